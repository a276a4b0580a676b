// Stand-in service, restaurants: the list, free tables per time slot computed from opening
// hours, interval, capacity and the reservations taken, and booking.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

/**
 * Registers three procedures on the stub server: the restaurant list, which is filtered to the
 * stay's property when the stay is found; free seats per time slot; and booking. Slots run from
 * the open time in steps of the interval while before close, capped at 96. Seats taken are summed
 * from stored reservations with the same restaurant, date and time. A booking is refused for an
 * unknown restaurant, a bad or past date, a day off, an empty party, an unserved time, a missing
 * first name or too few seats left.
 */
final class Restaurants {

    static void install(StubServer s) {
        s.proc("spGetRestaurantDefault", p -> {
            JsonObject st = s.stay(p.get("iStayInfoID"));
            JsonArray a = new JsonArray();
            for (JsonObject r : objs(s.list("restaurants"))) {
                if (st != null && !s(r, "property").equals(s(st, "property"))) continue;
                JsonObject pr = s.find("properties", "id", s(r, "property"));
                a.add(row("RestaurantName", s(r, "name"), "RestaurantCode", s(r, "code"), "RestCodeCRM", s(r, "crm"),
                        "pkCRMRestaurantID", s(r, "id"), "CRMDescription", s(r, "theme"), "PlaceForDeps", s(pr, "place"),
                        "WebsiteURL", s.url() + "page/restaurant/" + s(r, "code"), "PropertyName", s(pr, "name"),
                        "PropertyCode", s(pr, "code"), "Opentime", s(r, "open"), "CloseTime", s(r, "close"),
                        "IntervalMinutes", s(r, "interval"), "DayOff", s(r, "dayOff")));
            }
            return a.toString();
        });
        s.proc("spGetRestaurantAvailability", p -> {
            JsonObject r = s.find("restaurants", "crm", p.get("RestaurantCode"));
            LocalDate d = date(p.get("dateTimeStart"));
            int party = (int) (p.num("PeopleNo") + p.num("Children"));
            String err = refusal(s, r, d, party);
            if (err != null) return seg(status(false, err), "[]");
            JsonArray a = new JsonArray();
            for (LocalTime t : slots(r)) {
                int cap = r.get("capacity").getAsInt(), left = cap - taken(s, r, d, t);
                int level = left < party ? 0 : left * 3 <= cap ? 1 : left * 3 <= cap * 2 ? 2 : 3;
                a.add(row("ID", String.valueOf(a.size() + 1), "EventDescription", s(r, "theme"),
                        "ThemeDescriptionEng", s(r, "theme"), "ThemeDescriptionSpa", s(r, "themeEsp"),
                        "ZoneDescriptionEng", s(r, "zoneEng"), "ZoneDescriptionEsp", s(r, "zoneEsp"), "IntervalTime", t + ":00",
                        "SearAvailable", String.valueOf(Math.max(left, 0)), "AvailableLevel", String.valueOf(level),
                        "RestCode", s(r, "crm"), "pkZoneID", s(r, "id"), "pkEventID", s(r, "event"),
                        "pkRestaurantEventID", s(r, "event"), "ZoneCode", s(r, "zone"), "OpenTime", s(r, "open")));
            }
            return seg(ok(), a);
        });
        s.proc("spAddRestReservationWeb", p -> {
            JsonObject r = s.find("restaurants", "crm", p.get("RestaurantCode"));
            LocalDate d = date(p.get("Date"));
            int adults = (int) p.num("NumAdult"), children = (int) p.num("NumChildren");
            String err = refusal(s, r, d, adults + children);
            LocalTime t = null;
            try { t = LocalTime.parse(p.get("Time")); } catch (Exception ignored) { }
            if (err == null && (t == null || !slots(r).contains(t))) err = "No table is served at " + p.get("Time");
            if (err == null && p.get("FirstName").isEmpty()) err = "The name is required";
            if (err == null && r.get("capacity").getAsInt() - taken(s, r, d, t) < adults + children)
                err = "No tables left for " + (adults + children) + " at " + t;
            if (err != null) return one("iResult", "0", "sResult", err);
            int id = s.newId();
            s.list("reservations").add(row("id", id, "rest", s(r, "crm"), "date", d.toString(), "time", t.toString(),
                    "adults", adults, "children", children, "name", p.get("FirstName") + " " + p.get("LastName"),
                    "room", p.get("RoomNum"), "email", p.get("Email"), "note", p.get("Note")));
            return one("iResult", String.valueOf(id), "sResult", "Successful reservation " + id);
        });
    }

    private static String refusal(StubServer s, JsonObject r, LocalDate d, int party) {
        if (r == null) return "Unknown restaurant";
        if (d == null) return "The date is not valid";
        if (d.isBefore(s.today)) return "The date has passed";
        if (("," + s(r, "dayOff") + ",").contains("," + (d.getDayOfWeek().getValue() % 7 + 1) + ","))
            return "The restaurant is closed on " + d;
        return party <= 0 ? "The party needs at least one guest" : null;
    }

    static List<LocalTime> slots(JsonObject r) {
        List<LocalTime> l = new ArrayList<>();
        LocalTime close = LocalTime.parse(s(r, "close"));
        for (LocalTime t = LocalTime.parse(s(r, "open")); t.isBefore(close) && l.size() < 96; t = t.plusMinutes(r.get("interval").getAsInt()))
            l.add(t);
        return l;
    }

    private static int taken(StubServer s, JsonObject r, LocalDate d, LocalTime t) {
        int n = 0;
        for (JsonObject b : objs(s.list("reservations"))) {
            LocalDate bd = b.has("date") ? LocalDate.parse(s(b, "date")) : s.day(b, "day");
            if (s(b, "rest").equals(s(r, "crm")) && bd.equals(d) && LocalTime.parse(s(b, "time")).equals(t))
                n += b.get("adults").getAsInt() + b.get("children").getAsInt();
        }
        return n;
    }

    private static LocalDate date(String v) {
        try {
            return v.contains("/") ? LocalDate.parse(v, MDY) : LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v);
        } catch (Exception e) {
            return null;
        }
    }
}
