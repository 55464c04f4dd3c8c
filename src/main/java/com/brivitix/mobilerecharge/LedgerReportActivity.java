package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
public abstract class LedgerReportActivity extends Activity {

    private static final String URL = "http://topupportal.example/ReCharge/AndroidApi.asmx/";

    private final int titleRes;
    private final String method;
    protected int server_pref;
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
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        AppUtils.RECHARGE_REQUEST_MOBILENO = prefs.getString("username", "");
        AppUtils.RECHARGE_REQUEST_PIN = prefs.getString("pin", "");
        server_pref = prefs.getInt("server_pref", 1);
        ((TextView) findViewById(R.id.txtHeader)).setText(getString(titleRes)
                + (server_pref == 2 ? " (XP Wallet)" : ""));
        load();
    }

    /** Requests the report and shows it. */
    protected void load() {
        final String url = URL + method + "?MobileNo=" + AppUtils.RECHARGE_REQUEST_MOBILENO
                + "&PinNo=" + AppUtils.RECHARGE_REQUEST_PIN + params()
                + (server_pref == 2 ? "&Balance=DMR" : "");
        final ProgressDialog dialog = ProgressDialog.show(this, "Sending Request!!!", "Please Wait...");
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            public void run() {
                String reply = "";
                try {
                    reply = CustomHttpClient.executeHttpGet(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String response = reply;
                handler.post(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        show(response);
                    }
                });
            }
        }.start();
    }

    private void show(String response) {
        List<JSONObject> entries = new ArrayList<JSONObject>();
        List<String> rows = new ArrayList<String>();
        if (response != null && !response.equals("")) {
            try {
                JSONObject reply = new JSONObject(response);
                if (reply.getString("Status").trim().equalsIgnoreCase("True")) {
                    JSONArray data = new JSONArray(reply.getString("Data").trim());
                    for (int i = 0; i < data.length(); i++) {
                        entries.add(data.getJSONObject(i));
                        rows.add(row(data.getJSONObject(i)));
                    }
                } else {
                    Toast.makeText(this, reply.getString("Message").trim(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                entries.clear();
                rows.clear();
            }
        }
        listReport.setAdapter(new ArrayAdapter<String>(this, R.layout.crdrrownew, R.id.textreport, rows));
        shown(entries);
        if (rows.isEmpty()) {
            infoDialog(getString(titleRes) + " not available.");
        }
    }

    private void infoDialog(String info) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.textViewtitle1)).setText("Info");
        ((TextView) dialog.findViewById(R.id.textViewmsg1)).setText(info);
        dialog.setCancelable(false);
        View.OnClickListener dismiss = new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        ((Button) dialog.findViewById(R.id.BTN_OK1)).setOnClickListener(dismiss);
        ((Button) dialog.findViewById(R.id.BTN_CANCEL1)).setOnClickListener(dismiss);
        dialog.show();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            startActivity(new Intent(this, server_pref == 2 ? HomeScreenActivityDMR.class : HomeScreenActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
