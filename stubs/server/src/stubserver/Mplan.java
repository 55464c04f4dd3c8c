// Local stand-in for the plans API, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The plans API: {@code /MPLAN/Services/API.asmx/<Method>?Url=apikey=<key>|<name>=<value>|...}
 * (SIMPLE, ROFFER, DTH, DTH_CUSTOMER_INFO) and the pack lists {@code /MPLAN/Offer/*.html}, all
 * JSON, read from the plan data files. Operators are matched ignoring case, spaces and
 * punctuation, as the app spells them differently from screen to screen.
 */
final class Mplan {
    private Mplan() {}

    static final String LAST_UPDATE = "2024-05-01";

    /** The {@code name=value} pairs of the Url parameter (separated by '|'). */
    static Map<String, String> url(Request r) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : r.param("Url").split("\\|")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(pair.substring(0, eq).trim().toLowerCase(Locale.ROOT), pair.substring(eq + 1).trim());
        }
        return m;
    }

    /** An operator or circle name reduced to lower-case letters and digits. */
    static String key(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    /** SIMPLE (operator, cricle): {@code {"records":{"<category>":[{rs,desc,validity,last_update}]}}}. */
    static Response simple(Request r, State s) {
        Map<String, String> u = url(r);
        Map<String, Object> records = new LinkedHashMap<>();
        for (String[] f : StubData.records("plans.txt")) {
            if (!key(f[0]).equals(key(u.getOrDefault("operator", "")))) continue;
            if (!f[1].equals("*") && !key(f[1]).equals(key(u.getOrDefault("cricle", "")))) continue;
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) records.computeIfAbsent(f[2], k -> new ArrayList<>());
            list.add(Json.obj("rs", f[3], "desc", f[5], "validity", f[4], "last_update", LAST_UPDATE));
        }
        return Response.json(Json.write(Json.obj("records", records)));
    }

    /** ROFFER (tel, operator): {@code {"tel","operator","records":[{rs,desc}]}}. */
    static Response roffer(Request r, State s) {
        Map<String, String> u = url(r);
        String tel = u.getOrDefault("tel", "");
        List<Object> records = new ArrayList<>();
        if (State.isMobile(tel)) {
            for (String[] f : StubData.records("roffers.txt")) {
                if (key(f[0]).equals(key(u.getOrDefault("operator", "")))) records.add(Json.obj("rs", f[1], "desc", f[2]));
            }
        }
        return Response.json(Json.write(Json.obj("tel", tel, "operator", u.getOrDefault("operator", ""), "records", records)));
    }

    /** DTH (operator): {@code {"records":{"Plan"|"Add-On Pack":[{rs:{"1 MONTHS",...,"1 YEAR"},desc,plan_name,last_update}]}}}. */
    static Response dth(Request r, State s) {
        Map<String, String> u = url(r);
        Map<String, Object> records = new LinkedHashMap<>();
        for (String[] f : StubData.records("dth_plans.txt")) {
            if (!key(f[0]).equals(key(u.getOrDefault("operator", "")))) continue;
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) records.computeIfAbsent(f[1], k -> new ArrayList<>());
            list.add(Json.obj("rs", Json.obj("1 MONTHS", f[3], "3 MONTHS", f[4], "6 MONTHS", f[5], "1 YEAR", f[6]),
                    "desc", f[7], "plan_name", f[2], "last_update", LAST_UPDATE));
        }
        return Response.json(Json.write(Json.obj("records", records)));
    }

    /**
     * DTH_CUSTOMER_INFO (tel = customer id, operator): the customer's balance is the data file's
     * plus every successful DTH recharge of the id since; the next recharge date is the day that
     * balance runs out at the monthly rate. An unknown id gives records {status 0, desc}.
     */
    static Response dthCustomerInfo(Request r, State s) {
        Map<String, String> u = url(r);
        String tel = u.getOrDefault("tel", "");
        Object records = Json.obj("status", 0, "desc", "Customer Not Found");
        for (String[] f : StubData.records("dth_customers.txt")) {
            String op = key(u.getOrDefault("operator", ""));
            if (!f[0].equals(tel) || op.isEmpty() || !(key(f[1]).startsWith(op) || op.startsWith(key(f[1])))) continue;
            BigDecimal balance = State.money(f[5]);
            for (Txn t : s.ledger()) {
                if (t.kind.equals("DTH") && t.status.equals("SUCCESS") && t.number.equals(tel)) balance = balance.add(t.amount);
            }
            BigDecimal monthly = State.money(f[4]);
            long days = balance.multiply(BigDecimal.valueOf(30)).divide(monthly, 0, RoundingMode.DOWN).longValue();
            records = List.of(Json.obj("MonthlyRecharge", State.format(monthly), "Balance", State.format(balance),
                    "customerName", f[2], "status", balance.signum() > 0 ? "Active" : "Deactive",
                    "NextRechargeDate", LocalDate.now().plusDays(days).toString(), "planname", f[3]));
        }
        return Response.json(Json.write(Json.obj("tel", tel, "operator", u.getOrDefault("operator", ""), "records", records)));
    }

    /** VodafoneOffer.html: the all-rounder packs, {@code [{mrp,talktime,tariff,data,validity}]}. */
    static Response allRounder(Request r, State s) {
        List<Object> packs = new ArrayList<>();
        for (String[] f : StubData.records("allrounder_packs.txt")) {
            packs.add(Json.obj("mrp", f[0], "talktime", f[1], "tariff", f[2], "data", f[3], "validity", f[4]));
        }
        return Response.json(Json.write(packs));
    }

    static Response dth6(Request r, State s) { return dthPacks("6"); }

    static Response dth12(Request r, State s) { return dthPacks("12"); }

    /** dth6plan.html / dth12plan.html: the long DTH packs, {@code [{mrp,talktime,tariff}]}. */
    private static Response dthPacks(String months) {
        List<Object> packs = new ArrayList<>();
        for (String[] f : StubData.records("dth_packs.txt")) {
            if (f[0].equals(months)) packs.add(Json.obj("mrp", f[2], "talktime", f[3], "tariff", f[1]));
        }
        return Response.json(Json.write(packs));
    }
}
