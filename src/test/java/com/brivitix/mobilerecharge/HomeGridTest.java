/*
 * Sets up a logged-in session by hand and checks that each home shows the right grid for that user
 * type, without going through the login screen. `loggedInAs` writes the session keys into the
 * default SharedPreferences and the two static `AppUtils` request fields. Each test then builds
 * the home activity directly with Robolectric and reads the items of its grid adapter. A FOS user
 * on `HomeScreenActivity` with wallet 1 gets FOS entries and no Recharge; a DMR retailer with
 * wallet 2 gets the retailer tiles.
 */
package com.brivitix.mobilerecharge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each home, launched with a user type in the preferences, shows that type's menu in its grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /**
     * These are the same keys `LoginActivityTest.assertLoggedIn` checks after a real login.
     * `commit()` writes synchronously, so the values are stored before the test builds the
     * activity.
     */
    private static void loggedInAs(String mobile, String pin, String type, int wallet) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", mobile).putString("pin", pin).putString("un_name", "Test")
                .putString("ut_type", type).putInt("server_pref", wallet).commit();
        AppUtils.RECHARGE_REQUEST_MOBILENO = mobile;
        AppUtils.RECHARGE_REQUEST_PIN = pin;
    }

    /**
     * Returns the raw adapter items, so `contains` with a String only matches if the grid's items
     * are the label strings themselves.
     */
    private static List<Object> gridLabels(Activity home) {
        ListAdapter adapter = ((GridView) home.findViewById(R.id.gridView1)).getAdapter();
        List<Object> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) labels.add(adapter.getItem(i));
        return labels;
    }

    @Test
    public void rechargeHomeShowsTheFosMenuToAFosUser() {
        loggedInAs(AppTestSupport.FOS, AppTestSupport.FOS_PIN, "FOS", 1);
        // `setup()` takes the activity through create, start and resume, and `settle(300)` runs
        // before the grid is read.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        AppTestSupport.settle(300);

        List<Object> labels = gridLabels(home);
        assertTrue(labels.toString(), labels.contains("FOS Statements"));
        assertTrue(labels.contains("Payment Transfer"));
        assertFalse(labels.contains("Recharge"));
    }

    @Test
    public void dmrHomeShowsTheRetailerMenuToARetailer() {
        loggedInAs(AppTestSupport.RETAILER_DMR, AppTestSupport.RETAILER_DMR_PIN, "retailer", 2);
        HomeScreenActivityDMR home = Robolectric.buildActivity(HomeScreenActivityDMR.class).setup().get();
        AppTestSupport.settle(300);

        List<Object> labels = gridLabels(home);
        assertTrue(labels.toString(), labels.contains("Express Recharge"));
        assertTrue(labels.contains("XP BAZAAR"));
        assertTrue(labels.contains("Money Transfer"));
    }
}
