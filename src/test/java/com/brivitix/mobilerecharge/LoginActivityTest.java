/*
 * Checks login by driving `LoginActivity` through `AppTestSupport`'s `login` helper against the
 * `StubServer` that `setUp` returns. A successful login must start the home for the chosen wallet,
 * finish the login screen, and leave the session in preferences and `AppUtils`. A refused login
 * must leave the screen open and store no username. The server's request log shows that a wrong
 * PIN still reaches the server once, and that an empty field never sends a request.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A fresh stub per test, so `requests()` counts only this test's calls.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Wallet is read with default 0, so a missing `server_pref` fails against the expected 1 or 2
     * instead of passing silently.
     */
    private static void assertLoggedIn(String mobile, String pin, String name, String type, int wallet) {
        SharedPreferences p = prefs();
        assertEquals(mobile, p.getString("username", null));
        assertEquals(pin, p.getString("pin", null));
        assertEquals(name, p.getString("un_name", null));
        assertEquals(type, p.getString("ut_type", null));
        assertEquals(wallet, p.getInt("server_pref", 0));
        assertEquals(mobile, AppUtils.RECHARGE_REQUEST_MOBILENO);
        assertEquals(pin, AppUtils.RECHARGE_REQUEST_PIN);
    }

    @Test
    public void retailerLogsInToTheRechargeHome() {
        LoginActivity login = launchLogin().get();
        // `login` returns the intent of the activity the screen started, or null when it started
        // none.
        Intent next = login(login, RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE);

        assertNotNull("no activity started: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertLoggedIn(RETAILER, RETAILER_PIN, "Ravi Mobile Point", "retailer", 1);

        // A second login through `loginToHome` builds the home itself; it must still be open
        // afterwards.
        ActivityController<HomeScreenActivity> home = AppTestSupport.loginToHome(RETAILER, RETAILER_PIN, 1);
        assertFalse(home.get().isFinishing());
    }

    @Test
    public void retailerLogsInToTheDmrHome() {
        LoginActivity login = launchLogin().get();
        Intent next = login(login, RETAILER_DMR, RETAILER_DMR_PIN, LoginActivity.WALLET_DMR);

        assertNotNull("no activity started: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(HomeScreenActivityDMR.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertLoggedIn(RETAILER_DMR, RETAILER_DMR_PIN, "Sunita Telecom", "retailer", 2);

        ActivityController<HomeScreenActivityDMR> home = AppTestSupport.loginToHome(RETAILER_DMR, RETAILER_DMR_PIN, 2);
        assertFalse(home.get().isFinishing());
    }

    @Test
    public void wrongPinShowsTheServersMessageAndStays() {
        LoginActivity login = launchLogin().get();
        Intent next = login(login, RETAILER, "9999", LoginActivity.WALLET_RECHARGE);

        assertNull(next);
        assertEquals("Invalid Mobile No or Pin", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Exactly one request shows the refused login went to the server and was not retried.
        assertEquals(1, server.requests().size());
        assertNull(prefs().getString("username", null));
    }

    @Test
    public void emptyFieldIsRefusedWithoutRequest() {
        LoginActivity login = launchLogin().get();

        // Each empty field gets its own string resource as its toast.
        assertNull(login(login, "", RETAILER_PIN, LoginActivity.WALLET_RECHARGE));
        assertEquals(login.getString(R.string.login_empty_mobile), ShadowToast.getTextOfLatestToast());

        // The empty-PIN case uses the DMR wallet, so the check is shown to run for both wallets.
        assertNull(login(login, RETAILER, "", LoginActivity.WALLET_DMR));
        assertEquals(login.getString(R.string.login_empty_pin), ShadowToast.getTextOfLatestToast());

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No request at all: both empty-field refusals happen before any network call.
        assertTrue(server.requests().isEmpty());
    }
}
