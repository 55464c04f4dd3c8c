/*
 * Checks that each report screen lists the ledger entries that earlier actions left in the stub
 * server's state. Tests log in, make entries either through the home's UI (transfers, reverts,
 * recharges driven by send) or directly on State, then open a report from the home's Reports
 * dialog or its FOS Statements tile. opened starts the report activity the home asked for and
 * waits until rows or a "not available" dialog appear; rows turns the list adapter into the
 * strings the assertions search. In the tests with several rows, the newest entry comes first and
 * each row shows the balance after its entry, which the worked figures below follow.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.AndroidApi;
import stubserver.Json;
import stubserver.State;
import stubserver.StubServer;
import stubserver.Wallet;

/** The report screens, opened from a home's Reports screen (or the FOS menu), list the ledger entries that other jobs wrote. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    private StubServer server;
    private State state;

    @Before
    public void setUp() {
        // AppTestSupport.setUp returns the stub server for this test; its state is kept so tests
        // can read balances and add ledger entries without the UI.
        server = AppTestSupport.setUp();
        state = server.state();
    }

    /** Clicks the home grid's item with this label. */
    private static void clickGrid(Activity home, String label) {
        clickItem(home.findViewById(R.id.gridView1), label);
    }

    private static void clickItem(GridView grid, String label) {
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared with equals against the label, so only an item equal to this
            // String matches; the first match is clicked with a freshly built view for its
            // position, and idle lets the click's work run.
            if (label.equals(adapter.getItem(i))) {
                grid.performItemClick(adapter.getView(i, null, grid), i, i);
                idle();
                return;
            }
        }
        // A missing label fails at once with its text, instead of letting the next step read
        // whatever dialog was last shown.
        throw new AssertionError("no grid item " + label);
    }

    /** Starts the activity the home started and waits until its report is shown (rows or the "not available" dialog). */
    private static Activity opened(Activity home) {
        // Robolectric records a started activity instead of running it, so the intent the home
        // queued is taken here; the home must also be finishing as it hands over.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("no report started", next);
        assertTrue(home.isFinishing());
        // The dialog showing before the report starts is kept, so the wait below can tell a new
        // dialog from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        // setup() takes the report through its create, start and resume steps before the wait
        // begins.
        Activity report = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // && binds tighter than ||, so the wait ends on any row, or on a new dialog that contains
        // the message text view.
        waitFor(() -> !rows(report).isEmpty() || ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewmsg1) != null);
        return report;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent's component names the activity class, which is loaded by name so
            // buildActivity can create it; a name that cannot be loaded becomes an assertion
            // failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the home's Reports screen and taps the row. */
    private static Activity openReport(Activity home, int rowId) {
        clickGrid(home, "Reports");
        // The Reports tile opens a dialog of rows; the row with rowId is clicked, and the intent
        // that follows is picked up by opened.
        ShadowDialog.getLatestDialog().findViewById(rowId).performClick();
        return opened(home);
    }

    /**
     * Logs in with the given wallet first, for tests that make no entries through the home.
     */
    private static Activity openReport(String mobile, String pin, int wallet, int rowId) {
        return openReport(loginToHome(mobile, pin, wallet).get(), rowId);
    }

    /** Fills a command form's visible fields in order, clicks OK and the confirm dialog's OK, waits for the reply and closes it. */
    private static void send(Dialog form, String... values) {
        // Values go to the form's fields in order, so fewer values than fields leave the later
        // fields as they were, and more values than fields throw IndexOutOfBoundsException.
        List<EditText> fields = fields(form);
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        form.findViewById(R.id.BTN_OK).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.BTN_OK1).performClick();
        // The reply is taken to be the first dialog after the confirm that is showing and is not a
        // ProgressDialog, so the wait passes over any progress dialog; its OK is then clicked to
        // close it before the next action.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.BTN_OK1).performClick();
        idle();
    }

    /** A prepaid recharge from the Recharge home's Recharge tile. */
    private static void recharge(Activity home, String operator, String number, String amount) {
        clickGrid(home, "Recharge");
        // The operator dialog is kept so the wait can spot the next dialog, the recharge form,
        // which then gets the number and the amount.
        Dialog operators = ShadowDialog.getLatestDialog();
        GridView grid = operators.findViewById(R.id.gridoperator);
        clickItem(grid, operator);
        waitFor(() -> ShadowDialog.getLatestDialog() != operators);
        send(ShadowDialog.getLatestDialog(), number, amount);
    }

    private static List<String> rows(Activity report) {
        ListAdapter adapter = ((ListView) report.findViewById(R.id.ListViewCrDr)).getAdapter();
        List<String> rows = new ArrayList<>();
        // A report whose adapter is not yet set gives an empty list, which lets opened poll this
        // before the report has loaded; items become strings through String.valueOf, so the
        // assertions rely on each row's toString.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) rows.add(String.valueOf(adapter.getItem(i)));
        return rows;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Back leaves the report for this home. */
    private static void assertBackTo(Activity report, Class<?> home) {
        // Only a key-down back event is sent; the report must then finish and start the given home
        // in its place.
        report.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(report.isFinishing());
        assertEquals(home.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    private static BigDecimal money(String s) {
        // Parses amounts with the stub state's own helper, so they are in the form used to compare
        // with its balances.
        return State.money(s);
    }

    private Account account(String mobile) {
        return state.account(mobile);
    }

    @Test
    public void debitReportListsTheTransfersToDownlineUsers() {
        Activity home = loginToHome(DISTRIBUTOR, DISTRIBUTOR_PIN, LoginActivity.WALLET_RECHARGE).get();
        clickGrid(home, "Payment Transfer");
        send(ShadowDialog.getLatestDialog(), DEALER, "500");
        // 49500.00 after a 500 transfer means the distributor started at 50000.00; 49500.00 is
        // also the balance the debit row shows.
        assertEquals(money("49500"), state.balance(account(DISTRIBUTOR), Wallet.RECHARGE));

        Activity report = openReport(home, R.id.relDebitReport);

        assertEquals("Debit Report", text(report, R.id.txtHeader));
        List<String> rows = rows(report);
        // The debit report lists exactly one row, this transfer to the dealer.
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Transferred to : Mahesh Traders (9800000010)\nAmount : 500.00\nBalance : 49500.00"));
        assertBackTo(report, HomeScreenActivity.class);
    }

    @Test
    public void refundReportListsTheRechargeTheOperatorDeclined() {
        Activity home = loginToHome(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE).get();
        recharge(home, "Airtel", "9898989898", "149");
        // The 149 recharge to 9898989898 is the one refunded, so the report has one row; its
        // 2500.00 is the opening 2500.00 less 149 plus the 149 refund, before the 10 recharge.
        recharge(home, "Airtel", "9811111111", "10");

        Activity report = openReport(home, R.id.relRrfundReport);

        assertEquals("Refund Report", text(report, R.id.txtHeader));
        List<String> rows = rows(report);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Refund : Airtel 9898989898\nAmount : 149.00\nBalance : 2500.00"));
        assertBackTo(report, HomeScreenActivity.class);
    }

    @Test
    public void rechargeReportListsRechargesWithTheirStatus() {
        Activity home = loginToHome(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE).get();
        recharge(home, "Airtel", "9811111111", "149");
        recharge(home, "Airtel", "9811111111", "9999");
        // The bill payment is debited on the state directly, so it is the newest entry and heads
        // the list.
        state.debit(account(RETAILER), Wallet.RECHARGE, money("450"), "BILL", "MSEB", "1234567890", "");

        Activity report = openReport(home, R.id.relRechargeReport);

        List<String> rows = rows(report);
        // Four rows, newest first: the direct bill debit, the 9999 recharge marked failed, the 149
        // recharge, and a Vodafone entry already in the stub state before the test.
        assertEquals(rows.toString(), 4, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("BILL : MSEB 1234567890\nAmount : 450.00\nStatus : SUCCESS"));
        assertTrue(rows.get(1), rows.get(1).contains("RECHARGE : Airtel 9811111111\nAmount : 9999.00\nStatus : FAILED"));
        assertTrue(rows.get(2), rows.get(2).contains("RECHARGE : Airtel 9811111111\nAmount : 149.00\nStatus : SUCCESS"));
        assertTrue(rows.get(3), rows.get(3).contains("RECHARGE : Vodafone 9812345678\nAmount : 199.00\nStatus : SUCCESS\nTxn Id : 100003"));
        assertPinSentOnlyOverHttps(server, RETAILER_PIN);
    }

    @Test
    public void statementReportListsEveryEntryWithTheBalanceAfterIt() {
        Activity home = loginToHome(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE).get();
        recharge(home, "Airtel", "9811111111", "100");

        Activity report = openReport(home, R.id.relStatementReport);

        List<String> rows = rows(report);
        // Each balance is the one after its entry: 2699.00 after the 1000.00 credit, less 199.00
        // gives 2500.00, and less the 100.00 recharge gives 2400.00.
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("RECHARGE : Airtel 9811111111\nDr : 100.00\nBalance : 2400.00"));
        assertTrue(rows.get(1), rows.get(1).contains("RECHARGE : Vodafone 9812345678\nDr : 199.00\nBalance : 2500.00"));
        assertTrue(rows.get(2), rows.get(2).contains("TRANSFER_IN : Mahesh Traders (9800000010)\nCr : 1000.00\nBalance : 2699.00"));
    }

    @Test
    public void dailyStatementShowsTodayThenAPickedDayWithTotals() {
        // The 300 credit is made on the state directly before login, so today's statement holds
        // one credit and one debit.
        state.transfer(account(DEALER), account(RETAILER), Wallet.RECHARGE, money("300"), "TRANSFER");
        Activity home = loginToHome(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE).get();
        recharge(home, "Airtel", "9811111111", "99");

        Activity report = openReport(home, R.id.relDailyStatement);

        // Today's two entries give a Total Credit of 300.00 and a Total Debit of 99.00.
        assertEquals(rows(report).toString(), 2, rows(report).size());
        assertEquals("Total Credit : Rs.300.00", text(report, R.id.textttlrechamt));
        assertEquals("Total Debit : Rs.99.00", text(report, R.id.textttlcommamt));

        report.findViewById(R.id.edtStartDT).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero, so 4 is May; the field then shows the month before the day,
        // while the row below shows the day before the month.
        picker.updateDate(2024, 4, 3);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-03-2024", text(report, R.id.edtStartDT));
        report.findViewById(R.id.btnSubmit).performClick();
        // Submitting reloads the list for the picked day; waiting for exactly one row skips past
        // the two rows still shown from today.
        waitFor(() -> rows(report).size() == 1);

        assertTrue(rows(report).get(0), rows(report).get(0).startsWith("03-05-2024 18:40:12\nRECHARGE : Vodafone 9812345678\nDr : 199.00"));
        // The picked day has only the earlier Vodafone debit, so credits total 0.00 and debits
        // 199.00.
        assertEquals("Total Credit : Rs.0.00", text(report, R.id.textttlrechamt));
        assertEquals("Total Debit : Rs.199.00", text(report, R.id.textttlcommamt));
    }

    @Test
    public void dailyStatementTotalsAnAmountOfMoreThanTwoDecimals() {
        // Replaces the DailyStatement reply with one credit entry whose amount, 1.125, has more
        // decimals than the screen shows.
        server.route("AndroidApi.asmx/DailyStatement", (request, s) -> AndroidApi.ok("Success", Collections.singletonList(Json.obj(
                "TxnId", "7", "CreatedDate", "/Date(1714741212000)/", "Type", "COMMISSION", "Operator", "Airtel",
                "Number", "9811111111", "Amount", "1.125", "OpeningBalance", "10.00", "ClosingBalance", "11.125",
                "CrDr", "Cr", "Status", "SUCCESS", "UserName", "", "MobileNo", ""))));
        Activity report = openReport(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE, R.id.relDailyStatement);

        assertEquals(1, rows(report).size());
        // 1.125 shown as 1.13 means the total is rounded half up to two places; half-even rounding
        // would give 1.12.
        assertEquals("Total Credit : Rs.1.13", text(report, R.id.textttlrechamt));
        assertEquals("Total Debit : Rs.0.00", text(report, R.id.textttlcommamt));
    }

    @Test
    public void fosStatementListsBalanceMovedToAndFromTheUsersBelow() {
        state.transfer(account(DISTRIBUTOR), account(FOS), Wallet.RECHARGE, money("700"), "TRANSFER");
        Activity home = loginToHome(FOS, FOS_PIN, LoginActivity.WALLET_RECHARGE).get();
        clickGrid(home, "Payment Transfer");
        // The transfer and the revert are both sent through the FOS home to the same user,
        // 9800000201.
        send(ShadowDialog.getLatestDialog(), "9800000201", "250");
        clickGrid(home, "Payment Revert");
        send(ShadowDialog.getLatestDialog(), "9800000201", "50");

        clickGrid(home, "FOS Statements");
        // FOS Statements is a tile on the home itself, so opened is called directly, without the
        // Reports dialog.
        Activity report = opened(home);

        assertTrue(report instanceof FOSstatementsActivity);
        List<String> rows = rows(report);
        // Newest first: the 700 credit brings the FOS balance to 5700.00, the 250 transfer leaves
        // 5450.00, and the 50 revert brings it to 5500.00.
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Revert from : Meena Recharge Corner (9800000201)\nAmount : 50.00\nBalance : 5500.00"));
        assertTrue(rows.get(1), rows.get(1).contains("Transfer to : Meena Recharge Corner (9800000201)\nAmount : 250.00\nBalance : 5450.00"));
    }

    @Test
    public void fosStatementOfTheXpWalletOpensFromTheDmrHome() {
        // This 250 transfer uses the recharge wallet, so it does not appear in the XP wallet
        // statement opened below.
        state.transfer(account(FOS), account("9800000201"), Wallet.RECHARGE, money("250"), "TRANSFER");
        Activity home = loginToHome(FOS, FOS_PIN, LoginActivity.WALLET_DMR).get();
        clickGrid(home, "Payment Transfer");
        send(ShadowDialog.getLatestDialog(), "9800000201", "120");
        // 1880.00 after a 120 transfer means the DMR wallet held 2000.00 before it, and the single
        // row shows this balance.
        assertEquals(money("1880"), state.balance(account(FOS), Wallet.DMR));

        clickGrid(home, "FOS Statements");
        Activity report = opened(home);

        assertTrue(report instanceof FOSstatementsActivityDMR);
        assertEquals("FOS Statement (XP Wallet)", text(report, R.id.txtHeader));
        assertEquals(rows(report).toString(), 1, rows(report).size());
        assertTrue(rows(report).get(0).contains("Transfer to : Meena Recharge Corner (9800000201)\nAmount : 120.00\nBalance : 1880.00"));
        // Back leads to the DMR home, not to the recharge home.
        assertBackTo(report, HomeScreenActivityDMR.class);
    }

    @Test
    public void anEmptyReportSaysItIsNotAvailable() {
        // The NO_KYC account has no refunds, so opened stops at the dialog instead of at rows.
        Activity report = openReport(NO_KYC, NO_KYC_PIN, LoginActivity.WALLET_RECHARGE, R.id.relRrfundReport);

        assertTrue(rows(report).isEmpty());
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Refund Report not available.", ((TextView) info.findViewById(R.id.textViewmsg1)).getText().toString());
        // The dialog's OK dismisses it.
        info.findViewById(R.id.BTN_OK1).performClick();
        assertFalse(info.isShowing());
    }
}
