// Stand-in of the Argoid recommendation service a push notification points the app at (its host comes from the
// push payload): POST /evrelix/v2/recommendations/{usecase} with the app's ArgoidRequest body, answered from
// the catalogue's products.
package shopserver;

import static shopserver.ShopServer.arr;
import static shopserver.ShopServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import shopserver.Catalogue.Category;
import shopserver.Catalogue.Product;
import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class Argoid {

    static final String PATH = "/evrelix/v2/recommendations/";
    private static final int DEFAULT_COUNT = 20;

    private final Catalogue cat;

    Argoid(ShopServer server) {
        cat = server.catalogue;
        server.prefixes.put(PATH, this::recommendations);
    }

    /**
     * The products passing the request's filters (brand by name, category by id or name, priceType "sale"
     * for discounted or "full" for undiscounted ones), newest first for a use case naming "new", the most
     * discounted first for one naming "sale" or "price", else the best sellers first; numberOfRecommendations
     * of them (20 when absent).
     */
    private Reply recommendations(Req req) throws Fault {
        if (!"POST".equals(req.method)) throw new Fault(405, "MethodNotAllowedException", "Use POST.");
        String usecase = req.segment(0).toLowerCase(Locale.ROOT);
        if (usecase.isEmpty()) throw new Fault(404, "ResourcePathNotFoundException", "No use case in the path.");
        JsonElement body = req.json();
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject filters = request.has("filters") ? request.getAsJsonObject("filters") : new JsonObject();
        String brand = text(filters, "brand"), category = text(filters, "category"), priceType = text(filters, "priceType");
        int count = request.has("numberOfRecommendations") ? request.get("numberOfRecommendations").getAsInt() : 0;

        List<Product> picked = new ArrayList<>();
        for (Product p : cat.products) {
            if (brand != null && !p.brand.equalsIgnoreCase(brand)) continue;
            if (category != null && !inCategory(p, category)) continue;
            if ("sale".equalsIgnoreCase(priceType) && p.discount == 0) continue;
            if ("full".equalsIgnoreCase(priceType) && p.discount > 0) continue;
            picked.add(p);
        }
        Comparator<Product> bestSellers = Comparator.comparingInt((Product p) -> -p.data.get("sold").getAsInt());
        if (usecase.contains("new")) picked.sort(Comparator.comparing((Product p) -> p.data.get("arrival").getAsString()).reversed());
        else if (usecase.contains("sale") || usecase.contains("price")) picked.sort(Comparator.comparingInt((Product p) -> -p.discount).thenComparing(bestSellers));
        else picked.sort(bestSellers);

        List<JsonObject> recommendations = new ArrayList<>();
        for (Product p : picked.subList(0, Math.min(picked.size(), count > 0 ? count : DEFAULT_COUNT)))
            recommendations.add(obj("id", p.id));
        JsonObject out = obj("appSource", text(request, "appSource"), "country", text(request, "country"),
                "numberOfRecommendations", recommendations.size(), "filters", filters, "status", "success",
                "recommendations", arr(recommendations));
        if (request.has("userIds")) out.add("userIds", request.get("userIds"));
        return Reply.json(out);
    }

    private boolean inCategory(Product p, String category) {
        for (String id : p.categoryIds) {
            Category c = cat.categories.get(id);
            if (id.equalsIgnoreCase(category) || c.name.equalsIgnoreCase(category)) return true;
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsString() : null;
    }
}
