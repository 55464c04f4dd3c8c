/*
 * Tests the DMR home's own screens, starting each time from a real login through `AppTestSupport`.
 * `next` catches the intent the current screen started and builds that activity from it, so a flow
 * is followed screen by screen, ending with `back` returning to a freshly built DMR home. Results
 * are read from the widgets and toasts and checked against the stub server's `State`: KYC fields,
 * DMR wallet balance and ledger, and the request log. The log is cleared before the step under
 * test.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;
import stubserver.State;
import stubserver.StubData;
import stubserver.StubServer;
import stubserver.Txn;
import stubserver.Wallet;

/**
 * The DMR home's own screens from a logged-in start: KYC update (MyProfile), money transfer
 * (FragmentDMTValidate), XP Bazaar and the offers list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndTransferScreensTest {
    /**
     * The request log is cleared mid-test with `clearLog`, so later checks only see requests made
     * after that point.
     */
    private StubServer server;
    /**
     * The same state the server answers from; the tests both change it and check it.
     */
    private State state;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        state = server.state();
        // The bank list is static and outlives a test, so it is emptied here so the home's preload
        // is seen again.
        AppUtils.allbanklist.clear();
    }

    // ---- helpers --------------------------------------------------------------------------

    private static HomeScreenActivityDMR dmrHome(String mobile, String pin) {
        return AppTestSupport.<HomeScreenActivityDMR>loginToHome(mobile, pin, LoginActivity.WALLET_DMR).get();
    }

    /** Clicks the entry labelled {@code label} of a grid or list whose adapter items are labels. */
    private static void click(AdapterView<?> list, String label) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) labels.add(String.valueOf(a.getItem(i)));
        int pos = labels.indexOf(label);
        assertTrue(label + " not in " + labels, pos >= 0);
        list.performItemClick(a.getView(pos, null, (ViewGroup) list), pos, a.getItemId(pos));
    }

    /** Waits until {@code from} starts an activity, checks its class and launches it. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens a DMR home grid entry that starts a screen. */
    private static <T extends Activity> T fromGrid(HomeScreenActivityDMR home, String label, Class<T> screen) {
        click((AdapterView<?>) home.findViewById(R.id.gridView1), label);
        return next(home, screen);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Clicks the button and waits for the next toast. */
    private static String clickForToast(Activity a, int id) {
        int before = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A back key-down must finish the screen and start the given home, which is then built and
     * returned.
     */
    private static <T extends Activity> T back(Activity from, Class<T> home) {
        from.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(from.isFinishing());
        return next(from, home);
    }

    /**
     * Position 0 is the "Select" placeholder, so a match must be at index 1 or higher. The
     * spinner's items must print as the bank name for `indexOf` to find them.
     */
    private static void selectBank(FragmentDMTValidate dmt, String name) {
        Spinner spinner = (Spinner) dmt.findViewById(R.id.spinBank);
        int pos = rows(dmt, R.id.spinBank).indexOf(name);
        assertTrue(name + " not in " + rows(dmt, R.id.spinBank), pos > 0);
        spinner.setSelection(pos);
    }

    /**
     * A null adapter gives an empty list, so this can be polled before the screen has loaded its
     * data.
     */
    private static List<String> rows(Activity a, int listId) {
        android.widget.Adapter adapter = ((AdapterView<?>) a.findViewById(listId)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    private BigDecimal dmrBalance(String mobile) {
        return state.balance(state.account(mobile), Wallet.DMR);
    }

    // ---- KYC update -----------------------------------------------------------------------

    @Test
    public void kycGateSendsToKycUpdateAndTheStoredKycLetsTheUserIn() {
        HomeScreenActivityDMR home = dmrHome(NO_KYC, NO_KYC_PIN);
        // The KYC gate opens `MyProfile` directly from login; the details are loaded after the
        // screen starts, hence the wait.
        MyProfile profile = next(home, MyProfile.class);
        waitFor(() -> text(profile, R.id.txtProfileDetails).contains("Kiran General Stores"));

        type(profile, R.id.edtAadhaar, "901234567890");
        // The PAN is typed in lower case, and the assertion below expects it stored in upper case.
        type(profile, R.id.edtPan, "kkkpk5555l");
        server.clearLog();
        assertEquals("KYC updated successfully", clickForToast(profile, R.id.btnUpdateKyc));
        Account a = state.account(NO_KYC);
        assertEquals("901234567890", a.aadhaar());
        assertEquals("KKKPK5555L", a.pan());

        // After a successful update, `MyProfile` starts the DMR home again.
        HomeScreenActivityDMR again = next(profile, HomeScreenActivityDMR.class);
        // The log was cleared just before the update, so `GetUserInfo` here comes from the
        // relaunched home.
        waitFor(() -> server.requests().toString().contains("GetUserInfo"));
        settle(300);
        assertFalse(again.isFinishing());
        // No further start means the gate now lets this user through instead of sending them back
        // to `MyProfile`.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void kycUpdateFromTheMenuRefusesWrongLengths() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        click((AdapterView<?>) home.findViewById(R.id.listMenuItems), "KYC Update");
        MyProfile profile = next(home, MyProfile.class);
        // The form is prefilled from the stored KYC, so the PAN field shows the account's current
        // value.
        waitFor(() -> text(profile, R.id.edtPan).equals("DDKPS4321G"));
        assertTrue(text(profile, R.id.txtProfileDetails).contains("Sunita Telecom"));
        server.clearLog();

        // 11 digits, one short of the 12 required.
        type(profile, R.id.edtAadhaar, "56784567321");
        assertEquals("Please enter 12 digit Aadhaar number.", clickForToast(profile, R.id.btnUpdateKyc));
        type(profile, R.id.edtAadhaar, "567845673210");
        // 8 characters against the required 10; the Aadhaar is corrected first so only the PAN
        // check fails.
        type(profile, R.id.edtPan, "DDKPS432");
        assertEquals("Please enter 10 character PAN.", clickForToast(profile, R.id.btnUpdateKyc));

        // Both refusals are local: no `UpdateKyc` request, and the stored values below are
        // unchanged.
        assertFalse(server.requests().toString().contains("UpdateKyc"));
        assertFalse(profile.isFinishing());
        assertEquals("567845673210", state.account(RETAILER_DMR).aadhaar());
        assertEquals("DDKPS4321G", state.account(RETAILER_DMR).pan());
    }

    // ---- money transfer -------------------------------------------------------------------

    @Test
    public void moneyTransferDebitsTheDmrWalletAndShowsTheTransfer() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // Waits until the home's preload has filled `AppUtils.allbanklist` past its placeholder
        // row before opening the transfer screen.
        waitFor(() -> AppUtils.allbanklist.size() > 1);
        FragmentDMTValidate dmt = fromGrid(home, "Money Transfer", FragmentDMTValidate.class);

        type(dmt, R.id.edtSenderMobile, "9123456780");
        assertEquals("Sender verified", clickForToast(dmt, R.id.btnValidateSender));
        assertEquals(View.VISIBLE, dmt.findViewById(R.id.layoutBeneficiary).getVisibility());
        type(dmt, R.id.edtBeneName, "Priya Shah");
        type(dmt, R.id.edtBeneAccount, "123456789012");
        type(dmt, R.id.edtBeneIfsc, "HDFC0001234");
        selectBank(dmt, "HDFC Bank");
        type(dmt, R.id.edtDmtAmount, "500");
        assertEquals("Transaction Successful", clickForToast(dmt, R.id.btnDmtTransfer));

        // The transfer is the last ledger entry written.
        Txn t = state.ledger().get(state.ledger().size() - 1);
        assertEquals("MONEY_TRANSFER SUCCESS HDFC 123456789012 500.00",
                t.kind + " " + t.status + " " + t.operator + " " + t.number + " " + t.amount);
        // The DMR wallet starts at 3200.00; a 500 transfer leaves 3200.00 − 500 = 2700.00.
        assertEquals(new BigDecimal("2700.00"), dmrBalance(RETAILER_DMR));
        String shown = text(dmt, R.id.txtDmtResult);
        // The shown transaction id is the ledger id with the prefix DMT.
        assertTrue(shown, shown.contains("Transaction Id : DMT" + t.id));
        assertTrue(shown, shown.contains("Beneficiary : Priya Shah"));
        assertTrue(shown, shown.contains("Bank : HDFC Bank (HDFC0001234)"));
        assertTrue(shown, shown.contains("Amount : 500.00"));

        HomeScreenActivityDMR again = back(dmt, HomeScreenActivityDMR.class);
        // The new home must show the debited balance of 2700.00.
        waitFor(() -> text(again, R.id.textuserbalance).equals("2700.00"));
    }

    @Test
    public void moneyTransferRefusesABadSenderAndAnAmountAboveTheBalance() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        waitFor(() -> AppUtils.allbanklist.size() > 1);
        FragmentDMTValidate dmt = fromGrid(home, "Money Transfer", FragmentDMTValidate.class);

        type(dmt, R.id.edtSenderMobile, "12345");
        assertEquals("Invalid sender mobile number", clickForToast(dmt, R.id.btnValidateSender));
        // A refused sender leaves the beneficiary form hidden.
        assertEquals(View.GONE, dmt.findViewById(R.id.layoutBeneficiary).getVisibility());

        type(dmt, R.id.edtSenderMobile, "9123456780");
        // Only the toast's arrival matters here; its text was already checked in the previous
        // test.
        clickForToast(dmt, R.id.btnValidateSender);
        type(dmt, R.id.edtBeneName, "Priya Shah");
        type(dmt, R.id.edtBeneAccount, "123456789012");
        type(dmt, R.id.edtBeneIfsc, "SBIN0004321");
        // The bank check runs while the amount is still empty and fires first.
        assertEquals("Please select bank.", clickForToast(dmt, R.id.btnDmtTransfer));
        selectBank(dmt, "State Bank of India");
        type(dmt, R.id.edtDmtAmount, "5000");
        // 5000 is more than the 3200.00 balance, so the transfer is refused.
        assertEquals("Insufficient balance", clickForToast(dmt, R.id.btnDmtTransfer));

        // Neither refusal debits the wallet or shows a result.
        assertEquals(new BigDecimal("3200.00"), dmrBalance(RETAILER_DMR));
        assertEquals("", text(dmt, R.id.txtDmtResult));
    }

    // ---- XP Bazaar and offers -------------------------------------------------------------

    @Test
    public void xpBazaarListsTheCategoriesAndATappedCategorysOpenItems() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        XPBazaarActivity bazaar = fromGrid(home, "XP BAZAAR", XPBazaarActivity.class);
        // The categories load after the screen starts, so the test waits for all three rows.
        waitFor(() -> rows(bazaar, R.id.listBazaarCategories).size() == 3);
        assertEquals("[Mobile Accessories, Recharge Cards, Stationery]", rows(bazaar, R.id.listBazaarCategories).toString());

        click((AdapterView<?>) bazaar.findViewById(R.id.listBazaarCategories), "Mobile Accessories");
        waitFor(() -> !rows(bazaar, R.id.listBazaarItems).isEmpty());
        // Each item row is the name, then a line break, then "Rs " and the price with two
        // decimals.
        assertEquals("[Phone Charger 2A\nRs 249.00, USB Cable 1m\nRs 99.00, Screen Guard\nRs 149.00]",
                rows(bazaar, R.id.listBazaarItems).toString());
        assertEquals("Mobile Accessories", text(bazaar, R.id.txtBazaarItems));

        back(bazaar, HomeScreenActivityDMR.class);
    }

    @Test
    public void offersListsThePlansApisOffers() {
        dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        // No menu reaches the "XP OFFER" branch that starts this screen.
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class).setup().get();
        waitFor(() -> ((AdapterView<?>) offers.findViewById(R.id.listOffers)).getAdapter() != null);

        // Each record is one pack's fields as strings; the last one is formatted the way the list
        // shows a row.
        List<String[]> packs = StubData.records("allrounder_packs.txt");
        List<String> shown = rows(offers, R.id.listOffers);
        assertEquals(packs.size(), shown.size());
        String[] last = packs.get(packs.size() - 1);
        assertEquals("Rs " + last[0] + "\nTalktime : " + last[1] + "\nTariff : " + last[2] + "\nData : " + last[3]
                + "\nValidity : " + last[4], shown.get(shown.size() - 1));
        // Back from the offers screen must also return to the DMR home.
        back(offers, HomeScreenActivityDMR.class);
    }
}
