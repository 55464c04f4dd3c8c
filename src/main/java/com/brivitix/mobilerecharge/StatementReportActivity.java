package com.brivitix.mobilerecharge;

import android.app.Activity;

public class StatementReportActivity extends Activity {
}
