/*
 * Checks the helpers that fill a Recharge home form's amount, or show account details, before
 * anything is sent. These cover offers for a typed number, circle plans, all-rounder and
 * multi-month DTH packs, DTH customer info and utility bill fetch. Tests reach a form through
 * RechargeHomeMoneyTest.form or grid and drawer taps, then use dialogWith to wait for the pop-up
 * holding a given view. They tap a list row with tapRow and compare that row's text with the
 * form's amount field. Several tests then send the form and check the stub server's balance, or
 * search the recorded requests for the parameters that were used.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Plans, offers and packs that fill the Recharge home's forms, DTH customer info and bill fetch. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomePlansTest extends RechargeHomeBase {

    /** Clicks view {@code id} of row {@code i} of {@code list}; returns the row view's text of that view. */
    static String tapRow(ListView list, int i, int id) {
        // Builds a fresh row view from the adapter with no recycled view, so row i need not be
        // laid out on screen to be clicked.
        TextView v = list.getAdapter().getView(i, null, list).findViewById(id);
        String shown = v.getText().toString();
        v.performClick();
        // Lets the work started by the click run, so that the caller reads the form after the
        // click has taken effect.
        idle();
        return shown;
    }

    static Dialog dialogWith(int id) {
        // Waits for whichever dialog contains the view, so tests need not know in what order the
        // pop-ups opened.
        return awaitDialog(d -> d.findViewById(id) != null);
    }

    static String amount(Dialog form) {
        // The amount is the second text field of a recharge or DTH form, after the number.
        return fields(form).get(1).getText().toString();
    }

    @Test
    public void rOfferFillsTheAmountOnceTheNumberIsTyped() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "Recharge", "Vodafone-Roffer");
        // Typing the full number is enough to open the offers list; no button is pressed.
        type(form, "9812345678");
        ListView offers = dialogWith(R.id.ListViewoff).findViewById(R.id.ListViewoff);
        assertTrue(offers.getAdapter().getCount() > 0);
        String rs = tapRow(offers, 0, R.id.textrs);
        assertEquals(rs, amount(form));

        assertEquals("Rr Vodafone-Roffer 9812345678 " + rs + " ****", sendForm(form));
        // The retailer's 2500.00 falls by the offer price that was tapped.
        assertEquals(new BigDecimal("2500.00").subtract(new BigDecimal(rs)).setScale(2), balance(RETAILER));
    }

    @Test
    public void circlePlanFillsTheAmount() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "Recharge", "Airtel");
        click(form, R.id.textViewplanh);
        Dialog circle = dialogWith(R.id.spinplancircle);
        ((Spinner) circle.findViewById(R.id.spinplancircle)).setSelection(4);
        click(circle, R.id.btn_frgtsubmit);
        Dialog plans = dialogWith(R.id.lazyList1);
        ListView list = plans.findViewById(R.id.lazyList1);
        assertTrue(list.getAdapter().getCount() > 0);
        String rs = tapRow(list, 0, R.id.textrs);
        // Tapping a plan closes the plan list as well as filling the amount.
        assertFalse(plans.isShowing());
        assertEquals(rs, amount(form));
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("SIMPLE") && r.contains("Delhi")));
    }

    @Test
    public void allRounderPackIsRechargedWithItsPrice() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Recharge");
        tapOperator("All Rounder Pack");
        Dialog grid = latest();
        tapOperator("Idea");
        Dialog packs = nextDialog(grid);
        ListView list = packs.findViewById(R.id.lvallrounder);
        assertTrue(list.getAdapter().getCount() > 0);
        Spinner amount = packs.findViewById(R.id.spinamount);
        amount.setSelection(0);
        ((EditText) packs.findViewById(R.id.edtallrmobile)).setText("98123");
        click(packs, R.id.btn_frgtsubmit);
        // A five-digit number is refused by a toast on the pack dialog itself.
        assertEquals("Invalid Mobile No", ShadowToast.getTextOfLatestToast());
        ((EditText) packs.findViewById(R.id.edtallrmobile)).setText("9812345678");
        click(packs, R.id.btn_frgtsubmit);
        String confirm = confirm();
        assertTrue(confirm, confirm.startsWith("Rr Idea 9812345678 "));
        assertTrue(info(), info().startsWith("Recharge Successful"));
        // Only checks that the balance fell, since the price comes from whichever amount sits
        // first in the spinner.
        assertTrue(balance(RETAILER).compareTo(new BigDecimal("2500.00")) < 0);
    }

    @Test
    public void sixMonthDthPackOfTheChosenOperator() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "DTH");
        tapOperator("6 Month Plan");
        Dialog grid = latest();
        tapOperator("TataSky");
        Dialog packs = nextDialog(grid);
        ListView list = packs.findViewById(R.id.lvallrounder);
        // Exactly one six-month pack is listed for the operator. Its price of 1390 takes the
        // retailer from 2500.00 to 1110.00.
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) packs.findViewById(R.id.edtallrmobile)).setText("1122334455");
        click(packs, R.id.btn_frgtsubmit);
        assertEquals("DTH TataSky 1122334455 1390 ****", confirm());
        assertTrue(info(), info().startsWith("DTH Recharge Successful"));
        assertEquals(new BigDecimal("1110.00"), balance(RETAILER));
    }

    @Test
    public void twelveMonthDthPackFromTheDrawer() {
        HomeScreenActivity home = home(DEALER, DEALER_PIN);
        tapDrawer(home, "DTH");
        tapOperator("12 Month Plan");
        Dialog grid = latest();
        tapOperator("DishTV");
        Dialog packs = nextDialog(grid);
        ((EditText) packs.findViewById(R.id.edtallrmobile)).setText("02345678901");
        click(packs, R.id.btn_frgtsubmit);
        assertEquals("DTH DishTV 02345678901 2899 ****", confirm());
        assertEquals(new BigDecimal("9101.00"), balance(DEALER));
    }

    @Test
    public void dthCustomerInfoIsShownWhenTheIdIsComplete() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "DTH", "TataSky");
        // A complete ten-digit id opens the customer-info dialog on its own.
        type(form, "1012345678");
        Dialog info = dialogWith(R.id.textdthcustname);
        assertEquals("Name : Priya Menon", text(info, R.id.textdthcustname));
        assertEquals("Plan Name : Hindi Basic", text(info, R.id.textdthplan));
    }

    @Test
    public void dthPlanPriceFillsTheAmount() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "DTH", "DishTV");
        click(form, R.id.textViewplanh);
        Dialog plans = dialogWith(R.id.lazyList1);
        ListView list = plans.findViewById(R.id.lazyList1);
        assertTrue(list.getAdapter().getCount() > 0);
        String shown = tapRow(list, 0, R.id.text1month);
        // The row's text ends with "Rs. " followed by the price that was copied into the amount
        // field.
        assertTrue(shown, shown.endsWith("Rs. " + amount(form)));
        assertFalse(amount(form).isEmpty());
    }

    @Test
    public void billFetchFillsTheAmount() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Utility Bill");
        tapOperator("BroadBand");
        Dialog grid = latest();
        tapOperator("HathwayBroadband-Retail");
        Dialog form = nextDialog(grid);
        click(form, R.id.textcustinfoutility);
        // Fetching with no number is refused by a toast before any request is sent.
        assertEquals("Invalid Number.", ShadowToast.getTextOfLatestToast());
        type(form, "55501234");
        click(form, R.id.textcustinfoutility);
        // Waits for both the not-available toast and the progress dialog to close, so the next
        // fetch does not overlap this one.
        waitFor(() -> "Customer Info Not Available".equals(ShadowToast.getTextOfLatestToast()) && noProgressShowing());
        type(form, "110022003300");
        click(form, R.id.textcustinfoutility);
        Dialog bill = dialogWith(R.id.textdthmonthrech);
        assertEquals("Bill Amount : 799", text(bill, R.id.textdthmonthrech));
        assertEquals("Cust Name : Pooja Nair", text(bill, R.id.textdthcustname));
        // In this form the amount is the fourth field, after number, name and mobile.
        assertEquals("799", fields(form).get(3).getText().toString());
    }

    @Test
    public void electricityBillFetchFromTheStatesBoard() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Utility Bill");
        tapOperator("Electricity");
        tapOperator("Gujarat");
        Dialog grid = latest();
        tapOperator("TorrentPower");
        Dialog form = nextDialog(grid);
        type(form, "123456789");
        click(form, R.id.textcustinfoutility);
        Dialog bill = dialogWith(R.id.textdthmonthrech);
        assertEquals("Bill Amount : 1250", text(bill, R.id.textdthmonthrech));
        // The fetch request uses the parameter spellings BillFatch and ServiceType=EB.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("BillFatch") && r.contains("ServiceType=EB")));
        bill.findViewById(R.id.textdthcustclose).performClick();
        // The fetched amount is carried into the form, so only number, name and mobile are typed
        // before sending. The command ends with 1250 and the balance drops from 2500.00 to
        // 1250.00.
        type(form, "123456789", "Ramesh Shah", "9812345678");
        String confirm = sendForm(form);
        assertTrue(confirm, confirm.endsWith("56789-Agra-NA-Ramesh_Shah-9812345678 1250 ****"));
        assertEquals("123456789", lastTxn(RETAILER).number);
        assertTrue(info(), info().startsWith("Bill Payment Successful"));
        assertEquals(new BigDecimal("1250.00"), balance(RETAILER));
    }

    @Test
    public void expressRechargeOffersAndPlansFillTheAmount() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "Express Recharge", "Vodafone");
        type(form, "9812345678");
        click(form, R.id.textViewplanrrh);
        ListView offers = dialogWith(R.id.ListViewoff).findViewById(R.id.ListViewoff);
        String rs = tapRow(offers, 0, R.id.textrs);
        assertEquals(rs, amount(form));

        // After an offer fills the amount, choosing a plan replaces it, and the plan's price is
        // the one sent with EXR.
        click(form, R.id.textViewplanh);
        Dialog circle = dialogWith(R.id.spinplancircle);
        click(circle, R.id.btn_frgtsubmit);
        ListView plans = dialogWith(R.id.lazyList1).findViewById(R.id.lazyList1);
        String plan = tapRow(plans, 0, R.id.textrs);
        assertEquals(plan, amount(form));
        assertEquals("EXR Vodafone 9812345678 " + plan + " ****", sendForm(form));
        assertTrue(info(), info().startsWith("Express Recharge Successful"));
    }

    @Test
    public void expressDthShowsTheCustomerInfo() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = RechargeHomeMoneyTest.form(home, "Express DTH", "AirtelDTH");
        // For this operator the auto-info checkbox is visible, unlike the hidden case in the money
        // tests.
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.checkBoxautoroffer).getVisibility());
        type(form, "3001234567");
        Dialog info = dialogWith(R.id.textdthcustname);
        assertEquals("Name : Rakesh Kumar", text(info, R.id.textdthcustname));
    }

    @Test
    public void mahanagarGasBillFetchNeedsTheBillGroup() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "Utility Bill");
        tapOperator("GAS");
        Dialog grid = latest();
        tapOperator("MahanagarGas");
        Dialog form = nextDialog(grid);
        type(form, "210000123456");
        click(form, R.id.textcustinfoutility);
        // Gas fetch for this biller needs a bill group as well as the number.
        assertEquals("Invalid Bill Group.", ShadowToast.getTextOfLatestToast());
        type(form, "210000123456", "G7");
        click(form, R.id.textcustinfoutility);
        Dialog bill = dialogWith(R.id.textdthmonthrech);
        assertEquals("Bill Amount : 640", text(bill, R.id.textdthmonthrech));
        // The gas form's amount is the fifth field, after number, bill group, name and mobile. The
        // request carries ServiceType=GB with the group as Option1.
        assertEquals("640", fields(form).get(4).getText().toString());
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("ServiceType=GB") && r.contains("Option1=G7")));
    }
}
