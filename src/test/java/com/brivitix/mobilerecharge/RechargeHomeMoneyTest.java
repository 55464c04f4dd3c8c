/*
 * Drives the Recharge home screen under Robolectric through each job that moves money: operator
 * recharges, DTH and postpaid payments, utility bills, balance transfer and revert, downline
 * account creation and PIN changes. Each test logs in one role with its PIN and walks the grid or
 * drawer to a form dialog. It types into the form's fields in screen order, sends the form, and
 * checks the command text shown for confirmation, where the PIN appears as ****. It then checks
 * the info message and the stub server's balances and last transaction. The static form helper
 * chains the grid tap, the operator tap and the next dialog, and the plan tests reuse it.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Txn;

/** The Recharge home's money jobs: recharges, bills, transfers, PIN change, downline users. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeMoneyTest extends RechargeHomeBase {

    /** Opens the grid's operator picker for {@code menu} and the form of {@code operator}. */
    static Dialog form(HomeScreenActivity home, String menu, String operator) {
        tapGrid(home, menu);
        // The picker dialog is captured before the operator is tapped, so nextDialog has the
        // picker to look past when it waits for the form.
        Dialog grid = latest();
        tapOperator(operator);
        return nextDialog(grid);
    }

    @Test
    public void prepaidRechargeLowersTheBalanceAndShowsTheReply() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "Recharge", "Vodafone");
        type(form, "9812345678", "199");

        assertEquals("Rr Vodafone 9812345678 199 ****", sendForm(form));
        assertFalse(info().isEmpty());
        // The retailer starts at 2500.00, the untouched balance asserted in later tests, so a 199
        // recharge leaves 2500.00 - 199 = 2301.00.
        assertEquals(new BigDecimal("2301.00"), balance(RETAILER));
        Txn t = lastTxn(RETAILER);
        assertEquals("9812345678", t.number);
        assertEquals("SUCCESS", t.status);
        // The header balance is polled with waitFor rather than read once, because the test waits
        // for it to change after the reply.
        waitFor(() -> ((TextView) home.findViewById(R.id.textuserbalance)).getText().toString().contains("2301.00"));
        // Checks every request the stub server saw and requires that the retailer's real PIN went
        // out only over https.
        assertPinSentOnlyOverHttps(server, RETAILER_PIN);
    }

    @Test
    public void docomoSpecialTileIsSentAsSpecialRecharge() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "Recharge", "DocomoSpecial");
        type(form, "9812345678", "52");

        // The special tile's name loses its Special suffix in the command, and the command word
        // becomes STV instead of Rr.
        assertEquals("STV Docomo 9812345678 52 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Special Recharge Successful"));
    }

    @Test
    public void rechargeFormRefusesAShortNumberAndAnEmptyAmount() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "Recharge", "Airtel");
        // A nine-digit mobile number is one digit short and is refused by a toast before anything
        // is sent.
        type(form, "981234567", "199");
        click(form, R.id.BTN_OK);
        assertEquals("Invalid Mobile No.", ShadowToast.getTextOfLatestToast());
        type(form, "9812345678", "");
        click(form, R.id.BTN_OK);
        assertEquals("Invalid Amount.", ShadowToast.getTextOfLatestToast());
        // After both refusals the form is still the latest dialog, and the next line confirms that
        // no Rr command reached the server.
        assertSame(form, latest());
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("message=Rr")));
    }

    @Test
    public void dthRechargeSendsTheCustomerIdAndAmount() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "DTH", "RelianceBigTv");
        type(form, "300123456789", "350");

        assertEquals("DTH RelianceBigTv 300123456789 350 ****", sendForm(form));
        assertTrue(info(), info().startsWith("DTH Recharge Successful"));
        // A 350 DTH recharge takes the retailer from 2500.00 to 2150.00, and the last transaction
        // is recorded with kind DTH.
        assertEquals(new BigDecimal("2150.00"), balance(RETAILER));
        assertEquals("DTH", lastTxn(RETAILER).kind);
    }

    @Test
    public void postpaidBillIsPaid() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "Postpaid", "Airtel");
        type(form, "9822334455", "500");

        assertEquals("PP Airtel 9822334455 500 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Postpaid Bill Payment Successful"));
        // A 500 postpaid payment takes the retailer from 2500.00 to 2000.00.
        assertEquals(new BigDecimal("2000.00"), balance(RETAILER));
        assertEquals("POSTPAID", lastTxn(RETAILER).kind);
    }

    @Test
    public void specialRechargeFromTheDealersDrawer() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        tapDrawer(home, "Special Recharge");
        Dialog grid = latest();
        tapOperator("BSNL");
        Dialog form = nextDialog(grid);
        // The plan link opens a circle picker; submitting it with its default circle lists plans,
        // and tapping the first row fills the amount, so only the number is typed afterwards.
        click(form, R.id.textViewplanh);
        Dialog circle = RechargeHomePlansTest.dialogWith(R.id.spinplancircle);
        click(circle, R.id.btn_frgtsubmit);
        ListView plans = RechargeHomePlansTest.dialogWith(R.id.lazyList1).findViewById(R.id.lazyList1);
        String rs = RechargeHomePlansTest.tapRow(plans, 0, R.id.textrs);
        type(form, "9434343434");

        assertEquals("STV BSNL 9434343434 " + rs + " ****", sendForm(form));
        assertTrue(info(), info().startsWith("Special Recharge Successful"));
        // The dealer starts at 12000.00 and pays the chosen plan's price. setScale(2) keeps the
        // expected value at two decimals, because BigDecimal.equals compares scale as well as
        // value.
        assertEquals(new BigDecimal("12000.00").subtract(new BigDecimal(rs)).setScale(2), balance(DEALER));
    }

    @Test
    public void expressRechargeOfASpecialTileIsSentAsExs() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "Express Recharge", "BSNLSpecial");
        type(form, "9434343434", "187");

        assertEquals("EXS BSNL 9434343434 187 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Express Special Recharge Successful"));
        // 2500.00 - 187 = 2313.00.
        assertEquals(new BigDecimal("2313.00"), balance(RETAILER));
    }

    @Test
    public void expressDthForVideoconHidesTheAutoInfoBox() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = form(home, "Express DTH", "VideoconD2H");
        // For this DTH operator the auto-info checkbox is hidden. The customer-info test in the
        // plans file sees it visible for another operator.
        assertEquals(android.view.View.GONE, form.findViewById(R.id.checkBoxautoroffer).getVisibility());
        type(form, "987654321", "250");

        assertEquals("EXD VideoconD2H 987654321 250 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Express DTH Recharge Successful"));
        // 2500.00 - 250 = 2250.00.
        assertEquals(new BigDecimal("2250.00"), balance(RETAILER));
    }

    @Test
    public void electricityBillWithTheBoardsCycleAndUnit() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Utility Bill");
        tapOperator("Electricity");
        tapOperator("Maharashtra");
        Dialog grid = latest();
        tapOperator("MSEDCLimited");
        Dialog form = nextDialog(grid);
        // The electricity form takes six fields in order: consumer number, billing cycle, unit,
        // name, mobile and amount.
        type(form, "170012345678", "07", "4637", "Ravi Kumar", "9812345678", "640");

        // The extra fields are joined to the consumer number with hyphens, and the space in the
        // name becomes an underscore so the command stays space-separated.
        assertEquals("BP MSEDCLimited 170012345678-07-4637-Ravi_Kumar-9812345678 640 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Bill Payment Successful"));
        Txn t = lastTxn(RETAILER);
        // The transaction records only the consumer number, not the joined string. The balance
        // falls by 640, from 2500.00 to 1860.00.
        assertEquals("170012345678", t.number);
        assertEquals(new BigDecimal("1860.00"), balance(RETAILER));
    }

    @Test
    public void gasBillCarriesTheBillGroup() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Utility Bill");
        tapOperator("GAS");
        Dialog grid = latest();
        tapOperator("MahanagarGas");
        Dialog form = nextDialog(grid);
        type(form, "210000123456", "G7", "Asha Rao", "9812345678", "820");

        // The gas form has no unit field, so the third hyphen slot is sent as NA. 2500.00 - 820 =
        // 1680.00.
        assertEquals("GB MahanagarGas 210000123456-G7-NA-Asha_Rao-9812345678 820 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Gas Bill Payment Successful"));
        assertEquals(new BigDecimal("1680.00"), balance(RETAILER));
    }

    @Test
    public void emiWaterAndBroadbandBillsUseTheirCommands() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        // Each row holds the bill category, the biller and the expected command prefix. For the
        // EMI biller the command carries a short code rather than the tile's label.
        String[][] bills = {{"EMI Collection", "Bajaj Finance Limited", "BP BFL"},
                {"Water", "DelhiJalBoard-Retail", "WB DelhiJalBoard-Retail"},
                {"BroadBand", "HathwayBroadband-Online", "BB HathwayBroadband-Online"}};
        for (String[] b : bills) {
            tapGrid(home, "Utility Bill");
            tapOperator(b[0]);
            Dialog grid = latest();
            tapOperator(b[1]);
            Dialog form = nextDialog(grid);
            // These forms have only number, name, mobile and amount fields, so two NA slots follow
            // the number.
            type(form, "55501234", "Asha Rao", "9812345678", "100");
            assertEquals(b[2] + " 55501234-NA-NA-Asha_Rao-9812345678 100 ****", sendForm(form));
            assertTrue(info(), info().contains("Successful"));
            // Dismisses the info dialog so the next iteration's grid tap starts from the home
            // screen.
            click(latest(), R.id.BTN_OK1);
        }
        // Three payments of 100 take the retailer from 2500.00 to 2200.00.
        assertEquals(new BigDecimal("2200.00"), balance(RETAILER));
    }

    @Test
    public void fosTransfersToAndRevertsFromItsUser() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "Payment Transfer");
        Dialog form = latest();
        type(form, "9800000201", "700");
        assertEquals("TFR 9800000201 700 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Balance Transfer Successful"));
        // The FOS user starts at 5000.00, so 700 leaves 4300.00. The downline user ends at
        // 1000.00, which means it started at 300.00.
        assertEquals(new BigDecimal("4300.00"), balance(FOS));
        assertEquals(new BigDecimal("1000.00"), balance("9800000201"));
        click(latest(), R.id.BTN_OK1);

        tapGrid(home, "Payment Revert");
        form = latest();
        type(form, "9800000201", "400");
        assertEquals("RET 9800000201 400 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Balance Revert Successful"));
        // Reverting 400 moves money back: the FOS user goes from 4300.00 to 4700.00 and the
        // downline user from 1000.00 to 600.00.
        assertEquals(new BigDecimal("4700.00"), balance(FOS));
        assertEquals(new BigDecimal("600.00"), balance("9800000201"));
    }

    @Test
    public void transferToAUserOutsideTheDownlineShowsTheServersMessage() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "Payment Transfer");
        Dialog form = latest();
        type(form, RETAILER, "100");
        sendForm(form);

        // The server's refusal text is shown word for word, and neither balance moves from its
        // starting value.
        assertEquals("Mobile No " + RETAILER + " is not in your downline", info());
        assertEquals(new BigDecimal("5000.00"), balance(FOS));
        assertEquals(new BigDecimal("2500.00"), balance(RETAILER));
    }

    @Test
    public void aPinTheServerNoLongerTakesIsRefusedWithItsMessage() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        // Only the server's copy of the PIN is changed, so the app still sends the old PIN and the
        // server rejects it.
        state.setPin(state.account(RETAILER), "8642");
        Dialog form = form(home, "Recharge", "Vodafone");
        type(form, "9812345678", "199");
        sendForm(form);

        assertEquals("Invalid Mobile No or Pin", info());
        assertEquals(new BigDecimal("2500.00"), balance(RETAILER));
    }

    @Test
    public void fosCreatesADownlineUser() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapGrid(home, "Create Downline User");
        Dialog form = latest();
        type(form, "Neha Gupta", "9811122233");

        // The space in the new user's name becomes an underscore in the command. The stored
        // account keeps the space and has the FOS user as its parent.
        assertEquals("RegAc Neha_Gupta 9811122233 ****", sendForm(form));
        assertTrue(info(), info().startsWith("Account Created Successfully"));
        assertEquals("Neha Gupta", state.account("9811122233").name);
        assertEquals(FOS, state.account("9811122233").parent);
    }

    @Test
    public void changedPinOfTwoDigitsIsTheOneUsedAfterwards() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Change Pin");
        Dialog form = latest();
        // Fields are the old PIN, then the new one. A two-digit new PIN is accepted.
        type(form, RETAILER_PIN, "12");
        click(form, R.id.BTN_OK);
        // The confirmation masks the old PIN but shows the new PIN in clear.
        assertEquals("chgpin **** 12", text(latest(), R.id.textViewmsg1));
        click(latest(), R.id.BTN_OK1);
        // The new PIN lands in AppUtils.RECHARGE_REQUEST_PIN after the reply, so the test polls
        // for it before checking preferences and the server.
        waitFor(() -> "12".equals(AppUtils.RECHARGE_REQUEST_PIN));

        assertEquals("12", android.preference.PreferenceManager.getDefaultSharedPreferences(home).getString("pin", null));
        assertNotNull(state.authenticate(RETAILER, "12"));
        TextView bal = home.findViewById(R.id.textuserbalance);
        // The balance label is blanked before the refresh, so the later match on 2500.00 can only
        // come from a request the server accepted with the new PIN.
        bal.setText("");
        home.findViewById(R.id.btn_balrefresh).performClick();
        waitFor(() -> bal.getText().toString().contains("2500.00"));
    }

    @Test
    public void changePinFromTheGridAndTheDrawerKeepsBothPinsOutOfTheLog() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        // Clears earlier log output so that only entries from these two changes are searched.
        ShadowLog.clear();
        tapGrid(home, "Change Pin");
        Dialog form = latest();
        type(form, FOS_PIN, "5678");
        click(form, R.id.BTN_OK);
        click(latest(), R.id.BTN_OK1);
        waitFor(() -> "5678".equals(AppUtils.RECHARGE_REQUEST_PIN));
        // The second change, made from the drawer, must use the first change's new PIN as its old
        // PIN.
        tapDrawer(home, "Change Pin");
        form = latest();
        type(form, "5678", "8765");
        click(form, R.id.BTN_OK);
        click(latest(), R.id.BTN_OK1);
        waitFor(() -> "8765".equals(AppUtils.RECHARGE_REQUEST_PIN));
        // No log entry may contain either new PIN.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("5678") || item.msg.contains("8765"));
        }
    }

    @Test
    public void changePinRefusesAWrongOldPinAndAnEmptyNewPin() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Change Pin");
        Dialog form = latest();
        // The first attempt has a wrong old PIN and the second an empty new PIN. Both are refused
        // by a toast, and the server still accepts the original PIN.
        type(form, "4321", "5678");
        click(form, R.id.BTN_OK);
        assertEquals("Old Pin wrong.", ShadowToast.getTextOfLatestToast());
        type(form, RETAILER_PIN, "");
        click(form, R.id.BTN_OK);
        assertEquals("Invalid New Pin.", ShadowToast.getTextOfLatestToast());
        assertNotNull(state.authenticate(RETAILER, RETAILER_PIN));
    }

    @Test
    public void changedPinFromTheDrawerIsStoredWhole() {
        HomeScreenActivity home = home(FOS, FOS_PIN);
        tapDrawer(home, "Change Pin");
        Dialog form = latest();
        // A one-digit PIN is kept whole both on the server and in the saved preferences.
        type(form, FOS_PIN, "7");
        click(form, R.id.BTN_OK);
        click(latest(), R.id.BTN_OK1);
        waitFor(() -> "7".equals(AppUtils.RECHARGE_REQUEST_PIN));
        assertNotNull(state.authenticate(FOS, "7"));
        assertEquals("7", android.preference.PreferenceManager.getDefaultSharedPreferences(home).getString("pin", null));
    }
}
