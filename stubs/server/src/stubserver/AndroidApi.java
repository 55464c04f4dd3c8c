// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.util.Map;

/**
 * The JSON services {@code .../AndroidApi.asmx/<Method>?MobileNo=<mobile>&PinNo=<pin>[&balance=DMR]}.
 * Every reply is {@code {"Status":true|false,"Message":"...","Data":...}}; a wrong mobile or PIN
 * gives Status false with {@link CommandApi#BAD_LOGIN}.
 *
 * <p>To add a method: write {@code static Response name(Request r, State s)} (use
 * {@link #user} for the PIN check and {@link #ok}/{@link #fail} for the reply) and route it in
 * {@link Routes}.
 */
public final class AndroidApi {
    private AndroidApi() {}

    /** The user named by MobileNo if PinNo matches, else null. */
    public static Account user(Request r, State s) {
        return s.authenticate(r.param("MobileNo"), r.param("PinNo"));
    }

    public static Response ok(String message, Object data) {
        return Response.json(Json.write(Json.obj("Status", true, "Message", message, "Data", data)));
    }

    public static Response fail(String message) {
        return Response.json(Json.write(Json.obj("Status", false, "Message", message, "Data", "")));
    }

    /**
     * GetUserInfo: the login and the DMR home's KYC gate. Data holds MobileNo, Name, UserType
     * (FOS, dealer, retailer, user, ...), AddharNo and PanNo ("" when not on file), ParentMobileNo
     * and both wallets' balances.
     */
    static Response getUserInfo(Request r, State s) {
        Account a = user(r, s);
        if (a == null) return fail(CommandApi.BAD_LOGIN);
        Map<String, Object> data;
        synchronized (s) {
            data = Json.obj(
                    "MobileNo", a.mobile,
                    "Name", a.name,
                    "UserType", a.type,
                    "AddharNo", a.aadhaar(),
                    "PanNo", a.pan(),
                    "ParentMobileNo", a.parent,
                    "Balance", State.format(a.balance(Wallet.RECHARGE)),
                    "DMRBalance", State.format(a.balance(Wallet.DMR)));
        }
        return ok("Success", data);
    }
}
