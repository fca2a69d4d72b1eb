// Stand-in of the shop's server: what the brands A-Z screen reads from the categories resource. The
// designers-list category and each brand under it name the top categories their products are in
// (c_listOfDesignerCategories, the screen's tabs); those top categories say so (c_showInDesignerFilter).
package shopserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import shopserver.Catalogue.Category;
import shopserver.Catalogue.Product;

final class Brands {

    private Brands() {
    }

    /** Adds the designer fields to a category document of the OCAPI categories resource. */
    static void designerFields(Catalogue cat, Category c, JsonObject o) {
        Set<String> tops = new LinkedHashSet<>();
        for (Product p : cat.products) {
            if (p.brandCategory == null) continue;
            Category top = p.primary.path().get(0);
            boolean inMenu = !top.data.has("showInMenu") || top.flag("showInMenu");
            if (inMenu && (c.id.equals("designers-list") || c == p.brandCategory)) tops.add(top.id);
            if (inMenu && c == top) o.addProperty("c_showInDesignerFilter", true);
        }
        if (c.id.equals("designers-list") || c.text("brand") != null) o.add("c_listOfDesignerCategories", ShopServer.arr(tops));
    }
}
