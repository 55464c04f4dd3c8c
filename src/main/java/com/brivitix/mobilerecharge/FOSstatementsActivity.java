package com.brivitix.mobilerecharge;

import android.app.Activity;

public class FOSstatementsActivity extends Activity {
}
