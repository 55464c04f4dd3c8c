// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The money-transfer service {@code .../moneyTransfer.asmx/<Method>?MobileNo=&PinNo=&...}: every
 * reply is {@code {"Status":true|false,"Message":"...","Data":...}}, the PIN checked first.
 * <ul>
 * <li>{@code BankList}: Data [{BankName, ShortCode}] from dmt_banks.txt (the DMR home's preload).</li>
 * <li>{@code ValidateSender&SenderMobile=}: a sender's mobile must be a 10-digit Indian mobile number.</li>
 * <li>{@code Transfer&SenderMobile=&RecipientName=&AccountNo=&IFSC=&BankCode=&Amount=}: sends the
 * amount to the beneficiary's bank account, taking it from the user's DMR wallet (ledger kind
 * MONEY_TRANSFER, operator the bank code, number the account number). Data holds the transfer
 * under the names of the app's DMTTransBean.</li>
 * </ul>
 */
public final class MoneyTransferApi {
    private MoneyTransferApi() {}

    public static final String KIND = "MONEY_TRANSFER";
    public static final String BAD_SENDER = "Invalid sender mobile number";
    public static final String SENDER_OK = "Sender verified";
    public static final String TRANSFER_OK = "Transaction Successful";
    public static final String LOW_BALANCE = "Insufficient balance";

    /** BankList: every bank of dmt_banks.txt with its short code. */
    static Response bankList(Request r, State s) {
        if (AndroidApi.user(r, s) == null) return AndroidApi.fail(CommandApi.BAD_LOGIN);
        List<Object> banks = new ArrayList<>();
        for (String[] f : StubData.records("dmt_banks.txt")) banks.add(Json.obj("BankName", f[0], "ShortCode", f[1]));
        return AndroidApi.ok("Success", banks);
    }

    /** ValidateSender: the sender's mobile number. */
    static Response validateSender(Request r, State s) {
        if (AndroidApi.user(r, s) == null) return AndroidApi.fail(CommandApi.BAD_LOGIN);
        String sender = r.param("SenderMobile").trim();
        if (!validSender(sender)) return AndroidApi.fail(BAD_SENDER);
        return AndroidApi.ok(SENDER_OK, Json.obj("MobileNo", sender));
    }

    /** Transfer: checks the sender and the beneficiary, then debits the DMR wallet. */
    static Response transfer(Request r, State s) {
        Account a = AndroidApi.user(r, s);
        if (a == null) return AndroidApi.fail(CommandApi.BAD_LOGIN);
        String sender = r.param("SenderMobile").trim();
        String name = r.param("RecipientName").trim();
        String account = r.param("AccountNo").trim();
        String ifsc = r.param("IFSC").trim().toUpperCase();
        String bankCode = r.param("BankCode").trim();
        if (!validSender(sender)) return AndroidApi.fail(BAD_SENDER);
        if (name.isEmpty()) return AndroidApi.fail("Enter the beneficiary name");
        if (!account.matches("\\d{9,18}")) return AndroidApi.fail("Invalid account number");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return AndroidApi.fail("Invalid IFSC code");
        String bankName = bankName(bankCode);
        if (bankName == null) return AndroidApi.fail("Select a bank");
        BigDecimal amount;
        try {
            amount = State.money(r.param("Amount"));
        } catch (NumberFormatException e) {
            return AndroidApi.fail("Invalid amount");
        }
        if (amount.signum() <= 0) return AndroidApi.fail("Invalid amount");
        Txn t = s.debit(a, Wallet.DMR, amount, KIND, bankCode, account, "");
        if (!"SUCCESS".equals(t.status)) return AndroidApi.fail(LOW_BALANCE);
        Map<String, Object> data = Json.obj(
                "Id", String.valueOf(t.id),
                "TransactionId", "DMT" + t.id,
                "BankRefrenceNo", "BRN" + t.id,
                "TransactionStatus", t.status,
                "MobileNo", sender,
                "recipient_name", name,
                "accountno", account,
                "bankName", bankName,
                "ifsc", ifsc,
                "Amount", State.format(amount),
                "ServiceName", "Money Transfer",
                "CreateByUserName", a.name,
                "CreatedDate", Txn.DATE.format(t.date));
        return AndroidApi.ok(TRANSFER_OK, data);
    }

    private static boolean validSender(String mobile) {
        return mobile.matches("[6-9]\\d{9}");
    }

    /** The name of the bank with this short code in dmt_banks.txt, or null. */
    private static String bankName(String shortCode) {
        for (String[] f : StubData.records("dmt_banks.txt")) if (f[1].equalsIgnoreCase(shortCode)) return f[0];
        return null;
    }
}
