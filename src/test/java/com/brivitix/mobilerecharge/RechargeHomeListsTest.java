/*
 * Checks the home grid's list and enquiry tiles against the stub server: last transactions with
 * their detail dialogs, credit and debit lists, recharge enquiry by number, balance enquiry, the
 * distributor's dealer list with transfer and return, and the downline picker of the transfer
 * form. row builds a fresh view for an adapter position and joins its TextViews, and detail taps a
 * row and waits for the next dialog. The drawer and menu tests also use both helpers. Two tests
 * wrap a tap in hold and release to assert that the fetch left the main thread.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Recharge home's lists and enquiries: last transactions, credit/debit lists, recharge enquiry, balance, dealer list. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeListsTest extends RechargeHomeBase {

    /** The text of row {@code i} of a list dialog's list (its TextViews joined by " | "). */
    static String row(ListView list, int i) {
        // Builds a fresh view from the adapter with no recycled view instead of reading the
        // screen, so rows outside the visible area still render.
        View v = list.getAdapter().getView(i, null, list);
        StringBuilder sb = new StringBuilder();
        collectText(v, sb);
        return sb.toString();
    }

    private static void collectText(View v, StringBuilder sb) {
        // Appends text depth first, with a separator only between pieces. For example, a group
        // holding TextViews "A" then "B" yields "A | B".
        if (v instanceof TextView) sb.append(sb.length() == 0 ? "" : " | ").append(((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectText(g.getChildAt(i), sb);
        }
    }

    /** Taps row {@code i} and returns the detail dialog's text. */
    static String detail(ListView list, int i) {
        // Captured before the click so nextDialog waits for a different dialog.
        Dialog before = latest();
        shadowOf(list).performItemClick(i);
        Dialog d = nextDialog(before);
        // Fails unless the new dialog is titled Detail Info.
        assertEquals("Detail Info", text(d, R.id.textViewtitle1));
        return text(d, R.id.textViewmsg1);
    }

    @Test
    public void lastTransactionsListTheNewRechargeWithItsDetails() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "Recharge", "Idea");
        type(form, "9822001122", "49");
        sendForm(form);
        click(latest(), R.id.BTN_OK1);

        tapGrid(home, "Last10 Transaction");
        assertEquals("Last5 ****", confirm());
        ListView list = latest().findViewById(R.id.lvtransaction123);
        // The retailer already had one recharge, so after the new one the list has two rows, with
        // the new one first.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("SUCCESS - 49.00 - 9822001122"));
        String d = detail(list, 0);
        assertTrue(d, d.contains("Operator : IDEA"));
        // 2451.00 is the retailer's 2500.00 less the 49 just recharged.
        assertTrue(d, d.contains("Closing Bal : 2451.00"));
        assertTrue(row(list, 1), row(list, 1).startsWith("SUCCESS - 199.00 - 9812345678"));
    }

    @Test
    public void creditListShowsTheTransferFromTheDealer() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Credit List");
        assertEquals("crlist ****", confirm());
        ListView list = latest().findViewById(R.id.lvtransaction111);
        assertEquals(1, list.getAdapter().getCount());
        // The row's second figure is the closing balance after the credit.
        assertTrue(row(list, 0), row(list, 0).startsWith("1000.00 - 2699.00 - Credit"));
        String d = detail(list, 0);
        assertTrue(d, d.contains("UserName : Mahesh Traders"));
        assertTrue(d, d.contains("Remark : Transfer from Mahesh Traders (9800000010)"));
    }

    @Test
    public void debitListShowsTheDealersTransfer() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        // Debit List is reached through the drawer here, not the grid.
        tapDrawer(home, "Debit List");
        assertEquals("dblist ****", confirm());
        ListView list = latest().findViewById(R.id.lvtransaction111);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("1000.00 - 12000.00 - Debit"));
    }

    @Test
    public void rechargeEnquiryFindsTheNumbersRecharges() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Recharge Enquiry");
        Dialog form = latest();
        type(form, "9812345678");
        assertEquals("srcmob 9812345678 ****", sendForm(form));
        ListView list = latest().findViewById(R.id.lvtransaction123);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(detail(list, 0).contains("Txn ID : 100003"));
    }

    @Test
    public void balanceEnquiryOfAFosUser() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "Balance Enquiry");
        assertEquals("Bal ****", confirm());
        assertEquals("Your Balance is Rs 5000.00", info());
        // The enquiry also updates the header balance. Its text is trimmed before the comparison.
        assertEquals("5000.00", ((TextView) home.findViewById(R.id.textuserbalance)).getText().toString().trim());
    }

    @Test
    public void dealerListOpensThePaymentDialogForTheChosenDealer() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        tapGrid(home, "Dealer List");
        Dialog listDialog = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        ListView list = listDialog.findViewById(R.id.ListView01);
        assertTrue(row(list, 0).startsWith("Anil Sharma"));
        ((android.widget.EditText) listDialog.findViewById(R.id.EditText01)).setText("mahesh");
        ListView shown = list;
        waitFor(() -> shown.getAdapter().getCount() == 1);
        int dealer = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (row(list, i).contains(DEALER)) dealer = i;
        assertTrue("dealer not listed", dealer >= 0);
        // The row also shows the dealer's 12000 balance from before the transfer.
        assertTrue(row(list, dealer), row(list, dealer).contains("12000"));
        list.getAdapter().getView(dealer, null, list).findViewById(R.id.LinearLayout01).performClick();
        Dialog pay = nextDialog(listDialog);
        assertEquals(DEALER, fields(pay).get(0).getText().toString());
        fields(pay).get(1).setText("1500");
        click(pay, R.id.BTN_OK);
        assertEquals("TFR " + DEALER + " 1500 ****", confirm());
        assertTrue(info(), info().startsWith("Balance Transfer Successful"));
        // 12000.00 plus the 1500 transfer gives 13500.00.
        assertEquals(new BigDecimal("13500.00"), balance(DEALER));
        click(latest(), R.id.BTN_OK1);

        tapGrid(home, "Dealer List");
        // The dialog must not be the earlier payment dialog, so a stale pay cannot satisfy the
        // wait.
        listDialog = awaitDialog(d -> d.findViewById(R.id.ListView01) != null && d != pay);
        list = listDialog.findViewById(R.id.ListView01);
        // The dealer is taken as row 0 if that row holds its number, otherwise as row 1.
        dealer = row(list, 0).contains(DEALER) ? 0 : 1;
        list.getAdapter().getView(dealer, null, list).findViewById(R.id.LinearLayout01).performClick();
        Dialog pay2 = nextDialog(listDialog);
        fields(pay2).get(1).setText("500");
        // On this dialog the cancel button sends a return, with confirm text starting RET, instead
        // of dismissing. 13500.00 less 500 gives 13000.00.
        click(pay2, R.id.BTN_CANCEL);
        assertEquals("RET " + DEALER + " 500 ****", confirm());
        assertEquals(new BigDecimal("13000.00"), balance(DEALER));
    }

    @Test
    public void dealerListIsFetchedOffTheMainThread() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        // hold is in place before the tap and released after it. The held handle's onMainThread
        // flag must be false at the end.
        Held held = hold(server, "APIAndroid.aspx");
        tapGrid(home, "Dealer List");
        held.release();
        Dialog listDialog = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        assertTrue(row(listDialog.findViewById(R.id.ListView01), 0).startsWith("Anil Sharma"));
        assertFalse("dealer list fetched on the main thread", held.onMainThread);
    }

    @Test
    public void downlinePickerFillsTheTransferNumber() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "Payment Transfer");
        Dialog form = latest();
        ((android.widget.TableRow) form.findViewById(R.id.tableRow2my)).getChildAt(1).performClick();
        Dialog picker = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        ListView list = picker.findViewById(R.id.ListView01);
        assertEquals(1, list.getAdapter().getCount());
        // The click goes to the row's inner layout, not through the list's item click, and fills
        // the transfer form's first field.
        list.getAdapter().getView(0, null, list).findViewById(R.id.LinearLayout01).performClick();
        idle();
        assertEquals("9800000201", fields(form).get(0).getText().toString());
    }

    @Test
    public void downlinePickerIsFetchedOffTheMainThread() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "Payment Transfer");
        Dialog form = latest();
        Held held = hold(server, "APIAndroid.aspx");
        ((android.widget.TableRow) form.findViewById(R.id.tableRow2my)).getChildAt(1).performClick();
        held.release();
        Dialog picker = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        assertEquals(1, ((ListView) picker.findViewById(R.id.ListView01)).getAdapter().getCount());
        assertFalse("downline list fetched on the main thread", held.onMainThread);
    }
}
