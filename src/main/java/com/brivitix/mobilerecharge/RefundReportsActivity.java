/*
 * Gives LedgerReportActivity its title and method name and formats each refund entry as a row.
 */
package com.brivitix.mobilerecharge;

import org.json.JSONObject;

/** Refund report: refunds of failed transactions (AndroidApi.asmx/MyRefund). */
public class RefundReportsActivity extends LedgerReportActivity {

    public RefundReportsActivity() {
        super(R.string.report_refund, "MyRefund");
    }

    @Override
    protected String row(JSONObject e) throws Exception {
        // Shows ClosingBalance where the recharge row shows Status; each key must be present or
        // row throws.
        return date(e) + "\nRefund : " + e.getString("Operator") + " " + e.getString("Number")
                + "\nAmount : " + e.getString("Amount") + "\nBalance : " + e.getString("ClosingBalance")
                + "\nTxn Id : " + e.getString("TxnId");
    }
}
