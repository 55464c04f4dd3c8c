// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** CommissionList: the commission slabs, Data [{ServiceName, Commission (percent)}] from commission.txt. */
    static Response commissionList(Request r, State s) {
        if (user(r, s) == null) return fail(CommandApi.BAD_LOGIN);
        List<Object> data = new ArrayList<>();
        for (String[] f : StubData.records("commission.txt")) data.add(Json.obj("ServiceName", f[0], "Commission", f[1]));
        return ok("Success", data);
    }

    /**
     * DateWiseCommission (Date=MM-dd-yyyy, balance=DMR for the DMR wallet): per operator, the
     * day's successful recharges and bill payments and the commission earned on them, Data
     * [{ServiceName, RechargeAmount, Commission}]; a day without any gives Status false.
     */
    static Response dateWiseCommission(Request r, State s) {
        Account a = user(r, s);
        if (a == null) return fail(CommandApi.BAD_LOGIN);
        LocalDate day;
        try {
            day = LocalDate.parse(r.param("Date").trim(), DateTimeFormatter.ofPattern("MM-dd-yyyy"));
        } catch (DateTimeParseException e) {
            return fail("Invalid Date");
        }
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (Txn t : s.ledger(a, Wallet.of(r))) {
            if (!CommandApi.isService(t) || !t.status.equals("SUCCESS") || !t.date.toLocalDate().equals(day)) continue;
            BigDecimal[] sum = sums.computeIfAbsent(t.operator, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
            sum[0] = sum[0].add(t.amount);
            sum[1] = sum[1].add(State.commission(t));
        }
        if (sums.isEmpty()) return fail("No Commission Found");
        List<Object> data = new ArrayList<>();
        sums.forEach((op, sum) -> data.add(Json.obj("ServiceName", op, "RechargeAmount", State.format(sum[0]),
                "Commission", State.format(sum[1]))));
        return ok("Success", data);
    }

    /**
     * MyTopUp (Balance=DMR for the DMR wallet): the credit report, balance received by transfer
     * or revert, newest first, Data [{Amount, CurrentAmount, Remark, UserName, PayTrfId,
     * CreditTypeName, PaymentTypeName, CreatedDate "/Date(ms)/", InvoiceName, InvoiceUrl}].
     */
    static Response myTopUp(Request r, State s) {
        Account a = user(r, s);
        if (a == null) return fail(CommandApi.BAD_LOGIN);
        List<Object> data = new ArrayList<>();
        for (Txn t : s.ledger(a, Wallet.of(r))) {
            if (!t.kind.endsWith("_IN") || !t.status.equals("SUCCESS")) continue;
            Account from = s.account(t.counterparty);
            String name = from == null ? t.counterparty : from.name;
            String type = t.kind.startsWith("REVERT") ? "Revert" : "Transfer";
            long ms = t.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            data.add(Json.obj("Amount", State.format(t.amount), "CurrentAmount", State.format(t.closing),
                    "Remark", type + " from " + name + " (" + t.counterparty + ")", "UserName", name,
                    "PayTrfId", String.valueOf(t.id), "CreditTypeName", type, "PaymentTypeName", "Wallet",
                    "CreatedDate", "/Date(" + ms + ")/", "InvoiceName", "INV" + t.id,
                    "InvoiceUrl", "http://topupportal.example/ReCharge/Invoice.aspx?TxnId=" + t.id));
        }
        if (data.isEmpty()) return fail("No Credit Found");
        return ok("Success", data);
    }
}
