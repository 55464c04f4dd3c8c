package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener{
	private Dialog viewDialogrHomebbs,dialogBookFormbbs;
	private List<ModelAllrounderpacksix> listrofferamthsixb = new ArrayList<ModelAllrounderpacksix>();
	private List<ModelAllrounderpacktwelve> listrofferamthtwelveb = new ArrayList<ModelAllrounderpacktwelve>();
	private List<ContactBean> list = new ArrayList<ContactBean>();
	//-----for DTH recharge book-------
	private LinkedList<PlanListBean> planListDTHbb;
	private ListView list_planbb;
	private DthBookPlanListAdapter adapterPlanListbb;
	private final String[] dthBookProvidersbbs;
	private final Integer[] dthBookProvidersImagesbbs;
	private String selectedoperatorshortcd,selectedoperatorname;
	private EditText edtDTHbookDOBbb;
	//-----------FOR MENU DISPLAY--------------
	private String[] menuItemsoperator;
	private Integer[] mThumbIdsfinaloperator;
	//==============FOR DATE USE=============
	private int pYear, pMonth, pDay;
	private DatePickerDialog.OnDateSetListener pDateSetListener;

	public void openDrawer() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (!drawer.isDrawerOpen(Gravity.START)) {
			drawer.openDrawer(Gravity.START);
		}
	}
	//-----------FOR creating date dialog--------------
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 1:
				System.out.println("=========case dialog start date-------");
				return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,pDay);
	
		}
		return null;
	}
	
	protected void methodOperatorSelectDthBookDMRbbs(String str1) {
		viewDialogrHomebbs = new Dialog(this);
		viewDialogrHomebbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = factory.inflate(R.layout.home_grid, null);
        viewDialogrHomebbs.setContentView(dialogView);
        viewDialogrHomebbs.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogrHomebbs.show();
		TextView textinhomeobcme = (TextView) dialogView.findViewById(R.id.texttitleoperator);
        GridView grdhome = (GridView) dialogView.findViewById(R.id.gridoperator);
        //-------set value in title text----------------
        textinhomeobcme.setText(""+str1);
        //-------set image in grid-------------------
        menuItemsoperator=dthBookProvidersbbs;
        mThumbIdsfinaloperator=dthBookProvidersImagesbbs;
        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
        MenuArrayAdapter mAdapterForfinaloperator = new MenuArrayAdapter(this, menuItemsoperator, mThumbIdsfinaloperator,"");
        grdhome.setAdapter(mAdapterForfinaloperator);
        mAdapterForfinaloperator.notifyDataSetChanged();
        //-----------------------------------------------
      grdhome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> parent, final View v, final int position, long id) {
        	  //=======LIST ACTION PERFORMS=====================
        	  selectedoperatorname=menuItemsoperator[position];
	          System.out.println("Select Operator is: "+selectedoperatorname);
	          selectedoperatorshortcd=dthBookProvidersbbs[position];
	          String stcode;
	          if (selectedoperatorname.equalsIgnoreCase("AirtelDTH SD")) {
	        	  stcode="1";
			  } else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH HD")) {
				  stcode="2";
			  } else if (selectedoperatorname.equalsIgnoreCase("DishTV SD")) {
				  stcode="3";
			  } else if (selectedoperatorname.equalsIgnoreCase("DishTV HD")) {
				  stcode="4";
			  } else if (selectedoperatorname.equalsIgnoreCase("TataSky SD")) {
				  stcode="5";
			  } else if (selectedoperatorname.equalsIgnoreCase("TataSky HD")) {
				  stcode="6";
			  } else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H SD")) {
				  stcode="7";
			  } else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H HD")) {
				  stcode="8";
			  } else {
				  stcode = "";
			  }
	          getListDthBookPlansDMRbbs(stcode);
	          //=====for store shared value=======
	          SharedPreferences mypref = getApplication().getSharedPreferences("mypref", 0);
	          SharedPreferences.Editor et = mypref.edit();
	          et.clear();
	          et.putString("operator", selectedoperatorname);
	          et.commit();
          }
          });
		}
	protected void getListDthBookPlansDMRbbs(final String s) {
		viewDialogrHomebbs = new Dialog(this);
		viewDialogrHomebbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView = factory.inflate(R.layout.dthbook_planlist,null);
		viewDialogrHomebbs.setContentView(dialogView);
		viewDialogrHomebbs.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		viewDialogrHomebbs.show();
		list_planbb = (ListView) viewDialogrHomebbs.findViewById(R.id.list_plan);
		TextView txtHeader=(TextView)viewDialogrHomebbs.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: " + s);
        txtHeader.setText(selectedoperatorname+" Plan list");
		try {
			planListDTHbb.clear();
			String strmobno = AppUtils.RECHARGE_REQUEST_MOBILENO;
			String strpin=AppUtils.RECHARGE_REQUEST_PIN;
			String srtmobparam = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID".replaceAll("<pinnumber>", strpin).replaceAll("<mobileno>", strmobno).replaceAll("<comm>", "DSN").replaceAll("<serviceid>", s);
			System.out.println("url==http://topup-service.example/ReCharge/APIAndroid.aspx");
			String resp = CustomHttpClient.executeHttpGet("http://topup-service.example/ReCharge/APIAndroid.aspx"+srtmobparam);
			System.out.println("dth==" + resp);
			// each "#"-separated entry is "name,amount,offer"; the last piece is skipped
			String[] str1 = resp.split("#");
			for (int i = 0; i < str1.length-1; i++) {
				String sn = (str1[i].substring(0, str1[i].indexOf(","))).trim();
				String str2 = str1[i].substring(str1[i].indexOf(",") + 1,str1[i].length()).trim();
				String str22=str2.replaceAll("", "");
				String str3=str22.split(",")[0];
				String str4 = str22.split(",")[1];
				System.out.println("Amount: "+str3+", OfferName:"+str4);
				String sa=str3;
				String so=str4;
			    PlanListBean bean = new PlanListBean();
	            bean.setSname(sn);
	            bean.setSamount(sa);
	            bean.setSoffer(so);
	            planListDTHbb.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			planListDTHbb.clear();
		}
		adapterPlanListbb = new DthBookPlanListAdapter(this,planListDTHbb);
		list_planbb.setAdapter(adapterPlanListbb);
        adapterPlanListbb.notifyDataSetChanged();
		list_planbb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
									final int position, long id) {
				dialogBookFormbbs = new Dialog(BaseActivity.this);
		dialogBookFormbbs.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogBookFormbbs.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View dialogView = factory.inflate(R.layout.dth_request,null);
				dialogBookFormbbs.setContentView(dialogView);
				dialogBookFormbbs.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
				dialogBookFormbbs.show();
				final EditText edtDTHbookProvider = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookProvider);
			    final EditText edtDTHbookSchemeName = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookOfferName);
				final EditText edtDTHbookName = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOBbb = (EditText) dialogBookFormbbs.findViewById(R.id.edtDTHbookDOB);
				Button requestButton = (Button) dialogBookFormbbs.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button cancelButton = (Button) dialogBookFormbbs.findViewById(R.id.BTN_DTHBOOK_CANCEL);
				final String bpack = planListDTHbb.get(position).getSname();
				final String bamt = planListDTHbb.get(position).getSamount();
				String boffername = planListDTHbb.get(position).getSoffer();
				System.out.println("offer name is ==> " + bpack);
				System.out.println("offer price is ==> " + bamt);
				System.out.println("offer desc. is ==> " + boffername);
				   //=========for get shared value=====
				 SharedPreferences mypref = getApplication().getSharedPreferences("mypref", 0);
			     String operator = mypref.getString("operator", "");
			     System.out.println("Operator. is ==> "+operator);
				edtDTHbookProvider.setText(""+operator);
			    edtDTHbookSchemeName.setText(""+bpack);
				edtDTHbookAmt.setText(""+bamt);
				edtDTHbookOfferName.setText(""+boffername);
				//===========FOR date selection===================================
				Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = c.get(Calendar.YEAR);
				pMonth = c.get(Calendar.MONTH);
				pDay = c.get(Calendar.DAY_OF_MONTH);
				edtDTHbookDOBbb.setOnClickListener(new View.OnClickListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View v) {
						showDialog(1);
					}
				});
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String currentDate = sdf.format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT"+currentDate);
				edtDTHbookDOBbb.setText(""+currentDate);
				requestButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final String namedth = edtDTHbookName.getText().toString().trim();
						final String mobdth = edtDTHbookMobile.getText().toString().trim();
						final String mobaltdth = edtDTHbookAltMobile.getText().toString().trim();
						final String amount = edtDTHbookAmt.getText().toString().trim();
						final String offer = edtDTHbookOfferName.getText().toString().trim();
						final String adddth = edtDTHbookAddress.getText().toString().trim();
                        final String pincode = edtDTHbookPincode.getText().toString().trim();
                        final String dthScheme = edtDTHbookSchemeName.getText().toString().trim();
						if (namedth.length()>1) {
							if (mobdth.length()==10) {
								if (mobaltdth.length()==10) {
									if (adddth.length()>3) {
										if (pincode.length()>5) {
											//--------------------------sending data to server---------------------------
											final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this,"Sending Request!!!","Please Wait...");
											Thread thread = new Thread() {
												private Handler grpmessageHandler2 = new Handler() {
													@Override
													public void handleMessage(Message msg) {
														super.handleMessage(msg);
														if (msg.what == 2) {
															String clname = msg.getData().getString("text").trim();
															getInfoDialog(clname);
														}
														progressDialog.dismiss();
														dialogBookFormbbs.dismiss();
													}
												};

												public void run() {
													Message message = Message.obtain();
													message.what = 2;
													try {
														ArrayList<NameValuePair> requestvalue = new ArrayList<>(1);
														requestvalue.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
														requestvalue.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
														requestvalue.add(new BasicNameValuePair("ReqMobileno",mobdth));
														requestvalue.add(new BasicNameValuePair("AltMobileno",mobaltdth));
														requestvalue.add(new BasicNameValuePair("Name",namedth));
														requestvalue.add(new BasicNameValuePair("Address",adddth));
														requestvalue.add(new BasicNameValuePair("offerddetails",offer));
														requestvalue.add(new BasicNameValuePair("Amount",amount));
														requestvalue.add(new BasicNameValuePair("SchemeName",dthScheme));
														requestvalue.add(new BasicNameValuePair("Cmd","DTHBook"));
														requestvalue.add(new BasicNameValuePair("ServiceId",s));
														requestvalue.add(new BasicNameValuePair("source","ANDROID"));
														requestvalue.add(new BasicNameValuePair("pincode",pincode));
														String strgetdata = CustomHttpClient.executeHttpPost("http://topup-service.example/ReCharge/APIAndroid.aspx",requestvalue);
														System.out.println("url----" + strgetdata);
														Bundle b = new Bundle();
														b.putString("text", strgetdata);
														message.setData(b);
													} catch (Exception e) {
														Bundle b = new Bundle();
														b.putString("text", "Error");
														message.setData(b);
														e.printStackTrace();
													}
													grpmessageHandler2.sendMessage(message);
												}
											};
											thread.start();
											//--------------------------------End sending data---------------------------------------------
										}else {
											Toast.makeText(BaseActivity.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
										}
									}else {
										Toast.makeText(BaseActivity.this, "Invalid Address.", Toast.LENGTH_LONG).show();
									}
								}
								else {
									Toast.makeText(BaseActivity.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
								}
							}else {
								Toast.makeText(BaseActivity.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
							}
						}else {
							Toast.makeText(BaseActivity.this, "Invalid Name.", Toast.LENGTH_LONG).show();
						}
						
					}
				});
				
				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogBookFormbbs.dismiss();
					}
				});
				
			}
		});	
	}
	//-------------------FOR info dailaog----------
	protected void geninfoMethod() {
		Dialog dialog = new Dialog(this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View clrequstForm = factory.inflate(R.layout.balancecode,null);
		dialog.setContentView(clrequstForm);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		dialog.show();
	}
	private void getRofferamountdth6b() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Thread thread = new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();
            //=========================handel message======================================
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        listrofferamthsixb.clear();
                        try {
                            if (!resp.equalsIgnoreCase("")) {
                                JSONArray entities = new JSONArray(resp);
                                for (int i = 0; i < entities.length(); i++) {
                                    JSONObject entity = entities.getJSONObject(i);
                                    ModelAllrounderpacksix grouplist = new ModelAllrounderpacksix();
                                    grouplist.setMrp( entity.getString("mrp"));
                                    grouplist.setTalktime( entity.getString("talktime"));
	                                grouplist.setTariff( entity.getString("tariff"));
									listrofferamthsixb.add(grouplist);
                                }
                            }
                            
                        }  catch (Exception e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }
            };

            public void run() {

                try {
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet("http://plans.example/MPLAN/Offer/dth6plan.html");
                    System.out.println("resp==" + resp);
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
        };
        thread.start();
    }

	private void getRofferamountdth12b() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Thread thread = new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();
            //=========================handel message======================================
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
						listrofferamthtwelveb.clear();
                        try {
                            if (!resp.equalsIgnoreCase("")) {
                                JSONArray entities = new JSONArray(resp);
                                for (int i = 0; i < entities.length(); i++) {
                                    JSONObject entity = entities.getJSONObject(i);
									ModelAllrounderpacktwelve grouplist = new ModelAllrounderpacktwelve();
                                    grouplist.setMrp( entity.getString("mrp"));
                                    grouplist.setTalktime( entity.getString("talktime"));
                                    grouplist.setTariff( entity.getString("tariff"));
									listrofferamthtwelveb.add(grouplist);
                                }
                            }
                            
                        }  catch (Exception e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }
            };

            public void run() {

                try {
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet("http://plans.example/MPLAN/Offer/dth12plan.html");
                    System.out.println("resp==" + resp);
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
        };
        thread.start();
    }
}
