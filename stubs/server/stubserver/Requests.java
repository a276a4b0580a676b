// Stand-in service, requests and transfers: the guest's requests, service types and links, the
// airport-transfer catalogue, prices, flights and bookings, and the small web pages the app opens.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static stubserver.StubServer.*;

final class Requests {
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    static void install(StubServer s) {
        s.proc("spGetMobileFollowUpVw", p -> {
            boolean history = p.get("iType").equals("1"), esp = p.get("sLanguage").equalsIgnoreCase("ESP");
            String who = p.get("peopleID");
            String lang = esp ? "esp" : "eng";
            JsonArray types = new JsonArray(), links = new JsonArray(), reqs = new JsonArray(), vtm = new JsonArray(),
                    hours = new JsonArray(), mails = new JsonArray();
            for (JsonObject t : objs(s.list("serviceTypes"))) {
                types.add(row("ID", s(t, "id"), "pkFollowUpTypeID", s(t, "type"), "DescriptionForExternal", s(t, lang)));
                for (JsonObject q : objs(s.list("properties")))
                    mails.add(row("ID", s(t, "id"), "fkPropertyID", s(q, "id"), "pkFollowUpTypeID", s(t, "type"),
                            "DescriptionForExternal", s(t, lang), "emailList", s(t, "emails")));
            }
            for (JsonObject l : objs(s.list("links")))
                links.add(row("Code", s(l, "code") + (esp ? "_ESP" : "_ENG"), "CfgDesc", s(l, lang),
                        "sUlr", s.url() + "page/link/" + s(l, "code"), "Ord", String.valueOf(links.size() + 1)));
            for (JsonObject r : objs(s.list("requests"))) {
                JsonObject st = s.stay(s(r, "stay"));
                String state = s(s.db.getAsJsonObject("statuses"), s(r, "status"));
                if (!s(r, "guest").equals(who) || st == null || state.equals("Completed") != history) continue;
                JsonObject stay = Guests.stayRow(s, st);
                String created = s.day(r, "day").format(MDY);
                reqs.add(row("ID", s(r, "id"), "Reqshort", s(r, "short"), "Requiere", s(r, "long"),
                        "FType", s(s.find("serviceTypes", "type", s(r, "type")), lang), "ConfirmationCode", s(st, "conf"),
                        "pkStayInfoID", s(st, "id"), "Status", state, "intv", s(stay, "Intv"), "IntvYear", s(stay, "IntvYear"),
                        "peopleID", who, "Solution", s(r, "solution"), "unitcode", s(st, "unit"),
                        "ExpectedDt", r.has("expect") ? s(r, "expect") : created, "FinishDt", s(r, "finish"), "CrDt", created,
                        "CrBy", "GUESTAPP", "ClosedBy", s(r, "closedBy"), "AccCode", s(stay, "AccCode"), "pkFollowUpStatusID", s(r, "status")));
            }
            for (JsonObject t : objs(s.list("transfers")))
                if (s(t, "people").equals(who) && past(s, t) == history)
                    vtm.add(row("Arrivaldate", s(t, "arrival"), "DepartureDate", s(t, "departure"), "resConfCode", s(t, "res"),
                            "ConfirmationNo", s(t, "id"), "DeparturePax", s(t, "pax"), "ItemDesc", s(t, "item"),
                            "HotelName", s(t, "hotel"), "Name", s(t, "name")));
            for (JsonObject q : objs(s.list("properties")))
                for (String h : s.db.getAsJsonObject("transferHours").keySet())
                    hours.add(row("fkPropertyID", s(q, "id"), "Concept", h, "ValDate", s(s.db.getAsJsonObject("transferHours"), h)));
            return seg(ok(), types, reqs, links, vtm, hours, mails);
        });
        s.method("wmCallAddFollowUp", p -> {
            JsonObject st = s.stay(p.get("stayinfoID"));
            String who = p.get("iPeopleID");
            if (st == null || !Guests.sees(st, who)) return "0,Stay not found for this guest";
            if (s.find("serviceTypes", "type", p.get("fTypeID")) == null) return "0,Unknown request type";
            if (p.get("reqShort").isEmpty()) return "0,The short description is required";
            String status = p.get("statusID").isEmpty() ? "2" : p.get("statusID");
            if (!s.db.getAsJsonObject("statuses").has(status)) return "0,Unknown status " + status;
            s.list("requests").add(row("id", String.valueOf(s.newId()), "guest", who, "stay", s(st, "id"), "type", p.get("fTypeID"),
                    "short", p.get("reqShort"), "long", p.get("reqlong"), "status", status, "solution", p.get("Solution"),
                    "day", 0, "expect", p.get("expect"), "finish", p.get("finish"), "emails", p.get("strPeopleEmail")));
            return "1,OK";
        });
        s.method("wmGetCalagoHoteles", p -> {
            switch (p.get("iModo")) {
                case "1": return seg(ok(), s.list("hotels"), s.list("transferTypes"), s.list("airports"));
                case "3": return seg(ok(), s.list("transferConfig"), s.list("transferSources"), s.list("transferPlaces"));
                default: return seg(status(false, "Unknown mode " + p.get("iModo")), "[]");
            }
        });
        s.method("wmGetCatalogItemsVtm", p -> {
            JsonObject a = s.find("hotels", "sHotelCode", p.get("sHotelArrivalCode"));
            String depCode = p.get("sHotelDeparturCode").isEmpty() ? p.get("sHotelArrivalCode") : p.get("sHotelDeparturCode");
            JsonObject d = s.find("hotels", "sHotelCode", depCode);
            int pax = (int) p.num("iNumPax");
            if (a == null || d == null) return seg(status(false, "Unknown hotel"), "[]");
            if (pax <= 0) return seg(status(false, "The number of passengers must be above 0"), "[]");
            JsonArray rows = new JsonArray();
            for (String type : new String[]{"PRIVATE", "SHARED"}) {
                JsonObject ow = price(s, a, "ONEWAY", type);
                if (ow == null) continue;
                if (a == d) {
                    JsonObject rt = price(s, a, "ROUNDTRIP", type);
                    if (rt != null) rows.add(priceRow(rt, "ROUNDTRIP", total(rt, pax), s(rt, "id")));
                } else {
                    JsonObject back = price(s, d, "ONEWAY", type);
                    if (back != null)
                        rows.add(priceRow(ow, "R.T. MIX", total(ow, pax) + total(back, pax), s(ow, "id") + "/" + s(back, "id")));
                }
                rows.add(priceRow(ow, "ONEWAY", total(ow, pax), s(ow, "id")));
            }
            return seg(ok(), rows);
        });
        s.method("wmGetFlightVtmTrans", p -> {
            if (p.get("iModo").equals("3")) return seg(ok(), s.list("airlines"));
            JsonArray rows = new JsonArray();
            for (JsonObject f : objs(s.list("flights"))) {
                if (!s(f, "op").equals(p.get("iOperator"))) continue;
                JsonObject r = row("pkFlightID", s(f, "id"), "FlightCode", s(f, "code"));
                for (String day : DAYS) {
                    r.addProperty("ArrivalTime" + day, s(f, "arr"));
                    r.addProperty("DepartureTime" + day, s(f, "dep"));
                }
                rows.add(r);
            }
            return rows.size() == 0 ? seg(status(false, "No flights for that airline"), "[]") : seg(ok(), rows);
        });
        s.method("wmAddReservation", p -> {
            String[] ids = p.get("IItemVariantID").split("/");
            JsonObject first = s.find("prices", "id", ids[0]);
            JsonObject hotel = s.find("hotels", "sHotelCode", p.get("sArrivalHotelCode"));
            String err = first == null || ids.length > 1 && s.find("prices", "id", ids[1]) == null ? "Unknown transfer service"
                    : hotel == null ? "Unknown hotel" : p.num("iPax") <= 0 ? "The number of passengers must be above 0"
                    : s.guest(p.get("iPeopleFromCDRID")) == null ? "Unknown guest"
                    : p.get("DtDateIn").isEmpty() ? "The arrival date is required" : null;
            if (err != null) return one("iResult", "-1", "sResult", err);
            boolean oneWay = ids.length == 1 && s(first, "class").equals("ONEWAY");
            String id = String.valueOf(s.newId());
            s.list("transfers").add(row("id", id, "people", p.get("iPeopleFromCDRID"), "name", p.get("sFname") + " " + p.get("sLname1"),
                    "arrival", (p.get("DtDateIn") + " " + p.get("dtArrivalDate")).trim(),
                    "departure", oneWay ? "" : (p.get("DtDateOut") + " " + p.get("dtDepartureDate")).trim(),
                    "pax", String.valueOf((int) p.num("iPax")), "item", desc(ids.length > 1 ? "R.T. MIX" : s(first, "class"), s(first, "type")),
                    "hotel", s(hotel, "sHotelName"), "res", p.get("SConfirmationCode"), "flight", p.get("sArrivalFlightCode")));
            return one("iResult", id, "sResult", "Transfer booked, confirmation " + id);
        });
    }

    private static JsonObject price(StubServer s, JsonObject hotel, String cls, String type) {
        for (JsonObject o : objs(s.list("prices"))) {
            if (s(o, "hotel").equals(s(hotel, "sHotelCode")) && s(o, "class").equals(cls) && s(o, "type").equals(type)) return o;
        }
        return null;
    }

    private static double total(JsonObject price, int pax) {
        return price.get("usd").getAsDouble() * (price.get("perPax").getAsBoolean() ? pax : 1);
    }

    private static JsonObject priceRow(JsonObject price, String cls, double total, String id) {
        return row("ItemClassCode", cls, "ItemTypeCode", s(price, "type"), "TotalPriceUSD", Math.round(total * 100) / 100.0,
                "pkItemVariantID", id, "ItemDesc", desc(cls, s(price, "type")), "sHotelCode", s(price, "hotel"));
    }

    private static String desc(String cls, String type) {
        String c = cls.equals("ONEWAY") ? "One way" : cls.equals("ROUNDTRIP") ? "Round trip" : "Round trip, two hotels";
        return c + ", " + type.toLowerCase();
    }

    /** A transfer is history once its last date ("MM/dd/yyyy" or "MM-dd-yyyy" first) has passed. */
    private static boolean past(StubServer s, JsonObject t) {
        String d = s(t, "departure").isEmpty() ? s(t, "arrival") : s(t, "departure");
        try {
            return LocalDate.parse(d.substring(0, 10).replace('-', '/'), MDY).isBefore(s.today);
        } catch (Exception e) {
            return false;
        }
    }

    /** The pages the app opens in a web view: page/restaurant/CODE, page/link/CODE, page/ticket/TRXID. */
    static String page(StubServer s, String path) {
        String[] a = (path + "/").split("/");
        JsonObject o = a[0].equals("ticket") ? Accounts.trx(s, a[1]) : s.find(a[0] + "s", "code", a[1]);
        if (o == null) throw new HttpError(404, "Unknown page " + path);
        StringBuilder b = new StringBuilder("<html><body><h1>" + s(o, "name") + s(o, "eng") + s(o, "place") + " " + s(o, "voucher") + "</h1>");
        for (JsonObject i : objs(o.getAsJsonArray("items"))) b.append("<p>").append(s(i, "qty")).append(" ").append(s(i, "desc")).append(" ").append(s(i, "total")).append("</p>");
        return b.append("<p>").append(s(o, "theme")).append(" ").append(s(o, "open")).append(" ").append(s(o, "amount")).append("</p></body></html>").toString();
    }
}
