package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;

// Home screen: main menu grid, profile check, update dialog and operator-selection dialogs.
public class HomeScreenActivityDMR extends BaseActivityDMR{
	private GridView gv;
	private TextView textViewnews, textuserbalance, textusername, textusertype;
	private Context conthome;
	private LinearLayout linlaybottombalance;
	private String[] menuItemsHome;
	private ImageView btn_balrefresh;
	String userName2, mobNo;
	private Integer[] mThumbIdsfinaloperator;
	private String[] menuItemsoperatorHome;
	private Dialog viewDialogrHome, myDialog;
	private String selectedoperatorshortcd, selectedoperatornameHome;
	private EditText editText1;
	private EditText editText2;
	private ImageView imgView;
	
	private final String[] expmobileProviderArray;
	private final String[] expmobileProviderArrayroffer;
	private final String[] expmobileProviderArrayplan;
	private final Integer[] expmobileProviderArrayImages;
	
	private final String[] postpaidProviderArray;
	private final Integer[] postpaidProviderArrayImages;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("Demo Pay (Demo Wallet)");
		conthome=this;		
		if (android.os.Build.VERSION.SDK_INT > 9) {
		      StrictMode.ThreadPolicy policy = 
			                new StrictMode.ThreadPolicy.Builder().permitAll().build();
			      StrictMode.setThreadPolicy(policy);
			    }
		gv = (GridView) findViewById(R.id.gridView1);
        textusertype=(TextView)findViewById(R.id.textusertype);
        textusername=(TextView)findViewById(R.id.textusername);
        btn_balrefresh=(ImageView)findViewById(R.id.btn_balrefresh);
        textuserbalance=(TextView)findViewById(R.id.textuserbalance);
        linlaybottombalance=(LinearLayout)findViewById(R.id.linlaybottombalance);
        textViewnews=(TextView)findViewById(R.id.textViewnews);
        
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(conthome);
        userName2 = sp.getString("un_name", "");
        mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
        System.out.println("HOMESCREEN==>MOBILE NO: " + mobNo);
        
        if (!sp.getBoolean("updatepref", false)) {
   		 // mark that the update check has run.
   		 SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
   		 editor.putBoolean("updatepref", true);
   		 editor.commit();
        try{    
      		 Downloadappupdt firstdwnl = new Downloadappupdt();
      		 if (android.os.Build.VERSION.SDK_INT >= 11) { 
      			  // executeOnExecutor needs API 11 or newer
      			firstdwnl.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      		 } else{
      			firstdwnl.execute();	 
      		 }
      		    		 
      	 }catch(Exception e){
      		 
      	 }
          
        }
        
        
        loadBanks1();
        
        String Newsupdt = sp.getString("newmsg", "Welcome To Demo Pay (Demo Wallet)." +
  	  "                    " +
  	  		"Welcome To Demo Pay (Demo Wallet)." +
  	  "                    " +
  	  		"Welcome To Demo Pay (Demo Wallet)." +
  	  "                    " +
  	  		"Welcome To Demo Pay (Demo Wallet)." +
  	  "                    ");
        
        textViewnews.setSelected(true);
        textViewnews.setSingleLine(true);
        textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textViewnews.setMarqueeRepeatLimit(-1);
        textViewnews.setHorizontallyScrolling(true);
        textViewnews.setFocusableInTouchMode(true);
        textViewnews.setText(""+Newsupdt);
        
        	btn_balrefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				blanceMethod();
				
			}
		});
            
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
		public void onItemClick(AdapterView<?> adapter, View v, int position,
				long id) {
        	String menuitem = menuItemsHome[position];
        	
        	if (menuitem.equalsIgnoreCase("Payment Request")) {
        		
        		payReqMethod();
				
				
			}          	
        	else if(menuitem.equalsIgnoreCase("Reports")){
        		
        		Reports();
           
            }
        	  
            else if(menuitem.equalsIgnoreCase("Dealer List")){
            	
            	showChildListDMR();
            	
            }
        	else if(menuitem.equalsIgnoreCase("Logout")){
        		finish();				
				Intent in = new Intent(HomeScreenActivityDMR.this,
						LoginActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
				
			}
			else if(menuitem.equalsIgnoreCase("Exit")){
				finish();
				moveTaskToBack(true);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
			else if(menuitem.equalsIgnoreCase("XP CREDIT")){
				
				Toast.makeText(HomeScreenActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();
			}
	        else if(menuitem.equalsIgnoreCase("Money Transfer")){
	        	finish();
				
				Intent in = new Intent(HomeScreenActivityDMR.this,FragmentDMTValidate.class);
				
				startActivity(in);
	
			}
	        else if(menuitem.equalsIgnoreCase("XP BAZAAR")){
	        	finish();
			
			Intent in = new Intent(HomeScreenActivityDMR.this,XPBazaarActivity.class);
			
			startActivity(in);

		}
        else if(menuitem.equalsIgnoreCase("XP OFFER")){
	        	finish();
			
			Intent in = new Intent(HomeScreenActivityDMR.this,OffersActivity.class);
			
			startActivity(in);

		}
        else if(menuitem.equalsIgnoreCase("Express Recharge")){
			methodOperatorSelectHomeDMRExp(20, "Express Recharge");
		}
		else if(menuitem.equalsIgnoreCase("Express DTH")){
			methodOperatorSelectHomeDMRExpDTH(21, "Express DTH");
		}
        else if(menuitem.equalsIgnoreCase("Postpaid Bills")){
			methodOperatorSelectHomeDMR(3, "Postpaid Bills");
		}
		else if(menuitem.equalsIgnoreCase("Utility Bills")){
			utilityMethod(4, "Utility Bills");
		}
		else if(menuitem.equalsIgnoreCase("DTH Booking")){
			methodOperatorSelectDthBookDMR("DTH Booking");			
		}
		else if(menuitem.equalsIgnoreCase("Last10 Transaction")){
			
			createConfirmDialog(getCommandStringh(10, "Last5"), 10, "Last10 Transaction");
		}
		else if(menuitem.equalsIgnoreCase("Credit List")){
			
			createConfirmDialog(getCommandStringh(6, "crlist"), 6, "Credit List");
		}
		else if(menuitem.equalsIgnoreCase("Debit List")){
			
			createConfirmDialog(getCommandStringh(7, "dblist"), 7, "Debit List");
		}
		else if(menuitem.equalsIgnoreCase("Payment Transfer")){
			
			getPaymentDialog("", 11, "Payment Transfer", "TFR");
		}
		else if(menuitem.equalsIgnoreCase("Payment Revert")){
			
			getPaymentDialog("", 12, "Payment Revert", "RET");
		}
		else if(menuitem.equalsIgnoreCase("Recharge Status")){
			
			getSearchMobileDialog(8, "Recharge Status", "srcmob");
		}
		else if(menuitem.equalsIgnoreCase("FOS Statements")){
			
			FOSstaments();
		}
        }
       });
            
            try{    
  			  doRequestGetProfile();
  		 }catch(Exception e){
  			 System.out.println("error to get profile dorequest=========");
  			 e.printStackTrace();
  		 }
        
	}
	
	// Fetches the user's profile and opens MyProfile when Aadhaar or PAN is incomplete.
	private void doRequestGetProfile(){	
		
		final ProgressDialog progDialog = ProgressDialog.show(conthome,"Getting Profile!!!", "Please Wait...");
		        
		       Thread ProfileThread = new Thread(){
		        String res="";
		        public void run() {
		           Message msg_p = null;
		           try{
		        	   String urlStr = "http://api.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>";
		        	   urlStr = urlStr.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
		        	   urlStr = urlStr.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
		              
		              // do network task
		              res = CustomHttpClient.executeHttpGet(urlStr);
		              System.out.println(res);
		              
		           }catch(Exception e){
		              
		              e.printStackTrace();
		           }
		           
		           msg_p = Message.obtain();   
		            msg_p.what = 2;
		            Bundle b_p = new Bundle();
		            b_p.putString("text", "done");
		            msg_p.setData(b_p);
		            grpmessageHandler2.sendMessage(msg_p);
		        }
		        
		        private Handler grpmessageHandler2 = new Handler(){
		           public void handleMessage(Message msg_p) {
		              super.handleMessage(msg_p);
		              if(msg_p.what==2){
		            	  progDialog.dismiss();
		                 
		                 try{
		                    
		                    if(res!=null && !res.equals("")) {
		                      // process response                             	
		                       
		                       res = "[" + res + "]";
		                       JSONArray result1 = new JSONArray(res);
		                       
		                       String status="";
		                       String respnse="";
		                      
		                       for (int i = 0; i < result1.length(); i++) {
		                    	   	JSONObject jsonObject1 = result1.getJSONObject(i);
		                            status = jsonObject1.getString("Status").trim();
		                            respnse = jsonObject1.getString("Data").trim();
		                            
		                            
		                        }
		                        
		                        if (status.equalsIgnoreCase("True")) {
		                        	
		                        	respnse = "[" + respnse + "]";
		                            JSONArray result2 = new JSONArray(respnse);
		                            for (int j = 0; j < result2.length(); j++) {
										JSONObject jsonObjectresponse = result2.getJSONObject(j);
										
										try{
											String adharno = jsonObjectresponse.getString("AddharNo").trim();
											
											if(adharno.length()<=11){
												
												   finish();				
												   Intent goto_login1 = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
												   startActivity(goto_login1);
												   overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);  
												 		
											}
										}catch(Exception e){
										}
										
										try{
											String panno = jsonObjectresponse.getString("PanNo").trim();
											
											if(panno.length()<=9){
												
												  finish();				
												  Intent goto_login1 = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
												  startActivity(goto_login1);
												  overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left); 
												
											}
										}catch(Exception e){
										}
									}
		                        	
		                        }
		                       		               
		                    }                    
		                    
		                 }catch(Exception e){e.printStackTrace();}
		              }
		           }
		        };
		     };
		     
		     ProfileThread.start(); 
		    
	}
	
	private void getInfoDialogapp(String txtmsg) {

		try {

			final Dialog dialog = new Dialog(conthome);
			dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.customdialog);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			TextView txttitle = (TextView) dialog
					.findViewById(R.id.textViewtitle1);

			txttitle.setText("Update");			
			TextView txtmsg1 = (TextView) dialog.findViewById(R.id.textViewmsg1);
			txtmsg1.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.android, 0, 0);
			txtmsg1.setText(txtmsg);
			txtmsg1.setMovementMethod(new ScrollingMovementMethod());
			dialog.setCancelable(false);

			Button btnOK = (Button) dialog.findViewById(R.id.BTN_OK1);
			btnOK.setText("Update");
			btnOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					try{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brivitix.mobilerecharge")));
					}catch(ActivityNotFoundException e){
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge")));
					}
					dialog.dismiss();
				}
			});

			Button btncancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
			btncancel.setText("Cancel");
			btncancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

			dialog.show();
		} catch (Exception e) {
		}

	}
	
	
protected void methodOperatorSelectHomeDMR(final int indexx, final String menuname) {
	   	
	   	viewDialogrHome = new Dialog(conthome);
	    viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
	            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	    viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View view = inflater.inflate(R.layout.home_grid, null);
	    viewDialogrHome.setContentView(view);
	    viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	    viewDialogrHome.show();
	   
	   	TextView textOperator=(TextView)view.findViewById(R.id.texttitleoperator);
	       GridView gridoperator=(GridView)view.findViewById(R.id.gridoperator);
	    
	       textOperator.setText(menuname);
	       
	       menuItemsoperatorHome = postpaidProviderArray;
			mThumbIdsfinaloperator = postpaidProviderArrayImages;
		
	   	 menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
	   	
	   	final MenuArrayAdapter adapteroperator = new MenuArrayAdapter(conthome,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");
	   	gridoperator.setAdapter(adapteroperator);
	   	adapteroperator.notifyDataSetChanged();
	   	
	   	
	   gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					selectedoperatornameHome = menuItemsoperatorHome[position];
					System.out.println("Select Operator is: "+selectedoperatornameHome);
					
					String selectedoperatoridHome = postpaidProviderArray[position];
					
					selectedoperatorshortcd = postpaidProviderArray[position];
					
					getPPDialogHomeDMR(selectedoperatornameHome, indexx, menuname, selectedoperatoridHome);
					
				}
			});

	   }

private void getPPDialogHomeDMR(String operatorname,int indexx, String menuitemname, String shortcodeoperator) {
	
	        	myDialog = getMyDialogHome(indexx, menuitemname, shortcodeoperator);
	        	myDialog.setCancelable(true);
	   	    	
	   	        	editText1 = getEditText1();
	   	        	editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	   	        	editText1.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 10)});
	   	        	
	   	        	imgView=(ImageView) getImgView();
	   	        	
			        	TableRow tableRow1 = (TableRow) myDialog.findViewById (R.id.tableRow1my);
			   	    	editText1.setHint("Mobile No");
						editText1.setHeight(100);
			   	    	tableRow1.addView(editText1);
			   	    	tableRow1.addView(imgView);
			   	    	
			   	    	imgView.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								
								FetchFromContact(editText1);
							}
						});
					
	   	    	editText2 = getEditText2();
	        	editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
	        	editText2.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 8)});
	        
	   	    	TableRow tableRow3 = (TableRow) myDialog.findViewById (R.id.tableRow3my);
	   	    	editText2.setHint("Amount");
	   	    	tableRow3.addView(editText2);
				
				myDialog.show();
	}

	protected void methodOperatorSelectHomeDMRExp(final int indexx, final String menuname) {
	   	
	   	viewDialogrHome = new Dialog(conthome);
	    viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
	            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	    viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View view = inflater.inflate(R.layout.home_grid, null);
	    viewDialogrHome.setContentView(view);
	    viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	    viewDialogrHome.show();
	   
	   	TextView textOperator=(TextView)view.findViewById(R.id.texttitleoperator);
	       GridView gridoperator=(GridView)view.findViewById(R.id.gridoperator);
	    
	       textOperator.setText(menuname);
	       
	       menuItemsoperatorHome = expmobileProviderArray;
			mThumbIdsfinaloperator = expmobileProviderArrayImages;
		
	   	 menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
	   	
	   	final MenuArrayAdapter adapteroperator = new MenuArrayAdapter(conthome,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");
	   	gridoperator.setAdapter(adapteroperator);
	   	adapteroperator.notifyDataSetChanged();
	   	
	   	
	   gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					selectedoperatornameHome = menuItemsoperatorHome[position];
					System.out.println("Select Operator is: "+selectedoperatornameHome);
					
					String selectedoperatoridHome = expmobileProviderArray[position];
					
					selectedoperatorshortcd = expmobileProviderArray[position];
					
					String shortcodeoffer = expmobileProviderArrayroffer[position];
					
					String shortcodeplan = expmobileProviderArrayplan[position];
					
					getExpDialogHomeDMR(selectedoperatornameHome, indexx, menuname, selectedoperatoridHome, shortcodeoffer, shortcodeplan);
					
				}
			});

	   }
	
}
