// Local stand-in for the bill-fetch API, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;

/**
 * {@code .../CyberPlatBBPS.asmx/BillFatch?ServiceType=&ServiceName=&AccountNumber=&Option1=&Option2=}:
 * the open bill of an account from bills.txt, as
 * {@code {"Status":true,"Message":"<amount><bill no><bill date><due date><outstanding><partial pay><customer name>"}},
 * the amount being what is left after the bill payments made to the account since. An unknown
 * account gives Status false and an ErrorMessage (no Message).
 */
final class BillFetch {
    private BillFetch() {}

    static Response billFatch(Request r, State s) {
        String account = r.param("AccountNumber").trim();
        for (String[] f : StubData.records("bills.txt")) {
            if (!f[0].equals(account)) continue;
            BigDecimal due = State.money(f[7]);
            for (Txn t : s.ledger()) {
                if (t.kind.equals("BILL") && t.status.equals("SUCCESS") && t.number.equals(account)) due = due.subtract(t.amount);
            }
            if (due.signum() < 0) due = BigDecimal.ZERO.setScale(2);
            String message = "<" + State.format(due) + "><" + f[4] + "><" + f[5] + "><" + f[6] + "><" + State.format(due)
                    + "><" + f[8] + "><" + f[3] + ">";
            return Response.json(Json.write(Json.obj("Status", true, "Message", message)));
        }
        return Response.json(Json.write(Json.obj("Status", false, "ErrorMessage", "No bill found for account " + account)));
    }
}
