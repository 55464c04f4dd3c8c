package com.brivitix.mobilerecharge;

import android.app.Activity;

public class DailyStatementReportsActivity extends Activity {
}
