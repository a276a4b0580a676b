// Stand-in service, account and payments: the stay account, pre-authorisations, vouchers,
// check-out, countries, the billing calls and the payment gateway (declined unless paid is set).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.time.YearMonth;

import static stubserver.StubServer.*;

/**
 * Registers handlers on the server by procedure or method name. Each handler reads its parameters
 * and reads or changes the server's shared JSON lists: stays, guests, pending and gateway.
 * Postings go through add, which appends a transaction rounded to cents to the stay's trx list,
 * charged to the person that byCard picks. An online payment needs three steps in order:
 * spAddCcPayment stores a pending entry; api/payments checks the bearer token against that stay's
 * payToken and records a gateway entry whose redirect_url points at checkout/; checkout posts the
 * negative amount once, marks the entry done and refreshes to the return_url with status success
 * or error. The card, pre-authorisation, reward and gateway paths decline unless the shared paid
 * flag is set, while spAddFdeskAccTrx posts regardless; a resort-credit posting there also lowers
 * the credit balance and is converted with usdExchange.
 */
final class Accounts {
    private static final String UNPAID = "Declined: the billing stand-in is set to unpaid";

    static void install(StubServer s) {
        s.proc("spGetGuestAccount", p -> {
            JsonObject st = s.stay(p.get("StayInfoID")), g = s.guest(p.get("PersonalID"));
            boolean ok = st != null && Guests.sees(st, p.get("PersonalID"));
            JsonArray trx = new JsonArray(), people = new JsonArray(), credits = new JsonArray();
            if (ok) {
                for (JsonObject t : objs(list(st, "trx"))) if (d(t, "id") > p.num("LastAccTrxID")) trx.add(trxRow(s, st, t));
                for (JsonObject ps : objs(list(st, "people")))
                    people.add(row("DatabaseName", s(Guests.property(s, st), "db"), "PersonID", personId(ps),
                            "FullName", s(ps, "first") + " " + s(ps, "last"), "FirstName", s(ps, "first"), "LastName", s(ps, "last"),
                            "KeyCardID", ps.has("card") ? s(ps, "card") : "0", "PeopleFDeskID", s(ps, "id"), "Age", s(ps, "age"),
                            "RRRBalance", ps.has("people") ? s(s.guest(s(ps, "people")), "points") : "0", "StayInfoID", s(st, "id")));
                JsonObject c = st.getAsJsonObject("credits");
                if (c != null)
                    credits.add(row("TotalResCred", money(d(c, "total")), "ResCredBalance", money(d(c, "balance")),
                            "ynResCredApply", d(c, "balance") > 0.01 ? "0" : "1", "sStayInfoCatProductID", s(c, "product"),
                            "ChargesApplied", money(d(c, "total") - d(c, "balance"))));
            }
            return seg(status(ok, "Stay not found for this guest"), trx, people,
                    arr(row("ynInPostCheckOutProcess", ok && st.has("checkout") ? "True" : "False", "CLBRTokenPay", ok ? s(st, "payToken") : "")),
                    arr(row("USDExchange", s(s.db, "usdExchange"))), credits,
                    arr(row("RewardPerDollar", s(s.db, "rewardPerDollar"), "Balance", g == null ? "0" : s(g, "points"))));
        });
        s.proc("spGetGuestAccPreAuthTrx", p -> {
            JsonObject st = s.stay(p.get("StayInfoID"));
            JsonArray a = new JsonArray();
            if (st != null && Guests.sees(st, p.get("PersonalID")))
                for (JsonObject pa : objs(list(st, "preauth"))) {
                    JsonObject ps = Guests.person(st, s(pa, "fdesk"));
                    a.add(row("Result", "1", "ResultDesc", "OK", "StayInfoID", s(st, "id"), "DatabaseName", s(Guests.property(s, st), "db"),
                            "PlaceDesc", s(pa, "place"), "Amount", money(d(pa, "amount")), "TrxDate", s.day(pa, "day").toString(),
                            "TrxTime", s(pa, "time"), "PeopleID", personId(ps), "KeyCardID", s(ps, "card"), "CcNumber", s(pa, "cc"),
                            "AccTrxID", s(pa, "id"), "Voucher", s(pa, "voucher"), "ExpDate", s(pa, "exp"), "CcType", s(pa, "type")));
                }
            return a.toString();
        });
        s.proc("spGetVoucherDetail", p -> {
            JsonObject t = trx(s, p.get("iValue"));
            if (t == null) return seg(status(false, "Unknown voucher"), "[]");
            JsonArray a = new JsonArray();
            for (JsonObject i : objs(list(t, "items")))
                a.add(row("Result", "1", "ItemCode", s(i, "code"), "ItemDesc", s(i, "desc"), "Quantity", money(d(i, "qty")), "Total", money(d(i, "total"))));
            return seg(ok(), a);
        });
        s.method("wmPosCheckOut", p -> {
            JsonObject st = s.stay(p.get("strStayInfoID"));
            if (st == null) throw new HttpError(404, "Unknown stay");
            if (!Guests.order(s, st).equals("2")) throw new HttpError(409, "Only an in-house stay can ask for check-out");
            st.add("checkout", row("date", p.get("strDepartureDate"), "bellboy", p.get("strBellBoydate"), "bags", p.get("strBellBoyBag1")));
            return "1,OK";
        });
        s.proc("spGetCmbCountryForApp", p -> s.list("countries").toString());
        s.method("wmGetCCExchangeVwPCI", p -> {
            for (var bin : s.list("mxnBins")) if (p.get("strCc").startsWith(bin.getAsString())) return "MXN";
            return "USD";
        });
        s.method("wmPaymentCC", p -> {
            JsonObject st = s.stay(p.get("strStayInfoID"));
            double amount = p.num("strAmount");
            String cc = p.get("strCc");
            String err = st == null ? "unknown stay" : amount <= 0 ? "the amount must be above 0" : !luhn(cc) ? "the card number is not valid"
                    : expired(p.get("strExpDate")) ? "the card has expired" : null;
            if (err != null) return "0, Declined: " + err;
            if (!paid) return "0, " + UNPAID;
            add(s, st, p.get("strPeopleFDeskID"), -amount, "Card payment", "PAYMENT", "CC-" + cc.substring(cc.length() - 4));
            return "1, Approved: AUTHCODE=" + code(s);
        });
        s.method("wmCallPostAuthMobile", p -> {
            for (JsonObject st : objs(s.list("stays")))
                for (JsonObject pa : objs(list(st, "preauth"))) {
                    if (!s(pa, "id").equals(p.get("intAccTrxid"))) continue;
                    double amount = p.num("dblAmount");
                    if (amount <= 0 || amount > d(pa, "amount") + 0.005) return "-1,The amount must be above 0 and at most " + money(d(pa, "amount"));
                    if (!paid) return "-1," + UNPAID;
                    list(st, "preauth").remove(pa);
                    add(s, st, s(pa, "fdesk"), -amount, "Pre-authorisation charge", "PAYMENT", s(pa, "voucher"));
                    return "0,Approved: AUTHCODE=" + code(s);
                }
            return "-1,Unknown pre-authorisation";
        });
        s.method("wmGetRewardBalance", p -> {
            JsonObject g = s.guest(p.get("iPersonaId"));
            return g == null ? "[]" : one("Balance", s(g, "points"));
        });
        s.method("wmApplyRewardCharge", p -> {
            JsonObject st = s.find("stays", "acc", p.get("strAccId")), g = s.guest(p.get("iPersonaId"));
            double pts = p.num("mAmount");
            String r = st == null || g == null ? "Unknown account or guest" : pts <= 0 || pts > d(g, "points") ? "Not enough reward points"
                    : !paid ? UNPAID : "Success";
            if (r.equals("Success")) {
                g.addProperty("points", (long) (d(g, "points") - pts));
                add(s, st, byCard(st, p.get("iKeycardID"), s(g, "id")), -pts / d(s.db, "rewardPerDollar") * d(s.db, "usdExchange"),
                        "Reward points", "RRPPAY", "RRP-" + (long) pts);
            }
            return one("strResult", r);
        });
        s.proc("spAddFdeskAccTrx", p -> {
            JsonObject st = s.find("stays", "acc", p.get("iAccid"));
            double total = p.num("mTotal");
            if (st == null || total <= 0) return status(false, "Unknown account or no amount").toString();
            String type = p.get("sTrxTypeCode");
            double amount = p.get("sOperation").equalsIgnoreCase("C") ? -total : total;
            if (type.equals("RESCRED")) {
                JsonObject c = st.getAsJsonObject("credits");
                if (c == null || total > d(c, "balance") + 0.005) return status(false, "Not enough resort credit").toString();
                c.addProperty("balance", d(c, "balance") - total);
                amount = -total * d(s.db, "usdExchange");
            }
            JsonObject t = add(s, st, byCard(st, p.get("iKeycardid"), s(st, "guest")), amount, p.get("sRemark"), type, p.get("sDocument"));
            return one("iResult", "1", "sResult", "OK", "iCompleted", "1", "sMsg", "Posted", "iAccTrxIDReturn", s(t, "id"));
        });
        s.proc("spAddCcPayment", p -> {
            JsonObject st = s.find("stays", "acc", p.get("iAccid"));
            double amount = p.num("mAmount");
            String err = st == null ? "Unknown account" : amount <= 0 ? "The amount must be above 0" : null;
            if (err != null) return one("iResult", "0", "sResult", err, "iCompleted", "0", "sMsg", err, "iAccTrxIDReturn", "0");
            String id = String.valueOf(s.newId());
            s.list("pending").add(row("id", id, "acc", p.get("iAccid"), "amount", amount, "card", p.get("iKeyCardID")));
            return one("iResult", "1", "sResult", "OK", "iCompleted", "1", "sMsg", "Pending payment " + id, "iAccTrxIDReturn", id);
        });
        s.proc("spUpdAccTrxPay", p -> {
            JsonObject pend = s.find("pending", "id", p.get("iAccTrxId"));
            if (pend == null || p.get("strDocument").isEmpty()) return one("iResult", "0", "sResult", "Unknown pending payment");
            pend.addProperty("doc", p.get("strDocument"));
            return one("iResult", "1", "sResult", "Payment " + s(pend, "id") + " linked to " + p.get("strDocument"));
        });
    }

    /** The gateway under payUrl(): api/payments, the checkout page it redirects to, and the result pages. */
    static Reply gateway(StubServer s, HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().substring(5);
        P q = new P(form(ex));
        if (path.equals("api/payments")) {
            JsonObject pend = s.find("pending", "id", q.get("reference")), r = new JsonObject();
            // A stay's payments take the pay token that its seed data names; a stay without one has no gateway.
            String token = pend == null ? "" : s(s.find("stays", "acc", s(pend, "acc")), "payToken");
            String err = pend == null ? "Unknown reference"
                    : token.isEmpty() || !("Bearer " + token).equals(ex.getRequestHeaders().getFirst("Authorization")) ? "Invalid token"
                    : q.num("amount") <= 0 ? "The amount must be above 0" : !paid ? UNPAID : null;
            r.addProperty("success", err == null);
            if (err != null) {
                r.addProperty("error", err);
                return new Reply(err.equals("Invalid token") ? 401 : 200, "application/json", r.toString());
            }
            String tx = "PD" + s.newId();
            s.list("gateway").add(row("id", tx, "reference", s(pend, "id"), "amount", q.num("amount"), "return", q.get("return_url")));
            r.addProperty("transaction_id", tx);
            r.addProperty("redirect_url", s.payUrl() + "checkout/" + tx);
            return new Reply(200, "application/json", r.toString());
        }
        if (path.startsWith("checkout/")) {
            JsonObject tx = s.find("gateway", "id", path.substring(9)), pend = tx == null ? null : s.find("pending", "id", s(tx, "reference"));
            if (pend == null) throw new HttpError(404, "Unknown payment");
            boolean ok = paid && !pend.has("done");
            if (ok) {
                JsonObject st = s.find("stays", "acc", s(pend, "acc"));
                pend.addProperty("done", true);
                add(s, st, byCard(st, s(pend, "card"), s(st, "guest")), -d(pend, "amount"), "Online payment", "PAYMENT", s(tx, "id"));
            }
            String ret = s(tx, "return"), next = ret + (ret.contains("?") ? "&" : "?") + "status=" + (ok ? "success" : "error");
            return new Reply(200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head><body>Payment "
                    + s(tx, "id") + "</body></html>");
        }
        if (!path.startsWith("PGPay")) throw new HttpError(404, "Unknown gateway path " + path);
        // The result page (the app's return_url) shows the outcome, then moves on to the completed page.
        String done = s.payUrl() + "PGPayCompleted.aspx?status=" + q.get("status") + "&trxId=" + q.get("trxId");
        return new Reply(200, "text/html", "<html><head>" + (path.startsWith("PGPaymentResult") ? "<meta http-equiv=\"refresh\" content=\"3;url="
                + done + "\">" : "") + "</head><body>Payment " + q.get("trxId") + ": " + q.get("status") + "</body></html>");
    }

    static String personId(JsonObject ps) { return ps == null ? "0" : ps.has("people") ? s(ps, "people") : s(ps, "id"); }

    static JsonObject trx(StubServer s, String id) {
        for (JsonObject st : objs(s.list("stays"))) for (JsonObject t : objs(list(st, "trx"))) if (s(t, "id").equals(id)) return t;
        return null;
    }

    static JsonObject trxRow(StubServer s, JsonObject st, JsonObject t) {
        JsonObject ps = Guests.person(st, s(t, "fdesk"));
        double tips = t.has("tips") ? d(t, "tips") : 0;
        return row("Result", "1", "ResultDesc", "OK", "fkAccTrxID", s(t, "id"), "StayInfoID", s(st, "id"),
                "DatabaseName", s(Guests.property(s, st), "db"), "Amount", money(d(t, "amount")), "SubTotal", money(d(t, "amount") - tips),
                "Tips", money(tips), "URLTicket", t.has("items") ? s.url() + "page/ticket/" + s(t, "id") : null,
                "TrxDate", s.day(t, "day").toString(), "TrxTime", s(t, "time"), "PersonID", personId(ps), "PeopleFDeskID", s(t, "fdesk"),
                "KeyCardID", ps == null ? "0" : s(ps, "card"), "Voucher", s(t, "voucher"), "PlaceDesc", s(t, "place"),
                "Cashier", s(t, "cashier"), "TrxTypeCode", s(t, "type"));
    }

    /** The stay person with that key card, else that guest's own entry, else the first one. */
    static String byCard(JsonObject st, String card, String personalId) {
        for (JsonObject ps : objs(list(st, "people"))) if (!card.isEmpty() && s(ps, "card").equals(card)) return s(ps, "id");
        for (JsonObject ps : objs(list(st, "people"))) if (s(ps, "people").equals(personalId)) return s(ps, "id");
        return list(st, "people").size() == 0 ? "0" : s(list(st, "people").get(0).getAsJsonObject(), "id");
    }

    static JsonObject add(StubServer s, JsonObject st, String fdesk, double amount, String place, String type, String voucher) {
        JsonObject t = row("id", s.newId(), "fdesk", fdesk.isEmpty() ? byCard(st, "", s(st, "guest")) : fdesk, "day", 0, "time", now(),
                "place", place, "voucher", voucher, "amount", Math.round(amount * 100) / 100.0, "type", type, "cashier", "APP");
        list(st, "trx").add(t);
        return t;
    }

    private static String code(StubServer s) { return String.format("%06d", s.newId() % 1000000); }

    static boolean luhn(String cc) {
        if (!cc.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < cc.length(); i++) {
            int d = (cc.charAt(cc.length() - 1 - i) - '0') * (i % 2 + 1);
            sum += d > 9 ? d - 9 : d;
        }
        return sum % 10 == 0;
    }

    /** Expiry as MMYY or MMYYYY. */
    static boolean expired(String exp) {
        String d = exp.replaceAll("\\D", "");
        if (d.length() != 4 && d.length() != 6 || d.compareTo("01") < 0 || d.substring(0, 2).compareTo("12") > 0) return true;
        int y = Integer.parseInt(d.substring(2));
        return YearMonth.of(y < 100 ? 2000 + y : y, Integer.parseInt(d.substring(0, 2))).isBefore(YearMonth.now());
    }
}
