// Stand-in for the shop's REST server: a small working replacement run on loopback (127.0.0.1) for the start and
// the tests. It answers the app's rest/V1 calls and customapi/AppShippingAmount.php (through Shop), the Google
// geocoding/places HTTP calls from its small place table, Branch's link service (sessions and short links), the billing
// pages (a plain page that answers unpaid) and every image path with a generated placeholder PNG. Data: resource /stubs/shop.json (stubs/data/shop.json).
package stubs.server;

import static stubs.server.Json.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ShopServer {
    private final HttpServer http;
    private final Shop shop;
    private final String base;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = ShopServer.class.getResourceAsStream("/stubs/shop.json")) {
            if (in == null) throw new IOException("resource /stubs/shop.json is missing");
            shop = new Shop(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), base);
        }
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1 with an ephemeral port. */
    public static ShopServer start() { return start(0); }

    public static ShopServer start(int port) {
        try { return new ShopServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** For example "http://127.0.0.1:40123/"; the app's setting shop.server takes this value. */
    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (path.startsWith("/rest/V1/")) {
                    Shop.Req r = new Shop.Req();
                    r.method = method;
                    r.seg = path.substring(9).split("/");
                    for (int n = 0; n < r.seg.length; n++) r.seg[n] = URLDecoder.decode(r.seg[n], StandardCharsets.UTF_8);
                    r.q = q;
                    r.ar = q.getOrDefault("lang", "").endsWith("ar");
                    r.store = shop.store(q.getOrDefault("store", ""));
                    try {
                        JsonElement e = new JsonParser().parse(body);
                        if (e.isJsonObject()) r.b = e.getAsJsonObject();
                    } catch (RuntimeException ignored) { }
                    JsonObject out = shop.rest(r);
                    json(ex, out == null ? 404 : 200, out == null ? o("status", 404, "message", "Not found: " + path) : out);
                } else if (path.equals("/customapi/AppShippingAmount.php")) {
                    json(ex, 200, shop.shippingAmount(params(body)));
                } else if (path.startsWith("/maps/api/")) {
                    json(ex, 200, maps(path.substring(10), q));
                } else if (path.equals("/billing/pay")) {
                    String fail = shop.unpaid(q.getOrDefault("order", ""));
                    send(ex, fail == null ? 404 : 200, "text/html; charset=utf-8", page("Payment", fail == null ? "<p>Unknown order.</p>"
                        : "<p>Billing stand-in: order " + q.get("order") + " is not paid.</p><p><a id=\"go\" href=\"" + fail + "\">Continue</a></p>"
                        + "<script>setTimeout(function(){location.href=document.getElementById('go').href;},300);</script>"));
                } else if (path.startsWith("/billing/")) {
                    send(ex, 200, "text/html; charset=utf-8", page("Payment result", "<p>Payment result: " + q.getOrDefault("result", "") + "</p>"));
                } else if (path.startsWith("/branch/")) {
                    json(ex, 200, branch(path.substring(8), body));
                } else if (path.startsWith("/l/") && links.containsKey(path.substring(3))) {
                    json(ex, 200, links.get(path.substring(3)));
                } else if (path.equals("/page/size-guide")) {
                    send(ex, 200, "text/html; charset=utf-8", page("Size guide", s(shop.data, "size_guide")));
                } else if (path.startsWith("/media/")) {
                    byte[] up = shop.uploads.get(path.substring(1));
                    send(ex, 200, up != null ? "image/jpeg" : "image/png", up != null ? up : png(path));
                } else {
                    json(ex, 404, o("status", 404, "message", "Not found: " + path));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                json(ex, 500, o("status", 500, "message", String.valueOf(e)));
            }
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void json(HttpExchange ex, int code, JsonObject j) throws IOException {
        send(ex, code, "application/json; charset=utf-8", G.toJson(j));
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    private static String page(String title, String html) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
            + title + "</title></head><body>" + html + "</body></html>";
    }

    /** A 96x96 placeholder: one solid circle whose colour comes from a hash of the path. */
    static byte[] png(String key) {
        int n = 96, col = key.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < n; y++) {
            raw.write(0);
            for (int x = 0; x < n; x++) {
                int dx = x - n / 2, dy = y - n / 2, c = dx * dx + dy * dy < n * n / 7 ? col : 0xEEEEEE;
                raw.write(c >> 16); raw.write(c >> 8 & 255); raw.write(c & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); } catch (IOException e) { throw new UncheckedIOException(e); }
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(n).putInt(n).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- Branch's link service: sessions and short links

    private final Map<String, JsonObject> links = new HashMap<>();
    private int sessions;

    /** Answers the Branch library's requests (through the app's StandInBranchConnection); events and closes are acknowledged. */
    private JsonObject branch(String api, String body) {
        JsonObject b = new JsonParser().parse(body.isEmpty() ? "{}" : body).getAsJsonObject();
        switch (api) {
            case "v1/install", "v1/open" -> {
                int n = ++sessions;
                String opened = s(b, "android_app_link_url"); // the app link the app was opened with, if any
                JsonObject link = opened.startsWith(base + "l/") ? links.get(opened.substring(base.length() + 2)) : null;
                JsonObject data = o("+clicked_branch_link", link != null, "+is_first_session", api.equals("v1/install"));
                if (link != null && link.get("data").isJsonObject()) link.getAsJsonObject("data").entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                return o("session_id", "session-" + n, "randomized_bundle_token", "bundle-" + n, "randomized_device_token", "device-" + n,
                    "link", base + "l/?id=" + n, "data", G.toJson(data));
            }
            case "v1/url" -> {
                String code = "link" + (links.size() + 1);
                links.put(code, o("channel", b.get("channel"), "feature", b.get("feature"), "data", b.get("data"))); // answered at its address
                return o("url", base + "l/" + code);
            }
            default -> { return o(); }
        }
    }

    // ---------------------------------------------------------------- Google geocoding and places, from the place table

    private JsonObject maps(String api, Map<String, String> q) {
        // No key parameter is read here, whereas Google's web services answer REQUEST_DENIED when
        // the key is missing or invalid.
        boolean ar = q.getOrDefault("language", "").startsWith("ar");
        List<JsonObject> places = arr(shop.data, "places");
        switch (api) {
            case "geocode/json" -> {
                String[] ll = q.getOrDefault("latlng", "").split(",");
                JsonObject best = null;
                // Only the one nearest place within a squared distance of 0.25 degrees squared is
                // returned; Google's reverse geocoding usually returns several results for a
                // point, ordered from most to least specific.
                double bd = 0.25;
                try {
                    double la = Double.parseDouble(ll[0].trim()), ln = Double.parseDouble(ll[1].trim());
                    for (JsonObject p : places) {
                        double dd = Math.pow(d(p, "lat") - la, 2) + Math.pow(d(p, "lng") - ln, 2);
                        if (dd < bd) { bd = dd; best = p; }
                    }
                } catch (RuntimeException e) {
                    return o("results", List.of(), "status", "INVALID_REQUEST");
                }
                return best == null ? o("results", List.of(), "status", "ZERO_RESULTS") : o("results", List.of(place(best, ar)), "status", "OK");
            }
            case "place/autocomplete/json" -> {
                String in = q.getOrDefault("input", "").toLowerCase(Locale.ROOT), only = q.getOrDefault("components", "").replace("country:", "");
                List<JsonObject> preds = new ArrayList<>();
                // Matches come in place-table order and are not capped, whereas Google ranks its
                // predictions and returns at most five.
                for (JsonObject p : places) {
                    if (in.isEmpty() || !(s(p, "name") + " " + s(p, "name_ar")).toLowerCase(Locale.ROOT).contains(in)) continue;
                    if (!only.isEmpty() && !s(p, "country").equalsIgnoreCase(only)) continue;
                    JsonObject j = place(p, ar);
                    String name = s(j, "name"), rest = s(j, "formatted_address").substring(name.length() + 2);
                    List<JsonObject> terms = new ArrayList<>();
                    // Every term gets offset 0 here; Google gives each term's character offset
                    // within the description.
                    for (String t : s(j, "formatted_address").split(", ")) terms.add(o("offset", 0, "value", t));
                    preds.add(o("place_id", s(p, "id"), "description", s(j, "formatted_address"), "types", List.of("establishment"),
                        "structured_formatting", o("main_text", name, "secondary_text", rest), "terms", terms));
                }
                return o("predictions", preds, "status", preds.isEmpty() ? "ZERO_RESULTS" : "OK");
            }
            case "place/details/json" -> {
                JsonObject p = find(places, "id", q.getOrDefault("placeid", q.getOrDefault("place_id", "")));
                return p == null ? o("status", "NOT_FOUND") : o("result", place(p, ar), "status", "OK");
            }
            default -> { return o("status", "INVALID_REQUEST", "error_message", "Unknown API " + api); }
        }
    }

    /** A place in Google's result shape: address components from the country/governorate/area tree. */
    private JsonObject place(JsonObject p, boolean ar) {
        Shop.Req lang = new Shop.Req();
        lang.ar = ar;
        JsonObject c = shop.country(s(p, "country")), g = find(arr(c, "governorates"), "id", s(p, "gov")), a = find(arr(g, "areas"), "id", s(p, "area"));
        String name = Shop.tr(p, "name", lang), area = Shop.tr(a, "name", lang), gov = Shop.tr(g, "name", lang), ctry = Shop.tr(c, "name", lang);
        List<JsonObject> comps = List.of(
            o("long_name", s(p, "street"), "short_name", s(p, "street"), "types", List.of("route")),
            o("long_name", s(p, "block"), "short_name", s(p, "block"), "types", List.of("neighborhood", "political")),
            o("long_name", area, "short_name", area, "types", List.of("sublocality", "sublocality_level_1", "political")),
            o("long_name", gov, "short_name", gov, "types", List.of("administrative_area_level_1", "political")),
            o("long_name", ctry, "short_name", s(c, "id"), "types", List.of("country", "political")));
        return o("place_id", s(p, "id"), "name", name, "formatted_address", name + ", " + area + ", " + gov + ", " + ctry,
            "address_components", comps, "geometry", o("location", o("lat", d(p, "lat"), "lng", d(p, "lng"))), "types", List.of("point_of_interest"));
    }
}
