// Stand-in of the shop's server (Salesforce Commerce Cloud): the catalogue it answers from, read from
// catalogue.json beside it, with the stock of each variant as this server instance's own state.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalogue {

    final JsonObject data;
    final Map<String, String> sites = new LinkedHashMap<>();
    final List<JsonObject> countries = new ArrayList<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final List<Category> roots = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final Map<String, Product> productsById = new HashMap<>();
    final Map<String, Variant> variantsById = new HashMap<>();
    final Map<String, String> colorNames = new LinkedHashMap<>();
    final Map<String, String> colorHex = new LinkedHashMap<>();

    static final class Category {
        String id, name;
        Category parent;
        final List<Category> children = new ArrayList<>();
        JsonObject data;

        boolean flag(String key) {
            return data.has(key) && data.get(key).getAsBoolean();
        }

        String text(String key) {
            return data.has(key) ? data.get(key).getAsString() : null;
        }

        /** This category and its ancestors, root first. */
        List<Category> path() {
            List<Category> path = new ArrayList<>();
            for (Category c = this; c != null; c = c.parent) path.add(0, c);
            return path;
        }
    }

    static final class Product {
        String id, name, brand;
        Category primary;
        Category brandCategory;
        final Set<String> categoryIds = new LinkedHashSet<>();
        final List<String> colors = new ArrayList<>();
        final List<String> sizes = new ArrayList<>();
        final List<Variant> variants = new ArrayList<>();
        final List<String> words = new ArrayList<>();
        JsonObject data;
        int discount;

        boolean orderable() {
            for (Variant v : variants) if (v.stock > 0) return true;
            return false;
        }

        int ats() {
            int sum = 0;
            for (Variant v : variants) sum += v.stock;
            return sum;
        }

        Variant variant(String color, String size) {
            for (Variant v : variants)
                if ((color == null || color.equals(v.color)) && (size == null || size.equals(v.size))) return v;
            return null;
        }
    }

    static final class Variant {
        String id, color, size;
        Product product;
        int stock;
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IllegalStateException("shopserver/catalogue.json is not on the class path");
            return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Catalogue(JsonObject data) {
        this.data = data;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("sites").entrySet()) sites.put(e.getKey(), e.getValue().getAsString());
        for (JsonElement e : data.getAsJsonArray("countries")) countries.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("colors").entrySet()) {
            colorNames.put(e.getKey(), e.getValue().getAsJsonArray().get(0).getAsString());
            colorHex.put(e.getKey(), e.getValue().getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("categories")) roots.add(addCategory(e.getAsJsonObject(), null));
        for (JsonElement e : data.getAsJsonArray("products")) addProduct(e.getAsJsonObject());
    }

    private Category addCategory(JsonObject o, Category parent) {
        Category c = new Category();
        c.id = o.get("id").getAsString();
        c.name = o.get("name").getAsString();
        c.parent = parent;
        c.data = o;
        categories.put(c.id, c);
        if (o.has("children")) for (JsonElement e : o.getAsJsonArray("children")) c.children.add(addCategory(e.getAsJsonObject(), c));
        return c;
    }

    private void addProduct(JsonObject o) {
        Product p = new Product();
        p.data = o;
        p.id = o.get("id").getAsString();
        p.name = o.get("name").getAsString();
        p.brand = o.get("brand").getAsString();
        p.primary = categories.get(o.get("category").getAsString());
        p.discount = o.has("discount") ? o.get("discount").getAsInt() : 0;
        List<Category> assigned = new ArrayList<>();
        assigned.add(p.primary);
        if (o.has("categories")) for (JsonElement e : o.getAsJsonArray("categories")) assigned.add(categories.get(e.getAsString()));
        for (Category c : categories.values()) if (p.brand.equals(c.text("brand"))) p.brandCategory = c;
        if (p.brandCategory != null) assigned.add(p.brandCategory);
        for (Category c : assigned) for (Category a : c.path()) p.categoryIds.add(a.id);
        if (o.has("colors")) for (JsonElement e : o.getAsJsonArray("colors")) p.colors.add(e.getAsString());
        for (JsonElement e : o.getAsJsonArray("sizes")) p.sizes.add(e.getAsString());
        JsonElement stock = o.get("stock");
        for (String color : p.colors.isEmpty() ? java.util.Collections.<String>singletonList(null) : p.colors) {
            JsonArray counts = color == null ? stock.getAsJsonArray() : stock.getAsJsonObject().getAsJsonArray(color);
            for (int i = 0; i < p.sizes.size(); i++) {
                Variant v = new Variant();
                v.product = p;
                v.color = color;
                v.size = p.sizes.get(i);
                v.stock = counts.get(i).getAsInt();
                v.id = p.id + (color == null ? "" : "-" + color) + "-" + v.size.replaceAll("[^A-Za-z0-9]", "");
                p.variants.add(v);
                variantsById.put(v.id, v);
            }
        }
        addWords(p.words, p.name);
        addWords(p.words, p.brand);
        for (String id : p.categoryIds) if (!categories.get(id).flag("hideInLHN")) addWords(p.words, categories.get(id).name);
        for (String color : p.colors) addWords(p.words, colorNames.get(color));
        products.add(p);
        productsById.put(p.id, p);
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        addWords(out, text);
        return out;
    }

    private static void addWords(List<String> out, String text) {
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) out.add(w);
    }

    JsonObject country(String code) {
        for (JsonObject c : countries) if (c.get("countryCode").getAsString().equalsIgnoreCase(code)) return c;
        return null;
    }

    /** The country whose content-asset suffix ends the given asset id, the longest suffix first; null if none. */
    JsonObject countryOfSuffix(String id, String key) {
        JsonObject best = null;
        for (JsonObject c : countries) {
            String sfx = c.get(key).getAsString();
            if (id.endsWith(sfx) && (best == null || sfx.length() > best.get(key).getAsString().length())) best = c;
        }
        return best;
    }

    boolean knowsCurrency(String currency) {
        return currency != null && data.getAsJsonObject("currencies").has(currency);
    }

    int decimals(String currency) {
        return data.getAsJsonObject("currencies").getAsJsonObject(currency).get("decimals").getAsInt();
    }

    List<Integer> priceBuckets(String currency) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("currencies").getAsJsonObject(currency).getAsJsonArray("priceBuckets")) out.add(e.getAsInt());
        return out;
    }

    double standardPrice(Product p, String currency) {
        return p.data.getAsJsonObject("price").get(currency).getAsDouble();
    }

    /** The standard price less the product's discount, rounded to the currency's decimals. */
    double salePrice(Product p, String currency) {
        BigDecimal std = BigDecimal.valueOf(standardPrice(p, currency));
        return std.multiply(BigDecimal.valueOf(100 - p.discount)).divide(BigDecimal.valueOf(100), decimals(currency), RoundingMode.HALF_UP).doubleValue();
    }

    String colorName(String color) {
        return colorNames.getOrDefault(color, color);
    }
}
