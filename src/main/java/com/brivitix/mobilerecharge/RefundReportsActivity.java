package com.brivitix.mobilerecharge;

import android.app.Activity;

public class RefundReportsActivity extends Activity {
}
