// Stand-in for the shop's REST server (part of it): small JSON helpers over Gson's tree, used by Shop and
// ShopServer, the working replacement run on loopback for the start and the tests.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

final class Json {
    static final Gson G = new Gson();

    private Json() {}

    /** An object from key/value pairs; values are Java values, collections or JSON elements. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], t(kv[i + 1]));
        return j;
    }

    static JsonElement t(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(t(x));
            return a;
        }
        return G.toJsonTree(v);
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject j, String k) {
        try { return Double.parseDouble(s(j, k).trim()); } catch (NumberFormatException e) { return 0; }
    }

    static int i(JsonObject j, String k) { return (int) d(j, k); }

    static boolean b(JsonObject j, String k) { return "true".equals(s(j, k)) || "1".equals(s(j, k)); }

    /** The objects of array k (a copy of the list; the objects themselves are live). */
    static List<JsonObject> arr(JsonObject j, String k) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = j == null ? null : j.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    /** The live array k of j, created when missing. */
    static JsonArray ja(JsonObject j, String k) {
        if (!j.has(k) || !j.get(k).isJsonArray()) j.add(k, new JsonArray());
        return j.getAsJsonArray(k);
    }

    static List<String> strs(JsonObject j, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = j == null ? null : j.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    static void removeIf(JsonArray a, Predicate<JsonObject> p) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).isJsonObject() && p.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        for (JsonObject x : l) if (s(x, k).equals(v)) return x;
        return null;
    }
}
