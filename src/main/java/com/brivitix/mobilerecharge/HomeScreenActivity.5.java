package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HomeScreenActivity extends BaseActivity   {
	
	private String[] menuItemsoperatorHome;
	private String selectedoperatorshortcd, selectedoperatornameHome;
	private Integer[] mThumbIdsfinaloperator;
	private final String[] cityarray;
	private final Integer[] cityarrayImages;
	
	private final String[] expdthProviders;
	private final String[] expdthProvidersinfo;
	private final Integer[] expdthProvidersImages;
	
	private Spinner commonSpinnercircle;
	private EditText editText1,editText2,editText3,editText4,editText5,editText6;
	private ImageView imgView;
	private Context conthome;
	private Dialog viewDialogrHome;
	private Dialog myDialog, dialog;
	
	private void getUTDialogHomeonlyele(final String shortCode, final int indexx, String menuname) {
		myDialog = getMyDialogHome(indexx, menuname, "");
		myDialog.setCancelable(true);
		
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		int maxLength1 = 12;
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				maxLength1) });
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		if (shortCode.equalsIgnoreCase("TorrentPower")) {
			editText1.setHint("Service No");
		} else {
			editText1.setHint("Account No");
		}
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				FetchFromContact();
			}
		});

		TableRow tableRow21 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow21.removeAllViews();
		TableRow tableRow22 = (TableRow) myDialog
				.findViewById(R.id.tableRow22my);
		tableRow22.removeAllViews();

		if (shortCode.equalsIgnoreCase("TorrentPower")) {// Circle

			tableRow21.removeAllViews();
			tableRow22.removeAllViews();
			tableRow21.addView(getSpinnerCircle(cityarray,
					cityarrayImages));

		} else if (shortCode.equalsIgnoreCase("MSEDCLimited") || shortCode.equalsIgnoreCase("RelianceEnergyMumbai")) {// Cycle + Bill Unit

			tableRow21.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow21.addView(editText3);

			tableRow22.removeAllViews();
			
			editText4 = getEditText4();
			editText4.setInputType(InputType.TYPE_CLASS_TEXT);
			editText4.setHint("Billing Unit");
			tableRow22.addView(editText4);

		} else if (shortCode.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {// Cycle

			tableRow21.removeAllViews();
			tableRow22.removeAllViews();
			
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow21.addView(editText3);

		} else if (shortCode.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {// Sub Division Code
			tableRow21.removeAllViews();
			tableRow22.removeAllViews();
			
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
			tableRow21.addView(editText3);

		}

		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tableRow3.addView(editText5);

		TableRow tableRow5 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		int maxLength6 = 10;
		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				maxLength6) });
		editText6.setHint("Cust Mobile No");
		tableRow5.addView(editText6);

		TableRow tableRow6 = (TableRow) myDialog.findViewById(R.id.tableRow6my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		int maxLength = 8;
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				maxLength) });
		editText2.setHint("Amount");
		tableRow6.addView(editText2);

		// Bill fetch button
		Button button1 = (Button) myDialog
				.findViewById(R.id.textcustinfoutility);
		button1.setVisibility(View.VISIBLE);
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {


		
				String cst = "EB";
				String accno = editText1.getText().toString().trim();
				String option1 = "";
				String option2 = "";
				String custnum = "";
				String url1 = "";
				int truechk = 0;
				if (accno.length() <= 0) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Number.",
							Toast.LENGTH_LONG).show();
					truechk = 1;
				}

				else {

					if (shortCode.equalsIgnoreCase("TorrentPower")) {// Circle

						option1 = commonSpinnercircle.getSelectedItem()
								.toString();
						if (option1.length() <= 0) {
							Toast.makeText(
									HomeScreenActivity.this,
									"Invalid City Name.",
									Toast.LENGTH_LONG).show();
							truechk = 1;
						}

						else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", encodeQueryValue(shortCode))
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", "");

						}
					}

					else if (shortCode.equalsIgnoreCase("MSEDCLimited")) {// Cycle + Bill Unit

						option1 = editText3.getText().toString().trim();
						option2 = editText4.getText().toString().trim();

						if (option1.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Cycle.", Toast.LENGTH_LONG).show();
							truechk = 1;
						} else if (option2.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Bill Unit.", Toast.LENGTH_LONG)
									.show();
							truechk = 1;
						} else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", shortCode)
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", encodeQueryValue(option2));

						}

					}

					else if (shortCode
							.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {// Cycle

						
						option1 = editText3.getText().toString().trim();
						if (option1.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Cycle.", Toast.LENGTH_LONG).show();
							truechk = 1;
						}

						else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", encodeQueryValue(shortCode))
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", "");

						}

					}

					else if (shortCode
							.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {// Sub Division Code
						

						option1 = editText3.getText().toString().trim();
						if (option1.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Sub Division Number.",
									Toast.LENGTH_LONG).show();
							truechk = 1;
						}

						else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", encodeQueryValue(shortCode))
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", "");

						}

					}

					else {
						url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						url1 = url1.replaceAll("<srtyp>", cst)
								.replaceAll("<opnm>", encodeQueryValue(shortCode))
								.replaceAll("<accno>", encodeQueryValue(accno))
								.replaceAll("<op1>", encodeQueryValue(custnum))
								.replaceAll("<op2>", "");

					}
				
				}

				if (truechk != 1) {

					final ProgressDialog progress2 = new ProgressDialog(
							HomeScreenActivity.this);
					progress2.setIcon(R.drawable.smallicon);
					progress2.setTitle("Sending Request!!!");
					progress2.setMessage("Please Wait...");
					progress2.show();

					final String myurlUr1 = url1;
					Thread grpio = new Thread() {
						Message grpresp = Message.obtain();
						String resp = "";

						public void run() {

							try {

								grpresp.what = 2;
								resp = CustomHttpClient
										.executeHttpGet(myurlUr1);

								System.out.println("oper==" + resp);

								Bundle b = new Bundle();

								b.putString("text", "");

								grpresp.setData(b);

							} catch (Exception e) {

								Bundle b = new Bundle();

								b.putString("text", "");

								grpresp.setData(b);

								e.printStackTrace();
								resp = "";

							}

							grpmessageHandler2.sendMessage(grpresp);
						}

						private Handler grpmessageHandler2 = new Handler() {

							
							public void handleMessage(Message msg) {
								super.handleMessage(msg);

								if (msg.what == 2) {
									progress2.dismiss();
									if (!resp.equalsIgnoreCase("")) {

										try {
											resp = "[" + resp + "]";
											JSONArray mypaymentarray1 = new JSONArray(
													resp);

											for (int i = 0; i < mypaymentarray1
													.length(); i++) {

												String cinfono = mypaymentarray1
														.getJSONObject(i)
														.getString("Message");

												cinfono = cinfono.trim()
														.replace("<", "")
														.replace(">", ",")
														.trim();

												cinfono = cinfono.substring(0,
														cinfono.length() - 1)
														.trim();

												String BillAmt = "";
												String BillNo = "";
												String BillDate = "";
												String DueDate = "";
												String OutstandingAmt = "";
												String PartialPay = "";
												String CustName = "";
												try {
													String mystsarray1[] = cinfono
															.split(",");
													BillAmt = ""
															+ mystsarray1[0]
																	.trim();
													if (BillAmt.contains(".")) {
														BillAmt = BillAmt.substring(
																0,
																BillAmt.lastIndexOf("."))
																.trim();
													}
													BillNo = ""
															+ mystsarray1[1]
																	.trim();
													BillDate = ""
															+ mystsarray1[2]
																	.trim();
													DueDate = ""
															+ mystsarray1[3]
																	.trim();
													OutstandingAmt = ""
															+ mystsarray1[4]
																	.trim();

													PartialPay = ""
															+ mystsarray1[5]
																	.trim();
													CustName = ""
															+ mystsarray1[6]
																	.trim();
												} catch (Exception e) {
													// Fields after the first missing one stay empty
												}

												{

													final Dialog dialog = new Dialog(
															HomeScreenActivity.this);
													dialog.getWindow();
													dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
													dialog.setContentView(R.layout.dthcustinfodialog);
													dialog.getWindow()
															.setLayout(-1, -1);
													dialog.setCancelable(true);

													TextView textcustinfottl = (TextView) dialog
															.findViewById(R.id.textcustinfottl);
													TextView textdthoperator = (TextView) dialog
															.findViewById(R.id.textdthoperator);
													TextView textdthcustname = (TextView) dialog
															.findViewById(R.id.textdthcustname);
													TextView textdthstatus = (TextView) dialog
															.findViewById(R.id.textdthstatus);
													TextView textdthmonthrech = (TextView) dialog
															.findViewById(R.id.textdthmonthrech);
													TextView textdthbalance = (TextView) dialog
															.findViewById(R.id.textdthbalance);
													TextView textdthplan = (TextView) dialog
															.findViewById(R.id.textdthplan);
													TextView textdthnextrech = (TextView) dialog
															.findViewById(R.id.textdthnextrech);
													Button textdthcustclose = (Button) dialog
															.findViewById(R.id.textdthcustclose);

													textcustinfottl
															.setText("Customer Info");
													textdthoperator
															.setText(shortCode);
													textdthcustname
															.setText("Cust Name : "
																	+ CustName);
													textdthstatus
															.setText("Bill No : "
																	+ BillNo
																	+ "\nPatial Pay : "
																	+ PartialPay);
													textdthmonthrech
															.setText("Bill Amount : "
																	+ BillAmt);
													textdthbalance
															.setText("Bill Date : "
																	+ BillDate);
													textdthplan
															.setText("Due Date : "
																	+ DueDate);
													textdthnextrech
															.setText("Outstanding Amount : "
																	+ OutstandingAmt);
													editText2.setText(""
															+ BillAmt);
													textdthcustclose
															.setOnClickListener(new OnClickListener() {

																@Override
																public void onClick(
																		View v) {
																	dialog.dismiss();
																}
															});
													dialog.show();

												}

											}

										} catch (Exception e) {

											e.printStackTrace();
											Toast.makeText(
													HomeScreenActivity.this,
													"Customer Info Not Available",
													Toast.LENGTH_LONG).show();

										}
									} else {

										Toast.makeText(HomeScreenActivity.this,
												"Customer Info Not Available",
												Toast.LENGTH_LONG).show();

									}
								}
							}
						};
					};

					grpio.start();

				}

			}
		});

		myDialog.show();

	}	
	
	
	
	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	protected void methodOperatorSelectHomeDMRExpDTH(final int indexx,
			final String menuname) {

		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterhomepage = (LayoutInflater) conthome
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View viewhomepage = (View) inflaterhomepage.inflate(R.layout.home_grid,
				null);
		viewDialogrHome.setContentView(viewhomepage);
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();
		TextView texttitleoperator = (TextView) viewhomepage
				.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) viewhomepage
				.findViewById(R.id.gridoperator);

		texttitleoperator.setText(menuname);

		menuItemsoperatorHome = expdthProviders;
		mThumbIdsfinaloperator = expdthProvidersImages;
			menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
		// send to adapter
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridoperator.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedoperatornameHome = menuItemsoperatorHome[position];

				System.out.println("Select Operator is: "
						+ selectedoperatornameHome);

				selectedoperatorshortcd = expdthProviders[position];
				String selectedoperatornameshort=selectedoperatorshortcd;
				
				String selectedoperatornameinfo = expdthProvidersinfo[position];
				getExpDialogHomeDMRDTH(selectedoperatornameHome,indexx, menuname, selectedoperatornameshort, selectedoperatornameinfo);
			}
		});
	}
	
	
	
	
	

}
