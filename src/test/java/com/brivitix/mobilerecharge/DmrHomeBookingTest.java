/*
 * Tests the DMR home's DTH booking and fund request forms from both the grid and the slide menu.
 * bookingForm picks an operator, waits for its plan list and taps the first plan to reach the
 * filled-in booking form; pickBirthDate and book then complete and submit it. payRequestForm waits
 * for the bank spinner's adapter, because the request form loads its company accounts after it
 * opens. Bookings are charged to the RECHARGE wallet, while a fund request only adds an entry to
 * the stub state and leaves balances as they are.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static com.brivitix.mobilerecharge.DmrHomeTest.*;
import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubNetwork;
import stubserver.Wallet;

/** The DMR home's DTH booking (plans, form, booking) and payment (fund) request. */
@RunWith(RobolectricTestRunner.class)
public class DmrHomeBookingTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private static String field(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getText().toString();
    }

    private static void set(Dialog d, int id, String value) {
        ((EditText) d.findViewById(id)).setText(value);
    }

    /** Picks the operator and the first scheme of its plan list; returns the booking form. */
    private static Dialog bookingForm(String operator, String header) {
        operator(operator);
        Dialog plans = dialog();
        // The plan list header is the operator name followed by "Plan list".
        assertEquals(header, text(plans, R.id.txtHeaderDTH));
        // The plan adapter is set only once the list has loaded, so the tap has to wait for it.
        waitFor(() -> ((AdapterView<?>) plans.findViewById(R.id.list_plan)).getAdapter() != null);
        // Row 0 is the first scheme, whose name and amount fill the booking form.
        clickPosition((AdapterView<?>) plans.findViewById(R.id.list_plan), 0);
        return dialog();
    }

    /** Taps the date-of-birth field, sets the date in the picker that opens and presses OK. */
    private static void pickBirthDate(Dialog form, int year, int month, int day) {
        // The DOB field opens a date picker on click instead of taking typed input.
        form.findViewById(R.id.edtDTHbookDOB).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The month is zero-based, as in DatePicker, so 4 means May.
        picker.updateDate(year, month, day);
        // The positive button writes the chosen date into the field as year-month-day.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String book(Dialog form) {
        set(form, R.id.edtDTHbookName, "Kavita Rao");
        set(form, R.id.edtDTHbookMobile, "9876500001");
        set(form, R.id.edtDTHbookAltMobile, "9876500002");
        set(form, R.id.edtDTHbookAddress, "12 MG Road, Pune");
        set(form, R.id.edtDTHbookPincode, "411001");
        click(form, R.id.BTN_DTHBOOK_REQUEST);
        // Returns the server's reply as shown after the request is sent.
        return replyText(form);
    }

    @Test
    public void dthBookingFromTheGridAndTheSlideMenu() {
        HomeScreenActivityDMR home = dmrHome(DEALER, DEALER_PIN);
        // Bookings are charged to the dealer's recharge wallet.
        BigDecimal before = balance(DEALER, Wallet.RECHARGE);
        grid(home, "DTH Booking");
        Dialog form = bookingForm("TataSky SD", "TataSky SD Plan list");
        assertEquals("TataSky SD", field(form, R.id.edtDTHbookProvider));
        assertEquals("TataSky SD Hindi Basic", field(form, R.id.edtDTHbookSchemeName));
        // The plan amount is copied into the form with two decimals.
        assertEquals("1499.00", field(form, R.id.edtDTHbookAmt));
        pickBirthDate(form, 1990, 4, 15);
        // 1990, month 4 (zero-based) and day 15 become 1990-05-15.
        assertEquals("1990-05-15", field(form, R.id.edtDTHbookDOB));
        String reply = book(form);
        assertTrue(reply, reply.startsWith("DTH Booking Successful"));

        slideMenu(home, "DTH Booking");
        form = bookingForm("DishTV HD", "DishTV HD Plan list");
        assertEquals("DishTV HD", field(form, R.id.edtDTHbookProvider));
        // the slide menu's form gets its own date (its picker, its field)
        pickBirthDate(form, 1985, 11, 3);
        // Month 11 is December, giving 1985-12-03.
        assertEquals("1985-12-03", field(form, R.id.edtDTHbookDOB));
        reply = book(form);
        assertTrue(reply, reply.startsWith("DTH Booking Successful"));
        // 3289 in total: the TataSky plan cost 1499.00, so the DishTV HD plan cost 1790.
        assertEquals(before.subtract(new BigDecimal("3289")), balance(DEALER, Wallet.RECHARGE));
        assertPinSentOnlyOverHttps(StubNetwork.server(), DEALER_PIN);
    }

    @Test
    public void dthBookingPlansFromTheGridAndTheSlideMenuLoadOffTheMainThread() {
        HomeScreenActivityDMR home = dmrHome(DEALER, DEALER_PIN);
        grid(home, "DTH Booking");
        // The hold starts after the grid tap, so it catches only the plan list fetch for the
        // chosen operator.
        Held held = hold(StubNetwork.server(), "APIAndroid.aspx");
        operator("TataSky SD");
        held.release();
        AdapterView<?> plans = (AdapterView<?>) dialog().findViewById(R.id.list_plan);
        // Waits for at least one plan, not merely for the adapter.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0);
        clickPosition(plans, 0);
        assertEquals("TataSky SD Hindi Basic", field(dialog(), R.id.edtDTHbookSchemeName));
        assertFalse("the grid's plan list was fetched on the main thread", held.onMainThread);

        slideMenu(home, "DTH Booking");
        // The slide menu path loads its own list, so it needs a hold of its own.
        Held slideHeld = hold(StubNetwork.server(), "APIAndroid.aspx");
        operator("DishTV HD");
        slideHeld.release();
        Dialog slidePlans = dialog();
        ListView list = (ListView) slidePlans.findViewById(R.id.list_plan);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals("DishTV HD Plan list", text(slidePlans, R.id.txtHeaderDTH));
        clickPosition(list, 0);
        assertEquals("DishTV HD", field(dialog(), R.id.edtDTHbookProvider));
        assertFalse("the slide menu's plan list was fetched on the main thread", slideHeld.onMainThread);
    }

    @Test
    public void dthBookingFormRefusesAShortMobileBeforeSending() {
        HomeScreenActivityDMR home = dmrHome(DEALER, DEALER_PIN);
        grid(home, "DTH Booking");
        Dialog form = bookingForm("AirtelDTH SD", "AirtelDTH SD Plan list");
        set(form, R.id.edtDTHbookName, "Kavita Rao");
        set(form, R.id.edtDTHbookMobile, "98765");
        // A five-digit mobile is refused by the form itself: the toast shows and the form stays
        // open.
        click(form, R.id.BTN_DTHBOOK_REQUEST);
        assertEquals("Invalid Mobile No.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
    }

    private static Dialog payRequestForm() {
        Dialog form = dialog();
        // Checks that this is the request form before waiting on its spinner.
        assertNotNull(form.findViewById(R.id.spinbanknam));
        idle();
        // The bank spinner gets its adapter once the company account list arrives.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinbanknam)).getAdapter() != null);
        return form;
    }

    @Test
    public void paymentRequestFromTheGridAndTheSlideMenuFilesRequests() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        grid(home, "Payment Request");
        Dialog form = payRequestForm();
        Spinner banks = (Spinner) form.findViewById(R.id.spinbanknam);
        // Four entries in the company account spinner.
        assertEquals(4, banks.getAdapter().getCount());
        // Position 1 is the HDFC Bank account; choosing it fills the bank and account number on
        // the form.
        banks.setSelection(1);
        idle();
        // a bank deposit: bank and account come from the chosen company account
        assertEquals("HDFC Bank", field(form, R.id.edtprbank));
        assertEquals("50100123456789", field(form, R.id.edtpraccno));
        set(form, R.id.edtprutrref, "Andheri");
        set(form, R.id.edtpramnt, "5000");
        // BTN_OK111 submits the request.
        click(form, R.id.BTN_OK111);
        String reply = replyText(form);
        assertTrue(reply, reply.startsWith("Payment Request Submitted Successfully"));

        slideMenu(home, "Payment Request");
        form = payRequestForm();
        ((Spinner) form.findViewById(R.id.spinprpaytype)).setSelection(1); // NEFT
        // Lets the pay type change take effect before the fields are set.
        idle();
        set(form, R.id.edtprbank, "Canara Bank");
        set(form, R.id.edtpraccno, "1122334455");
        set(form, R.id.edtprutrref, "UTR998877");
        set(form, R.id.edtpramnt, "2500");
        set(form, R.id.edtprremark, "May float");
        click(form, R.id.BTN_OK111);
        reply = replyText(form);
        assertTrue(reply, reply.startsWith("Payment Request Submitted Successfully"));

        // The newest request comes from the slide menu; its first ten entries are type, mobile,
        // wallet, amount with two decimals, the company account left at its default selection, the
        // depositor's bank and account, reference, pay type and remark.
        List<String[]> requests = state().requests();
        String[] last = requests.get(requests.size() - 1);
        assertEquals(String.join("|", "FUND", DISTRIBUTOR, "DMR", "2500.00", "State Bank of India - 30012345678",
                "Canara Bank", "1122334455", "UTR998877", "NEFT", "May float"), String.join("|", java.util.Arrays.copyOfRange(last, 0, 10)));
        // the balance moves only on approval
        assertEquals(new BigDecimal("25000.00"), balance(DISTRIBUTOR, Wallet.DMR));
    }

    @Test
    public void paymentRequestFetchesTheBankListOffTheMainThread() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        // Held before the grid tap, so the bank list fetched when the form opens is caught.
        Held held = hold(StubNetwork.server(), "APIAndroid.aspx");
        grid(home, "Payment Request");
        held.release();
        Dialog form = payRequestForm();
        assertEquals(4, ((Spinner) form.findViewById(R.id.spinbanknam)).getAdapter().getCount());
        assertFalse("the bank list was fetched on the main thread", held.onMainThread);
    }

    @Test
    public void paymentRequestNeedsAnAmountAndAReference() {
        HomeScreenActivityDMR home = dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN);
        grid(home, "Payment Request");
        Dialog form = payRequestForm();
        click(form, R.id.BTN_OK111);
        // The amount is checked first, so an empty form fails on it.
        assertEquals("Please enter valid Amount.", ShadowToast.getTextOfLatestToast());
        set(form, R.id.edtpramnt, "100");
        click(form, R.id.BTN_OK111);
        // Once an amount is present, the reference is the next field checked.
        assertEquals("Please enter valid UTF/REF No.", ShadowToast.getTextOfLatestToast());
        // Failed validation leaves the form open.
        assertTrue(form.isShowing());
    }
}
