package com.brivitix.mobilerecharge;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the home screen's menus, operator and biller lists, date pickers and report dates. Most
 * lists are parallel arrays: entry i of a names array goes with entry i of its image array and any
 * lookup arrays. Add, remove or reorder entries in all of them together, or names and icons will
 * drift apart.
 */
public class HomeScreenActivity extends BaseActivity {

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

    ///-----------------DTH Pay Varibale---------
    private EditText edtStartDT;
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


    protected EditText edtDTHbookDOB;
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
    /**
     * These fields are declared after the listener that uses them. It reads them only when a date
     * is picked, so declaration order does not matter.
     */
    private int pYear;
    private int pMonth;
    private int pDay;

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
    private int mYear;
    private int mMonth;
    private int mDay;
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


}
