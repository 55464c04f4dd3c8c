package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivityDMR extends Activity {
	private EditText editText1;
	private EditText editText2;
	private ImageView imgView;
	private Integer[] mThumbIdsfinaloperator;
	private String[] menuItemsoperator;
	private Dialog viewDialogrHomebb,myDialogbase;
	private final String[] circlenameplanddb,expmobileProviderArrayplanb, 
	expmobileProviderArraybb,expmobileProviderArrayrofferb,expdthProvidersbb,expdthProvidersinfob;
	private final Integer[] circlenameplanImageddb,expmobileProviderArrayImagesbb,expdthProvidersImagesbb;
	private String selectedoperatorname,selectedoperatorshortcd;
	protected void methodOperatorSelectHomeDMRExpDTHbb(final int indexx, final String menuname) {
        viewDialogrHomebb= new Dialog(this);
        viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater myInflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = myInflater.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(layout);
        viewDialogrHomebb.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();
		TextView texttitleoperator=(TextView) layout.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
		texttitleoperator.setText("Postpaid Bills");
		menuItemsoperator=expdthProvidersbb;
		mThumbIdsfinaloperator=expdthProvidersImagesbb;
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(this, menuItemsoperator,
				mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				System.out.println("Select Operator is: " +selectedoperatorname);
				selectedoperatorshortcd=expdthProvidersbb[position];
				String shortcode=expdthProvidersbb[position];
				String shortcodeinfo=expdthProvidersinfob[position];
				getExpDialogHomeDMRbbdth(selectedoperatorname,indexx, menuname, shortcode,shortcodeinfo);
			}
		});
	}
	private void getExpDialogHomeDMRbbdth(String selectedoperatorname,int indexx, String menuname, final String shortcode, final String shortcodeinfo) {
		
		System.out.println("shortcodeinfo=="+shortcodeinfo);
		myDialogbase = getMyDialog( indexx,  menuname, shortcode);
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 20) });
		imgView = getImgView();
		TableRow tableRow = (TableRow)myDialogbase.findViewById(R.id.tableRow1my);
		editText1.setHint("Sr No");
		editText1.setHeight(100);
		tableRow.addView(editText1);
		tableRow.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					FetchFromContactBase1();
				}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		TableRow tableRow2 = (TableRow)myDialogbase.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		final  CheckBox checkBoxautoroffer = (CheckBox)myDialogbase.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		if(shortcodeinfo.equalsIgnoreCase("")|| selectedoperatorname.equalsIgnoreCase("Videocon")){
			checkBoxautoroffer.setVisibility(View.GONE);
		}else{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
			 boolean autohlrcheck = prefs.getBoolean("autodthinfo", true);
			 checkBoxautoroffer.setVisibility(View.VISIBLE);
			 checkBoxautoroffer.setChecked(autohlrcheck);
		}
		checkBoxautoroffer.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		        boolean checked = ((CheckBox) v).isChecked();
		        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
    	        Editor edit = prefs.edit();
    	        edit.putBoolean("autodthinfo",checked);
    	        edit.commit();
		    }
		});

		editText1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String texthlr =s+"";
				if(!(texthlr.length() >9))
				return;
				if(shortcodeinfo.equalsIgnoreCase("") && shortcodeinfo.equalsIgnoreCase("Videocon"))
					return;
				if(shortcodeinfo.equalsIgnoreCase("Airteldth")){
					if(texthlr.length() ==10){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}
					}
					
				}else 	if(shortcodeinfo.equalsIgnoreCase("Dishtv")){
					if(texthlr.length() ==11){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}
					}
					
				}else 	if(shortcodeinfo.equalsIgnoreCase("TataSky")){
					if(texthlr.length() ==10){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}	
					}
					
				}else	if(shortcodeinfo.equalsIgnoreCase("Sundirect")){
					if(texthlr.length() ==11){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}
					}
					
				}

				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		Button textcustinfoutility=(Button)myDialogbase.findViewById(R.id.textcustinfoutility);
		if(shortcodeinfo.equalsIgnoreCase("")){
			textcustinfoutility.setVisibility(View.GONE);
		}else{
			textcustinfoutility.setVisibility(View.VISIBLE);
		}
		textcustinfoutility.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String texthlr=editText1.getText().toString().trim();
				if(!(texthlr.length() >3)){
					Toast.makeText(BaseActivityDMR.this, "Invalid Sr. Number.", Toast.LENGTH_LONG).show();
					return;
				}
				String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
				String parameter22=new String(gurladdress);
				String oo=URLEncoder.encode(shortcodeinfo);
				parameter22=parameter22.replaceAll("<optr>", oo);
				parameter22=parameter22.replaceAll("<mobi>",texthlr);
				getDTHinfo(parameter22);
			}
		});
		myDialogbase.show();
		
	}
	
	protected void getDTHinfo(final String parameter22) {
		final ProgressDialog progressDialog=new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		// The request runs off the UI thread; the handler shows the result.
		Thread t = new Thread() {
			String resp="";
		public void run() {

			Message grpresp = Message.obtain();
			
			try {
				String URL=parameter22;
				grpresp.what=2;
				System.out.println("parameter22=="+parameter22.replaceAll("apikey=[^%]*", "apikey=***"));
				resp = CustomHttpClient.executeHttpGet(URL);
				
				System.out.println("oper=="+resp);
				
				Bundle b = new Bundle();
		        b.putString("text", "");
		        grpresp.setData(b);

			} catch (Exception e) {
				Bundle b = new Bundle();
		        b.putString("text", "");
		        grpresp.setData(b);
				e.printStackTrace();
				resp="";
			}
			grpmessageHandler2.sendMessage(grpresp);
		}

		private Handler grpmessageHandler2 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what!=2)
					return;
				progressDialog.dismiss();
				
				if(!resp.equalsIgnoreCase("")){
					
					try{
						resp="["+resp+"]";
						JSONArray host= new JSONArray(resp);
						
						for(int i=0;i<host.length();i++)
						{    
							JSONObject c = (JSONObject) host.getJSONObject(i);
							
					        String tel=c.getString("tel").trim();
					        String operator=c.getString("operator").trim();
					        String records=c.getString("records").trim();
					        JSONArray host1= new JSONArray(records);
					        for(int j=0;j<host1.length();j++)
							{
					        	JSONObject c1 = (JSONObject) host1.getJSONObject(j);
					        	String MonthlyRecharge=c1.getString("MonthlyRecharge").trim();
					        	String Balance=c1.getString("Balance").trim();
					        	String customerName=c1.getString("customerName").trim();
					        	String status=c1.getString("status").trim();
					        	String NextRechargeDate=c1.getString("NextRechargeDate").trim();
					        	String planname=c1.getString("planname").trim();
									
									final Dialog dialog=new Dialog(BaseActivityDMR.this);
									dialog.getWindow();
									dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog.setContentView(R.layout.dthcustinfodialog);
									dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
									dialog.setCancelable(true);
									final TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
									final TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
									final TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
									final TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
									final TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
									final TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
									final TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
									final Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
									
									textdthoperator.setText(tel+" - "+operator);
									textdthcustname.setText("Name : "+customerName);
									textdthstatus.setText("Status : "+status);
									textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge);
									textdthbalance.setText("Balance : "+Balance.replace("-", ""));
									textdthplan.setText("Plan Name : "+planname);
									textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate);
									textdthcustclose.setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											dialog.dismiss();
										}
									});
									dialog.show();
								
									
							}
						}
					}catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
					
					}
				}else{
					Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
					
				}
			}	
		};
	};
	t.start();
	}

	protected void methodOperatorSelectHomeDMRExpbb(final int indexx, final String menuname) {
        viewDialogrHomebb= new Dialog(this);
        viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater myInflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = myInflater.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(layout);
        viewDialogrHomebb.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();
		TextView texttitleoperator=(TextView) layout.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
		texttitleoperator.setText("Postpaid Bills");
		menuItemsoperator=expmobileProviderArraybb;
		mThumbIdsfinaloperator=expmobileProviderArrayImagesbb;
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(this, menuItemsoperator,
				mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				System.out.println("Select Operator is: " +selectedoperatorname);
				selectedoperatorshortcd=expmobileProviderArraybb[position];
				String shortcode=expmobileProviderArraybb[position];
				String shortcodeoffer=expmobileProviderArrayrofferb[position];
				String shortcodeplan=expmobileProviderArrayplanb[position];
				getExpDialogHomeDMRbb(selectedoperatorname,indexx, menuname, shortcode,shortcodeoffer,shortcodeplan);
			}
		});
	}
	private void getExpDialogHomeDMRbb(String selectedoperatorname,int indexx, String menuname, final String shortcode, final String shortcodeoffer, final String shortcodeplan) {
		
		myDialogbase = getMyDialog( indexx,  menuname, shortcode);
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		imgView = getImgView();
		TableRow tableRow = (TableRow)myDialogbase.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow.addView(editText1);
		tableRow.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					FetchFromContactBase1();
				}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		TableRow tableRow2 = (TableRow)myDialogbase.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		myDialogbase.show();
		
		TableRow tableRowplanoffer=(TableRow) myDialogbase.findViewById(R.id.tableRowplanoffer);
		tableRowplanoffer.setVisibility(View.VISIBLE);
		final Button textViewplanh=(Button)myDialogbase.findViewById(R.id.textViewplanh);
		final Button textViewplanrrh=(Button)myDialogbase.findViewById(R.id.textViewplanrrh);
		
		if(shortcodeoffer.equalsIgnoreCase("")){
			textViewplanrrh.setVisibility(View.GONE);
		}else{
			textViewplanrrh.setVisibility(View.VISIBLE);
		}
		
		if(shortcodeplan.equalsIgnoreCase(""))
		{
			textViewplanh.setVisibility(View.GONE);
		}else{
			textViewplanh.setVisibility(View.VISIBLE);
		}
		
		textViewplanh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(shortcodeplan.equalsIgnoreCase("")){
					final Dialog dialog= new Dialog(BaseActivityDMR.this);
			        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			        LayoutInflater myInflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			        View layout = myInflater.inflate(R.layout.ireffplanlist, null);
			        dialog.setContentView(layout);
			        dialog.setCancelable(false);
			        dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			        dialog.show();
			        LinearLayout linlaybackweb = (LinearLayout) layout.findViewById(R.id.linlaybackweb);
			        
			        WebView webView=(WebView)layout.findViewById(R.id.webplan);
			        		WebSettings settings = webView.getSettings();
	                        settings.setJavaScriptEnabled(true);
	                        webView.loadUrl("http://www.ireff.in");
			      
			        webView.setWebViewClient(new WebViewClient() {
		                   @Override
		                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
		                                view.loadUrl(url);
		                                return false;
		                        }
			        });    
			        
			        // Back closes the dialog; every key is consumed.
			        dialog.setOnKeyListener(new OnKeyListener()
					{       
					        @Override
					        public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) 
					        {   
					            if ((keyCode ==  KeyEvent.KEYCODE_BACK)) 
					            {
					                dialog.dismiss();
					            }
					            return true;
					        }
					});
				}else{
					 final Dialog dialog= new Dialog(BaseActivityDMR.this);
				        dialog.getWindow();
				        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				        dialog.setContentView(R.layout.simpleplandialog);
				        dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				        final TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
				        textoperator.setText(shortcodeplan);
				        dialog.setCancelable(false);
				        
				        final Spinner spinplancircle =(Spinner)dialog.findViewById(R.id.spinplancircle);
					        CustomAdapter tmtoperatoradapter=new CustomAdapter(BaseActivityDMR.this, R.layout.spinner, circlenameplanddb, circlenameplanImageddb);
							spinplancircle.setAdapter(tmtoperatoradapter);
							tmtoperatoradapter.notifyDataSetChanged();
						
						final Button btn_frgtsubmit = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
						final Button btn_frgtcancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);
						
						btn_frgtsubmit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 int postemp=spinplancircle.getSelectedItemPosition();
				   				 String selectedlcirl =circlenameplanddb[postemp];
				   				 dialog.dismiss();
				   				String gurladdress="http://plans.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
				   				String parameter22=new String(gurladdress);
				   				String oo=URLEncoder.encode(shortcodeplan);
				   				String ll=URLEncoder.encode(selectedlcirl);
				   				parameter22=parameter22.replaceAll("<optr>", oo);
				   				parameter22=parameter22.replaceAll("<cirl>",ll);
				   				getSimplePlan(parameter22);
							}
						});
						
						btn_frgtcancel.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
				        dialog.show();
				}
			}
		});
		
		textViewplanrrh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String texthlr=editText1.getText().toString().trim();
				if(texthlr.length() == 10){
				String gurladdress="http://plans.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
				String parameter22=new String(gurladdress);
				String oo=URLEncoder.encode(shortcodeoffer);
				parameter22=parameter22.replaceAll("<optr>", oo);
				parameter22=parameter22.replaceAll("<mobi>",texthlr);
				getRofferh(parameter22);
				}
			}
		});
	}
}
