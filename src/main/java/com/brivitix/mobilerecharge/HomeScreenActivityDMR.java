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

public class HomeScreenActivityDMR extends BaseActivityDMR {
    /**
     * Because this field is static, its value is shared by every instance of this activity and
     * stays as long as the class is loaded.
     */
    static String gcmMobileNo = "";
    private Context conthome;
    private TextView textusername, textusertype, textuserbalance;
    private TextView textViewProvider;
    private EditText edtDTHbookDOB;
    private EditText editText1, editText2, editText3, editText4, editText5, editText6, edtStartDTg;
    private ImageView imgView, imgViewchild;
    private Dialog myDialog;
    private int pYear;
    private int pMonth;
    private int pDay;

    private int mYearg;
    private int mMonthg;
    private int mDayg;
    /**
     * This array starts empty rather than null, so its length can be read before it is filled.
     */
    private String[] menuItemsHome = {};
    private String[] menuItemsoperatorHome;
    private String selectedoperatornameHome = "", selectedoperatorshortcd = "";
    private String selectedoperatorshortcdh;
    private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
    /**
     * This is a lookup table read at index day minus one, covering days 1 to 31. Its order must
     * match the day numbers.
     */
    private String[] arrDayg = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    /**
     * This is a lookup table read at the zero-based DatePicker month, so index 0 is January's
     * "01". It needs exactly twelve entries, or month 11 falls outside the array.
     */
    private String[] arrMonthg = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    ArrayAdapter<String> adaptercontH22;
    /**
     * Each menu name pairs by index with the image at the same position in the next array. Both
     * arrays hold 14 entries, so adding, removing or reordering an item must be done in both.
     */
    private final String[] retailerGPRSmenuName = {"Express Recharge", "Express DTH", "Postpaid Bills", "Utility Bills", "DTH Booking", "Money Transfer", "Last10 Transaction", "Reports", "Credit List", "Debit List", "XP BAZAAR", "XP CREDIT", "Logout", "Exit"};
    private final Integer[] retailerGPRSmenuImages = {R.drawable.expmobile, R.drawable.expdth, R.drawable.postpaid, R.drawable.utility, R.drawable.dthbook, R.drawable.dmt, R.drawable.lasttentransaction, R.drawable.report, R.drawable.crdlist, R.drawable.dblist, R.drawable.xpbazaarlogo, R.drawable.xpcredit, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * This array pairs index for index with otherGPRSmenuImages, and both hold 12 entries.
     */
    private final String[] otherGPRSmenuName = {"Money Transfer", "Dealer List", "Payment Transfer", "Payment Revert", "Credit List", "Debit List", "Last10 Transaction", "Recharge Status", "Payment Request", "Reports", "Logout", "Exit"};
    private final Integer[] otherGPRSmenuImages = {R.drawable.dmt, R.drawable.createuser, R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, R.drawable.crdlist, R.drawable.dblist, R.drawable.lasttentransaction, R.drawable.searchmobileno, R.drawable.payreq, R.drawable.report, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * This array pairs index for index with mThumbIdsFOS, and both hold 6 entries.
     */
    private final String[] defaultFOSGPRS = {"Money Transfer", "Payment Transfer", "Payment Revert", "FOS Statements", "Logout", "Exit"};
    private final Integer[] mThumbIdsFOS = {R.drawable.dmt, R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, R.drawable.ic_fos_stmnt, R.drawable.ic_logot, R.drawable.ic_grid_exit};
    /**
     * This array starts empty rather than null, so its length can be read before it is filled.
     */
    private Integer[] mThumbIdsfinal = {};
    private Integer[] mThumbIdsfinaloperator = {};
    private Integer[] mThumbIdsfinaloperatorh;

    private final String[] circlenameplandd = new String[]{"Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai", "Delhi NCR", "Gujarat", "Haryana",
            "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata", "Madhya Pradesh Chhattisgarh", "Maharashtra Goa",
            "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan", "Tamil Nadu", "UP East", "UP West", "West Bengal"};

    /**
     * This array holds one entry per circle name, 23 in all, so both arrays keep the same length.
     */
    private final Integer[] circlenameplanImagedd = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * SD and HD variants of a provider share the same image. The two arrays stay index-aligned at
     * 8 entries.
     */
    private final String dthBookProviders[] = {"AirtelDTH SD", "AirtelDTH HD", "DishTV SD", "DishTV HD", "TataSky SD", "TataSky HD", "VideoconD2H SD", "VideoconD2H HD"};
    private final Integer[] dthBookProvidersImages = {R.drawable.airtel_dth, R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth, R.drawable.videocon_dth};

    /**
     * This array, the two that follow and expmobileProviderArrayImages are read by the same index,
     * and each has 10 entries. The offer and plan arrays repeat a name where two providers map to
     * one, such as positions 3 and 4.
     */
    private final String expmobileProviderArray[] = {"Vodafone", "Idea", "Airtel", "Docomo", "DocomoSpecial", "BSNL", "BSNLSpecial", "TataIndicom", "RelianceJio", "MTNL"};
    private final String expmobileProviderArrayroffer[] = {"Vodafone", "Idea", "Airtel", "Tata Docomo", "Tata Docomo", "BSNL", "BSNL", "", "", ""};
    private final String expmobileProviderArrayplan[] = {"Vodafone", "Idea", "Airtel", "Tata Docomo", "Tata Docomo", "Bsnl", "Bsnl", "Tata Indicom", "Jio", "MTNL"};

    private final Integer[] expmobileProviderArrayImages = {R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.bsnl_rgh, R.drawable.tataindicom_logo, R.drawable.rel_jio, R.drawable.mtnl_logo};
    /**
     * This array, expdthProvidersinfo and expdthProvidersImages are aligned by index at 6 entries
     * each.
     */
    private final String expdthProviders[] = {"AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H"};
    private final String expdthProvidersinfo[] = {"Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon"};
    private final Integer[] expdthProvidersImages = {R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};

    private final String postpaidProviderArray[] = {"Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "RelianceJio"};
    private final Integer[] postpaidProviderArrayImages = {R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.rel_jio};

    /**
     * The trailing comma inside the initializer adds no element, so this array has 6 names,
     * matching the 6 images.
     */
    private final String eleProvidersgujarat[] = {"TorrentPower", "UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited", "MadhyaGujaratVijCompanyLimited",
            "PaschimGujaratVijCompanyLimited", "DamanandDiuElectricityDepartment",};
    private final Integer[] eleProvidersgujaratImage = {R.drawable.torrent, R.drawable.uttargujvij, R.drawable.dakshingujvij, R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl};


    private final String eleProvidersrajasthan[] = {"JaipurandAjmerViyutVitranNigam", "JodhpurVidyutVitranNigamLtd", "BharatpurElectricityServicesLtd",
            "BikanerElectricitySupplyLimited", "KotaElectricityDistributionLtd", "RajasthanVidyutVitranNigamLimited", "TPAjmerDistributionLtd"};
    private final Integer[] eleProvidersrajasthanImage = {R.drawable.avvnl, R.drawable.jovvnl, R.drawable.cesce, R.drawable.cesce, R.drawable.kedl, R.drawable.rajele, R.drawable.tpadl};


    private final String eleProvidersmaharashtra[] = {"MSEDCLimited", "BrihanMumbaiElectricSupplyandTransportUndertaking",
            "AdaniElectricityMumbaiLimited", "TataPower\ufffdMumbai"};
    private final Integer[] eleProvidersmaharashtraImage = {R.drawable.msedc, R.drawable.bestele, R.drawable.adani, R.drawable.tatapower};


    /**
     * This array holds 36 names, and eleProvidersothersImage below holds 36 images in the same
     * order. Some images repeat across related boards.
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
     * This array pairs by index with gasProvidersImageshh, and both hold 10 entries.
     */
    private final String gasProvidershh[] = {"MahanagarGas", "IndraprastGas", "GujaratGascompanyLimited", "ADANIGAS", "HaryanaCitygas", "SitiEnergy",
            "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited", "UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited"};

    private final Integer[] gasProvidersImageshh = {R.drawable.mgas, R.drawable.igl, R.drawable.ggas, R.drawable.adani, R.drawable.hcg, R.drawable.sitigas, R.drawable.tngcl,
            R.drawable.sabarmatigas, R.drawable.ucpgl, R.drawable.vadogas};

    /**
     * The Retail and Online variants of one provider share an image. The two arrays stay aligned
     * at 8 entries.
     */
    private final String waterProvidershh[] = {"UITBhiwadi-Retail", "UITBhiwadi-Online", "UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online", "DelhiJalBoard-Retail", "DelhiJalBoard-Online",
            "MunicipalCorporationofGurugram-Retail", "MunicipalCorporationofGurugram-Online"};

    private final Integer[] waterProvidersImageshh = {R.drawable.uitbhiwandi, R.drawable.uitbhiwandi, R.drawable.uttjal, R.drawable.uttjal, R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg};

    private final String broadProvidershh[] = {"ConnectBroadband-Retail", "ConnectBroadband-Online", "HathwayBroadband-Retail", "HathwayBroadband-Online"};

    private final Integer[] broadProvidersImageshh = {R.drawable.connect, R.drawable.connect, R.drawable.hathway, R.drawable.hathway};

    private final String cityarray[] = {"Agra", "Ahmedabad", "Bhiwandi", "Surat"};
    private final Integer[] cityarrayImages = {R.drawable.aaa, R.drawable.aaa, R.drawable.bbb, R.drawable.sss};

    /**
     * The full names, short codes and images are matched by index, with 3 entries each.
     */
    private final String mobileProviderArray[] = {"Home Credit", "Bajaj Finance Limited", "Capital First Limited"};
    private final String mobileProviderArrayShort[] = {"HC", "BFL", "CFL"};
    private final Integer[] mobileProviderArrayImages = {R.drawable.homefirst, R.drawable.bajaj, R.drawable.capitalfirst};

    private LinkedList<PlanListBean> planListDTH = new LinkedList<PlanListBean>();
    private ListView list_plan;
    private Spinner commonSpinnercirclehd;
    private Dialog dialogBookForm, viewDialogrHome;
    private LinearLayout linlaybottombalance;
    private String value2 = "";
    String userName2 = "", mobNo = "";

    private ImageView btn_balrefresh;

    private GridView gv;
    private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();

    String cnumber22 = "";
    String fetchednumber22 = "";
    private List<String> nameList22 = new ArrayList<String>();
    private List<ContactBean> list22 = new ArrayList<ContactBean>();
    String amt = "";
    private TextView textViewnews;
    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
    private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
    private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();
    private DthBookPlanListAdapter adapterPlanList;

    // Writes the picked date of birth into the DTH booking form as yyyy-MM-dd.
    private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // These fields must be set before updateDisplay runs, because updateDisplay reads the
            // fields rather than the callback parameters.
            pYear = year;
            pMonth = monthOfYear;
            pDay = dayOfMonth;
            System.out.println("--------datepicker call--------");
            updateDisplay();
            // The month is shifted by one because DatePicker months are zero-based. Single-digit
            // months and days get a leading "0". For example, monthOfYear 8 and dayOfMonth 7 give
            // "-09-07".
            String monthPad = pMonth + 1 < 10 ? "0" : "";
            String dayPad = pDay >= 10 ? "" : "0";
            StringBuilder date = new StringBuilder();
            date.append(pYear);
            date.append("-");
            date.append(monthPad + (pMonth + 1));
            date.append("-");
            date.append(dayPad + pDay);
            // There is no null check here, so edtDTHbookDOB must already be bound when a dialog
            // using this listener delivers a date.
            edtDTHbookDOB.setText(date.toString());
            System.out.println("Start Date Picker==" + date.toString());
        }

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
            mYearg = year;
            mMonthg = monthOfYear;
            mDayg = dayOfMonth;
            // When edtStartDTg is null, the picked values are still stored in the fields, but no
            // text is written.
            if (edtStartDTg != null) {
                // DatePicker months run from 0 and days from 1. So arrMonthg is indexed by the
                // month directly, while arrDayg needs day minus one. For example, monthOfYear 2
                // and dayOfMonth 5 read "03" and "05". Both tables are zero-padded, which keeps
                // the field at a fixed MM-dd width.
                edtStartDTg.setText(new StringBuilder()
                        .append(arrMonthg[mMonthg])
                        .append("-")
                        .append(arrDayg[mDayg - 1])
                        .append("-").append(mYearg));
            }
        }
    };

    String bankname = "", acname = "", acno = "", branch = "", ifsc = "";

}
