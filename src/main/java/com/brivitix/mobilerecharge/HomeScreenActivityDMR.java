/*
 * Drives the wallet home screen: onResume picks a menu grid from the user type in preferences, and
 * a tap on a label opens an operator picker, a form, a report dialog or another activity. Forms
 * are built in code inside the mydialog layout and keep their inputs in the editText1 to editText6
 * fields. OK turns those inputs into a space-separated command through getCommandStringh,
 * createConfirmDialog shows it with the PIN masked, and doRequest sends it and renders the reply
 * by menu index. Network calls run on threads that post to Handlers created on the UI thread, or
 * in AsyncTasks. Pickers and forms share the selected-operator fields.
 */
package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.TableRow;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.net.URLEncoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import java.util.Collections;
import java.util.Comparator;
import android.annotation.SuppressLint;
import java.io.UnsupportedEncodingException;
import android.widget.RelativeLayout;
import android.util.Log;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.widget.AdapterView.OnItemClickListener;
import android.text.Html;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HomeScreenActivityDMR extends BaseActivityDMR {
    static String gcmMobileNo = "";
    /**
     * Set to this in onCreate and used as the context for dialogs, toasts and preferences; it is
     * null until onCreate has run.
     */
    private Context conthome;
    private TextView textusername, textusertype, textuserbalance;
    private TextView textViewProvider;
    private EditText edtDTHbookDOB;
    /**
     * Form inputs, rebuilt by the getEditTextN helpers whenever a form opens. They stay assigned
     * after the form closes, and getCommandStringh reads every one that is not null. reset clears
     * only editText1 and editText2, so editText3 to editText6 keep the text of the last form that
     * created them.
     */
    private EditText editText1, editText2, editText3, editText4, editText5, editText6, edtStartDTg;
    /**
     * Phone-book and child-list icons, recreated for each form because a view can sit in only one
     * parent row.
     */
    private ImageView imgView, imgViewchild;
    /**
     * The form dialog currently open. The OK and cancel listeners made in getMyDialogHome dismiss
     * this field rather than the dialog they were attached to, so it must hold the returned dialog
     * before either button is pressed; every caller assigns it straight away.
     */
    private Dialog myDialog;
    /**
     * Date used by the booking form's birth-date picker. pMonth is zero-based as in Calendar, so
     * index 0 is the first month; the fields are set when a plan is tapped and read by
     * onCreateDialog(1).
     */
    private int pYear;
    private int pMonth;
    private int pDay;

    /**
     * Date for the date-wise commission report. mMonthg is zero-based and indexes arrMonthg
     * directly; mDayg counts from 1 and indexes arrDayg after subtracting 1.
     */
    private int mYearg;
    private int mMonthg;
    private int mDayg;
    /**
     * Labels of the main grid, filled by onResume. The grid's click handler reads the label at the
     * tapped position and dispatches on its text, so each label must match a string tested there
     * to do anything.
     */
    private String[] menuItemsHome = {};
    /**
     * Labels of whichever operator grid was opened last; every picker overwrites it, and each
     * picker's click handler reads it at tap time.
     */
    private String[] menuItemsoperatorHome;
    /**
     * Name of the last operator tapped in any picker; getMyDialogHome and getMyDialogHomepayDMR
     * show it as the provider line of the next form.
     */
    private String selectedoperatornameHome = "", selectedoperatorshortcd = "";
    /**
     * Utility or electricity operator label last tapped; getCommandStringh reads it for menu
     * indexes 200 to 204 to name the operator in the command.
     */
    private String selectedoperatorshortcdh;
    /**
     * Child accounts parsed from the GETCHILD reply. Both child-list flows clear and refill this
     * one list, and their adapters receive it as both the shown list and the full list.
     */
    private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
    /**
     * Two-digit day strings; day d maps to arrDayg[d - 1], so day 7 gives "07".
     */
    private String[] arrDayg = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    /**
     * Two-digit month strings indexed by the zero-based Calendar month, so index 0 gives "01" and
     * index 11 gives "12".
     */
    private String[] arrMonthg = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Adapter of the contact picker; the search box in FetchFromContact drives its filter.
     */
    ArrayAdapter<String> adaptercontH22;
    /**
     * Menu for retailer, dealer and user types. Labels and images are parallel by position, both
     * 14 long, and each label must equal a string tested in onCreate's grid click handler.
     */
    private final String[] retailerGPRSmenuName = {"Express Recharge", "Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking", "Money Transfer", "Last10 Transaction", "Reports", "Credit List", "Debit List", "XP BAZAAR", "XP CREDIT", "Logout", "Exit"};
    private final Integer[] retailerGPRSmenuImages = {R.drawable.expmobile, R.drawable.expdth, R.drawable.postpaid, R.drawable.utility, R.drawable.dthbook, R.drawable.dmt, R.drawable.lasttentransaction, R.drawable.report, R.drawable.crdlist, R.drawable.dblist, R.drawable.xpbazaarlogo, R.drawable.xpcredit, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * Menu for every other non-FOS user type; 12 labels with 12 images in the same order.
     */
    private final String[] otherGPRSmenuName = {"Money Transfer", "Dealer List", "Payment Transfer", "Payment Revert", "Credit List", "Debit List", "Last10 Transaction", "Recharge Status", "Payment Request", "Reports", "Logout", "Exit"};
    private final Integer[] otherGPRSmenuImages = {R.drawable.dmt, R.drawable.createuser, R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, R.drawable.crdlist, R.drawable.dblist, R.drawable.lasttentransaction, R.drawable.searchmobileno, R.drawable.payreq, R.drawable.report, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * Menu for FOS users; six labels paired by position with mThumbIdsFOS.
     */
    private final String[] defaultFOSGPRS = {"Money Transfer", "Payment Transfer", "Payment Revert", "FOS Statements", "Logout", "Exit"};
    private final Integer[] mThumbIdsFOS = {R.drawable.dmt, R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, R.drawable.ic_fos_stmnt, R.drawable.ic_logot, R.drawable.ic_grid_exit};
    /**
     * Images of the main grid, set together with menuItemsHome in onResume.
     */
    private Integer[] mThumbIdsfinal = {};
    /**
     * Images for the mobile, DTH, postpaid and DTH-booking operator grids.
     */
    private Integer[] mThumbIdsfinaloperator = {};
    /**
     * Images for the electricity, gas, EMI, water and broadband operator grids.
     */
    private Integer[] mThumbIdsfinaloperatorh;

    /**
     * Circle names listed in the plan-lookup spinner; the chosen name is URL-encoded into the plan
     * request.
     */
    private final String[] circlenameplandd = new String[]{"Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai", "Delhi NCR", "Gujarat", "Haryana",
            "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata", "Madhya Pradesh Chhattisgarh", "Maharashtra Goa",
            "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan", "Tamil Nadu", "UP East", "UP West", "West Bengal"};

    /**
     * Image ids for the circle spinner, paired with circlenameplandd by position.
     */
    private final Integer[] circlenameplanImagedd = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * DTH-booking products; methodOperatorSelectDthBookDMR maps the tapped label to a service id
     * from "1" to "8" in this same order.
     */
    private final String dthBookProviders[] = {"AirtelDTH SD", "AirtelDTH HD", "DishTV SD", "DishTV HD", "TataSky SD", "TataSky HD", "VideoconD2H SD", "VideoconD2H HD"};
    private final Integer[] dthBookProvidersImages = {R.drawable.airtel_dth, R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth, R.drawable.videocon_dth};

    /**
     * Express-recharge operators. This array and the two after it are parallel: a tap at position
     * p sends entry p here as the command code, entry p of the offer array to the offer lookup and
     * entry p of the plan array to the plan lookup. Entries ending in "Special" make
     * getCommandStringh use EXS instead of EXR.
     */
    private final String expmobileProviderArray[] = {"Vodafone", "Idea", "Airtel", "Docomo", "DocomoSpecial", "BSNL", "BSNLSpecial", "TataIndicom", "RelianceJio", "MTNL"};
    /**
     * Offer-lookup names; an empty entry hides the offer button for that operator, as happens for
     * positions 7 to 9.
     */
    private final String expmobileProviderArrayroffer[] = {"Vodafone", "Idea", "Airtel", "Tata Docomo", "Tata Docomo", "BSNL", "BSNL", "", "", ""};
    /**
     * Plan-lookup names; an empty entry here would hide the plan button for that operator.
     */
    private final String expmobileProviderArrayplan[] = {"Vodafone", "Idea", "Airtel", "Tata Docomo", "Tata Docomo", "Bsnl", "Bsnl", "Tata Indicom", "Jio", "MTNL"};

    private final Integer[] expmobileProviderArrayImages = {R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.bsnl_rgh, R.drawable.tataindicom_logo, R.drawable.rel_jio, R.drawable.mtnl_logo};
    /**
     * DTH operators. expdthProvidersinfo at the same position names the operator for the
     * customer-info lookup; the empty entry at position 2 hides both the info button and the
     * auto-check box.
     */
    private final String expdthProviders[] = {"AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H"};
    private final String expdthProvidersinfo[] = {"Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon"};
    private final Integer[] expdthProvidersImages = {R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};

    /**
     * Postpaid operators; the tapped entry becomes the operator code in the BP command built for
     * menu index 3.
     */
    private final String postpaidProviderArray[] = {"Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "RelianceJio"};
    private final Integer[] postpaidProviderArrayImages = {R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.rel_jio};

    /**
     * Gujarat electricity operators, paired by position with their images; the tapped label is
     * used unchanged as the operator code in the BP command and in the bill-fetch URL.
     */
    private final String eleProvidersgujarat[] = {"TorrentPower", "UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited", "MadhyaGujaratVijCompanyLimited",
            "PaschimGujaratVijCompanyLimited", "DamanandDiuElectricityDepartment",};
    private final Integer[] eleProvidersgujaratImage = {R.drawable.torrent, R.drawable.uttargujvij, R.drawable.dakshingujvij, R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl};

    /**
     * Rajasthan electricity operators, paired by position with their images in the same way as the
     * Gujarat list.
     */
    private final String eleProvidersrajasthan[] = {"JaipurandAjmerViyutVitranNigam", "JodhpurVidyutVitranNigamLtd", "BharatpurElectricityServicesLtd",
            "BikanerElectricitySupplyLimited", "KotaElectricityDistributionLtd", "RajasthanVidyutVitranNigamLimited", "TPAjmerDistributionLtd"};
    private final Integer[] eleProvidersrajasthanImage = {R.drawable.avvnl, R.drawable.jovvnl, R.drawable.cesce, R.drawable.cesce, R.drawable.kedl, R.drawable.rajele, R.drawable.tpadl};

    /**
     * Maharashtra electricity operators; two of them are matched by name in the bill form to add
     * cycle or billing-unit fields.
     */
    private final String eleProvidersmaharashtra[] = {"MSEDCLimited", "BrihanMumbaiElectricSupplyandTransportUndertaking",
            "AdaniElectricityMumbaiLimited", "TataPower\ufffdMumbai"};
    private final Integer[] eleProvidersmaharashtraImage = {R.drawable.msedc, R.drawable.bestele, R.drawable.adani, R.drawable.tatapower};

    /**
     * Electricity operators for states without their own list, paired by position with
     * eleProvidersothersImage; several are matched by name elsewhere for an extra form field or a
     * different command layout.
     */
    private final String eleProvidersothers[] = {"RAssamPowerDistributionCompanyLtd", "AssamPowerDistributionCompanyLtd", "BSESRajdhaniPowerLimitedDelhi",
            "BSESYamunaPowerLimitedDelhi", "BangaloreElectricitySupplyCompany", "CalcuttaElectricitySupplyLtd", "ChhattisgarhStateElectricityBoard", "ChamundeshwariElectricitySupplyCorpLtd"
            , "DakshinHaryanaBijliVitranNigam", "DNHPowerDistributionCompanyLimited", "EasternPowerDistributionCompanyofAndhraPradeshLimited", "GulbargaElectricitySupplyCompanyLimited",
            "HubliElectricitySupplyCompanyLtd", "IndiaPowerCorporationLimited", "JamshedpurUtilitiesandServicesCompanyLimited"
            , "JharkhandBijliVitranNigamLimited", "MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur", "MeghalayaPowerDistributionCorporationLtd",
            "MadhyaPradeshMadhyaKshetraVidyutVitaranCompany", "MadhyaPradeshPaschimKshetraVidyutVitaran", "northdelhipowerlimited"
            , "NoidaPowerCompanyLimited", "NorthBiharPowerDistributionCompanyLtd", "ODISHADiscoms", "PunjabStatePowerCorporationLtd", "SouthernPowerDistributionCompanyofTelanganaLimited",
            "SouthernpowerDistributionCompanyLtdofAndhraPradesh", "SouthBiharPowerDistributionCompanyLtd", "SNDLNagpur", "TripuraStateElectricityCorporationLtd", "TamilNaduElectricityBoard",
            "UttarHaryanaBijliVitranNigam", "UttarakhandPowerCorporationLimited", "UttarPradeshPowerCorpLtd-URBAN", "UttarPradeshPowerCorpLtd-RURAL", "WestBengalStateElectricity"
    };
    private final Integer[] eleProvidersothersImage = {R.drawable.apdcl, R.drawable.apdcl, R.drawable.bsesrajdhani, R.drawable.bsesyamuna, R.drawable.bescom, R.drawable.cesce, R.drawable.chattis, R.drawable.cesce, R.drawable.dhpvn,
            R.drawable.dnhpdcl, R.drawable.apepdcl, R.drawable.gescom, R.drawable.hescom, R.drawable.indiapower, R.drawable.jamshedpur, R.drawable.jbvnl, R.drawable.madhyaele, R.drawable.megapower,
            R.drawable.madhyaele, R.drawable.madhyaele, R.drawable.ndpl, R.drawable.noida, R.drawable.northbihar, R.drawable.odisha, R.drawable.pspcl, R.drawable.southernpower, R.drawable.southernpower, R.drawable.southbihar, R.drawable.sndl,
            R.drawable.tsecl, R.drawable.tneb, R.drawable.uhbvn, R.drawable.upcl, R.drawable.uppcl, R.drawable.uppcl, R.drawable.wbdcsel
    };

    /**
     * Gas operators for menu index 201; one of them is matched by name to add a bill-group field.
     */
    private final String gasProvidershh[] = {"MahanagarGas", "IndraprastGas", "GujaratGascompanyLimited", "ADANIGAS", "HaryanaCitygas", "SitiEnergy",
            "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited", "UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited"};

    private final Integer[] gasProvidersImageshh = {R.drawable.mgas, R.drawable.igl, R.drawable.ggas, R.drawable.adani, R.drawable.hcg, R.drawable.sitigas, R.drawable.tngcl,
            R.drawable.sabarmatigas, R.drawable.ucpgl, R.drawable.vadogas};

    /**
     * Water operators for menu index 203, paired by position with waterProvidersImageshh.
     */
    private final String waterProvidershh[] = {"UITBhiwadi-Retail", "UITBhiwadi-Online", "UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online", "DelhiJalBoard-Retail", "DelhiJalBoard-Online",
            "MunicipalCorporationofGurugram-Retail", "MunicipalCorporationofGurugram-Online"};

    private final Integer[] waterProvidersImageshh = {R.drawable.uitbhiwandi, R.drawable.uitbhiwandi, R.drawable.uttjal, R.drawable.uttjal, R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg};

    /**
     * Broadband operators for menu index 204, paired by position with broadProvidersImageshh.
     */
    private final String broadProvidershh[] = {"ConnectBroadband-Retail", "ConnectBroadband-Online", "HathwayBroadband-Retail", "HathwayBroadband-Online"};

    private final Integer[] broadProvidersImageshh = {R.drawable.connect, R.drawable.connect, R.drawable.hathway, R.drawable.hathway};

    /**
     * Cities offered by the spinner that getSpinnerCircle builds for the one electricity operator
     * needing a city; the chosen city goes into the bill fetch as Option1 and into the command's
     * first option slot.
     */
    private final String cityarray[] = {"Agra", "Ahmedabad", "Bhiwandi", "Surat"};
    private final Integer[] cityarrayImages = {R.drawable.aaa, R.drawable.aaa, R.drawable.bbb, R.drawable.sss};

    /**
     * EMI lenders for menu index 202; mobileProviderArrayShort at the same position supplies the
     * code that getCommandStringh puts after BP.
     */
    private final String mobileProviderArray[] = {"Home Credit", "Bajaj Finance Limited", "Capital First Limited"};
    private final String mobileProviderArrayShort[] = {"HC", "BFL", "CFL"};
    private final Integer[] mobileProviderArrayImages = {R.drawable.homefirst, R.drawable.bajaj, R.drawable.capitalfirst};

    /**
     * Booking plans, cleared and filled on a worker thread in getListDthBookPlansDMR and then
     * bound to the list on the UI thread; plan taps index into it.
     */
    private LinkedList<PlanListBean> planListDTH = new LinkedList<PlanListBean>();
    private ListView list_plan;
    private Spinner commonSpinnercirclehd;
    private Dialog dialogBookForm, viewDialogrHome;
    private LinearLayout linlaybottombalance;
    /**
     * Amount text captured by the last getCommandStringh call.
     */
    private String value2 = "";
    /**
     * userName2 holds the saved display name and mobNo the logged-in number, both read in
     * onCreate.
     */
    String userName2 = "", mobNo = "";

    private ImageView btn_balrefresh;

    private GridView gv;
    private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();

    /**
     * Text of the contact row last picked in FetchFromContact, cut to start at its newline.
     */
    String cnumber22 = "";
    /**
     * Digits of the picked contact number while it is being cleaned; emptied again once written to
     * the target field.
     */
    String fetchednumber22 = "";
    private List<String> nameList22 = new ArrayList<String>();
    private List<ContactBean> list22 = new ArrayList<ContactBean>();
    /**
     * Part of the current plan entry after its first comma, written by the plan-loading worker
     * thread.
     */
    String amt = "";
    private TextView textViewnews;
    /**
     * Bank entries for the payment-request form, each an id and a display name; filled on the UI
     * thread once the list has been fetched.
     */
    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
    private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
    private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();
    private DthBookPlanListAdapter adapterPlanList;

    // Writes the picked date of birth into the DTH booking form as yyyy-MM-dd.
    private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // Stored so that both formatting passes below read the same values; onCreateDialog
            // also reads these fields, but only when it first builds the picker.
            pYear = year;
            pMonth = monthOfYear;
            pDay = dayOfMonth;
            System.out.println("--------datepicker call--------");
            updateDisplay();
            // monthOfYear is zero-based, so one is added before padding: index 2 becomes "03" and
            // index 11 becomes "12". Days below 10 get a leading zero, so day 5 becomes "05".
            String monthPad = pMonth + 1 < 10 ? "0" : "";
            String dayPad = pDay >= 10 ? "" : "0";
            StringBuilder date = new StringBuilder();
            date.append(pYear);
            date.append("-");
            date.append(monthPad + (pMonth + 1));
            date.append("-");
            date.append(dayPad + pDay);
            edtDTHbookDOB.setText(date.toString());
            System.out.println("Start Date Picker==" + date.toString());
        }

        // Formats the same yyyy-MM-dd text as onDateSet and writes it into the birth-date field;
        // onDateSet then writes identical text a second time.
        private void updateDisplay() {
            String monthPad = pMonth + 1 < 10 ? "0" : "";
            String dayPad = pDay >= 10 ? "" : "0";
            StringBuilder date = new StringBuilder();
            date.append(pYear);
            date.append("-");
            date.append(monthPad + (pMonth + 1));
            date.append("-");
            date.append(dayPad + pDay);
            edtDTHbookDOB.setText(date.toString());
            System.out.println("Start Date Picker==Update===" + date.toString());
        }
    };

    // Writes the picked date into the start date field as MM-dd-yyyy.
    private DatePickerDialog.OnDateSetListener datePickerListenerg = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // Stored so the next picker opened from the report's date field starts at the date
            // just chosen.
            mYearg = year;
            mMonthg = monthOfYear;
            mDayg = dayOfMonth;
            // The field exists only once the date-wise commission dialog has been opened; before
            // that there is nothing to write into.
            if (edtStartDTg != null) {
                // Builds MM-dd-yyyy from the padded tables: month index 0 and day 9 give "01-09-"
                // followed by the year. The report's submit check relies on this being 10
                // characters, which holds for four-digit years.
                edtStartDTg.setText(new StringBuilder()
                        .append(arrMonthg[mMonthg])
                        .append("-")
                        .append(arrDayg[mDayg - 1])
                        .append("-").append(mYearg));
            }
        }
    };

    String bankname = "", acname = "", acno = "", branch = "", ifsc = "";

	
	/**
	 * Inflates the home grid into the layout supplied by BaseActivityDMR, caches the header views,
	 * runs the one-time update check, starts the bank-list download, sets up the scrolling news
	 * line and the grid's tap dispatch, and finally requests the profile. The grid adapter itself
	 * is set in onResume, which runs after this.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("Demo Pay (Demo Wallet)");
		conthome=this;		
		// From API 10 up, installs a thread policy that permits every operation, so StrictMode
		// raises no penalty for disk or network work done on this thread.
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
        
        // The default shared preferences hold the login details, the update flag, the saved news
        // text and the user type read across this screen.
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(conthome);
        userName2 = sp.getString("un_name", "");
        mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
        System.out.println("HOMESCREEN==>MOBILE NO: " + mobNo);
        
        // The flag is written before the version check starts, so the check runs once per
        // preferences store; if it fails or finds nothing, it is not tried again.
        if (!sp.getBoolean("updatepref", false)) {
   		 // mark that the update check has run.
   		 SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
   		 editor.putBoolean("updatepref", true);
   		 editor.commit();
        // Any exception while starting the task is discarded, so the home screen continues to
        // load.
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
        
        
        // Fills AppUtils.allbanklist in the background; onPostExecute reports failures as toasts.
        loadBanks1();
        
        // Saved news text from the last DownloadNews run, or a repeated welcome line when none has
        // been saved yet; onResume starts a new download that replaces it.
        String Newsupdt = sp.getString("newmsg", "Welcome To Demo Pay (Demo Wallet)." +
  	  "                    " +
  	  		"Welcome To Demo Pay (Demo Wallet)." +
  	  "                    " +
  	  		"Welcome To Demo Pay (Demo Wallet)." +
  	  "                    " +
  	  		"Welcome To Demo Pay (Demo Wallet)." +
  	  "                    ");
        
        // A marquee scrolls only while the view is selected, so setSelected(true) is required; a
        // repeat limit of -1 keeps it scrolling without end.
        textViewnews.setSelected(true);
        textViewnews.setSingleLine(true);
        textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textViewnews.setMarqueeRepeatLimit(-1);
        textViewnews.setHorizontallyScrolling(true);
        textViewnews.setFocusableInTouchMode(true);
        textViewnews.setText(""+Newsupdt);
        
        	// Starts a new DownloadBalance task on each tap, because one AsyncTask instance can
        	// run only once.
        	btn_balrefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				blanceMethod();
				
			}
		});
            
            // Dispatches on the label text rather than the position, so the same handler serves
            // the FOS, retailer and other menus; a label with no matching branch does nothing.
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
		public void onItemClick(AdapterView<?> adapter, View v, int position,
				long id) {
        	// menuItemsHome is whichever array onResume chose; the position comes from the adapter
        	// built over that same array.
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
        		// Returns to the login screen; finishing first removes the home screen from the
        		// back stack.
        		finish();				
				Intent in = new Intent(HomeScreenActivityDMR.this,
						LoginActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
				
			}
			else if(menuitem.equalsIgnoreCase("Exit")){
				// Finishes the activity and sends the whole task to the background.
				finish();
				moveTaskToBack(true);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
			else if(menuitem.equalsIgnoreCase("XP CREDIT")){
				
				Toast.makeText(HomeScreenActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();
			}
	        else if(menuitem.equalsIgnoreCase("Money Transfer")){
	        	// This branch and the two after it finish the home screen before starting their
	        	// activity, so going back from there does not return here.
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
			// The number passed along is the menu index that getCommandStringh and doRequest later
			// use to choose the command format and whether balance=DMR is added: express recharge
			// is 20, express DTH 21 and postpaid 3.
			methodOperatorSelectHomeDMRExp(20, "Express Recharge");
		}
		else if(menuitem.equalsIgnoreCase("Express DTH")){
			methodOperatorSelectHomeDMRExpDTH(21, "Express DTH");
		}
        else if(menuitem.equalsIgnoreCase("Postpaid Bills")){
			methodOperatorSelectHomeDMR(3, "Postpaid Bills");
		}
		else if(menuitem.equalsIgnoreCase("Utility Bills")){
			// The utility category grid passes its own indexes, 200 to 204, to the forms it opens.
			utilityMethod(4, "Utility Bills");
		}
		else if(menuitem.equalsIgnoreCase("DTH Booking")){
			// Opens the booking product grid; the tapped product decides the service id used for
			// both the plan list and the booking request.
			methodOperatorSelectDthBookDMR("DTH Booking");			
		}
		else if(menuitem.equalsIgnoreCase("Last10 Transaction")){
			
			// getCommandStringh runs before the dialog is shown: for index 10 it gives "Last5"
			// followed by the PIN, and it clears editText1 and editText2 on the way.
			createConfirmDialog(getCommandStringh(10, "Last5"), 10, "Last10 Transaction");
		}
		else if(menuitem.equalsIgnoreCase("Credit List")){
			
			// Index 6 yields "crlist <PIN>"; doRequest later parses the reply as credit or debit
			// rows with '*'-separated fields.
			createConfirmDialog(getCommandStringh(6, "crlist"), 6, "Credit List");
		}
		else if(menuitem.equalsIgnoreCase("Debit List")){
			
			createConfirmDialog(getCommandStringh(7, "dblist"), 7, "Debit List");
		}
		else if(menuitem.equalsIgnoreCase("Payment Transfer")){
			
			// Opens a mobile-and-amount form whose OK button builds "TFR <mobile> <amount> <PIN>"
			// for index 11; the revert branch below builds RET with index 12.
			getPaymentDialog("", 11, "Payment Transfer", "TFR");
		}
		else if(menuitem.equalsIgnoreCase("Payment Revert")){
			
			getPaymentDialog("", 12, "Payment Revert", "RET");
		}
		else if(menuitem.equalsIgnoreCase("Recharge Status")){
			
			// Index 8 builds "srcmob <mobile> <PIN>"; doRequest parses the reply in the same
			// '*'-separated layout as the last-ten list.
			getSearchMobileDialog(8, "Recharge Status", "srcmob");
		}
		else if(menuitem.equalsIgnoreCase("FOS Statements")){
			
			// Leaves this screen for the FOS statements activity.
			FOSstaments();
		}
        }
       });
            
            try{    
  			  // Runs after the listeners are wired, so the grid works while the profile request is
  			  // in flight; a failure here is only logged.
  			  doRequestGetProfile();
  		 }catch(Exception e){
  			 System.out.println("error to get profile dorequest=========");
  			 e.printStackTrace();
  		 }
        
	}
	
	// Fetches the user's profile and opens MyProfile when Aadhaar or PAN is incomplete.
	private void doRequestGetProfile(){	
		
		// Shown at once on the UI thread and dismissed by the handler below, whatever the reply.
		final ProgressDialog progDialog = ProgressDialog.show(conthome,"Getting Profile!!!", "Please Wait...");
		        
		       // The Handler field is built while this Thread object is constructed on the UI
		       // thread, so handleMessage runs there and may touch views and start activities.
		       Thread ProfileThread = new Thread(){
		        String res="";
		        public void run() {
		           Message msg_p = null;
		           try{
		        	   // replaceAll treats its replacement as a pattern, so a PIN or mobile number
		        	   // containing '$' or a backslash would not be inserted literally.
		        	   String urlStr = "https://api.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=<mobile_number>&PinNo=<pinnumber>";
		        	   urlStr = urlStr.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
		        	   urlStr = urlStr.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
		              
		              // do network task
		              res = CustomHttpClient.executeHttpGet(urlStr);
		              System.out.println(res);
		              
		           }catch(Exception e){
		              
		              e.printStackTrace();
		           }
		           
		           // Sent even when the request failed; res is then still empty and the handler
		           // only dismisses the progress dialog.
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
		                       // Wrapping the reply in brackets lets a single JSON object be read
		                       // as a one-element array; when several objects come back, only the
		                       // last one's Status and Data survive the loop.
		                       JSONArray result1 = new JSONArray(res);
		                       
		                       String status="";
		                       String respnse="";
		                      
		                       for (int i = 0; i < result1.length(); i++) {
		                    	   	JSONObject jsonObject1 = result1.getJSONObject(i);
		                            status = jsonObject1.getString("Status").trim();
		                            respnse = jsonObject1.getString("Data").trim();
		                            
		                            
		                        }
		                        
		                        // Only a Status of "True", in any letter case, leads to the
		                        // profile checks.
		                        if (status.equalsIgnoreCase("True")) {
		                        	
		                        	// Data arrives as a string holding an object, so it is wrapped
		                        	// and parsed a second time.
		                        	respnse = "[" + respnse + "]";
		                            JSONArray result2 = new JSONArray(respnse);
		                            for (int j = 0; j < result2.length(); j++) {
										JSONObject jsonObjectresponse = result2.getJSONObject(j);
										
										try{
											String adharno = jsonObjectresponse.getString("AddharNo").trim();
											
											// An AddharNo of 11 characters or fewer sends the user
											// to MyProfile, while a 12-digit value passes. A reply
											// without the AddharNo key throws inside this try and
											// is ignored, so it does not redirect.
											if(adharno.length()<=11){
												
												   finish();				
												   Intent goto_login1 = new Intent(HomeScreenActivityDMR.this, MyProfile.class);
												   startActivity(goto_login1);
												   overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);  
												   // Returning here skips the PanNo check, so this
												   // entry leads to at most one redirect.
												   return;
											}
										}catch(Exception e){
										}
										
										try{
											String panno = jsonObjectresponse.getString("PanNo").trim();
											
											// A PanNo of 9 characters or fewer redirects and a
											// 10-character value passes; unlike the check above
											// there is no return, so the loop moves on to any
											// further entry.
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
	
	/**
	 * Shows the update prompt with the text built in Downloadappupdt; the back key cannot close
	 * it, only its two buttons can.
	 */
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
						// Opens the store app's listing; when no activity handles the market
						// scheme, the catch opens the same listing as a web page.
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
	
	/**
	 * Full-screen picker of postpaid operators; tapping one opens the amount form on top while the
	 * picker stays open underneath. The index and menu name pass straight through to the form.
	 */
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

					// The same position indexes both the shown labels and postpaidProviderArray,
					// so the two must list operators in the same order.
					selectedoperatornameHome = menuItemsoperatorHome[position];
					System.out.println("Select Operator is: "+selectedoperatornameHome);
					
					String selectedoperatoridHome = postpaidProviderArray[position];
					
					selectedoperatorshortcd = postpaidProviderArray[position];
					
					// The operator entry becomes the command code: for mobile 1234567890 and
					// amount 199, OK produces "BP <operator> 1234567890-NA-NA-NA-NA 199 <PIN>".
					getPPDialogHomeDMR(selectedoperatornameHome, indexx, menuname, selectedoperatoridHome);
					
				}
			});

	   }
/**
 * Adds a 10-digit mobile field with a contact-picker icon and an 8-digit amount field to the rows
 * of the mydialog layout, then shows the form.
 */
private void getPPDialogHomeDMR(String operatorname,int indexx, String menuitemname, String shortcodeoperator) {
	
	        	// getMyDialogHome wires OK to build the command from indexx and the operator code,
	        	// so this method only supplies the inputs.
	        	myDialog = getMyDialogHome(indexx, menuitemname, shortcodeoperator);
	        	myDialog.setCancelable(true);
	   	    	
	   	        	// New views are needed because the previous form's fields still belong to that
	   	        	// form's rows.
	   	        	editText1 = getEditText1();
	   	        	editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	   	        	editText1.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 10)});
	   	        	
	   	        	imgView=(ImageView) getImgView();
	   	        	
			        	TableRow tableRow1 = (TableRow) myDialog.findViewById (R.id.tableRow1my);
			   	    	editText1.setHint("Mobile No");
						// setHeight takes pixels, so the field's height on screen varies with
						// display density.
						editText1.setHeight(100);
			   	    	tableRow1.addView(editText1);
			   	    	tableRow1.addView(imgView);
			   	    	
			   	    	imgView.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								
								// The contact picker writes the last 10 digits of the chosen
								// number into this field.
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

	/**
	 * Full-screen picker for express mobile recharge; a tap passes the operator's command code,
	 * offer-lookup name and plan-lookup name, all taken from the same position, to
	 * getExpDialogHomeDMR.
	 */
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

	/**
	 * Parameters are positional: optrcode receives the shown operator name, drawable the menu
	 * index (20 here), title the menu name and operatorname the command code. offerrh and offerh
	 * are the offer-lookup and plan-lookup names, whose emptiness decides which lookup buttons
	 * appear.
	 */
	private void getExpDialogHomeDMR(String optrcode,int drawable, String title, String operatorname, String offerrh, String offerh){

		myDialog= getMyDialogHome(drawable, title, operatorname);
		myDialog.setCancelable(true);

		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,10)});
		imgView= getImgView();

		TableRow tablerow=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tablerow.addView(editText1);

		tablerow.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				FetchFromContact(editText1);

			}
		});

		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,8)});
		TableRow tablerow2=(TableRow)myDialog.findViewById(R.id.tableRow3my);

		editText2.setHint("Amount");
		tablerow2.addView(editText2);

		// The plan and offer row is hidden in the layout by default and made visible only for this
		// form.
		TableRow tablerowplan=(TableRow)myDialog.findViewById(R.id.tableRowplanoffer);
		tablerowplan.setVisibility(View.VISIBLE);
		final Button btnplanh=(Button)myDialog.findViewById(R.id.textViewplanh);
		final Button btnroffh=(Button)myDialog.findViewById(R.id.textViewplanrrh);

		final String shortcodeoffer=offerrh;
		final String shortcodeplan=offerh;
		
		// An empty offer name hides the offer button; in the express list that happens for
		// positions 7 to 9.
		if(offerrh.equalsIgnoreCase("")){
			btnroffh.setVisibility(View.GONE);}
		else{
			btnroffh.setVisibility(View.VISIBLE);
		}
		
		if(offerh.equalsIgnoreCase("")){
			btnplanh.setVisibility(View.GONE);}
		else{
			btnplanh.setVisibility(View.VISIBLE);
		}

		btnplanh.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no plan name, the plan button opens a web page in a full-screen dialog
				// instead of the circle chooser.
				if(shortcodeplan.equalsIgnoreCase("")){
					final Dialog viewDialog1123 = new Dialog(conthome);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
			        LayoutInflater mInflater1 = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			        View viewDialog123 = mInflater1.inflate(R.layout.ireffplanlist, null);
			        viewDialog1123.setContentView(viewDialog123);
					// Not cancelable, so only the key listener below can close it.
					viewDialog1123.setCancelable(false);
			        viewDialog1123.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			        viewDialog1123.show();
			        
			        LinearLayout linlaybck = (LinearLayout) viewDialog123.findViewById(R.id.linlaybackweb); 
			        
			        WebView wv1 = (WebView) viewDialog123.findViewById(R.id.webplan);
					wv1.getSettings().setJavaScriptEnabled(true);      
					
					String customHtml = "http://www.ireff.in";
					wv1.loadUrl(customHtml);
					
					// Loads every followed link inside the same WebView instead of handing it to a
					// browser.
					wv1.setWebViewClient(new WebViewClient() {

					    @Override
					    public boolean shouldOverrideUrlLoading(WebView view, String url) {
					        view.loadUrl(url);
					        return false;
					    }
					});
					
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() 
			        {
			            @Override
			            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) 
			            {
			                // The back key dismisses the dialog; returning true for every key
			                // means no other key reaches the dialog either.
			                if (keyCode == KeyEvent.KEYCODE_BACK)
			                {
			                	viewDialog1123.dismiss();
			                }
			                return true;
			            }
			        });
			        
				}
				else{
									
					// Asks for the circle first, since the plan request needs both a circle and an
					// operator.
					final Dialog dialogpromo = new Dialog(conthome);
					Window window=dialogpromo.getWindow();
					dialogpromo.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogpromo.setContentView(R.layout.simpleplandialog);
					dialogpromo.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					TextView simpptv=(TextView)dialogpromo.findViewById(R.id.textoperator);
					simpptv.setText(shortcodeplan);
					dialogpromo.setCancelable(false);
					final Spinner spinplancircle=(Spinner)dialogpromo.findViewById(R.id.spinplancircle);
			     
					// The spinner lists every circle name together with its paired image id.
					final CustomAdapter adaptercircle = new CustomAdapter(conthome,R.layout.spinner,circlenameplandd,circlenameplanImagedd);
	
					spinplancircle.setAdapter(adaptercircle);        
					adaptercircle.notifyDataSetChanged();

			
					 
					 Button btnforgetsubmit=(Button)dialogpromo.findViewById(R.id.btn_frgtsubmit);
					 Button btnforgetcancel=(Button)dialogpromo.findViewById(R.id.btn_frgtcancel);
					 btnforgetcancel.setOnClickListener(new OnClickListener() {

						 @Override
						 public void onClick(View v) {
							 dialogpromo.dismiss();
						 }
					 });
					 // Builds the simple-plan request for the chosen circle and operator
					 btnforgetsubmit.setOnClickListener(new OnClickListener() {

						 @Override
						 public void onClick(View v) {
							 // The spinner position indexes circlenameplandd, the same array the
							 // adapter shows.
							 int poscircle=spinplancircle.getSelectedItemPosition();
							 final String ccsd=circlenameplandd[poscircle]; 
							 dialogpromo.dismiss();
						 
							// The string fragments join into one request URL with <cirl> and
							// <optr> placeholders, which are filled in below.
							String simpp = "http://plans.example/MPLAN/Services/API.asmx/" +

									"SIMPLE" +

									"?" +

									"Url=" +

									"apikey=" +

									"YOUR_API_KEY" +

									"%" +

									"7C" +

									"cricle=" +

									"<cirl>" +

									"%7" +

									"Coperator=" +

									"<optr>";
								
							// Both values are form-encoded before insertion, so a circle such as
							// "UP East" goes in as "UP+East".
							String simplanppp=simpp.replaceAll("<optr>", URLEncoder.encode(shortcodeplan)).replaceAll("<cirl>",URLEncoder.encode(ccsd));
							getSimplePlan(simplanppp);
						

						 }
					 });
					 dialogpromo.show();
				}
				 
              }
          });

		
			btnroffh.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Offers are fetched only for a mobile number of exactly 10 characters; any other
				// length makes the tap do nothing.
				String mobileno=editText1.getText().toString().trim();
				if(mobileno.length()==10){
					String rroff = "http://plans.example/MPLAN/Services/API.asmx/" +

							"ROFFER" +

							"?" +

							"Url=" +

							"apikey=" +

							"YOUR_API_KEY" +

							"%" +

							"7C" +

							"offer=" +

							"roffer" +

							"%" +

							"7C" +

							"tel=" +

							"<mobi>" +

							"%7" +

							"Coperator=" +

							"<optr>";
				
						
						// The mobile number goes in unencoded; the field accepts digits only.
						String roffppp=rroff.replaceAll("<optr>", URLEncoder.encode(shortcodeoffer)).replaceAll("<mobi>",mobileno);
						getRofferhHome(roffppp);
					}

			}
		});
		 
		myDialog.show();

	}
/**
 * Fetches plan records on a worker thread, groups them by category and shows a full-screen dialog
 * whose header labels switch the list between categories. Tapping a plan amount copies it into the
 * current amount field through TansAdapterPlan.
 */
private void getSimplePlan(String path) {
		
		final ProgressDialog progressDialog = new ProgressDialog(conthome);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			// Both fields are shared by run() on the worker and the handler on the UI thread; the
			// message is obtained when the thread object is built.
			String response = "";
			Message msg = Message.obtain();
		
			private Handler handler = new Handler() {

				@Override
				public void handleMessage(Message message) {
					super.handleMessage(message);
					if (message.what == 2)
					{
						
						List<ModelPlanMain> mainplanlist=new ArrayList<>();
						try {
							// An empty reply, which run() also leaves after a failed request, goes
							// straight to the "Plan Not Available" toast.
							if (!response.equalsIgnoreCase("")) {
								JSONObject obj = new JSONObject(response);
								// The records value is a single object keyed by category, so it is
								// wrapped into a one-element array before parsing.
								String plansDetails=("["+obj.getString("records")+ "]");
								System.out.println("plansDetails=="+plansDetails);
								JSONArray arr=new JSONArray(plansDetails);
								 for (int i = 0; i < arr.length(); i++) {
									 JSONObject rec=arr.getJSONObject(i);
									 
									 // Each category block has its own try, so a missing key or
									 // malformed entry drops only that category. Categories found
									 // are appended in the fixed order of these blocks, starting
									 // with FULLTT.
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("FULLTT");
										 System.out.println(i+"==FULLTT=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("FULLTT");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 // Every plan needs rs, desc, validity and
											 // last_update; one missing field throws and discards
											 // the whole category, because the category is added
											 // only after its loop completes.
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("TOPUP");
										 System.out.println(i+"==TOPUP=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("TOPUP");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("3G/4G");
										 System.out.println(i+"==3g4g=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("3G/4G");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("RATE CUTTER");
										 System.out.println(i+"==ratecutter=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("RATE CUTTER");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("2G");
										 System.out.println(i+"==2g=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("2G");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("SMS");
										 System.out.println(i+"==sms=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("SMS");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("Romaing");
										 System.out.println(i+"==romaing=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("Romaing");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("COMBO");
										 System.out.println(i+"==combo=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("COMBO");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("FRC");
										 System.out.println(i+"==frc=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("FRC");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								
							}
							else
							{
								
								// Clearing keeps the plan dialog below from opening.
								mainplanlist.clear();
								Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();

							}
						}
							 catch (Exception e) {
							mainplanlist.clear();
							e.printStackTrace();
							Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
							 
							 // Dismissed only after parsing, so the spinner stays up through both
							 // the success and the failure path.
							 progressDialog.dismiss();
							 // With no category parsed the dialog is skipped and only a log line
							 // is written.
							 if (mainplanlist.size()>0) {
								System.out.println("dialog open=========");
								Dialog dialog = new Dialog(conthome);
								
								dialog.getWindow();
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								
								dialog.setContentView(R.layout.planlist_main);
								dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
										LayoutParams.MATCH_PARENT);

								dialog.setCancelable(true);
								final TextView textViewcategory=(TextView) dialog.findViewById(R.id.textViewcategory);
								TextView fulltt=(TextView) dialog.findViewById(R.id.textViewfulltt);
								TextView topup=(TextView) dialog.findViewById(R.id.textViewtopup);
								TextView g3g4g=(TextView) dialog.findViewById(R.id.textView3g4g);
								TextView rateccutter=(TextView) dialog.findViewById(R.id.textViewratecutter);
								TextView g2=(TextView) dialog.findViewById(R.id.textView2g);
								TextView sms=(TextView) dialog.findViewById(R.id.textViewsms);
								TextView roamimg=(TextView) dialog.findViewById(R.id.textViewromaing);
								TextView combo=(TextView) dialog.findViewById(R.id.textViewcombo);
								TextView frc=(TextView) dialog.findViewById(R.id.textViewfrc);
								final  ListView LazyList1=(ListView) dialog.findViewById(R.id.lazyList1);
								List<ModelPlanSub> plandetails;
								// Show the FULLTT plans first; stop searching on the first error
								for (int i = 0; i < mainplanlist.size(); i++) {
									try {
									if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT")) {
									 plandetails=mainplanlist.get(i).getPlandetails();
										textViewcategory.setText("FULLTT");
										TansAdapterPlan tansAdapterPlan = new TansAdapterPlan(conthome,plandetails,dialog);
										LazyList1.setAdapter(tansAdapterPlan);
										tansAdapterPlan.notifyDataSetChanged();
										break;
									}
								} catch (Exception e) {
									e.printStackTrace();
									break;
								} 
								}
								// Final copies let the anonymous listeners below capture the list,
								// dialog, title and list view.
								final List<ModelPlanMain> mainplanlist2=mainplanlist; 
								final Dialog dialog2=dialog;
								final TextView textViewcategory2=textViewcategory;
								final ListView LazyList2=LazyList1;
								// Each header label scans the parsed list for its category and
								// shows the first match; a category absent from the reply leaves
								// the current title and list unchanged. The labels below follow
								// the same pattern with their own category names.
								fulltt.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("FULLTT")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("FULLTT");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								topup.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("TOPUP")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("TOPUP");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								g3g4g.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("3G/4G")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("3G/4G");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								rateccutter.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("RATE CUTTER")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("RATE CUTTER");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								g2.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("2G")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("2G");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								sms.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("SMS")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("SMS");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								roamimg.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("Romaing")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("Romaing");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								combo.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("COMBO")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("COMBO");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								frc.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("FRC")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("FRC");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
								dialog.show();
							} else {
								System.out.println("list empty=======");
							}
							 
					}
				}

			};

			@Override
			public void run() {
				try {
					// Set before the request so the handler processes the message even if the
					// request throws.
					msg.what = 2;
					response = CustomHttpClient.executeHttpGet(path);
					Bundle data = new Bundle();
					data.putString("text", "");
					msg.setData(data);

				} catch (Exception ex) {
					Bundle data = new Bundle();
					data.putString("text", "");
					msg.setData(data);
					ex.printStackTrace();
					response = "";
				}
				// Sent in every case; after a failure the response is empty and the handler
				// reports that no plan is available.
				handler.sendMessage(msg);
			}
		}.start();

	}

    // Fetches the recharge offers for a number and lists them in a dialog.
    protected void getRofferhHome(String parameter) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(conthome);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // Same thread-and-handler pattern as getSimplePlan: the handler is built on the UI thread
        // when this thread object is constructed, and run() always sends the message.
        Thread thread = new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message grpmsg) {
                    super.handleMessage(grpmsg);
                    if (grpmsg.what == 2) {
                        // Hold the tel and operator of the last top-level object; together they
                        // form the dialog header.
                        String modelclaomero = "", modeloper = "";
                        List modelClassList = new ArrayList();
                        modelClassList.clear();
                        if (!resp.equalsIgnoreCase("")) {
                            try {
                                // The reply object is wrapped into a one-element array, and its
                                // records value is parsed as an array of offers.
                                resp = "[" + resp + "]";
                                JSONArray jsonarray = new JSONArray(resp);
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject obj = jsonarray.getJSONObject(i);
                                    modelclaomero = obj.getString("tel").trim();
                                    modeloper = obj.getString("operator").trim();
                                    String recod = obj.getString("records").trim();
                                    JSONArray jsonarrayr = new JSONArray(recod);
                                    for (int j = 0; j < jsonarrayr.length(); j++) {
                                        JSONObject obj1 = jsonarrayr.getJSONObject(j);
                                        String rs = obj1.getString("rs").trim();
                                        String desc = obj1.getString("desc").trim();

                                        // Offers whose rs is exactly "35", "65" or "95" are left
                                        // out; the comparison is on the whole string, so "350" is
                                        // kept.
                                        if (!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65")
                                                && !rs.equalsIgnoreCase("95")) {
                                            ModelClassRoffer modelClassr = new ModelClassRoffer();
                                            modelClassr.setRs(rs);
                                            modelClassr.setDesc(desc);
                                            modelClassList.add(modelClassr);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any parsing failure discards the offers already collected, so a
                                // partial list is not shown.
                                modelClassList.clear();
                                e.printStackTrace();
                                Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            modelClassList.clear();
                            Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                        // The offer dialog opens only when at least one offer survived the filter.
                        if (modelClassList.size() > 0) {
                            Dialog offerDialog = new Dialog(conthome);
                            offerDialog.getWindow();
                            offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            offerDialog.setContentView(R.layout.rofferdialog);
                            offerDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                                    ViewGroup.LayoutParams.FILL_PARENT);
                            TextView textpro = (TextView) offerDialog.findViewById(R.id.txtHeaderoff);
                            textpro.setText(modelclaomero + " - " + modeloper);
                            offerDialog.setCancelable(true);
                            ListView listView = (ListView) offerDialog.findViewById(R.id.ListViewoff);
                            // Tapping an offer's amount dismisses this dialog and writes the
                            // amount into editText2, the amount field of the form underneath.
                            TansAdapteroffh tansAdapter = new TansAdapteroffh(conthome,
                                    modelClassList, offerDialog);
                            listView.setAdapter(tansAdapter);
                            tansAdapter.notifyDataSetChanged();
                            offerDialog.show();
                        }
                    }
                }
            };

            @Override
            public void run() {
                try {
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet(parameter);
                    System.out.println("oper==" + resp);
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        };
        thread.start();
    }

    /**
     * Full-screen picker for express DTH; a tap passes the command code and the customer-info name
     * from the same position to getExpDialogHomeDMRDTH.
     */
    protected void methodOperatorSelectHomeDMRExpDTH(final int indexx, String menuname) {
        viewDialogrHome = new Dialog(conthome);

        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(mView);
        viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        viewDialogrHome.show();

        TextView txttitleHome = (TextView) mView.findViewById(R.id.texttitleoperator);
        GridView gridView = (GridView) mView.findViewById(R.id.gridoperator);

        txttitleHome.setText(menuname);

        menuItemsoperatorHome = expdthProviders;
        mThumbIdsfinaloperator = expdthProvidersImages;

        String strmenuItems = AppUtils.arrayToString(menuItemsoperatorHome);
        menuItemsoperatorHome = strmenuItems.split(",");
        MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,
                menuItemsoperatorHome, mThumbIdsfinaloperator, "");

        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                selectedoperatornameHome = menuItemsoperatorHome[position];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                String code = expdthProviders[position];
                selectedoperatorshortcd = expdthProviders[position];
                String shortcodeinfo = expdthProvidersinfo[position];
                // The display name becomes the provider line, the code goes into the EXD command
                // and the info name selects the customer lookup.
                getExpDialogHomeDMRDTH(selectedoperatornameHome, indexx, menuname, code, shortcodeinfo);
            }
        });
    }

    /**
     * Builds the DTH form with a subscriber number of up to 20 digits, an amount field, an
     * auto-lookup checkbox and a customer-info button. The lookup fires automatically from the
     * text watcher or on demand from the button; both call getDTHinfo with the same URL pattern.
     */
    private void getExpDialogHomeDMRDTH(String operatorName, int indexx, String menuname, final String selectoptrcode, final String shortcodeinfo) {
        System.out.println("shortcodeinfo==" + shortcodeinfo);
        myDialog = getMyDialogHome(indexx, menuname, selectoptrcode);
        myDialog.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 20)});
        imgView = getImgView();
        TableRow tRow = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        editText1.setHint("Sr No");
        editText1.setHeight(100);
        tRow.addView(editText1);
        tRow.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchFromContact(editText1);
            }
        });
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        TableRow tRow2 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        tRow2.addView(editText2);
        final CheckBox checkBoxautoroffer = (CheckBox) myDialog.findViewById(R.id.checkBoxautoroffer);
        checkBoxautoroffer.setText("Auto Check Customer Info");

        // The checkbox is hidden for an empty info name and for the one name this check excludes;
        // otherwise it shows the saved preference, which defaults to checked.
        if (shortcodeinfo.equalsIgnoreCase("") || shortcodeinfo.equalsIgnoreCase("Videocon")) {
            checkBoxautoroffer.setVisibility(View.GONE);
        } else {

            boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
            checkBoxautoroffer.setVisibility(View.VISIBLE);
            checkBoxautoroffer.setChecked(autodth);
        }
        // Every click saves the new state, and the text watcher rereads the preference, so the
        // change takes effect on the next keystroke.
        checkBoxautoroffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = checkBoxautoroffer.isChecked();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(conthome).edit();
                editor.putBoolean("autodthinfo", checked);
                editor.commit();
            }
        });

        // Looks up the customer info automatically once the subscriber number has the operator's length.
        editText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String mobno = s + "";
                // Lookups start only beyond 9 characters; each recognised info name then fires at
                // one exact length, 10 for two of them and 11 for the other two. Typing past that
                // length does not fire again, but deleting back to it does.
                if (mobno.length() > 9) {

                    if (shortcodeinfo.equalsIgnoreCase("") || shortcodeinfo.equalsIgnoreCase("Videocon")) {

                    } else {

                        if (shortcodeinfo.equalsIgnoreCase("Airteldth")) {
                            if (mobno.length() == 10) {
                                // The preference is reread at each qualifying keystroke, so
                                // unchecking the box stops lookups without reopening the form.
                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {

                                    // The subscriber number goes in unencoded; the field accepts
                                    // digits only.
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }

                            }
                        } else if (shortcodeinfo.equalsIgnoreCase("Dishtv")) {
                            if (mobno.length() == 11) {

                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }
                            }
                        } else if (shortcodeinfo.equalsIgnoreCase("TataSky")) {
                            if (mobno.length() == 10) {

                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }
                            }
                        } else if (shortcodeinfo.equalsIgnoreCase("Sundirect")) {
                            if (mobno.length() == 11) {
                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shown whenever an info name exists, including the name for which the auto-check box
        // stays hidden.
        Button btnnewpass = (Button) myDialog.findViewById(R.id.textcustinfoutility);

        if (shortcodeinfo.equalsIgnoreCase("")) {
            btnnewpass.setVisibility(View.GONE);
        } else {
            btnnewpass.setVisibility(View.VISIBLE);
        }
        btnnewpass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String sr = editText1.getText().toString().trim();
                // A manual lookup needs more than three characters but, unlike the watcher, does
                // not check the operator's exact length.
                if (sr.length() > 3) {

                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                .replaceAll("<mobi>", sr);

                    getDTHinfo(postUrl);

                } else {
                    Toast.makeText(conthome, "Invalid Sr. Number.", Toast.LENGTH_LONG).show();
                }
            }
        });

        myDialog.show();
    }

    /**
     * Fetches DTH customer info on a worker thread and, on the UI thread, opens one full-screen
     * detail dialog per record in the reply. An empty reply or a parse error shows a toast
     * instead.
     */
    @Override
    protected void getDTHinfo(final String posturl) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(conthome);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // The handler is created with this thread object on the UI thread, so dialogs and toasts
        // are shown from there.
        Thread thread = new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message grpmsg) {
                    super.handleMessage(grpmsg);
                    if (grpmsg.what == 2) {

                        // Dismissed before parsing, so it is gone even when parsing fails.
                        progressDialog.dismiss();
                        if (!resp.equalsIgnoreCase("")) {
                            try {
                                resp = "[" + resp + "]";
                                JSONArray jsonarray = new JSONArray(resp);
                                for (int i = 0; i < jsonarray.length(); ++i) {
                                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                                    String mobileno = jsonobject.getString("tel").trim();
                                    String operatormoc = jsonobject.getString("operator").trim();
                                    String recodd = jsonobject.getString("records").trim();
                                    JSONArray jsonarr = new JSONArray(recodd);
                                    // Each record creates and shows its own dialog, so a reply
                                    // with two records stacks two dialogs.
                                    for (int k = 0; k < jsonarr.length(); ++k) {
                                        JSONObject jjsonobject = jsonarr.getJSONObject(k);
                                        String monrecharge = jjsonobject.getString("MonthlyRecharge").trim();
                                        String balence = jjsonobject.getString("Balance").trim();
                                        String custname = jjsonobject.getString("customerName").trim();
                                        String status = jjsonobject.getString("status").trim();
                                        String nxtrecharge = jjsonobject.getString("NextRechargeDate").trim();
                                        String planname = jjsonobject.getString("planname").trim();
                                        final Dialog dialog = new Dialog(conthome);
                                        dialog.getWindow();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.dthcustinfodialog);
                                        dialog.getWindow().setLayout(
                                                ViewGroup.LayoutParams.FILL_PARENT,
                                                ViewGroup.LayoutParams.FILL_PARENT);
                                        dialog.setCancelable(true);
                                        TextView textoper = (TextView) dialog.findViewById(R.id.textdthoperator);
                                        TextView textname = (TextView) dialog.findViewById(R.id.textdthcustname);
                                        TextView textstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
                                        TextView textrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
                                        TextView textbal = (TextView) dialog.findViewById(R.id.textdthbalance);
                                        TextView textplan = (TextView) dialog.findViewById(R.id.textdthplan);
                                        TextView textnxtrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
                                        Button dialogButton = (Button) dialog.findViewById(R.id.textdthcustclose);

                                        textoper.setText(mobileno + " - " + operatormoc);
                                        textname.setText("Name : " + custname);
                                        textstatus.setText("Status : " + status);
                                        textrech.setText("MonthlyRecharge : " + monrecharge);
                                        // Removes every minus sign from the balance text, so
                                        // "-250" shows as "250".
                                        textbal.setText("Balance : " + balence.replace("-", ""));
                                        textplan.setText("Plan Name : " + planname);
                                        textnxtrech.setText("NextRecharge Date : " + nxtrecharge);
                                        dialogButton.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                // A failure after some dialogs were already shown still toasts;
                                // those dialogs stay open.
                                e.printStackTrace();
                                Toast.makeText(conthome, "Customer Info Not Available"
                                        , Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(conthome,
                                    "Customer Info Not Available",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            @Override
            public void run() {
                try {
                    grpresp.what = 2;
                    System.out.println("parameter22==" + posturl);
                    resp = CustomHttpClient.executeHttpGet(posturl);
                    System.out.println("oper==" + resp);
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        };
        thread.start();
    }

	
	/**
	 * Full-screen grid of booking products; tapping one maps its label to a service id, opens the
	 * plan list and saves the product name for the booking form.
	 */
	protected void methodOperatorSelectDthBookDMR(String text) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.home_grid, null);

		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(
				(int) LinearLayout.LayoutParams.FILL_PARENT,
				(int) LinearLayout.LayoutParams.FILL_PARENT);
		viewDialogrHome.show();

		TextView texttitleoperator = (TextView) view
				.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) view.findViewById(R.id.gridoperator);
		
		
		texttitleoperator.setText("" + text);
		menuItemsoperatorHome = dthBookProviders;
		mThumbIdsfinaloperator = dthBookProvidersImages;

		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome)
				.split(",");
		MenuArrayAdapter adpmenuhome = new MenuArrayAdapter(conthome,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridoperator.setAdapter(adpmenuhome);

		adpmenuhome.notifyDataSetChanged();

		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				selectedoperatornameHome = (menuItemsoperatorHome[arg2]);
				System.out.println("Select Operator is: "
						+ selectedoperatornameHome);
				
				selectedoperatorshortcd=dthBookProviders[arg2];
				String selection="";
				// Labels map to ids "1" to "8" in the order of dthBookProviders; a label with no
				// match would leave the id empty.
				if (selectedoperatornameHome.equalsIgnoreCase("AirtelDTH SD")) {
					selection = "1";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("AirtelDTH HD")) {
					selection = "2";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("DishTV SD")) {
					selection = "3";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("DishTV HD")) {
					selection = "4";
				}
				
				else if (selectedoperatornameHome.equalsIgnoreCase("TataSky SD")) {
					selection = "5";
				}
				
				else if (selectedoperatornameHome.equalsIgnoreCase("TataSky HD")) {
					selection = "6";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("VideoconD2H SD")) {
					selection = "7";
				}
				else if (selectedoperatornameHome.equalsIgnoreCase("VideoconD2H HD")) {
					selection = "8";
				}
				// The plan list opens before the name is saved below; the booking form reads the
				// name only after a plan is tapped, by which time the commit has happened.
				getListDthBookPlansDMR(selection);
				
				// Preference to save the selected operator name
				SharedPreferences settingadddthscheme = getApplication()
						.getSharedPreferences("mypref", 0);
				// clear() below removes every key in "mypref", not just the operator name, before
				// the new name is stored.
				SharedPreferences.Editor prefadddthscheme = settingadddthscheme.edit();
				// Clears all previous values
				prefadddthscheme.clear();
				prefadddthscheme.putString("operator",
						selectedoperatornameHome);
				prefadddthscheme.commit();
				
			}
		});

	}
		

	
	
	/**
	 * Opens the plan list dialog, loads plans for the service id on a worker thread and binds them
	 * on the UI thread. Tapping a plan opens the booking form, whose submit posts a DTHBook
	 * request and shows the reply.
	 */
	protected void getListDthBookPlansDMR(final String selection) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dthbook_planlist, null);

		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(
				(int) LinearLayout.LayoutParams.FILL_PARENT,
				(int) LinearLayout.LayoutParams.FILL_PARENT);
		viewDialogrHome.show();
		list_plan = (ListView) viewDialogrHome.findViewById(R.id.list_plan);

		TextView txtHeader = (TextView) viewDialogrHome.findViewById(R.id.txtHeaderDTH);

		System.out.println("selection is: " + selection);
		txtHeader.setText(selectedoperatornameHome+" Plan list");
		// The worker clears and refills planListDTH, the same list the adapter and tap handler
		// later read; the adapter is created only after the worker finishes.
		new Thread() { public void run() {
		try {
			planListDTH.clear();
			String url = "https://recharge.example/ReCharge/APIAndroid.aspx";
			String balance = "DSN";
			// DSN is the command sent; the service id chooses which product's plans come back.
			String data1 = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID"
					.replaceAll("<pinnumber>",
							AppUtils.RECHARGE_REQUEST_PIN)
							.replaceAll("<mobileno>",
									AppUtils.RECHARGE_REQUEST_MOBILENO)
									.replaceAll("<comm>", balance)
									.replaceAll("<serviceid>", selection);

			// The query carries the PIN, so only the host is logged
			System.out.println("url==" + url);
			String result = CustomHttpClient.executeHttpGet(url + data1);
			System.out.println("dth==" + result);

			// Entries are '#'-separated "name,amount,offer" strings and the loop stops before the
			// last piece, so "A,100,X#B,200,Y#T" yields the first two entries. split drops
			// trailing empty strings, so a reply ending in '#' has no empty last piece.
			String[] splitpipe = result.split("#");
			for (int i = 0; i < splitpipe.length - 1; i++) {
				// The name is the text before the first comma; the rest is split again into amount
				// and offer, so "P,250,Offer" gives name "P", amount "250" and offer "Offer". An
				// offer containing a comma keeps only the part before it.
				String name = splitpipe[i].substring(
						0,
						splitpipe[i].indexOf(",")).trim();
			amt = splitpipe[i].substring(
							splitpipe[i].indexOf(",") + 1,
							splitpipe[i].length()).trim();
					String filterAmtStr = amt.replaceAll("", "");
					String[] splitcomma = filterAmtStr.split(",");
				System.out.println("Amount: "+splitcomma[0] +", OfferName:"+splitcomma[1]);
				String amount = splitcomma[0];
				String offername = splitcomma[1];
				
				PlanListBean pb = new PlanListBean();
				pb.setSname(name);
				pb.setSamount(amount);
				pb.setSoffer(offername);
				
				planListDTH.add(pb);
				}
		} catch (Exception e) {
			e.printStackTrace();
			// A malformed entry, such as one with no comma, throws and empties the whole list
			// instead of skipping that entry.
			planListDTH.clear();
		}

		// Runs after success or failure alike, binding a new adapter over the list on the UI
		// thread.
		runOnUiThread(new Runnable() { public void run() {
		adapterPlanList = new DthBookPlanListAdapter(HomeScreenActivityDMR.this, planListDTH);
		list_plan.setAdapter(adapterPlanList);
		adapterPlanList.notifyDataSetChanged();
		} });
		} }.start();
		

		// Attached right away on the UI thread, before the plans arrive; a tap reads planListDTH
		// as it is at that moment.
		list_plan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				dialogBookForm = new Dialog(HomeScreenActivityDMR.this);
				dialogBookForm.getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.dth_request, null);

				dialogBookForm.setContentView(view);
				dialogBookForm.getWindow().setLayout(
						(int) LinearLayout.LayoutParams.FILL_PARENT,
						(int) LinearLayout.LayoutParams.FILL_PARENT);
				dialogBookForm.show();

				// Find ID's here
				final EditText edtOperatorName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookProvider);
				final EditText edtschemename = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtamt = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAmt);
				final EditText edtoffername = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookOfferName);
				
				final EditText edtname =(EditText) dialogBookForm.findViewById(R.id.edtDTHbookName);
				final EditText edtmobileno = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookMobile);
				final EditText edtaltmobileno =(EditText) dialogBookForm.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtaddress = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAddress);
				final EditText edtpincode = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOB = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookDOB);

				Button BTN_DTHBOOK_REQUEST = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button BTN_DTHBOOK_CANCEL = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_CANCEL);

				// Assign value to Components from selected items
				String offername = planListDTH.get(arg2).getSname();
				// arg2 indexes planListDTH directly, which matches the rows because the adapter is
				// built over the same list.
				String amount = planListDTH.get(arg2).getSamount();
				String shortdesc = planListDTH.get(arg2).getSoffer();

				System.out.println("offer name is ==> " + offername);
				System.out.println("offer price is ==> " + amount);
				System.out.println("offer desc. is ==> " + shortdesc);

				// get operator name from SharedPreferences
				SharedPreferences settingadddthscheme = getApplication()
						.getSharedPreferences("mypref", 0);
				// The product name saved when its grid tile was tapped.
				final String selectusingname = settingadddthscheme.getString("operator", "");
				System.out.println("Operator. is ==> " + selectusingname);
			
				edtOperatorName.setText(""+selectusingname);
				edtschemename.setText(""+offername);
				edtamt.setText(""+amount);
				edtoffername.setText(""+shortdesc);

				// Set Date of Birth
				
				Calendar c = Calendar.getInstance(TimeZone
					    .getTimeZone("GMT+5:30"));

				// These come from a calendar in the GMT+5:30 zone; onCreateDialog uses them the
				// first time it builds the picker, while the initial text below is formatted in
				// the device's default zone.
				pYear = c.get(Calendar.YEAR);
				pMonth = c.get(Calendar.MONTH);
				pDay = c.get(Calendar.DAY_OF_MONTH);

				String datefmt="yyyy-MM-dd";

				edtDTHbookDOB.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// showDialog(1) reaches onCreateDialog only the first time; later calls
						// show the same managed picker, which keeps its own date.
						showDialog(1);
					}
				});

	
				// Pre-fills the birth-date field with today's date as yyyy-MM-dd.
				SimpleDateFormat sdf = new SimpleDateFormat(datefmt);
				String start_date = sdf.format(Calendar.getInstance()
						.getTime());

				System.out.println("start DTTTTT" + start_date);

				edtDTHbookDOB.setText("" + start_date);

				// Validates the form, then posts the booking on a worker thread; the progress
				// dialog and the form close once the reply is shown.
				BTN_DTHBOOK_REQUEST.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {

						String name = edtname.getText().toString().trim();
						String mobileno = edtmobileno.getText().toString().trim();
						String altmobileno = edtaltmobileno.getText().toString().trim();
						String amount = edtamt.getText().toString().trim();
						String shortdescription = edtoffername.getText().toString().trim();
						String address = edtaddress.getText().toString().trim();
						String pincode = edtpincode.getText().toString().trim();
						String selectusingschemename = edtschemename.getText().toString().trim();

						// Checks run in order and the first failure shows its toast and stops:
						// name longer than one character, both numbers exactly 10 characters,
						// address longer than three, pincode at least six.
						if (name.length() <= 1) {
							Toast.makeText(conthome, "Invalid Name.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (mobileno.length() != 10) {
							Toast.makeText(conthome, "Invalid Mobile No.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (altmobileno.length() != 10) {
							Toast.makeText(conthome,
									"Invalid Alternate Mobile No.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (address.length() <= 3) {
							Toast.makeText(conthome, "Invalid Address.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (pincode.length() < 6) {
							Toast.makeText(conthome, "Invalid Pincode.",
									Toast.LENGTH_LONG).show();
							return;
						}

						// Send the booking request
						final ProgressDialog progressDialog = ProgressDialog
								.show(HomeScreenActivityDMR.this,
										"Sending Request!!!", "Please Wait...");
						// sending the request in background
						final String serviceId = selection;
						// Sends the booking on a worker thread with the service id captured from
						// the product grid.
						new Thread() {
							// Built during the Thread's construction on the UI thread, so it can
							// show the reply and close the dialogs.
							private Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									if (msg.what == 2) {
										// The reply text, or "Error" when the post threw.
										String result = msg.getData()
												.getString("text").trim();

										getInfoDialog(result);

									}
									progressDialog.dismiss();
									// The form closes after any reply, including "Error", so a
									// failed booking has to be entered again.
									dialogBookForm.dismiss();
								}
							};

							public void run() {
								Message message = Message.obtain();
								message.what = 2;
								try {
									
									
									// Posted as form fields to the endpoint that served the plan
									// list, with Cmd set to DTHBook.
									List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									
									nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("ReqMobileno",mobileno));
									nameValuePairs.add(new BasicNameValuePair("AltMobileno",altmobileno));
									nameValuePairs.add(new BasicNameValuePair("Name",name));
									nameValuePairs.add(new BasicNameValuePair("Address",address));
									nameValuePairs.add(new BasicNameValuePair("offerddetails",shortdescription));
									nameValuePairs.add(new BasicNameValuePair("Amount",amount));
									nameValuePairs.add(new BasicNameValuePair("SchemeName",selectusingschemename));
									
									nameValuePairs.add(new BasicNameValuePair("Cmd","DTHBook"));
									nameValuePairs.add(new BasicNameValuePair("ServiceId",serviceId));
									nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));
									
									nameValuePairs.add(new BasicNameValuePair("pincode",pincode));
									
									

									 String url = "https://recharge.example/ReCharge/APIAndroid.aspx";
										String result = CustomHttpClient.executeHttpPost(url,
												nameValuePairs);
										System.out.println("url----"+result);

									Bundle data2 = new Bundle();
									data2.putString("text", result);
									message.setData(data2);
								} catch (Exception e) {
									Bundle data = new Bundle();
									data.putString("text", "Error");
									message.setData(data);
									e.printStackTrace();
								}
								grpmessageHandler2.sendMessage(message);
							}
						}.start();

					}
				});

				BTN_DTHBOOK_CANCEL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialogBookForm.dismiss();
					}
				});

			}
		});
	}

	/**
	 * Id 1 builds the birth-date picker from pYear, pMonth and pDay; for any other id no dialog is
	 * created.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 1:
			System.out
					.println("=========case dialog start date-------");
			return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,
					pDay);
		}
		return null;
	}

	/**
	 * Requests the child list for the DMR wallet and shows it in a searchable dialog whose rows
	 * open the payment form.
	 */
	private void showChildListDMR() {
		String host = "https://recharge.example/ReCharge/APIAndroid.aspx";
		String paramsUrl = "?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID"

		.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN)
				.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);
		String postDate = "DMR";
		// The query carries the PIN, so only the host is logged
		System.out.println(host);

		// Cleared before the request; the handler clears it again before parsing.
		chldlist.clear();

		try {
			doRequestChildDMR(host + paramsUrl + "&balance=" + postDate);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Shows a progress dialog, waits about 300 ms and fetches the child list from the URL in
	 * message on a worker thread. It then parses it and shows it in a searchable dialog.
	 */
	private void doRequestChildDMR(final String message)throws Exception{
		final ProgressDialog grProgressDialog = new ProgressDialog(this);
		grProgressDialog.setMessage("Please Wait...");
		grProgressDialog.show();

		Thread grpthread=new Thread(){
			// The Handler is created while the Thread object is being constructed, so it binds to
			// the calling thread's looper. handleMessage runs there and not on the worker thread,
			// which makes the HTTP call in run() and passes the reply (or its exception) in msg.obj.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {
						// Starting from an empty list means a failed or empty reply leads to the
						// "Child not available." dialog.
						chldlist.clear();
						String res="";
						try{
							// A failed request arrives as the exception object and is rethrown so
							// the same catch handles it.
							if (msg.obj instanceof Exception) throw (Exception) msg.obj;
							res=(String) msg.obj;

							System.out.println("res=="+res);
							if (res!= null ) {
								// An empty reply, or one without any '#', leaves the list empty.
								if (res.equals("")) {

								}else if(res.contains("#"))
								{
									chldlist.clear();
									String temprrr=res;
									String[] charr= temprrr.split("#");
									System.out.println("charr.length=="+charr.length);
									// Each entry is "name,phone[,balance]"; the last chunk after '#' is skipped
									for(int i=0;i<charr.length-1;i++)
									{
										String bankecydata=charr[i];
										String[] bankdata= bankecydata.split(",");
										// Entries with three fields carry a balance, entries with
										// two get "0", and entries with any other field count are
										// skipped.
										if (bankdata.length == 3)
										{
											String name=bankdata[0].trim();
											String pno=bankdata[1].trim();
											String chbal=bankdata[2].trim();
											System.out.println(name+"="+pno);
											ChildNameBean fnb1=new ChildNameBean();
											fnb1.setName1(name);
											fnb1.setPhoneNo1(pno);
											fnb1.setChbal(chbal);
											chldlist.add(fnb1);
										}
										else if (bankdata.length == 2)
										{
											String name=bankdata[0].trim();
											String pno=bankdata[1].trim();
											System.out.println(name+"="+pno);
											ChildNameBean fnb1=new ChildNameBean();
											fnb1.setName1(name);
											fnb1.setPhoneNo1(pno);
											fnb1.setChbal("0");
											chldlist.add(fnb1);
										}
									}

								}
							}
						}catch (Exception e) {
							e.printStackTrace();
						}

						grProgressDialog.dismiss();
						if(chldlist.size()>0){
							// Sorted by name ignoring case, in place, so the shared chldlist keeps
							// this order for later views.
							Collections.sort(chldlist, new Comparator<ChildNameBean>(){
								public int compare(ChildNameBean obj1, ChildNameBean obj2) {
									// Ascending order by name
									return obj1.getName1().compareToIgnoreCase(obj2.getName1());
								}});
							final Dialog newContactDialog = new Dialog(HomeScreenActivityDMR.this);
							newContactDialog.getWindow();
							newContactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							newContactDialog.setContentView(R.layout.contactsearchrecharge);
							newContactDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
							ListView listView = (ListView) newContactDialog.findViewById(R.id.ListView01);
							EditText editText = (EditText) newContactDialog.findViewById(R.id.EditText01);
							// chldlist is passed as both the shown list and the full list;
							// filtering replaces only the adapter's shown list, so clearing the
							// search restores every child.
							final TansAdapter2DMR adapter1 = new TansAdapter2DMR(HomeScreenActivityDMR.this, chldlist,chldlist,newContactDialog);

							listView.setAdapter(adapter1);
							adapter1.notifyDataSetChanged();
							editText.addTextChangedListener(new TextWatcher() {
								public void afterTextChanged(Editable s) {
								}

								public void beforeTextChanged(CharSequence s, int start, int count, int after) {
								}

								public void onTextChanged(CharSequence s, int start, int before, int count) {
									// Each keystroke refilters by name, matching
									// case-insensitively on any substring.
									adapter1.getFilter().filter(s);
								}
							});

							newContactDialog.show();
						}else{
							getInfoDialog("Child not available.");
						}
					}
				}};

			public void run(){

				try{
					// Waits 300 ms in 100 ms steps before the request; an interruption skips the
					// rest of the wait.
					int grSecs=0;
					while(grSecs < 3*100){
						sleep(100);
						grSecs+=100;
					}
				}catch (InterruptedException e) {
					e.printStackTrace();
				}

				android.os.Message grpmsg;
				grpmsg=android.os.Message.obtain();
				grpmsg.what = 2;
				Bundle b=new Bundle();
				b.putString("text", "done");
				grpmsg.setData(b);
				// The reply or the thrown exception travels in obj; the handler tells them apart
				// with instanceof.
				try { grpmsg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { grpmsg.obj = e; }
				grpmessageHandler2.sendMessage(grpmsg);
			}
		};
		grpthread.start();
	}

	/**
	 * Opens the transfer/revert form with the child's number filled in. The child icon reopens the
	 * child list into the mobile field, and the contact icon beside the amount also fills the
	 * mobile field.
	 */
	private void getPaymentDialog1DMR(String mobnoselected) {
		// Create custom dialog object
		myDialog = getMyDialogHomepayDMR();
		// 8 is the value of View.GONE, so the provider line is hidden.
		textViewProvider.setVisibility(8);
		myDialog.setCancelable(true);

		TableRow tab1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		TableRow tab2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);

		// Emptying the rows first leaves only the fields added here.
		tab1.removeAllViews();
		tab2.removeAllViews();

		imgViewchild = getImgViewchild();
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText1.setHint("Mobile No");
		editText1.setText(mobnoselected);
		tab1.addView(editText1);
		tab1.addView(imgViewchild);

		imgViewchild.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				showChildList(editText1);
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		imgView = getImgView();
		editText2.setHint("Amount");
		tab2.addView(editText2);
		tab2.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				FetchFromContact(editText1);
			}
		});

		myDialog.show();

	}

	/**
	 * Builds a payment dialog whose two buttons both submit: the left one builds a TFR command
	 * with index 11 and the right one a RET command with index 12, each confirmed before sending.
	 * Back still closes it because the dialog is cancelable.
	 */
	private Dialog getMyDialogHomepayDMR(){

		Dialog myDialog = new Dialog(HomeScreenActivityDMR.this);
		myDialog.getWindow();
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.mydialog);
		myDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

		TextView mytitle = (TextView)myDialog.findViewById(R.id.textViewtitle);
		mytitle.setText("Payment");

		textViewProvider = (TextView)myDialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);

		myDialog.setCancelable(true);

		Button btnok = (Button) myDialog.findViewById(R.id.BTN_OK);
		btnok.setText("Transfer");
		btnok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The command is built, and the fields cleared, before this dialog closes;
				// myDialog refers to this dialog because getPaymentDialog1DMR assigned it before
				// any tap could happen.
				createConfirmDialog(getCommandStringh(11,"TFR"),11,"Payment Transfer");
				HomeScreenActivityDMR.this.myDialog.dismiss();
			}
		});
		Button btncncl = (Button) myDialog.findViewById(R.id.BTN_CANCEL);
		btncncl.setText("Revert");
		btncncl.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				createConfirmDialog(getCommandStringh(12,"RET"),12,"Payment Revert");
				HomeScreenActivityDMR.this.myDialog.dismiss();
			}
		});
		return myDialog;
	}

	/**
	 * Category grid for utility bills. Each tile closes this grid and opens the next level with
	 * its menu index, 200 to 204, and a short code that later selects the bill-fetch service type.
	 */
	private void utilityMethod(final int indexx, String CustDispName) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);  
		// -1 is MATCH_PARENT for both width and height.
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();

		TextView title = (TextView)view.findViewById(R.id.texttitleoperator);
		GridView gridView=(GridView)view.findViewById(R.id.gridoperator);
		title.setText(CustDispName);

		String[] itemsUT = {"Electricity","GAS","EMI Collection","Water","BroadBand"};
		Integer[] mThumbUTs = {R.drawable.lightbulb,R.drawable.gastank,R.drawable.finnace,R.drawable.water,R.drawable.broadband};
		String s = AppUtils.arrayToString(itemsUT);
		String[] finaloperator = s.split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,finaloperator, mThumbUTs,"");
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				switch (position) {
				case 0:
					viewDialogrHome.dismiss();

					// Electricity goes through a state grid first; the other categories go
					// straight to their operator grid.
					utilityMethodeleState("Electricity", 200,"ele");
					break;
				case 1:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("GAS",201,"gas");	 
					break;
				case 2:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("EMI Collection",202,"fin");	 
					break;
				case 3:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("Water",203,"wat");	 
					break;
				case 4:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("BroadBand",204,"bro");	 
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * State grid for electricity; the tapped state's number, 1 to 4, selects the operator list,
	 * while the menu index and name pass through unchanged.
	 */
	private void utilityMethodeleState(final String menuname, final int indexx, String s1) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();

		TextView title = (TextView)view.findViewById(R.id.texttitleoperator);
		GridView gridView=(GridView)view.findViewById(R.id.gridoperator);
		title.setText("Electricity");

		String[] itemsState = {"Gujarat","Rajasthan","Maharashtra","Others"};
		Integer[] mThumbStates = {R.drawable.gujarat,R.drawable.rajasthan,R.drawable.maharastra,R.drawable.india};
		String s = AppUtils.arrayToString(itemsState);
		String[] finalstate = s.split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,finalstate, mThumbStates,"");
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				switch (position) {
				case 0:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Gujarat",1,indexx,menuname);
					break;
				case 1:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Rajasthan",2,indexx,menuname);
					break;
				case 2:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Maharashtra",3,indexx,menuname);
					break;
				case 3:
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
	 * Operator grid for one state's electricity providers. The title joins menu name and state,
	 * for example "Electricity - Gujarat", and a tap opens the bill form for that operator.
	 */
	protected void methodOperatorSelectHomeUTelestate(final String CustDispNamestate,
			final int catPositionstate,final int pospos,final String custInfo) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow()
		.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();

		TextView title = (TextView) view
				.findViewById(R.id.texttitleoperator);
		GridView gridView = (GridView) view
				.findViewById(R.id.gridoperator);
		title.setText(custInfo+" - "+CustDispNamestate);

		// Each case swaps in the state's labels and images; a number outside 1 to 4 would leave
		// whatever the previous grid set.
		switch (catPositionstate) {
		case 1:
			menuItemsoperatorHome = eleProvidersgujarat;
			mThumbIdsfinaloperatorh = eleProvidersgujaratImage;
			String s1 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s1.split(",");
			break;
		case 2:
			menuItemsoperatorHome = eleProvidersrajasthan;
			mThumbIdsfinaloperatorh = eleProvidersrajasthanImage;
			String s2 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s2.split(",");
			break;
		case 3:
			menuItemsoperatorHome = eleProvidersmaharashtra;
			mThumbIdsfinaloperatorh = eleProvidersmaharashtraImage;
			String s3 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s3.split(",");
			break;
		case 4:
			menuItemsoperatorHome = eleProvidersothers;
			mThumbIdsfinaloperatorh = eleProvidersothersImage;
			String s4 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s4.split(",");
			break;
		default:
			break;
		}

		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,menuItemsoperatorHome, mThumbIdsfinaloperatorh,"");
		gridView.setAdapter(adapter);

		adapter.notifyDataSetChanged();

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {

				selectedoperatornameHome = menuItemsoperatorHome[position];
				// The label itself serves as the operator code in both the command and the
				// bill-fetch URL.
				selectedoperatorshortcdh = menuItemsoperatorHome[position];
				System.out.println("Select Operator Position is: "+selectedoperatorshortcdh);

				getUTDialogHomeonlyele(selectedoperatorshortcdh,pospos,custInfo);
			}
		});

	}

	/**
	 * Builds the electricity bill form: an account or service number of up to 12 digits,
	 * operator-specific option fields, customer name, customer mobile and amount, plus a
	 * bill-fetch button that fills the amount from the fetched bill.
	 */
	private void getUTDialogHomeonlyele(final String selectedoperatorshortcd2, final int indexx,final String menuname){
		// The command code is empty because getCommandStringh builds electricity commands from
		// selectedoperatorshortcdh.
		myDialog = getMyDialogHome(indexx, menuname, "");
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 12)});
		imgView  = getImgView();

		final TableRow tr1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
		// The operator matched here labels the number a service number and later gets a city
		// spinner; the others use an account number.
		if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")){
			editText1.setHint("Service No");
		}else{
			editText1.setHint("Account No");
		}
		tr1.addView(editText1);
		tr1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				FetchFromContact(editText1);
			}
		});

		final TableRow tr2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
		// Both option rows are emptied first so that only the fields added below remain.
		tr2.removeAllViews();

		final TableRow tr22 = (TableRow)myDialog.findViewById(R.id.tableRow22my);
		tr22.removeAllViews();

		if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")){
			tr2.removeAllViews();
			tr22.removeAllViews();
			// getSpinnerCircle also stores the spinner in commonSpinnercirclehd, where the bill
			// fetch and getCommandStringh read the chosen city.
			tr2.addView(getSpinnerCircle(cityarray,cityarrayImages));

		}else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited") || selectedoperatorshortcd2.equalsIgnoreCase("RelianceEnergyMumbai")){
			// This branch adds both a cycle and a billing-unit field; the two branches after it
			// add one field each.
			tr2.removeAllViews();

			editText3= getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tr2.addView(editText3);

			tr22.removeAllViews();

			editText4= getEditText4();
			editText4.setInputType(InputType.TYPE_CLASS_TEXT);
			editText4.setHint("Billing Unit");
			tr22.addView(editText4);

		}else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
			tr2.removeAllViews();
			tr22.removeAllViews();
			editText3= getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tr2.addView(editText3);
		}else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
			tr2.removeAllViews();
			tr22.removeAllViews();
			editText3= getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
			tr2.addView(editText3);
		}

		final TableRow tr3 = (TableRow)myDialog.findViewById(R.id.tableRow3my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tr3.addView(editText5);

		final TableRow tr5 = (TableRow)myDialog.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 10)});
		editText6.setHint("Cust Mobile No");
		tr5.addView(editText6);

		final TableRow tr6 = (TableRow)myDialog.findViewById(R.id.tableRow6my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 8)});
		editText2.setHint("Amount");
		tr6.addView(editText2);

		Button cutomerinfotxt = (Button) myDialog.findViewById(R.id.textcustinfoutility);
		cutomerinfotxt.setVisibility(View.VISIBLE);
		cutomerinfotxt.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// A bill fetch needs a non-empty number; the operator branches below add their own
				// checks before the request.
				String elecno = editText1.getText().toString().trim();
				if(elecno.length() <= 0){
					Toast.makeText(HomeScreenActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
				}else{
					String billfetchurlfinal = "";
					// Each branch fills the same URL pattern with service type EB, the operator
					// label and the encoded number; they differ only in Option1 and Option2, and a
					// missing required option stops with a toast.
					if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")){
						String tarifftype = commonSpinnercirclehd.getSelectedItem().toString();
						if(tarifftype.length() > 0){
							billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
							billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",tarifftype);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid City Name.", Toast.LENGTH_LONG).show();
							return;
						}
					}else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")){
						String cycle = editText3.getText().toString().trim();
						String billingunit = editText4.getText().toString().trim();

						if(cycle.length() > 0){
							if(billingunit.length() > 0){
								billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
								billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
								billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
								billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
								billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",Uri.encode(cycle));
								billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>",Uri.encode(billingunit));
							}else{
								Toast.makeText(HomeScreenActivityDMR.this, "Invalid Bill Unit.", Toast.LENGTH_LONG).show();
								return;
							}
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
							return;
						}
					}else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
						String cycleno = editText3.getText().toString().trim();

						if(cycleno.length() > 0){
							billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
							billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",Uri.encode(cycleno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
							return;
						}
					}else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
						String subdiv = editText3.getText().toString().trim();

						if(subdiv.length() > 0){
							billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
							billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",Uri.encode(subdiv));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Sub Division Number.", Toast.LENGTH_LONG).show();
							return;
						}
					}else{
						billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
						billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
						billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
						billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>","");
						billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
					}
					final String billfetchurlfinal2 = billfetchurlfinal;

					// Shown on the UI thread before the worker starts; the handler dismisses it
					// first thing.
					final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivityDMR.this);
					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					// The worker fetches the bill, and the handler, built on the UI thread with
					// the thread object, shows one customer-info dialog per reply element.
					new Thread()
					{
						String resp="";
						Message grpresp = Message.obtain();
						public void run() {
							try {
								grpresp.what=2;
								resp = CustomHttpClient.executeHttpGet(billfetchurlfinal2);
								System.out.println("oper=="+resp);
								Bundle b=new Bundle();
								b.putString("text", "");
								grpresp.setData(b);
							} catch (Exception e) {
								Bundle b=new Bundle();
								b.putString("text", "");
								grpresp.setData(b);
								e.printStackTrace();
								resp = "";
							}
							grpmessageHandler2.sendMessage(grpresp);
						}
						@SuppressLint("HandlerLeak")
						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);

								if (msg.what==2) {
									progressDialog.dismiss();
									if(!resp.equalsIgnoreCase("")){
										try {
											// Fields come in angle brackets: '<' is removed, '>'
											// turned into a comma and the trailing comma cut. For
											// "<1250.00><B1><d1><d2><1250><Y><N>" this gives
											// "1250.00,B1,d1,d2,1250,Y,N", which splits into seven
											// fields.
											resp = "["+resp+"]";
											JSONArray jr = new JSONArray(resp);
											for(int v=0;v<jr.length();v++){
												JSONObject joj = jr.getJSONObject(v);
												String msg2 = joj.getString("Message");
												msg2 = msg2.trim().replace("<","").replace(">", ",").trim();
												msg2 = msg2.substring(0,msg2.length()-1).trim();
												String billamount = "";
												String billdate = "";
												String duedate = "";
												String duramount = "";
												String billno = "";
												String patialpay = "";
												String custkyc = "";
												// Fields are assigned in order, so with five fields
												// present the first five are set before the
												// out-of-range read stops the rest.
												try{
													String msgarray[] = msg2.split(",");
													billamount = ""+msgarray[0].trim();
													// The bill amount is cut at its last '.', so
													// "1250.00" becomes "1250".
													if(billamount.contains(".")){
														int index = billamount.lastIndexOf(".");
														billamount = billamount.substring(0, index).trim();
													}
													billno =  ""+msgarray[1].trim();
													billdate = ""+msgarray[2].trim();
													duedate = ""+msgarray[3].trim();
													duramount = ""+msgarray[4].trim();
													patialpay = ""+msgarray[5].trim();
													custkyc = ""+msgarray[6].trim();
												}catch(Exception e){
													// fields missing from the reply stay empty
												}
												// One dialog per reply element; the reply was
												// wrapped as a one-element array above.
												final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
												dialog.getWindow();
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
												dialog.setCancelable(true);

												TextView textcustinfottl = (TextView)dialog.findViewById(R.id.textcustinfottl);
												TextView textdthoperator = (TextView)dialog.findViewById(R.id.textdthoperator);
												TextView textdthcustname = (TextView)dialog.findViewById(R.id.textdthcustname);
												TextView textdthstatus = (TextView)dialog.findViewById(R.id.textdthstatus);
												TextView textdthmonthrech = (TextView)dialog.findViewById(R.id.textdthmonthrech);
												TextView textdthbalance = (TextView)dialog.findViewById(R.id.textdthbalance);
												TextView textdthplan = (TextView)dialog.findViewById(R.id.textdthplan);
												TextView textdthnextrech = (TextView)dialog.findViewById(R.id.textdthnextrech);
												Button textdthcustclose = (Button) dialog.findViewById(R.id.textdthcustclose);

												textcustinfottl.setText("Customer Info");
												textdthoperator.setText(selectedoperatorshortcd2);
												textdthcustname.setText("Cust Name : "+custkyc);
												textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+patialpay);
												textdthmonthrech.setText("Bill Amount : "+billamount);
												textdthbalance.setText("Bill Date : "+billdate);
												textdthplan.setText("Due Date : "+duedate);

												textdthnextrech.setText("Outstanding Amount : "+duramount);

												// The fetched amount, decimals removed, is copied
												// into the form's amount field.
												editText2.setText(""+billamount);
												textdthcustclose.setOnClickListener(new View.OnClickListener(){
													@Override
													public void onClick(View v){
														dialog.dismiss();
													}
												});
												dialog.show();
											}
										} catch (Exception e) {
											e.printStackTrace();
											Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
										}
									}else{
										Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
									}
								}
							}
						};
					}.start();
				}
			}
		});

		myDialog.show();
	}

	/**
	 * Operator grid for gas, EMI, water and broadband. The menu index picks the lists; for EMI the
	 * tapped position also picks a short code that later becomes the command's operator name.
	 */
	protected void methodOperatorSelectHomeUT(final String MenuName, final int indexx, final String selectedMenu) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflate = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflate.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialogrHome.show();

		TextView txtgridtitle = (TextView) view.findViewById(R.id.texttitleoperator);
		GridView grid = (GridView)view.findViewById(R.id.gridoperator);

		txtgridtitle.setText(""+MenuName);

		// An index outside 201 to 204 would leave the arrays of the previous grid in place.
		switch(indexx){
			case 201:
				menuItemsoperatorHome = gasProvidershh;
				mThumbIdsfinaloperatorh = gasProvidersImageshh;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 202:
				menuItemsoperatorHome = mobileProviderArray;
				mThumbIdsfinaloperatorh = mobileProviderArrayImages;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 203:
				menuItemsoperatorHome = waterProvidershh;
				mThumbIdsfinaloperatorh = waterProvidersImageshh;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 204:
				menuItemsoperatorHome = broadProvidershh;
				mThumbIdsfinaloperatorh = broadProvidersImageshh;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
		}

		MenuArrayAdapter adapter2 = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperatorh, "");
		grid.setAdapter(adapter2);
		adapter2.notifyDataSetChanged();
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedoperatornameHome = menuItemsoperatorHome[position];
				String propercode = "";
				if(indexx == 202){
					propercode = mobileProviderArrayShort[position];
				}

				selectedoperatorshortcdh = menuItemsoperatorHome[position];

				System.out.println("Select Operator Position is: "+selectedoperatorshortcdh);

				// propercode is empty except for EMI; getUTDialogHome passes it to getMyDialogHome
				// as the command code.
				getUTDialogHome(selectedoperatorshortcdh, indexx, selectedMenu, MenuName, propercode);
			}
		});
	}

    /**
     * Builds the gas, EMI, water or broadband form. i is the menu index, custinfo the category
     * code that picks the bill-fetch service type, billunitname the title and divisionname the
     * command code used for EMI.
     */
    private void getUTDialogHome(final String selectedoperatorshortcd2, int i, final String custinfo, final String billunitname, final String divisionname)
    {
        myDialog = getMyDialogHome(i, billunitname, divisionname);
        myDialog.setCancelable(true);

        editText1=getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,12)});

        imgView= getImgView();
        TableRow row1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
        if(i==202)
        {
            editText1.setHint("EMI Loan No");
        }
        else {
            editText1.setHint("Account No");
        }
        row1.addView(editText1);
        row1.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                FetchFromContact(editText1);
            }
        });

        TableRow row2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
        row2.removeAllViews();
        // Only the operator matched here gets a bill-group field, which becomes Option1 of the
        // fetch and the first option of the GB command.
        if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
        {
            row2.removeAllViews();
            editText3=getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Bill Group");
            row2.addView(editText3);
        }

        TableRow row22 = (TableRow)myDialog.findViewById(R.id.tableRow22my);
        editText5=getEditText5();
        editText5.setInputType(InputType.TYPE_CLASS_TEXT);
        editText5.setHint("Cust Name");
        row22.addView(editText5);

        TableRow row3 = (TableRow)myDialog.findViewById(R.id.tableRow3my);
        editText6=getEditText6();
        editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,10)});
        editText6.setHint("Cust Mobile No");
        row3.addView(editText6);

        TableRow row4 = (TableRow)myDialog.findViewById(R.id.tableRow5my);

        editText2=getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,8)});
        editText2.setHint("Amount");
        row4.addView(editText2);

        Button ckecbal=(Button)myDialog.findViewById(R.id.textcustinfoutility);
        // EMI forms have no bill fetch, so the button is hidden for the fin code.
        if(custinfo.equalsIgnoreCase("fin"))
        {
            ckecbal.setVisibility(View.GONE);
        }else
        {
            ckecbal.setVisibility(View.VISIBLE);
        }

        ckecbal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String acno=editText1.getText().toString().trim();

                String srtyp="";
                String op1="";
                String op2="";

                // Placeholders are replaced with replace, which is literal, and each value is
                // URL-encoded first; an account of "12 34" goes in as "12+34".
                String billfetchurl="http://billpay.example/Billing/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    if (acno.length() <= 0) {
                        Toast.makeText(HomeScreenActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
                    } else
                    {
                        // Gas, water and broadband map to service types GB, WB and BB; any other
                        // code toasts and stops.
                        if(custinfo.equalsIgnoreCase("gas"))
                        {
                            srtyp="GB";
                            if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
                            {
                                String billgrp=editText3.getText().toString().trim();
                                if (billgrp.length() <= 0) {
                                    Toast.makeText(HomeScreenActivityDMR.this, "Invalid Bill Group.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                op1=billgrp;
                                billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                            }else
                            {
                                billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                            }

                        }else if(custinfo.equalsIgnoreCase("wat"))
                        {
                            srtyp="WB";
                            billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                        }else if(custinfo.equalsIgnoreCase("bro"))
                        {
                            srtyp="BB";
                            billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                        }else
                        {
                            Toast.makeText(HomeScreenActivityDMR.this, "Customer Info not available for "+selectedoperatorshortcd2, Toast.LENGTH_LONG).show();
                            return;
                        }

                        final String billfetchurlfinal=billfetchurl;
                        final ProgressDialog progressDialog=new ProgressDialog(HomeScreenActivityDMR.this);
                        progressDialog.setIcon(R.drawable.smallicon);
                        progressDialog.setTitle("Sending Request!!!");
                        progressDialog.setMessage("Please Wait...");
                        progressDialog.show();

                        new Thread(){
                            String resp="";
                            Message grpresp=Message.obtain();

                            @Override
                            public void run() {
                                try {
                                    grpresp.what=2;
                                    resp=CustomHttpClient.executeHttpGet(billfetchurlfinal);
                                    System.out.println("oper==" + resp);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("text", "");
                                    grpresp.setData(bundle);
                                } catch (Exception e) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("text", "");
                                    grpresp.setData(bundle);
                                    e.printStackTrace();
                                    resp="";
                                }
                                grpmessageHandler2.sendMessage(grpresp);
                            }

                            // Built during the Thread's construction on the UI thread, so
                            // dismissing and showing dialogs here happens on that thread.
                            private Handler grpmessageHandler2 = new Handler(){
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    switch (msg.what) {
                                        case 2:
                                            progressDialog.dismiss();
                                            if (!resp.equalsIgnoreCase("")) {
                                                try {
                                                    resp="["+resp+"]";
                                                    JSONArray jsonarray = new JSONArray(resp);
                                                    for (int i = 0; i < jsonarray.length(); i++) {
                                                        JSONObject jsonobj = jsonarray.getJSONObject(i);

                                                        // The message holds the bill fields in angle brackets; turn them into a comma list
                                                        String msg1=jsonobj.getString("Message").trim();
                                                        msg1=msg1.replace("<","").replace(">",",").trim();
                                                        msg1=msg1.substring(0,msg1.length()-1).trim();
                                                        String[] split1=msg1.split(",");
                                                        String billno="";
                                                        String billamt="";
                                                        String billdt="";
                                                        String duedt="";
                                                        String outamt="";
                                                        String cust_name="";
                                                        String partialpay="";
                                                        // Fields missing from the message stay empty
                                                        try {
                                                            billamt=billamt+split1[0].trim();
                                                            if(billamt.contains("."))
                                                            {
                                                                // The amount keeps only the part before its last
                                                                // '.', as in the electricity form.
                                                                billamt=billamt.substring(0,billamt.lastIndexOf(".")).trim();
                                                            }
                                                            billno=billno+split1[1].trim();
                                                            billdt=billdt+split1[2].trim();
                                                            duedt=duedt+split1[3].trim();
                                                            outamt=outamt+split1[4].trim();
                                                            partialpay=partialpay+split1[5].trim();
                                                            cust_name=cust_name+split1[6].trim();

                                                        } catch (Exception e) {
                                                        }

                                                            final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
                                                            dialog.getWindow();
                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                            dialog.setContentView(R.layout.dthcustinfodialog);
                                                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                                            dialog.setCancelable(true);
                                                            TextView textcustinfottl = (TextView) dialog.findViewById(R.id.textcustinfottl);
                                                            TextView textdthoperator = (TextView) dialog.findViewById(R.id.textdthoperator);
                                                            TextView textdthcustname = (TextView) dialog.findViewById(R.id.textdthcustname);
                                                            TextView textdthstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
                                                            TextView textdthmonthrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
                                                            TextView textdthbalance = (TextView) dialog.findViewById(R.id.textdthbalance);
                                                            TextView textdthplan = (TextView) dialog.findViewById(R.id.textdthplan);
                                                            TextView textdthnextrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
                                                            Button textdthcustclose = (Button) dialog.findViewById(R.id.textdthcustclose);
                                                            textcustinfottl.setText("Customer Info");
                                                            textdthoperator.setText(selectedoperatorshortcd2);
                                                            textdthcustname.setText("Cust Name : "+cust_name);
                                                            textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partialpay);
                                                            textdthmonthrech.setText("Bill Amount : "+billamt);
                                                            textdthbalance.setText("Bill Date : "+billdt);
                                                            textdthplan.setText("Due Date : "+duedt);
                                                            textdthnextrech.setText("Outstanding Amount : "+outamt);
                                                            // The fetched amount is copied into the form's
                                                            // amount field.
                                                            editText2.setText(""+billamt);
                                                        textdthcustclose.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                dialog.dismiss();
                                                            }
                                                        });

                                                            dialog.show();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                                }
                                            } else {
                                                Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                            }
                                            break;
                                        default:break;
                                    }
                                }
                            };
                        }.start();

                    }
            }
        });

        myDialog.show();
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the checked exception only has to be
     * wrapped.
     */
    private static String encodeQueryValue(String value)
    {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes a new spinner on every call and stores it in commonSpinnercirclehd, replacing the one
     * from any earlier form.
     */
    private Spinner getSpinnerCircle(String[] stringArray, Integer[] imageArray)
    {
        commonSpinnercirclehd = new Spinner(this);
        commonSpinnercirclehd.setPrompt("Select Circle");
        CustomAdapter customadapter = new CustomAdapter(this, R.layout.spinner, stringArray, imageArray);
        commonSpinnercirclehd.setAdapter(customadapter);
        return commonSpinnercirclehd;
    }

    /**
     * Starts the bank-list download; from Honeycomb on it runs on the thread pool so it does not
     * wait behind other AsyncTasks.
     */
    private void loadBanks1() {
        DownloadBanks1 downloadBanks1 = new DownloadBanks1();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            downloadBanks1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            downloadBanks1.execute();
    }

	/**
	 * Opens the report menu. Commission reports open nested dialogs that fetch their data here;
	 * the other entries finish this activity and start a report activity.
	 */
	protected void Reports() {
		final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService((Context.LAYOUT_INFLATER_SERVICE));

		View parentView1 = layoutInflater.inflate(R.layout.activity_reports,
				null);
		dialog.setContentView(parentView1);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		RelativeLayout relDailyStatement = (RelativeLayout) dialog
				.findViewById(R.id.relDailyStatement);
		RelativeLayout relStatementReport = (RelativeLayout) dialog
				.findViewById(R.id.relStatementReport);
		RelativeLayout relRechargeReport = (RelativeLayout) dialog
				.findViewById(R.id.relRechargeReport);
		RelativeLayout relCreditReport = (RelativeLayout) dialog
				.findViewById(R.id.relCreditReport);
		RelativeLayout relDebitReport = (RelativeLayout) dialog
				.findViewById(R.id.relDebitReport);
		RelativeLayout relRrfundReport = (RelativeLayout) dialog
				.findViewById(R.id.relRrfundReport);
		RelativeLayout relCommisionReport = (RelativeLayout) dialog
				.findViewById(R.id.relCommisionReport);

		RelativeLayout relCommisionReportrecharge = (RelativeLayout) dialog
				.findViewById(R.id.relCommisionReportrecharge);
		LinearLayout reltdsreportrecharge = (LinearLayout) dialog
				.findViewById(R.id.reltdsreportrecharge);

		reltdsreportrecharge.setVisibility(View.VISIBLE);

		reltdsreportrecharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The TDS report entry has no action.
			}
		});
		
		
		// Date-wise commission: the user picks a date and submits, and the reply is listed with
		// running totals of recharge and commission amounts.
		relCommisionReportrecharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
				Window window = dialog.getWindow();

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreport);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog
						.findViewById(R.id.ListViewCrDr);

				// Assigned here so datePickerListenerg can write the picked date into this
				// dialog's field.
				edtStartDTg = (EditText) dialog.findViewById(R.id.edtStartDT);
				TextView txtHeader = (TextView) dialog
						.findViewById(R.id.txtHeader);
				Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);
				final TextView textttlrechamt = (TextView) dialog.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt = (TextView) dialog.findViewById(R.id.textttlcommamt);
				
				
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(HomeScreenActivityDMR.this);

				// The saved server preference only changes the header text; the request adds
				// balance=DMR in both cases.
				int serverPref = sp.getInt("server_pref", LoginActivity.WALLET_RECHARGE);

				if (serverPref == LoginActivity.WALLET_DMR) {
					txtHeader
							.setText("Date Wise Commission Report (XP Wallet)");
				} else {
					txtHeader.setText("Date Wise Commission Report");
				}
				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				btnSubmit.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						// Totals are reset before each request so an earlier result does not
						// remain after a failure.
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");
						final String dt = edtStartDTg.getText().toString()
								.trim();
						// The date must be exactly 10 characters, the length of MM-dd-yyyy.
						if (dt.length() != 10)
							Toast.makeText(HomeScreenActivityDMR.this,
									"Invalid Date.", Toast.LENGTH_LONG).show();

						else {
							String url = new String(
									"https://api.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>");
							url = url
									.replaceAll("<pinnumber>",
											AppUtils.RECHARGE_REQUEST_PIN);
							url = url
									.replaceAll(
											"<mobile_number>",
											AppUtils.RECHARGE_REQUEST_MOBILENO);
							url = url.replaceAll("<dt1>", "" + dt);
							String fnlurl = url + "&balance=DMR";

							final ProgressDialog progressDialog = ProgressDialog
									.show(HomeScreenActivityDMR.this,
											"Sending Request!!!",
											"Please Wait...");

							Thread t1 = new Thread() {
								Handler grpmessageHandler2 = new Handler() {
									@Override
									public void handleMessage(Message msg) {
										super.handleMessage(msg);

										if (msg.what == 2) {

											String respose = "";
											try {
												// A failed request arrives as the exception object;
												// rethrowing sends it to the catch, which leaves
												// respose empty.
												if (msg.obj instanceof Exception) throw (Exception) msg.obj;
												respose = (String) msg.obj;

												System.out.println("" + respose);
											} catch (Exception exp) {
												exp.printStackTrace();
											}

											List<String> listContents = new ArrayList<String>();
											double dble = 0;
											double dbleec = 0;
											if (respose != null
													&& (!respose.equals(""))
													&& !respose.equals(null)) {
												try {

													respose = "[" + respose
															+ "]";
													JSONArray jsonArray = new JSONArray(
															respose);

													String status = "";
													String Data = "";
													String Message = "";

													for (int i = 0; i < jsonArray
															.length(); i++) {

														JSONObject jsonObject = jsonArray
																.getJSONObject(i);

														status = jsonObject
																.getString(
																		"Status")
																.trim();
														Message = jsonObject
																.getString(
																		"Message")
																.trim();
														Data = jsonObject
																.getString(
																		"Data")
																.trim();

													
													}
													// Status and Data come from the last object in the
													// wrapped reply; Data is parsed as a JSON array of
													// service rows.
													if (status
															.equalsIgnoreCase("True")) {
														listContents.clear();
														JSONArray jsonarrayEvv = new JSONArray(
																Data);
														for (int i = 0; i < jsonarrayEvv
																.length(); i++) {
															JSONObject jsonObjectE = jsonarrayEvv
																	.getJSONObject(i);
															String ServiceName = "";
															String RechargeAmount = "";
															String Commission = "";

															ServiceName = jsonObjectE
																	.getString(
																			"ServiceName")
																	.trim();
															RechargeAmount = jsonObjectE
																	.getString(
																			"RechargeAmount")
																	.trim();
															Commission = jsonObjectE
																	.getString(
																			"Commission")
																	.trim();

															// Empty amounts are skipped and a value that is not
															// a number is ignored by the empty catch; rows of
															// 100.5 and 200 total 300.5.
															try {
																if (RechargeAmount
																		.length() > 0)
																	dble = dble
																			+ Double.parseDouble(RechargeAmount);
																if (Commission
																		.length() > 0)
																	dbleec = dbleec
																			+ Double.parseDouble(Commission);
															} catch (Exception ex) {

															}

															listContents
																	.add("ServiceName : "
																			+ ServiceName
																					.trim()
																			+ "\nRechargeAmount : Rs."
																			+ RechargeAmount
																					.trim()
																			+ "\nCommission : Rs."
																			+ Commission
																					.trim());

														}

													}

													else {
														listContents.clear();
														Toast.makeText(
																HomeScreenActivityDMR.this,
																""
																		+ Message,
																Toast.LENGTH_LONG)
																.show();
													}
													

												}
												catch (Exception SqlEx) {
													listContents.clear();
												}

											}

											// An empty result still updates the totals and binds
											// an empty list; the info dialog is shown in addition.
											if (listContents.size() <= 0) {

												getInfoDialog("Commission Report not available.");
											}

											// Totals are printed as plain doubles, so 300.5 shows
											// as "Rs.300.5" and zero as "Rs.0.0".
											textttlrechamt.setText("Total Recharge Amount : Rs." + dble);
											textttlcommamt.setText("Total Commission Amount : Rs." + dbleec);
											
											ArrayAdapter<String> adapterTrans = new ArrayAdapter<String>(
													HomeScreenActivityDMR.this,
													R.layout.crdrrow, listContents);
											ListViewcrdr
													.setAdapter(adapterTrans);
											adapterTrans.notifyDataSetChanged();

											progressDialog.dismiss();

										}
									}
								};

								public void run() {
									// Short delay before the request; its reply (or exception) goes to the handler in the message.
									int i = 0;
									while (i < 300) {
										try {
											sleep(100);

										} catch (InterruptedException e) {
											// An interruption ends the wait at once and the
											// request goes ahead.
											i = 350;
											e.printStackTrace();
											break;
										}
										i += 100;
									}
									android.os.Message lmsg = android.os.Message
											.obtain();
									lmsg.what = 2;
									Bundle b = new Bundle();
									b.putString("text", "done");
									lmsg.setData(b);
									try { lmsg.obj = CustomHttpClient.executeHttpGet(fnlurl); } catch (Exception e) { lmsg.obj = e; }
									grpmessageHandler2.sendMessage(lmsg);
								}
							};
							t1.start();

						}
					}
				});

				// get the current date
				final Calendar c = Calendar.getInstance();
				// The date field starts at today's date, built from the padded tables as
				// MM-dd-yyyy.
				mYearg = c.get(Calendar.YEAR); // current year
				mMonthg = c.get(Calendar.MONTH); // current month
				mDayg = c.get(Calendar.DAY_OF_MONTH); // current day

				edtStartDTg.setText(arrMonthg[mMonthg] + "-"
						+ arrDayg[mDayg - 1] + "-" + mYearg);
				edtStartDTg.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// The picker opens at the last picked date, since the listener stores each
						// pick in these fields.
						new DatePickerDialog(HomeScreenActivityDMR.this,
								datePickerListenerg, mYearg, mMonthg, mDayg)
								.show();
					}

				});

				dialog.show();
			}
		});

		// Operator-wise commission: the request starts as soon as the entry is tapped, and each
		// service row is listed as "name (rate %)".
		relCommisionReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
				Window window = dialog.getWindow();

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreportsimple);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog
						.findViewById(R.id.ListViewCrDr);

				TextView txtHeader = (TextView) dialog
						.findViewById(R.id.txtHeader);
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(HomeScreenActivityDMR.this);

				int serverPref = sp.getInt("server_pref", LoginActivity.WALLET_RECHARGE);

				String url = new String(
						"https://api.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>");
				url = url.replaceAll("<pinnumber>",
						AppUtils.RECHARGE_REQUEST_PIN);
				url = url.replaceAll("<mobile_number>",
						AppUtils.RECHARGE_REQUEST_MOBILENO);

				if (serverPref == LoginActivity.WALLET_DMR) {
					txtHeader
							.setText("Operator Wise Commission Report (XP Wallet)");

				} else {
					txtHeader.setText("Operator Wise Commission Report");

				}
				// balance=DMR is added whatever the server preference.
				String fnlurl = url + "&balance=DMR";

				final ProgressDialog progressDialog = ProgressDialog.show(
						HomeScreenActivityDMR.this, "Sending Request!!!",
						"Please Wait...");

				Thread t1 = new Thread() {
					Handler grpmessageHandler2 = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);

							if (msg.what == 2) {

								String respose = "";
								try {
									if (msg.obj instanceof Exception) throw (Exception) msg.obj;
									respose = (String) msg.obj;

									System.out.println("" + respose);
								} catch (Exception exp) {
									exp.printStackTrace();
								}

								List<String> listContents = new ArrayList<String>();

								if (respose != null && (!respose.equals(""))
										&& !respose.equals(null)) {
									try {

										respose = "[" + respose + "]";
										JSONArray jsonArray = new JSONArray(
												respose);

										String status = "";
										String Data = "";
										String Message = "";

										for (int i = 0; i < jsonArray.length(); i++) {

											JSONObject jsonObject = jsonArray
													.getJSONObject(i);

											status = jsonObject
													.getString("Status").trim();
											Message = jsonObject
													.getString("Message")
													.trim();
											Data = jsonObject.getString("Data")
													.trim();

										
										}
										if (status.equalsIgnoreCase("True")) {
											listContents.clear();
											JSONArray jsonarrayEvv = new JSONArray(
													Data);
											for (int i = 0; i < jsonarrayEvv
													.length(); i++) {
												JSONObject jsonObjectE = jsonarrayEvv
														.getJSONObject(i);
												String ServiceName = "";
												String Commission = "";
												ServiceName = jsonObjectE
														.getString(
																"ServiceName")
														.trim();
												Commission = jsonObjectE
														.getString(
																"Commission")
														.trim();
												// For ServiceName "Mobile" and Commission "2.5" the
												// entry reads "Mobile (2.5 %)".
												String entry = ServiceName.trim()
														+ " ("
														+ Commission.trim()
														+ " %)";

												listContents.add("" + entry);

											}

										}

										else {
											listContents.clear();
											Toast.makeText(
													HomeScreenActivityDMR.this,
													"" + Message,
													Toast.LENGTH_LONG).show();
										}
									}
									catch (Exception SqlEx) {
										listContents.clear();
									}

								}

								if (listContents.size() <= 0) {

									getInfoDialog("Commission Report not available.");
								}

								ArrayAdapter<String> adapterTrans = new ArrayAdapter<String>(
										HomeScreenActivityDMR.this,
										R.layout.crdrrow, listContents);
								ListViewcrdr.setAdapter(adapterTrans);
								adapterTrans.notifyDataSetChanged();

								progressDialog.dismiss();

							}
						}
					};

					public void run() {
						// Short delay before the request; its reply (or exception) goes to the handler in the message.
						int i = 0;
						while (i < 300) {
							try {
								sleep(100);

							} catch (InterruptedException e) {
								i = 350;
								e.printStackTrace();
								break;
							}
							i += 100;
						}
						android.os.Message lmsg = android.os.Message.obtain();
						lmsg.what = 2;
						Bundle b = new Bundle();
						b.putString("text", "done");
						lmsg.setData(b);
						try { lmsg.obj = CustomHttpClient.executeHttpGet(fnlurl); } catch (Exception e) { lmsg.obj = e; }
						grpmessageHandler2.sendMessage(lmsg);
					}
				};
				t1.start();

				dialog.show();
			}
		});

		// Each of these report entries finishes the home screen before starting its report
		// activity, so back from the report does not return here.
		relCreditReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						CreditReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relDebitReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						DebitReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relRrfundReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						RefundReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relDailyStatement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						DailyStatementReportsActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relStatementReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();

				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						StatementReportActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HomeScreenActivityDMR.this.finish();
				Intent intRchrRef = new Intent(HomeScreenActivityDMR.this,
						RechargeReportActivity.class);

				startActivity(intRchrRef);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});

		dialog.show();
	}
	
	/**
	 * Starts a news download; on Honeycomb and later it runs on the thread pool alongside the
	 * balance task.
	 */
	private void updatenews() {
		DownloadNews update = new DownloadNews();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			update.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else {
			update.execute();
		}

	}

	/**
	 * Builds the payment-request form. The bank list is fetched on a worker thread; the two
	 * spinners fill the bank and account fields from the selected entry; OK validates the fields
	 * and posts a PayReq request, then shows the reply.
	 */
	@Override
	protected void payReqMethod() {

		Dialog viewDialog112 = new Dialog(HomeScreenActivityDMR.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);	
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View viewhave = li.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(viewhave);
		viewDialog112.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT); 
		viewDialog112.show();
		TextView textutrref;
		Spinner spinbanknam;
		EditText edtprbank;
		EditText edtprutrref;
		Spinner spinprpaytype;
		EditText edtpramnt;
		EditText edtprremark;
		EditText edtpraccno;
		Button btnok;
		Button btncancel;
		textutrref = (TextView) viewhave.findViewById(R.id.textutrref);
		spinbanknam =(Spinner) viewhave.findViewById(R.id.spinbanknam);
		edtprbank = (EditText) viewhave.findViewById(R.id.edtprbank);
		edtpraccno = (EditText) viewhave.findViewById(R.id.edtpraccno);
		edtprutrref = (EditText) viewhave.findViewById(R.id.edtprutrref);
		spinprpaytype =(Spinner) viewhave.findViewById(R.id.spinprpaytype);
		edtpramnt = (EditText) viewhave.findViewById(R.id.edtpramnt);
		edtprremark = (EditText) viewhave.findViewById(R.id.edtprremark);
		btnok =(Button) viewhave.findViewById(R.id.BTN_OK111);
		btncancel =(Button) viewhave.findViewById(R.id.BTN_CANCEL111);
		// Emptied first so the listeners below see no banks until the new list lands on the UI
		// thread.
		listdp.clear();
		new Thread() { public void run() {
		// The banks reach listdp on the UI thread together with the adapter, so the form's
		// listeners never see banks that the spinner does not have yet.
		final ArrayList<DthPayBean> banks = new ArrayList<DthPayBean>();
		try {

			String url1 = new String("https://service-host.example/api/APIAndroid.aspx");
			String link = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
			link = link.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
			link = link.replaceAll("<comm>", "BNM");
			 System.out.println("url=="+ url1);
			String fullString = CustomHttpClient.executeHttpGet(url1 + link + "&balance=DMR");
			 System.out.println("dth=="+ fullString);
			// response holds "id,name" entries separated by '#'
			String[] listbndarr = fullString.split("#");

			// The loop stops before the last '#'-separated piece; the id is the text before the
			// first comma and the name is everything after it.
			for (int i = 0; i < listbndarr.length - 1; i++) {

				String ptnm = listbndarr[i].substring(0, listbndarr[i].indexOf(",")).trim();
				String planname = listbndarr[i].substring(listbndarr[i].indexOf(",") + 1, listbndarr[i].length()).trim();
				DthPayBean dp = new DthPayBean();
				dp.setDpid(ptnm);
				dp.setDpname(planname);
				banks.add(dp);
			}

		} catch (Exception e) {
			e.printStackTrace();
		  // A failure leaves the local list empty, so the spinner is bound to no banks and OK
		  // reports that bank names are unavailable.
		  banks.clear();
		}
		
		runOnUiThread(new Runnable() { public void run() {
		listdp.addAll(banks);
		DthPayAdapter adaptersppay = new DthPayAdapter(HomeScreenActivityDMR.this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adaptersppay);
		adaptersppay.notifyDataSetChanged();
		} });
		} }.start();
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		
		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Until the banks arrive this does nothing, because listdp is still empty.
				if (listdp.size()>0){
					int positionPT = spinprpaytype.getSelectedItemPosition();
						// For payment-type positions 0 and 5 the bank entry is split at its last
						// '-' into bank name and account, so "Bank X - 12345" gives "Bank X" and
						// "12345"; the reference field is relabelled Branch Name and takes text
						// (input type 1). Other types clear both fields and take digits (input
						// type 2).
						if (positionPT==0||positionPT==5){
							
							String stypepp = listdp.get(position).getDpname().trim();
							if (stypepp.contains("-")) {
								String bnm = stypepp.substring(0, stypepp.lastIndexOf("-")).trim();
								String abc = stypepp.substring(stypepp.lastIndexOf("-")+1, stypepp.length()).trim();
								edtprbank.setText(""+bnm);
								edtpraccno.setText(""+abc);
							} else {
								edtprbank.setText("");
								edtpraccno.setText("");
							}
							
							textutrref.setText("Branch Name");
							edtprutrref.setInputType(1);
							
						}
						else {
							edtprbank.setText("");
							edtpraccno.setText("");
							textutrref.setText("UTR/REF");
							edtprutrref.setInputType(2);
						}

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		
		
		// Mirrors the bank spinner's listener, so changing either spinner refreshes the bank and
		// account fields.
		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

					if (position==0||position==5){
						if (listdp.size()>0){
							int positionpb = spinbanknam.getSelectedItemPosition();
							String stypepp = listdp.get(positionpb).getDpname().trim();
							if (stypepp.contains("-")) {
								String ba = stypepp.substring(0, stypepp.lastIndexOf("-")).trim();
								String bname = stypepp.substring(stypepp.lastIndexOf("-")+1, stypepp.length()).trim();
								edtprbank.setText(""+ba);
								edtpraccno.setText(""+bname);
							} else {
								edtprbank.setText("");
								edtpraccno.setText("");
							}
						}
						
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(1);
						
					}
					else {
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(2);
					}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Every field is read at tap time, so values filled in by the spinners are included.
		btnok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String bnk =edtprbank.getText().toString().trim();
				String acno =edtpraccno.getText().toString().trim();
				String ref =edtprutrref.getText().toString().trim();
				String amnt =edtpramnt.getText().toString().trim();
				String remark =edtprremark .getText().toString().trim();
				String ptyp=spinprpaytype.getSelectedItem().toString().trim();
				// Checks run in order: amount present and above zero, then bank name, reference
				// and account each longer than one character; the first failure toasts and nothing
				// is sent.
				if (amnt.length()<=0) {
					Toast.makeText(conthome, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
				}else if (Double.parseDouble(amnt)<=0) {
					Toast.makeText(conthome, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();
				}else if (bnk.length()<=1) {
					Toast.makeText(conthome, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
				}else if (ref.length()<=1) {
					Toast.makeText(conthome, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
				}else if (acno.length()<=1) {
					Toast.makeText(conthome, "Please enter valid Account No.", Toast.LENGTH_LONG).show();
				}else{
				
					// An empty remark is sent as "NA".
					if (remark.length()<=0) {
						remark="NA";
					}
					if (listdp.size()>0){
					  int positionpb = spinbanknam.getSelectedItemPosition();
					  // PBank carries the full entry name of the selected bank, account part
					  // included, while CBank and CAC carry the form fields.
					  String pbnm = listdp.get(positionpb).getDpname().trim();
					  final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivityDMR.this,
								"Sending Request!!!", "Please Wait...");
					  final String amntt = amnt;
					  final String bnkk = bnk;
					  final String acnoo = acno;
					  final String reff = ref;
					  final String ptypp = ptyp;
					  final String remakk = remark;
					  final String pbnmm = pbnm;
						new Thread() {
					
					
							// Created while the Thread object is built on the UI thread; it shows
							// the reply and then closes both the progress dialog and the form.
							private Handler grpmessageHandler = new Handler() {

								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);

									if (msg.what == 2) {

										 Bundle bundle2 = msg.getData();
										String result =  bundle2.getString("text").trim();
										getInfoDialog(result);
									}

									progressDialog.dismiss();
								    // The form closes after any reply, including "Error", so a
								    // failed request has to be entered again.
								    viewDialog112.dismiss();
								}

							};

							@Override
							public void run() {

								Message rehsg = Message.obtain();
								rehsg.what = 2;

								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount", amntt));
									nameValuePairs.add(new BasicNameValuePair("PBank", pbnmm));
									nameValuePairs.add(new BasicNameValuePair("CBank", bnkk));
									nameValuePairs.add(new BasicNameValuePair("CAC", acnoo));
									nameValuePairs.add(new BasicNameValuePair("TID", reff));
									nameValuePairs.add(new BasicNameValuePair("PType", ptypp));
									nameValuePairs.add(new BasicNameValuePair("Remark", remakk));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("balance", "DMR"));
									String responsefinal = CustomHttpClient.executeHttpPost("https://service-host.example/api/APIAndroid.aspx", nameValuePairs);
									Bundle braa = new Bundle();
									braa.putString("text",responsefinal);
									rehsg.setData(braa);

								} catch (Exception e) {
									Bundle braa = new Bundle();
									braa.putString("text","Error");
									rehsg.setData(braa);
									e.printStackTrace();
								}

								grpmessageHandler.sendMessage(rehsg);
							}

						}.start();
					
					}
					else {
						Toast.makeText(HomeScreenActivityDMR.this.conthome, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
						}
				}
				
				
			}
		});
	}
	
	/**
	 * Rebuilds the main grid each time the screen resumes: FOS users get the FOS menu, retailer,
	 * dealer and user types get the retailer menu, and every other type, including the "Unknown"
	 * default, gets the other menu. It also restarts the news and balance downloads.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		String uttype =pref.getString("ut_type", "Unknown");
		String unnmm =pref.getString("un_name", "Unknown");
		
		if (uttype.equalsIgnoreCase("FOS")){
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText(""+uttype);
			textusername.setText(""+unnmm);
		}else {
			linlaybottombalance.setVisibility(View.VISIBLE);
			if (uttype.toLowerCase().equalsIgnoreCase("retailer")||uttype.toLowerCase().equalsIgnoreCase("dealer")||uttype.toLowerCase().equalsIgnoreCase("user")) {
				menuItemsHome = retailerGPRSmenuName;
				mThumbIdsfinal = retailerGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
			}else {
				menuItemsHome = otherGPRSmenuName;
				mThumbIdsfinal = otherGPRSmenuImages;
				menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
				
			}	
			textViewnews.setVisibility(View.VISIBLE);
			textusertype.setText(""+uttype);
			textusername.setText(""+unnmm);
		}
		System.out.println("gprs mode=============");
			// Both tasks start on every resume, so returning to this screen refreshes news and
			// balance.
			updatenews();
			blanceMethod();

		MenuArrayAdapter adapter = new MenuArrayAdapter(this, menuItemsHome,mThumbIdsfinal,"");
		gv.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * A new task per call, since an AsyncTask instance cannot be executed twice.
	 */
	private void blanceMethod() {
		DownloadBalance downloadupdateTask = new DownloadBalance();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			downloadupdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}else{
			downloadupdateTask.execute(new String[0]);
		}

	
	}

	/**
	 * Back from the home screen returns to the login screen instead of closing the app.
	 */
	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(this, LoginActivity.class));
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
		
	}

	
	private void FOSstaments() {
		finish();
		startActivity(new Intent(this, FOSstatementsActivityDMR.class));
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
	}
	
	/**
	 * Builds the command text sent by doRequest from the current form fields, chosen by menu index
	 * n. Parts are joined with spaces and the PIN comes last; an index not handled below yields an
	 * empty string. The amount is kept in value2, and editText1 and editText2 are cleared before
	 * returning.
	 */
	private String getCommandStringh(int n, String text) {

		String str1 = "";
		// Fields are null until a form has created them, for example when Credit List is the first
		// thing tapped.
		if (editText1 != null) {
			str1 = editText1.getText().toString();
		}
		if (editText2 != null) {
			value2 = editText2.getText().toString();
		}

		String str3 = "";
		if (editText3 != null) {
			str3 = editText3.getText().toString();
		}
		String str4 = "";
		if (editText4 != null) {
			str4 = editText4.getText().toString();
		}

		String str5 = "";
		if (editText5 != null) {
			str5 = editText5.getText().toString();
		}
		String str6 = "";
		if (editText6 != null) {
			str6 = editText6.getText().toString();
		}
		System.out.println("Selected Menu :: " + n);
		String commandString = "";

		// Lists need only the keyword and PIN: n 6 with "crlist" gives "crlist <PIN>".
		if (n == 6 || n == 7 || n == 10) {
			commandString = text + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 11 || n == 12) {
			// Transfers and reverts carry mobile and amount: mobile 1234567890 and amount 500 give
			// "TFR 1234567890 500 <PIN>".
			commandString = text + " " + str1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 8) {
			commandString = text + " " + str1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 3) {
			// Postpaid fills the four option slots with NA: "BP <operator> 1234567890-NA-NA-NA-NA
			// 199 <PIN>".
			commandString = "BP " + text + " " + str1 + "-NA-NA-NA-NA " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 20) {
			// An operator code containing "Special" switches EXR to EXS and drops that word, so
			// "NameSpecial" becomes "EXS Name ...".
			if (text.contains("Special")) {
				commandString = "EXS " + text.replace("Special", "").trim() + " " + str1 + " " + value2 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			} else {
				commandString = "EXR " + text + " " + str1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		}
		else if (n == 21) {
			// Express DTH uses EXD with the subscriber number in place of the mobile.
			commandString = "EXD " + text + " " + str1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (n == 200) {// Electricity
			System.out.println("GPRS menu selection--- electricity");
			// Bill options are dash-joined after the account: option one, option two, customer
			// name, customer mobile. Spaces in the name become underscores, so "A B" becomes "A_B"
			// and cannot split the space-separated command.
			if(selectedoperatorshortcdh.equalsIgnoreCase("TorrentPower")){
				 	// The chosen city fills option one for this operator.
				 	String selectedcirclehdtav = commonSpinnercirclehd.getSelectedItem().toString();
					commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + selectedcirclehdtav + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
								
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("MSEDCLimited")){
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-" + str4 + "-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
				
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
				
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else if(selectedoperatorshortcdh.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam")||selectedoperatorshortcdh.equalsIgnoreCase("WestBengalStateElectricity")){
				// These two operators get the customer mobile in option one as well as in the
				// mobile slot.
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-" + str6 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else {
				
				commandString = "BP " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
		}
		else if (n == 201) {// GAS
			System.out.println("GPRS menu selection--- gas");
			// The bill group from editText3 fills option one for this gas operator; other gas
			// operators send NA.
			if(selectedoperatorshortcdh.equalsIgnoreCase("MahanagarGas")){
				commandString = "GB " + selectedoperatorshortcdh + " " + str1 + "-" + str3 + "-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}else {
				commandString = "GB " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			}
			
		}
		else if (n == 202) {// EMI
			System.out.println("GPRS menu selection--- emi");
			// EMI uses BP with the lender's short code, passed in as text, instead of
			// selectedoperatorshortcdh.
			commandString = "BP " + text + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		} else if (n == 203) {
			commandString = "WB " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_")+"-"+str6+" " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}else if (n == 204) {
			commandString = "BB " + selectedoperatorshortcdh + " " + str1 + "-NA-NA-"+str5.replace(" ", "_") +"-"+str6+  " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
		}

		Log.i("command", ":" + n);

		// reset textBox
		reset();

		return commandString;
	}

	/**
	 * Clears only the mobile and amount fields; editText3 to editText6 keep their text until a new
	 * form replaces them.
	 */
	private void reset() {

		if (editText1 != null) {
			editText1.setText("");
		}
		if (editText2 != null) {
			editText2.setText("");
		}

	}

    /**
     * Shows the command for confirmation with the PIN hidden and, on OK, sends the unmasked
     * command through doRequest with the same menu index.
     */
    private void createConfirmDialog(final String RECHARGE_REQUEST_SMS_TEXT, final int indexx, final String title) {
        System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
        final Dialog mDialog = new Dialog(this);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.customdialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle1);
        text.setText(title);

        // Mask the PIN inside the request text before showing it
        String RECHARGE_REQUEST_SMS_TEXT_NEW = "";
        int mlen = AppUtils.RECHARGE_REQUEST_PIN.length();

        for (int i = 0; i < mlen; i++) {
            RECHARGE_REQUEST_SMS_TEXT_NEW += "*";
        }
        // Each space followed by the PIN becomes a space followed by as many asterisks as the PIN
        // has characters, so "Bal 1234" shows as "Bal ****".
        String RECHARGE_REQUEST_SMS_TEXT_NEW_1 = RECHARGE_REQUEST_SMS_TEXT.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " " + RECHARGE_REQUEST_SMS_TEXT_NEW);
        TextView text2 = (TextView) mDialog.findViewById(R.id.textViewmsg1);
        text2.setText(RECHARGE_REQUEST_SMS_TEXT_NEW_1);
        mDialog.setCancelable(true);
        final Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {

                    // Hidden at once so a second tap cannot send the request twice before the
                    // dialog closes.
                    buttonOK.setVisibility(View.INVISIBLE);

                    // Sends the original text with the real PIN, not the masked copy shown.
                    doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, RECHARGE_REQUEST_SMS_TEXT,indexx);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();
                }
                mDialog.dismiss();

            }
        });

        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL1);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        mDialog.show();

    }

    /**
     * Generic message dialog used for replies and errors; the title is fixed to "Bill Payment
     * Info" whatever the message, and only its buttons close it.
     */
    private void getInfoDialog(final String RECHARGE_REQUEST_SMS_TEXT) {
        final Dialog mDialog = new Dialog(this);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.customdialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle1);
        text.setText("Bill Payment Info");
        TextView text2 = (TextView) mDialog.findViewById(R.id.textViewmsg1);
        text2.setText(RECHARGE_REQUEST_SMS_TEXT);
        text2.setMovementMethod(new ScrollingMovementMethod());

        mDialog.setCancelable(false);
        Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL1);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        mDialog.show();

    }

    /**
     * Opens the transfer or revert form: mobile with a child-list icon, amount with a contact
     * icon. OK, wired in getMyDialogHome, builds the command from indexx and code, for example TFR
     * for index 11.
     */
    private void getPaymentDialog(final String RECHARGE_REQUEST_SMS_TEXT, final int indexx, final String menuname, String code) {

        myDialog = getMyDialogHome(indexx, menuname, code);
        textViewProvider.setVisibility(View.GONE);

        myDialog.setCancelable(true);
        TableRow row = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
        row.removeAllViews();
        row1.removeAllViews();

        imgViewchild = getImgViewchild();

        editText1 = getEditText1();

        editText1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
        editText1.setHint("Mobile No");

        row.addView(editText1);
        row.addView(imgViewchild);

        imgViewchild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showChildList(editText1);

            }
        });

        editText2 = getEditText2();

        editText2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        imgView = getImgView();

        editText2.setHint("Amount");
        row1.addView(editText2);
        row1.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FetchFromContact(editText1);
            }
        });

        myDialog.show();
    }

    /**
     * Requests the child list for the DMR wallet; the row the user taps writes its number into t1.
     */
    private void showChildList(final EditText t1) {
        String NEW_CHILD_URL, w;
        NEW_CHILD_URL = new String(
                "https://service.example/ReCharge/APIAndroid.aspx");

        w = new String(
                "?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
        w = w.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
        w = w.replaceAll("<mobile_number>",
                AppUtils.RECHARGE_REQUEST_MOBILENO);

        chldlist.clear();

        try {
            doRequestChild(NEW_CHILD_URL + w + "&balance=DMR", t1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as doRequestChildDMR, but rows write the number into tredtmobile instead of
     * opening a payment form, and the list is not sorted.
     */
    private void doRequestChild(final String message, final EditText tredtmobile) throws Exception {
        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setMessage("Please Wait...");
        mDialog.show();

        new Thread(new Runnable() {
            public void run() {
                int i = 0;
                for (; i < 300; ) {
                    try {

                        Thread.sleep(100);

                        i = i + 100;
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        break;
                    }

                }

                {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    Bundle msgData = new Bundle();
                    msgData.putString("text", "done");
                    msg.setData(msgData);
                    try { msg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { msg.obj = e; }

                    grpmessageHandler2.sendMessage(msg);
                }
            }

            // The Handler is created with the Runnable on the calling thread, so handleMessage
            // runs on that thread's looper.
            private Handler grpmessageHandler2 = new Handler() {
                @SuppressWarnings("unused")
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 2) {
                        chldlist.clear();

                        try {
                            String g = "";
                            // A failed request arrives as the exception and is rethrown to the
                            // catch, which leaves the list empty.
                            if (msg.obj instanceof Exception) throw (Exception) msg.obj;
                            g = (String) msg.obj;
                            System.out.println("res==" + g);

                            // Response: entries separated by '#', fields "name,number[,balance]"
                            if (g != null && !g.equals("") && g.contains("#")) {
                                chldlist.clear();
                                String[] numberArr = g.split("#");
                                System.out.println("charr.length==" + numberArr.length);
                                // Entries with three fields carry a balance, two fields get "0"
                                // and other counts are skipped; the last '#' piece is not read.
                                for (int k = 0; k < numberArr.length - 1; k++) {
                                    String mnumarr[] = numberArr[k].split(",");
                                    if (mnumarr.length == 3) {
                                        String uname = mnumarr[0].trim();
                                        String pnumber = mnumarr[1].trim();
                                        String chbal = mnumarr[2].trim();
                                        System.out.println(uname + "=" + pnumber);
                                        ChildNameBean p = new ChildNameBean();
                                        p.setName1(uname);
                                        p.setPhoneNo1(pnumber);
                                        p.setChbal(chbal);
                                        chldlist.add(p);
                                    } else if (mnumarr.length == 2) {
                                        String uname = mnumarr[0].trim();
                                        String pnumber = mnumarr[1].trim();
                                        System.out.println(uname + "=" + pnumber);
                                        ChildNameBean p = new ChildNameBean();
                                        p.setName1(uname);
                                        p.setPhoneNo1(pnumber);
                                        p.setChbal("0");
                                        chldlist.add(p);
                                    }

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mDialog.dismiss();
                        if (chldlist.size() > 0) {

                            final Dialog viewDialog = new Dialog(HomeScreenActivityDMR.this);

                            viewDialog.getWindow();
                            viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            viewDialog.setContentView(R.layout.contactsearchrecharge);
                            viewDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

                            ListView lst = (ListView) viewDialog.findViewById(R.id.ListView01);
                            EditText edtsrc = (EditText) viewDialog.findViewById(R.id.EditText01);
                            // Rows write the last 10 digits of the tapped child's number into
                            // tredtmobile and close this dialog.
                            final TansAdapter212 adapter22 = new TansAdapter212(HomeScreenActivityDMR.this, chldlist, chldlist, tredtmobile, viewDialog);
                            lst.setAdapter(adapter22);

                            adapter22.notifyDataSetChanged();

                            edtsrc.addTextChangedListener(new TextWatcher() {
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // When user changed the Text
                                    adapter22.getFilter().filter(s);

                                }

                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                public void afterTextChanged(Editable s) {
                                }
                            });

                            viewDialog.show();

                        } else {
                            getInfoDialog("Child not available.");
                        }

                    }

                }
            };
        }).start();

    }

    /**
     * Form for a recharge-status search: a 10-digit mobile field with a contact icon; OK builds
     * "srcmob <mobile> <PIN>" for index 8.
     */
    private void getSearchMobileDialog(final int indexx, final String menuname, String code) {

        myDialog = getMyDialogHome(indexx, menuname, code);
        textViewProvider.setVisibility(View.GONE);

        myDialog.setCancelable(true);
        TableRow row = (TableRow) myDialog.findViewById(R.id.tableRow1my);

        editText1 = getEditText1();

        editText1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
        imgView = getImgView();

        editText1.setHint("Mobile No");
        row.addView(editText1);
        row.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FetchFromContact(editText1);
            }
        });

        myDialog.show();
    }

	/*
     * **** Dialog for search contact number******************************
	 */

    public String FetchFromContact(final EditText editText1234) {

        // Reads every phone contact on the UI thread, lists "name\nnumber" strings sorted
        // alphabetically and writes the tapped number's last 10 digits into editText1234. Querying
        // the contacts provider requires the READ_CONTACTS permission.
        final Dialog viewDialog1123 = new Dialog(this);

        viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewww = inflater.inflate(R.layout.contactsearchrecharge, null);
        viewDialog1123.setContentView(viewww);

        viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewDialog1123.show();

        EditText edtsrc = (EditText) viewww.findViewById(R.id.EditText01);

        ListView lst = (ListView) viewww.findViewById(R.id.ListView01);

        list22.clear();
        nameList22.clear();

        Cursor c = this.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null, null);

        String names = null, phoneNumber = null;
        // Each phone row becomes one entry, so a contact with two numbers appears twice.
        while (c.moveToNext()) {

            int indx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            names = c.getString(indx);
            indx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            phoneNumber = c.getString(indx);

            ContactBean cp = new ContactBean();

            cp.setName(names);
            cp.setPhoneNo(phoneNumber);
            list22.add(cp);
            nameList22.add(names + "\n" + phoneNumber);

        }
        c.close();

        // Sorting the strings orders them by name first, since the name leads each entry.
        if (nameList22 != null && nameList22.size() != 0)
            Collections.sort(nameList22);

        adaptercontH22 = new ArrayAdapter<String>(this,
                R.layout.contactrww, nameList22);

        lst.setAdapter(adaptercontH22);
        // setTextFilterEnabled lets the list filter from typed keys; the search box below drives
        // the adapter's filter directly.
        lst.setTextFilterEnabled(true);
        lst.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the text from the newline on, strips non-digits and keeps the last 10
                // digits: "+00 12345-67890" becomes "001234567890" and then "1234567890".
                cnumber22 = ((TextView) view).getText().toString();
                cnumber22 = cnumber22
                        .substring(cnumber22.indexOf("\n"));
                fetchednumber22 = cnumber22;
                fetchednumber22 = fetchednumber22.trim();
                fetchednumber22 = SplRemoverInt(fetchednumber22);

                viewDialog1123.dismiss();

                // Keep only the last 10 digits
                if (fetchednumber22.length() > 10) {
                    fetchednumber22 = fetchednumber22
                            .substring(fetchednumber22.length() - 10);

                }

                System.out.println("Fetch number---- " + fetchednumber22);
                editText1234.setText(fetchednumber22, TextView.BufferType.EDITABLE);
                fetchednumber22 = "";

            }
        });

        // ArrayAdapter's filter keeps entries whose text, or any space-separated word in it,
        // starts with the typed prefix, ignoring case.
        edtsrc.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                adaptercontH22.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Returns cnumber22 as it stands when the dialog opens, which is the text of an earlier
        // pick; the new pick reaches the caller only through the edit field.
        return cnumber22;

    }

    /**
     * Removes every character that is not a decimal digit, so "12-34 5" gives "12345".
     */
    @Override
    public String SplRemoverInt(String s) {
        return s.replaceAll("[^\\d]", "");
    }

    /**
     * Lists transaction rows and opens a detail dialog for a tapped row; OK on the detail closes
     * both dialogs, Cancel only the detail. translist, rchgid and detaillist are parallel by
     * position.
     */
    private void getTransactionInfoDialog(List<TranslistBean> translist, final List<String> rchgid, final List<String> detaillist) {
        final Dialog mDialog = new Dialog(conthome);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.complistdialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle123);
        text.setText("Bill Payment Info");

        ListView productListView = (ListView) mDialog.findViewById(R.id.lvtransaction123);

        TansAdapter adapter = new TansAdapter(this, translist);
        productListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        productListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                String rcgid = rchgid.get(arg2);
                String trsdetail = detaillist.get(arg2);

                final Dialog detailDialog = new Dialog(HomeScreenActivityDMR.this);
                detailDialog.getWindow();
                detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                detailDialog.setContentView(R.layout.customdialog);
                detailDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                TextView text = (TextView) detailDialog.findViewById(R.id.textViewtitle1);
                text.setText("Detail Info");

                TextView text2 = (TextView) detailDialog.findViewById(R.id.textViewmsg1);
                text2.setText("" + trsdetail);
                Button buttonOK;
                buttonOK = (Button) detailDialog.findViewById(R.id.BTN_OK1);
                buttonOK.setText("OK");
                buttonOK.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                        mDialog.dismiss();

                    }
                });

                Button btnCancel = (Button) detailDialog.findViewById(R.id.BTN_CANCEL1);
                btnCancel.setText("Cancel");
                btnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();
            }
        });

        mDialog.setCancelable(false);
        Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK123);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL123);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        mDialog.show();
    }

    /**
     * Builds the shared form shell: title, provider line from selectedoperatornameHome, and
     * buttons that act on the myDialog field. OK builds the command from indexx and code, which
     * also clears the mobile and amount fields, then asks for confirmation.
     */
    private Dialog getMyDialogHome(final int indexx, final String menuname, final String code) {
        final Dialog mDialog = new Dialog(this);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.mydialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle);
        text.setText(menuname);
        textViewProvider = (TextView) mDialog.findViewById(R.id.textViewProvider);
        textViewProvider.setText(selectedoperatornameHome);
        // Not cancelable here; every caller in this class sets it back to cancelable right after
        // creating it.
        mDialog.setCancelable(false);
        Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String msg = getCommandStringh(indexx, code);

                createConfirmDialog(msg, indexx, menuname);

                myDialog.dismiss();

            }
        });

        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });

        return mDialog;
    }

    /**
     * Each getter creates a new field, stores it in the matching member and returns it, so the
     * member points at the newest form's view. The mobile and amount fields are bold at 20 dip;
     * the others use 18 sp.
     */
    private EditText getEditText1() {
        editText1 = new EditText(this);
        editText1.setMaxLines(1);
        editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
        editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        return editText1;
    }

    private EditText getEditText2() {
        editText2 = new EditText(this);
        editText2.setMaxLines(1);
        editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
        editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        return editText2;
    }

    private EditText getEditText3() {
        editText3 = new EditText(this);
        editText3.setMaxLines(1);
        editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText3;
    }

    private EditText getEditText5() {
        editText5 = new EditText(this);
        editText5.setMaxLines(1);
        editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText5;
    }

    private EditText getEditText6() {
        editText6 = new EditText(this);
        editText6.setMaxLines(1);
        editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText6;
    }

    private EditText getEditText4() {
        editText4 = new EditText(this);
        editText4.setMaxLines(1);
        editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText4;
    }

    /**
     * Phone-book icon placed beside a number field to open the contact picker.
     */
    private ImageView getImgView() {
        imgView = new ImageView(this);
        imgView.setImageResource(R.drawable.phbook);
        return imgView;

    }

    /**
     * Child-list icon placed beside a number field to open the child list.
     */
    private ImageView getImgViewchild() {
        imgViewchild = new ImageView(this);
        imgViewchild.setImageResource(R.drawable.childlist);
        return imgViewchild;

    }

    /**
     * Keeps every element not equal to deleteme and writes them back into input through toArray:
     * for {"a","b","c"} without "b" the result is the same array holding {"a","c",null}. A null
     * deleteme throws NullPointerException.
     */
    public static String[] removeElements(String input[], String deleteme) {
        List<String> result = new LinkedList<String>();

        for (String item : input)
            if (!deleteme.equals(item))
                result.add(item);
        return result.toArray(input);
    }

	/**
	 * Logs the command with the PIN masked, sends it on a worker thread and, on the UI thread,
	 * renders the reply by index: 8 and 10 as transaction rows, 6 and 7 as credit or debit rows,
	 * anything else in the info dialog. The balance is refreshed afterwards.
	 */
	private void doRequest(final String number, final String message12,
			final int indexx) throws Exception {
		Log.i("doRequest", "Message Format :: " + String.valueOf(message12).replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		Log.i("doRequest", "mobile number :: " + number);
		System.out.println("Received----,msg-----" + String.valueOf(message12).replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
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
							// Lines are split on "<br>" and the last piece is dropped; each line
							// loses its commas and is split on '*'. Field 0 holds a label and
							// status around a colon, and fields 1 to 8 hold transaction id,
							// mobile, operator, opening balance, amount, closing balance,
							// commission and time.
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
											// The status is the text after the first colon,
											// uppercased, so "Status:success" gives "SUCCESS".
											String status=arr1[0].substring(arr1[0].indexOf(":")+1, arr1[0].length()).toString().toUpperCase().trim();
											// A line with fewer than nine '*' fields throws here,
											// and the outer catch skips both the dialog and the
											// balance refresh.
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
										// Seven fields include a remark; shorter lines get an
										// empty remark but still need at least six fields, or the
										// exception ends the whole rendering.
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
							// Runs only when rendering finished without an exception.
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
					url = new String("https://api.example/service/APIs.aspx?");
					mobile_number = number;
					String params = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
					// The command is form-encoded, so its spaces become '+'; the mobile number is
					// inserted as it is.
					String sender_news = params.replaceAll("<message>",	URLEncoder.encode(message)).replaceAll(
							"<mobile_number>", mobile_number);
					// Bill and recharge indexes are sent without balance=DMR; every other index
					// adds it.
					if(indexx==3 ||indexx==20 ||indexx==21 ||indexx==200 ||indexx==201 ||indexx==202 ||indexx==203||indexx==204){
						System.out.println("urldmrrrrrrr="+url);
						res = CustomHttpClient.executeHttpGet(url+ sender_news);
					}else{
						System.out.println("urldmrrrrrrr="+url);
						res = CustomHttpClient.executeHttpGet(url+ sender_news+"&balance=DMR");
					}
					System.out.println("dmrresp==" + res);
				} catch (Exception e) {
					// On failure res is empty, so the handler shows an empty info dialog, or an
					// empty list for the list indexes.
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
	
	/**
	 * List adapter for transaction and credit/debit rows, showing rr1 and rr2 of each bean;
	 * getItem returns the position, not the bean.
	 */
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
	
	/**
	 * Searchable child list whose rows write a number into a given field. translst11 is the list
	 * shown and items22 the full list the filter searches, so clearing the search brings every
	 * child back.
	 */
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
					// Keeps the last 10 characters, so "001234567890" becomes "1234567890".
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

		 /**
		  * Filters against items22, the full list, so each search starts from every child rather
		  * than from the previous result.
		  */
		 private class RecordFilter extends android.widget.Filter
		 {
		 @Override
		 protected FilterResults performFiltering(CharSequence constraint)
		 {
		 FilterResults results=new FilterResults();;
		    
		 System.out.println("filter text===="+constraint);
		 
		 // A non-empty constraint keeps children whose name contains it, ignoring case; an empty
		 // or null constraint returns the full list.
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

		            // Both branches do the same thing: the shown list becomes the filter result
		            // and the view refreshes, including for zero matches.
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
	
	/**
	 * Shows credit or debit rows in a list, and a tapped row opens its detail text; the lists are
	 * parallel by position and only the buttons close the dialog.
	 */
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
	/**
	 * Handles the back key itself by returning to the login screen and consuming the key, so the
	 * default key handling does not run for it.
	 */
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
	

	/**
	 * Fetches the news line with the "news" command and the PIN. onPostExecute shows it three
	 * times, rendered as HTML, and saves the repeated text under "newmsg"; an empty reply or an
	 * error shows and saves the default welcome text instead.
	 */
	public class DownloadNews extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			String result="";
			try {
			String message;
			String url;
			String mobile_number;
			message = "news "+ AppUtils.RECHARGE_REQUEST_PIN;
			url = new String("https://api.example/service/APIs.aspx?");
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
				// Html.fromHtml renders any tags in the reply for display, while the saved copy is
				// the raw repeated string.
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
	
	 /**
	  * Fetches the balance with the "Bal" command for the DMR wallet and shows the number in the
	  * bottom bar.
	  */
	 public class DownloadBalance extends AsyncTask<String, Void, String> {
			@Override
			protected String doInBackground(String... params) {
				String result="";
				try {
				String message;
				String url;
				String mobile_number;
				message = "Bal "+ AppUtils.RECHARGE_REQUEST_PIN;
				url = new String("https://api.example/service/APIs.aspx?");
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
				// A reply such as "Your Balance is Rs 1500.00" is cut to "1500.00"; one without
				// "Your Balance", including an empty reply, shows "0.00".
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

    /**
     * Child-list adapter for the DMR flow: rows show name, number and balance, and a tap closes
     * the list and opens the payment form prefilled with the child's number. translst11 is the
     * shown list and translst22 the full list the filter searches.
     */
    public class TansAdapter2DMR extends BaseAdapter {
        private Context context;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;

        public TansAdapter2DMR(Context context, List<ChildNameBean> translst1,
                List<ChildNameBean> translst2, Dialog childDialog) {
            // Keep the context in a local object
            this.context = context;

            // Keep the shown list and the full list in local objects
            this.translst11 = translst1;

            this.translst22 = translst2;

            this.childDialog = childDialog;

            // This is needed to render xml layouts
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int idx) {
            return translst11.get(idx);
        }

        @Override
        public long getItemId(int idx) {
            return idx;
        }

        private LayoutInflater inflater;

        private ViewHolder holder;

        @Override
        public View getView(int idx, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls

            // to findViewById() on each row.

            // When convertView is not null, we can reuse it directly, there is
            // no need

            // to reinflate it. We only inflate a new View when the
            // convertView supplied

            // by ListView is null.

            ViewHolder holder;
            if (convertView == null) {
                // Get a new instance of the row layout view
                convertView = inflater.inflate(R.layout.childrow, parent,
                        false);

                // Hold the view objects in an object,

                // so they don't need to be re-fetched
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) convertView
                        .findViewById(R.id.LinearLayout01);
                holder.row11 = (TextView) convertView
                        .findViewById(R.id.textname);

                holder.row22 = (TextView) convertView
                        .findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView
                        .findViewById(R.id.textbal);

                // Cache the holder with the view
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            final ChildNameBean rm = translst11.get(idx);
            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Keep only the last 10 digits of the phone number
                    String payphone = rm.getPhoneNo1().trim();
                    // Keeps the last 10 characters of the number before it goes into the payment
                    // form.
                    if (payphone.length() > 10) {
                        payphone = payphone.substring(payphone.length() - 10);
                    }
                    childDialog.dismiss();
                    getPaymentDialog1DMR(payphone);
                }
            });

            return convertView;
        }

        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        /**
         * Custom filter for the child list. Filters the full list by name
         * according to the search text
         */
        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                System.out.println("filter text====" + constraint);
                // Non-empty search text keeps children whose name contains it, ignoring case;
                // empty text restores the full list.
                if (constraint != null && constraint.length() != 0) {

                    ArrayList<ChildNameBean> tempList = new ArrayList<ChildNameBean>();
                    // search names in the full list
                    for (ChildNameBean user : translst22) {
                        if (user.getName1().toUpperCase()
                                .contains(constraint.toString().toUpperCase())) {
                            tempList.add(user);
                        }
                    }

                    filterResults.values = tempList;
                    filterResults.count = tempList.size();

                } else {
                    System.out.println("---------No need for filter--------");
                    filterResults.values = translst22;
                    filterResults.count = translst22.size();
                }
                return filterResults;
            }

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
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;
        }

    }

    /**
     * Downloads the money-transfer bank list and, on success, rebuilds AppUtils.allbanklist with a
     * "Select" entry first followed by one entry per bank; failures are reported as toasts.
     */
    public class DownloadBanks1 extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            String result = "";

            try {
                String url3 = "https://api.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>";
                url3 = url3.replaceAll("<pinno>",
                        AppUtils.RECHARGE_REQUEST_PIN);
                url3 = url3.replaceAll("<mobile_number>",
                        AppUtils.RECHARGE_REQUEST_MOBILENO);

                String stringBuffer = CustomHttpClient
                        .executeHttpGet(url3);
                // Stays empty when the request throws, so onPostExecute then sees "[]".
                result = stringBuffer.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            // After wrapping, result is never empty: a failed download gives "[]", which parses as
            // an empty array, leaves Status empty and ends in the "Error to get response." toast.
            result = "[" + result + "]";

            String Status = "", Message = "";
            String Data = "";
            if (result != null && result.length() > 0) {
                try {
                    JSONArray jArray = new JSONArray(result);
                    for (int jx = 0; jx < jArray.length(); jx++) {
                        JSONObject json_data = jArray.getJSONObject(jx);
                        Status = json_data.getString("Status").trim();
                        Message = json_data.getString("Message").trim();
                        Data = json_data.getString("Data").trim();
                    }
                } catch (Exception e) {
                    Toast.makeText(HomeScreenActivityDMR.this,
                            "Error!!! " + result, Toast.LENGTH_LONG).show();
                    Status = "";
                }
            } else {
                Toast.makeText(HomeScreenActivityDMR.this,
                        "Error to get response.", Toast.LENGTH_LONG)
                        .show();
            }

            if (Status.equalsIgnoreCase("True")) {
                try {
                    // The list is cleared and the placeholder added before parsing, so a bad entry
                    // part-way through leaves the placeholder and the banks read so far.
                    AppUtils.allbanklist.clear();
                    BankBean bankBean1 = new BankBean();
                    bankBean1.setBankName("Select");
                    bankBean1.setShortCode("");
                    AppUtils.allbanklist.add(bankBean1);

                    JSONArray jArray2 = new JSONArray(Data);
                    for (int jx1 = 0; jx1 < jArray2.length(); jx1++) {
                        JSONObject json_data2 = jArray2
                                .getJSONObject(jx1);
                        BankBean bankBean = new BankBean();
                        String jsBankName = json_data2
                                .getString("BankName").trim();
                        String jsShortCode = json_data2
                                .getString("ShortCode").trim();

                        bankBean.setBankName(jsBankName);
                        bankBean.setShortCode(jsShortCode);

                        AppUtils.allbanklist.add(bankBean);

                    }

                } catch (Exception e) {
                    Toast.makeText(HomeScreenActivityDMR.this,
                            e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            } else if (Status.equalsIgnoreCase("False")) {
                Toast.makeText(HomeScreenActivityDMR.this, ""
                        + Message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(HomeScreenActivityDMR.this,
                        "Error to get response.", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    // -- TansAdapteroffh
    public class TansAdapteroffh extends BaseAdapter {
        /**
         * Offer list adapter: rows show the amount and description, and tapping the amount closes
         * the offer dialog and writes the amount into editText2.
         */
        private Context context;
        private List<ModelClassRoffer> detaillist2;
        private Dialog tofrom;

        public TansAdapteroffh(Context context,
                List<ModelClassRoffer> detaillist, Dialog tofrom) {
            // Keep the context in a local object
            this.context = context;
            this.tofrom = tofrom;
            this.detaillist2 = detaillist;
            // This is needed to render xml layouts
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
        }

        @Override
        public Object getItem(int idx) {
            return idx;
        }

        @Override
        public long getItemId(int idx) {
            return idx;
        }

        private LayoutInflater inflater;

        @Override
        public View getView(final int idx, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls

            // to findViewById() on each row.

            // When convertView is not null, we can reuse it directly, there is
            // no need

            // to reinflate it. We only inflate a new View when the
            // convertView supplied

            // by ListView is null.

            ViewHolder holder;
            if (convertView == null) {
                // Get a new instance of the row layout view
                convertView = inflater.inflate(R.layout.rofferrow, parent,
                        false);

                // Hold the view objects in an object,

                // so they don't need to be re-fetched
                holder = new ViewHolder();
                holder.textrs = (TextView) convertView
                        .findViewById(R.id.textrs);
                holder.textdesc = (TextView) convertView
                        .findViewById(R.id.textdesc);
                // Cache the holder with the view
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            final ModelClassRoffer mlt = detaillist2.get(idx);

            holder.textrs.setText("" + mlt.getRs());
            holder.textdesc.setText("" + mlt.getDesc());

            holder.textrs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }

                    String amt = mlt.getRs().trim();
                    // editText2 is the amount field of the form built most recently.
                    editText2.setText("" + amt);
                }
            });

            return convertView;
        }

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
        }
    }

    // -- Adapter
    public class TansAdapterPlan extends BaseAdapter {
        /**
         * Plan list adapter: rows show amount, description, validity and update time, and tapping
         * the amount closes the plan dialog and writes the amount into editText2.
         */
        private Context context;
        private List<ModelPlanSub> detaillist2;
        private Dialog tofrom;

        public TansAdapterPlan(Context context,
                List<ModelPlanSub> detaillist, Dialog tofrom) {
            // Keep the context in a local object
            this.context = context;
            this.tofrom = tofrom;
            this.detaillist2 = detaillist;
            // This is needed to render xml layouts
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
        }

        @Override
        public Object getItem(int idx) {
            return idx;
        }

        @Override
        public long getItemId(int idx) {
            return idx;
        }

        private LayoutInflater inflater;

        @Override
        public View getView(final int idx, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls

            // to findViewById() on each row.

            // When convertView is not null, we can reuse it directly, there is
            // no need

            // to reinflate it. We only inflate a new View when the
            // convertView supplied

            // by ListView is null.

            ViewHolder holder;
            if (convertView == null) {
                // Get a new instance of the row layout view
                convertView = inflater.inflate(R.layout.simpleplanrow, parent,
                        false);

                // Hold the view objects in an object,

                // so they don't need to be re-fetched
                holder = new ViewHolder();
                holder.textrs = (TextView) convertView
                        .findViewById(R.id.textrs);

                holder.textdesc = (TextView) convertView
                        .findViewById(R.id.textdesc);
                holder.textvalidity = (TextView) convertView
                        .findViewById(R.id.textvalidity);
                holder.textlastupdate = (TextView) convertView
                        .findViewById(R.id.textlastupdate);
                // Cache the holder with the view
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            final ModelPlanSub mlt = detaillist2.get(idx);

            holder.textrs.setText("" + mlt.getRs());

            holder.textdesc.setText("" + mlt.getDesc());

            holder.textvalidity.setText("Validity : " + mlt.getValidity());
            holder.textlastupdate.setText("Updated On : "
                    + mlt.getLast_update());
            holder.textrs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String amt = mlt.getRs().trim();
                    editText2.setText("" + amt);

                }
            });

            return convertView;
        }

        public class ViewHolder {
            public TextView textrs;

            public TextView textdesc;
            public TextView textvalidity;
            public TextView textlastupdate;
        }
    }

    // Reads the current version from the store page and offers an update when it differs
    public class Downloadappupdt extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            String result = "";

            try {
                // Downloads the store page with Jsoup, using a 10-second timeout and a desktop
                // browser user agent.
                String url3 = "http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge&hl=en";

                Document doc = Jsoup
                        .connect(url3)
                        .timeout(10000)
                        .userAgent(
                                "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get();
                // Takes the last div whose text contains "Current Version", then the last span
                // inside its parent, whose own text is the version. A page without such a div
                // makes mElement null, the call on it throws, and the catch leaves the result
                // empty.
                Element mElement = doc.select(
                        "div:contains(Current Version)").last();
                Element mElement2 = mElement.parent().select("span").last();
                String mResult = mElement2.ownText();
                result = mResult;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(String mResult) {
            try {
                if (mResult != null && !mResult.equals("")) {

                    try {
                        System.out.println("newver==" + mResult);

                        // Only versions of 3 to 5 characters are compared, such as "2.1" or
                        // "2.1.4"; longer or shorter text is ignored.
                        if (mResult.length() == 3 || mResult.length() == 4
                                || mResult.length() == 5) {
                            String cury = "";
                            try {
                                PackageManager manager = getPackageManager();
                                PackageInfo info = manager.getPackageInfo(
                                        conthome.getPackageName(), 0);
                                cury = info.versionName;
                                // Compares for equality only, so any difference, older or newer,
                                // brings up the update prompt.
                                if (cury.trim().equalsIgnoreCase(
                                        mResult.trim())) {

                                } else {
                                    try {
                                        String infot = "We have noticed that you are using an older version (" + cury
                                                + ") of Recharge XP. So we reccommend you to upgrade to the latest version ("
                                                + mResult + ") for new features.";
                                        getInfoDialogapp(infot);
                                    } catch (Exception e) {
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
