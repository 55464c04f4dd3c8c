package com.brivitix.mobilerecharge;

import android.app.Activity;

public class FragmentDMTValidate extends Activity {
}
