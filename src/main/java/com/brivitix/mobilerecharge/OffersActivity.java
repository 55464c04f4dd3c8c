package com.brivitix.mobilerecharge;

import android.app.Activity;

public class OffersActivity extends Activity {
}
