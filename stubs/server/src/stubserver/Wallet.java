// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/** The two wallets a user holds. Requests choose the DMR wallet with {@code balance=DMR}. */
public enum Wallet {
    RECHARGE, DMR;

    /** The wallet a request names: {@code balance=DMR} (any case) is DMR, anything else Recharge. */
    public static Wallet of(Request request) {
        return "DMR".equalsIgnoreCase(request.param("balance").trim()) ? DMR : RECHARGE;
    }

    public static Wallet parse(String text) {
        return "DMR".equalsIgnoreCase(text.trim()) ? DMR : RECHARGE;
    }
}
