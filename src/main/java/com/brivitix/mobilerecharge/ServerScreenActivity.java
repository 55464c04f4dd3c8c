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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * What the screens the homes start share (the ledger reports, MyProfile, FragmentDMTValidate,
 * XPBazaarActivity, OffersActivity): the login and wallet from the default preferences, a GET off
 * the UI thread whose reply is handled on it, the {@code Status/Message/Data} reply, the info
 * dialog, and Back to the wallet's home.
 */
public abstract class ServerScreenActivity extends Activity {

    /** The wallet: 1 Recharge, 2 XP/DMR. */
    protected int server_pref;

    /** Handles a reply on the UI thread ("" when the request failed). */
    protected interface ReplyHandler {
        void handle(String reply) throws Exception;
    }

    /** A {@code {Status, Message, Data}} reply; Data as text. */
    protected static final class Reply {
        public final boolean ok;
        public final String message;
        public final String data;

        Reply(boolean ok, String message, String data) {
            this.ok = ok;
            this.message = message;
            this.data = data;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        AppUtils.RECHARGE_REQUEST_MOBILENO = prefs.getString("username", "");
        AppUtils.RECHARGE_REQUEST_PIN = prefs.getString("pin", "");
        server_pref = prefs.getInt("server_pref", LoginActivity.WALLET_RECHARGE);
    }

    /** The url with {@code <mobile_number>} and {@code <pinnumber>} filled from the login. */
    protected static String withLogin(String url) {
        return url.replace("<mobile_number>", enc(AppUtils.RECHARGE_REQUEST_MOBILENO))
                .replace("<pinnumber>", enc(AppUtils.RECHARGE_REQUEST_PIN));
    }

    /** A query value, URL-encoded. */
    protected static String enc(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /** GETs the url on a worker thread, with a progress dialog, and hands the reply to the handler. */
    protected void get(final String url, final ReplyHandler replyHandler) {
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
                final String response = reply == null ? "" : reply.trim();
                handler.post(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        try {
                            replyHandler.handle(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("Error to get response.");
                        }
                    }
                });
            }
        }.start();
    }

    /** The reply parsed; not ok with "Error to get response." when it is not such a reply. */
    protected static Reply reply(String text) {
        try {
            JSONObject o = new JSONObject(text);
            return new Reply(o.getString("Status").trim().equalsIgnoreCase("True"),
                    o.optString("Message").trim(), o.optString("Data").trim());
        } catch (Exception e) {
            return new Reply(false, "Error to get response.", "");
        }
    }

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    protected void infoDialog(String info) {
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

    /** Leaves for the wallet's home. */
    protected void goHome() {
        finish();
        startActivity(new Intent(this, server_pref == LoginActivity.WALLET_DMR ? HomeScreenActivityDMR.class : HomeScreenActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
