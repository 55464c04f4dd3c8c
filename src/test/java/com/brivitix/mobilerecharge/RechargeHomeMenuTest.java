/*
 * Exercises the home screen's header, its grid and drawer contents per user type, the popup menu
 * with share, about, exit and logout, the reports hub and its commission reports, static pages,
 * and the store update check. Helpers read labels from any adapter view, gather all the text of a
 * dialog, open the popup through the application's latest popup window, and register fake apps in
 * the package manager. Tests may seed the base class's state (news, store version, a debit) before
 * login or between steps. They then assert on views, toasts, started intents and the server's
 * request log.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Recharge home's header, menus, popup (share, about, logout, exit), reports hub, static pages and update check. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeMenuTest extends RechargeHomeBase {

    static String shown(HomeScreenActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Each item is turned into text with String.valueOf, so adapters of plain strings give their
     * labels directly.
     */
    static List<String> labels(android.widget.AdapterView<?> v) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < v.getAdapter().getCount(); i++) out.add(String.valueOf(v.getAdapter().getItem(i)));
        return out;
    }

    /** All text shown in a dialog. */
    static String allText(Dialog d) {
        StringBuilder sb = new StringBuilder();
        // Starts at the window's decor view so titles, messages and buttons are all included, each
        // followed by a newline.
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Opens the header's popup menu and clicks one of its buttons. */
    static void popup(HomeScreenActivity home, int button) {
        home.findViewById(R.id.btnAboutMenu).performClick();
        idle();
        // The popup is not a dialog, so its content view comes from the application's latest popup
        // window rather than from latest().
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(button).performClick();
        idle();
    }

    /** Opens Share in the popup and clicks one of the share dialog's images. */
    static void share(HomeScreenActivity home, int image) {
        popup(home, R.id.btnppShare);
        latest().findViewById(image).performClick();
        idle();
    }

    /** Makes {@code pkg} an installed app that takes text/plain ACTION_SEND. */
    static void install(String pkg, String activity) {
        // Two registrations are needed: the installed package, and a resolve entry tying a
        // text/plain send intent to its activity. Together they let the share code find the app.
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = activity;
        ri.activityInfo.applicationInfo = p.applicationInfo;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, ri);
    }

    static final String SHARE_LINK = "https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";

    @Test
    public void homeShowsTheUserTheBalanceAndTheNews() {
        // News is seeded before login so the home's first fetch sees it.
        state.setNews("Diwali offers on DTH");
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        assertEquals("Ravi Mobile Point", shown(home, R.id.textusername));
        assertEquals("retailer", shown(home, R.id.textusertype));
        // Balance and news arrive after the screen opens, so they are polled instead of read at
        // once.
        waitFor(() -> shown(home, R.id.textuserbalance).contains("2500.00"));
        waitFor(() -> shown(home, R.id.textViewnews).contains("Diwali offers on DTH"));

        // The debit is made directly in the stub state. The refresh button must fetch it, so
        // 2500.00 less 500 shows 2000.00.
        state.debit(state.account(RETAILER), stubserver.Wallet.RECHARGE, new java.math.BigDecimal("500"), "RECHARGE", "Airtel", "9812345678", "");
        home.findViewById(R.id.btn_balrefresh).performClick();
        waitFor(() -> shown(home, R.id.textuserbalance).contains("2000.00"));
    }

    @Test
    public void newsIsFetchedOffTheMainThreadWhenTheHomeOpens() {
        state.setNews("Holi cashback on recharges");
        Intent next = login(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE);
        // The home is built by hand after login so the hold is already in place before its first
        // news request.
        Held held = hold(server, "APIs.aspx");
        HomeScreenActivity home = org.robolectric.Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        held.release();
        // The news is also stored in the default shared preferences under newmsg. The test waits
        // for both the stored value and the view.
        waitFor(() -> android.preference.PreferenceManager.getDefaultSharedPreferences(home)
                .getString("newmsg", "").contains("Holi cashback on recharges"));
        waitFor(() -> shown(home, R.id.textViewnews).contains("Holi cashback on recharges"));
        assertFalse("news fetched on the main thread", held.onMainThread);
    }

    @Test
    public void gridAndDrawerFollowTheUserType() {
        HomeScreenActivity fos = home(FOS, FOS_PIN);
        // FOS users get this exact list in the grid. The drawer list differs only by adding Home
        // first and leaving out FOS Statements.
        assertEquals(List.of("Payment Transfer", "Payment Revert", "Balance Enquiry", "Change Pin",
                "Create Downline User", "FOS Statements", "Logout", "Exit"), labels(fos.findViewById(R.id.gridView1)));
        assertEquals(List.of("Home", "Payment Transfer", "Payment Revert", "Balance Enquiry", "Change Pin",
                "Create Downline User", "Logout", "Exit"), labels(fos.findViewById(R.id.lvExp)));

        HomeScreenActivity dealer = home(DEALER, DEALER_PIN);
        assertTrue(labels(dealer.findViewById(R.id.gridView1)).contains("Utility Bill"));
        assertTrue(labels(dealer.findViewById(R.id.lvExp)).contains("Special Recharge"));

        HomeScreenActivity distributor = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        assertTrue(labels(distributor.findViewById(R.id.gridView1)).contains("Dealer List"));
        // Distributors get Dealer List but no Recharge tile.
        assertFalse(labels(distributor.findViewById(R.id.gridView1)).contains("Recharge"));
        assertTrue(labels(distributor.findViewById(R.id.lvExp)).contains("Dealer List"));
    }

    @Test
    public void shareBySmsToPickedContacts() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        share(home, R.id.share_sms_image);
        Dialog contacts = latest();
        // Pressing OK with no contact checked only shows a toast.
        contacts.findViewById(R.id.BTN_OKINsharesms).performClick();
        assertEquals("You dont have select any contact to Invite.", ShadowToast.getTextOfLatestToast());

        ListView list = contacts.findViewById(R.id.ListView01share);
        int amit = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (RechargeHomeListsTest.row(list, i).contains("Amit Verma")) amit = i;
        }
        assertTrue("Amit Verma not listed", amit >= 0);
        ((CheckBox) list.getAdapter().getView(amit, null, list).findViewById(R.id.checkBoxcont)).setChecked(true);
        ((EditText) contacts.findViewById(R.id.EditTextphshare)).setText("9811100022");
        // With one contact checked and a number typed, OK asks for confirmation in an AlertDialog
        // before the SMS intent starts.
        contacts.findViewById(R.id.BTN_OKINsharesms).performClick();
        idle();
        AlertDialog ask = (AlertDialog) latest();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent sms = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The typed number comes first, then the checked contact's number, joined by "; ".
        assertEquals("9811100022; 9812345678", sms.getStringExtra("address"));
        assertTrue(sms.getStringExtra("sms_body").contains(SHARE_LINK));
    }

    @Test
    public void shareByWhatsAppAndEmail() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        share(home, R.id.share_whatsapp_image);
        // The share goes through a chooser. The real intent is its EXTRA_INTENT, pinned to a
        // single app's package.
        Intent chooser = nextStarted(home);
        Intent whatsapp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).contains(SHARE_LINK));

        share(home, R.id.share_email_image);
        Dialog emails = latest();
        ListView list = emails.findViewById(R.id.ListView01shareemail);
        int chetan = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (RechargeHomeListsTest.row(list, i).contains("chetan@mail.example")) chetan = i;
        }
        assertTrue("no chetan", chetan >= 0);
        ((CheckBox) list.getAdapter().getView(chetan, null, list).findViewById(R.id.checkBoxcont)).setChecked(true);
        emails.findViewById(R.id.BTN_OKINshareemail).performClick();
        idle();
        ((AlertDialog) latest()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent email = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"chetan@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(SHARE_LINK));
    }

    @Test
    public void shareToFacebookTwitterAndGooglePlus() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        share(home, R.id.share_facebook_image);
        // Without that app installed, the tile shows only a toast.
        assertEquals("Facebook Not Installed.", ShadowToast.getTextOfLatestToast());

        install("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandler");
        install("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
        install("com.google.android.apps.plus", "com.google.android.apps.plus.GatewayActivity");
        share(home, R.id.share_facebook_image);
        // Once the app is present, the share text is copied to the clipboard first, and an
        // AlertDialog asks before the app starts.
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString().contains(SHARE_LINK));
        ((AlertDialog) latest()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // This share starts the app's activity directly instead of through a chooser, so the
        // component's package is checked.
        Intent fb = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.facebook.katana", fb.getComponent().getPackageName());
        assertTrue(fb.getStringExtra(Intent.EXTRA_TEXT).contains(SHARE_LINK));

        share(home, R.id.share_twitter_image);
        Intent twitter = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", twitter.getPackage());

        share(home, R.id.share_google_plus_image);
        Intent gplus = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.apps.plus", gplus.getPackage());
    }

    @Test
    public void popupAboutUsLogoutAndExit() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        popup(home, R.id.btnppAboutUs);
        assertTrue(allText(latest()).contains(home.getString(R.string.about_text)));

        popup(home, R.id.btnppExit);
        Dialog exit = latest();
        // Cancel keeps the home running. OK may either move the task back or finish the home, and
        // the test accepts both.
        exit.findViewById(R.id.BTN_CANCELE).performClick();
        assertFalse(home.isFinishing());
        popup(home, R.id.btnppExit);
        latest().findViewById(R.id.BTN_OKE).performClick();
        idle();
        assertTrue(shadowOf(home).isTaskMovedToBack() || home.isFinishing());

        // A fresh login gives a new home for the logout check.
        HomeScreenActivity second = home(RETAILER, RETAILER_PIN);
        popup(second, R.id.btnppLogout);
        assertStarted(second, LoginActivity.class);
    }

    @Test
    public void gridLogoutExitAndBackLeaveTheHome() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Logout");
        assertTrue(home.isFinishing());
        assertStarted(home, LoginActivity.class);

        HomeScreenActivity again = home(RETAILER, RETAILER_PIN);
        tapGrid(again, "Exit");
        assertTrue(again.isFinishing());
        assertTrue(shadowOf(again).isTaskMovedToBack());

        HomeScreenActivity third = home(RETAILER, RETAILER_PIN);
        // Back is sent straight to onKeyDown and must lead to the login screen.
        third.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertStarted(third, LoginActivity.class);
    }

    @Test
    public void staticPagesAndNewsTile() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Bank Details");
        assertTrue(allText(latest()).contains(home.getString(R.string.bank_details_text)));
        tapGrid(home, "Gen. Info");
        assertTrue(allText(latest()).contains(home.getString(R.string.general_info)));
        tapGrid(home, "About Us");
        assertTrue(allText(latest()).contains(home.getString(R.string.about_text)));

        HomeScreenActivity distributor = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        tapGrid(distributor, "XP News");
        // This tile only shows a toast.
        assertEquals("Comming Soon...", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the reports hub from the grid. */
    static Dialog reports(HomeScreenActivity home) {
        tapGrid(home, "Reports");
        return latest();
    }

    @Test
    public void commissionSlabsAreListed() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        reports(home).findViewById(R.id.relCommisionReport).performClick();
        // The slab dialog can be showing before its list has an adapter, so the wait also requires
        // the adapter.
        Dialog slabs = awaitDialog(d -> d.findViewById(R.id.ListViewCrDr) != null
                && ((ListView) d.findViewById(R.id.ListViewCrDr)).getAdapter() != null);
        ListView list = slabs.findViewById(R.id.ListViewCrDr);
        assertTrue(labels(list).toString(), labels(list).contains("Vodafone (3.00 %)"));
    }

    @Test
    public void commissionSlabsAreFetchedOffTheMainThread() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog hub = reports(home);
        Held held = hold(server, "AndroidApi.asmx/CommissionList");
        hub.findViewById(R.id.relCommisionReport).performClick();
        held.release();
        Dialog slabs = awaitDialog(d -> d.findViewById(R.id.ListViewCrDr) != null
                && ((ListView) d.findViewById(R.id.ListViewCrDr)).getAdapter() != null);
        assertTrue(labels(slabs.findViewById(R.id.ListViewCrDr)).contains("Vodafone (3.00 %)"));
        assertFalse("commission list fetched on the main thread", held.onMainThread);
    }

    @Test
    public void dateWiseCommissionTotalsTheDaysRecharges() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        reports(home).findViewById(R.id.relCommisionReportrecharge).performClick();
        Dialog report = latest();
        EditText date = report.findViewById(R.id.edtStartDT);
        // A typed value whose middle part has a single digit is rejected with a toast. The picker
        // then writes a zero-padded value.
        date.setText("05-3-2024");
        click(report, R.id.btnSubmit);
        assertEquals("Invalid Date.", ShadowToast.getTextOfLatestToast());
        date.performClick();
        idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) latest();
        // The picker's month argument is zero-based, so index 4 appears as 05 in the field, which
        // puts the month first.
        picker.updateDate(2024, 4, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-03-2024", date.getText().toString());
        click(report, R.id.btnSubmit);
        // Submit fills the report's own list, so the wait is on its adapter and on the progress
        // dialog closing.
        waitFor(() -> ((ListView) report.findViewById(R.id.ListViewCrDr)).getAdapter() != null && noProgressShowing());
        ListView list = report.findViewById(R.id.ListViewCrDr);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(labels(list).get(0), labels(list).get(0).contains("RechargeAmount : Rs.199.00"));
        // The total is printed with one decimal place, while the row has two. 5.97 equals 3 % of
        // 199.00.
        assertEquals("Total Recharge Amount : Rs.199.0", text(report, R.id.textttlrechamt));
        assertTrue(text(report, R.id.textttlcommamt), text(report, R.id.textttlcommamt).startsWith("Total Commission Amount : Rs.5.97"));

        // A date with no recharges gives an info dialog instead of rows.
        date.setText("05-04-2023");
        click(report, R.id.btnSubmit);
        waitFor(() -> noProgressShowing() && latest() != report);
        assertEquals("Commission Report not available.", info());
    }

    @Test
    public void dateWiseCommissionIsFetchedOffTheMainThread() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        reports(home).findViewById(R.id.relCommisionReportrecharge).performClick();
        Dialog report = latest();
        ((EditText) report.findViewById(R.id.edtStartDT)).setText("05-03-2024");
        Held held = hold(server, "AndroidApi.asmx/DateWiseCommission");
        click(report, R.id.btnSubmit);
        held.release();
        waitFor(() -> ((ListView) report.findViewById(R.id.ListViewCrDr)).getAdapter() != null && noProgressShowing());
        assertEquals("Total Recharge Amount : Rs.199.0", text(report, R.id.textttlrechamt));
        assertFalse("commission report fetched on the main thread", held.onMainThread);
    }

    @Test
    public void reportRowsOpenTheReportScreens() {
        // rows and screens are parallel arrays, and each hub row must start the screen at the same
        // index. The hub is reopened each round, and at the end the home is finishing.
        int[] rows = {R.id.relDailyStatement, R.id.relStatementReport, R.id.relRechargeReport,
                R.id.relCreditReport, R.id.relDebitReport, R.id.relRrfundReport};
        Class<?>[] screens = {DailyStatementReportsActivity.class, StatementReportActivity.class,
                RechargeReportActivity.class, CreditReportsActivity.class, DebitReportsActivity.class,
                RefundReportsActivity.class};
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        for (int i = 0; i < rows.length; i++) {
            reports(home).findViewById(rows[i]).performClick();
            assertStarted(home, screens[i]);
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void fosStatementsOpensItsScreen() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "FOS Statements");
        assertTrue(home.isFinishing());
        assertStarted(home, FOSstatementsActivity.class);
    }

    @Test
    public void updateCheckOffersTheNewerStoreVersion() {
        state.setStoreVersion("com.brivitix.mobilerecharge", "1.1");
        // Logs in without home's wait for progress to clear. The update dialog is then awaited by
        // its title.
        HomeScreenActivity home = AppTestSupport.<HomeScreenActivity>loginToHome(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE).get();
        Dialog update = awaitDialog(d -> d.findViewById(R.id.textViewtitle1) != null
                && "Update".equals(text(d, R.id.textViewtitle1)));
        assertTrue(text(update, R.id.textViewmsg1), text(update, R.id.textViewmsg1).contains("(1.1)"));
        click(update, R.id.BTN_OK1);
        Intent market = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // OK on the update dialog opens the store through a market URI for this package.
        assertEquals("market://details?id=com.brivitix.mobilerecharge", market.getDataString());
    }

    @Test
    public void updateCheckStaysQuietWhenTheVersionIsCurrent() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        // settle gives the background check time to run. The request log must show that the store
        // page was requested, yet no dialog titled Update appears and no activity starts.
        settle(500);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/store/apps/details")));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.textViewtitle1) != null) assertNotEquals("Update", text(d, R.id.textViewtitle1));
        }
        assertNull(nextStarted(home));
    }
}
