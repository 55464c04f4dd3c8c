// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;

/**
 * {@code .../APIAndroid.aspx?Mob=<mobile>&pin=<pin>&Cmd=<command>&source=ANDROID[&balance=DMR]}
 * (GET, or POST with the same fields as a form): plain-text replies. Lists are
 * {@code a,b,c#a,b,c#} (every entry ends in '#'); a wrong mobile or PIN gives
 * {@link CommandApi#BAD_LOGIN}, which the app's list parsers read as an empty list.
 */
final class AndroidAspx implements Endpoint {
    @Override
    public Response handle(Request r, State s) {
        Account a = s.authenticate(r.param("Mob"), r.param("pin"));
        if (a == null) return Response.text(CommandApi.BAD_LOGIN);
        Wallet w = Wallet.of(r);
        switch (r.param("Cmd").trim().toUpperCase()) {
            case "GETCHILD": return Response.text(getChild(s, a, w));
            case "DSN": return Response.text(dsn(r));
            case "BNM": return Response.text(bnm());
            case "PSM": return Response.text(psm());
            case "DTHBOOK": return Response.text(dthBook(r, s, a, w));
            case "PAYREQ": return Response.text(payReq(r, s, a, w));
            case "PPBOOK": return Response.text(ppBook(r, s, a, w));
            default: return Response.text(CommandApi.BAD_COMMAND);
        }
    }

    /**
     * GETCHILD: the users directly below, {@code name,mobile,balance#} (the chosen wallet's balance).
     * Every list here ends with "END" after the last '#': the apps parse every piece but the last.
     */
    static String getChild(State s, Account a, Wallet w) {
        StringBuilder sb = new StringBuilder();
        for (Account c : s.downline(a.mobile)) {
            sb.append(c.name.replace(",", " ")).append(',').append(c.mobile).append(',')
                    .append(State.format(s.balance(c, w))).append('#');
        }
        return sb.length() == 0 ? "No Child Found" : sb + "END";
    }

    /** DSN: the DTH booking schemes of ServiceId, {@code scheme,amount,offer#}. */
    static String dsn(Request r) {
        StringBuilder sb = new StringBuilder();
        for (String[] f : StubData.records("dth_schemes.txt")) {
            if (f[0].equals(r.param("ServiceId").trim())) sb.append(f[2]).append(',').append(f[3]).append(',').append(f[4]).append('#');
        }
        return sb.length() == 0 ? "No Scheme Found" : sb + "END";
    }

    /** BNM: the company's bank accounts for a fund request, {@code id,bank - account#}. */
    static String bnm() {
        StringBuilder sb = new StringBuilder();
        for (String[] f : StubData.records("banks.txt")) sb.append(f[0]).append(',').append(bankName(f)).append('#');
        return sb + "END";
    }

    private static String bankName(String[] f) { return f[1] + " - " + f[2]; }

    /** PSM: the operators taking postpaid connection bookings, {@code id,name#}. */
    static String psm() {
        StringBuilder sb = new StringBuilder();
        for (String[] f : StubData.records("postpaid_services.txt")) sb.append(f[0]).append(',').append(f[1]).append('#');
        return sb + "END";
    }

    /**
     * DTHBook: books a new DTH connection of scheme SchemeName (of ServiceId) for ReqMobileno;
     * the scheme's price is taken from the wallet.
     */
    static String dthBook(Request r, State s, Account a, Wallet w) {
        String[] scheme = null;
        for (String[] f : StubData.records("dth_schemes.txt")) {
            if (f[0].equals(r.param("ServiceId").trim()) && f[2].equalsIgnoreCase(r.param("SchemeName").trim())) scheme = f;
        }
        if (scheme == null) return "Invalid Scheme";
        String error = customer(r, "ReqMobileno");
        if (error != null) return error;
        Txn t = s.debit(a, w, State.money(scheme[3]), "DTHBOOK", scheme[1], r.param("ReqMobileno").trim(), "");
        if (!"SUCCESS".equals(t.status)) return "DTH Booking Failed. Insufficient Balance. Your Balance is Rs " + State.format(t.opening);
        return "DTH Booking Successful. Booking Id: " + t.id + ", " + scheme[1] + " " + scheme[2] + " for "
                + r.param("Name").trim() + " (" + t.number + "), Amount: Rs " + State.format(t.amount)
                + ", Balance: Rs " + State.format(t.closing);
    }

    /** PPBook: books a new postpaid connection (operator ServiceId) for CustMobileno; Amount is taken from the wallet. */
    static String ppBook(Request r, State s, Account a, Wallet w) {
        String operator = null;
        for (String[] f : StubData.records("postpaid_services.txt")) if (f[0].equals(r.param("ServiceId").trim())) operator = f[1];
        if (operator == null) return "Invalid Operator";
        String error = customer(r, "CustMobileno");
        if (error != null) return error;
        BigDecimal amount = State.amount(r.param("Amount"));
        if (amount == null) return "Invalid Amount";
        Txn t = s.debit(a, w, amount, "PPBOOK", operator, r.param("CustMobileno").trim(), "");
        if (!"SUCCESS".equals(t.status)) return "Postpaid Booking Failed. Insufficient Balance. Your Balance is Rs " + State.format(t.opening);
        return "Postpaid Booking Successful. Booking Id: " + t.id + ", " + operator + " for " + r.param("Name").trim()
                + " (" + t.number + "), Amount: Rs " + State.format(amount) + ", Balance: Rs " + State.format(t.closing);
    }

    /** The booking form's customer checks; null if they pass. */
    private static String customer(Request r, String mobileField) {
        if (r.param("Name").trim().length() < 2) return "Invalid Name";
        if (!State.isMobile(r.param(mobileField).trim())) return "Invalid Mobile Number";
        if (!State.isMobile(r.param("AltMobileno").trim())) return "Invalid Alternate Mobile Number";
        if (r.param("Address").trim().length() < 4) return "Invalid Address";
        if (!r.param("pincode").trim().matches("\\d{6}")) return "Invalid Pincode";
        return null;
    }

    /**
     * PayReq: files a fund request (Amount paid into the company's account PBank, by PType, ref
     * TID); the balance moves only when it is approved.
     */
    static String payReq(Request r, State s, Account a, Wallet w) {
        BigDecimal amount = State.amount(r.param("Amount"));
        if (amount == null) return "Invalid Amount";
        boolean known = false;
        for (String[] f : StubData.records("banks.txt")) known |= bankName(f).equalsIgnoreCase(r.param("PBank").trim());
        if (!known) return "Invalid Bank";
        if (r.param("TID").trim().isEmpty()) return "Invalid UTR/Reference No";
        int id = s.addRequest("FUND", a.mobile, w.name(), State.format(amount), r.param("PBank").trim(),
                r.param("CBank").trim(), r.param("CAC").trim(), r.param("TID").trim(), r.param("PType").trim(),
                r.param("Remark").trim(), "PENDING");
        return "Payment Request Submitted Successfully. Request Id: " + id + ", Amount: Rs " + State.format(amount)
                + ". Your balance will be updated after approval.";
    }
}
