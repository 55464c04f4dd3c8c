/*
 * Drives the credit report screen in Robolectric against a stub server. Each test logs into a
 * home, opens the report through the reports dialog with openFrom, reads rows with row and leaves
 * with back. The server from setUp lets a test replace the MyTopUp reply before the screen loads
 * and inspect the recorded requests afterwards. The cases cover the DMR and recharge wallets,
 * invoice links, a reply that cannot be parsed and an empty report.
 */
package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;
import static com.brivitix.mobilerecharge.DmrHomeTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AndroidApi;
import stubserver.Json;
import stubserver.Response;
import stubserver.State;
import stubserver.StubServer;
import stubserver.Wallet;

/**
 * The credit report, opened from the reports hub of each wallet's home: its request and Back
 * follow the wallet chosen at login (server_pref).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditReportsActivityTest {
    /**
     * Set for each test by setUp; tests use it to replace the MyTopUp route and to read the
     * request log, so any route override must be made before openFrom loads the screen.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    /** Taps Reports on the home's grid, then Credit Report; launches the screen it starts. */
    private static CreditReportsActivity openFrom(Activity home) {
        // Opens the Reports hub from the home's grid, then taps the credit report entry in the
        // dialog the hub shows.
        grid(home, "Reports");
        click(dialog(), R.id.relCreditReport);
        // The home only asks for the report to start; the test takes that recorded intent and
        // builds the activity from it a few lines below.
        Intent next = nextStarted(home);
        assertEquals(CreditReportsActivity.class.getName(), next.getComponent().getClassName());
        // The home finishes itself as it hands over, so Back from the report has to start a new
        // home, as the Back checks in the tests expect.
        assertTrue(home.isFinishing());
        CreditReportsActivity report = Robolectric.buildActivity(CreditReportsActivity.class, next).setup().get();
        ListView list = (ListView) report.findViewById(R.id.ListViewCrDr);
        // The adapter is attached once the reply is handled, even when the report is empty or
        // unreadable, so later count checks see 0 rather than a missing adapter.
        waitFor(() -> list.getAdapter() != null);
        return report;
    }

    private static String row(CreditReportsActivity report, int pos) {
        ListView list = (ListView) report.findViewById(R.id.ListViewCrDr);
        // Inflates a fresh row view for pos and returns its textreport text, the multi-line "Label
        // : value" block the tests match against.
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(R.id.textreport)).getText().toString();
    }

    private static void back(Activity a) {
        // Sends only ACTION_DOWN straight to onKeyDown, so the activity's own Back handling runs;
        // the tests show it starts the home that matches the login wallet.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void creditReportFromTheDmrHomeListsTheDmrWalletsCredits() {
        State s = state();
        // Seeds a 300 DMR credit from the dealer; the row's Current Amt of 3500.00 is the balance
        // after it, so the account held 3200.00 before.
        s.transfer(s.account(DEALER), s.account(RETAILER_DMR), Wallet.DMR, new BigDecimal("300"), "TRANSFER");
        CreditReportsActivity report = openFrom(dmrHome(RETAILER_DMR, RETAILER_DMR_PIN));

        // A DMR login adds the "(XP Wallet)" suffix, while the recharge login in the next test
        // shows plain "Credit Report".
        assertEquals("Credit Report (XP Wallet)", ((TextView) report.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals(1, ((ListView) report.findViewById(R.id.ListViewCrDr)).getAdapter().getCount());
        String r = row(report, 0);
        assertTrue(r, r.contains("Amount : 300.00\nCurrent Amt : 3500.00\nUserName : Mahesh Traders"));
        // The request must name the MyTopUp method and carry Balance=DMR, the wallet chosen at
        // login.
        assertTrue(server.requests().stream().anyMatch(q -> q.contains("MyTopUp") && q.contains("Balance=DMR")));
        assertPinSentOnlyOverHttps(server, RETAILER_DMR_PIN);

        back(report);
        // Back from a DMR report returns to HomeScreenActivityDMR and closes the report.
        assertStarted(report, HomeScreenActivityDMR.class);
        assertTrue(report.isFinishing());
    }

    @Test
    public void creditReportFromTheRechargeHomeListsTheRechargeWalletsCreditsAndOpensAnInvoice() {
        // Logs in with the recharge wallet; this account's first credit row reads Amount 1000.00.
        Activity home = AppTestSupport.loginToHome(RETAILER, RETAILER_PIN, LoginActivity.WALLET_RECHARGE).get();
        CreditReportsActivity report = openFrom(home);

        assertEquals("Credit Report", ((TextView) report.findViewById(R.id.txtHeader)).getText().toString());
        ListView list = (ListView) report.findViewById(R.id.ListViewCrDr);
        View first = list.getAdapter().getView(0, null, list);
        assertTrue(row(report, 0), row(report, 0).contains("Amount : 1000.00"));
        // Rows that have an invoice show the download icon; clicking it hands the invoice URL to a
        // browser view intent.
        View invoice = first.findViewById(R.id.imageinvdown);
        assertEquals(View.VISIBLE, invoice.getVisibility());
        invoice.performClick();
        Intent browser = nextStarted(report);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link carries the transaction id 100002 of the seeded credit.
        assertEquals("http://topupportal.example/ReCharge/Invoice.aspx?TxnId=100002", browser.getDataString());

        back(report);
        // Here Back starts the plain HomeScreenActivity, following the recharge wallet.
        assertStarted(report, HomeScreenActivity.class);
    }

    @Test
    public void creditReportKeepsAnInvoiceNameAndLinkThatContainNull() {
        // Replaces the MyTopUp reply with one credit whose invoice name and URL both contain the
        // letters "null" inside "Annulled"; the row and the link must keep them exactly as given.
        server.route("AndroidApi.asmx/MyTopUp", (request, s) -> AndroidApi.ok("Success", Collections.singletonList(Json.obj(
                "Amount", "500.00", "CurrentAmount", "500.00", "Remark", "Credit note", "UserName", "Mahesh Traders",
                "PayTrfId", "9", "CreditTypeName", "Credit", "PaymentTypeName", "Cash", "CreatedDate", "/Date(1714741212000)/",
                "InvoiceName", "Annulled-9", "InvoiceUrl", "http://topupportal.example/Annulled-9.pdf"))));
        CreditReportsActivity report = openFrom(dmrHome(RETAILER_DMR, RETAILER_DMR_PIN));

        // The invoice name is the last line of the row text.
        assertTrue(row(report, 0), row(report, 0).endsWith("\nInvoice : Annulled-9"));
        ListView list = (ListView) report.findViewById(R.id.ListViewCrDr);
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageinvdown).performClick();
        assertEquals("http://topupportal.example/Annulled-9.pdf", nextStarted(report).getDataString());
    }

    @Test
    public void creditReportThatCannotBeReadSaysSoInsteadOfNotAvailable() {
        // The report endpoint answers with HTML instead of JSON, so reading the reply fails.
        server.route("AndroidApi.asmx/MyTopUp", (request, s) -> Response.html("<html>Service Unavailable</html>"));
        CreditReportsActivity report = openFrom(dmrHome(RETAILER_DMR, RETAILER_DMR_PIN));

        // An unreadable reply shows only the read-error toast: the not-available dialog is not
        // opened and the list stays empty.
        assertEquals("Error in reading response.", ShadowToast.getTextOfLatestToast());
        assertNull("a not-available dialog", dialog().findViewById(R.id.textViewmsg1));
        assertEquals(0, ((ListView) report.findViewById(R.id.ListViewCrDr)).getAdapter().getCount());
    }

    @Test
    public void creditReportWithoutCreditsSaysSo() {
        // The distributor has no DMR credits, so the reply lists nothing.
        CreditReportsActivity report = openFrom(dmrHome(DISTRIBUTOR, DISTRIBUTOR_PIN));
        assertEquals("No Credit Found", ShadowToast.getTextOfLatestToast());
        Dialog info = dialog();
        // An empty report shows both a toast and an info dialog carrying this message.
        assertEquals("Credit Report not available.", text(info, R.id.textViewmsg1));
        assertEquals(0, ((ListView) report.findViewById(R.id.ListViewCrDr)).getAdapter().getCount());
        // The screen stays open after the empty-report notice.
        assertFalse(report.isFinishing());
    }
}
