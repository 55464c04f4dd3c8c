/*
 * Drives the home screen's side drawer through recharges, bill payments, balance transfers,
 * downline creation, lists and static pages, and checks the contact picker that fills the forms.
 * Every test logs in through home and then walks a chain of dialogs with the base class's helpers
 * (latest, nextDialog, awaitDialog, type, sendForm, confirm, info). Most tests start by tapping a
 * drawer row. Each test ends by checking the confirm text, the reply dialog and the stub server's
 * balances or accounts. The tests use the base class's fresh server and state from each run, and
 * borrow helpers from the sibling Money, Plans and Lists tests.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs as the drawer (BaseActivity's own forms and requests) runs them, and the contact
 * picker of the forms.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeDrawerTest extends RechargeHomeBase {

    /** Opens a drawer row's operator grid and the form of {@code operator}. */
    static Dialog drawerForm(HomeScreenActivity home, String row, String operator) {
        tapDrawer(home, row);
        // The grid is captured before the operator tap so nextDialog waits for a different dialog,
        // the operator's form, instead of returning the grid itself.
        Dialog grid = latest();
        tapOperator(operator);
        return nextDialog(grid);
    }

    /** Clicks the contact icon of the form's first row and picks {@code name}. */
    static void pickContact(Dialog form, String name) {
        ((TableRow) form.findViewById(R.id.tableRow1my)).getChildAt(1).performClick();
        // idle lets the click's posted work run, so the contact dialog is the latest one before it
        // is read.
        idle();
        Dialog contacts = latest();
        ListView list = contacts.findViewById(R.id.ListView01);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches by prefix because a row's text starts with the name and carries more after
            // it. The first match wins, and performItemClick is given the position as the row id
            // too.
            if (String.valueOf(list.getAdapter().getItem(i)).startsWith(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        // Reached only when no row of the contact list starts with name.
        throw new AssertionError("no contact " + name);
    }

    @Test
    public void contactPickerFillsTheGridsRechargeNumber() {
        // The form comes from the grid via the Money tests' helper, not from the drawer. The
        // picked contact's number lands in the first field, and the amount is typed into the
        // second.
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "Recharge", "RelianceJio");
        pickContact(form, "Chetan Rao");
        assertEquals("9988776655", fields(form).get(0).getText().toString());
        fields(form).get(1).setText("239");
        // The confirm text ends with the PIN masked as four asterisks. The ledger's newest entry
        // then carries the picked number.
        assertEquals("Rr RelianceJio 9988776655 239 ****", sendForm(form));
        assertEquals("9988776655", lastTxn(RETAILER).number);
    }

    @Test
    public void drawerRechargeWithTheContactPickerAndROffer() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        Dialog form = drawerForm(home, "Recharge", "Airtel-Roffer");
        pickContact(form, "Amit Verma");
        assertEquals("9812345678", fields(form).get(0).getText().toString());
        // The offers list is found by its list id. Tapping its first row copies that row's rupee
        // text into the form's amount field, which the next assertion checks.
        ListView offers = RechargeHomePlansTest.dialogWith(R.id.ListViewoff).findViewById(R.id.ListViewoff);
        String rs = RechargeHomePlansTest.tapRow(offers, 0, R.id.textrs);
        assertEquals(rs, fields(form).get(1).getText().toString());

        assertEquals("Rr Airtel-Roffer 9812345678 " + rs + " ****", sendForm(form));
        assertTrue(info(), info().startsWith("Recharge Successful"));
        // BigDecimal equality compares scale as well as value, so the expected balance is kept at
        // two decimals. For example, an offer of 239 gives 12000.00 - 239 = 11761.00.
        assertEquals(new BigDecimal("12000.00").subtract(new BigDecimal(rs)).setScale(2), balance(DEALER));
    }

    @Test
    public void drawerCirclePlanFillsTheAmount() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        Dialog form = drawerForm(home, "Recharge", "Idea");
        // The plan link opens a circle dialog. After a spinner entry is set and submitted, a plan
        // list appears, and tapping its first row copies its amount into the form's second field.
        click(form, R.id.textViewplanh);
        Dialog circle = RechargeHomePlansTest.dialogWith(R.id.spinplancircle);
        ((Spinner) circle.findViewById(R.id.spinplancircle)).setSelection(13);
        click(circle, R.id.btn_frgtsubmit);
        ListView list = RechargeHomePlansTest.dialogWith(R.id.lazyList1).findViewById(R.id.lazyList1);
        String rs = RechargeHomePlansTest.tapRow(list, 0, R.id.textrs);
        assertEquals(rs, fields(form).get(1).getText().toString());
    }

    @Test
    public void drawerAllRounderPack() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        tapDrawer(home, "Recharge");
        tapOperator("All Rounder Pack");
        // The first tap opens a second operator grid inside the first. That grid is captured so
        // nextDialog waits past it to the pack dialog.
        Dialog grid = latest();
        tapOperator("Vodafone");
        Dialog packs = nextDialog(grid);
        ((EditText) packs.findViewById(R.id.edtallrmobile)).setText("9812345678");
        click(packs, R.id.btn_frgtsubmit);
        String confirm = confirm();
        // Only the start of the confirm text is checked, since the test never types the pack
        // amount.
        assertTrue(confirm, confirm.startsWith("Rr Vodafone 9812345678 "));
        assertTrue(info(), info().startsWith("Recharge Successful"));
    }

    @Test
    public void drawerDthWithCustomerInfoAndPlan() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        Dialog form = drawerForm(home, "DTH", "DishTV");
        // Typing only the customer number brings up a customer info dialog. It is closed before
        // the plan list is opened.
        type(form, "01512345678");
        android.app.Dialog info = RechargeHomePlansTest.dialogWith(R.id.textdthcustname);
        assertEquals("Name : Suresh Patil", text(info, R.id.textdthcustname));
        info.findViewById(R.id.textdthcustclose).performClick();
        idle();
        click(form, R.id.textViewplanh);
        ListView plans = RechargeHomePlansTest.dialogWith(R.id.lazyList1).findViewById(R.id.lazyList1);
        String shown = RechargeHomePlansTest.tapRow(plans, 0, R.id.text1month);
        String amount = fields(form).get(1).getText().toString();
        // The plan row's monthly text must end with the amount copied into the form, and that
        // amount must not be empty.
        assertTrue(shown + " / " + amount, !amount.isEmpty() && shown.endsWith(amount));

        assertEquals("DTH DishTV 01512345678 " + amount + " ****", sendForm(form));
        assertTrue(info(), info().startsWith("DTH Recharge Successful"));
    }

    @Test
    public void drawerPostpaidRefusesAShortNumberThenPays() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        Dialog form = drawerForm(home, "PostPaid", "Vodafone");
        // Each bad input is refused with a toast before any confirm dialog appears: first an
        // eight-digit number, then an empty amount. The third attempt goes through.
        type(form, "98223344", "450");
        click(form, R.id.BTN_OK);
        assertEquals("Invalid Mobile No.", ShadowToast.getTextOfLatestToast());
        type(form, "9822334455", "");
        click(form, R.id.BTN_OK);
        assertEquals("Invalid Amount.", ShadowToast.getTextOfLatestToast());
        type(form, "9822334455", "450");
        assertEquals("PP Vodafone 9822334455 450 ****", sendForm(form));
        // The dealer's 12000.00 less the 450 bill leaves 11550.00.
        assertEquals(new BigDecimal("11550.00"), balance(DEALER));
    }

    @Test
    public void drawerTransferWithTheDownlinePickerAndRevert() {
        HomeScreenActivity fos = home(FOS, FOS_PIN);
        tapDrawer(fos, "Payment Transfer");
        Dialog form = latest();
        ((TableRow) form.findViewById(R.id.tableRow2my)).getChildAt(1).performClick();
        Dialog picker = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        ListView list = picker.findViewById(R.id.ListView01);
        // The click goes to the row's inner layout, which is where the row takes the tap, rather
        // than through the list's item click.
        list.getAdapter().getView(0, null, list).findViewById(R.id.LinearLayout01).performClick();
        idle();
        assertEquals("9800000201", fields(form).get(0).getText().toString());
        fields(form).get(1).setText("250");
        assertEquals("TFR 9800000201 250 ****", sendForm(form));
        // The downline ends at 550.00 after a 250 transfer, so it held 300.00 before.
        assertEquals(new BigDecimal("550.00"), balance("9800000201"));
        // The reply dialog is dismissed before the next drawer row is tapped.
        click(latest(), R.id.BTN_OK1);

        tapDrawer(fos, "Payment Revert");
        form = latest();
        type(form, "9800000201", "5000");
        sendForm(form);
        // Reverting 5000 exceeds what the downline holds, so the reply is a refusal and the
        // balance stays at 550.00.
        assertTrue(info(), info().startsWith("Insufficient Balance in Meena Recharge Corner"));
        assertEquals(new BigDecimal("550.00"), balance("9800000201"));
    }

    @Test
    public void drawerTransferDownlinePickerFetchesOffTheMainThread() {
        HomeScreenActivity fos = home(FOS, FOS_PIN);
        tapDrawer(fos, "Payment Transfer");
        Dialog form = latest();
        // hold is set up before the tap and released right after it. The final assertion reads the
        // held handle's onMainThread flag, which must be false.
        Held held = hold(server, "APIAndroid.aspx");
        ((TableRow) form.findViewById(R.id.tableRow2my)).getChildAt(1).performClick();
        held.release();
        Dialog picker = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        ListView list = picker.findViewById(R.id.ListView01);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse("downline list fetched on the main thread", held.onMainThread);
    }

    @Test
    public void drawerDealerListTransfers() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        tapDrawer(home, "Dealer List");
        Dialog listDialog = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        ListView list = listDialog.findViewById(R.id.ListView01);
        // dealer keeps the last row whose text contains the dealer's number, or stays -1 if there
        // is none.
        int dealer = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (RechargeHomeListsTest.row(list, i).contains(DEALER)) dealer = i;
        }
        assertTrue("dealer not listed", dealer >= 0);
        list.getAdapter().getView(dealer, null, list).findViewById(R.id.LinearLayout01).performClick();
        Dialog pay = nextDialog(listDialog);
        assertEquals(DEALER, fields(pay).get(0).getText().toString());
        fields(pay).get(1).setText("800");
        click(pay, R.id.BTN_OK);
        assertEquals("TFR " + DEALER + " 800 ****", confirm());
        // The dealer's 12000.00 plus the 800 transfer gives 12800.00.
        assertEquals(new BigDecimal("12800.00"), balance(DEALER));
        assertPinSentOnlyOverHttps(server, DISTRIBUTOR_PIN);
    }

    @Test
    public void drawerDealerListIsFetchedOffTheMainThread() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        Held held = hold(server, "APIAndroid.aspx");
        tapDrawer(home, "Dealer List");
        held.release();
        Dialog listDialog = awaitDialog(d -> d.findViewById(R.id.ListView01) != null);
        ListView list = listDialog.findViewById(R.id.ListView01);
        assertTrue(RechargeHomeListsTest.row(list, 0).startsWith("Anil Sharma"));
        assertFalse("dealer list fetched on the main thread", held.onMainThread);
    }

    @Test
    public void drawerCreateDownlineUserAndBalanceEnquiry() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapDrawer(home, "Create Downline User");
        Dialog form = latest();
        type(form, "Om Prakash", "9811144455");
        // The space in the typed name goes out as an underscore in the command text. The new
        // account's parent must be the FOS user who created it.
        assertEquals("RegAc Om_Prakash 9811144455 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Account Created Successfully"));
        assertEquals(FOS, state.account("9811144455").parent);
        click(latest(), R.id.BTN_OK1);

        tapDrawer(home, "Balance Enquiry");
        // Balance enquiry has no form: the drawer row goes straight to a confirm dialog.
        assertEquals("Bal ****", confirm());
        assertEquals("Your Balance is Rs 5000.00", info());
    }

    @Test
    public void drawerListsAndEnquiry() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        Dialog form = drawerForm(home, "Recharge", "BSNL");
        type(form, "9434343434", "98");
        sendForm(form);
        click(latest(), R.id.BTN_OK1);

        tapDrawer(home, "Last10 Transaction");
        // The row is labelled for ten entries, but the command sent is Last5. After this test's
        // one recharge, the list holds exactly one row.
        assertEquals("Last5 ****", confirm());
        ListView list = latest().findViewById(R.id.lvtransaction123);
        assertEquals(1, list.getAdapter().getCount());
        String d = RechargeHomeListsTest.detail(list, 0);
        assertTrue(d, d.contains("9434343434"));
        click(latest(), R.id.BTN_OK1);

        tapDrawer(home, "Recharge Enquiry");
        type(latest(), "9434343434");
        assertEquals("srcmob 9434343434 ****", sendForm(latest()));
        // The enquiry by number finds the recharge made at the start of the test.
        assertEquals(1, ((ListView) latest().findViewById(R.id.lvtransaction123)).getAdapter().getCount());
    }

    @Test
    public void drawerStaticPagesLogoutAndExit() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        tapDrawer(home, "Home");
        // Home restarts the home screen itself.
        assertStarted(home, HomeScreenActivity.class);
        tapDrawer(home, "Gen. Info");
        assertTrue(RechargeHomeMenuTest.allText(latest()).contains(home.getString(R.string.general_info)));
        tapDrawer(home, "About Us");
        assertTrue(RechargeHomeMenuTest.allText(latest()).contains(home.getString(R.string.about_text)));
        tapDrawer(home, "Bank Details");
        assertTrue(RechargeHomeMenuTest.allText(latest()).contains(home.getString(R.string.bank_details_text)));
        tapDrawer(home, "Reports");
        assertNotNull(latest().findViewById(R.id.relCommisionReport));
        // Logout finishes the home and starts login, so a fresh login is needed before Exit can be
        // checked. Exit moves the task to the back.
        tapDrawer(home, "Logout");
        assertTrue(home.isFinishing());
        assertStarted(home, LoginActivity.class);

        HomeScreenActivity again = home(DEALER, DEALER_PIN);
        tapDrawer(again, "Exit");
        assertTrue(shadowOf(again).isTaskMovedToBack());
    }
}
