// Stand-in service, sign-in and stays: login, sign-in by reservation, PIN recovery, push tokens,
// the guest's stays and the people of a stay.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.Locale;

import static stubserver.StubServer.*;

final class Guests {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);

    static void install(StubServer s) {
        s.proc("spGetLoginBy", p -> {
            JsonObject g = byIdOrMail(s, p.get("Param2"));
            if (g == null || !s(g, "pin").equals(p.get("Param3"))) return one("Result", "0", "ResultDesc", "The ID or PIN is not correct");
            return arr(login(s, g)).toString();
        });
        s.proc("spGetPeopleForApp", p -> {
            JsonObject g = s.guest(p.get("PeopleID"));
            return arr(g == null ? row("Result", "0", "ResultDesc", "No guest with that ID") : login(s, g)).toString();
        });
        s.proc("spGetPreRegReservation", p -> {
            for (JsonObject r : objs(s.list("preReg"))) {
                JsonObject st = s.stay(s(r, "stay"));
                if (st != null && s(r, "first").equalsIgnoreCase(p.get("Fname")) && s(r, "last").equalsIgnoreCase(p.get("LName"))
                        && s.day(st, "from").format(DateTimeFormatter.BASIC_ISO_DATE).equals(p.get("CheckinDt")))
                    return seg(ok(), arr(row("iResult", "1", "sResult", "Reservation " + s(st, "conf"))),
                            arr(row("PeopleFromCDRID", s(st, "guest"))));
            }
            return seg(ok(), arr(row("iResult", "-1", "sResult", "No reservation found for that name and check-in date")), "[]");
        });
        s.proc("spGetPinRecovery", p -> {
            JsonObject g = byIdOrMail(s, p.get("Email"));
            return arr(g == null ? row("Result", "0", "ResultDesc", "No guest with that ID or e-mail")
                    : row("Result", "1", "ResultDesc", "The PIN will be sent to " + s(g, "email"))).toString();
        });
        s.method("wmSendEmailWebDocument", p -> {
            JsonObject g = byIdOrMail(s, p.get("strEmailTo"));
            return g == null ? "0,No guest with that ID or e-mail" : "1,OK";
        });
        s.proc("spSetAppPeoplePushToken", p -> {
            JsonObject g = s.guest(p.get("PeopleID"));
            if (g == null) return status(false, "No guest with that ID").toString();
            if (p.get("iType").equals("2")) g.remove("token");
            else g.addProperty("token", p.get("Token"));
            return ok().toString();
        });
        s.proc("spGetGuestStay", p -> {
            JsonArray a = new JsonArray();
            for (JsonObject st : objs(s.list("stays"))) if (sees(st, p.get("PersonalID"))) a.add(stayRow(s, st));
            return a.toString();
        });
        s.proc("spGetAppStayPeople", p -> {
            JsonObject st = s.stay(p.get("StayInfoID"));
            String who = p.get("PersonalID");
            if (st == null || !who.isEmpty() && !sees(st, who)) return seg(status(false, "Stay not found"), "[]", "[]", "[]");
            JsonArray people = new JsonArray(), ages = new JsonArray();
            for (JsonObject ps : objs(list(st, "people"))) people.add(personRow(s, st, ps));
            for (JsonObject slot : objs(list(st, "ages"))) {
                JsonObject a = slot.deepCopy(), holder = person(st, s(slot, "fkPeopleID"));
                a.addProperty("pkPeopleID", s(st, "guest"));
                a.addProperty("Name", holder == null ? "" : s(holder, "first") + " " + s(holder, "last"));
                ages.add(a);
            }
            return seg(ok(), people, ages, s.list("ageRanges"));
        });
        s.proc("spSetAppStayPeople", p -> setPeople(s, p));
    }

    static JsonObject byIdOrMail(StubServer s, String v) {
        JsonObject g = s.guest(v);
        return g != null ? g : s.find("guests", "email", v);
    }

    static JsonObject login(StubServer s, JsonObject g) {
        return row("Result", "1", "ResultDesc", "OK", "PersonalID", s(g, "id"), "FirstName", s(g, "first"),
                "LastName", s(g, "last"), "FullName", s(g, "first") + " " + s(g, "last"), "Email", s(g, "email"),
                "PeopleType", s(g, "type"), "WebPageURLSARPay", s.payUrl() + "PGPaymentResult.aspx");
    }

    /** A guest sees the stays they hold and those that list them among their people. */
    static boolean sees(JsonObject st, String personalId) {
        if (personalId.isEmpty()) return false;
        if (s(st, "guest").equals(personalId)) return true;
        for (JsonObject ps : objs(list(st, "people"))) if (s(ps, "people").equals(personalId)) return true;
        return false;
    }

    static JsonObject person(JsonObject st, String id) {
        for (JsonObject ps : objs(list(st, "people"))) if (s(ps, "id").equals(id)) return ps;
        return null;
    }

    static JsonObject property(StubServer s, JsonObject st) { return s.find("properties", "id", s(st, "property")); }

    /** 1 upcoming, 2 in house, 3 checked out: from the stay's dates and today. */
    static String order(StubServer s, JsonObject st) {
        if (s.day(st, "to").isBefore(s.today)) return "3";
        return s.day(st, "from").isAfter(s.today) ? "1" : "2";
    }

    static JsonObject stayRow(StubServer s, JsonObject st) {
        JsonObject pr = property(s, st);
        LocalDate from = s.day(st, "from"), to = s.day(st, "to");
        int o = Integer.parseInt(order(s, st)) - 1;
        return row("Result", "1", "ResultDesc", "OK", "StayInfoID", s(st, "id"), "DatabaseName", s(pr, "db"),
                "PropertyCode", s(pr, "code"), "PropertyName", s(pr, "name"), "fkPropertyID", s(pr, "id"),
                "UnitCode", s(st, "unit"), "UnitID", s(st, "id"), "StatusCode", new String[]{"RESERVED", "INHOUSE", "OUT"}[o],
                "StatusDesc", new String[]{"Reserved", "In house", "Checked out"}[o], "ArrivalDate", from.format(MDY),
                "DepartureDate", to.format(MDY), "DepartureDateCheckOut", to.format(MDY) + " " + s(pr, "checkOut"),
                "PrimaryPeopleID", s(st, "guest"), "RRPointsBalance", s(s.guest(s(st, "guest")), "points"), "OrderNo", String.valueOf(o + 1),
                "Intv", String.valueOf(from.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)), "IntvYear", String.valueOf(from.getYear()),
                "fkAccID", s(st, "acc"), "AccCode", s(st, "unit") + "-" + s(st, "id"), "USDExchange", s(s.db, "usdExchange"),
                "FloorPlanDesc", s(st, "plan"), "UnitViewDesc", s(st, "view"), "PrimAgeCFG", s(pr, "primaryAge"),
                "fkPlaceID", s(pr, "place"), "PlaceCode", s(pr, "placeCode"), "fkTrxTypeCCID", s(pr, "cardTrxType"),
                "fkCurrencyID", " MXN", "ConfirmationCode", s(st, "conf"));
    }

    static JsonObject personRow(StubServer s, JsonObject st, JsonObject ps) {
        LocalDate from = s.day(st, "from");
        JsonObject g = s.guest(s(ps, "people"));
        return row("fkStayInfoID", s(st, "id"), "ID", s(ps, "id"), "fkPeopleFromCDRID", g == null ? "0" : s(g, "id"),
                "FirstName", s(ps, "first"), "MiddleName", s(ps, "middle"), "LastName1", s(ps, "last"), "LastName2", s(ps, "last2"),
                "EmailAddress", s(ps, "email"), "YearBirthday", s(ps, "age"), "Age", s(ps, "age"),
                "ynPrimary", s(ps, "primary").equals("true") ? "True" : "False", "ynPreRegisterAvailable", "1",
                "NumOfPeopleForStay", s(st, "capacity"), "pkPreRegisterID", s(ps, "id"), "keyCardID", ps.has("card") ? s(ps, "card") : "0",
                "ynValidDate", "1", "PhoneNo", s(ps, "phone"), "DateLimit", from.minusDays(1).format(MDY) + " 11:59:00 PM",
                "GuestType", g == null ? "GUEST" : s(g, "type"), "PreRegisterTypeDesc", s(ps, "reg"),
                "dtExpectedArrival", ps.has("arrival") ? s(ps, "arrival") : from.format(MDY) + " 03:00:00 PM");
    }

    /** iType 1 adds, 2 edits, 3 deletes a person of the stay; an age slot, when sent, is taken by that person. */
    private static String setPeople(StubServer s, P p) {
        JsonObject st = s.stay(p.get("StayInfoID"));
        if (st == null || !sees(st, p.get("UserPersonalID"))) return "-1,Stay not found for this guest";
        String type = p.get("iType"), age = p.get("YearBirthday"), slotId = p.get("pkGuestAgeID");
        JsonObject ps = type.equals("1") ? row("id", String.valueOf(s.newId())) : person(st, p.get("ID"));
        if (ps == null) return "-1,Guest not found in this stay";
        if (type.equals("3")) {
            if (s(ps, "primary").equals("true")) return "-1,The primary guest can't be removed";
            list(st, "people").remove(ps);
            freeSlot(st, s(ps, "id"));
            return "1,OK";
        }
        if (p.get("FirstName").isEmpty() || p.get("LastName1").isEmpty()) return "-1,First and last name are required";
        if (!age.isEmpty() && !age.matches("\\d{1,3}")) return "-1,The age is not a number";
        if (type.equals("1") && list(st, "people").size() >= st.get("capacity").getAsInt())
            return "-1,This stay holds " + s(st, "capacity") + " guests at most";
        if (!slotId.isEmpty()) {
            JsonObject slot = null;
            for (JsonObject a : objs(list(st, "ages"))) if (s(a, "pkGuestAgeID").equals(slotId)) slot = a;
            if (slot == null) return "-1,Unknown age slot";
            if (!s(slot, "fkPeopleID").equals("0") && !s(slot, "fkPeopleID").equals(s(ps, "id"))) return "-1,That age slot is taken";
            freeSlot(st, s(ps, "id"));
            slot.addProperty("fkPeopleID", s(ps, "id"));
        }
        boolean primary = p.get("ynPrimary").equalsIgnoreCase("True") || p.get("ynPrimary").equals("1");
        if (primary) for (JsonObject o : objs(list(st, "people"))) o.addProperty("primary", false);
        String[][] fields = {{"first", "FirstName"}, {"middle", "MiddleName"}, {"last", "LastName1"}, {"last2", "LastName2"},
                {"email", "EmailAddress"}, {"phone", "PhoneNo"}, {"age", "YearBirthday"}};
        for (String[] f : fields) ps.addProperty(f[0], p.get(f[1]));
        ps.addProperty("primary", primary);
        ps.addProperty("arrival", stamp(p.get("dtExpectedArrival")));
        if (ps.get("arrival").getAsString().isEmpty()) ps.remove("arrival");
        if (type.equals("1")) list(st, "people").add(ps);
        return "1,OK";
    }

    private static void freeSlot(JsonObject st, String personId) {
        for (JsonObject a : objs(list(st, "ages"))) if (s(a, "fkPeopleID").equals(personId)) a.addProperty("fkPeopleID", "0");
    }

    /** "MM/dd/yyyy HH:mm" as the app sends it, kept as "MM/dd/yyyy hh:mm:ss a" as the app reads it. */
    private static String stamp(String v) {
        for (String f : new String[]{"MM/dd/yyyy HH:mm", "MM/dd/yyyy hh:mm:ss a"}) {
            try {
                return LocalDateTime.parse(v, DateTimeFormatter.ofPattern(f, Locale.US)).format(STAMP);
            } catch (Exception ignored) {
            }
        }
        return "";
    }
}
