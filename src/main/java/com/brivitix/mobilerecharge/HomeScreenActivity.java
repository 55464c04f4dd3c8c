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
import android.widget.DatePicker;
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
import android.widget.Toast;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import org.json.JSONArray;
import org.json.JSONObject;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import android.view.View.OnClickListener;
import android.widget.AdapterView.OnItemClickListener;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import java.util.Collections;
import java.util.Comparator;
import java.util.TimeZone;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.widget.RelativeLayout;
import android.text.Html;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.util.Log;
import android.content.DialogInterface.OnKeyListener;
import android.webkit.WebSettings;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.widget.BaseAdapter;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.widget.Filter;
import org.jsoup.Jsoup;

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
	private TextView textusername,textusertype;
	private TextView textViewnews;
	private ImageView btn_balrefresh;

	private CheckBox chkbxGtalk, chkbxPayTransfer, chkbxSmsSend, chkbxPayRevert, chkbxWebAccess;
	private CheckBox chkbxRechargeRight, chbSms, chbGprsApp, chbGprsWeb;
	ArrayAdapter<String> adaptercontH;
	private ListView list_plan;
	
	private TextView textViewProvider;
	private Spinner commonSpinner,commonSpinnercircle;

	private EditText editText1,editText2,editText3,editText4,editText5,editText6;
	private EditText edtmasteraddress;
	
	private Button btnAdd,btnCancel;
    
	private int pDay, pMonth, pYear;
	private int mDay, mMonth, mYear;
	
	private EditText edtEmailID, edtMobileno, edtFirstname, edtLastname, edtUsername;

	private Spinner spinCountry;
	private Spinner spinState;
	private Spinner spinCity;
	protected EditText edtDTHbookDOB;
	
	public Dialog viewDialogPlan;
	
	private EditText edtStartDT;
	
	private LinearLayout linlaybottombalance;
	
	private TextView textuserbalance;
	
	/* Bottom balance alert dialog */
	public Dialog viewDialogMasterDist;

    /**
     * Paired by index with mThumbIds2. Both hold 17 entries, ending with Logout and Exit.
     */
    private final String[] defaultMenuItemsGPRS = new String[]{"Dealer List", "DTH Booking", "Payment Transfer", "Payment Revert",
            "Last10 Transaction", "Recharge Enquiry", "Credit List", "Debit List",
            "XP News", "Create Downline User", "Change Pin", "Payment Request",
            "Reports", "Bank Details", "About Us", "Logout", "Exit",};

    /**
     * Paired by index with mThumbIds2usr. Both hold 19 entries, and "About Us" comes after "Exit"
     * here.
     */
    private final String[] defaultMenuItemsGPRSusr = new String[]{
            "Recharge", "DTH",
            "Postpaid", "Utility Bill",
            "Express Recharge", "Express DTH",
            "Last10 Transaction", "DTH Booking",
            "Credit List", "Debit List",
            "Recharge Enquiry",
            "Reports", "Change Pin",
            "Payment Request", "Bank Details",
            "Gen. Info", "Logout", "Exit", "About Us"};

    /**
     * Icons for defaultMenuItemsGPRSusr, in the same order. "Gen. Info" at index 15 uses
     * balancecode.
     */
    private final Integer[] mThumbIds2usr = new Integer[]{

            R.drawable.recharge,
            R.drawable.dth,
            R.drawable.postpaid,
            R.drawable.utility,
            R.drawable.expmobile,
            R.drawable.expdth,
            R.drawable.lasttentransaction,
            R.drawable.dthbook,

            R.drawable.crdlist,
            R.drawable.dblist,
            R.drawable.searchmobileno,
            R.drawable.report,
            R.drawable.changepin,
            R.drawable.payreq,
            R.drawable.banklogo,
            R.drawable.balancecode,
            R.drawable.ic_logot,
            R.drawable.ic_grid_exit,
            R.drawable.ic_abtus_sms
    };

    /**
     * Paired by index with mThumbIdsFOS. Both hold 8 entries.
     */
    private final String[] defaultFOSGPRS = new String[]{
            "Payment Transfer",
            "Payment Revert",
            "Balance Enquiry",
            "Change Pin",
            "Create Downline User",
            "FOS Statements",
            "Logout", "Exit"};

    /**
     * Icons for defaultMenuItemsGPRS, in the same order. createuser appears at index 0 and again
     * at index 9.
     */
    private final Integer[] mThumbIds2 = new Integer[]{
            R.drawable.createuser,
            R.drawable.dthbook,

            R.drawable.paymenttransfer,
            R.drawable.paymentrevart,
            R.drawable.lasttentransaction,
            R.drawable.searchmobileno,
            R.drawable.crdlist,
            R.drawable.dblist,
            R.drawable.xpnews,
            R.drawable.createuser,
            R.drawable.changepin,
            R.drawable.payreq,
            R.drawable.report,
            R.drawable.banklogo,
            R.drawable.ic_abtus_sms,
            R.drawable.ic_logot,
            R.drawable.ic_grid_exit
    };

    private final Integer[] mThumbIdsFOS = new Integer[]{
            R.drawable.paymenttransfer,
            R.drawable.paymentrevart,
            R.drawable.balanceinquiry,
            R.drawable.changepin,
            R.drawable.createuser,
            R.drawable.ic_fos_stmnt,

            R.drawable.ic_logot,
            R.drawable.ic_grid_exit
    };

    /**
     * These start as empty arrays rather than null, so their length reads 0 until real contents
     * are assigned.
     */
    private Integer[] mThumbIdsfinal = new Integer[]{};
    private String[] menuItemsHome = new String[]{};
    private String[] menuItemsoperatorHome = new String[]{};
    private Integer[] mThumbIdsfinaloperator = new Integer[]{};

    /* circle name for mobile array starts here. */

    private final String[] circlenameplan = new String[]{"Andhra Pradesh Telangana",
            "Assam",
            "Bihar Jharkhand",
            "Chennai",
            "Delhi NCR",
            "Gujarat",
            "Haryana",
            "Himachal Pradesh",
            "Jammu Kashmir",
            "Karnataka",
            "Kerala",
            "Kolkata",
            "Madhya Pradesh Chhattisgarh",
            "Maharashtra Goa",
            "Mumbai",
            "North East",
            "Orissa",
            "Punjab",
            "Rajasthan",
            "Tamil Nadu",
            "UP East",
            "UP West",
            "West Bengal"
    };
    // circles have no image of their own
    private final Integer[] circlenameplanImage = new Integer[]{
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0
    };

    /**
     * Four parallel tables share these 15 indexes: this one, mobileProviderArrayRoffer,
     * mobileProviderArraySimple and mobileProviderArrayImages1. Rows 0 to 3 are the offer entries.
     * Rows 4 to 14 are the plain operators.
     */
    private final String[] mobileProviderArray1 = new String[]{
            "Vodafone-Roffer",
            "Airtel-Roffer",
            "All Rounder Pack",
            "Idea-Roffer",

            "Vodafone",
            "Idea",
            "Airtel",
            "Docomo",
            "DocomoSpecial",
            "BSNL",
            "BSNLSpecial",
            "TataIndicom",
            "RelianceJio",
            "MTNL",
            "MTNLSpecial"
    };

    /**
     * Only rows 0, 1 and 3 have a name in this table. Row 2 ("All Rounder Pack") and every row
     * from 4 on are empty strings.
     */
    private final String[] mobileProviderArrayRoffer = new String[]{
            "Vodafone",
            "Airtel",
            "",
            "Idea",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * Rows 0 to 3 are empty here. Rows 4 to 14 repeat names where variants share an operator: both
     * Docomo rows hold "Tata Docomo", both BSNL rows hold "Bsnl" and both MTNL rows hold "MTNL".
     */
    private final String[] mobileProviderArraySimple = new String[]{
            "",
            "",
            "",
            "",
            "Vodafone",
            "Idea",
            "Airtel",
            "Tata Docomo",
            "Tata Docomo",
            "Bsnl",
            "Bsnl",
            "Tata Indicom",
            "Jio",
            "MTNL",
            "MTNL"
    };

    /**
     * Icons for mobileProviderArray1 by index. The plain and special variants reuse one image.
     */
    private final Integer[] mobileProviderArrayImages1 = new Integer[]{
            R.drawable.vodafon_rgh,
            R.drawable.airtel_rgh,
            R.drawable.allrounder,
            R.drawable.idea_logo,

            R.drawable.vodafon_rgh,
            R.drawable.idea_logo,
            R.drawable.airtel_rgh,
            R.drawable.tatadocomo_rgh,
            R.drawable.tatadocomo_rgh,
            R.drawable.bsnl_rgh,
            R.drawable.bsnl_rgh,
            R.drawable.tataindicom_logo,
            R.drawable.rel_jio,
            R.drawable.mtnl_logo,
            R.drawable.mtnl_logo
    };

    /**
     * mobileProviderArrayShort and mobileProviderArrayImages2 follow this order: HC, BFL and CFL
     * line up with these three names.
     */
    private final String[] mobileProviderArray2 = new String[]{
            "Home Credit",
            "Bajaj Finance Limited",
            "Capital First Limited"
    };
    private final String[] mobileProviderArrayShort = new String[]{
            "HC",
            "BFL",
            "CFL"
    };
    private final Integer[] mobileProviderArrayImages2 = new Integer[]{
            R.drawable.homefirst,
            R.drawable.bajaj,
            R.drawable.capitalfirst
    };

    /**
     * Four tables share these 8 indexes: dthProviders, dthProvidersInfo, dthProvidersPlans and
     * dthProvidersImages. Rows 0 and 1 are the 6 and 12 month plans, not operators.
     */
    private final String[] dthProviders = new String[]{
            "6 Month Plan",
            "12 Month Plan",
            "AirtelDTH",
            "DishTV",
            "RelianceBigTv",
            "SunDirect",
            "TataSky",
            "VideoconD2H"
    };
    /**
     * Rows 0, 1 and 4 are empty strings here and in dthProvidersPlans. Each row's spelling differs
     * between the two tables, so keep each table's own form.
     */
    private final String[] dthProvidersInfo = new String[]{
            "",
            "",
            "Airteldth",
            "Dishtv",
            "",
            "Sundirect",
            "TataSky",
            "Videocon"
    };
    private final String[] dthProvidersPlans = new String[]{
            "",
            "",
            "Airtel dth",
            "Dish TV",
            "",
            "Sun Direct",
            "Tata Sky",
            "Videocon"
    };
    private final Integer[] dthProvidersImages = new Integer[]{
            R.drawable.dthsixpack,
            R.drawable.dthtwelvepack,
            R.drawable.airtel_dth,
            R.drawable.dishtv_dth,
            R.drawable.bigtv_dth,
            R.drawable.sun_dth,
            R.drawable.tatasky_dth,
            R.drawable.videocon_dth
    };
    /**
     * Each operator takes two rows, SD then HD. dthBookProvidersImages repeats each logo twice to
     * match.
     */
    private final String[] dthBookProviders = new String[]{
            "AirtelDTH SD",
            "AirtelDTH HD",
            "DishTV SD",
            "DishTV HD",
            "TataSky SD",
            "TataSky HD",
            "VideoconD2H SD",
            "VideoconD2H HD"
    };

    private final Integer[] dthBookProvidersImages = new Integer[]{
            R.drawable.airtel_dth,
            R.drawable.airtel_dth,
            R.drawable.dishtv_dth,
            R.drawable.dishtv_dth,
            R.drawable.tatasky_dth,
            R.drawable.tatasky_dth,
            R.drawable.videocon_dth,
            R.drawable.videocon_dth
    };

    /**
     * Paired by index with postpaidProviderArrayImages, 6 entries each.
     */
    private final String[] postpaidProviderArray = new String[]{
            "Vodafone",
            "Idea",
            "Airtel",
            "Docomo",
            "BSNL",
            "RelianceJio"
    };
    private final Integer[] postpaidProviderArrayImages = new Integer[]{
            R.drawable.vodafon_rgh,
            R.drawable.idea_logo,
            R.drawable.airtel_rgh,
            R.drawable.tatadocomo_rgh,
            R.drawable.bsnl_rgh,
            R.drawable.rel_jio
    };
    /**
     * Four tables share these 10 indexes: expmobileProviderArray, expmobileProviderArrayroffer,
     * expmobileProviderArrayplan and expmobileProviderArrayImages. Unlike mobileProviderArray1,
     * this list has no MTNLSpecial row.
     */
    private final String[] expmobileProviderArray = new String[]{
            "Vodafone",
            "Idea",
            "Airtel",
            "Docomo",
            "DocomoSpecial",
            "BSNL",
            "BSNLSpecial",
            "TataIndicom",
            "RelianceJio",
            "MTNL"
    };

    /**
     * Rows 7 to 9 are empty strings. Both Docomo rows and both BSNL rows carry the same name.
     */
    private final String[] expmobileProviderArrayroffer = new String[]{
            "Vodafone",
            "Idea",
            "Airtel",
            "Tata Docomo",
            "Tata Docomo",
            "BSNL",
            "BSNL",
            "",
            "",
            ""
    };

    /**
     * Here BSNL is spelled "Bsnl", while expmobileProviderArrayroffer spells it "BSNL". Each table
     * keeps its own spelling.
     */
    private final String[] expmobileProviderArrayplan = new String[]{
            "Vodafone",
            "Idea",
            "Airtel",
            "Tata Docomo",
            "Tata Docomo",
            "Bsnl",
            "Bsnl",
            "Tata Indicom",
            "Jio",
            "MTNL"
    };

    private final Integer[] expmobileProviderArrayImages = new Integer[]{
            R.drawable.vodafon_rgh,
            R.drawable.idea_logo,
            R.drawable.airtel_rgh,
            R.drawable.tatadocomo_rgh,
            R.drawable.tatadocomo_rgh,
            R.drawable.bsnl_rgh,
            R.drawable.bsnl_rgh,
            R.drawable.tataindicom_logo,
            R.drawable.rel_jio,
            R.drawable.mtnl_logo
    };

    /**
     * expdthProvidersinfo and expdthProvidersImages follow this order. Row 2 (RelianceBigTv) has
     * an empty string in the info table.
     */
    private final String[] expdthProviders = new String[]{
            "AirtelDTH",
            "DishTV",
            "RelianceBigTv",
            "SunDirect",
            "TataSky",
            "VideoconD2H"
    };
    private final String[] expdthProvidersinfo = new String[]{
            "Airteldth",
            "Dishtv",
            "",
            "Sundirect",
            "TataSky",
            "Videocon"
    };
    private final Integer[] expdthProvidersImages = new Integer[]{
            R.drawable.airtel_dth,
            R.drawable.dishtv_dth,
            R.drawable.bigtv_dth,
            R.drawable.sun_dth,
            R.drawable.tatasky_dth,
            R.drawable.videocon_dth
    };

    /**
     * Paired by index with eleProvidersgujaratImage, 6 entries each. The trailing comma in the
     * image array adds no element.
     */
    private final String[] eleProvidersgujarat = new String[]{
            "TorrentPower",
            "UttarGujaratVijCompanyLimited",
            "DakshinGujaratVijCompanyLimited",
            "MadhyaGujaratVijCompanyLimited",
            "PaschimGujaratVijCompanyLimited",
            "DamanandDiuElectricityDepartment"
    };
    private final Integer[] eleProvidersgujaratImage = new Integer[]{
            R.drawable.torrent,
            R.drawable.uttargujvij,
            R.drawable.dakshingujvij,
            R.drawable.madhyagujvij,
            R.drawable.paschimgujvij,
            R.drawable.ddl,
    };
    /**
     * Paired by index with eleProvidersrajasthanImage, 7 entries each. Rows 2 and 3 share the
     * cesce image.
     */
    private final String[] eleProvidersrajasthan = new String[]{
            "JaipurandAjmerViyutVitranNigam",
            "JodhpurVidyutVitranNigamLtd",
            "BharatpurElectricityServicesLtd",
            "BikanerElectricitySupplyLimited",
            "KotaElectricityDistributionLtd",
            "RajasthanVidyutVitranNigamLimited",
            "TPAjmerDistributionLtd"
    };
    private final Integer[] eleProvidersrajasthanImage = new Integer[]{
            R.drawable.avvnl,
            R.drawable.jovvnl,
            R.drawable.cesce,
            R.drawable.cesce,
            R.drawable.kedl,
            R.drawable.rajele,
            R.drawable.tpadl
    };
    private final String[] eleProvidersmaharashtra = new String[]{
            "MSEDCLimited",
            "BrihanMumbaiElectricSupplyandTransportUndertaking",
            "AdaniElectricityMumbaiLimited",
            "TataPower\ufffdMumbai"
    };
    private final Integer[] eleProvidersmaharashtraImage = new Integer[]{
            R.drawable.msedc,
            R.drawable.bestele,
            R.drawable.adani,
            R.drawable.tatapower
    };

    /**
     * Paired by index with eleProvidersothersImage, 36 entries each. Several rows share an image:
     * apdcl, cesce, madhyaele, southernpower and uppcl each appear more than once.
     */
    private final String[] eleProvidersothers = new String[]{
            "RAssamPowerDistributionCompanyLtd",
            "AssamPowerDistributionCompanyLtd",
            "BSESRajdhaniPowerLimitedDelhi",
            "BSESYamunaPowerLimitedDelhi",
            "BangaloreElectricitySupplyCompany",
            "CalcuttaElectricitySupplyLtd",
            "ChhattisgarhStateElectricityBoard",
            "ChamundeshwariElectricitySupplyCorpLtd",
            "DakshinHaryanaBijliVitranNigam",
            "DNHPowerDistributionCompanyLimited",
            "EasternPowerDistributionCompanyofAndhraPradeshLimited",
            "GulbargaElectricitySupplyCompanyLimited",
            "HubliElectricitySupplyCompanyLtd",
            "IndiaPowerCorporationLimited",
            "JamshedpurUtilitiesandServicesCompanyLimited",
            "JharkhandBijliVitranNigamLimited",
            "MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur",
            "MeghalayaPowerDistributionCorporationLtd",
            "MadhyaPradeshMadhyaKshetraVidyutVitaranCompany",
            "MadhyaPradeshPaschimKshetraVidyutVitaran",
            "northdelhipowerlimited",
            "NoidaPowerCompanyLimited",
            "NorthBiharPowerDistributionCompanyLtd",
            "ODISHADiscoms",
            "PunjabStatePowerCorporationLtd",
            "SouthernPowerDistributionCompanyofTelanganaLimited",
            "SouthernpowerDistributionCompanyLtdofAndhraPradesh",
            "SouthBiharPowerDistributionCompanyLtd",
            "SNDLNagpur",
            "TripuraStateElectricityCorporationLtd",
            "TamilNaduElectricityBoard",
            "UttarHaryanaBijliVitranNigam",
            "UttarakhandPowerCorporationLimited",
            "UttarPradeshPowerCorpLtd-URBAN",
            "UttarPradeshPowerCorpLtd-RURAL",
            "WestBengalStateElectricity"
    };
    private final Integer[] eleProvidersothersImage = new Integer[]{
            R.drawable.apdcl,
            R.drawable.apdcl,
            R.drawable.bsesrajdhani,
            R.drawable.bsesyamuna,
            R.drawable.bescom,
            R.drawable.cesce,
            R.drawable.chattis,
            R.drawable.cesce,
            R.drawable.dhpvn,
            R.drawable.dnhpdcl,
            R.drawable.apepdcl,
            R.drawable.gescom,
            R.drawable.hescom,
            R.drawable.indiapower,
            R.drawable.jamshedpur,
            R.drawable.jbvnl,
            R.drawable.madhyaele,
            R.drawable.megapower,
            R.drawable.madhyaele,
            R.drawable.madhyaele,
            R.drawable.ndpl,
            R.drawable.noida,
            R.drawable.northbihar,
            R.drawable.odisha,
            R.drawable.pspcl,
            R.drawable.southernpower,
            R.drawable.southernpower,
            R.drawable.southbihar,
            R.drawable.sndl,
            R.drawable.tsecl,
            R.drawable.tneb,
            R.drawable.uhbvn,
            R.drawable.upcl,
            R.drawable.uppcl,
            R.drawable.uppcl,
            R.drawable.wbdcsel
    };

    /**
     * Paired by index with gasProvidersImageshh, 10 entries each.
     */
    private final String[] gasProvidershh = new String[]{
            "MahanagarGas",
            "IndraprastGas",
            "GujaratGascompanyLimited",
            "ADANIGAS",
            "HaryanaCitygas",
            "SitiEnergy",
            "TripuraNaturalGasCompanyLtd",
            "SabarmatiGasLimited",
            "UniqueCentralPipedGasesPvtLtd",
            "VadodaraGasLimited"
    };
    private final Integer[] gasProvidersImageshh = new Integer[]{
            R.drawable.mgas,
            R.drawable.igl,
            R.drawable.ggas,
            R.drawable.adani,
            R.drawable.hcg,
            R.drawable.sitigas,
            R.drawable.tngcl,
            R.drawable.sabarmatigas,
            R.drawable.ucpgl,
            R.drawable.vadogas
    };

    /**
     * Each provider takes two rows, Retail then Online. waterProvidersImageshh repeats each image
     * to match, so keep the pairs adjacent.
     */
    private final String[] waterProvidershh = new String[]{
            "UITBhiwadi-Retail",
            "UITBhiwadi-Online",
            "UttarakhandJalSansthan-Retail",
            "UttarakhandJalSansthan-Online",
            "DelhiJalBoard-Retail",
            "DelhiJalBoard-Online",
            "MunicipalCorporationofGurugram-Retail",
            "MunicipalCorporationofGurugram-Online"
    };
    private final Integer[] waterProvidersImageshh = new Integer[]{
            R.drawable.uitbhiwandi,
            R.drawable.uitbhiwandi,
            R.drawable.uttjal,
            R.drawable.uttjal,
            R.drawable.djb,
            R.drawable.djb,
            R.drawable.mcg,
            R.drawable.mcg
    };

    /**
     * Same Retail/Online pairing as the water list, with one image per pair in
     * broadProvidersImageshh.
     */
    private final String[] broadProvidershh = new String[]{
            "ConnectBroadband-Retail",
            "ConnectBroadband-Online",
            "HathwayBroadband-Retail",
            "HathwayBroadband-Online"
    };
    private final Integer[] broadProvidersImageshh = new Integer[]{
            R.drawable.connect,
            R.drawable.connect,
            R.drawable.hathway,
            R.drawable.hathway
    };

    /**
     * Paired by index with cityarrayImages. Agra and Ahmedabad share one image.
     */
    private final String[] cityarray = new String[]{
            "Agra",
            "Ahmedabad",
            "Bhiwandi",
            "Surat"
    };
    private final Integer[] cityarrayImages = new Integer[]{
            R.drawable.aaa,
            R.drawable.aaa,
            R.drawable.bbb,
            R.drawable.sss
    };

    private List<ContactBean> list = new ArrayList<ContactBean>();
    private List<String> nameList = new ArrayList<String>();
    private List<String> planList = new ArrayList<String>();
    String fetchednumber = "", cnumber = "";
    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
    private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
    private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();

    String amt = "";

    private String selectedoperatornameHome = "";
    private String selectedoperatorshortcd = "";
    private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();
    private LinkedList<PlanListBean> planListDTH = new LinkedList<PlanListBean>();
    String selectedState = "";
    private String value2 = "";
    String userName2 = "", mobNo = "";

    private List<ModelAllrounderpack> listrofferamth = new ArrayList<ModelAllrounderpack>();
    private List<ModelAllrounderpacksix> listrofferamthsix = new ArrayList<ModelAllrounderpacksix>();
    private List<ModelAllrounderpacktwelve> listrofferamthtwelve = new ArrayList<ModelAllrounderpacktwelve>();
    // fills the DTH booking date of birth as yyyy-MM-dd
    private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
        // This listener writes the same text twice: first through updateDisplay, then again below.
        // The second write is the one that stays in edtDTHbookDOB.
        @Override
        public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // The picked values are saved in pYear, pMonth and pDay before formatting, so they
            // keep the last choice.
            HomeScreenActivity.this.pYear = year;
            HomeScreenActivity.this.pMonth = monthOfYear;
            HomeScreenActivity.this.pDay = dayOfMonth;
            System.out.println("--------datepicker call--------");
            updateDisplay();
            // DatePicker months count from 0, so one is added before padding. For example,
            // monthOfYear 8 gives "09", 9 gives "10", and day 7 gives "07".
            String monthPad = HomeScreenActivity.this.pMonth + 1 < 10 ? "0" : "";
            String dayPad = HomeScreenActivity.this.pDay >= 10 ? "" : "0";
            StringBuilder builder = new StringBuilder();
            builder.append(HomeScreenActivity.this.pYear);
            builder.append("-");
            builder.append(monthPad + (HomeScreenActivity.this.pMonth + 1));
            builder.append("-");
            builder.append(dayPad + HomeScreenActivity.this.pDay);
            HomeScreenActivity.this.edtDTHbookDOB.setText(builder.toString());
            System.out.println("Start Date Picker==" + builder.toString());
        }

        // This builds the same yyyy-MM-dd text as onDateSet, from the saved fields.
        private void updateDisplay() {
            String monthPad = HomeScreenActivity.this.pMonth + 1 < 10 ? "0" : "";
            String dayPad = HomeScreenActivity.this.pDay >= 10 ? "" : "0";
            StringBuilder builder = new StringBuilder();
            builder.append(HomeScreenActivity.this.pYear);
            builder.append("-");
            builder.append(monthPad + (HomeScreenActivity.this.pMonth + 1));
            builder.append("-");
            builder.append(dayPad + HomeScreenActivity.this.pDay);
            HomeScreenActivity.this.edtDTHbookDOB.setText(builder.toString());
            System.out.println("Start Date Picker==Update===" + builder.toString());
        }
    };

    // fills the start date as MM-dd-yyyy
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // The picked values are stored even when edtStartDT is null, so only the text update
            // is skipped.
            HomeScreenActivity.this.mYear = year;
            HomeScreenActivity.this.mMonth = monthOfYear;
            HomeScreenActivity.this.mDay = dayOfMonth;
            // The date is not written anywhere until edtStartDT has been assigned.
            if (HomeScreenActivity.this.edtStartDT != null) {
                // The month indexes arrMonth directly because it is already 0-based. The day is
                // 1-based, so it uses mDay - 1. For example, monthOfYear 2 and day 5 give "03-05-"
                // followed by the year.
                HomeScreenActivity.this.edtStartDT.setText(new StringBuilder()
                        .append(HomeScreenActivity.this.arrMonth[HomeScreenActivity.this.mMonth]).append("-")
                        .append(HomeScreenActivity.this.arrDay[HomeScreenActivity.this.mDay - 1]).append("-")
                        .append(HomeScreenActivity.this.mYear));
            }
        }
    };
    /**
     * Indexes 0 to 30 cover days 1 to 31, already zero-padded.
     */
    private String[] arrDay = new String[]{"01", "02",
            "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18",
            "19", "20", "21", "22", "23", "24", "25", "26",
            "27", "28", "29", "30", "31"};

    /**
     * Indexes 0 to 11 match DatePicker's 0-based months.
     */
    private String[] arrMonth = new String[]{"01", "02", "03",
            "04", "05", "06", "07", "08", "09", "10", "11",
            "12"};

    //-----------------  report date -------------------//
    Calendar c = Calendar.getInstance();
    /**
     * startDT and endDT are both set to the current date, yyyy-MM-dd, once when the activity is
     * created. They do not change as time passes unless they are reassigned.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    String startDT = df.format(c.getTime());
    Calendar c01 = Calendar.getInstance();
    SimpleDateFormat df01 = new SimpleDateFormat("yyyy-MM-dd");
    String endDT = df01.format(c01.getTime());
    private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();

    String bankname = "", acname = "", acno = "", branch = "", ifsc = "";
	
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

    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void getUTDialogHome(String selectedoperatornmHome, final int operatorcatvalue, final String custinfo, String topupheader, String selectedopercd) {
        myDialog = getMyDialogHome(operatorcatvalue,topupheader,selectedopercd);
        myDialog.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 12) });
        imgView=getImgView();

        TableRow tr = (TableRow) myDialog.findViewById(R.id.tableRow1my);

        if(operatorcatvalue==202)
            editText1.setHint("EMI Loan No");
        else
            editText1.setHint("Account No");

        tr.addView(editText1);
        tr.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FetchFromContact();
            }
        });

        TableRow tr2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
        tr2.removeAllViews();
        if(selectedoperatornmHome.equalsIgnoreCase("MahanagarGas"))
        {
            tr2.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Bill Group");
            tr2.addView(editText3);
        }

        TableRow tr22= (TableRow) myDialog.findViewById(R.id.tableRow22my);
        editText5 = getEditText5();
        editText5.setInputType(InputType.TYPE_CLASS_TEXT);
        editText5.setHint("Cust Name");
        tr22.addView(editText5);

        TableRow tr3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText6 = getEditText6();
        editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
        editText6.setHint("Cust Mobile No");
        tr3.addView(editText6);

        TableRow tr4 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
        editText2.setHint("Amount");
        tr4.addView(editText2);

        Button textcustinfo = (Button) myDialog.findViewById(R.id.textcustinfoutility);

        if (custinfo.equalsIgnoreCase("fin")) {
            textcustinfo.setVisibility(View.GONE);
        }
        else
            textcustinfo.setVisibility(View.VISIBLE);

        textcustinfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String cnsnum = editText1.getText().toString().trim();

                String billfetchurlfinal="";
                String billfetchurl = "http://billing.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                String option1="";
                String option2="";

                if(cnsnum.length()>0){

                    if(custinfo.equalsIgnoreCase("gas")){
                        if(selectedoperatornmHome.equalsIgnoreCase("MahanagarGas")){
                            option1 = editText3.getText().toString().trim();
                            if(option1.length()>0)
                            {
                                billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","GB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                            }
                            else{
                                Toast.makeText(HomeScreenActivity.this, "Invalid Bill Group.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        else{
                            billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","GB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                        }
                    }
                    else if(custinfo.equalsIgnoreCase("wat")){
                        billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","WB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                    }
                    else if(custinfo.equalsIgnoreCase("bro")){
                        billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","BB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                    }
                    else{
                        Toast.makeText(HomeScreenActivity.this, "Customer Info not available for "+selectedoperatornmHome, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                else{
                    Toast.makeText(HomeScreenActivity.this, "Invalid Number.", Toast.LENGTH_LONG).show();
                    return;
                }

                final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
                progressDialog.setIcon(R.drawable.smallicon);
                progressDialog.setTitle("Sending Request!!!");
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                final String billfetchurlfinal2 = billfetchurlfinal;
                Thread t2 = new Thread() {
                    String resp = "";
                    Message grpresp = Message.obtain();

                    public void run() {
                        try {
                            grpresp.what = 2;
                            resp = CustomHttpClient.executeHttpGet(billfetchurlfinal2);
                            System.out.println("oper==" + resp);
                            Bundle b2 = new Bundle();
                            b2.putString("text", "");
                            grpresp.setData(b2);
                        } catch (Exception e) {
                            Bundle b2 = new Bundle();
                            b2.putString("text", "");
                            grpresp.setData(b2);
                            e.printStackTrace();
                            resp = "";
                        }
                        grpmessageHandler2.sendMessage(grpresp);
                    }

                    private Handler grpmessageHandler2 = new Handler() {

                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 2) {
                                progressDialog.dismiss();
                                if(!resp.equalsIgnoreCase("")) {
                                    try{
                                        resp = "["+resp+"]";
                                        JSONArray ja = new JSONArray(resp);
                                        for(int i=0;i<ja.length();i++){
                                            JSONObject jo = ja.getJSONObject(i);
                                            String respcode = jo.getString("Message");

                                            String amountfull="";
                                            String billnumberfull="";
                                            String billdatefull="";
                                            String duedatefull="";
                                            String outstandingfull="";
                                            String partialpayfull="";
                                            String customernamefull="";

                                            // Message looks like "<v1><v2>...": turn it into a comma separated list
                                            respcode=respcode.trim().replace("<", "").replace(">", ",").trim();
                                            respcode=respcode.substring(0,respcode.length()-1).trim();
                                            String []tempwith=respcode.split(",");

                                            // Missing trailing fields stay empty
                                            try{
                                                amountfull = amountfull + tempwith[0].trim();
                                                try{
                                                    if(amountfull.contains("."))
                                                        amountfull = amountfull.substring(0, amountfull.lastIndexOf(".")).trim();
                                                    billnumberfull = billnumberfull + tempwith[1].trim();
                                                    try{
                                                        billdatefull = billdatefull + tempwith[2].trim();
                                                        try{
                                                            duedatefull = duedatefull + tempwith[3].trim();
                                                            try{
                                                                outstandingfull = outstandingfull + tempwith[4].trim();
                                                                try{
                                                                    partialpayfull = partialpayfull + tempwith[5].trim();
                                                                    try{
                                                                        customernamefull = customernamefull + tempwith[6].trim();
                                                                    }
                                                                    catch (Exception x){
                                                                    }
                                                                }
                                                                catch (Exception x){
                                                                }
                                                            }
                                                            catch (Exception x){
                                                            }
                                                        }
                                                        catch (Exception x){
                                                        }
                                                    }
                                                    catch (Exception x){
                                                    }
                                                }
                                                catch (Exception t){
                                                }
                                            }
                                            catch (Exception t){

                                            }

                                            Dialog dialog = new Dialog(HomeScreenActivity.this);
                                            Window window = dialog.getWindow();
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.dthcustinfodialog);
                                            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            dialog.setCancelable(true);
                                            TextView textcustinfottl = (TextView) dialog.findViewById(R.id.textcustinfottl);
                                            TextView textcustinfooper = (TextView) dialog.findViewById(R.id.textdthoperator);
                                            TextView textcustinfoccnum = (TextView) dialog.findViewById(R.id.textdthcustname);
                                            TextView textcustinfostaus = (TextView) dialog.findViewById(R.id.textdthstatus);
                                            TextView textcustinfomonrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
                                            TextView textcustinfobal = (TextView) dialog.findViewById(R.id.textdthbalance);
                                            TextView textcustinfoplan = (TextView) dialog.findViewById(R.id.textdthplan);
                                            TextView textcustinfonextdate = (TextView) dialog.findViewById(R.id.textdthnextrech);
                                            Button textcustinfocls = (Button) dialog.findViewById(R.id.textdthcustclose);

                                            textcustinfottl.setText("Customer Info");
                                            textcustinfooper.setText(selectedoperatornmHome);
                                            textcustinfoccnum.setText("Cust Name : "+customernamefull);
                                            textcustinfostaus.setText("Bill No : "+billnumberfull+"\nPatial Pay : "+partialpayfull);
                                            textcustinfomonrech.setText("Bill Amount : "+amountfull);
                                            textcustinfobal.setText("Bill Date : "+billdatefull);
                                            textcustinfoplan.setText("Due Date : "+duedatefull);
                                            textcustinfonextdate.setText("Outstanding Amount : "+outstandingfull);
                                            editText2.setText(""+amountfull);

                                            textcustinfocls.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        }

                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                        Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                    }
                                }
                                else{
                                    Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                }

                            }// end if msg = 2
                        }// end handler msg
                    };// end new Handler()

                };
                t2.start();
            }
        });

        myDialog.show();
    }

    protected void methodOperatorSelectHomeUTelestate(String selectproductid, int selecttopupheader, int operatorcatvalue, String topupheader)
    {
        viewDialogrHome = new Dialog(conthome);
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterhomegrid = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layouthomegrid = inflaterhomegrid.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(layouthomegrid);
        viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewDialogrHome.show();

        TextView txtttloper = (TextView) layouthomegrid.findViewById(R.id.texttitleoperator);
        GridView simpleGrid = (GridView) layouthomegrid.findViewById(R.id.gridoperator);
        txtttloper.setText(topupheader+" - "+selectproductid);

        switch (selecttopupheader)
        {
            case 1:
                menuItemsoperatorHome = eleProvidersgujarat;
                mThumbIdsfinaloperator = eleProvidersgujaratImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;
            case 2:
                menuItemsoperatorHome = eleProvidersrajasthan;
                mThumbIdsfinaloperator = eleProvidersrajasthanImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;
            case 3:
                menuItemsoperatorHome = eleProvidersmaharashtra;
                mThumbIdsfinaloperator = eleProvidersmaharashtraImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;

            case 4:
                menuItemsoperatorHome = eleProvidersothers;
                mThumbIdsfinaloperator = eleProvidersothersImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;
        }

        MenuArrayAdapter menuarrayadaptoperator = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator,"");
        simpleGrid.setAdapter(menuarrayadaptoperator);
        menuarrayadaptoperator.notifyDataSetChanged();

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectedoperatornameHome = menuItemsoperatorHome[position];
                selectedoperatorshortcd = menuItemsoperatorHome[position];
                System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
                getUTDialogHomeonlyele(selectedoperatorshortcd, operatorcatvalue,topupheader);

            }
        });
    }
	
	private void getUTDialogHomeonlyele(final String shortCode, final int indexx, String menuname) {
		myDialog = getMyDialogHome(indexx, menuname, "");
		myDialog.setCancelable(true);
		
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		int maxLength1 = 12;
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				maxLength1) });
		imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		if (shortCode.equalsIgnoreCase("TorrentPower")) {
			editText1.setHint("Service No");
		} else {
			editText1.setHint("Account No");
		}
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				FetchFromContact();
			}
		});

		TableRow tableRow21 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow21.removeAllViews();
		TableRow tableRow22 = (TableRow) myDialog
				.findViewById(R.id.tableRow22my);
		tableRow22.removeAllViews();

		if (shortCode.equalsIgnoreCase("TorrentPower")) {// Circle

			tableRow21.removeAllViews();
			tableRow22.removeAllViews();
			tableRow21.addView(getSpinnerCircle(cityarray,
					cityarrayImages));

		} else if (shortCode.equalsIgnoreCase("MSEDCLimited") || shortCode.equalsIgnoreCase("RelianceEnergyMumbai")) {// Cycle + Bill Unit

			tableRow21.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow21.addView(editText3);

			tableRow22.removeAllViews();
			
			editText4 = getEditText4();
			editText4.setInputType(InputType.TYPE_CLASS_TEXT);
			editText4.setHint("Billing Unit");
			tableRow22.addView(editText4);

		} else if (shortCode.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {// Cycle

			tableRow21.removeAllViews();
			tableRow22.removeAllViews();
			
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tableRow21.addView(editText3);

		} else if (shortCode.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {// Sub Division Code
			tableRow21.removeAllViews();
			tableRow22.removeAllViews();
			
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
			tableRow21.addView(editText3);

		}

		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tableRow3.addView(editText5);

		TableRow tableRow5 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		int maxLength6 = 10;
		editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				maxLength6) });
		editText6.setHint("Cust Mobile No");
		tableRow5.addView(editText6);

		TableRow tableRow6 = (TableRow) myDialog.findViewById(R.id.tableRow6my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		int maxLength = 8;
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				maxLength) });
		editText2.setHint("Amount");
		tableRow6.addView(editText2);

		// Bill fetch button
		Button button1 = (Button) myDialog
				.findViewById(R.id.textcustinfoutility);
		button1.setVisibility(View.VISIBLE);
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

		
				String cst = "EB";
				String accno = editText1.getText().toString().trim();
				String option1 = "";
				String option2 = "";
				String custnum = "";
				String url1 = "";
				int truechk = 0;
				if (accno.length() <= 0) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Number.",
							Toast.LENGTH_LONG).show();
					truechk = 1;
				}

				else {

					if (shortCode.equalsIgnoreCase("TorrentPower")) {// Circle

						option1 = commonSpinnercircle.getSelectedItem()
								.toString();
						if (option1.length() <= 0) {
							Toast.makeText(
									HomeScreenActivity.this,
									"Invalid City Name.",
									Toast.LENGTH_LONG).show();
							truechk = 1;
						}

						else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", encodeQueryValue(shortCode))
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", "");

						}
					}

					else if (shortCode.equalsIgnoreCase("MSEDCLimited")) {// Cycle + Bill Unit

						option1 = editText3.getText().toString().trim();
						option2 = editText4.getText().toString().trim();

						if (option1.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Cycle.", Toast.LENGTH_LONG).show();
							truechk = 1;
						} else if (option2.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Bill Unit.", Toast.LENGTH_LONG)
									.show();
							truechk = 1;
						} else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", shortCode)
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", encodeQueryValue(option2));

						}

					}

					else if (shortCode
							.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {// Cycle

						
						option1 = editText3.getText().toString().trim();
						if (option1.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Cycle.", Toast.LENGTH_LONG).show();
							truechk = 1;
						}

						else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", encodeQueryValue(shortCode))
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", "");

						}

					}

					else if (shortCode
							.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {// Sub Division Code
						

						option1 = editText3.getText().toString().trim();
						if (option1.length() <= 0) {
							Toast.makeText(HomeScreenActivity.this,
									"Invalid Sub Division Number.",
									Toast.LENGTH_LONG).show();
							truechk = 1;
						}

						else {
							url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							url1 = url1.replaceAll("<srtyp>", cst)
									.replaceAll("<opnm>", encodeQueryValue(shortCode))
									.replaceAll("<accno>", encodeQueryValue(accno))
									.replaceAll("<op1>", encodeQueryValue(option1))
									.replaceAll("<op2>", "");

						}

					}

					else {
						url1 = "http://bbps-host.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						url1 = url1.replaceAll("<srtyp>", cst)
								.replaceAll("<opnm>", encodeQueryValue(shortCode))
								.replaceAll("<accno>", encodeQueryValue(accno))
								.replaceAll("<op1>", encodeQueryValue(custnum))
								.replaceAll("<op2>", "");

					}
				
				}

				if (truechk != 1) {

					final ProgressDialog progress2 = new ProgressDialog(
							HomeScreenActivity.this);
					progress2.setIcon(R.drawable.smallicon);
					progress2.setTitle("Sending Request!!!");
					progress2.setMessage("Please Wait...");
					progress2.show();

					final String myurlUr1 = url1;
					Thread grpio = new Thread() {
						Message grpresp = Message.obtain();
						String resp = "";

						public void run() {

							try {

								grpresp.what = 2;
								resp = CustomHttpClient
										.executeHttpGet(myurlUr1);

								System.out.println("oper==" + resp);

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

						private Handler grpmessageHandler2 = new Handler() {

							
							public void handleMessage(Message msg) {
								super.handleMessage(msg);

								if (msg.what == 2) {
									progress2.dismiss();
									if (!resp.equalsIgnoreCase("")) {

										try {
											resp = "[" + resp + "]";
											JSONArray mypaymentarray1 = new JSONArray(
													resp);

											for (int i = 0; i < mypaymentarray1
													.length(); i++) {

												String cinfono = mypaymentarray1
														.getJSONObject(i)
														.getString("Message");

												cinfono = cinfono.trim()
														.replace("<", "")
														.replace(">", ",")
														.trim();

												cinfono = cinfono.substring(0,
														cinfono.length() - 1)
														.trim();

												String BillAmt = "";
												String BillNo = "";
												String BillDate = "";
												String DueDate = "";
												String OutstandingAmt = "";
												String PartialPay = "";
												String CustName = "";
												try {
													String mystsarray1[] = cinfono
															.split(",");
													BillAmt = ""
															+ mystsarray1[0]
																	.trim();
													if (BillAmt.contains(".")) {
														BillAmt = BillAmt.substring(
																0,
																BillAmt.lastIndexOf("."))
																.trim();
													}
													BillNo = ""
															+ mystsarray1[1]
																	.trim();
													BillDate = ""
															+ mystsarray1[2]
																	.trim();
													DueDate = ""
															+ mystsarray1[3]
																	.trim();
													OutstandingAmt = ""
															+ mystsarray1[4]
																	.trim();

													PartialPay = ""
															+ mystsarray1[5]
																	.trim();
													CustName = ""
															+ mystsarray1[6]
																	.trim();
												} catch (Exception e) {
													// Fields after the first missing one stay empty
												}

												{

													final Dialog dialog = new Dialog(
															HomeScreenActivity.this);
													dialog.getWindow();
													dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
													dialog.setContentView(R.layout.dthcustinfodialog);
													dialog.getWindow()
															.setLayout(-1, -1);
													dialog.setCancelable(true);

													TextView textcustinfottl = (TextView) dialog
															.findViewById(R.id.textcustinfottl);
													TextView textdthoperator = (TextView) dialog
															.findViewById(R.id.textdthoperator);
													TextView textdthcustname = (TextView) dialog
															.findViewById(R.id.textdthcustname);
													TextView textdthstatus = (TextView) dialog
															.findViewById(R.id.textdthstatus);
													TextView textdthmonthrech = (TextView) dialog
															.findViewById(R.id.textdthmonthrech);
													TextView textdthbalance = (TextView) dialog
															.findViewById(R.id.textdthbalance);
													TextView textdthplan = (TextView) dialog
															.findViewById(R.id.textdthplan);
													TextView textdthnextrech = (TextView) dialog
															.findViewById(R.id.textdthnextrech);
													Button textdthcustclose = (Button) dialog
															.findViewById(R.id.textdthcustclose);

													textcustinfottl
															.setText("Customer Info");
													textdthoperator
															.setText(shortCode);
													textdthcustname
															.setText("Cust Name : "
																	+ CustName);
													textdthstatus
															.setText("Bill No : "
																	+ BillNo
																	+ "\nPatial Pay : "
																	+ PartialPay);
													textdthmonthrech
															.setText("Bill Amount : "
																	+ BillAmt);
													textdthbalance
															.setText("Bill Date : "
																	+ BillDate);
													textdthplan
															.setText("Due Date : "
																	+ DueDate);
													textdthnextrech
															.setText("Outstanding Amount : "
																	+ OutstandingAmt);
													editText2.setText(""
															+ BillAmt);
													textdthcustclose
															.setOnClickListener(new OnClickListener() {

																@Override
																public void onClick(
																		View v) {
																	dialog.dismiss();
																}
															});
													dialog.show();

												}

											}

										} catch (Exception e) {

											e.printStackTrace();
											Toast.makeText(
													HomeScreenActivity.this,
													"Customer Info Not Available",
													Toast.LENGTH_LONG).show();

										}
									} else {

										Toast.makeText(HomeScreenActivity.this,
												"Customer Info Not Available",
												Toast.LENGTH_LONG).show();

									}
								}
							}
						};
					};

					grpio.start();

				}

			}
		});

		myDialog.show();

	}

	protected void methodOperatorSelectHomeDMRExpDTH(final int indexx,
			final String menuname) {

		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflaterhomepage = (LayoutInflater) conthome
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View viewhomepage = (View) inflaterhomepage.inflate(R.layout.home_grid,
				null);
		viewDialogrHome.setContentView(viewhomepage);
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();
		TextView texttitleoperator = (TextView) viewhomepage
				.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) viewhomepage
				.findViewById(R.id.gridoperator);

		texttitleoperator.setText(menuname);

		menuItemsoperatorHome = expdthProviders;
		mThumbIdsfinaloperator = expdthProvidersImages;
			menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
		// send to adapter
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridoperator.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedoperatornameHome = menuItemsoperatorHome[position];

				System.out.println("Select Operator is: "
						+ selectedoperatornameHome);

				selectedoperatorshortcd = expdthProviders[position];
				String selectedoperatornameshort=selectedoperatorshortcd;
				
				String selectedoperatornameinfo = expdthProvidersinfo[position];
				getExpDialogHomeDMRDTH(selectedoperatornameHome,indexx, menuname, selectedoperatornameshort, selectedoperatornameinfo);
			}
		});
	}

	private void getExpDialogHomeDMRDTH(final String s1, final int id,
										final String s2, String temp,final String shortcodeinfo) {
		System.out.println("shortcodeinfo==" + shortcodeinfo);
		myDialog = getMyDialogHome(id, s2, temp);
		myDialog.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				20) });
		imgView = getImgView();
		TableRow tablerowgone = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1.setHint("Sr No");
		editText1.setHeight(100);
		tablerowgone.addView(editText1);
		tablerowgone.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContact();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		tablerowgone = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tablerowgone.addView(editText2);

		final CheckBox checkBoxautoroffer = (CheckBox) myDialog
				.findViewById(R.id.checkBoxautoroffer);

		checkBoxautoroffer.setText("Auto Check Customer Info");

		if (!shortcodeinfo.equalsIgnoreCase("") && !shortcodeinfo.equalsIgnoreCase("Videocon")) {
			boolean isautochkinfo = PreferenceManager
					.getDefaultSharedPreferences(conthome).getBoolean(
							"autodthinfo", true);
			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(isautochkinfo);
		} else {
			checkBoxautoroffer.setVisibility(View.GONE);
		}

		checkBoxautoroffer.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				boolean checked = checkBoxautoroffer.isChecked();
				SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
						conthome).edit();
				edit.putBoolean("autodthinfo", checked);
				edit.commit();
			}
		});

		// Looks up customer info automatically once the subscriber number reaches the operator's length
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String temp = s + "";
				if (temp.length() > 9 && (!shortcodeinfo.equalsIgnoreCase("") || !shortcodeinfo.equalsIgnoreCase("Videocon"))) {
					if (shortcodeinfo.equalsIgnoreCase("Airteldth")) {
						if (temp.length() == 10) {

							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {
								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}

						}
					} else if (shortcodeinfo.equalsIgnoreCase("Dishtv")) {
						if (temp.length() == 11) {
							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {

								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}
						}
					} else if (shortcodeinfo.equalsIgnoreCase("TataSky")) {
						if (temp.length() == 10) {
							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {
								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}
						}
					}else if (shortcodeinfo.equalsIgnoreCase("Sundirect")) {
						if (temp.length() == 11) {
							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {
								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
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

		Button textcustinfoutility = (Button) myDialog
				.findViewById(R.id.textcustinfoutility);

		if (shortcodeinfo.equalsIgnoreCase("")) {
			textcustinfoutility.setVisibility(View.GONE);
		} else {
			textcustinfoutility.setVisibility(View.VISIBLE);
		}

		textcustinfoutility.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				String mobno1 = editText1.getText().toString().trim();
				int mblen = mobno1.length();
				if (mblen > 3) {
					String utiltype = new String(
							"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
							.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
							.replaceAll("<mobi>", mobno1);
					getDTHinfo(utiltype);
				} else {
					Toast.makeText(conthome, "Invalid Sr. Number.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		myDialog.show();
	}

	private void getInfoDialogapp(String message) {
		try {

			final Dialog dialog = new Dialog(conthome);
			dialog.getWindow();

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.customdialog);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			TextView title = (TextView) dialog.findViewById(R.id.textViewtitle1);
			title.setText("Update");

			TextView textView = (TextView) dialog.findViewById(R.id.textViewmsg1);
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.android, 0, 0);
			textView.setText(message);
			textView.setMovementMethod(new ScrollingMovementMethod());
			dialog.setCancelable(false);
			Button btnOK = (Button) dialog.findViewById(R.id.BTN_OK1);
			btnOK.setText("Update");
			btnOK.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.brivitix.mobilerecharge")));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge")));
					}

					dialog.dismiss();
				}
			});
			Button btnCANCEL = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
			btnCANCEL.setText("Cancel");
			btnCANCEL.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (Exception e) {

		}
	}

	protected void methodOperatorSelectDthBookDMR(String s1) {
		viewDialogrHome = new Dialog(conthome);
		Window window = viewDialogrHome.getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater2 = (LayoutInflater) conthome
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout2 = inflater2.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(layout2);
		window
				.setLayout(WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.FILL_PARENT);
		viewDialogrHome.show();
		TextView text = (TextView) layout2.findViewById(R.id.texttitleoperator);
		GridView grid = (GridView) layout2.findViewById(R.id.gridoperator);
		text.setText(s1 + "");

		menuItemsoperatorHome = dthBookProviders;
		mThumbIdsfinaloperator=dthBookProvidersImages;
		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome)
				.split(",");
		 MenuArrayAdapter adapter = new MenuArrayAdapter(
		 conthome,menuItemsoperatorHome,
		 mThumbIdsfinaloperator,"");

		grid.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0,
									View arg1, final int pos, long arg3) {
				 selectedoperatornameHome = menuItemsoperatorHome[pos];
				System.out.println("Select Operator is: "
						+ selectedoperatornameHome);
				selectedoperatorshortcd = dthBookProviders[pos];
				String statename = selectedoperatornameHome;
				String statecd = "";

				// Maps the chosen operator to its plan list code
				if (statename.equalsIgnoreCase("AirtelDTH SD")) {
					statecd = "1";
				} else if (statename.equalsIgnoreCase("AirtelDTH HD")) {
					statecd = "2";
				} else if (statename.equalsIgnoreCase("DishTV SD")) {
					statecd = "3";
				} else if (statename.equalsIgnoreCase("DishTV HD")) {
					statecd = "4";
				} else if (statename.equalsIgnoreCase("TataSky SD")) {
					statecd = "5";
				} else if (statename.equalsIgnoreCase("TataSky HD")) {
					statecd = "6";
				} else if (statename.equalsIgnoreCase("VideoconD2H SD")) {
					statecd = "7";
				} else if (statename.equalsIgnoreCase("VideoconD2H HD")) {
					statecd = "8";
				}
				getListDthBookPlansDMR(statecd);

				SharedPreferences.Editor prefEditor = getApplication().getSharedPreferences(
						"mypref", Context.MODE_PRIVATE).edit();
				prefEditor.clear();
				prefEditor.putString("operator", selectedoperatornameHome);

				prefEditor.commit();
			}
		});
	}

	
	/** 
	 * Get the DTH offer listing using webservice
	 */
	protected void getListDthBookPlansDMR(final String serviceId)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View planView = ((LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHome.setContentView(planView);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();
		list_plan = (ListView) viewDialogrHome.findViewById(R.id.list_plan);
		TextView txtHeaderDTH = (TextView) viewDialogrHome.findViewById(R.id.txtHeaderDTH);
		System.out.println("selection is: " + serviceId);
		txtHeaderDTH.setText(selectedoperatornameHome + " Plan list");

		new Thread() { public void run() {
		try
		{
			planListDTH.clear();
			String urlParameters = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID")
			.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN)
			.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO)
			.replaceAll("<comm>", "DSN")
			.replaceAll("<serviceid>", serviceId);
			System.out.println("url==https://payments.example/api/APIAndroid.aspx");
			String serverReply = CustomHttpClient.executeHttpGet("https://payments.example/api/APIAndroid.aspx" + urlParameters);
			System.out.println("dth==" + serverReply);
			// each plan is "name,amount,offer" and plans are separated by "#"
			String plans[] = serverReply.split("#");
			for (int r = 0; r < plans.length - 1; r++)
			{
				String planName = plans[r].substring(0, plans[r].indexOf(",")).trim();
				amt = plans[r].substring(plans[r].indexOf(",") + 1, plans[r].length()).trim();
				String amtOffer[] = amt.replaceAll("", "").split(",");
				System.out.println("Amount: " + amtOffer[0] + ", OfferName:" + amtOffer[1]);
				String planAmount = amtOffer[0];
				String planOffer = amtOffer[1];
				PlanListBean planListBean = new PlanListBean();
				planListBean.setSname(planName);
				planListBean.setSamount(planAmount);
				planListBean.setSoffer(planOffer);
				planListDTH.add(planListBean);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			planListDTH.clear();
		}

		runOnUiThread(new Runnable() { public void run() {
		adapterPlanList = new DthBookPlanListAdapter(HomeScreenActivity.this, planListDTH);
		list_plan.setAdapter(adapterPlanList);
		adapterPlanList.notifyDataSetChanged();
		}});
		}}.start();

		list_plan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				dialogBookForm = new Dialog(HomeScreenActivity.this);
				dialogBookForm.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookForm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View bookView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.dth_request, null);
				dialogBookForm.setContentView(bookView);
				dialogBookForm.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialogBookForm.show();

				EditText edtDTHbookProvider = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookProvider);
				final EditText edtDTHbookSchemeName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookSchemeName);
				final EditText edtDTHbookAmt = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAmt);
				final EditText edtDTHbookOfferName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookOfferName);
				final EditText edtDTHbookName = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookName);
				final EditText edtDTHbookMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookMobile);
				final EditText edtDTHbookAltMobile = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAltMobile);
				final EditText edtDTHbookAddress = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookAddress);
				final EditText edtDTHbookPincode = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookPincode);
				edtDTHbookDOB = (EditText) dialogBookForm.findViewById(R.id.edtDTHbookDOB);
				Button btnRequest = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_REQUEST);
				Button btnCancel = (Button) dialogBookForm.findViewById(R.id.BTN_DTHBOOK_CANCEL);

				String sname = planListDTH.get(position).getSname();
				String samount = planListDTH.get(position).getSamount();
				String soffer = planListDTH.get(position).getSoffer();
				System.out.println("offer name is ==> " + sname);
				System.out.println("offer price is ==> " + samount);
				System.out.println("offer desc. is ==> " + soffer);

				String operator = getApplication().getSharedPreferences("mypref", 0).getString("operator", "");
				System.out.println("Operator. is ==> " + operator);

				edtDTHbookProvider.setText("" + operator);
				edtDTHbookSchemeName.setText("" + sname);
				edtDTHbookAmt.setText("" + samount);
				edtDTHbookOfferName.setText("" + soffer);

				Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
				pYear = c.get(Calendar.YEAR);
				pMonth = c.get(Calendar.MONTH);
				pDay = c.get(Calendar.DAY_OF_MONTH);

				edtDTHbookDOB.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showDialog(1);
					}
				});

				String startDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
				System.out.println("start DTTTTT" + startDate);
				edtDTHbookDOB.setText("" + startDate);

				btnRequest.setOnClickListener(new View.OnClickListener() {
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

						if (namedth.length() <= 1) {
							Toast.makeText(conthome, "Invalid Name.", Toast.LENGTH_LONG).show();
							return;
						}
						if (mobdth.length() != 10) {
							Toast.makeText(conthome, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
							return;
						}
						if (mobaltdth.length() != 10) {
							Toast.makeText(conthome, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
							return;
						}
						if (adddth.length() <= 3) {
							Toast.makeText(conthome, "Invalid Address.", Toast.LENGTH_LONG).show();
							return;
						}
						if (pincode.length() < 6) {
							Toast.makeText(conthome, "Invalid Pincode.", Toast.LENGTH_LONG).show();
							return;
						}

						final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this,
								"Sending Request!!!", "Please Wait...");

						new Thread()
						{
							private Handler grpmessageHandler2 = new Handler()
							{
								@Override
								public void handleMessage(Message msg)
								{
									super.handleMessage(msg);
									if (msg.what == 2)
									{
										String serverReply = msg.getData().getString("text").trim();
										getInfoDialog(serverReply);
									}
									progressDialog.dismiss();
									dialogBookForm.dismiss();
								}
							};

							public void run()
							{
								Message msg = Message.obtain();
								msg.what = 2;
								try
								{
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("ReqMobileno", mobdth));
									nameValuePairs.add(new BasicNameValuePair("AltMobileno", mobaltdth));
									nameValuePairs.add(new BasicNameValuePair("Name", namedth));
									nameValuePairs.add(new BasicNameValuePair("Address", adddth));
									nameValuePairs.add(new BasicNameValuePair("offerddetails", offer));
									nameValuePairs.add(new BasicNameValuePair("Amount", amount));
									nameValuePairs.add(new BasicNameValuePair("SchemeName", dthScheme));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "DTHBook"));
									nameValuePairs.add(new BasicNameValuePair("ServiceId", serviceId));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
									nameValuePairs.add(new BasicNameValuePair("pincode", pincode));
									String serverReply = CustomHttpClient.executeHttpPost("https://payments.example/api/APIAndroid.aspx",
											nameValuePairs);
									System.out.println("url----" + serverReply);
									Bundle bundle = new Bundle();
									bundle.putString("text", serverReply);
									msg.setData(bundle);
								}
								catch (Exception e)
								{
									Bundle bundle = new Bundle();
									bundle.putString("text", "Error");
									msg.setData(bundle);
									e.printStackTrace();
								}
								grpmessageHandler2.sendMessage(msg);
							}
						}.start();
					}
				});

				btnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogBookForm.dismiss();
					}
				});
			}
		});
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		switch (id) {

		case 1:
			System.out.println("=========case dialog start date-------");
			return new DatePickerDialog(this, pDateSetListener, pYear, pMonth,
					pDay);
		}

		return null;
	}
	
	
   private void showChildListPay() 
   {
	   		String url = new String("https://payments.example/api/APIAndroid.aspx");
	   		String urlParameters = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID")
	   		.replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN)
	   		.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
	   		System.out.println(url);
	   		
	   			chldlist.clear();
		   
				 try 
				 { 
					doRequestChildPay(url+urlParameters);
					} catch (Exception e) 
					{
					e.printStackTrace();
				}	   
   }

   private void doRequestChildPay(final String message) throws Exception
   {
       final ProgressDialog progressDialog = new ProgressDialog(this);
       progressDialog.setMessage("Please Wait...");   
       progressDialog.show();		  

       new Thread()
       {  
		     
		     private android.os.Handler grpmessageHandler2 = new android.os.Handler()
		   	 {

	 			@Override
	 			public void handleMessage(Message msg) 
	 			{
	 				super.handleMessage(msg);	 				
	 				switch(msg.what)
	 				{
	 					case 2:
	 						String serverReplyRcv;
	 						

	 						chldlist.clear();

	 						try
	 						{

	 							if (msg.obj instanceof Exception) throw (Exception) msg.obj;
	 							serverReplyRcv = (String) msg.obj;
	 							System.out.println("res=="+serverReplyRcv);
	 							if (serverReplyRcv != null && !serverReplyRcv.equals("")&&serverReplyRcv.contains("#")) 
	 							{//if server response is not empty
	 							
	 								chldlist.clear();
	 								String charr[] = serverReplyRcv.split("#");
	 								System.out.println("charr.length=="+charr.length);
	 								String phoneno1,chname="";
	 								String chbal="";
	 								for (int r = 0; r < charr.length - 1; r++) 
	 								{
	 									String charr1[] = charr[r].split(",");
	 									if (charr1.length == 3) 
	 									{

	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										chbal=charr1[2].trim();

	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										childNameBean.setChbal(""+chbal);
	 									
	 											
	 										chldlist.add(childNameBean);
	 									} 
	 									else if (charr1.length == 2) 
	 									{
	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										
	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										chbal="0";
	 										childNameBean.setChbal(""+chbal);
	 										
	 										
	 										chldlist.add(childNameBean);
	 									}

	 								}//end for
	 							}//end if	
	 						}
	 						catch(Exception e)
	 						{
	 							e.printStackTrace();
	 						}

							progressDialog.dismiss();	
		                	 
		                	 if(chldlist.size()>0){
		                		 
				     			Collections.sort(chldlist,new Comparator<ChildNameBean>() {
				     				public int compare(ChildNameBean arg0, ChildNameBean arg1) {

				     					return arg0.getName1().compareToIgnoreCase(arg1.getName1());
				     				}

				     			});
				     			
				     			Dialog dialog = new Dialog(HomeScreenActivity.this);
				     			dialog.getWindow();
				     			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				     			dialog.setContentView(R.layout.contactsearchrecharge);
				     			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				     			ListView lstView = (ListView) dialog.findViewById(R.id.ListView01);
			                	EditText SearchEditText = (EditText) dialog.findViewById(R.id.EditText01);
			                	
			                	final TansAdapter2Pay adapter = new TansAdapter2Pay(HomeScreenActivity.this,chldlist,chldlist,dialog);

			                	lstView.setAdapter(adapter);
			                	adapter.notifyDataSetChanged();
			                	SearchEditText.addTextChangedListener(new TextWatcher() {
			            			public void afterTextChanged(Editable s) {
			            			}

			            			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			            			}

			            			public void onTextChanged(CharSequence s, int start,int before, int count) {
			            				
			            				adapter.getFilter().filter(s);
			            					
			            				
			            			}
			            		});

		                	
		                	dialog.show();
		                	 }
		                	 else{
									getInfoDialog("Child not available.");
								}
	 			}//end switch
	 		  }//end handle message
	 
	 		 };//end handler
	 		
	 		  public void run()
	 		  {   

	 			   int n=0;
	 			   while(n < 300)
	 			   {
	 				   try 
	 				   {
	 					   sleep(100);
	 					   n=n+100;
	 				   } catch (InterruptedException e) 
	 				   {
	 					   e.printStackTrace();
	 					   break;
	 				   }
	 			   }
	 		   
	 			   Message msg = Message.obtain();
	 			   msg.what = 2;

	 			   Bundle bundle = new Bundle();
	 			   bundle.putString("text", "done");
	 			   msg.setData(bundle);
	 			   try { msg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { msg.obj = e; }
	 			   grpmessageHandler2.sendMessage(msg);
	 		  }
	   	     }.start();

   }

   private void showChildList() {

		String url  = new String("https://payments.example/api/APIAndroid.aspx");
		String urlParameters = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID")
		.replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN)
		.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		System.out.println(url);

		chldlist.clear();

		try 
		{ 
			doRequestChild(url+urlParameters);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}	   
   } 

   private void doRequestChild(final String message) throws Exception
   {
	   final ProgressDialog progressDialog = new ProgressDialog(this);
	   progressDialog.setMessage("Please Wait...");   
	   progressDialog.show();		  

	   new Thread()
	   {  
		     private android.os.Handler grpmessageHandler2 = new android.os.Handler()
		   	 {

	 			@Override
	 			public void handleMessage(Message msg) 
	 			{
	 				super.handleMessage(msg);	 				
	 				switch(msg.what)
	 				{
	 					case 2:
	 						String serverReplyRcv;
	 						

	 						chldlist.clear();

	 						try
	 						{

	 							if (msg.obj instanceof Exception) throw (Exception) msg.obj;
	 							serverReplyRcv = (String) msg.obj;
	 							System.out.println("res=="+serverReplyRcv);
	 							if (serverReplyRcv != null && !serverReplyRcv.equals("")&&serverReplyRcv.contains("#")) 
	 							{//if server response is not empty
	 							
	 								chldlist.clear();
	 								String charr[] = serverReplyRcv.split("#");
	 								System.out.println("charr.length=="+charr.length);
	 								String phoneno1,chname="";
	 								String chbal="";
	 								for (int r = 0; r < charr.length - 1; r++) 
	 								{
	 									String charr1[] = charr[r].split(",");
	 									if (charr1.length == 3) 
	 									{

	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										chbal=charr1[2].trim();

	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										childNameBean.setChbal(""+chbal);
	 									
	 											
	 										chldlist.add(childNameBean);
	 									} 
	 									else if (charr1.length == 2) 
	 									{
	 										chname=charr1[0].trim();
	 										phoneno1 = charr1[1].trim();
	 										
	 										System.out.println(chname+"="+phoneno1);
	 										ChildNameBean childNameBean = new ChildNameBean();
	 										childNameBean.setName1(chname);
	 										childNameBean.setPhoneNo1(phoneno1);

	 										chbal="0";
	 										childNameBean.setChbal(""+chbal);
	 										
	 										
	 										chldlist.add(childNameBean);
	 									}

	 								}//end for
	 							}//end if	
	 						}
	 						catch(Exception e)
	 						{
	 							e.printStackTrace();
	 						}

							progressDialog.dismiss();	
		                	 
		                	 if(chldlist.size()>0){
		                		 
				     			Collections.sort(chldlist,new Comparator<ChildNameBean>() {
				     				public int compare(ChildNameBean arg0, ChildNameBean arg1) {

				     					return arg0.getName1().compareToIgnoreCase(arg1.getName1());
				     				}

				     			});
				     			
				     			Dialog dialog = new Dialog(HomeScreenActivity.this);
				     			dialog.getWindow();
				     			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				     			dialog.setContentView(R.layout.contactsearchrecharge);
				     			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
				     			ListView lstView = (ListView) dialog.findViewById(R.id.ListView01);
			                	EditText SearchEditText = (EditText) dialog.findViewById(R.id.EditText01);
			                	
			                	final TansAdapter2 adapter = new TansAdapter2(HomeScreenActivity.this,chldlist,chldlist,dialog);

			                	lstView.setAdapter(adapter);
			                	adapter.notifyDataSetChanged();
			                	SearchEditText.addTextChangedListener(new TextWatcher() {
			            			public void afterTextChanged(Editable s) {
			            			}

			            			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			            			}

			            			public void onTextChanged(CharSequence s, int start,int before, int count) {
			            				
			            				adapter.getFilter().filter(s);
			            					
			            				
			            			}
			            		});

		                	
		                	dialog.show();
		                	 }
		                	 else{
									getInfoDialog("Child not available.");
								}
	 			}//end switch
	 		  }//end handle message
	 
	 		 };//end handler
	 		
	 		  public void run()
	 		  {   

	 			   int n=0;
	 			   while(n < 300)
	 			   {
	 				   try 
	 				   {
	 					   sleep(100);
	 					   n=n+100;
	 				   } catch (InterruptedException e) 
	 				   {
	 					   e.printStackTrace();
	 					   break;
	 				   }
	 			   }
	 		   
	 			   Message msg = Message.obtain();
	 			   msg.what = 2;

	 			   Bundle bundle = new Bundle();
	 			   bundle.putString("text", "done");
	 			   msg.setData(bundle);
	 			   try { msg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { msg.obj = e; }
	 			   grpmessageHandler2.sendMessage(msg);
	 		  }
	   	     }.start();

   }

	protected void AboutUs() {
		Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(layoutInflater.inflate(R.layout.aboutuspopup, null));
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		dialog.show();
	}

	protected void Balancecode() {
		Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(layoutInflater.inflate(R.layout.balancecode, null));
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		dialog.show();
	}
	
	@Override
	protected void Reports() {
		final Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);  
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
   		View mymenu =  layoutInflater.inflate(R.layout.activity_reports, null);
   		dialog.setContentView(mymenu);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 
				WindowManager.LayoutParams.MATCH_PARENT);
   		RelativeLayout relDailyStatement = (RelativeLayout)dialog.findViewById(R.id.relDailyStatement);
   		RelativeLayout relStatementReport = (RelativeLayout)dialog.findViewById(R.id.relStatementReport);
   		RelativeLayout relRechargeReport = (RelativeLayout)dialog.findViewById(R.id.relRechargeReport);
   		RelativeLayout relCreditReport = (RelativeLayout)dialog.findViewById(R.id.relCreditReport);
   		RelativeLayout relDebitReport = (RelativeLayout)dialog.findViewById(R.id.relDebitReport);
   		RelativeLayout relRrfundReport = (RelativeLayout)dialog.findViewById(R.id.relRrfundReport);
   		final RelativeLayout relCommisionReport = (RelativeLayout)dialog.findViewById(R.id.relCommisionReport);
   		final RelativeLayout relCommisionReportrecharge = (RelativeLayout)dialog.findViewById(R.id.relCommisionReportrecharge);
   		
   		
   		relCommisionReportrecharge.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final Dialog dialog = new Dialog(HomeScreenActivity.this);
				dialog.getWindow();  
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreport);
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);
				final Button button = (Button) dialog.findViewById(R.id.btnSubmit);
				final TextView textttlrechamt = (TextView) dialog.findViewById(R.id.textttlrechamt);
				final TextView textttlcommamt = (TextView) dialog.findViewById(R.id.textttlcommamt);
				
				textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
				textttlcommamt.setText("Total Commission Amount : Rs.0.00");
				edtStartDT = (EditText)dialog.findViewById(R.id.edtStartDT);
				final Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
				
				edtStartDT.setText(new StringBuilder().append(arrMonth[mMonth]).append("-").append(arrDay[mDay-1])
						.append("-").append(mYear));
		
				edtStartDT.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DatePickerDialog dpg = new DatePickerDialog(HomeScreenActivity.this, datePickerListener, mYear, mMonth, mDay);
						dpg.show();
					}
				});
				
				
				button.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						textttlrechamt.setText("Total Recharge Amount : Rs.0.00");
						textttlcommamt.setText("Total Commission Amount : Rs.0.00");
						
						String strStartDT = edtStartDT.getText().toString()
								.trim();
						
						
						if(strStartDT.length()!=10) {
							Toast.makeText(HomeScreenActivity.this, "Invalid Date.",
									Toast.LENGTH_LONG).show();
							return;
						}
					
						final String urlsms = "https://topup-service.example/ReCharge/AndroidApi.asmx/DateWiseCommission?MobileNo=<mobile_number>&PinNo=<pinnumber>&Date=<dt1>";
						final String dt1 = strStartDT;
						final String fnlurl = new String(urlsms).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)
								.replaceAll("<dt1>", Uri.encode(dt1))+"&balance=";
		
						final ProgressDialog progDailog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!",
		                        "Please Wait...");
		                new Thread() {
		                        public void run() {
		                                try {
		                                        sleep(300);
		                                } catch (InterruptedException e) {
		                                        e.printStackTrace();
		                                }
		                                Message msg = Message.obtain();
		                                msg.what = 2;
		                                Bundle bun = new Bundle();
		                                bun.putString("text", "done");
		                                msg.setData(bun);
		                                try { msg.obj = CustomHttpClient.executeHttpGet(fnlurl); } catch (Exception e) { msg.obj = e; }
		                                grpmessageHandler2.sendMessage(msg);
		                        }

		                        // Shows the report the thread fetched after the short delay
		                        private Handler grpmessageHandler2 = new Handler() {
		                                @Override
		                                public void handleMessage(Message msg) {
		                                        super.handleMessage(msg);
	                                        
		                                        String responsevalue = "";
		                                        if (msg.what == 2) {
		                                                try {
		                                                    if (msg.obj instanceof Exception) throw (Exception) msg.obj;
		                                                    responsevalue = (String) msg.obj;
		                                                	System.out.println(responsevalue);
		                                                } catch (Exception e) {
		                                                        e.printStackTrace();
		                                                }
		                                        	
		                                        		List<String> al = new ArrayList<String>();
		                                        		double ttlrechamt = 0.0;
		                                        		double ttlcommamt = 0.0;

		                                        		if (responsevalue != null && !responsevalue.equals("")) {
		                                                	try {
		                                                	    
		                                                		
		              		                                     responsevalue = "[" + responsevalue + "]";
		              		                                     JSONArray arrres = new JSONArray(responsevalue);
		              		                                    
		              		                                      
		              		                                     String Status = "", Data = "", Message = "";
		              		                                     
		              		                                        for (int z = 0; z < arrres.length(); z++) {
		              		                                        	JSONObject objJson = arrres.getJSONObject(z);

		              		                                        	Status = objJson.getString("Status").trim();
		              		                                        	Message = objJson.getString("Message").trim();
		              		                                        	Data = objJson.getString("Data").trim();
		              		                                        }               
		              		                                        
		              		                                     
		              		                                        if( Status.equalsIgnoreCase("True") ) {
		              		                                            
		              		                                            al.clear();
		              		                                                
		              		                                                JSONArray jslst = new JSONArray(Data);
		              		                                                int i;
		              	                                                for(i=0;i<jslst.length();i++){
		              	                                        
		              	                                                    JSONObject obj = jslst.getJSONObject(i);

		              	                                                    StringBuilder sb = new StringBuilder();
		              	                                                    		
		              	                                                    String ServiceName = obj.getString("ServiceName").trim();
		              	                                                    String RechargeAmount = obj.getString("RechargeAmount").trim();
		              	                                                    String Commission = obj.getString("Commission").trim();

		              	                                                    try{
		              	                                                    	
		              	                                                    	if(RechargeAmount.length()>0)
		              	                                                    		ttlrechamt = ttlrechamt + Double.parseDouble(RechargeAmount);
		              	                                                    	
		              	                                                    	if(Commission.length()>0)
		              	                                                    		ttlcommamt = ttlcommamt + Double.parseDouble(Commission);
		              	                                                    	
		              	                                                    }catch(Exception e){
		              	                                                    	
		              	                                                    }

		              	                                                    sb.append("ServiceName : " + ServiceName.trim());
		              	                                                    sb.append("\n");
		              	                                                    sb.append("RechargeAmount : Rs." + RechargeAmount.trim());
		              	                                                    sb.append("\n");
		              	                                                    sb.append("Commission : Rs." + Commission.trim());
		              	                                                    
		              	                                                    al.add("" + sb.toString());

		              	                                        		}      

		              		                                        }else {
		              		                                            
		              		                                        	
		              		                                        	al.clear();
		              		                                            Toast.makeText(
		              		                                            		HomeScreenActivity.this,
		              		                                                    "" + Message	,Toast.LENGTH_LONG).show();
		              		                                            
		              		                                        }	                                                		
		                                                		
		                                                	}catch (Exception e) {
		                                                		al.clear();
		                                                	}	
		                                        		}
		                                            	
		                                        		if(al.size() <= 0){
		                                        			getInfoDialog("Commission Report not available.");
		                                        		}
		                                        			
		                                        		textttlrechamt.setText("Total Recharge Amount : Rs." + ttlrechamt);
			                          						textttlcommamt.setText("Total Commission Amount : Rs." + ttlcommamt);
		                          							
		                          				
		                          			final ArrayAdapter<String> aa = new ArrayAdapter<String>(HomeScreenActivity.this, R.layout.crdrrow, al);
		                          			
		                          			ListViewcrdr.setAdapter(aa);
		                          			aa.notifyDataSetChanged();
		                                        progDailog.dismiss();

		                                        }                                                                                                                                                                                              
		                                }
		                        };

		                }.start();
								
						
						
					}
				});
				
				dialog.show();
				
			}
		});
   		
   		relCommisionReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final Dialog dialog = new Dialog(HomeScreenActivity.this);
				dialog.getWindow();  
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.fragment_commreportsimple);
				dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT);
				dialog.setCancelable(true);
				final ListView ListViewcrdr = (ListView) dialog.findViewById(R.id.ListViewCrDr);
								
                final String urlsms = "https://topup-service.example/ReCharge/AndroidApi.asmx/CommissionList?MobileNo=<mobile_number>&PinNo=<pinnumber>";
				final String fnlurl = new String(urlsms).replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO)	+"&balance=";

				final ProgressDialog progDailog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!",
                        "Please Wait...");
				
                new Thread() {
                        public void run() {
                                try {
                                        sleep(300);
                                } catch (InterruptedException e) {
                                        e.printStackTrace();
                                }
                                Message msg = Message.obtain();
                                msg.what = 2;
                                Bundle bun = new Bundle();
                                bun.putString("text", "done");
                                msg.setData(bun);
                                try { msg.obj = CustomHttpClient.executeHttpGet(fnlurl); } catch (Exception e) { msg.obj = e; }
                                grpmessageHandler2.sendMessage(msg);
                        }

                        // Shows the commission list the thread fetched after the short delay
                        private Handler grpmessageHandler2 = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                        super.handleMessage(msg);

                                        String responsevalue = "";
                                        if (msg.what == 2) {
                                                try {
                                                    if (msg.obj instanceof Exception) throw (Exception) msg.obj;
                                                    responsevalue = (String) msg.obj;
                                                	System.out.println(responsevalue);
                                                } catch (Exception e) {
                                                        e.printStackTrace();
                                                }
                                        	
                                        		List<String> al = new ArrayList<String>();
                                        		
                                        		if (responsevalue != null && !responsevalue.equals("")) {
                                                	try {
                                                	    
                                                		
              		                                     responsevalue = "[" + responsevalue + "]";
              		                                     JSONArray arrres = new JSONArray(responsevalue);
              		                                    
              		                                      
              		                                     String Status = "", Data = "", Message = "";
              		                                     
              		                                        for (int z = 0; z < arrres.length(); z++) {
              		                                        	JSONObject objJson = arrres.getJSONObject(z);

              		                                        	Status = objJson.getString("Status").trim();
              		                                        	Message = objJson.getString("Message").trim();
              		                                        	Data = objJson.getString("Data").trim();
              		                                        }               
              		                                        
              		                                     
              		                                        if( Status.equalsIgnoreCase("True") ) {
              		                                            
              		                                            al.clear();
              		                                                
              		                                                JSONArray jslst = new JSONArray(Data);
              		                                                int i;
              	                                                for(i=0;i<jslst.length();i++){
              	                                        
              	                                                    JSONObject obj = jslst.getJSONObject(i);

              	                                                    String ServiceName = obj.getString("ServiceName").trim();
              	                                                    String Commission = obj.getString("Commission").trim();

              	                                                    String temp = ServiceName.trim() + " (" + Commission.trim() + " %)";
              	                                                  
              	                                                    al.add("" + temp);

                                                        		}      

              		                                        }else {
              		                                            
              		                                        	
              		                                        	al.clear();
              		                                            Toast.makeText(
                                                        		HomeScreenActivity.this,
                                                                "" + Message	,Toast.LENGTH_LONG).show();
              		                                            
              		                                        }	                                                		
                                                		
                                                	}catch (Exception e) {
                                                		al.clear();
                                                	}	
                                        		}
                                            	
                                        		if(al.size() <= 0){
                                        			getInfoDialog("Commission Report not available.");
                                        		}
                                        			
                          								
                          							
                          						final ArrayAdapter<String> aa = new ArrayAdapter<String>(HomeScreenActivity.this, R.layout.crdrrow, al);
                          			
                                        
                          						ListViewcrdr.setAdapter(aa);
                          						aa.notifyDataSetChanged();
                                        progDailog.dismiss();

                                        }
                                }
                        };

                }.start();
				
				dialog.show();
				
			}
		});
   		
   		relCreditReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,CreditReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});

   		relDebitReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,DebitReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relRrfundReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,RefundReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		
   		relDailyStatement.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,DailyStatementReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relDailyStatement.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,DailyStatementReportsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relStatementReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,StatementReportActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		relRechargeReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HomeScreenActivity.this.finish();
				Intent intent = new Intent(HomeScreenActivity.this,RechargeReportActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				
			}
		});
   		
   		
		dialog.show();
	}

	protected void postPaidBookMethod() {
		final Dialog viewDialog112 = new Dialog(this);

		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View mLayout = inflater.inflate(R.layout.postpaid_req_form, null);
		viewDialog112.setContentView(mLayout);
		viewDialog112.getWindow().setLayout(
				android.view.WindowManager.LayoutParams.FILL_PARENT,
				android.view.WindowManager.LayoutParams.FILL_PARENT);

		// make it visible
		viewDialog112.show();

		final EditText edtpostname = (EditText) mLayout
				.findViewById(R.id.edtpostname);

		final EditText edtpostmob = (EditText) mLayout
				.findViewById(R.id.edtpostmob);

		final EditText edtpostaltmob = (EditText) mLayout
				.findViewById(R.id.edtpostaltmob);
		
		final Spinner spinppprovider = (Spinner) mLayout
				.findViewById(R.id.spinppprovider);
		
		final EditText edtpostamount = (EditText) mLayout
				.findViewById(R.id.edtpostamount);
		
		final EditText edtpostaddress = (EditText) mLayout
				.findViewById(R.id.edtpostaddress);
		
		final EditText edtpincode = (EditText) mLayout
				.findViewById(R.id.edtpincode);
		

		Button BTN_DTHreq = (Button) mLayout.findViewById(R.id.BTN_DTHreq);
		Button BTN_DTH_CANCEL = (Button) mLayout
				.findViewById(R.id.BTN_DTH_CANCEL);
		
		listpostpaid.clear();
		
		try {
			String url;
			url = new String("https://mobile-api.example/ReCharge/APIAndroid.aspx");

			String response = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID"
					
					.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN )
					.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
					.replaceAll("<comm>", "PSM"));
			
			// the query carries the PIN, so only the base address is logged
			System.out.println("url=="+url);
			
			String res = CustomHttpClient.executeHttpGet(url + response);
			System.out.println("dth=="+res);
			// entries are "id,name" separated by '#'
			String[] account = res.split("#");
			for (int i = 0; i < account.length - 1; i++) {
				String pid = account[i].substring(0, account[i].indexOf(",")).trim();
				String pname = account[i].substring(account[i].indexOf(",") + 1, account[i].length()).trim();

				PostpaidBean pbn = new PostpaidBean();
				pbn.setPid(pid);
				pbn.setPname(pname);
				listpostpaid.add(pbn);

			}

		} catch (Exception e) {
			e.printStackTrace();
			listpostpaid.clear();
		}
		PostpaidAdapter adapter = new PostpaidAdapter(HomeScreenActivity.this, android.R.layout.simple_spinner_item, listpostpaid);
		spinppprovider.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		

		BTN_DTH_CANCEL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();

			}
		});

		
		BTN_DTHreq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String testname = edtpostname.getText().toString().trim();
				String testmobno = edtpostmob.getText().toString().trim();
				String testmobnoalt =edtpostaltmob.getText().toString().trim();
				String testamt = edtpostamount.getText().toString().trim();
				String testaddress = edtpostaddress.getText().toString().trim();
				String testpincode = edtpincode.getText().toString().trim();

				
				
				
				if (testname.length() <= 1) {
					Toast.makeText(conthome, "Invalid Name.", Toast.LENGTH_LONG).show();
					return;
				}

				if (testmobno.length() != 10) {
					Toast.makeText(conthome, "Invalid Mobile No.",Toast.LENGTH_LONG).show();
					return;
				}
				if (testmobnoalt.length() != 10) {
					Toast.makeText(conthome, "Invalid Alternate Mobile No.",Toast.LENGTH_LONG).show();
					return;
				}
				
				

				if (testamt.length() <=1) {
					Toast.makeText(conthome, "Invalid Amount.",Toast.LENGTH_LONG).show();
					return;
				}
				
				
				if (testaddress.length() <=3) {
					Toast.makeText(conthome, "Invalid Address.",Toast.LENGTH_LONG).show();
					return;
				}
				 
				if (testpincode.length() < 6) {
					Toast.makeText(conthome, "Invalid Pincode.",Toast.LENGTH_LONG).show();
					return;
				}
				
				
				
				if (listpostpaid.size() <= 0) {
					Toast.makeText(conthome, "DTH Providers not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					return;
				}
				int positionpp = spinppprovider.getSelectedItemPosition();
				final String postpaidcode=listpostpaid.get(positionpp).getPid();
				
				
				final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");

				new Thread() {

					private Handler grpmessageHandler2 = new Handler() {

						public void handleMessage(Message msg) {
							
							super.handleMessage(msg);
							if (msg.what == 2) {

								Bundle resb = msg.getData();
								String resnew = resb.getString("text");
								
										resnew=resnew.trim();
										getInfoDialog(resnew);
							}
							progressDialog.dismiss();
							viewDialog112.dismiss();

						}
					};

					public void run() {

						Message mgsObj = Message.obtain();
						mgsObj.what=2;
						try {

							ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>(1);

							pairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
							pairs.add(new BasicNameValuePair("CustMobileno",testmobno));
							pairs.add(new BasicNameValuePair("AltMobileno",testmobnoalt));
							pairs.add(new BasicNameValuePair("Name",testname));
							pairs.add(new BasicNameValuePair("Address",testaddress));
							pairs.add(new BasicNameValuePair("Amount",testamt));
							pairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
							pairs.add(new BasicNameValuePair("Cmd","PPBook"));
							pairs.add(new BasicNameValuePair("ServiceId",postpaidcode));
							pairs.add(new BasicNameValuePair("source","ANDROID"));
							pairs.add(new BasicNameValuePair("pincode",testpincode));
							
							
							String resnew = CustomHttpClient.executeHttpPost("https://mobile-api.example/ReCharge/APIAndroid.aspx", pairs);

							
							Bundle bun = new Bundle();
							bun.putString("text", resnew);
							mgsObj.setData(bun);
						} catch (Exception e) {
							
							Bundle bun = new Bundle();
							bun.putString("text","Error");
							mgsObj.setData(bun);
							e.printStackTrace();
						}
						grpmessageHandler2.sendMessage(mgsObj);
					}
				}.start();
				
				
				
				
				
				

			}
		});

	}

	
	
	private void updatenews() {
		
		// Off the UI thread, on the serial executor so that onResume's DownloadNews (queued after it) still shows last.
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() { public void run() {
		String news = "";
		String urlnew ="news "+ AppUtils.RECHARGE_REQUEST_PIN;
		
		String urlnew1 = "https://mobile-api.example/ReCharge/APIs.aspx?"+new String("Mob=<mobile_number>&message=<message>&source=ANDROID").replaceAll("<message>", URLEncoder.encode(urlnew)).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
		try {
			
			news = CustomHttpClient.executeHttpGet(urlnew1);
		} catch (Exception e) {
			e.printStackTrace();
			news = "";
		}
		
		final String res = news.toString();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(conthome);
		SharedPreferences.Editor spe = sp.edit();
		spe.putString("newmsg",res);
		spe.commit();

		System.out.println("res=" + res);
		runOnUiThread(new Runnable() { public void run() {
		textViewnews.setText(res + "                    " + res + "                    " + res + "                    " + res);
		}});
		}});
	}

	
	
	protected void payReqMethod() {
		final Dialog viewDialog112 = new Dialog(this);

		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
		                                   WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View mLayout = inflater.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(mLayout);
		viewDialog112.getWindow().setLayout(android.view.WindowManager.LayoutParams.FILL_PARENT, android.view.WindowManager.LayoutParams.FILL_PARENT);

		final Spinner spinbanknam = (Spinner) mLayout.findViewById(R.id.spinbanknam);
		
		final EditText edtprbank = (EditText) mLayout.findViewById(R.id.edtprbank);

		final EditText edtpraccno = (EditText) mLayout.findViewById(R.id.edtpraccno);

		final EditText edtprutrref = (EditText) mLayout.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) mLayout.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) mLayout.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) mLayout.findViewById(R.id.edtprremark);
		final TextView textutrref=(TextView) mLayout.findViewById(R.id.textutrref);

		
		Button BTN_OK111 = (Button) mLayout.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) mLayout.findViewById(R.id.BTN_CANCEL111);
		// make it visible
		viewDialog112.show();

		listdp.clear();
		
		new Thread() { public void run() {
		// The banks reach listdp on the UI thread together with the adapter, so the form's
		// listeners never see banks that the spinner does not have yet.
		final ArrayList<DthPayBean> banks = new ArrayList<DthPayBean>();
		try {
			String url;
			url = new String("https://mobile-api.example/ReCharge/APIAndroid.aspx");

			String response = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID"
					
					.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN )
					.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
					.replaceAll("<comm>", "BNM"));
			
			// the query carries the PIN, so only the base address is logged
			System.out.println("url=="+url);
			
			String res = CustomHttpClient.executeHttpGet(url + response);
			System.out.println("dth=="+res);
			// entries are "id,name" separated by '#'
			String[] account = res.split("#");
			for (int i = 0; i < account.length - 1; i++) {
				String pid = account[i].substring(0, account[i].indexOf(",")).trim();// bank_id
				String pname = account[i].substring(account[i].indexOf(",") + 1, account[i].length()).trim();// bank_names

				DthPayBean pbn = new DthPayBean();
				pbn.setDpid(pid);
				pbn.setDpname(pname);
				banks.add(pbn);

			}

		} catch (Exception e) {
			e.printStackTrace();
			banks.clear();
		}
		runOnUiThread(new Runnable() { public void run() {
		listdp.addAll(banks);
		DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivity.this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		}});
		}}.start();
		
		
		
		BTN_CANCEL111.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				
				
				
				if(listdp.size()>0){
					int positionpaytyp = spinprpaytype.getSelectedItemPosition();
					// for pay types 0 and 5 the bank entry is "bank name - account no"
					if(positionpaytyp==0 || positionpaytyp==5){
						String nam=listdp.get(position).getDpname().trim();
						String nam1="";
						String nam2="";
						if(nam.contains("-")){
							nam1=nam.substring(0, nam.lastIndexOf("-")).trim();
							nam2=nam.substring(nam.lastIndexOf("-")+1 ,nam.length()).trim();
							
							edtprbank.setText(""+nam1);
							edtpraccno.setText(""+nam2);
						}else{
							edtprbank.setText("");
							edtpraccno.setText("");
						
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}else{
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
		
		
		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if(position==0 || position ==5){
					if(listdp.size()>0){
						
						int positionbank = spinbanknam.getSelectedItemPosition();
					String nam=listdp.get(positionbank).getDpname().trim();
					String nam1="";
					String nam2="";
					if(nam.contains("-")){
						nam1=nam.substring(0, nam.lastIndexOf("-")).trim();
						nam2=nam.substring(nam.lastIndexOf("-")+1 ,nam.length()).trim();
						
						edtprbank.setText(""+nam1);
						edtpraccno.setText(""+nam2);
					}else{
						edtprbank.setText("");
						edtpraccno.setText("");
					
					}}
					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}else{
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

		
		BTN_OK111.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String testbnk = edtprbank.getText().toString().trim();
				String testacno = edtpraccno.getText().toString().trim();
				String testutr = edtprutrref.getText().toString().trim();
				String testamount = edtpramnt.getText().toString().trim();
				String testrmar = edtprremark.getText().toString().trim();
				String paytyp=spinprpaytype.getSelectedItem().toString().trim();

				
				if (testamount.length() <= 0) {
					Toast.makeText(conthome, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
					return;
				}
				
				if (Double.parseDouble(testamount) <=0) {
					Toast.makeText(conthome, "Amount should not be less then 0.",Toast.LENGTH_LONG).show();
					return;
				}
				
				if (testbnk.length() <= 1) {
					Toast.makeText(conthome, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
					return;
				}
				if (testutr.length() <= 1) {
					Toast.makeText(conthome, "Please enter valid UTF/REF No.",Toast.LENGTH_LONG).show();
					return;
				}
				if (testacno.length() <= 1) {
					Toast.makeText(conthome, "Please enter valid Account No.",Toast.LENGTH_LONG).show();
					return;
				}
				
				final String testremark = testrmar.length() <= 0 ? "NA" : testrmar;
				
				
				if (listdp.size() <= 0) {
					Toast.makeText(conthome, "Bank Name not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					return;
				}
				int positionbn = spinbanknam.getSelectedItemPosition();
				final String paybnm=listdp.get(positionbn).getDpname().trim();

				final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");

				new Thread() {

					private Handler grpmessageHandler2 = new Handler() {

						public void handleMessage(Message msg) {
							
							super.handleMessage(msg);
							if (msg.what == 2) {

								Bundle resb = msg.getData();
								String resnew1 = resb.getString("text");
								
										resnew1=resnew1.trim();
										getInfoDialog(resnew1);
							}
							progressDialog.dismiss();
							viewDialog112.dismiss();

						}
					};

					public void run() {

						Message mgsObj = Message.obtain();
						mgsObj.what=2;
						try {

							ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>(1);

							pairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
							pairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
							pairs.add(new BasicNameValuePair("Cmd","PayReq"));
							pairs.add(new BasicNameValuePair("Amount",testamount));
							pairs.add(new BasicNameValuePair("PBank",paybnm));
							pairs.add(new BasicNameValuePair("CBank",testbnk));
							pairs.add(new BasicNameValuePair("CAC",testacno));
							pairs.add(new BasicNameValuePair("TID",testutr));
							pairs.add(new BasicNameValuePair("PType",paytyp));
							pairs.add(new BasicNameValuePair("Remark",testremark));
							pairs.add(new BasicNameValuePair("source","ANDROID"));
							
							String resnew1 = CustomHttpClient.executeHttpPost("https://mobile-api.example/ReCharge/APIAndroid.aspx", pairs);

							
							Bundle bun = new Bundle();
							bun.putString("text", resnew1);
							mgsObj.setData(bun);
						} catch (Exception e) {
							
							Bundle bun = new Bundle();
							bun.putString("text","Error");
							mgsObj.setData(bun);
							e.printStackTrace();
						}
						grpmessageHandler2.sendMessage(mgsObj);
					}
				}.start();
				
				

			}
		});
	}	
	
	
	protected void onResume() {
	super.onResume();
	
	final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	String utype=sp.getString("ut_type", "Unknown");
	String uname=sp.getString("un_name", "Unknown");

	

	textViewnews.setVisibility(View.VISIBLE);
	
	if(utype.equalsIgnoreCase("FOS")){
		menuItemsHome =defaultFOSGPRS;
		mThumbIdsfinal=mThumbIdsFOS;
		menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
	}else if(utype.toLowerCase().equalsIgnoreCase("dealer") || utype.toLowerCase().equalsIgnoreCase("retailer") || utype.toLowerCase().equalsIgnoreCase("user"))
	{
		menuItemsHome =defaultMenuItemsGPRSusr;
		mThumbIdsfinal=mThumbIds2usr;
		menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
	}
	
	else{
		menuItemsHome =defaultMenuItemsGPRS;
		mThumbIdsfinal=mThumbIds2;
		menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
	}
	
	
	
	linlaybottombalance.setVisibility(View.VISIBLE);
	textusertype.setText(""+utype);
	textusername.setText(""+uname);
	balanceMethod();
	
	
	
	textViewnews.setSelected(true);
	textViewnews.setSingleLine(true);
	textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	textViewnews.setHorizontallyScrolling(true);
	textViewnews.setFocusableInTouchMode(true);
    textViewnews.setMarqueeRepeatLimit(-1);
	
	String urlnew ="news "+ AppUtils.RECHARGE_REQUEST_PIN;
	
	String urlnew1 = "https://mobile-api.example/ReCharge/APIs.aspx?"+new String("Mob=<mobile_number>&message=<message>&source=ANDROID").replaceAll("<message>", URLEncoder.encode(urlnew)).replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
	new DownloadNews().execute(urlnew1);

	
	
	
	System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);
	
				
				 MenuArrayAdapter adapter = new MenuArrayAdapter( HomeScreenActivity.this.getApplicationContext(), menuItemsHome, mThumbIdsfinal , "");
				 gv.setAdapter(adapter);
				 adapter.notifyDataSetChanged();
			        
	
	
}

	private void balanceMethod() 
	{
		//============Method Check Balance========
		String message="Bal"+" "+AppUtils.RECHARGE_REQUEST_PIN;

		String url1 = new String("https://topup-api.example/ReCharge/APIs.aspx?");
		String urlParameters = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
		urlParameters=urlParameters.replaceAll("<message>", URLEncoder.encode(message));
		urlParameters=urlParameters.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

		url1=url1+urlParameters;
		new DownloadBal().execute(url1);

	}

	@Override
	protected void bankMethod()
	{
		Dialog dialogbank = new Dialog(this);
		dialogbank.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogbank.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dialogbank.setContentView(inflater.inflate(R.layout.bankdetails, null));
		dialogbank.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		dialogbank.show();
	}

	@Override
	public void onBackPressed()
	{
		finish();
		startActivity(new Intent(this, LoginActivity.class));
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
	}

	private void masterDistributorForm(int position, String namemenu, String posi)
	{
		myDialog = getMyDialogHome(position, namemenu, posi);

		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_TEXT);

		TableRow tableRow1my = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("User Name");
		tableRow1my.addView(editText1);

		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters( new InputFilter[] {new InputFilterMinMaxLength(0,10)});

		TableRow tableRow2my = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Mobile No");
		tableRow2my.addView(editText2);

		myDialog.show();
	}

	protected void methodOperatorSelectHomeDMRExp(final int indexx, final String menuname)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialoglayout);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		TextView texttitleoperator = (TextView)dialoglayout.findViewById(R.id.texttitleoperator);
		GridView gridoperator= (GridView) dialoglayout.findViewById(R.id.gridoperator);

		texttitleoperator.setText(menuname);

		menuItemsoperatorHome=expmobileProviderArray;
		mThumbIdsfinaloperator=expmobileProviderArrayImages;
		menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");

		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, menuItemsoperatorHome,mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id)
			{
				selectedoperatornameHome=menuItemsoperatorHome[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);

				final String posi=expmobileProviderArray[position];
				selectedoperatorshortcd=expmobileProviderArray[position];
				final String operatorofr=expmobileProviderArrayroffer[position];
				final String operatorplan=expmobileProviderArrayplan[position];
				getExpDialogHomeDMR(selectedoperatornameHome,indexx,menuname,posi,operatorofr,operatorplan);

			}

		});

	}

	private void getExpDialogHomeDMR(String selectedoperatornameHome2, final int positionlan, String namemenu2, String posi, final String operatorofroffer, final String operatorofrplan)
	{
		myDialog = getMyDialogHome(positionlan, namemenu2, posi);
		myDialog.setCancelable(true);

		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters( new InputFilter[] {new InputFilterMinMaxLength(0,10)});
		imgView=getImgView();

		TableRow tableRow1my = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);

		tableRow1my.addView(editText1);
		tableRow1my.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view)
			{
				FetchFromContact();
			}
		});

		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters( new InputFilter[] {new InputFilterMinMaxLength(0,8)});

		TableRow tableRow3my = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3my.addView(editText2);

		TableRow tableRow6my = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
		tableRow6my.setVisibility(View.VISIBLE);
		final Button textViewplan=(Button)myDialog.findViewById(R.id.textViewplanh);
		Button textViewofferroff=(Button)myDialog.findViewById(R.id.textViewplanrrh);

		if (operatorofroffer.equalsIgnoreCase(""))
		{
			textViewofferroff.setVisibility(View.GONE);
		}
		else
		{
			textViewofferroff.setVisibility(View.VISIBLE);
		}

		if (operatorofrplan.equalsIgnoreCase(""))
		{
			textViewplan.setVisibility(View.GONE);
		}
		else
		{
			textViewplan.setVisibility(View.VISIBLE);
		}

		textViewplan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) 
			{
				if (operatorofrplan.equalsIgnoreCase(""))
				{
					final Dialog viewDialog1123 = new Dialog(conthome);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View dialoglayout = inflater.inflate(R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialoglayout);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

					viewDialog1123.show();

					LinearLayout linlaybackweb = ((LinearLayout)dialoglayout.findViewById(R.id.linlaybackweb));
					WebView webplan=(WebView)dialoglayout.findViewById(R.id.webplan);

					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");
					webplan.setWebViewClient(new WebViewClient() {

						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url)
						{
							view.loadUrl(url);
							return false;
						}
					});

					viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {

							if (arg1==KeyEvent.KEYCODE_BACK)
							{
								viewDialog1123.dismiss();
							}
							return true;
						}
					});
				}
				else
				{
					final Dialog dialogcustom=new Dialog(conthome);
					dialogcustom.getWindow();
					dialogcustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogcustom.setContentView(R.layout.simpleplandialog);
					dialogcustom.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textoperator = (TextView) dialogcustom.findViewById(R.id.textoperator);
					textoperator.setText(operatorofrplan);
					dialogcustom.setCancelable(false);

					final Spinner spinplancircle = (Spinner) dialogcustom.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(conthome, R.layout.spinner, circlenameplan, circlenameplanImage);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					final Button btnsendplan = (Button) dialogcustom.findViewById(R.id.btn_frgtsubmit);
					Button btncancel = (Button) dialogcustom.findViewById(R.id.btn_frgtcancel);
					btnsendplan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) 
						{
							int position = spinplancircle.getSelectedItemPosition();
							String selplancircle=circlenameplan[position];

							dialogcustom.dismiss();
							String urlPlan = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							urlPlan=urlPlan.replaceAll("<optr>", URLEncoder.encode(operatorofrplan));
							urlPlan=urlPlan.replaceAll("<cirl>", URLEncoder.encode(selplancircle));
							getSimplePlan(urlPlan);

						}
					});

					btncancel.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v)
						{
							dialogcustom.dismiss();
						}
					});

					dialogcustom.show(); 

				}
			}
		});

		textViewofferroff.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view)
			{
				String mobno = editText1.getText().toString().trim();

				if (mobno.length()==10)
				{
					String url1 = new String("http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					url1=url1.replaceAll("<optr>", URLEncoder.encode(operatorofroffer));
					url1=url1.replaceAll("<mobi>", mobno);
					getRofferh(url1);
				}
			}
		});

		myDialog.show();

	}

	protected void methodOperatorSelectHome(final String namemenu,final int positionss,final String posi)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialoglayout);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		TextView texttitleoperator = (TextView)dialoglayout.findViewById(R.id.texttitleoperator);
		GridView gridoperator= (GridView) dialoglayout.findViewById(R.id.gridoperator);
		LinearLayout linlaydthcode = (LinearLayout) dialoglayout.findViewById(R.id.linlaydthcode);

		texttitleoperator.setText(""+namemenu);

		switch(positionss)
		{
		case 1:
			menuItemsoperatorHome=mobileProviderArray1;
			mThumbIdsfinaloperator=mobileProviderArrayImages1;
			menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
			break;
		case 2:
			linlaydthcode.setVisibility(View.VISIBLE);
			menuItemsoperatorHome=dthProviders;
			mThumbIdsfinaloperator=dthProvidersImages;
			menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
			break;
		case 3:
			menuItemsoperatorHome=postpaidProviderArray;
			mThumbIdsfinaloperator=postpaidProviderArrayImages;
			menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
			break;
		}

		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, menuItemsoperatorHome,mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id)
			{
				selectedoperatornameHome=menuItemsoperatorHome[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);

				switch(positionss)
				{
				case 1:
					selectedoperatorshortcd=mobileProviderArray1[position];
					final String operatorsimple=mobileProviderArraySimple[position];
					final String operatorofrr=mobileProviderArrayRoffer[position];
					
					
					System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
					if (selectedoperatorshortcd.equalsIgnoreCase("All Rounder Pack")) 
					{
						methodallrounder(positionss, namemenu,posi);
					} 
					else
					{
						getMobileDialogHome(selectedoperatornameHome,positionss,operatorsimple,operatorofrr,namemenu,posi);
					}
					break;
				case 2:
					selectedoperatorshortcd=dthProviders[position];
					final String dthposi=dthProvidersInfo[position];
					final String dthplan=dthProvidersPlans[position];
					
					if(selectedoperatorshortcd.equalsIgnoreCase("6 Month Plan"))
					{
											
						methodallrounder6dth(positionss, namemenu,posi);
					}
					else if (selectedoperatorshortcd.equalsIgnoreCase("12 Month Plan"))
					{	
						methodallrounder12dth(positionss, namemenu,posi);
					}
					else
					{
						getDTHDialog(selectedoperatornameHome,positionss,dthposi,dthplan,namemenu,posi);
					}

					break;
				case 3:
					selectedoperatorshortcd=postpaidProviderArray[position];
					getPPDialogHome(selectedoperatornameHome,positionss,namemenu,posi);
					break;
				}

			}

		});

	}

	
	protected void methodallrounder12dth(final int positionss, final String namemenu,final String posi)
	{
		final Dialog viewDialogallrounder = new Dialog(conthome);
		viewDialogallrounder.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogallrounder.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.home_grid, null);
		viewDialogallrounder.setContentView(dialoglayout);
		viewDialogallrounder.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

		viewDialogallrounder.show();

		TextView texttitleoperator = (TextView)dialoglayout.findViewById(R.id.texttitleoperator);
		GridView gridoperator= (GridView) dialoglayout.findViewById(R.id.gridoperator);

		texttitleoperator.setText("12 Month Plan");
		final String[] operatornameT={"AirtelDTH","DishTV","TataSky","VideoconD2H"};
		Integer[] imageidT = {R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};

		MenuArrayAdapter adapterT = new MenuArrayAdapter(conthome, operatornameT,imageidT,"");
		gridoperator.setAdapter(adapterT);
		adapterT.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id)
			{
				String selectedoperatorn = operatornameT[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);

				getdthDialogHome12month(selectedoperatorn,positionss,namemenu,posi);

			}

		});

	}

	protected void getdthDialogHome12month(final String selectedoperatornameHome2, final int position,String namemenu, String posi) 
	{
		if (listrofferamthtwelve.size()>0)
		{
			List<ModelAllrounderpacktwelve> listrofferamthtwtt=new ArrayList<ModelAllrounderpacktwelve>();
			for (int sa=0; sa<listrofferamthtwelve.size(); sa++)
			{
				ModelAllrounderpacktwelve psa=listrofferamthtwelve.get(sa);
				String tr=psa.getTariff().trim();

				if (tr.trim().equalsIgnoreCase(selectedoperatornameHome2))
				{
					listrofferamthtwtt.add(psa);
				}
			}

			if (listrofferamthtwtt.size()>0)
			{

				final Dialog dialogcustom=new Dialog(HomeScreenActivity.this);
				dialogcustom.getWindow();
				dialogcustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogcustom.setContentView(R.layout.allrounderdialogdthsix);
				dialogcustom.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				TextView textoperator = (TextView) dialogcustom.findViewById(R.id.textoperator);
				textoperator.setText(""+selectedoperatornameHome2);

				dialogcustom.setCancelable(false);
				final EditText edtallrmobile = (EditText) dialogcustom.findViewById(R.id.edtallrmobile);
				ListView lvallrounder = (ListView) dialogcustom.findViewById(R.id.lvallrounder);
				final Spinner spinamount = (Spinner) dialogcustom.findViewById(R.id.spinamount);

				AmountAdaptertwelve spinhomelistall=new AmountAdaptertwelve(HomeScreenActivity.this,R.layout.spinner,listrofferamthtwtt);
				spinamount.setAdapter(spinhomelistall);
				spinhomelistall.notifyDataSetChanged();

				AmountAdapteralltwelve spinhomelistalllv=new AmountAdapteralltwelve(HomeScreenActivity.this,listrofferamthtwtt);
				lvallrounder.setAdapter(spinhomelistalllv);
				spinhomelistalllv.notifyDataSetChanged();

				Button btnsendplan = (Button) dialogcustom.findViewById(R.id.btn_frgtsubmit);
				Button btncancel = (Button) dialogcustom.findViewById(R.id.btn_frgtcancel);
				btnsendplan.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						final String mobs=edtallrmobile.getText().toString().trim();

						if (mobs.length()<=4)
						{
							Toast.makeText(conthome,"Invalid Customer Id", Toast.LENGTH_LONG).show();
						}
						else
						{
							int amountposition = spinamount.getSelectedItemPosition();							
							String mrps=listrofferamthtwtt.get(amountposition).getMrp().trim();

							String richbstring="DTH "+selectedoperatornameHome2+" "+mobs+" "+mrps+" "+AppUtils.RECHARGE_REQUEST_PIN;
							dialogcustom.dismiss();
							createConfirmDialog(richbstring, position, namemenu);
						}

					}
				});

				btncancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v)
					{
						dialogcustom.dismiss();
					}
				});

				dialogcustom.show(); 
			}
			else
			{
				Toast.makeText(conthome,"Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
			}
		}
		else
		{
			Toast.makeText(conthome,"Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
		}

	}

    protected void methodallrounder6dth(final int indexx, final String menuname, final String code) {

        // Built on conthome, which must be set before this is called.
        final Dialog dialog = new Dialog(conthome);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Android requires window features to be requested before content is set, so this must
        // stay before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflaterAndroid.inflate(R.layout.home_grid, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.show();

        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperator = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("6 Month Plan");
        // These names are matched against pack tariffs and sent in the message, so they must match
        // the tariff text apart from case and surrounding spaces.
        String[] menuItemsoperatorHome1 = {"AirtelDTH", "DishTV", "TataSky", "VideoconD2H"};

        // Must stay the same length and order as the names; the tapped position indexes the names
        // array.
        Integer[] mThumbIdsoperatorHome1 = {R.drawable.airtel_dth, R.drawable.dishtv_dth,
                R.drawable.tatasky_dth, R.drawable.videocon_dth};

        MenuArrayAdapter msa1 = new MenuArrayAdapter(conthome, menuItemsoperatorHome1, mThumbIdsoperatorHome1, "");
        gridoperator.setAdapter(msa1);
        msa1.notifyDataSetChanged();

        gridoperator.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parentAdapterView, View subview, int subposition, long l) {
                String selectedoperator = menuItemsoperatorHome1[subposition];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getdthDialogHome6month(selectedoperator, indexx, menuname, code);
            }
        });
    }

    protected void getdthDialogHome6month(String selectedoperatornameHome1, final int indexx, final String menuname, final String code) {

        // An empty pack list and no pack for this operator both show the same toast.
        if (listrofferamthsix.size() > 0) {
            List<ModelAllrounderpacksix> listrofferamthsixtt = new ArrayList<>();
            for (int i = 0; i < listrofferamthsix.size(); i++) {
                ModelAllrounderpacksix modelAllrounderpack = listrofferamthsix.get(i);

                // Case is ignored and the tariff is trimmed, so a tariff " x " matches an operator
                // "X".
                if (modelAllrounderpack.getTariff().trim().equalsIgnoreCase(selectedoperatornameHome1)) {
                    listrofferamthsixtt.add(modelAllrounderpack);
                }
            }

            if (listrofferamthsixtt.size() > 0) {

                final String selectedoperator1 = selectedoperatornameHome1;

                final Dialog dialog = new Dialog(this);
                dialog.getWindow();

                // Must come before setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.allrounderdialogdthsix);
                final Window dialogwindow = dialog.getWindow();
                dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
                textoperator.setText(selectedoperator1);
                // Back and outside taps do not close it; only the two buttons do.
                dialog.setCancelable(false);

                final EditText edtallrmobile = (EditText) dialog.findViewById(R.id.edtallrmobile);
                ListView lvallrounder = (ListView) dialog.findViewById(R.id.lvallrounder);
                final Spinner spinallrounder = (Spinner) dialog.findViewById(R.id.spinamount);
                AmountAdaptersix amountAdapter2 = new AmountAdaptersix(this, R.layout.spinner, listrofferamthsixtt);
                spinallrounder.setAdapter(amountAdapter2);
                amountAdapter2.notifyDataSetChanged();

                AmountAdapterallsix adapter = new AmountAdapterallsix(this, listrofferamthsixtt);
                lvallrounder.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                Button ok = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
                Button cancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String viewid = edtallrmobile.getText().toString().trim();
                        boolean isvalid = false;
                        // A customer id of five or more characters after trimming is accepted; the
                        // content is not checked.
                        if (viewid.length() > 4) {
                            isvalid = true;
                        }

                        if (isvalid) {
                            String msg = "";

                            int position = spinallrounder.getSelectedItemPosition();

                            // The spinner and this list share the same filtered list, so the
                            // spinner position indexes the right pack. The list is non-empty here,
                            // so the spinner starts at position 0 and the index is valid.
                            String amount = listrofferamthsixtt.get(position).getMrp().trim();
                            // Space-separated message, e.g. id "12345" with amount "499" gives
                            // "DTH <operator> 12345 499 <pin>".
                            msg = "DTH " + selectedoperator1 + " " + viewid + " " + amount + " " + AppUtils.RECHARGE_REQUEST_PIN;
                            dialog.dismiss();
                            createConfirmDialog(msg, indexx, menuname);

                        } else {
                            Toast.makeText(HomeScreenActivity.this.conthome, "Invalid Customer Id", Toast.LENGTH_LONG).show();
                        }

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                Toast.makeText(conthome, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(conthome, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }
    }

    protected void methodallrounder(final int indexx, final String menuname, final String code) {

        final Dialog dialog = new Dialog(conthome);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflaterAndroid.inflate(R.layout.home_grid, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.show();

        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperator = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("All Rounder Pack");

        // The tapped name goes into the "Rr" message verbatim.
        String[] menuItemsoperatorHome1 = {"Vodafone", "Idea", "Airtel"};

        Integer[] mThumbIdsoperatorHome1 = {R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh};

        MenuArrayAdapter msa1 = new MenuArrayAdapter(conthome, menuItemsoperatorHome1, mThumbIdsoperatorHome1, "");
        gridoperator.setAdapter(msa1);
        msa1.notifyDataSetChanged();

        gridoperator.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parentAdapterView, View subview, int subposition, long l) {
                String selectedoperator = menuItemsoperatorHome1[subposition];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getMobileDialogHomeAllrounder(selectedoperator, indexx, menuname, code);
            }
        });
    }

    protected void getMobileDialogHomeAllrounder(String selectedoperatornameHome1, final int indexx, final String menuname, final String code) {

        // Unlike the six-month flow, packs are not filtered by operator; every operator sees the
        // whole list.
        if (listrofferamth.size() > 0) {
            final String selectedoperator1 = selectedoperatornameHome1;

            final Dialog dialog = new Dialog(this);
            dialog.getWindow();

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.allrounderdialog);
            final Window dialogwindow = dialog.getWindow();
            dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
            textoperator.setText(selectedoperator1);
            dialog.setCancelable(false);

            final EditText edtallrmobile = (EditText) dialog.findViewById(R.id.edtallrmobile);
            ListView lvallrounder = (ListView) dialog.findViewById(R.id.lvallrounder);
            final Spinner spinallrounder = (Spinner) dialog.findViewById(R.id.spinamount);

            AmountAdapter amountAdapter2 = new AmountAdapter(this, R.layout.spinner, listrofferamth);
            spinallrounder.setAdapter(amountAdapter2);
            amountAdapter2.notifyDataSetChanged();

            AmountAdapterall adapter = new AmountAdapterall(this, listrofferamth);
            lvallrounder.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            Button ok = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
            Button cancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String viewid = edtallrmobile.getText().toString().trim();
                    boolean isvalid = false;
                    // Exactly 10 characters after trimming; digits are not checked.
                    if (viewid.length() == 10) {
                        isvalid = true;
                    }

                    if (isvalid) {
                        String msg = "";

                        int position = spinallrounder.getSelectedItemPosition();

                        // Spinner and list share listrofferamth, so the position lines up with the
                        // chosen pack.
                        String amount = listrofferamth.get(position).getMrp().trim();
                        // Same layout as the DTH message, with the "Rr" command word.
                        msg = "Rr " + selectedoperator1 + " " + viewid + " " + amount + " " + AppUtils.RECHARGE_REQUEST_PIN;
                        dialog.dismiss();
                        createConfirmDialog(msg, indexx, menuname);

                    } else {
                        Toast.makeText(HomeScreenActivity.this.conthome, "Invalid Mobile No", Toast.LENGTH_LONG).show();
                    }

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(conthome, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }
    }

    private String getCommandString(int index, String cmdStr) {

        String value1 = "";
        String value3 = "";
        String value4 = "";
        String value5 = "";
        String value6 = "";
        // Every branch below assigns command, so it is never null at the return.
        String command = null;

        if (editText1 != null) {
            value1 = editText1.getText().toString();
        }

        // value2 is a field: it keeps its previous value when editText2 is absent
        if (editText2 != null) {
            value2 = editText2.getText().toString();
        }

        if (editText3 != null) {
            value3 = editText3.getText().toString();
        }

        if (editText4 != null) {
            value4 = editText4.getText().toString();
        }

        if (editText5 != null) {
            value5 = editText5.getText().toString();
        }

        if (editText6 != null) {
            value6 = editText6.getText().toString();
        }

        // Logs the first two values and the operator. For Change Pin (index 9) the two values are
        // the old and the new PIN, so they are masked.
        Log.d("command", ":spinnerSelection>" + selectedoperatornameHome + " : value1 >" + (index == 9 ? "****" : value1) + " :value2>" + (index == 9 ? "****" : value2));
        System.out.println("Selected Menu index:: = " + index);

        // The index picks the message layout. Here only the command word and the PIN are sent,
        // with no field values.
        if (index == 5 || index == 6 || index == 7 || index == 10) {
            command = cmdStr + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 11 || index == 12) {
            command = cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 9) {
            // This is the only layout sent without the PIN.
            command = cmdStr + " " + value1 + " " + value2;

        } else if (index == 8) {
            command = cmdStr + " " + value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        } else if (index == 13) {
            // Spaces in value1 become underscores so it stays one token, e.g. "A B" becomes "A_B".
            command = cmdStr + " " + value1.replace(" ", "_") + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        } else if (index == 20) {
            // A "Special" command is sent as EXS with that word removed and the rest trimmed; any
            // other is sent as EXR.
            if (cmdStr.contains("Special")) {
                cmdStr = cmdStr.replace("Special", "").trim();
                command = "EXS " + cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            } else {
                command = "EXR " + cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            }
        } else if (index == 21) {
            command = "EXD " + cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        } else if (index == 200) {  //BP Bill payment
            System.out.println("GPRS menu selection--- electricity");

            // selectedoperatorshortcd must be non-null in every branch that calls a method on it,
            // or a NullPointerException is thrown.
            if (selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")) {
                String circle = commonSpinnercircle.getSelectedItem().toString();

                // Bill fields are one hyphen-joined token of five slots: value1, then two slot
                // values with "NA" where unused, value5 with spaces as underscores, then value6.
                // The amount and PIN follow. For example, value1 "123", circle "C", value5 "a b",
                // value6 "9", value2 "500" gives "BP <op> 123-C-NA-a_b-9 500 <pin>".
                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + circle + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + value4 + "-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || (selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity"))) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value6 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else {
                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            }

        } else if (index == 201) {  //GB Gas payment
            System.out.println("GPRS menu selection--- gas");
            if (selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")) {
                command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else {
                command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            }

        } else if (index == 202) {  //BP EMI payment
            System.out.println("GPRS menu selection--- emi");

            // For EMI the biller name comes from cmdStr, not from the selected operator.
            command = "BP " + cmdStr + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 203) {

            command = "WB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 204) {

            command = "BB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (cmdStr.equalsIgnoreCase("Rr")) { // recharge requests
            if (selectedoperatorshortcd.contains("Docomo")) {

                command = "STV " + selectedoperatorshortcd.replace("Special", "").trim() + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.contains("Special")) {

                command = "STV " + selectedoperatorshortcd.replace("Special", "").trim() + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else {

                command = cmdStr + " " + selectedoperatorshortcd + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            }
            System.out.println("cmd==" + maskPinForLog(command));
        } else {
            command = cmdStr + " " + selectedoperatorshortcd + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        }
        // The Change Pin command holds the old and the new PIN, so both are masked.
        Log.i("command", ":" + (index == 9 ? cmdStr + " **** ****" : maskPinForLog(command)));

        // Runs after every field has been read, so the command keeps the typed values. Only the
        // spinner and the first two fields are cleared; editText3 to editText6 keep their text.
        reset();
        return command;
    }

    // Hides the request PIN in text that is written to the log
    private String maskPinForLog(String command) {
        String pin = AppUtils.RECHARGE_REQUEST_PIN;
        // An empty target would make String.replace insert "****" between every character, so the
        // command is returned unchanged when the PIN is null or empty.
        if (command == null || pin == null || pin.isEmpty()) {
            return command;
        }
        // Unlike the confirm dialog, every occurrence is masked, with no leading space needed and
        // a fixed four stars whatever the PIN length.
        return command.replace(pin, "****");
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

    private void createConfirmDialog(final String message, final int index, final String cmdString) {

        PreferenceManager.getDefaultSharedPreferences(this);
        final Dialog dialog;

        dialog = new Dialog(this);
        dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdialog);
        final Window dialogwindow = dialog.getWindow();
        dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView txttitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
        // The title shows the menu name; the command text goes in the message view.
        txttitle.setText(cmdString);

        String sub = "";
        for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); i++) {
            sub += "*";
        }

        // Only the display copy is masked; `message` still holds the real PIN and is what gets
        // sent. The match needs a space before the PIN, and the mask has the PIN's length, so a
        // 4-character PIN shows as " ****".
        String ms = message.replace((" " + AppUtils.RECHARGE_REQUEST_PIN), " " + sub);

        TextView txtmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
        txtmsg.setText(ms);
        dialog.setCancelable(true);
        Button ok = (Button) dialog.findViewById(R.id.BTN_OK1);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // OK is hidden before sending so a second tap cannot send the request twice.
                    // The dialog is dismissed whether or not doRequest throws.
                    ok.setVisibility(View.INVISIBLE);
                    // The unmasked message is passed on with the request number.
                    String actualNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
                    doRequest(actualNo, message, index);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
            }
        });
        Button cancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getInfoDialog(String menu) {

        final Dialog dialog;
        dialog = new Dialog(this);
        dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.customdialog);
        final Window dialogwindow = dialog.getWindow();
        dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView txttitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
        txttitle.setText("Recharge Info");
        TextView textView = (TextView) dialog.findViewById(R.id.textViewmsg1);
        textView.setText(menu);
        // Lets long info text scroll inside the dialog.
        textView.setMovementMethod(new ScrollingMovementMethod());
        dialog.setCancelable(false);
        Button ok = (Button) dialog.findViewById(R.id.BTN_OK1);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button cancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

	private void getMobileDialogHome(final String selectedoperatornameHome,
			final int index, final String selectedoperatorplan,
			final String selectedoperatorroffer, String menuname, String titlex) {
		myDialog = getMyDialogHome(index, menuname, titlex);
		myDialog.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		imgView = getImgView();

		android.widget.TableRow tableRow = (android.widget.TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");

		editText1.setHeight(100);
		tableRow.addView(editText1);
		tableRow.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				FetchFromContact();

			}
		});
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String text = s + "";
				if (text.length() == 10) {
					if (selectedoperatornameHome
							.equalsIgnoreCase("Vodafone-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Airtel-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Idea-Roffer")) {
						String strURLRofferVoda = "http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<optr>", URLEncoder
										.encode(selectedoperatorroffer));
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<mobi>", text);
						getRofferh(strURLRofferVoda);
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
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow1.addView(editText2);

		if (selectedoperatornameHome.equalsIgnoreCase("Vodafone-Roffer")) {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(false);
			editText2.setFocusable(false);
			editText2.setFocusableInTouchMode(false);
			editText2.setEnabled(false);
		} else if (selectedoperatornameHome.equalsIgnoreCase("Airtel-Roffer")) {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(false);
			editText2.setFocusable(false);
			editText2.setFocusableInTouchMode(false);
			editText2.setEnabled(false);
		} else if (selectedoperatornameHome.equalsIgnoreCase("Idea-Roffer")) {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(false);
			editText2.setFocusable(false);
			editText2.setFocusableInTouchMode(false);
			editText2.setEnabled(false);
		} else {
			editText2.setVisibility(View.VISIBLE);
			editText2.setText("");
			editText2.setClickable(true);
			editText2.setFocusable(true);
			editText2.setFocusableInTouchMode(true);
			editText2.setEnabled(true);
		}
		TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRowplanoffer);
		tableRow2.setVisibility(View.VISIBLE);
		Button btnhplan = (Button) myDialog.findViewById(R.id.textViewplanh);
		Button btnhroffer = (Button) myDialog.findViewById(R.id.textViewplanrrh);
		if (selectedoperatornameHome.equalsIgnoreCase("Vodafone-Roffer")
				|| selectedoperatornameHome.equalsIgnoreCase("Airtel-Roffer")
				|| selectedoperatornameHome.equalsIgnoreCase("Idea-Roffer")) {
			btnhroffer.setVisibility(View.VISIBLE);
			btnhplan.setVisibility(View.GONE);
		} else if (selectedoperatornameHome.equalsIgnoreCase("All Rounder Pack")) {
			btnhroffer.setVisibility(View.GONE);
			btnhplan.setVisibility(View.GONE);
		} else {
			btnhroffer.setVisibility(View.GONE);
			btnhplan.setVisibility(View.VISIBLE);
		}
		btnhplan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (selectedoperatorplan.equalsIgnoreCase("")) {
					final Dialog dialogweb = new Dialog(conthome);
					dialogweb.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					dialogweb.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflaterweb = (LayoutInflater) conthome
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View viewdialogweb = inflaterweb.inflate(
							R.layout.ireffplanlist, null);
					dialogweb.setContentView(viewdialogweb);
					dialogweb.setCancelable(false);
					dialogweb.getWindow().setLayout(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.MATCH_PARENT);
					dialogweb.show();
					LinearLayout linlaybackweb = (LinearLayout) viewdialogweb
							.findViewById(R.id.linlaybackweb);

					WebView webView = (WebView) viewdialogweb
							.findViewById(R.id.webplan);
					WebSettings webSettings = webView.getSettings();
					webSettings.setJavaScriptEnabled(true);
					webView.loadUrl("http://www.ireff.in");
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							view.loadUrl(url);
							return false;
						}
					});
					dialogweb.setOnKeyListener(new OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int arg1,
								KeyEvent arg2) {
							if (arg1 == KeyEvent.KEYCODE_BACK) {
								dialogweb.dismiss();
							}
							return true;
						}
					});
				} else {
					final Dialog dialog = new Dialog(HomeScreenActivity.this);
					dialog.getWindow();
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.simpleplandialog);
					dialog.getWindow().setLayout(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.WRAP_CONTENT);
					TextView textview = (TextView) dialog
							.findViewById(R.id.textoperator);
					textview.setText(selectedoperatorplan);
					dialog.setCancelable(false);
					final Spinner spinplancircle = (Spinner) dialog
							.findViewById(R.id.spinplancircle);
					CustomAdapter customAdapterspinsimpleplan = new CustomAdapter(
							HomeScreenActivity.this, R.layout.spinner,
							circlenameplan, circlenameplanImage);
					spinplancircle.setAdapter(customAdapterspinsimpleplan);
					customAdapterspinsimpleplan.notifyDataSetChanged();
					Button btnload = (Button) dialog
							.findViewById(R.id.btn_frgtsubmit);
					Button btncancel = (Button) dialog
							.findViewById(R.id.btn_frgtcancel);
					btnload.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int itemposition = spinplancircle
									.getSelectedItemPosition();
							String circle = circlenameplan[itemposition];
							dialog.dismiss();
							String strURLPlanSimple = "http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
							strURLPlanSimple = strURLPlanSimple.replaceAll(
									"<optr>",
									URLEncoder.encode(selectedoperatorplan));
							strURLPlanSimple = strURLPlanSimple.replaceAll(
									"<cirl>", URLEncoder.encode(circle));
							getSimplePlan(strURLPlanSimple);
						}// onClick
					});
					btncancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			}
		});
		btnhroffer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String mobi = editText1.getText().toString().trim();
				if (mobi.length() == 10) {
					if (selectedoperatornameHome
							.equalsIgnoreCase("Vodafone-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Airtel-Roffer")
							|| selectedoperatornameHome
									.equalsIgnoreCase("Idea-Roffer")) {
						String strURLRofferVoda = "http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<optr>", URLEncoder
										.encode(selectedoperatorroffer));
						strURLRofferVoda = strURLRofferVoda.replaceAll(
								"<mobi>", mobi);
						getRofferh(strURLRofferVoda);
					}
				}
			}
		});
		myDialog.show();

	}

	private void getRofferamountVoda() {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg2) {
					super.handleMessage(msg2);

					if (msg2.what == 2) {
						listrofferamth.clear();
						try {
							if (!resp.equalsIgnoreCase("")) {
								JSONArray jarroffer = new JSONArray(resp);
								for (int p = 0; p < jarroffer.length(); p++) {
									JSONObject jsnoffer = jarroffer
											.getJSONObject(p);
									String mrp = jsnoffer.getString("mrp")
											.trim();
									if (mrp.equalsIgnoreCase("35")
											|| mrp.equalsIgnoreCase("65")
											|| mrp.equalsIgnoreCase("95")) {
										continue;
									}
									ModelAllrounderpack mdlclass = new ModelAllrounderpack();
									mdlclass.setMrp(mrp);
									mdlclass.setTalktime(jsnoffer
											.getString("talktime"));
									mdlclass.setTariff(jsnoffer
											.getString("tariff"));
									mdlclass.setData(jsnoffer
											.getString("data"));
									mdlclass.setValidity(
													jsnoffer
															.getString("validity"));
									listrofferamth
											.add(mdlclass);
								}// for
							}// if
						} catch (Exception e1) {
							e1.printStackTrace();
						}

						progressDialog.dismiss();
					}
				}
			};

			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					String strURLRofferamountVoda = "http://plan-api.example/MPLAN/Offer/VodafoneOffer.html";
					resp = CustomHttpClient
							.executeHttpGet(strURLRofferamountVoda);
					System.out.println("resp==" + resp);
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
				} catch (Exception e1) {
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
					e1.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}// run()

		}.start();
	}

	private void getRofferamountdth6() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg2) {
					super.handleMessage(msg2);

					if (msg2.what == 2) {
						listrofferamthsix.clear();
						try {
							if (!resp.equalsIgnoreCase("")) {
								JSONArray jarroffer = new JSONArray(resp);
								for (int p = 0; p < jarroffer.length(); p++) {
									JSONObject jsnoffer = jarroffer
											.getJSONObject(p);
									ModelAllrounderpacksix mdlclass = new ModelAllrounderpacksix();
									mdlclass.setMrp(jsnoffer
											.getString("mrp"));
									mdlclass.setTalktime(jsnoffer
											.getString("talktime"));
									mdlclass.setTariff(jsnoffer
											.getString("tariff"));
									listrofferamthsix
											.add(mdlclass);
								}// for
							}// if
						} catch (Exception e1) {
							e1.printStackTrace();
						}

						progressDialog.dismiss();
					}
				}
			};

			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					String strURLRofferamountdth6 = "http://plan-api.example/MPLAN/Offer/dth6plan.html";
					resp = CustomHttpClient
							.executeHttpGet(strURLRofferamountdth6);
					System.out.println("resp==" + resp);
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
				} catch (Exception e1) {
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
					e1.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}// run()

		}.start();
	}

	private void getRofferamountdth12() {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg2) {
					super.handleMessage(msg2);

					if (msg2.what == 2) {
						listrofferamthtwelve.clear();
						try {
							if (!resp.equalsIgnoreCase("")) {
								JSONArray jarroffer = new JSONArray(resp);
								for (int p = 0; p < jarroffer.length(); p++) {
									JSONObject jsnoffer = jarroffer
											.getJSONObject(p);
									ModelAllrounderpacktwelve mdlclass = new ModelAllrounderpacktwelve();
									mdlclass.setMrp(jsnoffer
											.getString("mrp"));
									mdlclass.setTalktime(jsnoffer
											.getString("talktime"));
									mdlclass.setTariff(jsnoffer
											.getString("tariff"));
									listrofferamthtwelve
											.add(mdlclass);
								}// for
							}// if
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						progressDialog.dismiss();
					}
				}
			};
			String resp = "";
			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;
					String strURLRofferamountdth12 = "http://plan-api.example/MPLAN/Offer/dth12plan.html";
					resp = CustomHttpClient
							.executeHttpGet(strURLRofferamountdth12);
					System.out.println("resp==" + resp);
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
				} catch (Exception e1) {
					Bundle bundle = new Bundle();
					bundle.putString("text", "");
					grpresp.setData(bundle);
					e1.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}// run()

		}.start();
	}
	
	/**
	 * Fetches the plan list from url on a background thread while a progress dialog is shown. It
	 * then groups the plans by category and opens a full-screen dialog with one tab per category.
	 * Nothing is returned; every result is reported through toasts or that dialog.
	 */
	private void getSimplePlan(final String url)
	{
		final List<ModelPlanMain> mainplanlist=new ArrayList<ModelPlanMain>();
		
		 final ProgressDialog progressDialog2=new ProgressDialog(HomeScreenActivity.this);			 
		 progressDialog2.setIcon(R.drawable.smallicon); 
		 progressDialog2.setTitle("Sending Request!!!");
		 progressDialog2.setMessage("Please Wait...");
		 progressDialog2.show();	
		 
		 // The handler below is a field of this anonymous Thread, so it is built while the Thread
		 // object is constructed, on the thread calling getSimplePlan, not inside run(). The
		 // no-argument Handler binds to that thread's Looper, so this method must be called from a
		 // Looper thread such as the UI thread; handleMessage then runs there and may touch views
		 // and the progress dialog.
		 Thread t2=new Thread()
		 {
					String resp="";
					// A pooled Message is filled on the worker thread and delivered to the handler
					// field below.
					Message grpresp=Message.obtain();
					public void run()
					{
										
				try
				{
				
				// what is set before the HTTP call so that a throw from executeHttpGet still
				// reaches the handler as a what == 2 message; moving this below the call would
				// leave what at 0 on failure and the progress dialog would never be dismissed.
				grpresp.what=2;
				
				resp=CustomHttpClient.executeHttpGet(url);
				
				Bundle result=new Bundle();
				result.putString("text", "");
				grpresp.setData(result);										
			    }
			    catch(Exception es)
			    {
				Bundle result=new Bundle();
				result.putString("text", "");
				grpresp.setData(result);
					
				es.printStackTrace();
				
				// An empty response is the failure signal; the handler turns it into the "Plan Not
				// Available" toast.
				resp="";
			    }
				
				// sendMessage runs outside the try/catch, so both the success and failure paths
				// reach the handler exactly once.
				grpmessageHandler2.sendMessage(grpresp);
			    }
			    
			    private Handler grpmessageHandler2=new Handler()
			    {
				public void handleMessage(Message msg)
				{
				    super.handleMessage(msg);				 
				    if(msg.what==2)
				    {				       
				    	
				    	List<ModelPlanSub> subplanlist=new ArrayList<ModelPlanSub>();
				    	
				    	try
				    	{
				    		// An empty response covers both a failed request and an empty body;
				    		// both show the same toast and no dialog.
				    		if(!resp.equalsIgnoreCase("")){
				    	JSONObject object=new JSONObject(resp);
				    	
				    	// records is read as a string and wrapped in brackets, which expects it to
				    	// hold a single JSON object. For example, records =
				    	// {"FULLTT":[...],"SMS":[...]} becomes a one-element array, so the loop
				    	// below runs once. If records were already an array, the wrap would nest
				    	// it, and getJSONObject would throw into the catch that clears all plans.
				    	String plandetails="["+object.getString("records")+"]";
				
				    	System.out.println("plansDetails=="+plandetails);
				    	
				    	try {
							JSONArray plandetailsarray=new JSONArray(plandetails);
							
							for(int i=0;i<plandetailsarray.length();i++)
							{
								JSONObject plando=plandetailsarray.getJSONObject(i);
								
								// Each category has its own try so that a missing key or a bad
								// entry drops only that category and the later ones are still
								// parsed. The category is added only after its whole loop
								// finishes, so one entry lacking rs, desc, validity or last_update
								// discards every plan in that category.
								try {
									
									// A fresh list per category keeps categories from sharing the
									// same plan list.
									subplanlist=new ArrayList<ModelPlanSub>();
									
									// The category keys are matched exactly and case-sensitively
									// against the server JSON, while the click listeners below
									// match the same names ignoring case. The value is read as
									// text and parsed again as an array.
									String values=plando.getString("FULLTT");
								
									System.out.println(i+"==FULLTT=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									// Categories are appended in a fixed order: FULLTT, TOPUP,
									// 3G/4G, RATE CUTTER, 2G, SMS, Romaing, COMBO, FRC. Absent
									// keys are skipped, so if a record has only TOPUP and SMS,
									// mainplanlist holds 2 entries.
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("FULLTT");
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("TOPUP");
								
									System.out.println(i+"==TOPUP=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("TOPUP");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("3G/4G");
								
									System.out.println(i+"==3g4g=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("3G/4G");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("RATE CUTTER");
								
									System.out.println(i+"==ratecutter=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("RATE CUTTER");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("2G");
								
									System.out.println(i+"==2g=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("2G");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("SMS");
								
									System.out.println(i+"==sms=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("SMS");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("Romaing");
								
									System.out.println(i+"==romaing=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("Romaing");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("COMBO");
								
									System.out.println(i+"==combo=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("COMBO");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("FRC");
								
									System.out.println(i+"==frc=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("FRC");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							}

						} catch (Exception e) {
							// Any failure outside the per-category blocks throws away categories
							// already parsed, so the dialog is never shown with partial data from
							// this path.
							mainplanlist.clear();
							e.printStackTrace();
							
							Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
				    	
				    		}else
				    		{
				    			// Clearing here keeps the size check below from opening the
				    			// dialog.
				    			mainplanlist.clear();
				    			
				    			Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
				    		}
				    	}
				    	catch(Exception e)
				    	{
				    		// The response itself could not be read
				    		mainplanlist.clear();
				    		e.printStackTrace();
				    		
				    		Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
				    	}
				    	
				    	// Dismissed on every path, after parsing, so the spinner covers the parse
				    	// time as well as the request.
				    	progressDialog2.dismiss();
				    	
				    	// The dialog opens only if at least one category parsed. If the response
				    	// was valid JSON but every category failed, no toast is shown either; only
				    	// the log line below records it.
				    	if(mainplanlist.size()>0)
				    	{
				    		System.out.println("dialog open=========");
				    		
				    		// This local dialog shadows the field of the same name; the listeners
				    		// and adapters below all use this local one.
				    		final Dialog dialog=new Dialog(HomeScreenActivity.this);
							dialog.getWindow();
							// requestWindowFeature must come before setContentView, or Android
							// throws when the content has already been added.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							// The window size is set after the content view so the full-screen
							// layout applies to the inflated dialog.
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);
							
							final TextView textViewcategory=(TextView) dialog.findViewById(R.id.textViewcategory);
							TextView textViewfulltt=(TextView) dialog.findViewById(R.id.textViewfulltt);
							TextView textViewtopup=(TextView) dialog.findViewById(R.id.textViewtopup);
							TextView textView3g4g=(TextView) dialog.findViewById(R.id.textView3g4g);
							TextView textViewratecutter=(TextView) dialog.findViewById(R.id.textViewratecutter);
							TextView textView2g=(TextView) dialog.findViewById(R.id.textView2g);
							
							TextView textViewsms=(TextView) dialog.findViewById(R.id.textViewsms);
							TextView textViewromaing=(TextView) dialog.findViewById(R.id.textViewromaing);
							TextView textViewcombo=(TextView) dialog.findViewById(R.id.textViewcombo);
							TextView textViewfrc=(TextView) dialog.findViewById(R.id.textViewfrc);
							
							final ListView lazyList1=(ListView) dialog.findViewById(R.id.lazyList1);
				    		
							// Show the FULLTT plans first
							for(int i=0;i<mainplanlist.size();i++)
							{
								try
								{
								
									if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
									{
										List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
										
										textViewcategory.setText("FULLTT");
										
										// The dialog is handed to the adapter along with the
										// plans, so the adapter can act on this same dialog.
										TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
										lazyList1.setAdapter(adapter);
										adapter.notifyDataSetChanged();
										
										// Stops at the first match; if several records carry the
										// same category, only the earliest is shown.
										break;
									}
								}catch(Exception e)
								{
									e.printStackTrace();
									break;
								}
							}
							
							// Each tab listener shows the first category whose name matches. If
							// none matches, the list and label keep whatever was shown before.
							// mainplanlist is created anew on each call, so each dialog keeps its
							// own data.
							OnClickListener onFulltt=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("FULLTT");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewfulltt.setOnClickListener(onFulltt);
							
							OnClickListener onTopup=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("TOPUP");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewtopup.setOnClickListener(onTopup);
							
							OnClickListener on3g4g=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("3G/4G");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textView3g4g.setOnClickListener(on3g4g);
							
							OnClickListener onRatecutter=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("RATE CUTTER");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewratecutter.setOnClickListener(onRatecutter);
							
							OnClickListener on2g=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("2G");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textView2g.setOnClickListener(on2g);
							
							OnClickListener onSms=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("SMS");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewsms.setOnClickListener(onSms);
							
							OnClickListener onRomaing=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("Romaing");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewromaing.setOnClickListener(onRomaing);
							
							OnClickListener onCombo=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("COMBO");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewcombo.setOnClickListener(onCombo);
							
							OnClickListener onFrc=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("FRC");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewfrc.setOnClickListener(onFrc);
				    			
				    		dialog.show();
				    			
				    	}
							
				    	else
				    	{
				    		System.out.println("list empty=======");
				    	}
			    
			}
			
		    }
			    
			    };
		
	    }
			    ;
			    
			    // The request starts only after the handler field exists, which is guaranteed
			    // because the Thread is fully constructed before start().
			    t2.start();
		
	    }

	protected void getRofferh(final String url)  
	{
		final ProgressDialog progDailog=new ProgressDialog(HomeScreenActivity.this);
		progDailog.setIcon(R.drawable.smallicon);
		progDailog.setTitle("Sending Request!!!");
		progDailog.setMessage("Please Wait...");
		progDailog.show();
		Thread thdsend=new Thread()
		{
			Message grpresp=Message.obtain();
			String resp="";
			private Handler grpmessageHandler2 = new Handler() 
			{

				@Override
				public void handleMessage(Message msg) 
				{
					super.handleMessage(msg);
					if(msg.what==2)
					{
						List<ModelClassRoffer> list=  new ArrayList<ModelClassRoffer>();
						list.clear();

						String oper="";
						String opnm="";
						if(!resp.equalsIgnoreCase(""))
						{
							try 
							{
								// The response is a single object; wrap it so it parses as an array
								resp="["+resp+"]";		
								JSONArray contacts = new JSONArray(resp);	
								for(int i = 0; i<contacts.length(); i++)
								{
									JSONObject c = contacts.getJSONObject(i);
									oper=c.getString("tel").trim();
									opnm=c.getString("operator").trim();
									String rc=c.getString("records").trim();
									JSONArray contactsplans = new JSONArray(rc);
									for(int i2 = 0; i2<contactsplans.length(); i2++)
									{
										JSONObject cplan = contactsplans.getJSONObject(i2);
										String rs=cplan.getString("rs").trim();
										String desc=cplan.getString("desc").trim();
										// Offers of 35, 65 and 95 are left out of the list
										if(!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65") && !rs.equalsIgnoreCase("95"))
										{
											ModelClassRoffer bean2=new ModelClassRoffer();
											bean2.setRs(rs);
											bean2.setDesc(desc);
											list.add(bean2);
										}
									}
								}
							} 
							catch (Exception e)
							{
								list.clear();
								e.printStackTrace();
								Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							list.clear();
							Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						progDailog.dismiss();
						if(list.size() > 0)
						{

							Dialog dialogroffer = new Dialog(HomeScreenActivity.this);
							dialogroffer.getWindow();

							dialogroffer.requestWindowFeature(Window.FEATURE_NO_TITLE);   
							dialogroffer.setContentView(R.layout.rofferdialog);            
							dialogroffer.getWindow().setLayout(android.view.WindowManager.LayoutParams.FILL_PARENT, android.view.WindowManager.LayoutParams.FILL_PARENT);

							final TextView txtHeadTempp=(TextView)dialogroffer.findViewById(R.id.txtHeaderoff);
							txtHeadTempp.setText(oper+" - "+opnm);
							dialogroffer.setCancelable(true);
							ListView lstv=(ListView)dialogroffer.findViewById(R.id.ListViewoff);				

							TansAdapteroffh adapterP= new TansAdapteroffh(HomeScreenActivity.this, list,dialogroffer); 
							lstv.setAdapter(adapterP);
							adapterP.notifyDataSetChanged();
							dialogroffer.show();
						}
					}
				}
			};
			public void run() 
			{
				try
				{
					grpresp.what=2;
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper=="+resp);
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} 
				catch (Exception e) 
				{
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp="";
				}
				grpmessageHandler2.sendMessage(grpresp);
			}
		};
		thdsend.start();
	}
	private void getPPDialogHome(final String selectedoperatornameHome, int indexx, String menuname, String code) 
	{
		myDialog=getMyDialogHome(indexx,menuname, code);
		myDialog.setCancelable(true);
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,9+1)});
		imgView=getImgView();
		TableRow tableRow1=((TableRow)myDialog.findViewById(R.id.tableRow1my));
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {

				FetchFromContact();
			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,7+1)});
		TableRow tableRow3=((TableRow)myDialog.findViewById(R.id.tableRow3my));
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		myDialog.show();

	}
	private void getSTVDialog(final String selectedoperatornameHome, int indexx ,final String selectedoperatorplanstv, String menuname, String code) 
	{
		myDialog=getMyDialogHome(indexx,menuname, code);
		myDialog.setCancelable(true);
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,9+1)});
		imgView=getImgView();
		TableRow tableRow1=((TableRow)myDialog.findViewById(R.id.tableRow1my));

		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				FetchFromContact();
			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,7+1)});
		TableRow tableRow3=((TableRow)myDialog.findViewById(R.id.tableRow3my));
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		TableRow tableRowplanoffer=((TableRow)myDialog.findViewById(R.id.tableRowplanoffer));
		tableRowplanoffer.setVisibility(View.VISIBLE);
		Button textViewplan=(Button) myDialog.findViewById(R.id.textViewplanh);
		Button textViewplanrr=(Button) myDialog.findViewById(R.id.textViewplanrrh);
		textViewplanrr.setVisibility(View.GONE);
		textViewplan.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{

				if(selectedoperatorplanstv.equalsIgnoreCase(""))
				{
					final Dialog viewDialog1123=new Dialog(conthome);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater factory= (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View view=factory.inflate(R.layout.ireffplanlist, null);		
					viewDialog1123.setContentView(view);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
					viewDialog1123.show();
					LinearLayout lin=(LinearLayout) view.findViewById(R.id.linlaybackweb);
					WebView webView =(WebView) view.findViewById(R.id.webplan);
					webView.getSettings().setJavaScriptEnabled(true); 

					webView.loadUrl("https://www.ireff.in");
					webView.setWebViewClient(new WebViewClient()
					{
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) 
						{
							view.loadUrl(url);
							return false; 
						}
					});
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,KeyEvent event) 
						{
							
							if (keyCode == KeyEvent.KEYCODE_BACK)
							{
								viewDialog1123.dismiss();
							} 
							return true;
						}
					});
				}
				else
				{
					final Dialog dplan = new Dialog(HomeScreenActivity.this);	
					dplan.getWindow();
					dplan.requestWindowFeature(Window.FEATURE_NO_TITLE);   
					dplan.setContentView(R.layout.simpleplandialog);            
					dplan.getWindow().setLayout(android.view.WindowManager.LayoutParams.FILL_PARENT,android.view.WindowManager.LayoutParams.WRAP_CONTENT);
					final TextView textoperator = (TextView)dplan.findViewById(R.id.textoperator);
					textoperator.setText(selectedoperatorplanstv);
					dplan.setCancelable(false);
					final Spinner spinplancircle=(Spinner)dplan.findViewById(R.id.spinplancircle);
					CustomAdapter adapter1 = new CustomAdapter(HomeScreenActivity.this,R.layout.spinner,circlenameplan,circlenameplanImage);
					spinplancircle.setAdapter(adapter1);
					adapter1.notifyDataSetChanged();
					Button btn_frgtsubmit = (Button)dplan.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel = (Button)dplan.findViewById(R.id.btn_frgtcancel);

					btn_frgtsubmit.setOnClickListener(new OnClickListener()
					{					
						@Override
						public void onClick(View v) 
						{
							int posspinplancircle=spinplancircle.getSelectedItemPosition();
							String selectedcirclename=circlenameplan[posspinplancircle];
							dplan.dismiss();

							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(selectedoperatorplanstv));
							url=url.replaceAll("<cirl>",URLEncoder.encode(selectedcirclename));
							getSimplePlan(url);
						}
					});

					btn_frgtcancel.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) {
							dplan.dismiss();
						} 
					});
					dplan.show();

				}	
			}  
		}); 
		myDialog.show();

	}
	private void getDTHDialog(final String selectedoperatornameHome,int indexx,final String dthselectedoperatorinfo,final String dthselectedoperatorplan, String menuname, String code)
	{
		myDialog=getMyDialogHome(indexx,menuname, code);
		myDialog.setCancelable(true);
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,15+1)});
		imgView=getImgView();
		TableRow tableRow1=((TableRow)myDialog.findViewById(R.id.tableRow1my));

		editText1.setHint("Customer Id");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {

				FetchFromContact();
			}
		});
		final CheckBox checkBoxautoroffer=(CheckBox) myDialog.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		if(dthselectedoperatorinfo.equalsIgnoreCase("") || selectedoperatornameHome.equalsIgnoreCase("VideoconD2H"))
			checkBoxautoroffer.setVisibility(View.GONE);
		else
		{
			final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(this);
			boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(isi);
		}

		checkBoxautoroffer.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				boolean checkedd=checkBoxautoroffer.isChecked();
				final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
				SharedPreferences.Editor edd=autoDTHinfoprefs.edit();
				edd.putBoolean("autodthinfo",checkedd);
				edd.commit();
			}
		});

		editText1.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				String count1=s+"";
				if(count1.length() > 9)
				{
					if(!dthselectedoperatorinfo.equalsIgnoreCase("") || !selectedoperatornameHome.equalsIgnoreCase("VideoconD2H"))
					{
						if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH"))
						{
							if(count1.length() ==10)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
						else if(selectedoperatornameHome.equalsIgnoreCase("DishTV"))
						{
							if(count1.length() ==11)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
						else if(selectedoperatornameHome.equalsIgnoreCase("TataSky"))
						{
							if(count1.length() ==10)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
						else if(selectedoperatornameHome.equalsIgnoreCase("SunDirect"))
						{
							if(count1.length() ==11)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
					}
				}
			}

			public void beforeTextChanged(CharSequence s,
					int start, int count, int after)
			{

			}

			public void afterTextChanged(Editable s)
			{

			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,7+1)});
		TableRow tableRow3=((TableRow)myDialog.findViewById(R.id.tableRow3my));
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		TableRow tableRowplanoffer=((TableRow)myDialog.findViewById(R.id.tableRowplanoffer));
		tableRowplanoffer.setVisibility(View.VISIBLE);

		Button textViewplan=(Button) myDialog.findViewById(R.id.textViewplanh);
		Button textViewplanrr=(Button) myDialog.findViewById(R.id.textViewplanrrh);
		textViewplan.setText("DTH Plan");
		textViewplanrr.setText("Cust Info");
		if(dthselectedoperatorplan.equalsIgnoreCase(""))
			textViewplan.setVisibility(View.GONE);
		else
			textViewplan.setVisibility(View.VISIBLE);
		if(dthselectedoperatorinfo.equalsIgnoreCase(""))
			textViewplanrr.setVisibility(View.GONE);
		else
			textViewplanrr.setVisibility(View.VISIBLE);
		textViewplanrr.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				String custid=editText1.getText().toString().trim();
				if(dthselectedoperatorinfo.equalsIgnoreCase(""))
				{
					Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();	
				}
				else
				{
					if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH") )
					{
						if(custid.length() == 10)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("RelianceBigTv") )
					{
						if(custid.length() == 12)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 12 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("DishTV") )
					{
						if(custid.length() == 11)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("TataSky") )
					{
						if(custid.length() == 10)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}

					else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H") )
					{
						if(custid.length() > 5 && custid.length() < 10)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 6 to 9 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("SunDirect") )
					{
						if(custid.length() == 11)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else
					{
						String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
						url=url.replaceAll("<mobi>", custid);
						getDTHinfo(url);
					}
				}
			}  
		}); 

		textViewplan.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{

				if(dthselectedoperatorplan.equalsIgnoreCase(""))
				{
					Toast.makeText(HomeScreenActivity.this, "Plan Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
				}
				else
				{
					String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");
					url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorplan));
					getDTHplan(url);
				}

			}  
		}); 
		myDialog.show();

	}

	/**
	 * retrieve plan list
	 * 
	 * */

	protected void getDTHplan(String url){

		final ProgressDialog progressDialog = new ProgressDialog(
				HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		final String url_ = url;

		// The thread subclass keeps the response in a field that the handler reads after the
		// worker sends its message.
		Thread t2 = new Thread() {
			String resp = "";
			Message grpresp = Message.obtain();
			public void run() {

				try {

					// Set before the request, so the handler always gets what == 2, even when the
					// request throws.
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(url_);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();
					// An empty response is how a failure reaches the handler, which shows "Plan
					// Not Available" for it.
					resp = "";

				}

				grpmessageHandler2.sendMessage(grpresp);
			}
			
			

			// Field initializers run while the thread is built on the calling thread, so this
			// Handler delivers to that thread and can touch dialogs and toasts.
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {

						
						final List<ModelPlanMainDTH> mainplanlist=new ArrayList<ModelPlanMainDTH>();
						

						try {
							// An empty body from the server is treated the same as a failed
							// request.
							if (!resp.equalsIgnoreCase("")) {

								JSONObject jsonObject = new JSONObject(resp);
								
								// Wrapping in brackets turns a single "records" object into a
								// one-element array, e.g. {"Plan":[..]} becomes [{"Plan":[..]}].
								// If "records" is already an array, getJSONObject below throws and
								// the outer catch shows the toast.
								String  plansDetails="["+jsonObject.getString("records")+"]";
								
								System.out.println("plansDetails=="+plansDetails);
								
								JSONArray plansDetailsarray=new JSONArray(plansDetails);
								
								
								
								for(int i=0;i<plansDetailsarray.length();i++){
									
									JSONObject jsonObject2=plansDetailsarray.getJSONObject(i);
									List<ModelPlanSubDTH> detailsöfplanarraylist = new ArrayList<ModelPlanSubDTH>();

									//PLAN
									try{
									String plandetails = jsonObject2.getString("Plan");
									System.out.println(i+"==Plan=="+plandetails);
									ModelPlanMainDTH modelPlan=new ModelPlanMainDTH();
									modelPlan.setCategory("Plan");
									JSONArray plandetailsarray=new JSONArray(plandetails);
									for(int p=0;p<plandetailsarray.length();p++){
										ModelPlanSubDTH planmodaldth=new ModelPlanSubDTH();
										JSONObject objplan=plandetailsarray.getJSONObject(p);
										
										String rs=objplan.getString("rs").trim();
										
										// "rs" holds a JSON object of prices keyed by period, read
										// as a string and parsed again.
										JSONObject objrs=new JSONObject(rs);
										
										
										// Each period is optional. A missing key leaves both the
										// label and the price empty, and the plan is still kept.
										try{
										String month1=objrs.getString("1 MONTHS").trim();
										planmodaldth.setMonth1("1 MONTHS");
										planmodaldth.setMnt1rs(month1);
										}
										catch(Exception e){
											planmodaldth.setMonth1("");
											planmodaldth.setMnt1rs("");
										}
										
										try{
										String month3=objrs.getString("3 MONTHS").trim();
										planmodaldth.setMonth3("3 MONTHS");
										planmodaldth.setMnt3rs(month3);
										}
										catch(Exception e){
											planmodaldth.setMonth3("");
											planmodaldth.setMnt3rs("");
										}
										
										try{
										String month6=objrs.getString("6 MONTHS").trim();
										planmodaldth.setMonth6("6 MONTHS");
										planmodaldth.setMnt6rs(month6);
										}
										catch(Exception e){
											planmodaldth.setMonth6("");
											planmodaldth.setMnt6rs("");
										}
										
										try{
										String month12=objrs.getString("1 YEAR").trim();
										planmodaldth.setMonth12("1 YEAR");
										planmodaldth.setMnt12rs(month12);
										}
										catch(Exception e){
											planmodaldth.setMonth12("");
											planmodaldth.setMnt12rs("");
										}
										
										
										
										
										String desc=objplan.getString("desc").trim();
										String plan_name=objplan.getString("plan_name").trim();
										String last_update=objplan.getString("last_update").trim();
										planmodaldth.setDesc(desc);
										planmodaldth.setPlanname(plan_name);
										planmodaldth.setLast_update(last_update);
										detailsöfplanarraylist.add(planmodaldth);

									}
									modelPlan.setPlandetails(detailsöfplanarraylist);
									mainplanlist.add(modelPlan);
									
									
									}catch(Exception e){e.printStackTrace();}
									
									
									//ADDON PACKGE
									
									try{
										// A new list, so add-on entries are not appended to the
										// list the "Plan" category already holds.
										detailsöfplanarraylist = new ArrayList<ModelPlanSubDTH>();
										String addonpacage = jsonObject2.getString("Add-On Pack");
										
									System.out.println(i+"==Add-On Pack=="+addonpacage);
									
									ModelPlanMainDTH modelPlan=new ModelPlanMainDTH();
									modelPlan.setCategory("Add-On Pack");
									
									JSONArray addonpackagearray=new JSONArray(addonpacage);
									for(int p=0;p<addonpackagearray.length();p++){
										ModelPlanSubDTH planmodaldth=new ModelPlanSubDTH();
										JSONObject objplan=addonpackagearray.getJSONObject(p);
										
																				
										String rs=objplan.getString("rs").trim();
										
										JSONObject objrs=new JSONObject(rs);
										
										
										try{
										String month1=objrs.getString("1 MONTHS").trim();
										planmodaldth.setMonth1("1 MONTHS");
										planmodaldth.setMnt1rs(month1);
										}
										catch(Exception e){
											planmodaldth.setMonth1("");
											planmodaldth.setMnt1rs("");
										}
										
										try{
										String month3=objrs.getString("3 MONTHS").trim();
										planmodaldth.setMonth3("3 MONTHS");
										planmodaldth.setMnt3rs(month3);
										}
										catch(Exception e){
											planmodaldth.setMonth3("");
											planmodaldth.setMnt3rs("");
										}
										
										try{
										String month6=objrs.getString("6 MONTHS").trim();
										planmodaldth.setMonth6("6 MONTHS");
										planmodaldth.setMnt6rs(month6);
										}
										catch(Exception e){
											planmodaldth.setMonth6("");
											planmodaldth.setMnt6rs("");
										}
										
										try{
										String month12=objrs.getString("1 YEAR").trim();
										planmodaldth.setMonth12("1 YEAR");
										planmodaldth.setMnt12rs(month12);
										}
										catch(Exception e){
											planmodaldth.setMonth12("");
											planmodaldth.setMnt12rs("");
										}
										
										
										
										
										String desc=objplan.getString("desc").trim();
										String plan_name=objplan.getString("plan_name").trim();
										String last_update=objplan.getString("last_update").trim();
										planmodaldth.setDesc(desc);
										planmodaldth.setPlanname(plan_name);
										planmodaldth.setLast_update(last_update);
										detailsöfplanarraylist.add(planmodaldth);

									}
									modelPlan.setPlandetails(detailsöfplanarraylist);
									mainplanlist.add(modelPlan);
									
									
									}catch(Exception e){e.printStackTrace();}
									
								}
							}
							else{
								mainplanlist.clear();
								Toast.makeText(HomeScreenActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}
							

						} catch (Exception e) {
							// Clearing here discards any categories parsed before the failure, so
							// no dialog opens.
							mainplanlist.clear();
							e.printStackTrace();
							Toast.makeText(HomeScreenActivity.this,
									"Plan Not Available",
									Toast.LENGTH_LONG).show();
						}

						

												
						// Dismissed on every path before the plan dialog opens or the empty list
						// is logged.
						progressDialog.dismiss();
						
						if(mainplanlist.size()>0){
							System.out.println("dialog open=========");

							 final Dialog dialog = new Dialog(HomeScreenActivity.this);
							 dialog.getWindow();
							 // Must come before setContentView, or the window rejects the feature
							 // request.
							 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							 dialog.setContentView(R.layout.planlist_maindth);
							 dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
									 LayoutParams.FILL_PARENT);
							 dialog.setCancelable(true);
							 
							 final TextView   textViewcategory=(TextView) dialog.findViewById(R.id.textViewcategory);
							 TextView planTab=(TextView) dialog.findViewById(R.id.textViewplan);
							 TextView addonpackage=(TextView) dialog.findViewById(R.id.textViewaddon);
							 final ListView lazyList1=(ListView) dialog.findViewById(R.id.lazyList1);
							 
							 
							 // The dialog opens on the first "Plan" category. With only add-ons,
							 // the list stays empty until the add-on tab is tapped.
							 for(int i=0;i<mainplanlist.size();i++){
								 try{
									 if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){
										 List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();
										 textViewcategory.setText("Plan");
										 TansAdapterPlanDTH adapter= new TansAdapterPlanDTH(HomeScreenActivity.this, plandetails,dialog);
											lazyList1.setAdapter(adapter);
											adapter.notifyDataSetChanged();
										 
										 break;
									 }
								 }
								 catch(Exception e){
									 e.printStackTrace();
									 break;
								 }
							 }
							 
							 
							 planTab.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										
										try{
											for(int i=0;i<mainplanlist.size();i++){
												if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){
													List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();
													textViewcategory.setText("Plan");
													TansAdapterPlanDTH adapter= new TansAdapterPlanDTH(HomeScreenActivity.this, plandetails,dialog);
													 lazyList1.setAdapter(adapter);
													 adapter.notifyDataSetChanged();
													 
											break;
												}
											}
											
										}
										catch(Exception e){
											e.printStackTrace();	
										}
									}
								});
										
							 addonpackage.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										try{
											for(int i=0;i<mainplanlist.size();i++){
												if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){
													List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();
													textViewcategory.setText("Add-On Pack");
													TansAdapterPlanDTH adapter= new TansAdapterPlanDTH(HomeScreenActivity.this, plandetails,dialog);
													 lazyList1.setAdapter(adapter);
													 adapter.notifyDataSetChanged();
											break;
												}
											}
										}
										catch(Exception e){
											e.printStackTrace();
										}
										
									}
								});
							 
							 dialog.show();
							 
						}
						else{
						 System.out.println("list empty=======");
						}
					}

				}
			};

		};
		t2.start();

	}

	
	
	/**
	 * Fetches DTH customer info from url and shows one dialog per record. Same threading rules as
	 * getDTHplan.
	 */
	protected void getDTHinfo(String url){

		final ProgressDialog progressDialog = new ProgressDialog(
				HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		final String url_ = url;

		Thread t2 = new Thread() {
			String resp = "";
			Message grpresp = Message.obtain();
			public void run() {

				try {

					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(url_);
					
					System.out.println("oper=="+resp);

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
			
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {

						// Dismissed before parsing, so the toast or the dialogs appear with no
						// spinner behind them.
						progressDialog.dismiss();
						

						if (!resp.equalsIgnoreCase("")) {
							

							try {
								// A single top-level object becomes a one-element array. Each
								// object must carry "tel", "operator" and a "records" array.
								resp="["+resp+"]";
								JSONArray jarray = new JSONArray(resp);
								for (int i = 0; i < jarray.length(); i++) {

									JSONObject jsonObject = jarray.getJSONObject(i);

									String tel = jsonObject.getString("tel").trim();
									String operator = jsonObject.getString("operator").trim();
									String records = jsonObject.getString("records").trim();
									JSONArray recodeArray=new JSONArray(records);
									for(int r=0;r<recodeArray.length();r++){
										JSONObject jRecode = recodeArray.getJSONObject(r);
										
										String MonthlyRecharge=jRecode.getString("MonthlyRecharge").trim();
										String Balance=jRecode.getString("Balance").trim();
										String customerName=jRecode.getString("customerName").trim();
										String status=jRecode.getString("status").trim();
										String NextRechargeDate=jRecode.getString("NextRechargeDate").trim();
										String planname=jRecode.getString("planname").trim();
										
										// One dialog per record. Several records stack dialogs on
										// top of each other. If a later record fails, the dialogs
										// already shown stay up and the toast appears as well.
										final Dialog dialog = new Dialog(HomeScreenActivity.this);
										 dialog.getWindow();
										 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										 dialog.setContentView(R.layout.dthcustinfodialog);
										 dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
												 LayoutParams.FILL_PARENT);
										 dialog.setCancelable(true);
										 
										 
										 TextView   textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
										 TextView   textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
										 TextView   textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
										 TextView   textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
										 TextView   textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
										 TextView   textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
										 TextView   textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
										 
										 Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
										
										 textdthoperator.setText(tel+" - "+operator);
										 textdthcustname.setText("Name : "+customerName);
										 textdthstatus.setText("Status : "+status);
										 textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge);
										 // Every minus sign is removed, e.g. "-150.00" shows as
										 // "150.00".
										 textdthbalance.setText("Balance : "+Balance.replace("-", ""));
										 textdthplan.setText("Plan Name : "+planname);
										 textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate);
										 
										 
										 textdthcustclose.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View arg0) {
													dialog.dismiss();
												}
											});
										 
										 dialog.show();
										
									}
									
								}

							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(HomeScreenActivity.this,
										"Customer Info Not Available",
										Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(HomeScreenActivity.this,
									"Customer Info Not Available",
									Toast.LENGTH_LONG).show();
						}
					}
				}
			};

		};
		t2.start();

	}

	/**
	 * Builds the payment dialog but does not show it. The buttons dismiss myDialog, not this local
	 * dialog, so the caller must store the result in myDialog for the buttons to close it.
	 */
	private Dialog getMyDialogHomepay() {

		final Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		TextView textViewtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle);
		textViewtitle.setText("Payment");

		// This overwrites the shared field with this dialog's view, so later writes to
		// textViewProvider go to the most recently built payment dialog.
		textViewProvider = (TextView) dialog
				.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);

		dialog.setCancelable(true);

		Button btnOk = (Button) dialog.findViewById(R.id.BTN_OK);
		btnOk.setText("Transfer");
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The confirm dialog is created before this one is dismissed.
				createConfirmDialog(getCommandString(11, "TFR"), 11,
						"Payment Transfer");
				
				myDialog.dismiss();
			}
		});

		Button btnCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		btnCancel.setText("Revert");
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				createConfirmDialog(getCommandString(12, "RET"), 12,
						"Payment Revert");
				myDialog.dismiss();
			}
		});
		return dialog;
	}
	/**
	 * Same layout as getPaymentDialog, but the dialog comes from getMyDialogHomepay rather than
	 * getMyDialogHome.
	 */
	private void getPaymentDialog1(String rechrgno)
	{
		// custom dialog
		myDialog = getMyDialogHomepay();
		textViewProvider.setVisibility(View.GONE);
		// This must follow the dialog factory, which may leave the dialog non-cancelable; calling
		// it earlier would be overridden.
		myDialog.setCancelable(true);
		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText1.setText(rechrgno);
		imgView = getImgView();//*******************contact picker
		TableRow row= myDialog.findViewById(R.id.tableRow1my);
		((EditText) editText1).setHint("Mobile No");
		row.addView(editText1);
		row.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				FetchFromContact();
			}
		});		
		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		imgViewch= getImgViewChild();
		TableRow row1= myDialog.findViewById(R.id.tableRow2my);
		((EditText) editText2).setHint("Amount");
		row1.addView(editText2);
		row1.addView(imgViewch);
		imgViewch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				showChildListPay();
			}
		});
		myDialog.show();
	}
	private void getPaymentDialog(String rechrgno,final int index1,final String mnnameB,String mnnameW)
	{
		// custom dialog
		myDialog = getMyDialogHome(index1,mnnameB,mnnameW);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The OK handler for index1 1, 3 and 4 rejects any number that is not exactly 10
		// characters after trimming.
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText1.setText(rechrgno);
		imgView = getImgView();//*******************contact picker
		TableRow row= myDialog.findViewById(R.id.tableRow1my);
		((EditText) editText1).setHint("Mobile No");
		row.addView(editText1);
		row.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				FetchFromContact();
			}
		});		
		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		imgViewch= getImgViewChild();
		TableRow row1= myDialog.findViewById(R.id.tableRow2my);
		((EditText) editText2).setHint("Amount");
		row1.addView(editText2);
		row1.addView(imgViewch);
		imgViewch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				showChildListPay();
			}
		});
		myDialog.show();
	}
	private void getSearchMobileDialog(final int index1,final String mnnameB,final String mnnameW)
	{
		// custom dialog
		myDialog = getMyDialogHome(index1,mnnameB,mnnameW);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		// No amount row is added here, so editText2 keeps whatever an earlier dialog left in it.
		TableRow row=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1= getEditText1();		
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 16) });
		imgView = getImgView();//*******************contact picker
		((EditText) editText1).setHint("Mobile No");
		row.addView(editText1);
		row.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				FetchFromContact();
			}
		});
		myDialog.show();
	}
	private void changePinDialog(final int index1,final String mnnameB,final String mnnameW)
	{
		// custom dialog
		myDialog = getMyDialogHome(index1,mnnameB,mnnameW);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow row=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Both pin fields take bounds 0 and 4.
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 4) });
		((EditText) editText1).setHint("Old Pin");
		row.addView(editText1);
		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 4) });
		((EditText) editText2).setHint("New Pin");
		TableRow row1=(TableRow)myDialog.findViewById(R.id.tableRow2my);
		row1.addView(editText2);		
		myDialog.show();
	}
	/**
	 * The dialog does not block, so the value returned is cnumber as an earlier pick left it (null
	 * before any pick). This call's pick reaches editText1 only through the item click listener.
	 */
	public String FetchFromContact() 
	{		
		final Dialog viewDialog1123 = new Dialog(this);	
		viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Window features must be requested before setContentView, or Android throws.
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout4 = inflater3.inflate(R.layout.contactsearchrecharge, null);
		viewDialog1123.setContentView(layout4);
		viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialog1123.show();
		ListView lvContact = layout4.findViewById(R.id.ListView01);
		// Both lists are cleared and refilled on each opening. They must already be non-null.
		list.clear();
		nameList.clear();
		ContentResolver contentResolver = getContentResolver();
		// With a null projection every column comes back. There is one row per phone number, so a
		// contact with two numbers is listed twice.
		Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);	
		while (cursor.moveToNext()) 
		{
			String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			ContactBean contactBean = new ContactBean();
			contactBean.setName(name);
			contactBean.setPhoneNo(phoneNumber);
			list.add(contactBean);
			nameList.add(name+"\n"+phoneNumber);
		}
		cursor.close();	
		if(nameList!=null&&nameList.size()!=0)
			Collections.sort(nameList);		
		adaptercontH = new ArrayAdapter<String>(this, R.layout.contactrww, nameList);
		lvContact.setAdapter(adaptercontH);
		lvContact.setTextFilterEnabled(true); 
		lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent,View view, int position, long id) 
			{
				TextView tv = (TextView) view;
				cnumber = tv.getText().toString();
				// The text keeps everything from the first newline on. For example, "Home\n+91
				// 98765 43210" gives "\n+91 98765 43210". Trimming gives "+91 98765 43210", digits
				// only gives "919876543210" (12 digits), and the last 10 are "9876543210".
				cnumber=cnumber.substring(cnumber.indexOf("\n"));
				fetchednumber=cnumber;
				fetchednumber = fetchednumber.trim();
				fetchednumber=SplRemoverInt(fetchednumber);
				viewDialog1123.dismiss();
				// keep only the last 10 digits
				if(fetchednumber.length()>10)
					fetchednumber=fetchednumber.substring(fetchednumber.length()-10);
				System.out.println("Fetch number---- "+fetchednumber);
				// This writes into whichever editText1 the latest dialog created.
				editText1.setText(fetchednumber,TextView.BufferType.EDITABLE);
				fetchednumber="";
			}
		});
		EditText editTextSearch = layout4.findViewById(R.id.EditText01);
		editTextSearch.addTextChangedListener(new TextWatcher()   
		{       	
			public void afterTextChanged(Editable s) 
			{
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) 
			{
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) 
			{          	
				// ArrayAdapter's filter matches entries whose text, or any space-separated word in
				// it, starts with the typed prefix, ignoring case.
				adaptercontH.getFilter().filter(s); 
			}       	
		}); 
		return cnumber;
	}
	@Override
	public String SplRemoverInt(String data2)
	{		   
		// This drops every non-digit, so "+91-98 765" becomes "9198765". Input with no digits
		// becomes empty.
		data2=data2.replaceAll("[^\\d]", "");                     
        return data2;
    }
	private void getTransactionInfoDialog(List<TranslistBean> translist, final List<String> rchgid, final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(conthome);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		TextView titletext = dialog2.findViewById(R.id.textViewtitle123);
		titletext.setText("Recharge Info");
		ListView lvtrans = dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(this, translist);
		lvtrans.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		lvtrans.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Position indexes rchgid and detaillist directly. Both must be in the same order
				// as translist and at least as long, or get throws.
				String rid = rchgid.get(position);
				String detail = detaillist.get(position);
				final Dialog dialog1 = new Dialog(HomeScreenActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				TextView titletext1 = dialog1.findViewById(R.id.textViewtitle1);
				titletext1.setText("Detail Info");
				TextView msgtext = dialog1.findViewById(R.id.textViewmsg1);
				// Concatenation turns a null detail into the text "null".
				msgtext.setText(""+detail);
				Button buttonok = dialog1.findViewById(R.id.BTN_OK1);
				buttonok.setText("OK");
				buttonok.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// OK in the detail view closes the list dialog as well. Cancel closes only
						// the detail view.
						dialog1.dismiss();
						dialog2.dismiss();
					}
				});
				Button buttoncancel = dialog1.findViewById(R.id.BTN_CANCEL1);
				buttoncancel.setText("Cancel");
				buttoncancel.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		});
		// The list can be closed only through its own buttons or the detail OK.
		dialog2.setCancelable(false);
		((Button) dialog2.findViewById(R.id.BTN_OK123)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog2.dismiss();
			}
		});
		((Button) dialog2.findViewById(R.id.BTN_CANCEL123)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	private Dialog getMyDialogHome(final int index1,final String mnnameB,final String mnnameW)
	{
		Dialog dialog6;
		dialog6 = new Dialog(this);
		dialog6.getWindow();
		dialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog6.setContentView(R.layout.mydialog);
		dialog6.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		TextView titletext = dialog6.findViewById(R.id.textViewtitle);
		titletext.setText(mnnameB);
		textViewProvider = dialog6.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);
		// Callers switch this back to true after the factory returns.
		dialog6.setCancelable(false);
		final Button buttonok = dialog6.findViewById(R.id.BTN_OK);
        buttonok.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				// For index1 9, editText1 is the old value and editText2 the new one. The old
				// value must equal AppUtils.RECHARGE_REQUEST_PIN ignoring case, and the new value
				// must be non-empty.
				if (index1 == 9)
				{
					String ov=editText1.getText().toString().trim();
					String nv=editText2.getText().toString().trim();
					if(!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(ov))
					{
						Toast.makeText(HomeScreenActivity.this, "Old Pin wrong.", Toast.LENGTH_LONG).show();
						return;
					}
					else if(nv.length()<=0)
					{
						Toast.makeText(HomeScreenActivity.this, "Invalid New Pin.", Toast.LENGTH_LONG).show();
						return;
					}
				}
				else if(index1 == 1 || index1 == 3 || index1 == 4)
			     {
     				String amt = editText2.getText().toString().trim();
					String mn = editText1.getText().toString().trim();
					if(mn.length()!= 10)
					{
						Toast.makeText(HomeScreenActivity.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
						return;
					}
					else if(amt.length() <= 0 || amt.contains("Select"))
					{
						Toast.makeText(HomeScreenActivity.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
						return;
					}
			     }
				// Any other index1 reaches this point with no field checks.
				createConfirmDialog(getCommandString(index1,mnnameW),index1,mnnameB);
			    // This dismisses the myDialog field, not dialog6, so myDialog must still point at
			    // this dialog.
			    myDialog.dismiss();
			}
		});
        final Button buttoncancel = dialog6.findViewById(R.id.BTN_CANCEL);
        buttoncancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				myDialog.dismiss();
			}
		});
        return dialog6;
	}
	private EditText getEditText1()
	{
	   	  // A new view is needed for each dialog. A view can have only one parent, and addView
	   	  // throws for a view that is already attached.
	   	  editText1 = new EditText(this);
	   	  editText1.setMaxLines(1);
	   	  editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
	   	  editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
		  // This converts 5 dip to pixels and truncates. At density 1.5, 7.5 becomes 7. Only the
		  // top and bottom padding change; left and right keep the default.
		  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
		  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
		  int mp_1=editText1.getPaddingRight();
		  int mp_2=editText1.getPaddingLeft();
		  editText1.setPadding(mp_2,margIns, mp_1, margIns1);
	   	  return editText1;
	}
	private EditText getEditText2()
	{
   	  editText2 = new EditText(this);
   	  editText2.setMaxLines(1);
   	  editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
   	  editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText2.getPaddingRight();
	  int mp_2=editText2.getPaddingLeft();
	  editText2.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText2;
	}
	private EditText getEditText3()
	{
   	  editText3 = new EditText(this);
   	  editText3.setMaxLines(1);
   	  editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText3.getPaddingRight();
	  int mp_2=editText3.getPaddingLeft();
	  editText3.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText3;
	}
	private EditText getEditText4()
	{
   	  editText4 = new EditText(this);
   	  editText4.setMaxLines(1);
   	  editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText4.getPaddingRight();
	  int mp_2=editText4.getPaddingLeft();
	  editText4.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText4;
	}
	private EditText getEditText5()
	{
   	  editText5 = new EditText(this);
   	  editText5.setMaxLines(1);
   	  editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText5.getPaddingRight();
	  int mp_2=editText5.getPaddingLeft();
	  editText5.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText5;
	}
	private EditText getEditText6()
	{
   	  editText6 = new EditText(this);
   	  editText6.setMaxLines(1);
   	  editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText6.getPaddingRight();
	  int mp_2=editText6.getPaddingLeft();
	  editText6.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText6;
	}
	private ImageView getImgView()
	{
			// A fresh view is made for each dialog for the same single-parent reason as the text
			// fields.
			imgView = new ImageView(this);		
			imgView.setImageResource(R.drawable.phbook);
			return imgView;
	}
	private ImageView getImgViewChild()
	{
			imgViewch = new ImageView(this);		
			imgViewch.setImageResource(R.drawable.childlist);
			return imgViewch;
	}
	private Spinner getSpinnerCircle(String[] strcitylist,Integer imgid[])
	{
		// Each call replaces commonSpinnercircle with a new Spinner.
		commonSpinnercircle = new Spinner(this);
		commonSpinnercircle.setPrompt("Select Circle");		
		CustomAdapter adapter = new CustomAdapter(this, R.layout.spinner,strcitylist,imgid);
		commonSpinnercircle.setAdapter(adapter);
	   return commonSpinnercircle;
   }
	/**
	 * Items are matched with deleteMe.equals(item), so null items are kept and a null deleteMe
	 * throws.
	 */
	public static String[] removeElements(String[] input, String deleteMe)
	{
	    List<String> result = new LinkedList<String>();
	    for(String item : input)
	        if(!deleteMe.equals(item))
	            result.add(item);
	    return result.toArray(input);
	}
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
		        					// the new PIN is the last word of the request message
		        					String str=message.trim();
		        					String revstr=new StringBuffer(str).reverse().toString().trim().split("\\s+")[0];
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
							"https://topup.example/ReCharge/APIs.aspx?");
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

    /**
     * Spinner adapter for ModelAllrounderpack. The closed spinner shows the MRP in black through
     * the platform row, and the open list uses the spinnertitle row.
     */
    private class AmountAdapter extends ArrayAdapter<ModelAllrounderpack> {
        private List<ModelAllrounderpack> data;
        private Context activity;
        LayoutInflater inflater;

        public AmountAdapter(Context context, int textViewResourceId,
                             List<ModelAllrounderpack> objects) {
            super(context, textViewResourceId, objects);
            activity = context;
            data = objects;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The result is cast to TextView, so the textViewResourceId layout passed in must have
            // a TextView as its root.
            TextView label = (TextView) super.getView(position, convertView,
                    parent);

            label.setTextColor(Color.parseColor("#000000"));

            label.setText(data.get(position).getMrp());
            return label;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            // Drop-down rows are inflated fresh on every call, and convertView is never reused
            // here.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);

            String planName = data.get(position).getMrp();

            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);

            label.setText(planName);

            return row;
        }
    }

    /**
     * Same behaviour as AmountAdapter, for ModelAllrounderpacktwelve.
     */
    private class AmountAdaptertwelve extends ArrayAdapter<ModelAllrounderpacktwelve> {
        private List<ModelAllrounderpacktwelve> data;
        private Context activity;
        LayoutInflater inflater;

        public AmountAdaptertwelve(Context context, int textViewResourceId,
                                   List<ModelAllrounderpacktwelve> objects) {
            super(context, textViewResourceId, objects);
            activity = context;
            data = objects;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getView(position, convertView,
                    parent);

            label.setTextColor(Color.parseColor("#000000"));

            label.setText(data.get(position).getMrp());
            return label;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            View row = inflater.inflate(R.layout.spinnertitle, parent, false);

            String planName = data.get(position).getMrp();

            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);

            label.setText(planName);

            return row;
        }
    }

    /**
     * Same behaviour as AmountAdapter, for ModelAllrounderpacksix.
     */
    private class AmountAdaptersix extends ArrayAdapter<ModelAllrounderpacksix> {
        private List<ModelAllrounderpacksix> data;
        private Context activity;
        LayoutInflater inflater;

        public AmountAdaptersix(Context context, int textViewResourceId,
                                List<ModelAllrounderpacksix> objects) {
            super(context, textViewResourceId, objects);
            activity = context;
            data = objects;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getView(position, convertView,
                    parent);

            label.setTextColor(Color.parseColor("#000000"));

            label.setText(data.get(position).getMrp());
            return label;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            View row = inflater.inflate(R.layout.spinnertitle, parent, false);

            String planName = data.get(position).getMrp();

            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);

            label.setText(planName);

            return row;
        }
    }

    /**
     * Downloads the news text in the background and shows it in textViewnews.
     */
    public class DownloadNews extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            // With several URLs only the last response is kept. A failure on the last one yields
            // an empty string even if earlier ones succeeded.
            for (String url : urls) {
                try {
                    result = CustomHttpClient.executeHttpGet(url).toString();
                    System.out.println("news=" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result != null && !result.equals("")) {
                    // The trimmed text is repeated three times with long runs of spaces between
                    // the copies. It is parsed as HTML, so tags in the response are rendered
                    // rather than shown as text.
                    textViewnews.setText(Html.fromHtml(result.trim() + "                           " + result.trim()
                            + "                                  " + result.trim()));

                } else {
                    // An empty or failed download blanks the news line.
                    textViewnews.setText("");
                }

            } catch (Exception e) {
                e.printStackTrace();
                textViewnews.setText("");
            }
        }
    }

    /**
     * Downloads the balance text in the background and shows its number part in textuserbalance.
     */
    public class DownloadBal extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            for (String url : urls) {
                try {
                    result = CustomHttpClient.executeHttpGet(url).toString();
                    System.out.println("bal=" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // An empty or failed reply leaves the balance already on screen untouched.
                if (result != null && !result.equals("")) {
                    // Strips the label and currency from the reply, e.g. "Your Balance is Rs
                    // 150.50" becomes "150.50". Matching is case-sensitive, so a reply worded any
                    // other way passes through unchanged apart from trimming.
                    String bal = result.replace("Your Balance is", "").replace("Rs", "").trim();
                    textuserbalance.setText("" + bal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows one bank account per row: bank, account name, account number, branch and IFSC.
     */
    public class LazyAdapterBankDetails extends BaseAdapter {
        private Activity activity;
        private List<ModelClassBankDetails> items;
        private LayoutInflater inflater = null;

        public LazyAdapterBankDetails(Activity a, LinkedList<ModelClassBankDetails> selectedVmpList) {
            activity = a;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            // getItem always returns null and getItemId always returns 0, so callers must read a
            // row's data from the list by position.
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.bank_raw, null);

            TextView bankname = (TextView) vi.findViewById(R.id.txtBankName);
            TextView acname = (TextView) vi.findViewById(R.id.txtACName);
            TextView acno = (TextView) vi.findViewById(R.id.txtACNo);
            TextView brname = (TextView) vi.findViewById(R.id.txtBRName);
            TextView ifsc = (TextView) vi.findViewById(R.id.txtIFSC);

            ModelClassBankDetails singleItem = items.get(position);
            System.out.println("vmp length is:" + singleItem);
            // Appending "" turns a null field into the visible text "null" rather than throwing.
            bankname.setText(singleItem.getBank_name() + "");

            acname.setText(singleItem.getAc_name() + "");

            acno.setText(singleItem.getAc_no() + "");

            brname.setText(singleItem.getBranch_name() + "");

            ifsc.setText(singleItem.getIfsc_code() + "");

            return vi;
        }
    }

    /**
     * Lists children from translst11 with a name filter over translst22. Tapping a row opens the
     * payment dialog for that child's number.
     */
    public class TansAdapter2 extends BaseAdapter {

        private Context context;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;
        private ViewHolder holder;
        private LayoutInflater inflater;

        public TansAdapter2(Context context,
                            List<ChildNameBean> translst11, List<ChildNameBean> translst2, Dialog childDialog) {

            this.context = context;
            this.translst11 = translst11;
            this.translst22 = translst2;
            this.childDialog = childDialog;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Count and rows follow translst11, the filtered view. translst22 is only the source
            // for filtering.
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
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent,
                        false);
                holder = new ViewHolder();
                holder.LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);
                holder.row11 = (TextView) convertView
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) convertView
                        .findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView
                        .findViewById(R.id.textbal);

                // The holder is kept in the tag so recycled rows skip the findViewById lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ChildNameBean rm = (ChildNameBean) translst11
                    .get(position);
            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // keep only the last ten digits of the number
                    String mobnew = rm.getPhoneNo1().trim();
                    if (mobnew.length() > 10) {
                        mobnew = mobnew.substring(mobnew.length() - 10);
                    }

                    // The list dialog is closed before the payment dialog opens for the chosen
                    // number.
                    childDialog.dismiss();
                    getPaymentDialog1(mobnew);
                }
            });
            return convertView;
        }

        private class RecordFilter extends Filter {

            /**
             * performFiltering runs on a worker thread and publishResults on the UI thread.
             * translst11 is replaced only in publishResults, so getView never sees a half-built
             * list.
             */
            @Override
            protected FilterResults performFiltering(CharSequence text) {

                FilterResults result = new FilterResults();

                System.out.println("filter text====" + text);

                // A null query is treated like an empty one and restores the full list.
                if (text != null && text.length() != 0) {
                    List<ChildNameBean> filt = new ArrayList<ChildNameBean>();

                    // Always filters from translst22, the full list, so each query starts over
                    // rather than narrowing the previous result. Matching is a case-insensitive
                    // substring test on the name only.
                    for (ChildNameBean model : translst22) {
                        if (model.getName1().toUpperCase().contains(text.toString().toUpperCase())) {
                            filt.add(model);
                        }
                    }
                    result.values = filt;
                    result.count = filt.size();

                } else {
                    System.out.println("---------No need for filter--------");

                    // An empty query hands back translst22 itself, so from then on the shown list
                    // and the full list are the same object.
                    result.values = translst22;
                    result.count = translst22.size();
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence text,
                                          FilterResults results) {

                if (results.count == 0) {
                    System.out.println("if results.count == 0");

                    // Both branches do the same thing. The shown list is replaced by the filter
                    // result, even an empty one, and the view refreshes.
                    translst11 = (List<ChildNameBean>) results.values;

                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");

                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }

            }
        }

        public Filter getFilter() {
            // One filter per adapter, created on first request and reused after that.
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;
        }
    }

    /**
     * Same list and filter as TansAdapter2, but a tap fills editText1 instead of opening the
     * payment dialog.
     */
    public class TansAdapter2Pay extends BaseAdapter {

        private Context context;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;
        private LayoutInflater inflater;

        public TansAdapter2Pay(Context context,
                               List<ChildNameBean> translst11, List<ChildNameBean> translst2, Dialog childDialog) {

            this.context = context;
            this.translst11 = translst11;
            this.translst22 = translst2;
            this.childDialog = childDialog;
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
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent,
                        false);
                holder = new ViewHolder();
                holder.LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);
                holder.row11 = (TextView) convertView
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) convertView
                        .findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView
                        .findViewById(R.id.textbal);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ChildNameBean rm = (ChildNameBean) translst11
                    .get(position);
            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Keeps only the last ten characters, e.g. "+919876543210" becomes
                    // "9876543210". Numbers of ten characters or fewer pass as they are.
                    String mobnew = rm.getPhoneNo1().trim();
                    if (mobnew.length() > 10) {
                        mobnew = mobnew.substring(mobnew.length() - 10);
                    }

                    childDialog.dismiss();
                    // Unlike TansAdapter2, the chosen number goes into this screen's editText1
                    // instead of opening a payment dialog.
                    editText1.setText("" + mobnew);
                }
            });
            return convertView;
        }

        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence text) {

                FilterResults result = new FilterResults();

                System.out.println("filter text====" + text);

                if (text != null && text.length() != 0) {
                    List<ChildNameBean> filt = new ArrayList<ChildNameBean>();

                    for (ChildNameBean model : translst22) {
                        if (model.getName1().toUpperCase().contains(text.toString().toUpperCase())) {
                            filt.add(model);
                        }
                    }
                    result.values = filt;
                    result.count = filt.size();

                } else {
                    System.out.println("---------No need for filter--------");

                    result.values = translst22;
                    result.count = translst22.size();
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence text,
                                          FilterResults results) {

                if (results.count == 0) {
                    System.out.println("if results.count == 0");

                    translst11 = null;
                    translst11 = (List<ChildNameBean>) results.values;

                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");

                    translst11 = null;
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }

            }
        }

        public Filter getFilter() {
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;
        }
    }

    /**
     * Row adapter showing MRP, talktime, tariff, data and validity for each pack.
     */
    public class AmountAdapterall extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpack> items;
        private LayoutInflater inflater = null;

        public AmountAdapterall(Context c, List<ModelAllrounderpack> selectedVmpList) {
            activity = c;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderraw, null);

            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);
            TextView tariff = (TextView) vi.findViewById(R.id.tvtariff);
            TextView data = (TextView) vi.findViewById(R.id.tvdata);
            TextView validity = (TextView) vi.findViewById(R.id.tvvalidity);

            ModelAllrounderpack singleItem = items.get(position);

            mrp.setText("" + singleItem.getMrp());
            talktime.setText("" + singleItem.getTalktime());
            tariff.setText("" + singleItem.getTariff());
            data.setText("" + singleItem.getData());
            validity.setText("" + singleItem.getValidity());

            return vi;
        }
    }

    /**
     * Lists plans with amount, description, validity and last update date. Tapping an amount picks
     * it for the recharge.
     */
    public class TansAdapterPlan extends BaseAdapter {

        private Context context;

        private Dialog tofrom;

        private LayoutInflater inflater;

        private List<ModelPlanSub> detaillist2;

        public TansAdapterPlan(Context context, List<ModelPlanSub> detaillist2, Dialog tofrom) {
            this.context = context;
            this.tofrom = tofrom;
            this.detaillist2 = detaillist2;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the plan object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.simpleplanrow, parent, false);
                holder = new ViewHolder();
                holder.textrs = (TextView) convertView.findViewById(R.id.textrs);
                holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
                holder.textvalidity = (TextView) convertView.findViewById(R.id.textvalidity);
                holder.textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ModelPlanSub mlt = (ModelPlanSub) detaillist2.get(position);

            holder.textrs.setText("" + mlt.getRs());
            holder.textdesc.setText("" + mlt.getDesc());
            holder.textvalidity.setText("" + "Validity : " + mlt.getValidity());
            holder.textlastupdate.setText("" + "Updated On : " + mlt.getLast_update());

            // Only the amount text is clickable. A tap closes the plan dialog, ignoring any
            // failure, and writes the trimmed amount into editText2.
            holder.textrs.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }

                    String rs = mlt.getRs().trim();

                    editText2.setText("" + rs);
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

    public class AmountAdapterallsix extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacksix> items;
        private LayoutInflater inflater = null;

        public AmountAdapterallsix(Context c, List<ModelAllrounderpacksix> selectedVmpList) {
            activity = c;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);

            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacksix singleItem = items.get(position);

            mrp.setText("" + singleItem.getMrp());
            talktime.setText("" + singleItem.getTalktime());

            return vi;
        }
    }

    public class AmountAdapteralltwelve extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacktwelve> items;
        private LayoutInflater inflater = null;

        public AmountAdapteralltwelve(Context c, List<ModelAllrounderpacktwelve> selectedVmpList) {
            activity = c;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            // Uses the same allrounderrawsix row as AmountAdapterallsix, so only MRP and talktime
            // are shown.
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);

            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacktwelve singleItem = items.get(position);

            mrp.setText("" + singleItem.getMrp());
            talktime.setText("" + singleItem.getTalktime());

            return vi;
        }
    }

    /**
     * Reads the published version from the store page off the UI thread. It offers an upgrade
     * dialog when that version differs from the installed versionName.
     */
    public class Downloadappupdt extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {

            String newVersion = "";
            try {
                // Takes the own text of the last span under the parent of the last div that
                // mentions Current Version. If the page holds no such div, last() gives null and
                // the call that follows throws. The catch below then leaves the version empty.
                newVersion = Jsoup.connect("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge&hl=en")
                        .timeout(10000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div:contains(Current Version)")
                        .last()
                        .parent()
                        .select("span")
                        .last()
                        .ownText();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty string tells onPostExecute that no version was found, and no dialog is
            // shown.
            return newVersion;
        }

        @Override
        protected void onPostExecute(String newver) {

            String curver = "";

            try {
                if (newver != null && !newver.equals("")) {

                    try {

                        System.out.println("newver==" + newver);

                        // Only a published version three to five characters long is compared, such
                        // as "2.1" or "1.0.4". A longer one such as "10.0.12", or an empty scrape,
                        // skips the check and shows nothing.
                        if (newver.length() == 3 || newver.length() == 4 || newver.length() == 5) {
                            // versionName comes from the installed package. A failure here is
                            // caught by the inner catch and only printed.
                            PackageInfo pInfo = getPackageManager().getPackageInfo(conthome.getPackageName(), 0);
                            curver = pInfo.versionName;

                            // This is plain case-insensitive equality, not an ordering. Any
                            // mismatch reaches the dialog, whether the store version is lower or
                            // higher than the installed one.
                            if (curver.trim().equalsIgnoreCase(newver.trim())) {
                            } else {
                                try {
                                    // Any failure while showing the dialog is swallowed so the
                                    // home screen keeps running.
                                    getInfoDialogapp("We have noticed that you are using an older version (" + curver + ") of Recharge XP. So we reccommend you to upgrade to the latest version (" + newver + ") for new features.");
                                } catch (Exception e) {
                                }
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
