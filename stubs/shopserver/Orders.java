// Stand-in of the shop's server: the placed orders (ShopServer.orders), kept by order number. The checkout adds
// each order it places with addOrder; OrderHistory serves them to the order lists and look-ups.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {

    /** OCAPI order documents by order_no, oldest first. */
    final Map<String, JsonObject> byNo = new LinkedHashMap<>();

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
