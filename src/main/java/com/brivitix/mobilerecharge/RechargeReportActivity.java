/*
 * Passes a title and the API method name to LedgerReportActivity and turns each returned entry
 * into one multi-line row.
 */
package com.brivitix.mobilerecharge;

import org.json.JSONObject;

/** Recharge report: recharges and bill payments with their status (AndroidApi.asmx/MyRecharge). */
public class RechargeReportActivity extends LedgerReportActivity {

    public RechargeReportActivity() {
        super(R.string.report_recharge, "MyRecharge");
    }

    @Override
    protected String row(JSONObject e) throws Exception {
        // Every key is read with getString, so an entry missing any of these makes row throw a
        // JSONException.
        return date(e) + "\n" + e.getString("Type") + " : " + e.getString("Operator") + " " + e.getString("Number")
                + "\nAmount : " + e.getString("Amount") + "\nStatus : " + e.getString("Status")
                + "\nTxn Id : " + e.getString("TxnId");
    }
}
