/*
 * Walks the DMR home's utility bill flow. The operator picker is tapped level by level (category,
 * then state where needed, then board), the form is filled, and fetchBill runs the Customer Info
 * lookup that fills the amount field. confirmAndSend then checks the confirm text the form builds
 * before sending it. Payments are taken from the RECHARGE wallet, which rechargeWallet reads for
 * before and after checks. The validation tests check the toasts shown when a required field is
 * missing or the account is unknown.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static com.brivitix.mobilerecharge.DmrHomeTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Wallet;

/** The DMR home's utility bills (electricity by state, gas, EMI, water, broadband) with bill fetch. */
@RunWith(RobolectricTestRunner.class)
public class DmrHomeBillsTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private static BigDecimal rechargeWallet() {
        // Bill payments debit the DMR retailer's recharge wallet, not the DMR wallet, so the
        // checks read this one.
        return balance(RETAILER_DMR, Wallet.RECHARGE);
    }

    /**
     * Taps "Customer Info" (bill fetch) on the form and waits for the bill dialog; returns its
     * "Bill Amount" and "Cust Name" lines and closes it.
     */
    private static String fetchBill(Dialog form) {
        // textcustinfoutility is the Customer Info link that starts the bill fetch.
        click(form, R.id.textcustinfoutility);
        // The close view exists only in the bill dialog, so waiting for it and for isShowing skips
        // past the form and the loading state.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textdthcustclose) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog bill = dialog();
        // Joins the two lines, giving for example "Bill Amount : 1250 / Cust Name : Ramesh Shah".
        String shown = text(bill, R.id.textdthmonthrech) + " / " + text(bill, R.id.textdthcustname);
        // Closes the bill dialog so that dialog() returns the form again for the next step.
        click(bill, R.id.textdthcustclose);
        return shown;
    }

    private static String amount(Dialog form) {
        List<EditText> f = fields(form);
        // The amount is the last EditText on each bill form used here, whatever extra fields come
        // before it.
        return f.get(f.size() - 1).getText().toString();
    }

    @Test
    public void electricityFromTheGridFetchesTheTorrentBillAndPaysIt() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        BigDecimal before = rechargeWallet();
        grid(home, "Utility Bills");
        // Each operator tap opens the next level: the category, then the state, then the board.
        operator("Electricity");
        assertEquals("Electricity", text(dialog(), R.id.texttitleoperator));
        operator("Gujarat");
        operator("TorrentPower");
        Dialog form = dialog();
        // Only the account number is entered before the fetch.
        fill(form, "123456789");
        assertEquals("Bill Amount : 1250 / Cust Name : Ramesh Shah", fetchBill(form));
        // The fetch copies the bill amount into the form's amount field.
        assertEquals("1250", amount(form));

        List<EditText> f = fields(form);
        // For this board the name and mobile are fields 1 and 2, right after the account.
        f.get(1).setText("Ramesh Shah");
        f.get(2).setText("9800011111");
        // Confirm text: BP, the board, then the account and its extra slots joined by hyphens with
        // NA in an unused slot, the name with its space turned into an underscore, the customer
        // mobile, and finally the amount and the masked PIN.
        String reply = confirmAndSend(form, "BP TorrentPower 123456789-Agra-NA-Ramesh_Shah-9800011111 1250 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));
        // The wallet drops by exactly the bill amount.
        assertEquals(before.subtract(new BigDecimal("1250")), rechargeWallet());
    }

    @Test
    public void electricityFromTheSlideMenuSendsTheMsedcCycleAndBillingUnit() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        slideMenu(home, "Utility Bills");
        operator("Electricity");
        operator("Maharashtra");
        operator("MSEDCLimited");
        Dialog form = dialog();
        // MSEDCL needs the consumer number, the cycle and the billing unit, all entered before the
        // fetch.
        fill(form, "170012345678", "07", "4637");
        assertEquals("Bill Amount : 860 / Cust Name : Anita Deshmukh", fetchBill(form));
        assertEquals("860", amount(form));
        List<EditText> f = fields(form);
        // Name and mobile follow the three account fields, at positions 3 and 4.
        f.get(3).setText("Anita Deshmukh");
        f.get(4).setText("9800022222");
        // All three account fields fill the hyphenated part, so no NA slot remains.
        String reply = confirmAndSend(form, "BP MSEDCLimited 170012345678-07-4637-Anita_Deshmukh-9800022222 860 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));

        // the server's bill now shows nothing due
        slideMenu(home, "Utility Bills");
        // Fetching the same account again after the payment returns Bill Amount 0, since that bill
        // has been settled.
        operator("Electricity");
        operator("Maharashtra");
        operator("MSEDCLimited");
        fill(dialog(), "170012345678", "07", "4637");
        assertEquals("Bill Amount : 0 / Cust Name : Anita Deshmukh", fetchBill(dialog()));
    }

    @Test
    public void gasAndWaterFromTheGridPutTheBillAmountNotTheBillNumberInAmount() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        BigDecimal before = rechargeWallet();
        grid(home, "Utility Bills");
        operator("GAS");
        operator("MahanagarGas");
        Dialog form = dialog();
        // Gas needs the account and a second code (G1) before the fetch.
        fill(form, "210000123456", "G1");
        assertEquals("Bill Amount : 640 / Cust Name : Farhan Qureshi", fetchBill(form));
        // The amount field receives the billed 640, not the value of the second field.
        assertEquals("640", amount(form));
        List<EditText> f = fields(form);
        f.get(2).setText("Farhan Qureshi");
        f.get(3).setText("9800033333");
        String reply = confirmAndSend(form, "GB MahanagarGas 210000123456-G1-NA-Farhan_Qureshi-9800033333 640 ****");
        assertTrue(reply, reply.startsWith("Gas Bill Payment Successful"));

        grid(home, "Utility Bills");
        operator("Water");
        operator("DelhiJalBoard-Retail");
        form = dialog();
        fill(form, "900112233");
        fetchBill(form);
        assertEquals("380", amount(form));
        // The values are given from the first field on, so the account is repeated before name and
        // mobile; the amount keeps the fetched 380.
        fill(form, "900112233", "Sanjay Arora", "9800044444");
        reply = confirmAndSend(form, "WB DelhiJalBoard-Retail 900112233-NA-NA-Sanjay_Arora-9800044444 380 ****");
        assertTrue(reply, reply.startsWith("Water Bill Payment Successful"));
        // Gas 640 plus water 380 makes 1020 taken from the wallet.
        assertEquals(before.subtract(new BigDecimal("1020")), rechargeWallet());
    }

    @Test
    public void broadbandGasAndEmiFromTheSlideMenuAndEmiFromTheGrid() {
        HomeScreenActivityDMR home = dmrHome(DEALER, DEALER_PIN);
        slideMenu(home, "Utility Bills");
        operator("BroadBand");
        operator("HathwayBroadband-Retail");
        Dialog form = dialog();
        fill(form, "110022003300");
        fetchBill(form);
        assertEquals("799", amount(form));
        fill(form, "110022003300", "Pooja Nair", "9800055555");
        String reply = confirmAndSend(form, "BB HathwayBroadband-Retail 110022003300-NA-NA-Pooja_Nair-9800055555 799 ****");
        assertTrue(reply, reply.startsWith("Broadband Bill Payment Successful"));

        slideMenu(home, "Utility Bills");
        operator("GAS");
        operator("MahanagarGas");
        form = dialog();
        fill(form, "210000123456", "G1");
        assertEquals("Bill Amount : 640 / Cust Name : Farhan Qureshi", fetchBill(form));
        assertEquals("640", amount(form));
        // The account and G1 are repeated so that name and mobile land in fields 2 and 3.
        fill(form, "210000123456", "G1", "Farhan Qureshi", "9800033333");
        reply = confirmAndSend(form, "GB MahanagarGas 210000123456-G1-NA-Farhan_Qureshi-9800033333 640 ****");
        assertTrue(reply, reply.startsWith("Gas Bill Payment Successful"));

        slideMenu(home, "Utility Bills");
        operator("EMI Collection");
        operator("Home Credit");
        form = dialog();
        // EMI for Home Credit takes the amount as the fourth value instead of from a fetch.
        fill(form, "7788990011", "Ravi K", "9800066666", "60");
        // The board is sent as the code HC, not as the picker label.
        reply = confirmAndSend(form, "BP HC 7788990011-NA-NA-Ravi_K-9800066666 60 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));

        grid(home, "Utility Bills");
        operator("EMI Collection");
        operator("Bajaj Finance Limited");
        form = dialog();
        // Bajaj Finance forms hide the Customer Info link, so no fetch is offered.
        assertEquals(View.GONE, form.findViewById(R.id.textcustinfoutility).getVisibility());
        fill(form, "4455667788", "Ravi K", "9800066666", "50");
        // Sent with the code BFL.
        reply = confirmAndSend(form, "BP BFL 4455667788-NA-NA-Ravi_K-9800066666 50 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));
    }

    @Test
    public void billFetchRefusesAnEmptyOrUnknownAccount() {
        HomeScreenActivityDMR home = dmrHome(RETAILER_DMR, RETAILER_DMR_PIN);
        grid(home, "Utility Bills");
        operator("Electricity");
        operator("Others");
        operator("BSESRajdhaniPowerLimitedDelhi");
        Dialog form = dialog();
        click(form, R.id.textcustinfoutility);
        // With the account empty, the fetch stops at this toast.
        assertEquals("Invalid Number.", ShadowToast.getTextOfLatestToast());

        fill(form, "999999");
        // The count is taken first, so the wait ends only on the fetch's own toast and not on the
        // earlier Invalid Number one.
        int toasts = ShadowToast.shownToastCount();
        click(form, R.id.textcustinfoutility);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Customer Info Not Available", ShadowToast.getTextOfLatestToast());
        // A failed fetch leaves the amount field empty.
        assertEquals("", amount(form));
    }

    @Test
    public void electricityBoardsAskForTheirExtraFieldsBeforeTheFetchAndSendThem() {
        HomeScreenActivityDMR home = dmrHome(DEALER, DEALER_PIN);
        grid(home, "Utility Bills");
        operator("Electricity");
        operator("Maharashtra");
        operator("AdaniElectricityMumbaiLimited");
        Dialog form = dialog();
        fill(form, "556677");
        click(form, R.id.textcustinfoutility);
        // This board needs a cycle as well; with only the account, the fetch stops at this toast.
        assertEquals("Invalid Cycle.", ShadowToast.getTextOfLatestToast());
        // The amount 420 is typed in, since no fetch succeeds for this board in this test.
        fill(form, "556677", "C2", "Meera Iyer", "9800077777", "420");
        String reply = confirmAndSend(form, "BP AdaniElectricityMumbaiLimited 556677-C2-NA-Meera_Iyer-9800077777 420 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));

        slideMenu(home, "Utility Bills");
        operator("Electricity");
        operator("Others");
        operator("JharkhandBijliVitranNigamLimited");
        form = dialog();
        fill(form, "778899");
        click(form, R.id.textcustinfoutility);
        // This board asks for a sub division number instead of a cycle.
        assertEquals("Invalid Sub Division Number.", ShadowToast.getTextOfLatestToast());
        fill(form, "778899", "SD4", "Arun Das", "9800088888", "310");
        reply = confirmAndSend(form, "BP JharkhandBijliVitranNigamLimited 778899-SD4-NA-Arun_Das-9800088888 310 ****");
        assertTrue(reply, reply.startsWith("Bill Payment Successful"));
        // The two bills total 420 + 310 = 730, so the dealer's recharge wallet held 12000.00
        // before them.
        assertEquals(new BigDecimal("11270.00"), balance(DEALER, Wallet.RECHARGE));
    }
}
