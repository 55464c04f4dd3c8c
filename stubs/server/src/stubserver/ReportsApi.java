// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

/**
 * The report services of {@code .../AndroidApi.asmx/<Method>?MobileNo=&PinNo=[&balance=DMR]}, read
 * from the ledger of the chosen wallet, newest first. Data is a list of entries, each
 * {@code {TxnId, CreatedDate:"/Date(ms)/", Type, Operator, Number, Amount, OpeningBalance,
 * ClosingBalance, CrDr ("Cr", "Dr", or "" when the balance did not move), Status, UserName,
 * MobileNo}} (UserName and MobileNo: the other user of a transfer or revert). An empty report is
 * Status true with an empty list.
 */
final class ReportsApi {
    private ReportsApi() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /** MyDebit: balance given out, the user's successful transfers to downline users. */
    static Response myDebit(Request r, State s) {
        return report(r, s, (a, t) -> t.kind.equals("TRANSFER_OUT") && t.status.equals("SUCCESS"));
    }

    /** MyRefund: refunds of failed transactions credited back to the user. */
    static Response myRefund(Request r, State s) {
        return report(r, s, (a, t) -> t.kind.equals("REFUND"));
    }

    /** MyRecharge: recharges and bill payments, whatever their status (the services, money transfers aside). */
    static Response myRecharge(Request r, State s) {
        return report(r, s, (a, t) -> CommandApi.isService(t) && !t.kind.equals(MoneyTransferApi.KIND));
    }

    /** MyStatement: every entry, with the balance after it. */
    static Response myStatement(Request r, State s) {
        return report(r, s, (a, t) -> true);
    }

    /** DailyStatement: every entry of one day, {@code Date=MM-dd-yyyy}. */
    static Response dailyStatement(Request r, State s) {
        LocalDate day;
        try {
            day = LocalDate.parse(r.param("Date").trim(), DAY);
        } catch (DateTimeParseException e) {
            return AndroidApi.fail("Invalid Date");
        }
        return report(r, s, (a, t) -> t.date.toLocalDate().equals(day));
    }

    /** FOSStatement: balance moved between the user and the users under them (transfers and reverts). */
    static Response fosStatement(Request r, State s) {
        return report(r, s, (a, t) -> {
            Account other = s.account(t.counterparty);
            return isMove(t) && other != null && other.parent.equals(a.mobile);
        });
    }

    private static boolean isMove(Txn t) {
        return t.kind.endsWith("_IN") || t.kind.endsWith("_OUT");
    }

    private static Response report(Request r, State s, BiPredicate<Account, Txn> keep) {
        Account a = AndroidApi.user(r, s);
        if (a == null) return AndroidApi.fail(CommandApi.BAD_LOGIN);
        List<Object> rows = new ArrayList<>();
        synchronized (s) {
            for (Txn t : s.ledger(a, Wallet.of(r))) if (keep.test(a, t)) rows.add(row(t, s.account(t.counterparty)));
        }
        return AndroidApi.ok("Success", rows);
    }

    private static Map<String, Object> row(Txn t, Account other) {
        int move = t.closing.compareTo(t.opening);
        long millis = t.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return Json.obj(
                "TxnId", t.id,
                "CreatedDate", "/Date(" + millis + ")/",
                "Type", t.kind,
                "Operator", t.operator,
                "Number", t.number,
                "Amount", State.format(t.amount),
                "OpeningBalance", State.format(t.opening),
                "ClosingBalance", State.format(t.closing),
                "CrDr", move > 0 ? "Cr" : move < 0 ? "Dr" : "",
                "Status", t.status,
                "UserName", other == null ? "" : other.name,
                "MobileNo", t.counterparty);
    }
}
