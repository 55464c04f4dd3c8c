package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.net.URLEncoder;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity {
	private final String circlenameplan[];
	private final Integer circlenameplanImage[];
	private Context conthome;
	private Dialog myDialog;
	private ImageView imgView;
	private EditText editText1;
	private EditText editText2;
	private List<ModelAllrounderpack> listrofferamth;
	private List<ModelAllrounderpacksix> listrofferamthsix;
	private List<ModelAllrounderpacktwelve> listrofferamthtwelve;

	private void getMobileDialogHome(final String selectedoperatornameHome,
			final int index, final String selectedoperatorplan,
			final String selectedoperatorroffer, String menuname, String titlex) {
		myDialog = getMyDialogHome(index, menuname, titlex);
		myDialog.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		imgView = getImgView();

		android.widget.TableRow tableRow = (android.widget.TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");

		editText1.setHeight(100);
		tableRow.addView(editText1);
		tableRow.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				FetchFromContact();

			}
		});
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String text = s + "";
				if (text.length() == 10) {
					if (selectedoperatornameHome
							.equalsIgnoreCase("Vodafone-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Airtel-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Idea-Roffer")) {
						String strURLRofferVoda = "http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<optr>", URLEncoder
										.encode(selectedoperatorroffer));
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<mobi>", text);
						getRofferh(strURLRofferVoda);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow1.addView(editText2);

		if (selectedoperatornameHome.equalsIgnoreCase("Vodafone-Roffer")) {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(false);
			editText2.setFocusable(false);
			editText2.setFocusableInTouchMode(false);
			editText2.setEnabled(false);
		} else if (selectedoperatornameHome.equalsIgnoreCase("Airtel-Roffer")) {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(false);
			editText2.setFocusable(false);
			editText2.setFocusableInTouchMode(false);
			editText2.setEnabled(false);
		} else if (selectedoperatornameHome.equalsIgnoreCase("Idea-Roffer")) {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(false);
			editText2.setFocusable(false);
			editText2.setFocusableInTouchMode(false);
			editText2.setEnabled(false);
		} else {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(true);
			editText2.setFocusable(true);
			editText2.setFocusableInTouchMode(true);
			editText2.setEnabled(true);
		}
		TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRowplanoffer);
		tableRow2.setVisibility(View.VISIBLE);
		Button btnhplan = (Button) myDialog.findViewById(R.id.textViewplanh);
		Button btnhroffer = (Button) myDialog.findViewById(R.id.textViewplanrrh);
		if (selectedoperatornameHome.equalsIgnoreCase("Vodafone-Roffer")
				|| selectedoperatornameHome.equalsIgnoreCase("Airtel-Roffer")
				|| selectedoperatornameHome.equalsIgnoreCase("Idea-Roffer")) {
			btnhroffer.setVisibility(View.VISIBLE);
			btnhplan.setVisibility(View.GONE);
		} else if (selectedoperatornameHome.equalsIgnoreCase("All Rounder Pack")) {
			btnhroffer.setVisibility(View.GONE);
			btnhplan.setVisibility(View.GONE);
		} else {
			btnhroffer.setVisibility(View.GONE);
			btnhplan.setVisibility(View.VISIBLE);
		}
		btnhplan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (selectedoperatorplan.equalsIgnoreCase("")) {
					final Dialog dialogweb = new Dialog(conthome);
					dialogweb.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					dialogweb.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflaterweb = (LayoutInflater) conthome
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View viewdialogweb = inflaterweb.inflate(
							R.layout.ireffplanlist, null);
					dialogweb.setContentView(viewdialogweb);
					dialogweb.setCancelable(false);
					dialogweb.getWindow().setLayout(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.MATCH_PARENT);
					dialogweb.show();
					LinearLayout linlaybackweb = (LinearLayout) viewdialogweb
							.findViewById(R.id.linlaybackweb);

					WebView webView = (WebView) viewdialogweb
							.findViewById(R.id.webplan);
					WebSettings webSettings = webView.getSettings();
					webSettings.setJavaScriptEnabled(true);
					webView.loadUrl("http://www.ireff.in");
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							view.loadUrl(url);
							return false;
						}
					});
					dialogweb.setOnKeyListener(new OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int arg1,
								KeyEvent arg2) {
							if (arg1 == KeyEvent.KEYCODE_BACK) {
								dialogweb.dismiss();
							}
							return true;
						}
					});
				} else {
					final Dialog dialog = new Dialog(HomeScreenActivity.this);
					dialog.getWindow();
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.simpleplandialog);
					dialog.getWindow().setLayout(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.WRAP_CONTENT);
					TextView textview = (TextView) dialog
							.findViewById(R.id.textoperator);
					textview.setText(selectedoperatorplan);
					dialog.setCancelable(false);
					final Spinner spinplancircle = (Spinner) dialog
							.findViewById(R.id.spinplancircle);
					CustomAdapter customAdapterspinsimpleplan = new CustomAdapter(
							HomeScreenActivity.this, R.layout.spinner,
							circlenameplan, circlenameplanImage);
					spinplancircle.setAdapter(customAdapterspinsimpleplan);
					customAdapterspinsimpleplan.notifyDataSetChanged();
					Button btnload = (Button) dialog
							.findViewById(R.id.btn_frgtsubmit);
					Button btncancel = (Button) dialog
							.findViewById(R.id.btn_frgtcancel);
					btnload.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int itemposition = spinplancircle
									.getSelectedItemPosition();
							String circle = circlenameplan[itemposition];
							dialog.dismiss();
							String strURLPlanSimple = "http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
							strURLPlanSimple = strURLPlanSimple.replaceAll(
									"<optr>",
									URLEncoder.encode(selectedoperatorplan));
							strURLPlanSimple = strURLPlanSimple.replaceAll(
									"<cirl>", URLEncoder.encode(circle));
							getSimplePlan(strURLPlanSimple);
						}// onClick
					});
					btncancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			}
		});
		btnhroffer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String mobi = editText1.getText().toString().trim();
				if (mobi.length() == 10) {
					if (selectedoperatornameHome
							.equalsIgnoreCase("Vodafone-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Airtel-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Idea-Roffer")) {
						String strURLRofferVoda = "http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<optr>", URLEncoder
										.encode(selectedoperatorroffer));
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<mobi>", mobi);
						getRofferh(strURLRofferVoda);
					}
				}
			}
		});
		myDialog.show();

	}

	private void getRofferamountVoda() {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg2) {
					super.handleMessage(msg2);

					if (msg2.what == 2) {
						listrofferamth.clear();
						try {
							if (!resp.equalsIgnoreCase("")) {
								JSONArray jarroffer = new JSONArray(resp);
								for (int p = 0; p < jarroffer.length(); p++) {
									JSONObject jsnoffer = jarroffer
											.getJSONObject(p);
									String mrp = jsnoffer.getString("mrp")
											.trim();
									if (mrp.equalsIgnoreCase("35")
											|| mrp.equalsIgnoreCase("65")
											|| mrp.equalsIgnoreCase("95")) {
										continue;
									}
									ModelAllrounderpack mdlclass = new ModelAllrounderpack();
									mdlclass.setMrp(mrp);
									mdlclass.setTalktime(jsnoffer
											.getString("talktime"));
									mdlclass.setTariff(jsnoffer
											.getString("tariff"));
									mdlclass.setData(jsnoffer
											.getString("data"));
									mdlclass.setValidity(
													jsnoffer
															.getString("validity"));
									listrofferamth
											.add(mdlclass);
								}// for
							}// if
						} catch (Exception e1) {
							e1.printStackTrace();
						}

						progressDialog.dismiss();
					}
				}
			};

			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					String strURLRofferamountVoda = "http://plan-api.example/MPLAN/Offer/VodafoneOffer.html";
					resp = CustomHttpClient
							.executeHttpGet(strURLRofferamountVoda);
					System.out.println("resp==" + resp);
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
				} catch (Exception e1) {
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
					e1.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}// run()

		}.start();
	}

	private void getRofferamountdth6() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg2) {
					super.handleMessage(msg2);

					if (msg2.what == 2) {
						listrofferamthsix.clear();
						try {
							if (!resp.equalsIgnoreCase("")) {
								JSONArray jarroffer = new JSONArray(resp);
								for (int p = 0; p < jarroffer.length(); p++) {
									JSONObject jsnoffer = jarroffer
											.getJSONObject(p);
									ModelAllrounderpacksix mdlclass = new ModelAllrounderpacksix();
									mdlclass.setMrp(jsnoffer
											.getString("mrp"));
									mdlclass.setTalktime(jsnoffer
											.getString("talktime"));
									mdlclass.setTariff(jsnoffer
											.getString("tariff"));
									listrofferamthsix
											.add(mdlclass);
								}// for
							}// if
						} catch (Exception e1) {
							e1.printStackTrace();
						}

						progressDialog.dismiss();
					}
				}
			};

			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					String strURLRofferamountdth6 = "http://plan-api.example/MPLAN/Offer/dth6plan.html";
					resp = CustomHttpClient
							.executeHttpGet(strURLRofferamountdth6);
					System.out.println("resp==" + resp);
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
				} catch (Exception e1) {
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
					e1.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}// run()

		}.start();
	}

	private void getRofferamountdth12() {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg2) {
					super.handleMessage(msg2);

					if (msg2.what == 2) {
						listrofferamthtwelve.clear();
						try {
							if (!resp.equalsIgnoreCase("")) {
								JSONArray jarroffer = new JSONArray(resp);
								for (int p = 0; p < jarroffer.length(); p++) {
									JSONObject jsnoffer = jarroffer
											.getJSONObject(p);
									ModelAllrounderpacktwelve mdlclass = new ModelAllrounderpacktwelve();
									mdlclass.setMrp(jsnoffer
											.getString("mrp"));
									mdlclass.setTalktime(jsnoffer
											.getString("talktime"));
									mdlclass.setTariff(jsnoffer
											.getString("tariff"));
									listrofferamthtwelve
											.add(mdlclass);
								}// for
							}// if
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						progressDialog.dismiss();
					}
				}
			};
			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					String strURLRofferamountdth12 = "http://plan-api.example/MPLAN/Offer/dth12plan.html";
					resp = CustomHttpClient
							.executeHttpGet(strURLRofferamountdth12);
					System.out.println("resp==" + resp);
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
				} catch (Exception e1) {
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
					e1.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}// run()

		}.start();
	}

}
