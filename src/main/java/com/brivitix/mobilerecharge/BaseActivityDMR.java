/*
 * Hosts a slide-out menu whose items, chosen by the stored user type, open chains of full-screen
 * dialogs for recharges, bills, bookings, payments and reports. Each chain ends in a form whose
 * inputs are kept in shared fields. getCommandString reads them, together with
 * selectedoperatorshortcd and commonSpinnercircled, to build one space-separated command, so a
 * form must still be showing when its OK button runs. createConfirmDialog shows that command with
 * the PIN masked, and doRequest sends it on a worker thread. Plan, offer, bill, bank and
 * child-account lookups follow the same pattern: a worker thread fetches, and a Handler made on
 * the UI thread parses the reply and fills the current form.
 */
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
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.PopupWindow;
import android.widget.Toast;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;
import android.app.ProgressDialog;
import android.content.DialogInterface.OnKeyListener;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TableRow;
import java.net.URLEncoder;
import org.json.JSONArray;
import org.json.JSONObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import java.io.UnsupportedEncodingException;
import android.graphics.Typeface;
import android.provider.ContactsContract.CommonDataKinds;
import android.util.TypedValue;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Filter;

/**
 * Extends Activity directly, so a subclass inherits the drawer, the popup menu and every dialog
 * flow below. The protected methods and fields are the parts a subclass can reach or override.
 * Everything else is private to this class and its inner adapters.
 */
public class BaseActivityDMR extends Activity {

    /**
     * Attached in onCreate. The menu button toggles it, and every branch of the menu list's click
     * handler closes it before acting, so the drawer is never left open over a dialog or a new
     * screen.
     */
    private MenuDrawer menuDrawer;
    /**
     * linlaybackgroundimg is the anchor whose on-screen rectangle places the about popup; its
     * bottom-right corner becomes the popup's top-left. linlayinvite is only looked up in
     * onCreate.
     */
    private LinearLayout linlaybackgroundimg, linlayinvite;
    /**
     * Provider line of the most recently built form dialog. getMyDialog and getMyDialogHomepayDMR
     * overwrite it on every call, and the search and payment dialogs hide it right after building,
     * so it always refers to the newest form only.
     */
    private TextView textViewProvider;

    /**
     * Contact-book and child-list icons of the current form. Every call to getImgView or
     * getImgViewchild replaces the field with a fresh view, so only the newest dialog's icons are
     * reachable through it.
     */
    private ImageView imgView, imgViewchild;
    private ListView listViewcontact;
    private EditText inputSearch;
    private CheckBox checkBoxall;

    /**
     * Default preferences read in onCreate for the stored login values. doRequest and the express
     * DTH form open the same default store again instead of using this field.
     */
    private SharedPreferences sharedPrefs;
    /**
     * viewDialogrHomebb holds the latest operator grid or DTH plan list. myDialogbase holds the
     * latest form. The OK and Cancel buttons built by getMyDialog dismiss whatever this field
     * points at, not their own dialog, so each caller must store the dialog it builds here before
     * the user can press a button.
     */
    private Dialog viewDialogrHomebb, myDialogbase;
    /**
     * City spinner created by getSpinnerCircle for the one electricity operator that needs a city.
     * The bill-fetch button and getCommandString (code 200) both read its selected item, so they
     * rely on that spinner having been built for the current form.
     */
    private Spinner commonSpinnercircled;
    /**
     * Adapter of the device-contact picker in FetchFromContactBase1. The picker's search box
     * filters it, and the list's click handler reads the tapped row's text rather than the
     * adapter's data.
     */
    ArrayAdapter<String> adaptercont11;
    /**
     * Drawer labels and icons chosen by user type in onCreate. The click handler matches
     * menuItems[position] by text, so each label array and its icon array must stay the same
     * length and in the same order.
     */
    private String[] menuItems = {};
    private Integer[] mThumbIdsfinal = {};
    /**
     * Labels and icons of the operator grid on screen. Every grid method reassigns both before
     * setting its adapter, and the grid's click listener indexes the same arrays, so a grid shows
     * and handles whichever pair was assigned last.
     */
    private String[] menuItemsoperator;
    private Integer[] mThumbIdsfinaloperator;
    /**
     * Bank list for the payment request form. It is cleared each time the form opens and refilled
     * on the UI thread once the bank fetch returns, so it is empty until then.
     */
    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();

    /**
     * Label of the last tapped operator cell. getMyDialog shows it on the provider line, and the
     * DTH booking flow uses it in the plan list header and in preferences.
     */
    private String selectedoperatorname = "";
    /**
     * Operator key set by every grid click. getCommandString reads it directly for the
     * electricity, gas, water and broadband codes (200, 201, 203, 204) instead of using its
     * Operator argument.
     */
    private String selectedoperatorshortcd;

    /**
     * The activity itself, stored first in onCreate so toasts and dialogs built inside deeply
     * nested listeners can use a plain context reference.
     */
    private Context context11;
    /**
     * Contacts shown by the share pickers and the phone picker. Each picker clears and rebuilds
     * it. The SMS and email send handlers read the check flags of its entries, which AdapterBase
     * writes back into the same bean objects.
     */
    private List<ContactBean> list11 = new ArrayList<ContactBean>();
    /**
     * Rows of the phone picker as "name\nnumber", sorted as plain strings. The click handler
     * recovers the number from the text after the newline, so this format must be kept.
     */
    private List<String> nameList11 = new ArrayList<String>();
    /**
     * fetchednumber11 is the cleaned number that gets written into the form field, and it is reset
     * to empty afterwards. cnumber11 keeps the picked row's text from the newline onward.
     */
    String fetchednumber11 = "";
    String cnumber11 = "";
    /**
     * adapter123 backs whichever share picker is open. The select-all box, the search box and the
     * send handlers all act on it or on the list it wraps.
     */
    private AdapterBase adapter12345, adapter123;
    /**
     * Amount text read by getCommandString. It keeps its previous value when editText22 is null,
     * so an old amount can carry into a command built without an amount field.
     */
    private String value2 = "";
    /**
     * Child accounts parsed from the GETCHILD reply. Both child-list flows clear and refill it on
     * the UI thread, and their adapters take it as the full list that the filter searches.
     */
    private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
    /**
     * Read from preferences in onCreate and only printed to the log in this class.
     */
    private String prefUserName = "";
    private String prefMob = "";

    /**
     * Latest utility grid (category, state or operator). Each utility step dismisses it before
     * opening the next grid, and the next grid then replaces the field.
     */
    private Dialog viewDialogr;

    /**
     * Content area looked up both in onCreate and again in initialization. It is protected, so
     * subclasses can reach it.
     */
    protected LinearLayout linearContentLayout;
    /**
     * The menu button toggles the drawer. The about button opens a popup with share, about, logout
     * and exit buttons.
     */
    protected Button btnMenuLine, btnAboutMenu;
    TextView txtHeader;

    /**
     * arrayMenu is read by position in displayMessage. slideMenu is declared alongside it.
     */
    SlideMenuModel slideMenu;
    ArrayList<SlideMenuModel> arrayMenu;
    Intent intent;

    /**
     * The drawer's menu list, found in initialization. Its adapter and click handler are set at
     * the end of onCreate.
     */
    ListView listview;

    /**
     * DTH booking plan list. A worker thread fills planListDTHbb, the UI thread then binds
     * adapterPlanListbb, and the list's click handler reads planListDTHbb by the tapped position.
     */
    private ListView list_planbb;
    private LinkedList<PlanListBean> planListDTHbb = new LinkedList<PlanListBean>();
    private DthBookPlanListAdapter adapterPlanListbb;

    /**
     * Booking form for the tapped plan. The submit handler dismisses it once the server reply has
     * been shown.
     */
    private Dialog dialogBookFormbb;
    /**
     * Form inputs shared across dialogs. getEditText1 and getEditText2 store their new views in
     * editText11 and editText22, and callers also keep them as editText1 and editText2, so each
     * pair names the same view. editText3 and editText33 pair up the same way, as do editText4 and
     * editText44.
     */
    private EditText editText1, editText2, editText3, editText4, editText5, editText6,
            editText11, editText22, editText33, editText44;
    /**
     * Date field of the booking form. The date listener writes yyyy-MM-dd into it, and the form
     * seeds it with today's date.
     */
    protected EditText edtDTHbookDOBbb;

    /**
     * Date the picker opens on. It is seeded with today in the GMT+5:30 zone when a booking form
     * opens and updated on every pick.
     */
    protected int pYear, pMonth, pDay;

    /**
     * Cities offered in the city spinner for the one operator whose bill needs a city. Entries are
     * paired by index with cityarrayImages.
     */
    private final String[] cityarray = {"Agra", "Ahmedabad", "Bhiwandi", "Surat"};
    private final Integer[] cityarrayImages = {R.drawable.aaa, R.drawable.aaa, R.drawable.bbb, R.drawable.sss};

    /**
     * Circle names offered in the plan lookup. The selected name is URL-encoded into the plan
     * query, and the spinner position indexes this array directly.
     */
    private final String[] circlenameplanddb = {"Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai",
            "Delhi NCR", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata",
            "Madhya Pradesh Chhattisgarh", "Maharashtra Goa", "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan",
            "Tamil Nadu", "UP East", "UP West", "West Bengal"};

    /**
     * One image id per circle, all zero, passed with the names to the spinner adapter. It keeps
     * the same length as the circle names.
     */
    private final Integer[] circlenameplanImageddb = {0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0};
    /**
     * Express recharge operators. Four arrays are read at the same index: the label and command
     * key, the offer-lookup name, the plan-lookup name and the logo. A key containing "Special"
     * makes getCommandString send EXS with that word removed.
     */
    private final String[] expmobileProviderArraybb = {"Vodafone", "Idea", "Airtel", "Docomo",
            "DocomoSpecial", "BSNL", "BSNLSpecial", "TataIndicom", "RelianceJio", "MTNL"};

    /**
     * Offer-lookup names. An empty entry hides the offer button for that operator.
     */
    private final String[] expmobileProviderArrayrofferb = {"Vodafone", "Idea", "Airtel", "Tata Docomo",
            "Tata Docomo", "BSNL", "BSNL", "", "", ""};
    /**
     * Plan-lookup names. An empty entry hides the plan button, and a non-empty one is URL-encoded
     * into the plan query.
     */
    private final String[] expmobileProviderArrayplanb = {"Vodafone", "Idea", "Airtel", "Tata Docomo",
            "Tata Docomo", "Bsnl", "Bsnl", "Tata Indicom", "Jio", "MTNL"};
    /**
     * Logos for the express recharge grid, in the same order as the labels.
     */
    private final Integer[] expmobileProviderArrayImagesbb = {R.drawable.vodafon_rgh, R.drawable.idea_logo,
            R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.bsnl_rgh,
            R.drawable.tataindicom_logo, R.drawable.rel_jio, R.drawable.mtnl_logo};
    /**
     * Express DTH operators. Their keys go into the EXD command.
     */
    private final String[] expdthProvidersbb = {"AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H"};
    /**
     * Customer-info name per DTH operator at the same index. An empty name hides both the info
     * button and the auto-check box.
     */
    private final String[] expdthProvidersinfob = {"Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon"};
    private final Integer[] expdthProvidersImagesbb = {R.drawable.airtel_dth, R.drawable.dishtv_dth,
            R.drawable.bigtv_dth,
            R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth};
    /**
     * EMI lenders. mobileProviderArrayShortbb gives each lender's short code, which becomes the
     * command's operator for code 202.
     */
    private final String[] mobileProviderArraybb = {"Home Credit", "Bajaj Finance Limited", "Capital First Limited"};
    private final String[] mobileProviderArrayShortbb = {"HC", "BFL", "CFL"};
    private final Integer[] mobileProviderArrayImagesbb = {R.drawable.homefirst, R.drawable.bajaj,
            R.drawable.capitalfirst};

    /**
     * DTH booking plans. Grid position maps to service ids 1 to 8 in this same order.
     */
    private final String[] dthBookProvidersbb = {"AirtelDTH SD", "AirtelDTH HD", "DishTV SD", "DishTV HD",
            "TataSky SD", "TataSky HD", "VideoconD2H SD",
            "VideoconD2H HD"};
    /**
     * Booking logos, one per label.
     */
    private final Integer[] dthBookProvidersImagesbb = {R.drawable.airtel_dth, R.drawable.airtel_dth,
            R.drawable.dishtv_dth, R.drawable.dishtv_dth, R.drawable.tatasky_dth,
            R.drawable.tatasky_dth, R.drawable.videocon_dth, R.drawable.videocon_dth};
    /**
     * Postpaid operators. The tapped key is passed to getMyDialog as the command operator for code
     * 3.
     */
    private final String[] postpaidProviderArraybb = {"Vodafone", "Idea", "Airtel", "Docomo", "BSNL",
            "RelianceJio"};
    private final Integer[] postpaidProviderArrayImagesbb = {R.drawable.vodafon_rgh, R.drawable.idea_logo,
            R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.rel_jio};
    /**
     * Electricity operators for the first state in the state grid. The label doubles as the
     * operator key and the BillFatch service name.
     */
    private final String[] eleProvidersgujaratbb = {"TorrentPower", "UttarGujaratVijCompanyLimited", "DakshinGujaratVijCompanyLimited",
            "MadhyaGujaratVijCompanyLimited", "PaschimGujaratVijCompanyLimited", "DamanandDiuElectricityDepartment"};
    /**
     * Logos for the first state's operators, paired by index.
     */
    private final Integer[] eleProvidersgujaratImagebb = {R.drawable.torrent, R.drawable.uttargujvij,
            R.drawable.dakshingujvij, R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl};

    /**
     * Electricity operators for the second state, used as labels, keys and service names.
     */
    private final String[] eleProvidersrajasthanbb = {"JaipurandAjmerViyutVitranNigam", "JodhpurVidyutVitranNigamLtd",
            "BharatpurElectricityServicesLtd", "BikanerElectricitySupplyLimited", "KotaElectricityDistributionLtd", "RajasthanVidyutVitranNigamLimited",
            "TPAjmerDistributionLtd"};

    /**
     * Logos for the second state, paired by index.
     */
    private final Integer[] eleProvidersrajasthanImagebb = {R.drawable.avvnl, R.drawable.jovvnl,
            R.drawable.cesce, R.drawable.cesce, R.drawable.kedl, R.drawable.rajele, R.drawable.tpadl};
    /**
     * Electricity operators for the third state. Two of them get extra option fields in the bill
     * form.
     */
    private final String[] eleProvidersmaharashtrabb = {"MSEDCLimited", "BrihanMumbaiElectricSupplyandTransportUndertaking",
            "AdaniElectricityMumbaiLimited", "TataPower\uFFFDMumbai"};
    /**
     * Logos for the third state, paired by index.
     */
    private final Integer[] eleProvidersmaharashtraImagebb = {R.drawable.msedc, R.drawable.bestele,
            R.drawable.adani, R.drawable.tatapower};
    /**
     * Electricity operators offered under "Others". Two of these keys reuse the customer mobile as
     * the first option in the command.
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

    /**
     * Logos for the "Others" grid, paired by index with the names above.
     */
    private final Integer[] eleProvidersothersImagebb = {R.drawable.apdcl, R.drawable.apdcl,
            R.drawable.bsesrajdhani, R.drawable.bsesyamuna, R.drawable.bescom, R.drawable.cesce, R.drawable.chattis,
            R.drawable.cesce, R.drawable.dhpvn, R.drawable.dnhpdcl, R.drawable.apepdcl, R.drawable.gescom, R.drawable.hescom,
            R.drawable.indiapower, R.drawable.jamshedpur, R.drawable.jbvnl, R.drawable.madhyaele, R.drawable.megapower,
            R.drawable.madhyaele, R.drawable.madhyaele, R.drawable.ndpl, R.drawable.noida, R.drawable.northbihar,
            R.drawable.odisha, R.drawable.pspcl, R.drawable.southernpower, R.drawable.southernpower,
            R.drawable.southbihar, R.drawable.sndl, R.drawable.tsecl,
            R.drawable.tneb, R.drawable.uhbvn, R.drawable.upcl, R.drawable.uppcl, R.drawable.uppcl, R.drawable.wbdcsel};

    /**
     * Gas operators for code 201. One of them also needs a bill group field.
     */
    private final String[] gasProvidershhbb = {"MahanagarGas", "IndraprastGas", "GujaratGascompanyLimited"
            , "ADANIGAS", "HaryanaCitygas", "SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited"
            , "UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited"};

    /**
     * Gas logos, paired by index.
     */
    private final Integer[] gasProvidersImageshhbb = {R.drawable.mgas, R.drawable.igl,
            R.drawable.ggas, R.drawable.adani, R.drawable.hcg, R.drawable.sitigas, R.drawable.tngcl, R.drawable.sabarmatigas
            , R.drawable.ucpgl, R.drawable.vadogas};

    /**
     * Water operators for code 203.
     */
    private final String[] waterProvidershhbb = {"UITBhiwadi-Retail", "UITBhiwadi-Online", "UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online"
            , "DelhiJalBoard-Retail", "DelhiJalBoard-Online", "MunicipalCorporationofGurugram-Retail", "MunicipalCorporationofGurugram-Online"};

    /**
     * Water logos, paired by index.
     */
    private final Integer[] waterProvidersImageshhbb = {R.drawable.uitbhiwandi, R.drawable.uitbhiwandi,
            R.drawable.uttjal, R.drawable.uttjal
            , R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg};

    /**
     * Broadband operators for code 204.
     */
    private final String[] broadProvidershhbb = {"ConnectBroadband-Retail", "ConnectBroadband-Online", "HathwayBroadband-Retail", "HathwayBroadband-Online"};

    /**
     * Broadband logos, paired by index.
     */
    private final Integer[] broadProvidersImageshhbb = {R.drawable.connect, R.drawable.connect,
            R.drawable.hathway, R.drawable.hathway};

    /**
     * Drawer icons for the retailer, dealer and user types, in the same order as
     * retailerGPRSmenuNamebb.
     */
    private final Integer[] retailerGPRSmenuImagesbb = {R.drawable.home,
            R.drawable.expmobile, R.drawable.expdth, R.drawable.postpaid,
            R.drawable.utility, R.drawable.dthbook, R.drawable.dmt, R.drawable.lasttentransaction, R.drawable.crdlist,
            R.drawable.dblist, R.drawable.xpbazaarlogo, R.drawable.xpcredit, R.drawable.myprofile,
            R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * Drawer labels for those types. The click handler dispatches on this exact text, so renaming
     * a label also needs the matching branch changed.
     */
    private final String[] retailerGPRSmenuNamebb = {"Home", "Express Recharge", "Express DTH", "Postpaid Bills",
            "Utility Bills", "DTH Booking", "Money Transfer", "Last10 Transaction", "Credit List",
            "Debit List", "XP BAZAAR", "XP CREDIT", "KYC Update", "Logout", "Exit"};

    /**
     * Drawer icons for every other non-FOS type.
     */
    private final Integer[] otherGPRSmenuImagesbb = {R.drawable.home, R.drawable.dmt,
            R.drawable.createuser, R.drawable.paymenttransferdmr,
            R.drawable.paymentrevartdmr, R.drawable.crdlist,
            R.drawable.dblist, R.drawable.lasttentransaction, R.drawable.searchmobileno, R.drawable.payreq,
            R.drawable.myprofile, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    /**
     * Drawer labels for every other non-FOS type, matched by text in the click handler.
     */
    private final String[] otherGPRSmenuNamebb = {"Home", "Money Transfer", "Dealer List",
            "Payment Transfer", "Payment Revert", "Credit List", "Debit List", "Last10 Transaction",
            "Recharge Status", "Payment Request", "KYC Update", "Logout", "Exit"};

    /**
     * Drawer labels for the FOS type.
     */
    private final String[] defaultFOSGPRSbb = {"Home", "Money Transfer", "Payment Transfer", "Payment Revert",
            "FOS Statements", "KYC Update", "Logout", "Exit"};

    /**
     * Drawer icons for the FOS type, in label order.
     */
    private final Integer[] mThumbIdsFOSbb = {R.drawable.home, R.drawable.dmt,
            R.drawable.paymenttransferdmr, R.drawable.paymentrevartdmr, R.drawable.ic_fos_stmnt,
            R.drawable.myprofile, R.drawable.ic_logot, R.drawable.ic_grid_exit};

    // Writes the picked date as yyyy-MM-dd into the DTH booking date-of-birth field
    private DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Called by the DatePickerDialog opened from the booking form's date field.
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The pick is stored so the next picker opens on it.
            pYear = year;
            pMonth = monthOfYear;
            pDay = dayOfMonth;
            System.out.println("--------datepicker call--------");

            updateDisplay();

            String s2 = "";
            String s3 = "";

            // DatePicker months count from 0, so month index 2 is shown as "03". Single-digit days
            // get a leading zero, so day 5 becomes "05".
            if (pMonth + 1 < 10) {
                s2 = "0";
            }

            if (pDay < 10) {
                s3 = "0";
            }

            // The text is built from the fields that updateDisplay already wrote, so both writes
            // give the same value.
            String startdate1 = pYear + "-" + s2 + (pMonth + 1) + "-" + s3 + pDay;

            edtDTHbookDOBbb.setText(startdate1);
            System.out.println("Start Date Picker==" + startdate1);
        }

        // Writes the same yyyy-MM-dd text from the stored fields into the date field.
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

	/**
	 * Sets up the drawer, the header buttons, the about popup and the menu list. initialization
	 * must run after the drawer layouts are in place and before the listeners below are attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept first so every nested listener below can show toasts and dialogs through context11.
		context11 = this;

		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// The content and menu layouts are set through the drawer rather than setContentView, and
		// the view lookups below run after both are in place.
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		// Bezel mode opens the menu by dragging from the screen edge.
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);

		// Stored login values, read with empty defaults.
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------" + prefUserName);

		// LAYOUT
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		linlayinvite = (LinearLayout) findViewById(R.id.linlayinvite);

		// Init UI Element
		initialization();

		// Toggle opens a closed drawer and closes an open one.
		btnMenuLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menuDrawer.toggleMenu();
			}
		});

		// The popup and its buttons are rebuilt on every tap, so the fields below always refer to
		// the newest popup.
		btnAboutMenu.setOnClickListener(new OnClickListener() {
			private PopupWindow pwindo;
			private Button btnShare;
			private Button btnAboutUs;
			private Button btnLogout;
			private Button btnExit;

			@Override
			public void onClick(View v) {

				// Screen rectangle of the header anchor. The popup's top-left is placed at the
				// anchor's bottom-right.
				Rect rect = locateView(linlaybackgroundimg);
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.aboutmenu, (ViewGroup) findViewById(R.id.popup_elementgcm));
				pwindo = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
				// An empty bitmap background together with outside-touchable lets a tap outside
				// the popup close it.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);
				pwindo.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, rect.right, rect.bottom);

				btnShare = (Button) popupView.findViewById(R.id.btnppShare);
				btnAboutUs = (Button) popupView.findViewById(R.id.btnppAboutUs);
				btnLogout = (Button) popupView.findViewById(R.id.btnppLogout);
				btnExit = (Button) popupView.findViewById(R.id.btnppExit);

				// Closes the popup and opens a full-screen grid of six share targets, each with
				// its own listener.
				btnShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();

						final Dialog viewDialogshare = new Dialog(BaseActivityDMR.this);
						// Dims the activity behind the dialog.
						viewDialogshare.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						// requestWindowFeature must run before setContentView, or the dialog
						// throws.
						viewDialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
						View layoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_it, null);
						viewDialogshare.setContentView(layoutView);
						viewDialogshare.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
						viewDialogshare.show();

						ImageView shareSMS = (ImageView) layoutView.findViewById(R.id.share_sms_image);
						ImageView shareWhatsapp = (ImageView) layoutView.findViewById(R.id.share_whatsapp_image);
						ImageView shareEmail = (ImageView) layoutView.findViewById(R.id.share_email_image);
						ImageView shareFacebook = (ImageView) layoutView.findViewById(R.id.share_facebook_image);
						ImageView shareTwitter = (ImageView) layoutView.findViewById(R.id.share_twitter_image);
						ImageView shareGplus = (ImageView) layoutView.findViewById(R.id.share_google_plus_image);

						// FOR SHARE IT IMAGE BUTTON SMS
						shareSMS.setOnClickListener(new OnClickListener() {
							EditText EditText01share;
							EditText EditTextphshare;
							ListView ListView01share;
							CheckBox checkBoxallshare;

							@Override
							public void onClick(View v) {
								viewDialogshare.dismiss();

								Dialog viewDialogsms = new Dialog(BaseActivityDMR.this);
								viewDialogsms.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialogsms.requestWindowFeature(Window.FEATURE_NO_TITLE);
								View mainLayoutSMSView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.contactsearch,
										null);
								viewDialogsms.setContentView(mainLayoutSMSView);
								viewDialogsms.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
								viewDialogsms.show();

								ListView01share = (ListView) mainLayoutSMSView.findViewById(R.id.ListView01share);
								EditText01share = (EditText) mainLayoutSMSView.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) mainLayoutSMSView.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox) mainLayoutSMSView.findViewById(R.id.checkBoxallshare);

								Button btnReqAdd = (Button) mainLayoutSMSView.findViewById(R.id.BTN_OKINsharesms);

								// Fills list11 and binds the list before the send button can read
								// any check.
								FetchFromContactshare();

								btnReqAdd.setOnClickListener(new OnClickListener() {

									private String editboxcontact = "";
									private List<String> listcontno = new ArrayList<String>();

									@Override
									public void onClick(View v) {

										// Cleared on every press, so repeated presses do not pile
										// up numbers.
										listcontno.clear();
										editboxcontact = EditTextphshare.getText().toString().trim();
										// Spaces are removed first, so "12345 67890" counts as 10
										// characters.
										editboxcontact = editboxcontact.replace(" ", "");

										// keep the last 10 digits of each typed number
										if (editboxcontact.length() > 9) {
											// Only comma-separated text is split into tokens. Each
											// token of at least 10 characters keeps its last 10 by
											// reversing, cutting and reversing back, so
											// "0012345678901" becomes "2345678901".
											if (editboxcontact.contains(",")) {
												StringTokenizer st = new StringTokenizer(editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String tempstr = st.nextToken().trim();
													if (tempstr.length() >= 10) {
														String x = new StringBuffer(tempstr).reverse().toString().trim();
														String x2 = x.substring(0, 10).trim();
														String x3 = new StringBuffer(x2).reverse().toString().trim();
														listcontno.add(x3);
													}
												}
											}
											else if (editboxcontact.length() >= 10) {
												String x = new StringBuffer(editboxcontact).reverse().toString().trim();
												String x2 = x.substring(0, 10).trim();
												String x3 = new StringBuffer(x2).reverse().toString().trim();
												listcontno.add(x3);
											}
										}

										// keep the last 10 digits of each checked contact
										for (int index = 0; index < list11.size(); index++) {
											if (list11.get(index).isCheck()) {

												// Contact numbers lose their spaces before the
												// length check. Numbers shorter than 10 characters
												// are skipped silently.
												String strPhoneNo = list11.get(index).getPhoneNo().trim().replace(" ", "");
												if (strPhoneNo.length() >= 10) {
													String reverseno = new StringBuffer(strPhoneNo).reverse().toString().trim();
													String substr = reverseno.substring(0, 10).trim();
													String orignumber = new StringBuffer(substr).reverse().toString().trim();
													listcontno.add(orignumber);
												}
											}
										}

										// The send dialog only opens when at least one number was
										// collected from either source.
										if (listcontno.size() <= 0) {
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
											return;
										}

										String shareMessage = "";
										try {
											shareMessage =
													"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										}
										catch (Exception e) {
											e.printStackTrace();
										}
										if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
											Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											return;
										}

										System.out.println("contact num = " + listcontno);

										final String downurlsms = shareMessage;
										AlertDialog.Builder builderSend = new AlertDialog.Builder(BaseActivityDMR.this);
										builderSend.setTitle("Share To Download App");
										builderSend.setMessage("Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.")
												.setPositiveButton("Send SMS", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int whichButton) {

														System.out.println("===============send sms====================");
														// List toString gives "[111, 222]"; stripping the
														// brackets and turning commas into semicolons yields
														// "111; 222" as the recipient list.
														String numbers = listcontno.toString().replace("[", "").replace("]", "").replace(",", ";").trim();
														System.out.println("numbers====" + numbers);
														dialog.dismiss();

														// ACTION_VIEW with the mms-sms type opens the
														// messaging app with address and body filled in. The
														// user still sends the message there.
														Intent sendIntent = new Intent(Intent.ACTION_VIEW);
														sendIntent.putExtra("address", numbers);
														sendIntent.putExtra("sms_body", downurlsms);
														sendIntent.setType("vnd.android-dir/mms-sms");
														startActivity(sendIntent);
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
										AlertDialog alert11 = builderSend.create();
										alert11.show();
									}
								});
							}

							// Loads every phone row into list11, removes duplicate numbers, binds
							// adapter123, wires the search box and sorts by name. It returns
							// cnumber11 unchanged.
							private String FetchFromContactshare() {
								list11.clear();
								// The select-all box starts cleared, matching the unchecked beans
								// created below.
								checkBoxallshare.setChecked(false);

								// The phone data URI yields one row per number, so a contact with
								// two numbers appears twice.
								Cursor phones = BaseActivityDMR.this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null, null, null, null);

								while (phones.moveToNext()) {
									String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
									String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

									ContactBean custobjl = new ContactBean();
									custobjl.setName(name);
									custobjl.setPhoneNo(phoneNumber);
									custobjl.setCheck(false);
									list11.add(custobjl);

									// Select-all copies the box state into every contact in list11
									// and redraws. Hidden, filtered-out contacts are included.
									checkBoxallshare.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {

											CheckBox cb = (CheckBox) v;
											if (cb.isChecked()) {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(true);
												}
											}
											else {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(false);
												}
											}
											adapter123.notifyDataSetChanged();
										}
									});
								}

								phones.close();

								// drop duplicate numbers, keeping the first order
								Map<String, ContactBean> hashMap = new LinkedHashMap<String, ContactBean>();
								// Entries are keyed by number, so a later row with the same number
								// replaces the earlier bean but keeps its place. Rows A(111),
								// B(222), C(111) become C, B.
								for (ContactBean categoryName : list11) {
									hashMap.put(categoryName.getPhoneNo(), categoryName);
								}
								list11.clear();
								list11.addAll(hashMap.values());

								// Both list arguments are list11, so the shown list and the
								// searched list start as the same object.
								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								// Text filtering goes through AdapterBase's own name filter,
								// reached via getFilter.
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								// Search Event For List
								EditText01share.addTextChangedListener(new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence s, int start, int before, int count) {
										// Each keystroke filters by a case-insensitive name
										// substring.
										adapter123.getFilter().filter(s.toString());
									}

									@Override
									public void afterTextChanged(Editable s) {
									}

									@Override
									public void beforeTextChanged(CharSequence s, int start, int count, int after) {
									}
								});

								// An empty list skips the sort.
								if (list11 == null || list11.size() == 0) {
									return cnumber11;
								}

								// Sorts list11 in place after the adapter was set. The adapter
								// holds the same list, so the next redraw shows the sorted order.
								Collections.sort(list11, new Comparator<ContactBean>() {
									@Override
									public int compare(ContactBean list11, ContactBean list12) {
										return list11.getName().compareTo(list12.getName());
									}
								});
								return cnumber11;
							}

						});

						// FOR SHARE IT IMAGE BUTTON WHATSAPP
						shareWhatsapp.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								String shareMessage = "";
								try {
									shareMessage =
											"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
								}
								catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages===" + shareMessage);
								if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
									Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									return;
								}

								viewDialogshare.dismiss();

								// setPackage limits the send intent to one installed app, and the
								// chooser then offers only that app's targets.
								Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
								whatsappIntent.setType("text/plain");
								whatsappIntent.setPackage("com.whatsapp");
								whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
								startActivity(Intent.createChooser(whatsappIntent, "Send Message"));
							}
						});

						// FOR SHARE IT IMAGE BUTTON EMAIL
						shareEmail.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								viewDialogshare.dismiss();

								final Dialog viewDialogemail = new Dialog(BaseActivityDMR.this);
								viewDialogemail.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialogemail.requestWindowFeature(Window.FEATURE_NO_TITLE);
								View mainLayoutEmailView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.emailpopup,
										null);
								viewDialogemail.setContentView(mainLayoutEmailView);
								viewDialogemail.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
								viewDialogemail.show();

								ListView ListView01shareemail = (ListView) mainLayoutEmailView.findViewById(R.id.ListView01shareemail);
								Button btnReqAddemail = (Button) mainLayoutEmailView.findViewById(R.id.BTN_OKINshareemail);

								// Refills list11 with email rows, keeping the address in the phone
								// field.
								getNameEmailDetails();

								// drop duplicate addresses, keeping the first order
								Map<String, ContactBean> hashMap = new LinkedHashMap<String, ContactBean>();
								// Deduplicates by address, which is kept in the phone field, with
								// first-seen order.
								for (ContactBean categoryName : list11) {
									hashMap.put(categoryName.getPhoneNo(), categoryName);
								}
								list11.clear();
								list11.addAll(hashMap.values());

								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								btnReqAddemail.setOnClickListener(new OnClickListener() {

									private List<String> listcontemail = new ArrayList<String>();

									@Override
									public void onClick(View v) {

										listcontemail.clear();

										// Only checked entries containing "@" are collected.
										for (int index = 0; index < list11.size(); index++) {
											if (list11.get(index).isCheck()) {

												String strPhoneNo = list11.get(index).getPhoneNo().trim().replace(" ", "").trim();
												if (strPhoneNo.contains("@")) {
													listcontemail.add(strPhoneNo);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
											return;
										}

										String shareMessage = "";
										try {
											shareMessage =
													"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										}
										catch (Exception e) {
											e.printStackTrace();
										}
										if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
											Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											return;
										}

										viewDialogemail.dismiss();

										System.out.println("contact num = " + listcontemail);

										final String downurlsms = shareMessage;
										AlertDialog.Builder builderSend = new AlertDialog.Builder(BaseActivityDMR.this);
										builderSend.setTitle("Share To Download App");
										builderSend.setMessage("Are you sure want to Share via Email?")
												.setPositiveButton("Send EMAIL", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int whichButton) {

														System.out.println("===============send sms====================");
														// "[a@x, b@y]" loses its brackets and is then split
														// on commas into one entry per address.
														String numbers = listcontemail.toString().replace("[", "").replace("]", "").trim();
														System.out.println("numbers====" + numbers);
														String[] array = numbers.split(",");
														dialog.dismiss();

														Intent intent = new Intent(Intent.ACTION_SEND);
														// The message/rfc822 type makes the chooser offer
														// mail clients. When none exists, the
														// ActivityNotFoundException below shows a toast
														// instead.
														intent.setType("message/rfc822");
														intent.putExtra(Intent.EXTRA_EMAIL, array);
														intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
														intent.putExtra(Intent.EXTRA_TEXT, downurlsms);

														try {
															startActivity(Intent.createChooser(intent, "Send Email..."));
														}
														catch (ActivityNotFoundException ex) {
															Toast.makeText(context11, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
														}
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
										AlertDialog alert11 = builderSend.create();
										alert11.show();
									}
								});
							}

							// Rebuilds list11 from the email data table. Each address is kept
							// once, compared in lower case, and the result lands in list11 rather
							// than in the returned list.
							public ArrayList<String> getNameEmailDetails() {

								list11.clear();

								ArrayList<String> names = new ArrayList<String>();
								HashSet<String> setemailid = new HashSet<String>();

								ContentResolver cr = context11.getContentResolver();
								String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
										ContactsContract.Contacts.PHOTO_ID, ContactsContract.CommonDataKinds.Email.DATA,
										ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
								// Names without "@" sort before names containing "@", then rows
								// sort by name and by address ignoring case.
								String order = "CASE WHEN "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ ", "
										+ ContactsContract.CommonDataKinds.Email.DATA
										+ " COLLATE NOCASE";
								// Rows with an empty address are left out by the query itself.
								String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
								Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
								if (cur.moveToFirst()) {
									do {
										String tmpName = cur.getString(1);
										String emailId = cur.getString(3);

										if (!setemailid.add(emailId.toLowerCase())) {
											continue;
										}

										// A blank name, or a name equal to the address, is shown
										// as "--".
										if (!tmpName.equalsIgnoreCase(emailId) && !tmpName.equalsIgnoreCase("")) {
											ContactBean custobjl = new ContactBean();
											custobjl.setName(tmpName);
											custobjl.setPhoneNo(emailId);
											custobjl.setCheck(false);
											list11.add(custobjl);
										}
										else {
											ContactBean custobjl = new ContactBean();
											custobjl.setName("--");
											custobjl.setPhoneNo(emailId);
											custobjl.setCheck(false);
											list11.add(custobjl);
										}
									} while (cur.moveToNext());
								}
								cur.close();

								return names;
							}

						});

						// FOR SHARE IT IMAGE BUTTON FACEBOOK
						shareFacebook.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v) {

								// getPackageInfo throws NameNotFoundException when the package is
								// absent, which selects the not-installed toast.
								boolean app_installedfb = false;
								String FACEBOOK_PACKAGE = "com.facebook.katana";

								PackageManager pm = BaseActivityDMR.this.getPackageManager();
								try {
									pm.getPackageInfo(FACEBOOK_PACKAGE, PackageManager.GET_ACTIVITIES);
									app_installedfb = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installedfb = false;
								}

								if (app_installedfb == true) {

									String shareMessage = "";
									try {
										shareMessage =
												"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									}
									catch (Exception e) {
										e.printStackTrace();
									}
									if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}

									// The text is copied to the clipboard first, and the user is
									// told to paste it inside the target app.
									ClipboardManager clipboard = (ClipboardManager) BaseActivityDMR.this.getSystemService(CLIPBOARD_SERVICE);
									clipboard.setText(shareMessage);
									Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();

									viewDialogshare.dismiss();

									final String downurlsms = shareMessage;
									AlertDialog.Builder builderSend = new AlertDialog.Builder(BaseActivityDMR.this);
									builderSend.setTitle("Share To Faceebook");
									builderSend
											.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
											.setPositiveButton("Share", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int whichButton) {

													dialog.dismiss();

													Intent in = new Intent(Intent.ACTION_SEND);
													in.setType("text/plain");
													in.putExtra(Intent.EXTRA_TEXT, downurlsms);

													// Picks the first send handler whose activity class
													// name contains the literal checked in the loop, and
													// launches it directly as a new task. With no match
													// nothing launches.
													List<ResolveInfo> resInfo = v.getContext().getPackageManager().queryIntentActivities(in, 0);
													if (!resInfo.isEmpty()) {
														for (ResolveInfo info : resInfo) {
															if (info.activityInfo.name.contains("facebook")) {
																ActivityInfo activity = info.activityInfo;
																ComponentName name = new ComponentName(
																		activity.applicationInfo.packageName, activity.name);
																// Launcher category and new-task flags start the
																// chosen activity as its own task.
																in.addCategory(Intent.CATEGORY_LAUNCHER);
																in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
																		| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
																in.setComponent(name);
																v.getContext().startActivity(in);
																break;
															}
														}
													}
												}
											}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
									AlertDialog alert11 = builderSend.create();
									alert11.show();
								}
								else {
									Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

						});

						// FOR SHARE IT IMAGE BUTTON TWITTER
						shareTwitter.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								String packege = "com.twitter.android";
								boolean app_installed = false;
								// Installation is checked through the helper below before any
								// intent is built.
								app_installed = appInstalledOrNot(packege);

								if (app_installed == true) {

									String shareMessage = "";
									try {
										shareMessage =
												"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									}
									catch (Exception e) {
										e.printStackTrace();
									}
									if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}
									System.out.println("mesg====" + shareMessage);

									viewDialogshare.dismiss();

									try {
										// One targeted send intent is made per handler belonging
										// to the target package. The first becomes the chooser's
										// main intent, and the rest are passed as
										// EXTRA_INITIAL_INTENTS.
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(Intent.ACTION_SEND);
										share.setType("text/plain");
										List<ResolveInfo> resInfo = BaseActivityDMR.this.getPackageManager().queryIntentActivities(share, 0);
										if (!resInfo.isEmpty()) {
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(Intent.ACTION_SEND);
												targetedShare.setType("text/plain");
												if (info.activityInfo.packageName.toLowerCase().contains("com.twitter.android")
														|| info.activityInfo.name.toLowerCase().contains("com.twitter.android")) {
													targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShare.putExtra(Intent.EXTRA_TEXT, shareMessage);
													targetedShare.setPackage(info.activityInfo.packageName);
													targetedShareIntents.add(targetedShare);
												}
											}
											// With no matching handler, remove(0) throws, and the
											// catch shows the error toast.
											Intent chooserIntent =
													Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}
									}
									catch (Exception e) {
										e.printStackTrace();
										System.out.println("twitter error");
										Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
									}
								}
								else {
									Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							// Reports whether a package is installed. getPackageInfo throws
							// NameNotFoundException for a missing package.
							private boolean appInstalledOrNot(String url) {
								PackageManager pm = BaseActivityDMR.this.getPackageManager();
								boolean app_installed;
								try {
									pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								System.out.println("app_installed===" + app_installed);
								return app_installed;
							}
						});

						// FOR SHARE IT IMAGE BUTTON Google PLUS
						shareGplus.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {

								if (isGooglePlusInstalled()) {

									System.out.println("Google plus installed");

									try {

										// Same targeted-chooser pattern as above, with its own
										// fixed message text.
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(Intent.ACTION_SEND);
										share.setType("text/plain");
										List<ResolveInfo> resInfo = BaseActivityDMR.this.getPackageManager().queryIntentActivities(share, 0);
										if (!resInfo.isEmpty()) {
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(Intent.ACTION_SEND);
												targetedShare.setType("text/plain");
												if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus")
														|| info.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus")) {
													targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShare.putExtra(Intent.EXTRA_TEXT,
															"Hello \nRecharge XP is on now google play store \n\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
													targetedShare.setPackage(info.activityInfo.packageName);
													targetedShareIntents.add(targetedShare);
												}
											}
											Intent chooserIntent =
													Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}
									}
									catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
										// On failure it returns before the dismiss below, so the
										// share grid stays open.
										return;
									}
									viewDialogshare.dismiss();
								}
								else {
									System.out.println("Google plus not installed");
									Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							// getApplicationInfo throws NameNotFoundException when the package is
							// absent.
							private boolean isGooglePlusInstalled() {
								try {
									BaseActivityDMR.this.getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
									return true;
								}
								catch (PackageManager.NameNotFoundException e) {
									return false;
								}
							}
						});
					}
				});

				// FOR ABOUT US BUTTON IN SLIDER MENU
				btnAboutUs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closes the popup before showing the about dialog.
						pwindo.dismiss();

						Dialog viewDialog = new Dialog(BaseActivityDMR.this);
						viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						View layoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.aboutuspopup, null);
						viewDialog.setContentView(layoutView);
						viewDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
						viewDialog.show();
					}
				});

				btnLogout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// navigateScreen finishes this activity and starts the login screen
						// without a "from" extra.
						navigateScreen(LoginActivity.class, null);
					}
				});
				btnExit.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();

						// Confirmation dialog. OK finishes this activity and moves the whole task
						// to the background; Cancel only closes the dialog.
						final Dialog viewDialog = new Dialog(BaseActivityDMR.this);
						viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						View layoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exit, null);
						viewDialog.setContentView(layoutView);
						viewDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
						viewDialog.show();

						Button btnExitOk = (Button) viewDialog.findViewById(R.id.BTN_OKE);
						Button btnExitCancle = (Button) viewDialog.findViewById(R.id.BTN_CANCELE);

						btnExitOk.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								viewDialog.dismiss();
								BaseActivityDMR.this.finish();
								moveTaskToBack(true);
							}
						});

						btnExitCancle.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								viewDialog.dismiss();
							}
						});
					}
				});
			}

			// Returns the view's screen rectangle, or null for a null view. A 200x50 view at (10,
			// 80) gives right 210 and bottom 130.
			private Rect locateView(View v) {
				int[] loc_int = new int[2];
				if (v == null)
					return null;
				try {
					v.getLocationOnScreen(loc_int);
				}
				catch (NullPointerException npe) {
					return null;
				}
				Rect location = new Rect();
				location.left = loc_int[0];
				location.top = loc_int[1];
				location.right = location.left + v.getWidth();
				location.bottom = location.top + v.getHeight();
				return location;
			}
		});
		// ------------------------------------------------------------------------------------------------
		//
		// Create list menu
		//
		// ------------------------------------------------------------------------------------------------
		String userType = PreferenceManager.getDefaultSharedPreferences(context11).getString("ut_type", "Unknown");

		// The FOS check ignores case, so "fos" also gets the FOS menu.
		if (!userType.equalsIgnoreCase("FOS")) {

			// Retailer, dealer and user, in any case, get the retailer menu. Every other non-FOS
			// type, including the "Unknown" default, gets the other menu.
			if (userType.toLowerCase().equalsIgnoreCase("retailer") || userType.toLowerCase().equalsIgnoreCase("dealer")
					|| userType.toLowerCase().equalsIgnoreCase("user")) {

				System.out.println("Enter GPRS retailer");
				menuItems = retailerGPRSmenuNamebb;
				mThumbIdsfinal = retailerGPRSmenuImagesbb;
				menuItems = AppUtils.arrayToString(menuItems).split(",");
			}

			else {

				System.out.println("Enter GPRS other");

				menuItems = otherGPRSmenuNamebb;
				mThumbIdsfinal = otherGPRSmenuImagesbb;
				menuItems = AppUtils.arrayToString(menuItems).split(",");
			}

		}

		else {

			System.out.println("Enter FOS");
			menuItems = defaultFOSGPRSbb;
			mThumbIdsfinal = mThumbIdsFOSbb;
			menuItems = AppUtils.arrayToString(menuItems).split(",");
		}

		// Labels and icons are paired by position in the adapter.
		SliderMenuAdapter adapter = new SliderMenuAdapter(BaseActivityDMR.this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Dispatch is by label text, not position, so one handler serves all three menus.
				// A label that matches no branch does nothing.
				String menuName = menuItems[position];
				if (menuName.equalsIgnoreCase("Home")) {
					menuDrawer.closeMenu();
					navigateScreen(HomeScreenActivityDMR.class, null);
				}
				else if (menuName.equalsIgnoreCase("Payment Request")) {
					menuDrawer.closeMenu();
					// Opens the payment request form, which fetches its bank list itself.
					payReqMethod();
				}
				else if (menuName.equalsIgnoreCase("Dealer List")) {

					menuDrawer.closeMenu();
					// Loads the child list; picking a child opens the payment dialog.
					showChildListDMR1();

				}
				else if (menuName.equalsIgnoreCase("Logout")) {
					menuDrawer.closeMenu();
					// Finishes before starting the login screen, so Back does not return here.
					BaseActivityDMR.this.finish();
					Intent intentLogOut = new Intent(BaseActivityDMR.this, LoginActivity.class);
					BaseActivityDMR.this.startActivity(intentLogOut);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if (menuName.equalsIgnoreCase("Exit")) {
					menuDrawer.closeMenu();

					BaseActivityDMR.this.finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}

				else if (menuName.equalsIgnoreCase("XP CREDIT")) {
					menuDrawer.closeMenu();
					Toast.makeText(BaseActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();
				}
				else if (menuName.equalsIgnoreCase("Money Transfer")) {
					menuDrawer.closeMenu();

					// Finishes this screen before opening the transfer screen.
					finish();
					Intent intent = new Intent(BaseActivityDMR.this, FragmentDMTValidate.class);
					startActivity(intent);

				}

				else if (menuName.equalsIgnoreCase("XP BAZAAR")) {
					menuDrawer.closeMenu();

					finish();
					Intent intent = new Intent(BaseActivityDMR.this, XPBazaarActivity.class);
					startActivity(intent);
				}
				else if (menuName.equalsIgnoreCase("XP OFFER")) {
					menuDrawer.closeMenu();

					finish();
					Intent intent = new Intent(BaseActivityDMR.this, OffersActivity.class);
					startActivity(intent);
				}

				else if (menuName.equalsIgnoreCase("Express Recharge")) {

					menuDrawer.closeMenu();
					// The number passed here is the request code that getCommandString switches
					// on: 20 for express recharge.
					methodOperatorSelectHomeDMRExpbb(20, "Express Recharge");
				}

				else if (menuName.equalsIgnoreCase("Express DTH")) {

					menuDrawer.closeMenu();
					// Code 21 builds an EXD command.
					methodOperatorSelectHomeDMRExpDTHbb(21, "Express DTH");
				}

				else if (menuName.equalsIgnoreCase("Postpaid Bills")) {

					menuDrawer.closeMenu();
					// Code 3 builds a BP command with four NA parts.
					methodOperatorSelectHomeDMRbb(3, "Postpaid Bills");
				}

				else if (menuName.equalsIgnoreCase("Utility Bills")) {

					menuDrawer.closeMenu();
					// The utility grid picks its own codes, 200 to 204, for the next steps.
					utilityMethodBase(4, "Utility Bills");
				}

				else if (menuName.equalsIgnoreCase("DTH Booking")) {

					menuDrawer.closeMenu();
					// The booking flow ends in its own POST and never builds a command string.
					methodOperatorSelectDthBookDMRbb("DTH Booking");
				}
				else if (menuName.equalsIgnoreCase("Last10 Transaction")) {

					menuDrawer.closeMenu();
					// Sends "Last5" with code 10, whose reply doRequest parses as a transaction
					// list.
					String command = getCommandString(10, "Last5");
					createConfirmDialog(command, 10, "Last10 Transaction");
				}
				else if (menuName.equalsIgnoreCase("Credit List")) {

					menuDrawer.closeMenu();
					// Code 6 sends crlist, and its reply is parsed as a credit list.
					String command = getCommandString(6, "crlist");
					createConfirmDialog(command, 6, "Credit List");
				}

				else if (menuName.equalsIgnoreCase("Debit List")) {

					menuDrawer.closeMenu();
					// Code 7 sends dblist and uses the same list parser as code 6.
					String command = getCommandString(7, "dblist");
					createConfirmDialog(command, 7, "Debit List");

				}
				else if (menuName.equalsIgnoreCase("Payment Transfer")) {

					menuDrawer.closeMenu();
					// Code 11 with TFR. The reply is shown as plain text in an info dialog.
					getPaymentDialogbase("", 11, "Payment Transfer", "TFR");
				}
				else if (menuName.equalsIgnoreCase("Payment Revert")) {

					menuDrawer.closeMenu();
					// Code 12 with RET, handled like code 11.
					getPaymentDialogbase("", 12, "Payment Revert", "RET");

				}
				else if (menuName.equalsIgnoreCase("Recharge Status")) {

					menuDrawer.closeMenu();
					// Code 8 sends srcmob with the number and uses the transaction-list parser.
					getSearchMobileDialog(8, "Recharge Status", "srcmob");

				}
				else if (menuName.equalsIgnoreCase("FOS Statements")) {

					menuDrawer.closeMenu();
					finish();
					Intent intentLogOut = new Intent(BaseActivityDMR.this, FOSstatementsActivityDMR.class);
					BaseActivityDMR.this.startActivity(intentLogOut);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				}
				else if (menuName.equalsIgnoreCase("KYC Update")) {

					menuDrawer.closeMenu();
					finish();
					Intent intent1 = new Intent(BaseActivityDMR.this, MyProfile.class);
					BaseActivityDMR.this.startActivity(intent1);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}

			}
		});

	}
	/**
	 * Shows the express DTH operator grid. A tap opens the account form with that operator's
	 * command key and customer-info name, taken by position.
	 */
	protected void methodOperatorSelectHomeDMRExpDTHbb(final int indexx, final String menuname) {
        viewDialogrHomebb= new Dialog(this);
        viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must come before setContentView, or the dialog throws.
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater myInflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = myInflater.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(layout);
        viewDialogrHomebb.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();
		TextView texttitleoperator=(TextView) layout.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
		texttitleoperator.setText("Express DTH");
		menuItemsoperator=expdthProvidersbb;
		mThumbIdsfinaloperator=expdthProvidersImagesbb;
		// Positions in the grid must match expdthProvidersbb and expdthProvidersinfob, which the
		// click handler indexes directly.
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(this, menuItemsoperator,
				mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				System.out.println("Select Operator is: " +selectedoperatorname);
				selectedoperatorshortcd=expdthProvidersbb[position];
				String shortcode=expdthProvidersbb[position];
				String shortcodeinfo=expdthProvidersinfob[position];
				getExpDialogHomeDMRbbdth(selectedoperatorname,indexx, menuname, shortcode,shortcodeinfo);
			}
		});
	}
	/**
	 * Builds the express DTH form on getMyDialog with code 21: a subscriber-number field with a
	 * contact icon, an amount field, an auto-check box stored as autodthinfo, and an info button.
	 */
	private void getExpDialogHomeDMRbbdth(String selectedoperatorname,int indexx, String menuname, final String shortcode, final String shortcodeinfo) {
		
		System.out.println("shortcodeinfo=="+shortcodeinfo);
		// Stored in myDialogbase so the OK and Cancel buttons of getMyDialog can close it.
		myDialogbase = getMyDialog( indexx,  menuname, shortcode);
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 20) });
		imgView = getImgView();
		TableRow tableRow = (TableRow)myDialogbase.findViewById(R.id.tableRow1my);
		editText1.setHint("Sr No");
		editText1.setHeight(100);
		// Fields are added to rows of the mydialog layout by id, so those row ids must exist
		// there.
		tableRow.addView(editText1);
		tableRow.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					// The picker writes into editText11, which is the same view as editText1 here.
					FetchFromContactBase1();
				}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		TableRow tableRow2 = (TableRow)myDialogbase.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		final  CheckBox checkBoxautoroffer = (CheckBox)myDialogbase.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		// The box is hidden for an empty info name and for the one operator listed here. Otherwise
		// it shows the stored choice, which defaults to checked.
		if(shortcodeinfo.equalsIgnoreCase("")|| shortcodeinfo.equalsIgnoreCase("Videocon")){
			checkBoxautoroffer.setVisibility(View.GONE);
		}else{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
			 boolean autohlrcheck = prefs.getBoolean("autodthinfo", true);
			 checkBoxautoroffer.setVisibility(View.VISIBLE);
			 checkBoxautoroffer.setChecked(autohlrcheck);
		}
		// Each tap stores the box state, so the next form starts with the last choice.
		checkBoxautoroffer.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		        boolean checked = ((CheckBox) v).isChecked();
		        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
    	        Editor edit = prefs.edit();
    	        edit.putBoolean("autodthinfo",checked);
    	        edit.commit();
		    }
		});

		editText1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String texthlr =s+"";
				// Lookups need more than 9 characters. Each operator then fires at one exact
				// length: 10 characters for the first and third names checked below, 11 for the
				// second and fourth.
				if(!(texthlr.length() >9))
				return;
				if(shortcodeinfo.equalsIgnoreCase("") && shortcodeinfo.equalsIgnoreCase("Videocon"))
					return;
				if(shortcodeinfo.equalsIgnoreCase("Airteldth")){
					if(texthlr.length() ==10){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							// <optr> gets the URL-encoded operator name and <mobi> the typed
							// digits. replaceAll reads the placeholders as regexes, and they match
							// literally.
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}
					}
					
				}else 	if(shortcodeinfo.equalsIgnoreCase("Dishtv")){
					if(texthlr.length() ==11){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}
					}
					
				}else 	if(shortcodeinfo.equalsIgnoreCase("TataSky")){
					if(texthlr.length() ==10){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}	
					}
					
				}else	if(shortcodeinfo.equalsIgnoreCase("Sundirect")){
					if(texthlr.length() ==11){
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);
						 boolean autodthinfo = prefs.getBoolean("autodthinfo", true);
						if(autodthinfo){
							String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
							String parameter22=new String(gurladdress);
							String oo=URLEncoder.encode(shortcodeinfo);
							parameter22=parameter22.replaceAll("<optr>", oo);
							parameter22=parameter22.replaceAll("<mobi>",texthlr);
							getDTHinfo(parameter22);
						}
					}
					
				}

				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		Button textcustinfoutility=(Button)myDialogbase.findViewById(R.id.textcustinfoutility);
		// The info button follows the same empty-name rule as the check box.
		if(shortcodeinfo.equalsIgnoreCase("")){
			textcustinfoutility.setVisibility(View.GONE);
		}else{
			textcustinfoutility.setVisibility(View.VISIBLE);
		}
		textcustinfoutility.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String texthlr=editText1.getText().toString().trim();
				// A manual lookup needs more than 3 characters, whatever the operator.
				if(!(texthlr.length() >3)){
					Toast.makeText(BaseActivityDMR.this, "Invalid Sr. Number.", Toast.LENGTH_LONG).show();
					return;
				}
				String gurladdress="http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
				String parameter22=new String(gurladdress);
				String oo=URLEncoder.encode(shortcodeinfo);
				parameter22=parameter22.replaceAll("<optr>", oo);
				parameter22=parameter22.replaceAll("<mobi>",texthlr);
				getDTHinfo(parameter22);
			}
		});
		myDialogbase.show();
		
	}
	
	/**
	 * Fetches DTH customer info on a worker thread and shows one dialog per record. A failure or
	 * an empty reply shows the not-available toast.
	 */
	protected void getDTHinfo(final String parameter22) {
		final ProgressDialog progressDialog=new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		// The request runs off the UI thread; the handler shows the result.
		Thread t = new Thread() {
			String resp="";
		public void run() {

			Message grpresp = Message.obtain();
			
			try {
				String URL=parameter22;
				// what is set to 2 before the request, so a failure still reaches the handler with
				// resp empty.
				grpresp.what=2;
				// Log output hides the key: "apikey=abc%7C" prints as "apikey=***%7C".
				System.out.println("parameter22=="+parameter22.replaceAll("apikey=[^%]*", "apikey=***"));
				resp = CustomHttpClient.executeHttpGet(URL);
				
				System.out.println("oper=="+resp);
				
				Bundle b = new Bundle();
		        b.putString("text", "");
		        grpresp.setData(b);

			} catch (Exception e) {
				Bundle b = new Bundle();
		        b.putString("text", "");
		        grpresp.setData(b);
				e.printStackTrace();
				resp="";
			}
			grpmessageHandler2.sendMessage(grpresp);
		}

		// Created when the thread object is built on the UI thread, so handleMessage runs there
		// and may touch views.
		private Handler grpmessageHandler2 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what!=2)
					return;
				progressDialog.dismiss();
				
				if(!resp.equalsIgnoreCase("")){
					
					try{
						// Wrapping the reply in brackets turns one JSON object into a one-element
						// array: {"tel":...} becomes [{"tel":...}].
						resp="["+resp+"]";
						JSONArray host= new JSONArray(resp);
						
						for(int i=0;i<host.length();i++)
						{    
							JSONObject c = (JSONObject) host.getJSONObject(i);
							
					        String tel=c.getString("tel").trim();
					        String operator=c.getString("operator").trim();
					        String records=c.getString("records").trim();
					        // records holds a JSON array as text, which is parsed again here.
					        JSONArray host1= new JSONArray(records);
					        for(int j=0;j<host1.length();j++)
							{
					        	JSONObject c1 = (JSONObject) host1.getJSONObject(j);
					        	String MonthlyRecharge=c1.getString("MonthlyRecharge").trim();
					        	String Balance=c1.getString("Balance").trim();
					        	String customerName=c1.getString("customerName").trim();
					        	String status=c1.getString("status").trim();
					        	String NextRechargeDate=c1.getString("NextRechargeDate").trim();
					        	String planname=c1.getString("planname").trim();
									
									final Dialog dialog=new Dialog(BaseActivityDMR.this);
									dialog.getWindow();
									dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog.setContentView(R.layout.dthcustinfodialog);
									dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
									dialog.setCancelable(true);
									final TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
									final TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
									final TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
									final TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
									final TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
									final TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
									final TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
									final Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
									
									textdthoperator.setText(tel+" - "+operator);
									textdthcustname.setText("Name : "+customerName);
									textdthstatus.setText("Status : "+status);
									textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge);
									// Minus signs are stripped, so "-150" shows as "150".
									textdthbalance.setText("Balance : "+Balance.replace("-", ""));
									textdthplan.setText("Plan Name : "+planname);
									textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate);
									textdthcustclose.setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											dialog.dismiss();
										}
									});
									dialog.show();
								
									
							}
						}
					}catch (Exception e) {
						e.printStackTrace();
						// Any parse error shows the toast. Dialogs already shown for earlier
						// records stay open.
						Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
					
					}
				}else{
					Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
					
				}
			}	
		};
	};
	t.start();
	}

	/**
	 * Shows the express recharge grid. A tap passes the command key, the offer-lookup name and the
	 * plan-lookup name taken at the same position.
	 */
	protected void methodOperatorSelectHomeDMRExpbb(final int indexx, final String menuname) {
        viewDialogrHomebb= new Dialog(this);
        viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater myInflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = myInflater.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(layout);
        viewDialogrHomebb.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();
		TextView texttitleoperator=(TextView) layout.findViewById(R.id.texttitleoperator);
		GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
		texttitleoperator.setText("Express Recharge");
		menuItemsoperator=expmobileProviderArraybb;
		mThumbIdsfinaloperator=expmobileProviderArrayImagesbb;
		menuItemsoperator=AppUtils.arrayToString(menuItemsoperator).split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(this, menuItemsoperator,
				mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedoperatorname = menuItemsoperator[position];
				System.out.println("Select Operator is: " +selectedoperatorname);
				selectedoperatorshortcd=expmobileProviderArraybb[position];
				String shortcode=expmobileProviderArraybb[position];
				String shortcodeoffer=expmobileProviderArrayrofferb[position];
				String shortcodeplan=expmobileProviderArrayplanb[position];
				getExpDialogHomeDMRbb(selectedoperatorname,indexx, menuname, shortcode,shortcodeoffer,shortcodeplan);
			}
		});
	}
	/**
	 * Builds the express recharge form on getMyDialog with code 20: a mobile field with a contact
	 * icon, an amount field, and plan and offer buttons shown according to the lookup names.
	 */
	private void getExpDialogHomeDMRbb(String selectedoperatorname,int indexx, String menuname, final String shortcode, final String shortcodeoffer, final String shortcodeplan) {
		
		myDialogbase = getMyDialog( indexx,  menuname, shortcode);
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		imgView = getImgView();
		TableRow tableRow = (TableRow)myDialogbase.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow.addView(editText1);
		tableRow.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					FetchFromContactBase1();
				}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		TableRow tableRow2 = (TableRow)myDialogbase.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		// The dialog is shown before the plan row is set up, and the changes below apply to the
		// live dialog.
		myDialogbase.show();
		
		TableRow tableRowplanoffer=(TableRow) myDialogbase.findViewById(R.id.tableRowplanoffer);
		tableRowplanoffer.setVisibility(View.VISIBLE);
		final Button textViewplanh=(Button)myDialogbase.findViewById(R.id.textViewplanh);
		final Button textViewplanrrh=(Button)myDialogbase.findViewById(R.id.textViewplanrrh);
		
		// Each button shows only when its lookup name is non-empty.
		if(shortcodeoffer.equalsIgnoreCase("")){
			textViewplanrrh.setVisibility(View.GONE);
		}else{
			textViewplanrrh.setVisibility(View.VISIBLE);
		}
		
		if(shortcodeplan.equalsIgnoreCase(""))
		{
			textViewplanh.setVisibility(View.GONE);
		}else{
			textViewplanh.setVisibility(View.VISIBLE);
		}
		
		textViewplanh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With an empty plan name a web view dialog opens. Otherwise a circle picker leads
				// to getSimplePlan.
				if(shortcodeplan.equalsIgnoreCase("")){
					final Dialog dialog= new Dialog(BaseActivityDMR.this);
			        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			        LayoutInflater myInflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			        View layout = myInflater.inflate(R.layout.ireffplanlist, null);
			        dialog.setContentView(layout);
			        // Not cancelable, so the key listener below is the only way to close it.
			        dialog.setCancelable(false);
			        dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			        dialog.show();
			        LinearLayout linlaybackweb = (LinearLayout) layout.findViewById(R.id.linlaybackweb);
			        
			        WebView webView=(WebView)layout.findViewById(R.id.webplan);
			        		WebSettings settings = webView.getSettings();
	                        settings.setJavaScriptEnabled(true);
	                        webView.loadUrl("http://www.ireff.in");
			      
			        // Loads every tapped link inside the same WebView instead of an outside
			        // browser.
			        webView.setWebViewClient(new WebViewClient() {
		                   @Override
		                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
		                                view.loadUrl(url);
		                                return false;
		                        }
			        });    
			        
			        // Back closes the dialog; every key is consumed.
			        dialog.setOnKeyListener(new OnKeyListener()
					{       
					        @Override
					        public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) 
					        {   
					            if ((keyCode ==  KeyEvent.KEYCODE_BACK)) 
					            {
					                dialog.dismiss();
					            }
					            return true;
					        }
					});
				}else{
					 final Dialog dialog= new Dialog(BaseActivityDMR.this);
				        dialog.getWindow();
				        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				        dialog.setContentView(R.layout.simpleplandialog);
				        dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				        final TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
				        textoperator.setText(shortcodeplan);
				        // Only the cancel or submit button closes the circle picker.
				        dialog.setCancelable(false);
				        
				        final Spinner spinplancircle =(Spinner)dialog.findViewById(R.id.spinplancircle);
					        CustomAdapter tmtoperatoradapter=new CustomAdapter(BaseActivityDMR.this, R.layout.spinner, circlenameplanddb, circlenameplanImageddb);
							spinplancircle.setAdapter(tmtoperatoradapter);
							tmtoperatoradapter.notifyDataSetChanged();
						
						final Button btn_frgtsubmit = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
						final Button btn_frgtcancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);
						
						btn_frgtsubmit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 // The spinner adapter was built from circlenameplanddb, so its
								 // position indexes that array directly.
								 int postemp=spinplancircle.getSelectedItemPosition();
				   				 String selectedlcirl =circlenameplanddb[postemp];
				   				 dialog.dismiss();
				   				// The circle and the plan name are URL-encoded, so "Delhi NCR"
				   				// becomes "Delhi+NCR".
				   				String gurladdress="http://plans.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
				   				String parameter22=new String(gurladdress);
				   				String oo=URLEncoder.encode(shortcodeplan);
				   				String ll=URLEncoder.encode(selectedlcirl);
				   				parameter22=parameter22.replaceAll("<optr>", oo);
				   				parameter22=parameter22.replaceAll("<cirl>",ll);
				   				getSimplePlan(parameter22);
							}
						});
						
						btn_frgtcancel.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
				        dialog.show();
				}
			}
		});
		
		textViewplanrrh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String texthlr=editText1.getText().toString().trim();
				// Offers are fetched only for exactly 10 digits; any other length does nothing.
				if(texthlr.length() == 10){
				String gurladdress="http://plans.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
				String parameter22=new String(gurladdress);
				String oo=URLEncoder.encode(shortcodeoffer);
				parameter22=parameter22.replaceAll("<optr>", oo);
				parameter22=parameter22.replaceAll("<mobi>",texthlr);
				getRofferh(parameter22);
				}
			}
		});
	}

    /**
     * Fetches plans, groups them into up to nine categories and shows a list dialog with one tab
     * per category, opening on FULLTT.
     */
    private void getSimplePlan(final String url) {

        final ProgressDialog progressdialog = new ProgressDialog(BaseActivityDMR.this);
        progressdialog.setIcon(R.drawable.smallicon);
        progressdialog.setTitle("Sending Request!!!");
        progressdialog.setMessage("Please Wait...");
        progressdialog.show();
        new Thread() {
            String resp = "";

            Message grpresp = Message.obtain();

            public void run() {
                try {
                    // Set before the request so the handler always runs its parsing branch.
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet(url);
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                } catch (Exception e1) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e1.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }

            private Handler grpmessageHandler2 = new Handler() {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        List<ModelPlanMain> dataPlan = new ArrayList<ModelPlanMain>();
                        try {
                            if (!resp.equalsIgnoreCase("")) {

                                JSONObject jsonrootobj = new JSONObject(resp);

                                // records is wrapped in brackets, so an object value becomes a
                                // one-element array. Each element holds one JSON array, as text,
                                // per category key.
                                String plansDetails = "[" + jsonrootobj.getString("records") + "]";
                                System.out.println("plansDetails==" + plansDetails);
                                JSONArray jsonplansdet = new JSONArray(plansDetails);
                                for (int i = 0; i < jsonplansdet.length(); i++) {
                                    JSONObject jsonobject = jsonplansdet.getJSONObject(i);

                                    // Every category has its own try, so a missing key skips only
                                    // that category. An element with just FULLTT and TOPUP adds
                                    // two groups.
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("FULLTT");
                                        System.out.println(i + "==FULLTT==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("FULLTT");
                                        // getString returns the array's JSON text, which is parsed
                                        // again here.
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("TOPUP");
                                        System.out.println(i + "==TOPUP==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("TOPUP");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("3G/4G");
                                        System.out.println(i + "==3g4g==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("3G/4G");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("RATE CUTTER");
                                        System.out.println(i + "==ratecutter==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("RATE CUTTER");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("2G");
                                        System.out.println(i + "==2g==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("2G");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("SMS");
                                        System.out.println(i + "==sms==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("SMS");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("Romaing");
                                        System.out.println(i + "==romaing==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("Romaing");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("COMBO");
                                        System.out.println(i + "==combo==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("COMBO");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("FRC");
                                        System.out.println(i + "==frc==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("FRC");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                            } else {

                                // An empty reply, like a failed request, shows the toast and no
                                // list.
                                dataPlan.clear();
                                Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();

                            }
                        } catch (Exception e) {
                            dataPlan.clear();
                            e.printStackTrace();
                            Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }

                        // Dismissed only after parsing, so the spinner covers the parsing time
                        // too.
                        progressdialog.dismiss();
                        // The dialog opens only when at least one category was parsed.
                        if (dataPlan.size() > 0) {
                            System.out.println("dialog open=========");
                            final Dialog custom = new Dialog(BaseActivityDMR.this);
                            custom.getWindow();
                            custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            custom.setContentView(R.layout.planlist_main);
                            custom.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            custom.setCancelable(true);

                            final TextView textViewcategory = (TextView) custom.findViewById(R.id.textViewcategory);
                            final TextView textViewfulltt = (TextView) custom.findViewById(R.id.textViewfulltt);
                            final TextView textViewtopup = (TextView) custom.findViewById(R.id.textViewtopup);
                            final TextView textView3g4g = (TextView) custom.findViewById(R.id.textView3g4g);
                            final TextView textViewratecutter = (TextView) custom.findViewById(R.id.textViewratecutter);
                            final TextView textView2g = (TextView) custom.findViewById(R.id.textView2g);
                            final TextView textViewsms = (TextView) custom.findViewById(R.id.textViewsms);
                            final TextView textViewromaing = (TextView) custom.findViewById(R.id.textViewromaing);
                            final TextView textViewcombo = (TextView) custom.findViewById(R.id.textViewcombo);
                            final TextView textViewfrc = (TextView) custom.findViewById(R.id.textViewfrc);
                            final ListView lazyList1 = (ListView) custom.findViewById(R.id.lazyList1);
                            // Every tab closes over this same list.
                            final List<ModelPlanMain> mainplanlist = dataPlan;
                            try {
                                // Opens on the first FULLTT group when present. Without one, the
                                // list has no adapter until a tab is tapped.
                                for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                    if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("FULLTT")) {
                                        List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                        textViewcategory.setText("FULLTT");
                                        // The adapter gets the dialog, so picking an amount can
                                        // close it.
                                        final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                        lazyList1.setAdapter(lazyAdapter);
                                        lazyAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Each tab finds the first group with its category and swaps the
                            // adapter. A tab whose category is missing changes nothing.
                            textViewfulltt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("FULLTT")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("FULLTT");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same as the FULLTT tab, for TOPUP.
                            textViewtopup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("TOPUP")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("TOPUP");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for 3G/4G.
                            textView3g4g.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("3G/4G")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("3G/4G");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for RATE CUTTER.
                            textViewratecutter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("RATE CUTTER")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("RATE CUTTER");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for 2G.
                            textView2g.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("2G")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("2G");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for SMS.
                            textViewsms.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("SMS")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("SMS");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for Romaing, which matches the category name stored
                            // above.
                            textViewromaing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("Romaing")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("Romaing");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for COMBO.
                            textViewcombo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("COMBO")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("COMBO");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Same lookup for FRC.
                            textViewfrc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("FRC")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("FRC");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            custom.show();
                        } else {
                            System.out.println("list empty=======");
                        }
                    }
                }
            };

        }.start();
    }

    /**
     * Fetches offers for a number on a worker thread and shows them in a list whose amounts fill
     * the form's amount field.
     */
    protected void getRofferh(final String url) {

        final ProgressDialog d = new ProgressDialog(this);
        d.setIcon(R.drawable.smallicon);
        d.setTitle("Sending Request!!!");
        d.setMessage("Please Wait...");
        d.show();

        new Thread() {
            // Obtained when the thread object is built and sent once from run.
            private Message reply = Message.obtain();
            public void run() {
                try {
                    reply.what = 2;
                    resp = CustomHttpClient.executeHttpGet(url);
                    System.out.println("oper==" + resp);
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    reply.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    reply.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                replyHandler.sendMessage(reply);
            }

            // A field declared after run. Field initializers still run at construction, before run
            // starts.
            String resp = "";

            private Handler replyHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        List<ModelClassRoffer> roffercirclelist = new ArrayList<ModelClassRoffer>();
                        roffercirclelist.clear();
                        String mobnohead = "", operatornamehead = "";
                        if (!resp.equalsIgnoreCase("")) {
                            try {
                                // The reply is wrapped into a one-element array, as in the other
                                // lookups.
                                resp = "[" + resp + "]";
                                JSONArray jsonArray1 = new JSONArray(resp);
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject elemrchead1 = jsonArray1.getJSONObject(j);
                                    mobnohead = elemrchead1.getString("tel").trim();
                                    operatornamehead = elemrchead1.getString("operator").trim();
                                    String records = elemrchead1.getString("records").trim();
                                    JSONArray jsonArray2 = new JSONArray(records);
                                    for (int i = 0; i < jsonArray2.length(); i++) {
                                        JSONObject elemrch1 = jsonArray2.getJSONObject(i);

                                        String rs = elemrch1.getString("rs").trim();
                                        String desc = elemrch1.getString("desc").trim();
                                        // Amounts whose text is exactly "35", "65" or "95" are
                                        // dropped; "35.0" would be kept.
                                        if (!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65") && !rs.equalsIgnoreCase("95")) {
                                            ModelClassRoffer roff = new ModelClassRoffer();
                                            roff.setRs(rs);
                                            roff.setDesc(desc);

                                            roffercirclelist.add(roff);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                roffercirclelist.clear();
                                ex.printStackTrace();
                                Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            roffercirclelist.clear();
                            Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }
                        // Dismissed after parsing, even when the list is empty.
                        d.dismiss();

                        if (roffercirclelist.size() > 0) {
                            final Dialog dialog = new Dialog(BaseActivityDMR.this);
                            dialog.getWindow();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.rofferdialog);

                            dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
                            TextView txtheader = (TextView) dialog.findViewById(R.id.txtHeaderoff);
                            // The header shows the tel and operator of the last element parsed.
                            txtheader.setText(mobnohead + " - " + operatornamehead);
                            dialog.setCancelable(true);

                            ListView listview = (ListView) dialog.findViewById(R.id.ListViewoff);
                            TansAdapteroffh ta = new TansAdapteroffh(BaseActivityDMR.this, roffercirclelist, dialog);
                            listview.setAdapter(ta);

                            ta.notifyDataSetChanged();
                            dialog.show();
                        }
                    }
                }
            };
        }.start();
    }

    /**
     * Shows the DTH booking grid. A tap maps the label to a service id, opens the plan list and
     * saves the label for the booking form.
     */
    protected void methodOperatorSelectDthBookDMRbb(String msg) {

        viewDialogrHomebb = new Dialog(BaseActivityDMR.this);

        Window window = viewDialogrHomebb.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View DialogView = factory.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(DialogView);
        viewDialogrHomebb.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();

        TextView txt_header = (TextView) DialogView
                .findViewById(R.id.texttitleoperator);
        GridView gridview = (GridView) DialogView
                .findViewById(R.id.gridoperator);
        txt_header.setText("" + msg);

        menuItemsoperator = dthBookProvidersbb;
        mThumbIdsfinaloperator = dthBookProvidersImagesbb;

        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(
                ",");
        MenuArrayAdapter adapter = new MenuArrayAdapter(
                BaseActivityDMR.this, menuItemsoperator,
                mThumbIdsfinaloperator, "");
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // The unary plus leaves position unchanged.
                selectedoperatorname = menuItemsoperator[+position];
                System.out.println("Select Operator is: "
                        + selectedoperatorname);

                selectedoperatorshortcd = dthBookProvidersbb[position];

                // Labels map to ids "1" to "8" in array order, so the fourth label gives "4". A
                // label outside the list leaves the id empty.
                String changetempd = "";
                if (selectedoperatorname.equalsIgnoreCase("AirtelDTH SD")) {
                    changetempd = "1";
                } else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH HD")) {
                    changetempd = "2";

                } else if (selectedoperatorname.equalsIgnoreCase("DishTV SD")) {
                    changetempd = "3";
                } else if (selectedoperatorname.equalsIgnoreCase("DishTV HD")) {
                    changetempd = "4";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("TataSky SD")) {
                    changetempd = "5";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("TataSky HD")) {

                    changetempd = "6";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("VideoconD2H SD")) {
                    changetempd = "7";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("VideoconD2H HD")) {
                    changetempd = "8";
                }

                // The plan list opens first; the label is saved right after in the same click,
                // before any plan can be tapped.
                getListDthBookPlansDMRbb(changetempd);
                // remember the selected operator name
                SharedPreferences sharedPrefs = getApplication()
                        .getSharedPreferences("mypref", Context.MODE_PRIVATE);
                Editor editor = sharedPrefs.edit();
                // clear removes every other key in mypref before the operator is saved.
                editor.clear();
                editor.putString("operator", selectedoperatorname);
                editor.commit();

            }
        });
    }

    /**
     * Builds the postpaid form: a mobile field with a contact icon and an amount field. OK builds
     * the code 3 command with topuptyp as the operator.
     */
    private void getPPDialogHomeDMRbb(String msg,
                                      final int index, final String menuname, final String topuptyp) {

        myDialogbase = getMyDialog(index, menuname, topuptyp);
        myDialogbase.setCancelable(true);

        editText1 = getEditText1();

        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(
                0, 10)});

        imgView = getImgView();
        TableRow table1 = (TableRow) myDialogbase
                .findViewById(R.id.tableRow1my);
        editText1.setHint("Mobile No");
        editText1.setHeight(100);
        table1.addView(editText1);
        table1.addView(imgView);
        imgView.setOnClickListener(new OnClickListener() {

            public void onClick(View arg0) {

                FetchFromContactBase1();
            }
        });

        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,
                8)});
        TableRow table3 = (TableRow) myDialogbase
                .findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        table3.addView(editText2);

        myDialogbase.show();

    }

    /**
     * Id 1 returns a date picker seeded from the stored date fields; every other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1: // date picker dialog
                System.out.println("=========case dialog start date-------");
                return new DatePickerDialog(this, pDateSetListener, pYear, pMonth, pDay);
        }
        return null;
    }

    /**
     * Shows the postpaid grid. A tap passes that operator's key as the command operator.
     */
    protected void methodOperatorSelectHomeDMRbb(final int ind,
                                                 final String tittex) {
        viewDialogrHomebb = new Dialog(BaseActivityDMR.this);

        Window window = viewDialogrHomebb.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View DialogView = factory.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(DialogView);
        viewDialogrHomebb.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();
        TextView txt_header = (TextView) DialogView
                .findViewById(R.id.texttitleoperator);
        GridView gridview = (GridView) DialogView
                .findViewById(R.id.gridoperator);
        txt_header.setText("Postpaid Bills");

        menuItemsoperator = postpaidProviderArraybb;
        mThumbIdsfinaloperator = postpaidProviderArrayImagesbb;

        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(
                ",");
        MenuArrayAdapter adapter = new MenuArrayAdapter(
                BaseActivityDMR.this, menuItemsoperator,
                mThumbIdsfinaloperator, "");
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                selectedoperatorname = menuItemsoperator[+position];
                System.out.println("Select Operator is: "
                        + selectedoperatorname);
                selectedoperatorshortcd = postpaidProviderArraybb[position];

                String changetemppostpaid = postpaidProviderArraybb[position];
                getPPDialogHomeDMRbb(selectedoperatorname, ind, tittex,
                        changetemppostpaid);
            }

        });
    }
	 
	/**
	 * Opens the plan list, fetches plans with DSN and the service id on a worker thread, then
	 * binds them on the UI thread. A tap opens the booking form.
	 */
	protected void getListDthBookPlansDMRbb(final String temp) 
	{
		viewDialogrHomebb = new Dialog(BaseActivityDMR.this);
		viewDialogrHomebb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dthbook_planlist, null);
		viewDialogrHomebb.setContentView(layout);
		viewDialogrHomebb.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		viewDialogrHomebb.show();
		
		list_planbb = (ListView) viewDialogrHomebb.findViewById(R.id.list_plan);
		TextView txtHeaderDTH=(TextView)viewDialogrHomebb.findViewById(R.id.txtHeaderDTH);
		System.out.println("selection is: "+temp);
		txtHeaderDTH.setText(selectedoperatorname+" Plan list");
		String source="ANDROID";
		
		new Thread() { public void run() {
		try
		{
			planListDTHbb.clear();
			
		 // The placeholders are filled with the stored login values, the command and the service
		 // id.
		 String finalurl=new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=<sorce>").replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN).replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
				.replaceAll("<comm>","DSN").replaceAll("<serviceid>",temp).replaceAll("<sorce>", source);
		
			// the query string carries the PIN, so only the endpoint is logged
			System.out.println("url==https://api.example/ReCharge/APIAndroid.aspx");
			// Any failure in the fetch or the parse lands in the catch and leaves an empty list.
			String result = CustomHttpClient.executeHttpGet("https://api.example/ReCharge/APIAndroid.aspx"+finalurl);
			System.out.println("dth==" + result);
			
			// each plan is "name,amount,offer" and plans are separated by '#'
			String charr[]=result.split("#");
			// The piece after the last "#" is never parsed: "A,10,X#B,20,Y#Z" gives plans A and B.
			for (int i = 0; i < charr.length-1; i++)
			{
				// The name is the text before the first comma, and the rest splits into amount and
				// offer: "A,10,X" gives 10 and X. A piece with fewer than three parts throws and
				// empties the list.
				String strName=charr[i].substring(0,charr[i].indexOf(",")).trim();
				String ameNumber[]=charr[i].substring(charr[i].indexOf(",")+1,charr[i].length()).trim().replaceAll("", "").split(",");
				System.out.println("Amount: "+ameNumber[0]+", OfferName:"+ameNumber[1]);
				
				String strNumber1=ameNumber[0];
				String strNumber2=ameNumber[1];
				
				PlanListBean pb=new PlanListBean();
				pb.setSname(strName);
				pb.setSamount(strNumber1);
				pb.setSoffer(strNumber2);
				planListDTHbb.add(pb);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			planListDTHbb.clear();
		}
		
		// The adapter is created on the UI thread, after the list was filled.
		runOnUiThread(new Runnable() { public void run() {
		adapterPlanListbb=new DthBookPlanListAdapter(BaseActivityDMR.this, planListDTHbb);
		list_planbb.setAdapter(adapterPlanListbb);
		adapterPlanListbb.notifyDataSetChanged();
		} });
		} }.start();
		// The click listener is attached at once. Position indexes planListDTHbb, which is filled
		// by then only if the fetch has finished.
		list_planbb.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id)
			{
				dialogBookFormbb = new Dialog(BaseActivityDMR.this);
				dialogBookFormbb.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialogBookFormbb.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.dth_request, null);
				dialogBookFormbb.setContentView(layout);
				dialogBookFormbb.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				dialogBookFormbb.show();
		
				 final EditText edtDTHbookProvider = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookProvider);
			     final EditText edtDTHbookSchemeName = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookSchemeName);
			     final EditText edtDTHbookAmt = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookAmt);
			     final EditText edtDTHbookOfferName = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookOfferName);
			     final EditText edtDTHbookName = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookName);
			     final EditText edtDTHbookMobile = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookMobile);
			     final EditText edtDTHbookAltMobile = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookAltMobile);
			     final EditText edtDTHbookAddress = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookAddress);
			     final EditText edtDTHbookPincode = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookPincode);
			     edtDTHbookDOBbb = (EditText)dialogBookFormbb.findViewById(R.id.edtDTHbookDOB);
		       
			     Button BTN_DTHBOOK_REQUEST = (Button)dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_REQUEST);
			     Button BTN_DTHBOOK_CANCEL = (Button)dialogBookFormbb.findViewById(R.id.BTN_DTHBOOK_CANCEL);
			     
			     	final String name=planListDTHbb.get(position).getSname();
					final String namount=planListDTHbb.get(position).getSamount();
					final String noffer=planListDTHbb.get(position).getSoffer();

					System.out.println("offer name is ==> "+name);
					System.out.println("offer price is ==> "+namount);
					System.out.println("offer desc. is ==> "+noffer);
					
					// The operator label that the grid click saved into mypref.
					SharedPreferences prefs=getApplication().getSharedPreferences("mypref", MODE_PRIVATE);
					final  String operator = prefs.getString("operator","");
					System.out.println("Operator. is ==> "+operator);
					
					edtDTHbookProvider.setText(""+operator);
					edtDTHbookSchemeName.setText(""+name);
					edtDTHbookAmt.setText(""+namount);
					edtDTHbookOfferName.setText(""+noffer);
					
    				// Seeds the picker with today's date in the GMT+5:30 zone.
    				final Calendar c = Calendar.getInstance(TimeZone
    						.getTimeZone("GMT+5:30"));
    				pYear = c.get(Calendar.YEAR);
    				pMonth = c.get(Calendar.MONTH);
    				pDay = c.get(Calendar.DAY_OF_MONTH);
    				
    				edtDTHbookDOBbb.setOnClickListener(new OnClickListener() 
    				{
						@Override
						public void onClick(View v)
						{
							new DatePickerDialog(BaseActivityDMR.this, pDateSetListener, pYear, pMonth, pDay).show();
						}
					});
    				// The field starts with today's date, formatted with the device's default
    				// zone.
    				SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
    				String startDTTTTTTTT = dateformat.format(Calendar.getInstance().getTime());
    				System.out.println("start DTTTTT"+startDTTTTTTTT);
    				
    				edtDTHbookDOBbb.setText(""+startDTTTTTTTT);
					
					BTN_DTHBOOK_REQUEST.setOnClickListener(new OnClickListener()
					{	
						@Override
						public void onClick(View v) 
						{
							String DTHName= edtDTHbookName.getText().toString().trim();
							String DTHMobile= edtDTHbookMobile.getText().toString().trim();
							String DTHAltMobile= edtDTHbookAltMobile.getText().toString().trim();
							String DTHAmt= edtDTHbookAmt.getText().toString().trim();
				
							String DTHOfferName= edtDTHbookOfferName.getText().toString().trim();
							String DTHaddress= edtDTHbookAddress.getText().toString().trim();
							String DTHPinCode= edtDTHbookPincode.getText().toString().trim();
							String DTHSchemeName= edtDTHbookSchemeName.getText().toString().trim();
							
							// The name needs at least 2 characters, both mobiles exactly 10, the
							// address at least 4 and the pincode at least 6. The first rule that
							// fails shows its toast.
							if (DTHName.length()<=1)
							{
								Toast.makeText(BaseActivityDMR.this,"Invalid Name.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHMobile.length()!=10)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHAltMobile.length()!=10)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHaddress.length()<=3)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Address.", Toast.LENGTH_LONG).show();
								return;
							}
							else if (DTHPinCode.length()<6)
							{
								Toast.makeText(BaseActivityDMR.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
								return;
							}
								else
								{
									final ProgressDialog progressDialog = ProgressDialog.show(BaseActivityDMR.this, "Sending Request!!!", "Please Wait...");
									new Thread()
									{
										public void run() 
										{
										  Message msg = Message.obtain();
										  msg.what=2;
										  try 
										  {
											 // Capacity 1 is only the starting size; the list
											 // grows as pairs are added.
											 ArrayList<NameValuePair> nameValuePairs1 = new ArrayList<NameValuePair>(1);
											 nameValuePairs1.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
											 nameValuePairs1.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
											 nameValuePairs1.add(new BasicNameValuePair("ReqMobileno", ""+DTHMobile));
											 nameValuePairs1.add(new BasicNameValuePair("AltMobileno", ""+DTHAltMobile));
											 nameValuePairs1.add(new BasicNameValuePair("Name", ""+DTHName));
											 nameValuePairs1.add(new BasicNameValuePair("Address", ""+DTHaddress));
											 nameValuePairs1.add(new BasicNameValuePair("offerddetails", ""+DTHOfferName));
											 nameValuePairs1.add(new BasicNameValuePair("Amount", ""+DTHAmt));
											 nameValuePairs1.add(new BasicNameValuePair("SchemeName", ""+DTHSchemeName));
											 	// DTHBook with the service id chosen in the grid.
											 	nameValuePairs1.add(new BasicNameValuePair("Cmd","DTHBook"));
												nameValuePairs1.add(new BasicNameValuePair("ServiceId", temp));
											 nameValuePairs1.add(new BasicNameValuePair("source", "ANDROID"));
											 nameValuePairs1.add(new BasicNameValuePair("pincode", ""+DTHPinCode));
											 
											String url="https://api.example/ReCharge/APIAndroid.aspx";
											 
											String result = CustomHttpClient.executeHttpPost(url, nameValuePairs1);
											System.out.println("url----" + result);
										    Bundle b=new Bundle();	
											b.putString("text",result);  
											msg.setData(b);	
										  } 
										  catch (Exception e) 
										  {
											Bundle b=new Bundle();
											// On failure the info dialog shows "Error".
											b.putString("text", "Error");
											msg.setData(b);
											e.printStackTrace();
										  }
										  grpmessageHandler2.sendMessage(msg);
										}
										
										private Handler grpmessageHandler2 = new Handler()
										{  
											@Override
											public void handleMessage(Message msg) 
											{
											   super.handleMessage(msg);
											   // Shows the reply text, then closes both the
											   // progress dialog and the booking form.
											   if(msg.what==2)
											   {
												   String result = msg.getData().getString("text").trim();
												 getInfoDialog(result);
											   }
											   progressDialog.dismiss();
											   dialogBookFormbb.dismiss();
											}	
										};
									}.start();
								}
						}
					});					
					BTN_DTHBOOK_CANCEL.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) 
						{
							dialogBookFormbb.dismiss();
						}
					});
			}
		});
	 }
	 
		/**
		 * Builds the GETCHILD query with the stored login values and "&balance=DMR", then loads
		 * and shows the child list.
		 */
		private void showChildListDMR1() 
		{
			String urlstr = new String("https://api.example/ReCharge/APIAndroid.aspx");
			String finalurl = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID").replaceAll("<message>",AppUtils.RECHARGE_REQUEST_PIN)
					.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			
			// the query string carries the PIN, so only the endpoint is logged
			System.out.println(urlstr+"&balance=DMR");
			chldlist11.clear();
			try 
			{
				doRequestChildDMR1(urlstr + finalurl+"&balance=DMR");
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	 
		 /**
		  * After a short pause, fetches the child list on a worker thread. The handler parses it
		  * into chldlist11 and shows a sorted, searchable dialog whose rows open the payment
		  * dialog.
		  */
		 private void doRequestChildDMR1(final String url) throws Exception
		 {
			final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
			progressDialog.setMessage("Please Wait...");
			progressDialog.show();
			
			new Thread()
			{
				public void run() 
				{
					// short pause, then the child list is fetched here and handed to the handler
					int k=0;
					// Three 100 ms sleeps, about 300 ms in all. An interrupt ends the wait early.
					while (k<300) 
					{
						try 
						{
							Thread.sleep(100);
							k=k+100;
						}
						catch (InterruptedException e) 
						{
							e.printStackTrace();
							break;
						}
					}
					Message msg_ChildBal = Message.obtain();
					msg_ChildBal.what=2;
					Bundle b=new Bundle();	
					b.putString("text","done");  
					msg_ChildBal.setData(b);
					// obj carries either the reply text or the exception, and the handler throws
					// the exception again.
					try { msg_ChildBal.obj = CustomHttpClient.executeHttpGet(url); } catch (Exception e) { msg_ChildBal.obj = e; }
					grpmessageHandler2.sendMessage(msg_ChildBal);
			  }
				
			  private Handler grpmessageHandler2 = new Handler()
			   {  
		    	   @Override
		    		public void handleMessage(Message msg) 
		    		{
		    			super.handleMessage(msg);
		    			if(msg.what==2)
		    			{
		    				chldlist11.clear();
		    				try 
                             {
                                if (msg.obj instanceof Exception) throw (Exception) msg.obj;
                                String result=(String) msg.obj;
                                System.out.println("res=="+result);
                                // Only a reply containing "#" is parsed. Any other reply leaves
                                // the list empty.
                                if (result!=null && !result.equals("") && result.contains("#"))
                                {
                                    chldlist11.clear();
                                    String charr[]=result.split("#");
                                    System.out.println("charr.length=="+charr.length);
                                    // Pieces are "name,number,balance" or "name,number", and any
                                    // other shape is skipped. "A,111,50#B,222#x" gives A with
                                    // balance 50 and B with balance "0".
                                    for (int i = 0; i < charr.length-1; i++)
                                    {
                                        String s1[]=charr[i].split(",");
                                        if (s1.length==3)
                                        {
                                            String strName=s1[0].trim();
                                            String strNumber=s1[1].trim();
                                            String stbal=s1[2].trim();
                                                
                                            System.out.println(strName+"="+strNumber);
                                            
                                            ChildNameBean ab=new ChildNameBean();
                                            ab.setName1(strName);
                                            ab.setPhoneNo1(strNumber);
                                            ab.setChbal(stbal);
                                            chldlist11.add(ab);
                                        }
                                        else if (s1.length==2)
                                        {
                                            String strName=s1[0].trim();
                                            String strNumber=s1[1].trim();
                                                
                                            System.out.println(strName+"="+strNumber);
                                                
                                            ChildNameBean ab=new ChildNameBean();
                                            ab.setName1(strName);
                                            ab.setPhoneNo1(strNumber);
                                            ab.setChbal("0");
                                            chldlist11.add(ab);
                                        }
                                    }
                                }
                             }
                             catch (Exception e)
                             {
                                 e.printStackTrace();
                             }
                             progressDialog.dismiss();
                             if (chldlist11.size()>0)
                             {
                                 // The sort ignores case, so "apple" sorts before "Banana".
                                 Collections.sort(chldlist11, new Comparator<ChildNameBean>(){
                                     public int compare(ChildNameBean note1, ChildNameBean notebb) 
                                     {
                                         return note1.getName1().compareToIgnoreCase(notebb.getName1());
                                     }});
                                 Dialog dialog = new Dialog(BaseActivityDMR.this);
                                 dialog.getWindow();
                                 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                 dialog.setContentView(R.layout.contactsearchrecharge);
                                 dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                                 final ListView lv1k = (ListView) dialog.findViewById(R.id.ListView01);
                                 EditText edtSearch1bb = (EditText) dialog.findViewById(R.id.EditText01);
                                 // The same list is passed as the shown list and the full list, so
                                 // filtering starts from every child.
                                 final TansAdapter2DMR1 adapter22 = new TansAdapter2DMR1(BaseActivityDMR.this, chldlist11,chldlist11,dialog);
                                 lv1k.setAdapter(adapter22);
                                 adapter22.notifyDataSetChanged();
                                 edtSearch1bb.addTextChangedListener(new TextWatcher()
                                 {
                                     
                                     @Override
                                     public void onTextChanged(CharSequence s, int start, int before, int count) 
                                     {
                                         adapter22.getFilter().filter(s);
                                     }
                                     
                                     @Override
                                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                     
                                     @Override
                                     public void afterTextChanged(Editable s) {}
                                 });
                                 dialog.show();
                             }
                             else
                             {
                                 // Shown when nothing parsed, including on a failed fetch.
                                 getInfoDialog("Child not available.");
                             }
		    			}
		    		}
			   };
		   }.start();
	   }
		
	         /**
	          * Shows the five utility categories. Electricity leads to a state grid; the other
	          * four open operator grids with codes 201 to 204.
	          */
	         private void utilityMethodBase(int indexx, String menuname2) 
             {
                viewDialogr = new Dialog(BaseActivityDMR.this);
                viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.home_grid, null);
                viewDialogr.setContentView(layout);
                viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                viewDialogr.show();
                TextView texttitleoperator = (TextView) layout.findViewById(R.id.texttitleoperator);
                GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
                texttitleoperator.setText("Utility Bill");
                
                String[] texttitles =
                {
                        "Electricity",
                        "GAS",
                        "EMI Collection",
                        "Water",
                        "BroadBand"
                };
                
                Integer[] plan_image =
                { R.drawable.lightbulb, R.drawable.gastank, R.drawable.finnace, R.drawable.water,
                        R.drawable.broadband };
                
                String StringArray = AppUtils.arrayToString(texttitles);
                String[] itemname = StringArray.split(",");
                
                final MenuArrayAdapter adapter = new MenuArrayAdapter(BaseActivityDMR.this, itemname,
                        plan_image, "");
                gridoperator.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                gridoperator.setOnItemClickListener(new OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View v, final int pos, long id) 
                    {
                        switch (pos) 
                        {
                            case 0:
                            {
                                viewDialogr.dismiss();
                                // Electricity passes code 200 on through the state grid.
                                utilityMethodeleStatebb("Electricity",200,"ele");
                            }
                            break;
                            
                            case 1:
                            {
                                viewDialogr.dismiss();
                                // The last argument becomes the custinfo key that picks the
                                // bill-fetch service type.
                                methodOperatorSelectHomeUTbase("GAS",201,"gas");
                            }
                            break;
                            
                            case 2:
                            {
                                viewDialogr.dismiss();
                                // "fin" later hides the bill-fetch button.
                                methodOperatorSelectHomeUTbase("EMI Collection",202,"fin");
                            }
                            break;
                       
                            case 3:
                            {
                                viewDialogr.dismiss();
                                methodOperatorSelectHomeUTbase("Water",203,"wat");
                            }
                            break;
                            
                            case 4:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTbase("BroadBand",204,"bro");
                        }
                        break;
                            
                            default:
                            break;
                        }
                    }
                });
            }
           
         /**
          * Shows four state choices. Each passes its state number, the code and the menu title to
          * the operator grid.
          */
         private void utilityMethodeleStatebb(String menuname, int indexx, String menuname2) 
         {
            viewDialogr = new Dialog(BaseActivityDMR.this);
            viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.home_grid, null);
            viewDialogr.setContentView(layout);
            viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            viewDialogr.show();
            TextView texttitleoperator = (TextView) layout.findViewById(R.id.texttitleoperator);
            GridView gridoperator = (GridView) layout.findViewById(R.id.gridoperator);
            texttitleoperator.setText("Electricity");
            
            String[] texttitles =
            {
                    "Gujarat",
                    "Rajasthan",
                    "Maharashtra",
                    "Others"
            };
            
            Integer[] plan_image =
            { R.drawable.gujarat, R.drawable.rajasthan, R.drawable.maharastra, R.drawable.india };
            
            String StringArray = AppUtils.arrayToString(texttitles);
            String[] itemname = StringArray.split(",");
            
            final MenuArrayAdapter adapter = new MenuArrayAdapter(BaseActivityDMR.this, itemname,
                    plan_image, "");
            gridoperator.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            gridoperator.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, final View v, final int pos, long id) 
                {
                    switch (pos) 
                    {
                        case 0:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Gujarat",1,indexx,menuname);
                        }
                        break;
                        
                        case 1:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Rajasthan",2,indexx,menuname);
                        }
                        break;
                        
                        case 2:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Maharashtra",3,indexx,menuname);
                        }
                        break;
                        
                        case 3:
                        {
                            viewDialogr.dismiss();
                            methodOperatorSelectHomeUTelestatebb("Others",4,indexx,menuname);
                        }
                        break;
                        
                        default:
                        break;
                    }
                }
            });
        }

    /**
     * Shows one state's electricity operators, titled "Electricity - <state>". catg 1 to 4 picks
     * the arrays; any other value leaves the previous grid's arrays in place.
     */
    protected void methodOperatorSelectHomeUTelestatebb(String custinfo, final int catg, final int indexx, final String menuname) {

        viewDialogr = new Dialog(BaseActivityDMR.this);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater oLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View oView = oLayoutInflater.inflate(R.layout.home_grid, null);

        viewDialogr.setContentView(oView);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView texttile = (TextView) oView.findViewById(R.id.texttitleoperator);
        GridView gridView = (GridView) oView.findViewById(R.id.gridoperator);

        texttile.setText(menuname + " - " + custinfo);
        switch (catg) {
            case 1:
                menuItemsoperator = eleProvidersgujaratbb;
                mThumbIdsfinaloperator = eleProvidersgujaratImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");

                break;
            case 2:
                menuItemsoperator = eleProvidersrajasthanbb;
                mThumbIdsfinaloperator = eleProvidersrajasthanImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 3:
                menuItemsoperator = eleProvidersmaharashtrabb;
                mThumbIdsfinaloperator = eleProvidersmaharashtraImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;

            case 4:
                menuItemsoperator = eleProvidersothersbb;
                mThumbIdsfinaloperator = eleProvidersothersImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
        }

        MenuArrayAdapter oToastsGridImageAdapter;
        oToastsGridImageAdapter = new MenuArrayAdapter(BaseActivityDMR.this,
                menuItemsoperator, mThumbIdsfinaloperator, "");

        gridView.setAdapter(oToastsGridImageAdapter);

        oToastsGridImageAdapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The label serves as both the shown name and the operator key.
                selectedoperatorname = menuItemsoperator[position];

                selectedoperatorshortcd = menuItemsoperator[position];
                System.out.println("Select Operator Position is: " + selectedoperatorshortcd);
                getUTDialogHomeonlyelebb(selectedoperatorshortcd, indexx, menuname);

            }
        });

    }

    /**
     * Builds the electricity form on getMyDialog: account field, operator-specific option rows,
     * name, mobile, amount, and a bill-fetch button that fills the amount.
     */
    private void getUTDialogHomeonlyelebb(final String selectedoperatorshortcd2, int i, String s) {
        myDialogbase = getMyDialog(i, s, "");
        myDialogbase.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 12)});
        imgView = getImgView();

        TableRow tblSecond = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        // Only the first state operator's hint says service number; every other one says account
        // number.
        if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {
            editText1.setHint("Service No");
        } else {
            editText1.setHint("Account No");
        }

        tblSecond.addView(editText1);
        tblSecond.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchFromContactBase1();
            }
        });

        // The two option rows are cleared, and only the operators below refill them.
        TableRow tblr2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tblr2.removeAllViews();

        TableRow tblr3 = (TableRow) myDialogbase.findViewById(R.id.tableRow22my);
        tblr3.removeAllViews();

        if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {
            tblr2.removeAllViews();
            tblr3.removeAllViews();
            // getSpinnerCircle also stores the spinner in commonSpinnercircled, which both the
            // fetch and getCommandString read.
            Spinner spin1 = getSpinnerCircle(cityarray, cityarrayImages);
            tblr2.addView(spin1);
        } else if (selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited") || selectedoperatorshortcd2.equalsIgnoreCase("RelianceEnergyMumbai")) {
            tblr2.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Cycle");
            tblr2.addView(editText3);

            tblr3.removeAllViews();
            editText4 = getEditText4();
            editText4.setInputType(InputType.TYPE_CLASS_TEXT);
            editText4.setHint("Billing Unit");
            tblr3.addView(editText4);
        } else if (selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
            tblr2.removeAllViews();
            tblr3.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Cycle");
            tblr2.addView(editText3);

        } else if (selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
            tblr2.removeAllViews();
            tblr3.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Sub Division Code");
            tblr2.addView(editText3);

        }

        // Name, mobile and amount go into rows 3, 5 and 6.
        TableRow tblr5 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);
        editText5 = getEditText5();
        editText5.setInputType(InputType.TYPE_CLASS_TEXT);
        editText5.setHint("Cust Name");
        tblr5.addView(editText5);

        TableRow tblr6 = (TableRow) myDialogbase.findViewById(R.id.tableRow5my);
        editText6 = getEditText6();
        editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText6.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
        editText6.setHint("Cust Mobile No");
        tblr6.addView(editText6);

        TableRow tblr7 = (TableRow) myDialogbase.findViewById(R.id.tableRow6my);
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        editText2.setHint("Amount");
        tblr7.addView(editText2);

        Button mButtonSend2s = (Button) myDialogbase.findViewById(R.id.textcustinfoutility);
        mButtonSend2s.setVisibility(View.VISIBLE);
        mButtonSend2s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String opt1 = "";
                String opt2 = "";
                String serv_number = editText1.getText().toString().trim();

                // An empty account number stops the fetch.
                if (serv_number.length() <= 0) {
                    Toast.makeText(BaseActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
                    return;
                }

                String BbpsFutchurl;

                if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {

                    // The selected city text becomes Option1.
                    String citynm = commonSpinnercircled.getSelectedItem().toString();

                    if (citynm.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid City Name.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    opt1 = citynm;

                    // ServiceType EB, with every value URL-encoded, so "Cycle 07" becomes
                    // "Cycle+07".
                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));

                } else if (selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")) {
                    opt1 = editText3.getText().toString().trim();
                    opt2 = editText4.getText().toString().trim();

                    // Both options are required for this operator.
                    if (opt1.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (opt2.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Bill Unit.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));

                } else if (selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
                    opt1 = editText3.getText().toString().trim();

                    if (opt1.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));

                } else if (selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
                    opt1 = editText3.getText().toString().trim();

                    if (opt1.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Sub Division Number.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));
                } else {

                    // Other operators send empty options.
                    opt1 = "";
                    opt2 = "";

                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));

                }

                final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
                progressDialog.setIcon(R.drawable.smallicon);
                progressDialog.setTitle("Sending Request!!!");
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                final String billfetchurlfinal = BbpsFutchurl;
                new Thread() {
                    String resp = "";
                    Message grpresp = Message.obtain();

                    @Override
                    public void run() {
                        try {

                            // Set before the request so the handler always runs its parsing
                            // branch.
                            this.grpresp.what = 2;
                            resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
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
                            switch (msg.what) {
                                case 2:

                                    progressDialog.dismiss();

                                    if(!resp.equalsIgnoreCase("")){
                                        try {
                                            resp = "[" + resp + "]";

                                            JSONArray mainarr = new JSONArray(resp);

                                            for (int j = 0; j < mainarr.length(); j++) {

                                                // Message is reshaped: "<" removed and ">" turned
                                                // into ",", then the last character is dropped.
                                                // "<1200.50><B7>" becomes "1200.50,B7".
                                                String result = mainarr.getJSONObject(j).getString("Message");
                                                result = result.trim();
                                                result = result.replace("<", "");
                                                result = result.replace(">", ",");
                                                result = result.trim();

                                                // An empty Message throws here and ends in the
                                                // not-available toast.
                                                result = result.substring(0, result.length() - 1);
                                                String staus = result.trim();

                                                String billamt = "";
                                                String billno = "";
                                                String billdt = "";
                                                String duedt = "";
                                                String opeamt = "";
                                                String patpay = "";
                                                String custnm = "";

                                                // fields missing from the response stay empty, the ones before them are kept
                                                try {
                                                    String[] arrest = staus.split(",");
                                                    billamt = billamt + arrest[0].trim();

                                                    // The amount is cut at its last ".", so "1200.50"
                                                    // becomes "1200".
                                                    try {
                                                        if (billamt.contains(".")) {
                                                            int lstxindex = billamt.lastIndexOf(".");
                                                            billamt = billamt.substring(0, lstxindex).trim();
                                                        }

                                                    } catch (Exception ex) {
                                                    }

                                                    // The fields that follow are bill number, bill date,
                                                    // due date, outstanding, partial pay and name. A
                                                    // missing field leaves it and every later field
                                                    // empty.
                                                    billno = billno + arrest[1].trim();
                                                    billdt = billdt + arrest[2].trim();
                                                    duedt = duedt + arrest[3].trim();
                                                    opeamt = opeamt + arrest[4].trim();
                                                    patpay = patpay + arrest[5].trim();
                                                    custnm = custnm + arrest[6].trim();

                                                } catch (Exception ex) {
                                                }

                                                final Dialog viewDialogrs = new Dialog(BaseActivityDMR.this);

                                                viewDialogrs.getWindow();
                                                viewDialogrs.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                viewDialogrs.setContentView(R.layout.dthcustinfodialog);
                                                viewDialogrs.getWindow().setLayout(
                                                        LayoutParams.MATCH_PARENT,
                                                        LayoutParams.MATCH_PARENT);
                                                viewDialogrs.setCancelable(true);

                                                TextView texttitle = (TextView) viewDialogrs.findViewById(R.id.textcustinfottl);
                                                TextView textdthoperator = (TextView) viewDialogrs.findViewById(R.id.textdthoperator);
                                                TextView textdthcustname = (TextView) viewDialogrs.findViewById(R.id.textdthcustname);
                                                TextView textdthcustmob = (TextView) viewDialogrs.findViewById(R.id.textdthstatus);
                                                TextView textdthbal = (TextView) viewDialogrs.findViewById(R.id.textdthmonthrech);
                                                TextView textdthrech = (TextView) viewDialogrs.findViewById(R.id.textdthbalance);
                                                TextView textdthrplan = (TextView) viewDialogrs.findViewById(R.id.textdthplan);
                                                TextView textdthmobrech = (TextView) viewDialogrs.findViewById(R.id.textdthnextrech);
                                                Button closedialog = (Button) viewDialogrs.findViewById(R.id.textdthcustclose);
                                                texttitle.setText("Customer Info");
                                                textdthoperator.setText(selectedoperatorshortcd2);
                                                textdthcustname.setText("Cust Name : " + custnm);
                                                textdthcustmob.setText("Bill No : " + billno + "\nPatial Pay : " + patpay);
                                                textdthbal.setText("Bill Amount : " + billamt);
                                                textdthrech.setText("Bill Date : " + billdt);
                                                textdthrplan.setText("Due Date : " + duedt);
                                                textdthmobrech.setText("Outstanding Amount : " + opeamt);

                                                // The fetched amount is copied into the form's
                                                // amount field.
                                                editText2.setText(""+billamt);

                                                closedialog.setOnClickListener(new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        viewDialogrs.dismiss();
                                                    }
                                                });

                                                viewDialogrs.show();

                                            }

                                        } catch (Exception ej) {
                                            ej.printStackTrace();
                                            Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",
                                                    Toast.LENGTH_LONG).show();
                                        }
                                    }else {
                                        Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",
                                                Toast.LENGTH_LONG).show();
                                    }
                                    break;

                            }
                        }
                    };

                }.start();
            }
        });
        myDialogbase.show();
    }

    /**
     * URL-encodes with UTF-8. Every Java platform must support UTF-8, so the checked exception is
     * wrapped and not expected.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows the gas, EMI, water or broadband grid for codes 201 to 204, then opens the bill form
     * for the tapped operator.
     */
    protected void methodOperatorSelectHomeUTbase(final String menuname, final int indexx, final String custinfo) {

        viewDialogr = new Dialog(BaseActivityDMR.this);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater oLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View oView = oLayoutInflater.inflate(R.layout.home_grid, null);

        viewDialogr.setContentView(oView);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView texttile = (TextView) oView.findViewById(R.id.texttitleoperator);
        GridView gridView = (GridView) oView.findViewById(R.id.gridoperator);

        texttile.setText("" + menuname);

        switch (indexx) {
            case 201:

                menuItemsoperator = gasProvidershhbb;
                mThumbIdsfinaloperator = gasProvidersImageshhbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;

            case 202:
                menuItemsoperator = mobileProviderArraybb;
                mThumbIdsfinaloperator = mobileProviderArrayImagesbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 203:

                menuItemsoperator = waterProvidershhbb;
                mThumbIdsfinaloperator = waterProvidersImageshhbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;

            case 204:
                menuItemsoperator = broadProvidershhbb;
                mThumbIdsfinaloperator = broadProvidersImageshhbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
        }

        MenuArrayAdapter oToastsGridImageAdapter;
        oToastsGridImageAdapter = new MenuArrayAdapter(BaseActivityDMR.this,
                menuItemsoperator, mThumbIdsfinaloperator, "");

        gridView.setAdapter(oToastsGridImageAdapter);

        oToastsGridImageAdapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                selectedoperatorname = menuItemsoperator[position];

                selectedoperatorshortcd = menuItemsoperator[position];
                String topuptype = "";

                // Only EMI passes a short code. It becomes getMyDialog's command, which
                // getCommandString uses as the operator for code 202.
                if (indexx == 202) {

                    topuptype = mobileProviderArrayShortbb[position];
                }

                System.out.println("Select Operator Position is: " + selectedoperatorshortcd);
                getUTDialogHomebase(selectedoperatorshortcd, indexx, custinfo, menuname, topuptype);
            }
        });

    }

	/**
	 * Builds the gas, EMI, water or broadband form on getMyDialog. Its bill-fetch button picks the
	 * service type from custinfo and fills the amount.
	 */
	private void getUTDialogHomebase(final String selectedoperatorshortcd2, int defaultInteger,
									 final String  custinfo,String dialogheading,String dialogbackground)
	{
		myDialogbase = getMyDialog(defaultInteger,dialogheading,dialogbackground);
		myDialogbase.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0,12) });

		imgView = getImgView();

		TableRow tablerownumber = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		// The three EMI lenders get a loan-number hint; everyone else gets an account-number hint.
		if(selectedoperatorshortcd2.equalsIgnoreCase("Home Credit") ||
				selectedoperatorshortcd2.equalsIgnoreCase("Bajaj Finance Limited") ||
				selectedoperatorshortcd2.equalsIgnoreCase("Capital First Limited"))
		{
			editText1.setHint("EMI Loan No");
		}
		else
		{
			editText1.setHint("Account No");
		}
		tablerownumber.addView(editText1);
		tablerownumber.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view_usr)
			{
				FetchFromContactBase1();
			}

		});

		TableRow tablerowdob =  (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tablerowdob.removeAllViews();
		// Only this gas operator gets a bill group field, which becomes Option1.
		if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
		{
			tablerowdob.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Bill Group");
			tablerowdob.addView(editText3);
		}

		// In this layout name, mobile and amount use rows 22, 3 and 5.
		TableRow tablerow22 =  (TableRow) myDialogbase.findViewById(R.id.tableRow22my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tablerow22.addView(editText5);

		TableRow tablerow32 =  (TableRow) myDialogbase.findViewById(R.id.tableRow3my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0,10) });
		editText6.setHint("Cust Mobile No");
		tablerow32.addView(editText6);

		TableRow tablerow3 =  (TableRow) myDialogbase.findViewById(R.id.tableRow5my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0,8) });
		editText2.setHint("Amount");
		tablerow3.addView(editText2);

		Button b = (Button) 	myDialogbase.findViewById(R.id.textcustinfoutility);

		// EMI has no bill fetch, so the button is hidden.
		if(custinfo.equalsIgnoreCase("fin"))
			b.setVisibility(View.GONE);
		else
			b.setVisibility(View.VISIBLE);

		b.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view_usr)
			{
				String accnonumber = editText1.getText().toString().trim();
				if(accnonumber.length()<=0)
				{
					Toast.makeText(BaseActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
					return;
				}

				final String billfetchurlfinal;

				// Gas uses GB, water WB and broadband BB. Any other key shows a toast and sends
				// nothing.
				if(custinfo.equalsIgnoreCase("gas"))
				{
					if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
					{
						String billgroup = editText3.getText().toString().trim();
						if(billgroup.length()<=0)
						{
							Toast.makeText(BaseActivityDMR.this, "Invalid Bill Group.", Toast.LENGTH_LONG).show();
							return;
						}
						String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						billfetchserver	=	billfetchserver.replaceAll("<srtyp>","GB");
						billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
						billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
						billfetchserver	=	billfetchserver.replaceAll("<op1>",billgroup);
						billfetchserver	=	billfetchserver.replaceAll("<op2>","");
						billfetchurlfinal = billfetchserver;
					}
					else
					{
						String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						billfetchserver	=	billfetchserver.replaceAll("<srtyp>","GB");
						billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
						billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
						billfetchserver	=	billfetchserver.replaceAll("<op1>","");
						billfetchserver	=	billfetchserver.replaceAll("<op2>","");
						billfetchurlfinal = billfetchserver;
					}

				}

				else if(custinfo.equalsIgnoreCase("wat"))
				{
					String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
					billfetchserver	=	billfetchserver.replaceAll("<srtyp>","WB");
					billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
					billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
					billfetchserver	=	billfetchserver.replaceAll("<op1>","");
					billfetchserver	=	billfetchserver.replaceAll("<op2>","");
					billfetchurlfinal = billfetchserver;
				}

				else if(custinfo.equalsIgnoreCase("bro"))
				{
					String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
					billfetchserver	=	billfetchserver.replaceAll("<srtyp>","BB");
					billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
					billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
					billfetchserver	=	billfetchserver.replaceAll("<op1>","");
					billfetchserver	=	billfetchserver.replaceAll("<op2>","");
					billfetchurlfinal = billfetchserver;
				}
				else
				{
					Toast.makeText(BaseActivityDMR.this, "Customer Info not available for "+selectedoperatorshortcd2, Toast.LENGTH_LONG).show();
					return;
				}

				ProgressDialog	dialog = new ProgressDialog(BaseActivityDMR.this);
				dialog.setIcon(R.drawable.smallicon);
				dialog.setTitle("Sending Request!!!");
				dialog.setMessage("Please Wait...");
				dialog.show();

				new Thread()
				{
					String resp ="";
					Message grpresp = Message.obtain();
					// Created with the thread object on the UI thread, so the dialogs below are
					// built there.
					private Handler grpmessageHandler2 = new Handler()
					{
						@Override
						public void handleMessage(Message msg)
						{
							super.handleMessage(msg);
							if(msg.what==2)
							{
								dialog.dismiss();
								if(!resp.equalsIgnoreCase(""))
								{
									try
									{
										resp = "[" + resp + "]";
										JSONArray	mainobj = new JSONArray(resp);
										for(int i=0;i<mainobj.length();i++)
										{
											JSONObject	obj = mainobj.getJSONObject(i);
											String MsgDetail = obj.getString("Message").trim();
											// Same reshaping as the electricity fetch: "<"
											// dropped, ">" turned into ",", last character
											// removed.
											MsgDetail = MsgDetail.replace("<", "").replace(">", ",").trim();
											MsgDetail  = MsgDetail.substring(0,MsgDetail.length()-1).trim();

											String billamount="" ,billno="" ,billdate="" ,duedate="" ,outstanding="" ,partpay="" ,custname="" ;
											try
											{
												String[] temp = MsgDetail.split(",");

												billamount= ""+temp[0].trim();
												try
												{
													if(billamount.contains("."))
													{
														// "800.00" becomes "800".
														billamount = billamount.substring(0, billamount.lastIndexOf(".")).trim();
													}
												}catch(Exception ew){}

												billno= ""+temp[1].trim();
												billdate= ""+temp[2].trim();
												duedate= ""+temp[3].trim();
												outstanding= ""+temp[4].trim();
												partpay= ""+temp[5].trim();
												custname= ""+temp[6].trim();
											}catch(Exception	e)
											{
												// fields missing from the message stay empty
											}

											Dialog UTdialog = new Dialog(BaseActivityDMR.this);
											UTdialog.getWindow();
											UTdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
											UTdialog.setContentView(R.layout.dthcustinfodialog);
											UTdialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
											UTdialog.setCancelable(true);

											TextView mtitle = (TextView)UTdialog.findViewById(R.id.textcustinfottl);
											TextView mbody = (TextView)UTdialog.findViewById(R.id.textdthoperator);
											TextView mcname = (TextView)UTdialog.findViewById(R.id.textdthcustname);
											TextView mstatus = (TextView)UTdialog.findViewById(R.id.textdthstatus);
											TextView mrchglst = (TextView)UTdialog.findViewById(R.id.textdthmonthrech);
											TextView mbal = (TextView)UTdialog.findViewById(R.id.textdthbalance);
											TextView mplan = (TextView)UTdialog.findViewById(R.id.textdthplan);
											TextView mnextrch = (TextView)UTdialog.findViewById(R.id.textdthnextrech);
											Button mButtonok = (Button)UTdialog.findViewById(R.id.textdthcustclose);

											mtitle.setText("Customer Info");
											mbody.setText(selectedoperatorshortcd2);
											mcname.setText("Cust Name : "+custname);
											mstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partpay);
											mrchglst.setText("Bill Amount : "+billamount);
											mbal.setText("Bill Date : "+billdate);
											mplan.setText("Due Date : "+duedate);
											mnextrch.setText("Outstanding Amount : "+outstanding);

											// The fetched amount is copied into the form's amount
											// field.
											editText2.setText(""+billamount);

											mButtonok.setOnClickListener(new View.OnClickListener()
											{

												@Override
												public void onClick(View viewzz)
												{
													UTdialog.dismiss();
												}
											});

											UTdialog.show();

										}

									}
									catch(Exception e)
									{
										e.printStackTrace();
										Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",Toast.LENGTH_LONG).show();
									}
								}
								else
								{
									Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",Toast.LENGTH_LONG).show();
								}
							}
						}
					};
					@Override
					public void run()
					{
						try
						{
							grpresp.what=2;
							resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
							System.out.println("oper=="+resp);
							Bundle b=new Bundle();
							b.putString("text", "");
							grpresp.setData(b);

						}catch(Exception e){Bundle b=new Bundle();
							b.putString("text", "");
							grpresp.setData(b);
							e.printStackTrace();
							resp ="";
						}
						grpmessageHandler2.sendMessage(grpresp);
					}
				}.start();

			}
		});

		myDialogbase.show();
	}

	/**
	 * Creates the city spinner and stores it in commonSpinnercircled for later reads.
	 */
	private Spinner getSpinnerCircle(String[] lstcircle, Integer[] defaultInteger) {
		commonSpinnercircled = new Spinner(BaseActivityDMR.this);
		commonSpinnercircled.setPrompt("Select Circle");
		CustomAdapter adapter = new CustomAdapter(BaseActivityDMR.this,R.layout.spinner,lstcircle,defaultInteger);
		commonSpinnercircled.setAdapter(adapter);
		return commonSpinnercircled;
	}

	/**
	 * Full-screen about dialog; its layout decides how it closes.
	 */
	protected  void AboutusMethod()
	{
		Dialog popup112;
		popup112 = new Dialog(this);
		popup112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		popup112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.aboutuspopup,null);
		popup112.setContentView(layout);
		popup112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		popup112.show();
	}
	/**
	 * Full-screen bank details dialog that closes on Back.
	 */
	protected  void bankMethod()
	{
		Dialog popup112;
		popup112 = new Dialog(this);
		popup112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		popup112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.bankdetails,null);
		popup112.setContentView(layout);
		popup112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		popup112.show();
		popup112.setCancelable(true);
	}

	/**
	 * Opens the payment request form, loads bank names in the background and posts the form with
	 * PayReq.
	 */
	protected  void payReqMethod()
	{
		final Dialog popup112;
		popup112 = new Dialog(this);
		popup112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		popup112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.payreqform,null);
		popup112.setContentView(layout);
		popup112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		popup112.show();
		popup112.setCancelable(true);

		Spinner spinbanknam = (Spinner) layout.findViewById(R.id.spinbanknam);
		final EditText edtprbank = (EditText) layout.findViewById(R.id.edtprbank);
		final EditText edtpraccno = (EditText) layout.findViewById(R.id.edtpraccno);
		final EditText edtprutrref = (EditText) layout.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) layout.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) layout.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) layout.findViewById(R.id.edtprremark);
		TextView textutrref = (TextView) layout.findViewById(R.id.textutrref);

		Button BTN_OK111 = (Button) layout.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) layout.findViewById(R.id.BTN_CANCEL111);

		// Cleared here so the form's listeners see no banks until the fetch finishes.
		listdp.clear();

		new Thread() { public void run() {
		// The banks reach listdp on the UI thread together with the adapter, so the form's
		// listeners never see banks that the spinner does not have yet.
		final ArrayList<DthPayBean> banks = new ArrayList<DthPayBean>();
		try
		{
			String serverurl ="https://billpay.example/ReCharge/APIAndroid.aspx";
			String additionaldetails ="?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID";
			additionaldetails=additionaldetails.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			additionaldetails=additionaldetails.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			additionaldetails=additionaldetails.replaceAll("<comm>","BNM");

			System.out.println("url=="+serverurl);
			String resp = CustomHttpClient.executeHttpGet(serverurl+additionaldetails+"&balance=DMR");
			System.out.println("dth=="+resp);

			// Pieces are "id,name". The piece after the last "#" is skipped, so "1,Bank A -
			// 123#2,Bank B#x" gives two banks.
			String[] dthstatus = resp.split("#");

			for(int i=0;i<dthstatus.length-1;i++)
			{
				String sublst = dthstatus[i];
				// The id is the text before the first comma, and the name is everything after it.
				String founddpid  = sublst.substring(0, sublst.indexOf(",")).trim();
				String founddpname = sublst.substring(sublst.indexOf(",")+1, sublst.length()).trim();

				DthPayBean	dtm1 = new DthPayBean();
				dtm1.setDpid(founddpid);
				dtm1.setDpname(founddpname);
				banks.add(dtm1);

			}
		}catch(Exception	e)
		{
			e.printStackTrace();
			banks.clear();
		}

		runOnUiThread(new Runnable() { public void run() {
		// Banks are added on the UI thread, right before the adapter that shows them.
		listdp.addAll(banks);
		DthPayAdapter	ar = new DthPayAdapter(BaseActivityDMR.this,R.layout.spinner,listdp);
		spinbanknam.setAdapter(ar);
		ar.notifyDataSetChanged();
		} });
		} }.start();

		BTN_CANCEL111.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				popup112.dismiss();
			}
		});

		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView,View arg1, int position, long arg3)
			{
				// Ignores selections made while the list is still empty.
				if(listdp.size()>0)
				{
					int	checktyp =	spinprpaytype.getSelectedItemPosition();

					// Pay types 0 and 5 fill bank and account from the bank name and label the
					// third field Branch Name. Other types clear both fields and ask for a numeric
					// UTR/REF.
					if(checktyp==0 || checktyp==5)
					{
						String dpname = listdp.get(position).getDpname().trim();
						if(dpname.contains("-"))
						{
							// Split at the last "-": "Bank A - 12345" gives "Bank A" and "12345".
							String dpbank = dpname.substring(0, dpname.lastIndexOf("-")).trim();
							String dpaccount = dpname.substring(dpname.lastIndexOf("-")+1, dpname.length()).trim();
							edtprbank.setText(""+dpbank);
							edtpraccno.setText(""+dpaccount);
						}
						else
						{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}

					else
					{
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent,View arg1, int position, long arg3)
			{

				if(position==0 || position==5)
				{
					if(listdp.size()>0)
					{
						// Uses the bank spinner's current position to read the name.
						int selectedbank = spinbanknam.getSelectedItemPosition();
						String dpname = listdp.get(selectedbank).getDpname().trim();
						if(dpname.contains("-"))
						{
							String dpbank = dpname.substring(0, dpname.lastIndexOf("-")).trim();
							String dpaccount = dpname.substring(dpname.lastIndexOf("-")+1, dpname.length()).trim();
							edtprbank.setText(""+dpbank);
							edtpraccno.setText(""+dpaccount);
						}
						else
						{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
					}
					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}

				else
				{
					edtprbank.setText("");
					edtpraccno.setText("");
					textutrref.setText("UTR/REF");
					edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		BTN_OK111.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				String prbnkname = edtprbank.getText().toString().trim();
				String pracc = edtpraccno.getText().toString().trim();
				String prbrnch = edtprutrref.getText().toString().trim();
				String pramt = edtpramnt.getText().toString().trim();
				String prrmrk = edtprremark.getText().toString().trim();
				String prtyp = spinprpaytype.getSelectedItem().toString().trim();

				// The amount must be present and above 0.
				if(pramt.length()<=0)
				{
					Toast.makeText(context11, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
					return;
				}

				if(Double.parseDouble(pramt)<=0)
				{
					Toast.makeText(context11, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();
					return;
				}

				// Bank name, reference and account each need at least 2 characters. A blank remark
				// becomes "NA".
				if(prbnkname.length()<=1)
				{
					Toast.makeText(context11, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
					return;
				}
				if(prbrnch.length()<=1)
				{
					Toast.makeText(context11, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
					return;
				}
				if(pracc.length()<=1)
				{
					Toast.makeText(context11, "Please enter valid Account No.", Toast.LENGTH_LONG).show();
					return;
				}
				if(prrmrk.length()<=0)
				{
					prrmrk = "NA";
				}

				// Blocks sending while no bank has loaded.
				if(listdp.size()<=0)
				{
					Toast.makeText(context11, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
					return;
				}

				int selectedbank = spinbanknam.getSelectedItemPosition();
				// PBank is the full selected entry text, not just the parsed bank part.
				String dpname = listdp.get(selectedbank).getDpname().trim();

				final String pbnm =  dpname;
				final String cbnam =  prbnkname;
				final String accno =  pracc;
				final String utfref =  prbrnch;
				final String amntzz =  pramt;
				final String ptype =  prtyp;
				final String remk =  prrmrk;

				final ProgressDialog	dialog = ProgressDialog.show(BaseActivityDMR.this,"Sending Request!!!" ,"Please Wait...");

				new Thread()
				{
					private Handler grpmessageHandler2 = new Handler()
					{
						@Override
						public void handleMessage(Message msg)
						{
							super.handleMessage(msg);
							if(msg.what==2)
							{
								String result = msg.getData().getString("text").trim();
								// The reply text, or "Error", is shown, and then both dialogs
								// close.
								getInfoDialog(result);
							}

							dialog.dismiss();
							popup112.dismiss();
						}
					};
					@Override
					public void run()
					{
						Message	grpresp = Message.obtain();
						grpresp.what=2;
						String UTdetail = "";
						try
						{
							// Capacity 1 is only the starting size.
							ArrayList <NameValuePair> nvps = new ArrayList <NameValuePair>(1);
							nvps.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
							nvps.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
							nvps.add(new BasicNameValuePair("Cmd", "PayReq"));
							nvps.add(new BasicNameValuePair("Amount", ""+amntzz));
							nvps.add(new BasicNameValuePair("PBank", ""+pbnm));
							nvps.add(new BasicNameValuePair("CBank", ""+cbnam));
							nvps.add(new BasicNameValuePair("CAC", ""+accno));
							nvps.add(new BasicNameValuePair("TID", ""+utfref));
							nvps.add(new BasicNameValuePair("PType", ""+ptype));
							nvps.add(new BasicNameValuePair("Remark", ""+remk));
							nvps.add(new BasicNameValuePair("source", "ANDROID"));
							nvps.add(new BasicNameValuePair("balance", "DMR"));

							String serverurl ="https://billpay.example/ReCharge/APIAndroid.aspx";
							UTdetail=	CustomHttpClient.executeHttpPost(serverurl, nvps);

							Bundle b = new Bundle();
							b.putString("text", UTdetail);
							grpresp.setData(b);

						}catch(Exception	e)
						{
							Bundle b = new Bundle();b.putString("text", "Error");grpresp.setData(b);
							e.printStackTrace();
						}
						grpmessageHandler2.sendMessage(grpresp);
					}
				}.start();

			}
		});

	}

    
     

	    /**
	     * Builds the recharge status form: a mobile field with a contact icon. OK sends srcmob
	     * with code 8.
	     */
	    private void getSearchMobileDialog(final int reqCode,final String mytitle, final String commmand) {
        
        myDialogbase = getMyDialog(reqCode, mytitle,commmand);
        // The provider line is hidden because this form has no operator.
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 10)});

         
        imgView = getImgView();
        editText11.setHint("Mobile No");

        tableRow1.addView(editText11);
        tableRow1.addView(imgView);
        
        
       
	        
	        imgView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FetchFromContactBase1();
					
				}
			});
	        myDialogbase.show();
    }
    
    
    /**
     * Builds the transfer or revert form: a mobile field with a child-list icon and an amount
     * field with a contact icon. Both icons fill editText11, the mobile field.
     */
    private void getPaymentDialogbase(final String Phone,final int reqCode,final String mytitle, final String commmand) {
        
        myDialogbase = getMyDialog(reqCode, mytitle,commmand);
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        // Rows are emptied first, so only the fields added below show.
        tableRow1.removeAllViews();
        tableRow2.removeAllViews();
        
        imgViewchild = getImgViewchild();
        
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 10)});

        editText11.setHint("Mobile No");

        tableRow1.addView(editText11);
        tableRow1.addView(imgViewchild);
        
	        
	        imgViewchild.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 
					// The child list writes the chosen number into this field.
					showChildList1(editText11);
					
				}
			});
	       
	        
	        
	        editText22 = getEditText2();
	        editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
	        editText22.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 8)});

	 
	        
	         imgView = getImgView();
	        editText22.setHint("Amount");
	
	        tableRow2.addView(editText22);
	        tableRow2.addView(imgView);
        
	        imgView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FetchFromContactBase1();
					
				}
			});
	        myDialogbase.show();
    }
    
    
    
    /******************************************************
	 * Method: getMyDialogHomepayDMR
	 * Description: This method returns the payment Dialog with Transfer and Revert buttons
	 *******************************************************/
	private Dialog getMyDialogHomepayDMR() {
		
		final Dialog myDialog = new Dialog(this);
		myDialog.getWindow();
		
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.mydialog);
		 
		myDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

         //set title
         TextView dialogTitle = (TextView) myDialog.findViewById(R.id.textViewtitle);
         dialogTitle.setText("Payment");

			
		textViewProvider = (TextView) myDialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatorname);

		myDialog.setCancelable(true);

		

         final Button BtnDMROK = (Button) myDialog.findViewById(R.id.BTN_OK);
         BtnDMROK.setText("Transfer");
         BtnDMROK.setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 			    // getCommandString reads and then clears the fields before the confirm dialog
 			    // opens.
 			    createConfirmDialog(getCommandString(11,"TFR"),11,"Payment Transfer");
 			    myDialogbase.dismiss();
 			}

 		});

         final Button BtnDMRCANCEL = (Button) myDialog.findViewById(R.id.BTN_CANCEL);
         BtnDMRCANCEL.setText("Revert");
         BtnDMRCANCEL.setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 			    createConfirmDialog(getCommandString(12,"RET"),12,"Payment Revert");
 			   myDialogbase.dismiss();
 			}

 		});

         return myDialog;
		
	}
    
    
    
    /**
     * Same form as getPaymentDialogbase on the Transfer/Revert dialog, with the mobile field
     * prefilled from Phone.
     */
    private void getPaymentDialogDMR(final String Phone) {
        
        myDialogbase = getMyDialogHomepayDMR();
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tableRow1.removeAllViews();
        tableRow2.removeAllViews();
        
        imgViewchild = getImgViewchild();
        
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 10)});

        editText11.setHint("Mobile No");
        editText11.setText(Phone);

        tableRow1.addView(editText11);
        tableRow1.addView(imgViewchild);
        
	        
	        imgViewchild.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 
					showChildList1(editText11);
					
				}
			});
	       
	        
	        
	        editText22 = getEditText2();
	        editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
	        editText22.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 8)});

	 
	        
	         imgView = getImgView();
	        editText22.setHint("Amount");
	
	        tableRow2.addView(editText22);
	        tableRow2.addView(imgView);
        
	        imgView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FetchFromContactBase1();
					
				}
			});
	        myDialogbase.show();
    }
    
    
/**
 * Builds the GETCHILD query with "&balance=DMR" and opens the child picker for the given field.
 */
private void showChildList1(final EditText tredtppmobile) {
	String newurl;
	 
	String tmp0 = new String("https://topup-api.example/ReCharge/APIAndroid.aspx");
	String tmp = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");

	tmp = tmp.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
	tmp = tmp.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
	newurl = tmp0+ tmp + "&balance=" + "DMR";
   
    chldlist11.clear();
    try {
       doRequestChild(newurl,tredtppmobile);
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
/**
 * After a short pause, fetches the child list. Tapping a child writes its last 10 digits into the
 * given field; unlike the dealer list, this list is not sorted.
 */
private void doRequestChild(final String message, final EditText tredtppmobile) throws Exception {
	
		 
		     
	 final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
     progressDialog.setMessage("Please Wait...");
     progressDialog.show();

    new Thread() {
        public void run() {
            int wait = 0;
            // Three 100 ms sleeps; continue skips the break, which is reached only after an
            // interrupt.
            while (wait < 300) {
                try {
                    sleep(100);
                    wait += 100;
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            Message msg = Message.obtain();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("text", "done");
            msg.setData(bundle);
            // obj carries the reply or the exception for the handler.
            try { msg.obj = CustomHttpClient.executeHttpGet(message); } catch (Exception e) { msg.obj = e; }
            grpmessageHandler2.sendMessage(msg);
        }

        private Handler grpmessageHandler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 2) {
                  
                	chldlist11.clear();                   
                    String[] split, charr;
                    String cname, cphone, cchbal;
                     try {
                        if (msg.obj instanceof Exception) throw (Exception) msg.obj;
                        String resp = (String) msg.obj;
                        System.out.println("res==" + resp);
                        if (resp != null && !resp.equals("") && resp.contains("#")) {
                            chldlist11.clear();
                            charr = resp.split("#");
                            System.out.println("charr.length==" + charr.length);
                            // The last piece is skipped; pieces with 2 or 3 commas-separated parts
                            // become children.
                            for (int k = 0; k < charr.length; k++) {
                                if (k != charr.length - 1) {

                                    split = charr[k].split(",");
                                    if (split.length == 3) {

                                        cname = split[0].trim();
                                        cphone = split[1].trim();
                                        cchbal = split[2].trim();

                                        System.out.println(cname + "=" + cphone);
                                        ChildNameBean ctbean = new ChildNameBean();
                                        ctbean.setName1(cname);
                                        ctbean.setPhoneNo1(cphone);
                                        ctbean.setChbal(cchbal);
                                        chldlist11.add(ctbean);
                                    } else if (split.length == 2) {

                                        cname = split[0].trim();
                                        cphone = split[1].trim();
                                        System.out.println(cname + "=" + cphone);
                                        ChildNameBean ctbean = new ChildNameBean();
                                        ctbean.setName1(cname);
                                        ctbean.setPhoneNo1(cphone);
                                        ctbean.setChbal("0");
                                        chldlist11.add(ctbean);

                                    }

                                }
                            }

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    progressDialog.dismiss();
                       
                    if (chldlist11.size() > 0) {
                        final Dialog myDialog = new Dialog(BaseActivityDMR.this);
                        myDialog.getWindow();

                        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        myDialog.setContentView(R.layout.contactsearchrecharge);
                        myDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

                        final ListView lst = (ListView) myDialog
                                .findViewById(R.id.ListView01);

                        EditText inputSearch = (EditText) myDialog.findViewById(R.id.EditText01);
                        
                        // The target field and the dialog are passed in, so a tapped row can fill
                        // and close them.
                        final TansAdapter21 adaptercont = new TansAdapter21(BaseActivityDMR.this, chldlist11,chldlist11, tredtppmobile,myDialog);

                        lst.setAdapter(adaptercont);
                        adaptercont.notifyDataSetChanged();
        	             
               	       inputSearch.addTextChangedListener(new TextWatcher() {
       	                    
       	                    @Override         
       	                    public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
       	                     	adaptercont.getFilter().filter(cs);
       	                     	
       	                    }

       	                    
       	                    @Override
       	                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

       	                    }

       	                    @Override
       	                    public void afterTextChanged(Editable arg0) {

       	                    }
       	                });
                      
              	        myDialog.show();
                    }
                    else {
                              getInfoDialog("Child not available.");
                    }
                }
            }
        };
    }.start();

}         

/**
 * Shows every device phone contact as "name\nnumber". A tap writes the number's last 10 digits
 * into editText11. The return value is whatever cnumber11 held before this picker opened.
 */
public String FetchFromContactBase1() {
	final Dialog myDialog;
	
	myDialog = new Dialog(this);
	myDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
			WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	     myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	   LayoutInflater factory = (LayoutInflater) 
	   this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   View layout = factory.inflate(R.layout.contactsearchrecharge, null);

	     
	     myDialog.setContentView(layout);              
	     
	     myDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	     myDialog.show();
    
    EditText inputSearch = (EditText) layout.findViewById(R.id.EditText01);
    
    final ListView lst = (ListView) layout
            .findViewById(R.id.ListView01);
    
    
    // Both lists are rebuilt on every open.
    list11.clear();
    nameList11.clear();
    ContentResolver cr = getContentResolver();
    Cursor cur = cr.query(CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

    while (cur.moveToNext()) {

         String contactName = cur.getString(cur.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME));
         String contactNumber = cur.getString(cur.getColumnIndex(CommonDataKinds.Phone.NUMBER));
        ContactBean bean1 = new ContactBean();
           bean1.setName(contactName);
           bean1.setPhoneNo(contactNumber);
           list11.add(bean1);

           // This text format is what the click handler parses later.
           nameList11.add(contactName + "\n" + contactNumber);
          
    }
    
    cur.close();

    if (nameList11 != null && nameList11.size() != 0) {
         // Sorts the plain strings, so rows order by name and then by number text.
         Collections.sort(nameList11);
    }
    adaptercont11 = new ArrayAdapter<String>(this, R.layout.contactrww, nameList11);
    
      lst.setAdapter(adaptercont11);
      lst.setTextFilterEnabled(true);
      
      lst.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position,
                 long id) {
           
              // Takes the text from the newline on: "Name\n+91 12345 67890" gives "\n+91 12345
              // 67890". SplRemoverInt keeps "911234567890", and the cut below leaves "1234567890".
              cnumber11 = ((TextView) view).getText().toString();
              cnumber11 = cnumber11.substring(cnumber11.indexOf("\n"));
              fetchednumber11 = cnumber11;
              fetchednumber11 = fetchednumber11.trim();

              fetchednumber11 = SplRemoverInt(fetchednumber11);               
              
                myDialog.dismiss();  
              // keep only the last 10 digits (drops country code)
              if (fetchednumber11.length() > 10) {
                  fetchednumber11 = fetchednumber11.substring(fetchednumber11.length()- 10);
              }
              System.out.println("Fetch number---- " + fetchednumber11);

              // Always writes into editText11, the first field of the newest form.
              editText11.setText(fetchednumber11,TextView.BufferType.EDITABLE);  
              fetchednumber11 = "";
              
         }
    });

    
    inputSearch.addTextChangedListener(new TextWatcher() {
        
        @Override         
        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
         // When user changed the Text  
        	 adaptercont11.getFilter().filter(cs);   
            
        }

        
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {

        }
    });
    
    
    return cnumber11;
}/*****************************************************************/
/**
 * Drops every non-digit character, so "a-1 2" becomes "12".
 */
public String SplRemoverInt(String old) {
    String new1 = old.replaceAll("[^\\d]", "");
    return new1;
}

/******************************************************/

	private EditText getEditText1() {
		// Creates a bold, 20dp, single-line field and stores it as editText11, which
		// getCommandString reads as the number or account.
		editText11 = new EditText(this);
		editText11.setMaxLines(1);
		editText11.setTypeface(editText11.getTypeface(), Typeface.BOLD);
		editText11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText11;
	}
	
	private EditText getEditText2() {
		// Stored as editText22, which getCommandString reads as the amount.
		editText22 = new EditText(this);
		editText22.setMaxLines(1);
		editText22.setTypeface(editText22.getTypeface(), Typeface.BOLD);
		editText22.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText22;
	}

	private EditText getEditText3() {
		// Stored as editText33, read as the first option.
		editText33 = new EditText(this);
		editText33.setMaxLines(1);editText33.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText33;
	}

	private EditText getEditText5() {
		// Stored as editText5, read as the customer name.
		editText5 = new EditText(this);
		editText5.setMaxLines(1);editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText5;
	}

	private EditText getEditText6() {
		// Stored as editText6, read as the customer mobile.
		editText6 = new EditText(this);
		editText6.setMaxLines(1);editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText6;
	}
	
	private EditText getEditText4() {
		// Stored as editText44, read as the second option.
		editText44 = new EditText(this);
		editText44.setMaxLines(1);
		editText44.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText44;
	}
	
	private ImageView getImgView() {
		// New contact-book icon; callers attach FetchFromContactBase1 to it.
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;
	}
	private ImageView getImgViewchild() {
		// New child-list icon; callers attach showChildList1 to it.
		imgViewchild = new ImageView(this);
		imgViewchild.setImageResource(R.drawable.childlist);
		return imgViewchild;
	}
	
	
	
	/*******************my dialog*************************/
		private Dialog getMyDialog(final int reqCod,final String mytitle, final String commmand) {

	    // Builds the shared form dialog with a title and provider line, not cancelable. OK builds
	    // the command for reqCod and commmand, opens the confirm dialog and dismisses
	    // myDialogbase; Cancel only dismisses myDialogbase.
	    final Dialog myDialog;
	    
	    myDialog = new Dialog(this);
	    myDialog.getWindow();
	    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    myDialog.setContentView(R.layout.mydialog);

        // Window size is set after the content, matching the parent's width and wrapping the
        // height.
        myDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
       
	    //set Title
        TextView dialogTitle = (TextView) myDialog.findViewById(R.id.textViewtitle);
        dialogTitle.setText(mytitle);
	
	    textViewProvider = (TextView) myDialog.findViewById(R.id.textViewProvider);
	    textViewProvider.setText(selectedoperatorname);
	    myDialog.setCancelable(false);
	
	    Button BtnOK = (Button) myDialog.findViewById(R.id.BTN_OK);
	    BtnOK.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	           createConfirmDialog(getCommandString(reqCod,commmand),reqCod,mytitle);
	           myDialogbase.dismiss();
	         }
	    });

	
	    Button BtnCANCEL = (Button) myDialog.findViewById(R.id.BTN_CANCEL);
	    BtnCANCEL.setOnClickListener(new OnClickListener() {
	         @Override
	         public void onClick(View v) {
	        	 myDialogbase.dismiss();
	         }
	    });
	
	    return myDialog;         
	    
	}

	
	/**
	 * Builds the space-separated command for a request code from the shared fields, logs it with
	 * the PIN masked, and then clears the number and amount fields.
	 */
	String getCommandString(int selectedMenu, String Operator) {
		String command = "";
		
		
		// The receiver and the card number are both read from editText11.
		String mobReceiver = editText11!=null?editText11.getText().toString():"";
		// The amount is refreshed only when an amount field exists.
		if(editText22!=null) value2 = editText22.getText().toString();
		String value1 = value2;
		
		
		String cardNo = editText11!=null?editText11.getText().toString():"";
		String bankLoanAcNo = editText33!=null?editText33.getText().toString():"";
		String mobEmailBankds = editText44!=null?editText44.getText().toString():"";
		String customername = editText5!=null?editText5.getText().toString():"";
		String value = editText6!=null?editText6.getText().toString():"";

		Log.i("getCommandString()", "Selected Menu :: " + selectedMenu);
		// Report codes send only "<cmd> <pin>".
		if (selectedMenu == 6
				|| selectedMenu == 7 || selectedMenu == 10) {
			command = Operator + " " + AppUtils.RECHARGE_REQUEST_PIN;
			
			

		}
		
		else if (selectedMenu == 11
				|| selectedMenu == 12) {
			// Gives "TFR 1234567890 500 <pin>" for a transfer of 500.
			command = Operator + " " + mobReceiver + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} 
		else if (selectedMenu == 8) {
			command = Operator + " " + mobReceiver +" "+AppUtils.RECHARGE_REQUEST_PIN;
		} 
		else if (selectedMenu == 3) {
			// Postpaid gives "BP <key> 1234567890-NA-NA-NA-NA 300 <pin>".
			command = "BP "+Operator + " " + mobReceiver +"-NA-NA-NA-NA" + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} 
		else if (selectedMenu == 20) {
			
			// A key such as "XSpecial" becomes "EXS X ..."; every other key uses EXR.
			if(Operator.contains("Special"))
			{
				Operator =Operator.replace("Special","").trim(); 	
			 command = "EXS " + Operator + " " + mobReceiver + " " + value1 + " "
		+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			else
			{
				command = "EXR " + Operator + " " + mobReceiver + " " + value1 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}
		} 
		else if (selectedMenu == 21) {
			command = "EXD " + Operator + " " + mobReceiver + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (selectedMenu == 200) {
			
			//electricity
			
			System.out.println("GPRS menu selection--- electricity");
			
			if(selectedoperatorshortcd.equalsIgnoreCase("TorrentPower") ){
				
				String circle = commonSpinnercircled.getSelectedItem().toString();
			
				// Electricity is "BP <key> <acct>-<opt1>-<opt2>-<name>-<mobile> <amount> <pin>".
				// Spaces in the name become underscores, so "A B" becomes "A_B". This operator's
				// first option is the spinner's city.
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+circle+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
				
			}else if(selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")){
				
							// Uses both option fields.
							command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-"+mobEmailBankds+"-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				
			}else if(selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
				
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			
			else if(selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
				
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			
			else if(selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity")){
				
				// These two operators repeat the customer mobile as the first option.
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+value+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			
			else{
			
			command = "BP "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
			
			}
			
			
		} 
		else if (selectedMenu == 201) {
			//gas
			
			System.out.println("GPRS menu selection--- gas");
			
			if(selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas") ){
				
								// Gas uses GB. The bill-group operator fills the first option.
								command = "GB "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
										+ AppUtils.RECHARGE_REQUEST_PIN;
				
			}else{
				
				command = "GB "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			
			}
			
		}else if (selectedMenu == 202) {
			
			//EMI
			
			System.out.println("GPRS menu selection--- emi");
			
			// EMI uses the lender's short code passed in as Operator.
			command = "BP "+Operator +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		
		else if (selectedMenu == 203) {
			
			//Water
			
			command = "WB "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		
		else if (selectedMenu == 204) {
			
			
			//Broadband
			
			command = "BB "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		
		// Replaces " <pin>" with " ****" in the log line.
		Log.i("command", ":" + command.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		
		// The number and amount fields are cleared after reading, even if the user later cancels
		// the confirm dialog.
		reset();
		return command;
	}
	
	
	private void reset(){
		
		if(editText11!=null) editText11.setText("");
		if(editText22!=null) editText22.setText("");
		
	}
	
	
	
	
	

	/**
	 * Shows the command with the PIN masked. OK sends it through doRequest with the stored mobile
	 * number and the request code.
	 */
	private void createConfirmDialog(final String msg,
			final int selectedOpType, final String requestTo) {
		final Dialog dialog = new Dialog(BaseActivityDMR.this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title = (TextView) dialog.findViewById(R.id.textViewtitle1);
		title.setText(requestTo);

		TextView text = (TextView) dialog.findViewById(R.id.textViewmsg1);

		// PIN is shown masked in the confirmation text
		String mssg = "";

		// One "*" per PIN character, so a 4-character PIN shows as "****".
		for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); i++) {
			mssg = mssg + "*";
		}
		String msgfinal = msg.replace(" " + AppUtils.RECHARGE_REQUEST_PIN,
				" " + mssg);

		text.setText(msgfinal);
		dialog.setCancelable(true);
		final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);

		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {

					// The button is hidden before sending, so a second tap cannot send the request
					// again.
					buttonOK.setVisibility(View.INVISIBLE);
					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO,
							msg, selectedOpType);
				} catch (Exception ex) {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Error in sending request.", Toast.LENGTH_LONG)
							.show();
				}
				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	// Final Request execution
	private void doRequest(final String recMobile, final String message,
			final int indexx) throws Exception {
		// The message is logged with the PIN masked.
		Log.i("doRequest", "Message Format :: " + String.valueOf(message).replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		Log.i("doRequest", "mobile number :: " + recMobile);
		SharedPreferences sh = PreferenceManager
				.getDefaultSharedPreferences(BaseActivityDMR.this);

		String uttypee = sh.getString("ut_type", "Unknown");

		 System.out.println("uttt==" + uttypee);
		Log.i("doRequest", "Mode :: GPRS");

		// Initiate Progress Bar

		final ProgressDialog progress = new ProgressDialog(
				BaseActivityDMR.this);
		progress.setMessage("Please Wait...");
		progress.show();

		new Thread() {
			String res = "";

			public void run() {
				try {
					String baseURL = new String("https://service.example/Api/APIs.aspx?");
					String param = new String(
							"Mob=<mobile_number>&message=<message>&source=ANDROID");
					String mobile = recMobile;
					// URLEncoder turns the command's spaces into "+".
					param = param.replaceAll("<message>",
							URLEncoder.encode(message));
					param = param.replaceAll("<mobile_number>", mobile);

					// Codes 3, 20, 21 and 200 to 204 are sent without "&balance=DMR"; every other
					// code adds it.
					if (indexx == 3 || indexx == 20 || indexx == 21
							|| indexx == 200
							|| indexx == 201 || indexx == 202|| indexx == 203|| indexx == 204) {
						System.out.println("urldmrrrrrrr="+ baseURL);
						res = CustomHttpClient.executeHttpGet(baseURL
								+ param);
					} else {
						System.out.println("urldmrrrrrrr="+ baseURL);
						res = CustomHttpClient.executeHttpGet(baseURL
								+ param+"&balance=DMR");
					}
					
					System.out.println("dmrresp=="+res);
					
				
				} catch (Exception e) {
					// A failed request leaves res empty, which the handler shows as an empty info
					// dialog.
					this.res = "";
					e.printStackTrace();
				}
				Message msg = Message.obtain();
				msg.what = 2;
				Bundle b = new Bundle();
				b.putString("text", "done");
				msg.setData(b);
				this.grpmessageHandler2.sendMessage(msg);

			}

			private Handler grpmessageHandler2 = new Handler() {

				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {
						progress.dismiss();
						try {
							// Codes 8 and 10: entries are split on "<br>", the last piece skipped,
							// commas removed and fields split on "*". "a<br>b<br>c" yields entries
							// a and b.
							if (indexx == 8 || indexx==10) {

								List<TranslistBean> translistBeans = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								List<String> txnid = new ArrayList<String>();
								if (res != null)
									if (res.indexOf("<br>") >= 0) {
										String[] separated = res
												.split("<br>");
										translistBeans.clear();
										for (int k = 0; k < separated.length - 1; k++) {

											separated[k] = separated[k]
													.replaceAll("<br>", "");
											separated[k] = separated[k]
													.replaceAll(",", "");
											StringBuilder sbdata = new StringBuilder();
											sbdata.append("( " + (k + 1)
													+ " )" + "\n");

											String[] sep = separated[k]
													.split("\\*");

											if (sep.length > 0) {

												TranslistBean bean = new TranslistBean();
												// Status is the text after the first ":",
												// upper-cased.
												// "Status:success*T1*1234567890*op*100*10*90*1*t"
												// gives row "SUCCESS - 10 - 1234567890" with "t"
												// below it.
												String statu = sep[0].substring(
														sep[0].indexOf(":")+1, sep[0].length()).toString();
												String statuss = statu
														.toUpperCase();
												bean.setRr1(statuss.trim() + " - "
														+ sep[5].trim() + " - "
														+ sep[2].trim());
												bean.setRr2(sep[8].trim());

												sbdata.append("Status : "
														+ statuss.trim()
														+ "\n");
												sbdata.append("Txn ID : "
														+ sep[1].trim()
														+ "\n");
												sbdata.append("Mobile : "
														+ sep[2].trim()
														+ "\n");
												sbdata.append("Operator : "
														+ sep[3].trim()
																.toUpperCase()
														+ "\n");
												sbdata.append("Opening Bal : "
														+ sep[4].trim()
														+ "\n");

												sbdata.append("Amount : "
														+ sep[5].trim() + "\n");
												sbdata.append("Closing Bal : "
														+ sep[6].trim()
														+ "\n");
												sbdata.append("Commission : "
														+ sep[7].trim()
														+ "\n");
												sbdata.append("Date-Time:"
														+ sep[8].trim());

												txnid.add(sep[1]);

												translistBeans.add(bean);
												detaillist.add(sbdata
														.toString());

											}

										}
									}
								// An entry with fewer than nine fields throws, the catch below
								// swallows it, and no dialog appears.
								getTransactionInfoDialog(translistBeans,
										txnid, detaillist);
								
							} else if (indexx == 6 || indexx == 7) {

								List<TranslistBean> translistBeans = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								if (res != null)
									if (res.indexOf("<br>") >= 0) {
										translistBeans.clear();
										String[] separated = res
												.split("<br>");

										for (int k = 0; k < separated.length - 1; k++) {

											StringBuilder sbdata = new StringBuilder();
											sbdata.append("( " + (k + 1)
													+ " )" + "\n");

											String[] sep = separated[k]
													.split("\\*");

											// Credit and debit entries with seven fields include
											// the remark. Shorter entries still read the first six
											// fields and end with an empty remark.
											if (sep.length == 7) {
												TranslistBean bean = new TranslistBean();
												bean.setRr1(sep[0].trim()
														+ " - "
														+ sep[1].trim()
														+ " - "
														+ sep[2].trim());
												bean.setRr2(sep[5].trim());

												sbdata.append("Amount : "
														+ sep[0].trim()
														+ "\n");
												sbdata.append("Current Amt : "
														+ sep[1].trim()
														+ "\n");
												sbdata.append("Txn Type : "
														+ sep[2].trim()
														+ "\n");
												sbdata.append("UserName : "
														+ sep[3].trim()
														+ "\n");
												sbdata.append("PaymentType : "
														+ sep[4].trim()
														+ "\n");
												sbdata.append("Date-Time:"
														+ sep[5].trim()
														+ "\n");
												sbdata.append("Remark : "
														+ sep[6].trim());

												translistBeans.add(bean);
												detaillist.add(sbdata
														.toString());

											} else if (sep.length > 0) {

												TranslistBean bean = new TranslistBean();
												bean.setRr1(sep[0].trim()
														+ " - "
														+ sep[1].trim()
														+ " - "
														+ sep[2].trim());
												bean.setRr2(sep[5].trim());

												sbdata.append("Amount : "
														+ sep[0].trim()
														+ "\n");
												sbdata.append("Current Amt : "
														+ sep[1].trim()
														+ "\n");
												sbdata.append("Txn Type : "
														+ sep[2].trim()
														+ "\n");
												sbdata.append("UserName : "
														+ sep[3].trim()
														+ "\n");
												sbdata.append("PaymentType : "
														+ sep[4].trim()
														+ "\n");
												sbdata.append("Date-Time:"
														+ sep[5].trim()
														+ "\n");
												sbdata.append("Remark : ");
												translistBeans.add(bean);
												detaillist.add(sbdata
														.toString());

											}

										}
									}

								// Fewer than six fields throws before this call, so no dialog
								// appears.
								getCrdDbtInfoDialog(translistBeans,
										detaillist);

							} else {
								System.out.println("If-----> fos dialog"+ res);
								// Every other code shows the raw reply text.
								getInfoDialog(res);

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};

		}.start();

	}

	/**
	 * Shows a scrollable message titled "Bill Payment Info", whatever the source. It is not
	 * cancelable, and both buttons close it.
	 */
	private void getInfoDialog(String msg) {
		final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
		dialog1.getWindow();
		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog1.setContentView(R.layout.customdialog);
		dialog1.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title1 = (TextView) dialog1.findViewById(R.id.textViewtitle1);
		title1.setText("Bill Payment Info");

		TextView text1 = (TextView) dialog1.findViewById(R.id.textViewmsg1);
		text1.setText(msg);
		text1.setMovementMethod(new ScrollingMovementMethod());
		dialog1.setCancelable(false);
		final Button buttonOK1 = (Button) dialog1.findViewById(R.id.BTN_OK1);
		buttonOK1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});

		Button buttonCancel1 = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
		buttonCancel1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog1.dismiss();
			}
		});

		dialog1.show();
	}

	/**
	 * Shows credit or debit rows. Tapping a row shows the detaillist entry at the same position,
	 * so both lists must stay parallel.
	 */
	private void getCrdDbtInfoDialog(final List<TranslistBean> transList,
			final List<String> detaillist) {
		final Dialog dialog111 = new Dialog(context11);
		dialog111.getWindow();
		dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog111.setContentView(R.layout.crdrlistdialog);
		dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title111 = (TextView) dialog111
				.findViewById(R.id.textViewtitle111);
		title111.setText("Bill Payment Info");

		ListView listview = (ListView) dialog111
				.findViewById(R.id.lvtransaction111);
		TansAdapter ta = new TansAdapter(BaseActivityDMR.this, transList);
		listview.setAdapter(ta);
		ta.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final String detailInfo = detaillist.get(position);

				// Each detail dialog is its own dialog, and its buttons close only that detail.
				final Dialog dialog111 = new Dialog(BaseActivityDMR.this);
				dialog111.getWindow();
				dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog111.setContentView(R.layout.customdialog);
				dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

				TextView title = (TextView) dialog111
						.findViewById(R.id.textViewtitle1);
				title.setText("Detail Info");

				TextView text = (TextView) dialog111
						.findViewById(R.id.textViewmsg1);
				text.setText("" + detailInfo);
				final Button buttonOK1 = (Button) dialog111
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				Button buttonCancel1 = (Button) dialog111
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				dialog111.show();

			}
		});

		dialog111.setCancelable(false);
		final Button buttonOK1 = (Button) dialog111
				.findViewById(R.id.BTN_OK111);

		buttonOK1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog111.dismiss();

			}
		});

		Button buttonCancel1 = (Button) dialog111
				.findViewById(R.id.BTN_CANCEL111);

		buttonCancel1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog111.dismiss();
			}
		});

		dialog111.show();

	}

	/**
	 * Same list as getCrdDbtInfoDialog, using the FOS layout.
	 */
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> transList,
			final List<String> detaillist) {
		final Dialog dialog111 = new Dialog(context11);
		dialog111.getWindow();
		dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog111.setContentView(R.layout.crdrlistdialogfos);
		dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title111 = (TextView) dialog111
				.findViewById(R.id.textViewtitle111);
		title111.setText("Bill Payment Info");

		ListView listview = (ListView) dialog111
				.findViewById(R.id.lvtransaction111);
		TansAdapter ta = new TansAdapter(BaseActivityDMR.this, transList);
		listview.setAdapter(ta);
		ta.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final String detailInfo = detaillist.get(position);

				final Dialog dialog111 = new Dialog(BaseActivityDMR.this);
				dialog111.getWindow();
				dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog111.setContentView(R.layout.customdialog);
				dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

				TextView title = (TextView) dialog111
						.findViewById(R.id.textViewtitle1);
				title.setText("Detail Info");

				TextView text = (TextView) dialog111
						.findViewById(R.id.textViewmsg1);
				text.setText("" + detailInfo);
				final Button buttonOK1 = (Button) dialog111
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				Button buttonCancel1 = (Button) dialog111
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				dialog111.show();

			}
		});

		dialog111.setCancelable(false);
		final Button buttonOK1 = (Button) dialog111
				.findViewById(R.id.BTN_OK111);

		buttonOK1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog111.dismiss();

			}
		});

		Button buttonCancel1 = (Button) dialog111
				.findViewById(R.id.BTN_CANCEL111);

		buttonCancel1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog111.dismiss();
			}
		});

		dialog111.show();

	}
	
	// top side menu
	

	
	//MENU LIST ITEM
	

	
	public class TansAdapter extends BaseAdapter
	{
		/**
		 * Two-line transaction rows: rr1 on top, rr2 below. getItem returns the position rather
		 * than the bean.
		 */
		private Context context;
		private List<TranslistBean> translst11;
		private LayoutInflater inflater;
		private ViewHolder holder;
		
		public TansAdapter(Context context,List<TranslistBean> translst11)
		{
			this.context=context;
			this.translst11=translst11;
			inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		public View getView(int position, View convertView, ViewGroup parent) {
			  
			 // Recycled rows reuse their holder through the view tag.
			 if (convertView == null) {
				 
					convertView = inflater.inflate(R.layout.translist, parent, false);
					holder=new ViewHolder();
					holder.row00=(TextView)convertView.findViewById(R.id.txtrow1);
					holder.row11=(TextView)convertView.findViewById(R.id.txtrow2);
					
					convertView.setTag(holder);
				}
			else
			{
				holder=(ViewHolder)convertView.getTag();
			}
				
				final TranslistBean rm=translst11.get(position);
				
				holder.row00.setText(""+rm.getRr1());
				holder.row11.setText(""+rm.getRr2());
				
			return convertView;
		}

		public class ViewHolder
		{
			public TextView row00,row11;
			
			
		}

	}
	
	//<------------------------------------------------------------------------------------------------------------------------
	//----------------------------------transaction info list------
	
	private void getTransactionInfoDialog(final List<TranslistBean> tl, final List<String> rchgid, final List<String> detaillist)
	{
		// custom dialog
		
		final Dialog dlgtransinf = new Dialog(context11);
		// Shows transaction rows. Tapping a row opens its detail text; OK there closes both the
		// detail and the list, Cancel only the detail.
		dlgtransinf.getWindow();
		dlgtransinf.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlgtransinf.setContentView(R.layout.complistdialog);
		dlgtransinf.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		final TextView textViewtitle=(TextView)dlgtransinf.findViewById(R.id.textViewtitle123);
		textViewtitle.setText("Bill Payment Info");
		
		final ListView lvtransaction=(ListView)dlgtransinf.findViewById(R.id.lvtransaction123);
		final TansAdapter tadp=new TansAdapter(context11,tl);
		lvtransaction.setAdapter(tadp);
		
		tadp.notifyDataSetChanged();
		
		lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				
				String rst11=(String)rchgid.get(position);
				String rst22=(String)detaillist.get(position);
				
				final Dialog dialogdet=new Dialog(BaseActivityDMR.this);
				dialogdet.getWindow();
				dialogdet.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogdet.setContentView(R.layout.customdialog);
				dialogdet.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				
				TextView textViewtitle=(TextView)dialogdet.findViewById(R.id.textViewtitle1);
				textViewtitle.setText("Detail Info");
				
				TextView textViewmsg=(TextView)dialogdet.findViewById(R.id.textViewmsg1);
				textViewmsg.setText(""+rst22);
				
				Button BTN_OK=(Button)dialogdet.findViewById(R.id.BTN_OK1);
				BTN_OK.setText("OK");
				
				BTN_OK.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						dialogdet.dismiss();
						dlgtransinf.dismiss();
					}
				});
				
				Button BTN_CANCEL=(Button)dialogdet.findViewById(R.id.BTN_CANCEL1);
				BTN_CANCEL.setText("Cancel");
				
				BTN_CANCEL.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						dialogdet.dismiss();
					}
				});
				dialogdet.show();
				
				
			}
		});
		
		

		
		dlgtransinf.setCancelable(false);
		
		final Button BTN_OK123=(Button)dlgtransinf.findViewById(R.id.BTN_OK123);
		BTN_OK123.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dlgtransinf.dismiss();
			}
		});
		
		final Button BTN_CANCEL123=(Button)dlgtransinf.findViewById(R.id.BTN_CANCEL123);
		BTN_CANCEL123.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dlgtransinf.dismiss();
			}
		});
		
		dlgtransinf.show();
	}
	
	//<------------------------------------------------------------------------------------------------------------------------
	//----------------------------------Contact list--------------
	public class TansAdapter21 extends BaseAdapter
{
	/**
	 * Child rows for a payment form. translst11 is what is shown, and items22 is the full list the
	 * filter searches.
	 */
	private Context context;
	private List<ChildNameBean> translst11;
	private LayoutInflater inflater;
	private EditText edtmobch;
	private Dialog dlgch;
	private List<ChildNameBean> items22;
	private Filter fRecords;
	
	public TansAdapter21(Context context,List<ChildNameBean> translst11, List<ChildNameBean> items22, EditText edtmobch, Dialog dlgch)
	{
		this.context=context;
		this.translst11=translst11;
		this.items22=items22;
		this.dlgch=dlgch;
		this.edtmobch=edtmobch;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			holder=new ViewHolder();
			holder.LinearLayout01=(LinearLayout)convertView.findViewById(R.id.LinearLayout01);
			holder.row11=(TextView)convertView.findViewById(R.id.textname);
			holder.row22=(TextView)convertView.findViewById(R.id.textphone);
			holder.row33=(TextView)convertView.findViewById(R.id.textbal);
				
			
			convertView.setTag(holder);
		}
		else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		final ChildNameBean rm=translst11.get(position);
		
		holder.row11.setText(""+rm.getName1());
		holder.row22.setText(""+rm.getPhoneNo1());
		holder.row33.setText(""+rm.getChbal());
		
		// A tap closes the list and writes the number's last 10 digits into the target field.
		holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String callernum = rm.getPhoneNo1();
			
				// keep only the last 10 digits
				if (callernum.length() > 10)
				{
					// "911234567890" becomes "1234567890".
					callernum = callernum.substring(callernum.length()-10);
				}
				
				dlgch.dismiss();
				edtmobch.setText(""+callernum);
				
			}
		});
		
		return convertView;
	}

	public class ViewHolder
	{
		public LinearLayout LinearLayout01;
		public TextView row11,row22,row33;
		
	}
	
	public Filter getFilter()
	{
		// Created lazily, so the same filter instance is reused.
		if(fRecords == null)
        {
            fRecords = new RecordFilter();
        }
        
        return fRecords;
    }
	
	/**
	 * Case-insensitive name substring match: "ab" matches "Cab Store". Empty text restores the
	 * full list.
	 */
	private class RecordFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
             
            System.out.println("filter text===="+constraint);
             
            if(constraint != null && constraint.length() != 0)
            {
                List<ChildNameBean> filteredItems = new ArrayList<ChildNameBean>();
                 
                for(ChildNameBean   records : items22)
                {
                    if(records.getName1().toUpperCase().contains(constraint.toString().toUpperCase()) )
                    {
                    	filteredItems.add(records);
                    }
                }
                 
                results.values = filteredItems;
                results.count= filteredItems.size();
            }
            else
            {
                System.out.println("---------No need for filter--------");
                results.values = items22;
                results.count= items22.size();
            }
                
            return results;
        }
 
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            if (results.count == 0)
            {
                System.out.println("if results.count == 0");
                // The filtered list replaces the shown list, and the full list stays untouched.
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
	//<------------------------------------------------------------------------------------------------------------------------
	//----------------------------------CONTACTGROUP LIST--------------
	public class AdapterBase extends BaseAdapter
	{
		/**
		 * Contact rows with a checkbox. listcont is shown and listcont2 is searched, and both
		 * callers pass list11 for both.
		 */
		private LayoutInflater inflater=null;
		private Activity activity;
		private List<ContactBean> listcont;
		private List<ContactBean> listcont2;
		private Filter fRecords;
		
		public class DataHolder
		{
			TextView textcontname;
			TextView textcontph;
			CheckBox checkBoxcont;
		}

		public AdapterBase(Activity activity,List<ContactBean> listcont,List<ContactBean> listcont2)
		{
			this.activity=activity;
			this.listcont=listcont;
			this.listcont2=listcont;
			
			inflater=(LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
			@Override
			public int getCount() {
				
				return listcont.size();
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
				DataHolder findHolder = null;
				if (view == null) {
					view = inflater.inflate(R.layout.contactrow, null);

					findHolder = new DataHolder();

					findHolder.textcontname = (TextView) view
							.findViewById(R.id.textcontname);

					findHolder.textcontph = (TextView) view
							.findViewById(R.id.textcontph);

					findHolder.checkBoxcont = (CheckBox) view
							.findViewById(R.id.checkBoxcont);

					view.setTag(findHolder);
				} else {
					findHolder = (DataHolder) view.getTag();
				}

				// The row binds to the bean at this position in the shown list.
				final ContactBean data = listcont.get(position);

				findHolder.textcontname.setText("" + data.getName());
				findHolder.textcontph.setText("" + data.getPhoneNo());

				// detach the old listener so a recycled row does not change another contact
				findHolder.checkBoxcont.setOnCheckedChangeListener(null);

				findHolder.checkBoxcont.setChecked(data.isCheck());

				findHolder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						// The check is stored on the bean itself, so it survives filtering and is
						// read by the send handlers.
						data.setCheck(isChecked);

						System.out.println("pos=" + position + "--"
								+ data.getName());

					}
				});
				return view;
						
			}
		
			public Filter getFilter()
			{
				if(fRecords == null)
		        {
		            fRecords = new RecordFilter();
		        }
		        
		        return fRecords;
		    }
			
			private class RecordFilter extends Filter
		    {
		        @Override
		        protected FilterResults performFiltering(CharSequence constraint)
		        {
		            FilterResults results = new FilterResults();
		             
		            System.out.println("filter text===="+constraint);
		             
		            if(constraint != null && constraint.length() != 0)
		            {
		                List<ContactBean> filteredItems = new ArrayList<ContactBean>();
		                 
		                for(ContactBean   records : listcont2)
		                {
		                    // Case-insensitive name substring search over listcont2.
		                    if(records.getName().toUpperCase().contains(constraint.toString().toUpperCase()) )
		                    {
		                    	filteredItems.add(records);
		                    }
		                }
		                 
		                results.values = filteredItems;
		                results.count= filteredItems.size();
		            }
		            else
		            {
		                System.out.println("---------No need for filter--------");
		                results.values = listcont2;
		                results.count= listcont2.size();
		            }
		                
		            return results;
		        }
		 
		        @SuppressWarnings("unchecked")
		        @Override
		        protected void publishResults(CharSequence constraint, FilterResults results)
		        {
		            if (results.count == 0)
		            {
		                System.out.println("if results.count == 0");
		                // The shown list becomes the filter result, and then the rows redraw.
		                listcont = (List<ContactBean>) results.values;
		                notifyDataSetChanged();
		 
		            }
		            else
		            {   
		                System.out.println("else results.count == 0");
		                listcont = (List<ContactBean>) results.values;
		                notifyDataSetChanged();
		            }
		        }       
		    }
	}
	
	
	//-------------MENU PATH-----------------------------
	
	private void initialization() {
		
		
		// Finds the header buttons, the drawer list and the popup anchor after both drawer layouts
		// are set.
		btnMenuLine = (Button) findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button) findViewById(R.id.btnAboutMenu);
		
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		listview = (ListView) findViewById(R.id.listMenuItems);
		linlaybackgroundimg = (LinearLayout) findViewById(R.id.linlaybackgroundimg);
		
	}
	
	
		
		
	
	/**
	 * Toasts the menu title at that position in arrayMenu.
	 */
	private void displayMessage(int position) {
		Toast.makeText(getBaseContext(), arrayMenu.get(position).menuTitle,Toast.LENGTH_LONG).show();
	}
	
	
	/**
	 * Finishes this activity first, so the new screen replaces it. The id, when present, is passed
	 * as the "from" extra.
	 */
	private void navigateScreen(Class<?> activity, String id) {
		
		finish();
		Intent intentToTilak = new Intent(this, activity);
		if (id != null) {
			intentToTilak.putExtra("from", id);
		}
		
		startActivity(intentToTilak);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// back returns to the home screen, home sends the task to the background
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Finishes this activity and opens the home screen.
					finish();
					Intent intent_main = new Intent(BaseActivityDMR.this,HomeScreenActivityDMR.class);
					startActivity(intent_main);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					return true;
				}
				 if(keyCode== KeyEvent.KEYCODE_HOME){

					 finish();
					 moveTaskToBack(true);
					
					 return true;
				 }
				// Every other key gets the platform's default handling.
				return super.onKeyDown(keyCode, event);
	}
	
	
	
	
//<------------------------------------------------------------------------------------------------------------------------
//----------------------------------Child LIST--------------
	public class TansAdapter2DMR1 extends BaseAdapter
{
	/**
	 * Child rows for the dealer list. Tapping a child closes the list and opens the payment dialog
	 * with the number's last 10 digits. getItem here returns the bean.
	 */
	private Context context;
	private List<ChildNameBean> translst11;
	private LayoutInflater inflater;
	private Dialog childDialog;
	private List<ChildNameBean> translst22;
	private Filter fRecords;
	
	public TansAdapter2DMR1(Context context,List<ChildNameBean> translst11, List<ChildNameBean> translst22, Dialog childDialog)
	{
		this.context=context;
		this.translst11=translst11;
		this.translst22=translst22;
		this.childDialog=childDialog;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
			
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			holder=new ViewHolder();
			holder.LinearLayout01=(LinearLayout)convertView.findViewById(R.id.LinearLayout01);
			holder.row11=(TextView)convertView.findViewById(R.id.textname);
			holder.row22=(TextView)convertView.findViewById(R.id.textphone);
			holder.row33=(TextView)convertView.findViewById(R.id.textbal);
				
			
			convertView.setTag(holder);
		}
		else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		final ChildNameBean rm=translst11.get(position);
		
		holder.row11.setText(""+rm.getName1());
		holder.row22.setText(""+rm.getPhoneNo1());
		holder.row33.setText(""+rm.getChbal());
		
		holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The number is trimmed before cutting, so surrounding spaces do not count toward
				// the 10.
				String mobile = rm.getPhoneNo1().trim();
			
				// keep only the last 10 digits
				if (mobile.length() > 10)
				{
					mobile = mobile.substring(mobile.length()-10);
				}
				
				childDialog.dismiss();
				
				// Opens the Transfer/Revert dialog prefilled with this number.
				getPaymentDialogDMR(mobile);
				
			}
		});
		
		return convertView;
	}

	public class ViewHolder
	{
		public LinearLayout LinearLayout01;
		public TextView row11,row22,row33;
		
	}
	
	public Filter getFilter()
	{
		if(fRecords == null)
        {
            fRecords = new RecordFilter();
        }
        
        return fRecords;
    }
	
	private class RecordFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
             
            System.out.println("filter text===="+constraint);
             
            // Same case-insensitive name match as the other child filter, over translst22.
            if(constraint != null && constraint.length() != 0)
            {
                List<ChildNameBean> filteredItems = new ArrayList<ChildNameBean>();
                 
                for(ChildNameBean   records : translst22)
                {
                    if(records.getName1().toUpperCase().contains(constraint.toString().toUpperCase()) )
                    {
                    	filteredItems.add(records);
                    }
                }
                 
                results.values = filteredItems;
                results.count= filteredItems.size();
            }
            else
            {
                System.out.println("---------No need for filter--------");
                results.values = translst22;
                results.count= translst22.size();
            }
                
            return results;
        }
 
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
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
 * Plan rows: amount, description, validity and update time. Tapping the amount closes the plan
 * dialog and writes the trimmed amount into editText2, the newest form's amount field.
 */
public class TansAdapterPlan extends BaseAdapter
{
	private Context context;
	private List<ModelPlanSub> detaillist2;
	private LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapterPlan(Context context,List<ModelPlanSub> detaillist2, Dialog tofrom)
	{
		this.context=context;
		this.tofrom=tofrom;
		this.detaillist2=detaillist2;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.simpleplanrow, parent, false);
			holder=new ViewHolder();
			holder.textrs=(TextView)convertView.findViewById(R.id.textrs);
			holder.textdesc=(TextView)convertView.findViewById(R.id.textdesc);
			holder.textvalidity=(TextView)convertView.findViewById(R.id.textvalidity);
			holder.textlastupdate=(TextView)convertView.findViewById(R.id.textlastupdate);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}

		
		final ModelPlanSub mlt = detaillist2.get(position);

		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		holder.textvalidity.setText("Validity : "+mlt.getValidity());
		holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
		
		// picking an amount closes the dialog and fills in the amount field
		holder.textrs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try 
				{
					// A failed dismiss is ignored, so the amount is still written.
					tofrom.dismiss();
				} 
				catch (Exception e) 
				{
				}
				
				String rs = mlt.getRs().trim();
				editText2.setText(""+rs);
				
			}
		});
		return convertView;
	}

	public class ViewHolder
	{
		public TextView textrs,textdesc,textvalidity,textlastupdate;
	}
	
}
/**
 * Offer rows showing amount and description. Tapping the amount closes the offer dialog and fills
 * editText2.
 */
public class TansAdapteroffh extends BaseAdapter
{
	private Context context;
	private List<ModelClassRoffer> detaillist2;
	private LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapteroffh(Context context,List<ModelClassRoffer> detaillist2, Dialog tofrom)
	{
		this.context=context;
		this.tofrom=tofrom;
		this.detaillist2=detaillist2;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.rofferrow, parent, false);
			holder=new ViewHolder();
			holder.textrs=(TextView)convertView.findViewById(R.id.textrs);
			holder.textdesc=(TextView)convertView.findViewById(R.id.textdesc);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}

		
		final ModelClassRoffer mlt = detaillist2.get(position);

		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		
		// picking an amount closes the dialog and fills in the amount field
		holder.textrs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try 
				{
					tofrom.dismiss();
				} 
				catch (Exception e) 
				{
				}
				
				// The trimmed amount becomes the form's amount, so " 149" becomes "149".
				String rs = mlt.getRs().trim();
				editText2.setText(""+rs);
				
			}
		});
		
		
		
		return convertView;
	}

	public class ViewHolder
	{
		public TextView textrs,textdesc;
		
		
	}
	
}
}
