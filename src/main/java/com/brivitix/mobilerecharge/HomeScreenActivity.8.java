package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity {

	protected void AboutUs() {
		Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(layoutInflater.inflate(R.layout.aboutuspopup, null));
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		dialog.show();
	}

	protected void Balancecode() {
		Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(layoutInflater.inflate(R.layout.balancecode, null));
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		dialog.show();
	}
	
	@Override
	protected void Reports() {
		final Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);  
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
   		View mymenu =  layoutInflater.inflate(R.layout.activity_reports, null);
   		dialog.setContentView(mymenu);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 
				WindowManager.LayoutParams.MATCH_PARENT);
   		RelativeLayout relDailyStatement = (RelativeLayout)dialog.findViewById(R.id.relDailyStatement);
   		RelativeLayout relStatementReport = (RelativeLayout)dialog.findViewById(R.id.relStatementReport);
   		RelativeLayout relRechargeReport = (RelativeLayout)dialog.findViewById(R.id.relRechargeReport);
   		RelativeLayout relCreditReport = (RelativeLayout)dialog.findViewById(R.id.relCreditReport);
   		RelativeLayout relDebitReport = (RelativeLayout)dialog.findViewById(R.id.relDebitReport);
   		RelativeLayout relRrfundReport = (RelativeLayout)dialog.findViewById(R.id.relRrfundReport);
   		final RelativeLayout relCommisionReport = (RelativeLayout)dialog.findViewById(R.id.relCommisionReport);
   		final RelativeLayout relCommisionReportrecharge = (RelativeLayout)dialog.findViewById(R.id.relCommisionReportrecharge);
   		
   		
   		relCommisionReportrecharge.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final Dialog dialog = new Dialog(HomeScreenActivity.this);
				dialog.getWindow();  
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreport);
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);
				final Button button = (Button) dialog.findViewById(R.id.btnSubmit);
				final TextView textttlrechamt = (TextView) dialog.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt = (TextView) dialog.findViewById(R.id.textttlcommamt);
				
				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				edtStartDT = (EditText)dialog.findViewById(R.id.edtStartDT);
				final Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
				
				edtStartDT.setText(new StringBuilder().append(arrMonth[mMonth]).append("-").append(arrDay[mDay-1])
						.append("-").append(mYear));
		
				edtStartDT.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DatePickerDialog dpg = new DatePickerDialog(HomeScreenActivity.this, datePickerListener, mYear, mMonth, mDay);
						dpg.show();
					}
				});
				
				
				button.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");
						
						String strStartDT = edtStartDT.getText().toString()
								.trim();
						
						
						if(strStartDT.length()!=10) {
							Toast.makeText(HomeScreenActivity.this, "Invalid Date.",
									Toast.LENGTH_LONG).show();
							return;
						}
					
						final String urlsms = "http://topup-service.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";
						final String dt1 = strStartDT;
						final String fnlurl = new String(urlsms).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)
								.replaceAll("<dt1>", Uri.encode(dt1))+"&balance=";
		
						final ProgressDialog progDailog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!",
		                        "Please Wait...");
		                new Thread() {
		                        public void run() {
		                                try {
		                                        sleep(300);
		                                } catch (InterruptedException e) {
		                                        e.printStackTrace();
		                                }
		                                Message msg = Message.obtain();
		                                msg.what = 2;
		                                Bundle bun = new Bundle();
		                                bun.putString("text", "done");
		                                msg.setData(bun);
		                                grpmessageHandler2.sendMessage(msg);
		                        }

		                        // Fetches and shows the report once the short delay has passed
		                        private Handler grpmessageHandler2 = new Handler() {
		                                @Override
		                                public void handleMessage(Message msg) {
		                                        super.handleMessage(msg);
	                                        
		                                        String responsevalue = "";
		                                        if (msg.what == 2) {
		                                                try {
		                                                    responsevalue = CustomHttpClient.executeHttpGet(fnlurl);
		                                                	System.out.println(responsevalue);
		                                                } catch (Exception e) {
		                                                        e.printStackTrace();
		                                                }
		                                        	
		                                        		List<String> al = new ArrayList<String>();
		                                        		double ttlrechamt = 0.0;
		                                        		double ttlcommamt = 0.0;

		                                        		if (responsevalue != null && !responsevalue.equals("")) {
		                                                	try {
		                                                	    
		                                                		
		              		                                     responsevalue = "[" + responsevalue + "]";
		              		                                     JSONArray arrres = new JSONArray(responsevalue);
		              		                                    
		              		                                      
		              		                                     String Status = "", Data = "", Message = "";
		              		                                     
		              		                                        for (int z = 0; z < arrres.length(); z++) {
		              		                                        	JSONObject objJson = arrres.getJSONObject(z);

		              		                                        	Status = objJson.getString("Status").trim();
		              		                                        	Message = objJson.getString("Message").trim();
		              		                                        	Data = objJson.getString("Data").trim();
		              		                                        }               
		              		                                        
		              		                                     
		              		                                        if( Status.equalsIgnoreCase("True") ) {
		              		                                            
		              		                                            al.clear();
		              		                                                
		              		                                                JSONArray jslst = new JSONArray(Data);
		              		                                                int i;
		              	                                                for(i=0;i<jslst.length();i++){
		              	                                        
		              	                                                    JSONObject obj = jslst.getJSONObject(i);

		              	                                                    StringBuilder sb = new StringBuilder();
		              	                                                    		
		              	                                                    String ServiceName = obj.getString("ServiceName").trim();
		              	                                                    String RechargeAmount = obj.getString("RechargeAmount").trim();
		              	                                                    String Commission = obj.getString("Commission").trim();

		              	                                                    try{
		              	                                                    	
		              	                                                    	if(RechargeAmount.length()>0)
		              	                                                    		ttlrechamt = ttlrechamt + Double.parseDouble(RechargeAmount);
		              	                                                    	
		              	                                                    	if(Commission.length()>0)
		              	                                                    		ttlcommamt = ttlcommamt + Double.parseDouble(Commission);
		              	                                                    	
		              	                                                    }catch(Exception e){
		              	                                                    	
		              	                                                    }

		              	                                                    sb.append("ServiceName : " + ServiceName.trim());
		              	                                                    sb.append("\n");
		              	                                                    sb.append("RechargeAmount : Rs." + RechargeAmount.trim());
		              	                                                    sb.append("\n");
		              	                                                    sb.append("Commission : Rs." + Commission.trim());
		              	                                                    
		              	                                                    al.add("" + sb.toString());

		              	                                        		}      

		              		                                        }else {
		              		                                            
		              		                                        	
		              		                                        	al.clear();
		              		                                            Toast.makeText(
		              		                                            		HomeScreenActivity.this,
		              		                                                    "" + Message	,Toast.LENGTH_LONG).show();
		              		                                            
		              		                                        }	                                                		
		                                                		
		                                                	}catch (Exception e) {
		                                                		al.clear();
		                                                	}	
		                                        		}
		                                            	
		                                        		if(al.size() <= 0){
		                                        			getInfoDialog("Commission Report not available.");
		                                        		}
		                                        			
		                                        		textttlrechamt.setText("Total Recharge Amount : Rs." + ttlrechamt);
			                          						textttlcommamt.setText("Total Commission Amount : Rs." + ttlcommamt);
		                          							
		                          				
		                          			final ArrayAdapter<String> aa = new ArrayAdapter<String>(HomeScreenActivity.this, R.layout.crdrrow, al);
		                          			
		                          			ListViewcrdr.setAdapter(aa);
		                          			aa.notifyDataSetChanged();
		                                        progDailog.dismiss();

		                                        }                                                                                                                                                                                              
		                                }
		                        };

		                }.start();
								
						
						
					}
				});
				
				dialog.show();
				
			}
		});
   		
   		relCommisionReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final Dialog dialog = new Dialog(HomeScreenActivity.this);
				dialog.getWindow();  
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreportsimple);
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);
								
                final String urlsms = "http://topup-service.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";
				final String fnlurl = new String(urlsms).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)	+"&balance=";

				final ProgressDialog progDailog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!",
                        "Please Wait...");
				
                new Thread() {
                        public void run() {
                                try {
                                        sleep(300);
                                } catch (InterruptedException e) {
                                        e.printStackTrace();
                                }
                                Message msg = Message.obtain();
                                msg.what = 2;
                                Bundle bun = new Bundle();
                                bun.putString("text", "done");
                                msg.setData(bun);
                                grpmessageHandler2.sendMessage(msg);
                        }

                        // Fetches and shows the commission list once the short delay has passed
                        private Handler grpmessageHandler2 = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                        super.handleMessage(msg);

                                        String responsevalue = "";
                                        if (msg.what == 2) {
                                                try {
                                                    responsevalue = CustomHttpClient.executeHttpGet(fnlurl);
                                                	System.out.println(responsevalue);
                                                } catch (Exception e) {
                                                        e.printStackTrace();
                                                }
                                        	
                                        		List<String> al = new ArrayList<String>();
                                        		
                                        		if (responsevalue != null && !responsevalue.equals("")) {
                                                	try {
                                                	    
                                                		
              		                                     responsevalue = "[" + responsevalue + "]";
              		                                     JSONArray arrres = new JSONArray(responsevalue);
              		                                    
              		                                      
              		                                     String Status = "", Data = "", Message = "";
              		                                     
              		                                        for (int z = 0; z < arrres.length(); z++) {
              		                                        	JSONObject objJson = arrres.getJSONObject(z);

              		                                        	Status = objJson.getString("Status").trim();
              		                                        	Message = objJson.getString("Message").trim();
              		                                        	Data = objJson.getString("Data").trim();
              		                                        }               
              		                                        
              		                                     
              		                                        if( Status.equalsIgnoreCase("True") ) {
              		                                            
              		                                            al.clear();
              		                                                
              		                                                JSONArray jslst = new JSONArray(Data);
              		                                                int i;
              	                                                for(i=0;i<jslst.length();i++){
              	                                        
              	                                                    JSONObject obj = jslst.getJSONObject(i);

              	                                                    String ServiceName = obj.getString("ServiceName").trim();
              	                                                    String Commission = obj.getString("Commission").trim();

              	                                                    String temp = ServiceName.trim() + " (" + Commission.trim() + " %)";
              	                                                  
              	                                                    al.add("" + temp);

                                                        		}      

              		                                        }else {
              		                                            
              		                                        	
              		                                        	al.clear();
              		                                            Toast.makeText(
                                                        		HomeScreenActivity.this,
                                                                "" + Message	,Toast.LENGTH_LONG).show();
              		                                            
              		                                        }	                                                		
                                                		
                                                	}catch (Exception e) {
                                                		al.clear();
                                                	}	
                                        		}
                                            	
                                        		if(al.size() <= 0){
                                        			getInfoDialog("Commission Report not available.");
                                        		}
                                        			
                          								
                          							
                          						final ArrayAdapter<String> aa = new ArrayAdapter<String>(HomeScreenActivity.this, R.layout.crdrrow, al);
                          			
                                        
                          						ListViewcrdr.setAdapter(aa);
                          						aa.notifyDataSetChanged();
                                        progDailog.dismiss();

                                        }
                                }
                        };

                }.start();
				
				dialog.show();
				
			}
		});
   		
   		relCreditReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,CreditReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});

   		relDebitReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,DebitReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relRrfundReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,RefundReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		
   		relDailyStatement.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,DailyStatementReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relDailyStatement.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,DailyStatementReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relStatementReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,StatementReportActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relRechargeReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,RechargeReportActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		
		dialog.show();
	}

	private List<ContactBean> list = null;
	private EditText edtStartDT;
	private DatePickerDialog.OnDateSetListener datePickerListener;
	private int mYear, mMonth, mDay;

	private String[] arrMonth;
	private String[] arrDay;

}
