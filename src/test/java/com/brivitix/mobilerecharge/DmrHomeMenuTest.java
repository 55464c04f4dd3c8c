/*
 * Drives the DMR home activity under Robolectric through its grid rows, slide-menu rows, header
 * popup menu, Back key, reports hub and startup update check. Each test asserts which activity
 * starts, whether home finishes, and which toasts and dialogs appear. Some tests also check what
 * requests reach the stub server. Most tests build a new home for each action, because a
 * navigating action finishes the home it came from. The helpers chain: popup opens the header menu
 * and taps a button, share uses popup for the Share entry and then taps a target image, and
 * reports opens the hub dialog from the grid.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static com.brivitix.mobilerecharge.DmrHomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The DMR home's menu rows that open other screens, the popup menu (Share, About Us, Logout,
 * Exit), Back, the reports hub and the app-update check.
 */
@RunWith(RobolectricTestRunner.class)
public class DmrHomeMenuTest {
    /**
     * Stub server returned by AppTestSupport.setUp and replaced for every test; tests read its
     * requests() to see what the app asked for and pass it to hold() to delay chosen endpoints.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    /**
     * Checks both halves of a navigation: the expected activity was started from home, and home
     * called finish so the old screen does not stay on the back stack.
     */
    private static void assertStartedAndFinished(Activity home, Class<?> cls) {
        assertStarted(home, cls);
        assertTrue(home.isFinishing());
    }

    @Test
    public void gridRowsOpenTheirScreens() {
        // Each row is tried on a freshly built home, because a row that navigates leaves the
        // previous home finishing and it cannot be reused.
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "Money Transfer");
        assertStartedAndFinished(home, FragmentDMTValidate.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "XP BAZAAR");
        assertStartedAndFinished(home, XPBazaarActivity.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "XP CREDIT");
        // This row only shows a toast, so unlike its neighbours home must stay alive.
        assertEquals("Comming Soon...", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The statements row is checked under the FOS login rather than the retailer one.
        home = dmrHome(FOS, FOS_PIN);
        grid(home, "FOS Statements");
        assertStartedAndFinished(home, FOSstatementsActivityDMR.class);
    }

    @Test
    public void slideMenuRowsOpenTheirScreens() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        slideMenu(home, "KYC Update");
        assertStartedAndFinished(home, MyProfile.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        slideMenu(home, "Money Transfer");
        assertStartedAndFinished(home, FragmentDMTValidate.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        slideMenu(home, "XP BAZAAR");
        assertStartedAndFinished(home, XPBazaarActivity.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // Even Home, which reopens the same activity class, finishes the current instance instead
        // of staying on it.
        slideMenu(home, "Home");
        assertStartedAndFinished(home, HomeScreenActivityDMR.class);
        home = dmrHome(FOS, FOS_PIN);
        slideMenu(home, "FOS Statements");
        assertStartedAndFinished(home, FOSstatementsActivityDMR.class);
    }

    @Test
    public void logoutExitAndBackFromTheGridTheSlideMenuAndTheKeys() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "Logout");
        assertStartedAndFinished(home, LoginActivity.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        slideMenu(home, "Logout");
        assertStartedAndFinished(home, LoginActivity.class);
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // Back is sent straight to onKeyDown, and like Logout it leads to the login screen and
        // finishes home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertStartedAndFinished(home, LoginActivity.class);

        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // Exit differs from Logout: no login screen is asserted, home finishes and its whole task
        // is moved to the back.
        grid(home, "Exit");
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).isTaskMovedToBack());
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        slideMenu(home, "Exit");
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    /** Opens the popup menu (the header's menu button) and taps one of its buttons. */
    private static void popup(Activity home, int buttonId) {
        // The popup is read back as the application's latest popup window, so nothing else may
        // open a popup between this click and the lookup.
        home.findViewById(R.id.btnAboutMenu).performClick();
        idle();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        // Buttons are looked up in the popup's own content view rather than the activity, since
        // the popup is a separate window.
        p.getContentView().findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void popupAboutUsLogoutAndExit() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        popup(home, R.id.btnppAboutUs);
        // The about text is taken as the first TextView found in the dialog window; a layout that
        // puts another TextView first would break this assert.
        Dialog about = dialog();
        assertTrue(about.isShowing());
        List<TextView> texts = new ArrayList<>();
        collect(about.getWindow().getDecorView(), v -> v instanceof TextView, texts);
        assertEquals(home.getString(R.string.about_us), texts.get(0).getText().toString());

        // The same home is reused: the exit dialog is opened twice, first cancelled to prove
        // cancel leaves home running, then confirmed.
        popup(home, R.id.btnppExit);
        Dialog exit = dialog();
        click(exit, R.id.BTN_CANCELE);
        assertFalse(home.isFinishing());
        popup(home, R.id.btnppExit);
        click(dialog(), R.id.BTN_OKE);
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).isTaskMovedToBack());

        // A new home is needed because the confirmed exit finished the previous one.
        home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        popup(home, R.id.btnppLogout);
        assertStartedAndFinished(home, LoginActivity.class);
    }

    private static Dialog share(Activity home, int imageId) {
        popup(home, R.id.btnppShare);
        Dialog d = dialog();
        d.findViewById(imageId).performClick();
        idle();
        // Returns the latest dialog after the tap, which is the target's own dialog when one
        // opens, or the still-open share chooser when the target only toasts.
        return dialog();
    }

    @Test
    public void shareBySmsToCheckedContactsAndTypedNumbers() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        Dialog picker = share(home, R.id.share_sms_image);
        // Pressing OK with nothing picked gives a toast and opens no confirmation.
        click(picker, R.id.BTN_OKINsharesms);
        assertEquals("You dont have select any contact to Invite.", ShadowToast.getTextOfLatestToast());

        ((CheckBox) picker.findViewById(R.id.checkBoxallshare)).performClick();
        ((EditText) picker.findViewById(R.id.EditTextphshare)).setText("9811122233");
        // With the select-all box ticked and a number typed, OK asks for confirmation in an
        // AlertDialog; only its positive button leads on to the SMS intent.
        click(picker, R.id.BTN_OKINsharesms);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent sms = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The typed number must lead the address extra, and the checked contacts' numbers must
        // also appear in it.
        String address = sms.getStringExtra("address");
        assertTrue(address, address.startsWith("9811122233") && address.contains("9812345678")
                && address.contains("9988776655"));
        assertTrue(sms.getStringExtra("sms_body").contains("https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge"));
    }

    @Test
    public void shareByWhatsAppAndByEmail() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        share(home, R.id.share_whatsapp_image);
        // Share targets are started through a chooser, so the targeted intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = nextStarted(home);
        Intent whatsapp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.brivitix.mobilerecharge"));

        Dialog emails = share(home, R.id.share_email_image);
        ListView list = (ListView) emails.findViewById(R.id.ListView01shareemail);
        // Only a lower bound on the contact rows is checked; the first row is built with getView
        // to reach its checkbox.
        assertTrue(list.getAdapter().getCount() >= 3);
        View row = list.getAdapter().getView(0, null, list);
        ((CheckBox) row.findViewById(R.id.checkBoxcont)).performClick();
        click(emails, R.id.BTN_OKINshareemail);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent email = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        // Exactly one address is sent because only the first row was checked.
        assertEquals(1, email.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertTrue(email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].contains("@"));
    }

    @Test
    public void shareToTwitterWhenInstalledElseTheAppsAreMissing() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        share(home, R.id.share_twitter_image);
        // With no target app installed the tap only toasts and the share chooser stays open, which
        // is why the following taps go through dialog().
        assertEquals("Twitter Not Installed.", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.share_facebook_image).performClick();
        assertEquals("Facebook Not Installed.", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.share_google_plus_image).performClick();
        assertEquals("Google Plus Not Installed.", ShadowToast.getTextOfLatestToast());

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Installing the package is paired with a resolve entry so that a plain-text ACTION_SEND
        // resolves to an activity inside that package.
        shadowOf(home.getPackageManager()).installPackage(twitter);
        ResolveInfo composer = new ResolveInfo();
        composer.activityInfo = new ActivityInfo();
        composer.activityInfo.packageName = "com.twitter.android";
        composer.activityInfo.name = "com.twitter.android.composer.ComposerActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), composer);
        share(home, R.id.share_twitter_image);
        Intent tweet = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", tweet.getPackage());
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.brivitix.mobilerecharge"));
    }

    // ---- reports --------------------------------------------------------------------------

    private static Dialog reports(Activity home) {
        // Reports sits on the grid and opens a hub dialog whose rows lead to each report.
        grid(home, "Reports");
        return dialog();
    }

    @Test
    public void reportsShowTheCommissionSlabsOfTheDmrWallet() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        click(reports(home), R.id.relCommisionReport);
        Dialog slabs = dialog();
        assertEquals("Operator Wise Commission Report (XP Wallet)", text(slabs, R.id.txtHeader));
        ListView list = (ListView) slabs.findViewById(R.id.ListViewCrDr);
        // The list is filled after a network round trip, so the test polls until the adapter
        // exists and has rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals("Vodafone (3.00 %)", list.getAdapter().getItem(0));
        // The request must carry balance=DMR, matching the wallet named in the dialog header.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("CommissionList") && r.contains("balance=DMR")));
    }

    @Test
    public void reportsShowTheDateWiseCommissionOfAPickedDay() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        click(reports(home), R.id.relCommisionReportrecharge);
        Dialog report = dialog();
        report.findViewById(R.id.edtStartDT).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 4 is shown as the fifth month in the
        // zero-padded day-month-year text checked below.
        picker.updateDate(2024, 4, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-04-2024", ((EditText) report.findViewById(R.id.edtStartDT)).getText().toString());
        click(report, R.id.btnSubmit);
        waitFor(() -> text(report, R.id.textttlcommamt).equals("Total Commission Amount : Rs.6.23"));
        assertEquals("Total Recharge Amount : Rs.249.0", text(report, R.id.textttlrechamt));
        ListView list = (ListView) report.findViewById(R.id.ListViewCrDr);
        assertEquals("ServiceName : Airtel\nRechargeAmount : Rs.249.00\nCommission : Rs.6.23", list.getAdapter().getItem(0));

        ((EditText) report.findViewById(R.id.edtStartDT)).setText("5-4-2024");
        // A date whose day and month are not zero-padded is refused with a toast.
        click(report, R.id.btnSubmit);
        assertEquals("Invalid Date.", ShadowToast.getTextOfLatestToast());

        // a day without business
        ((EditText) report.findViewById(R.id.edtStartDT)).setText("05-05-2024");
        click(report, R.id.btnSubmit);
        // A day with no business yields both a reply text in the dialog and a toast.
        String info = replyText(report);
        assertEquals("Commission Report not available.", info);
        assertEquals("No Commission Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsFetchBothCommissionReportsOffTheMainThread() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // hold keeps the slab request pending at the stub server; release comes only after click
        // returns, and held.onMainThread records which thread issued the request.
        Held held = hold(server, "AndroidApi.asmx/CommissionList");
        click(reports(home), R.id.relCommisionReport);
        held.release();
        ListView slabs = (ListView) dialog().findViewById(R.id.ListViewCrDr);
        waitFor(() -> slabs.getAdapter() != null && slabs.getAdapter().getCount() > 0);
        assertEquals("Vodafone (3.00 %)", slabs.getAdapter().getItem(0));
        assertFalse("the operator-wise report was fetched on the main thread", held.onMainThread);

        click(reports(home), R.id.relCommisionReportrecharge);
        Dialog report = dialog();
        ((EditText) report.findViewById(R.id.edtStartDT)).setText("05-04-2024");
        // The date is typed directly, skipping the picker, and a new hold is taken for the second
        // endpoint.
        held = hold(server, "AndroidApi.asmx/DateWiseCommission");
        click(report, R.id.btnSubmit);
        held.release();
        waitFor(() -> text(report, R.id.textttlcommamt).equals("Total Commission Amount : Rs.6.23"));
        assertFalse("the date-wise report was fetched on the main thread", held.onMainThread);
    }

    @Test
    public void reportRowsOpenTheReportScreens() {
        // rows and screens are parallel arrays: row i must open screen i, so both must keep the
        // same order and length.
        int[] rows = {R.id.relCreditReport, R.id.relDebitReport, R.id.relRrfundReport, R.id.relDailyStatement,
                R.id.relStatementReport, R.id.relRechargeReport};
        Class<?>[] screens = {CreditReportsActivity.class, DebitReportsActivity.class, RefundReportsActivity.class,
                DailyStatementReportsActivity.class, StatementReportActivity.class, RechargeReportActivity.class};
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        // One hub dialog serves every row, even after the first row has finished home.
        Dialog hub = reports(home);
        for (int i = 0; i < rows.length; i++) {
            click(hub, rows[i]);
            assertStartedAndFinished(home, screens[i]);
        }
    }

    // ---- app update -----------------------------------------------------------------------

    @Test
    public void updateCheckOffersANewerStoreVersionOnce() {
        // The stub store reports a version newer than the installed one, which the update message
        // below names as the older version.
        state().setStoreVersion("com.brivitix.mobilerecharge", "1.1");
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // The check runs by itself once home opens, so the test waits for a dialog titled Update
        // rather than clicking anything.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Update".equals(text(ShadowDialog.getLatestDialog(), R.id.textViewtitle1)));
        Dialog update = dialog();
        assertTrue(text(update, R.id.textViewmsg1).contains("older version (1.0)")
                && text(update, R.id.textViewmsg1).contains("latest version (1.1)"));
        click(update, R.id.BTN_OK1);
        Intent market = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.brivitix.mobilerecharge", market.getDataString());

        // checked once: the next home does not ask again
        int requests = (int) server.requests().stream().filter(r -> r.contains("store/apps/details")).count();
        // Building a second home must send no new store request, so the count taken before it
        // stays the same.
        dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        assertEquals(requests, server.requests().stream().filter(r -> r.contains("store/apps/details")).count());
    }

    @Test
    public void updateCheckStaysQuietWhenTheStoreHasThisVersion() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // Waits until the store has been asked, then settles 300 ms so a late dialog would have
        // time to appear.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("store/apps/details")));
        settle(300);
        Dialog d = ShadowDialog.getLatestDialog();
        // Passes when no dialog exists, when the latest one has no title view, or when its title
        // is not Update.
        assertTrue(d == null || d.findViewById(R.id.textViewtitle1) == null
                || !"Update".equals(((TextView) d.findViewById(R.id.textViewtitle1)).getText().toString()));
        assertFalse(home.isFinishing());
    }
}
