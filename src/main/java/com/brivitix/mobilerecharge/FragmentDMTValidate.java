/*
 * Runs a two-step money transfer against the server. First the sender's mobile is validated; then
 * a transfer request carries the sender, the beneficiary's details, the bank short code and the
 * amount, and the reply's Data is copied into a DMTTransBean and written to the result text. The
 * two steps share the sender field, which is set only when validation succeeds, the same moment
 * the beneficiary form is revealed. The bank spinner is filled once in onCreate from
 * AppUtils.allbanklist, so its positions match that list's indices.
 */
package com.brivitix.mobilerecharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Money transfer (DMR wallet): the sender's mobile number is validated with the server, then the
 * amount is sent to a beneficiary's bank account (bank from AppUtils.allbanklist, which the DMR
 * home's BankList preload fills); the transfer's result is shown as a DMTTransBean.
 */
public class FragmentDMTValidate extends ServerScreenActivity {

    /**
     * Placeholders in angle brackets are swapped with String.replace, each value passing through
     * enc first; the login placeholders are left to withLogin.
     */
    private static final String VALIDATE_URL = "https://api.example/ReCharge/moneyTransfer.asmx/ValidateSender?MobileNo=<mobile_number>&PinNo=<pinnumber>&SenderMobile=<sender>";
    private static final String TRANSFER_URL = "https://api.example/ReCharge/moneyTransfer.asmx/Transfer?MobileNo=<mobile_number>&PinNo=<pinnumber>&SenderMobile=<sender>&RecipientName=<name>&AccountNo=<account>&IFSC=<ifsc>&BankCode=<bank>&Amount=<amount>";

    private EditText edtSenderMobile, edtBeneName, edtBeneAccount, edtBeneIfsc, edtDmtAmount;
    private Spinner spinBank;
    private View layoutBeneficiary;
    private TextView txtDmtResult;
    /**
     * Empty until a validation succeeds; it then keeps the mobile as validated, so editing the
     * field afterwards does not change the sender that the transfer sends.
     */
    private String sender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmt_validate);
        edtSenderMobile = (EditText) findViewById(R.id.edtSenderMobile);
        edtBeneName = (EditText) findViewById(R.id.edtBeneName);
        edtBeneAccount = (EditText) findViewById(R.id.edtBeneAccount);
        edtBeneIfsc = (EditText) findViewById(R.id.edtBeneIfsc);
        edtDmtAmount = (EditText) findViewById(R.id.edtDmtAmount);
        spinBank = (Spinner) findViewById(R.id.spinBank);
        layoutBeneficiary = findViewById(R.id.layoutBeneficiary);
        txtDmtResult = (TextView) findViewById(R.id.txtDmtResult);

        // Names are copied in list order, so spinner position i names allbanklist.get(i); if the
        // list is empty when the screen opens, the spinner stays empty.
        List<String> banks = new ArrayList<String>();
        for (BankBean bank : AppUtils.allbanklist) {
            banks.add(bank.getBankName());
        }
        spinBank.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner, banks));

        findViewById(R.id.btnValidateSender).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                validateSender();
            }
        });
        findViewById(R.id.btnDmtTransfer).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                transfer();
            }
        });
    }

    private void validateSender() {
        // Captured as final so the reply handler stores exactly the number that was sent for
        // validation, not whatever the field holds later.
        final String mobile = edtSenderMobile.getText().toString().trim();
        get(withLogin(VALIDATE_URL).replace("<sender>", enc(mobile)), new ReplyHandler() {
            public void handle(String text) {
                Reply r = reply(text);
                toast(r.message);
                if (r.ok) {
                    sender = mobile;
                    layoutBeneficiary.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void transfer() {
        // Position 0 is refused along with -1 (nothing selected); position 3, for example, sends
        // the short code of allbanklist.get(3).
        int position = spinBank.getSelectedItemPosition();
        // The list starts with "Select" (no short code).
        if (position <= 0) {
            toast("Please select bank.");
            return;
        }
        // The sender comes from the last successful validation rather than from the field, and
        // before any validation it is empty.
        String url = withLogin(TRANSFER_URL).replace("<sender>", enc(sender))
                .replace("<name>", enc(edtBeneName.getText().toString().trim()))
                .replace("<account>", enc(edtBeneAccount.getText().toString().trim()))
                .replace("<ifsc>", enc(edtBeneIfsc.getText().toString().trim()))
                .replace("<bank>", enc(AppUtils.allbanklist.get(position).getShortCode()))
                .replace("<amount>", enc(edtDmtAmount.getText().toString().trim()));
        get(url, new ReplyHandler() {
            public void handle(String text) throws Exception {
                Reply r = reply(text);
                toast(r.message);
                if (r.ok) {
                    // handle may throw, so a Data value that is not a JSON object leaves this
                    // method as a JSONException instead of showing a result.
                    show(bean(new JSONObject(r.data)));
                }
            }
        });
    }

    /**
     * optString turns any missing key into an empty string, so a partial reply still yields a
     * bean, with blanks, instead of failing.
     */
    private static DMTTransBean bean(JSONObject d) {
        DMTTransBean b = new DMTTransBean();
        b.setId(d.optString("Id"));
        b.setTransactionId(d.optString("TransactionId"));
        b.setBankRefrenceNo(d.optString("BankRefrenceNo"));
        b.setTransactionStatus(d.optString("TransactionStatus"));
        b.setMobileNo(d.optString("MobileNo"));
        b.setRecipient_name(d.optString("recipient_name"));
        b.setAccountno(d.optString("accountno"));
        b.setBankName(d.optString("bankName"));
        b.setIfsc(d.optString("ifsc"));
        b.setAmount(d.optString("Amount"));
        b.setServiceName(d.optString("ServiceName"));
        b.setCreateByUserName(d.optString("CreateByUserName"));
        b.setCreatedDate(d.optString("CreatedDate"));
        return b;
    }

    /**
     * Missing fields show as empty text after their labels; with no bank name and no IFSC the bank
     * line reads "Bank :  ()".
     */
    private void show(DMTTransBean b) {
        txtDmtResult.setText(b.getServiceName() + " : " + b.getTransactionStatus()
                + "\nTransaction Id : " + b.getTransactionId()
                + "\nBank Ref No : " + b.getBankRefrenceNo()
                + "\nSender : " + b.getMobileNo()
                + "\nBeneficiary : " + b.getRecipient_name()
                + "\nAccount No : " + b.getAccountno()
                + "\nBank : " + b.getBankName() + " (" + b.getIfsc() + ")"
                + "\nAmount : " + b.getAmount()
                + "\nDate : " + b.getCreatedDate()
                + "\nBy : " + b.getCreateByUserName());
    }
}
