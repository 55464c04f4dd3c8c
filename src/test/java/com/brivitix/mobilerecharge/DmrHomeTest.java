package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;
import stubserver.State;
import stubserver.StubNetwork;
import stubserver.Wallet;

/**
 * The DMR home from a logged-in start: KYC gate, bank list preload, balance and news, the grid
 * and slide menu by user type. Its static helpers drive the DMR home's screens for the other
 * DmrHome*Test classes.
 */
@RunWith(RobolectricTestRunner.class)
public class DmrHomeTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    // ---- helpers shared by the DmrHome*Test classes ---------------------------------------

    /** Logs in on the XP/DMR wallet and returns the DMR home it opens. */
    static HomeScreenActivityDMR dmrHome(String mobile, String pin) {
        return AppTestSupport.<HomeScreenActivityDMR>loginToHome(mobile, pin, LoginActivity.WALLET_DMR).get();
    }

    static State state() { return StubNetwork.state(); }

    static BigDecimal balance(String mobile, Wallet w) {
        State s = state();
        return s.balance(s.account(mobile), w);
    }

    static List<String> labels(AdapterView<?> list) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) out.add(String.valueOf(a.getItem(i)));
        return out;
    }

    /** Clicks the item whose label is {@code label} (adapter items are the labels). */
    static void clickItem(AdapterView<?> list, String label) {
        int pos = labels(list).indexOf(label);
        assertTrue(label + " not in " + labels(list), pos >= 0);
        clickPosition(list, pos);
    }

    static void clickPosition(AdapterView<?> list, int pos) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        View row = a.getView(pos, null, (ViewGroup) list);
        list.performItemClick(row, pos, a.getItemId(pos));
        idle();
    }

    /** Taps a tile of the home grid. */
    static void grid(Activity home, String label) {
        clickItem((AdapterView<?>) home.findViewById(R.id.gridView1), label);
    }

    /** Opens the slide menu (menu button) and taps a row. */
    static void slideMenu(Activity home, String label) {
        home.findViewById(R.id.btnMenuLine).performClick();
        clickItem((AdapterView<?>) home.findViewById(R.id.listMenuItems), label);
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Taps the operator tile in the latest dialog's operator grid (home_grid). */
    static void operator(String label) {
        Dialog d = dialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.gridoperator).getVisibility());
        clickItem((AdapterView<?>) d.findViewById(R.id.gridoperator), label);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> void collect(View v, Predicate<View> p, List<T> out) {
        if (p.test(v)) out.add((T) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), p, out);
        }
    }

    /** Fills the dialog's shown EditTexts in order with the values given. */
    static void fill(Dialog d, String... values) {
        List<EditText> f = fields(d);
        assertTrue("fields " + f.size() + " < " + values.length, f.size() >= values.length);
        for (int i = 0; i < values.length; i++) f.get(i).setText(values[i]);
    }

    /**
     * OK on the form (mydialog), then OK on the confirm dialog showing {@code command} (PIN
     * masked), then waits for the reply dialog and returns its text.
     */
    static String confirmAndSend(Dialog form, String command) {
        click(form, R.id.BTN_OK);
        return confirm(command);
    }

    /** OK on the confirm dialog (customdialog) showing {@code command}; returns the reply dialog's text. */
    static String confirm(String command) {
        return replyText(send(command));
    }

    /** OK on the confirm dialog showing {@code command}; returns that dialog. */
    static Dialog send(String command) {
        Dialog c = dialog();
        assertEquals(command, text(c, R.id.textViewmsg1));
        click(c, R.id.BTN_OK1);
        return c;
    }

    /** Waits for a new info dialog (customdialog) after {@code before}; returns its message. */
    static String replyText(Dialog before) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d.isShowing() && d.findViewById(R.id.textViewmsg1) != null;
        });
        return text(dialog(), R.id.textViewmsg1);
    }

    static String balanceShown(Activity home) {
        return ((TextView) home.findViewById(R.id.textuserbalance)).getText().toString();
    }

    // ---- tests ---------------------------------------------------------------------------

    @Test
    public void homeShowsTheDmrBalanceAndNewsAndRefreshesTheBalance() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);

        waitFor(() -> balanceShown(home).equals("3200.00"));
        assertEquals("Sunita Telecom", ((TextView) home.findViewById(R.id.textusername)).getText().toString());
        assertEquals("retailer", ((TextView) home.findViewById(R.id.textusertype)).getText().toString());
        waitFor(() -> ((TextView) home.findViewById(R.id.textViewnews)).getText().toString()
                .startsWith("Welcome to the demo recharge service. New: DTH booking"));
        assertFalse(home.isFinishing());

        State s = state();
        Account me = s.account(RETAILER_DMR);
        s.credit(me, Wallet.DMR, new BigDecimal("100"), "TEST", "", "", "");
        home.findViewById(R.id.btn_balrefresh).performClick();
        waitFor(() -> balanceShown(home).equals("3300.00"));
    }

    @Test
    public void kycGateSendsAUserWithoutAadhaarOrPanToKycUpdateOnce() {
        HomeScreenActivityDMR home = dmrHome(NO_KYC, NO_KYC_PIN);
        waitFor(home::isFinishing);

        assertStarted(home, MyProfile.class);
        assertNull("MyProfile started twice", nextStarted(home));
    }

    @Test
    public void kycGateAlsoStopsAUserWithOnlyAShortPan() {
        // PAN alone short (Aadhaar on file) still goes to KYC update.
        state().setKyc(state().account(RETAILER_DMR), "567845673210", "DDKPS");
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        waitFor(home::isFinishing);
        assertStarted(home, MyProfile.class);
    }

    @Test
    public void slideMenuAndGridFollowTheUserType() {
        HomeScreenActivityDMR retailer = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        List<String> r = labels((AdapterView<?>) retailer.findViewById(R.id.listMenuItems));
        assertTrue(r.toString(), r.containsAll(List.of("Home", "Express Recharge", "Express DTH", "Postpaid Bills",
                "Utility Bills", "DTH Booking", "Money Transfer", "XP BAZAAR", "XP CREDIT", "KYC Update", "Logout", "Exit")));
        assertFalse(r.contains("Dealer List"));

        HomeScreenActivityDMR distributor = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        List<String> o = labels((AdapterView<?>) distributor.findViewById(R.id.listMenuItems));
        assertTrue(o.toString(), o.containsAll(List.of("Dealer List", "Payment Transfer", "Payment Revert",
                "Recharge Status", "Payment Request", "Last10 Transaction")));
        List<String> og = labels((AdapterView<?>) distributor.findViewById(R.id.gridView1));
        assertTrue(og.toString(), og.containsAll(List.of("Dealer List", "Reports", "Payment Request")));
        assertFalse(og.contains("Express Recharge"));

        HomeScreenActivityDMR fos = dmrHome(FOS, FOS_PIN);
        List<String> f = labels((AdapterView<?>) fos.findViewById(R.id.listMenuItems));
        assertTrue(f.toString(), f.containsAll(List.of("FOS Statements", "Payment Transfer", "Payment Revert")));
        assertFalse(f.contains("Dealer List"));
    }

    @Test
    public void slideMenuOpensOnTheMenuButtonAndClosesOnARow() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        View menu = home.findViewById(R.id.listMenuItems);
        assertFalse(menu.isShown());
        slideMenu(home, "XP CREDIT");
        assertEquals("Comming Soon...", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isShown());
    }

    @Test
    public void bankListIsPreloadedIntoAppUtilsForMoneyTransfer() {
        AppUtils.allbanklist.clear();
        dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        waitFor(() -> AppUtils.allbanklist.size() == 7);
        assertEquals("Select", AppUtils.allbanklist.get(0).getBankName());
        assertEquals("", AppUtils.allbanklist.get(0).getShortCode());
        assertEquals("State Bank of India", AppUtils.allbanklist.get(1).getBankName());
        assertEquals("SBIN", AppUtils.allbanklist.get(1).getShortCode());
    }

    /** Taps the phonebook icon in {@code row} of the form and picks the contact shown as {@code entry}. */
    static void pickContact(Dialog form, int row, String entry) {
        ((ViewGroup) form.findViewById(row)).getChildAt(1).performClick();
        idle();
        Dialog contacts = dialog();
        AdapterView<?> list = (AdapterView<?>) contacts.findViewById(R.id.ListView01);
        clickItem(list, entry);
        assertFalse(contacts.isShowing());
    }

    @Test
    public void phonebookFillsTheMobileWithTheContactsLastTenDigits() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "Express Recharge");
        operator("Idea");
        Dialog form = dialog();
        pickContact(form, R.id.tableRow1my, "Amit Verma\n+91 98123 45678");
        assertEquals("9812345678", fields(form).get(0).getText().toString());

        slideMenu(home, "Postpaid Bills");
        operator("Airtel");
        form = dialog();
        pickContact(form, R.id.tableRow1my, "Chetan Rao\n09988776655");
        assertEquals("9988776655", fields(form).get(0).getText().toString());
    }
}
