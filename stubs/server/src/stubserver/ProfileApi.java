// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/**
 * The KYC update of the profile screen (MyProfile):
 * {@code .../AndroidApi.asmx/UpdateKyc?MobileNo=&PinNo=&AddharNo=&PanNo=}, a
 * {@code Status/Message/Data} reply like the other AndroidApi.asmx methods.
 */
public final class ProfileApi {
    private ProfileApi() {}

    public static final String BAD_AADHAAR = "Aadhaar number must be 12 digits";
    public static final String BAD_PAN = "PAN must be 10 characters";
    public static final String KYC_UPDATED = "KYC updated successfully";

    /** Stores the user's Aadhaar (12 digits) and PAN (10 characters); either of wrong length is refused. */
    static Response updateKyc(Request r, State s) {
        Account a = AndroidApi.user(r, s);
        if (a == null) return AndroidApi.fail(CommandApi.BAD_LOGIN);
        String aadhaar = r.param("AddharNo").trim();
        String pan = r.param("PanNo").trim().toUpperCase();
        if (!aadhaar.matches("\\d{12}")) return AndroidApi.fail(BAD_AADHAAR);
        if (pan.length() != 10) return AndroidApi.fail(BAD_PAN);
        s.setKyc(a, aadhaar, pan);
        return AndroidApi.ok(KYC_UPDATED, "");
    }
}
