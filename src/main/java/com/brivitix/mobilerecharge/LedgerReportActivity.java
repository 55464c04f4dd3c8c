package com.brivitix.mobilerecharge;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The report screens that list the logged-in user's ledger entries of one kind (debit, refund,
 * recharge, statement, daily statement, FOS statement): GET
 * {@code AndroidApi.asmx/<method>?MobileNo=&PinNo=} (+ {@code &Balance=DMR} on the XP wallet),
 * JSON {@code {Status,Message,Data:[entry]}}, one row (crdrrownew) per entry, "not available"
 * when there is none, and Back to the wallet's home. Subclasses give the title, the method and
 * the row text.
 */
public abstract class LedgerReportActivity extends ServerScreenActivity {

    private static final String URL = "https://topupportal.example/ReCharge/AndroidApi.asmx/";

    private final int titleRes;
    private final String method;
    private ListView listReport;

    protected LedgerReportActivity(int titleRes, String method) {
        this.titleRes = titleRes;
        this.method = method;
    }

    /** The text of one entry's row. */
    protected abstract String row(JSONObject entry) throws Exception;

    /** The screen's layout: it holds txtHeader and ListViewCrDr. */
    protected int layout() {
        return R.layout.credit_statement;
    }

    /** Parameters added to the request after MobileNo and PinNo. */
    protected String params() {
        return "";
    }

    /** Called with the entries once they are shown (empty when none). */
    protected void shown(List<JSONObject> entries) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        listReport = (ListView) findViewById(R.id.ListViewCrDr);
        ((TextView) findViewById(R.id.txtHeader)).setText(getString(titleRes)
                + (server_pref == LoginActivity.WALLET_DMR ? " (XP Wallet)" : ""));
        load();
    }

    /** Requests the report and shows it. */
    protected void load() {
        final String url = URL + method + "?MobileNo=" + AppUtils.RECHARGE_REQUEST_MOBILENO
                + "&PinNo=" + AppUtils.RECHARGE_REQUEST_PIN + params()
                + (server_pref == LoginActivity.WALLET_DMR ? "&Balance=DMR" : "");
        get(url, new ReplyHandler() {
            public void handle(String reply) {
                show(reply);
            }
        });
    }

    private void show(String response) {
        if (response.length() == 0) {
            toast("Error in sending request.");
            return;
        }
        List<JSONObject> entries = new ArrayList<JSONObject>();
        List<String> rows = new ArrayList<String>();
        boolean parseFailed = false;
        Reply reply = reply(response);
        try {
            if (reply.ok) {
                JSONArray data = new JSONArray(reply.data);
                for (int i = 0; i < data.length(); i++) {
                    entries.add(data.getJSONObject(i));
                    rows.add(row(data.getJSONObject(i)));
                }
            } else {
                toast(reply.message);
            }
        } catch (Exception e) {
            entries.clear();
            rows.clear();
            parseFailed = true;
            toast("Error in reading response.");
        }
        listReport.setAdapter(new ArrayAdapter<String>(this, R.layout.crdrrownew, R.id.textreport, rows));
        shown(entries);
        if (rows.isEmpty() && !parseFailed) {
            infoDialog(getString(titleRes) + " not available.");
        }
    }

    /** An entry's CreatedDate ("/Date(ms)/") as dd-MM-yyyy HH:mm:ss. */
    protected static String date(JSONObject entry) throws Exception {
        String ms = entry.getString("CreatedDate").replaceAll("[^0-9]", "");
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(Long.parseLong(ms)));
    }

    /** The other user of an entry: "Name (mobile)", or the mobile alone. */
    protected static String party(JSONObject entry) throws Exception {
        String name = entry.getString("UserName").trim();
        String mobile = entry.getString("MobileNo").trim();
        return name.length() > 0 ? name + " (" + mobile + ")" : mobile;
    }
}
