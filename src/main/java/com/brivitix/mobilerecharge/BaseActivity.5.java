package com.brivitix.mobilerecharge;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

	private ImageView imgView, imgViewpy;

	private Dialog myDialog;

	private Context context11;

	private Dialog viewDialogr;

	private TextView textViewProvider;

	private EditText  editText1, editText2;

	private Dialog dialog;

	private List<ContactBean> list = new ArrayList<ContactBean>();

	private String selectedoperatorshortcd;

	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();

	private String selectedoperatornameHome;

	private String[] menuItemsoperator;

	private Integer[] mThumbIdsfinaloperator;

	private final String[] mobileProviderArray;

	private final String[] mobileProviderArrayRofferb;

	private final String[] mobileProviderArraySimpleb;

	private final Integer[] mobileProviderArrayImages;

	private final String[] stvProviders;

	private final String[] stvProviderArraySimpleb;

	private final Integer[] stvProvidersImages;

	private final String[] dthProviders;

	private final String[] dthProvidersInfob;

	private final String[] dthProvidersPlansb;

	private final Integer[] dthProvidersImages;

	private final String[] postpaidProviderArray;

	private final Integer[] postpaidProviderArrayImages;

	private String selectedoperatorname;

	private List<ChildNameBean> chldlist;

	private void doRequestChildpy(final String message) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			@SuppressLint("HandlerLeak")
			private Handler grpmessageHandler2 = new Handler() {
				@SuppressWarnings({ "unused", "unchecked" })
				public void handleMessage(final Message msg) {
					super.handleMessage(msg);
					if (msg.what == 2) {
						chldlist.clear();
						try {
							String res = CustomHttpClient.executeHttpGet(message);
							System.out.println("res==" + res);
							if (res != null && !res.equals("") && res.contains("#")) {
								chldlist.clear();
								String[] charr = res.split("#");
								System.out.println("charr.length==" + charr.length);
								for (int i = 0; i < (charr.length - 1); i++) {
									String[] ch = charr[i].split(",");
									if (ch.length == 3) {
										String name = ch[0].trim();
										String phoneNo = ch[1].trim();
										String chbal = ch[2].trim();
										System.out.println(name + "=" + phoneNo);
										ChildNameBean dto = new ChildNameBean();
										dto.setName1(name);
										dto.setPhoneNo1(phoneNo);
										dto.setChbal(chbal);
										chldlist.add(dto);
									} else if (ch.length == 2) {
										String name = ch[0].trim();
										String phoneNo = ch[1].trim();
										System.out.println(name + "=" + phoneNo);
										ChildNameBean dto = new ChildNameBean();
										dto.setName1(name);
										dto.setPhoneNo1(phoneNo);
										dto.setChbal("0");
										chldlist.add(dto);
									}
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						progressDialog.dismiss();
						if (chldlist.size() > 0) {
							Collections.sort(chldlist, new Comparator<ChildNameBean>() {
								@Override
								public int compare(ChildNameBean lhs, ChildNameBean rhs) {
									return lhs.getName1().compareToIgnoreCase(rhs.getName1());
								}
							});
							Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							// Removes the title
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.contactsearchrecharge);
							// Sets the dialog window size
							dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
							ListView listV = (ListView) dialog.findViewById(R.id.ListView01);
							final EditText edittext = (EditText) dialog.findViewById(R.id.EditText01);
							final TansAdapter2py adapter22 = new TansAdapter2py(BaseActivity.this, chldlist, chldlist, dialog);
							listV.setAdapter(adapter22);
							adapter22.notifyDataSetChanged();
							edittext.addTextChangedListener(new TextWatcher() {
								@Override
								public void afterTextChanged(Editable s) {
								}

								@Override
								public void beforeTextChanged(CharSequence s, int start, int count, int after) {
								}

								@Override
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									adapter22.getFilter().filter(s);
								}
							});
							dialog.show();
						} else {
							getInfoDialog("Child not available.");
						}
					}
				}
			};

			@Override
			public void run() {
				int count = 0;
				while (count < 300) {
					try {
						sleep(100);
						count += 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
				Message msg = Message.obtain();
				msg.what = 2;
				Bundle b = new Bundle();
				b.putString("text", "done");
				msg.setData(b);
				grpmessageHandler2.sendMessage(msg);
			}
		}.start();
	}

	private Dialog getMyDialogHomepay() {
		Dialog dialog = new Dialog(BaseActivity.this);
		dialog.getWindow();
		// Removes the title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		// Sets the dialog window size
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Displays text as title
		TextView displayTitle = (TextView) dialog.findViewById(R.id.textViewtitle);
		displayTitle.setText("Payment");
		textViewProvider = (TextView) dialog
				.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);
		dialog.setCancelable(true);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setText("Transfer");
		buttonOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String finalCommad = getCommandStringbbb(11, "TFR");
				createConfirmDialogbbb(finalCommad, 11,
						"Payment Transfer");
				myDialog.dismiss();
			}
		});
		Button buttonCANCEL = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCANCEL.setText("Revert");
		buttonCANCEL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String finalCommad = getCommandStringbbb(12, "RET");
				createConfirmDialogbbb(finalCommad, 12,
						"Payment Revert");
				myDialog.dismiss();
			}
		});
		return dialog;
	}

	private void getPaymentDialog1(String phn) {
		// First the set up of the custom dialog
		myDialog = getMyDialogHomepay();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		// Sets the editText field
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] IFilterMobile = new InputFilter[1];
		IFilterMobile[0] = new InputFilterMinMaxLength(0, 10);
		editText1.setFilters(IFilterMobile);
		editText1.setText(phn);
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] IFilterAmt = new InputFilter[1];
		IFilterAmt[0] = new InputFilterMinMaxLength(0, 8);
		editText2.setFilters(IFilterAmt);

		imgViewpy = getImgViewpy();
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		tableRow2.addView(imgViewpy);
		imgViewpy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showChildListpy();
			}
		});
		myDialog.show();
	}

	private void masterDistributorForm(int i, String menuname, String selectedoperatorplanss) {
		// First the set up of the custom dialog
		myDialog = getMyDialog(i, menuname, selectedoperatorplanss);

		// Sets the editText field
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_TEXT);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("User Name");
		tableRow1.addView(editText1);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] IFilterMobile = new InputFilter[1];
		IFilterMobile[0] = new InputFilterMinMaxLength(0, 10);
		editText2.setFilters(IFilterMobile);
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Mobile No");
		tableRow2.addView(editText2);
		myDialog.show();
	}

	protected void postPaidBookMethod() {
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout112 = inflater112.inflate(R.layout.postpaid_req_form, null);
		viewDialog112.setContentView(layout112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog112.show();

		final EditText edtpostname = (EditText) layout112
				.findViewById(R.id.edtpostname);
		final EditText edtpostmob = (EditText) layout112
				.findViewById(R.id.edtpostmob);
		final EditText edtpostaltmob = (EditText) layout112
				.findViewById(R.id.edtpostaltmob);
		final Spinner spinppprovider = (Spinner) layout112
				.findViewById(R.id.spinppprovider);
		final EditText edtpostamount = (EditText) layout112
				.findViewById(R.id.edtpostamount);
		final EditText edtpostaddress = (EditText) layout112
				.findViewById(R.id.edtpostaddress);
		final EditText edtpincode = (EditText) layout112
				.findViewById(R.id.edtpincode);
		Button buttondthreq = (Button) layout112.findViewById(R.id.BTN_DTHreq);
		Button buttonCANCEL = (Button) layout112
				.findViewById(R.id.BTN_DTH_CANCEL);

		listpostpaid.clear();
		try {
			String url = new String("http://api.example/ReCharge/APIAndroid.aspx");
			String par = new String("?Mob=<mobileno>&pin=<pinnumber>&" + "Cmd=<comm>&" + "source=ANDROID")
							.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN)
							.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO)
							.replaceAll("<comm>", "PSM");
			System.out.println("url==" + url);
			String res = CustomHttpClient.executeHttpGet(url + par);
			System.out.println("dth==" + res);
			String[] charr = res.split("#");
			for (int i = 0; i < (charr.length - 1); i++) {
				String pid = charr[i]
						.substring(0, charr[i].indexOf(",")).trim();
				String pname = charr[i].substring(
						charr[i].indexOf(",") + 1, charr[i].length()).trim();
				PostpaidBean dto = new PostpaidBean();
				dto.setPid(pid);
				dto.setPname(pname);
				listpostpaid.add(dto);
			}
		} catch (Exception e) {
			e.printStackTrace();
			listpostpaid.clear();
		}

		PostpaidAdapter adapter776 = new PostpaidAdapter(this,
				android.R.layout.simple_spinner_item, listpostpaid);
		spinppprovider.setAdapter(adapter776);
		adapter776.notifyDataSetChanged();

		buttonCANCEL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		buttondthreq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final String name = edtpostname.getText().toString().trim();
				final String mob = edtpostmob.getText().toString().trim();
				final String altmo = edtpostaltmob.getText().toString().trim();
				final String amount = edtpostamount.getText().toString().trim();
				final String add = edtpostaddress.getText().toString().trim();
				final String pincode = edtpincode.getText().toString().trim();
				if (name.length() <= 1) {
					Toast.makeText(context11, "Invalid Name.", Toast.LENGTH_LONG)
							.show();
				} else if (mob.length() != 10) {
					Toast.makeText(context11, "Invalid Mobile No.",
							Toast.LENGTH_LONG).show();
				} else if (altmo.length() != 10) {
					Toast.makeText(context11, "Invalid Alternate Mobile No.",
							Toast.LENGTH_LONG).show();
				} else if (amount.length() <= 1) {
					Toast.makeText(context11, "Invalid Amount.",
							Toast.LENGTH_LONG).show();
				} else if (add.length() <= 3) {
					Toast.makeText(context11, "Invalid Address.",
							Toast.LENGTH_LONG).show();
				} else if (pincode.length() < 6) {
					Toast.makeText(context11, "Invalid Pincode.",
							Toast.LENGTH_LONG).show();
				} else {
					if (listpostpaid.size() > 0) {
						int pos = spinppprovider.getSelectedItemPosition();
						final String postpaidcode = listpostpaid.get(pos)
								.getPid();
						final ProgressDialog progressDialog = ProgressDialog
								.show(BaseActivity.this, "Sending Request!!!",
										"Please Wait...");
						new Thread() {
							@SuppressLint("HandlerLeak")
							private Handler grpmessageHandler2 = new Handler() {
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									if (msg.what == 2) {
										String responsemsg = msg.getData()
												.getString("text").trim();
										getInfoDialog(responsemsg);
									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
								}
							};

							@Override
							public void run() {
								Message msg = Message.obtain();
								msg.what = 2;
								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
											1);
									nameValuePairs.add(new BasicNameValuePair(
											"Mob",
											AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs
											.add(new BasicNameValuePair(
													"CustMobileno",
													mob));
									nameValuePairs
											.add(new BasicNameValuePair(
													"AltMobileno", altmo));
									nameValuePairs.add(new BasicNameValuePair(
											"Name", name));
									nameValuePairs.add(new BasicNameValuePair(
											"Address", add));
									nameValuePairs.add(new BasicNameValuePair(
											"Amount", amount));
									nameValuePairs
											.add(new BasicNameValuePair("pin",
													AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs
											.add(new BasicNameValuePair("Cmd",
													"PPBook"));
									nameValuePairs.add(new BasicNameValuePair(
											"ServiceId", postpaidcode));
									nameValuePairs
											.add(new BasicNameValuePair(
													"source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair(
											"pincode", pincode));
									String responseBody = CustomHttpClient.executeHttpPost("http://api.example/ReCharge/APIAndroid.aspx", nameValuePairs);
									Bundle b = new Bundle();
									b.putString("text", responseBody);
									msg.setData(b);
								} catch (Exception e) {
									Bundle b = new Bundle();
									b.putString("text", "Error");
									msg.setData(b);
									e.printStackTrace();
								}
								grpmessageHandler2.sendMessage(msg);
							}
						}.start();
					} else {
						Toast.makeText(context11,
								"DTH Providers not available. Please check Internet connection or contact to your admin.",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	protected void AboutusMethod() {
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout112 = inflater112.inflate(R.layout.aboutuspopup, null);
		viewDialog112.setContentView(layout112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog112.show();
	}

	protected void methodOperatorSelect(final String menuname, final int indexx, final String selectedoperatorplanss) {
		viewDialogr = new Dialog(context11);
		viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterr = (LayoutInflater) context11.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layoutr = inflaterr.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(layoutr);
		viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogr.show();
		TextView textView = (TextView) layoutr.findViewById(R.id.texttitleoperator);
		GridView gridView = (GridView) layoutr.findViewById(R.id.gridoperator);
		LinearLayout linlaydthcode = (LinearLayout) layoutr.findViewById(R.id.linlaydthcode);
		textView.setText("" + menuname);
		// 1 = mobile, 2 = DTH, 3 = postpaid, 4 = STV
		switch (indexx) {
		case 1:
			menuItemsoperator = mobileProviderArray;
			mThumbIdsfinaloperator = mobileProviderArrayImages;
			String p = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = p.split(",");
			break;

		case 2:
			linlaydthcode.setVisibility(View.VISIBLE);
			menuItemsoperator = dthProviders;
			mThumbIdsfinaloperator = dthProvidersImages;
			String pp = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = pp.split(",");
			break;

		case 3:
			menuItemsoperator = postpaidProviderArray;
			mThumbIdsfinaloperator = postpaidProviderArrayImages;
			String p122 = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = p122.split(",");
			break;

		case 4:
			menuItemsoperator = stvProviders;
			mThumbIdsfinaloperator = stvProvidersImages;
			String p2 = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = p2.split(",");
			break;
		}
		MenuArrayAdapter menuArrayAdapter = new MenuArrayAdapter(context11, menuItemsoperator, mThumbIdsfinaloperator, "");
		gridView.setAdapter(menuArrayAdapter);
		menuArrayAdapter.notifyDataSetChanged();
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				System.out.println("Select Operator is: " + selectedoperatorname);
				switch (indexx) {
				case 1:
					selectedoperatorshortcd = mobileProviderArray[position];
					String selectedoperatorplan = mobileProviderArraySimpleb[position];
					String selectedoperatorroffer = mobileProviderArrayRofferb[position];
					System.out.println("Select Operator Position is: " + selectedoperatorshortcd);
					if (selectedoperatorshortcd.equalsIgnoreCase("All Rounder Pack")) {
						methodallrounderbb(indexx,menuname,selectedoperatorplanss);
					} else {
						getMobileDialog(selectedoperatorname, indexx, selectedoperatorplan, selectedoperatorroffer,menuname,selectedoperatorplanss);
					}
					break;

				case 2:
					selectedoperatorshortcd = dthProviders[position];
					String selectedoperatorinfodth = dthProvidersInfob[position];
					String selectedoperatorplandth = dthProvidersPlansb[position];
					if (selectedoperatorshortcd.equalsIgnoreCase("6 Month Plan")) {
						methodallrounder6dthb(indexx,menuname,selectedoperatorplanss);
					} else if (selectedoperatorshortcd.equalsIgnoreCase("12 Month Plan")) {
						methodallrounder12dthb(indexx, menuname,selectedoperatorplanss);
					} else {
						getDTHDialog(selectedoperatorname, indexx, selectedoperatorinfodth, selectedoperatorplandth,menuname,selectedoperatorplanss);
					}
					break;

				case 3:
					selectedoperatorshortcd = postpaidProviderArray[position];
					getPPDialog(selectedoperatorname, indexx,menuname,selectedoperatorplanss);
					break;

				case 4:
					selectedoperatorshortcd = stvProviders[position];
					String selectedoperatorplanstv = stvProviderArraySimpleb[position];
					getSTVDialog(selectedoperatorname, indexx,selectedoperatorplanstv,menuname,selectedoperatorplanss);
					break;

				}
			}
		});
	}

	protected void methodallrounder12dthb(final int indexx, final String menuname, final String selectedoperatorplanss) {
		final Dialog dialog = new Dialog(this);
		// Setup the window
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Removes the title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.home_grid, null);
		dialog.setContentView(layout);
		// Sets the dialog window size
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,	LayoutParams.MATCH_PARENT);
		// Displays the dialog
		dialog.show();
		TextView textView = (TextView) layout.findViewById(R.id.texttitleoperator);
		GridView gridView = (GridView) layout.findViewById(R.id.gridoperator);
		textView.setText("12 Month Plan");
		
		
		final String[] menuItemsoperatorHome1 = { "AirtelDTH", "DishTV", "TataSky", "VideoconD2H" };
		final Integer[] mThumbIdsfinaloperatorHome1 = {R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth };
		MenuArrayAdapter menuArrayAdapter = new MenuArrayAdapter(this, menuItemsoperatorHome1, mThumbIdsfinaloperatorHome1, "");
		gridView.setAdapter(menuArrayAdapter);
		menuArrayAdapter.notifyDataSetChanged();
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String selectedoperatornameHome1 = menuItemsoperatorHome1[position];
				System.out.println("Select Operator is: "+ selectedoperatornameHome);
				getdthDialogHome12monthb(selectedoperatornameHome1,indexx,menuname,selectedoperatorplanss);
			}
		});
	}
}
