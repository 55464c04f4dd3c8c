/*
 * Shows a credit report. On creation the activity reads the stored username and pin into AppUtils,
 * chooses a header and request URL from the stored server_pref, and calls doRequest. doRequest
 * shows a progress dialog and fetches the URL on a background thread through CustomHttpClient. It
 * then posts the raw response to a Handler, which parses it on the main thread into display
 * strings plus a matching list of invoice URLs. Creditadapter renders those two lists. The back
 * key returns to the home screen that matches the same server_pref.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that loads and lists credit entries for the stored user.
 */
public class CreditReportsActivity  extends Activity {

    /**
     * The activity itself, kept so that the anonymous thread, handler and listeners can create
     * toasts and dialogs.
     */
    private Context contfrgcrdr;
    private ListView ListViewcrdr;
    private TextView txtHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_statement);
        contfrgcrdr=this;

        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        ListViewcrdr = (ListView) findViewById(R.id.ListViewCrDr);
        txtHeader=(TextView)findViewById(R.id.txtHeader);

        // The username and pin are copied into static AppUtils fields before any request is built.
        // A missing key gives an empty string, which is then substituted into the URL unchanged.
        final SharedPreferences sharedPrefLocation = PreferenceManager.getDefaultSharedPreferences(contfrgcrdr);
        AppUtils.RECHARGE_REQUEST_MOBILENO = sharedPrefLocation.getString("username", "");
        AppUtils.RECHARGE_REQUEST_PIN = sharedPrefLocation.getString("pin", "");
        // If no server_pref is stored, the default is WALLET_RECHARGE, so the plain report URL is
        // used.
        final int server_pref=sharedPrefLocation.getInt("server_pref",LoginActivity.WALLET_RECHARGE);
        if(server_pref==LoginActivity.WALLET_DMR)
        {
            txtHeader.setText("Credit Report (XP Wallet)");
        }
		else
        {
            txtHeader.setText("Credit Report");
        }

        // The two URLs differ only in the extra Balance=DMR parameter added in the WALLET_DMR
        // case.
        if(server_pref==LoginActivity.WALLET_DMR)
        {
            String update = "https://topupportal.example/ReCharge/AndroidApi.asmx/MyTopUp?MobileNo=<mobile_number>&PinNo=<pinnumber>&Balance=DMR";
            update = update.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
            update = update.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
            try {
                // doRequest only starts a thread and returns, so this catch covers setup failures.
                // Network failures are reported later by the handler.
                doRequest(update);
            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(contfrgcrdr, "Error in sending request.",
                        Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            String update = "https://topupportal.example/ReCharge/AndroidApi.asmx/MyTopUp?MobileNo=<mobile_number>&PinNo=<pinnumber>";
            update = update.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
            update = update.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
            try {
                doRequest(update);
            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(contfrgcrdr, "Error in sending request.",
                        Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Shows a modal message dialog. OK and Cancel both just dismiss it, and setCancelable(false)
     * stops Back or an outside tap from closing it.
     */
    private void getInfoDialog22(String info) {
        final Dialog logoutdialog = new Dialog(contfrgcrdr);
        logoutdialog.getWindow();
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added.
        logoutdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logoutdialog.setContentView(R.layout.customdialog);
        logoutdialog.getWindow().setLayout(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = (TextView) logoutdialog.findViewById(R.id.textViewtitle1);
        title.setText("Info");

        TextView txt = (TextView) logoutdialog.findViewById(R.id.textViewmsg1);
        txt.setText(info);
        // The message view scrolls, so long text stays readable inside a dialog that wraps its
        // content.
        txt.setMovementMethod(new ScrollingMovementMethod());
        logoutdialog.setCancelable(false);

        Button ok = (Button) logoutdialog.findViewById(R.id.BTN_OK1);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logoutdialog.dismiss();

            }
        });

        Button cancel = (Button) logoutdialog.findViewById(R.id.BTN_CANCEL1);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logoutdialog.dismiss();
            }
        });

        logoutdialog.show();
    }

    /**
     * The progress dialog is shown on the calling (main) thread. Exactly one message is posted at
     * the end of the request, and every path through that message dismisses the dialog.
     */
    private void doRequest(final String finalUrl) throws Exception {
        final ProgressDialog dialog = ProgressDialog.show(contfrgcrdr, "Sending Request!!!", "Please Wait...");
        // Short delay, then the request runs on this background thread; the result is handled on the UI thread
        final Thread timer = new Thread() {
            public void run() {
                // The loop sleeps three times for 100 ms (i = 0, 100, 200), about 300 ms in total.
                // An interrupt breaks out early and the request still runs.
                for (int i = 0; i < 300; i += 100) {
                    try {
                        sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                String response = "";
                boolean failed = false;
                try {
                    response = CustomHttpClient.executeHttpGet(finalUrl);
                    System.out.println(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the response stays empty and the flag tells the handler to report
                    // an error instead of parsing.
                    failed = true;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString("text", "done");
                bundle.putString("response", response);
                bundle.putBoolean("failed", failed);
                msg.setData(bundle);
                messageHandler.sendMessage(msg);
            }

            // This field is initialized when the Thread object is constructed inside doRequest,
            // which runs on the main thread. The Handler is therefore bound to the main looper, so
            // handleMessage can touch views even though run() executes in the background.
            private Handler messageHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        String data = "";
                        String yourResponse = msg.getData().getString("response");
                        // A network failure shows a toast and returns early. The list view keeps
                        // whatever adapter it already had.
                        if (msg.getData().getBoolean("failed")) {
                            Toast.makeText(contfrgcrdr, "Error in sending request.",
                                    Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            return;
                        }
                        String Status = "", Messages = "";
                        boolean parseFailed = false;


                        List<String> list = new ArrayList<String>();
                        List<String> urls = new ArrayList<String>();

                        // A null or empty response skips parsing, leaves both lists empty, and
                        // leads to the "not available" dialog below.
                        if (yourResponse != null && !yourResponse.equals("")) {
                            try {
                                // The response is a single JSON object. Wrapping it in brackets
                                // lets JSONArray parse it, and the loop keeps the Status, Message
                                // and Data of the last element.
                                String finaldata = "[" + yourResponse + "]";
                                JSONArray jArray = new JSONArray(finaldata);

                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jsonob = jArray.getJSONObject(i);
                                    // getString throws if a key is missing. That jumps to the
                                    // outer catch, which clears both lists and sets parseFailed.
                                    Status = jsonob.getString("Status").trim();
                                    Messages = jsonob.getString("Message").trim();
                                    data = jsonob.getString("Data").trim();
                                }
                                if (Status.equalsIgnoreCase("True")) {
                                    list.clear();
                                    // Data is a string that itself holds a JSON array of entries,
                                    // so it is parsed a second time.
                                    JSONArray jArray2 = new JSONArray(data);
                                    for (int i2 = 0; i2 < jArray2.length(); i2++) {
                                        JSONObject jsonob1 = jArray2.getJSONObject(i2);
                                        String amt = jsonob1.getString("Amount").trim();
                                        String amt2 = jsonob1.getString("CurrentAmount").trim();
                                        String Remark = jsonob1.getString("Remark").trim();
                                        String UserName = jsonob1.getString("UserName").trim();
                                        String PayTrfId = jsonob1.getString("PayTrfId").trim();
                                        String CreditTypeName = jsonob1.getString("CreditTypeName").trim();
                                        String PaymentTypeName = jsonob1.getString("PaymentTypeName").trim();
                                        String CreatedDate = jsonob1.getString("CreatedDate").trim();

                                        // InvoiceName and InvoiceUrl are optional: a missing key
                                        // leaves an empty string, and a JSON null, read as the
                                        // text "null", is also turned into an empty string.
                                        String InvoiceName = "";
                                        try {
                                            InvoiceName = jsonob1.getString("InvoiceName").trim();
                                        } catch (Exception e) {
                                        }
                                        String InvoiceUrl = "";
                                        try {
                                            InvoiceUrl = jsonob1.getString("InvoiceUrl").trim();
                                        } catch (Exception e) {
                                        }

                                        if (InvoiceName.equals("null")) {
                                            InvoiceName = "";
                                        }
                                        if (InvoiceUrl.equals("null")) {
                                            InvoiceUrl = "";
                                        }

                                        // "/Date(millis)/" -> "millis"
                                        CreatedDate = CreatedDate.replace("\\","").replace("/","").replace("Date","")
                                                .replace("(","").replace(")","").replace(" ","").trim();


                                            // Only stripped values longer than 8 characters are
                                            // converted. A 13-digit millisecond value is parsed
                                            // and formatted in the device's default time zone. A
                                            // value of 8 or fewer characters, or one that is not a
                                            // number, is shown as stripped.
                                            if (CreatedDate.length() > 8) {
                                                try {
                                                    DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                                    try {
                                                        long timestamp = Long.parseLong(CreatedDate);
                                                        try {
                                                            Calendar cal = Calendar.getInstance();
                                                            cal.setTimeInMillis(timestamp);
                                                            CreatedDate = "" + sdf.format(cal.getTime());
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                    catch (Exception e){
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }


                                        // Each entry adds exactly one string to list and one to
                                        // urls, so the two stay index-aligned, as Creditadapter
                                        // requires.
                                        list.add("" + CreatedDate.trim() + "\nAmount : " + amt.trim() + "\nCurrent Amt : " + amt2.trim() + "\nUserName : " + UserName.trim() + "\nPayTrfId : " + PayTrfId.trim() + "\nCreditTypeName : " + CreditTypeName.trim() + "\nPaymentTypeName:" + PaymentTypeName.trim() + "\nRemark : " + Remark.trim() + "\nInvoice : " + InvoiceName.trim());
                                        urls.add("" + InvoiceUrl);

                                    }
                                } else {
                                    // A Status other than "True" clears the lists and shows the
                                    // server's Message. Because parseFailed stays false, the "not
                                    // available" dialog is shown as well.
                                    list.clear();
                                    urls.clear();
                                    String demo2 = "" + Messages;
                                    Toast.makeText(contfrgcrdr, demo2, Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e2) {
                                list.clear();
                                urls.clear();
                                parseFailed = true;
                                e2.printStackTrace();
                                Toast.makeText(contfrgcrdr, "Error in reading response.",
                                        Toast.LENGTH_LONG).show();
                            }

                        }
                        // The dialog appears for an empty response or a non-true status, but not
                        // after a parse error, which already showed its own toast.
                        if (list.size() <= 0 && !parseFailed) {
                            getInfoDialog22("Credit Report not available.");
                        }

                        // An adapter is set even when the lists are empty, so the rows from any
                        // earlier result are replaced.
                        Creditadapter adapterCrDr = new Creditadapter(contfrgcrdr, list, urls);
                        ListViewcrdr.setAdapter(adapterCrDr);
                        adapterCrDr.notifyDataSetChanged();

                        dialog.dismiss();
                    }
                }

            };
        };
        timer.start();
    }

    /**
     * Renders each report string with an optional invoice icon. data and dataUrls must have the
     * same length, because getView reads both at the same position.
     */
    public class Creditadapter extends BaseAdapter {

        private Context context;
        private LayoutInflater inflater = null;
        private List<String> data;
        private List<String> dataUrls;

        public Creditadapter(Context context, List<String> data, List<String> dataUrls) {
            this.data = data;
            this.dataUrls = dataUrls;
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return data.size();

        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row text, so callers of getItem get an Integer.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, so every view property set below must be set on both
            // branches.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.crdrrownew, null);
            }

            TextView nameText3 = (TextView) convertView.findViewById(R.id.textreport);
            ImageView invrecepdown = (ImageView) convertView.findViewById(R.id.imageinvdown);

            String tmpData1 = data.get(position);
            String tmpurl = dataUrls.get(position);

            nameText3.setText(tmpData1);

            // An invoice URL of 5 or fewer characters, including the empty string used for missing
            // invoices, hides the icon. Setting GONE explicitly stops a recycled row from keeping
            // the previous row's icon.
            if(tmpurl.length()>5) {
                invrecepdown.setVisibility(View.VISIBLE);
            }
            else
            {
                invrecepdown.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, so it always captures the row's current
            // position.
            invrecepdown.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        String urldata = dataUrls.get(position);
                        System.out.println("urldata1=="+urldata);
                        // Opens the invoice URL in whatever app handles ACTION_VIEW. If no app
                        // handles it, or parsing fails, the exception is caught and only printed.
                        // startActivity is called on the enclosing activity.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urldata));
                        startActivity(browserIntent);

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


            return convertView;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back closes this screen and opens the home screen for the stored server_pref, again
        // defaulting to WALLET_RECHARGE.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            SharedPreferences sharedPrefLocation = PreferenceManager.getDefaultSharedPreferences(this);
            int server_pref=sharedPrefLocation.getInt("server_pref",LoginActivity.WALLET_RECHARGE);
            if(server_pref==LoginActivity.WALLET_DMR)
            {
                finish();
                Intent intinternet = new Intent(CreditReportsActivity.this, HomeScreenActivityDMR.class);
                startActivity(intinternet);
            }
            else
            {
                finish();
                Intent intinternet = new Intent(CreditReportsActivity.this, HomeScreenActivity.class);
                startActivity(intinternet);
            }
            return true;
        }
        else if(keyCode==KeyEvent.KEYCODE_HOME)
        {
            finish();
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
