package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/*
 * This file is one section of the HomeScreenActivity class. It covers the
 * dialogs for postpaid and DTH/bank payment requests, the news ticker, and
 * the menu setup shown when the screen resumes. The members used here but
 * declared elsewhere in the class are:
 *
 *   private void balanceMethod()
 *   private void getInfoDialog(String s)
 */
public class HomeScreenActivity extends BaseActivity {

	private GridView gv;
	private TextView textViewnews;
	private LinearLayout linlaybottombalance;
	private TextView textusername;
	private TextView textusertype;
	private Context conthome;

	private String[] menuItemsHome;
	private Integer[] mThumbIdsfinal;
	
	
	private List<ContactBean> list;
	
	private ArrayList<DthPayBean> listdp;
	private ArrayList<PostpaidBean> listpostpaid;

	String acno;
	
	//default menu for all other user types
	private final String[] defaultMenuItemsGPRS;
	
	//default menu images for all other user types
	private final Integer[] mThumbIds2;
	
	//default menu for user,retailer,dealer
	private final String[] defaultMenuItemsGPRSusr;
	
	//default menu images for user,retailer,dealer
	private final Integer[] mThumbIds2usr;
	
	
	//default menu for FOS
	private final String[] defaultFOSGPRS;
	//default menu images for FOS
	private final Integer[] mThumbIdsFOS;
	
	
	
	
	
	public class DownloadNews extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            for (String url : urls) {

                try {
                    response = CustomHttpClient.executeHttpGet(url).toString();
                    System.out.println("news="+response);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    response="";
                }

            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
        	try{
        		
        		
        			if (result != null && !result.equals("")) {
		        		textViewnews.setText(Html.fromHtml(result.trim() + "                           "
		        				+ result.trim() + "                                  " + result.trim()));
        			}else{
        				textViewnews.setText("");        		
        			}
        		
        	}catch(Exception e){
        		e.printStackTrace();
        		textViewnews.setText("");
        	}
        }
    }



	protected void postPaidBookMethod() {
		final Dialog viewDialog112 = new Dialog(this);

		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View mLayout = inflater.inflate(R.layout.postpaid_req_form, null);
		viewDialog112.setContentView(mLayout);
		viewDialog112.getWindow().setLayout(
				android.view.WindowManager.LayoutParams.FILL_PARENT,
				android.view.WindowManager.LayoutParams.FILL_PARENT);

		// make it visible
		viewDialog112.show();

		final EditText edtpostname = (EditText) mLayout
				.findViewById(R.id.edtpostname);

		final EditText edtpostmob = (EditText) mLayout
				.findViewById(R.id.edtpostmob);

		final EditText edtpostaltmob = (EditText) mLayout
				.findViewById(R.id.edtpostaltmob);
		
		final Spinner spinppprovider = (Spinner) mLayout
				.findViewById(R.id.spinppprovider);
		
		final EditText edtpostamount = (EditText) mLayout
				.findViewById(R.id.edtpostamount);
		
		final EditText edtpostaddress = (EditText) mLayout
				.findViewById(R.id.edtpostaddress);
		
		final EditText edtpincode = (EditText) mLayout
				.findViewById(R.id.edtpincode);
		

		Button BTN_DTHreq = (Button) mLayout.findViewById(R.id.BTN_DTHreq);
		Button BTN_DTH_CANCEL = (Button) mLayout
				.findViewById(R.id.BTN_DTH_CANCEL);
		
		listpostpaid.clear();
		
		try {
			String url;
			url = new String("http://mobile-api.example/ReCharge/APIAndroid.aspx");

			String response = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID"
					
					.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN )
					.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
					.replaceAll("<comm>", "PSM"));
			
			// the query carries the PIN, so only the base address is logged
			System.out.println("url=="+url);
			
			String res = CustomHttpClient.executeHttpGet(url + response);
			System.out.println("dth=="+res);
			// entries are "id,name" separated by '#'
			String[] account = res.split("#");
			for (int i = 0; i < account.length - 1; i++) {
				String pid = account[i].substring(0, account[i].indexOf(",")).trim();
				String pname = account[i].substring(account[i].indexOf(",") + 1, account[i].length()).trim();

				PostpaidBean pbn = new PostpaidBean();
				pbn.setPid(pid);
				pbn.setPname(pname);
				listpostpaid.add(pbn);

			}

		} catch (Exception e) {
			e.printStackTrace();
			listpostpaid.clear();
		}
		PostpaidAdapter adapter = new PostpaidAdapter(HomeScreenActivity.this, android.R.layout.simple_spinner_item, listpostpaid);
		spinppprovider.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		

		BTN_DTH_CANCEL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();

			}
		});

		
		BTN_DTHreq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String testname = edtpostname.getText().toString().trim();
				String testmobno = edtpostmob.getText().toString().trim();
				String testmobnoalt =edtpostaltmob.getText().toString().trim();
				String testamt = edtpostamount.getText().toString().trim();
				String testaddress = edtpostaddress.getText().toString().trim();
				String testpincode = edtpincode.getText().toString().trim();

				
				
				
				if (testname.length() <= 1) {
					Toast.makeText(conthome, "Invalid Name.", Toast.LENGTH_LONG).show();
					return;
				}

				if (testmobno.length() != 10) {
					Toast.makeText(conthome, "Invalid Mobile No.",Toast.LENGTH_LONG).show();
					return;
				}
				if (testmobnoalt.length() != 10) {
					Toast.makeText(conthome, "Invalid Alternate Mobile No.",Toast.LENGTH_LONG).show();
					return;
				}
				
				

				if (testamt.length() <=1) {
					Toast.makeText(conthome, "Invalid Amount.",Toast.LENGTH_LONG).show();
					return;
				}
				
				
				if (testaddress.length() <=3) {
					Toast.makeText(conthome, "Invalid Address.",Toast.LENGTH_LONG).show();
					return;
				}
				 
				if (testpincode.length() < 6) {
					Toast.makeText(conthome, "Invalid Pincode.",Toast.LENGTH_LONG).show();
					return;
				}
				
				
				
				if (listpostpaid.size() <= 0) {
					Toast.makeText(conthome, "DTH Providers not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					return;
				}
				int positionpp = spinppprovider.getSelectedItemPosition();
				final String postpaidcode=listpostpaid.get(positionpp).getPid();
				
				
				final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");

				new Thread() {

					private Handler grpmessageHandler2 = new Handler() {

						public void handleMessage(Message msg) {
							
							super.handleMessage(msg);
							if (msg.what == 2) {

								Bundle resb = msg.getData();
								String resnew = resb.getString("text");
								
										resnew=resnew.trim();
										getInfoDialog(resnew);
							}
							progressDialog.dismiss();
							viewDialog112.dismiss();

						}
					};

					public void run() {

						Message mgsObj = Message.obtain();
						mgsObj.what=2;
						try {

							ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>(1);

							pairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
							pairs.add(new BasicNameValuePair("CustMobileno",testmobno));
							pairs.add(new BasicNameValuePair("AltMobileno",testmobnoalt));
							pairs.add(new BasicNameValuePair("Name",testname));
							pairs.add(new BasicNameValuePair("Address",testaddress));
							pairs.add(new BasicNameValuePair("Amount",testamt));
							pairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
							pairs.add(new BasicNameValuePair("Cmd","PPBook"));
							pairs.add(new BasicNameValuePair("ServiceId",postpaidcode));
							pairs.add(new BasicNameValuePair("source","ANDROID"));
							pairs.add(new BasicNameValuePair("pincode",testpincode));
							
							
							String resnew = CustomHttpClient.executeHttpPost("http://mobile-api.example/ReCharge/APIAndroid.aspx", pairs);

							
							Bundle bun = new Bundle();
							bun.putString("text", resnew);
							mgsObj.setData(bun);
						} catch (Exception e) {
							
							Bundle bun = new Bundle();
							bun.putString("text","Error");
							mgsObj.setData(bun);
							e.printStackTrace();
						}
						grpmessageHandler2.sendMessage(mgsObj);
					}
				}.start();
				
				
				
				
				
				

			}
		});

	}

	
	
	private void updatenews() {
		
		
		String news = "";
		String urlnew ="news "+ AppUtils.RECHARGE_REQUEST_PIN;
		
		String urlnew1 = "http://mobile-api.example/ReCharge/APIs.aspx?"+new String("Mob=<mobile_number>&message=<message>&source=ANDROID").replaceAll("<message>", URLEncoder.encode(urlnew)).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		try {
			
			news = CustomHttpClient.executeHttpGet(urlnew1);
		} catch (Exception e) {
			e.printStackTrace();
			news = "";
		}
		
		String res = news.toString();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(conthome);
		SharedPreferences.Editor spe = sp.edit();
		spe.putString("newmsg",res);
		spe.commit();

		System.out.println("res=" + res);
		textViewnews.setText(res + "                    " + res + "                    " + res + "                    " + res);
	
	}

	
	
	protected void payReqMethod() {
		final Dialog viewDialog112 = new Dialog(this);

		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
		                                   WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View mLayout = inflater.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(mLayout);
		viewDialog112.getWindow().setLayout(android.view.WindowManager.LayoutParams.FILL_PARENT, android.view.WindowManager.LayoutParams.FILL_PARENT);

		final Spinner spinbanknam = (Spinner) mLayout.findViewById(R.id.spinbanknam);
		
		final EditText edtprbank = (EditText) mLayout.findViewById(R.id.edtprbank);

		final EditText edtpraccno = (EditText) mLayout.findViewById(R.id.edtpraccno);

		final EditText edtprutrref = (EditText) mLayout.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) mLayout.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) mLayout.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) mLayout.findViewById(R.id.edtprremark);
		final TextView textutrref=(TextView) mLayout.findViewById(R.id.textutrref);

		
		Button BTN_OK111 = (Button) mLayout.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) mLayout.findViewById(R.id.BTN_CANCEL111);
		// make it visible
		viewDialog112.show();

		listdp.clear();
		
		try {
			String url;
			url = new String("http://mobile-api.example/ReCharge/APIAndroid.aspx");

			String response = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID"
					
					.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN )
					.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
					.replaceAll("<comm>", "BNM"));
			
			// the query carries the PIN, so only the base address is logged
			System.out.println("url=="+url);
			
			String res = CustomHttpClient.executeHttpGet(url + response);
			System.out.println("dth=="+res);
			// entries are "id,name" separated by '#'
			String[] account = res.split("#");
			for (int i = 0; i < account.length - 1; i++) {
				String pid = account[i].substring(0, account[i].indexOf(",")).trim();// bank_id
				String pname = account[i].substring(account[i].indexOf(",") + 1, account[i].length()).trim();// bank_names

				DthPayBean pbn = new DthPayBean();
				pbn.setDpid(pid);
				pbn.setDpname(pname);
				listdp.add(pbn);

			}

		} catch (Exception e) {
			e.printStackTrace();
			listdp.clear();
		}
		DthPayAdapter adapter = new DthPayAdapter(this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		
		
		BTN_CANCEL111.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				
				
				
				if(listdp.size()>0){
					int positionpaytyp = spinprpaytype.getSelectedItemPosition();
					// for pay types 0 and 5 the bank entry is "bank name - account no"
					if(positionpaytyp==0 || positionpaytyp==5){
						String nam=listdp.get(position).getDpname().trim();
						String nam1="";
						String nam2="";
						if(nam.contains("-")){
							nam1=nam.substring(0, nam.lastIndexOf("-")).trim();
							nam2=nam.substring(nam.lastIndexOf("-")+1 ,nam.length()).trim();
							
							edtprbank.setText(""+nam1);
							edtpraccno.setText(""+nam2);
						}else{
							edtprbank.setText("");
							edtpraccno.setText("");
						
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}else{
					edtprbank.setText("");
					edtpraccno.setText("");
					textutrref.setText("UTR/REF");
					edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
					
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		
		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if(position==0 || position ==5){
					if(listdp.size()>0){
						
						int positionbank = spinbanknam.getSelectedItemPosition();
					String nam=listdp.get(positionbank).getDpname().trim();
					String nam1="";
					String nam2="";
					if(nam.contains("-")){
						nam1=nam.substring(0, nam.lastIndexOf("-")).trim();
						nam2=nam.substring(nam.lastIndexOf("-")+1 ,nam.length()).trim();
						
						edtprbank.setText(""+nam1);
						edtpraccno.setText(""+nam2);
					}else{
						edtprbank.setText("");
						edtpraccno.setText("");
					
					}}
					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}else{
				edtprbank.setText("");
				edtpraccno.setText("");
				textutrref.setText("UTR/REF");
				edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});

		
		BTN_OK111.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String testbnk = edtprbank.getText().toString().trim();
				String testacno = edtpraccno.getText().toString().trim();
				String testutr = edtprutrref.getText().toString().trim();
				String testamount = edtpramnt.getText().toString().trim();
				String testrmar = edtprremark.getText().toString().trim();
				String paytyp=spinprpaytype.getSelectedItem().toString().trim();

				
				if (testamount.length() <= 0) {
					Toast.makeText(conthome, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
					return;
				}
				
				if (Double.parseDouble(testamount) <=0) {
					Toast.makeText(conthome, "Amount should not be less then 0.",Toast.LENGTH_LONG).show();
					return;
				}
				
				if (testbnk.length() <= 1) {
					Toast.makeText(conthome, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
					return;
				}
				if (testutr.length() <= 1) {
					Toast.makeText(conthome, "Please enter valid UTF/REF No.",Toast.LENGTH_LONG).show();
					return;
				}
				if (testacno.length() <= 1) {
					Toast.makeText(conthome, "Please enter valid Account No.",Toast.LENGTH_LONG).show();
					return;
				}
				
				final String testremark = testrmar.length() <= 0 ? "NA" : testrmar;
				
				
				if (listdp.size() <= 0) {
					Toast.makeText(conthome, "Bank Name not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					return;
				}
				int positionbn = spinbanknam.getSelectedItemPosition();
				final String paybnm=listdp.get(positionbn).getDpname().trim();

				final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");

				new Thread() {

					private Handler grpmessageHandler2 = new Handler() {

						public void handleMessage(Message msg) {
							
							super.handleMessage(msg);
							if (msg.what == 2) {

								Bundle resb = msg.getData();
								String resnew1 = resb.getString("text");
								
										resnew1=resnew1.trim();
										getInfoDialog(resnew1);
							}
							progressDialog.dismiss();
							viewDialog112.dismiss();

						}
					};

					public void run() {

						Message mgsObj = Message.obtain();
						mgsObj.what=2;
						try {

							ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>(1);

							pairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
							pairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
							pairs.add(new BasicNameValuePair("Cmd","PayReq"));
							pairs.add(new BasicNameValuePair("Amount",testamount));
							pairs.add(new BasicNameValuePair("PBank",paybnm));
							pairs.add(new BasicNameValuePair("CBank",testbnk));
							pairs.add(new BasicNameValuePair("CAC",testacno));
							pairs.add(new BasicNameValuePair("TID",testutr));
							pairs.add(new BasicNameValuePair("PType",paytyp));
							pairs.add(new BasicNameValuePair("Remark",testremark));
							pairs.add(new BasicNameValuePair("source","ANDROID"));
							
							String resnew1 = CustomHttpClient.executeHttpPost("http://mobile-api.example/ReCharge/APIAndroid.aspx", pairs);

							
							Bundle bun = new Bundle();
							bun.putString("text", resnew1);
							mgsObj.setData(bun);
						} catch (Exception e) {
							
							Bundle bun = new Bundle();
							bun.putString("text","Error");
							mgsObj.setData(bun);
							e.printStackTrace();
						}
						grpmessageHandler2.sendMessage(mgsObj);
					}
				}.start();
				
				

			}
		});
	}	
	
	
	
protected void onResume() {
	super.onResume();
	
	final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	String utype=sp.getString("ut_type", "Unknown");
	String uname=sp.getString("un_name", "Unknown");

	

	textViewnews.setVisibility(View.VISIBLE);
	
	if(utype.equalsIgnoreCase("FOS")){
		menuItemsHome =defaultFOSGPRS;
		mThumbIdsfinal=mThumbIdsFOS;
		menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
	}else if(utype.toLowerCase().equalsIgnoreCase("dealer") || utype.toLowerCase().equalsIgnoreCase("retailer") || utype.toLowerCase().equalsIgnoreCase("user"))
	{
		menuItemsHome =defaultMenuItemsGPRSusr;
		mThumbIdsfinal=mThumbIds2usr;
		menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
	}
	
	else{
		menuItemsHome =defaultMenuItemsGPRS;
		mThumbIdsfinal=mThumbIds2;
		menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
	}
	
	
	
	linlaybottombalance.setVisibility(View.VISIBLE);
	textusertype.setText(""+utype);
	textusername.setText(""+uname);
	balanceMethod();
	
	
	
	textViewnews.setSelected(true);
	textViewnews.setSingleLine(true);
	textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	textViewnews.setHorizontallyScrolling(true);
	textViewnews.setFocusableInTouchMode(true);
    textViewnews.setMarqueeRepeatLimit(-1);
	
	String urlnew ="news "+ AppUtils.RECHARGE_REQUEST_PIN;
	
	String urlnew1 = "http://mobile-api.example/ReCharge/APIs.aspx?"+new String("Mob=<mobile_number>&message=<message>&source=ANDROID").replaceAll("<message>", URLEncoder.encode(urlnew)).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
	new DownloadNews().execute(urlnew1);

	
	
	
	System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);
	
				
				 MenuArrayAdapter adapter = new MenuArrayAdapter( HomeScreenActivity.this.getApplicationContext(), menuItemsHome, mThumbIdsfinal , "");
				 gv.setAdapter(adapter);
				 adapter.notifyDataSetChanged();
			        
	
	
}
	
	
	
	
}
