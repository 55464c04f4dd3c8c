package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
	private Dialog dialog;
	private List<ChildNameBean> chldlist;

	private String[] arrMonth;
	private String[] arrDay;
	private EditText edtStartDT;

	Intent intent;
	private int mYear;
	private int mMonth;
	private int mDay;
        private List<ContactBean> list=new ArrayList<ContactBean>();
	private DatePickerDialog.OnDateSetListener datePickerListener;

    protected void Reports()
	{
		final Dialog dialog = new Dialog(BaseActivity.this);
		dialog.getWindow().setFlags(2, 2);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(inflater.inflate(R.layout.activity_reports, null));
		dialog.getWindow().setLayout(-1, -1);
		RelativeLayout relDailyStatement = (RelativeLayout) dialog.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout) dialog.findViewById(R.id.relStatementReport);
		final RelativeLayout relRechargeReport = (RelativeLayout) dialog.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout) dialog.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout) dialog.findViewById(R.id.relDebitReport);
		RelativeLayout relRefundReport = (RelativeLayout) dialog.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommReport = (RelativeLayout) dialog.findViewById(R.id.relCommisionReport);
	    RelativeLayout relcommrchg=(RelativeLayout) dialog.findViewById(R.id.relCommisionReportrecharge);
	    
	    relcommrchg.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.fragment_commreport);
				dialog1.getWindow().setLayout(-1, -1);
				dialog1.setCancelable(true);				
				final ListView ListViewcrdr=(ListView)dialog1.findViewById(R.id.ListViewCrDr);
				 edtStartDT = (EditText) dialog1.findViewById(R.id.edtStartDT);
				 Button btnSubmit = (Button) dialog1.findViewById(R.id.btnSubmit);
				 final TextView textttlrechamt=(TextView) dialog1.findViewById(R.id.textttlrechamt);
				 final TextView textttlcommamt=(TextView) dialog1.findViewById(R.id.textttlcommamt);
				   textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				   textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				 final Calendar cal = Calendar.getInstance();
					mYear = cal.get(Calendar.YEAR);
					mMonth = cal.get(Calendar.MONTH);
					mDay = cal.get(Calendar.DAY_OF_MONTH);

					edtStartDT.setText(arrMonth[mMonth] + "-" + arrDay[mDay - 1] + "-"
							+ mYear);

					edtStartDT.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							new DatePickerDialog(BaseActivity.this, datePickerListener, mYear, mMonth, mDay).show();
						}
					});
				btnSubmit.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v1) {
						 	textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
							   textttlcommamt.setText("Total Commission Amount : Rs.0.00");
					final String dt1 = edtStartDT.getText().toString().trim();
					
					if(dt1.length()!=10){
						
            			Toast.makeText(BaseActivity.this, "Invalid Date.", Toast.LENGTH_LONG).show();
					}
					else{
					String urlvalue = "http://topup-api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";

        			urlvalue=new String(urlvalue).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)+"&balance=";
					urlvalue=urlvalue.replaceAll("<dt1>", dt1);
					
					final String fnlurl=urlvalue;
					 final ProgressDialog progress;
					       			progress = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");                                           

	       							Thread checkUpdate = new Thread() {
	       								
	       							public void run() {
       									// Short pause, then hand the request over to the UI thread
       									 int waited = 0;
       								        while(waited < 300) {
       								            try {
       								                sleep(100);
       								                waited += 100;
       								            } catch (InterruptedException e) {
       								                e.printStackTrace();
       								                break;
       								            }
       								        }
       	       							Message msg =Message.obtain();
       	       			            	msg.what = 2;
       	       			            	Bundle data = new Bundle();
       	       			            	data.putString("text", "done");
       	       			            	msg.setData(data);
       	       			            	grpmessageHandler2.sendMessage(msg);
       	       							}
       	       							
							private Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg); 
									if(msg.what == 2)
									{
										String res="";
										try { 
											res=CustomHttpClient.executeHttpGet(fnlurl);
											System.out.println(res);
										} catch (Exception e) {
											e.printStackTrace();
										}
										List<String> listdata = new ArrayList<String>();
										double tttlrchamt=0,tttlcmtamt=0;
										if(res!=null && !res.equals(""))
										{
											
											try
											{
												// The response is a single object; wrap it so it parses as an array
												String jsnarr="["+res+"]";
 												JSONArray jarr=new JSONArray(jsnarr);
 												String Status="",Message="",Data="";
 												
 												for(int i=0;i<jarr.length();i++){
			 										JSONObject json_data = jarr.getJSONObject(i);
			 										Status=json_data.getString("Status").trim();
			 										Message=json_data.getString("Message").trim();
			 										Data=json_data.getString("Data").trim();
			 										
	            		}
 												if(Status.equalsIgnoreCase("True")){
													listdata.clear();
													JSONArray jarr2=new JSONArray(Data);
													for(int j=0;j<jarr2.length();j++){
														JSONObject json_data2 = jarr2.getJSONObject(j);
														String ServiceName=json_data2.getString("ServiceName").trim();
														String RechargeAmount=json_data2.getString("RechargeAmount").trim();
														String Commission=json_data2.getString("Commission").trim();
														try{
														  if(RechargeAmount.length()>0){
															  tttlrchamt=tttlrchamt+Double.parseDouble(RechargeAmount); 
														  }
														 
														  if(Commission.length()>0){
														      tttlcmtamt=tttlcmtamt+Double.parseDouble(Commission); 	
														  }
														}catch(Exception es){
															
														}
														String amt="ServiceName : "+ServiceName.trim()+"\nRechargeAmount : Rs."+RechargeAmount.trim()+"\nCommission : Rs."+Commission.trim();
														listdata.add(""+amt);
														
													}
													}
 												else{
 													listdata.clear();															
 													Toast.makeText(BaseActivity.this,""+Message, Toast.LENGTH_LONG).show();
 												}
							}
						    catch(Exception e){
								listdata.clear();
							}

										}
										if(listdata.size()<=0){
											getInfoDialog("Commission Report not available.");
										}
	            						 textttlrechamt.setText("Total Recharge Amount : Rs."+tttlrchamt);
						   				   textttlcommamt.setText("Total Commission Amount : Rs."+tttlcmtamt);
										ArrayAdapter<String> arr;
		           							arr = new ArrayAdapter<String>(BaseActivity.this,R.layout.crdrrow,listdata);
		           						     ListViewcrdr.setAdapter(arr);
		           						     arr.notifyDataSetChanged();	
	       							progress.dismiss();
									}
								}
							};
						};
 						
						checkUpdate.start();
						
					}
				}
				});
				
				
				dialog1.show();
			}
		});
	    relCommReport.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			final Dialog dialog1 = new Dialog(BaseActivity.this);
			dialog1.getWindow();
			dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog1.setContentView(R.layout.fragment_commreportsimple);
			dialog1.getWindow().setLayout(-1, -1);
			dialog1.setCancelable(true);				
			final ListView ListViewcrdr=(ListView)dialog1.findViewById(R.id.ListViewCrDr);
					   String urlvalue = "http://topup-api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";

        			urlvalue=new String(urlvalue).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)+"&balance=";
					final String fnlurl=urlvalue;
					 final ProgressDialog progress;
					       			progress = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");                                           

	       							Thread checkUpdate = new Thread() {
	       								
	       							public void run() {
       									// Short pause, then hand the request over to the UI thread
       									 int waited = 0;
       								        while(waited < 300) {
       								            try {
       								                sleep(100);
       								                waited += 100;
       								            } catch (InterruptedException e) {
       								                e.printStackTrace();
       								                break;
       								            }
       								        }
       	       							Message msg =Message.obtain();
       	       			            	msg.what = 2;
       	       			            	Bundle data = new Bundle();
       	       			            	data.putString("text", "done");
       	       			            	msg.setData(data);
       	       			            	grpmessageHandler2.sendMessage(msg);
       	       							}
       	       							
							private Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg); 
									if(msg.what == 2)
									{
										String res="";
										try { 
											res=CustomHttpClient.executeHttpGet(fnlurl);
											System.out.println(res);
										} catch (Exception e) {
											e.printStackTrace();
										}
										List<String> listdata = new ArrayList<String>();
										if(res!=null && !res.equals(""))
										{
											
											try
											{
												// The response is a single object; wrap it so it parses as an array
												String jsnarr="["+res+"]";
 												JSONArray jarr=new JSONArray(jsnarr);
 												String Status="",Message="",Data="";
 												
 												for(int i=0;i<jarr.length();i++){
			 										JSONObject json_data = jarr.getJSONObject(i);
			 										Status=json_data.getString("Status").trim();
			 										Message=json_data.getString("Message").trim();
			 										Data=json_data.getString("Data").trim();
			 										
	            		}
 												if(Status.equalsIgnoreCase("True")){
													listdata.clear();
													JSONArray jarr2=new JSONArray(Data);
													for(int j=0;j<jarr2.length();j++){
														JSONObject json_data2 = jarr2.getJSONObject(j);
														String ServiceName=json_data2.getString("ServiceName").trim();
														String Commission=json_data2.getString("Commission").trim();
														String amt=ServiceName.trim()+" ("+Commission.trim()+" %)";
														listdata.add(""+amt);
														
													}
													}
 												else{
 													listdata.clear();															
 													Toast.makeText(BaseActivity.this,""+Message, Toast.LENGTH_LONG).show();
 												}
							}
						    catch(Exception e){
								listdata.clear();
							}

										}
										if(listdata.size()<=0){
											getInfoDialog("Commission Report not available.");
										}
										ArrayAdapter<String> arr;
		           							arr = new ArrayAdapter<String>(BaseActivity.this,R.layout.crdrrow,listdata);
		           						     ListViewcrdr.setAdapter(arr);
		           						     arr.notifyDataSetChanged();	
	       							progress.dismiss();
									}
								}
							};
						};
 						
						checkUpdate.start();
			
			dialog1.show();
			
		}
	    });
		relCreditReport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BaseActivity.this.finish();
				Intent intent = new Intent(BaseActivity.this,CreditReportsActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});

		relDebitReport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BaseActivity.this.finish();
				Intent intent = new Intent(BaseActivity.this,DebitReportsActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		
		relRefundReport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				BaseActivity.this.finish();
				
				Intent intent = new Intent(BaseActivity.this,RefundReportsActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		relDailyStatement.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				BaseActivity.this.finish();
				
				Intent intent = new Intent(BaseActivity.this,DailyStatementReportsActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		
		relDailyStatement.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				BaseActivity.this.finish();
				
				Intent intent = new Intent(BaseActivity.this,DailyStatementReportsActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				BaseActivity.this.finish();
				
				Intent intent = new Intent(BaseActivity.this,StatementReportActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				BaseActivity.this.finish();
				
				Intent intent = new Intent(BaseActivity.this,RechargeReportActivity.class);
				BaseActivity.this.startActivity(intent);
				BaseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		
		
		dialog.show();

	}
	
    private void showChildList()
    {
    	String urlvalue=new String("http://topup-api.example/ReCharge/APIAndroid.aspx");
		urlvalue+=new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID").replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

        chldlist.clear();
		
		try {
					doRequestChild(urlvalue);			
				    
					} catch (Exception e) {
							e.printStackTrace();
						}

    }
    
    private void doRequestChild(final String message) throws Exception {
        final ProgressDialog dialog = new ProgressDialog(BaseActivity.this);

        dialog.setMessage("Please Wait...");
        dialog.show();
        Thread gmThrd = new Thread()
		{
			public void run()
			{
				// Short pause, then hand the request over to the UI thread
				int waited3 = 0;
				while(waited3 < 300) {
					try {
						sleep(100);
						waited3 += 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}

				Message msg = Message.obtain();
				msg.what = 2;
				Bundle data = new Bundle();
				data.putString("text", "done");
				msg.setData(data);
				grpmessageHandler2.sendMessage(msg);


			}

	 private Handler grpmessageHandler2 = new Handler() {
	    	@Override
			public void handleMessage(Message msg) {
					super.handleMessage(msg); 
					if(msg.what == 2)
					{
						chldlist.clear();
						try
						{
							  String res=CustomHttpClient.executeHttpGet(message);
							  System.out.println("res=="+res); 

			           		 // Entries are separated by '#', fields within an entry by ','
			           		 if(res!=null && !res.equals("") && res.contains("#"))
			           		 {
			           			
			           			chldlist.clear();
			    				 String[] charr=res.split("#");
			    				 System.out.println("charr.length=="+charr.length);
			    				 for(int i=0;i<charr.length-1;i++){
			    					 String[] Cc = charr[i].split(",");
			    					 if(Cc.length==3){
			    						 String carry=Cc[0].trim();
			    						 String chno=Cc[1].trim();
			    						 String chbal=Cc[2].trim();
			    						 
			    						 System.out.println(carry+"="+chno);
			    						 ChildNameBean cb=new ChildNameBean();
			    						 cb.setName1(carry);
			    						 cb.setPhoneNo1(chno);
			    						 cb.setChbal(chbal);
			    						
			    						 chldlist.add(cb);
			    					 }
			    					 else  if(Cc.length==2){
			    						 String carry=Cc[0].trim();
			    						 String chno=Cc[1].trim();
			    						 String chbal="0";
			    						 System.out.println(carry+"="+chno);
			    						 ChildNameBean cb=new ChildNameBean();
			    						 cb.setName1(carry);
			    						 cb.setPhoneNo1(chno);
			    						 cb.setChbal(chbal);
			    						 chldlist.add(cb);
			    					 }
			    						
			    				 }
			           		 }
						} catch (Exception e) {
							e.printStackTrace();
						}
		           		 dialog.dismiss();
		                 if(chldlist.size()>0){
		                	 Collections.sort(chldlist, new Comparator<ChildNameBean>() { 
									public int compare(ChildNameBean arg0, ChildNameBean arg1) {
										return arg0.getName1().compareToIgnoreCase(arg1.getName1());
									} });
		      			   final Dialog dg = new Dialog(BaseActivity.this);
	       					dg.getWindow();
	       					dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
	       					dg.setContentView(R.layout.contactsearchrecharge); 
	       					dg.getWindow().setLayout(-1, -1);
	       					final ListView lview=(ListView)dg.findViewById(R.id.ListView01);
  			        	      
	       					final EditText editText=(EditText)dg.findViewById(R.id.EditText01);
	       						 final TansAdapter2 adap=new TansAdapter2(BaseActivity.this,chldlist,chldlist,dg);
	       						 
	       						 lview.setAdapter(adap);
			  			        adap.notifyDataSetChanged();
			  			     
			  			       
				        	        editText.addTextChangedListener(new TextWatcher() {

				        	            @Override
				        	            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				        	              // When user changed the Text
				        	            	 adap.getFilter().filter(cs); 
				        	           

				        	            }

				        	            @Override
				        	            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
				        	                    int arg3) {
				        	                 

				        	            }

				        	            @Override
				        	            public void afterTextChanged(Editable arg0) {
                             
				        	            }
				        	        });
	       					
	       					dg.show();
		                 }
		                 else{
		                	 getInfoDialog("Child not available.");
		                 }

					}
				
			}
		};
		};
		gmThrd.start();	
	}
	
	private void showChildListpy()
    {
    	String urlvalue=new String("http://topup-api.example/ReCharge/APIAndroid.aspx");
		urlvalue+=new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID").replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

        chldlist.clear();
		
		try {
					doRequestChildpy(urlvalue);			
				    
					} catch (Exception e) {
							e.printStackTrace();
						}

    }
}
