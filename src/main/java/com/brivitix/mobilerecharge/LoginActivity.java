package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.net.URLEncoder;

import org.json.JSONObject;

// The program's start: mobile number, PIN and the choice of wallet. A good login leaves the user's
// identity in default SharedPreferences and AppUtils and opens the chosen wallet's home.
public class LoginActivity extends Activity {

	// The same request the DMR home makes for the profile; JSON {Status, Message, Data:{...}}.
	static final String USER_INFO_URL = "https://api.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>";

	// Values of the "server_pref" preference (read by the homes and the reports).
	public static final int WALLET_RECHARGE = 1;
	public static final int WALLET_DMR = 2;

	private Context contlogin;
	private EditText edtLoginMobile;
	private EditText edtLoginPin;
	private RadioGroup radioGroupWallet;
	private Button btnLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		contlogin = this;

		edtLoginMobile = (EditText) findViewById(R.id.edtLoginMobile);
		edtLoginPin = (EditText) findViewById(R.id.edtLoginPin);
		radioGroupWallet = (RadioGroup) findViewById(R.id.radioGroupWallet);
		btnLogin = (Button) findViewById(R.id.btnLogin);

		// Back from a home or Logout lands here: offer the last mobile number and wallet again.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contlogin);
		edtLoginMobile.setText(prefs.getString("username", ""));
		radioGroupWallet.check(prefs.getInt("server_pref", WALLET_RECHARGE) == WALLET_DMR
				? R.id.radioWalletDmr : R.id.radioWalletRecharge);

		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginMethod();
			}
		});
	}

	// Checks the fields; an empty mobile or PIN is refused before any request.
	private void loginMethod() {
		String mobile = edtLoginMobile.getText().toString().trim();
		String pin = edtLoginPin.getText().toString().trim();

		if (mobile.length() == 0) {
			Toast.makeText(contlogin, getString(R.string.login_empty_mobile), Toast.LENGTH_SHORT).show();
			edtLoginMobile.requestFocus();
			return;
		}
		if (pin.length() == 0) {
			Toast.makeText(contlogin, getString(R.string.login_empty_pin), Toast.LENGTH_SHORT).show();
			edtLoginPin.requestFocus();
			return;
		}
		int wallet = radioGroupWallet.getCheckedRadioButtonId() == R.id.radioWalletDmr
				? WALLET_DMR : WALLET_RECHARGE;
		doRequestLogin(mobile, pin, wallet);
	}

	// Asks the server for the user on a worker thread; the reply is handled on the main thread.
	private void doRequestLogin(final String mobile, final String pin, final int wallet) {
		btnLogin.setEnabled(false);
		final ProgressDialog progDialog = ProgressDialog.show(contlogin,
				getString(R.string.login_progress_title), getString(R.string.login_progress));
		final Handler loginHandler = new Handler(Looper.getMainLooper());

		Thread loginThread = new Thread() {
			@Override
			public void run() {
				String res = null;
				try {
					String urlStr = USER_INFO_URL
							.replace("<mobile_number>", URLEncoder.encode(mobile, "UTF-8"))
							.replace("<pinnumber>", URLEncoder.encode(pin, "UTF-8"));
					res = CustomHttpClient.executeHttpGet(urlStr);
				} catch (Exception e) {
					e.printStackTrace();
					res = null;
				}
				final String result = res;
				loginHandler.post(new Runnable() {
					@Override
					public void run() {
						if (progDialog.isShowing()) {
							try {
								progDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						btnLogin.setEnabled(true);
						if (!isFinishing()) {
							onLoginReply(result, mobile, pin, wallet);
						}
					}
				});
			}
		};
		loginThread.start();
	}

	private void onLoginReply(String res, String mobile, String pin, int wallet) {
		if (res == null || res.trim().length() == 0) {
			Toast.makeText(contlogin, getString(R.string.login_no_connection), Toast.LENGTH_LONG).show();
			return;
		}
		try {
			JSONObject reply = new JSONObject(res.trim());
			String status = reply.optString("Status", "").trim();
			String message = reply.optString("Message", "").trim();

			if (!status.equalsIgnoreCase("True")) {
				Toast.makeText(contlogin, message.length() > 0 ? message : getString(R.string.login_failed),
						Toast.LENGTH_LONG).show();
				return;
			}

			// Data is the user, as the DMR home reads it
			JSONObject user = new JSONObject(reply.getString("Data"));
			String name = user.optString("Name", "").trim();
			String type = user.optString("UserType", "").trim();

			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(contlogin).edit();
			editor.putString("username", mobile);
			editor.putString("pin", pin);
			editor.putString("un_name", name);
			editor.putString("ut_type", type);
			editor.putInt("server_pref", wallet);
			editor.commit();

			AppUtils.RECHARGE_REQUEST_MOBILENO = mobile;
			AppUtils.RECHARGE_REQUEST_PIN = pin;

			finish();
			Intent gotoHome = new Intent(LoginActivity.this,
					wallet == WALLET_DMR ? HomeScreenActivityDMR.class : HomeScreenActivity.class);
			startActivity(gotoHome);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(contlogin, getString(R.string.login_failed), Toast.LENGTH_LONG).show();
		}
	}
}
