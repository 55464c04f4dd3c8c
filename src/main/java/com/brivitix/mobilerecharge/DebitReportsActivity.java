package com.brivitix.mobilerecharge;

import org.json.JSONObject;

/** Debit report: balance given out, the transfers to downline users (AndroidApi.asmx/MyDebit). */
public class DebitReportsActivity extends LedgerReportActivity {

    public DebitReportsActivity() {
        super(R.string.report_debit, "MyDebit");
    }

    @Override
    protected String row(JSONObject e) throws Exception {
        return date(e) + "\nTransferred to : " + party(e) + "\nAmount : " + e.getString("Amount")
                + "\nBalance : " + e.getString("ClosingBalance") + "\nTxn Id : " + e.getString("TxnId");
    }
}
