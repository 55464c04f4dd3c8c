package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	private EditText edtStartDTg;
	private int mDayg;
	private int mMonthg;
	private int mYearg;
	private String[] arrDayg;
	private String[] arrMonthg;
	private DatePickerDialog.OnDateSetListener datePickerListenerg;

	protected void Reports() {
		final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService((Context.LAYOUT_INFLATER_SERVICE));

		View parentView1 = layoutInflater.inflate(R.layout.activity_reports,
				null);
		dialog.setContentView(parentView1);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		RelativeLayout relDailyStatement = (RelativeLayout) dialog
				.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout) dialog
				.findViewById(R.id.relStatementReport);
		RelativeLayout relRechargeReport = (RelativeLayout) dialog
				.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout) dialog
				.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout) dialog
				.findViewById(R.id.relDebitReport);
		RelativeLayout relRrfundReport = (RelativeLayout) dialog
				.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommisionReport = (RelativeLayout) dialog
				.findViewById(R.id.relCommisionReport);

		RelativeLayout relCommisionReportrecharge = (RelativeLayout) dialog
				.findViewById(R.id.relCommisionReportrecharge);
		LinearLayout reltdsreportrecharge = (LinearLayout) dialog
				.findViewById(R.id.reltdsreportrecharge);

		reltdsreportrecharge.setVisibility(View.VISIBLE);

		reltdsreportrecharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The TDS report entry has no action.
			}
		});
		
		
		relCommisionReportrecharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
				Window window = dialog.getWindow();

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreport);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog
						.findViewById(R.id.ListViewCrDr);

				edtStartDTg = (EditText) dialog.findViewById(R.id.edtStartDT);
				TextView txtHeader = (TextView) dialog
						.findViewById(R.id.txtHeader);
				Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
				final TextView textttlrechamt = (TextView) dialog.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt = (TextView) dialog.findViewById(R.id.textttlcommamt);
				
				
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(HomeScreenActivityDMR.this);

				int serverPref = sp.getInt("server_pref", 1);

				if (serverPref == 2) {
					txtHeader
							.setText("Date Wise Commission Report (XP Wallet)");
				} else {
					txtHeader.setText("Date Wise Commission Report");
				}
				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				btnSubmit.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");
						final String dt = edtStartDTg.getText().toString()
								.trim();
						if (dt.length() != 10)
							Toast.makeText(HomeScreenActivityDMR.this,
									"Invalid Date.", Toast.LENGTH_LONG).show();

						else {
							String url = new String(
									"http://api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>");
							url = url
									.replaceAll("<pinnumber>",
											AppUtils.RECHARGE_REQUEST_PIN);
							url = url
									.replaceAll(
											"<mobile_number>",
											AppUtils.RECHARGE_REQUEST_MOBILENO);
							url = url.replaceAll("<dt1>", "" + dt);
							String fnlurl = url + "&balance=DMR";

							final ProgressDialog progressDialog = ProgressDialog
									.show(HomeScreenActivityDMR.this,
											"Sending Request!!!",
											"Please Wait...");

							Thread t1 = new Thread() {
								Handler grpmessageHandler2 = new Handler() {
									@Override
									public void handleMessage(Message msg) {
										super.handleMessage(msg);

										if (msg.what == 2) {

											String respose = "";
											try {
												respose = CustomHttpClient
														.executeHttpGet(fnlurl);

												System.out.println("" + respose);
											} catch (Exception exp) {
												exp.printStackTrace();
											}

											List<String> listContents = new ArrayList<String>();
											double dble = 0;
											double dbleec = 0;
											if (respose != null
													&& (!respose.equals(""))
													&& !respose.equals(null)) {
												try {

													respose = "[" + respose
															+ "]";
													JSONArray jsonArray = new JSONArray(
															respose);

													String status = "";
													String Data = "";
													String Message = "";

													for (int i = 0; i < jsonArray
															.length(); i++) {

														JSONObject jsonObject = jsonArray
																.getJSONObject(i);

														status = jsonObject
																.getString(
																		"Status")
																.trim();
														Message = jsonObject
																.getString(
																		"Message")
																.trim();
														Data = jsonObject
																.getString(
																		"Data")
																.trim();

													
													}
													if (status
															.equalsIgnoreCase("True")) {
														listContents.clear();
														JSONArray jsonarrayEvv = new JSONArray(
																Data);
														for (int i = 0; i < jsonarrayEvv
																.length(); i++) {
															JSONObject jsonObjectE = jsonarrayEvv
																	.getJSONObject(i);
															String ServiceName = "";
															String RechargeAmount = "";
															String Commission = "";

															ServiceName = jsonObjectE
																	.getString(
																			"ServiceName")
																	.trim();
															RechargeAmount = jsonObjectE
																	.getString(
																			"RechargeAmount")
																	.trim();
															Commission = jsonObjectE
																	.getString(
																			"Commission")
																	.trim();

															try {
																if (RechargeAmount
																		.length() > 0)
																	dble = dble
																			+ Double.parseDouble(RechargeAmount);
																if (Commission
																		.length() > 0)
																	dbleec = dbleec
																			+ Double.parseDouble(Commission);
															} catch (Exception ex) {

															}

															listContents
																	.add("ServiceName : "
																			+ ServiceName
																					.trim()
																			+ "\nRechargeAmount : Rs."
																			+ RechargeAmount
																					.trim()
																			+ "\nCommission : Rs."
																			+ Commission
																					.trim());

														}

													}

													else {
														listContents.clear();
														Toast.makeText(
																HomeScreenActivityDMR.this,
																""
																		+ Message,
																Toast.LENGTH_LONG)
																.show();
													}
													

												}
												catch (Exception SqlEx) {
													listContents.clear();
												}

											}

											if (listContents.size() <= 0) {

												getInfoDialog("Commission Report not available.");
											}

											textttlrechamt.setText("Total Recharge Amount : Rs." + dble);
											textttlcommamt.setText("Total Commission Amount : Rs." + dbleec);
											
											ArrayAdapter<String> adapterTrans = new ArrayAdapter<String>(
													HomeScreenActivityDMR.this,
													R.layout.crdrrow, listContents);
											ListViewcrdr
													.setAdapter(adapterTrans);
											adapterTrans.notifyDataSetChanged();

											progressDialog.dismiss();

										}
									}
								};

								public void run() {
									// Short delay before the handler runs the request.
									int i = 0;
									while (i < 300) {
										try {
											sleep(100);

										} catch (InterruptedException e) {
											i = 350;
											e.printStackTrace();
											break;
										}
										i += 100;
									}
									android.os.Message lmsg = android.os.Message
											.obtain();
									lmsg.what = 2;
									Bundle b = new Bundle();
									b.putString("text", "done");
									lmsg.setData(b);
									grpmessageHandler2.sendMessage(lmsg);
								}
							};
							t1.start();

						}
					}
				});

				// get the current date
				final Calendar c = Calendar.getInstance();
				mYearg = c.get(Calendar.YEAR); // current year
				mMonthg = c.get(Calendar.MONTH); // current month
				mDayg = c.get(Calendar.DAY_OF_MONTH); // current day


				edtStartDTg.setText(arrMonthg[mMonthg] + "-"
						+ arrDayg[mDayg - 1] + "-" + mYearg);
				edtStartDTg.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						new DatePickerDialog(HomeScreenActivityDMR.this,
								datePickerListenerg, mYearg, mMonthg, mDayg)
								.show();
					}

				});

				dialog.show();
			}
		});

		relCommisionReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
				Window window = dialog.getWindow();

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreportsimple);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog
						.findViewById(R.id.ListViewCrDr);

				TextView txtHeader = (TextView) dialog
						.findViewById(R.id.txtHeader);
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(HomeScreenActivityDMR.this);

				int serverPref = sp.getInt("server_pref", 1);

				String url = new String(
						"http://api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>");
				url = url.replaceAll("<pinnumber>",
						AppUtils.RECHARGE_REQUEST_PIN);
				url = url.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);

				if (serverPref == 2) {
					txtHeader
							.setText("Operator Wise Commission Report (XP Wallet)");

				} else {
					txtHeader.setText("Operator Wise Commission Report");

				}
				String fnlurl = url + "&balance=DMR";

				final ProgressDialog progressDialog = ProgressDialog.show(
						HomeScreenActivityDMR.this, "Sending Request!!!",
						"Please Wait...");

				Thread t1 = new Thread() {
					Handler grpmessageHandler2 = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);

							if (msg.what == 2) {

								String respose = "";
								try {
									respose = CustomHttpClient
											.executeHttpGet(fnlurl);

									System.out.println("" + respose);
								} catch (Exception exp) {
									exp.printStackTrace();
								}

								List<String> listContents = new ArrayList<String>();

								if (respose != null && (!respose.equals(""))
										&& !respose.equals(null)) {
									try {

										respose = "[" + respose + "]";
										JSONArray jsonArray = new JSONArray(
												respose);

										String status = "";
										String Data = "";
										String Message = "";

										for (int i = 0; i < jsonArray.length(); i++) {

											JSONObject jsonObject = jsonArray
													.getJSONObject(i);

											status = jsonObject
													.getString("Status").trim();
											Message = jsonObject
													.getString("Message")
													.trim();
											Data = jsonObject.getString("Data")
													.trim();

										
										}
										if (status.equalsIgnoreCase("True")) {
											listContents.clear();
											JSONArray jsonarrayEvv = new JSONArray(
													Data);
											for (int i = 0; i < jsonarrayEvv
													.length(); i++) {
												JSONObject jsonObjectE = jsonarrayEvv
														.getJSONObject(i);
												String ServiceName = "";
												String Commission = "";
												ServiceName = jsonObjectE
														.getString(
																"ServiceName")
														.trim();
												Commission = jsonObjectE
														.getString(
																"Commission")
														.trim();
												String entry = ServiceName.trim()
														+ " ("
														+ Commission.trim()
														+ " %)";

												listContents.add("" + entry);

											}

										}

										else {
											listContents.clear();
											Toast.makeText(
													HomeScreenActivityDMR.this,
													"" + Message,
													Toast.LENGTH_LONG).show();
										}
									}
									catch (Exception SqlEx) {
										listContents.clear();
									}

								}

								if (listContents.size() <= 0) {

									getInfoDialog("Commission Report not available.");
								}

								ArrayAdapter<String> adapterTrans = new ArrayAdapter<String>(
										HomeScreenActivityDMR.this,
										R.layout.crdrrow, listContents);
								ListViewcrdr.setAdapter(adapterTrans);
								adapterTrans.notifyDataSetChanged();

								progressDialog.dismiss();

							}
						}
					};

					public void run() {
						// Short delay before the handler runs the request.
						int i = 0;
						while (i < 300) {
							try {
								sleep(100);

							} catch (InterruptedException e) {
								i = 350;
								e.printStackTrace();
								break;
							}
							i += 100;
						}
						android.os.Message lmsg = android.os.Message.obtain();
						lmsg.what = 2;
						Bundle b = new Bundle();
						b.putString("text", "done");
						lmsg.setData(b);
						grpmessageHandler2.sendMessage(lmsg);
					}
				};
				t1.start();

				dialog.show();
			}
		});

		relCreditReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						CreditReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relDebitReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						DebitReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relRrfundReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						RefundReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relDailyStatement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						DailyStatementReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();

				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						StatementReportActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						RechargeReportActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		dialog.show();
	}
	
	private void updatenews() {
		DownloadNews update = new DownloadNews();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			update.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else {
			update.execute();
		}

	}
}
