package com.brivitix.mobilerecharge;

import android.app.Activity;

public class RechargeReportActivity extends Activity {
}
