// Stand-in of the shop's server: the storefront controllers the app calls (app version status, the menu
// category tree, the home page and its offer timer, the shop-in-stream pages), built from the catalogue.
package shopserver;

import static shopserver.ShopServer.arr;
import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import shopserver.Catalogue.Category;
import shopserver.Catalogue.Product;
import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

final class Storefront {

    private static final int HOME_PAGES = 3;

    private final ShopServer server;
    private final Catalogue cat;

    Storefront(ShopServer server) {
        this.server = server;
        cat = server.catalogue;
        server.controllers.put("Mobile-VersionStatus", this::versionStatus);
        server.controllers.put("Mobile-MenuCategories", this::menu);
        server.controllers.put("Mobile-NewHomePage", this::homeTimer);
        server.controllers.put("Mobile-NewHomePageData", this::homePage);
        for (int page = 1; page <= 3; page++) {
            int p = page;
            server.controllers.put("Mobile-GetCatSISPageResponse" + page, req -> sisPage(req, p));
        }
    }

    // ---- version status -------------------------------------------------------------------------------

    /** Force update below the lowest supported version, a recommended one below the latest; an unreadable version gets neither. */
    private Reply versionStatus(Req req) {
        JsonObject app = cat.data.getAsJsonObject("app");
        String force = app.get("latestForceUpdateVersion").getAsString();
        String recommended = app.get("latestRecommendedUpdateVersion").getAsString();
        int[] version = version(req.param("version"));
        boolean forceUpdate = version != null && compare(version, version(force)) < 0;
        boolean recommend = version != null && !forceUpdate && compare(version, version(recommended)) < 0;
        return Reply.json(obj("forceUpdate", forceUpdate, "recommended", recommend,
                "latestForceUpdateVersion", force, "latestRecommendedUpdateVersion", recommended));
    }

    private static int[] version(String v) {
        if (v == null || !v.trim().matches("\\d+(\\.\\d+)*")) return null;
        String[] parts = v.trim().split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Integer.parseInt(parts[i]);
        return out;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0, y = i < b.length ? b[i] : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    // ---- menu -----------------------------------------------------------------------------------------

    private Reply menu(Req req) {
        JsonArray top = new JsonArray();
        for (Category c : menuRoots()) top.add(menuItem(req, c, top.size() + 1));
        JsonArray out = new JsonArray();
        out.add(obj("category_content", obj("subCategories", top)));
        return Reply.json(out);
    }

    private List<Category> menuRoots() {
        List<Category> out = new ArrayList<>();
        for (Category c : cat.roots) if (!c.data.has("showInMenu") || c.flag("showInMenu")) out.add(c);
        return out;
    }

    private JsonObject menuItem(Req req, Category c, int position) {
        JsonObject o = obj("id", c.id, "displayName", c.name, "position", position, "tagline", c.text("tagline"),
                "thumbnailImage", req.image("cat-" + c.id + "-thumb.png"), "backgroundImage", req.image("cat-" + c.id + "-bg.png"),
                "textColor", c.text("textColor"), "c_isSISCatRedirection", c.flag("sis"), "c_sisRedirectionCategoryId", c.flag("sis") ? c.id : null);
        if (!c.children.isEmpty()) {
            JsonArray children = new JsonArray();
            for (Category child : c.children) children.add(menuItem(req, child, children.size() + 1));
            o.add("subCategories", children);
        }
        return o;
    }

    // ---- home page ------------------------------------------------------------------------------------

    /** The offer timer while the catalogue's offer runs (it ends endsInHours after this server started). */
    private Reply homeTimer(Req req) {
        JsonArray out = new JsonArray();
        JsonObject offer = cat.data.getAsJsonObject("offerTimer");
        long end = server.startedAt + offer.get("endsInHours").getAsLong() * 3600_000L;
        if ("hometimer".equals(req.param("section")) && end > System.currentTimeMillis()) {
            SimpleDateFormat format = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Category c = cat.categories.get(offer.get("cgid").getAsString());
            out.add(obj("timerDetails", obj("endDate", format.format(new Date(end)),
                    "timerColor", offer.get("timerColor").getAsString(), "textColor", offer.get("textColor").getAsString(),
                    "timerContent", offer.get("timerContent").getAsString(), "timerSubContent", offer.get("timerSubContent").getAsString(),
                    "backgroundImage", req.image("offer-" + c.id + ".png"), "backgroundColor", offer.get("backgroundColor").getAsString(),
                    "ctaLink", obj("cgid", c.id, "cgid_name", c.name), "ctaText", offer.get("ctaText").getAsString())));
        }
        return Reply.json(out);
    }

    /** Page 1: banners and circles for the menu's categories and the Vue recommendations (new in); 2: category tiles and the offer strip; 3: brands and edits. */
    private Reply homePage(Req req) throws Fault {
        int page = req.intParam("page", 1);
        JsonArray sections = new JsonArray();
        List<Category> roots = menuRoots();
        if (page == 1) {
            JsonArray banners = new JsonArray(), circles = new JsonArray();
            for (Category c : roots) banners.add(item(req, c, "home-" + c.id + ".png"));
            for (Category c : roots) for (Category child : c.children) {
                JsonObject circle = item(req, child, "circle-" + child.id + ".png");
                circle.addProperty("link_title", c.name + " " + child.name);
                circles.add(circle);
            }
            sections.add(obj("main_carousel", banners));
            sections.add(obj("circular_items", circles));
            sections.add(obj("recommendation_config_vue", obj("recommender", VueServer.HOME_SLOT)));
        } else if (page == 2) {
            JsonArray tiles = new JsonArray();
            for (Category c : roots) for (Category child : c.children) if (!productsIn(child).isEmpty()) tiles.add(item(req, child, "tile-" + child.id + ".png"));
            sections.add(obj("category_sections", obj("title", "Shop by category", "bg_color", "#FFFFFF", "category_items", tiles)));
            Category offer = cat.categories.get(cat.data.getAsJsonObject("offerTimer").get("cgid").getAsString());
            sections.add(obj("strip_banner", arr(List.of(item(req, offer, "strip-" + offer.id + ".png")))));
        } else if (page == HOME_PAGES) {
            JsonArray brands = new JsonArray(), edits = new JsonArray(), banner = new JsonArray();
            for (Category c : cat.categories.values()) if (c.text("brand") != null && !productsIn(c).isEmpty()) brands.add(item(req, c, "logo-" + c.id + ".png"));
            sections.add(obj("brand_carousel", obj("title", "Our brands", "bg_color", "#F7F3EE", "carousel_items", brands)));
            for (Category c : cat.roots) if (c.flag("hideInLHN")) edits.add(item(req, c, "edit-" + c.id + ".png"));
            sections.add(obj("edit_sections", obj("title", "The edits", "edit_items", edits)));
            Category designers = cat.categories.get("designers-list");
            banner.add(item(req, designers, "edit-" + designers.id + ".png"));
            sections.add(obj("edit_banner", banner));
        }
        return Reply.json(obj("totalPageCount", HOME_PAGES, "data", sections));
    }

    /** A home/SIS tile that opens a category's product list (or its SIS page). */
    private JsonObject item(Req req, Category c, String image) {
        return obj("img_src", req.image(image), "link", "", "link_source", "category",
                "redirect_to", obj("cgid", c.id, "cgid_name", c.name, "is_sis_redirect", c.flag("sis")), "is_webview", false);
    }

    private List<Product> productsIn(Category c) {
        List<Product> out = new ArrayList<>();
        for (Product p : cat.products) if (p.categoryIds.contains(c.id)) out.add(p);
        return out;
    }

    // ---- shop in stream -------------------------------------------------------------------------------

    /** Page 1: the category's banner; 2: its sub-categories as a carousel and side by side; 3: the logos of its brands and its Vue recommendations (top picks). Unknown ids: nothing. */
    private Reply sisPage(Req req, int page) {
        JsonArray out = new JsonArray();
        String id = req.param("categoryId");
        Category c = id == null ? null : cat.categories.get(id);
        if (c == null) return Reply.json(out);
        List<Category> children = c.children;
        if (page == 1) {
            out.add(obj("top_banner", arr(List.of(sisItem(req, c, "sis-" + c.id + ".png"))), "title", c.name, "title_position", "center"));
        } else if (page == 2) {
            JsonArray carousel = new JsonArray(), sides = new JsonArray();
            for (Category child : children) carousel.add(sisItem(req, child, "sis-" + child.id + ".png"));
            for (Category child : children.subList(0, Math.min(2, children.size()))) sides.add(sisItem(req, child, "sis-side-" + child.id + ".png"));
            out.add(obj("image_carousel", carousel, "title", "Shop " + c.name));
            out.add(obj("side_by_side_images", sides));
        } else {
            Set<Category> brands = new LinkedHashSet<>();
            for (Product p : productsIn(c)) if (p.brandCategory != null) brands.add(p.brandCategory);
            JsonArray logos = new JsonArray();
            for (Category b : brands) logos.add(sisItem(req, b, "logo-" + b.id + ".png"));
            out.add(obj("brand_logos", logos, "title", "Brands in " + c.name));
            out.add(obj("recommendation_config_vue", obj("recommender", VueServer.SIS_SLOT)));
        }
        return Reply.json(out);
    }

    private JsonObject sisItem(Req req, Category c, String image) {
        return obj("img_src", req.image(image), "link", "", "link_source", "category",
                "redirect_to", obj("cgid", c.id, "cgid_name", c.name, "is_sis_redirect", false), "text_color", "#FFFFFF",
                "video", obj("autoplay", false, "source", "", "video_poster", ""));
    }
}
