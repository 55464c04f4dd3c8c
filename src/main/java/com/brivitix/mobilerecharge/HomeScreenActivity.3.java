package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Home screen. Every grid tap is dispatched by the label text of the tapped cell, and the utility
 * flow opens a chain of full-screen dialogs that share one dialog field.
 */
public class HomeScreenActivity extends BaseActivity {
	
	String userName2;
	String mobNo;
	
	private TextView textusertype,textusername,textuserbalance,textViewnews;
	private ImageView btn_balrefresh;
	private Context conthome;
	private Dialog viewDialogrHome;
	private LinearLayout linlaybottombalance;
	
	private String selectedoperatorshortcd;
	private String selectedoperatornameHome;
	private String[] menuItemsoperatorHome;
	private String[] menuItemsHome;
	private GridView gv;
	private Integer[] mThumbIdsfinaloperator;
	
	private final Integer[] mobileProviderArrayImages2;
	
	private final String[] mobileProviderArray2;
	
	private final String[] mobileProviderArrayShort;
	
	private final String[] gasProvidershh;
	private final Integer[] gasProvidersImageshh;
	
	private final String[] waterProvidershh;
	private final Integer[] waterProvidersImageshh;
	
	private final String[] broadProvidershh;
	private final Integer[] broadProvidersImageshh;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The home grid layout is inflated into the inherited content container, so the views
		// looked up below exist only after this call.
		ViewGroup.inflate(HomeScreenActivity.this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("Recharge XP");
		
		conthome = this;
		// StrictMode exists only from API level 9, so older devices skip the call. permitAll lifts
		// every thread-policy check for the UI thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
		    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    StrictMode.setThreadPolicy(policy);
		}
		
		gv = (GridView) findViewById(R.id.gridView1);
		
		textusertype = (TextView) findViewById(R.id.textusertype);
		textusername = (TextView) findViewById(R.id.textusername);
		btn_balrefresh = (ImageView) findViewById(R.id.btn_balrefresh);
		textuserbalance = (TextView) findViewById(R.id.textuserbalance);
		linlaybottombalance = (LinearLayout) findViewById(R.id.linlaybottombalance);
		
		textViewnews = (TextView) findViewById(R.id.textViewnews);
		
		SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(conthome);
		userName2 = prefs.getString("un_name", "");
		mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
		System.out.println("HOMESCREEN==>MOBILE NO: "+mobNo);
		
		boolean downloadupdt = prefs.getBoolean("updatepref", false);
		
		// Fetch the news/update message only once
		if(!downloadupdt){
			SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
			editor1.putBoolean("updatepref", true);
			editor1.commit();
			try{
				Downloadappupdt downloadapp = new Downloadappupdt();
				// From Honeycomb on, execute() runs tasks one after another on a single thread;
				// the pool executor lets this fetch run alongside other AsyncTasks.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
					downloadapp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					downloadapp.execute();
				}
			}catch(Exception e){}
		}
		
		// The message stored by an earlier fetch is shown. On the very first launch it is usually
		// still empty, which leaves only the spacer blanks.
		String newstext = prefs.getString("newmsg", "");
		// A marquee scrolls only while the view is selected or focused; selecting it avoids
		// needing focus. A repeat limit of -1 means it scrolls forever.
		textViewnews.setSelected(true);
		textViewnews.setSingleLine(true); 
		textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE); 
		textViewnews.setMarqueeRepeatLimit(-1); 
		textViewnews.setHorizontallyScrolling(true); 
		textViewnews.setFocusableInTouchMode(true); 
		// The message is repeated four times with wide gaps so the ticker rarely runs out of text
		// between loops.
		textViewnews.setText(newstext+"                             "+newstext+"                             "+newstext+"                             "+newstext);
		
		updatenews();
		btn_balrefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				balanceMethod();
			}
		});
		
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v,
					int position, long id) {
				
				// The position indexes menuItemsHome, so the grid adapter must be built from this
				// same array in the same order. A label matching none of the branches below does
				// nothing.
				String selectedMenu = menuItemsHome[position];
				
				if (selectedMenu.equalsIgnoreCase("Bank Details")) {
					HomeScreenActivity.this.bankMethod();
				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					HomeScreenActivity.this.payReqMethod();
				} else if (selectedMenu.equalsIgnoreCase("Reports")) {
					HomeScreenActivity.this.Reports();
				} else if (selectedMenu.equalsIgnoreCase("Dealer List")) {
					HomeScreenActivity.this.showChildList();
				} else if (selectedMenu.equalsIgnoreCase("About Us")) {
					HomeScreenActivity.this.AboutUs();
				} else if (selectedMenu.equalsIgnoreCase("Gen. Info")) {
					HomeScreenActivity.this.Balancecode();
				} else if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					methodOperatorSelectDthBookDMR("DTH Booking");
				} else if (selectedMenu.equalsIgnoreCase("Logout")) {
					// Finishing first keeps Back from returning to this screen after logout.
					HomeScreenActivity.this.finish();
					Intent login_activity = new Intent(HomeScreenActivity.this, LoginActivity.class);
					startActivity(login_activity);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("Exit")) {
					// Exit closes this activity and sends the whole task to the background.
					finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("Payment Transfer")) {
					getPaymentDialog("", 11, "Payment Transfer", "TFR");
				} else if (selectedMenu.equalsIgnoreCase("Payment Revert")) {
					getPaymentDialog("", 12, "Payment Revert", "RET");
				} else if (selectedMenu.equalsIgnoreCase("Recharge Enquiry")) {
					getSearchMobileDialog(8,"Recharge Enquiry", "srcmob");
				} else if (selectedMenu.equalsIgnoreCase("XP News")) {
					Toast.makeText(HomeScreenActivity.this, "Comming Soon...",Toast.LENGTH_LONG).show();
				} else if (selectedMenu.equalsIgnoreCase("Create Downline User")) {
					HomeScreenActivity.this.masterDistributorForm(13,"Create Downline User","RegAc");
				} else if (selectedMenu.equalsIgnoreCase("Last10 Transaction")) {
					createConfirmDialog(getCommandString(10,"Last5"),10,"Last10 Transaction");
				} else if (selectedMenu.equalsIgnoreCase("Change Pin")) {
					changePinDialog(9, "Change Pin", "chgpin");
				} else if (selectedMenu.equalsIgnoreCase("Credit List")) {
					createConfirmDialog(getCommandString(6,"crlist"),6,"Credit List");
				} else if (selectedMenu.equalsIgnoreCase("Debit List")) {
					createConfirmDialog(getCommandString(7,"dblist"),7,"Debit List");
				} else if (selectedMenu.equalsIgnoreCase("Recharge")) {
					methodOperatorSelectHome("Recharge",1,"Rr");
				} else if (selectedMenu.equalsIgnoreCase("DTH")) {
					methodOperatorSelectHome("DTH",2,"DTH");
				} else if (selectedMenu.equalsIgnoreCase("PostPaid")) {
					methodOperatorSelectHome("PostPaid",3,"PP");
				} else if (selectedMenu.equalsIgnoreCase("Balance Enquiry")) {
					createConfirmDialog(getCommandString(5,"Bal"),5,"Balance Enquiry");
				} else if (selectedMenu.equalsIgnoreCase("FOS Statements")) {
					HomeScreenActivity.this.finish();
					Intent fosStatementsIntent = new Intent(HomeScreenActivity.this, FOSstatementsActivity.class);
					startActivity(fosStatementsIntent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("Express Recharge")) {
					methodOperatorSelectHomeDMRExp(20,"Express Recharge");
				} else if (selectedMenu.equalsIgnoreCase("Express DTH")) {
					methodOperatorSelectHomeDMRExpDTH(21,"Express DTH");
				} else if (selectedMenu.equalsIgnoreCase("Utility Bill")) {
					HomeScreenActivity.this.utilityMethod(4,"Utility Bill");
				}
			}
		});
		
		getRofferamountVoda();
		getRofferamountdth6();
		getRofferamountdth12();
		
	}
	
	/**
	 * Full-screen dialog of utility categories. Positions 0 to 4 map to codes 200 to 204 and
	 * follow the order of the local label array.
	 */
	private void utilityMethod(final int indexx, String menuname) {

		viewDialogrHome = new Dialog(conthome);
		// requestWindowFeature must run before setContentView, or Android throws when adding the
		// content.
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		
		// setLayout is applied after the content is set, so the dialog fills the screen instead of
		// wrapping its content.
		viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		
		TextView textnameoperator = (TextView) view.findViewById(R.id.texttitleoperator);
		GridView gv = (GridView) view.findViewById(R.id.gridoperator);
		
		textnameoperator.setText(menuname);
		
		// These locals shadow the fields of the same name, so the main grid's labels and grid view
		// are left untouched.
		final String[] menuItemsHome = {"Electricity","GAS","EMI Collection","Water","BroadBand"};
		final Integer[] thumbnailArrayHome = {R.drawable.lightbulb,R.drawable.gastank,R.drawable.finnace,R.drawable.water,R.drawable.broadband};
		
		// The labels are split on commas after joining. A label containing a comma would become
		// two cells and push the icons out of step with the text.
		String value = AppUtils.arrayToString(menuItemsHome);
		String[] utilityItems = value.split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, utilityItems, thumbnailArrayHome, "");
		gv.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				switch (position) {
					//UTILITY BILL>>ELECTRICITI
					case 0:
						// Each later dialog method reassigns viewDialogrHome. Dismissing here,
						// before the call, closes this dialog rather than the new one.
						viewDialogrHome.dismiss();
						utilityMethodeleState("Electricity", 200, "ele");
					break;
					//UTILITY BILL>>GAS
					case 1:
						viewDialogrHome.dismiss();
						methodOperatorSelectHomeUT("GAS",201, "gas");
					break;
					//UTILITY BILL>>EMI Collection
					case 2:
						viewDialogrHome.dismiss();
						methodOperatorSelectHomeUT("EMI Collection", 202, "fin");
					break;
					//UTILITY BILL>>Water
					case 3:
						viewDialogrHome.dismiss();
						methodOperatorSelectHomeUT("Water", 203, "wat");
					break;
					//UTILITY BILL>>BroadBand
					case 4:
						viewDialogrHome.dismiss();
						methodOperatorSelectHomeUT("BroadBand", 204, "bro");
					break;
					default:
					break;
				}
			}
		});
	}
	
	/**
	 * State picker for electricity. States map to ids 1 to 4, in the order of the label array, and
	 * are passed on with the incoming code and menu name.
	 */
	private void utilityMethodeleState(final String menuname, final int indexx, String custinfo) {
		
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);

		viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		TextView textnameoperator = (TextView) view.findViewById(R.id.texttitleoperator);
		GridView gv = (GridView) view.findViewById(R.id.gridoperator);

		textnameoperator.setText("Electricity");
		
		final String[] menuItemsHome = {"Gujarat","Rajasthan","Maharashtra","Others"};
		final Integer[] thumbnailArrayHome = {R.drawable.gujarat,R.drawable.rajasthan,R.drawable.maharastra,R.drawable.india};
		
		String value = AppUtils.arrayToString(menuItemsHome);
		String[] stateItems = value.split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, stateItems, thumbnailArrayHome, "");
		gv.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				switch (position) {
				case 0://UTILITY BILL>>ELECTRICITI>>Gujarat
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Gujarat", 1, indexx,menuname);
					break;
					
				case 1://UTILITY BILL>>ELECTRICITI>>RAJASTHAN
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Rajasthan",2, indexx,menuname);
					break;
					
				case 2://UTILITY BILL>>ELECTRICITI>>MAHARASTRA
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Maharashtra", 3, indexx,menuname);
					break;
					
				case 3://UTILITY BILL>>ELECTRICITI>>OTHERS
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Others",4,indexx,menuname);
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Operator picker for codes 201 to 204. Any other code leaves the operator arrays from the
	 * previous call in place.
	 */
	protected void methodOperatorSelectHomeUT(final String menuname, final int indexx, final String custinfo) {
    	
    	viewDialogrHome = new Dialog(conthome);
    	viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    	viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
	    LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View view = inflater.inflate(R.layout.home_grid, null);
	    viewDialogrHome.setContentView(view);
	    
	    viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	    viewDialogrHome.show();
		
		TextView textnameoperator = (TextView) view.findViewById(R.id.texttitleoperator);
	    GridView gv = (GridView) view.findViewById(R.id.gridoperator);
		
		textnameoperator.setText(""+menuname);
		switch (indexx) {
		case 201:
			// The field first points at the provider array and is then replaced by a new array
			// from the split, so later writes do not touch the provider array.
			menuItemsoperatorHome = gasProvidershh;
			mThumbIdsfinaloperator = gasProvidersImageshh;
			String value = AppUtils.arrayToString(menuItemsoperatorHome);
			this.menuItemsoperatorHome = value.split(",");
			break;
			
		case 202:
			// EMI collection reuses the mobile provider list. mobileProviderArrayShort must stay
			// index-aligned with mobileProviderArray2, because the tapped position reads both.
			menuItemsoperatorHome = mobileProviderArray2;
			mThumbIdsfinaloperator = mobileProviderArrayImages2;
			String value1 = AppUtils.arrayToString(menuItemsoperatorHome);
			this.menuItemsoperatorHome = value1.split(",");
			break;
			
		case 203:
			menuItemsoperatorHome = waterProvidershh;
			mThumbIdsfinaloperator = waterProvidersImageshh;
			String value2 = AppUtils.arrayToString(menuItemsoperatorHome);
			this.menuItemsoperatorHome = value2.split(",");
			break;
			
		case 204:
			menuItemsoperatorHome = broadProvidershh;
			mThumbIdsfinaloperator = broadProvidersImageshh;
			String value3 = AppUtils.arrayToString(menuItemsoperatorHome);
			this.menuItemsoperatorHome = value3.split(",");
			break;

		default:
			break;
		}
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
	    gv.setAdapter(adapter);
	    adapter.notifyDataSetChanged();
	    gv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The selection is kept in fields so the payment dialog and later steps can read
				// it. The short code is filled only for 202 and stays empty for the other codes.
				selectedoperatornameHome = menuItemsoperatorHome[position];
				String shortcode = "";
				if(indexx == 202){
					shortcode = mobileProviderArrayShort[position];
				}
				selectedoperatorshortcd = menuItemsoperatorHome[position];
				System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
				getUTDialogHome(selectedoperatorshortcd,indexx,custinfo,menuname,shortcode);
			}
		});
	}
	
}
