package com.brivitix.mobilerecharge;

import android.app.Activity;

public class MyProfile extends Activity {
}
