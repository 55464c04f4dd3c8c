/*
 * Drives the Recharge home's DTH booking and payment request flows through Robolectric, against
 * the stub server inherited from RechargeHomeBase. Each DTH test opens the booking tiles from the
 * grid or the drawer and picks an operator. Some then take its first plan, fill the form that plan
 * opens, and check the reply dialog, the wallet balance and the recorded transaction. The payment
 * request tests wait for the bank spinner to be filled, then check the toast on bad input, the
 * reply text and the last request held in the stub state. Some tests hold the server's request
 * while the UI is driven, to show that the fetch leaves the main thread.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** DTH booking and the payment (fund) request of the Recharge home. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeRequestsTest extends RechargeHomeBase {

    /**
     * Overwrites the EditText with this id in the dialog; an id not in the dialog ends in a
     * NullPointerException, and a view that is not an EditText in a ClassCastException.
     */
    static void set(Dialog d, int id, String value) {
        ((EditText) d.findViewById(id)).setText(value);
    }

    /**
     * Reads the current text of an EditText in the dialog, since the assertions compare it with
     * literal strings.
     */
    static String field(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getText().toString();
    }

    /** Picks the first scheme of {@code provider} from the opened DTH booking tiles; returns the form. */
    static Dialog bookingForm(String provider) {
        Dialog tiles = latest();
        tapOperator(provider);
        // Requiring a set adapter as well as the list view means the dialog returned is one whose
        // plan list can be read, because getAdapter() below is called without a null check.
        Dialog plans = awaitDialog(d -> d.findViewById(R.id.list_plan) != null
                && ((ListView) d.findViewById(R.id.list_plan)).getAdapter() != null);
        ListView list = plans.findViewById(R.id.list_plan);
        assertTrue(list.getAdapter().getCount() > 0);
        // Clicks row 0, the first scheme; the booking form is then found by its date of birth
        // field.
        shadowOf(list).performItemClick(0);
        return awaitDialog(d -> d.findViewById(R.id.edtDTHbookDOB) != null);
    }

    /** Opens the date of birth picker of the booking form and picks 15 May 1990. */
    static void pickBirthDate(Dialog form) {
        form.findViewById(R.id.edtDTHbookDOB).performClick();
        idle();
        Dialog picker = latest();
        // Passing the dialog's toString as the message names whatever dialog opened instead when
        // it is not a date picker.
        assertTrue(picker.toString(), picker instanceof DatePickerDialog);
        ((DatePickerDialog) picker).updateDate(1990, 4, 15);
        ((DatePickerDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Sets the five customer fields to values the form accepts; a test that needs a bad value
     * overwrites one field afterwards, as the pincode case does.
     */
    static void fillCustomer(Dialog form) {
        set(form, R.id.edtDTHbookName, "Kavita Joshi");
        set(form, R.id.edtDTHbookMobile, "9876501234");
        set(form, R.id.edtDTHbookAltMobile, "9876505678");
        set(form, R.id.edtDTHbookAddress, "12 MG Road Pune");
        set(form, R.id.edtDTHbookPincode, "411001");
    }

    @Test
    public void dthBookingFromTheGridBooksTheChosenScheme() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        tapGrid(home, "DTH Booking");
        Dialog form = bookingForm("TataSky SD");
        assertEquals("TataSky SD", field(form, R.id.edtDTHbookProvider));
        assertEquals("TataSky SD Hindi Basic", field(form, R.id.edtDTHbookSchemeName));
        // The amount field is filled from the chosen plan rather than typed, so its 1499.00 is
        // what the balance check below subtracts.
        assertEquals("1499.00", field(form, R.id.edtDTHbookAmt));
        pickBirthDate(form);
        // DatePicker months count from zero, so the month 4 passed in pickBirthDate shows up as 05
        // in the form's year-month-day text.
        assertEquals("1990-05-15", field(form, R.id.edtDTHbookDOB));

        fillCustomer(form);
        set(form, R.id.edtDTHbookPincode, "4110");
        // A four-digit pincode is refused with a toast, and the same form is then submitted again
        // with six digits.
        click(form, R.id.BTN_DTHBOOK_REQUEST);
        assertEquals("Invalid Pincode.", ShadowToast.getTextOfLatestToast());
        set(form, R.id.edtDTHbookPincode, "411001");
        click(form, R.id.BTN_DTHBOOK_REQUEST);
        nextDialog(form);
        assertTrue(info(), info().startsWith("DTH Booking Successful"));
        // 1001.00 is 2500.00 less the 1499.00 scheme; 2500.00 is the retailer balance that the
        // cash deposit test still finds after filing its request.
        assertEquals(new BigDecimal("1001.00"), balance(RETAILER));
        // The transaction is recorded under the customer's mobile number from the form, not under
        // the retailer's own number.
        assertEquals("9876501234", lastTxn(RETAILER).number);
    }

    @Test
    public void dthBookingFromTheDrawerGetsItsOwnDateOfBirth() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        tapDrawer(home, "DTH Booking");
        Dialog form = bookingForm("DishTV HD");
        assertEquals("DishTV HD", field(form, R.id.edtDTHbookProvider));
        pickBirthDate(form);
        assertEquals("1990-05-15", field(form, R.id.edtDTHbookDOB));

        fillCustomer(form);
        click(form, R.id.BTN_DTHBOOK_REQUEST);
        nextDialog(form);
        assertTrue(info(), info().startsWith("DTH Booking Successful"));
        assertEquals(new BigDecimal("48210.00"), balance(DISTRIBUTOR));
        // The PIN check comes after the booking, so the booking's own requests are among those it
        // looks at.
        assertPinSentOnlyOverHttps(server, DISTRIBUTOR_PIN);
    }

    @Test
    public void dthBookingPlansFromTheGridAndTheDrawerAreFetchedOffTheMainThread() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        tapGrid(home, "DTH Booking");
        ListView grid = plansWhileHeld("TataSky SD");
        assertEquals("TataSky SD Hindi Basic", ((PlanListBean) grid.getAdapter().getItem(0)).getSname());
        tapDrawer(home, "DTH Booking");
        ListView drawer = plansWhileHeld("DishTV HD");
        // The drawer's DishTV HD list holds exactly one plan, so checking item 0 covers the whole
        // list.
        assertEquals(1, drawer.getAdapter().getCount());
        assertEquals("Dish HD Titanium", ((PlanListBean) drawer.getAdapter().getItem(0)).getSname());
    }

    /** Picks {@code provider} from the opened DTH booking tiles with its plan request held; returns the filled plan list. */
    private ListView plansWhileHeld(String provider) {
        // The hold is set before the operator tap and released after it, so the plan request
        // reaches the server while held, and onMainThread then tells whether it was sent from the
        // main thread.
        Held held = hold(server, "APIAndroid.aspx");
        tapOperator(provider);
        held.release();
        Dialog plans = awaitDialog(d -> d.findViewById(R.id.list_plan) != null
                && ((ListView) d.findViewById(R.id.list_plan)).getAdapter() != null);
        assertFalse(provider + " plans fetched on the main thread", held.onMainThread);
        return plans.findViewById(R.id.list_plan);
    }

    /** Opens the payment request form (from the grid or the drawer) and waits for its bank list. */
    static Dialog payRequestForm(Activity home, boolean drawer) {
        if (drawer) tapDrawer(home, "Payment Request");
        else tapGrid(home, "Payment Request");
        Dialog form = awaitDialog(d -> d.findViewById(R.id.spinbanknam) != null);
        // The form is found as soon as the bank spinner exists, but callers read its adapter, so
        // this also waits until the bank list has been set on it.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinbanknam)).getAdapter() != null);
        return form;
    }

    @Test
    public void paymentRequestForACashDepositFillsTheBankAndIsFiled() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        Dialog form = payRequestForm(home, false);
        Spinner banks = form.findViewById(R.id.spinbanknam);
        // Four banks are listed; after index 1 is selected, idle() lets the selection handling
        // run, which fills the bank name and account number fields checked below.
        assertEquals(4, banks.getAdapter().getCount());
        banks.setSelection(1);
        idle();
        assertEquals("HDFC Bank", field(form, R.id.edtprbank));
        assertEquals("50100123456789", field(form, R.id.edtpraccno));

        set(form, R.id.edtprutrref, "Shivaji Nagar");
        // With no amount entered, the submit is refused with a toast; the amount 5000 then passes.
        click(form, R.id.BTN_OK111);
        assertEquals("Please enter valid Amount.", ShadowToast.getTextOfLatestToast());
        set(form, R.id.edtpramnt, "5000");
        click(form, R.id.BTN_OK111);
        nextDialog(form);
        assertTrue(info(), info().startsWith("Payment Request Submitted Successfully"));
        // The last entry of the stub's request list is taken as this filing, and its fields are
        // joined with | only so they can be searched as one string.
        String[] request = state.requests().get(state.requests().size() - 1);
        assertTrue(String.join("|", request), String.join("|", request).contains("HDFC Bank - 50100123456789"));
        // The balance stays at 2500.00, because filing a payment request records it without moving
        // money.
        assertEquals(new BigDecimal("2500.00"), balance(RETAILER));
    }

    @Test
    public void paymentRequestBankListIsFetchedOffTheMainThread() {
        HomeScreenActivity home = home(RETAILER, RETAILER_PIN);
        // Same hold as in plansWhileHeld, placed here around the grid tap that opens the form and
        // starts its bank fetch.
        Held held = hold(server, "APIAndroid.aspx");
        tapGrid(home, "Payment Request");
        held.release();
        Dialog form = awaitDialog(d -> d.findViewById(R.id.spinbanknam) != null);
        Spinner banks = form.findViewById(R.id.spinbanknam);
        // Waiting for all four banks, not just for an adapter, ensures the held request has
        // completed before onMainThread is read.
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 4);
        assertFalse("the bank list was fetched on the main thread", held.onMainThread);
    }

    @Test
    public void paymentRequestByNeftFromTheDrawerAsksForTheUtr() {
        HomeScreenActivity home = home(DISTRIBUTOR, DISTRIBUTOR_PIN);
        Dialog form = payRequestForm(home, true);
        ((Spinner) form.findViewById(R.id.spinprpaytype)).setSelection(1);
        idle();
        assertEquals("", field(form, R.id.edtprbank));
        set(form, R.id.edtprbank, "Canara Bank");
        set(form, R.id.edtpraccno, "1234509876");
        set(form, R.id.edtprutrref, "N123456789");
        set(form, R.id.edtpramnt, "2500");
        click(form, R.id.BTN_OK111);
        nextDialog(form);
        assertTrue(info(), info().startsWith("Payment Request Submitted Successfully"));
        assertTrue(String.join("|", state.requests().get(state.requests().size() - 1)).contains("NEFT"));
    }
}
