package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class HomeScreenActivity extends BaseActivity {

    /**
     * Static, so the value is shared by every instance of this activity in the process and
     * outlives any single screen. It starts as an empty string rather than null.
     */
    static String gcmMobileNo = "";
	/**
	 * Locale.US keeps the digits ASCII whatever the device language, and HH is 24-hour time, so
	 * one in the afternoon formats as 13. A SimpleDateFormat holds mutable state, so this one
	 * shared static instance must be used from one thread at a time.
	 */
	private static final SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
	private Dialog viewDialogrHome, myDialog;
	private Dialog dialog;

	/**
	 * Home screen views and adapters
	 */
	private Context conthome;
	private GridView gv;
	private ImageView imgView, imgViewch, imgViewstv;
	private LazyAdapterBankDetails adapterBank;
	private DthBookPlanListAdapter adapterPlanList;

	private List<ContactBean> list;
	private ArrayList<DthPayBean> listdp;
	private ArrayList<SchemeBean> listscheme;
	private ArrayList<PostpaidBean> listpostpaid;
	private TextView textusername,textusertype;
	private TextView textViewnews;
	private ImageView btn_balrefresh;

	private CheckBox chkbxGtalk, chkbxPayTransfer, chkbxSmsSend, chkbxPayRevert, chkbxWebAccess;
	private CheckBox chkbxRechargeRight, chbSms, chbGprsApp, chbGprsWeb;
	ArrayAdapter<String> adaptercontH;
	private ListView list_plan;
	
	private String [] menuItemsHome;
	private String [] menuItemsoperatorHome;
	/**
	 * This field and the other final arrays below have no initializer, so the language requires
	 * every constructor to assign each one exactly once. Later code can replace their elements but
	 * never the arrays themselves.
	 */
	private final Integer [] mThumbIds2;
	
	private final String[] defaultMenuItemsGPRS;

	private final Integer [] mThumbIds2usr;
	
	private final String[] defaultMenuItemsGPRSusr;
	
	private final String[] defaultFOSGPRS;

    private final Integer [] mThumbIdsFOS;
    
    private Integer[] mThumbIdsfinal;
    private Integer[] mThumbIdsfinaloperator;	
	
	private String selectedoperatornameHome;
	private String selectedoperatorshortcd; 
	
	private List<String> nameList;
	private List<String> planList;
    private final String[] circlenameplan;
    private LinkedList<ModelClassBankDetails> banklist;
    private LinkedList<PlanListBean> planListDTH;

    private final Integer [] circlenameplanImage;
	
    private final String[] mobileProviderArray1;
	
	private final String[] mobileProviderArrayRoffer;
	
	private final String[] mobileProviderArraySimple;
	
	private final Integer[] mobileProviderArrayImages1;
    private final String[]mobileProviderArray2;

    private final String[] mobileProviderArrayShort;
    
    private final Integer [] mobileProviderArrayImages2;
    
    private final String[] dthProviders;
	
	private final String[] dthProvidersInfo;

    private final String[] dthProvidersPlans;
	
	private final Integer[] dthProvidersImages;
	
	private final String[] dthBookProviders;

    private final Integer[] dthBookProvidersImages;
	
	private final String[] postpaidProviderArray;
	
	private final Integer[] postpaidProviderArrayImages;
	
	private final String[] expmobileProviderArray;
	
	private final String[] expmobileProviderArrayroffer;
	
	private final String[] expmobileProviderArrayplan;
    private final Integer[] expmobileProviderArrayImages;
	private final String[] expdthProviders;
	private final String[] expdthProvidersinfo;
	
	private final Integer[] expdthProvidersImages;
	private final String[] eleProvidersgujarat;
	
	private final Integer[] eleProvidersgujaratImage;
	
	private final String[] eleProvidersrajasthan;
	
	private final Integer[] eleProvidersrajasthanImage;
	
	private final String[] eleProvidersmaharashtra;

	private final Integer[] eleProvidersmaharashtraImage;
	
	private final String[] eleProvidersothers;
	
	private final Integer[] eleProvidersothersImage;
	
	private final String[] gasProvidershh;
	
	private final Integer[] gasProvidersImageshh;
	
	private final String[] waterProvidershh;
	
	private final Integer[] waterProvidersImageshh;
	
	private final String[] broadProvidershh;
	
	private final Integer[] broadProvidersImageshh;
		
	private final String[] cityarray;
	
	private final Integer[] cityarrayImages;

    String bankname;
    String acname;
    String acno;
    String branch;
    String ifsc;
    String amt;

    String fetchednumber;
    String cnumber;
    String userName2;
    String mobNo;
	
	private TextView textViewProvider;
	private Spinner commonSpinner,commonSpinnercircle;

	private EditText editText1,editText2,editText3,editText4,editText5,editText6;
	private EditText edtmasteraddress;
	
	private Button btnAdd,btnCancel;
    
	private int pDay, pMonth, pYear;
	private int mDay, mMonth, mYear;

	private String value2;
	
	private EditText edtEmailID, edtMobileno, edtFirstname, edtLastname, edtUsername;
    private String[] arrMonth;
    private String[] arrDay;
    private List<ChildNameBean> chldlist;

    private List<ModelAllrounderpack> listrofferamth;
    private List<ModelAllrounderpacksix> listrofferamthsix;
    private List<ModelAllrounderpacktwelve> listrofferamthtwelve;
  	
  	String startDT,endDT;
  	Calendar c,c01;
	/**
	 * Unlike the shared static format above, these are per-instance fields and are not final.
	 */
	SimpleDateFormat df,df01;

	/**
	 * DatePickerDialog reports months from 0, so January arrives as 0 and December as 11. A
	 * listener must add 1 before showing the month or writing it in a date string.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener;
	private DatePickerDialog.OnDateSetListener datePickerListener;

	private Spinner spinCountry;
	private Spinner spinState;
	private Spinner spinCity;
	protected EditText edtDTHbookDOB;
	
	String selectedState;
	
	public Dialog viewDialogPlan;
	
	private EditText edtStartDT;
	
	private LinearLayout linlaybottombalance;
	
	private TextView textuserbalance;
	
	/* Bottom balance alert dialog */
	public Dialog viewDialogMasterDist;
}
