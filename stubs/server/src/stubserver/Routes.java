// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/**
 * Which path (by suffix, any host) and which command each part of the stand-in serves.
 * Add new endpoints and commands here.
 */
final class Routes {
    private Routes() {}

    static void registerAll(StubServer server) {
        // command API: .../APIs.aspx?Mob=&message=&source=ANDROID[&balance=DMR]
        CommandApi commands = new CommandApi()
                .add("Bal", CommandApi.PIN_LAST, 2, CommandApi::bal)
                .add("news", CommandApi.PIN_LAST, 2, CommandApi::news)
                .add("Last5", CommandApi.PIN_LAST, 2, CommandApi::last5)
                .add("srcmob", CommandApi.PIN_LAST, 3, CommandApi::srcmob)
                .add("crlist", CommandApi.PIN_LAST, 2, CommandApi::crlist)
                .add("dblist", CommandApi.PIN_LAST, 2, CommandApi::dblist)
                .add("chgpin", 1, 3, CommandApi::chgpin)
                .add("TFR", CommandApi.PIN_LAST, 4, CommandApi::tfr)
                .add("RET", CommandApi.PIN_LAST, 4, CommandApi::ret)
                .add("RegAc", CommandApi.PIN_LAST, 4, CommandApi::regac)
                .add("Rr", CommandApi.PIN_LAST, 5, CommandApi::rr)
                .add("STV", CommandApi.PIN_LAST, 5, CommandApi::stv)
                .add("EXR", CommandApi.PIN_LAST, 5, CommandApi::exr)
                .add("EXS", CommandApi.PIN_LAST, 5, CommandApi::exs)
                .add("EXD", CommandApi.PIN_LAST, 5, CommandApi::exd)
                .add("DTH", CommandApi.PIN_LAST, 5, CommandApi::dth)
                .add("PP", CommandApi.PIN_LAST, 5, CommandApi::pp)
                .add("BP", CommandApi.PIN_LAST, 5, CommandApi::bp)
                .add("GB", CommandApi.PIN_LAST, 5, CommandApi::gb)
                .add("WB", CommandApi.PIN_LAST, 5, CommandApi::wb)
                .add("BB", CommandApi.PIN_LAST, 5, CommandApi::bb);
        server.route("APIs.aspx", commands);

        // lists and forms: .../APIAndroid.aspx?Mob=&pin=&Cmd=GETCHILD|DSN|BNM|PSM (GET), DTHBook|PayReq|PPBook (POST)
        server.route("APIAndroid.aspx", new AndroidAspx());

        // plans API (JSON): /MPLAN/Services/API.asmx/<Method>?Url=apikey=..|name=value|.. and /MPLAN/Offer/*.html
        server.route("MPLAN/Services/API.asmx/SIMPLE", Mplan::simple);
        server.route("MPLAN/Services/API.asmx/ROFFER", Mplan::roffer);
        server.route("MPLAN/Services/API.asmx/DTH", Mplan::dth);
        server.route("MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO", Mplan::dthCustomerInfo);
        server.route("MPLAN/Offer/VodafoneOffer.html", Mplan::allRounder);
        server.route("MPLAN/Offer/dth6plan.html", Mplan::dth6);
        server.route("MPLAN/Offer/dth12plan.html", Mplan::dth12);

        // bill fetch (JSON): .../CyberPlatBBPS.asmx/BillFatch?ServiceType=&ServiceName=&AccountNumber=&Option1=&Option2=
        server.route("CyberPlatBBPS.asmx/BillFatch", BillFetch::billFatch);

        // app store page (HTML): /store/apps/details?id=<package>
        server.route("store/apps/details", StorePage::details);

        // JSON services: .../AndroidApi.asmx/<Method>?MobileNo=&PinNo=
        server.route("AndroidApi.asmx/GetUserInfo", AndroidApi::getUserInfo);
        server.route("AndroidApi.asmx/CommissionList", AndroidApi::commissionList);
        server.route("AndroidApi.asmx/DateWiseCommission", AndroidApi::dateWiseCommission);
        server.route("AndroidApi.asmx/MyTopUp", AndroidApi::myTopUp);
        // the report screens (ReportsApi)
        server.route("AndroidApi.asmx/MyDebit", ReportsApi::myDebit);
        server.route("AndroidApi.asmx/MyRefund", ReportsApi::myRefund);
        server.route("AndroidApi.asmx/MyRecharge", ReportsApi::myRecharge);
        server.route("AndroidApi.asmx/MyStatement", ReportsApi::myStatement);
        server.route("AndroidApi.asmx/DailyStatement", ReportsApi::dailyStatement);
        server.route("AndroidApi.asmx/FOSStatement", ReportsApi::fosStatement);

        // KYC update (MyProfile): .../AndroidApi.asmx/UpdateKyc?MobileNo=&PinNo=&AddharNo=&PanNo=
        server.route("AndroidApi.asmx/UpdateKyc", ProfileApi::updateKyc);
        // money transfer: .../moneyTransfer.asmx/<Method>?MobileNo=&PinNo=
        server.route("moneyTransfer.asmx/BankList", MoneyTransferApi::bankList);
        server.route("moneyTransfer.asmx/ValidateSender", MoneyTransferApi::validateSender);
        server.route("moneyTransfer.asmx/Transfer", MoneyTransferApi::transfer);
        // XP Bazaar's shop (Constants.BASE_URL): /category_root?company_id=, /categoryitems?status=&category_id=
        server.route("category_root", ShopApi::rootCategories);
        server.route("categoryitems", ShopApi::categoryItems);
    }
}
