package com.brivitix.mobilerecharge;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Endpoint;
import stubserver.Request;
import stubserver.Response;
import stubserver.State;
import stubserver.StubContactsProvider;
import stubserver.StubNetwork;
import stubserver.StubServer;

/**
 * What the tests and the start share: the stand-in network and server (stubs/server), the
 * stand-in contacts, and logging in through the real LoginActivity.
 */
public final class AppTestSupport {
    private AppTestSupport() {}

    // Demo logins held by stubs/server/data/accounts.txt
    /** Retailer, used on the Recharge wallet. */
    public static final String RETAILER = "9800000101", RETAILER_PIN = "1234";
    /** Retailer, used on the XP/DMR wallet (KYC on file). */
    public static final String RETAILER_DMR = "9800000102", RETAILER_DMR_PIN = "4321";
    /** Retailer without Aadhaar/PAN (the DMR home sends it to KYC update). */
    public static final String NO_KYC = "9800000103", NO_KYC_PIN = "5555";
    /** Dealer with three retailers below it. */
    public static final String DEALER = "9800000010", DEALER_PIN = "2222";
    /** Distributor (full menu with Dealer List) above the dealer and the FOS user. */
    public static final String DISTRIBUTOR = "9800000001", DISTRIBUTOR_PIN = "1111";
    /** FOS field officer with one user below it. */
    public static final String FOS = "9800000020", FOS_PIN = "3333";

    /**
     * Before each test: the stand-in network (server started once per JVM), the server's state
     * reloaded from its data files, the stand-in contacts registered, READ_CONTACTS granted.
     */
    public static StubServer setUp() {
        StubNetwork.reset();
        StubContactsProvider.register();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        return StubNetwork.server();
    }

    /**
     * Holds every request to the path {@code pathSuffix} until {@link Held#release()}, then
     * serves it as the normal route does. A request that the app makes on the main thread
     * blocks the test's own thread, so nothing can release it: it is served after 3 s and
     * {@link Held#onMainThread} is set.
     */
    public static Held hold(StubServer server, String pathSuffix) {
        Held held = new Held(server.endpoint(pathSuffix));
        server.route(pathSuffix, held);
        return held;
    }

    public static final class Held implements Endpoint {
        private final Endpoint served;
        private final CountDownLatch latch = new CountDownLatch(1);
        public volatile boolean arrived, onMainThread;

        Held(Endpoint served) { this.served = served; }

        @Override public Response handle(Request request, State state) throws Exception {
            arrived = true;
            if (!latch.await(3, TimeUnit.SECONDS)) onMainThread = true;
            return served.handle(request, state);
        }

        /** Waits for the held request to come in, then lets it through. */
        public void release() {
            waitFor(() -> arrived);
            latch.countDown();
        }
    }

    /** Fails if a request that carried {@code pin} in its URL went over plain http. */
    public static void assertPinSentOnlyOverHttps(StubServer server, String pin) {
        for (String request : server.requests()) {
            if (request.matches(".*[=+]" + pin + "(&.*|$)")) org.junit.Assert.assertTrue(request, request.contains(" https://"));
        }
    }

    /** Creates, starts and resumes the LoginActivity (the launcher). */
    public static ActivityController<LoginActivity> launchLogin() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        return c;
    }

    /**
     * Fills the login form, chooses the wallet ({@link LoginActivity#WALLET_RECHARGE} or
     * {@link LoginActivity#WALLET_DMR}), clicks Login and waits until the login either starts
     * an activity or shows a message. Returns the started Intent, or null if the login was
     * refused (the message is then {@code ShadowToast.getTextOfLatestToast()}).
     */
    public static Intent login(LoginActivity activity, String mobile, String pin, int wallet) {
        ((EditText) activity.findViewById(R.id.edtLoginMobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edtLoginPin)).setText(pin);
        ((RadioGroup) activity.findViewById(R.id.radioGroupWallet)).check(
                wallet == LoginActivity.WALLET_DMR ? R.id.radioWalletDmr : R.id.radioWalletRecharge);
        final int toastsBefore = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toastsBefore);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Launches the LoginActivity and logs in (see {@link #login(LoginActivity, String, String, int)}). */
    public static Intent login(String mobile, String pin, int wallet) {
        return login(launchLogin().get(), mobile, pin, wallet);
    }

    /**
     * Logs in and launches the home the login started (HomeScreenActivity or
     * HomeScreenActivityDMR) with that Intent, letting its first requests finish.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> loginToHome(String mobile, String pin, int wallet) {
        Intent next = login(mobile, pin, wallet);
        if (next == null) throw new AssertionError("login refused: " + ShadowToast.getTextOfLatestToast());
        try {
            Class<T> home = (Class<T>) Class.forName(next.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(home, next).setup();
            settle(500);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started (null if none). */
    public static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Asserts that the next activity the given one started is {@code cls}. */
    public static void assertStarted(Activity a, Class<?> cls) {
        Intent i = nextStarted(a);
        org.junit.Assert.assertNotNull("nothing started", i);
        org.junit.Assert.assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    /** The visible text fields of a dialog, in layout order (the forms add some at run time). */
    public static java.util.List<android.widget.EditText> fields(android.app.Dialog d) {
        java.util.List<android.widget.EditText> out = new java.util.ArrayList<>();
        collectFields(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectFields(android.view.View v, java.util.List<android.widget.EditText> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.EditText) out.add((android.widget.EditText) v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collectFields(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The text of a dialog's TextView. */
    public static String text(android.app.Dialog d, int id) {
        return ((android.widget.TextView) d.findViewById(id)).getText().toString();
    }

    /** Clicks a dialog's view (it must take the click) and runs what that queues. */
    public static void click(android.app.Dialog d, int id) {
        org.junit.Assert.assertTrue("not clickable", d.findViewById(id).performClick());
        idle();
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until {@code condition} holds, giving worker threads (requests to
     * the stub server) time in between; fails after about 20 s. (Counts rounds rather than
     * reading the clock: under Robolectric System.currentTimeMillis is the looper's fake clock.)
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            sleep(10);
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /** Idles the main looper for about {@code millis} ms of real time (lets AsyncTasks and threads finish). */
    public static void settle(int millis) {
        for (int i = 0; i < millis / 10; i++) {
            idle();
            sleep(10);
        }
        idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
