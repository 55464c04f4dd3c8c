package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivity extends BaseActivity {
	

	private Dialog viewDialogrHome,dialog;
	private Context conthome;
  
	private int pYear;
	private int pMonth;
	private int pDay;
	
	private List<ContactBean> list= new ArrayList<ContactBean>();
	
	private LinkedList<PlanListBean> planListDTH= new LinkedList<PlanListBean>();
	
	private List<ChildNameBean> chldlist=new ArrayList<ChildNameBean>();
	
	private String selectedoperatornameHome;
	private DthBookPlanListAdapter adapterPlanList;

	private ListView list_plan;

	String amt;
 
	
	protected EditText edtDTHbookDOB;

	
	/** 
	 * Get the DTH offer listing using webservice
	 */
	protected void getListDthBookPlansDMR(final String serviceId)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View planView = ((LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHome.setContentView(planView);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		list_plan = (ListView) viewDialogrHome.findViewById(R.id.list_plan);
		TextView txtHeaderDTH = (TextView) viewDialogrHome.findViewById(R.id.txtHeaderDTH);
		System.out.println("selection is: " + serviceId);
		txtHeaderDTH.setText(selectedoperatornameHome + " Plan list");

		try
		{
			planListDTH.clear();
			String urlParameters = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID")
			.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN)
			.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO)
			.replaceAll("<comm>", "DSN")
			.replaceAll("<serviceid>", serviceId);
			System.out.println("url==http://payments.example/api/APIAndroid.aspx");
			String serverReply = CustomHttpClient.executeHttpGet("http://payments.example/api/APIAndroid.aspx" + urlParameters);
			System.out.println("dth==" + serverReply);
			// each plan is "name,amount,offer" and plans are separated by "#"
			String plans[] = serverReply.split("#");
			for (int r = 0; r < plans.length - 1; r++)
			{
				String planName = plans[r].substring(0, plans[r].indexOf(",")).trim();
				amt = plans[r].substring(plans[r].indexOf(",") + 1, plans[r].length()).trim();
				String amtOffer[] = amt.replaceAll("", "").split(",");
				System.out.println("Amount: " + amtOffer[0] + ", OfferName:" + amtOffer[1]);
				String planAmount = amtOffer[0];
				String planOffer = amtOffer[1];
				PlanListBean planListBean = new PlanListBean();
				planListBean.setSname(planName);
				planListBean.setSamount(planAmount);
				planListBean.setSoffer(planOffer);
				planListDTH.add(planListBean);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			planListDTH.clear();
		}

		adapterPlanList = new DthBookPlanListAdapter(this, planListDTH);
		list_plan.setAdapter(adapterPlanList);
		adapterPlanList.notifyDataSetChanged();

		list_plan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				dialogBookForm = new Dialog(HomeScreenActivity.this);
				dialogBookForm.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View bookView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.dth_request, null);
				dialogBookForm.setContentView(bookView);
				dialogBookForm.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialogBookForm.show();

				EditText edtDTHbookProvider = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookProvider);
				final EditText edtDTHbookSchemeName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookOfferName);
				final EditText edtDTHbookName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOB = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookDOB);
				Button btnRequest = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button btnCancel = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_CANCEL);

				String sname = planListDTH.get(position).getSname();
				String samount = planListDTH.get(position).getSamount();
				String soffer = planListDTH.get(position).getSoffer();
				System.out.println("offer name is ==> " + sname);
				System.out.println("offer price is ==> " + samount);
				System.out.println("offer desc. is ==> " + soffer);

				String operator = getApplication().getSharedPreferences("mypref", 0).getString("operator", "");
				System.out.println("Operator. is ==> " + operator);

				edtDTHbookProvider.setText("" + operator);
				edtDTHbookSchemeName.setText("" + sname);
				edtDTHbookAmt.setText("" + samount);
				edtDTHbookOfferName.setText("" + soffer);

				Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = c.get(Calendar.YEAR);
				pMonth = c.get(Calendar.MONTH);
				pDay = c.get(Calendar.DAY_OF_MONTH);

				edtDTHbookDOB.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showDialog(1);
					}
				});

				String startDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT" + startDate);
				edtDTHbookDOB.setText("" + startDate);

				btnRequest.setOnClickListener(new View.OnClickListener() {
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

						if (namedth.length() <= 1) {
							Toast.makeText(conthome, "Invalid Name.", Toast.LENGTH_LONG).show();
							return;
						}
						if (mobdth.length() != 10) {
							Toast.makeText(conthome, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
							return;
						}
						if (mobaltdth.length() != 10) {
							Toast.makeText(conthome, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
							return;
						}
						if (adddth.length() <= 3) {
							Toast.makeText(conthome, "Invalid Address.", Toast.LENGTH_LONG).show();
							return;
						}
						if (pincode.length() < 6) {
							Toast.makeText(conthome, "Invalid Pincode.", Toast.LENGTH_LONG).show();
							return;
						}

						final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this,
								"Sending Request!!!", "Please Wait...");

						new Thread()
						{
							private Handler grpmessageHandler2 = new Handler()
							{
								@Override
								public void handleMessage(Message msg)
								{
									super.handleMessage(msg);
									if (msg.what == 2)
									{
										String serverReply = msg.getData().getString("text").trim();
										getInfoDialog(serverReply);
									}
									progressDialog.dismiss();
									dialogBookForm.dismiss();
								}
							};

							public void run()
							{
								Message msg = Message.obtain();
								msg.what = 2;
								try
								{
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("ReqMobileno", mobdth));
									nameValuePairs.add(new BasicNameValuePair("AltMobileno", mobaltdth));
									nameValuePairs.add(new BasicNameValuePair("Name", namedth));
									nameValuePairs.add(new BasicNameValuePair("Address", adddth));
									nameValuePairs.add(new BasicNameValuePair("offerddetails", offer));
									nameValuePairs.add(new BasicNameValuePair("Amount", amount));
									nameValuePairs.add(new BasicNameValuePair("SchemeName", dthScheme));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "DTHBook"));
									nameValuePairs.add(new BasicNameValuePair("ServiceId", serviceId));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("pincode", pincode));
									String serverReply = CustomHttpClient.executeHttpPost("http://payments.example/api/APIAndroid.aspx",
											nameValuePairs);
									System.out.println("url----" + serverReply);
									Bundle bundle = new Bundle();
									bundle.putString("text", serverReply);
									msg.setData(bundle);
								}
								catch (Exception e)
								{
									Bundle bundle = new Bundle();
									bundle.putString("text", "Error");
									msg.setData(bundle);
									e.printStackTrace();
								}
								grpmessageHandler2.sendMessage(msg);
							}
						}.start();
					}
				});

				btnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogBookForm.dismiss();
					}
				});
			}
		});
	}

	private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
	
		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {

			pYear = year;

			pMonth = monthOfYear+1;

			pDay = dayOfMonth;

			edtDTHbookDOB.setText(new StringBuilder().append(pYear).append("-")
					.append((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)).append("-")
					.append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth));
		}
	};
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		switch (id) {

		case 1:
			System.out.println("=========case dialog start date-------");
			return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,
					pDay);
		}

		return null;
	}
	
	
   private void showChildListPay() 
   {
	   		String url = new String("http://payments.example/api/APIAndroid.aspx");
	   		String urlParameters = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID")
	   		.replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN)
	   		.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
	   		System.out.println(url);
	   		
	   			chldlist.clear();
		   
				 try 
				 { 
					doRequestChildPay(url+urlParameters);
					} catch (Exception e) 
					{
					e.printStackTrace();
				}	   
   }

   private void doRequestChildPay(final String message) throws Exception
   {
       final ProgressDialog progressDialog = new ProgressDialog(this);
       progressDialog.setMessage("Please Wait...");   
       progressDialog.show();		  

       new Thread()
       {  
		     
		     private android.os.Handler grpmessageHandler2 = new android.os.Handler()
		   	 {

	 			@Override
	 			public void handleMessage(Message msg) 
	 			{
	 				super.handleMessage(msg);	 				
	 				switch(msg.what)
	 				{
	 					case 2:
	 						String serverReplyRcv;
	 						

	 						chldlist.clear();

	 						try
	 						{

	 							serverReplyRcv = CustomHttpClient.executeHttpGet(message);
	 							System.out.println("res=="+serverReplyRcv);
	 							if (serverReplyRcv != null && !serverReplyRcv.equals("")&&serverReplyRcv.contains("#")) 
	 							{//if server response is not empty
	 							
	 								chldlist.clear();
	 								String charr[] = serverReplyRcv.split("#");
	 								System.out.println("charr.length=="+charr.length);
	 								String phoneno1,chname="";
	 								String chbal="";
	 								for (int r = 0; r < charr.length - 1; r++) 
	 								{
	 									String charr1[] = charr[r].split(",");
	 									if (charr1.length == 3) 
	 									{

	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										chbal=charr1[2].trim();

	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										childNameBean.setChbal(""+chbal);
	 									
	 											
	 										chldlist.add(childNameBean);
	 									} 
	 									else if (charr1.length == 2) 
	 									{
	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										
	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										chbal="0";
	 										childNameBean.setChbal(""+chbal);
	 										
	 										
	 										chldlist.add(childNameBean);
	 									}

	 								}//end for
	 							}//end if	
	 						}
	 						catch(Exception e)
	 						{
	 							e.printStackTrace();
	 						}

							progressDialog.dismiss();	
		                	 
		                	 if(chldlist.size()>0){
		                		 
				     			Collections.sort(chldlist,new Comparator<ChildNameBean>() {
				     				public int compare(ChildNameBean arg0, ChildNameBean arg1) {

				     					return arg0.getName1().compareToIgnoreCase(arg1.getName1());
				     				}

				     			});
				     			
				     			Dialog dialog = new Dialog(HomeScreenActivity.this);
				     			dialog.getWindow();
				     			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				     			dialog.setContentView(R.layout.contactsearchrecharge);
				     			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				     			ListView lstView = (ListView) dialog.findViewById(R.id.ListView01);
			                	EditText SearchEditText = (EditText) dialog.findViewById(R.id.EditText01);
			                	
			                	final TansAdapter2Pay adapter = new TansAdapter2Pay(HomeScreenActivity.this,chldlist,chldlist,dialog);


			                	lstView.setAdapter(adapter);
			                	adapter.notifyDataSetChanged();
			                	SearchEditText.addTextChangedListener(new TextWatcher() {
			            			public void afterTextChanged(Editable s) {
			            			}

			            			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			            			}

			            			public void onTextChanged(CharSequence s, int start,int before, int count) {
			            				
			            				adapter.getFilter().filter(s);
			            					
			            				
			            			}
			            		});

		                	
		                	dialog.show();
		                	 }
		                	 else{
									getInfoDialog("Child not available.");
								}
	 			}//end switch
	 		  }//end handle message
	 
	 		 };//end handler
	 		
	 		  public void run()
	 		  {   

	 			   int n=0;
	 			   while(n < 300)
	 			   {
	 				   try 
	 				   {
	 					   sleep(100);
	 					   n=n+100;
	 				   } catch (InterruptedException e) 
	 				   {
	 					   e.printStackTrace();
	 					   break;
	 				   }
	 			   }
	 		   
	 			   Message msg = Message.obtain();
	 			   msg.what = 2;

	 			   Bundle bundle = new Bundle();
	 			   bundle.putString("text", "done");
	 			   msg.setData(bundle);
	 			   grpmessageHandler2.sendMessage(msg);
	 		  }
	   	     }.start();


   }



   private void showChildList() {

		String url  = new String("http://payments.example/api/APIAndroid.aspx");
		String urlParameters = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID")
		.replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN)
		.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		System.out.println(url);

		chldlist.clear();

		try 
		{ 
			doRequestChild(url+urlParameters);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}	   
   } 

   private void doRequestChild(final String message) throws Exception
   {
	   final ProgressDialog progressDialog = new ProgressDialog(this);
	   progressDialog.setMessage("Please Wait...");   
	   progressDialog.show();		  

	   new Thread()
	   {  
		     private android.os.Handler grpmessageHandler2 = new android.os.Handler()
		   	 {

	 			@Override
	 			public void handleMessage(Message msg) 
	 			{
	 				super.handleMessage(msg);	 				
	 				switch(msg.what)
	 				{
	 					case 2:
	 						String serverReplyRcv;
	 						

	 						chldlist.clear();

	 						try
	 						{

	 							serverReplyRcv = CustomHttpClient.executeHttpGet(message);
	 							System.out.println("res=="+serverReplyRcv);
	 							if (serverReplyRcv != null && !serverReplyRcv.equals("")&&serverReplyRcv.contains("#")) 
	 							{//if server response is not empty
	 							
	 								chldlist.clear();
	 								String charr[] = serverReplyRcv.split("#");
	 								System.out.println("charr.length=="+charr.length);
	 								String phoneno1,chname="";
	 								String chbal="";
	 								for (int r = 0; r < charr.length - 1; r++) 
	 								{
	 									String charr1[] = charr[r].split(",");
	 									if (charr1.length == 3) 
	 									{

	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										chbal=charr1[2].trim();

	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										childNameBean.setChbal(""+chbal);
	 									
	 											
	 										chldlist.add(childNameBean);
	 									} 
	 									else if (charr1.length == 2) 
	 									{
	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										
	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										chbal="0";
	 										childNameBean.setChbal(""+chbal);
	 										
	 										
	 										chldlist.add(childNameBean);
	 									}

	 								}//end for
	 							}//end if	
	 						}
	 						catch(Exception e)
	 						{
	 							e.printStackTrace();
	 						}

							progressDialog.dismiss();	
		                	 
		                	 if(chldlist.size()>0){
		                		 
				     			Collections.sort(chldlist,new Comparator<ChildNameBean>() {
				     				public int compare(ChildNameBean arg0, ChildNameBean arg1) {

				     					return arg0.getName1().compareToIgnoreCase(arg1.getName1());
				     				}

				     			});
				     			
				     			Dialog dialog = new Dialog(HomeScreenActivity.this);
				     			dialog.getWindow();
				     			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				     			dialog.setContentView(R.layout.contactsearchrecharge);
				     			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				     			ListView lstView = (ListView) dialog.findViewById(R.id.ListView01);
			                	EditText SearchEditText = (EditText) dialog.findViewById(R.id.EditText01);
			                	
			                	final TansAdapter2 adapter = new TansAdapter2(HomeScreenActivity.this,chldlist,chldlist,dialog);


			                	lstView.setAdapter(adapter);
			                	adapter.notifyDataSetChanged();
			                	SearchEditText.addTextChangedListener(new TextWatcher() {
			            			public void afterTextChanged(Editable s) {
			            			}

			            			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			            			}

			            			public void onTextChanged(CharSequence s, int start,int before, int count) {
			            				
			            				adapter.getFilter().filter(s);
			            					
			            				
			            			}
			            		});

		                	
		                	dialog.show();
		                	 }
		                	 else{
									getInfoDialog("Child not available.");
								}
	 			}//end switch
	 		  }//end handle message
	 
	 		 };//end handler
	 		
	 		  public void run()
	 		  {   

	 			   int n=0;
	 			   while(n < 300)
	 			   {
	 				   try 
	 				   {
	 					   sleep(100);
	 					   n=n+100;
	 				   } catch (InterruptedException e) 
	 				   {
	 					   e.printStackTrace();
	 					   break;
	 				   }
	 			   }
	 		   
	 			   Message msg = Message.obtain();
	 			   msg.what = 2;

	 			   Bundle bundle = new Bundle();
	 			   bundle.putString("text", "done");
	 			   msg.setData(bundle);
	 			   grpmessageHandler2.sendMessage(msg);
	 		  }
	   	     }.start();

   }

}
