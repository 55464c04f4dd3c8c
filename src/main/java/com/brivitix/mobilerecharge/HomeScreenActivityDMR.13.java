package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivityDMR extends BaseActivityDMR{
	private Context conthome;
	private TextView textuserbalance;
	private TextView textViewnews;

	private void doRequest(final String number, final String message12,
			final int indexx) throws Exception {
		Log.i("doRequest", "Message Format :: " + message12);
		Log.i("doRequest", "mobile number :: " + number);
		System.out.println("Received----,msg-----" + message12);
		String uttype = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivityDMR.this).getString("ut_type", "Unknown");
		System.out.println("uttt="+uttype);
		Log.i("doRequest", "Mode :: GPRS");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			String res = "";

			/**
			 * handler to handle communication between main thread and
			 * message thread
			 */
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg) {

					super.handleMessage(msg);
					if (msg.what == 2) {
						progressDialog.dismiss();
						try {
							if(indexx==8 ||indexx==10){
								List<TranslistBean> translst = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								List<String> rchgid = new ArrayList<String>();
								if(res!=null && res.indexOf("<br>")>=0){
									String arr[] = res.split("<br>");
									translst.clear();
									for (int i = 0; i < arr.length-1; i++) {   
										arr[i] = arr[i].replaceAll("<br>", "");
										arr[i] = arr[i].replaceAll(",", "");
										StringBuilder builder=new StringBuilder();
										builder.append("( "+(i+1)+" )\n");
										String arr1[] = arr[i].split("\\*");
										if(arr1.length>0){
											TranslistBean recharge=new TranslistBean();
											String status=arr1[0].substring(arr1[0].indexOf(":")+1, arr1[0].length()).toString().toUpperCase().trim();
											recharge.setRr1(status+" - "+arr1[5].trim()+" - "+arr1[2].trim());
											recharge.setRr2(arr1[8].trim());
											builder.append("Status : "+status).append("\nTxn ID : "+arr1[1].trim()).append("\nMobile : "+arr1[2].trim());
											builder.append("\nOperator : "+arr1[3].trim().toUpperCase()).append("\nOpening Bal : "+arr1[4].trim()).append("\nAmount : "+arr1[5].trim());
											builder.append("\nClosing Bal : "+arr1[6].trim()).append("\nCommission : "+arr1[7].trim()).append("\nDate-Time:"+arr1[8].trim());
											rchgid.add(arr1[1]);
											translst.add(recharge);  
											detaillist.add(builder.toString());
										}
									}
								}
								getTransactionInfoDialog(translst,rchgid,detaillist);
							}else if(indexx==6 ||indexx==7){
								List<TranslistBean> translst = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								if(res!=null && res.indexOf("<br>")>=0){
									translst.clear();
									String arr[] = res.split("<br>");
									for (int i = 0; i < arr.length-1; i++) {
										StringBuilder builder=new StringBuilder();
										builder.append("( "+(i+1)+" )\n");
										String arr1[] = arr[i].split("\\*");
										if(arr1.length==7){
											TranslistBean recharge=new TranslistBean();
											recharge.setRr1(arr1[0].trim()+" - "+arr1[1].trim()+" - "+arr1[2].trim());
											recharge.setRr2(arr1[5].trim());
											builder.append("Amount : "+arr1[0].trim()).append("\nCurrent Amt : "+arr1[1].trim()).append("\nTxn Type : "+arr1[2].trim());
											builder.append("\nUserName : "+arr1[3].trim()).append("\nPaymentType : "+arr1[4].trim()).append("\nDate-Time:"+arr1[5].trim());
											builder.append("\nRemark : "+arr1[6].trim());
											translst.add(recharge);  
											detaillist.add(builder.toString());
										}else if(arr1.length>0){
											TranslistBean recharge=new TranslistBean();
											recharge.setRr1(arr1[0].trim()+" - "+arr1[1].trim()+" - "+arr1[2].trim());
											recharge.setRr2(arr1[5].trim());
											builder.append("Amount : "+arr1[0].trim()).append("\nCurrent Amt : "+arr1[1].trim()).append("\nTxn Type : "+arr1[2].trim());
											builder.append("\nUserName : "+arr1[3].trim()).append("\nPaymentType : "+arr1[4].trim()).append("\nDate-Time:"+arr1[5].trim());
											builder.append("\nRemark : ");
											translst.add(recharge);  
											detaillist.add(builder.toString());
										}
									}
								}
								getCrdDbtInfoDialog(translst,detaillist);
							}else{
								System.out.println("If-----> fos dialog" + res);
								getInfoDialog(res);
							}
							blanceMethod();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};

			public void run() {
				try {
					String message ;
					String url;
					String mobile_number;
					message = message12;
					url = new String("http://api.example/service/APIs.aspx?");
					mobile_number = number;
					String params = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
					String sender_news = params.replaceAll("<message>",	URLEncoder.encode(message)).replaceAll(
							"<mobile_number>", mobile_number);
					if(indexx==3 ||indexx==20 ||indexx==21 ||indexx==200 ||indexx==201 ||indexx==202 ||indexx==203||indexx==204){
						System.out.println("urldmrrrrrrr="+url+ sender_news);
						res = CustomHttpClient.executeHttpGet(url+ sender_news);
					}else{
						System.out.println("urldmrrrrrrr="+url+ sender_news+"&balance=DMR");
						res = CustomHttpClient.executeHttpGet(url+ sender_news+"&balance=DMR");
					}
					System.out.println("dmrresp==" + res);
				} catch (Exception e) {
					res="";
					e.printStackTrace();
				}
				{  
					
					Message msg = Message.obtain();
					msg.what = 2;
					final Bundle bundle = new Bundle();
					bundle.putString("text", "done");
					msg.setData(bundle);
					grpmessageHandler2.sendMessage(msg);
				}
			}
		}.start();
	}
	
	public class TansAdapter extends BaseAdapter
	{
	    private Context context;
	    private List<TranslistBean> translst11;
	    private LayoutInflater inflater;
	    private ViewHolder holder;
	    public TansAdapter(Context context,List<TranslistBean> translst1) {
	    	 this.context = context;
	    	 this.translst11 = translst1;
	    	 inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return translst11.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
		    if(convertView==null){
				convertView = inflater.inflate(R.layout.translist, parent,false);
				holder = new ViewHolder();
				holder.row00  = (TextView)convertView.findViewById(R.id.txtrow1);
			    holder.row11 = (TextView)convertView.findViewById(R.id.txtrow2); 
			    convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
		    final TranslistBean lst = translst11.get(position);
		    holder.row00.setText(""+lst.getRr1());
		    holder.row11.setText(""+lst.getRr2());
		    return convertView;
		}
		
		public class ViewHolder 
		  {
		   public TextView row00;
		   public TextView row11;
		   
		  }
	}
	
	public class TansAdapter212 extends BaseAdapter
	{
	    private Context context;
	    private List<ChildNameBean> translst11;
	    private List<ChildNameBean> items22;
	    private LayoutInflater inflater;
	    private EditText mobileedtchild;
	    private Dialog dlgchild;
	    private Filter fRecords;
	    public TansAdapter212(Context context,List<ChildNameBean> translst1,List<ChildNameBean> items,EditText mobileedtchild,Dialog dlgchild) {
	    	 this.context = context;
	    	 this.translst11 = translst1;
	    	 this.items22=items;
	    	 this.mobileedtchild=mobileedtchild;
	    	 this.dlgchild=dlgchild;
	    	 inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return translst11.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final ViewHolder holder;
		    if(convertView==null){
				convertView = inflater.inflate(R.layout.childrow, parent,false);
				holder = new ViewHolder();
				holder.LinearLayout01=(LinearLayout)convertView.findViewById(R.id.LinearLayout01);
			    holder.row11 = (TextView)convertView.findViewById(R.id.textname);
			    holder.row22 = (TextView)convertView.findViewById(R.id.textphone); 
			    holder.row33 = (TextView)convertView.findViewById(R.id.textbal);
			    convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
		    final ChildNameBean lst = translst11.get(position);
		    holder.row11.setText(""+lst.getName1());
		    holder.row22.setText(""+lst.getPhoneNo1());
		    holder.row33.setText(""+lst.getChbal());
		    holder.LinearLayout01.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					String mobile2 = lst.getPhoneNo1();
					if(mobile2.length()>10){
						mobile2 = mobile2.substring(mobile2.length()-10);
					}
					dlgchild.dismiss();
					mobileedtchild.setText(""+mobile2);
				}});
		    return convertView;
		}
		
		public class ViewHolder 
		  {
		   public TextView row11;
		   public TextView row22;
		   public TextView row33;
		   public LinearLayout LinearLayout01;
		   
		  }
		
		public android.widget.Filter getFilter() 
		 {
			 if(fRecords == null)
			 {
				 fRecords = new RecordFilter();
			 }
			 return fRecords;
		 }

		 private class RecordFilter extends android.widget.Filter
		 {
		 @Override
		 protected FilterResults performFiltering(CharSequence constraint)
		 {
		 FilterResults results=new FilterResults();;
		    
		 System.out.println("filter text===="+constraint);
		 
		 if (constraint!=null && constraint.length()!=0) 
		 {
		                List<ChildNameBean> filteredItems = new ArrayList<ChildNameBean>();
		                for (ChildNameBean c : items22) 
		                {
		                	 if(c.getName1().toUpperCase().contains(constraint.toString().toUpperCase()))
		                     {
		                         filteredItems.add(c);
		                     }
		                
		          }
		                results.values = filteredItems;
		                results.count = filteredItems.size();
		                
		         
		     }
		     else
		     {
		    	 System.out.println("---------No need for filter--------");
		            results.values = items22;
		            results.count = items22.size();
		     }
		 
		 return results;
		 }

		        @Override
		        protected void publishResults(CharSequence constraint, FilterResults results)
		        {

		            if (results.count == 0)
		            {
		            	System.out.println("if results.count == 0");
		            	translst11 = (List<ChildNameBean>) results.values;
		                notifyDataSetChanged();
				          
		            }
		            else
		            {
		            	System.out.println("else results.count == 0");
		            	translst11 = (List<ChildNameBean>) results.values;
		                notifyDataSetChanged();
		            }

		        }

		 }		
	}
	
	private void getCrdDbtInfoDialog(List<TranslistBean> translst,final List<String> detaillist){
			
		 final Dialog d2 = new Dialog(conthome);
	      d2.getWindow();
	      d2.requestWindowFeature(Window.FEATURE_NO_TITLE);
	      d2.setContentView(R.layout.crdrlistdialog);
	      d2.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	      TextView textView1 = (TextView) d2.findViewById(R.id.textViewtitle111);
	      textView1.setText("Bill Payment Info");
	     
	      ListView lvcontact=(ListView)d2.findViewById(R.id.lvtransaction111);
	      
	      TansAdapter adapter=new TansAdapter(HomeScreenActivityDMR.this,translst);
	      lvcontact.setAdapter(adapter);
	      adapter.notifyDataSetChanged();  
	      lvcontact.setOnItemClickListener(new OnItemClickListener() {
		        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	final String info=detaillist.get(position);
		        	final Dialog d4 = new Dialog(HomeScreenActivityDMR.this);
				       d4.getWindow();
				       d4.requestWindowFeature(Window.FEATURE_NO_TITLE);
				       d4.setContentView(R.layout.customdialog);
				       d4.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
				       TextView textView = (TextView) d4.findViewById(R.id.textViewtitle1);
				       textView.setText("Detail Info");
				       TextView txtmsg = (TextView) d4.findViewById(R.id.textViewmsg1);
				       txtmsg.setText(""+info);
				       Button btn=(Button)d4.findViewById(R.id.BTN_OK1);
				       btn.setText("OK");
				       btn.setOnClickListener( new View.OnClickListener() 
				           { public void onClick(View v)
					          { d4.dismiss();  }
				           });
				       Button btn1=(Button)d4.findViewById(R.id.BTN_CANCEL1);
				       btn1.setText("Cancel");
				       btn1.setOnClickListener( new View.OnClickListener() 
				           { public void onClick(View v)
					          {  
				        	   d4.dismiss();  
					          }
				           });
		
		     d4.show();}} );    
	      d2.setCancelable(false);
	       Button bton11=(Button)d2.findViewById(R.id.BTN_OK111);
	       bton11.setOnClickListener( new View.OnClickListener() 
	           { public void onClick(View v)
		          { d2.dismiss();  }
	           });
	       Button btn1=(Button)d2.findViewById(R.id.BTN_CANCEL111);
	       btn1.setOnClickListener( new View.OnClickListener() 
	           { public void onClick(View v)
		          {  
	        	   d2.dismiss();  }
	           });
	      d2.show();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		  if(keyCode == KeyEvent.KEYCODE_BACK)    {
			  finish();
			  startActivity(new Intent(HomeScreenActivityDMR.this,LoginActivity.class));
			  overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			  return true;
		  }
		  if(keyCode == KeyEvent.KEYCODE_HOME){
	    	  finish();
	    	  moveTaskToBack(true);
	    	  return true;
		   }
		  return super.onKeyDown(keyCode, event);
		}
	


	public class DownloadNews extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			String result="";
			try {
			String message;
			String url;
			String mobile_number;
			message = "news "+ AppUtils.RECHARGE_REQUEST_PIN;
			url = new String("http://api.example/service/APIs.aspx?");
			mobile_number = AppUtils.RECHARGE_REQUEST_MOBILENO;
			String params1 = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
			String sender_news = params1.replaceAll("<message>",URLEncoder.encode(message)).replaceAll("<mobile_number>", mobile_number);
			// the request URL carries the PIN, so only the base address is logged
			System.out.println(url);
			result =CustomHttpClient.executeHttpGet(url + sender_news).toString();
			System.out.println("news="+result);
			}catch(Exception ex){
				ex.printStackTrace();
				result="";
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try{
			if(result!=null && !result.equals("") ){
				textViewnews.setText(Html.fromHtml(result.trim()+"                           "+result.trim()+"                                  "+result.trim()));
				SharedPreferences.Editor edt=PreferenceManager.getDefaultSharedPreferences(conthome).edit();
	    		edt.putString("newmsg", result.trim()+"                           "+result.trim()+"                                  "+result.trim());
	    		edt.commit();
			}else{
				textViewnews.setText("Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    ");
				SharedPreferences.Editor edt=PreferenceManager.getDefaultSharedPreferences(conthome).edit();
	    		edt.putString("newmsg", "Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    ");
	    		edt.commit();
			}
			}catch(Exception ex){
				ex.printStackTrace();
				textViewnews.setText("Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    ");
				SharedPreferences.Editor edt=PreferenceManager.getDefaultSharedPreferences(conthome).edit();
	    		edt.putString("newmsg", "Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    Welcome To Sample Pay (Sample Account).                    ");
	    		edt.commit();
			}
			}
	}
	
	 public class DownloadBalance extends AsyncTask<String, Void, String> {
			@Override
			protected String doInBackground(String... params) {
				String result="";
				try {
				String message;
				String url;
				String mobile_number;
				message = "Bal "+ AppUtils.RECHARGE_REQUEST_PIN;
				url = new String("http://api.example/service/APIs.aspx?");
				mobile_number = AppUtils.RECHARGE_REQUEST_MOBILENO;
				String params1 = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
				String sender_news = params1.replaceAll("<message>",URLEncoder.encode(message)).replaceAll("<mobile_number>", mobile_number);
				// the request URL carries the PIN, so only the base address is logged
				System.out.println(url+"&balance=DMR");
				result =CustomHttpClient.executeHttpGet(url + sender_news+"&balance=DMR").toString();
				System.out.println("balancedmrrrr=="+result);
				}catch(Exception ex){
					System.out.println("error to get balance==================");
					ex.printStackTrace();
					result="";
				}
				return result;
			}

			@Override
			protected void onPostExecute(String result) {
				try{
				if(result!=null && result.contains("Your Balance")){
					result=result.replace("Your Balance is", "").replace("Rs", "").trim();
					textuserbalance.setText(""+result);
				}else{
					textuserbalance.setText("0.00");
				}
				}catch(Exception ex){
					ex.printStackTrace();
					textuserbalance.setText("0.00");
				}
			}
		}
	 
}
