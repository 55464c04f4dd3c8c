package com.brivitix.mobilerecharge;

import android.app.Activity;

public class DebitReportsActivity extends Activity {
}
