package com.brivitix.mobilerecharge;

import org.json.JSONObject;

/** FOS statement: balance moved to and from the users under a FOS user (AndroidApi.asmx/FOSStatement). */
public class FOSstatementsActivity extends LedgerReportActivity {

    public FOSstatementsActivity() {
        super(R.string.report_fos_statement, "FOSStatement");
    }

    @Override
    protected String row(JSONObject e) throws Exception {
        return date(e) + "\n" + (e.getString("Type").startsWith("REVERT") ? "Revert" : "Transfer")
                + (e.getString("CrDr").equals("Cr") ? " from : " : " to : ") + party(e)
                + "\nAmount : " + e.getString("Amount") + "\nBalance : " + e.getString("ClosingBalance");
    }
}
