// Stand-in for the shop's REST server (its state and rules): catalogue, customers, carts, wishlists, addresses,
// checkout, orders, wallet and gift cards behind the app's rest/V1 calls, working from the data file
// stubs/shop.json and from what the calls change. Part of the loopback replacement used by the start and the tests.
package stubs.server;

import static stubs.server.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

final class Shop {
    /** One call: method, path segments after rest/V1/, query, JSON body, language and store. */
    static final class Req {
        String method = "GET";
        String[] seg = {};
        Map<String, String> q = new HashMap<>();
        JsonObject b = new JsonObject();
        boolean ar;
        JsonObject store;

        String p(int n) { return n < seg.length ? seg[n] : ""; }
        String b(String k) { return s(b, k).trim(); }
    }

    record Tot(double sub, double disc, double ship, double wrap, double ptsDisc, int pts, double credit, double grand, String coupon) {}

    static final String[] ADDR = {"firstname", "lastname", "telephone", "phone_code", "country_id", "region", "region_id", "city",
        "block", "street", "jeddah", "building_number", "floor_number", "apartment_number", "notes", "postcode"};
    static final String[][] SORTS = {{"new", "Newest", "الأحدث"}, {"price_asc", "Price: low to high", "السعر: من الأقل"},
        {"price_desc", "Price: high to low", "السعر: من الأعلى"}, {"name", "Name", "الاسم"}};

    final JsonObject data;
    final String base;
    final Map<Integer, JsonObject> prods = new LinkedHashMap<>();
    final Map<Integer, JsonObject> parentOf = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), messages = new ArrayList<>();
    final Set<String> subscribers = new HashSet<>(), alerts = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int seq = 1000, orderSeq = 100000100;

    Shop(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        for (JsonObject p : arr(data, "products")) {
            prods.put(i(p, "id"), p);
            for (JsonObject k : arr(p, "children")) { prods.put(i(k, "id"), k); parentOf.put(i(k, "id"), p); }
        }
    }

    JsonObject rest(Req r) {
        String a = r.p(0);
        String k = r.method + " " + (Set.of("customers", "wishlist", "customer", "directory", "configurable").contains(a) ? a + "/" + r.p(1) : a);
        return switch (k) {
            case "GET home" -> home(r);
            case "GET category" -> category(r);
            case "GET productdetails" -> details(r);
            case "POST listproducts" -> list(r);
            case "POST search" -> search(r);
            case "POST configurable/options" -> config(r);
            case "POST productalert" -> notifyMe(r);
            case "GET stores" -> res(200, "", arr(data, "stores").stream().map(x -> o("store_code", s(x, "code"), "name", s(x, "name"),
                "name_ar", s(x, "name_ar"), "currency_code_en", s(x, "currency"), "currency_code_ar", s(x, "currency_ar"),
                "flag", img(s(x, "flag")), "is_default", b(x, "default") ? "1" : "0")).collect(Collectors.toList()));
            case "GET cmsPage" -> cms(r);
            case "POST customers/login" -> login(r);
            case "POST customers/register" -> register(r, false);
            case "POST customers/socialregister" -> register(r, true);
            case "POST customers/forgotPassword" -> forgot(r);
            case "POST customers/editProfile" -> editProfile(r);
            case "GET wishlist/items" -> { JsonObject c = cust(r.p(2)); yield c == null ? res(201, "", List.of()) : wishRes(c, r, ""); }
            case "POST wishlist/add", "POST wishlist/delete" -> wish(r);
            case "POST wishlist/movetowishlist" -> moveToWish(r);
            case "GET cartlist" -> { JsonObject c = cust(r.p(1)); yield c == null ? cartRes(null, r, 201, "") : cartRes(c, r, 0, ""); }
            case "POST addtocart" -> addToCart(r);
            case "POST updateCart", "POST updateCartItem" -> updateCart(r);
            case "POST deleteCartItem" -> deleteCartItem(r);
            case "POST checkItemStock" -> checkStock(r);
            case "POST redeemcoupon", "POST applycredit", "POST redeempoints" -> quoteChange(r, a);
            case "POST checkout" -> placeOrder(r);
            case "POST revertOrder" -> revert(r);
            case "POST getorders" -> { JsonObject f = r.b.getAsJsonObject("filter"); String id = s(f, "customer_id");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : orders) if (s(o, "_customer").equals(id)) l.add(0, orderJson(o));
                yield res(200, "", l); }
            case "POST order_details", "POST cancelOrder" -> orderCall(r, a.equals("cancelOrder"));
            case "POST wallet", "POST redeemgiftcard" -> wallet(r, a.equals("redeemgiftcard"));
            case "GET giftcard" -> giftCard(r);
            case "GET customer/address", "POST customer/address", "PUT customer/address", "DELETE customer/address",
                 "GET customer/defaultaddress" -> address(r);
            case "GET directory/countries" -> countries(r);
            case "GET governorates", "GET areas", "GET blocks" -> regions(r, a);
            case "POST subscribe-newsletter" -> newsletter(r);
            case "POST contactUs" -> contact(r);
            default -> null;
        };
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject res(int status, String msg, Object data) { return o("status", status, "message", msg, "data", data); }

    static String L(Req r, String en, String ar) { return r.ar ? ar : en; }

    static String tr(JsonObject j, String k, Req r) {
        String v = r.ar ? s(j, k + "_ar") : "";
        return v.isEmpty() ? s(j, k) : v;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static boolean email(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static double rd(double v) { return Math.round(v * 1000) / 1000.0; }

    String m(double v, JsonObject store) { return String.format(Locale.US, "%." + i(store, "decimals") + "f", v * d(store, "rate")); }

    String m(double v, Req r) { return m(v, r.store); }

    String img(String path) { return path.isEmpty() || path.startsWith("http") ? path : base + path; }

    JsonObject store(String code) {
        JsonObject def = null;
        for (JsonObject x : arr(data, "stores")) {
            if (s(x, "code").equalsIgnoreCase(code)) return x;
            if (b(x, "default")) def = x;
        }
        return def;
    }

    JsonObject attr(String code) { return find(arr(data, "attributes"), "code", code); }

    JsonObject opt(String code, String id) { return find(arr(attr(code), "options"), "id", id); }

    static boolean conf(JsonObject p) { return "configurable".equals(s(p, "type")); }

    /** The product with this id as the app sends it (text), or null. */
    JsonObject prod(String id) { return id.trim().matches("\\d+") ? prods.get(Integer.valueOf(id.trim())) : null; }

    JsonObject parent(int id) { return parentOf.getOrDefault(id, prods.get(id)); }

    int stock(JsonObject p) { return conf(p) ? arr(p, "children").stream().mapToInt(k -> i(k, "stock")).sum() : Math.max(0, i(p, "stock")); }

    static double fin(JsonObject p) { return p.has("special") && !p.get("special").isJsonNull() ? d(p, "special") : d(p, "price"); }

    static boolean onSale(JsonObject p) { return fin(p) < d(p, "price"); }

    List<String> images(JsonObject p) {
        List<String> l = strs(p, "images");
        return l.isEmpty() && parentOf.containsKey(i(p, "id")) ? strs(parentOf.get(i(p, "id")), "images") : l;
    }

    String brand(JsonObject p, Req r) { JsonObject b = opt("brand", s(p, "brand")); return b == null ? "" : tr(b, "name", r); }

    // ---------------------------------------------------------------- catalogue

    List<JsonObject> catalogue() { return arr(data, "products"); }

    JsonObject findCat(List<JsonObject> l, String id) {
        for (JsonObject c : l) {
            if (s(c, "id").equals(id)) return c;
            JsonObject x = findCat(arr(c, "children"), id);
            if (x != null) return x;
        }
        return null;
    }

    Set<String> subtree(JsonObject c) {
        Set<String> ids = new HashSet<>(Set.of(s(c, "id")));
        for (JsonObject k : arr(c, "children")) ids.addAll(subtree(k));
        return ids;
    }

    List<JsonObject> inCat(String id) {
        List<JsonObject> l = new ArrayList<>(catalogue());
        if (id.isEmpty() || id.equals("sale")) return l;
        if (id.equals("best") || id.equals(s(data, "best_category"))) {
            l.removeIf(p -> i(p, "sold") <= 0);
            l.sort(Comparator.comparingInt((JsonObject p) -> i(p, "sold")).reversed());
            return l;
        }
        if (id.equals("new") || id.equals(s(data, "new_category"))) {
            l.sort(Comparator.comparing((JsonObject p) -> s(p, "created")).reversed());
            return new ArrayList<>(l.subList(0, Math.min(l.size(), i(data, "new_count"))));
        }
        JsonObject c = findCat(arr(data, "categories"), id);
        Set<String> ids = c == null ? Set.of() : subtree(c);
        l.removeIf(p -> strs(p, "categories").stream().noneMatch(ids::contains));
        return l;
    }

    Set<String> optionIds(JsonObject p, String code) {
        Set<String> v = new HashSet<>();
        if (!s(p, code).isEmpty()) v.add(s(p, code));
        for (JsonObject k : arr(p, "children")) v.add(s(k, code));
        return v;
    }

    /** Options of a configurable product, per attribute; with sel, only children matching the selection count. */
    List<JsonObject> confOpts(JsonObject p, Req r, List<String> codes, List<JsonObject> kids) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : codes) {
            JsonObject a = attr(code);
            List<JsonObject> vals = new ArrayList<>();
            for (JsonObject op : arr(a, "options")) {
                int q = kids.stream().filter(k -> s(k, code).equals(s(op, "id"))).mapToInt(k -> i(k, "stock")).sum();
                if (kids.stream().anyMatch(k -> s(k, code).equals(s(op, "id"))))
                    vals.add(o("value", tr(op, "name", r), "option_id", s(op, "id"), "color_code", s(op, "color_code"),
                        "attribute_image_url", "", "price", m(fin(p), r), "images", List.of(), "quantity", q, "qty", q));
            }
            out.add(o("attribute_id", i(a, "id"), "attribute_code", code, "type", tr(a, "name", r), "attributes", vals));
        }
        return out;
    }

    int wishId(JsonObject c, int pid) {
        JsonObject w = c == null ? null : find(arr(c, "wishlist"), "product_id", String.valueOf(pid));
        return w == null ? 0 : i(w, "wishlist_item_id");
    }

    JsonObject card(JsonObject p, Req r, JsonObject c) {
        List<String> im = images(p);
        return o("id", i(p, "id"), "sku", s(p, "sku"), "name", tr(p, "name", r), "brand", brand(p, r),
            "description", tr(p, "description", r), "short_description", tr(p, "description", r),
            "price", m(d(p, "price"), r), "final_price", m(fin(p), r), "has_options", conf(p) ? 1 : 0,
            "image", im.isEmpty() ? "" : img(im.get(0)), "is_salable", stock(p) > 0, "options", List.of(),
            "remaining_qty", stock(p), "type", conf(p) ? "configurable" : "simple", "wishlist_item_id", wishId(c, i(p, "id")),
            "configurable_option", conf(p) ? confOpts(p, r, strs(p, "config"), arr(p, "children")) : null);
    }

    List<JsonObject> cards(Collection<JsonObject> l, Req r, JsonObject c, int max) {
        return l.stream().limit(max).map(p -> card(p, r, c)).collect(Collectors.toList());
    }

    JsonObject home(Req r) {
        JsonObject c = cust(r.p(1)), sup = data.getAsJsonObject("support");
        List<JsonObject> sale = new ArrayList<>(catalogue());
        sale.removeIf(p -> !onSale(p));
        return o("status", 200, "message", "", "email", s(sup, "email"), "phone", s(sup, "phone"),
            "latitude", s(sup, "latitude"), "longitude", s(sup, "longitude"), "wallet", c == null ? "0" : m(d(c, "wallet"), r),
            "sliders", banners("sliders", r), "featured_categories", banners("featured", r),
            "newarrivals_products", cards(inCat("new"), r, c, 4), "bestselling_products", cards(inCat("best"), r, c, 4),
            "sale_products", cards(sale, r, c, 4), "middle_banner_1", List.of(), "middle_banner_2", List.of());
    }

    List<JsonObject> banners(String k, Req r) {
        return arr(data, k).stream().map(x -> o("id", s(x, "id"), "name", tr(x, "name", r), "image_url", img(s(x, "image")),
            "target", s(x, "target"), "target_id", s(x, "target").equals("E") ? img(s(x, "target_id")) : s(x, "target_id"))).collect(Collectors.toList());
    }

    JsonObject catJson(JsonObject c, int level, String parent, int pos, Req r) {
        List<JsonObject> kids = new ArrayList<>();
        List<JsonObject> ch = arr(c, "children");
        for (int n = 0; n < ch.size(); n++) kids.add(catJson(ch.get(n), level + 1, s(c, "id"), n + 1, r));
        String im = img(s(c, "image"));
        return o("id", s(c, "id"), "parent_id", parent, "name", tr(c, "name", r), "is_active", "1", "level", String.valueOf(level),
            "position", pos, "product_count", inCat(s(c, "id")).size(), "image", im, "thumbnail_url", im, "banner_image_url", im,
            "children_data", kids);
    }

    JsonObject category(Req r) {
        JsonObject c = findCat(arr(data, "categories"), r.p(1));
        return c == null ? o("status", 404, "message", "Category not found") : o("status", 200, "message", "", "data", catJson(c, 1, "1", 1, r));
    }

    JsonObject details(Req r) {
        JsonObject p = prod(r.p(1));
        if (p == null || parentOf.containsKey(i(p, "id"))) return o("status", 404, "message", L(r, "Product not found", "المنتج غير موجود"));
        JsonObject c = cust(r.p(2)), j = card(p, r, c);
        j.add("regular_price", j.get("price"));
        j.add("images", t(images(p).stream().map(this::img).collect(Collectors.toList())));
        j.add("related", t(cards(strs(p, "related").stream().map(x -> prods.get(Integer.valueOf(x))).collect(Collectors.toList()), r, c, 10)));
        j.add("upsell", t(cards(strs(p, "upsell").stream().map(x -> prods.get(Integer.valueOf(x))).collect(Collectors.toList()), r, c, 10)));
        j.addProperty("meta_description", tr(p, "more_info", r));
        j.addProperty("size_guide", conf(p) && strs(p, "config").contains("size") ? base + "page/size-guide" : "");
        j.addProperty("has_options", conf(p) ? "1" : "0");
        j.addProperty("status", "1");
        j.addProperty("created_at", s(p, "created") + " 00:00:00");
        j.addProperty("updated_at", s(p, "created") + " 00:00:00");
        j.addProperty("attribute_set_id", "4");
        return o("status", 200, "message", "", "data", j);
    }

    JsonObject config(Req r) {
        JsonObject p = prod(r.b("parent_product_id"));
        if (p == null || !conf(p)) return o("status", 404, "success", false, "message", L(r, "Product not found", "المنتج غير موجود"));
        String[] at = r.b("attribute_id").split(","), op = r.b("option_id").split(",");
        List<JsonObject> kids = arr(p, "children");
        List<String> rest = new ArrayList<>(strs(p, "config"));
        for (int n = 0; n < at.length && n < op.length; n++) {
            String code = s(find(arr(data, "attributes"), "id", at[n].trim()), "code"), v = op[n].trim();
            if (code.isEmpty() || !rest.remove(code)) continue;
            kids.removeIf(k -> !s(k, code).equals(v));
        }
        if (kids.isEmpty()) return o("status", 404, "success", false, "message", L(r, "This option is not available", "هذا الخيار غير متوفر"));
        if (!rest.isEmpty()) return o("status", 200, "success", true, "message", "", "data", confOpts(p, r, rest.subList(0, 1), kids));
        JsonObject k = kids.get(0);
        return o("status", 200, "success", true, "message", "", "data", List.of(o("entity_id", s(k, "id"), "sku", s(k, "sku"),
            "quantity", i(k, "stock"), "remaining_quantity", i(k, "stock"), "qty", i(k, "stock"), "regular_price", m(d(p, "price"), r),
            "final_price", m(fin(p), r), "type", "simple", "attributes", List.of(),
            "image", images(k).stream().map(this::img).collect(Collectors.toList()))));
    }

    JsonObject list(Req r) {
        String cat = r.b("category");
        boolean sale = "1".equals(r.b("promotion")) || cat.equals("sale");
        List<JsonObject> l = inCat(cat);
        if (sale) l.removeIf(p -> !onSale(p));
        List<JsonObject> filters = new ArrayList<>();
        JsonObject c = findCat(arr(data, "categories"), cat);
        List<JsonObject> subs = c != null && !arr(c, "children").isEmpty() ? arr(c, "children") : c == null ? arr(arr(data, "categories").get(0), "children") : List.of();
        List<JsonObject> catOpts = new ArrayList<>();
        for (JsonObject sc : subs) {
            Set<String> ids = subtree(sc);
            if (l.stream().anyMatch(p -> strs(p, "categories").stream().anyMatch(ids::contains)))
                catOpts.add(o("id", s(sc, "id"), "attribute_name", tr(sc, "name", r)));
        }
        if (!catOpts.isEmpty()) filters.add(o("attribute_id", "0", "code", "category", "name", L(r, "Category", "الفئة"), "options", catOpts));
        for (JsonObject a : arr(data, "attributes")) {
            String code = s(a, "code");
            List<JsonObject> opts = arr(a, "options").stream().filter(op -> l.stream().anyMatch(p -> optionIds(p, code).contains(s(op, "id"))))
                .map(op -> o("id", s(op, "id"), "attribute_name", tr(op, "name", r))).collect(Collectors.toList());
            if (!opts.isEmpty()) filters.add(o("attribute_id", s(a, "id"), "code", code, "name", tr(a, "name", r), "options", opts));
        }
        if (r.b.has("attributes") && r.b.get("attributes").isJsonObject())
            for (String code : r.b.getAsJsonObject("attributes").keySet()) {
                Set<String> want = new HashSet<>(Arrays.asList(s(r.b.getAsJsonObject("attributes"), code).split(",")));
                l.removeIf(p -> Collections.disjoint(optionIds(p, code), want));
            }
        switch (r.b("sort")) {
            case "new" -> l.sort(Comparator.comparing((JsonObject p) -> s(p, "created")).reversed());
            case "price_asc" -> l.sort(Comparator.comparingDouble(Shop::fin));
            case "price_desc" -> l.sort(Comparator.comparingDouble(Shop::fin).reversed());
            case "name" -> l.sort(Comparator.comparing((JsonObject p) -> tr(p, "name", r)));
            default -> { }
        }
        int count = Math.max(1, i(r.b, "count") == 0 ? 10 : i(r.b, "count")), page = Math.max(1, i(r.b, "page"));
        JsonObject cu = cust(r.b("customerId"));
        List<JsonObject> sorts = Arrays.stream(SORTS).map(x -> o("sort_value", x[0], "sort_name", r.ar ? x[2] : x[1])).collect(Collectors.toList());
        return o("status", 200, "message", "", "product_count", l.size(), "total_page", (l.size() + count - 1) / count,
            "data", cards(l.stream().skip((long) (page - 1) * count).collect(Collectors.toList()), r, cu, count),
            "all_filter", filters, "sorting", sorts);
    }

    JsonObject search(Req r) {
        String k = r.b("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if (!k.isEmpty()) {
            for (JsonObject p : catalogue())
                if ((s(p, "name") + " " + s(p, "name_ar") + " " + s(p, "sku")).toLowerCase(Locale.ROOT).contains(k))
                    out.add(o("id", s(p, "id"), "name", tr(p, "name", r), "image", img(images(p).get(0)), "type", "P", "product_total", 0));
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c : arr(data, "categories")) if (!b(c, "hidden")) collect(c, cats);
            for (JsonObject c : cats)
                if ((s(c, "name") + " " + s(c, "name_ar")).toLowerCase(Locale.ROOT).contains(k))
                    out.add(o("id", s(c, "id"), "name", tr(c, "name", r), "image", img(s(c, "image")), "type", "C", "product_total", inCat(s(c, "id")).size()));
        }
        return res(200, "", out);
    }

    void collect(JsonObject c, List<JsonObject> out) {
        out.add(c);
        for (JsonObject k : arr(c, "children")) collect(k, out);
    }

    JsonObject notifyMe(Req r) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null || !prods.containsKey(i(r.b, "product_id"))) return o("status", 404, "success", false, "message", "Not found");
        alerts.add(s(c, "id") + ":" + r.b("product_id"));
        return o("status", 200, "success", true, "message", L(r, "You will be notified when the product is back in stock.", "سنعلمك عند توفر المنتج."));
    }

    JsonObject cms(Req r) {
        for (JsonObject pg : arr(data, "cms")) {
            int n = strs(pg, "ids").indexOf(r.p(1));
            if (n < 0) continue;
            Req lang = new Req();
            lang.ar = n == 1;
            return o("id", Integer.valueOf(r.p(1)), "identifier", s(pg, "identifier"), "title", tr(pg, "title", lang),
                "content_heading", tr(pg, "title", lang), "content", tr(pg, "content", lang), "active", true, "page_layout", "1column",
                "meta_title", tr(pg, "title", lang), "sort_order", "0", "creation_time", "2024-01-01 00:00:00", "update_time", "2024-01-01 00:00:00");
        }
        return null;
    }

    // ---------------------------------------------------------------- customers

    JsonObject cust(String id) { return id.isEmpty() ? null : find(arr(data, "customers"), "id", id); }

    JsonObject byEmail(String e, boolean guest) {
        for (JsonObject c : arr(data, "customers")) if (s(c, "email").equalsIgnoreCase(e) && b(c, "is_guest") == guest) return c;
        return null;
    }

    // dob is answered as MM/dd/yyyy, the form the profile screen reads; registration sends yyyy-MM-dd.
    JsonObject custJson(JsonObject c) {
        return o("id", s(c, "id"), "firstname", s(c, "firstname"), "lastname", s(c, "lastname"), "email", s(c, "email"),
            "dob", s(c, "dob").replaceFirst("^(\\d{4})-(\\d{2})-(\\d{2})$", "$2/$3/$1"), "mobile_number", s(c, "mobile_number"), "phone_code", s(c, "phone_code"), "gender", s(c, "gender"),
            "profile_image", img(s(c, "profile_image")), "token", s(c, "token"), "created_at", s(c, "created_at"),
            "updated_at", now(), "group_id", "1", "store_id", "1", "website_id", "1", "prefix", "", "civil_id", "");
    }

    JsonObject login(Req r) {
        JsonObject c = byEmail(r.b("username"), false);
        if (c == null || s(c, "password").isEmpty() || !s(c, "password").equals(s(r.b, "password")))
            return o("status", 401, "message", L(r, "Invalid login or password.", "البريد الإلكتروني أو كلمة المرور غير صحيحة."));
        c.addProperty("token", UUID.randomUUID().toString());
        return o("status", 200, "message", L(r, "Login successful", "تم تسجيل الدخول"), "data", custJson(c));
    }

    JsonObject register(Req r, boolean social) {
        String e = r.b("email");
        boolean guest = "1".equals(r.b("is_guest"));
        if (!email(e)) return o("status", 400, "message", L(r, "Please enter a valid email address.", "يرجى إدخال بريد إلكتروني صحيح."));
        JsonObject c = byEmail(e, guest && !social);
        if (!social && !guest && c != null) return o("status", 400, "message", L(r, "There is already an account with this email address.", "يوجد حساب بهذا البريد الإلكتروني."));
        if (!social && !guest && s(r.b, "password").length() < 6) return o("status", 400, "message", L(r, "The password needs at least 6 characters.", "كلمة المرور 6 أحرف على الأقل."));
        if (c == null) {
            int id = arr(data, "customers").stream().mapToInt(x -> i(x, "id")).max().orElse(0) + 1;
            c = o("id", String.valueOf(id), "email", e, "firstname", r.b("firstname"), "lastname", r.b("lastname"),
                "mobile_number", r.b("mobile_number"), "phone_code", r.b("phone_code"), "dob", r.b("dob"), "gender", r.b("gender"),
                "newsletter", r.b("newsletter_subscription"), "created_at", now(), "wallet", 0, "points", 0,
                "is_guest", guest && !social ? "1" : "0", "password", guest || social ? "" : s(r.b, "password"));
            ja(data, "customers").add(c);
        }
        if (social) c.addProperty("social_type", r.b("social_register_type"));
        c.addProperty("token", UUID.randomUUID().toString());
        return o("status", 200, "message", L(r, "Welcome!", "أهلاً بك!"), "data", custJson(c));
    }

    JsonObject forgot(Req r) {
        JsonObject c = byEmail(r.b("email"), false);
        return c == null ? o("status", 404, "success", false, "message", L(r, "No account was found with this email address.", "لا يوجد حساب بهذا البريد الإلكتروني."))
            : o("status", 200, "success", true, "message", L(r, "We have sent a password reset link to your email.", "أرسلنا رابط إعادة تعيين كلمة المرور إلى بريدك."));
    }

    JsonObject editProfile(Req r) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null) return o("status", 404, "message", "Customer not found");
        if (!r.b("new_password").isEmpty()) {
            if (!s(c, "password").equals(s(r.b, "current_password"))) return o("status", 400, "message", L(r, "The current password is wrong.", "كلمة المرور الحالية غير صحيحة."));
            if (!s(r.b, "new_password").equals(s(r.b, "confirm_new_password"))) return o("status", 400, "message", L(r, "The passwords do not match.", "كلمتا المرور غير متطابقتين."));
            c.addProperty("password", s(r.b, "new_password"));
        }
        for (String k : new String[]{"firstname", "lastname", "mobile_number", "dob", "phone_code"}) if (!r.b(k).isEmpty()) c.addProperty(k, r.b(k));
        if (!r.b("newsletter_subscription").isEmpty()) c.addProperty("newsletter", r.b("newsletter_subscription"));
        if (!r.b("profile_image").isEmpty()) {
            try {
                String path = "media/customer/" + s(c, "id") + "-" + (++seq) + ".jpg";
                uploads.put(path, Base64.getMimeDecoder().decode(r.b("profile_image").replaceFirst("^data:[^,]*,", "")));
                c.addProperty("profile_image", path);
            } catch (IllegalArgumentException e) {
                return o("status", 400, "message", "The image could not be read.");
            }
        }
        return o("status", 200, "message", L(r, "Your profile has been updated.", "تم تحديث ملفك الشخصي."), "data", custJson(c));
    }

    JsonObject newsletter(Req r) {
        String e = r.b("email").toLowerCase(Locale.ROOT);
        if (!email(e)) return o("status", 400, "message", L(r, "Please enter a valid email address.", "يرجى إدخال بريد إلكتروني صحيح."));
        if (!subscribers.add(e)) return o("status", 400, "message", L(r, "This email address is already subscribed.", "هذا البريد مشترك بالفعل."));
        return o("status", 200, "message", L(r, "Thank you for your subscription.", "شكراً لاشتراكك."));
    }

    JsonObject contact(Req r) {
        if (r.b("name").isEmpty() || !email(r.b("email")) || r.b("comments").isEmpty())
            return o("status", 400, "message", L(r, "Please fill in all the fields.", "يرجى تعبئة جميع الحقول."));
        messages.add(r.b.deepCopy());
        return o("status", 200, "message", L(r, "Thanks for contacting us. We will reply soon.", "شكراً لتواصلك معنا. سنرد قريباً."));
    }

    // ---------------------------------------------------------------- addresses and regions

    JsonObject country(String id) { return find(arr(data, "countries"), "id", id); }

    JsonObject addrJson(JsonObject a, Req r) {
        JsonObject j = a.deepCopy();
        j.addProperty("country", tr(country(s(a, "country_id")), "name", r));
        j.addProperty("customer_address_id", s(a, "address_id"));
        j.addProperty("entity_id", s(a, "address_id"));
        j.addProperty("address_type", "shipping");
        return j;
    }

    List<JsonObject> addrList(JsonObject c, Req r) { return arr(c, "addresses").stream().map(a -> addrJson(a, r)).collect(Collectors.toList()); }

    JsonObject address(Req r) {
        boolean def = r.p(1).equals("defaultaddress");
        JsonObject c = null, a = null;
        if (r.method.equals("POST")) c = cust(r.b("customer_id"));
        else if (r.method.equals("GET")) c = cust(r.p(2));
        else for (JsonObject x : arr(data, "customers")) if ((a = find(arr(x, "addresses"), "address_id", r.p(2))) != null) { c = x; break; }
        if (def && c != null) a = find(arr(c, "addresses"), "address_id", r.p(3));
        if (c == null || (a == null && (def || !r.method.matches("GET|POST")))) return o("status", 404, "message", L(r, "Address not found", "العنوان غير موجود"), "data", List.of());
        switch (r.method) {
            case "POST", "PUT" -> {
                for (String k : new String[]{"firstname", "telephone", "country_id"})
                    if (r.b(k).isEmpty()) return o("status", 400, "message", L(r, "Please fill in all the required fields.", "يرجى تعبئة جميع الحقول المطلوبة."), "data", List.of());
                if (a == null) {
                    a = o("address_id", String.valueOf(++seq), "is_default_shipping", arr(c, "addresses").isEmpty() ? "1" : "0");
                    ja(c, "addresses").add(a);
                }
                for (String k : ADDR) a.addProperty(k, r.b(k));
                return o("status", 200, "message", L(r, "The address has been saved.", "تم حفظ العنوان."), "data", List.of(addrJson(a, r)));
            }
            case "DELETE" -> {
                String id = s(a, "address_id");
                removeIf(ja(c, "addresses"), x -> s(x, "address_id").equals(id));
                if (b(a, "is_default_shipping") && !arr(c, "addresses").isEmpty()) arr(c, "addresses").get(0).addProperty("is_default_shipping", "1");
                return o("status", 200, "message", L(r, "The address has been deleted.", "تم حذف العنوان."), "data", addrList(c, r));
            }
            default -> {
                if (def) for (JsonObject x : arr(c, "addresses")) x.addProperty("is_default_shipping", x == a ? "1" : "0");
                return o("status", 200, "message", "", "data", addrList(c, r));
            }
        }
    }

    JsonObject countries(Req r) {
        boolean all = "1".equals(r.q.get("all"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : arr(data, "countries")) {
            List<JsonObject> regions = new ArrayList<>();
            if (all) for (JsonObject g : arr(c, "governorates")) {
                List<JsonObject> cities = new ArrayList<>();
                for (JsonObject a : arr(g, "areas"))
                    cities.add(o("id", s(a, "id"), "name", tr(a, "name", r), "blocks", strs(a, "blocks").stream()
                        .map(n -> o("id", blockId(a, n), "name", n)).collect(Collectors.toList())));
                regions.add(o("id", i(g, "id"), "code", s(g, "code"), "name", tr(g, "name", r), "cities", cities));
            }
            l.add(o("id", s(c, "id"), "iso2_code", s(c, "id"), "full_name", tr(c, "name", r), "full_name_english", s(c, "name"),
                "dial_code", s(c, "dial"), "has_state", 1, "regions", regions));
        }
        return res(200, "", l);
    }

    JsonObject regions(Req r, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : arr(data, "countries"))
            for (JsonObject g : arr(c, "governorates")) {
                if (kind.equals("governorates") && s(c, "id").equalsIgnoreCase(r.p(1)))
                    out.add(o("id", s(g, "id"), "code", s(g, "code"), "name", tr(g, "name", r), "has_areas", 1, "has_blocks", 0));
                for (JsonObject a : arr(g, "areas")) {
                    if (kind.equals("areas") && s(g, "id").equals(r.p(1)))
                        out.add(o("id", s(a, "id"), "code", "", "name", tr(a, "name", r), "has_areas", 0, "has_blocks", 1));
                    if (kind.equals("blocks") && s(a, "id").equals(r.p(1)))
                        for (String n : strs(a, "blocks"))
                            out.add(o("id", blockId(a, n), "code", "", "name", n, "has_areas", 0, "has_blocks", 0));
                }
            }
        return out.isEmpty() ? res(404, L(r, "Nothing found", "لا توجد نتائج"), out) : res(200, "", out);
    }

    /** A block's id: its area's id and its number, so that the pickers and the map's match agree. */
    static String blockId(JsonObject area, String number) { return String.valueOf(i(area, "id") * 100 + Integer.parseInt(number)); }

    // ---------------------------------------------------------------- wishlist

    JsonObject wishRes(JsonObject c, Req r, String msg) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : arr(c, "wishlist"))
            l.add(o("wishlist_item_id", s(w, "wishlist_item_id"), "wishlist_id", s(c, "id"), "product_id", s(w, "product_id"),
                "added_at", s(w, "added_at"), "qty", 1, "store_id", "1", "description", "", "product", card(prods.get(i(w, "product_id")), r, c)));
        return res(200, msg, l);
    }

    boolean addWish(JsonObject c, int pid) {
        JsonObject p = parent(pid);
        if (p == null || wishId(c, i(p, "id")) != 0) return p != null;
        ja(c, "wishlist").add(o("wishlist_item_id", String.valueOf(++seq), "product_id", s(p, "id"), "added_at", now()));
        return true;
    }

    JsonObject wish(Req r) {
        boolean add = r.p(1).equals("add");
        JsonObject c = cust(add ? r.b("customer_id") : r.b("customerId"));
        if (c == null) return res(404, "Customer not found", List.of());
        if (add && !addWish(c, i(r.b, "product_id"))) return res(404, L(r, "Product not found", "المنتج غير موجود"), List.of());
        if (!add) removeIf(ja(c, "wishlist"), w -> s(w, "wishlist_item_id").equals(r.b("wishlist_item_id")));
        return wishRes(c, r, add ? L(r, "Added to your wishlist", "تمت الإضافة إلى المفضلة") : L(r, "Removed from your wishlist", "تمت الإزالة من المفضلة"));
    }

    JsonObject moveToWish(Req r) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null) return cartRes(null, r, 404, "Customer not found");
        JsonObject l = line(c, r.b("cart_item_id"));
        if (l == null) return cartRes(c, r, 404, L(r, "The item is not in your cart.", "المنتج غير موجود في السلة."));
        addWish(c, i(l, "product_id"));
        removeIf(ja(c, "cart"), x -> x == l);
        return cartRes(c, r, 200, L(r, "Moved to your wishlist", "تم النقل إلى المفضلة"));
    }

    // ---------------------------------------------------------------- cart

    JsonObject line(JsonObject c, String itemId) { return find(arr(c, "cart"), "item_id", itemId); }

    JsonObject lineJson(JsonObject l, Req r) {
        int pid = i(l, "product_id");
        JsonObject prod = prods.get(pid), par = parent(pid);
        List<String> im = images(prod);
        List<JsonObject> opts = new ArrayList<>();
        for (String code : strs(par, "config")) {
            JsonObject a = attr(code), op = opt(code, s(prod, code));
            opts.add(o("attribute_id", i(a, "id"), "attribute_code", code, "type", tr(a, "name", r), "attributes",
                o("value", tr(op, "name", r), "option_id", s(op, "id"), "color_code", s(op, "color_code"), "attribute_image_url", "",
                    "price", m(fin(par), r), "images", List.of(), "qty", stock(prod))));
        }
        return o("item_id", s(l, "item_id"), "id", String.valueOf(pid), "product_id", String.valueOf(pid), "parent_id", s(par, "id"),
            "name", tr(par, "name", r), "brand", brand(par, r), "sku", s(prod, "sku"), "price", m(d(par, "price"), r),
            "final_price", m(fin(par), r), "qty", i(l, "qty"), "total", m(fin(par) * i(l, "qty"), r), "remaining_qty", stock(prod),
            "image", im.isEmpty() ? "" : img(im.get(0)), "is_salable", stock(prod) > 0, "has_options", conf(par) ? 1 : 0,
            "type", conf(par) ? "configurable" : "simple", "type_id", conf(par) ? "configurable" : "simple",
            "description", tr(par, "description", r), "short_description", tr(par, "description", r), "configurable_option", opts);
    }

    double subtotal(JsonObject c) { return rd(arr(c, "cart").stream().mapToDouble(l -> fin(parent(i(l, "product_id"))) * i(l, "qty")).sum()); }

    /** Status 0: 200 with items, 201 when empty. */
    JsonObject cartRes(JsonObject c, Req r, int status, String msg) {
        List<JsonObject> items = c == null ? List.of() : arr(c, "cart").stream().map(l -> lineJson(l, r)).collect(Collectors.toList());
        if (status == 0) status = items.isEmpty() ? 201 : 200;
        double sub = c == null ? 0 : subtotal(c), mv = Double.parseDouble(m(sub, r));
        return o("status", status, "message", msg, "items", items, "billing_address", List.of(), "shipping_address", List.of(),
            "totals", o("sub_total", mv, "subtotal_with_discount", mv, "shipping_amount", 0, "tax", "0", "total", mv),
            "cart_reward_points", o("earn_points", String.valueOf((int) sub), "earn_points_text", L(r, "Earn " + (int) sub + " points", "اكسب " + (int) sub + " نقطة")));
    }

    JsonObject addToCart(Req r) {
        JsonObject cart = r.b.has("cart") && r.b.get("cart").isJsonObject() ? r.b.getAsJsonObject("cart") : new JsonObject();
        if (!s(cart, "gift_data").isEmpty()) return buyGift(r, cart);
        JsonObject c = cust(s(cart, "customer_id"));
        if (c == null) return cartRes(null, r, 404, "Customer not found");
        String[] ids = s(cart, "product_id").split(","), qs = s(cart, "qty").split(",");
        for (int n = 0; n < ids.length; n++) {
            JsonObject p = prod(ids[n]);
            if (p == null || conf(p)) {
                if (ids.length == 1) return cartRes(c, r, 400, p == null ? L(r, "Product not found", "المنتج غير موجود") : L(r, "Please choose the options.", "يرجى اختيار الخيارات."));
                continue;
            }
            int q = Math.max(1, n < qs.length && qs[n].trim().matches("\\d+") ? Integer.parseInt(qs[n].trim()) : 1);
            JsonObject l = find(arr(c, "cart"), "product_id", s(p, "id"));
            int have = l == null ? 0 : i(l, "qty");
            if (have + q > stock(p)) {
                if (ids.length == 1) return cartRes(c, r, 412, L(r, "The requested quantity is not available.", "الكمية المطلوبة غير متوفرة."));
                q = stock(p) - have;
                if (q <= 0) continue;
            }
            if (l == null) ja(c, "cart").add(o("item_id", String.valueOf(++seq), "product_id", s(p, "id"), "qty", q));
            else l.addProperty("qty", have + q);
        }
        return cartRes(c, r, 200, L(r, "The product has been added to your cart.", "تمت إضافة المنتج إلى السلة."));
    }

    JsonObject updateCart(Req r) {
        JsonObject cart = r.b.getAsJsonObject("cart"), c = cust(s(cart, "customer_id"));
        if (c == null) return cartRes(null, r, 404, "Customer not found");
        boolean option = r.p(0).equals("updateCartItem");
        String key = option ? s(cart, "cart_item_id") : s(cart, "product_id");
        JsonObject l = line(c, key);
        if (l == null && !option) l = find(arr(c, "cart"), "product_id", key);
        if (l == null) return cartRes(c, r, 404, L(r, "The item is not in your cart.", "المنتج غير موجود في السلة."));
        JsonObject p = option ? prods.get(i(cart, "product_id")) : prods.get(i(l, "product_id"));
        if (p == null || conf(p)) return cartRes(c, r, 400, L(r, "Please choose the options.", "يرجى اختيار الخيارات."));
        JsonObject cur = l, other = option ? find(arr(c, "cart"), "product_id", s(p, "id")) : null;
        int q = Math.max(1, i(cart, "qty") == 0 ? i(l, "qty") : i(cart, "qty")) + (other != null && other != l ? i(other, "qty") : 0);
        if (q > stock(p)) return cartRes(c, r, 412, L(r, "The requested quantity is not available.", "الكمية المطلوبة غير متوفرة."));
        if (other != null && other != l) removeIf(ja(c, "cart"), x -> x == other);
        cur.addProperty("product_id", s(p, "id"));
        cur.addProperty("qty", q);
        return cartRes(c, r, 200, L(r, "Your cart has been updated.", "تم تحديث السلة."));
    }

    JsonObject deleteCartItem(Req r) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null) return cartRes(null, r, 404, "Customer not found");
        if (line(c, r.b("cart_item_id")) == null) return cartRes(c, r, 404, L(r, "The item is not in your cart.", "المنتج غير موجود في السلة."));
        removeIf(ja(c, "cart"), l -> s(l, "item_id").equals(r.b("cart_item_id")));
        return cartRes(c, r, 200, L(r, "The item has been removed.", "تم حذف المنتج."));
    }

    // ---------------------------------------------------------------- checkout

    JsonObject quote(JsonObject c) {
        if (!c.has("quote")) c.add("quote", o("quote_id", String.valueOf(++seq)));
        return c.getAsJsonObject("quote");
    }

    JsonObject byQuote(String id) {
        for (JsonObject c : arr(data, "customers")) if (c.has("quote") && s(c.getAsJsonObject("quote"), "quote_id").equals(id)) return c;
        return null;
    }

    JsonObject quoteAddr(JsonObject c) {
        JsonObject a = find(arr(c, "addresses"), "address_id", s(quote(c), "address_id"));
        if (a == null) a = find(arr(c, "addresses"), "is_default_shipping", "1");
        return a != null ? a : arr(c, "addresses").stream().findFirst().orElse(null);
    }

    JsonObject coupon(String code) {
        for (JsonObject x : arr(data, "coupons")) if (s(x, "code").equalsIgnoreCase(code)) return x;
        return null;
    }

    Tot tot(JsonObject c, JsonObject a, JsonObject store) {
        JsonObject q = quote(c), cp = coupon(s(q, "coupon"));
        double sub = subtotal(c), pv = d(data, "point_value");
        double disc = cp == null ? 0 : rd("percent".equals(s(cp, "type")) ? sub * d(cp, "value") / 100 : Math.min(d(cp, "value"), sub));
        String ctry = a != null ? s(a, "country_id") : s(store, "country");
        double ship = sub == 0 || sub - disc >= d(data, "free_shipping_over") ? 0 : d(country(ctry), "shipping");
        double wrap = q.has("gift") ? d(data, "gift_wrap") : 0, due = rd(sub - disc + ship + wrap);
        int pts = (int) Math.min(Math.min(i(q, "points"), i(c, "points")), Math.ceil(due / pv - 1e-9));
        double pd = rd(Math.min(pts * pv, due)), credit = b(q, "credit") ? rd(Math.min(d(c, "wallet"), due - pd)) : 0;
        return new Tot(sub, disc, ship, wrap, pd, pts, credit, rd(due - pd - credit), cp == null ? "" : s(cp, "code"));
    }

    JsonObject totJson(Tot t, JsonObject store, double cod) {
        return o("subtotal", m(t.sub(), store), "discount_amount", m(t.disc(), store), "coupon_code", t.coupon(),
            "is_coupon_added", t.coupon().isEmpty() ? 0 : 1, "shipping_amount", m(t.ship(), store), "gift_wrap", m(t.wrap(), store),
            "reward_discount", m(t.ptsDisc(), store), "used_points", String.valueOf(t.pts()), "gift_credit_used", m(t.credit(), store),
            "tax", "0", "cod_price", m(cod, store), "grand_total", m(t.grand() + cod, store));
    }

    List<JsonObject> payMethods(Req r, boolean onlineOnly) {
        return arr(data, "payment_methods").stream().filter(x -> !onlineOnly || b(x, "online")).map(x -> o("code", s(x, "code"),
            "title", tr(x, "title", r), "gateways", s(x, "gateways"), "cod_price", m(d(x, "cod_price"), r), "icon", img(s(x, "icon")),
            "is_selected", false)).collect(Collectors.toList());
    }

    JsonObject itemStock(JsonObject c, Req r, int status, String msg) {
        JsonObject q = quote(c), a = quoteAddr(c);
        Tot t = tot(c, a, r.store);
        double pv = d(data, "point_value"), bal = d(c, "wallet");
        int pb = i(c, "points"), usable = (int) Math.min(pb, Math.ceil((t.grand() + t.ptsDisc() + t.credit()) / pv - 1e-9));
        List<JsonObject> addr = a == null ? List.of() : List.of(addrJson(a, r));
        return o("status", status, "message", msg, "data", o("quote_id", s(q, "quote_id"),
            "items", arr(c, "cart").stream().map(l -> lineJson(l, r)).collect(Collectors.toList()),
            "totals", totJson(t, r.store, 0), "payment_methods", payMethods(r, false),
            "reward_points", o("earn_points", String.valueOf((int) t.grand()), "earn_points_text", L(r, "Earn " + (int) t.grand() + " points", "اكسب " + (int) t.grand() + " نقطة"),
                "remaining_points", pb - t.pts(), "reward_balance", String.valueOf(pb), "total_points_worth", m(pb * pv, r),
                "usable_points", String.valueOf(usable), "usable_points_worth", m(usable * pv, r)),
            "gift_credit", o("gift_credit_balance", m(bal, r), "gift_credit_total_balance", m(bal, r),
                "usable_gift_credit", m(Math.min(bal, t.grand() + t.credit()), r)),
            "shipping_address", addr, "billing_addresses", addr, "shipping_carrier_code", "flatrate", "shipping_method_code", "flatrate",
            "gift_option", "1", "gift_message", q.get("gift")));
    }

    /** Null when every line is in stock, else the message for the first line that is not. */
    String stockProblem(JsonObject c, Req r) {
        for (JsonObject l : arr(c, "cart")) {
            JsonObject p = prods.get(i(l, "product_id"));
            if (i(l, "qty") <= stock(p)) continue;
            String name = tr(parent(i(p, "id")), "name", r);
            return stock(p) == 0 ? L(r, name + " is out of stock.", name + " غير متوفر.")
                : L(r, "Only " + stock(p) + " left of " + name + ".", "متبقي " + stock(p) + " فقط من " + name + ".");
        }
        return null;
    }

    JsonObject checkStock(Req r) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null) return o("status", 404, "message", "Customer not found");
        JsonObject q = quote(c);
        if (find(arr(c, "addresses"), "address_id", r.b("shipping_address_id")) != null) q.addProperty("address_id", r.b("shipping_address_id"));
        if ("1".equals(r.b("remove_gift_msg"))) q.remove("gift");
        else if (!r.b("sender").isEmpty()) q.add("gift", o("sender", r.b("sender"), "recipient", r.b("recipient"), "message", r.b("message")));
        if (arr(c, "cart").isEmpty()) return itemStock(c, r, 201, L(r, "Your cart is empty.", "سلتك فارغة."));
        String bad = stockProblem(c, r);
        return itemStock(c, r, bad == null ? 200 : 412, bad == null ? "" : bad);
    }

    JsonObject quoteChange(Req r, String kind) {
        JsonObject c = byQuote(r.b("quote_id"));
        if (c == null) return o("status", 404, "message", L(r, "Your cart could not be found.", "لم يتم العثور على السلة."));
        JsonObject q = quote(c);
        switch (kind) {
            case "redeemcoupon" -> {
                String code = r.b("coupon_code");
                JsonObject cp = coupon(code);
                if (code.isEmpty()) { q.remove("coupon"); return itemStock(c, r, 200, L(r, "The coupon has been removed.", "تمت إزالة الكوبون.")); }
                if (cp == null) return itemStock(c, r, 400, L(r, "The coupon code \"" + code + "\" is not valid.", "رمز الكوبون \"" + code + "\" غير صالح."));
                if (subtotal(c) < d(cp, "min")) return itemStock(c, r, 400, L(r, "This coupon needs a subtotal of at least " + m(d(cp, "min"), r) + ".", "يتطلب هذا الكوبون مجموعاً لا يقل عن " + m(d(cp, "min"), r) + "."));
                q.addProperty("coupon", s(cp, "code"));
                return itemStock(c, r, 200, L(r, "The coupon has been applied.", "تم تطبيق الكوبون."));
            }
            case "applycredit" -> {
                if (b(q, "credit")) { q.remove("credit"); return itemStock(c, r, 200, L(r, "Wallet credit removed.", "تمت إزالة رصيد المحفظة.")); }
                if (d(c, "wallet") <= 0) return itemStock(c, r, 400, L(r, "Your wallet is empty.", "محفظتك فارغة."));
                q.addProperty("credit", true);
                return itemStock(c, r, 200, L(r, "Wallet credit applied.", "تم استخدام رصيد المحفظة."));
            }
            default -> {
                int pts = Math.max(0, i(r.b, "points"));
                if (pts > 0 && i(c, "points") <= 0) return itemStock(c, r, 400, L(r, "You have no points.", "ليس لديك نقاط."));
                if (pts == 0) q.remove("points"); else q.addProperty("points", Math.min(pts, i(c, "points")));
                return itemStock(c, r, 200, pts == 0 ? L(r, "Points removed.", "تمت إزالة النقاط.") : L(r, "Points applied.", "تم استخدام النقاط."));
            }
        }
    }

    JsonObject shippingAmount(Map<String, String> f) {
        JsonObject c = byQuote(f.getOrDefault("quote_id", "")), st = store("");
        if (c == null) return o("code", 404, "status", "error", "message", "Quote not found", "store name", s(st, "name"));
        JsonObject a = find(arr(c, "addresses"), "address_id", f.getOrDefault("shipping_id", ""));
        Tot t = tot(c, a != null ? a : quoteAddr(c), st);
        String cur = s(st, "currency") + " ";
        return o("code", 200, "status", "success", "message", "", "store name", s(st, "name"), "data", o("quote_id", s(quote(c), "quote_id"),
            "coupon_code", t.coupon(), "items_count", arr(c, "cart").size(), "items_qty", arr(c, "cart").stream().mapToInt(l -> i(l, "qty")).sum(),
            "subtotal", m(t.sub(), st), "subtotal1", cur + m(t.sub(), st), "discount_amount", m(t.disc(), st), "discount_amount1", cur + m(t.disc(), st),
            "shipping_amount", m(t.ship(), st), "shipping_amount1", cur + m(t.ship(), st), "grand_total", m(t.grand(), st), "grand_total1", cur + m(t.grand(), st)));
    }

    // ---------------------------------------------------------------- orders

    JsonObject newOrder(JsonObject c, Req r, String status, List<JsonObject> items, JsonObject totals, JsonObject addr, String method) {
        String id = String.valueOf(++orderSeq), at = now();
        JsonObject ord = o("order_id", id, "entity_id", String.valueOf(orderSeq - 100000000), "created_at", at, "order_date", at,
            "status", status, "status_update_date", at, "status_history", List.of(o("status", status, "status_date", at)),
            "customer_firstname", s(c, "firstname"), "customer_lastname", s(c, "lastname"), "items", items, "totals", totals,
            "shipping_address", addr, "billing_address", addr, "payment_method", method, "shipping_method", L(r, "Flat rate", "سعر ثابت"),
            "is_gift_card", false, "earned_points", "0", "earned_points_text", "", "payment_date", at, "payment_details", null,
            "telephone", s(addr, "telephone"), "phone_code", s(addr, "phone_code"), "otp", 0, "otp_sent", false,
            "payment_url", status.equals("pending_payment") ? base + "billing/pay?order=" + id : "",
            "success_url", base + "billing/success", "failure_url", base + "billing/failure", "_customer", s(c, "id"), "_store", s(r.store, "code"));
        orders.add(ord);
        return ord;
    }

    JsonObject placeOrder(Req r) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null) return o("status", 404, "message", "Customer not found");
        if (arr(c, "cart").isEmpty()) return o("status", 400, "message", L(r, "Your cart is empty.", "سلتك فارغة."));
        JsonObject a = find(arr(c, "addresses"), "address_id", r.b("shipping_address_id"));
        if (a == null) a = quoteAddr(c);
        if (a == null) return o("status", 400, "message", L(r, "Please select a delivery address.", "يرجى اختيار عنوان التوصيل."));
        String bad = stockProblem(c, r);
        if (bad != null) return o("status", 412, "message", bad);
        Tot t = tot(c, a, r.store);
        String pm = r.b("paymentMethod");
        JsonObject method = find(arr(data, "payment_methods"), "code", pm);
        if (pm.equals("free") ? t.grand() > 0 : method == null) return o("status", 400, "message", L(r, "Please select a payment method.", "يرجى اختيار طريقة الدفع."));
        boolean online = b(method, "online");
        double cod = pm.equals("cashondelivery") ? d(method, "cod_price") : 0;
        JsonObject q = quote(c);
        JsonObject ord = newOrder(c, r, online ? "pending_payment" : "pending", arr(c, "cart").stream().map(l -> lineJson(l, r)).collect(Collectors.toList()),
            totJson(t, r.store, cod), addrJson(a, r), method == null ? L(r, "Free", "مجاني") : tr(method, "title", r));
        ord.add("gift_message", q.get("gift"));
        ord.addProperty("hide_from_invoice", r.b("hide_from_invoice"));
        ord.addProperty("earned_points", String.valueOf((int) (t.grand() + cod)));
        ord.add("_lines", ja(c, "cart").deepCopy());
        ord.addProperty("_credit", t.credit());
        ord.addProperty("_pts", t.pts());
        for (JsonObject l : arr(c, "cart")) {
            JsonObject p = prods.get(i(l, "product_id")), par = parent(i(l, "product_id"));
            p.addProperty("stock", i(p, "stock") - i(l, "qty"));
            par.addProperty("sold", i(par, "sold") + i(l, "qty"));
        }
        if (t.credit() > 0) walletTx(c, -t.credit(), "Spent", "Used for order #" + s(ord, "order_id"));
        if (t.pts() > 0) pointsTx(c, -t.pts(), "Used for order #" + s(ord, "order_id"));
        c.add("cart", new JsonArray());
        c.remove("quote");
        return o("status", 200, "message", L(r, "Your order has been placed.", "تم تقديم طلبك."), "data", orderJson(ord));
    }

    void walletTx(JsonObject c, double amount, String action, String detail) {
        c.addProperty("wallet", rd(d(c, "wallet") + amount));
        ja(c, "wallet_tx").add(o("amount", amount, "balance", d(c, "wallet"), "action", action, "detail", detail, "date", now()));
    }

    void pointsTx(JsonObject c, int amount, String comment) {
        c.addProperty("points", i(c, "points") + amount);
        ja(c, "points_tx").add(o("amount", amount, "comment", comment, "date", now()));
    }

    JsonObject orderJson(JsonObject ord) {
        JsonObject j = ord.deepCopy();
        for (String k : new ArrayList<>(j.keySet())) if (k.startsWith("_")) j.remove(k);
        String st = s(ord, "status");
        j.addProperty("cancel_allowed", st.equals("pending") ? "1" : "0");
        j.addProperty("status_color", switch (st) { case "pending" -> "#F5A623"; case "canceled" -> "#D0021B"; default -> "#9B9B9B"; });
        return j;
    }

    JsonObject order(String id, String customer) {
        for (JsonObject ord : orders) if (s(ord, "order_id").equals(id) && (customer == null || s(ord, "_customer").equals(customer))) return ord;
        return null;
    }

    void cancel(JsonObject ord) {
        if (s(ord, "status").equals("canceled")) return;
        JsonObject c = cust(s(ord, "_customer"));
        for (JsonObject l : arr(ord, "_lines")) {
            JsonObject p = prods.get(i(l, "product_id")), par = parent(i(l, "product_id"));
            p.addProperty("stock", i(p, "stock") + i(l, "qty"));
            par.addProperty("sold", Math.max(0, i(par, "sold") - i(l, "qty")));
        }
        if (d(ord, "_credit") > 0) walletTx(c, d(ord, "_credit"), "refund", "Refund for order #" + s(ord, "order_id"));
        if (i(ord, "_pts") > 0) pointsTx(c, i(ord, "_pts"), "Refund for order #" + s(ord, "order_id"));
        String at = now();
        ord.addProperty("status", "canceled");
        ord.addProperty("status_update_date", at);
        ja(ord, "status_history").add(o("status", "canceled", "status_date", at));
    }

    JsonObject orderCall(Req r, boolean cancel) {
        JsonObject ord = order(r.b("order_id"), r.b("customer_id"));
        if (ord == null) return o("status", 404, "message", L(r, "Order not found.", "الطلب غير موجود."));
        if (!cancel) return o("status", 200, "message", "", "data", orderJson(ord));
        if (!s(ord, "status").equals("pending")) return o("status", 400, "message", L(r, "This order can no longer be canceled.", "لا يمكن إلغاء هذا الطلب."), "data", orderJson(ord));
        cancel(ord);
        return o("status", 200, "message", L(r, "Your order has been canceled.", "تم إلغاء طلبك."), "data", orderJson(ord));
    }

    JsonObject revert(Req r) {
        JsonObject ord = order(r.b("order_id"), r.b("customer_id")), c = cust(r.b("customer_id"));
        if (ord == null || c == null || s(ord, "payment_url").isEmpty() || b(ord, "_reverted"))
            return o("status", 400, "message", L(r, "This payment cannot be reverted.", "لا يمكن إلغاء هذه العملية."));
        cancel(ord);
        ord.addProperty("_reverted", true);
        for (JsonObject l : arr(ord, "_lines")) {
            JsonObject p = prods.get(i(l, "product_id"));
            int q = Math.min(i(l, "qty"), stock(p));
            if (q > 0) ja(c, "cart").add(o("item_id", String.valueOf(++seq), "product_id", s(l, "product_id"), "qty", q));
        }
        return o("status", 200, "message", L(r, "The payment was canceled and your items are back in your cart.", "تم إلغاء الدفع وأعيدت المنتجات إلى سلتك."));
    }

    /** The billing stand-in: the payment for this order is not made; the order is canceled and the failure URL is returned. */
    String unpaid(String id) {
        JsonObject ord = order(id, null);
        if (ord == null || s(ord, "payment_url").isEmpty()) return null;
        String ref = String.valueOf(Math.abs(id.hashCode()) % 1000000);
        if (s(ord, "status").equals("pending_payment")) {
            ord.add("payment_details", o("result", "NOT CAPTURED", "payment_id", "PAY" + ref, "track_id", id, "ref", ref, "tranid", "TR" + ref));
            cancel(ord);
        }
        return s(ord, "failure_url") + "?result=NOT+CAPTURED&paymentid=PAY" + ref + "&trackid=" + id + "&ref=" + ref + "&tranid=TR" + ref
            + "&order_id=" + id + "&amount=" + s(ord.getAsJsonObject("totals"), "grand_total");
    }

    // ---------------------------------------------------------------- wallet and gift cards

    JsonObject wallet(Req r, boolean redeem) {
        JsonObject c = cust(r.b("customer_id"));
        if (c == null) return o("status", 404, "message", "Customer not found");
        String msg = "";
        if (redeem) {
            JsonObject v = null;
            for (JsonObject x : arr(data, "vouchers")) if (s(x, "code").equalsIgnoreCase(r.b("voucher")) && !x.has("used_by")) v = x;
            if (v == null) return o("status", 400, "message", L(r, "This voucher code is not valid or was already used.", "رمز القسيمة غير صالح أو مستخدم."));
            v.addProperty("used_by", s(c, "id"));
            walletTx(c, d(v, "amount"), "voucher", "Voucher " + s(v, "code"));
            msg = L(r, "The voucher has been added to your wallet.", "تمت إضافة القسيمة إلى محفظتك.");
        }
        List<JsonObject> tx = new ArrayList<>(), ptx = new ArrayList<>();
        List<JsonObject> wt = arr(c, "wallet_tx"), pt = arr(c, "points_tx");
        for (int n = wt.size() - 1; n >= 0; n--) {
            JsonObject x = wt.get(n);
            String amount = m(Math.abs(d(x, "amount")), r); // unsigned: the label tells a spend ("Spent") from a credit
            tx.add(o("transaction_id", String.valueOf(n + 1), "credit_id", String.valueOf(n + 1), "customer_id", s(c, "id"), "action", s(x, "action"),
                "action_label", s(x, "action"), "action_detail", s(x, "detail"), "amount", amount,
                "amount_formatted", s(r.store, r.ar ? "currency_ar" : "currency") + " " + amount, "balance", m(d(x, "balance"), r),
                "created_at", s(x, "date"), "created_at_formatted", s(x, "date"), "extra_content", "", "website_id", "1"));
        }
        for (int n = pt.size() - 1; n >= 0; n--)
            ptx.add(o("id", String.valueOf(n + 1), "amount", (i(pt.get(n), "amount") > 0 ? "+" : "") + i(pt.get(n), "amount"),
                "comment", s(pt.get(n), "comment"), "create_at", s(pt.get(n), "date"), "expire", "", "active", 1));
        return o("status", 200, "message", msg, "data", o("balance", m(d(c, "wallet"), r), "reward_balance", String.valueOf(i(c, "points")),
            "giftCardLists", List.of(), "transactions", tx, "points_transactions", ptx));
    }

    JsonObject giftCard(Req r) {
        JsonObject g = data.getAsJsonObject("giftcard");
        List<String> amounts = strs(g, "amounts");
        List<JsonObject> prices = new ArrayList<>();
        for (int n = 0; n < amounts.size(); n++) {
            String v = m(Double.parseDouble(amounts.get(n)), r);
            prices.add(o("record_id", String.valueOf(n + 1), "amount", v, "price", v, "initialize", "0"));
        }
        return o("status", 200, "message", "", "data", o("id", s(g, "id"), "sku", s(g, "sku"), "name", tr(g, "name", r), "brand", "",
            "description", tr(g, "description", r), "short_description", tr(g, "description", r), "image", img(s(g, "image")),
            "price", prices.isEmpty() ? "0" : s(prices.get(0), "price"), "final_price", prices.isEmpty() ? "0" : s(prices.get(0), "price"),
            "prices", prices, "has_options", "1", "is_salable", true, "remaining_qty", 999, "type", "giftcard", "options", List.of(),
            "payment_methods", payMethods(r, true)));
    }

    JsonObject buyGift(Req r, JsonObject cart) {
        JsonObject c = cust(s(cart, "customer_id")), g = data.getAsJsonObject("giftcard"), gd;
        if (c == null) return o("status", 404, "message", "Customer not found");
        try { gd = new JsonParser().parse(s(cart, "gift_data")).getAsJsonObject(); } catch (RuntimeException e) { gd = new JsonObject(); }
        double amount = d(gd, "amount"), face = -1;
        for (String a : strs(g, "amounts")) if (Math.abs(Double.parseDouble(m(Double.parseDouble(a), r)) - amount) < 0.001) face = Double.parseDouble(a);
        if (face < 0) return o("status", 400, "message", L(r, "Please choose an amount.", "يرجى اختيار المبلغ."));
        if (!email(s(gd, "email"))) return o("status", 400, "message", L(r, "Please enter a valid recipient email.", "يرجى إدخال بريد صحيح للمستلم."));
        JsonObject method = find(arr(data, "payment_methods"), "code", s(cart, "payment_method"));
        if (!b(method, "online")) return o("status", 400, "message", L(r, "Please select a payment method.", "يرجى اختيار طريقة الدفع."));
        String v = m(face, r);
        JsonObject item = o("item_id", String.valueOf(++seq), "id", s(g, "id"), "product_id", s(g, "id"), "parent_id", s(g, "id"),
            "name", tr(g, "name", r), "brand", "", "sku", s(g, "sku"), "price", v, "final_price", v, "qty", 1, "total", v, "remaining_qty", 1,
            "image", img(s(g, "image")), "is_salable", true, "has_options", 0, "type", "giftcard", "type_id", "giftcard",
            "description", s(gd, "to") + " <" + s(gd, "email") + ">", "short_description", s(gd, "message"), "configurable_option", List.of());
        JsonObject a = quoteAddr(c);
        JsonObject addr = a != null ? addrJson(a, r) : o("firstname", s(c, "firstname"), "lastname", s(c, "lastname"), "telephone", s(c, "mobile_number"), "phone_code", s(c, "phone_code"));
        JsonObject totals = o("subtotal", v, "grand_total", v, "discount_amount", "0", "coupon_code", "", "is_coupon_added", 0, "shipping_amount", "0",
            "gift_wrap", "0", "reward_discount", "0", "used_points", "0", "gift_credit_used", "0", "tax", "0", "cod_price", "0");
        JsonObject ord = newOrder(c, r, "pending_payment", List.of(item), totals, addr, tr(method, "title", r));
        ord.addProperty("is_gift_card", true);
        ord.add("gift_card", gd);
        return o("status", 200, "message", "", "data", orderJson(ord));
    }
}
