package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;
import java.util.TimeZone;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import android.widget.RelativeLayout;
import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TableRow;
import android.widget.AdapterView.OnItemSelectedListener;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.net.URLEncoder;
import android.webkit.WebSettings;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView.BufferType;
import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.graphics.Color;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    Intent intent;
    TextView txtHeader;

    DrawerLayout drawer_layout;
    ArrayAdapter<String> adaptercont;
    /**
     * Starts as "" rather than null, like cnumber, so string operations on it work before a number
     * is fetched.
     */
    String fetchednumber = "";
    String cnumber = "";
    SlideMenuModel slideMenu;
    ArrayList<SlideMenuModel> arrayMenu;

    ListView lvExp;
    protected Button btnAboutMenu, btnMenuLine;
    ListView listview;
    private ListView list_planbb;
    private ArrayList<PostpaidBean> listpostpaid = new ArrayList<>();

    private Context context11;
    private Dialog dialog, myDialog;

    String amt = "";
    private EditText edtUsername, edtFirstname, edtLastname, edtEmailID, edtMobileno, edtmasteraddress;
    private Button btnCancel, btnAdd;
    private String value2 = "";

    // Start and end dates default to today
    Calendar c = Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Evaluated once when the activity object is constructed, so startDT and endDT hold that day
     * until reassigned.
     */
    String startDT = df.format(c.getTime());

    Calendar c01 = Calendar.getInstance();
    SimpleDateFormat df01 = new SimpleDateFormat("yyyy-MM-dd");
    String endDT = df01.format(c01.getTime());

    protected LinearLayout linearContentLayout;

    public Dialog dialogBookForm;
    private Dialog dialogBookFormbbs;
    private EditText edtDTHbookDOBbb;
    private Dialog viewDialogr;
    private Dialog viewDialogrHomebbs;

    private SharedPreferences sharedPrefs;
    private final Integer[] mThumbIds2 = {R.drawable.home,
            R.drawable.createuser,
            R.drawable.paymenttransfer, R.drawable.paymentrevart,
            R.drawable.dthbook, R.drawable.lasttentransaction, R.drawable.searchmobileno, R.drawable.xpnews,
            R.drawable.crdlist, R.drawable.dblist,
            R.drawable.createuser, R.drawable.changepin, R.drawable.payreq, R.drawable.report, R.drawable.banklogo, R.drawable.ic_abtus_sms,
            R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * Index-aligned with mThumbIds2, 18 entries each. Adding, removing or reordering an item means
     * editing both arrays at the same position.
     */
    private final String[] defaultMenuItemsGPRS = {"Home", "Dealer List", "Payment Transfer", "Payment Revert", "DTH Booking", "Last10 Transaction", "Recharge Enquiry", "XP News",
            "Credit List", "Debit List", "Create Downline User", "Change Pin", "Payment Request", "Reports", "Bank Details",
            "About Us", "Logout", "Exit"};

    private final Integer[] mThumbIds2usr = {R.drawable.home,
            R.drawable.recharge,
            R.drawable.dth,
            R.drawable.specialrecharge,
            R.drawable.postpaid,
            R.drawable.dthbook,
            R.drawable.xpnews,
            R.drawable.lasttentransaction,
            R.drawable.searchmobileno,
            R.drawable.crdlist,
            R.drawable.dblist,
            R.drawable.report,
            R.drawable.changepin,
            R.drawable.payreq,
            R.drawable.banklogo,
            R.drawable.balancecode,
            R.drawable.ic_abtus_sms,
            R.drawable.ic_logot,
            R.drawable.ic_grid_exit};

    /**
     * Index-aligned with mThumbIds2usr, 19 entries each. Keep both in the same order and length.
     */
    private final String[] defaultMenuItemsGPRSusr = {"Home", "Recharge", "DTH", "Special Recharge",
            "PostPaid", "DTH Booking", "XP News",
            "Last10 Transaction", "Recharge Enquiry", "Credit List",
            "Debit List", "Reports", "Change Pin",
            "Payment Request", "Bank Details", "Gen. Info",
            "About Us", "Logout", "Exit"};

    /**
     * Index-aligned with mThumbIdsFOS, 8 entries each.
     */
    private final String[] defaultFOSGPRS = {"Home", "Payment Transfer", "Payment Revert",
            "Balance Enquiry", "Change Pin", "Create Downline User",
            "Logout", "Exit"};

    private final Integer[] mThumbIdsFOS = {R.drawable.home,
            R.drawable.paymenttransfer, R.drawable.paymentrevart,
            R.drawable.balanceinquiry, R.drawable.changepin, R.drawable.createuser,
            R.drawable.ic_logot, R.drawable.ic_grid_exit};

    private final String[] circlenameplanb = {"Andhra Pradesh Telangana", "Assam",
            "Bihar Jharkhand", "Chennai",
            "Delhi NCR", "Gujarat",
            "Haryana", "Himachal Pradesh",
            "Jammu Kashmir", "Karnataka",
            "Kerala", "Kolkata",
            "Madhya Pradesh Chhattisgarh", "Maharashtra Goa",
            "Mumbai", "North East",
            "Orissa", "Punjab",
            "Rajasthan", "Tamil Nadu",
            "UP East", "UP West",
            "West Bengal"};
    /**
     * One entry per circle in circlenameplanb, 23 in total. The two arrays must stay the same
     * length.
     */
    private final Integer[] circlenameplanImageb = {0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0,
            0, 0,
            0,
            0, 0, 0, 0, 0};
    /**
     * mobileProviderArray, mobileProviderArrayRofferb, mobileProviderArraySimpleb and
     * mobileProviderArrayImages share indices and all hold 12 entries. A position means the same
     * operator in all four.
     */
    private final String[] mobileProviderArray = {"Vodafone-Roffer","Airtel-Roffer","All Rounder Pack","Idea-Roffer",
            "Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "TataIndicom", "RelianceJio", "MTNL"};
    private final String[] mobileProviderArrayRofferb = {"Vodafone", "Airtel", "", "Idea", "", "", ""
            , "", "", "", "", ""};
    private final String[] mobileProviderArraySimpleb = {"", "", "", "", "Vodafone", "Idea", "Airtel", "Tata Docomo", "Bsnl",
            "Tata Indicom", "Jio", "MTNL"};
    private final Integer[] mobileProviderArrayImages = {R.drawable.vodafon_rgh,
            R.drawable.airtel_rgh, R.drawable.allrounder,
            R.drawable.idea_logo, R.drawable.vodafon_rgh,
            R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh,
            R.drawable.bsnl_rgh, R.drawable.tataindicom_logo,
            R.drawable.rel_jio, R.drawable.mtnl_logo};

    /**
     * stvProviders, stvProviderArraySimpleb and stvProvidersImages share indices, 3 entries each.
     */
    private final String[] stvProviders = {"BSNL", "Docomo", "MTNL"};
    private final String[] stvProviderArraySimpleb = {"Bsnl", "Tata Docomo", "MTNL"};
    private final Integer[] stvProvidersImages = {R.drawable.bsnl_rgh, R.drawable.tatadocomo_rgh,
            R.drawable.mtnl_logo};
    /**
     * dthProviders, dthProvidersInfob, dthProvidersPlansb and dthProvidersImages share indices, 8
     * entries each, with the two plan entries first.
     */
    private final String[] dthProviders = {"6 Month Plan","12 Month Plan","AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H"};
    private final String[] dthProvidersInfob = {"","", "Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon"};
    private final String[] dthProvidersPlansb = {"","", "Airtel dth", "Dish TV", "", "Sun Direct", "Tata Sky", "Videocon"};
    private final Integer[] dthProvidersImages = {R.drawable.dthsixpack,R.drawable.dthtwelvepack, R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.bigtv_dth,
            R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};

    /**
     * Paired by index with dthBookProvidersImagesbbs. SD and HD of one operator sit next to each
     * other and share an image.
     */
    private final String[] dthBookProvidersbbs = {"AirtelDTH SD", "AirtelDTH HD",
            "DishTV SD", "DishTV HD", "TataSky SD", "TataSky HD", "VideoconD2H SD", "VideoconD2H HD"};
    private final Integer[] dthBookProvidersImagesbbs = {R.drawable.airtel_dth, R.drawable.airtel_dth,
            R.drawable.dishtv_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.tatasky_dth,
            R.drawable.videocon_dth, R.drawable.videocon_dth};
    /**
     * Paired by index with postpaidProviderArrayImages, 6 entries each.
     */
    private final String[] postpaidProviderArray = {"Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "RelianceJio"};
    private final Integer[] postpaidProviderArrayImages = {R.drawable.vodafon_rgh,
            R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh,
            R.drawable.bsnl_rgh, R.drawable.rel_jio};

    private List<ModelAllrounderpack> listrofferamthbb = new ArrayList<>();
    private List<ModelAllrounderpacksix> listrofferamthsixb = new ArrayList<>();
    private List<ModelAllrounderpacktwelve> listrofferamthtwelveb = new ArrayList<>();
    private AdapterBase adapter123;
    private DthBookPlanListAdapter adapterPlanListbb;
    private List<ContactBean> list = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private String selectedoperatorshortcd = "";

    /**
     * These arrays start empty rather than null, so their length can be read before any menu is
     * chosen.
     */
    private String[] menuItems = new String[0];
    private Integer[] mThumbIdsfinal = new Integer[0];
    private String[] menuItemsoperator = new String[0];
    private Integer[] mThumbIdsfinaloperator = {};

    private String selectedoperatorname = "";

    private ArrayList<DthPayBean> listdp = new ArrayList<>();
    private LinkedList<PlanListBean> planListDTHbb = new LinkedList<>();
    private String prefUserName = "", prefMob = "";
    private String selectedoperatornameHome = "";
    String selectedState = "";

    // Writes the picked date of birth into the DTH booking form as yyyy-MM-dd
    private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {

        // DatePicker reports the month 0-based (0 to 11), so it gets +1 below, while the day is
        // already 1-based. Month 2 and day 5 come out as "-03-05" after the year.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            pYear = selectedYear;
            pMonth = selectedMonth;
            pDay = selectedDay;
            System.out.println("--------datepicker call--------");
            // The same yyyy-MM-dd text is set twice, once by updateDisplay and once below. Both
            // must keep the same format, or the field ends up with the second one.
            updateDisplay();
            // Single-digit months and days get a leading zero so the text is always yyyy-MM-dd,
            // matching df and df01.
            String monthPrefix = pMonth + 1 < 10 ? "0" : "";
            String dayPrefix = pDay >= 10 ? "" : "0";
            StringBuilder date = new StringBuilder()
                    .append(pYear).append("-")
                    .append(monthPrefix + (pMonth + 1)).append("-")
                    .append(dayPrefix + pDay);
            edtDTHbookDOBbb.setText(date.toString());
            System.out.println("Start Date Picker==" + date.toString());
        }

        private void updateDisplay() {
            String monthPrefix = pMonth + 1 < 10 ? "0" : "";
            String dayPrefix = pDay >= 10 ? "" : "0";
            StringBuilder date = new StringBuilder()
                    .append(pYear).append("-")
                    .append(monthPrefix + (pMonth + 1)).append("-")
                    .append(dayPrefix + pDay);
            edtDTHbookDOBbb.setText(date.toString());
            System.out.println("Start Date Picker==Update===" + date.toString());
        }
    };
    /**
     * These fields are declared after the listener above, which still compiles because the
     * listener only reads them inside its methods.
     */
    private int pYear, pMonth, pDay;
    private String[] arrDay = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    private String[] arrMonth = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    private int mDay;
    private int mMonth;
    private int mYear;
    private ImageView imgViewpy;

    private EditText edtStartDT;

    public Dialog viewDialogMasterDist;
    private EditText editText1, editText2, editText3, editText4, editText5;
    private Spinner spinCountry, spinState, spinCity;
    private ImageView imgView;
    private List<ChildNameBean> chldlist = new ArrayList<>();

    private LinearLayout linlaybackgroundimg, linlayinvite;

    private Spinner commonSpinner, commonSpinnercircle;

    private CheckBox chkbxPayRevert, chkbxPayTransfer;

    private CheckBox chkbxGtalk;
    private TextView textViewProvider;
    private CheckBox chkbxWebAccess, chkbxSmsSend;
    private CheckBox chkbxRechargeRight;

    private CheckBox chbSms, chbGprsWeb, chbGprsApp;

    /**
     * This listener writes MM-dd-yyyy, not the yyyy-MM-dd that pDateSetListener, startDT and endDT
     * use.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            mYear = selectedYear;
            mMonth = selectedMonth;
            mDay = selectedDay;
            // Skipped while no start-date field is attached, so a date set with no field attached
            // only updates mYear, mMonth and mDay.
            if (edtStartDT != null) {
                // arrMonth is indexed by the 0-based month directly, and arrDay by day - 1. Month
                // 0 and day 7 give "01-07-". Both tables must keep 12 and 31 entries to cover
                // every value DatePicker can pass.
                edtStartDT.setText(new StringBuilder()
                        .append(arrMonth[mMonth]).append("-")
                        .append(arrDay[mDay - 1]).append("-").append(mYear));
            }

        }
    };

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11=BaseActivity.this;
		// permitAll turns off every thread-policy check for the UI thread. Without it, any network
		// access later done on the main thread would be rejected by the platform's default policy.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Window features must be requested before setContentView. Requesting them later throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_base);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------" + prefUserName);

		lvExp =  findViewById(R.id.lvExp);
		
		drawer_layout =  findViewById(R.id.drawer_layout);
		linearContentLayout =  findViewById(R.id.linearContentLayout);
		
		linlayinvite =  findViewById(R.id.linlayinvite);
		// btnMenuLine and btnAboutMenu are dereferenced right after this call. initialization()
		// must have assigned them by then, or setOnClickListener throws NullPointerException.
		initialization();
		
		btnMenuLine.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				openDrawer();
			}
		});
		
		btnAboutMenu.setOnClickListener(new View.OnClickListener() {

			private PopupWindow pwindo;

			public void onClick(View v) {

				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = inflater.inflate(R.layout.aboutmenu, (ViewGroup) findViewById(R.id.popup_elementgcm));

				// Passing true makes the popup focusable, so it receives key events and back
				// dismisses it.
				pwindo = new PopupWindow(popupView,android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
				// A non-null background is what lets setOutsideTouchable dismiss the popup on a
				// touch outside it.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);
				// With TOP|LEFT gravity, x and y are offsets from the window's top-left corner.
				// The popup's corner lands on the bottom-right corner of linlaybackgroundimg.
				pwindo.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT,location.right,location.bottom);

				Button btnppShare = (Button) popupView.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) popupView.findViewById(R.id.btnppAboutUs);
				Button btnppLogout = (Button) popupView.findViewById(R.id.btnppLogout);
				Button btnppExit = (Button) popupView.findViewById(R.id.btnppExit);

				btnppShare.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						pwindo.dismiss();
						final Dialog shareapp = new Dialog(BaseActivity.this);
						shareapp.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						shareapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view=factory.inflate(R.layout.share_it, null);
						shareapp.setContentView(view);
						shareapp.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
						shareapp.show();

						// accessing imageview from share_it.xml
						ImageView sms = (ImageView) view.findViewById(R.id.share_sms_image);
						ImageView whatsapp = (ImageView) view.findViewById(R.id.share_whatsapp_image);
						ImageView email = (ImageView) view.findViewById(R.id.share_email_image);
						ImageView facebook = (ImageView) view.findViewById(R.id.share_facebook_image);
						ImageView twitter = (ImageView) view.findViewById(R.id.share_twitter_image);
						ImageView gplus = (ImageView) view.findViewById(R.id.share_google_plus_image);

						sms.setOnClickListener(new View.OnClickListener() {

							ListView ListView01share;
							EditText EditText01share,EditTextphshare;
							CheckBox checkBoxallshare;

							public void onClick(View v) {
								shareapp.dismiss();

								final Dialog viewcontact=new Dialog(BaseActivity.this);
								viewcontact.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewcontact.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View psmsView=factory.inflate(R.layout.contactsearch, null);
								viewcontact.setContentView(psmsView);
								viewcontact.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
								viewcontact.show();

								ListView01share =(ListView)psmsView.findViewById(R.id.ListView01share);
								EditText01share =(EditText)psmsView.findViewById(R.id.EditText01share);
								EditTextphshare =(EditText)psmsView.findViewById(R.id.EditTextphshare);
								checkBoxallshare =(CheckBox)psmsView.findViewById(R.id.checkBoxallshare);

								Button btnokinsharesms=(Button)psmsView.findViewById(R.id.BTN_OKINsharesms);

								FetchFromContactshare();

								btnokinsharesms.setOnClickListener(new View.OnClickListener() {

									// Kept across clicks and cleared at the start of each one, so
									// a second tap never resends earlier numbers.
									List<String>listcontno=new ArrayList<>();
									private String editboxcontact="";

									@Override
									public void onClick(View v) {
										listcontno.clear();
										editboxcontact=EditTextphshare.getText().toString().trim();
										editboxcontact=editboxcontact.replace(" ", "");
										// Only input of at least ten characters, after spaces are
										// removed, is considered. Spaces go first, so "98765
										// 43210" qualifies.
										if(editboxcontact.length()>9)
										{
											if(editboxcontact.contains(","))
											{
												StringTokenizer st1=new StringTokenizer(editboxcontact,",");
												while (st1.hasMoreTokens())
												{
													String contno=st1.nextToken().trim().toString();
													if(contno.length()>=10)
													{
														// keep the last 10 digits of the number
														String contgrw=new StringBuffer(contno).reverse().toString().trim();
														// Worked example: "+919876543210" reversed is
														// "0123456789919+". Its first ten characters are
														// "0123456789", which reversed back give
														// "9876543210". A token shorter than ten characters
														// never reaches here and is dropped without notice.
														contgrw = contgrw.substring(0,10).trim();
														contgrw=new StringBuffer(contgrw).reverse().toString().trim();
														listcontno.add(contgrw);
													}
												}
											}
											else{
												if(editboxcontact.length()>=10)
												{
													String contno=editboxcontact;
													String contgrw=new StringBuffer(contno).reverse().toString().trim();
													contgrw = contgrw.substring(0,10).trim();
													contgrw=new StringBuffer(contgrw).reverse().toString().trim();
													listcontno.add(contgrw);
												}
											}
										}
										// Checked contacts are appended after the typed numbers. A
										// number both typed and checked is therefore sent twice.
										for(int i3=0;i3<list.size();i3++)
										{
											if(list.get(i3).isCheck())
											{
												String contno=list.get(i3).getPhoneNo().trim().toString().replace(" ", "");
												if(contno.length()>=10)
												{
													String contgrw=new StringBuffer(contno).reverse().toString().trim();
													contgrw = contgrw.substring(0,10).trim();
													contgrw=new StringBuffer(contgrw).reverse().toString().trim();
													listcontno.add(contgrw);
												}
											}
										}
										// With nothing typed or checked, only a toast is shown and
										// no dialog opens.
										if(listcontno.size()>0)
										{
											String  downurlsms="";
											try{
												downurlsms+="Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge" +
														"";
											}catch (Exception e) {
												e.printStackTrace();
											}
											if(downurlsms.equalsIgnoreCase("") || downurlsms.equalsIgnoreCase("null"))
											{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
												return;
											}
											final String smsText = downurlsms;
											System.out.println("contact num = "+listcontno);
											AlertDialog.Builder downDialog = new AlertDialog.Builder(context11);
											downDialog.setTitle("Share To Download App");

											downDialog.setMessage("Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.")
													.setPositiveButton("Send SMS",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {

																	System.out.println("===============send sms====================");
																	// Worked example: ["9876543210", "9123456789"]
																	// prints as "[9876543210, 9123456789]". After the
																	// brackets are stripped and commas replaced, this
																	// becomes "9876543210; 9123456789", the
																	// semicolon-separated form passed in the "address"
																	// extra.
																	String listcoconatct=listcontno.toString().replace("[", "").replace("]", "");
																	listcoconatct=listcoconatct.replace(",", ";").trim();
																	System.out.println("numbers===="+listcoconatct);
																	dialog.dismiss();
																	Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
																	smsIntent.putExtra("address", listcoconatct);
																	smsIntent.putExtra("sms_body", smsText);
																	// The "address" and "sms_body" extras are read by
																	// the messaging app this type selects. The body is
																	// prefilled, and the user still sends it from there.
																	smsIntent.setType("vnd.android-dir/mms-sms");
																	startActivity(smsIntent);
																}
															})
													.setNegativeButton("Cancel",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	dialog.dismiss();
																}
															});
											AlertDialog alertDialog = downDialog
													.create();
											alertDialog.show();
										}
										else
										{
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
										}
									}
								});
							}
							// Loads every phone row from the device contacts into list, removes
							// repeated numbers, binds the result to the share list and sorts it by
							// name. Everything starts unchecked and the select-all box is cleared.
							private String FetchFromContactshare()
							{
								list.clear();
								checkBoxallshare.setChecked(false);

								Cursor phones = getContentResolver().query(
										ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, null,null,null);
								while (phones.moveToNext())
								{
									String name=phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
									String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

									ContactBean cb=new ContactBean();
									cb.setName(name);
									cb.setPhoneNo(phoneNumber);
									cb.setCheck(false);
									list.add(cb);

									// Registered inside the loop, so each row only replaces an
									// identical listener. With no phone rows at all, the
									// select-all box gets no listener from this method.
									checkBoxallshare.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											if(((CheckBox)v).isChecked())
											{
												for(int i=0;i<list.size();i++)
													list.get(i).setCheck(true);
											}
											else{
												for(int i=0;i<list.size();i++)
													list.get(i).setCheck(false);
											}
											// adapter123 is read when the box is clicked, not when
											// the listener is created. By then the method has
											// finished and it refers to the adapter built below.
											adapter123.notifyDataSetChanged();
										}
									});

								}
								phones.close();

								// drop duplicate numbers, keeping the first occurrence
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean cbbb : list)
								{
									// Putting an existing key into a LinkedHashMap keeps that
									// key's first position but replaces its bean. For a repeated
									// number, the list slot stays where the number first appeared,
									// but the bean (name and check state) comes from the last row.
									// Matching is exact, so "98765 43210" and "9876543210" both
									// survive.
									map.put(cbbb.getPhoneNo(), cbbb);
								}
								list.clear();
								list.addAll(map.values());

								adapter123 = new AdapterBase(BaseActivity.this, list, list);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								EditText01share.addTextChangedListener(new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
										// When user changed the Text

										adapter123.getFilter().filter(cs.toString());
									}

									@Override
									public void beforeTextChanged(CharSequence arg0, int arg1,
																  int arg2, int arg3) {
									}
									@Override
									public void afterTextChanged(Editable arg0) {
									}
								});

								if (list != null && list.size() != 0) {
									// String.compareTo is case-sensitive, so every name starting
									// with a capital sorts before any name starting with a
									// lowercase letter, for example "Zara" before "adam".
									Collections.sort(list, new Comparator<ContactBean>() {
										@Override
										public int compare(ContactBean lhs, ContactBean rhs)
										{
											return lhs.getName().compareTo(rhs.getName());
										}
									});
								}
								return cnumber;
							}

						});

						whatsapp.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								String	 androidAppMessages="";
								try{
									androidAppMessages="Hello, \nRecharge XP is now on Google Play Store \n" +
											"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
								}catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages==="+androidAppMessages);
								if(androidAppMessages.equalsIgnoreCase("") || androidAppMessages.equalsIgnoreCase("null"))
								{
									Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									return;
								}
								shareapp.dismiss();
								Intent intent = new Intent(Intent.ACTION_SEND);
								intent.setType("text/plain");
								// Binding the intent to the WhatsApp package limits the chooser to
								// WhatsApp's own targets.
								intent.setPackage("com.whatsapp");
								intent.putExtra(Intent.EXTRA_TEXT, androidAppMessages);
								startActivity(Intent.createChooser(intent, "Send Message"));

							}
						});

						email.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								shareapp.dismiss();

								final Dialog viewcontact=new Dialog(BaseActivity.this);
								viewcontact.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewcontact.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View psmsView=factory.inflate(R.layout.emailpopup, null);
								viewcontact.setContentView(psmsView);
								viewcontact.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
								viewcontact.show();

								ListView ListView01share =(ListView)psmsView.findViewById(R.id.ListView01shareemail);
								Button btnokinsharesms=(Button)psmsView.findViewById(R.id.BTN_OKINshareemail);

								getNameEmailDetails();

								// The key here is the email address held in the phone-number
								// field. getNameEmailDetails has already removed case-insensitive
								// repeats, so this pass only affects exact duplicates.
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean cbbb : list)
								{
									map.put(cbbb.getPhoneNo(), cbbb);
								}
								list.clear();
								list.addAll(map.values());

								adapter123 = new AdapterBase(BaseActivity.this, list, list);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								btnokinsharesms.setOnClickListener(new View.OnClickListener() {

									List<String>listcontemail=new ArrayList<>();

									@Override
									public void onClick(View v) {
										listcontemail.clear();
										for(int i3=0;i3<list.size();i3++)
										{
											if(list.get(i3).isCheck())
											{
												String contno=list.get(i3).getPhoneNo().trim().toString().replace(" ", "").trim();

												// Only entries containing "@" are sent. Checked rows
												// without one are skipped without a message.
												if(contno.contains("@"))
												{
													listcontemail.add(contno);
												}

											}
										}
										if(listcontemail.size()>0)
										{
											String  downurlsms="";
											try{
												downurlsms="Hello, \nRecharge XP is now on Google Play Store \n" +
														"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											}catch (Exception e) {
												e.printStackTrace();
											}
											if(downurlsms.equalsIgnoreCase("") || downurlsms.equalsIgnoreCase("null"))
											{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
												return;
											}
											final String emailText = downurlsms;

											viewcontact.dismiss();
											System.out.println("contact num = "+listcontemail);
											AlertDialog.Builder downDialog = new AlertDialog.Builder(
													context11);
											downDialog.setTitle("Share To Download App");

											downDialog.setMessage("Are you sure want to Share via Email?")
													.setPositiveButton("Send EMAIL",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {

																	System.out.println("===============send sms====================");
																	String listcoconatct=listcontemail.toString().replace("[", "").replace("]", "").trim();
																	System.out.println("numbers===="+listcoconatct);

																	final String[] EMAIL = listcoconatct.split(",");
																	dialog.dismiss();

																	Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
																	// message/rfc822 limits the chooser to apps that
																	// handle email. When none exists,
																	// ActivityNotFoundException is caught below.
																	emailintent.setType("message/rfc822");
																	emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, EMAIL);
																	emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Share App");
																	emailintent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);
																	try {
																		startActivity(Intent.createChooser(emailintent,"Send Email..."));
																	} catch (ActivityNotFoundException e) {
																		Toast.makeText(context11,"There are no email clients installed.",Toast.LENGTH_SHORT).show();
																	}

																}
															})
													.setNegativeButton("Cancel",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	dialog.dismiss();
																}
															});
											AlertDialog alertDialog = downDialog
													.create();
											alertDialog.show();
										}
										else
										{
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
										}
									}
								});
							}
							// Get Email from Name from Device

							public ArrayList<String> getNameEmailDetails() {
								list.clear();
								ArrayList<String> names = new ArrayList<String>();
								String name, email;
								ContentResolver cr = context11.getContentResolver();
								HashSet<String> emlRecsHS = new HashSet<String>();
								String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID,
										ContactsContract.Contacts.DISPLAY_NAME,
										ContactsContract.Contacts.PHOTO_ID,
										ContactsContract.CommonDataKinds.Email.DATA,
										ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
								// Sort order: rows whose display name has no "@" come first, then
								// rows whose name is itself an address. Within each group the
								// order is by name, then by address. COLLATE NOCASE applies only
								// to the address term.
								String order = "CASE WHEN "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ ", "
										+ ContactsContract.CommonDataKinds.Email.DATA
										+ " COLLATE NOCASE";
								// Rows whose email data is an empty string are excluded at the
								// query.
								String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
								Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
								if (cur.moveToFirst()) {
									do {
										name = cur.getString(1);
										email = cur.getString(3);
										// HashSet.add returns false for an address already seen in
										// any letter case, so only the first row per address is
										// kept. Given the sort above, a row carrying a real name
										// wins over one whose name is the address.
										if (emlRecsHS.add(email.toLowerCase())) {
											// A contact whose name is empty or equals its own
											// address is listed as "--". In both branches the
											// address is stored in the phone-number field, which
											// the email send step reads back.
											if(name.equalsIgnoreCase(email) || name.equalsIgnoreCase("")) {
												ContactBean cb=new ContactBean();
												cb.setName("--");
												cb.setPhoneNo(email);
												cb.setCheck(false);
												list.add(cb);
											}else
											{
												ContactBean cb=new ContactBean();
												cb.setName(name);
												cb.setPhoneNo(email);
												cb.setCheck(false);
												list.add(cb);
											}
										}
									} while (cur.moveToNext());
								}
								cur.close();
								return names;
							}
						});

						facebook.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								boolean app_installed = appInstalledOrNot("com.facebook.katana");
								if (app_installed)
								{
									String msgsss="";
									try{
										msgsss="Hello, \nRecharge XP is now on Google Play Store \n" +
												"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";

									}catch (Exception e) {
										e.printStackTrace();
									}
									if(msgsss.equalsIgnoreCase("") || msgsss.equalsIgnoreCase("null"))
									{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}
									final String shareText = msgsss;

									ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									// The text goes on the clipboard before Facebook opens,
									// because the confirmation dialog tells the user to paste it
									// there.
									clipboard.setText(msgsss);
									Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();
									shareapp.dismiss();

									AlertDialog.Builder downDialog = new AlertDialog.Builder(context11);
									downDialog.setTitle("Share To Faceebook");

									downDialog.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
											.setPositiveButton("Share",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															dialog.dismiss();

															Intent sharingIntent = new Intent(Intent.ACTION_SEND);
															sharingIntent.setType("text/plain");
															sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);

															final PackageManager pm = v.getContext().getPackageManager();
															final List<ResolveInfo> matches = pm.queryIntentActivities(sharingIntent, 0);
															// Only the first resolved activity whose class name
															// contains "facebook" is launched. If none matches,
															// the loop ends without starting anything and
															// without a message.
															for (final ResolveInfo info : matches) {
																if (info.activityInfo.name.contains("facebook")) {
																	final ComponentName name = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
																	sharingIntent.addCategory(Intent.CATEGORY_LAUNCHER);
																	// The activity is started through v's context with
																	// an explicit component. NEW_TASK lets that start
																	// work from any context, and RESET_TASK_IF_NEEDED
																	// brings the target task to its root.
																	sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
																	sharingIntent.setComponent(name);
																	v.getContext().startActivity(sharingIntent);
																	break;
																}
															}
														}
													})
											.setNegativeButton("Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															dialog.dismiss();
														}
													});
									AlertDialog alertDialog = downDialog
											.create();
									alertDialog.show();

								} else {
									Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							// Returns true only when the package manager knows the named package.
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								return app_installed;
							}
						});

						twitter.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								boolean app_installed=appInstalledOrNot("com.twitter.android");
								if (app_installed)
								{
									String msgsss="";
									try{
										msgsss="Hello, \nRecharge XP is now on Google Play Store \n" +
												"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									}catch (Exception e) {
										e.printStackTrace();
									}
									if(msgsss.equalsIgnoreCase("") || msgsss.equalsIgnoreCase("null"))
									{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}
									System.out.println("mesg===="+msgsss);
									shareapp.dismiss();
									try{
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent shareIntent = new Intent(Intent.ACTION_SEND);
										shareIntent.setType("text/plain");
										List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
										if (!resInfos.isEmpty())
										{
											for (ResolveInfo resInfo : resInfos)
											{
												Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
												targetedShareIntent.setType("text/plain");
												if (resInfo.activityInfo.packageName.toLowerCase().contains("com.twitter.android") ||
														resInfo.activityInfo.name.toLowerCase().contains("com.twitter.android"))
												{
													targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShareIntent.putExtra(Intent.EXTRA_TEXT, msgsss);
													targetedShareIntent.setPackage(resInfo.activityInfo.packageName);
													targetedShareIntents.add(targetedShareIntent);
												}
											}
											// remove(0) throws IndexOutOfBoundsException when no
											// share target matched Twitter. The catch below turns
											// that into the error toast. The first matching intent
											// drives the chooser and any others are offered as
											// initial intents.
											Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
											startActivity(chooserIntent);
										}
									}catch (Exception e) {
										e.printStackTrace();
										System.out.println("twitter error");
										Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
									}

								} else {
									Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								System.out.println("app_installed==="+app_installed);
								return app_installed;
							}
						});

						gplus.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								boolean insGP=isGooglePlusInstalled();
								if(insGP)
								{
									System.out.println("Google plus installed");
									try{
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent shareIntent = new Intent(Intent.ACTION_SEND);
										shareIntent.setType("text/plain");
										List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
										if (!resInfos.isEmpty())
										{
											for (ResolveInfo resInfo : resInfos)
											{
												Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
												targetedShareIntent.setType("text/plain");
												if (resInfo.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus") ||
														resInfo.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus"))
												{
													targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShareIntent.putExtra(Intent.EXTRA_TEXT, "Hello \nRecharge XP is on now google play store \n\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
													targetedShareIntent.setPackage(resInfo.activityInfo.packageName);
													targetedShareIntents.add(targetedShareIntent);
												}
											}
											// As with Twitter, no matching target makes remove(0)
											// throw, and the catch shows the error toast. The
											// method then returns before dismissing shareapp.
											Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
											startActivity(chooserIntent);
										}
									}catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
										return;
									}

									// Reached after a successful chooser launch, and also when no
									// app at all handles text/plain. In the second case the dialog
									// closes with nothing shown.
									shareapp.dismiss();
								}
								else{
									System.out.println("Google plus not installed");
									Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean isGooglePlusInstalled() {
								try {
									// Installed means the package manager can resolve the package.
									// Any NameNotFoundException reports it as absent.
									getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
									return true;
								} 
								catch (PackageManager.NameNotFoundException e) 
								{ return false; }
							}
						});
					}
				});

				btnppAboutUs.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog aboutus = new Dialog(BaseActivity.this);
						aboutus.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						aboutus.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view = factory.inflate(R.layout.aboutuspopup, null);
						aboutus.setContentView(view);
						aboutus.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.MATCH_PARENT);
						aboutus.show();
					}
				});

				btnppLogout.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						navigateScreen(LoginActivity.class,null);
					}
				});

				btnppExit.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v2) {
						pwindo.dismiss();
						final Dialog CustomAlertDialog = new Dialog(BaseActivity.this);
						CustomAlertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						CustomAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view = factory.inflate(R.layout.exit, null);
						CustomAlertDialog.setContentView(view);
						CustomAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.MATCH_PARENT);
						CustomAlertDialog.show();

						Button btnOk = (Button) CustomAlertDialog.findViewById(R.id.BTN_OKE);
						Button btnCancel = (Button) CustomAlertDialog.findViewById(R.id.BTN_CANCELE);

						btnOk.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								CustomAlertDialog.dismiss();
								// This sends the whole task to the background. The activity is not
								// finished.
								moveTaskToBack(true);
							}
						});
						btnCancel.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								CustomAlertDialog.dismiss();
							}
						});
					}
				});
			}
			//get location of view.
			private Rect locateView(View v)
			{
				int[] loc_int = new int[2];
				// A null view yields a null Rect instead of coordinates.
				if (v == null) return null;
				try {
					v.getLocationOnScreen(loc_int);
				} catch (NullPointerException npe) {
					//Happens when the view doesn't exist on screen
					return null;
				}
				Rect location = new Rect();
				location.left = loc_int[0];
				location.top = loc_int[1];
				// Worked example: a view at screen position (20, 100) that is 300 wide and 50 high
				// gives right 320 and bottom 150.
				location.right = location.left + v.getWidth();
				location.bottom = location.top + v.getHeight();
				return location;
			}
		});

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context11);
		// With no stored user type the default "Unknown" falls through to the full menu in the
		// last branch.
		String uttype = sp.getString("ut_type", "Unknown");

		System.out.println("Enter GPRS");

		// "FOS" is matched case-insensitively. "dealer" and "user" both get the shorter menu
		// without XP sale or DTH booking.
		if(uttype.equalsIgnoreCase("FOS"))
		{
			System.out.println("Enter FOS");
			menuItems=defaultFOSGPRS;
			mThumbIdsfinal=mThumbIdsFOS;
			// The menu is rebuilt by splitting s2 on commas. Labels must stay free of commas,
			// since any comma starts a new entry and pushes later labels out of step with
			// mThumbIdsfinal.
			String s2=AppUtils.arrayToString(menuItems);
			menuItems=s2.split(",");
		}
		else if(uttype.toLowerCase().equalsIgnoreCase("dealer") || uttype.toLowerCase().equalsIgnoreCase("user"))
		{
			menuItems=defaultMenuItemsGPRSusr;
			mThumbIdsfinal=mThumbIds2usr;
			String s2=AppUtils.arrayToString(menuItems);

			menuItems=s2.split(",");
		}
		else
		{
			menuItems=defaultMenuItemsGPRS;
			mThumbIdsfinal=mThumbIds2;
			String s2=AppUtils.arrayToString(menuItems);

			menuItems=s2.split(",");
		}

		SliderMenuAdapter adapter = new SliderMenuAdapter(BaseActivity.this,
                menuItems,mThumbIdsfinal);
		lvExp.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		lvExp.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Items are dispatched on their label text, ignoring case. A label that matches
                // none of these branches does nothing and leaves the drawer open.
                String s = menuItems[position];

                if (s.equalsIgnoreCase("Home")) {
                    navigateScreen(HomeScreenActivity.class, null);
                    // Closing without animation hides the drawer at once, before the next screen
                    // or dialog appears.
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Bank Details")) {
                    bankMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Payment Request")) {
                    payReqMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Reports")) {
                    Reports();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Dealer List")) {
                    showChildList();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("About Us")) {

                    AboutusMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Gen. Info")) {
                    geninfoMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("DTH Booking")) {
                    methodOperatorSelectDthBookDMRbbs("DTH Booking");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Logout")) {

                    finish();
                    Intent i = new Intent(BaseActivity.this, LoginActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Exit")) {
                    // finish() ends this screen and moveTaskToBack hides the rest of the task. The
                    // transition override applies to this finish.
                    finish();
                    moveTaskToBack(true);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else
                if (s.equalsIgnoreCase("Payment Transfer")) {
                    getPaymentDialog("", 11, "Payment Transfer", "TFR");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Payment Revert")) {

                    getPaymentDialog("", 12, "Payment Revert", "RET");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Recharge Enquiry")) {

                    getSearchMobileDialog(8, "Recharge Enquiry", "srcmob");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("XP News")) {
                    Toast.makeText(BaseActivity.this, "Comming Soon...", Toast.LENGTH_LONG).show();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Create Downline User")) {

                    masterDistributorForm(13, "Create Downline User", "RegAc");
                    drawer_layout.closeDrawer(Gravity.START, false);

                }
                else if (s.equalsIgnoreCase("Last10 Transaction")) {

                    createConfirmDialogbbb(getCommandStringbbb(10, "Last5"), 10, "Last10 Transaction");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Change Pin")) {

                    changePinDialog(9, "Change Pin", "chgpin");
                    drawer_layout.closeDrawer(Gravity.START, false);

                }
                else if (s.equalsIgnoreCase("Credit List")) {

                    createConfirmDialogbbb(getCommandStringbbb(6, "crlist"), 6, "Credit List");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Debit List")) {

                    createConfirmDialogbbb(getCommandStringbbb(7, "dblist"), 7, "Debit List");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Recharge")) {
                    methodOperatorSelect("Recharge", 1, "Rr");
                    drawer_layout.closeDrawer(Gravity.START, false);

                }
                else if (s.equalsIgnoreCase("DTH")) {
                    methodOperatorSelect("DTH", 2, "DTH");
                    drawer_layout.closeDrawer(Gravity.START, false);
                } else if (s.equalsIgnoreCase("Special Recharge")) {
                    methodOperatorSelect("Special Recharge", 4, "STV");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("PostPaid")) {
                    methodOperatorSelect("PostPaid", 3, "PP");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Balance Enquiry")) {

                    createConfirmDialogbbb(getCommandStringbbb(5, "Bal"), 5, "Balance Enquiry");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("FOS Statements")) {
                    finish();
                    Intent i = new Intent(BaseActivity.this, FOSstatementsActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
            }
        });

		getRofferamountVoda();

		getRofferamountdth6b();

		getRofferamountdth12b();	

	}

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
		new Thread() { public void run() {
		try {
			planListDTHbb.clear();
			String strmobno = AppUtils.RECHARGE_REQUEST_MOBILENO;
			String strpin=AppUtils.RECHARGE_REQUEST_PIN;
			String srtmobparam = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID".replaceAll("<pinnumber>", strpin).replaceAll("<mobileno>", strmobno).replaceAll("<comm>", "DSN").replaceAll("<serviceid>", s);
			System.out.println("url==https://topup-service.example/ReCharge/APIAndroid.aspx");
			String resp = CustomHttpClient.executeHttpGet("https://topup-service.example/ReCharge/APIAndroid.aspx"+srtmobparam);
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
		runOnUiThread(new Runnable() { public void run() {
		adapterPlanListbb = new DthBookPlanListAdapter(BaseActivity.this,planListDTHbb);
		list_planbb.setAdapter(adapterPlanListbb);
        adapterPlanListbb.notifyDataSetChanged();
		} });
		} }.start();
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
						new DatePickerDialog(BaseActivity.this, pDateSetListener, pYear, pMonth, pDay).show();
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
														String strgetdata = CustomHttpClient.executeHttpPost("https://topup-service.example/ReCharge/APIAndroid.aspx",requestvalue);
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
					String urlvalue = "https://topup-api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";

        			urlvalue=new String(urlvalue).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)+"&balance=";
					urlvalue=urlvalue.replaceAll("<dt1>", dt1);
					
					final String fnlurl=urlvalue;
					 final ProgressDialog progress;
					       			progress = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");                                           

	       							Thread checkUpdate = new Thread() {
	       								
	       							public void run() {
       									// Short pause, then make the request here and hand the reply over to the UI thread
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
       	       							try { msg.obj = CustomHttpClient.executeHttpGet(fnlurl); } catch (Exception e) { msg.obj = e; }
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
											if (msg.obj instanceof Exception) throw (Exception) msg.obj;
											res=(String) msg.obj;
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
					   String urlvalue = "https://topup-api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";

        			urlvalue=new String(urlvalue).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)+"&balance=";
					final String fnlurl=urlvalue;
					 final ProgressDialog progress;
					       			progress = ProgressDialog.show(BaseActivity.this, "Sending Request!!!", "Please Wait...");                                           

	       							Thread checkUpdate = new Thread() {
	       								
	       							public void run() {
       									// Short pause, then make the request here and hand the reply over to the UI thread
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
       	       							try { msg.obj = CustomHttpClient.executeHttpGet(fnlurl); } catch (Exception e) { msg.obj = e; }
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
											if (msg.obj instanceof Exception) throw (Exception) msg.obj;
											res=(String) msg.obj;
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
    	String urlvalue=new String("https://topup-api.example/ReCharge/APIAndroid.aspx");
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
				// Short pause, then make the request here and hand the reply over to the UI thread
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
				try { msg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { msg.obj = e; }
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
							  if (msg.obj instanceof Exception) throw (Exception) msg.obj;
							  String res=(String) msg.obj;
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
    	String urlvalue=new String("https://topup-api.example/ReCharge/APIAndroid.aspx");
		urlvalue+=new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID").replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

        chldlist.clear();
		
		try {
					doRequestChildpy(urlvalue);			
				    
					} catch (Exception e) {
							e.printStackTrace();
						}

    }

	private void doRequestChildpy(final String message) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			@SuppressLint("HandlerLeak")
			private Handler grpmessageHandler2 = new Handler() {
				@SuppressWarnings({ "unused", "unchecked" })
				public void handleMessage(final Message msg) {
					super.handleMessage(msg);
					if (msg.what == 2) {
						chldlist.clear();
						try {
							if (msg.obj instanceof Exception) throw (Exception) msg.obj;
							String res = (String) msg.obj;
							System.out.println("res==" + res);
							if (res != null && !res.equals("") && res.contains("#")) {
								chldlist.clear();
								String[] charr = res.split("#");
								System.out.println("charr.length==" + charr.length);
								for (int i = 0; i < (charr.length - 1); i++) {
									String[] ch = charr[i].split(",");
									if (ch.length == 3) {
										String name = ch[0].trim();
										String phoneNo = ch[1].trim();
										String chbal = ch[2].trim();
										System.out.println(name + "=" + phoneNo);
										ChildNameBean dto = new ChildNameBean();
										dto.setName1(name);
										dto.setPhoneNo1(phoneNo);
										dto.setChbal(chbal);
										chldlist.add(dto);
									} else if (ch.length == 2) {
										String name = ch[0].trim();
										String phoneNo = ch[1].trim();
										System.out.println(name + "=" + phoneNo);
										ChildNameBean dto = new ChildNameBean();
										dto.setName1(name);
										dto.setPhoneNo1(phoneNo);
										dto.setChbal("0");
										chldlist.add(dto);
									}
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						progressDialog.dismiss();
						if (chldlist.size() > 0) {
							Collections.sort(chldlist, new Comparator<ChildNameBean>() {
								@Override
								public int compare(ChildNameBean lhs, ChildNameBean rhs) {
									return lhs.getName1().compareToIgnoreCase(rhs.getName1());
								}
							});
							Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							// Removes the title
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.contactsearchrecharge);
							// Sets the dialog window size
							dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
							ListView listV = (ListView) dialog.findViewById(R.id.ListView01);
							final EditText edittext = (EditText) dialog.findViewById(R.id.EditText01);
							final TansAdapter2py adapter22 = new TansAdapter2py(BaseActivity.this, chldlist, chldlist, dialog);
							listV.setAdapter(adapter22);
							adapter22.notifyDataSetChanged();
							edittext.addTextChangedListener(new TextWatcher() {
								@Override
								public void afterTextChanged(Editable s) {
								}

								@Override
								public void beforeTextChanged(CharSequence s, int start, int count, int after) {
								}

								@Override
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									adapter22.getFilter().filter(s);
								}
							});
							dialog.show();
						} else {
							getInfoDialog("Child not available.");
						}
					}
				}
			};

			@Override
			public void run() {
				int count = 0;
				while (count < 300) {
					try {
						sleep(100);
						count += 100;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
				Message msg = Message.obtain();
				try { msg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { msg.obj = e; }
				msg.what = 2;
				Bundle b = new Bundle();
				b.putString("text", "done");
				msg.setData(b);
				grpmessageHandler2.sendMessage(msg);
			}
		}.start();
	}

	private Dialog getMyDialogHomepay() {
		Dialog dialog = new Dialog(BaseActivity.this);
		dialog.getWindow();
		// Removes the title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		// Sets the dialog window size
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Displays text as title
		TextView displayTitle = (TextView) dialog.findViewById(R.id.textViewtitle);
		displayTitle.setText("Payment");
		textViewProvider = (TextView) dialog
				.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);
		dialog.setCancelable(true);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setText("Transfer");
		buttonOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String finalCommad = getCommandStringbbb(11, "TFR");
				createConfirmDialogbbb(finalCommad, 11,
						"Payment Transfer");
				myDialog.dismiss();
			}
		});
		Button buttonCANCEL = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCANCEL.setText("Revert");
		buttonCANCEL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String finalCommad = getCommandStringbbb(12, "RET");
				createConfirmDialogbbb(finalCommad, 12,
						"Payment Revert");
				myDialog.dismiss();
			}
		});
		return dialog;
	}

	private void getPaymentDialog1(String phn) {
		// First the set up of the custom dialog
		myDialog = getMyDialogHomepay();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		// Sets the editText field
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] IFilterMobile = new InputFilter[1];
		IFilterMobile[0] = new InputFilterMinMaxLength(0, 10);
		editText1.setFilters(IFilterMobile);
		editText1.setText(phn);
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] IFilterAmt = new InputFilter[1];
		IFilterAmt[0] = new InputFilterMinMaxLength(0, 8);
		editText2.setFilters(IFilterAmt);

		imgViewpy = getImgViewpy();
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		tableRow2.addView(imgViewpy);
		imgViewpy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showChildListpy();
			}
		});
		myDialog.show();
	}

	private void masterDistributorForm(int i, String menuname, String selectedoperatorplanss) {
		// First the set up of the custom dialog
		myDialog = getMyDialog(i, menuname, selectedoperatorplanss);

		// Sets the editText field
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_TEXT);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("User Name");
		tableRow1.addView(editText1);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] IFilterMobile = new InputFilter[1];
		IFilterMobile[0] = new InputFilterMinMaxLength(0, 10);
		editText2.setFilters(IFilterMobile);
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Mobile No");
		tableRow2.addView(editText2);
		myDialog.show();
	}

	protected void postPaidBookMethod() {
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout112 = inflater112.inflate(R.layout.postpaid_req_form, null);
		viewDialog112.setContentView(layout112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog112.show();

		final EditText edtpostname = (EditText) layout112
				.findViewById(R.id.edtpostname);
		final EditText edtpostmob = (EditText) layout112
				.findViewById(R.id.edtpostmob);
		final EditText edtpostaltmob = (EditText) layout112
				.findViewById(R.id.edtpostaltmob);
		final Spinner spinppprovider = (Spinner) layout112
				.findViewById(R.id.spinppprovider);
		final EditText edtpostamount = (EditText) layout112
				.findViewById(R.id.edtpostamount);
		final EditText edtpostaddress = (EditText) layout112
				.findViewById(R.id.edtpostaddress);
		final EditText edtpincode = (EditText) layout112
				.findViewById(R.id.edtpincode);
		Button buttondthreq = (Button) layout112.findViewById(R.id.BTN_DTHreq);
		Button buttonCANCEL = (Button) layout112
				.findViewById(R.id.BTN_DTH_CANCEL);

		listpostpaid.clear();
		try {
			String url = new String("https://api.example/ReCharge/APIAndroid.aspx");
			String par = new String("?Mob=<mobileno>&pin=<pinnumber>&" + "Cmd=<comm>&" + "source=ANDROID")
							.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN)
							.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO)
							.replaceAll("<comm>", "PSM");
			System.out.println("url==" + url);
			String res = CustomHttpClient.executeHttpGet(url + par);
			System.out.println("dth==" + res);
			String[] charr = res.split("#");
			for (int i = 0; i < (charr.length - 1); i++) {
				String pid = charr[i]
						.substring(0, charr[i].indexOf(",")).trim();
				String pname = charr[i].substring(
						charr[i].indexOf(",") + 1, charr[i].length()).trim();
				PostpaidBean dto = new PostpaidBean();
				dto.setPid(pid);
				dto.setPname(pname);
				listpostpaid.add(dto);
			}
		} catch (Exception e) {
			e.printStackTrace();
			listpostpaid.clear();
		}

		PostpaidAdapter adapter776 = new PostpaidAdapter(this,
				android.R.layout.simple_spinner_item, listpostpaid);
		spinppprovider.setAdapter(adapter776);
		adapter776.notifyDataSetChanged();

		buttonCANCEL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		buttondthreq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final String name = edtpostname.getText().toString().trim();
				final String mob = edtpostmob.getText().toString().trim();
				final String altmo = edtpostaltmob.getText().toString().trim();
				final String amount = edtpostamount.getText().toString().trim();
				final String add = edtpostaddress.getText().toString().trim();
				final String pincode = edtpincode.getText().toString().trim();
				if (name.length() <= 1) {
					Toast.makeText(context11, "Invalid Name.", Toast.LENGTH_LONG)
							.show();
				} else if (mob.length() != 10) {
					Toast.makeText(context11, "Invalid Mobile No.",
							Toast.LENGTH_LONG).show();
				} else if (altmo.length() != 10) {
					Toast.makeText(context11, "Invalid Alternate Mobile No.",
							Toast.LENGTH_LONG).show();
				} else if (amount.length() <= 1) {
					Toast.makeText(context11, "Invalid Amount.",
							Toast.LENGTH_LONG).show();
				} else if (add.length() <= 3) {
					Toast.makeText(context11, "Invalid Address.",
							Toast.LENGTH_LONG).show();
				} else if (pincode.length() < 6) {
					Toast.makeText(context11, "Invalid Pincode.",
							Toast.LENGTH_LONG).show();
				} else {
					if (listpostpaid.size() > 0) {
						int pos = spinppprovider.getSelectedItemPosition();
						final String postpaidcode = listpostpaid.get(pos)
								.getPid();
						final ProgressDialog progressDialog = ProgressDialog
								.show(BaseActivity.this, "Sending Request!!!",
										"Please Wait...");
						new Thread() {
							@SuppressLint("HandlerLeak")
							private Handler grpmessageHandler2 = new Handler() {
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									if (msg.what == 2) {
										String responsemsg = msg.getData()
												.getString("text").trim();
										getInfoDialog(responsemsg);
									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
								}
							};

							@Override
							public void run() {
								Message msg = Message.obtain();
								msg.what = 2;
								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
											1);
									nameValuePairs.add(new BasicNameValuePair(
											"Mob",
											AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs
											.add(new BasicNameValuePair(
													"CustMobileno",
													mob));
									nameValuePairs
											.add(new BasicNameValuePair(
													"AltMobileno", altmo));
									nameValuePairs.add(new BasicNameValuePair(
											"Name", name));
									nameValuePairs.add(new BasicNameValuePair(
											"Address", add));
									nameValuePairs.add(new BasicNameValuePair(
											"Amount", amount));
									nameValuePairs
											.add(new BasicNameValuePair("pin",
													AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs
											.add(new BasicNameValuePair("Cmd",
													"PPBook"));
									nameValuePairs.add(new BasicNameValuePair(
											"ServiceId", postpaidcode));
									nameValuePairs
											.add(new BasicNameValuePair(
													"source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair(
											"pincode", pincode));
									String responseBody = CustomHttpClient.executeHttpPost("https://api.example/ReCharge/APIAndroid.aspx", nameValuePairs);
									Bundle b = new Bundle();
									b.putString("text", responseBody);
									msg.setData(b);
								} catch (Exception e) {
									Bundle b = new Bundle();
									b.putString("text", "Error");
									msg.setData(b);
									e.printStackTrace();
								}
								grpmessageHandler2.sendMessage(msg);
							}
						}.start();
					} else {
						Toast.makeText(context11,
								"DTH Providers not available. Please check Internet connection or contact to your admin.",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	protected void AboutusMethod() {
		final Dialog viewDialog112 = new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout112 = inflater112.inflate(R.layout.aboutuspopup, null);
		viewDialog112.setContentView(layout112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialog112.show();
	}

	protected void methodOperatorSelect(final String menuname, final int indexx, final String selectedoperatorplanss) {
		viewDialogr = new Dialog(context11);
		viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterr = (LayoutInflater) context11.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layoutr = inflaterr.inflate(R.layout.home_grid, null);
		viewDialogr.setContentView(layoutr);
		viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogr.show();
		TextView textView = (TextView) layoutr.findViewById(R.id.texttitleoperator);
		GridView gridView = (GridView) layoutr.findViewById(R.id.gridoperator);
		LinearLayout linlaydthcode = (LinearLayout) layoutr.findViewById(R.id.linlaydthcode);
		textView.setText("" + menuname);
		// 1 = mobile, 2 = DTH, 3 = postpaid, 4 = STV
		switch (indexx) {
		case 1:
			menuItemsoperator = mobileProviderArray;
			mThumbIdsfinaloperator = mobileProviderArrayImages;
			String p = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = p.split(",");
			break;

		case 2:
			linlaydthcode.setVisibility(View.VISIBLE);
			menuItemsoperator = dthProviders;
			mThumbIdsfinaloperator = dthProvidersImages;
			String pp = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = pp.split(",");
			break;

		case 3:
			menuItemsoperator = postpaidProviderArray;
			mThumbIdsfinaloperator = postpaidProviderArrayImages;
			String p122 = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = p122.split(",");
			break;

		case 4:
			menuItemsoperator = stvProviders;
			mThumbIdsfinaloperator = stvProvidersImages;
			String p2 = AppUtils.arrayToString(menuItemsoperator);
			menuItemsoperator = p2.split(",");
			break;
		}
		MenuArrayAdapter menuArrayAdapter = new MenuArrayAdapter(context11, menuItemsoperator, mThumbIdsfinaloperator, "");
		gridView.setAdapter(menuArrayAdapter);
		menuArrayAdapter.notifyDataSetChanged();
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				System.out.println("Select Operator is: " + selectedoperatorname);
				switch (indexx) {
				case 1:
					selectedoperatorshortcd = mobileProviderArray[position];
					String selectedoperatorplan = mobileProviderArraySimpleb[position];
					String selectedoperatorroffer = mobileProviderArrayRofferb[position];
					System.out.println("Select Operator Position is: " + selectedoperatorshortcd);
					if (selectedoperatorshortcd.equalsIgnoreCase("All Rounder Pack")) {
						methodallrounderbb(indexx,menuname,selectedoperatorplanss);
					} else {
						getMobileDialog(selectedoperatorname, indexx, selectedoperatorplan, selectedoperatorroffer,menuname,selectedoperatorplanss);
					}
					break;

				case 2:
					selectedoperatorshortcd = dthProviders[position];
					String selectedoperatorinfodth = dthProvidersInfob[position];
					String selectedoperatorplandth = dthProvidersPlansb[position];
					if (selectedoperatorshortcd.equalsIgnoreCase("6 Month Plan")) {
						methodallrounder6dthb(indexx,menuname,selectedoperatorplanss);
					} else if (selectedoperatorshortcd.equalsIgnoreCase("12 Month Plan")) {
						methodallrounder12dthb(indexx, menuname,selectedoperatorplanss);
					} else {
						getDTHDialog(selectedoperatorname, indexx, selectedoperatorinfodth, selectedoperatorplandth,menuname,selectedoperatorplanss);
					}
					break;

				case 3:
					selectedoperatorshortcd = postpaidProviderArray[position];
					getPPDialog(selectedoperatorname, indexx,menuname,selectedoperatorplanss);
					break;

				case 4:
					selectedoperatorshortcd = stvProviders[position];
					String selectedoperatorplanstv = stvProviderArraySimpleb[position];
					getSTVDialog(selectedoperatorname, indexx,selectedoperatorplanstv,menuname,selectedoperatorplanss);
					break;

				}
			}
		});
	}

	protected void methodallrounder12dthb(final int indexx, final String menuname, final String selectedoperatorplanss) {
		final Dialog dialog = new Dialog(this);
		// Setup the window
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Removes the title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.home_grid, null);
		dialog.setContentView(layout);
		// Sets the dialog window size
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,	LayoutParams.MATCH_PARENT);
		// Displays the dialog
		dialog.show();
		TextView textView = (TextView) layout.findViewById(R.id.texttitleoperator);
		GridView gridView = (GridView) layout.findViewById(R.id.gridoperator);
		textView.setText("12 Month Plan");
		
		
		final String[] menuItemsoperatorHome1 = { "AirtelDTH", "DishTV", "TataSky", "VideoconD2H" };
		final Integer[] mThumbIdsfinaloperatorHome1 = {R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth };
		MenuArrayAdapter menuArrayAdapter = new MenuArrayAdapter(this, menuItemsoperatorHome1, mThumbIdsfinaloperatorHome1, "");
		gridView.setAdapter(menuArrayAdapter);
		menuArrayAdapter.notifyDataSetChanged();
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String selectedoperatornameHome1 = menuItemsoperatorHome1[position];
				System.out.println("Select Operator is: "+ selectedoperatornameHome);
				getdthDialogHome12monthb(selectedoperatornameHome1,indexx,menuname,selectedoperatorplanss);
			}
		});
	}

    protected void getdthDialogHome12monthb(String operatorName,int indexx,String menuname,String code){

        if (listrofferamthtwelveb.size()>0){
            List<ModelAllrounderpacktwelve> listrofferamthtwtt=new ArrayList<>();
            for (int i = 0; i<listrofferamthtwelveb.size(); i++) {
                ModelAllrounderpacktwelve allrounderpack = listrofferamthtwelveb.get(i);
                if (allrounderpack.getTariff().trim().equalsIgnoreCase(operatorName)) {
                    listrofferamthtwtt.add(allrounderpack);
                }
            }

            if (listrofferamthtwtt.size()>0){
                final Dialog d1 = new Dialog(BaseActivity.this);
                final Window window = d1.getWindow();
                d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d1.setContentView(R.layout.allrounderdialogdthsix);
                d1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView textoperator = (TextView) d1.findViewById(R.id.textoperator);
                textoperator.setText(operatorName);
                d1.setCancelable(false);
                final EditText edtallrmobile = (EditText) d1.findViewById(R.id.edtallrmobile);
                final ListView lv = (ListView) d1.findViewById(R.id.lvallrounder);
                final Spinner spinamount = (Spinner) d1.findViewById(R.id.spinamount);
                final AmountAdaptertwelveb adapter2bb = new AmountAdaptertwelveb(BaseActivity.this, R.layout.spinner,listrofferamthtwtt);
                spinamount.setAdapter(adapter2bb);
                adapter2bb.notifyDataSetChanged();
                final AmountAdapteralltwelveb adapterallbb = new AmountAdapteralltwelveb(BaseActivity.this, listrofferamthtwtt);
                lv.setAdapter(adapterallbb);
                adapterallbb.notifyDataSetChanged();

                final Button btnsubmit = (Button) d1.findViewById(R.id.btn_frgtsubmit);
                final Button btncancel = (Button) d1.findViewById(R.id.btn_frgtcancel);
                btnsubmit.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String mobilennn = edtallrmobile.getText().toString().trim();

                        if (mobilennn.length() <= 4) {
                            Toast.makeText(BaseActivity.this, "Invalid Customer Id", Toast.LENGTH_LONG).show();

                        }else{
                            int mmmm=spinamount.getSelectedItemPosition();
                            String amountt= listrofferamthtwtt.get(mmmm).getMrp().trim();
                            String reeqmsg="DTH"+" "+operatorName+" "+mobilennn+" "+amountt+" "+AppUtils.RECHARGE_REQUEST_PIN;

                            d1.dismiss();
                            createConfirmDialogbbb(reeqmsg,indexx,menuname);
                        }

                    }
                });
                btncancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d1.dismiss();
                    }
                });
                d1.show();

            }else {
                Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }

    }

    protected void methodallrounder6dthb(int indexx,String menuname,String code) {
        final Dialog opt_dia_box = new Dialog(BaseActivity.this);
        opt_dia_box.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        opt_dia_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.home_grid, null);
        opt_dia_box.setContentView(view);
        opt_dia_box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        opt_dia_box.show();
        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperatorrr = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("6 Month Plan");
        final String[] gridValueoperatorHome = {"AirtelDTH",
                "DishTV", "TataSky", "VideoconD2H"};
        final Integer[] gridViewImageIdOperatorHome1={R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};
        MenuArrayAdapter adapteroperatorr = new MenuArrayAdapter(this, gridValueoperatorHome,gridViewImageIdOperatorHome1,"");
        gridoperatorrr.setAdapter(adapteroperatorr);
        adapteroperatorr.notifyDataSetChanged();
        gridoperatorrr.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionn, long id) {
                String operatrNameee=gridValueoperatorHome[positionn];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getdthDialogHome6monthb(operatrNameee,indexx,menuname,code);
            }
        });
    }

    protected void getdthDialogHome6monthb(String operatorName,int indexx,String menuname,String code){

        if (listrofferamthsixb.size()>0){
            List<ModelAllrounderpacksix> listrofferamthsixtt=new ArrayList<>();
            for (int i = 0; i<listrofferamthsixb.size(); i++) {
                ModelAllrounderpacksix allrounderpack = listrofferamthsixb.get(i);
                if (allrounderpack.getTariff().trim().equalsIgnoreCase(operatorName)) {
                    listrofferamthsixtt.add(allrounderpack);
                }
            }

            if (listrofferamthsixtt.size()>0){
                final Dialog d1 = new Dialog(BaseActivity.this);
                final Window window = d1.getWindow();
                d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d1.setContentView(R.layout.allrounderdialogdthsix);
                d1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView textoperator = (TextView) d1.findViewById(R.id.textoperator);
                textoperator.setText(operatorName);
                d1.setCancelable(false);
                final EditText edtallrmobile = (EditText) d1.findViewById(R.id.edtallrmobile);
                final ListView lv = (ListView) d1.findViewById(R.id.lvallrounder);
                final Spinner spinamount = (Spinner) d1.findViewById(R.id.spinamount);
                final AmountAdaptersixb adapter2bb = new AmountAdaptersixb(BaseActivity.this, R.layout.spinner,listrofferamthsixtt);
                spinamount.setAdapter(adapter2bb);
                adapter2bb.notifyDataSetChanged();
                final AmountAdapterallsixb adapterallbb = new AmountAdapterallsixb(BaseActivity.this, listrofferamthsixtt);
                lv.setAdapter(adapterallbb);
                adapterallbb.notifyDataSetChanged();

                final Button btnsubmit = (Button) d1.findViewById(R.id.btn_frgtsubmit);
                final Button btncancel = (Button) d1.findViewById(R.id.btn_frgtcancel);
                btnsubmit.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String mobilennn = edtallrmobile.getText().toString().trim();

                        if (mobilennn.length() <= 4) {
                            Toast.makeText(BaseActivity.this, "Invalid Customer Id", Toast.LENGTH_LONG).show();

                        }else{
                            int mmmm=spinamount.getSelectedItemPosition();
                            String amountt= listrofferamthsixtt.get(mmmm).getMrp().trim();
                            String reeqmsg="DTH"+" "+operatorName+" "+mobilennn+" "+amountt+" "+AppUtils.RECHARGE_REQUEST_PIN;

                            d1.dismiss();
                            createConfirmDialogbbb(reeqmsg,indexx,menuname);
                        }

                    }
                });
                btncancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d1.dismiss();
                    }
                });
                d1.show();

            }else {
                Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }

    }

    protected void methodallrounderbb(int indexx,String menuname,String code) {
        final Dialog opt_dia_box = new Dialog(BaseActivity.this);
        opt_dia_box.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        opt_dia_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.home_grid, null);
        opt_dia_box.setContentView(view);
        opt_dia_box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        opt_dia_box.show();
        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperatorrr = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("All Rounder Pack");
        final String[] gridValueoperatorHome = {"Vodafone",
                "Idea", "Airtel"};
        final Integer[] gridViewImageIdOperatorHome1={R.drawable.vodafon_rgh,R.drawable.idea_logo,R.drawable.airtel_rgh};
        MenuArrayAdapter adapteroperatorr = new MenuArrayAdapter(this, gridValueoperatorHome,gridViewImageIdOperatorHome1,"");
        gridoperatorrr.setAdapter(adapteroperatorr);
        adapteroperatorr.notifyDataSetChanged();

        gridoperatorrr.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionn, long id) {
                String operatrNameee=gridValueoperatorHome[positionn];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getMobileDialogHomeAllrounderbb(operatrNameee,indexx,menuname,code);
            }
        });
    }

    protected void getMobileDialogHomeAllrounderbb(String operatorName,int indexx,String menuname,String code) {
        if (listrofferamthbb.size()>0){
            final Dialog d1 = new Dialog(BaseActivity.this);
            final Window window = d1.getWindow();
            d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d1.setContentView(R.layout.allrounderdialog);
            d1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView textoperator = (TextView) d1.findViewById(R.id.textoperator);
            textoperator.setText(operatorName);
            d1.setCancelable(false);
            final EditText edtallrmobile = (EditText) d1.findViewById(R.id.edtallrmobile);
            final ListView lv = (ListView) d1.findViewById(R.id.lvallrounder);
            final Spinner spinamount = (Spinner) d1.findViewById(R.id.spinamount);
            final AmountAdapterbb adapter2bb = new AmountAdapterbb(BaseActivity.this, R.layout.spinner,listrofferamthbb);
            spinamount.setAdapter(adapter2bb);
            adapter2bb.notifyDataSetChanged();
            final AmountAdapterallbb adapterallbb = new AmountAdapterallbb(BaseActivity.this, listrofferamthbb);
            lv.setAdapter(adapterallbb);
            adapterallbb.notifyDataSetChanged();

            final Button btnsubmit = (Button) d1.findViewById(R.id.btn_frgtsubmit);
            final Button btncancel = (Button) d1.findViewById(R.id.btn_frgtcancel);
            btnsubmit.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mobilennn = edtallrmobile.getText().toString().trim();

                    if (mobilennn.length() != 10) {
                        Toast.makeText(BaseActivity.this, "Invalid Mobile No", Toast.LENGTH_LONG).show();

                    }else{
                        int mmmm=spinamount.getSelectedItemPosition();
                        String amountt=listrofferamthbb.get(mmmm).getMrp().trim();
                        String reeqmsg="Rr"+" "+operatorName+" "+mobilennn+" "+amountt+" "+AppUtils.RECHARGE_REQUEST_PIN;

                        d1.dismiss();
                        createConfirmDialogbbb(reeqmsg,indexx,menuname);
                    }

                }
            });
            btncancel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    d1.dismiss();
                }
            });
            d1.show();

        }else {
            Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }
    }

    protected void bankMethod() {
        final Dialog opt_dia_box = new Dialog(BaseActivity.this);
        opt_dia_box.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        opt_dia_box.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.bankdetails, null);

        opt_dia_box.setContentView(view);

        opt_dia_box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        opt_dia_box.show();
        opt_dia_box.setCancelable(true);
    }

    protected void payReqMethod() {
        final Dialog viewDialog112 = new Dialog(BaseActivity.this);
        viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.payreqform, null);

        viewDialog112.setContentView(view);

        viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        viewDialog112.show();
        viewDialog112.setCancelable(true);

        final Spinner spinbanknam = (Spinner) view.findViewById(R.id.spinbanknam);
        final EditText edtprbank = (EditText) view.findViewById(R.id.edtprbank);
        final EditText edtpraccno = (EditText) view.findViewById(R.id.edtpraccno);
        final EditText edtprutrref = (EditText) view.findViewById(R.id.edtprutrref);
        final Spinner spinprpaytype = (Spinner) view.findViewById(R.id.spinprpaytype);
        final EditText edtpramnt = (EditText) view.findViewById(R.id.edtpramnt);
        final EditText edtprremark = (EditText) view.findViewById(R.id.edtprremark);
        final TextView textutrref = (TextView) view.findViewById(R.id.textutrref);

        final Button btn_ok = (Button) view.findViewById(R.id.BTN_OK111);
        final Button btn_cancel = (Button) view.findViewById(R.id.BTN_CANCEL111);
        listdp.clear();
        new Thread() { public void run() {
        // The banks reach listdp on the UI thread together with the adapter, so the form's
        // listeners never see banks that the spinner does not have yet.
        final ArrayList<DthPayBean> banks = new ArrayList<DthPayBean>();
        try {
            String url = new String("https://topup-service.example/ReCharge/APIAndroid.aspx");
            String args = new String(
                    "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
            args = args.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
            args = args.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
            args = args.replaceAll("<comm>", "BNM");
            // the query carries the PIN, so only the base URL is printed
            System.out.println("url=="+url);
            String response = CustomHttpClient
                    .executeHttpGet(url+args);
            System.out.println("dth==" + response);
            String result[] = response.split("#");
            // each entry is "id,name"; the last piece after the final '#' is skipped
            for (int i = 0; i < result.length - 1; i++) {
                String dpid = result[i].substring(0, result[i].indexOf(",")).trim();
                String dpname = result[i].substring(result[i].indexOf(",") + 1, result[i].length()).trim();
                DthPayBean s = new DthPayBean();
                s.setDpid(dpid);
                s.setDpname(dpname);
                banks.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            banks.clear();
        }
        runOnUiThread(new Runnable() { public void run() {
        listdp.addAll(banks);
        DthPayAdapter adapter=new DthPayAdapter(BaseActivity.this, R.layout.spinner, listdp);
        spinbanknam.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        } });
        } }.start();

        btn_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                viewDialog112.dismiss();
            }
        });
        spinbanknam.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listdp.size()>0) {
                    int prpt = spinprpaytype.getSelectedItemPosition();
                    if (prpt == 0 || prpt == 5) {
                        String bankds = listdp.get(position).getDpname().trim();
                        if (bankds.contains("-")) {
                            String bankNM = bankds.substring(0, bankds.lastIndexOf("-")).trim();
                            String accountNum = bankds.substring((bankds.lastIndexOf("-") + 1), bankds.length()).trim();

                            edtprbank.setText("" + bankNM);
                            edtpraccno.setText("" + accountNum);
                        } else {
                            edtprbank.setText("");
                            edtpraccno.setText("");
                        }
                        textutrref.setText("Branch Name");
                        edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        edtprbank.setText("");
                        edtpraccno.setText("");
                        textutrref.setText("UTR/REF");
                        edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinprpaytype.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0 || position == 5) {

                    if (listdp.size()>0) {
                        int bnk = spinbanknam.getSelectedItemPosition();
                        String bankds = listdp.get(bnk).getDpname().trim();
                        if (bankds.contains("-")) {
                            String bankNM = bankds.substring(0, bankds.lastIndexOf("-")).trim();
                            String accountNum = bankds.substring((bankds.lastIndexOf("-") + 1), bankds.length()).trim();

                            edtprbank.setText("" + bankNM);
                            edtpraccno.setText("" + accountNum);
                        } else {
                            edtprbank.setText("");
                            edtpraccno.setText("");
                        }
                    }

                    textutrref.setText("Branch Name");
                    edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    edtprbank.setText("");
                    edtpraccno.setText("");
                    textutrref.setText("UTR/REF");
                    edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final String bnk = edtprbank.getText().toString().trim();
                final String acno = edtpraccno.getText().toString().trim();
                final String ref = edtprutrref.getText().toString().trim();
                final String amnt = edtpramnt.getText().toString().trim();
                String remak = edtprremark.getText().toString().trim();
                final String ptyp = spinprpaytype.getSelectedItem().toString().trim();

                if (amnt.length()<=0){
                    Toast.makeText(context11, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
                }else {
                    double amntdouble = Double.parseDouble(amnt);
                    if (amntdouble <= 0.0) {
                        Toast.makeText(context11, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();
                    } else {

                        if (bnk.length() <= 1) {
                            Toast.makeText(context11, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
                        } else {

                            if (ref.length() <= 1) {
                                Toast.makeText(context11, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
                            }else {
                                if (acno.length() <= 1) {
                                    Toast.makeText(context11, "Please enter valid Account No.", Toast.LENGTH_LONG).show();
                                }else {

                                    final String remark = remak.length() <= 0 ? "NA" : remak;

                                    if (listdp.size()<=0){
                                        Toast.makeText(context11, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
                                    }else{
                                        int posi=spinbanknam.getSelectedItemPosition();
                                        final String pbnm = listdp.get(posi).getDpname().trim();
                                        final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this, "Sending Request!!!","Please Wait...");
                                        new Thread() {
                                            public void run() {
                                                Message messsage = Message.obtain();
                                                messsage.what = 2 ;
                                                try {
                                                    ArrayList<NameValuePair> parm = new ArrayList<NameValuePair>(1);
                                                    parm.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
                                                    parm.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
                                                    parm.add(new BasicNameValuePair("Cmd", "PayReq"));
                                                    parm.add(new BasicNameValuePair("Amount", amnt));
                                                    parm.add(new BasicNameValuePair("PBank", pbnm));
                                                    parm.add(new BasicNameValuePair("CBank", bnk));
                                                    parm.add(new BasicNameValuePair("CAC", acno));
                                                    parm.add(new BasicNameValuePair("TID", ref));
                                                    parm.add(new BasicNameValuePair("PType", ptyp));
                                                    parm.add(new BasicNameValuePair("Remark", remark));
                                                    parm.add(new BasicNameValuePair("source", "ANDROID"));
                                                    String response = CustomHttpClient.executeHttpPost("https://topup-service.example/ReCharge/APIAndroid.aspx", parm);
                                                    Bundle b = new Bundle();
                                                    b.putString("text", response);
                                                    messsage.setData(b);
                                                } catch (Exception e) {
                                                    Bundle b = new Bundle();
                                                    b.putString("text", "Error");
                                                    messsage.setData(b);
                                                    e.printStackTrace();
                                                }
                                                grpmessageHandler2.sendMessage(messsage);
                                            }

                                            private Handler grpmessageHandler2 = new Handler() {
                                                public void handleMessage(Message msg) {
                                                    super.handleMessage(msg);
                                                    switch (msg.what) {
                                                        case 2:
                                                            String res1 = msg.getData().getString("text");
                                                            res1=res1.trim();
                                                            getInfoDialog(res1);
                                                            break;
                                                    }
                                                    progressDialog.dismiss();
                                                    viewDialog112.dismiss();
                                                }
                                            };
                                        }.start();

                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

    }

	/**
	 * This builds the PIN change dialog with two numeric fields, the old PIN and the new PIN. It
	 * has no contact picker.
	 */
	private void changePinDialog(final int index, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				4) });
		editText1.setHint("Old Pin");
		tr21.addView(editText1);

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				4) });
		editText2.setHint("New Pin");
		TableRow tr31 = myDialog.findViewById(R.id.tableRow2my);
		tr31.addView(editText2);

		myDialog.show();
	}

	/**
	 * This builds the mobile search dialog. Its number field takes up to 16 in the filter limit,
	 * and the icon picks a contact.
	 */
	private void getSearchMobileDialog(final int index, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				16) });
		imgView = getImgView();
		editText1.setHint("Mobile No");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		myDialog.show();
	}

	/**
	 * This builds the payment dialog with the number prefilled from mobilenoo. The second icon
	 * opens a list through showChildListpy.
	 */
	private void getPaymentDialog(String mobilenoo, int index, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		// The text is set after the filters, so the filter also applies to mobilenoo.
		editText1.setText(mobilenoo);
		imgView = getImgView();
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		imgViewpy = getImgViewpy();
		TableRow tr31 = myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Amount");
		tr31.addView(editText2);
		tr31.addView(imgViewpy);
		imgViewpy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showChildListpy();
			}
		});

		myDialog.show();
	}

	/**
	 * This builds the STV dialog. The plan button builds its lookup from selectedoperatorplanss,
	 * and the recharge-offer button is hidden.
	 */
	private void getSTVDialog(String mobilenoo, int index,
			final String selectedoperatorplanss, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		editText1 = getEditText1();
		myDialog.setCancelable(true);
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		imgView = getImgView();
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		TableRow tr31 = myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tr31.addView(editText2);

		TableRow tr4 = myDialog.findViewById(R.id.tableRowplanoffer);
		tr4.setVisibility(View.VISIBLE);
		Button plantextView = myDialog.findViewById(R.id.textViewplanh);
		Button rrtextView = myDialog.findViewById(R.id.textViewplanrrh);
		// Only the plan button is used in this dialog.
		rrtextView.setVisibility(View.GONE);
		plantextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty plan operator code means no operator-specific plan lookup is possible,
				// so a general plans web page is shown instead.
				if (selectedoperatorplanss.equalsIgnoreCase("")) {
					// No plan operator known: show the plans web page instead
					final Dialog viewDialog1123 = new Dialog(context11);
					viewDialog1123.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					// requestWindowFeature must run before setContentView, or Android throws an
					// exception.
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflater85 = (LayoutInflater) context11
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View addinfo85 = inflater85.inflate(R.layout.ireffplanlist,
							null);
					viewDialog1123.setContentView(addinfo85);
					// This full-screen dialog can be closed only through the Back key handler
					// below.
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					viewDialog1123.show();
					LinearLayout viewb1 = (LinearLayout) addinfo85
							.findViewById(R.id.linlaybackweb);
					WebView web = (WebView) addinfo85.findViewById(R.id.webplan);
					// JavaScript is enabled for the plans page loaded below.
					web.getSettings().setJavaScriptEnabled(true);
					web.loadUrl("https://www.ireff.in");
					web.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							// Links open inside this WebView rather than handing off to another
							// app.
							view.loadUrl(url);
							return false;
						}
					});
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,
								KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								viewDialog1123.dismiss();
							}
							// Returning true consumes every key. Because the dialog is not
							// cancelable, Back closes it only through the explicit dismiss.
							return true;
						}
					});
				} else {
					final Dialog dialog2 = new Dialog(BaseActivity.this);
					dialog2.getWindow();
					// requestWindowFeature must run before setContentView, which follows on the
					// next line.
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.simpleplandialog);
					dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);
					TextView textoperator = dialog2
							.findViewById(R.id.textoperator);
					textoperator.setText(selectedoperatorplanss);
					// This dialog cannot be cancelled by touching outside it, so only Submit or
					// Cancel closes it.
					dialog2.setCancelable(false);
					final Spinner spinplancircle = dialog2
							.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(
							BaseActivity.this, R.layout.spinner,
							circlenameplanb, circlenameplanImageb);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					Button btn_frgtsubmit = dialog2
							.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel = dialog2
							.findViewById(R.id.btn_frgtcancel);

					btn_frgtsubmit.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							int position = spinplancircle
									.getSelectedItemPosition();
							// The position indexes circlenameplanb, the same array that backs the
							// spinner adapter, so the chosen row maps to its circle name.
							String circlenam = circlenameplanb[position];
							dialog2.dismiss();
							// The circle and operator are URL-encoded before they replace <cirl>
							// and <optr>, so spaces or symbols in them stay inside their
							// parameter. %7C is the encoded '|' that separates the fields in the
							// Url value.
							String someText = "http://plans.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
							String lattitude = new String(someText)
									.replaceAll("<optr>",
											URLEncoder
													.encode(selectedoperatorplanss))
									.replaceAll("<cirl>",
											URLEncoder.encode(circlenam));
							getSimplePlanb(lattitude);
						}
					});
					btn_frgtcancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			}
		});
		// The plan dialogs open on top of this one, which stays shown underneath.
		myDialog.show();
	}

	/**
	 * This builds the DTH dialog. Customer info uses selectedoperatorinfodth, plans use
	 * selectedoperatorplandth, and an empty code disables that feature.
	 */
	private void getDTHDialog(final String selectedoperatorname, int index,
			String selectedoperatorinfodth, final String selectedoperatorplandth,
			String menuName, String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		editText1 = getEditText1();
		myDialog.setCancelable(true);
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				16) });
		imgView = getImgView();
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Customer Id");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		final CheckBox checkBoxautoroffer = myDialog
				.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		// The checkbox is hidden when there is no customer-info operator code or the operator is
		// VideoconD2H. The stored preference is left unchanged in that case.
		if (selectedoperatorinfodth.equalsIgnoreCase("") || selectedoperatorname.equalsIgnoreCase("VideoconD2H")) {
			checkBoxautoroffer.setVisibility(View.GONE);
		} else {
			SharedPreferences pref34 = PreferenceManager
					.getDefaultSharedPreferences(this);
			// A missing "autodthinfo" preference defaults to true, matching the default the text
			// watcher uses.
			boolean ischecked = pref34.getBoolean("autodthinfo", true);
			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(ischecked);
		}
		checkBoxautoroffer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				boolean isChecked = checkBoxautoroffer.isChecked();
				SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
						BaseActivity.this).edit();
				edit.putBoolean("autodthinfo", isChecked);
				// commit() writes synchronously, so the text watcher's next read of "autodthinfo"
				// sees the new value.
				edit.commit();
			}
		});

		// Look up customer info automatically once the id reaches the operator's length
		editText1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				String newdta = s + "";
				// The lookup fires only when the id is longer than 9 characters. Each operator
				// branch then needs an exact length: 10 for AirtelDTH and TataSky, 11 for DishTV
				// and SunDirect. onTextChanged runs on every edit, so the request is sent again
				// whenever the text returns to that length, for example after deleting a trailing
				// digit.
				if (newdta.length() > 9
						&& (!selectedoperatorinfodth.equalsIgnoreCase("") || !selectedoperatorname
								.equalsIgnoreCase("VideoconD2H"))) {
					if (selectedoperatorname
							.equalsIgnoreCase("AirtelDTH")) {
						if (newdta.length() == 10) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							// Auto lookup needs the preference to be true. An unset preference
							// counts as true, so the lookup is on until the user unticks the
							// checkbox.
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								// The id text goes into the URL without encoding. The number input
								// type keeps it to digits.
								getDTHinfobb(lattitude);
							}
						}
					} else if (selectedoperatorname
							.equalsIgnoreCase("DishTV")) {
						if (newdta.length() == 11) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								getDTHinfobb(lattitude);
							}
						}
					} else if (selectedoperatorname
							.equalsIgnoreCase("TataSky")) {
						if (newdta.length() == 10) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								getDTHinfobb(lattitude);
							}
						}
					} else if (selectedoperatorname
							.equalsIgnoreCase("SunDirect")) {
						if (newdta.length() == 11) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								getDTHinfobb(lattitude);
							}
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
		});
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		TableRow tr31 = myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tr31.addView(editText2);

		TableRow tr4 = myDialog.findViewById(R.id.tableRowplanoffer);
		tr4.setVisibility(View.VISIBLE);
		Button plantextView = myDialog.findViewById(R.id.textViewplanh);
		Button rrtextView = myDialog.findViewById(R.id.textViewplanrrh);
		plantextView.setText("DTH Plan");
		rrtextView.setText("Cust Info");
		// Each button is hidden when its operator code is empty. The click handlers still check
		// for the empty code and show a toast.
		if (selectedoperatorplandth.equalsIgnoreCase("")) {
			plantextView.setVisibility(View.GONE);
		} else {
			plantextView.setVisibility(View.VISIBLE);
		}
		if (selectedoperatorinfodth.equalsIgnoreCase("")) {
			rrtextView.setVisibility(View.GONE);
		} else {
			rrtextView.setVisibility(View.VISIBLE);
		}
		rrtextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This reads the editText1 field when the button is clicked, so it sees the
				// EditText set by the most recent dialog builder.
				String mob = editText1.getText().toString().trim();
				if (selectedoperatorinfodth.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Customer Info Not Available For "
									+ selectedoperatorname, Toast.LENGTH_LONG)
							.show();
					return;
				} else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH")) {
					if (mob.length() != 10) {
						Toast.makeText(BaseActivity.this,
								"Please enter 10 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("RelianceBigTv")) {
					if (mob.length() != 12) {
						Toast.makeText(BaseActivity.this,
								"Please enter 12 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("DishTV")) {
					if (mob.length() != 11) {
						Toast.makeText(BaseActivity.this,
								"Please enter 11 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("TataSky")) {
					if (mob.length() != 10) {
						Toast.makeText(BaseActivity.this,
								"Please enter 10 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H")) {
					// VideoconD2H accepts 6 to 9 characters: 5 and 10 are both rejected.
					if (mob.length() <= 5 || mob.length() >= 10) {
						Toast.makeText(BaseActivity.this,
								"Please enter 6 to 9 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("SunDirect")) {
					if (mob.length() != 11) {
						Toast.makeText(BaseActivity.this,
								"Please enter 11 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				// Operator names not matched above skip the length check and send whatever was
				// typed, trimmed.
				String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
				String lattitude = new String(someText)
						.replaceAll("<optr>",
								URLEncoder.encode(selectedoperatorinfodth))
						.replaceAll("<mobi>", mob);
				getDTHinfobb(lattitude);

			}
		});
		plantextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedoperatorplandth.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Plan Not Available For " + selectedoperatorname,
							Toast.LENGTH_LONG).show();
				} else {
					// The plan request carries only the operator code, with no circle or customer
					// id.
					String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
					String lattitude = new String(someText)
							.replaceAll(
									"<optr>",
									URLEncoder
											.encode(selectedoperatorplandth));
					getDTHplanbb(lattitude);
				}
			}
		});

		myDialog.show();
	}

    /**
     * Fetches DTH plans from url and shows them in a full-screen dialog with "Plan" and "Add-On
     * Pack" tabs. Call it from the main thread. The Handler below binds to the caller's Looper, so
     * a thread without one throws.
     */
    protected void getDTHplanbb(final String url) {
        ProgressDialog progressbar = new ProgressDialog(this);
        progressbar.setIcon(R.drawable.smallicon);
        progressbar.setTitle("Sending Request!!!");
        progressbar.setMessage("Please Wait...");
        progressbar.show();
        // The fields of this Thread subclass are set up while the thread object is constructed,
        // which happens on the caller's thread. The worker thread does not create them.
        Thread ob = new Thread() {
            String resp="";
            Message response = Message.obtain();

            // A no-arg Handler uses the Looper of the thread that builds it. That makes
            // handleMessage run on the caller's thread, so the UI calls inside it are allowed. If
            // this were created in run(), it would be tied to the worker thread, which has no
            // Looper.
            private Handler messageHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // run() sets what to 2 before the request starts, so every outcome, including
                    // failure, comes through here.
                    if (msg.what == 2) {

                        List<ModelPlanMainDTH> mainplanlist = new ArrayList<ModelPlanMainDTH>();
                        // An empty resp covers both a failed request and an empty body.
                        if(!resp.equalsIgnoreCase("")){
                        try{
                            List<ModelPlanSubDTH> plandetails=null;
                            JSONObject json=new JSONObject(resp);
                            String main_data=json.getString("records");
                            // the records object is wrapped so it can be read as an array
                            String plansDetails="["+main_data+"]";
                            System.out.println("plansDetails=="+plansDetails);
                            // If "records" already holds an array, wrapping gives [[...]].
                            // getJSONObject(0) then throws, and that path clears the list and
                            // shows the toast.
                            JSONArray  planarr= new JSONArray(plansDetails);
                            for (int i = 0; i < planarr.length(); i++) {
                                JSONObject plan;
                                // A failure here is the only one that discards everything. It also
                                // removes categories already collected from earlier entries.
                                try{
                                    plan = planarr.getJSONObject(i);
                                    // a failing entry drops the whole category
                                    try{
                                        plandetails=new ArrayList<ModelPlanSubDTH>();
                                        String main_plan_detail=plan.getString("Plan");
                                        System.out.println(i+"==Plan=="+main_plan_detail);
                                        ModelPlanMainDTH modelPlanMainDTH=new ModelPlanMainDTH();
                                        modelPlanMainDTH.setCategory("Plan");

                                        // getString returns nested arrays as JSON text, so
                                        // re-parsing it works whether "Plan" holds an array or an
                                        // encoded string.
                                        JSONArray  arr4= new JSONArray(main_plan_detail);
                                        for(int j=0; j<arr4.length(); j++){
                                            ModelPlanSubDTH modelPlanDTH=new ModelPlanSubDTH();
                                            JSONObject sub_plan_detail = arr4.getJSONObject(j);
                                            String plan_name = sub_plan_detail.getString("rs").trim();

                                            String desc1="",planname1="",last_update1="";

                                            // "rs" holds an object keyed by duration. Each
                                            // duration is optional.
                                            JSONObject obj=new JSONObject(plan_name);

                                            // If a duration is missing, both its label and its
                                            // price are set to "" together, so they stay paired.
                                            try{
                                                String plan1 = obj.getString("1 MONTHS").trim();
                                                modelPlanDTH.setMonth1("1 MONTHS");
                                                modelPlanDTH.setMnt1rs(plan1);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth1("");
                                                modelPlanDTH.setMnt1rs("");
                                            }

                                            try{
                                                String plan3 = obj.getString("3 MONTHS").trim();
                                                modelPlanDTH.setMonth3("3 MONTHS");
                                                modelPlanDTH.setMnt3rs(plan3);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth3("");
                                                modelPlanDTH.setMnt3rs("");
                                            }

                                            try{
                                                String plan6 = obj.getString("6 MONTHS").trim();
                                                modelPlanDTH.setMonth6("6 MONTHS");
                                                modelPlanDTH.setMnt6rs(plan6);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth6("");
                                                modelPlanDTH.setMnt6rs("");
                                            }

                                            try{
                                                String plan12 = obj.getString("1 YEAR").trim();
                                                modelPlanDTH.setMonth12("1 YEAR");
                                                modelPlanDTH.setMnt12rs(plan12);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth12("");
                                                modelPlanDTH.setMnt12rs("");
                                            }

                                            // These three keys are required. Unlike the durations,
                                            // a missing one throws and drops the whole category.
                                            desc1=sub_plan_detail.getString("desc").trim();
                                            planname1=sub_plan_detail.getString("plan_name").trim();
                                            last_update1=sub_plan_detail.getString("last_update").trim();

                                            modelPlanDTH.setDesc(desc1);
                                            modelPlanDTH.setPlanname(planname1);
                                            modelPlanDTH.setLast_update(last_update1);
                                            plandetails.add(modelPlanDTH);
                                        }
                                        modelPlanMainDTH.setPlandetails(plandetails);
                                        mainplanlist.add(modelPlanMainDTH);
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }

                                }catch(Exception e){
                                    e.printStackTrace();
                                    mainplanlist.clear();
                                    Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                                    // This break stops at the first unreadable entry. Because the
                                    // catch ends abruptly, plan is also definitely assigned for
                                    // its use below.
                                    break;
                                }
                                // Add-On Pack is parsed apart from Plan, so either one can be
                                // present without the other.
                                try{
                                    // Create a new list here instead of reusing the old one. The
                                    // Plan category already holds a reference to the previous
                                    // list, and adding to it would mix add-ons into plans.
                                    plandetails=new ArrayList<ModelPlanSubDTH>();
                                    String addonpack=plan.getString("Add-On Pack");
                                    System.out.println(i+"==Add-On Pack=="+addonpack);
                                    ModelPlanMainDTH modelPlanMainDTH=new ModelPlanMainDTH();
                                    modelPlanMainDTH.setCategory("Add-On Pack");

                                    JSONArray  arr5= new JSONArray(addonpack);
                                    for(int k=0; k<arr5.length(); k++){
                                        ModelPlanSubDTH modelPlanDTH=new ModelPlanSubDTH();
                                        JSONObject addon = arr5.getJSONObject(k);
                                        String plan_name = addon.getString("rs").trim();

                                        String desc1="",planname1="",last_update1="";

                                        JSONObject obj=new JSONObject(plan_name);

                                        try{
                                            String plan1 = obj.getString("1 MONTHS").trim();
                                            modelPlanDTH.setMonth1("1 MONTHS");
                                            modelPlanDTH.setMnt1rs(plan1);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth1("");
                                            modelPlanDTH.setMnt1rs("");
                                        }

                                        try{
                                            String plan3 = obj.getString("3 MONTHS").trim();
                                            modelPlanDTH.setMonth3("3 MONTHS");
                                            modelPlanDTH.setMnt3rs(plan3);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth3("");
                                            modelPlanDTH.setMnt3rs("");
                                        }

                                        try{
                                            String plan6 = obj.getString("6 MONTHS").trim();
                                            modelPlanDTH.setMonth6("6 MONTHS");
                                            modelPlanDTH.setMnt6rs(plan6);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth6("");
                                            modelPlanDTH.setMnt6rs("");
                                        }

                                        try{
                                            String plan12 = obj.getString("1 YEAR").trim();
                                            modelPlanDTH.setMonth12("1 YEAR");
                                            modelPlanDTH.setMnt12rs(plan12);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth12("");
                                            modelPlanDTH.setMnt12rs("");
                                        }

                                        desc1=addon.getString("desc").trim();
                                        planname1=addon.getString("plan_name").trim();
                                        last_update1=addon.getString("last_update").trim();
                                        modelPlanDTH.setDesc(desc1);
                                        modelPlanDTH.setPlanname(planname1);
                                        modelPlanDTH.setLast_update(last_update1);
                                        plandetails.add(modelPlanDTH);
                                    }
                                    modelPlanMainDTH.setPlandetails(plandetails);
                                    mainplanlist.add(modelPlanMainDTH);
                                }catch(Exception e){
                                    e.printStackTrace();
                                }

                            }

                        }catch(Exception e){
                            mainplanlist.clear();
                            e.printStackTrace();
                            Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }

                         }else{
                            mainplanlist.clear();
                            Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }
                        // The progress dialog is dismissed on every path. This happens after
                        // parsing and after any toast.
                        progressbar.dismiss();

                        // The list can be empty with no toast shown. For example, records {}
                        // parses to one empty entry, and both category lookups fail without any
                        // message.
                        if(mainplanlist.size()>0) {

                            System.out.println("dialog open=========");
                            // This local has the same name as the field. The adapters below are
                            // given this instance.
                            final Dialog  dialog=new Dialog(BaseActivity.this);
                            Window window = dialog.getWindow();
                            // requestWindowFeature has to run before setContentView, or Android
                            // throws.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.planlist_maindth);
                            // Set the size after setContentView so the dialog fills the screen.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            dialog.setCancelable(true);
                             final  TextView textViewcategory=(TextView)dialog.findViewById(R.id.textViewcategory);
                             final TextView textViewPlan=(TextView)dialog.findViewById(R.id.textViewplan);
                             final TextView textViewAddOn=(TextView)dialog.findViewById(R.id.textViewaddon);
                             final ListView lazyList=(ListView)dialog.findViewById(R.id.lazyList1);

                            // The first "Plan" category found is shown at start. If only Add-On
                            // Pack was parsed, the list has no adapter until the user taps that
                            // tab.
                            for(int i=0; i<mainplanlist.size(); i++){
                                try {

                                    if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

                                        List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();

                                        textViewcategory.setText("Plan");
                                        TansAdapterPlanDTHbb adapterPlans=new TansAdapterPlanDTHbb(BaseActivity.this, plandetails, dialog);

                                        lazyList.setAdapter(adapterPlans);
                                        adapterPlans.notifyDataSetChanged();

                                        break;

                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    break;
                                }
                            }

                            // Each tap builds a new adapter from the stored list. If there are
                            // duplicate categories, the first match wins.
                            textViewPlan.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    try{
                                        for(int i=0; i<mainplanlist.size(); i++){
                                            if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

                                                List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();

                                                textViewcategory.setText("Plan");
                                                TansAdapterPlanDTHbb adapterPlans=new TansAdapterPlanDTHbb(BaseActivity.this, plandetails, dialog);

                                                lazyList.setAdapter(adapterPlans);
                                                adapterPlans.notifyDataSetChanged();

                                                break;

                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }
                                }
                            });

                            // This tab compares against the same category string set while
                            // parsing.
                            textViewAddOn.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    try{
                                        for(int i=0; i<mainplanlist.size(); i++){
                                            if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){

                                                List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();

                                                textViewcategory.setText("Add-On Pack");
                                                TansAdapterPlanDTHbb adapterPlans=new TansAdapterPlanDTHbb(BaseActivity.this, plandetails, dialog);
                                                lazyList.setAdapter(adapterPlans);
                                                adapterPlans.notifyDataSetChanged();

                                                break;

                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }
                                }
                            });

                            dialog.show();

                        }else{
                            System.out.println("list empty=======");
                        }

                    }
                }
            };

            public void run() {
                try {
                    // what is set first so that the message still reaches the handler's check when
                    // the request throws.
                    response.what = 2;

                    resp = CustomHttpClient.executeHttpGet(url);

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                // resp is assigned before the send, so the handler reads the final value.
                messageHandler.sendMessage(response);
            }
        };
        ob.start();

    }

    /**
     * Fetches DTH customer info from url and opens one dialog per record. Like getDTHplanbb, call
     * it from the main thread.
     */
    protected void getDTHinfobb(final String url) {
        ProgressDialog progressbar = new ProgressDialog(this);
        progressbar.setIcon(R.drawable.smallicon);
        progressbar.setTitle("Sending Request!!!");
        progressbar.setMessage("Please Wait...");
        progressbar.show();
        Thread ob = new Thread() {
            String resp="";
            Message response = Message.obtain();

            private Handler messageHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {

                        // The progress dialog closes before parsing starts, so a toast or dialog
                        // appears after it is gone.
                        progressbar.dismiss();
                        if(!resp.equalsIgnoreCase("")){

                        try{

                            // The reply is a single object. Wrapping it lets the loop read it as a
                            // one-element array.
                            resp=("["+resp+"]");
                            JSONArray arr=new JSONArray(resp);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject  obj = arr.getJSONObject(i);
                                String tel = obj.getString("tel").trim();
                                String operator = obj.getString("operator").trim();
                                // records can be a nested array or an encoded string. getString
                                // followed by a re-parse handles both.
                                String records = obj.getString("records").trim();
                                JSONArray  arr1= new JSONArray(records);
                                for(int j=0; j<arr1.length(); j++){
                                    JSONObject rec = arr1.getJSONObject(j);
                                    String MonthlyRecharge = rec.getString("MonthlyRecharge").trim();
                                    String Balance  = rec.getString("Balance").trim();
                                    String customerName = rec.getString("customerName").trim();
                                    String status = rec.getString("status").trim();
                                    String NextRechargeDate = rec.getString("NextRechargeDate").trim();
                                    String planname = rec.getString("planname").trim();

                                    // A new dialog is created for each record. With several
                                    // records, they stack and the last one ends up on top.
                                    final Dialog dialog=new Dialog(BaseActivity.this);
                                    Window window = dialog.getWindow();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dthcustinfodialog);
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                    dialog.setCancelable(true);

                                final TextView text_dth_operator=(TextView)dialog.findViewById(R.id.textdthoperator);
                                final   TextView text_dth_custname=(TextView)dialog.findViewById(R.id.textdthcustname);
                                final     TextView text_dth_status=(TextView)dialog.findViewById(R.id.textdthstatus);
                                final   TextView text_dth_monthlyrecharge=(TextView)dialog.findViewById(R.id.textdthmonthrech);
                                final   TextView text_dth_balance=(TextView)dialog.findViewById(R.id.textdthbalance);
                                final    TextView text_dth_planname=(TextView)dialog.findViewById(R.id.textdthplan);
                               final     TextView text_dth_NextRecharge=(TextView)dialog.findViewById(R.id.textdthnextrech);
                                    Button close=(Button)dialog.findViewById(R.id.textdthcustclose);

                                    text_dth_operator.setText(tel+" - "+operator);
                                    text_dth_custname.setText("Name : "+customerName);
                                    text_dth_status.setText("Status : "+status);
                                    text_dth_monthlyrecharge.setText("MonthlyRecharge : "+MonthlyRecharge);
                                    // Every minus sign is removed, so "-150.00" is shown as
                                    // "150.00".
                                    text_dth_balance.setText("Balance : "+Balance.replace("-",""));
                                    text_dth_planname.setText("Plan Name : "+planname);
                                    text_dth_NextRecharge.setText("NextRecharge Date : "+NextRechargeDate);

                                    // The dialog can be closed with this button or, because it is
                                    // cancelable, with back.
                                    close.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.show();

                                }
                            }
                        }catch(Exception e){
                            // Any missing key throws to here. Dialogs already shown for earlier
                            // records stay open under the toast.
                            e.printStackTrace();
                            Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                        }

                        }else{
                           Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            };

            public void run() {
                try {
                    // As in getDTHplanbb, what is set first so that failures also produce a
                    // message.
                    response.what = 2;

                    resp = CustomHttpClient.executeHttpGet(url);

                    System.out.println("oper=="+resp);

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                messageHandler.sendMessage(response);
            }
        };
        ob.start();

    }

    private void getMobileDialog(final String selectedoperatorname, int temii, final String selectedoperatorplan, final String selectedoperatorroffer, String circlename, String operatorname)
    {
        myDialog = getMyDialog(temii, circlename, operatorname);
        myDialog.setCancelable(true);
        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]
                {
                        new InputFilterMinMaxLength(0, 10)
                });
        imgView = getImgView();

       TableRow tableRow1my = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        editText1.setHint("Mobile No");
       tableRow1my.addView(editText1);
       tableRow1my.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                FetchFromContactBase();
            }
        });

        editText1.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String rref = "" + s;
                if (s.length() == 10)
                {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
                    {
                        String URL = new String("http://plans-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        URL = URL.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        URL = URL.replaceAll("<mobi>", rref);

                        getRoffer(URL);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }

        });

        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]
                {
                        new InputFilterMinMaxLength(0, 8)
                });

        TableRow tableRow2my = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        tableRow2my.addView(editText2);

        if (selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer"))
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        }
        else if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer"))
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        }
        else if (selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        }
        else
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(true);
            editText2.setFocusable(true);
            editText2.setFocusableInTouchMode(true);
            editText2.setEnabled(true);
        }

        TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
        tableRowplanoffer.setVisibility(View.VISIBLE);

        Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
        Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);

        if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
        {
            textViewplanrrh.setVisibility(View.VISIBLE);
            textViewplanh.setVisibility(View.GONE);
        }
        else
        {
            if (selectedoperatornameHome.equalsIgnoreCase("All Rounder Pack"))
            {
                textViewplanrrh.setVisibility(View.GONE);
                textViewplanh.setVisibility(View.GONE);
            }
            else
            {
                textViewplanrrh.setVisibility(View.GONE);
                textViewplanh.setVisibility(View.VISIBLE);
            }
        }

        textViewplanh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (selectedoperatorplan.equalsIgnoreCase(""))
                {
                    final Dialog viewDialog1123 = new Dialog(context11);
                    viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater layoutInflater = (LayoutInflater) context11.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View parentlayout1 = layoutInflater.inflate(R.layout.ireffplanlist,null);
                    viewDialog1123.setContentView(parentlayout1);
                    viewDialog1123.setCancelable(false);
                    viewDialog1123.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    viewDialog1123.show();
                    LinearLayout videoGallery = (LinearLayout) parentlayout1.findViewById(R.id.linlaybackweb);
                    WebView web_plans = (WebView) parentlayout1.findViewById(R.id.webplan);
                    WebSettings webSettings = web_plans.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    web_plans.loadUrl("http://www.ireff.in");
                    web_plans.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                        {
                            view.loadUrl(url);
                            return false;
                        }
                    });
                    viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener()
                    {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                        {
                            if (keyCode == KeyEvent.KEYCODE_BACK)
                                viewDialog1123.dismiss();
                            return true;
                        }
                    });
                }
                else
                {
                    final Dialog dialog = new Dialog(BaseActivity.this);
                    dialog.getWindow();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.simpleplandialog);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
                    textoperator.setText(selectedoperatorplan);
                    dialog.setCancelable(false);
                    final Spinner spinplancircle = (Spinner) dialog.findViewById(R.id.spinplancircle);
                    CustomAdapter custom = new CustomAdapter(BaseActivity.this, R.layout.spinner, circlenameplanb, circlenameplanImageb);
                    spinplancircle.setAdapter(custom);
                    custom.notifyDataSetChanged();
                    Button btn_frgtsubmit = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
                    Button btn_frgtcancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);

                    btn_frgtsubmit.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            int temp1 = spinplancircle.getSelectedItemPosition();
                            String circleseelcted = circlenameplanb[temp1];
                            dialog.dismiss();

                            String URL = new String("http://plans-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
                            URL = URL.replaceAll("<optr>", URLEncoder.encode(selectedoperatorplan));
                            URL = URL.replaceAll("<cirl>", URLEncoder.encode(circleseelcted));
                            getSimplePlanb(URL);

                        }
                    });
                    btn_frgtcancel.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }
        });

        textViewplanrrh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String rref = editText1.getText().toString().trim();
                if (rref.length() == 10)
                {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
                    {
                        String URL = new String("http://plans-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        URL = URL.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        URL = URL.replaceAll("<mobi>", rref);
                        getRoffer(URL);
                    }
                }
            }
        });

        myDialog.show();
    }

    private void getRofferamountVoda()
    {
        final ProgressDialog myProgressdialog = new ProgressDialog(this);
        myProgressdialog.setIcon(R.drawable.smallicon);
        myProgressdialog.setTitle("Sending Request!!!");
        myProgressdialog.setMessage("Please Wait...");
        myProgressdialog.show();
        new Thread()
        {
            String resp = "";
            Message grpresp = Message.obtain();

            private Handler grpmessageHandler2 = new Handler()
            {
                public void handleMessage(Message msgg)
                {
                    super.handleMessage(msgg);
                    if (msgg.what == 2)
                    {
                        listrofferamthbb.clear();

                        try
                        {
                            if (!resp.equalsIgnoreCase(""))
                            {
                                JSONArray jsonarray = new JSONArray(resp);
                                for (int i = 0; i < jsonarray.length(); i++)
                                {
                                    JSONObject jsnobj1 = jsonarray.getJSONObject(i);
                                    String mrp = jsnobj1.getString("mrp");
                                    mrp = mrp.trim();
                                    // packs with these MRPs are left out of the list
                                    if (!mrp.equalsIgnoreCase("35") && !mrp.equalsIgnoreCase("65") && !mrp.equalsIgnoreCase("95"))
                                    {
                                        ModelAllrounderpack pt1 = new ModelAllrounderpack();
                                        pt1.setMrp(mrp);
                                        pt1.setTalktime(jsnobj1.getString("talktime"));
                                        pt1.setTariff(jsnobj1.getString("tariff"));
                                        pt1.setData(jsnobj1.getString("data"));
                                        pt1.setValidity(jsnobj1.getString("validity"));
                                        listrofferamthbb.add(pt1);
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        myProgressdialog.dismiss();
                    }
                }
            };

            public void run()
            {

                try
                {
                    grpresp.what = 2;

                    resp = CustomHttpClient.executeHttpGet("http://plans-api.example/MPLAN/Offer/VodafoneOffer.html");
                    System.out.println("resp==" + resp);

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);

                }
                catch (Exception e)
                {

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        }.start();

    }
	/**
	 * Fetches plans from url on a worker thread, parses them into categories and shows them in a
	 * full-screen dialog. It must be called on a thread with a Looper, normally the UI thread,
	 * because the Handler below binds to the caller's Looper.
	 */
	private void getSimplePlanb(String url) {
		// Shown before the request starts and dismissed in the handler, on both the success and
		// the failure path.
		final ProgressDialog prgDialog = new ProgressDialog(this);
		prgDialog.setIcon(R.drawable.smallicon);
		prgDialog.setTitle("Sending Request!!!");
		prgDialog.setMessage("Please Wait...");
		prgDialog.show();
		Thread myThread = new Thread() {
			// Written by run() and read by the handler; sendMessage comes after the write, so the
			// handler sees the final value.
			String resp = "";
			// Obtained once when the thread object is built and sent exactly once at the end of
			// run().
			Message grpresp = Message.obtain();
			// Field initialisers of this anonymous Thread run in the constructor on the calling
			// thread, so this no-arg Handler uses that thread's Looper and handleMessage runs
			// there. Building the Handler inside run() would fail, because the worker thread has
			// no Looper.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msgs) {
					super.handleMessage(msgs);
					switch (msgs.what) {
					// Only message ever sent: run() always sets what to 2, on success and on
					// error.
					case 2:
						List<ModelPlanMain> list1 = new ArrayList<ModelPlanMain>();
						// An empty response, which includes a failed request, skips parsing and
						// shows the toast.
						if (!resp.equalsIgnoreCase("")) {
							try {
								JSONObject jsonobj = new JSONObject(resp);
								// "records" is read as text and wrapped into a one-element array.
								// For example, {"records":{"TOPUP":[...]}} becomes
								// "[{"TOPUP":[...]}]", with length 1. If "records" is already an
								// array, the wrapping nests it, getJSONObject(0) throws, and the
								// outer catch shows "Plan Not Available".
								String records = "[" + jsonobj.getString("records") + "]";
								JSONArray array = new JSONArray(records);
								// Normally runs once. With several record objects the same
								// category can appear more than once, and the click handlers below
								// use only the first match.
								for (int i = 0; i < array.length(); i++) {
									JSONObject plans = array.getJSONObject(i);
									// Each category is parsed on its own; a missing or malformed one is skipped.
									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										// getString returns the category's array as JSON text,
										// which is parsed again below. The key lookup is
										// case-sensitive.
										String records1 = plans.getString("FULLTT");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("FULLTT");
										JSONArray array1 = new JSONArray(records1);
										// Every entry must have rs, desc, validity and
										// last_update. One missing field throws and drops the
										// whole category, because main is added only after the
										// loop ends. An empty array still adds the category with
										// no plans.
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										// Categories enter list1 in the order of these blocks, not
										// the order of the response.
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("TOPUP");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("TOPUP");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("3G/4G");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("3G/4G");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("RATE CUTTER");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("RATE CUTTER");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("2G");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("2G");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("SMS");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("SMS");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										// This key must stay identical to the string the "Romaing"
										// click handler compares against, or that tab can never
										// find its plans.
										String records1 = plans.getString("Romaing");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("Romaing");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("COMBO");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("COMBO");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("FRC");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("FRC");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}
								}
							} catch (Exception ex) {
								// Any structural failure throws away categories already parsed, so
								// the dialog is never shown with partial data.
								list1.clear();
								ex.printStackTrace();
								Toast.makeText(BaseActivity.this, "Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} else {
							list1.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available",
									Toast.LENGTH_LONG).show();
						}
						// Reached on every path, so the progress dialog never stays on screen.
						prgDialog.dismiss();
						// The plan dialog appears only if at least one category parsed. Otherwise
						// only the toast is shown.
						if (list1.size() > 0) {
							// This local dialog is the one passed to every adapter, not the field
							// of the same name.
							final Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							// Must come before setContentView, because window features cannot be
							// requested once content is set.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							// Applied after setContentView so the dialog fills the screen rather
							// than wrapping its content.
							dialog.getWindow().setLayout(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);
							final TextView textViewcategory = (TextView) dialog
									.findViewById(R.id.textViewcategory);
							final TextView textViewfulltt = (TextView) dialog
									.findViewById(R.id.textViewfulltt);
							final TextView textViewtopup = (TextView) dialog
									.findViewById(R.id.textViewtopup);
							final TextView textView3g4g = (TextView) dialog
									.findViewById(R.id.textView3g4g);
							final TextView textViewratecutter = (TextView) dialog
									.findViewById(R.id.textViewratecutter);
							final TextView textView2g = (TextView) dialog
									.findViewById(R.id.textView2g);
							final TextView textViewsms = (TextView) dialog
									.findViewById(R.id.textViewsms);
							final TextView textViewromaing = (TextView) dialog
									.findViewById(R.id.textViewromaing);
							final TextView textViewcombo = (TextView) dialog
									.findViewById(R.id.textViewcombo);
							final TextView textViewfrc = (TextView) dialog
									.findViewById(R.id.textViewfrc);
							final ListView listView1 = (ListView) dialog
									.findViewById(R.id.lazyList1);
							// Opens on FULLTT. If FULLTT is absent, the list starts with no
							// adapter and the category label keeps its layout text until a tab is
							// tapped.
							for (int m = 0; m < list1.size(); m++) {
								try {
									String type = list1.get(m).getCategory();
									if (type.equalsIgnoreCase("FULLTT")) {
										List<ModelPlanSub> plan1 = list1.get(m)
												.getPlandetails();
										textViewcategory.setText("FULLTT");
										TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
												BaseActivity.this, plan1, dialog);
										listView1.setAdapter(adapterPlan);
										adapterPlan.notifyDataSetChanged();
										break;

									}

								} catch (Exception ex) {
									// Stops the search on a bad entry; the dialog still opens with
									// no list.
									break;
								}

							}

							// Each tab handler rebuilds the adapter from the first category
							// matching its name and updates the label. The names are compared
							// case-insensitively.
							textViewfulltt.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									// If the category was not parsed, no match is found and the
									// tap changes nothing.
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type
													.equalsIgnoreCase("FULLTT")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory
														.setText("FULLTT");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}
								}

							});

							textViewtopup.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type
													.equalsIgnoreCase("TOPUP")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory
														.setText("TOPUP");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textView3g4g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type
													.equalsIgnoreCase("3G/4G")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory
														.setText("3G/4G");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textViewratecutter
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											try {
												for (int m = 0; m < list1.size(); m++) {

													String type = list1.get(m)
															.getCategory();
													if (type
															.equalsIgnoreCase("RATE CUTTER")) {
														List<ModelPlanSub> plan1 = list1
																.get(m)
																.getPlandetails();
														textViewcategory
																.setText("RATE CUTTER");
														TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
																BaseActivity.this,
																plan1, dialog);
														listView1
																.setAdapter(adapterPlan);
														adapterPlan
																.notifyDataSetChanged();

														break;

													}
												}
											} catch (Exception ex) {
											}

										}

									});

							textView2g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type.equalsIgnoreCase("2G")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory.setText("2G");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textViewsms.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type.equalsIgnoreCase("SMS")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory.setText("SMS");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textViewromaing
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											try {
												for (int m = 0; m < list1.size(); m++) {

													String type = list1.get(m)
															.getCategory();
													if (type
															.equalsIgnoreCase("Romaing")) {
														List<ModelPlanSub> plan1 = list1
																.get(m)
																.getPlandetails();
														textViewcategory
																.setText("Romaing");
														TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
																BaseActivity.this,
																plan1, dialog);
														listView1
																.setAdapter(adapterPlan);
														adapterPlan
																.notifyDataSetChanged();

														break;

													}
												}
											} catch (Exception ex) {
											}

										}

									});

							textViewcombo
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											try {
												for (int m = 0; m < list1.size(); m++) {

													String type = list1.get(m)
															.getCategory();
													if (type
															.equalsIgnoreCase("COMBO")) {
														List<ModelPlanSub> plan1 = list1
																.get(m)
																.getPlandetails();
														textViewcategory
																.setText("COMBO");
														TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
																BaseActivity.this,
																plan1, dialog);
														listView1
																.setAdapter(adapterPlan);
														adapterPlan
																.notifyDataSetChanged();

														break;

													}
												}
											} catch (Exception ex) {
											}

										}

									});

							textViewfrc.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type.equalsIgnoreCase("FRC")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory.setText("FRC");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});
							// Shown only after all tab listeners are attached.
							dialog.show();

						}
						break;

					}
				}

			};

			// Runs the blocking HTTP call off the UI thread; the result reaches the UI only
			// through the handler.
			public void run() {
				try {
					// Set before the request so the error path below still delivers a case-2
					// message.
					grpresp.what = 2;
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper==" + resp);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception ex) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					ex.printStackTrace();
					// Clearing resp makes the handler take its "Plan Not Available" branch.
					resp = "";
				}
				// Sent after resp is set on both paths, which is what makes the handler's read of
				// resp consistent.
				grpmessageHandler2.sendMessage(grpresp);

			}
		};
		// Returns at once. The dialogs are driven entirely by the handler.
		myThread.start();
	}
    protected void getRoffer(final String uri){
		final ProgressDialog pd=new ProgressDialog(BaseActivity.this);

		pd.setIcon(R.drawable.smallicon);
		pd.setTitle("Sending Request!!!");
		pd.setMessage("Please Wait...");
		pd.show();
		// The Handler is a field of this Thread subclass, so it is created while the caller
		// constructs the thread. It binds to the caller's looper, so handleMessage runs on the
		// calling (UI) thread, where the toasts, the dialog and pd.dismiss() are allowed.
		new Thread(){
			String resp="";
			Message grpresp=Message.obtain();

			private Handler grpmessageHandler2 = new Handler(){
				@Override
				public void handleMessage(Message msg){
					super.handleMessage(msg);
					if (msg.what==2) {
						String mobno="";
						String operat="";

						final List<ModelClassRoffer> list=new ArrayList<ModelClassRoffer>();
						list.clear();
						if (!resp.equalsIgnoreCase("")) {
							try {

								// Wrapping the body in brackets lets a single JSON object be
								// parsed as a one-element array, so the same loop handles both.
								resp= "["+resp+"]";

								JSONArray ja1 = new JSONArray(resp);
								for (int i1=0;i1<ja1.length();i1++) {
									JSONObject jb1 = ja1.getJSONObject(i1);
									mobno = jb1.getString("tel").trim();
									operat = jb1.getString("operator").trim();

									String records = jb1.getString("records").trim();
									JSONArray ja2= new JSONArray(records);
									for (int i2=0;i2<ja2.length();i2++) {
										JSONObject jb2 = ja2.getJSONObject(i2);

										String rs = jb2.getString("rs").trim();
										String desc = jb2.getString("desc").trim();
										// Entries whose rs is exactly "35", "65" or "95" are left
										// out of the list; every other entry is kept in the order
										// received.
										if (!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65") && !rs.equalsIgnoreCase("95")) {
											final ModelClassRoffer roffer = new ModelClassRoffer();
											roffer.setRs(rs);
											roffer.setDesc(desc);
											list.add(roffer);
										}
									}
								}
							}catch (Exception e) {
								list.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}}else {
							list.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						// pd is dismissed on every path, whether parsing succeeded, failed or the
						// response was empty.
						pd.dismiss();

						if (list.size()>0) {
							final Dialog dialogtopt = new Dialog(BaseActivity.this);

							dialogtopt.getWindow();
							dialogtopt.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialogtopt.setContentView(R.layout.rofferdialog);
							dialogtopt.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							TextView textViewtitle = (TextView) dialogtopt.findViewById(R.id.txtHeaderoff);
							// mobno and operat hold the values from the last top-level record, so
							// with several records the title shows only the last one.
							textViewtitle.setText(mobno+ " - "+operat);

							dialogtopt.setCancelable(true);

							final ListView lv = (ListView)dialogtopt.findViewById(R.id.ListViewoff);

							TansAdapteroff adt=new TansAdapteroff(BaseActivity.this, list, dialogtopt);
							lv.setAdapter(adt);
							adt.notifyDataSetChanged();
							dialogtopt.show();
						}
					}
				}
			};
			@Override
			public void run(){
				try {
					// what is set before the request so the message still reaches the handler with
					// what == 2 when the request throws. resp is then "", which shows "Plan Not
					// Available" and dismisses pd.
					grpresp.what=2;
					resp = CustomHttpClient.executeHttpGet(uri);
					System.out.println("oper=="+resp);

					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				}catch(Exception e){
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp="";

				}
				// resp is assigned before this send, so the handler sees the final value.
				grpmessageHandler2.sendMessage(grpresp);
			}}.start();

	}

    private void getPPDialog(final String cmd,final int selectedMenuIndex,String menuname,final String selectedTag) {
        // The OK handler in getMyDialog reads editText1 and editText2 only when clicked, so it can
        // be wired up before these fields are created below.
        myDialog = getMyDialog(selectedMenuIndex,menuname,selectedTag);
        myDialog.setCancelable(true);

        editText1 = getEditText1();

        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,10)});
        imgView = getImgView();
        TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        editText1.setHint("Mobile No");
        tableRow1.addView(editText1);
        tableRow1.addView(imgView);

        imgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchFromContactBase();
            }
        });

        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,8)});
        TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        tableRow3.addView(editText2);

        myDialog.show();
    }

    /**
     * Returns cnumber as it stands when the picker opens, which is the previous pick or "". The
     * pick made in this dialog is written straight into editText1.
     */
    public String FetchFromContactBase() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.contactsearchrecharge, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        dialog.show();
        ListView listView1 = (ListView) view.findViewById(R.id.ListView01);

        // Both lists are rebuilt on each open, so repeated opens do not duplicate contacts.
        list.clear();

        nameList.clear();

        Cursor c = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,
                null, null);
        while (c.moveToNext()) {

            String name = c
                    .getString(c
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

            String phoneNumber = c
                    .getString(c
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            final ContactBean contact = new ContactBean();

            contact.setName(name);
            contact.setPhoneNo(phoneNumber);
            list.add(contact);

            // Each row is "name\nnumber"; the click handler relies on the first newline separating
            // the two parts.
            nameList.add(name + "\n" + phoneNumber);
        }
        c.close();
        if (nameList != null && nameList.size() != 0) {
            // Only nameList is sorted, so its positions no longer match list. That is why the
            // click handler reads the tapped row's text instead of indexing into list.
            Collections.sort(nameList);

        }
        adaptercont = new ArrayAdapter<String>(this, R.layout.contactrww,
                nameList);

        listView1.setAdapter(adaptercont);
        listView1.setTextFilterEnabled(true);

        listView1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                cnumber = ((TextView) view).getText().toString();
                // keep only the number part after the name line
                cnumber = cnumber.substring(cnumber.indexOf("\n"));

                fetchednumber = cnumber;
                fetchednumber = fetchednumber.trim();
                fetchednumber = SplRemoverInt(fetchednumber);
                dialog.dismiss();
                // Keeps the last 10 digits so country prefixes are dropped. For example, "+12 3456
                // 789 012" becomes "123456789012", which becomes "3456789012".
                if (fetchednumber.length()>10){
                    fetchednumber=fetchednumber.substring(fetchednumber.length()-10);
                }
                System.out.println("Fetch number---- " + fetchednumber);
                editText1.setText(fetchednumber, BufferType.EDITABLE);

                fetchednumber = "";
            }
        });

        EditText myFilter = (EditText) view.findViewById(R.id.EditText01);
        myFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filtering changes which rows are visible. Reading the row text on click stays
                // correct under any filter.
                adaptercont.getFilter().filter(s);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return cnumber;

    }

    /**
     * Removes every non-digit character. For example, "(12) 3-4" becomes "1234". Input with no
     * digits yields "".
     */
    public String SplRemoverInt(String str) {
        String str2 = str.replaceAll("[^\\d]", "");
        return str2;
    }

    private EditText getEditText1() {
        editText1 = new EditText(this);
        editText1.setMaxLines(1);
        editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
        editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        // The names are crossed, but each side gets back its own current padding. Only top and
        // bottom change, to 5dp.
        int padingleft = editText1.getPaddingRight();
        int padingright = editText1.getPaddingLeft();

        editText1.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText1;
    }

    private EditText getEditText2() {
        editText2 = new EditText(this);
        editText2.setMaxLines(1);
        editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
        editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText2.getPaddingRight();
        int padingright = editText2.getPaddingLeft();

        editText2.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText2;
    }

    private EditText getEditText3() {
        editText3 = new EditText(this);
        editText3.setMaxLines(1);
        editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText3.getPaddingRight();
        int padingright = editText3.getPaddingLeft();

        editText3.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText3;
    }

    private EditText getEditText4() {
        editText4 = new EditText(this);
        editText4.setMaxLines(1);
        editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText4.getPaddingRight();
        int padingright = editText4.getPaddingLeft();

        editText4.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText4;
    }

    private EditText getEditText5() {
        editText5 = new EditText(this);
        editText5.setMaxLines(1);
        editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText5.getPaddingRight();
        int padingright = editText5.getPaddingLeft();

        editText5.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText5;
    }

    private Spinner getSpinnerCircle(String[] values, Integer[] images) {
        commonSpinnercircle = new Spinner(BaseActivity.this);

        commonSpinnercircle.setPrompt("Select Circle");

        CustomAdapter ca = new CustomAdapter(BaseActivity.this, R.layout.spinner,
                values, images);

        commonSpinnercircle.setAdapter(ca);

        return commonSpinnercircle;
    }

    private ImageView getImgView() {
        imgView = new ImageView(this);
        imgView.setImageResource(R.drawable.phbook);

        return imgView;
    }

    private ImageView getImgViewpy() {
        imgViewpy = new ImageView(this);
        imgViewpy.setImageResource(R.drawable.childlist);

        return imgViewpy;
    }

    private Dialog getMyDialog(final int selectedMenuIndex,String menuname,final String selectedTag) {
        final Dialog dialog = new Dialog(BaseActivity.this);

        dialog.getWindow();

        // no title for the dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.mydialog);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView textViewtitle = (TextView) dialog.findViewById(R.id.textViewtitle);
        textViewtitle.setText(menuname);

        System.out.println("selectedMenuIndex = " + selectedMenuIndex);

        textViewProvider = (TextView) dialog
                .findViewById(R.id.textViewProvider);

        textViewProvider.setText(selectedoperatorname);

        // Not cancelable, so the dialog only closes through BTN_OK or BTN_CANCEL.
        dialog.setCancelable(false);
        Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
        buttonOK.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Menu 9 requires the old pin to match the stored pin, ignoring case, and the new
                // pin to be non-empty.
                if (selectedMenuIndex == 9) {
                    String oldPin = editText1.getText().toString().trim();
                    String newPin = editText2.getText().toString().trim();

                    if (AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(oldPin)) {
                        // old pin matches
                    } else {
                        Toast.makeText(BaseActivity.this, "Old Pin wrong.",
                                Toast.LENGTH_LONG).show();

                        return;
                    }

                    if (!(newPin.length() > 0)) {
                        Toast.makeText(BaseActivity.this, "Invalid New Pin.",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                }
                // Menus 1, 3 and 4 need exactly 10 characters of mobile number and a non-empty
                // amount that does not contain "Select ".
                if (selectedMenuIndex == 1 || selectedMenuIndex == 3
                        || selectedMenuIndex == 4) {
                    String mobileNumber = editText1.getText().toString()
                            .trim();
                    String amount = editText2.getText().toString().trim();

                    if (!(mobileNumber.length() == 10)) {
                        Toast.makeText(BaseActivity.this,
                                "Invalid Mobile No.", Toast.LENGTH_LONG)
                                .show();

                        return;
                    }

                    if (!(amount.length() > 0)
                            ||
                            amount.contains("Select ")) {
                        Toast.makeText(BaseActivity.this,
                                "Invalid Amount.", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                }

                // Validation has to happen before this call, because building the command clears
                // editText1 and editText2 through reset().
                String command = getCommandStringbbb(selectedMenuIndex,selectedTag);

                createConfirmDialogbbb(command, selectedMenuIndex,menuname);
                // Dismisses whatever dialog myDialog holds now, which is the one getPPDialog
                // stored after this dialog was built.
                myDialog.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog
                .findViewById(R.id.BTN_CANCEL);
        buttonCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Builds the space-separated command text. Every form that carries the stored pin puts it
     * after a space, which the masking in the logs and in the confirm dialog depends on. Example
     * default form: tag "RC", short code "X", number "9876543210", amount "50" gives "RC X
     * 9876543210 50 " followed by the pin.
     */
    private String getCommandStringbbb(int selectedMenuIndex,String selectedTag) {

        String value1 = "";

        if (editText1 != null) {
            value1 = editText1.getText().toString();
        }

        if (editText2 != null) {
            // value2 is a field, so when editText2 is null it keeps the value from the previous
            // call.
            value2 = editText2.getText().toString();
        }
        if (editText3 != null) {

            editText3.getText().toString();
        }

        if (editText4 != null) {

            editText4.getText().toString();
        }

        if (editText5 != null) {

            editText5.getText().toString();
        }

        // For Change Pin (index 9) the two values are the old and the new PIN, so they are masked.
        Log.d("command", ":spinnerSelection>" + selectedoperatorname
                + " : value1 >" + (selectedMenuIndex == 9 ? "****" : value1) + " :value2>" + (selectedMenuIndex == 9 ? "****" : value2));

        Log.i("getCommandString()", "Selected Menu :: " + selectedMenuIndex);

        String command = "";

        if ((selectedMenuIndex == 5) || (selectedMenuIndex == 6)
                || (selectedMenuIndex == 7) || (selectedMenuIndex == 10)) {
            command = selectedTag + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (selectedMenuIndex == 11 || selectedMenuIndex == 12) {

            command = selectedTag + " " + value1 + " " + value2 + " "
                    + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (selectedMenuIndex == 9) {

            command = selectedTag + " " + value1 + " " + value2;

        } else if (selectedMenuIndex == 8) {

            command = selectedTag + " " + value1 + " "
                    + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (selectedMenuIndex == 13) {

            // Spaces in value1 become underscores, so it stays one token in the space-separated
            // command.
            command = selectedTag + " " + value1.replace(" ", "_") + " " + value2 + " "
                    + AppUtils.RECHARGE_REQUEST_PIN;

        } else {

            // This branch calls equalsIgnoreCase on selectedoperatorshortcd, so it must be set
            // before a menu index reaches the default branch.
            if (selectedTag.equalsIgnoreCase("Rr") && selectedoperatorshortcd.equalsIgnoreCase("Docomo")) {
                // For tag "Rr" with short code "Docomo", the tag is replaced by "STV".
                command = "STV" + " " + selectedoperatorshortcd + " " + value1
                        + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            } else {
                command = selectedTag + " " + selectedoperatorshortcd + " " + value1
                        + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            }
            System.out.println("cmd=="+command.replace(" "+AppUtils.RECHARGE_REQUEST_PIN," ****"));

        }

        // The pin is masked only where it follows a space; the Change Pin command holds the old and
        // the new PIN, so both are masked.
        Log.i("command", ":" + (selectedMenuIndex == 9 ? selectedTag + " **** ****" : command.replace(" "+AppUtils.RECHARGE_REQUEST_PIN," ****")));

        // reset() runs after the values are read. A second call for the same input would build the
        // command from empty fields.
        reset();

        return command;
    }

    private void reset() {
        if (commonSpinner != null) {

            commonSpinner.setSelection(0);
        }

        if (editText1 != null) {
            editText1.setText("");
        }

        if (editText2 != null) {
            editText2.setText("");
        }

    }

    /**
     * message is the unmasked command that gets sent; only the text shown on screen is masked.
     */
    private void createConfirmDialogbbb(final String message,final int selectedMenuIndex,String menuname) {
        final Dialog dialog = new Dialog(BaseActivity.this);

        dialog.getWindow();

        // no title for the dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.customdialog);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView textViewtitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
        textViewtitle.setText(menuname);

        String sp="";

        // mask the pin in the text shown to the user
        for (int i=0;i<AppUtils.RECHARGE_REQUEST_PIN.length();i++){

                sp=sp+"*";

        }

        // Shows one asterisk per pin character, so the masked text keeps the command's length.
        String msgCon = message.replace(" "+AppUtils.RECHARGE_REQUEST_PIN," "+sp);

        TextView textViewmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
        textViewmsg.setText(msgCon);
        dialog.setCancelable(true);

        final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The button is hidden before sending, so a second tap cannot submit the same
                    // command while the dialog is still open.
                    buttonOK.setVisibility(View.INVISIBLE);
                    doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO,
                            message,selectedMenuIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error in sending request.", Toast.LENGTH_LONG)
                            .show();
                }
                dialog.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog
                .findViewById(R.id.BTN_CANCEL1);
        buttonCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * listcont is what the list shows, and listcont2 is what the filter searches. Both start as
     * the same list object, and filtering only replaces listcont.
     */
    public class AdapterBase extends BaseAdapter {

        private List<ContactBean> listcont;
        private List<ContactBean> listcont2;
        private LayoutInflater inflater = null;
        private Activity activity;

        public AdapterBase(Activity activity, List<ContactBean> list,
                       List<ContactBean> response) {
            this.activity = activity;
            this.listcont = list;
            this.listcont2 = list;
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count follows the currently filtered list, not the full one.
            return listcont.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean. Callers must look the bean up in the list
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class DataHolder {

            TextView textcontname, textcontph;
            CheckBox  checkBoxcont;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            final DataHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.contactrow, null);
                holder = new DataHolder();
                holder.textcontname = (TextView) convertView
                        .findViewById(R.id.textcontname);
                holder.textcontph = (TextView) convertView
                        .findViewById(R.id.textcontph);
                holder.checkBoxcont = (CheckBox) convertView
                        .findViewById(R.id.checkBoxcont);
                convertView.setTag(holder);
            } else {
                holder = (DataHolder) convertView.getTag();
            }

            // Positions refer to the filtered list, so this is the bean actually on screen in this
            // row.
            final ContactBean re = listcont.get(position);

            holder.textcontname.setText("" + re.getName());
            holder.textcontph.setText("" + re.getPhoneNo());
            // Detach the old listener so that setChecked does not touch the recycled row's bean
            holder.checkBoxcont.setOnCheckedChangeListener(null);
            holder.checkBoxcont.setChecked(re.isCheck());

            // The listener captures this row's bean. The filtered list holds the same bean objects
            // as the full list, so a check made while filtered is still set after the filter is
            // cleared.
            holder.checkBoxcont
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            re.setCheck(isChecked);
                            System.out
                                    .println("pos=" + position + "--" + re.getName());

                        }
                    });

            return convertView;
        }

        private Filter fRecords;

        /**
         * One filter is created lazily and reused for the life of the adapter.
         */
        public Filter getFilter() {

            if (fRecords == null) {

                fRecords = new RecordFilter();
            }

            return fRecords;

        }

        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults Result = new FilterResults();
                System.out.println("filter text====" + constraint);
                // A null or empty constraint returns the full list, which restores everything
                // after a search is cleared.
                if (constraint != null && constraint.length() != 0) {

                    List<ContactBean> listcont3 = new ArrayList<ContactBean>();
                    ContactBean res;

                    for (int i = 0; i < listcont2.size(); i++) {
                        res = listcont2.get(i);

                        // Case-insensitive substring match on the name. "ram" matches both
                        // "Ramesh" and "Vikram".
                        if (res.getName().toUpperCase()
                                .contains(constraint.toString().toUpperCase())) {
                            listcont3.add(res);
                        }
                    }

                    Result.values = listcont3;
                    Result.count = listcont3.size();

                } else {
                    System.out.println("---------No need for filter--------");
                    Result.values = listcont2;
                    Result.count = listcont2.size();
                }

                return Result;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Both branches assign the result, so a search with no matches shows an empty list
                // rather than keeping the previous rows.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Sends the message with the mobile number as a GET request on a background thread, then shows
     * the response according to indexx: 8 or 10 give a transaction list, 6 or 7 a credit/debit
     * list, 9 a PIN change, and anything else a plain info dialog.
     */
    private void doRequest(final String numbers, final String message,
                           final int indexx) throws Exception {
        Log.i("doRequest", "mobile number :: " + numbers);
        Log.i("doRequest", "Mode :: " + "GPRS");
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        new Thread() {
            // This Handler is created when the Thread object is constructed, on the thread that
            // calls doRequest, so it binds to that thread's Looper. handleMessage, and therefore
            // every dialog, runs there rather than on the worker.
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // 2 is the only message code run sends.
                    if (msg.what == 2) {
                        progressDialog.dismiss();

                        try {
                            if (indexx == 8 || indexx == 10) {
                                List<TranslistBean> allnotes12 = new ArrayList<TranslistBean>();
                                List<String> rchgid = new ArrayList<String>();
                                List<String> detaillist = new ArrayList<String>();

                                if (res != null && res.indexOf("<br>") >= 0) {
                                    String[] splitstr = res.split("<br>");
                                    allnotes12.clear();
                                    // The last piece after splitting on "<br>" is never parsed.
                                    // For example, "A<br>B<br>C" splits into three pieces, but
                                    // only A and B become rows.
                                    for (int k = 0; k < splitstr.length - 1; k++) {

                                        splitstr[k] = splitstr[k].replaceAll("<br>", "");
                                        // Commas are removed before splitting, so they never
                                        // appear in any displayed field.
                                        splitstr[k] = splitstr[k].replaceAll(",", "");
                                        StringBuilder bkdetail = new StringBuilder("( " + (k + 1) + " )\n");
                                        // The split argument is a regex, so '*' is escaped. Fields
                                        // are read as: 0 status, 1 txn id, 2 mobile, 3 operator, 4
                                        // opening balance, 5 amount, 6 closing balance, 7
                                        // commission, 8 date. A row with fewer than nine fields
                                        // throws. The outer catch only prints the trace, so no
                                        // dialog is shown for that response.
                                        String[] splitrow = splitstr[k].split("\\*");
                                        if (splitrow.length > 0) {

                                            TranslistBean trans = new TranslistBean();
                                            // The status is the text after the first ':',
                                            // upper-cased. "Status:success" gives "SUCCESS". With
                                            // no ':' the index is -1 + 1 = 0, so the whole field
                                            // is kept.
                                            String activestatus = splitrow[0].substring(splitrow[0].indexOf(":") + 1, splitrow[0].length()).toString().toUpperCase().trim();
                                            trans.setRr1(activestatus + " - " + splitrow[5].trim() + " - " + splitrow[2].trim());
                                            trans.setRr2(splitrow[8].trim());// date
                                            bkdetail.append("Status : " + activestatus);
                                            bkdetail.append("\nTxn ID : " + splitrow[1].trim());
                                            bkdetail.append("\nMobile : " + splitrow[2].trim());
                                            bkdetail.append("\nOperator : " + splitrow[3].trim().toUpperCase());
                                            bkdetail.append("\nOpening Bal : " + splitrow[4].trim());
                                            bkdetail.append("\nAmount : " + splitrow[5].trim());
                                            bkdetail.append("\nClosing Bal : " + splitrow[6].trim());
                                            bkdetail.append("\nCommission : " + splitrow[7].trim());
                                            bkdetail.append("\nDate-Time:" + splitrow[8].trim());

                                            // These three lists grow together, one entry per row,
                                            // so a click position in the dialog indexes the same
                                            // transaction in each.
                                            rchgid.add(splitrow[1]);
                                            allnotes12.add(trans);
                                            detaillist.add(bkdetail.toString());
                                        }

                                    }
                                }

                                getTransactionInfoDialog(allnotes12, rchgid, detaillist);

                            } else if (indexx == 6 || indexx == 7) {
                                List<TranslistBean> allnotes12 = new ArrayList<TranslistBean>();
                                List<String> detaillist = new ArrayList<String>();

                                if (res != null && res.indexOf("<br>") >= 0) {
                                    String[] splitstr = res.split("<br>");
                                    allnotes12.clear();
                                    for (int k = 0; k < splitstr.length - 1; k++) {
                                        StringBuilder bkdetail = new StringBuilder("( " + (k + 1) + " )\n");
                                        String[] splitrow = splitstr[k].split("\\*");
                                        // A row of exactly seven fields carries a remark. Any
                                        // other non-empty row is shown with a blank remark, but it
                                        // still reads indexes 0 to 5, so it needs at least six
                                        // fields.
                                        if (splitrow.length == 7) {
                                            TranslistBean trans = new TranslistBean();
                                            trans.setRr1(splitrow[0].trim() + " - " + splitrow[1].trim() + " - " + splitrow[2].trim());
                                            trans.setRr2(splitrow[5].trim());// date
                                            bkdetail.append("Amount : " + splitrow[0].trim());
                                            bkdetail.append("\nCurrent Amt : " + splitrow[1].trim());
                                            bkdetail.append("\nTxn Type : " + splitrow[2].trim());
                                            bkdetail.append("\nUserName : " + splitrow[3].trim());
                                            bkdetail.append("\nPaymentType : " + splitrow[4].trim());
                                            bkdetail.append("\nDate-Time:" + splitrow[5].trim());
                                            bkdetail.append("\nRemark : " + splitrow[6].trim());

                                            allnotes12.add(trans);
                                            detaillist.add(bkdetail.toString());
                                        } else if (splitrow.length > 0) {
                                            TranslistBean trans = new TranslistBean();
                                            trans.setRr1(splitrow[0].trim() + " - " + splitrow[1].trim() + " - " + splitrow[2].trim());
                                            trans.setRr2(splitrow[5].trim());// date
                                            bkdetail.append("Amount : " + splitrow[0].trim());
                                            bkdetail.append("\nCurrent Amt : " + splitrow[1].trim());
                                            bkdetail.append("\nTxn Type : " + splitrow[2].trim());
                                            bkdetail.append("\nUserName : " + splitrow[3].trim());
                                            bkdetail.append("\nPaymentType : " + splitrow[4].trim());
                                            bkdetail.append("\nDate-Time:" + splitrow[5].trim());
                                            bkdetail.append("\nRemark : ");

                                            allnotes12.add(trans);
                                            detaillist.add(bkdetail.toString());
                                        }
                                    }
                                }
                                getCrdDbtInfoDialog(allnotes12, detaillist);// credit debit
                            } else if (indexx == 9) {
                                // Success is detected only by this phrase appearing anywhere in
                                // the response. Anything else is shown to the user as-is.
                                if (res != null && res.contains("change successfully")) {

                                    // The new PIN is the last word of the request message
                                    String rawnumber = message.trim();
                                    String revstr = new StringBuffer(rawnumber).reverse().toString();
                                    // Example: message "chgpin 1111 12" reversed is "21 1111 nipgc". Its
                                    // first word "21" reversed back gives "12".
                                    String revuserType = revstr.trim().split("\\s+")[0];
                                    revuserType = revuserType.trim();
                                    String newtype = new StringBuffer(revuserType).reverse().toString();
                                    newtype = newtype.trim();
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).edit();
                                    editor.putString("pin", newtype);
                                    // The key is the value AppUtils.RECHARGE_REQUEST_PIN holds
                                    // before the assignment below changes it. Keep this order in
                                    // mind if the two lines are moved.
                                    editor.putString(AppUtils.RECHARGE_REQUEST_PIN, newtype);
                                    // commit writes synchronously on the handler's thread and
                                    // returns only after the write is done.
                                    editor.commit();

                                    AppUtils.RECHARGE_REQUEST_PIN = newtype;

                                } else {
                                    getInfoDialog(res);
                                }
                            } else {
                                getInfoDialog(res);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
            // Written by run on the worker and read by handleMessage only after the message below
            // is delivered, so the handler always sees the final value.
            String res = "";

            public void run() {
                try {
                    String url_main = "https://topup-service.example/ReCharge/APIs.aspx?";
                    String params = "Mob=<mobile_number>&message=<message>&source=ANDROID";

                    // URL-encoding the message also turns '$' and '\' into %24 and %5C, which
                    // replaceAll would otherwise treat specially in a replacement string. The
                    // numbers value is inserted exactly as given.
                    params = params.replaceAll("<message>",
                            URLEncoder.encode(message));
                    params = params.replaceAll("<mobile_number>", numbers);

                    res = CustomHttpClient.executeHttpGet(url_main+params);

                    System.out.println("url="+url_main);
                    System.out.println("res="+res);

                } catch (Exception e) {

                    // After any failure the response becomes empty. For indexx 8, 10, 6 and 7 this
                    // gives an empty list dialog, for 9 an empty info dialog, and otherwise an
                    // empty "Recharge Info" dialog.
                    res = "";
                    e.printStackTrace();
                }

                // Sent on success and on failure alike, so the progress dialog is always dismissed
                // and handleMessage always runs.
                Message msg = Message.obtain();
                msg.what = 2;
                Bundle bbb = new Bundle();
                bbb.putString("text", "done");
                msg.setData(bbb);
                grpmessageHandler2.sendMessage(msg);
            }

        }.start();
    }

    /**
     * Two-line row adapter for transaction beans, showing rr1 on top and rr2 below.
     */
    public class TansAdapter extends BaseAdapter {
        private Context context;
        private List<TranslistBean> translst11;
        private LayoutInflater inflater;
        private ViewHolder holder;

        public TansAdapter(Context context, List<TranslistBean> translst11) {

            this.context = context;
            this.translst11 = translst11;
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.translist,
                        parent, false);

                holder = new ViewHolder();

                holder.row00 = (TextView) view.findViewById(R.id.txtrow1);
                holder.row11 = (TextView) view.findViewById(R.id.txtrow2);
                view.setTag(holder);

            } else {

                holder = (ViewHolder) view.getTag();
            }

            TranslistBean bean = (TranslistBean) translst11.get(position);
            holder.row00.setText("" + bean.getRr1());
            holder.row11.setText("" + bean.getRr2());

            return view;
        }

        public class ViewHolder {
            public TextView row00, row11;

        }

    }

    /**
     * Shows the response text in a scrollable, non-cancelable dialog. Only its two buttons can
     * close it, and both simply dismiss it.
     */
    private void getInfoDialog(String message) {
        final Dialog Dialog = new Dialog(BaseActivity.this);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.customdialog);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Set Dialog Text
        TextView title = (TextView) Dialog.findViewById(R.id.textViewtitle1);
        title.setText("Recharge Info");

        TextView txtmsg = (TextView) Dialog.findViewById(R.id.textViewmsg1);
        txtmsg.setText(message);
        txtmsg.setMovementMethod(new ScrollingMovementMethod());

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK1);

        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Button dialogButton3 = (Button) Dialog
                .findViewById(R.id.BTN_CANCEL1);

        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }

    private void getCrdDbtInfoDialog(List<TranslistBean> transLst,
                                     final List<String> detaillist) {
        // Not cancelable by back or outside touch, so the two buttons are the only way out.
        final Dialog Dialog = new Dialog(context11);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.crdrlistdialog);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) Dialog.findViewById(R.id.textViewtitle111);
        title.setText("Recharge Info");

        ListView lvtransaction = (ListView) Dialog
                .findViewById(R.id.lvtransaction111);

        final TansAdapter adapter = new TansAdapter(this, transLst);
        lvtransaction.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // detaillist was built in the same order as the adapter's beans, so the click
                // position selects the matching detail text.
                String detail = detaillist.get(position);
                final Dialog Dialog = new Dialog(BaseActivity.this);
                Dialog.getWindow();
                Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog.setContentView(R.layout.customdialog);

                Dialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Set Dialog Text
                TextView title = (TextView) Dialog
                        .findViewById(R.id.textViewtitle1);
                title.setText("Detail Info");

                TextView txtmsg = (TextView) Dialog
                        .findViewById(R.id.textViewmsg1);
                txtmsg.setText("" + detail);

                Button dialogButton1 = (Button) Dialog
                        .findViewById(R.id.BTN_OK1);
                dialogButton1.setText("OK");
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();

                    }
                });

                Button dialogButton12 = (Button) Dialog
                        .findViewById(R.id.BTN_CANCEL1);
                dialogButton12.setText("Cancel");
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();
                    }
                });

                Dialog.show();

            }
        });

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK111);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Button dialogButton3 = (Button) Dialog.findViewById(R.id.BTN_CANCEL111);
        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }
    private void getCrdDbtInfoDialogFos(List<TranslistBean> transLst,
                                         final List<String> detaillist) {
        final Dialog Dialog = new Dialog(context11);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.crdrlistdialogfos);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) Dialog.findViewById(R.id.textViewtitle111);
        title.setText("Recharge Info");

        ListView lvtransaction = (ListView) Dialog
                .findViewById(R.id.lvtransaction111);
        final TansAdapter adapter = new TansAdapter(this, transLst);
        lvtransaction.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                String detail = detaillist.get(position);
                final Dialog Dialog = new Dialog(BaseActivity.this);
                Dialog.getWindow();
                Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog.setContentView(R.layout.customdialog);

                Dialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Set Dialog Text
                TextView title = (TextView) Dialog
                        .findViewById(R.id.textViewtitle1);
                title.setText("Detail Info");

                TextView txtmsg = (TextView) Dialog
                        .findViewById(R.id.textViewmsg1);
                txtmsg.setText("" + detail);

                Button dialogButton1 = (Button) Dialog
                        .findViewById(R.id.BTN_OK1);
                dialogButton1.setText("OK");
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();

                    }
                });

                Button dialogButton12 = (Button) Dialog
                        .findViewById(R.id.BTN_CANCEL1);
                dialogButton12.setText("Cancel");
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();
                    }
                });

                Dialog.show();

            }
        });

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK111);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();

            }
        });

        Button dialogButton3 = (Button) Dialog.findViewById(R.id.BTN_CANCEL111);
        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }

    /**
     * Shows one row per parsed transaction. Tapping a row opens its detail. OK there closes both
     * dialogs, while Cancel closes only the detail.
     */
    private void getTransactionInfoDialog(List<TranslistBean> transLst,
                                          final List<String> rchgid, final List<String> detaillist) {

        final Dialog Dialog = new Dialog(context11);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.complistdialog);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) Dialog
                .findViewById(R.id.textViewtitle123);
        title.setText("Recharge Info");

        ListView lvtransaction = (ListView) Dialog
                .findViewById(R.id.lvtransaction123);
        final TansAdapter adapter = new TansAdapter(context11, transLst);
        lvtransaction.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                String rchgId = rchgid.get(position);
                String detail = detaillist.get(position);
                final Dialog detailDialog = new Dialog(BaseActivity.this);
                detailDialog.getWindow();
                detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                detailDialog.setContentView(R.layout.customdialog);

                detailDialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Set Dialog Text
                TextView title = (TextView) detailDialog
                        .findViewById(R.id.textViewtitle1);
                title.setText("Detail Info");

                TextView txtmsg = (TextView) detailDialog
                        .findViewById(R.id.textViewmsg1);
                txtmsg.setText("" + detail);

                Button dialogButton1 = (Button) detailDialog
                        .findViewById(R.id.BTN_OK1);
                dialogButton1.setText("OK");
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes both the detail dialog and the transaction list
                        detailDialog.dismiss();
                        Dialog.dismiss();
                    }
                });

                Button dialogButton12 = (Button) detailDialog
                        .findViewById(R.id.BTN_CANCEL1);
                dialogButton12.setText("Cancel");
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();

            }
        });

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK123);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();

            }
        });

        Button dialogButton3 = (Button) Dialog
                .findViewById(R.id.BTN_CANCEL123);
        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }

    private void initialization(){
        btnMenuLine=(Button) findViewById(R.id.btnMenuLine);
        btnAboutMenu=(Button) findViewById(R.id.btnAboutMenu);

        txtHeader=(TextView)findViewById(R.id.txtHeader);
        linearContentLayout=(LinearLayout)findViewById(R.id.linearContentLayout);
        listview=(ListView)findViewById(R.id.listMenuItems);
        linlaybackgroundimg=(LinearLayout)findViewById(R.id.linlaybackgroundimg);

    }
    private void displayMessage(int position){
        Toast.makeText(getBaseContext(),arrayMenu.get(position).menuTitle,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * The current screen is finished first, so it is not left on the back stack. The "from" extra
     * is added only when clickFrom is non-null.
     */
    private void navigateScreen(Class activityClass,String clickFrom){
        finish();
        Intent intent = new Intent(BaseActivity.this, activityClass);
        if(clickFrom!=null){
            intent.putExtra("from",clickFrom);
        }
        startActivity(intent);
        // Called right after startActivity so this slide animation replaces the default
        // transition.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    /**
     * Back always finishes this screen and opens HomeScreenActivity with a reverse slide, instead
     * of returning to the previous screen. Home sends the whole task to the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BaseActivity.this.startActivity(new Intent(BaseActivity.this,
                    HomeScreenActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_HOME) {
            BaseActivity.this.moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows one pack per row with MRP, talktime, tariff, data and validity.
     */
    private class AmountAdapterallbb extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpack> items;
        private LayoutInflater inflater;

        public AmountAdapterallbb(Context context, List<ModelAllrounderpack> items) {
            activity = context;
            this.items = items;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            // An existing row view is reused and only its texts are replaced.
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderraw, null);
            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);
            TextView tariff = (TextView) vi.findViewById(R.id.tvtariff);
            TextView data = (TextView) vi.findViewById(R.id.tvdata);
            TextView validity = (TextView) vi.findViewById(R.id.tvvalidity);

            ModelAllrounderpack ml = items.get(position);
            // "" + turns any value into text; a null value shows as the word "null".
            mrp.setText("" + ml.getMrp());
            talktime.setText("" + ml.getTalktime());
            tariff.setText("" + ml.getTariff());
            data.setText("" + ml.getData());
            validity.setText("" + ml.getValidity());
            return vi;
        }
    }
    // All round
    private class AmountAdapterbb extends ArrayAdapter<ModelAllrounderpack> {
        private Context activity;
        private List<ModelAllrounderpack> data;
        LayoutInflater inflater;

        public AmountAdapterbb(Context context, int textViewResourceId, List<ModelAllrounderpack> datal) {
            super(context, textViewResourceId, datal);
            activity = context;
            data = datal;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates the textViewResourceId layout, so that layout's root must be
            // a TextView or this cast fails.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            // The closed spinner shows the MRP in black.
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(data.get(position).getMrp());
            return textView;
        }

        /**
         * Inflates a new spinnertitle row on every call, without reusing convertView, and shows
         * getMrp in spinnerTargetttl.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View view = null;
            view = inflater.inflate(R.layout.spinnertitle, parent, false);

            String mb = data.get(position).getMrp();

            TextView frdname = (TextView) view.findViewById(R.id.spinnerTargetttl);
            frdname.setText(mb);

            return view;
        }
    }

    /**
     * Same spinner behaviour as AmountAdapterbb, for ModelAllrounderpacksix.
     */
    private class AmountAdaptersixb extends ArrayAdapter<ModelAllrounderpacksix> {
        private Context activity;
        private List<ModelAllrounderpacksix> data;
        LayoutInflater inflater;

        public AmountAdaptersixb(Context context, int textViewResourceId, List<ModelAllrounderpacksix> datal) {
            super(context, textViewResourceId, datal);
            activity = context;
            data = datal;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The textViewResourceId layout must have a TextView root for this cast.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(data.get(position).getMrp());
            return textView;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View v = null;
            v = inflater.inflate(R.layout.spinnertitle, parent, false);
            String s = data.get(position).getMrp();
            TextView frdname = (TextView) v.findViewById(R.id.spinnerTargetttl);
            frdname.setText(s);
            return v;
        }
    }

    //All round six month
    public class AmountAdapterallsixb extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacksix> items;
        private LayoutInflater inflater;

        public AmountAdapterallsixb(Context context, List<ModelAllrounderpacksix> items) {
            activity = context;
            this.items = items;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacksix ml = items.get(position);
            mrp.setText("" + ml.getMrp());
            talktime.setText("" + ml.getTalktime());
            return vi;
        }
    }

    /**
     * Same spinner behaviour as AmountAdapterbb, for ModelAllrounderpacktwelve.
     */
    private class AmountAdaptertwelveb extends ArrayAdapter<ModelAllrounderpacktwelve> {
        private Context activity;
        private List<ModelAllrounderpacktwelve> data;
        LayoutInflater inflater;

        public AmountAdaptertwelveb(Context context, int textViewResourceId, List<ModelAllrounderpacktwelve> datal) {
            super(context, textViewResourceId, datal);
            activity = context;
            data = datal;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The textViewResourceId layout must have a TextView root for this cast.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(data.get(position).getMrp());
            return textView;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View v = null;
            v = inflater.inflate(R.layout.spinnertitle, parent, false);
            String s = data.get(position).getMrp();
            TextView frdname = (TextView) v.findViewById(R.id.spinnerTargetttl);
            frdname.setText(s);
            return v;
        }
    }

    /**
     * Shows the twelve-month packs in the same allrounderrawsix layout, with MRP and talktime
     * only.
     */
    public class AmountAdapteralltwelveb extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacktwelve> items;
        private LayoutInflater inflater;

        public AmountAdapteralltwelveb(Context context, List<ModelAllrounderpacktwelve> items) {
            activity = context;
            this.items = items;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacktwelve ml = items.get(position);
            mrp.setText("" + ml.getMrp());
            talktime.setText("" + ml.getTalktime());

            return vi;
        }
    }

    /**
     * Contact picker with a name filter. Tapping a row closes childDialog and puts the number into
     * editText1.
     */
    public class TansAdapter2py extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;

        /**
         * translst1 is shown at first; translst2 is the source the filter searches. Both lists are
         * kept by reference, not copied.
         */
        public TansAdapter2py(Context context, List<ChildNameBean> translst1, List<ChildNameBean> translst2, Dialog child) {
            this.context = context;
            this.translst11 = translst1;
            this.translst22 = translst2;
            this.childDialog = child;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Field lookups run only when a row is first inflated. The holder kept in the tag
            // serves recycled rows.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent, false);
                viewHolder = new ViewHolder();
                LinearLayout LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);
                TextView row11 = (TextView) convertView.findViewById(R.id.textname);
                TextView row22 = (TextView) convertView.findViewById(R.id.textphone);
                TextView row33 = (TextView) convertView.findViewById(R.id.textbal);

                viewHolder.LinearLayout01 = LinearLayout01;
                viewHolder.row11 = row11;
                viewHolder.row22 = row22;
                viewHolder.row33 = row33;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // rm is final so the click listener keeps this position's contact.
            final ChildNameBean rm = translst11.get(position);
            viewHolder.row11.setText("" + rm.getName1());
            viewHolder.row22.setText("" + rm.getPhoneNo1());
            viewHolder.row33.setText("" + rm.getChbal());

            // The listener is attached again on every getView because rows are recycled. It
            // captures rm for this position, so a reused row never fills in the number of an
            // earlier row.
            viewHolder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keep only the last 10 digits of the number
                    String limitvalue = rm.getPhoneNo1().trim();
                    // trim runs first, so surrounding spaces do not count toward the 10. A
                    // 13-character "0091234567890" becomes "1234567890". Values of 10 characters
                    // or fewer are kept as they are.
                    if (limitvalue.length() > 10) {
                        limitvalue = limitvalue.substring(limitvalue.length() - 10);
                    }

                    // The dialog is closed before the number is written into editText1, the
                    // activity's field, not a row view.
                    childDialog.dismiss();
                    editText1.setText(limitvalue);
                }
            });

            return convertView;

        }

        /**
         * One RecordFilter is created on first use and reused for every later query.
         */
        public Filter getFilter() {
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        /**
         * Caches the row views so findViewById runs once per inflated row.
         */
        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;
        }

        /**
         * Searches translst22, the full list, and puts the matches into translst11, the list that
         * getCount, getItem and getView read. translst22 is never changed, so clearing the query
         * brings back every row.
         */
        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // If there's nothing to filter on, return the original data for your list
                System.out.println("filter text====" + constraint);
                // A null or empty query returns translst22 itself as the result, not a copy.
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> filterList = new ArrayList<ChildNameBean>();
                    for (ChildNameBean fr : translst22) {
                        // Case-insensitive substring match on getName1 only. For query "ab", names
                        // "Abc" and "xAB" both match. getName1 must not return null.
                        if (fr.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            filterList.add(fr);
                        }
                    }

                    results.values = filterList;
                    results.count = filterList.size();
                } else {
                    System.out.println("---------No need for filter--------");
                    results.values = translst22;
                    results.count = translst22.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Both branches replace the shown list with the results and refresh. A count of
                // zero leaves an empty list.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }

        }
    }
    /**
     * Lists DTH plans, each with up to four duration and price cells. Tapping a cell closes tofrom
     * and fills editText2.
     */
    public class TansAdapterPlanDTHbb extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private Dialog tofrom;

        private List<ModelPlanSubDTH> detaillist2;

        public TansAdapterPlanDTHbb(Context context, List<ModelPlanSubDTH> detaillist22, Dialog tofromm) {
            this.context = context;
            this.tofrom = tofromm;
            this.detaillist2 = detaillist22;

            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.dthplanrow, parent, false);
                viewHolder = new ViewHolder();

                TextView text1month = (TextView) convertView.findViewById(R.id.text1month);
                TextView text3month = (TextView) convertView.findViewById(R.id.text3month);
                TextView text6month = (TextView) convertView.findViewById(R.id.text6month);
                TextView text12month = (TextView) convertView.findViewById(R.id.text12month);
                TextView textplanname = (TextView) convertView.findViewById(R.id.textplanname);
                TextView textdesc = (TextView) convertView.findViewById(R.id.textdesc);
                TextView textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);

                viewHolder.text1month = text1month;
                viewHolder.text3month = text3month;
                viewHolder.text6month = text6month;
                viewHolder.text12month = text12month;
                viewHolder.textplanname = textplanname;
                viewHolder.textdesc = textdesc;
                viewHolder.textlastupdate = textlastupdate;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // mlt is final so the click listeners below keep the plan for this position.
            final ModelPlanSubDTH mlt = detaillist2.get(position);

            String monthone = mlt.getMonth1();
            // A duration cell is hidden when its label is empty. getMonth1 must not be null, since
            // equalsIgnoreCase is called on it.
            if (monthone.equalsIgnoreCase("")) {
                viewHolder.text1month.setVisibility(View.GONE);
            } else {
                // VISIBLE is set explicitly because a recycled row may have hidden this cell for
                // an earlier plan.
                viewHolder.text1month.setVisibility(View.VISIBLE);
                // Label and price go on two lines. For example, "1 Month" and "200" show as "1
                // Month", then "Rs. 200".
                viewHolder.text1month.setText(monthone + "\nRs. " + mlt.getMnt1rs());
            }

            String monththree = mlt.getMonth3();
            if (monththree.equalsIgnoreCase("")) {
                viewHolder.text3month.setVisibility(View.GONE);
            } else {
                viewHolder.text3month.setVisibility(View.VISIBLE);
                viewHolder.text3month.setText(monththree + "\nRs. " + mlt.getMnt3rs());
            }

            String monthsix = mlt.getMonth6();
            if (monthsix.equalsIgnoreCase("")) {
                viewHolder.text6month.setVisibility(View.GONE);
            } else {
                viewHolder.text6month.setVisibility(View.VISIBLE);
                viewHolder.text6month.setText(monthsix + "\nRs. " + mlt.getMnt6rs());
            }

            String monthtwelve = mlt.getMonth12();
            if (monthtwelve.equalsIgnoreCase("")) {
                viewHolder.text12month.setVisibility(View.GONE);
            } else {
                viewHolder.text12month.setVisibility(View.VISIBLE);
                viewHolder.text12month.setText(monthtwelve + "\nRs. " + mlt.getMnt12rs());
            }

            viewHolder.textplanname.setText("" + mlt.getPlanname());
            viewHolder.textdesc.setText("" + mlt.getDesc());
            // The last-update value is shown after the "Updated On : " prefix.
            viewHolder.textlastupdate.setText("Updated On : " + mlt.getLast_update());

            // Each cell copies its own price (getMnt1rs, getMnt3rs, getMnt6rs, getMnt12rs) into
            // editText2. Hidden cells take no taps, so only durations with a label can be chosen.
            viewHolder.text1month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any exception from dismiss is ignored so that the price is still filled in.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    // The price is trimmed before it is set; getMnt1rs must not be null.
                    String strprice = mlt.getMnt1rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            viewHolder.text3month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String strprice = mlt.getMnt3rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            viewHolder.text6month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String strprice = mlt.getMnt6rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            viewHolder.text12month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String strprice = mlt.getMnt12rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            return convertView;

        }
        // Holder class to contain inflated xml file elements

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

    /**
     * Lists simple plans. Tapping the price closes tofrom and fills editText2 with it.
     */
    public class TansAdapterPlanb extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private Dialog tofrom;
        private List<ModelPlanSub> detaillist2;

        public TansAdapterPlanb(Context context, List<ModelPlanSub> detaillist22, Dialog tofromm) {
            this.context = context;
            this.tofrom = tofromm;
            this.detaillist2 = detaillist22;

            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.simpleplanrow, parent, false);
                viewHolder = new ViewHolder();

                TextView textrs = (TextView) convertView.findViewById(R.id.textrs);
                TextView textdesc = (TextView) convertView.findViewById(R.id.textdesc);
                TextView textvalidity = (TextView) convertView.findViewById(R.id.textvalidity);
                TextView textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);

                viewHolder.textrs = textrs;
                viewHolder.textdesc = textdesc;
                viewHolder.textvalidity = textvalidity;
                viewHolder.textlastupdate = textlastupdate;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final ModelPlanSub mlt = detaillist2.get(position);
            viewHolder.textrs.setText("" + mlt.getRs());
            viewHolder.textdesc.setText("" + mlt.getDesc());
            viewHolder.textvalidity.setText("" + mlt.getValidity());
            viewHolder.textlastupdate.setText("" + mlt.getLast_update());

            // Only the price cell is clickable. The listener is set again on each call so that a
            // recycled row uses this row's mlt.
            viewHolder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Exceptions from dismiss are ignored so that the price is still copied.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    // getRs must not be null; the value is trimmed before it is copied.
                    String strprice = mlt.getRs().trim();
                    editText2.setText("" + strprice);

                }
            });
            return convertView;

        }
        // Holder class to contain inflated xml file elements

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
            public TextView textvalidity;
            public TextView textlastupdate;
        }
    }

    /**
     * Lists offers with price and description. Tapping the price closes tofrom and fills
     * editText2.
     */
    public class TansAdapteroff extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private Dialog tofrom;

        private List<ModelClassRoffer> detaillist2;

        public TansAdapteroff(Context context, List<ModelClassRoffer> detaillist22, Dialog tofromm) {
            this.context = context;
            this.tofrom = tofromm;
            this.detaillist2 = detaillist22;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.rofferrow, parent, false);
                viewHolder = new ViewHolder();

                TextView textrs = (TextView) convertView.findViewById(R.id.textrs);
                TextView textdesc = (TextView) convertView.findViewById(R.id.textdesc);

                viewHolder.textrs = textrs;
                viewHolder.textdesc = textdesc;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final ModelClassRoffer mlt = detaillist2.get(position);
            viewHolder.textrs.setText("" + mlt.getRs());
            viewHolder.textdesc.setText("" + mlt.getDesc());

            // Same rule as the plan list: the listener is set again per call, and the trimmed
            // getRs value goes into editText2.
            viewHolder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Exceptions from dismiss are ignored so that the price is still copied.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }

                    String strprice = mlt.getRs().trim();
                    editText2.setText("" + strprice);
                }
            });
            return convertView;

        }
        // Holder class to contain inflated xml file elements

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
        }
    }

    public class TansAdapter2 extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<ChildNameBean> translst11, translst22;
        private Filter fRecords;

        private Dialog childDialog;

        /**
         * translst1 is what the rows show; list is the full set the filter searches.
         */
        public TansAdapter2(Context context, List<ChildNameBean> translst1, List<ChildNameBean> list,
                            Dialog cdialog) {

            this.context = context;
            this.translst11 = translst1;
            this.translst22 = list;
            this.childDialog = cdialog;

            inflater = (LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // Views are looked up only when a row is first inflated; recycled rows reuse the
            // tagged holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) convertView.findViewById(R.id.textname);
                holder.row22 = (TextView) convertView.findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView.findViewById(R.id.textbal);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // rm is final so the click listener keeps this row's bean; the listener is set on
            // every bind so a recycled view never keeps an earlier row's bean.
            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The number is trimmed before its length is checked, so surrounding spaces
                    // never count; a 12-character value such as "001234567890" becomes
                    // "1234567890", and values of 10 characters or fewer pass unchanged.
                    String phNo = rm.getPhoneNo1().trim();

                    // keep only the last 10 digits of the number
                    if (phNo.length() > 10)
                        phNo = phNo.substring(phNo.length() - 10);

                    // The child dialog is closed before the number is passed on.
                    childDialog.dismiss();

                    getPaymentDialog1(phNo);

                }
            });
            return convertView;
        }

        public Filter getFilter() {
            // Created once and reused on later calls.
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                // Matching is a case-insensitive substring test on the name, so "an" matches
                // "Dan". A null or empty constraint hands back translst22 itself, not a copy.
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> filterList = new ArrayList<ChildNameBean>();
                    for (ChildNameBean tans : translst22) {
                        if ((tans.getName1().toUpperCase()).contains(constraint.toString().toUpperCase()))
                            filterList.add(tans);
                    }
                    results.values = filterList;
                    results.count = filterList.size();
                } else {
                    System.out.println("---------No need for filter--------");
                    results.values = translst22;
                    results.count = translst22.size();
                }
                return results;
            }

            /**
             * Filter delivers this on the UI thread; either way translst11 becomes the result
             * list, and zero matches leave an empty list, so getCount returns 0.
             */
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }

        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;

        }

    }
}
