// Stand-in service, notifications: the guest's notification channels, switched on and off and kept.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubserver.StubServer.*;

final class Channels {

    static void install(StubServer s) {
        s.proc("spGetAppPeopleChannelVw", p -> {
            JsonObject g = s.guest(p.get("PeopleID"));
            JsonArray a = new JsonArray();
            if (g == null) return a.toString();
            for (JsonObject c : objs(s.list("channels"))) {
                a.add(row("pkChannelID", s(c, "id"), "ChannelDesc", s(c, "desc"),
                        "ynChannelSelected", selected(g).contains(new JsonPrimitive(s(c, "id"))) ? "1" : "0"));
            }
            return a.toString();
        });
        s.proc("spSetAppPeopleChannel", p -> {
            JsonObject g = s.guest(p.get("PeopleID"));
            JsonObject c = s.find("channels", "id", p.get("pkChannelID"));
            String type = p.get("iType");
            if (g == null || c == null || !type.equals("0") && !type.equals("1"))
                return seg(arr(row("iResult", "-1")), arr(row("ResultDesc", g == null ? "Unknown guest" : c == null ? "Unknown channel" : "Unknown option")));
            JsonPrimitive id = new JsonPrimitive(s(c, "id"));
            selected(g).remove(id);
            if (type.equals("1")) selected(g).add(id);
            return seg(arr(row("iResult", "1")), arr(row("ResultDesc", s(c, "desc") + (type.equals("1") ? " on" : " off"))));
        });
    }

    private static JsonArray selected(JsonObject g) {
        if (!g.has("channels")) g.add("channels", new JsonArray());
        return g.getAsJsonArray("channels");
    }
}
