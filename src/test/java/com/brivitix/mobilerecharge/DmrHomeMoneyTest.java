/*
 * Drives the money flows of the DMR home under Robolectric. Each test opens a flow from the grid
 * or the slide menu, picks an operator, fills the form dialog and confirms. It then checks the
 * server reply and the retailer's recharge-wallet balance. Side dialogs for offers, circle plans
 * and DTH customer info are opened from the form and awaited with waitForDialog; offer and plan
 * amounts are read back into the form's amount field. One test captures log and standard output
 * during a send to check the PIN appears in neither.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static com.brivitix.mobilerecharge.DmrHomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.Wallet;

/**
 * The DMR home's money jobs, from the grid and from the slide menu: express recharge (plans,
 * R-offers), express DTH (customer info), postpaid and utility bills (bill fetch).
 */
@RunWith(RobolectricTestRunner.class)
public class DmrHomeMoneyTest {

    @Before
    public void setUp() {
        // The returned server is not kept here; the PIN test fetches it through StubNetwork
        // instead.
        AppTestSupport.setUp();
    }

    private static HomeScreenActivityDMR retailer() {
        return dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
    }

    /**
     * Balance of the recharge wallet, the wallet every charge in these tests is expected to come
     * from.
     */
    private static BigDecimal rechargeWallet() {
        return balance(RETAILER_DMR, Wallet.RECHARGE);
    }

    /** The n-th row view of a list (its listeners are set in getView). */
    private static View row(ListView list, int pos) {
        ListAdapter a = list.getAdapter();
        // A null convertView makes the adapter build a fresh row, so its click listeners are
        // attached and can be fired directly.
        return a.getView(pos, null, list);
    }

    private static Dialog waitForDialog(int id) {
        // Requires the wanted view inside the latest dialog, so the still-open form dialog is not
        // mistaken for the new one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return dialog();
    }

    @Test
    public void expressRechargeFromTheGridPaysFromTheRechargeWallet() {
        HomeScreenActivityDMR home = retailer();
        BigDecimal before = rechargeWallet();
        grid(home, "Express Recharge");
        assertEquals("Express Recharge", text(dialog(), R.id.texttitleoperator));
        operator("Vodafone");
        Dialog form = dialog();
        assertEquals("Vodafone", text(form, R.id.textViewProvider));
        fill(form, "9812345678", "199");

        // confirmAndSend takes the command text expected for this form and returns the server's
        // reply.
        String reply = confirmAndSend(form, "EXR Vodafone 9812345678 199 ****");
        assertTrue(reply, reply.startsWith("Express Recharge Successful"));
        // A 199 recharge on a starting balance B must leave exactly B minus 199 in the recharge
        // wallet.
        assertEquals(before.subtract(new BigDecimal("199")), rechargeWallet());
    }

    @Test
    public void aConfirmedRechargeSendsThePinOnlyOverHttpsAndKeepsItOutOfTheLog() {
        HomeScreenActivityDMR home = retailer();
        grid(home, "Express Recharge");
        operator("Vodafone");
        Dialog form = dialog();
        fill(form, "9812345678", "199");
        ShadowLog.clear();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output goes into a buffer and is restored in finally, so a failing send cannot
        // leave later tests printing into it.
        System.setOut(new PrintStream(printed, true));
        try {
            confirmAndSend(form, "EXR Vodafone 9812345678 199 ****");
        } finally {
            System.setOut(stdout);
        }
        // Android log entries and printed text are both scanned for the raw PIN.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains(RETAILER_DMR_PIN));
        assertFalse(printed.toString(), printed.toString().contains(RETAILER_DMR_PIN));
        assertPinSentOnlyOverHttps(stubserver.StubNetwork.server(), RETAILER_DMR_PIN);
    }

    @Test
    public void expressRechargeFromTheSlideMenuSendsASpecialOperatorAsExs() {
        HomeScreenActivityDMR home = retailer();
        slideMenu(home, "Express Recharge");
        Dialog grid = dialog();
        assertEquals("Express Recharge", text(grid, R.id.texttitleoperator));
        // every operator has its own logo: the last (MTNL) too
        AdapterView<?> ops = (AdapterView<?>) grid.findViewById(R.id.gridoperator);
        // Index 9 is the tenth tile; its first child is taken as the logo image and compared by
        // the resource id it was created from.
        View mtnl = ((ListAdapter) ops.getAdapter()).getView(9, null, (ViewGroup) ops);
        ImageView icon = (ImageView) ((ViewGroup) mtnl).getChildAt(0);
        assertEquals(R.drawable.mtnl_logo, shadowOf(icon.getDrawable()).getCreatedFromResId());

        operator("BSNLSpecial");
        Dialog form = dialog();
        fill(form, "9823456789", "97");
        // The special variant is sent under its own EXS code with the plain operator name.
        String reply = confirmAndSend(form, "EXS BSNL 9823456789 97 ****");
        assertTrue(reply, reply.startsWith("Express Special Recharge Successful"));
    }

    @Test
    public void postpaidBillFromTheGridAndTheSlideMenu() {
        HomeScreenActivityDMR home = retailer();
        BigDecimal before = rechargeWallet();
        grid(home, "Postpaid Bills");
        assertEquals("Postpaid Bills", text(dialog(), R.id.texttitleoperator));
        operator("Airtel");
        fill(dialog(), "9834567890", "450");
        // Postpaid commands pad the number with four NA fields joined by dashes.
        String reply = confirmAndSend(dialog(), "BP Airtel 9834567890-NA-NA-NA-NA 450 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));

        slideMenu(home, "Postpaid Bills");
        operator("Idea");
        fill(dialog(), "9834567891", "50");
        reply = confirmAndSend(dialog(), "BP Idea 9834567891-NA-NA-NA-NA 50 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));
        // Two bills of 450 and 50 leave the wallet 500 lower, both paid from the recharge wallet.
        assertEquals(before.subtract(new BigDecimal("500")), rechargeWallet());
    }

    @Test
    public void expressDthFromTheGridAndTheSlideMenu() {
        HomeScreenActivityDMR home = retailer();
        BigDecimal before = rechargeWallet();
        grid(home, "Express DTH");
        assertEquals("Express DTH", text(dialog(), R.id.texttitleoperator));
        operator("VideoconD2H");
        Dialog form = dialog();
        // Videocon has no automatic customer-info lookup, so its checkbox is hidden
        assertEquals(View.GONE, form.findViewById(R.id.checkBoxautoroffer).getVisibility());
        fill(form, "1234567890", "300");
        String reply = confirmAndSend(form, "EXD VideoconD2H 1234567890 300 ****");
        assertTrue(reply, reply.startsWith("Express DTH Recharge Successful"));

        slideMenu(home, "Express DTH");
        assertEquals("Express DTH", text(dialog(), R.id.texttitleoperator));
        operator("VideoconD2H");
        form = dialog();
        assertEquals(View.GONE, form.findViewById(R.id.checkBoxautoroffer).getVisibility());
        // For this operator the slide-menu form hides the automatic checkbox but still shows the
        // manual customer-info button.
        assertEquals(View.VISIBLE, form.findViewById(R.id.textcustinfoutility).getVisibility());
        // The form is cancelled so the next slide-menu flow starts again from home.
        cancel(form);
        slideMenu(home, "Express DTH");
        operator("RelianceBigTv");
        form = dialog();
        // For this operator the info button is hidden as well.
        assertEquals(View.GONE, form.findViewById(R.id.textcustinfoutility).getVisibility());
        fill(form, "01234567891", "150");
        reply = confirmAndSend(form, "EXD RelianceBigTv 01234567891 150 ****");
        assertTrue(reply, reply.startsWith("Express DTH Recharge Successful"));
        // Recharges of 300 and 150 together take 450 from the wallet.
        assertEquals(before.subtract(new BigDecimal("450")), rechargeWallet());
    }

    @Test
    public void aRechargeBeyondTheBalanceIsRefusedAndChargesNothing() {
        HomeScreenActivityDMR home = retailer();
        BigDecimal before = rechargeWallet();
        grid(home, "Express Recharge");
        operator("Airtel");
        // The amount is far above the wallet balance.
        fill(dialog(), "9812345678", "99999");
        String reply = confirmAndSend(dialog(), "EXR Airtel 9812345678 99999 ****");
        assertTrue(reply, reply.startsWith("Express Recharge Failed. Insufficient Balance"));
        // A refused recharge leaves the balance exactly as before.
        assertEquals(before, rechargeWallet());
    }

    /** Taps the amount of row {@code pos} in the list {@code listId} of the latest dialog (plans, R-offers). */
    private static String pickAmount(int listId, int pos) {
        Dialog d = waitForDialog(listId);
        View r = row((ListView) d.findViewById(listId), pos);
        String amount = ((TextView) r.findViewById(R.id.textrs)).getText().toString();
        r.findViewById(R.id.textrs).performClick();
        idle();
        // Tapping an amount must close the list dialog, leaving the form as the dialog underneath.
        assertFalse(d.isShowing());
        return amount;
    }

    private static void cancel(Dialog form) {
        click(form, R.id.BTN_CANCEL);
        assertFalse(form.isShowing());
    }

    private static String amountField(Dialog form) {
        // The amount is the second EditText of the form, as returned by fields.
        return fields(form).get(1).getText().toString();
    }

    @Test
    public void rOfferFromTheGridFillsTheAmount() {
        HomeScreenActivityDMR home = retailer();
        grid(home, "Express Recharge");
        operator("Vodafone");
        Dialog form = dialog();
        // R-offers need the full 10-digit number
        fill(form, "981234567");
        // With nine digits the offers link opens no dialog; assertSame proves the form is still
        // the latest dialog.
        click(form, R.id.textViewplanrrh);
        settle(300);
        assertSame(form, ShadowDialog.getLatestDialog());
        fill(form, "9812345678");
        click(form, R.id.textViewplanrrh);
        Dialog offers = waitForDialog(R.id.ListViewoff);
        assertEquals("9812345678 - Vodafone", text(offers, R.id.txtHeaderoff));
        // the server's Rs 35 offer is not shown
        assertEquals(3, ((ListView) offers.findViewById(R.id.ListViewoff)).getAdapter().getCount());
        // Row 1 of the filtered list holds 179, which is copied into the form's amount field.
        assertEquals("179", pickAmount(R.id.ListViewoff, 1));
        assertEquals("179", amountField(form));
        String reply = confirmAndSend(form, "EXR Vodafone 9812345678 179 ****");
        assertTrue(reply, reply.startsWith("Express Recharge Successful"));
    }

    @Test
    public void rOfferAndPlansFromTheSlideMenuFillTheOpenDialogsAmount() {
        HomeScreenActivityDMR home = retailer();
        slideMenu(home, "Express Recharge");
        operator("Airtel");
        Dialog form = dialog();
        fill(form, "9812345678");
        click(form, R.id.textViewplanrrh);
        // Row 0 is taken here, and its amount lands in the form that was opened from the slide
        // menu.
        assertEquals("149", pickAmount(R.id.ListViewoff, 0));
        assertEquals("149", amountField(form));

        click(form, R.id.textViewplanh);
        Dialog circle = waitForDialog(R.id.spinplancircle);
        assertEquals("Airtel", text(circle, R.id.textoperator));
        // The circle dialog is submitted with its default selection to load the plan list.
        click(circle, R.id.btn_frgtsubmit);
        String plan = pickAmount(R.id.lazyList1, 0);
        assertEquals(plan, amountField(form));
        String reply = confirmAndSend(form, "EXR Airtel 9812345678 " + plan + " ****");
        assertTrue(reply, reply.startsWith("Express Recharge Successful"));
    }

    @Test
    public void circlePlansFromTheGridFillTheAmount() {
        HomeScreenActivityDMR home = retailer();
        grid(home, "Express Recharge");
        operator("Vodafone");
        Dialog form = dialog();
        click(form, R.id.textViewplanh);
        click(waitForDialog(R.id.spinplancircle), R.id.btn_frgtsubmit);
        String plan = pickAmount(R.id.lazyList1, 0);
        assertEquals(plan, amountField(form));
    }

    @Test
    public void expressDthShowsTheCustomerInfoAutomaticallyAndOnRequest() {
        HomeScreenActivityDMR home = retailer();
        grid(home, "Express DTH");
        operator("TataSky");
        Dialog form = dialog();
        // The automatic lookup checkbox is visible here, and typing the ten-digit number alone
        // opens the customer info dialog without any click.
        assertEquals(View.VISIBLE, form.findViewById(R.id.checkBoxautoroffer).getVisibility());
        fill(form, "1012345678");
        Dialog info = waitForDialog(R.id.textdthcustclose);
        assertEquals("Name : Priya Menon", text(info, R.id.textdthcustname));
        click(info, R.id.textdthcustclose);

        slideMenu(home, "Express DTH");
        operator("AirtelDTH");
        form = dialog();
        // automatic lookup off: only the button asks
        click(form, R.id.checkBoxautoroffer);
        fill(form, "3001234567");
        // Settling, then assertSame, confirms that typing opened no info dialog once the checkbox
        // was toggled.
        settle(300);
        assertSame(form, ShadowDialog.getLatestDialog());
        click(form, R.id.textcustinfoutility);
        info = waitForDialog(R.id.textdthcustclose);
        assertEquals("Name : Rakesh Kumar", text(info, R.id.textdthcustname));
        // The info dialog's operator line begins with the subscriber number that was typed.
        assertTrue(text(info, R.id.textdthoperator).startsWith("3001234567"));
    }
}
