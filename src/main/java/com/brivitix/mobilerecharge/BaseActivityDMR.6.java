package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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

public class BaseActivityDMR extends Activity 
{
	 private List<ChildNameBean> chldlist11=new ArrayList<ChildNameBean>();

	 private ListView list_planbb;
	 private LinkedList<PlanListBean> planListDTHbb;

	 private Dialog viewDialogr;
	 
	 private Dialog dialogBookFormbb,viewDialogrHomebb;
	 private DthBookPlanListAdapter adapterPlanListbb;
	 
	 private String selectedoperatorname;
	 
	 protected EditText edtDTHbookDOBbb;
	 protected int pYear, pMonth, pDay;
	 
	protected void getListDthBookPlansDMRbb(final String temp) 
	{
		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHomebb.setContentView(layout);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialogrHomebb.show();
		
		list_planbb = (ListView) viewDialogrHomebb.findViewById(R.id.list_plan);
		TextView txtHeaderDTH=(TextView)viewDialogrHomebb.findViewById(R.id.txtHeaderDTH);
		System.out.println("selection is: "+temp);
		txtHeaderDTH.setText(selectedoperatorname+" Plan list");
		String source="ANDROID";
		
		try
		{
			planListDTHbb.clear();
			
		 String finalurl=new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=<sorce>").replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
				.replaceAll("<comm>","DSN").replaceAll("<serviceid>",temp).replaceAll("<sorce>", source);
		
			// the query string carries the PIN, so only the endpoint is logged
			System.out.println("url==http://api.example/ReCharge/APIAndroid.aspx");
			String result = CustomHttpClient.executeHttpGet("http://api.example/ReCharge/APIAndroid.aspx"+finalurl);
			System.out.println("dth==" + result);
			
			// each plan is "name,amount,offer" and plans are separated by '#'
			String charr[]=result.split("#");
			for (int i = 0; i < charr.length-1; i++)
			{
				String strName=charr[i].substring(0,charr[i].indexOf(",")).trim();
				String ameNumber[]=charr[i].substring(charr[i].indexOf(",")+1,charr[i].length()).trim().replaceAll("", "").split(",");
				System.out.println("Amount: "+ameNumber[0]+", OfferName:"+ameNumber[1]);
				
				String strNumber1=ameNumber[0];
				String strNumber2=ameNumber[1];
				
				PlanListBean pb=new PlanListBean();
				pb.setSname(strName);
				pb.setSamount(strNumber1);
				pb.setSoffer(strNumber2);
				planListDTHbb.add(pb);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			planListDTHbb.clear();
		}
		
		adapterPlanListbb=new DthBookPlanListAdapter(BaseActivityDMR.this, planListDTHbb);
		list_planbb.setAdapter(adapterPlanListbb);
		adapterPlanListbb.notifyDataSetChanged();
		list_planbb.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id)
			{
				dialogBookFormbb = new Dialog(BaseActivityDMR.this);
				dialogBookFormbb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookFormbb.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.dth_request, null);
				dialogBookFormbb.setContentView(layout);
				dialogBookFormbb.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialogBookFormbb.show();
		
				 final EditText edtDTHbookProvider = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookProvider);
			     final EditText edtDTHbookSchemeName = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookSchemeName);
			     final EditText edtDTHbookAmt = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookAmt);
			     final EditText edtDTHbookOfferName = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookOfferName);
			     final EditText edtDTHbookName = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookName);
			     final EditText edtDTHbookMobile = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookMobile);
			     final EditText edtDTHbookAltMobile = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookAltMobile);
			     final EditText edtDTHbookAddress = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookAddress);
			     final EditText edtDTHbookPincode = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookPincode);
			     edtDTHbookDOBbb = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookDOB);
		       
			     Button BTN_DTHBOOK_REQUEST = (Button)dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_REQUEST);
			     Button BTN_DTHBOOK_CANCEL = (Button)dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_CANCEL);
			     
			     	final String name=planListDTHbb.get(position).getSname();
					final String namount=planListDTHbb.get(position).getSamount();
					final String noffer=planListDTHbb.get(position).getSoffer();

					System.out.println("offer name is ==> "+name);
					System.out.println("offer price is ==> "+namount);
					System.out.println("offer desc. is ==> "+noffer);
					
					SharedPreferences prefs=getApplication().getSharedPreferences("mypref", MODE_PRIVATE);
					final  String operator = prefs.getString("operator","");
					System.out.println("Operator. is ==> "+operator);
					
					edtDTHbookProvider.setText(""+operator);
					edtDTHbookSchemeName.setText(""+name);
					edtDTHbookAmt.setText(""+namount);
					edtDTHbookOfferName.setText(""+noffer);
					
    				final Calendar c = Calendar.getInstance(TimeZone
    						.getTimeZone("GMT+5:30"));
    				pYear = c.get(Calendar.YEAR);
    				pMonth = c.get(Calendar.MONTH);
    				pDay = c.get(Calendar.DAY_OF_MONTH);
    				
    				edtDTHbookDOBbb.setOnClickListener(new OnClickListener() 
    				{
						@Override
						public void onClick(View v)
						{
							showDialog(1);
						}
					});
    				SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
    				String startDTTTTTTTT = dateformat.format(Calendar.getInstance().getTime());
    				System.out.println("start DTTTTT"+startDTTTTTTTT);
    				
    				edtDTHbookDOBbb.setText(""+startDTTTTTTTT);
					
					BTN_DTHBOOK_REQUEST.setOnClickListener(new OnClickListener()
					{	
						@Override
						public void onClick(View v) 
						{
							String DTHName= edtDTHbookName.getText().toString().trim();
							String DTHMobile= edtDTHbookMobile.getText().toString().trim();
							String DTHAltMobile= edtDTHbookAltMobile.getText().toString().trim();
							String DTHAmt= edtDTHbookAmt.getText().toString().trim();
				
							String DTHOfferName= edtDTHbookOfferName.getText().toString().trim();
							String DTHaddress= edtDTHbookAddress.getText().toString().trim();
							String DTHPinCode= edtDTHbookPincode.getText().toString().trim();
							String DTHSchemeName= edtDTHbookSchemeName.getText().toString().trim();
							
							if (DTHName.length()<=1)
							{
								Toast.makeText(BaseActivityDMR.this,"Invalid Name.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHMobile.length()!=10)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHAltMobile.length()!=10)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHaddress.length()<=3)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Address.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHPinCode.length()<6)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
								return;
							}
								else
								{
									final ProgressDialog progressDialog = ProgressDialog.show(BaseActivityDMR.this, "Sending Request!!!", "Please Wait...");
									new Thread()
									{
										public void run() 
										{
										  Message msg = Message.obtain();
										  msg.what=2;
										  try 
										  {
											 ArrayList<NameValuePair> nameValuePairs1 = new ArrayList<NameValuePair>(1);
											 nameValuePairs1.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
											 nameValuePairs1.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
											 nameValuePairs1.add(new BasicNameValuePair("ReqMobileno", ""+DTHMobile));
											 nameValuePairs1.add(new BasicNameValuePair("AltMobileno", ""+DTHAltMobile));
											 nameValuePairs1.add(new BasicNameValuePair("Name", ""+DTHName));
											 nameValuePairs1.add(new BasicNameValuePair("Address", ""+DTHaddress));
											 nameValuePairs1.add(new BasicNameValuePair("offerddetails", ""+DTHOfferName));
											 nameValuePairs1.add(new BasicNameValuePair("Amount", ""+DTHAmt));
											 nameValuePairs1.add(new BasicNameValuePair("SchemeName", ""+DTHSchemeName));
											 	nameValuePairs1.add(new BasicNameValuePair("Cmd","DTHBook"));
												nameValuePairs1.add(new BasicNameValuePair("ServiceId", temp));
											 nameValuePairs1.add(new BasicNameValuePair("source", "ANDROID"));
											 nameValuePairs1.add(new BasicNameValuePair("pincode", ""+DTHPinCode));
											 
											String url="http://api.example/ReCharge/APIAndroid.aspx";
											 
											String result = CustomHttpClient.executeHttpPost(url, nameValuePairs1);
											System.out.println("url----" + result);
										    Bundle b=new Bundle();	
											b.putString("text",result);  
											msg.setData(b);	
										  } 
										  catch (Exception e) 
										  {
											Bundle b=new Bundle();
											b.putString("text", "Error");
											msg.setData(b);
											e.printStackTrace();
										  }
										  grpmessageHandler2.sendMessage(msg);
										}
										
										private Handler grpmessageHandler2 = new Handler()
										{  
											@Override
											public void handleMessage(Message msg) 
											{
											   super.handleMessage(msg);
											   if(msg.what==2)
											   {
												   String result = msg.getData().getString("text").trim();
												 getInfoDialog(result);
											   }
											   progressDialog.dismiss();
											   dialogBookFormbb.dismiss();
											}	
										};
									}.start();
								}
						}
					});					
					BTN_DTHBOOK_CANCEL.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) 
						{
							dialogBookFormbb.dismiss();
						}
					});
			}
		});
	 }
	 
		private void showChildListDMR1() 
		{
			String urlstr = new String("http://api.example/ReCharge/APIAndroid.aspx");
			String finalurl = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID").replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN)
					.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			
			// the query string carries the PIN, so only the endpoint is logged
			System.out.println(urlstr+"&balance=DMR");
			chldlist11.clear();
			try 
			{
				doRequestChildDMR1(urlstr + finalurl+"&balance=DMR");
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	 
		 private void doRequestChildDMR1(final String url) throws Exception
		 {
			final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
			progressDialog.setMessage("Please Wait...");
			progressDialog.show();
			
			new Thread()
			{
				public void run() 
				{
					// short pause before the handler loads the child list
					int k=0;
					while (k<300) 
					{
						try 
						{
							Thread.sleep(100);
							k=k+100;
						}
						catch (InterruptedException e) 
						{
							e.printStackTrace();
							break;
						}
					}
					Message msg_ChildBal = Message.obtain();
					msg_ChildBal.what=2;
					Bundle b=new Bundle();	
					b.putString("text","done");  
					msg_ChildBal.setData(b);
					grpmessageHandler2.sendMessage(msg_ChildBal);
			  }
				
			  private Handler grpmessageHandler2 = new Handler()
			   {  
		    	   @Override
		    		public void handleMessage(Message msg) 
		    		{
		    			super.handleMessage(msg);
		    			if(msg.what==2)
		    			{
		    				chldlist11.clear();
		    				try 
                             {
                                String result=CustomHttpClient.executeHttpGet(url);
                                System.out.println("res=="+result);
                                if (result!=null && !result.equals("") && result.contains("#"))
                                {
                                    chldlist11.clear();
                                    String charr[]=result.split("#");
                                    System.out.println("charr.length=="+charr.length);
                                    for (int i = 0; i < charr.length-1; i++)
                                    {
                                        String s1[]=charr[i].split(",");
                                        if (s1.length==3)
                                        {
                                            String strName=s1[0].trim();
                                            String strNumber=s1[1].trim();
                                            String stbal=s1[2].trim();
                                                
                                            System.out.println(strName+"="+strNumber);
                                            
                                            ChildNameBean ab=new ChildNameBean();
                                            ab.setName1(strName);
                                            ab.setPhoneNo1(strNumber);
                                            ab.setChbal(stbal);
                                            chldlist11.add(ab);
                                        }
                                        else if (s1.length==2)
                                        {
                                            String strName=s1[0].trim();
                                            String strNumber=s1[1].trim();
                                                
                                            System.out.println(strName+"="+strNumber);
                                                
                                            ChildNameBean ab=new ChildNameBean();
                                            ab.setName1(strName);
                                            ab.setPhoneNo1(strNumber);
                                            ab.setChbal("0");
                                            chldlist11.add(ab);
                                        }
                                    }
                                }
                             }
                             catch (Exception e)
                             {
                                 e.printStackTrace();
                             }
                             progressDialog.dismiss();
                             if (chldlist11.size()>0)
                             {
                                 Collections.sort(chldlist11, new Comparator<ChildNameBean>(){
                                     public int compare(ChildNameBean note1, ChildNameBean notebb) 
                                     {
                                         return note1.getName1().compareToIgnoreCase(notebb.getName1());
                                     }});
                                 Dialog dialog = new Dialog(BaseActivityDMR.this);
                                 dialog.getWindow();
                                 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                 dialog.setContentView(R.layout.contactsearchrecharge);
                                 dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                                 final ListView lv1k = (ListView) dialog.findViewById(R.id.ListView01);
                                 EditText edtSearch1bb = (EditText) dialog.findViewById(R.id.EditText01);
                                 final TansAdapter2DMR1 adapter22 = new TansAdapter2DMR1(BaseActivityDMR.this, chldlist11,chldlist11,dialog);
                                 lv1k.setAdapter(adapter22);
                                 adapter22.notifyDataSetChanged();
                                 edtSearch1bb.addTextChangedListener(new TextWatcher()
                                 {
                                     
                                     @Override
                                     public void onTextChanged(CharSequence s, int start, int before, int count) 
                                     {
                                         adapter22.getFilter().filter(s);
                                     }
                                     
                                     @Override
                                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                     
                                     @Override
                                     public void afterTextChanged(Editable s) {}
                                 });
                                 dialog.show();
                             }
                             else
                             {
                                 getInfoDialog("Child not available.");
                             }
		    			}
		    		}
			   };
		   }.start();
	   }
		
	         private void utilityMethodBase(int indexx, String menuname2) 
             {
                viewDialogr = new Dialog(BaseActivityDMR.this);
                viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.home_grid, null);
                viewDialogr.setContentView(layout);
                viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                viewDialogr.show();
                TextView texttitleoperator = (TextView) layout.findViewById(R.id.texttitleoperator);
                GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
                texttitleoperator.setText("Utility Bill");
                
                String[] texttitles =
                {
                        "Electricity",
                        "GAS",
                        "EMI Collection",
                        "Water",
                        "BroadBand"
                };
                
                Integer[] plan_image =
                { R.drawable.lightbulb, R.drawable.gastank, R.drawable.finnace, R.drawable.water,
                        R.drawable.broadband };
                
                String StringArray = AppUtils.arrayToString(texttitles);
                String[] itemname = StringArray.split(",");
                
                final MenuArrayAdapter adapter = new MenuArrayAdapter(BaseActivityDMR.this, itemname,
                        plan_image, "");
                gridoperator.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                gridoperator.setOnItemClickListener(new OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View v, final int pos, long id) 
                    {
                        switch (pos) 
                        {
                            case 0:
                            {
                                viewDialogr.dismiss();
                                utilityMethodeleStatebb("Electricity",200,"ele");
                            }
                            break;
                            
                            case 1:
                            {
                                viewDialogr.dismiss();
                                methodOperatorSelectHomeUTbase("GAS",201,"gas");
                            }
                            break;
                            
                            case 2:
                            {
                                viewDialogr.dismiss();
                                methodOperatorSelectHomeUTbase("EMI Collection",202,"fin");
                            }
                            break;
                       
                            case 3:
                            {
                                viewDialogr.dismiss();
                                methodOperatorSelectHomeUTbase("Water",203,"wat");
                            }
                            break;
                            
                            case 4:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTbase("BroadBand",204,"bro");
                        }
                        break;
                            
                            default:
                            break;
                        }
                    }
                });
            }
           
         private void utilityMethodeleStatebb(String menuname, int indexx, String menuname2) 
         {
            viewDialogr = new Dialog(BaseActivityDMR.this);
            viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.home_grid, null);
            viewDialogr.setContentView(layout);
            viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            viewDialogr.show();
            TextView texttitleoperator = (TextView) layout.findViewById(R.id.texttitleoperator);
            GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
            texttitleoperator.setText("Electricity");
            
            String[] texttitles =
            {
                    "Gujarat",
                    "Rajasthan",
                    "Maharashtra",
                    "Others"
            };
            
            Integer[] plan_image =
            { R.drawable.gujarat, R.drawable.rajasthan, R.drawable.maharastra, R.drawable.india };
            
            String StringArray = AppUtils.arrayToString(texttitles);
            String[] itemname = StringArray.split(",");
            
            final MenuArrayAdapter adapter = new MenuArrayAdapter(BaseActivityDMR.this, itemname,
                    plan_image, "");
            gridoperator.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            gridoperator.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, final View v, final int pos, long id) 
                {
                    switch (pos) 
                    {
                        case 0:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Gujarat",1,indexx,menuname);
                        }
                        break;
                        
                        case 1:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Rajasthan",2,indexx,menuname);
                        }
                        break;
                        
                        case 2:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Maharashtra",3,indexx,menuname);
                        }
                        break;
                        
                        case 3:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Others",4,indexx,menuname);
                        }
                        break;
                        
                        default:
                        break;
                    }
                }
            });
        }
}
