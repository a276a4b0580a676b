// A small stand-in for the guest web service and the payment gateway, for tests and the start
// command. It serves both on 127.0.0.1 at a port chosen at start, keeps its data in memory
// (seeded from stubs/server/stubdata.json) and computes every answer from that data and the
// request. Billing answers are declined unless a test sets StubServer.paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StubServer {

    /** Billing switch: while false, card, pre-authorisation, reward and gateway charges are declined. */
    public static volatile boolean paid = false;

    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    /** A procedure or endpoint: the request's parameters in, the reply TEXT out. */
    interface Handler { String handle(P p) throws Exception; }

    interface Action { Reply run() throws Exception; }

    static final class Reply {
        final int code; final String type; final String body;
        Reply(int code, String type, String body) { this.code = code; this.type = type; this.body = body; }
    }

    /** Thrown by a handler to answer with another HTTP status. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        HttpError(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    final JsonObject db;
    final LocalDate today = LocalDate.now();
    private final Map<String, Handler> procs = new HashMap<>(), methods = new HashMap<>();
    private int nextId = 90000;

    private StubServer(JsonObject db) throws Exception {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Guests.install(this);
        Accounts.install(this);
        Restaurants.install(this);
        Requests.install(this);
        Channels.install(this);
        http.createContext("/", ex -> reply(ex, () -> serve(ex)));
        http.createContext("/pay/", ex -> reply(ex, () -> Accounts.gateway(this, ex)));
    }

    /** Loads stubs/server/stubdata.json (relative to the working directory), binds and starts. */
    public static StubServer start() throws Exception {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/stubdata.json"), StandardCharsets.UTF_8)) {
            StubServer s = new StubServer(JsonParser.parseReader(r).getAsJsonObject());
            s.http.start();
            return s;
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String payUrl() { return url() + "pay/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("Guest service stand-in: " + s.url());
        System.out.println("Payment gateway stand-in: " + s.payUrl());
    }

    void proc(String name, Handler h) { procs.put(key(name), h); }

    void method(String name, Handler h) { methods.put(name.toLowerCase(Locale.ROOT), h); }

    synchronized int newId() { return ++nextId; }

    /** Procedure names match case-insensitively, with or without their schema. */
    private static String key(String procedure) {
        String n = procedure.trim().toLowerCase(Locale.ROOT);
        return n.substring(n.lastIndexOf('.') + 1);
    }

    private Reply serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/page/")) return new Reply(200, "text/html", Requests.page(this, path.substring(6)));
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        P form = new P(form(ex));
        Handler h = name.equals("wmexecprocedure") ? procs.get(key(form.get("strProcedureName"))) : methods.get(name);
        if (h == null) throw new HttpError(404, "Unknown method or procedure " + name + " " + form.get("strProcedureName"));
        String text = h.handle(name.equals("wmexecprocedure") ? P.params(form.get("strJSONParameters")) : form);
        text = (text.isEmpty() ? "0" : text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return new Reply(200, "text/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">" + text + "</string>");
    }

    private synchronized void reply(HttpExchange ex, Action a) {
        Reply r;
        try {
            r = a.run();
        } catch (HttpError e) {
            r = new Reply(e.code, "text/plain", e.getMessage());
        } catch (Exception e) {
            r = new Reply(500, "text/plain", String.valueOf(e));
        }
        try (ex) {
            byte[] b = r.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.code, b.length == 0 ? -1 : b.length);
            if (b.length > 0) ex.getResponseBody().write(b);
        } catch (Exception ignored) {
        }
    }

    /** The form-encoded body and the query string, URL-decoded. */
    static Map<String, String> form(HttpExchange ex) throws Exception {
        Map<String, String> m = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : new String[]{body, ex.getRequestURI().getRawQuery()}) {
            if (part == null || part.isEmpty()) continue;
            for (String pair : part.split("&")) {
                int i = pair.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    /** Request parameters by name, case-insensitive, with or without a leading '@'. */
    static final class P {
        private final Map<String, String> m = new HashMap<>();

        P(Map<String, String> src) { src.forEach(this::put); }

        void put(String k, String v) { m.put(k.replace("@", "").trim().toLowerCase(Locale.ROOT), v); }

        String get(String k) {
            String v = m.get(k.toLowerCase(Locale.ROOT));
            return v == null || v.equals("(null)") || v.equals("null") ? "" : v.trim();
        }

        double num(String k) {
            try { return Double.parseDouble(get(k).replace(",", "")); } catch (NumberFormatException e) { return 0; }
        }

        /** strJSONParameters: one object per parameter; name and value under keys so named, else the first and last. */
        static P params(String json) {
            P p = new P(new HashMap<>());
            if (json.trim().isEmpty()) return p;
            for (JsonObject o : objs(JsonParser.parseString(json).getAsJsonArray())) {
                String name = null, value = null, first = null, last = null;
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    String k = f.getKey().toLowerCase(Locale.ROOT), v = f.getValue().isJsonNull() ? null : f.getValue().getAsString();
                    if (first == null) first = v;
                    last = v;
                    if (k.contains("name")) name = v;
                    else if (k.contains("value")) value = v;
                }
                if (name == null) name = first;
                if (name != null) p.put(name, value != null ? value : o.size() >= 5 ? last : null);
            }
            return p;
        }
    }

    // ---- data ----

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The named array of an object, created empty when missing. */
    static JsonArray list(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    JsonArray list(String name) { return list(db, name); }

    JsonObject find(String list, String field, String value) {
        for (JsonObject o : objs(list(list))) if (s(o, field).equalsIgnoreCase(value)) return o;
        return null;
    }

    JsonObject stay(String id) { return find("stays", "id", id); }

    JsonObject guest(String id) { return find("guests", "id", id); }

    /** Today plus the day offset held in that field. */
    LocalDate day(JsonObject o, String offsetField) { return today.plusDays(o.get(offsetField).getAsLong()); }

    static String s(JsonObject o, String f) { return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : ""; }

    static double d(JsonObject o, String f) { return o.get(f).getAsDouble(); }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    static String now() { return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")); }

    // ---- replies ----

    /** A row from name/value pairs; numbers stay numbers, null values are left out. */
    static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else if (kv[i + 1] != null) o.addProperty((String) kv[i], kv[i + 1].toString());
        }
        return o;
    }

    static JsonArray arr(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    static String one(Object... kv) { return arr(row(kv)).toString(); }

    static JsonArray ok() { return status(true, ""); }

    static JsonArray status(boolean ok, String msg) { return arr(row("iResult", ok ? "1" : "-1", "sResult", ok ? "OK" : msg)); }

    /** Result sets joined by the service's segment separator. */
    static String seg(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) b.append(b.length() == 0 ? "" : "&SEP&").append(p);
        return b.toString();
    }
}
