// Stand-in of the shop's server: the storefront controllers of the product lists (the category's offer timer,
// the interruptor tiles put between a category's products, the promo strip of the recommended list), built
// from the catalogue.
package shopserver;

import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import shopserver.Catalogue.Category;
import shopserver.Catalogue.Product;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class Listings {

    /** Where the interruptor tiles go in the product grid, the first one a tile, the second a full row. */
    private static final int[] INTERRUPTOR_POSITIONS = {4, 10};

    private final ShopServer server;
    private final Catalogue cat;

    Listings(ShopServer server) {
        this.server = server;
        cat = server.catalogue;
        server.controllers.put("Mobile-GetCategoryTimerData", this::categoryTimer);
        server.controllers.put("Mobile-GetCategoryInterruptorData", this::interruptors);
        server.controllers.put("Mobile-PromoPLP", this::promoStrip);
    }

    /**
     * The catalogue's offer timer for the offer's category and every category holding one of its products,
     * while the offer runs (it ends endsInHours after this server started); any other category gets {}.
     */
    private Reply categoryTimer(Req req) {
        JsonObject offer = cat.data.getAsJsonObject("offerTimer");
        Category offerCategory = cat.categories.get(offer.get("cgid").getAsString());
        long end = server.startedAt + offer.get("endsInHours").getAsLong() * 3600_000L;
        String categoryId = req.param("categoryId");
        boolean shown = false;
        for (Product p : cat.products)
            if (p.categoryIds.contains(offerCategory.id) && p.categoryIds.contains(categoryId)) shown = true;
        if (!shown || end <= System.currentTimeMillis()) return Reply.json(new JsonObject());
        SimpleDateFormat format = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return Reply.json(obj("endDate", format.format(new Date(end)),
                "timerColor", offer.get("timerColor").getAsString(), "textColor", offer.get("textColor").getAsString(),
                "timerContent", offer.get("timerContent").getAsString(), "timerSubContent", offer.get("timerSubContent").getAsString(),
                "backgroundImage", req.image("offer-" + offerCategory.id + ".png"), "backgroundColor", offer.get("backgroundColor").getAsString(),
                "ctaLink", obj("cgid", offerCategory.id, "cgid_name", offerCategory.name), "ctaText", offer.get("ctaText").getAsString()));
    }

    /** A category's interruptors: a tile for each of its first two subcategories, linking to it; none for a leaf. */
    private Reply interruptors(Req req) {
        JsonArray tiles = new JsonArray();
        Category c = cat.categories.get(String.valueOf(req.param("categoryId")));
        if (c != null) {
            for (int i = 0; i < Math.min(INTERRUPTOR_POSITIONS.length, c.children.size()); i++) {
                Category child = c.children.get(i);
                tiles.add(obj("enabled", true, "position", INTERRUPTOR_POSITIONS[i], "assetTitle", child.name,
                        "assetDescription", c.name + " " + child.name, "assetCtaText", "Shop now",
                        "assetImage", req.image("interruptor-" + child.id + ".png"),
                        "assetCtaLink", obj("cgid", child.id, "cgid_name", child.name), "textColor", "#FFFFFF",
                        "jsonConfiguration", obj("alignment", i == 0 ? "vertical" : "horizontal")));
            }
        }
        return Reply.json(obj("interruptorArray", tiles));
    }

    /** One promo strip per coupon of the catalogue. */
    private Reply promoStrip(Req req) {
        JsonArray strips = new JsonArray();
        for (com.google.gson.JsonElement e : cat.data.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            String code = coupon.get("code").getAsString();
            String text;
            if (coupon.has("freeShipping")) {
                text = "Free delivery with code " + code;
            } else {
                Category on = coupon.has("category") ? cat.categories.get(coupon.get("category").getAsString()) : null;
                text = coupon.get("percent").getAsInt() + "% off" + (on == null ? "" : " " + on.name) + " with code " + code;
            }
            strips.add(obj("is_webview", false, "message", obj("link_title", text)));
        }
        JsonArray out = new JsonArray();
        out.add(obj("promo_strips", strips));
        return Reply.json(out);
    }
}
