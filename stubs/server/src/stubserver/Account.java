// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.Map;

/** One user of the stand-in server. Mutated only through {@link State} (under its lock). */
public final class Account {
    public final String mobile;
    String pin;
    public final String name;
    /** FOS, dealer, retailer, user, or another type such as distributor. */
    public final String type;
    String aadhaar;
    String pan;
    /** Mobile of the parent (the user who created this one), "" for none. */
    public final String parent;
    final Map<Wallet, BigDecimal> balances = new EnumMap<>(Wallet.class);

    Account(String mobile, String pin, String name, String type, String aadhaar, String pan,
            String parent, BigDecimal recharge, BigDecimal dmr) {
        this.mobile = mobile;
        this.pin = pin;
        this.name = name;
        this.type = type;
        this.aadhaar = aadhaar;
        this.pan = pan;
        this.parent = parent;
        balances.put(Wallet.RECHARGE, recharge);
        balances.put(Wallet.DMR, dmr);
    }

    public String pin() { return pin; }
    public String aadhaar() { return aadhaar; }
    public String pan() { return pan; }
    public BigDecimal balance(Wallet wallet) { return balances.get(wallet); }

    /** Both Aadhaar (12 digits) and PAN (10 characters) on file. */
    public boolean hasKyc() {
        return aadhaar.length() == 12 && pan.length() == 10;
    }

    /** The data-file line for this account (accounts.txt format). */
    public String toLine() {
        return String.join("|", mobile, pin, name, type, aadhaar, pan, parent,
                balances.get(Wallet.RECHARGE).toPlainString(), balances.get(Wallet.DMR).toPlainString());
    }

    @Override public String toString() { return name + " (" + type + ", " + mobile + ")"; }
}
