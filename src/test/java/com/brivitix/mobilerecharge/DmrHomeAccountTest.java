/*
 * Exercises the DMR home's balance moves and lists through both its grid and its slide menu,
 * checking balances against the stub state. Payment forms are filled by hand with fill or through
 * the downline picker (pickChild, tapChild), and confirmAndSend checks the confirm text before
 * sending. Tests about threading wrap a tap between hold and release so the held request records
 * which thread issued it. List tests read row 0 with firstRow and then its detail with
 * detailOfFirstRow; firstRow must run first, since it waits for the list dialog that
 * detailOfFirstRow then reuses.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static com.brivitix.mobilerecharge.DmrHomeTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubNetwork;
import stubserver.Wallet;

/**
 * The DMR home's balance moves and lists: payment transfer and revert with the downline picker,
 * dealer list, last 10 / credit / debit lists and recharge status.
 */
@RunWith(RobolectricTestRunner.class)
public class DmrHomeAccountTest {
    /**
     * The FOS account's downline member, shown in pickers as Meena Recharge Corner; it holds
     * 150.00 in the DMR wallet at the start of each test.
     */
    private static final String FOS_USER = "9800000201";

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private static BigDecimal dmr(String mobile) {
        // Returns a BigDecimal with two decimals, so asserts compare against values such as
        // "24500.00"; BigDecimal.equals also compares scale, so "24500" would not match.
        return balance(mobile, Wallet.DMR);
    }

    private static Dialog waitForList(int id) {
        // Waits until the latest dialog both contains the view and is showing, so a list dialog
        // that is still loading or already dismissed is not picked up.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(id) != null && ShadowDialog.getLatestDialog().isShowing());
        return dialog();
    }

    /** Taps the downline picker icon beside the Mobile field and picks the child at {@code pos}. */
    private static void pickChild(Dialog form, int pos, String expectName) {
        // The picker icon is the second child of the Mobile row's TableRow.
        ViewGroup mobileRow = (TableRow) form.findViewById(R.id.tableRow1my);
        mobileRow.getChildAt(1).performClick();
        tapChild(pos, expectName);
    }

    /** Taps row {@code pos} of the downline list dialog (contactsearchrecharge, childrow rows). */
    private static void tapChild(int pos, String expectName) {
        Dialog list = waitForList(R.id.ListView01);
        ListView lv = (ListView) list.findViewById(R.id.ListView01);
        View row = lv.getAdapter().getView(pos, null, lv);
        // Checks the name first, so a wrong order in the downline list fails here rather than at
        // the send.
        assertEquals(expectName, ((TextView) row.findViewById(R.id.textname)).getText().toString());
        // The tap goes to the row's LinearLayout01 rather than through the ListView's item click.
        row.findViewById(R.id.LinearLayout01).performClick();
        // Lets pending main-thread work run so the picker can close and write the chosen mobile
        // into the form before callers read it.
        idle();
    }

    @Test
    public void paymentTransferFromTheGridWithTheDownlinePicker() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        grid(home, "Payment Transfer");
        Dialog form = dialog();
        assertEquals("Payment Transfer", text(form, R.id.textViewtitle));
        pickChild(form, 0, "Mahesh Traders");
        // Picking row 0 fills the Mobile field with the dealer's number.
        assertEquals(DEALER, fields(form).get(0).getText().toString());
        fields(form).get(1).setText("500");
        // Expected confirm text: TFR, the target mobile, the amount and the PIN masked as ****.
        String reply = confirmAndSend(form, "TFR " + DEALER + " 500 ****");
        assertTrue(reply, reply.startsWith("Balance Transfer Successful"));
        // The distributor's 25000.00 minus 500 leaves 24500.00, and the dealer goes from 8000.00
        // to 8500.00.
        assertEquals(new BigDecimal("24500.00"), dmr(DISTRIBUTOR));
        assertEquals(new BigDecimal("8500.00"), dmr(DEALER));
        // The home's balance label updates later than the reply, so the test waits for it.
        waitFor(() -> balanceShown(home).equals("24500.00"));
    }

    @Test
    public void paymentRevertFromTheSlideMenuOfAFosUser() {
        // FOS starts with 2000.00 DMR, and its downline member with 150.00.
        HomeScreenActivityDMR home = dmrHome(FOS, FOS_PIN);
        slideMenu(home, "Payment Revert");
        Dialog form = dialog();
        assertEquals("Payment Revert", text(form, R.id.textViewtitle));
        pickChild(form, 0, "Meena Recharge Corner");
        assertEquals(FOS_USER, fields(form).get(0).getText().toString());
        fields(form).get(1).setText("100");
        // A revert uses RET with the same word order as TFR.
        String reply = confirmAndSend(form, "RET " + FOS_USER + " 100 ****");
        assertTrue(reply, reply.startsWith("Balance Revert Successful"));
        // A revert moves money up the chain: FOS 2000.00 + 100 = 2100.00, and the member 150.00 −
        // 100 = 50.00.
        assertEquals(new BigDecimal("2100.00"), dmr(FOS));
        assertEquals(new BigDecimal("50.00"), dmr(FOS_USER));
        assertPinSentOnlyOverHttps(StubNetwork.server(), FOS_PIN);
    }

    @Test
    public void paymentFormsDownlinePickerFetchesOffTheMainThread() {
        HomeScreenActivityDMR home = dmrHome(FOS, FOS_PIN);
        slideMenu(home, "Payment Revert");
        Dialog form = dialog();
        // Requests to APIAndroid.aspx are held from here on, so the picker's list fetch is caught
        // while it is in flight.
        Held held = hold(StubNetwork.server(), "APIAndroid.aspx");
        ((TableRow) form.findViewById(R.id.tableRow1my)).getChildAt(1).performClick();
        // Released before tapChild, which then waits for the list dialog to show.
        held.release();
        tapChild(0, "Meena Recharge Corner");
        assertEquals(FOS_USER, fields(form).get(0).getText().toString());
        // onMainThread is recorded by the held request and must be false.
        assertFalse("downline list fetched on the main thread", held.onMainThread);
    }

    @Test
    public void transferAndRevertRefuseAStrangerAndAShortBalance() {
        HomeScreenActivityDMR home = dmrHome(FOS, FOS_PIN);
        grid(home, "Payment Transfer");
        // RETAILER_DMR is not below FOS, so the server rejects the transfer with this text.
        fill(dialog(), RETAILER_DMR, "100");
        String reply = confirmAndSend(dialog(), "TFR " + RETAILER_DMR + " 100 ****");
        assertEquals("Mobile No " + RETAILER_DMR + " is not in your downline", reply);

        grid(home, "Payment Revert");
        // 1000 exceeds the member's 150.00, so the revert is refused with a message naming the
        // member.
        fill(dialog(), FOS_USER, "1000");
        reply = confirmAndSend(dialog(), "RET " + FOS_USER + " 1000 ****");
        assertTrue(reply, reply.startsWith("Insufficient Balance in Meena Recharge Corner"));
        // Neither refused move changes any balance.
        assertEquals(new BigDecimal("2000.00"), dmr(FOS));
        assertEquals(new BigDecimal("150.00"), dmr(FOS_USER));
    }

    @Test
    public void dealerListFromTheGridTransfersAndFromTheSlideMenuReverts() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        grid(home, "Dealer List");
        // sorted by name
        tapChild(1, "Mahesh Traders");
        // Tapping a dealer opens a "Payment" dialog with the dealer's mobile already filled in.
        Dialog pay = dialog();
        assertEquals("Payment", text(pay, R.id.textViewtitle));
        assertEquals(DEALER, fields(pay).get(0).getText().toString());
        fields(pay).get(1).setText("1000");
        // In this dialog OK is labelled Transfer and sends TFR, while Cancel sends RET.
        assertEquals("Transfer", ((TextView) pay.findViewById(R.id.BTN_OK)).getText().toString());
        String reply = confirmAndSend(pay, "TFR " + DEALER + " 1000 ****");
        assertTrue(reply, reply.startsWith("Balance Transfer Successful"));

        slideMenu(home, "Dealer List");
        tapChild(1, "Mahesh Traders");
        pay = dialog();
        fields(pay).get(1).setText("400");
        // Cancel here is the revert action, not a dismiss: it leads to the RET confirm.
        click(pay, R.id.BTN_CANCEL);
        // After Cancel only the confirm step remains, so confirm is used instead of
        // confirmAndSend.
        reply = confirm("RET " + DEALER + " 400 ****");
        assertTrue(reply, reply.startsWith("Balance Revert Successful"));
        // Net effect: the distributor has 25000.00 − 1000 + 400 = 24400.00, and the dealer 8000.00
        // + 1000 − 400 = 8600.00.
        assertEquals(new BigDecimal("24400.00"), dmr(DISTRIBUTOR));
        assertEquals(new BigDecimal("8600.00"), dmr(DEALER));
    }

    @Test
    public void dealerListAndItsDownlinePickerAreFetchedOffTheMainThread() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        Held held = hold(StubNetwork.server(), "APIAndroid.aspx");
        grid(home, "Dealer List");
        held.release();
        // In the name-sorted dealer list, Mahesh Traders is row 1.
        tapChild(1, "Mahesh Traders");
        assertFalse("the dealer list was fetched on the main thread", held.onMainThread);
        Dialog pay = dialog();
        // Clears the mobile so the later check proves the value comes from the picker.
        fields(pay).get(0).setText("");
        // A fresh hold for the picker's own fetch; the first hold has already been released.
        held = hold(StubNetwork.server(), "APIAndroid.aspx");
        ((TableRow) pay.findViewById(R.id.tableRow1my)).getChildAt(1).performClick();
        held.release();
        // In the downline picker, Mahesh Traders is row 0.
        tapChild(0, "Mahesh Traders");
        assertEquals(DEALER, fields(pay).get(0).getText().toString());
        assertFalse("the downline picker's list was fetched on the main thread", held.onMainThread);
    }

    @Test
    public void dealerListFromTheSlideMenuFetchesOffTheMainThread() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        Held held = hold(StubNetwork.server(), "APIAndroid.aspx");
        slideMenu(home, "Dealer List");
        held.release();
        tapChild(1, "Mahesh Traders");
        assertEquals(DEALER, fields(dialog()).get(0).getText().toString());
        assertFalse("dealer list fetched on the main thread", held.onMainThread);
    }

    /** The rows of the list dialog {@code listId} as their adapter's views show them (first TextView). */
    private static String firstRow(int listId) {
        Dialog d = waitForList(listId);
        ListView lv = (ListView) d.findViewById(listId);
        // Fails with "empty list" rather than an index error when no rows came back.
        assertTrue("empty list", lv.getAdapter().getCount() > 0);
        View row = lv.getAdapter().getView(0, null, lv);
        // Some lists use plain TextView rows, others a layout whose first line is txtrow1, so both
        // kinds are read.
        return row instanceof TextView ? ((TextView) row).getText().toString()
                : ((TextView) row.findViewById(R.id.txtrow1)).getText().toString();
    }

    /** Taps row 0 of the list dialog and returns the detail dialog's text. */
    private static String detailOfFirstRow(int listId) {
        // Takes the current dialog, which must be the list dialog that firstRow waited for.
        Dialog d = dialog();
        // Goes through the AdapterView's item click, unlike tapChild, which clicks the row's
        // layout.
        clickPosition((AdapterView<?>) d.findViewById(listId), 0);
        // The detail dialog becomes the latest dialog, and its text is in textViewmsg1.
        return text(dialog(), R.id.textViewmsg1);
    }

    @Test
    public void last10FromTheGridListsTheDmrWalletsRechargesWithDetails() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "Last10 Transaction");
        // The grid's Last10 entry sends the command "Last5" with the masked PIN.
        send("Last5 ****");
        // Rows read status - amount - mobile; the newest recharge is 249.00 to 9898989898.
        assertEquals("SUCCESS - 249.00 - 9898989898", firstRow(R.id.lvtransaction123));
        String detail = detailOfFirstRow(R.id.lvtransaction123);
        // Closing Bal 3200.00 is the balance left after that recharge.
        assertTrue(detail, detail.contains("Txn ID : 100004") && detail.contains("Operator : AIRTEL")
                && detail.contains("Closing Bal : 3200.00"));

        // The slide menu entry runs the same flow and shows the same first row.
        slideMenu(home, "Last10 Transaction");
        send("Last5 ****");
        assertEquals("SUCCESS - 249.00 - 9898989898", firstRow(R.id.lvtransaction123));
        detail = detailOfFirstRow(R.id.lvtransaction123);
        assertTrue(detail, detail.contains("Txn ID : 100004"));
    }

    @Test
    public void creditAndDebitListsFromTheGridAndTheSlideMenu() {
        State s = state();
        s.transfer(s.account(DEALER), s.account(RETAILER_DMR), Wallet.DMR, new BigDecimal("300"), "TRANSFER");
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "Credit List");
        send("crlist ****");
        // Credit rows read amount - balance after - type: 3200.00 + 300 = 3500.00.
        assertTrue(firstRow(R.id.lvtransaction111).startsWith("300.00 - 3500.00 - Credit"));
        String detail = detailOfFirstRow(R.id.lvtransaction111);
        assertTrue(detail, detail.contains("UserName : Mahesh Traders"));

        // The dealer's side of the same move appears as a debit.
        HomeScreenActivityDMR dealer = dmrHome(DEALER, DEALER_PIN);
        slideMenu(dealer, "Debit List");
        send("dblist ****");
        // 8000.00 − 300 = 7700.00 is left in the dealer's DMR wallet.
        assertTrue(firstRow(R.id.lvtransaction111).startsWith("300.00 - 7700.00 - Debit"));
    }

    @Test
    public void rechargeStatusFromTheGridAndTheSlideMenu() {
        State s = state();
        // Seeds a successful 199 Vodafone recharge to 9812345678, paid from the distributor's DMR
        // wallet.
        s.debit(s.account(DISTRIBUTOR), Wallet.DMR, new BigDecimal("199"), "RECHARGE", "Vodafone", "9812345678", "");
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        grid(home, "Recharge Status");
        fill(dialog(), "9812345678");
        click(dialog(), R.id.BTN_OK);
        // The status search sends srcmob with the mobile and the masked PIN.
        send("srcmob 9812345678 ****");
        assertEquals("SUCCESS - 199.00 - 9812345678", firstRow(R.id.lvtransaction123));

        slideMenu(home, "Recharge Status");
        // A number with no recharge on record.
        fill(dialog(), "9811111111");
        click(dialog(), R.id.BTN_OK);
        send("srcmob 9811111111 ****");
        // no record: an empty list
        Dialog d = waitForList(R.id.lvtransaction123);
        // A search with no match still opens the list dialog, with zero rows.
        assertEquals(0, ((ListView) d.findViewById(R.id.lvtransaction123)).getAdapter().getCount());
    }
}
