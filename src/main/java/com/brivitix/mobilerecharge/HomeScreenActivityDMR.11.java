package com.brivitix.mobilerecharge;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	private GridView gv;
	private Context conthome;
	private EditText editText1, editText2, editText3, editText4, editText5, editText6;
	private Spinner commonSpinnercirclehd;
	private LinearLayout linlaybottombalance;
	private TextView textViewnews,textusername,textusertype;
	private final Integer[] retailerGPRSmenuImages;
	private final String[] retailerGPRSmenuName;
	
	private String selectedoperatorshortcdh;
	
	private final Integer[] otherGPRSmenuImages;
	private final String[] otherGPRSmenuName;

	private final String defaultFOSGPRS[];
	private final Integer[] mThumbIdsFOS;

	private Integer[] mThumbIdsfinal;
	private String[] menuItemsHome;

	private ArrayList<DthPayBean> listdp;
	private String value2;
	String acno;

	@Override
	protected void payReqMethod() {

		Dialog viewDialog112 = new Dialog(HomeScreenActivityDMR.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);	
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View viewhave = li.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(viewhave);
		viewDialog112.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT); 
		viewDialog112.show();
		TextView textutrref;
		Spinner spinbanknam;
		EditText edtprbank;
		EditText edtprutrref;
		Spinner spinprpaytype;
		EditText edtpramnt;
		EditText edtprremark;
		EditText edtpraccno;
		Button btnok;
		Button btncancel;
		textutrref = (TextView) viewhave.findViewById(R.id.textutrref);
		spinbanknam =(Spinner) viewhave.findViewById(R.id.spinbanknam);
		edtprbank = (EditText) viewhave.findViewById(R.id.edtprbank);
		edtpraccno = (EditText) viewhave.findViewById(R.id.edtpraccno);
		edtprutrref = (EditText) viewhave.findViewById(R.id.edtprutrref);
		spinprpaytype =(Spinner) viewhave.findViewById(R.id.spinprpaytype);
		edtpramnt = (EditText) viewhave.findViewById(R.id.edtpramnt);
		edtprremark = (EditText) viewhave.findViewById(R.id.edtprremark);
		btnok =(Button) viewhave.findViewById(R.id.BTN_OK111);
		btncancel =(Button) viewhave.findViewById(R.id.BTN_CANCEL111);
		listdp.clear();
		try {

			String url1 = new String("http://service-host.example/api/APIAndroid.aspx");
			String link = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			link = link.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			link = link.replaceAll("<comm>", "BNM");
			 System.out.println("url=="+ url1);
			String fullString = CustomHttpClient.executeHttpGet(url1 + link + "&balance=DMR");
			 System.out.println("dth=="+ fullString);
			// response holds "id,name" entries separated by '#'
			String[] listbndarr = fullString.split("#");

			for (int i = 0; i < listbndarr.length - 1; i++) {

				String ptnm = listbndarr[i].substring(0, listbndarr[i].indexOf(",")).trim();
				String planname = listbndarr[i].substring(listbndarr[i].indexOf(",") + 1, listbndarr[i].length()).trim();
				DthPayBean dp = new DthPayBean();
				dp.setDpid(ptnm);
				dp.setDpname(planname);
				listdp.add(dp);
			}

		} catch (Exception e) {
			e.printStackTrace();
		  listdp.clear();
		}
		
		DthPayAdapter adaptersppay = new DthPayAdapter(HomeScreenActivityDMR.this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adaptersppay);
		adaptersppay.notifyDataSetChanged();
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		
		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (listdp.size()>0){
					int positionPT = spinprpaytype.getSelectedItemPosition();
						if (positionPT==0||positionPT==5){
							
							String stypepp = listdp.get(position).getDpname().trim();
							if (stypepp.contains("-")) {
								String bnm = stypepp.substring(0, stypepp.lastIndexOf("-")).trim();
								String abc = stypepp.substring(stypepp.lastIndexOf("-")+1, stypepp.length()).trim();
								edtprbank.setText(""+bnm);
								edtpraccno.setText(""+abc);
							} else {
								edtprbank.setText("");
								edtpraccno.setText("");
							}
							
							textutrref.setText("Branch Name");
							edtprutrref.setInputType(1);
							
						}
						else {
							edtprbank.setText("");
							edtpraccno.setText("");
							textutrref.setText("UTR/REF");
							edtprutrref.setInputType(2);
						}

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		
		
		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

					if (position==0||position==5){
						if (listdp.size()>0){
							int positionpb = spinbanknam.getSelectedItemPosition();
							String stypepp = listdp.get(positionpb).getDpname().trim();
							if (stypepp.contains("-")) {
								String ba = stypepp.substring(0, stypepp.lastIndexOf("-")).trim();
								String bname = stypepp.substring(stypepp.lastIndexOf("-")+1, stypepp.length()).trim();
								edtprbank.setText(""+ba);
								edtpraccno.setText(""+bname);
							} else {
								edtprbank.setText("");
								edtpraccno.setText("");
							}
						}
						
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(1);
						
					}
					else {
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(2);
					}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		btnok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String bnk =edtprbank.getText().toString().trim();
				String acno =edtpraccno.getText().toString().trim();
				String ref =edtprutrref.getText().toString().trim();
				String amnt =edtpramnt.getText().toString().trim();
				String remark =edtprremark .getText().toString().trim();
				String ptyp=spinprpaytype.getSelectedItem().toString().trim();
				if (amnt.length()<=0) {
					Toast.makeText(conthome, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
				}else if (Double.parseDouble(amnt)<=0) {
					Toast.makeText(conthome, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();
				}else if (bnk.length()<=1) {
					Toast.makeText(conthome, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
				}else if (ref.length()<=1) {
					Toast.makeText(conthome, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
				}else if (acno.length()<=1) {
					Toast.makeText(conthome, "Please enter valid Account No.", Toast.LENGTH_LONG).show();
				}else{
				
					if (remark.length()<=0) {
						remark="NA";
					}
					if (listdp.size()>0){
					  int positionpb = spinbanknam.getSelectedItemPosition();
					  String pbnm = listdp.get(positionpb).getDpname().trim();
					  final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivityDMR.this,
								"Sending Request!!!", "Please Wait...");
					  final String amntt = amnt;
					  final String bnkk = bnk;
					  final String acnoo = acno;
					  final String reff = ref;
					  final String ptypp = ptyp;
					  final String remakk = remark;
					  final String pbnmm = pbnm;
						new Thread() {
					
					
							private Handler grpmessageHandler = new Handler() {

								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);

									if (msg.what == 2) {

										 Bundle bundle2 = msg.getData();
										String result =  bundle2.getString("text").trim();
										getInfoDialog(result);
									}

									progressDialog.dismiss();
								    viewDialog112.dismiss();
								}

							};

							@Override
							public void run() {

								Message rehsg = Message.obtain();
								rehsg.what = 2;

								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount", amntt));
									nameValuePairs.add(new BasicNameValuePair("PBank", pbnmm));
									nameValuePairs.add(new BasicNameValuePair("CBank", bnkk));
									nameValuePairs.add(new BasicNameValuePair("CAC", acnoo));
									nameValuePairs.add(new BasicNameValuePair("TID", reff));
									nameValuePairs.add(new BasicNameValuePair("PType", ptypp));
									nameValuePairs.add(new BasicNameValuePair("Remark", remakk));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("balance", "DMR"));
									String responsefinal = CustomHttpClient.executeHttpPost("http://service-host.example/api/APIAndroid.aspx", nameValuePairs);
									Bundle braa = new Bundle();
									braa.putString("text",responsefinal);
									rehsg.setData(braa);

								} catch (Exception e) {
									Bundle braa = new Bundle();
									braa.putString("text","Error");
									rehsg.setData(braa);
									e.printStackTrace();
								}

								grpmessageHandler.sendMessage(rehsg);
							}

						}.start();
					
					}
					else {
						Toast.makeText(HomeScreenActivityDMR.this.conthome, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
						}
				}
				
				
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		String uttype =pref.getString("ut_type", "Unknown");
		String unnmm =pref.getString("un_name", "Unknown");
		
		if (uttype.equalsIgnoreCase("FOS")){
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText(""+uttype);
			textusername.setText(""+unnmm);
		}else {
			linlaybottombalance.setVisibility(View.VISIBLE);
			if (uttype.toLowerCase().equalsIgnoreCase("retailer")||uttype.toLowerCase().equalsIgnoreCase("dealer")||uttype.toLowerCase().equalsIgnoreCase("user")) {
				menuItemsHome = retailerGPRSmenuName;
				mThumbIdsfinal = retailerGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			}else {
				menuItemsHome = otherGPRSmenuName;
				mThumbIdsfinal = otherGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
				
			}	
			textViewnews.setVisibility(View.VISIBLE);
			textusertype.setText(""+uttype);
			textusername.setText(""+unnmm);
		}
		System.out.println("gprs mode=============");
			updatenews();
			blanceMethod();

		MenuArrayAdapter adapter = new MenuArrayAdapter(this, menuItemsHome,mThumbIdsfinal,"");
		gv.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	private void blanceMethod() {
		DownloadBalance downloadupdateTask = new DownloadBalance();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			downloadupdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}else{
			downloadupdateTask.execute(new String[0]);
		}

	
	}

	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(this, LoginActivity.class));
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
		
	}

	
	private void FOSstaments() {
		finish();
		startActivity(new Intent(this, FOSstatementsActivityDMR.class));
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
	}
	
	private String getCommandStringh(int n, String text) {

		String str1 = "";
		if (editText1 != null) {
			str1 = editText1.getText().toString();
		}
		if (editText2 != null) {
			value2 = editText2.getText().toString();
		}

		String str3 = "";
		if (editText3 != null) {
			str3 = editText3.getText().toString();
		}
		String str4 = "";
		if (editText4 != null) {
			str4 = editText4.getText().toString();
		}

		String str5 = "";
		if (editText5 != null) {
			str5 = editText5.getText().toString();
		}
		String str6 = "";
		if (editText6 != null) {
			str6 = editText6.getText().toString();
		}
		System.out.println("Selected Menu :: " + n);
		String commandString = "";

		if (n == 6 || n == 7 || n == 10) {
			commandString = text + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 11 || n == 12) {
			commandString = text + " " + str1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 8) {
			commandString = text + " " + str1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 3) {
			commandString = "BP " + text + " " + str1 + "-NA-NA-NA-NA " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 20) {
			if (text.contains("Special")) {
				commandString = "EXS " + text.replace("Special", "").trim() + " " + str1 + " " + value2 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			} else {
				commandString = "EXR " + text + " " + str1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		}
		else if (n == 21) {
			commandString = "EXD " + text + " " + str1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 200) {// Electricity
			System.out.println("GPRS menu selection--- electricity");
			if(selectedoperatorshortcdh.equalsIgnoreCase("TorrentPower")){
				 	String selectedcirclehdtav = commonSpinnercirclehd.getSelectedItem().toString();
					commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + selectedcirclehdtav + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
								
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("MSEDCLimited")){
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-" + str4 + "-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
				
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
				
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam")||selectedoperatorshortcdh.equalsIgnoreCase("WestBengalStateElectricity")){
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str6 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else {
				
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		}
		else if (n == 201) {// GAS
			System.out.println("GPRS menu selection--- gas");
			if(selectedoperatorshortcdh.equalsIgnoreCase("MahanagarGas")){
				commandString = "GB " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else {
				commandString = "GB " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
			
		}
		else if (n == 202) {// EMI
			System.out.println("GPRS menu selection--- emi");
			commandString = "BP " + text + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (n == 203) {
			commandString = "WB " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}else if (n == 204) {
			commandString = "BB " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_") +"-"+str6+  " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}


		Log.i("command", ":" + n);

		// reset textBox
		reset();

		return commandString;
	}

	private void reset() {

		if (editText1 != null) {
			editText1.setText("");
		}
		if (editText2 != null) {
			editText2.setText("");
		}

	}
}
