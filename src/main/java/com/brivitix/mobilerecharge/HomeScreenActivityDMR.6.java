package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	private Context conthome;
	private Dialog viewDialogrHome;

	private String selectedoperatornameHome,selectedoperatorshortcd;
	private String[] menuItemsoperatorHome;
	private Integer[] mThumbIdsfinaloperator;

	private DthBookPlanListAdapter adapterPlanList;
	private LinkedList<PlanListBean> planListDTH;
	private ListView list_plan;
	String amt;
	private Dialog dialogBookForm;
	private EditText edtDTHbookDOB;
	private int pYear;
	private int pMonth;
	private int pDay;
	private DatePickerDialog.OnDateSetListener pDateSetListener;

	private final String[] dthBookProviders;

	private final Integer[] dthBookProvidersImages;

	
	protected void methodOperatorSelectDthBookDMR(String text) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// requestWindowFeature must be called before setContentView, or the platform throws.
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.home_grid, null);

		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(
				(int) LinearLayout.LayoutParams.FILL_PARENT,
				(int) LinearLayout.LayoutParams.FILL_PARENT);
		viewDialogrHome.show();

		TextView texttitleoperator = (TextView) view
				.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) view.findViewById(R.id.gridoperator);
		
		
		// Concatenating with "" makes a null title display as the text "null".
		texttitleoperator.setText("" + text);
		menuItemsoperatorHome = dthBookProviders;
		mThumbIdsfinaloperator = dthBookProvidersImages;

		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome)
				.split(",");
		MenuArrayAdapter adpmenuhome = new MenuArrayAdapter(conthome,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridoperator.setAdapter(adpmenuhome);

		adpmenuhome.notifyDataSetChanged();

		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				selectedoperatornameHome = (menuItemsoperatorHome[arg2]);
				System.out.println("Select Operator is: "
						+ selectedoperatornameHome);
				
				// The same click index is used for menuItemsoperatorHome and dthBookProviders, so
				// both arrays must keep the same length and order.
				selectedoperatorshortcd=dthBookProviders[arg2];
				// Names are matched ignoring case. Any name not listed keeps selection as "", and
				// that empty ServiceId is still sent.
				String selection="";
				if (selectedoperatornameHome.equalsIgnoreCase("AirtelDTH SD")) {
					selection = "1";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("AirtelDTH HD")) {
					selection = "2";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("DishTV SD")) {
					selection = "3";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("DishTV HD")) {
					selection = "4";
				}
				
				else if (selectedoperatornameHome.equalsIgnoreCase("TataSky SD")) {
					selection = "5";
				}
				
				else if (selectedoperatornameHome.equalsIgnoreCase("TataSky HD")) {
					selection = "6";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("VideoconD2H SD")) {
					selection = "7";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("VideoconD2H HD")) {
					selection = "8";
				}
				getListDthBookPlansDMR(selection);
				
				// Preference to save the selected operator name
				SharedPreferences settingadddthscheme = getApplication()
						.getSharedPreferences("mypref", 0);
				SharedPreferences.Editor prefadddthscheme = settingadddthscheme.edit();
				// Clears all previous values
				prefadddthscheme.clear();
				prefadddthscheme.putString("operator",
						selectedoperatornameHome);
				prefadddthscheme.commit();
				
			}
		});

	}
		

	
	
	protected void getListDthBookPlansDMR(String selection) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dthbook_planlist, null);

		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(
				(int) LinearLayout.LayoutParams.FILL_PARENT,
				(int) LinearLayout.LayoutParams.FILL_PARENT);
		viewDialogrHome.show();
		list_plan = (ListView) viewDialogrHome.findViewById(R.id.list_plan);

		TextView txtHeader = (TextView) viewDialogrHome.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: " + selection);
		txtHeader.setText(selectedoperatornameHome+" Plan list");
		try {
			// planListDTH is shared across calls, so it is emptied before each fetch to keep old
			// operators' plans out.
			planListDTH.clear();
			String url = "https://recharge.example/ReCharge/APIAndroid.aspx";
			String balance = "DSN";
			// replaceAll treats the replacement as a regex replacement string, so a '$' or '\' in
			// the PIN or mobile number changes the result or throws.
			String data1 = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID"
					.replaceAll("<pinnumber>",
							AppUtils.RECHARGE_REQUEST_PIN)
							.replaceAll("<mobileno>",
									AppUtils.RECHARGE_REQUEST_MOBILENO)
									.replaceAll("<comm>", balance)
									.replaceAll("<serviceid>", selection);

			// The query carries the PIN, so only the host is logged
			System.out.println("url==" + url);
			String result = CustomHttpClient.executeHttpGet(url + data1);
			System.out.println("dth==" + result);

			// The response is a '#'-separated list of records, each "name,amount,offer". For
			// example, "Gold,300,HD pack#" gives name "Gold", amount "300" and offer "HD pack".
			String[] splitpipe = result.split("#");
			// The loop stops one short of the end, so whatever follows the last '#' is never
			// parsed as a plan.
			for (int i = 0; i < splitpipe.length - 1; i++) {
				// A record with no comma makes indexOf return -1 and substring throw. A record
				// with no second comma makes splitcomma[1] throw. Either one ends the whole parse
				// in the catch below.
				String name = splitpipe[i].substring(
						0,
						splitpipe[i].indexOf(",")).trim();
			amt = splitpipe[i].substring(
							splitpipe[i].indexOf(",") + 1,
							splitpipe[i].length()).trim();
					String filterAmtStr = amt.replaceAll("", "");
					String[] splitcomma = filterAmtStr.split(",");
				System.out.println("Amount: "+splitcomma[0] +", OfferName:"+splitcomma[1]);
				String amount = splitcomma[0];
				String offername = splitcomma[1];
				
				PlanListBean pb = new PlanListBean();
				pb.setSname(name);
				pb.setSamount(amount);
				pb.setSoffer(offername);
				
				planListDTH.add(pb);
				}
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse or network failure empties the list, so the dialog shows no plans rather
			// than a partial set.
			planListDTH.clear();
		}

		adapterPlanList = new DthBookPlanListAdapter(this, planListDTH);
		list_plan.setAdapter(adapterPlanList);
		adapterPlanList.notifyDataSetChanged();
		

		list_plan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				dialogBookForm = new Dialog(HomeScreenActivityDMR.this);
				dialogBookForm.getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.dth_request, null);

				dialogBookForm.setContentView(view);
				dialogBookForm.getWindow().setLayout(
						(int) LinearLayout.LayoutParams.FILL_PARENT,
						(int) LinearLayout.LayoutParams.FILL_PARENT);
				dialogBookForm.show();

				// Find ID's here
				final EditText edtOperatorName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookProvider);
				final EditText edtschemename = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtamt = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAmt);
				final EditText edtoffername = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookOfferName);
				
				final EditText edtname =(EditText) dialogBookForm.findViewById(R.id.edtDTHbookName);
				final EditText edtmobileno = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookMobile);
				final EditText edtaltmobileno =(EditText) dialogBookForm.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtaddress = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAddress);
				final EditText edtpincode = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOB = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookDOB);

				Button BTN_DTHBOOK_REQUEST = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button BTN_DTHBOOK_CANCEL = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_CANCEL);

				// Assign value to Components from selected items
				String offername = planListDTH.get(arg2).getSname();
				String amount = planListDTH.get(arg2).getSamount();
				String shortdesc = planListDTH.get(arg2).getSoffer();

				System.out.println("offer name is ==> " + offername);
				System.out.println("offer price is ==> " + amount);
				System.out.println("offer desc. is ==> " + shortdesc);

				// get operator name from SharedPreferences
				SharedPreferences settingadddthscheme = getApplication()
						.getSharedPreferences("mypref", 0);
				// This reads back the name stored when the operator was picked, or "" if none was
				// saved.
				final String selectusingname = settingadddthscheme.getString("operator", "");
				System.out.println("Operator. is ==> " + selectusingname);
			
				edtOperatorName.setText(""+selectusingname);
				edtschemename.setText(""+offername);
				edtamt.setText(""+amount);
				edtoffername.setText(""+shortdesc);

				// Set Date of Birth
				
				Calendar c = Calendar.getInstance(TimeZone
					    .getTimeZone("GMT+5:30"));

				pYear = c.get(Calendar.YEAR);
				pMonth = c.get(Calendar.MONTH);
				pDay = c.get(Calendar.DAY_OF_MONTH);

				String datefmt="yyyy-MM-dd";

				edtDTHbookDOB.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// showDialog caches the dialog created for id 1, so pYear, pMonth and pDay
						// only take effect the first time it is built.
						showDialog(1);
					}
				});

	
				SimpleDateFormat sdf = new SimpleDateFormat(datefmt);
				String start_date = sdf.format(Calendar.getInstance()
						.getTime());

				System.out.println("start DTTTTT" + start_date);

				edtDTHbookDOB.setText("" + start_date);


				BTN_DTHBOOK_REQUEST.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {

						String name = edtname.getText().toString().trim();
						String mobileno = edtmobileno.getText().toString().trim();
						String altmobileno = edtaltmobileno.getText().toString().trim();
						String amount = edtamt.getText().toString().trim();
						String shortdescription = edtoffername.getText().toString().trim();
						String address = edtaddress.getText().toString().trim();
						String pincode = edtpincode.getText().toString().trim();
						String selectusingschemename = edtschemename.getText().toString().trim();

						// Checks run in order, and the first failure shows a toast and stops the
						// request. Mobile numbers are checked by length only, and the pincode has
						// a minimum of 6 characters but no maximum.
						if (name.length() <= 1) {
							Toast.makeText(conthome, "Invalid Name.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (mobileno.length() != 10) {
							Toast.makeText(conthome, "Invalid Mobile No.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (altmobileno.length() != 10) {
							Toast.makeText(conthome,
									"Invalid Alternate Mobile No.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (address.length() <= 3) {
							Toast.makeText(conthome, "Invalid Address.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (pincode.length() < 6) {
							Toast.makeText(conthome, "Invalid Pincode.",
									Toast.LENGTH_LONG).show();
							return;
						}

						// Send the booking request
						final ProgressDialog progressDialog = ProgressDialog
								.show(HomeScreenActivityDMR.this,
										"Sending Request!!!", "Please Wait...");
						// sending the request in background
						final String serviceId = selection;
						new Thread() {
							// This field initializer runs on the thread that calls new Thread(),
							// which is the UI thread inside onClick. That ties the Handler to the
							// main looper, so handleMessage may touch views.
							private Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									// what is always 2, so every reply, including the "Error" text
									// from the catch, goes to getInfoDialog.
									if (msg.what == 2) {
										String result = msg.getData()
												.getString("text").trim();

										getInfoDialog(result);

									}
									progressDialog.dismiss();
									dialogBookForm.dismiss();
								}
							};

							public void run() {
								Message message = Message.obtain();
								message.what = 2;
								try {
									
									
									// The capacity of 1 is only an initial size, and the list
									// grows to hold all the pairs.
									List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									
									nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("ReqMobileno",mobileno));
									nameValuePairs.add(new BasicNameValuePair("AltMobileno",altmobileno));
									nameValuePairs.add(new BasicNameValuePair("Name",name));
									nameValuePairs.add(new BasicNameValuePair("Address",address));
									nameValuePairs.add(new BasicNameValuePair("offerddetails",shortdescription));
									nameValuePairs.add(new BasicNameValuePair("Amount",amount));
									nameValuePairs.add(new BasicNameValuePair("SchemeName",selectusingschemename));
									
									nameValuePairs.add(new BasicNameValuePair("Cmd","DTHBook"));
									nameValuePairs.add(new BasicNameValuePair("ServiceId",serviceId));
									nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));
									
									nameValuePairs.add(new BasicNameValuePair("pincode",pincode));
									
									

									 String url = "https://recharge.example/ReCharge/APIAndroid.aspx";
										String result = CustomHttpClient.executeHttpPost(url,
												nameValuePairs);
										System.out.println("url----"+result);

									Bundle data2 = new Bundle();
									data2.putString("text", result);
									message.setData(data2);
								} catch (Exception e) {
									Bundle data = new Bundle();
									data.putString("text", "Error");
									message.setData(data);
									e.printStackTrace();
								}
								// The message is sent on both the success and the error path, so
								// the progress dialog and the form are dismissed either way.
								grpmessageHandler2.sendMessage(message);
							}
						}.start();

					}
				});

				BTN_DTHBOOK_CANCEL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialogBookForm.dismiss();
					}
				});

			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1:
			System.out
					.println("=========case dialog start date-------");
			return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,
					pDay);
		}
		// Any id other than 1 gets no dialog.
		return null;
	}

	private void showChildListDMR() {
		String host = "https://recharge.example/ReCharge/APIAndroid.aspx";
		String paramsUrl = "?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID"

		.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN)
				.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);
		String postDate = "DMR";
		// The query carries the PIN, so only the host is logged
		System.out.println(host);

		chldlist.clear();

		try {
			// "&balance=DMR" is appended after the GETCHILD query. Request errors are only
			// printed, which leaves chldlist empty.
			doRequestChildDMR(host + paramsUrl + "&balance=" + postDate);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	private List<ChildNameBean> chldlist;
	
}
