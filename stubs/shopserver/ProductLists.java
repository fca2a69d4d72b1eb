// Stand-in of the shop's server: OCAPI customers/{id}/product_lists (the customer's wishlists: list, create,
// one list with its items' products priced in the request's currency, add and delete items) on the shared
// wishlist state (ShopServer.wishlists).
package shopserver;

import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import shopserver.Catalogue.Product;
import shopserver.Catalogue.Variant;
import shopserver.Customers.Customer;
import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class ProductLists {

    private final Catalogue cat;
    private final Wishlists wishlists;

    ProductLists(ShopServer server) {
        cat = server.catalogue;
        wishlists = server.wishlists;
    }

    String firstOf(String customerId) {
        return wishlists.of(customerId).isEmpty() ? null : wishlists.of(customerId).get(0).id;
    }

    /** The customer's own list of that id. */
    Wishlists.ProductList list(Customer c, String listId) throws Fault {
        Wishlists.ProductList l = listId == null ? null : wishlists.lists.get(listId);
        if (l == null || !l.customerId.equals(c.id))
            throw new Fault(404, "ProductListNotFoundException", "No product list with ID '" + listId + "' was found.");
        return l;
    }

    /** Adds a product, known to the catalogue, to the list. */
    Wishlists.Item add(Wishlists.ProductList l, String productId, int quantity) throws Fault {
        if (productId == null || (!cat.variantsById.containsKey(productId) && !cat.productsById.containsKey(productId)))
            throw new Fault(404, "ProductNotFoundException", "No product with ID '" + productId + "' could be found.");
        return wishlists.add(l, productId, Math.max(1, quantity));
    }

    void removeProduct(Wishlists.ProductList l, String productId) {
        l.items.removeIf(i -> i.productId.equals(productId));
    }

    private static JsonObject body(Req req) throws Fault {
        JsonElement e = req.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** customers/{id}/product_lists[/{list}[/items[/{item}]]] of the token's own customer. */
    Reply handle(Req req, Customer c) throws Fault {
        int n = req.segments.size();
        String m = req.method;
        if (n == 3 && m.equals("GET")) {
            JsonArray data = new JsonArray();
            for (Wishlists.ProductList l : wishlists.of(c.id)) data.add(document(req, l, false));
            return Reply.json(obj("_v", ShopApi.V, "_type", "customer_product_list_result", "count", data.size(), "data", data, "total", data.size()));
        }
        if (n == 3 && m.equals("POST")) {
            JsonObject b = body(req);
            // Only wish_list is accepted here, and a body with no type also makes a wish list. The
            // OCAPI customer product list resource also creates other list types, such as
            // gift_registry and shopping_list.
            if (b.has("type") && !b.get("type").getAsString().equals("wish_list"))
                throw new Fault(400, "InvalidProductListTypeException", "Only wish_list lists can be created.");
            return Reply.json(document(req, wishlists.create(c.id), false));
        }
        Wishlists.ProductList l = list(c, req.segment(3));
        if (n == 4 && m.equals("GET")) {
            String expand = req.param("expand");
            return Reply.json(document(req, l, expand != null && expand.contains("product")));
        }
        if (n == 5 && req.segment(4).equals("items") && m.equals("POST")) {
            JsonObject b = body(req);
            int quantity = b.has("quantity") && !b.get("quantity").isJsonNull() ? b.get("quantity").getAsInt() : 1;
            return Reply.json(item(req, add(l, b.has("product_id") ? b.get("product_id").getAsString() : null, quantity), false));
        }
        if (n == 6 && req.segment(4).equals("items") && m.equals("DELETE")) {
            if (!wishlists.remove(l, req.segment(5)))
                throw new Fault(404, "ProductListItemNotFoundException", "No item with ID '" + req.segment(5) + "' is on the list.");
            return Reply.json(204, null);
        }
        throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path 'customers/" + String.join("/", req.segments.subList(1, n)) + "'.");
    }

    /** The list; its items with their products (prices in the request's currency) and the share link when expanded. */
    private JsonObject document(Req req, Wishlists.ProductList l, boolean expand) {
        JsonArray items = new JsonArray();
        for (Wishlists.Item i : l.items) items.add(item(req, i, expand));
        // Every list is answered as a public wish_list whatever was sent when it was created,
        // whereas OCAPI keeps the type and public flag that were sent.
        JsonObject o = obj("_v", ShopApi.V, "_type", "customer_product_list", "id", l.id, "type", "wish_list", "public", true,
                "customer_product_list_items", items, "count", items.size(), "total", items.size());
        if (expand) {
            o.addProperty("c_currency", req.currency());
            o.addProperty("c_shareLink", req.base + "/en/wishlist?id=" + l.id);
        }
        return o;
    }

    private JsonObject item(Req req, Wishlists.Item i, boolean expand) {
        // Purchased quantity and priority are always 0 in this stub and are never stored, unlike
        // the OCAPI item, which keeps its priority and purchased count.
        JsonObject o = obj("_type", "customer_product_list_item", "id", i.id, "product_id", i.productId, "quantity", i.quantity,
                "purchased_quantity", 0, "priority", 0, "type", "product", "public", true);
        if (expand) o.add("product", product(req, i.productId));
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
}
