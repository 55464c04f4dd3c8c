// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's state: accounts (with PIN, KYC and parent), a balance per wallet, and a
 * ledger of transactions. Loaded from accounts.txt, ledger.txt and news.txt (its lines joined); {@link #load()}
 * restores the files' state. Every method locks this object; a handler that reads and then
 * writes does so inside {@code synchronized (state) { ... }}.
 */
public final class State {
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<Txn> ledger = new ArrayList<>();
    /** Requests awaiting the parent or the admin (fund requests), oldest first. */
    private final List<String[]> requests = new ArrayList<>();
    private long nextTxnId;
    private String news = "";
    /** Package id to its store record (id, current version, updated, size), from store.txt. */
    private final Map<String, String[]> store = new LinkedHashMap<>();

    public State() { load(); }

    /** Reloads the data files, dropping every change made since. */
    public synchronized void load() {
        accounts.clear();
        ledger.clear();
        requests.clear();
        for (String[] f : StubData.records("accounts.txt")) {
            if (f.length != 9) throw new IllegalArgumentException("accounts.txt line needs 9 fields: " + String.join("|", f));
            accounts.put(f[0], new Account(f[0], f[1], f[2], f[3], f[4], f[5], f[6], money(f[7]), money(f[8])));
        }
        nextTxnId = 100001;
        for (String line : StubData.lines("ledger.txt")) {
            Txn t = Txn.parse(line);
            ledger.add(t);
            nextTxnId = Math.max(nextTxnId, t.id + 1);
        }
        news = String.join(" ", StubData.lines("news.txt")).trim();
        store.clear();
        for (String[] f : StubData.records("store.txt")) store.put(f[0], f);
    }

    // ---- accounts -------------------------------------------------------------------------

    public synchronized Account account(String mobile) {
        return accounts.get(mobile == null ? "" : mobile.trim());
    }

    /** The account if the mobile exists and the PIN matches it, else null. */
    public synchronized Account authenticate(String mobile, String pin) {
        Account a = account(mobile);
        return a != null && pin != null && a.pin.equals(pin.trim()) ? a : null;
    }

    public synchronized List<Account> accounts() { return new ArrayList<>(accounts.values()); }

    /** The users whose parent is {@code mobile}, in data-file order. */
    public synchronized List<Account> downline(String mobile) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.parent.equals(mobile)) out.add(a);
        return out;
    }

    /** Creates a user under {@code parent} with zero balances; null if the mobile is taken. */
    public synchronized Account addAccount(String mobile, String pin, String name, String type, String parent) {
        if (accounts.containsKey(mobile)) return null;
        Account a = new Account(mobile, pin, name, type, "", "", parent, BigDecimal.ZERO.setScale(2), BigDecimal.ZERO.setScale(2));
        accounts.put(mobile, a);
        return a;
    }

    public synchronized void setPin(Account a, String pin) { a.pin = pin; }

    public synchronized void setKyc(Account a, String aadhaar, String pan) {
        a.aadhaar = aadhaar;
        a.pan = pan;
    }

    // ---- balances and ledger --------------------------------------------------------------

    public synchronized BigDecimal balance(Account a, Wallet w) { return a.balances.get(w); }

    /**
     * Takes {@code amount} from the user's wallet and records it; if the balance is short, records
     * a FAILED entry, leaves the balance alone and returns that entry (check {@code status}).
     */
    public synchronized Txn debit(Account a, Wallet w, BigDecimal amount, String kind, String operator,
                                  String number, String counterparty) {
        BigDecimal opening = a.balances.get(w);
        if (amount.signum() <= 0 || opening.compareTo(amount) < 0) {
            return record(a, w, kind, operator, number, amount, opening, opening, "FAILED", counterparty);
        }
        BigDecimal closing = opening.subtract(amount);
        a.balances.put(w, closing);
        return record(a, w, kind, operator, number, amount, opening, closing, "SUCCESS", counterparty);
    }

    /**
     * The operator turned down a charge already taken: the entry becomes REFUNDED and the amount
     * goes back to the user's wallet as a REFUND entry, which is returned.
     */
    public synchronized Txn refund(Account a, Txn t) {
        ledger.set(ledger.indexOf(t), new Txn(t.id, t.date, t.user, t.wallet, t.kind, t.operator, t.number,
                t.amount, t.opening, t.closing, "REFUNDED", t.counterparty));
        return credit(a, t.wallet, t.amount, "REFUND", t.operator, t.number, String.valueOf(t.id));
    }

    /** Numbers whose operator turns every recharge down (barred_numbers.txt). */
    public static boolean barred(String number) {
        return StubData.lines("barred_numbers.txt").contains(number);
    }

    /** Adds {@code amount} to the user's wallet and records it. */
    public synchronized Txn credit(Account a, Wallet w, BigDecimal amount, String kind, String operator,
                                   String number, String counterparty) {
        BigDecimal opening = a.balances.get(w);
        BigDecimal closing = opening.add(amount);
        a.balances.put(w, closing);
        return record(a, w, kind, operator, number, amount, opening, closing, "SUCCESS", counterparty);
    }

    /**
     * Moves {@code amount} from one user's wallet to another's (the same wallet), recording
     * {@code kind + "_OUT"} for the payer and {@code kind + "_IN"} for the payee. Returns the
     * payer's entry; FAILED (and nothing moved) if the payer's balance is short.
     */
    public synchronized Txn transfer(Account from, Account to, Wallet w, BigDecimal amount, String kind) {
        Txn out = debit(from, w, amount, kind + "_OUT", "", to.mobile, to.mobile);
        if ("SUCCESS".equals(out.status)) credit(to, w, amount, kind + "_IN", "", from.mobile, from.mobile);
        return out;
    }

    /** Appends a ledger entry as given (no balance change). */
    public synchronized Txn record(Account a, Wallet w, String kind, String operator, String number,
                                   BigDecimal amount, BigDecimal opening, BigDecimal closing,
                                   String status, String counterparty) {
        Txn t = new Txn(nextTxnId++, LocalDateTime.now().withNano(0), a.mobile, w, kind, operator, number,
                amount, opening, closing, status, counterparty);
        ledger.add(t);
        return t;
    }

    /** All ledger entries, oldest first. */
    public synchronized List<Txn> ledger() { return new ArrayList<>(ledger); }

    /** One user's entries in one wallet, newest first. */
    public synchronized List<Txn> ledger(Account a, Wallet w) {
        List<Txn> out = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Txn t = ledger.get(i);
            if (t.user.equals(a.mobile) && t.wallet == w) out.add(t);
        }
        return out;
    }

    public synchronized Txn txn(long id) {
        for (Txn t : ledger) if (t.id == id) return t;
        return null;
    }

    // ---- requests -------------------------------------------------------------------------

    /** Files a request (its fields, e.g. kind, user, wallet, amount, ...); returns its id, from 1. */
    public synchronized int addRequest(String... fields) {
        requests.add(fields);
        return requests.size();
    }

    /** Every request filed since the last {@link #load()}, oldest first. */
    public synchronized List<String[]> requests() { return new ArrayList<>(requests); }

    // ---- news -----------------------------------------------------------------------------

    public synchronized String news() { return news; }

    public synchronized void setNews(String text) { news = text; }

    // ---- app store ------------------------------------------------------------------------

    /** The store record of a package (id, current version, updated, size), or null. */
    public synchronized String[] storeApp(String id) {
        String[] f = store.get(id);
        return f == null ? null : f.clone();
    }

    /** Publishes a new version of a package in the store page. */
    public synchronized void setStoreVersion(String id, String version) {
        String[] f = store.get(id);
        if (f != null) f[1] = version;
    }

    // ---- helpers --------------------------------------------------------------------------

    /** Parses an amount ("" is zero) to two decimals; throws NumberFormatException if not a number. */
    public static BigDecimal money(String text) {
        String t = text.trim();
        return (t.isEmpty() ? BigDecimal.ZERO : new BigDecimal(t)).setScale(2, RoundingMode.HALF_UP);
    }

    /** A positive amount, or null if {@code text} is not one. */
    public static BigDecimal amount(String text) {
        try {
            BigDecimal a = money(text);
            return a.signum() > 0 ? a : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A 10-digit mobile number. */
    public static boolean isMobile(String text) { return text != null && text.matches("\\d{10}"); }

    /** The commission rate (percent) of an operator, from commission.txt (operator|percent); 0 if none. */
    public static BigDecimal commissionRate(String operator) {
        for (String[] f : StubData.records("commission.txt")) if (f[0].equalsIgnoreCase(operator)) return money(f[1]);
        return BigDecimal.ZERO.setScale(2);
    }

    /** The commission earned on an entry: its amount times its operator's rate. */
    public static BigDecimal commission(Txn t) {
        return t.amount.multiply(commissionRate(t.operator)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** An amount as the server prints it: two decimals, e.g. 1250.00. */
    public static String format(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
