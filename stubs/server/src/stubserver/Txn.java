// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** One ledger entry: a movement of one user's balance in one wallet (or a failed attempt). */
public final class Txn {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final long id;
    public final LocalDateTime date;
    /** Mobile of the user whose balance moved. */
    public final String user;
    public final Wallet wallet;
    /** What happened: e.g. RECHARGE, DTH, POSTPAID, BILL, TRANSFER_IN, TRANSFER_OUT, REVERT_IN, REVERT_OUT, REFUND. */
    public final String kind;
    /** Operator or biller code ("" when none). */
    public final String operator;
    /** Number served: mobile, DTH id or account number ("" when none). */
    public final String number;
    public final BigDecimal amount;
    public final BigDecimal opening;
    public final BigDecimal closing;
    /** SUCCESS, FAILED, PENDING or REFUNDED. */
    public final String status;
    /** The other user of a transfer or revert ("" when none). */
    public final String counterparty;

    public Txn(long id, LocalDateTime date, String user, Wallet wallet, String kind, String operator,
               String number, BigDecimal amount, BigDecimal opening, BigDecimal closing,
               String status, String counterparty) {
        this.id = id;
        this.date = date;
        this.user = user;
        this.wallet = wallet;
        this.kind = kind;
        this.operator = operator;
        this.number = number;
        this.amount = amount;
        this.opening = opening;
        this.closing = closing;
        this.status = status;
        this.counterparty = counterparty;
    }

    /** Parses a ledger.txt line: id|date|user|wallet|kind|operator|number|amount|opening|closing|status|counterparty. */
    static Txn parse(String line) {
        String[] f = line.split("\\|", -1);
        if (f.length != 12) throw new IllegalArgumentException("ledger line needs 12 fields: " + line);
        return new Txn(Long.parseLong(f[0].trim()), LocalDateTime.parse(f[1].trim(), DATE), f[2].trim(),
                Wallet.parse(f[3]), f[4].trim(), f[5].trim(), f[6].trim(), State.money(f[7]),
                State.money(f[8]), State.money(f[9]), f[10].trim(), f[11].trim());
    }

    public String toLine() {
        return String.join("|", String.valueOf(id), DATE.format(date), user, wallet.name(), kind, operator,
                number, amount.toPlainString(), opening.toPlainString(), closing.toPlainString(), status, counterparty);
    }

    @Override public String toString() { return toLine(); }
}
