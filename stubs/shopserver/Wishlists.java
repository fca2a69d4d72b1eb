// Stand-in of the shop's server: the customers' product lists (wishlists), this server instance's own state.
// The storefront wishlist controllers (ProductDetails) and the OCAPI product-list resources work on the same
// lists through ShopServer.wishlists.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wishlists {

    static final class Item {
        final String id, productId;
        int quantity;

        Item(String id, String productId, int quantity) {
            this.id = id;
            this.productId = productId;
            this.quantity = quantity;
        }
    }

    static final class ProductList {
        final String id, customerId;
        final List<Item> items = new ArrayList<>();

        ProductList(String id, String customerId) {
            this.id = id;
            this.customerId = customerId;
        }

        Item item(String itemId) {
            for (Item i : items) if (i.id.equals(itemId)) return i;
            return null;
        }
    }

    final Map<String, ProductList> lists = new LinkedHashMap<>();
    private int sequence;

    ProductList create(String customerId) {
        ProductList list = new ProductList(String.format("wl%06d", ++sequence), customerId);
        lists.put(list.id, list);
        return list;
    }

    List<ProductList> of(String customerId) {
        List<ProductList> out = new ArrayList<>();
        for (ProductList l : lists.values()) if (l.customerId.equals(customerId)) out.add(l);
        return out;
    }

    /** Adds the product to the list, or raises the quantity of its item when the list already holds it. */
    Item add(ProductList list, String productId, int quantity) {
        for (Item i : list.items)
            if (i.productId.equals(productId)) {
                i.quantity += quantity;
                return i;
            }
        Item item = new Item(String.format("wi%06d", ++sequence), productId, quantity);
        list.items.add(item);
        return item;
    }

    boolean remove(ProductList list, String itemId) {
        return list.items.remove(list.item(itemId));
    }
}
