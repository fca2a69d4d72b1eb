// Stand-in of the Vue.ai recommendation service the Vue SDK calls (base <server>/api/v1/, header x-api-key):
// GET search/configs/metadata-pages (the event schemas), POST events/track (each event is kept), POST search
// (the recommendation slots of a page, built from the catalogue in the currency of the request's region).
// Errors answer {"errors":[{"message":...}]}, which the SDK hands to onError.
package shopserver;

import static shopserver.ShopServer.arr;
import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopserver.Catalogue.Category;
import shopserver.Catalogue.Product;
import shopserver.ShopServer.Reply;

final class VueServer {

    /** The slot of the home page's recommendation section: the newest arrivals. */
    static final String HOME_SLOT = "home_new_in";
    /** The slot of a SIS page's recommendation section: the best sellers of its category. */
    static final String SIS_SLOT = "sis_top_picks";
    private static final int SLOT_SIZE = 10;

    private final Catalogue cat;
    /** Every event tracked, oldest first, with the request's correlation id under "correlation_id". */
    final List<JsonObject> events = new ArrayList<>();

    VueServer(ShopServer server) {
        cat = server.catalogue;
    }

    /** path: the part after /api/v1/. */
    Reply handle(HttpExchange ex, String path) throws IOException {
        String key = ex.getRequestHeaders().getFirst("x-api-key");
        if (key == null || key.isEmpty()) return error(401, "The x-api-key header is missing.");
        String method = ex.getRequestMethod();
        if (method.equals("GET") && path.equals("search/configs/metadata-pages")) return metadataPages(ex);
        if (!method.equals("POST") || !(path.equals("events/track") || path.equals("search")))
            return error(404, "No resource " + method + " " + path + ".");
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "The request body is not a JSON object.");
        }
        String correlationId = ex.getRequestHeaders().getFirst("x-correlation-id");
        return path.equals("search") ? search(ex, body, correlationId) : track(body, correlationId);
    }

    private static Reply error(int status, String message) {
        JsonArray errors = new JsonArray();
        errors.add(obj("message", message));
        return Reply.json(status, obj("errors", errors));
    }

    /** No event has its keys renamed: this service reads events under the SDK's own key names. */
    private Reply metadataPages(HttpExchange ex) {
        String query = ex.getRequestURI().getQuery();
        if (query == null || !query.contains("platform=")) return error(400, "The parameter platform is missing.");
        return Reply.json(obj("data", obj("events", new JsonArray())));
    }

    private Reply track(JsonObject event, String correlationId) {
        String name = text(event, "event_name");
        if (name == null || name.isEmpty()) return error(400, "The event has no event_name.");
        if (correlationId != null) event.addProperty("correlation_id", correlationId);
        events.add(event);
        return Reply.json(obj("status", "success", "event_name", name));
    }

    // ---- search ---------------------------------------------------------------------------------------

    /**
     * One slot for the page named by page_name (its country suffix, e.g. "home-kw", dropped): the home page
     * gets the newest arrivals, other pages the best sellers. Products are limited to the category the
     * request is about (the category of the context's products, a category named in the context, or for a
     * SIS page the category its page-view event with the same correlation id was sent for), the context's
     * own products left out, and only products in stock are offered.
     */
    private Reply search(HttpExchange ex, JsonObject body, String correlationId) {
        String pageName = text(body, "page_name");
        if (pageName == null || pageName.isEmpty()) return error(400, "The request has no page_name.");
        String page = pageName.split("-")[0];
        JsonObject catalog = null;
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("fields")) catalog = e.getValue().getAsJsonObject();
        if (catalog == null) return error(400, "The request names no catalog.");

        String currency = currency(catalog);
        Set<String> contextIds = new LinkedHashSet<>();
        Set<Category> categories = new LinkedHashSet<>();
        JsonElement context = catalog.get("context");
        if (context != null && context.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : context.getAsJsonObject().entrySet())
                for (String value : values(e.getValue())) {
                    Product p = cat.productsById.get(value);
                    if (p != null) {
                        contextIds.add(p.id);
                        categories.add(p.primary);
                    }
                    Category c = category(value);
                    if (c != null) categories.add(c);
                }
        }
        if (categories.isEmpty() && page.equals("sis") && correlationId != null)
            for (JsonObject event : events)
                if (correlationId.equals(text(event, "correlation_id")) && category(text(event, "url")) != null)
                    categories.add(category(text(event, "url")));

        List<Product> products = new ArrayList<>();
        for (Product p : cat.products) {
            if (!p.orderable() || contextIds.contains(p.id)) continue;
            boolean inCategory = categories.isEmpty();
            for (Category c : categories) inCategory |= p.categoryIds.contains(c.id);
            if (inCategory) products.add(p);
        }
        boolean home = page.equals("home");
        products.sort(home ? Comparator.comparing((Product p) -> text(p.data, "arrival")).reversed()
                : Comparator.comparingInt((Product p) -> p.data.get("sold").getAsInt()).reversed());
        if (products.size() > SLOT_SIZE) products = products.subList(0, SLOT_SIZE);

        String slotId = home ? HOME_SLOT : page.equals("sis") ? SIS_SLOT : page + "_top_picks";
        String strategy = home ? "new_arrivals" : "best_sellers";
        Set<String> fields = new LinkedHashSet<>();
        if (catalog.get("fields").isJsonArray()) for (JsonElement f : catalog.getAsJsonArray("fields")) fields.add(f.getAsString());
        String host = ex.getRequestHeaders().getFirst("Host");
        JsonArray data = new JsonArray(), tiles = new JsonArray();
        for (Product p : products) {
            data.add(product(p, currency, fields, host));
            tiles.add(obj("name", strategy, "id", strategy + "-" + p.id));
        }
        JsonObject slot = obj("module_name", home ? "New In" : "Top Picks", "module_id", "module_" + slotId,
                "module_title", home ? "New In" : "Top Picks", "slot_id", slotId, "data", data, "tiles", tiles);
        return Reply.json(obj("data", arr(List.of(slot))));
    }

    /** The currency of the country of the region filter ("en", "ar": the Emirates; "kw_en": Kuwait, ...). */
    private String currency(JsonObject catalog) {
        String country = "AE";
        JsonElement filters = catalog.get("filters");
        if (filters != null && filters.isJsonArray())
            for (JsonElement f : filters.getAsJsonArray())
                if (f.isJsonObject() && "region".equals(text(f.getAsJsonObject(), "field"))) {
                    String region = text(f.getAsJsonObject(), "value");
                    if (region != null && region.contains("_")) country = region.substring(0, region.indexOf('_')).toUpperCase();
                }
        JsonObject c = cat.country(country);
        String currency = c == null ? null : c.get("currency").getAsString();
        return cat.knowsCurrency(currency) ? currency : "AED";
    }

    private JsonObject product(Product p, String currency, Set<String> fields, String host) {
        String image = p.id + (p.colors.isEmpty() ? "" : "-" + p.colors.get(0)) + "-1.png";
        JsonObject o = obj("product-id", p.id, "brand", p.brand, "display_name", p.name, "currency", currency,
                "full_price", cat.standardPrice(p, currency), "productTags", text(p.data, "badge"),
                "image_list", arr(List.of("http://" + host + "/images/" + ShopServer.encode(image))));
        if (p.discount > 0) {
            o.addProperty("sales_price", cat.salePrice(p, currency));
            o.addProperty("discount_percentage", p.discount + "%");
        }
        if (!fields.isEmpty()) o.keySet().removeIf(k -> !fields.contains(k));
        return o;
    }

    /** A category by its id or (any case) its name, or null. */
    private Category category(String value) {
        if (value == null) return null;
        Category c = cat.categories.get(value);
        if (c != null) return c;
        for (Category each : cat.categories.values()) if (each.name.equalsIgnoreCase(value)) return each;
        return null;
    }

    /** The strings of a context value: itself, or the strings of an array. */
    private static List<String> values(JsonElement v) {
        List<String> out = new ArrayList<>();
        if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.addAll(values(e));
        else if (v.isJsonPrimitive()) out.add(v.getAsString());
        return out;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || !v.isJsonPrimitive() ? null : v.getAsString();
    }
}
