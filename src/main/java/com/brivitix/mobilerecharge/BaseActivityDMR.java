package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Base activity that holds the shared views, dialogs, and the provider and menu lookup tables. Its
 * protected fields are visible to subclasses.
 */
public class BaseActivityDMR extends Activity {

    private MenuDrawer menuDrawer;
    private LinearLayout linlaybackgroundimg, linlayinvite;
    private TextView textViewProvider;

    private ImageView imgView, imgViewchild;
    private ListView listViewcontact;
    private EditText inputSearch;
    private CheckBox checkBoxall;

    private SharedPreferences sharedPrefs;
    private Dialog viewDialogrHomebb, myDialogbase;
    private Spinner commonSpinnercircled;
    ArrayAdapter<String> adaptercont11;
    private String[] menuItems = {};
    private Integer[] mThumbIdsfinal = {};
    private String[] menuItemsoperator;
    private Integer[] mThumbIdsfinaloperator;
    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

    private String selectedoperatorname = "";
    private String selectedoperatorshortcd;

    private Context context11;
    private List<ContactBean> list11 = new ArrayList<ContactBean>();
    private List<String> nameList11 = new ArrayList<String>();
    String fetchednumber11 = "";
    String cnumber11 = "";
    private AdapterBase adapter12345, adapter123;
    private String value2 = "";
    private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
    private String prefUserName = "";
    private String prefMob = "";

    private Dialog viewDialogr;

    protected LinearLayout linearContentLayout;
    protected Button btnMenuLine, btnAboutMenu;
    TextView txtHeader;

    SlideMenuModel slideMenu;
    ArrayList<SlideMenuModel> arrayMenu;
    Intent intent;

    ListView listview;

    private ListView list_planbb;
    private LinkedList<PlanListBean> planListDTHbb = new LinkedList<PlanListBean>();
    private DthBookPlanListAdapter adapterPlanListbb;

    private Dialog dialogBookFormbb;
    private EditText editText1, editText2, editText3, editText4, editText5, editText6,
            editText11, editText22, editText33, editText44;
    protected EditText edtDTHbookDOBbb;

    /**
     * Filled by the date listener below. pMonth holds DatePicker's zero-based month.
     */
    protected int pYear, pMonth, pDay;

    /**
     * City names and images pair by index. Agra and Ahmedabad share one drawable.
     */
    private final String[] cityarray = {"Agra", "Ahmedabad", "Bhiwandi", "Surat"};
    private final Integer[] cityarrayImages = {R.drawable.aaa, R.drawable.aaa, R.drawable.bbb, R.drawable.sss};

    private final String[] circlenameplanddb = {"Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai",
            "Delhi NCR", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata",
            "Madhya Pradesh Chhattisgarh", "Maharashtra Goa", "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan",
            "Tamil Nadu", "UP East", "UP West", "West Bengal"};

    /**
     * Zero is never a valid Android resource ID, so no circle gets an image here. The 23 entries
     * keep the index match with circlenameplanddb.
     */
    private final Integer[] circlenameplanImageddb = {0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0};
    /**
     * expmobileProviderArrayrofferb and expmobileProviderArrayplanb line up by index with this
     * array, ten entries each in the same order. Docomo and DocomoSpecial map to one name in both,
     * as do BSNL and BSNLSpecial.
     */
    private final String[] expmobileProviderArraybb = {"Vodafone", "Idea", "Airtel", "Docomo",
            "DocomoSpecial", "BSNL", "BSNLSpecial", "TataIndicom", "RelianceJio", "MTNL"};

    private final String[] expmobileProviderArrayrofferb = {"Vodafone", "Idea", "Airtel", "Tata Docomo",
            "Tata Docomo", "BSNL", "BSNL", "", "", ""};
    private final String[] expmobileProviderArrayplanb = {"Vodafone", "Idea", "Airtel", "Tata Docomo",
            "Tata Docomo", "Bsnl", "Bsnl", "Tata Indicom", "Jio", "MTNL"};
    private final Integer[] expmobileProviderArrayImagesbb = {R.drawable.vodafon_rgh, R.drawable.idea_logo,
            R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
            R.drawable.tataindicom_logo, R.drawable.rel_jio, R.drawable.mtnl_logo};
    /**
     * The two arrays below line up by index with these six DTH names.
     */
    private final String[] expdthProvidersbb = {"AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H"};
    private final String[] expdthProvidersinfob = {"Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon"};
    private final Integer[] expdthProvidersImagesbb = {R.drawable.airtel_dth, R.drawable.dishtv_dth,
            R.drawable.bigtv_dth,
            R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};
    /**
     * Full names, short codes and logos line up by index. HC, BFL and CFL are the codes for the
     * three names in order.
     */
    private final String[] mobileProviderArraybb = {"Home Credit", "Bajaj Finance Limited", "Capital First Limited"};
    private final String[] mobileProviderArrayShortbb = {"HC", "BFL", "CFL"};
    private final Integer[] mobileProviderArrayImagesbb = {R.drawable.homefirst, R.drawable.bajaj,
            R.drawable.capitalfirst};

    /**
     * The SD and HD plans of one provider are separate entries that share one logo. Names and
     * images stay index-aligned at eight each.
     */
    private final String[] dthBookProvidersbb = {"AirtelDTH SD", "AirtelDTH HD", "DishTV SD", "DishTV HD",
            "TataSky SD", "TataSky HD", "VideoconD2H SD",
            "VideoconD2H HD"};
    private final Integer[] dthBookProvidersImagesbb = {R.drawable.airtel_dth, R.drawable.airtel_dth,
            R.drawable.dishtv_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth,
            R.drawable.tatasky_dth, R.drawable.videocon_dth, R.drawable.videocon_dth};
    /**
     * Six names and six logos, matched by index.
     */
    private final String[] postpaidProviderArraybb = {"Vodafone", "Idea", "Airtel", "Docomo", "BSNL",
            "RelianceJio"};
    private final Integer[] postpaidProviderArrayImagesbb = {R.drawable.vodafon_rgh, R.drawable.idea_logo,
            R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.rel_jio};
    /**
     * In each electricity group, the names array and its Image array must keep the same length and
     * order. Position is the only link between a provider and its logo.
     */
    private final String[] eleProvidersgujaratbb = {"TorrentPower", "UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited",
            "MadhyaGujaratVijCompanyLimited", "PaschimGujaratVijCompanyLimited", "DamanandDiuElectricityDepartment"};
    private final Integer[] eleProvidersgujaratImagebb = {R.drawable.torrent, R.drawable.uttargujvij,
            R.drawable.dakshingujvij, R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl};

    private final String[] eleProvidersrajasthanbb = {"JaipurandAjmerViyutVitranNigam", "JodhpurVidyutVitranNigamLtd",
            "BharatpurElectricityServicesLtd", "BikanerElectricitySupplyLimited", "KotaElectricityDistributionLtd", "RajasthanVidyutVitranNigamLimited",
            "TPAjmerDistributionLtd"};

    /**
     * Bharatpur and Bikaner both use the cesce drawable, so the two arrays still count seven each.
     */
    private final Integer[] eleProvidersrajasthanImagebb = {R.drawable.avvnl, R.drawable.jovvnl,
            R.drawable.cesce, R.drawable.cesce, R.drawable.kedl, R.drawable.rajele, R.drawable.tpadl};
    private final String[] eleProvidersmaharashtrabb = {"MSEDCLimited", "BrihanMumbaiElectricSupplyandTransportUndertaking",
            "AdaniElectricityMumbaiLimited", "TataPower\uFFFDMumbai"};
    private final Integer[] eleProvidersmaharashtraImagebb = {R.drawable.msedc, R.drawable.bestele,
            R.drawable.adani, R.drawable.tatapower};
    /**
     * The 36 names pair by index with 36 images. Several boards reuse a logo: apdcl appears twice,
     * madhyaele three times, and southernpower and uppcl twice each.
     */
    private final String[] eleProvidersothersbb = {"RAssamPowerDistributionCompanyLtd", "AssamPowerDistributionCompanyLtd",
            "BSESRajdhaniPowerLimitedDelhi", "BSESYamunaPowerLimitedDelhi", "BangaloreElectricitySupplyCompany", "CalcuttaElectricitySupplyLtd", "ChhattisgarhStateElectricityBoard",
            "ChamundeshwariElectricitySupplyCorpLtd", "DakshinHaryanaBijliVitranNigam", "DNHPowerDistributionCompanyLimited",
            "EasternPowerDistributionCompanyofAndhraPradeshLimited", "GulbargaElectricitySupplyCompanyLimited", "HubliElectricitySupplyCompanyLtd",
            "IndiaPowerCorporationLimited", "JamshedpurUtilitiesandServicesCompanyLimited", "JharkhandBijliVitranNigamLimited",
            "MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur", "MeghalayaPowerDistributionCorporationLtd",
            "MadhyaPradeshMadhyaKshetraVidyutVitaranCompany", "MadhyaPradeshPaschimKshetraVidyutVitaran", "northdelhipowerlimited",
            "NoidaPowerCompanyLimited", "NorthBiharPowerDistributionCompanyLtd", "ODISHADiscoms", "PunjabStatePowerCorporationLtd",
            "SouthernPowerDistributionCompanyofTelanganaLimited", "SouthernpowerDistributionCompanyLtdofAndhraPradesh"
            , "SouthBiharPowerDistributionCompanyLtd"
            , "SNDLNagpur", "TripuraStateElectricityCorporationLtd", "TamilNaduElectricityBoard",
            "UttarHaryanaBijliVitranNigam", "UttarakhandPowerCorporationLimited",
            "UttarPradeshPowerCorpLtd-URBAN", "UttarPradeshPowerCorpLtd-RURAL",
            "WestBengalStateElectricity"};

    private final Integer[] eleProvidersothersImagebb = {R.drawable.apdcl, R.drawable.apdcl,
            R.drawable.bsesrajdhani, R.drawable.bsesyamuna, R.drawable.bescom, R.drawable.cesce, R.drawable.chattis,
            R.drawable.cesce, R.drawable.dhpvn, R.drawable.dnhpdcl, R.drawable.apepdcl, R.drawable.gescom, R.drawable.hescom,
            R.drawable.indiapower, R.drawable.jamshedpur, R.drawable.jbvnl, R.drawable.madhyaele, R.drawable.megapower,
            R.drawable.madhyaele, R.drawable.madhyaele, R.drawable.ndpl, R.drawable.noida, R.drawable.northbihar,
            R.drawable.odisha, R.drawable.pspcl, R.drawable.southernpower, R.drawable.southernpower,
            R.drawable.southbihar, R.drawable.sndl, R.drawable.tsecl,
            R.drawable.tneb, R.drawable.uhbvn, R.drawable.upcl, R.drawable.uppcl, R.drawable.uppcl, R.drawable.wbdcsel};

    private final String[] gasProvidershhbb = {"MahanagarGas", "IndraprastGas", "GujaratGascompanyLimited"
            , "ADANIGAS", "HaryanaCitygas", "SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited"
            , "UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited"};

    private final Integer[] gasProvidersImageshhbb = {R.drawable.mgas, R.drawable.igl,
            R.drawable.ggas, R.drawable.adani, R.drawable.hcg, R.drawable.sitigas, R.drawable.tngcl, R.drawable.sabarmatigas
            , R.drawable.ucpgl, R.drawable.vadogas};

    /**
     * The Retail and Online variants of one board sit next to each other and share a logo. The
     * image array therefore repeats each drawable twice in a row.
     */
    private final String[] waterProvidershhbb = {"UITBhiwadi-Retail", "UITBhiwadi-Online", "UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online"
            , "DelhiJalBoard-Retail", "DelhiJalBoard-Online", "MunicipalCorporationofGurugram-Retail", "MunicipalCorporationofGurugram-Online"};

    private final Integer[] waterProvidersImageshhbb = {R.drawable.uitbhiwandi, R.drawable.uitbhiwandi,
            R.drawable.uttjal, R.drawable.uttjal
            , R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg};

    /**
     * Uses the same Retail/Online pairing as the water arrays, four names to four images.
     */
    private final String[] broadProvidershhbb = {"ConnectBroadband-Retail", "ConnectBroadband-Online", "HathwayBroadband-Retail", "HathwayBroadband-Online"};

    private final Integer[] broadProvidersImageshhbb = {R.drawable.connect, R.drawable.connect,
            R.drawable.hathway, R.drawable.hathway};

    /**
     * Retailer menu: the icon and the label at the same index form one entry, with 15 of each. A
     * new item has to be inserted at the same position in both arrays.
     */
    private final Integer[] retailerGPRSmenuImagesbb = {R.drawable.home,
            R.drawable.expmobile, R.drawable.expdth, R.drawable.postpaid,
            R.drawable.utility, R.drawable.dthbook, R.drawable.dmt, R.drawable.lasttentransaction, R.drawable.crdlist,
            R.drawable.dblist, R.drawable.xpbazaarlogo, R.drawable.xpcredit, R.drawable.myprofile,
            R.drawable.ic_logot, R.drawable.ic_grid_exit};

    private final String[] retailerGPRSmenuNamebb = {"Home", "Express Recharge", "Express DTH", "Postpaid Bills",
            "Utility Bills", "DTH Booking", "Money Transfer", "Last10 Transaction", "Credit List",
            "Debit List", "XP BAZAAR", "XP CREDIT", "KYC Update", "Logout", "Exit"};

    /**
     * Menu for other users: 13 icons matching otherGPRSmenuNamebb by position.
     */
    private final Integer[] otherGPRSmenuImagesbb = {R.drawable.home, R.drawable.dmt,
            R.drawable.createuser, R.drawable.paymenttransferdmr,
            R.drawable.paymentrevartdmr, R.drawable.crdlist,
            R.drawable.dblist, R.drawable.lasttentransaction, R.drawable.searchmobileno, R.drawable.payreq,
            R.drawable.myprofile, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    private final String[] otherGPRSmenuNamebb = {"Home", "Money Transfer", "Dealer List",
            "Payment Transfer", "Payment Revert", "Credit List", "Debit List", "Last10 Transaction",
            "Recharge Status", "Payment Request", "KYC Update", "Logout", "Exit"};

    /**
     * FOS menu labels, matched by position with the eight icons below.
     */
    private final String[] defaultFOSGPRSbb = {"Home", "Money Transfer", "Payment Transfer", "Payment Revert",
            "FOS Statements", "KYC Update", "Logout", "Exit"};

    private final Integer[] mThumbIdsFOSbb = {R.drawable.home, R.drawable.dmt,
            R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, R.drawable.ic_fos_stmnt,
            R.drawable.myprofile, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    // Writes the picked date as yyyy-MM-dd into the DTH booking date-of-birth field
    private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // These fields keep the last picked date, with the month still zero-based as
            // DatePicker gives it. Code reading pMonth has to add one.
            pYear = year;
            pMonth = monthOfYear;
            pDay = dayOfMonth;
            System.out.println("--------datepicker call--------");

            // Runs before the text below is built, so edtDTHbookDOBbb must already be assigned
            // when a date is picked, or this call throws NullPointerException.
            updateDisplay();

            String s2 = "";
            String s3 = "";

            // DatePicker months start at 0 for January, so one is added before the padding test.
            // Month index 9 becomes "10" with no zero, and index 2 becomes "03".
            if (pMonth + 1 < 10) {
                s2 = "0";
            }

            // Days arrive 1-based. Day 5 becomes "05", so the text always keeps the fixed
            // yyyy-MM-dd width.
            if (pDay < 10) {
                s3 = "0";
            }

            // For month index 2 and day 5 this yields the year followed by "-03-05".
            String startdate1 = pYear + "-" + s2 + (pMonth + 1) + "-" + s3 + pDay;

            edtDTHbookDOBbb.setText(startdate1);
            System.out.println("Start Date Picker==" + startdate1);
        }

        private void updateDisplay() {
            String s2 = "";
            String s3 = "";

            if (pMonth + 1 < 10) {
                s2 = "0";
            }

            if (pDay < 10) {
                s3 = "0";
            }

            String startdate = pYear + "-" + s2 + (pMonth + 1) + "-" + s3 + pDay;

            edtDTHbookDOBbb.setText(startdate);
            System.out.println("Start Date Picker==Update===" + startdate);

        }
    };

}
