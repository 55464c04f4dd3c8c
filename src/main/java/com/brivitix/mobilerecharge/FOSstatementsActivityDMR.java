package com.brivitix.mobilerecharge;

import android.app.Activity;

public class FOSstatementsActivityDMR extends Activity {
}
