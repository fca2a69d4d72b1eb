// Stand-in of the shop's server: the orders placed from baskets (by Checkout), kept by order number for the
// order lists and look-ups.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Orders {

    /** OCAPI order documents by order_no, oldest first. */
    final Map<String, JsonObject> byNo = new LinkedHashMap<>();
    private int nextNo = 10001;

    String nextOrderNo() {
        return String.format(Locale.ROOT, "%08d", nextNo++);
    }

    void addOrder(JsonObject order) {
        byNo.put(order.get("order_no").getAsString(), order);
    }

    /** The customer's orders, newest first. */
    List<JsonObject> ofCustomer(String customerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : byNo.values())
            if (customerId.equals(o.getAsJsonObject("customer_info").get("customer_id").getAsString())) list.add(0, o);
        return list;
    }
}
