// Stand-in of the shop's server: OCAPI baskets (create, one per customer; reference = a guest's basket
// taken over at sign-in; items add/patch/delete checked against the variants' stock, with a wishlist_id the
// item moves from/to that wishlist; coupons from the catalogue's coupon table; currency and cash-on-delivery
// patch; approaching discounts), customers/{id}/baskets, and the storefront's Mobile-CartPromoBanner.
// Totals are computed: item sale prices x quantities, percent coupons (a category's items first, then the
// rest of the order), shipping below the currency's free-delivery threshold, the cash-on-delivery fee.
package shopserver;

import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shopserver.Catalogue.Category;
import shopserver.Catalogue.Product;
import shopserver.Catalogue.Variant;
import shopserver.Customers.Customer;
import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class Baskets {

    private final Catalogue cat;
    private final Customers customers;
    final Map<String, Basket> byId = new LinkedHashMap<>();

    static final class Item {
        String id;
        Variant variant;
        int quantity;
    }

    static final class Coupon {
        String id, code;
    }

    static final class Basket {
        String id, customerId, currency, created, modified;
        final List<Item> items = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        boolean cod;
    }

    /** A basket's amounts in its currency. */
    static final class Totals {
        double standardSubtotal, subtotal, itemPromo, orderPromo, productTotal, shipping, codFee, shippingTotal, orderTotal;
        final Map<Item, Double> itemDiscount = new LinkedHashMap<>();
        final Map<String, Boolean> applied = new LinkedHashMap<>();
    }

    Baskets(ShopServer server, Customers customers) {
        this.cat = server.catalogue;
        this.customers = customers;
        server.ocapi.put("baskets", this::handle);
        server.controllers.put("Mobile-CartPromoBanner", this::promoBanner);
    }

    String firstOf(String customerId) {
        for (Basket b : byId.values()) if (b.customerId.equals(customerId)) return b.id;
        return null;
    }

    Reply ofCustomer(Req req, Customer c) {
        JsonArray list = new JsonArray();
        for (Basket b : byId.values()) if (b.customerId.equals(c.id)) list.add(document(req, b));
        return Reply.json(obj("_v", ShopApi.V, "_type", "baskets_result", "baskets", list, "total", list.size()));
    }

    private Reply handle(Req req) throws Fault {
        Customer c = customers.customer(req);
        int n = req.segments.size();
        String m = req.method;
        if (n == 1 && m.equals("POST")) return create(req, c);
        if (n == 2 && req.segment(1).equals("reference") && m.equals("POST")) return reference(req, c);
        Basket b = owned(req.segment(1), c);
        String sub = req.segment(2);
        if (n == 2 && m.equals("GET")) return Reply.json(document(req, b));
        if (n == 2 && m.equals("PATCH")) return patch(req, b);
        if (n == 2 && m.equals("DELETE")) {
            byId.remove(b.id);
            return Reply.json(204, null);
        }
        if (n == 3 && sub.equals("items") && m.equals("POST")) return addItems(req, c, b);
        if (n == 4 && sub.equals("items") && m.equals("PATCH")) return patchItem(req, b, item(b, req.segment(3)));
        if (n == 4 && sub.equals("items") && m.equals("DELETE")) return deleteItem(req, c, b, item(b, req.segment(3)));
        if (n == 3 && sub.equals("coupons") && m.equals("POST")) return addCoupon(req, b);
        if (n == 4 && sub.equals("coupons") && m.equals("DELETE")) return deleteCoupon(req, b, req.segment(3));
        if (n == 3 && sub.equals("approaching_discounts") && m.equals("GET")) return approachingDiscounts(req, b);
        throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path 'baskets/" + String.join("/", req.segments.subList(1, n)) + "'.");
    }

    private Basket owned(String id, Customer c) throws Fault {
        Basket b = byId.get(id);
        if (b == null || !b.customerId.equals(c.id)) throw new Fault(404, "BasketNotFoundException", "No basket with ID '" + id + "' could be found.");
        return b;
    }

    private static Fault quota(String basketId) {
        Fault f = new Fault(400, "BasketQuotaExceededException", "The customer already has a basket.");
        f.arguments = obj("basketIds", basketId);
        return f;
    }

    private static JsonObject object(Req req) throws Fault {
        JsonElement e = req.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private String currencyOf(Req req) throws Fault {
        JsonObject body = object(req);
        String c = body.has("currency") ? body.get("currency").getAsString().toUpperCase(Locale.ROOT) : null;
        return cat.knowsCurrency(c) ? c : req.currency();
    }

    private Reply create(Req req, Customer c) throws Fault {
        String existing = firstOf(c.id);
        if (existing != null) throw quota(existing);
        Basket b = new Basket();
        b.id = Customers.random(26);
        b.customerId = c.id;
        b.currency = currencyOf(req);
        b.created = b.modified = Customers.now();
        byId.put(b.id, b);
        return Reply.json(document(req, b));
    }

    /** Takes over a guest's basket (basket_id of the guest customer_id) for the signed-in customer. */
    private Reply reference(Req req, Customer c) throws Fault {
        JsonObject body = object(req);
        String basketId = body.has("basket_id") ? body.get("basket_id").getAsString() : null;
        String guestId = body.has("customer_id") ? body.get("customer_id").getAsString() : null;
        Basket b = basketId == null ? null : byId.get(basketId);
        Customer guest = guestId == null ? null : customers.byId.get(guestId);
        if (b == null || guest == null || !guest.guest || !b.customerId.equals(guest.id))
            throw new Fault(404, "BasketNotFoundException", "No basket with ID '" + basketId + "' of the guest '" + guestId + "' could be found.");
        if (c.guest) throw new Fault(400, "InvalidCustomerException", "Only a registered customer can take over a basket.");
        String existing = firstOf(c.id);
        if (existing != null) throw quota(existing);
        b.customerId = c.id;
        b.modified = Customers.now();
        return Reply.json(document(req, b));
    }

    private Reply patch(Req req, Basket b) throws Fault {
        JsonObject body = object(req);
        if (body.has("currency")) {
            String currency = body.get("currency").getAsString().toUpperCase(Locale.ROOT);
            if (!cat.knowsCurrency(currency)) throw new Fault(400, "InvalidCurrencyException", "The currency '" + currency + "' is not supported.");
            b.currency = currency;
        }
        if (body.has("c_isCODSelected")) b.cod = body.get("c_isCODSelected").getAsBoolean();
        b.modified = Customers.now();
        return Reply.json(document(req, b));
    }

    private Item item(Basket b, String itemId) throws Fault {
        for (Item i : b.items) if (i.id.equals(itemId)) return i;
        throw new Fault(404, "ProductItemNotFoundException", "No product item with ID '" + itemId + "' is in the basket.");
    }

    /** The variant of a product id: a variant's own, or a product's only variant. */
    Variant variant(String productId) throws Fault {
        Variant v = productId == null ? null : cat.variantsById.get(productId);
        Product p = productId == null ? null : cat.productsById.get(productId);
        if (v == null && p != null && p.variants.size() == 1) v = p.variants.get(0);
        if (v == null) throw new Fault(400, "ProductItemNotAvailableException", "The product '" + productId + "' is not available; choose a size.");
        return v;
    }

    private static void checkStock(Variant v, int quantity) throws Fault {
        if (quantity < 1) throw new Fault(400, "InvalidQuantityException", "The quantity must be at least 1.");
        if (quantity > v.stock)
            throw new Fault(400, "ProductItemNotAvailableException", v.stock == 0 ? "The product '" + v.id + "' is out of stock."
                    : "Only " + v.stock + " of the product '" + v.id + "' are available.");
    }

    private Item lineOf(Basket b, Variant v) {
        for (Item i : b.items) if (i.variant == v) return i;
        return null;
    }

    private Reply addItems(Req req, Customer c, Basket b) throws Fault {
        JsonElement e = req.json();
        JsonArray list = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e != null && e.isJsonObject()) list.add(e);
        if (list.size() == 0) throw new Fault(400, "MissingProductItemException", "No product item was given.");
        Map<Variant, Integer> wanted = new LinkedHashMap<>();
        List<String> ids = new ArrayList<>();
        for (JsonElement x : list) {
            JsonObject o = x.getAsJsonObject();
            String pid = o.has("product_id") ? o.get("product_id").getAsString() : null;
            Variant v = variant(pid);
            int q = o.has("quantity") && !o.get("quantity").isJsonNull() ? o.get("quantity").getAsInt() : 1;
            if (q < 1) throw new Fault(400, "InvalidQuantityException", "The quantity must be at least 1.");
            wanted.merge(v, q, Integer::sum);
            ids.add(pid);
        }
        for (Map.Entry<Variant, Integer> w : wanted.entrySet()) {
            Item line = lineOf(b, w.getKey());
            checkStock(w.getKey(), w.getValue() + (line == null ? 0 : line.quantity));
        }
        for (Map.Entry<Variant, Integer> w : wanted.entrySet()) {
            Item line = lineOf(b, w.getKey());
            if (line == null) {
                line = new Item();
                line.id = Customers.random(26);
                line.variant = w.getKey();
                b.items.add(line);
            }
            line.quantity += w.getValue();
        }
        String listId = req.param("wishlist_id");
        if (listId != null && !listId.isEmpty()) {
            Wishlists.ProductList l = customers.productLists.list(c, listId);
            for (String pid : ids) customers.productLists.removeProduct(l, pid);
        }
        b.modified = Customers.now();
        return Reply.json(document(req, b));
    }

    /** product_id (another variant of the same product) and/or quantity; quantity 0 removes the item. */
    private Reply patchItem(Req req, Basket b, Item item) throws Fault {
        JsonObject body = object(req);
        Variant v = item.variant;
        if (body.has("product_id") && !body.get("product_id").isJsonNull()) {
            v = variant(body.get("product_id").getAsString());
            if (v.product != item.variant.product)
                throw new Fault(400, "InvalidProductItemException", "The product '" + v.id + "' is not a variant of '" + item.variant.product.id + "'.");
        }
        int q = body.has("quantity") && !body.get("quantity").isJsonNull() ? body.get("quantity").getAsInt() : item.quantity;
        if (q == 0) {
            b.items.remove(item);
        } else {
            Item other = lineOf(b, v);
            if (other != null && other != item) {
                checkStock(v, other.quantity + q);
                other.quantity += q;
                b.items.remove(item);
            } else {
                checkStock(v, q);
                item.variant = v;
                item.quantity = q;
            }
        }
        b.modified = Customers.now();
        return Reply.json(document(req, b));
    }

    private Reply deleteItem(Req req, Customer c, Basket b, Item item) throws Fault {
        String listId = req.param("wishlist_id");
        if (listId != null && !listId.isEmpty()) customers.productLists.add(customers.productLists.list(c, listId), item.variant.id, 1);
        b.items.remove(item);
        b.modified = Customers.now();
        return Reply.json(document(req, b));
    }

    private JsonObject coupon(String code) {
        for (JsonElement e : cat.data.getAsJsonArray("coupons"))
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    private static Fault couponFault(int status, String type, String message, String code) {
        Fault f = new Fault(status, type, message);
        f.arguments = obj("couponCode", code);
        return f;
    }

    private Reply addCoupon(Req req, Basket b) throws Fault {
        JsonObject body = object(req);
        String code = body.has("code") ? body.get("code").getAsString().trim().toUpperCase(Locale.ROOT) : "";
        if (coupon(code) == null) throw couponFault(400, "InvalidCouponCodeException", "The coupon code '" + code + "' is not valid.", code);
        for (Coupon x : b.coupons)
            if (x.code.equals(code)) throw couponFault(400, "CouponAlreadyInBasketException", "The coupon code '" + code + "' is already in the basket.", code);
        Coupon x = new Coupon();
        x.id = Customers.random(26);
        x.code = code;
        b.coupons.add(x);
        b.modified = Customers.now();
        return Reply.json(document(req, b));
    }

    private Reply deleteCoupon(Req req, Basket b, String couponItemId) throws Fault {
        for (Coupon x : b.coupons)
            if (x.id.equals(couponItemId)) {
                b.coupons.remove(x);
                b.modified = Customers.now();
                return Reply.json(document(req, b));
            }
        throw couponFault(404, "CouponItemNotFoundException", "No coupon item with ID '" + couponItemId + "' is in the basket.", "");
    }

    private JsonObject shippingRates(String currency) {
        return cat.data.getAsJsonObject("shipping").getAsJsonObject(currency);
    }

    private Reply approachingDiscounts(Req req, Basket b) {
        Totals t = totals(req, b);
        double threshold = shippingRates(b.currency).get("freeOver").getAsDouble();
        JsonArray list = new JsonArray();
        if (!b.items.isEmpty() && t.shipping > 0) {
            double missing = round(threshold - t.productTotal, b.currency);
            list.add(obj("_type", "approaching_discount", "condition_threshold", threshold, "merchandise_total", t.productTotal,
                    "discount", obj("_type", "discount", "type", "free_shipping"),
                    "c_approachingDiscountMsg", "Spend " + plain(missing) + " " + b.currency + " more for free delivery"));
        }
        return Reply.json(obj("_v", ShopApi.V, "_type", "approaching_discount_result", "approaching_discounts", list));
    }

    /** The storefront's bag banner: the current offer, linking to its category. */
    private Reply promoBanner(Req req) {
        JsonObject offer = cat.data.getAsJsonObject("offerTimer");
        String cgid = offer.get("cgid").getAsString();
        Category category = cat.categories.get(cgid);
        JsonObject promo = obj("is_webview", false, "img_src", req.image("cart-promo-" + cgid + ".png"), "link", "",
                "link_title", offer.get("timerSubContent").getAsString(), "text_color", offer.get("textColor").getAsString().replace("#", ""),
                "redirect_to", obj("cgid", cgid, "cgid_name", category == null ? cgid : category.name));
        JsonArray cartPromo = new JsonArray();
        cartPromo.add(promo);
        JsonArray out = new JsonArray();
        out.add(obj("cart_promo", cartPromo));
        return Reply.json(out);
    }

    // ---- totals and the basket document --------------------------------------------------------------

    double round(double amount, String currency) {
        return BigDecimal.valueOf(amount).setScale(cat.decimals(currency), RoundingMode.HALF_UP).doubleValue();
    }

    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /**
     * Items at their sale price times quantity; category coupons off their category's items, then other percent
     * coupons off the rest; shipping unless a free-shipping coupon applies or the product total reaches the
     * currency's threshold; the cash-on-delivery fee when selected and the country charges it.
     */
    Totals totals(Req req, Basket b) {
        Totals t = new Totals();
        String cur = b.currency;
        for (Item i : b.items) {
            t.standardSubtotal += round(cat.standardPrice(i.variant.product, cur) * i.quantity, cur);
            t.subtotal += round(cat.salePrice(i.variant.product, cur) * i.quantity, cur);
            t.itemDiscount.put(i, 0.0);
        }
        boolean freeShipping = false;
        for (Coupon x : b.coupons) {
            JsonObject rule = coupon(x.code);
            boolean applied = false;
            if (rule.has("percent") && rule.has("category")) {
                double pct = rule.get("percent").getAsDouble();
                for (Item i : b.items)
                    if (i.variant.product.categoryIds.contains(rule.get("category").getAsString())) {
                        double off = round(cat.salePrice(i.variant.product, cur) * i.quantity * pct / 100, cur);
                        t.itemDiscount.merge(i, off, Double::sum);
                        t.itemPromo += off;
                        applied = off > 0;
                    }
            }
            t.applied.put(x.id, applied);
        }
        for (Coupon x : b.coupons) {
            JsonObject rule = coupon(x.code);
            if (rule.has("percent") && !rule.has("category")) {
                double off = round((t.subtotal - t.itemPromo - t.orderPromo) * rule.get("percent").getAsDouble() / 100, cur);
                t.orderPromo += off;
                t.applied.put(x.id, off > 0);
            } else if (rule.has("freeShipping") && rule.get("freeShipping").getAsBoolean()) {
                freeShipping = !b.items.isEmpty();
                t.applied.put(x.id, freeShipping);
            }
        }
        t.productTotal = round(t.subtotal - t.itemPromo - t.orderPromo, cur);
        JsonObject rates = shippingRates(cur);
        t.shipping = b.items.isEmpty() || freeShipping || t.productTotal >= rates.get("freeOver").getAsDouble() ? 0 : rates.get("fee").getAsDouble();
        JsonElement codCharged = req.country.get("isCODChargeEnabled");
        t.codFee = b.cod && !b.items.isEmpty() && codCharged != null && codCharged.getAsBoolean() ? rates.get("codFee").getAsDouble() : 0;
        t.shippingTotal = round(t.shipping + t.codFee, cur);
        t.orderTotal = round(t.productTotal + t.shippingTotal, cur);
        return t;
    }

    JsonObject document(Req req, Basket b) {
        Totals t = totals(req, b);
        String cur = b.currency;
        Customer owner = customers.byId.get(b.customerId);
        // This stub always reports taxation as gross and calculates no tax amounts, whereas OCAPI
        // reports the site's own taxation mode and returns tax totals with the basket.
        JsonObject o = obj("_v", ShopApi.V, "_type", "basket", "basket_id", b.id, "currency", cur, "creation_date", b.created,
                "last_modified", b.modified, "channel_type", "app", "taxation", "gross",
                "customer_info", obj("_type", "customer_info", "customer_id", b.customerId, "email", owner == null ? null : owner.email));
        JsonArray items = new JsonArray(), flash = new JsonArray();
        for (Item i : b.items) {
            items.add(item(req, b, i, t.itemDiscount.get(i)));
            if (i.quantity > i.variant.stock)
                flash.add(obj("type", "InvalidProductItem", "message", i.variant.stock == 0 ? "The product is out of stock."
                                : "Only " + i.variant.stock + " are available.", "path", "$.product_items[" + (items.size() - 1) + "]",
                        "details", obj("productId", i.variant.id, "shipmentId", "me")));
        }
        o.add("product_items", items);
        if (flash.size() > 0) o.add("_flash", flash);
        JsonArray coupons = new JsonArray();
        for (Coupon x : b.coupons)
            coupons.add(obj("_type", "coupon_item", "code", x.code, "coupon_item_id", x.id, "status_code",
                    t.applied.get(x.id) ? "applied" : "no_applicable_promotion", "valid", true));
        o.add("coupon_items", coupons);
        JsonArray shipping = new JsonArray();
        shipping.add(obj("_type", "shipping_item", "item_id", "standard-delivery", "item_text", "Standard delivery", "shipment_id", "me",
                "base_price", t.shipping, "price", t.shipping, "price_after_item_discount", t.shipping));
        if (t.codFee > 0)
            shipping.add(obj("_type", "shipping_item", "item_id", "cod-fee", "item_text", "Cash on delivery fee", "shipment_id", "me",
                    "base_price", t.codFee, "price", t.codFee, "price_after_item_discount", t.codFee));
        o.add("shipping_items", shipping);
        o.addProperty("product_sub_total", round(t.subtotal, cur));
        o.addProperty("product_total", t.productTotal);
        o.addProperty("shipping_total", t.shippingTotal);
        o.addProperty("order_total", t.orderTotal);
        o.addProperty("c_newProductSubtotal", round(t.standardSubtotal, cur));
        o.addProperty("c_discountAmount", round(t.standardSubtotal - t.subtotal, cur));
        o.addProperty("c_promoDiscountAmount", round(t.itemPromo + t.orderPromo, cur));
        o.addProperty("c_isCODSelected", b.cod);
        return o;
    }

    private JsonObject item(Req req, Basket b, Item i, double couponOff) {
        Variant v = i.variant;
        Product p = v.product;
        String cur = b.currency;
        double sale = cat.salePrice(p, cur), std = cat.standardPrice(p, cur), price = round(sale * i.quantity, cur);
        String image = req.image(p.id + (v.color == null ? "" : "-" + v.color) + "-1.png");
        List<Category> path = p.primary.path();
        JsonObject o = obj("_type", "product_item", "item_id", i.id, "product_id", v.id, "product_name", p.name, "item_text", p.name,
                "quantity", i.quantity, "shipment_id", "me", "bonus_product_line_item", false, "gift", false,
                "base_price", sale, "price", price, "price_after_item_discount", round(price - couponOff, cur),
                "price_after_order_discount", round(price - couponOff, cur),
                "c_masterProductId", p.id, "c_brand", p.brand, "c_color", v.color == null ? null : cat.colorName(v.color),
                "c_size", v.size, "c_sizeRefinement", v.size, "c_oneSize", p.sizes.size() == 1,
                "c_SalePrice", sale, "c_StandartPrice", std, "c_NewSalePrice", price, "c_newStandardPrice", round(std * i.quantity, cur),
                "c_discount", p.discount > 0 ? p.discount + "% OFF" : null, "c_category", path.get(0).name, "c_subcategory", p.primary.name,
                "c_gender", p.data.get("gender").getAsString(), "c_url", req.base + "/en/" + p.id + ".html",
                "c_superStore", path.get(0).id.equals("beauty") ? "Beauty" : "Fashion", "c_returnableProduct", true, "c_isItemBulky", false,
                "c_promomsg", couponOff > 0 ? plain(couponOff) + " " + cur + " off with your promo code" : null,
                "c_image", obj("_type", "image", "alt", p.name, "dis_base_link", image, "link", image, "title", p.name));
        JsonArray attributes = new JsonArray();
        if (!p.colors.isEmpty()) {
            JsonArray values = new JsonArray();
            for (String color : p.colors)
                values.add(obj("id", color, "display_value", cat.colorName(color), "selectable", p.variant(color, v.size).stock > 0));
            attributes.add(obj("id", "color", "values", values));
        }
        JsonArray sizes = new JsonArray(), inventories = new JsonArray();
        for (String size : p.sizes) {
            Variant s = p.variant(v.color, size);
            sizes.add(obj("id", size, "display_value", size, "selectable", s.stock > 0));
            if (p.colors.size() <= 1) inventories.add(obj("ats", s.stock, "size", size));
        }
        attributes.add(obj("id", "size", "values", sizes));
        // With several colours the app matches a line's stock by colour (for its size); else by size.
        if (p.colors.size() > 1) for (String color : p.colors) inventories.add(obj("ats", p.variant(color, v.size).stock, "color", color));
        o.add("c_attributes", attributes);
        o.add("c_inventories", inventories);
        return o;
    }
}
