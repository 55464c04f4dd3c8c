package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation", "static-access" })
public class HomeScreenActivity extends BaseActivity {
	
	private Context conthome;
	private List<ContactBean> list;
	private EditText editText2;
	private void doRequest(final String mob,final String message,final int indexx) throws Exception{
		final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);	
		progressDialog.setMessage("Please Wait...");	
		progressDialog.show();
		final Thread checkUpdate = new Thread() {
			String res="";
		
			
			private Handler grpmessageHandler2 = new Handler() {
		        public void handleMessage(Message msg) {
		        	super.handleMessage(msg);
		        	switch (msg.what) { 
		        	case 2:
		        		progressDialog.dismiss();
		        		try{
		        			if(indexx==8 || indexx==10){

		        				List<String> detaillist=new ArrayList<String>();
		        				List<TranslistBean> result=new ArrayList<TranslistBean>();
		        				List<String> detaillist2=new ArrayList<String>();
		        				if (res != null && res.indexOf("<br>") >= 0) {
		        					String temp[]=res.split("<br>");
		        					result.clear();
		        					for(int i=0;i<temp.length-1;i++){ 
		        						temp[i] = temp[i].replaceAll("<br>", "");
		        						temp[i] = temp[i].replaceAll(",", "");
		        						int c=i+1;
		        						String details = "( "+c+" )\n";	
		        						String test[]=temp[i].split("\\*");
		        						if(test.length>0){		
		        							TranslistBean translist = new TranslistBean();
		        							
		        							String amtstatus=test[0].substring(test[0].indexOf(":")+1, test[0].length()).toString().toUpperCase().trim();
		        							translist.setRr1(amtstatus+" - "+test[5].trim()+" - "+test[2].trim());
		        							translist.setRr2(test[8].trim());
		        							
		        							details += "Status"+" : "+amtstatus+"\n"+"Txn ID"+" : "+test[1].trim()+"\n"
		        									+"Mobile"+" : "+test[2].trim()+"\n"+"Operator"+" : "+test[3].trim().toUpperCase()+"\n"
		        									+"Opening Bal"+" : "+test[4].trim()+"\n"+"Amount"+" : "+test[5].trim()+"\n"
		        									+"Closing Bal"+" : "+test[6].trim()+"\n"+"Commission"+" : "+test[7].trim()+"\n"
		        									+"Date-Time"+":"+test[8].trim();
		        							
		        							
		        							detaillist2.add(test[1]);
		        							result.add(translist);
		        							detaillist.add(details);	
		        						}
		        					    }

		        					}

		        				getTransactionInfoDialog(result,detaillist2,detaillist);

		        			} 

		        			else if(indexx==6 || indexx==7){

		        				List<String> detaillist=new ArrayList<String>();
		        				List<TranslistBean> result=new ArrayList<TranslistBean>();
		        				if (res != null && res.indexOf("<br>") >= 0) {
		        					String temp[]=res.split("<br>");

		        					result.clear();
		        					for(int i=0;i<temp.length-1;i++){
		        						String details = "( "+(i+1)+" )\n";	
		        						String test[]=temp[i].split("\\*");
		        						if(test.length==7){
		        							TranslistBean translist = new TranslistBean();
		        							translist.setRr1(test[0].trim()+" - "+test[1].trim()+" - "+test[2].trim());
		        							translist.setRr2(test[5].trim());
		        							details += "Amount"+" : "+test[0].trim()+"\n"+"Current Amt"+" : "+test[1].trim()+"\n"
		        									+"Txn Type"+" : "+test[2].trim()+"\n"+"UserName"+" : "+test[3].trim()+"\n"
		        									+"PaymentType"+" : "+test[4].trim()+"\n"+"Date-Time"+":"+test[5].trim()+"\n"
		        									+"Remark"+" : "+test[6].trim();

		        							result.add(translist);
		        							detaillist.add(details);
		        						}else if(test.length>0){
		        							TranslistBean translist = new TranslistBean();
		        							translist.setRr1(test[0].trim()+" - "+test[1].trim()+" - "+test[2].trim());
		        							translist.setRr2(test[5].trim());
		        							details += "Amount"+" : "+test[0].trim()+"\n"+"Current Amt"+" : "+test[1].trim()+"\n"
		        									+"Txn Type"+" : "+test[2].trim()+"\n"+"UserName"+" : "+test[3].trim()+"\n"
		        									+"PaymentType"+" : "+test[4].trim()+"\n"+"Date-Time"+":"+test[5].trim()+"\n"
		        									+"Remark"+" : "+"";

		        							result.add(translist);
		    	        					detaillist.add(details);
		        						}
		        						

		        					    }

		        					}

		        				getCrdDbtInfoDialog(result,detaillist);

		        				}
		        			else if(indexx==9){
		        				if(res!=null && res.contains("change successfully")){
		        					// the new PIN is the last four characters of the request message
		        					String str=message.trim();
		        					String revstr=new StringBuffer(str).reverse().toString().trim().substring(0, 4).trim();
		        					revstr=new StringBuffer(revstr).reverse().toString().trim();
									SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
				            		SharedPreferences.Editor edt = prfs.edit();
				            		edt.putString("pin", revstr);
				            		edt.putString(AppUtils.RECHARGE_REQUEST_PIN, revstr);
				            		edt.commit();
				            		AppUtils.RECHARGE_REQUEST_PIN=revstr;
		        				}else{
		        					getInfoDialog(res);
		        				}
		        			}else{
		        				getInfoDialog(res);
		        			}
		        			balanceMethod();

		        			}catch(Exception e){
		        				e.printStackTrace();
		        			}
		        	}
		        }
		    };
			public void run() {
				try {
					String url = new String(
							"http://topup.example/ReCharge/APIs.aspx?");
							String param = new String(			
					"Mob=<mobile_number>&message=<message>&source=ANDROID");
                              
					param = param.replaceAll("<message>",URLEncoder.encode(message));
					param = param.replaceAll("<mobile_number>", URLEncoder.encode(mob));
					res = CustomHttpClient.executeHttpGet(url + param);
					System.out.println("res=" + res);
				} catch (Exception e) {
					res = "";
					e.printStackTrace();
				} 
						
				Message msg = Message.obtain();
				msg.what = 2;
				Bundle bundle = new Bundle();
				bundle.putString("text", "done");
				msg.setData(bundle);
				grpmessageHandler2.sendMessage(msg);

			}
		};
		checkUpdate.start();
	}

	private void getCrdDbtInfoDialog(final List<TranslistBean> result, final List<String> detaillist){

    	    final Dialog dialog2 = new Dialog(conthome);
    	    dialog2.getWindow();
    	    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	    dialog2.setContentView(R.layout.crdrlistdialog);  
    	    dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    		TextView textViewtitle=(TextView)dialog2.findViewById(R.id.textViewtitle111);
    		textViewtitle.setText("Recharge Info");
    		ListView lv=(ListView)dialog2.findViewById(R.id.lvtransaction111);
    		TansAdapter translst=new TansAdapter(HomeScreenActivity.this,result);
	    	lv.setAdapter(translst);
	    	translst.notifyDataSetChanged();	 
	    	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
	    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    			
	    			final String rsa=detaillist.get(position);
	    			final Dialog dialog11 = new Dialog(HomeScreenActivity.this);
	               	    dialog11.getWindow();
	               	    dialog11.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               	    dialog11.setContentView(R.layout.customdialog);  
	               	    dialog11.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	               		TextView textViewtitle1=(TextView)dialog11.findViewById(R.id.textViewtitle1);
	               		textViewtitle1.setText("Detail Info");
	               		
	               		final TextView textViewmsg1=(TextView)dialog11.findViewById(R.id.textViewmsg1);
	               		textViewmsg1.setText(""+rsa);

	               		
	               		final Button btn=(Button)dialog11.findViewById(R.id.BTN_OK1);
	               		btn.setText("OK");
	               		btn.setOnClickListener(new OnClickListener() {		
	               			public void onClick(View v) {		
	               				dialog11.dismiss();	
	    		           	}	
	    				});
	    				final Button btn2=(Button)dialog11.findViewById(R.id.BTN_CANCEL1);
	    				btn2.setText("Cancel");
	    				btn2.setOnClickListener(new OnClickListener() {		
	    					public void onClick(View v) {		
	    						dialog11.dismiss();	
	    		           	}	
	    				});
	    				dialog11.show();
	    			
	    			}
	    	    	});	
	    		dialog2.setCancelable(false);
	    		final Button btnCancelinfo11=(Button)dialog2.findViewById(R.id.BTN_OK111);
	    		btnCancelinfo11.setOnClickListener(new OnClickListener() {		
	    			public void onClick(View v) {		
	    				dialog2.dismiss();
	           	}	
			});
			
			final Button btnCancelinfo12=(Button)dialog2.findViewById(R.id.BTN_CANCEL111);
			btnCancelinfo12.setOnClickListener(new OnClickListener() {		
				public void onClick(View v) {
					dialog2.dismiss();	
		           	}	
				});
			dialog2.show();
    	}	
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> result, final List<String> detaillist){
    	    final Dialog dialog2 = new Dialog(conthome);
    	    dialog2.getWindow();
    	    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	    dialog2.setContentView(R.layout.crdrlistdialogfos);  
    	    dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    		TextView textViewtitle=(TextView)dialog2.findViewById(R.id.textViewtitle111);
    		textViewtitle.setText("Recharge Info");
    		ListView lv=(ListView)dialog2.findViewById(R.id.lvtransaction111);
    		TansAdapter translst=new TansAdapter(HomeScreenActivity.this,result);
	    	lv.setAdapter(translst);
	    	translst.notifyDataSetChanged();	 
	    	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
	    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    			
	    			final String rsa=detaillist.get(position);
	    			final Dialog dialog11 = new Dialog(HomeScreenActivity.this);
	               	    dialog11.getWindow();
	               	    dialog11.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               	    dialog11.setContentView(R.layout.customdialog);  
	               	    dialog11.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	               		TextView textViewtitle1=(TextView)dialog11.findViewById(R.id.textViewtitle1);
	               		textViewtitle1.setText("Detail Info");
	               		
	               		final TextView textViewmsg1=(TextView)dialog11.findViewById(R.id.textViewmsg1);
	               		textViewmsg1.setText(""+rsa);

	               		
	               		final Button btn=(Button)dialog11.findViewById(R.id.BTN_OK1);
	               		btn.setText("OK");
	               		btn.setOnClickListener(new OnClickListener() {		
	               			public void onClick(View v) {		
	               				dialog11.dismiss();	
	    		           	}	
	    				});
	    				final Button btn2=(Button)dialog11.findViewById(R.id.BTN_CANCEL1);
	    				btn2.setText("Cancel");
	    				btn2.setOnClickListener(new OnClickListener() {		
	    					public void onClick(View v) {		
	    						dialog11.dismiss();	
	    		           	}	
	    				});
	    				dialog11.show();
	    			
	    			}
	    	    	});	
	    		dialog2.setCancelable(false);
	    		final Button btnCancelinfo11=(Button)dialog2.findViewById(R.id.BTN_OK111);
	    		btnCancelinfo11.setOnClickListener(new OnClickListener() {		
	    			public void onClick(View v) {		
	    				dialog2.dismiss();
	           	}	
			});
			
			final Button btnCancelinfo12=(Button)dialog2.findViewById(R.id.BTN_CANCEL111);
			btnCancelinfo12.setOnClickListener(new OnClickListener() {		
				public void onClick(View v) {
					dialog2.dismiss();	
		           	}	
				});
			dialog2.show();
    	}	
	
	public class TansAdapter extends BaseAdapter {
		private Context context;
		private ViewHolder holder;
		private List<TranslistBean> translst11;
		private LayoutInflater inflater;
    	public TansAdapter(Context context, List<TranslistBean> translst11) {
    		this.context=context;
			this.translst11 = translst11;
			inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.translist, parent, false);
				holder = new ViewHolder();
				
				holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
				holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			TranslistBean mlt = translst11.get(position);    
			holder.row00.setText(""+mlt.getRr1());
			holder.row11.setText(""+mlt.getRr2());  
			
			return convertView;   
		}       
		public class ViewHolder {     
			public TextView row00;
			public TextView row11;
		}		
	}
	public class TansAdapteroffh extends BaseAdapter {
		private Context context;
		private List<ModelClassRoffer> detaillist2;
		private LayoutInflater inflater;
		private Dialog tofrom;
    	public TansAdapteroffh(Context context, List<ModelClassRoffer> detaillist2,Dialog tofrom) {
    		this.context=context;
    		this.tofrom=tofrom;
			this.detaillist2 = detaillist2;
			inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public int getCount() {
			return detaillist2.size();
		}
		public Object getItem(int position) {   
			return position;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.rofferrow, parent, false);
				holder = new ViewHolder();
				holder.textrs= (TextView) convertView.findViewById(R.id.textrs);
				
				holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final ModelClassRoffer mlt = detaillist2.get(position);    
			holder.textrs.setText(""+mlt.getRs());
			holder.textdesc.setText(""+mlt.getDesc());
			holder.textrs.setOnClickListener(new OnClickListener(){  
        		public void onClick(View v)  
        		{ 
        			try{
        				tofrom.dismiss();
        			}catch(Exception e){
        				
        			}
        			String rsamt=mlt.getRs().trim();
        			editText2.setText(""+rsamt);
        			
        		}  
        		});  
			return convertView;   
		}       
		public class ViewHolder {     
			public TextView textrs;
			public TextView textdesc;
		}		
	}
	public class TansAdapterPlanDTH extends BaseAdapter {
		private Context context;
		private List<ModelPlanSubDTH> detaillist2;
		private LayoutInflater inflater;
		private Dialog tofrom;
    	public TansAdapterPlanDTH(Context context, List<ModelPlanSubDTH> detaillist2,Dialog tofrom) {
    		this.context=context;
    		this.tofrom=tofrom;
			this.detaillist2 = detaillist2;
			inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public int getCount() {
			return detaillist2.size();
		}
		public Object getItem(int position) {   
			return position;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.dthplanrow, parent, false);
				holder = new ViewHolder();
				holder.text1month= (TextView) convertView.findViewById(R.id.text1month);
				holder.text3month= (TextView) convertView.findViewById(R.id.text3month);
				holder.text6month= (TextView) convertView.findViewById(R.id.text6month);
				holder.text12month= (TextView) convertView.findViewById(R.id.text12month);
				holder.textplanname = (TextView) convertView.findViewById(R.id.textplanname);
				holder.textdesc= (TextView) convertView.findViewById(R.id.textdesc);
				holder.textlastupdate= (TextView) convertView.findViewById(R.id.textlastupdate);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final ModelPlanSubDTH mlt = detaillist2.get(position);    

			String month1=mlt.getMonth1();
			if(month1.equalsIgnoreCase(""))
			{
				holder.text1month.setVisibility(View.GONE);
			}
			else
			{
				holder.text1month.setVisibility(View.VISIBLE);
				holder.text1month.setText(""+month1+"\nRs. "+mlt.getMnt1rs());
			}
			
			String month3=mlt.getMonth3();
			if(month3.equalsIgnoreCase(""))
			{
				holder.text3month.setVisibility(View.GONE);
			}
			else
			{
				holder.text3month.setVisibility(View.VISIBLE);
				holder.text3month.setText(""+month3+"\nRs. "+mlt.getMnt3rs());
			}
			
			String month6=mlt.getMonth6();
			if(month6.equalsIgnoreCase(""))
			{
				holder.text6month.setVisibility(View.GONE);
			}
			else
			{
				holder.text6month.setVisibility(View.VISIBLE);
				holder.text6month.setText(""+month6+"\nRs. "+mlt.getMnt6rs());
			}
			
			String month12=mlt.getMonth12();
			if(month12.equalsIgnoreCase(""))
			{
				holder.text12month.setVisibility(View.GONE);
			}
			else
			{
				holder.text12month.setVisibility(View.VISIBLE);
				holder.text12month.setText(""+month12+"\nRs. "+mlt.getMnt12rs());
			}
			holder.textplanname.setText(""+mlt.getPlanname());
			holder.textdesc.setText(""+mlt.getDesc());
			holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
			
			holder.text1month.setOnClickListener(new OnClickListener(){  
        		public void onClick(View v)  
        		{ 
        			try{
        				tofrom.dismiss();
        			}catch(Exception e){
        				
        			}
        			String rsamt=mlt.getMnt1rs().trim();
        			editText2.setText(""+rsamt);
        			
        		}  
        		});
			holder.text3month.setOnClickListener(new OnClickListener(){  
        		public void onClick(View v)  
        		{ 
        			try{
        				tofrom.dismiss();
        			}catch(Exception e){
        				
        			}
        			String rsamt=mlt.getMnt3rs().trim();
        			editText2.setText(""+rsamt);
        			
        		}  
        		});
			holder.text6month.setOnClickListener(new OnClickListener(){  
        		public void onClick(View v)  
        		{ 
        			try{
        				tofrom.dismiss();
        			}catch(Exception e){
        				
        			}
        			String rsamt=mlt.getMnt6rs().trim();
        			editText2.setText(""+rsamt);
        			
        		}  
        		});
			holder.text12month.setOnClickListener(new OnClickListener(){  
        		public void onClick(View v)  
        		{ 
        			try{
        				tofrom.dismiss();
        			}catch(Exception e){
        				
        			}
        			String rsamt=mlt.getMnt12rs().trim();
        			editText2.setText(""+rsamt);
        			
        		}  
        		});
			return convertView;   
		}       
		public class ViewHolder {     
			public TextView text1month;
			public TextView text3month;
			public TextView text6month;
			public TextView text12month;
			public TextView textplanname;
			public TextView textdesc;
			public TextView textlastupdate;
		}		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ( (keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
			Intent intent = new Intent(HomeScreenActivity.this, LoginActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
			return true;
    	}else if ( (keyCode == KeyEvent.KEYCODE_HOME)) {
    		moveTaskToBack(true);
    		return true;
    	}
		return super.onKeyDown(keyCode, event);
	}
}
