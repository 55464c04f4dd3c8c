/*
 * Loads the logged-in user's record at start and fills both a summary text and the two editable
 * fields from it. The update button checks those fields and sends them back, going home on
 * success. Both requests go through the base class's get, so each reply is handled on the UI
 * thread once the progress dialog closes.
 */
package com.brivitix.mobilerecharge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * KYC update (the DMR menus' "KYC Update", and where the DMR home's KYC gate sends a user without
 * Aadhaar or PAN): shows the user's details from GetUserInfo and stores the Aadhaar number
 * (12 digits) and PAN (10 characters) entered, then returns to the DMR home.
 */
public class MyProfile extends ServerScreenActivity {

    /**
     * withLogin replaces <mobile_number> and <pinnumber> with the URL-encoded stored login.
     */
    private static final String USER_INFO_URL = "https://api.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>";
    /**
     * The <aadhaar> and <pan> placeholders are filled in updateKyc after withLogin, each value
     * URL-encoded.
     */
    private static final String UPDATE_KYC_URL = "https://api.example/ReCharge/AndroidApi.asmx/UpdateKyc?MobileNo=<mobile_number>&PinNo=<pinnumber>&AddharNo=<aadhaar>&PanNo=<pan>";

    private TextView txtProfileDetails;
    private EditText edtAadhaar, edtPan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        txtProfileDetails = (TextView) findViewById(R.id.txtProfileDetails);
        edtAadhaar = (EditText) findViewById(R.id.edtAadhaar);
        edtPan = (EditText) findViewById(R.id.edtPan);

        get(withLogin(USER_INFO_URL), new ReplyHandler() {
            public void handle(String text) throws Exception {
                Reply r = reply(text);
                // A false Status or an unparseable reply only shows the message and leaves the
                // form as laid out.
                if (!r.ok) {
                    toast(r.message);
                    return;
                }
                // Data arrives as text inside the reply, so it is parsed a second time; if it is
                // not a JSON object, the exception goes back to get, which shows "Error to get
                // response.". Missing keys read as "" through optString.
                JSONObject user = new JSONObject(r.data);
                txtProfileDetails.setText("Name : " + user.optString("Name").trim()
                        + "\nMobile No : " + user.optString("MobileNo").trim()
                        + "\nUser Type : " + user.optString("UserType").trim()
                        + "\nAadhaar No : " + user.optString("AddharNo").trim()
                        + "\nPAN : " + user.optString("PanNo").trim());
                // Pre-filling the fields means a submit without edits resends the stored values.
                edtAadhaar.setText(user.optString("AddharNo").trim());
                edtPan.setText(user.optString("PanNo").trim());
            }
        });

        findViewById(R.id.btnUpdateKyc).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateKyc();
            }
        });
    }

    private void updateKyc() {
        String aadhaar = edtAadhaar.getText().toString().trim();
        // Upper-casing sends "abcde1234f" as "ABCDE1234F"; the PAN check is on length alone.
        String pan = edtPan.getText().toString().trim().toUpperCase();
        // The whole trimmed text must be exactly twelve digits, so "1234 5678 9012" fails because
        // of its inner spaces.
        if (!aadhaar.matches("[0-9]{12}")) {
            toast("Please enter 12 digit Aadhaar number.");
            return;
        }
        if (pan.length() != 10) {
            toast("Please enter 10 character PAN.");
            return;
        }
        String url = withLogin(UPDATE_KYC_URL).replace("<aadhaar>", enc(aadhaar)).replace("<pan>", enc(pan));
        get(url, new ReplyHandler() {
            public void handle(String text) {
                Reply r = reply(text);
                // The server's message is shown either way, and only a true Status leaves for the
                // home.
                toast(r.message);
                if (r.ok) {
                    goHome();
                }
            }
        });
    }
}
