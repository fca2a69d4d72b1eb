// Stand-in of the shop's server: the customers' product lists (wishlists), one state for the OCAPI
// customers/{id}/product_lists resources, the storefront's APPWishlist-AddItem / APPWishlist-RemoveItem and the
// basket's moves to and from a wishlist (Baskets).
package shopserver;

import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.Catalogue.Product;
import shopserver.Catalogue.Variant;
import shopserver.Customers.Customer;
import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class Wishlists {

    private final Catalogue cat;
    private final Customers customers;
    final Map<String, ProductList> byId = new LinkedHashMap<>();

    static final class Entry {
        String id, productId;
        int quantity;
    }

    static final class ProductList {
        String id, customerId, type, created, modified;
        boolean pub;
        final List<Entry> items = new ArrayList<>();
    }

    Wishlists(ShopServer server, Customers customers) {
        this.cat = server.catalogue;
        this.customers = customers;
        server.controllers.put("APPWishlist-AddItem", this::addItemController);
        server.controllers.put("APPWishlist-RemoveItem", this::removeItemController);
    }

    String firstOf(String customerId) {
        for (ProductList l : byId.values()) if (l.customerId.equals(customerId)) return l.id;
        return null;
    }

    ProductList list(Customer c, String listId) throws Fault {
        ProductList l = listId == null ? null : byId.get(listId);
        if (l == null || !l.customerId.equals(c.id))
            throw new Fault(404, "ProductListNotFoundException", "No product list with ID '" + listId + "' could be found.");
        return l;
    }

    ProductList create(Customer c, String type, boolean pub) {
        ProductList l = new ProductList();
        l.id = Customers.random(26);
        l.customerId = c.id;
        l.type = type == null ? "wish_list" : type;
        l.pub = pub;
        l.created = l.modified = Customers.now();
        byId.put(l.id, l);
        return l;
    }

    /** Adds a product (a product already on the list keeps its entry) and gives its entry. */
    Entry add(ProductList l, String productId, int quantity) throws Fault {
        if (!cat.variantsById.containsKey(productId) && !cat.productsById.containsKey(productId))
            throw new Fault(400, "ProductNotFoundException", "No product with ID '" + productId + "' could be found.");
        for (Entry e : l.items) if (e.productId.equals(productId)) return e;
        Entry e = new Entry();
        e.id = Customers.random(26);
        e.productId = productId;
        e.quantity = Math.max(1, quantity);
        l.items.add(e);
        l.modified = Customers.now();
        return e;
    }

    /** Removes an entry and gives it (null when the list has none with that id). */
    Entry remove(ProductList l, String itemId) {
        for (Entry e : l.items)
            if (e.id.equals(itemId)) {
                l.items.remove(e);
                l.modified = Customers.now();
                return e;
            }
        return null;
    }

    void removeProduct(ProductList l, String productId) {
        l.items.removeIf(e -> e.productId.equals(productId));
    }

    private String masterOf(String productId) {
        Variant v = cat.variantsById.get(productId);
        return v != null ? v.product.id : productId;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- OCAPI customers/{id}/product_lists -----------------------------------------------------------

    Reply handle(Req req, Customer c) throws Fault {
        int n = req.segments.size();
        String m = req.method;
        if (n == 3 && m.equals("GET")) {
            JsonArray data = new JsonArray();
            for (ProductList l : byId.values()) if (l.customerId.equals(c.id)) data.add(document(req, l, false));
            return Reply.json(obj("_v", ShopApi.V, "_type", "customer_product_list_result", "count", data.size(), "data", data, "total", data.size()));
        }
        if (n == 3 && m.equals("POST")) {
            JsonElement e = req.json();
            JsonObject body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            return Reply.json(document(req, create(c, text(body, "type"), !body.has("public") || body.get("public").getAsBoolean()), false));
        }
        ProductList l = list(c, req.segment(3));
        if (n == 4 && m.equals("GET")) {
            String expand = req.param("expand");
            return Reply.json(document(req, l, expand != null && expand.contains("product")));
        }
        if (n == 5 && req.segment(4).equals("items") && m.equals("POST")) {
            JsonElement e = req.json();
            JsonObject body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String quantity = text(body, "quantity");
            return Reply.json(entry(req, add(l, text(body, "product_id"), quantity == null ? 1 : (int) Double.parseDouble(quantity)), false));
        }
        if (n == 6 && req.segment(4).equals("items") && m.equals("DELETE")) {
            if (remove(l, req.segment(5)) == null)
                throw new Fault(404, "ProductListItemNotFoundException", "No item with ID '" + req.segment(5) + "' is on the list.");
            return Reply.json(204, null);
        }
        throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path 'customers/" + String.join("/", req.segments.subList(1, n)) + "'.");
    }

    /** The list; its items with their products (prices in the request's currency) when expanded. */
    private JsonObject document(Req req, ProductList l, boolean expand) {
        JsonArray items = new JsonArray();
        for (Entry e : l.items) items.add(entry(req, e, expand));
        JsonObject o = obj("_v", ShopApi.V, "_type", "customer_product_list", "id", l.id, "type", l.type, "public", l.pub,
                "creation_date", l.created, "last_modified", l.modified, "customer_product_list_items", items,
                "count", items.size(), "total", items.size());
        if (expand) {
            o.addProperty("c_currency", req.currency());
            o.addProperty("c_shareLink", req.base + "/en/wishlist?id=" + l.id);
        }
        return o;
    }

    private JsonObject entry(Req req, Entry e, boolean expand) {
        JsonObject o = obj("_type", "customer_product_list_item", "id", e.id, "product_id", e.productId, "quantity", e.quantity,
                "purchased_quantity", 0, "priority", 0, "type", "product", "public", true);
        if (expand) o.add("product", product(req, e.productId));
        return o;
    }

    private JsonObject product(Req req, String productId) {
        String cur = req.currency();
        Variant v = cat.variantsById.get(productId);
        Product p = v != null ? v.product : cat.productsById.get(productId);
        String color = v != null ? v.color : p.colors.isEmpty() ? null : p.colors.get(0);
        String link = req.image(p.id + (color == null ? "" : "-" + color) + "-1.png");
        JsonArray images = new JsonArray();
        images.add(obj("dis_base_link", link, "link", link, "title", p.name));
        JsonArray groups = new JsonArray();
        groups.add(obj("images", images, "view_type", "mobile"));
        int ats = v != null ? v.stock : p.ats();
        JsonArray inventories = new JsonArray();
        inventories.add(obj("ats", ats, "id", "inventory_evrelix", "orderable", ats > 0));
        return obj("id", productId, "name", p.name, "brand", p.brand, "c_brand", p.brand, "primary_category_id", p.primary.id,
                "short_description", p.data.get("description").getAsString(), "min_order_quantity", 1, "step_quantity", 1,
                "c_SalePrice", cat.salePrice(p, cur), "c_StandartPrice", cat.standardPrice(p, cur), "c_masterProductId", p.id,
                "c_color", color == null ? null : cat.colorName(color), "c_size", v == null ? null : v.size,
                "c_displaySize", v == null ? null : v.size, "image_groups", groups, "inventories", inventories);
    }

    // ---- storefront controllers -----------------------------------------------------------------------

    /** {product_id, quantity, type, wishlist_id}: the item added to the customer's list. */
    private Reply addItemController(Req req) throws Fault {
        Customer c = customers.customer(req);
        JsonElement e = req.json();
        JsonObject body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        String listId = text(body, "wishlist_id");
        ProductList l = listId != null ? list(c, listId) : firstOf(c.id) != null ? byId.get(firstOf(c.id)) : create(c, "wish_list", true);
        String quantity = text(body, "quantity");
        Entry added = add(l, text(body, "product_id"), quantity == null ? 1 : (int) Double.parseDouble(quantity));
        JsonObject o = entry(req, added, false);
        o.addProperty("c_masterProductId", masterOf(added.productId));
        o.addProperty("success", true);
        return Reply.json(o);
    }

    /** {product_item_id or product_item_ids, wishlist_id}: removes the items. */
    private Reply removeItemController(Req req) throws Fault {
        Customer c = customers.customer(req);
        JsonElement e = req.json();
        JsonObject body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        ProductList l = list(c, text(body, "wishlist_id"));
        List<String> ids = new ArrayList<>();
        if (text(body, "product_item_id") != null) ids.add(text(body, "product_item_id"));
        if (body.has("product_item_ids") && body.get("product_item_ids").isJsonArray())
            for (JsonElement id : body.getAsJsonArray("product_item_ids")) ids.add(id.getAsString());
        if (ids.isEmpty()) throw new Fault(400, "MissingParameterException", "product_item_id or product_item_ids is required.");
        for (String id : ids)
            if (l.items.stream().noneMatch(x -> x.id.equals(id)))
                throw new Fault(404, "ProductListItemNotFoundException", "No item with ID '" + id + "' is on the list.");
        String master = "";
        for (String id : ids) master = masterOf(remove(l, id).productId);
        return Reply.json(obj("success", true, "c_masterProductId", master));
    }
}
