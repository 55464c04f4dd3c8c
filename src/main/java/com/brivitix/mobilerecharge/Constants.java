/*
 * Static configuration for the app: stored-value key names, server base addresses, a company id,
 * request path templates, user-facing messages, and a few mutable static values shared across the
 * whole process. Each path template either has COMPANY_ID built in when the class initializes, or
 * carries placeholders in angle brackets that a caller must substitute before sending. Every field
 * is set once, in declaration order, when the class first loads.
 */
package com.brivitix.mobilerecharge;

public class Constants {

    public static final String PINCODE_PREFERENCE = "pincode";
    public static final String CITY_PREFERENCE = "city";
    public static final String ADDRESS_PREFERENCE = "addressfull";
    public static final String NAME_PREFERENCE = "fullname";
    public static final String MOBILE_PREFERENCE = "mobileno";
    public static final String EMAIL_PREFERENCE = "emailid";

    public static final String NewMsg_PREFERENCE = "newmsg";

    /**
     * PREF_NAME is not final, so any class may reassign it, and every later reader then sees the
     * new name.
     */
    public static String PREF_NAME = "foodzone_pref";

    public static final String CATEGORYID_PREFERENCE = "categoryid";

    public static final String CATEGORYNAME_PREFERENCE = "categoryname";
    public static final String ITEMID_PREFERENCE = "itemid";

    public static final String ORDEREMAILID_PREFERENCE = "emailidorder";
    public static final String ORDEREMAILPASSWORD_PREFERENCE = "emailpwdorder";


    /**
     * BASE_URL has no trailing slash and the relative paths below start with '/', so joining them
     * gives one separator.
     */
    public static String BASE_URL = "http://demo.shophub.example:8081";
    public static String IMG_PATH = "http://demo.shophub.example:8083/Catalog/";

   public static final String IMGDOWNLOAD_URL ="http://demo.shophub.example:8083/Gallery/";
   /**
    * COMPANY_ID is a non-final String, so the seven URLs that concatenate it are built once,
    * during class initialization, and reassigning it later does not change them. It must stay
    * declared above them, because a static initializer cannot read it by simple name before its
    * declaration.
    */
   public static String COMPANY_ID = "16";


    public static String Error = "Internet Connection Not Available";



    /**
     * Each <name> marker must be replaced with a real value. This template mixes such markers with
     * the company id fixed at load time, while getRegisterUrl and later templates leave
     * <company_id> for the caller.
     */
    public static String getLoginUrl = "/customerlogin?mobileno=<mobileno>&password=<password>&company_id=" + COMPANY_ID+"&customertoken=<customertoken>";
    public static String getRegisterUrl = "/registercustomer?customer_name=<customer_name>&mobileno=<mobileno>&email=<email>&password=<password>&shipping_address=<shipping_address>&city=<city>&zipcode=<zipcode>&company_id=<company_id>";
    public static String getRootCategoryUrl = "/category_root?company_id=" + COMPANY_ID;
    public static String getCategoryUrlNew = "/category_root_child?&category_id=<category_id>&company_id=" + COMPANY_ID;
    public static String getCategoryUrl = "/viewallcategory?company_id=" + COMPANY_ID;
    public static String getCategoryItemUrl = "/categoryitems?status=open&category_id=<category_id>";
    public static String getCategoryItemUrlForSearch="/searchitems?company_id=<company_id>&search=<search>";

    public static String getAllImagesUrl="/allmultiimage?item_id=<item_id>";

    public static String getOrderUrl = "/orderhistory?cust_id=<cust_id>";
    public static String getSubscribeUrl = "/companyonlytopic?company_id=" + COMPANY_ID;
    public static String getLedgerUrl = "/customerledgergui?cust_id=<cust_id>";
    public static String getForgotUrl = "/forgetpassword?mobileno=<mobileno>&company_id=<company_id>";

    public static String getOTPUrl = "/otpgenrate?company_id=<company_id>&mobileno=<mobileno>";
    public static String getRESENDOTPUrl = "/otpresend?company_id=<company_id>&mobileno=<mobileno>";
    public static String getVERIFYOTPUrl = "/verifyotp?company_id=<company_id>&mobileno=<mobileno>&otp=<otp>";
    public static String getVERIFYOTPUrlFORGOT = "/setnewpassword?mobileno=<mobileno>&company_id=<company_id>&newpassword=<newpassword>&otp=<otp>";

    public static String sendReviewUrl = "/feedback?customer_name=<customer_name>&email_id=<email_id>&feedback=<feedback>&ratings=<ratings>&company_id=<company_id>";
    public static String getReviewUrl = "/getfeedback?company_id=<company_id>";
    public static String getNewsUrl = "/getnews?company_id=<company_id>";

    /**
     * Unlike the paths above, this URL and GETALLJSON_URL already include the host and port.
     */
    public static String placeOrderUrl = "http://demo.shophub.example:8081/retrivejson?company_id=" + COMPANY_ID;


    public static final String GETALLJSON_URL = "http://demo.shophub.example:8081/viewcompanyitems?company_id=" + COMPANY_ID;
    /**
     * Static boolean with no initializer, so it is false until some code sets it.
     */
    public static boolean LOGINSTATUS;

    public static String SENT_OTP = "Otp sent successfully";
    public static String VERIFY_OTP = "Otp verify successfully";
    public static String Error_OTP = "Otp not sent, please try again";
    public static String Exist_OTP = "User already exist, please try again";
    public static String ExistNOt_OTP = "User not exist, please try again";
    public static String Error_SERVER = "Server Not Respond,Please try again";
    public static String INVALID_OTP = "Invalid Otp, Please try again";
    public static String VALID_OTP = "Please enter valid otp";

    public static String TOPIC = "Offers";

     /**
      * CUSTOMER_CITY and CUSTOMER_NUMBER have the same text as CITY_PREFERENCE and
      * MOBILE_PREFERENCE, so either constant names the same key.
      */
     public static  String CUSTOMER_NAME      				           = "customer_name";
     public static  String CUSTOMER_EMAIL      				           = "email";
     public static  String CUSTOMER_APIKEY      				       = "apikey";
     public static  String CUSTOMER_PASSWORD      				       = "password";
     public static  String CUSTOMER_SHIPPINGADDRESS          = "shippingaddress";
     public static  String CUSTOMER_CITY      				           = "city";
     public static  String CUSTOMER_ID      				           = "cust_id";
     public static  String CUSTOMER_COMPANY_ID               = "company_id";
     public static  String CUSTOMER_LOGINSTATUS              = "loginstatus";
     public static  String CUSTOMER_NUMBER                   = "mobileno";
    public static String getDirectRecharge = " https://wallet.example/ReCharge/APIs.aspx?Mob=<Mob>&message=<message>&source=ANDROID";


      /**
       * These counters start at 0, are shared by the process, and any class may change them.
       */
      public static int POSITION=0;

     public static int pageposfromback=0;

}
