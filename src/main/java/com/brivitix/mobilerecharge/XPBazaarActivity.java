package com.brivitix.mobilerecharge;

import android.app.Activity;

public class XPBazaarActivity extends Activity {
}
