// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The command API, {@code .../APIs.aspx?Mob=<mobile>&message=<command words>&source=ANDROID[&balance=DMR]}:
 * plain-text replies. The message's first word names the command (case-insensitive); one of its
 * words is the PIN (the last one unless the command says otherwise), which is checked against
 * {@code Mob} before the command runs. {@code balance=DMR} selects the DMR wallet.
 *
 * <p>To add a command: write a method {@code static String name(Call c)} and add it in
 * {@link Routes} with {@code commands.add("Name", CommandApi.PIN_LAST, ...)}.
 */
public final class CommandApi implements Endpoint {
    /** The PIN is the message's last word (e.g. {@code Bal 1234}, {@code TFR <mob> <amt> 1234}). */
    public static final int PIN_LAST = -1;

    public static final String BAD_LOGIN = "Invalid Mobile No or Pin";
    public static final String BAD_REQUEST = "Invalid Request";
    public static final String BAD_COMMAND = "Invalid Command";

    /** A command's body: gets the checked call, returns the reply text. */
    @FunctionalInterface
    public interface Command {
        String run(Call call) throws Exception;
    }

    /** One authenticated command call. */
    public static final class Call {
        public final Request request;
        public final State state;
        /** The user named by {@code Mob}, whose PIN matched. */
        public final Account user;
        public final Wallet wallet;
        /** The message's words, the command word first (the PIN word included). */
        public final String[] words;

        Call(Request request, State state, Account user, Wallet wallet, String[] words) {
            this.request = request;
            this.state = state;
            this.user = user;
            this.wallet = wallet;
            this.words = words;
        }

        /** Word {@code i} of the message (0 = the command), "" if there are fewer words. */
        public String word(int i) { return i < words.length ? words[i] : ""; }

        /** The words between the command and the PIN (for PIN_LAST commands). */
        public String[] args() { return Arrays.copyOfRange(words, 1, Math.max(1, words.length - 1)); }
    }

    private static final class Spec {
        final int pinWord;
        final int minWords;
        final Command command;

        Spec(int pinWord, int minWords, Command command) {
            this.pinWord = pinWord;
            this.minWords = minWords;
            this.command = command;
        }
    }

    private final Map<String, Spec> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Adds a command. {@code pinWord}: index of the PIN among the message's words (0 = the command
     * word) or {@link #PIN_LAST}; {@code minWords}: fewest words the message must have (command and
     * PIN included), else the reply is {@link #BAD_REQUEST}.
     */
    public CommandApi add(String name, int pinWord, int minWords, Command command) {
        commands.put(name, new Spec(pinWord, minWords, command));
        return this;
    }

    @Override
    public Response handle(Request request, State state) throws Exception {
        String message = request.param("message").trim();
        String[] words = message.isEmpty() ? new String[0] : message.split("\\s+");
        if (words.length == 0) return Response.text(BAD_REQUEST);
        Spec spec = commands.get(words[0]);
        if (spec == null) return Response.text(BAD_COMMAND);
        if (words.length < Math.max(2, spec.minWords)) return Response.text(BAD_REQUEST);
        int pinIndex = spec.pinWord == PIN_LAST ? words.length - 1 : spec.pinWord;
        if (pinIndex >= words.length) return Response.text(BAD_REQUEST);
        Account user = state.authenticate(request.param("Mob"), words[pinIndex]);
        if (user == null) return Response.text(BAD_LOGIN);
        return Response.text(spec.command.run(new Call(request, state, user, Wallet.of(request), words)));
    }

    // ---- commands -------------------------------------------------------------------------

    /** {@code Bal <pin>}: the chosen wallet's balance, "Your Balance is Rs 1250.00". */
    static String bal(Call c) {
        return "Your Balance is Rs " + State.format(c.state.balance(c.user, c.wallet));
    }

    /** {@code news <pin>}: the news line (text or simple HTML) shown in the home's ticker. */
    static String news(Call c) {
        return c.state.news();
    }

    // ---- reports: rows end in "<br>", fields are separated by '*'; a closing line follows the
    // last row (the apps parse every piece but the last) -------------------------------------

    /** Kinds of the entries that pay for a service (the recharge rows of Last5 and srcmob). */
    static boolean isService(Txn t) {
        return !t.kind.endsWith("_IN") && !t.kind.endsWith("_OUT") && !t.kind.equals("REFUND");
    }

    /** One recharge row: Status:&lt;status&gt;*txn id*number*operator*opening*amount*closing*commission*date. */
    static String serviceRow(Txn t) {
        BigDecimal commission = "SUCCESS".equals(t.status) ? State.commission(t) : BigDecimal.ZERO;
        return String.join("*", "Status:" + t.status, String.valueOf(t.id), t.number, t.operator,
                State.format(t.opening), State.format(t.amount), State.format(t.closing),
                State.format(commission), Txn.DATE.format(t.date)) + "<br>";
    }

    /** {@code Last5 <pin>}: the user's last five recharges and bill payments in the chosen wallet. */
    static String last5(Call c) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (Txn t : c.state.ledger(c.user, c.wallet)) {
            if (isService(t) && n++ < 5) sb.append(serviceRow(t));
        }
        return n == 0 ? "No Transaction Found" : sb + "Total Records: " + Math.min(n, 5);
    }

    /** {@code srcmob <mobile> <pin>}: the user's recharges of one number, newest first. */
    static String srcmob(Call c) {
        String mobile = c.word(1);
        if (!State.isMobile(mobile)) return "Invalid Mobile Number";
        StringBuilder sb = new StringBuilder();
        for (Txn t : c.state.ledger(c.user, c.wallet)) {
            if (isService(t) && t.number.equals(mobile)) sb.append(serviceRow(t));
        }
        return sb.length() == 0 ? "No Record Found for " + mobile : sb + "End of Records";
    }

    /** {@code crlist <pin>}: balance received (transfers from above, reverts from below). */
    static String crlist(Call c) {
        return moves(c, "_IN", "Credit", "No Credit Found");
    }

    /** {@code dblist <pin>}: balance given out (transfers to below, reverts taken by the parent). */
    static String dblist(Call c) {
        return moves(c, "_OUT", "Debit", "No Debit Found");
    }

    /** Rows amount*current amount*txn type*user name*payment type*date*remark of the moves ending in {@code suffix}. */
    private static String moves(Call c, String suffix, String type, String none) {
        StringBuilder sb = new StringBuilder();
        for (Txn t : c.state.ledger(c.user, c.wallet)) {
            if (!t.kind.endsWith(suffix) || !"SUCCESS".equals(t.status)) continue;
            Account other = c.state.account(t.counterparty);
            String name = other == null ? t.counterparty : other.name;
            String pay = t.kind.startsWith("REVERT") ? "Revert" : "Transfer";
            String remark = pay + (suffix.equals("_IN") ? " from " : " to ") + name + " (" + t.counterparty + ")";
            sb.append(String.join("*", State.format(t.amount), State.format(t.closing), type, name, pay,
                    Txn.DATE.format(t.date), remark)).append("<br>");
        }
        return sb.length() == 0 ? none : sb + "End of Records";
    }

    // ---- account commands -----------------------------------------------------------------

    /** {@code chgpin <old pin> <new pin>}: the PIN word is the old PIN; the new one works from now on. */
    static String chgpin(Call c) {
        String pin = c.word(2);
        if (!pin.matches("\\d{1,8}")) return "Invalid New PIN. Use 1 to 8 digits.";
        c.state.setPin(c.user, pin);
        return "Your PIN change successfully.";
    }

    /** {@code TFR <mobile> <amount> <pin>}: moves balance from the user to a user directly below. */
    static String tfr(Call c) {
        String[] a = c.args();
        if (a.length != 2) return "Invalid Request. Use: TFR <Mobile> <Amount> <PIN>";
        synchronized (c.state) {
            Account child = downline(c, a[0]);
            if (child == null) return notDownline(a[0]);
            BigDecimal amount = State.amount(a[1]);
            if (amount == null) return "Invalid Amount";
            Txn t = c.state.transfer(c.user, child, c.wallet, amount, "TRANSFER");
            if (!"SUCCESS".equals(t.status)) return insufficient(c.state.balance(c.user, c.wallet));
            return "Balance Transfer Successful. Rs " + State.format(amount) + " transferred to " + child.name
                    + " (" + child.mobile + "). Txn Id: " + t.id + ". Your Balance: Rs " + State.format(t.closing);
        }
    }

    /** {@code RET <mobile> <amount> <pin>}: takes balance back from a user directly below. */
    static String ret(Call c) {
        String[] a = c.args();
        if (a.length != 2) return "Invalid Request. Use: RET <Mobile> <Amount> <PIN>";
        synchronized (c.state) {
            Account child = downline(c, a[0]);
            if (child == null) return notDownline(a[0]);
            BigDecimal amount = State.amount(a[1]);
            if (amount == null) return "Invalid Amount";
            Txn t = c.state.transfer(child, c.user, c.wallet, amount, "REVERT");
            if (!"SUCCESS".equals(t.status)) {
                return "Insufficient Balance in " + child.name + " (" + child.mobile + ") account. Available: Rs "
                        + State.format(c.state.balance(child, c.wallet));
            }
            return "Balance Revert Successful. Rs " + State.format(amount) + " reverted from " + child.name
                    + " (" + child.mobile + "). Txn Id: " + t.id + ". Your Balance: Rs "
                    + State.format(c.state.balance(c.user, c.wallet));
        }
    }

    private static Account downline(Call c, String mobile) {
        Account a = c.state.account(mobile);
        return a != null && a.parent.equals(c.user.mobile) ? a : null;
    }

    private static String notDownline(String mobile) {
        return State.isMobile(mobile) ? "Mobile No " + mobile + " is not in your downline" : "Invalid Mobile Number";
    }

    private static String insufficient(BigDecimal balance) {
        return "Insufficient Balance. Your Balance is Rs " + State.format(balance);
    }

    /**
     * {@code RegAc <name with '_' for spaces> <mobile> <pin>}: creates a user below the caller
     * (a distributor's is a dealer, a dealer's a retailer, anyone else's a user); its PIN is the
     * mobile's last four digits.
     */
    static String regac(Call c) {
        String[] a = c.args();
        if (a.length != 2) return "Invalid Request. Use: RegAc <Name> <Mobile> <PIN>";
        String name = a[0].replace('_', ' ').trim();
        if (name.length() < 2) return "Invalid Name";
        if (!State.isMobile(a[1])) return "Invalid Mobile Number";
        String type = c.user.type.equalsIgnoreCase("distributor") ? "dealer"
                : c.user.type.equalsIgnoreCase("dealer") ? "retailer" : "user";
        String pin = a[1].substring(6);
        if (c.state.addAccount(a[1], pin, name, type, c.user.mobile) == null) {
            return "Mobile No " + a[1] + " is already registered";
        }
        return "Account Created Successfully. Name: " + name + ", Mobile: " + a[1] + ", Type: " + type
                + ", PIN: " + pin;
    }

    // ---- services: <CMD> <operator> <number> <amount> <pin> -------------------------------

    static String rr(Call c) { return service(c, "RECHARGE", "Recharge"); }

    static String stv(Call c) { return service(c, "RECHARGE", "Special Recharge"); }

    static String exr(Call c) { return service(c, "RECHARGE", "Express Recharge"); }

    static String exs(Call c) { return service(c, "RECHARGE", "Express Special Recharge"); }

    static String exd(Call c) { return service(c, "DTH", "Express DTH Recharge"); }

    static String dth(Call c) { return service(c, "DTH", "DTH Recharge"); }

    static String pp(Call c) { return service(c, "POSTPAID", "Postpaid Bill Payment"); }

    /** {@code BP <biller> <account>-<f2>-<f3>-<name>-<mobile> <amount> <pin>}: electricity, EMI and (DMR) postpaid bills. */
    static String bp(Call c) { return service(c, "BILL", "Bill Payment"); }

    static String gb(Call c) { return service(c, "BILL", "Gas Bill Payment"); }

    static String wb(Call c) { return service(c, "BILL", "Water Bill Payment"); }

    static String bb(Call c) { return service(c, "BILL", "Broadband Bill Payment"); }

    /**
     * Pays for a service from the chosen wallet. The operator may hold spaces, so the number and
     * the amount are read from the end; a bill's number is its first '-' field. Mobile services
     * (RECHARGE, POSTPAID) need a 10-digit number.
     */
    private static String service(Call c, String kind, String what) {
        String[] a = c.args();
        if (a.length < 3) return "Invalid Request. Use: " + c.word(0) + " <Operator> <Number> <Amount> <PIN>";
        String operator = String.join(" ", Arrays.copyOfRange(a, 0, a.length - 2));
        String number = a[a.length - 2];
        if (kind.equals("BILL")) number = number.split("-", 2)[0];
        BigDecimal amount = State.amount(a[a.length - 1]);
        if (kind.equals("RECHARGE") || kind.equals("POSTPAID")) {
            if (!State.isMobile(number)) return "Invalid Mobile Number";
        } else if (!number.matches("[A-Za-z0-9]{4,20}")) {
            return kind.equals("DTH") ? "Invalid Customer Id" : "Invalid Account Number";
        }
        if (amount == null) return "Invalid Amount";
        Txn t = c.state.debit(c.user, c.wallet, amount, kind, operator, number, "");
        if (!"SUCCESS".equals(t.status)) return what + " Failed. " + insufficient(t.opening);
        if (State.barred(number)) {
            Txn r = c.state.refund(c.user, t);
            return what + " Failed. Operator declined Number " + number + ", Rs " + State.format(amount)
                    + " refunded. Txn Id: " + t.id + ", Balance: Rs " + State.format(r.closing);
        }
        return what + " Successful. Txn Id: " + t.id + ", Operator: " + operator + ", Number: " + number
                + ", Amount: Rs " + State.format(amount) + ", Balance: Rs " + State.format(t.closing);
    }
}
