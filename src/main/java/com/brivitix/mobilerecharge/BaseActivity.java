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

}
