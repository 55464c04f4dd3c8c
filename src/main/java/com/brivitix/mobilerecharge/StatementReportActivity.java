/*
 * Formats each ledger entry for LedgerReportActivity, choosing the counterpart label and the
 * amount caption entry by entry.
 */
package com.brivitix.mobilerecharge;

import org.json.JSONObject;

/** Statement report: every ledger entry with the balance after it (AndroidApi.asmx/MyStatement). */
public class StatementReportActivity extends LedgerReportActivity {

    public StatementReportActivity() {
        this(R.string.report_statement, "MyStatement");
    }

    /**
     * Lets a subclass reuse this row format with another title and method.
     */
    protected StatementReportActivity(int titleRes, String method) {
        super(titleRes, method);
    }

    @Override
    protected String row(JSONObject e) throws Exception {
        String what = e.getString("Operator") + " " + e.getString("Number");
        // A non-empty MobileNo replaces Operator plus Number with party(e).
        if (e.getString("MobileNo").length() > 0) {
            what = party(e);
        }
        String crDr = e.getString("CrDr");
        // CrDr "Cr" and Status "FAILED" give "Cr : 100 (FAILED)"; an empty CrDr and "SUCCESS" give
        // "Amount : 100".
        return date(e) + "\n" + e.getString("Type") + " : " + what.trim()
                + "\n" + (crDr.length() > 0 ? crDr : "Amount") + " : " + e.getString("Amount")
                + (e.getString("Status").equals("SUCCESS") ? "" : " (" + e.getString("Status") + ")")
                + "\nBalance : " + e.getString("ClosingBalance") + "\nTxn Id : " + e.getString("TxnId");
    }
}
