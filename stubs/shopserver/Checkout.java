// Stand-in of the shop's server: the checkout. On top of the baskets (Baskets): the shipment (address,
// delivery method, gift message, packaging: shipments/me, shipments/me/shipping_methods), the billing address
// and the payment instruments (gift certificates, cash on delivery, cards); gift_certificate balances (from the
// catalogue's gift certificates); orders placed from a basket (POST orders: the basket is consumed, the stock
// reduced, gift certificates redeemed; PATCH orders/{no}: the status); APPOrder-AddNotesToOrder. Outside the
// sites: the cash-on-delivery OTP (/custom/otp/v1/organizations/<org>/send|resend|verify, with a code this
// server makes and otpCode gives to a test), and the payment services, which answer unpaid: checkout.com
// (/tokens, /payments: every payment declined, /payments/{id}, /instruments/{id}) and Tabby
// (/api/v2/checkout: every session rejected). An order paid by card, KNET, QPay or Tabby needs an approved
// payment of its basket, so none is placed.
package shopserver;

import static shopserver.ShopServer.arr;
import static shopserver.ShopServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import shopserver.Baskets.Basket;
import shopserver.Customers.Customer;
import shopserver.ShopServer.Fault;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;

public final class Checkout {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> PROVIDER_METHODS = Arrays.asList("CREDIT_CARD", "CHECKOUTCOM_APM", "TABBY_INSTALLMENTS");
    /** The last OTP sent to each phone number (for tests). */
    private static final Map<String, String> LAST_OTP = new ConcurrentHashMap<>();

    private final Catalogue cat;
    private final Customers customers;
    private final Baskets baskets;
    private final Orders orders;
    private final Map<String, Shipment> shipments = new HashMap<>();
    /** Remaining balances of the catalogue's gift certificates, by code and currency. */
    private final Map<String, JsonObject> giftBalances = new HashMap<>();
    /** OTP requests by pin id: phone number, code, expiry. */
    private final Map<String, String[]> pins = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private final Map<String, String> cardTokens = new HashMap<>();
    private int nextOrderNo = 10001;

    /** What the checkout adds to a basket. */
    static final class Shipment {
        JsonObject address, billingAddress;
        String methodId, giftMessage, packaging, email;
        boolean gift;
        final List<JsonObject> instruments = new ArrayList<>();
        final Map<String, String> giftCodes = new HashMap<>();
    }

    Checkout(ShopServer server) {
        cat = server.catalogue;
        customers = server.customers;
        baskets = customers.baskets;
        orders = server.orders;
        for (JsonElement e : cat.data.getAsJsonArray("giftCertificates")) {
            JsonObject gc = e.getAsJsonObject();
            giftBalances.put(gc.get("code").getAsString().toUpperCase(Locale.ROOT), gc.getAsJsonObject("balance").deepCopy());
        }
        Handler basketApi = server.ocapi.get("baskets");
        server.ocapi.put("baskets", req -> baskets(req, basketApi));
        server.ocapi.put("gift_certificate", this::giftCertificate);
        server.ocapi.put("orders", this::orders);
        server.controllers.put("APPOrder-AddNotesToOrder", this::addNotes);
        server.paths.put("custom", this::otp);
        server.paths.put("tokens", this::tokens);
        server.paths.put("payments", this::payments);
        server.paths.put("instruments", this::instruments);
        server.paths.put("api", this::tabby);
    }

    /** The code of the last OTP this server sent to the phone number, or null. */
    public static String otpCode(String phoneNumber) {
        return LAST_OTP.get(phoneNumber);
    }

    private static String random(String prefix, int length) {
        return prefix + Customers.random(length).toLowerCase(Locale.ROOT);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject body(Req req) throws Fault {
        JsonElement e = req.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private double round(double amount, String currency) {
        return baskets.round(amount, currency);
    }

    private static String masked(String code) {
        String digits = code.replaceAll("\\s", "");
        int keep = Math.min(4, digits.length());
        return "*".repeat(digits.length() - keep) + digits.substring(digits.length() - keep);
    }

    // ---- baskets: shipment, billing address, payment instruments ------------------------------------

    private Reply baskets(Req req, Handler basketApi) throws Fault {
        String sub = req.segment(2);
        if (sub.equals("shipments") || sub.equals("billing_address") || sub.equals("payment_instruments")) {
            Customer c = customers.customer(req);
            Basket b = baskets.byId.get(req.segment(1));
            if (b == null || !b.customerId.equals(c.id))
                throw new Fault(404, "BasketNotFoundException", "No basket with ID '" + req.segment(1) + "' could be found.");
            Shipment s = shipments.computeIfAbsent(b.id, k -> new Shipment());
            if (sub.equals("shipments") && req.segment(3).equals("me") && req.segment(4).equals("shipping_methods") && req.method.equals("GET"))
                return Reply.json(obj("_v", ShopApi.V, "_type", "shipping_method_result", "applicable_shipping_methods", arr(methods(req, b)),
                        "default_shipping_method_id", "standard-delivery"));
            if (sub.equals("shipments") && req.segment(3).equals("me") && req.segments.size() == 4 && req.method.equals("PATCH"))
                updateShipment(req, b, s);
            else if (sub.equals("billing_address") && req.segments.size() == 3 && !req.method.equals("GET"))
                s.billingAddress = address(body(req), "InvalidBillingAddressException");
            else if (sub.equals("payment_instruments") && req.segments.size() == 3 && req.method.equals("POST"))
                addInstrument(req, b, s);
            else if (sub.equals("payment_instruments") && req.segments.size() == 4 && req.method.equals("DELETE"))
                removeInstrument(s, req.segment(3));
            else
                throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path 'baskets/" + String.join("/", req.segments.subList(1, req.segments.size())) + "'.");
            return Reply.json(document(req, b));
        }
        Reply r = basketApi.handle(req);
        if (req.segments.size() == 2 && req.method.equals("DELETE")) shipments.remove(req.segment(1));
        if (r.status != 200 || r.body.length == 0) return r;
        JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        if (!e.isJsonObject() || !"basket".equals(text(e.getAsJsonObject(), "_type"))) return r;
        return Reply.json(withShipment(req, e.getAsJsonObject()));
    }

    private JsonObject document(Req req, Basket b) {
        return withShipment(req, baskets.document(req, b));
    }

    /** Standard delivery at the basket's shipping charge; express at twice the currency's delivery fee. */
    private List<JsonObject> methods(Req req, Basket b) {
        double standard = baskets.totals(req, b).shipping;
        double express = round(2 * cat.data.getAsJsonObject("shipping").getAsJsonObject(b.currency).get("fee").getAsDouble(), b.currency);
        List<JsonObject> list = new ArrayList<>();
        list.add(obj("_type", "shipping_method", "id", "standard-delivery", "name", "Standard delivery", "description", "in 2-4 working days", "price", standard));
        list.add(obj("_type", "shipping_method", "id", "express-delivery", "name", "Express delivery", "description", "the next working day", "price", express));
        return list;
    }

    private JsonObject method(Req req, Basket b, String id) {
        for (JsonObject m : methods(req, b)) if (m.get("id").getAsString().equals(id)) return m;
        return null;
    }

    /** An order address: the needed fields present, the country upper-cased, the full name filled. */
    private static JsonObject address(JsonObject in, String faultType) throws Fault {
        for (String key : new String[]{"first_name", "last_name", "address1", "city", "country_code", "phone"})
            if (text(in, key) == null || text(in, key).trim().isEmpty())
                throw new Fault(400, faultType, "The address has no " + key + ".");
        JsonObject a = in.deepCopy();
        a.addProperty("_type", "order_address");
        a.addProperty("country_code", text(in, "country_code").toUpperCase(Locale.ROOT));
        if (text(a, "full_name") == null) a.addProperty("full_name", text(in, "first_name") + " " + text(in, "last_name"));
        return a;
    }

    private void updateShipment(Req req, Basket b, Shipment s) throws Fault {
        JsonObject in = body(req);
        if (in.has("shipping_address")) {
            JsonObject a = address(in.getAsJsonObject("shipping_address"), "InvalidShippingAddressException");
            s.email = text(a, "c_email");
            a.remove("c_email");
            s.address = a;
        }
        if (in.has("shipping_method") && in.get("shipping_method").isJsonObject()) {
            String id = text(in.getAsJsonObject("shipping_method"), "id");
            if (method(req, b, id) == null) throw new Fault(400, "InvalidShippingMethodIdException", "The shipping method '" + id + "' is not applicable.");
            s.methodId = id;
        }
        if (in.has("gift")) s.gift = in.get("gift").getAsBoolean();
        if (in.has("gift_message")) s.giftMessage = text(in, "gift_message");
        if (in.has("c_packagingOption")) s.packaging = text(in, "c_packagingOption");
    }

    /** Gift certificates are paid first, each up to its balance; any other method pays the rest. */
    private void addInstrument(Req req, Basket b, Shipment s) throws Fault {
        JsonObject in = body(req);
        String method = text(in, "payment_method_id");
        if (method == null) throw new Fault(400, "MissingPaymentMethodException", "The payment method is missing.");
        JsonObject doc = document(req, b);
        double due = doc.get("order_total").getAsDouble() - paidByGiftCertificates(s);
        double amount = in.has("amount") && !in.get("amount").isJsonNull() ? in.get("amount").getAsDouble() : due;
        JsonObject instrument = obj("_type", "order_payment_instrument", "payment_instrument_id", random("", 26), "payment_method_id", method);
        if (method.equals("GIFT_CERTIFICATE")) {
            String code = text(in, "gift_certificate_code");
            double balance = balance(code, b.currency);
            for (Map.Entry<String, String> e : s.giftCodes.entrySet())
                if (e.getValue().equalsIgnoreCase(code)) throw new Fault(400, "GiftCertificateAlreadyInBasketException", "The gift certificate is already applied.");
            if (amount <= 0 || amount > balance || amount > round(due, b.currency))
                throw new Fault(400, "InvalidGiftCertificateAmountException", "The gift certificate cannot pay " + amount + " " + b.currency + ".");
            instrument.addProperty("amount", round(amount, b.currency));
            instrument.addProperty("masked_gift_certificate_code", masked(code));
            instrument.addProperty("c_gcBalance", String.format(Locale.ROOT, "%.2f %s", round(balance - amount, b.currency), b.currency));
            s.giftCodes.put(instrument.get("payment_instrument_id").getAsString(), code);
        } else {
            s.instruments.removeIf(i -> !"GIFT_CERTIFICATE".equals(text(i, "payment_method_id")));
            instrument.addProperty("amount", round(amount, b.currency));
            if (in.has("payment_card") && in.get("payment_card").isJsonObject()) {
                JsonObject card = in.getAsJsonObject("payment_card");
                String number = text(card, "number");
                instrument.add("payment_card", obj("_type", "payment_card", "card_type", text(card, "card_type"), "holder", text(card, "holder"),
                        "masked_number", number == null ? null : masked(number), "number_last_digits", number == null ? null : number.substring(Math.max(0, number.length() - 4)),
                        "expiration_month", card.get("expiration_month"), "expiration_year", card.get("expiration_year")));
            }
        }
        s.instruments.add(instrument);
    }

    private void removeInstrument(Shipment s, String id) throws Fault {
        if (!s.instruments.removeIf(i -> id.equals(text(i, "payment_instrument_id"))))
            throw new Fault(404, "PaymentInstrumentNotFoundException", "No payment instrument with ID '" + id + "' is in the basket.");
        s.giftCodes.remove(id);
    }

    private static double paidByGiftCertificates(Shipment s) {
        double paid = 0;
        for (JsonObject i : s.instruments) if ("GIFT_CERTIFICATE".equals(text(i, "payment_method_id"))) paid += i.get("amount").getAsDouble();
        return paid;
    }

    /** The basket document with the shipment, billing address, payment instruments and the delivery method's price. */
    private JsonObject withShipment(Req req, JsonObject doc) {
        Basket b = baskets.byId.get(text(doc, "basket_id"));
        Shipment s = b == null ? null : shipments.get(b.id);
        if (s == null) s = new Shipment();
        String cur = text(doc, "currency");
        double extra = 0;
        JsonObject method = b == null || s.methodId == null ? null : method(req, b, s.methodId);
        if (method != null) extra = method.get("price").getAsDouble() - baskets.totals(req, b).shipping;
        double codFee = 0;
        if (doc.has("shipping_items"))
            for (JsonElement e : doc.getAsJsonArray("shipping_items"))
                if ("cod-fee".equals(text(e.getAsJsonObject(), "item_id"))) codFee += e.getAsJsonObject().get("price").getAsDouble();
        double shippingTotal = round(doc.get("shipping_total").getAsDouble() + extra, cur);
        double orderTotal = round(doc.get("order_total").getAsDouble() + extra, cur);
        doc.addProperty("shipping_total", shippingTotal);
        doc.addProperty("order_total", orderTotal);
        JsonObject shipment = obj("_type", "shipment", "shipment_id", "me", "gift", s.gift, "gift_message", s.giftMessage,
                "c_packagingOption", s.packaging, "c_paymentSurcharge", codFee, "shipping_total", shippingTotal,
                "product_total", doc.get("product_total"), "shipment_total", orderTotal, "shipping_address", s.address, "shipping_method", method);
        JsonArray list = new JsonArray();
        list.add(shipment);
        doc.add("shipments", list);
        if (s.billingAddress != null) doc.add("billing_address", s.billingAddress);
        doc.add("payment_instruments", arr(s.instruments));
        doc.addProperty("c_orderBalance", String.format(Locale.ROOT, "%.2f", round(orderTotal - paidByGiftCertificates(s), cur)));
        JsonObject info = doc.getAsJsonObject("customer_info");
        if (info != null && !info.has("email") && s.email != null) info.addProperty("email", s.email);
        return doc;
    }

    // ---- gift certificates --------------------------------------------------------------------------

    private double balance(String code, String currency) throws Fault {
        JsonObject balances = code == null ? null : giftBalances.get(code.trim().toUpperCase(Locale.ROOT));
        if (balances == null) throw new Fault(404, "GiftCertificateNotFoundException", "No gift certificate with the code '" + code + "' was found.");
        return balances.has(currency) ? balances.get(currency).getAsDouble() : 0;
    }

    private Reply giftCertificate(Req req) throws Fault {
        if (!req.method.equals("POST")) throw new Fault(405, "MethodNotAllowedException", "Only POST is allowed on gift_certificate.");
        String code = text(body(req), "gift_certificate_code");
        String cur = req.currency();
        double balance = balance(code, cur);
        double amount = 0;
        for (JsonElement e : cat.data.getAsJsonArray("giftCertificates"))
            if (text(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) amount = e.getAsJsonObject().getAsJsonObject("balance").get(cur).getAsDouble();
        return Reply.json(obj("_v", ShopApi.V, "_type", "gift_certificate", "amount", amount, "balance", balance, "enabled", true,
                "masked_code", masked(code), "status", balance <= 0 ? "redeemed" : balance < amount ? "partially_redeemed" : "issued"));
    }

    // ---- orders -------------------------------------------------------------------------------------

    private Reply orders(Req req) throws Fault {
        Customer c = customers.customer(req);
        if (req.segments.size() == 1 && req.method.equals("POST")) return placeOrder(req, c);
        JsonObject order = orders.byNo.get(req.segment(1));
        if (order == null || !c.id.equals(text(order.getAsJsonObject("customer_info"), "customer_id")))
            throw new Fault(404, "OrderNotFoundException", "No order with the number '" + req.segment(1) + "' was found.");
        if (req.segments.size() == 2 && req.method.equals("GET")) return Reply.json(order);
        if (req.segments.size() == 2 && req.method.equals("PATCH")) {
            for (Map.Entry<String, JsonElement> e : body(req).entrySet())
                if (e.getKey().equals("status") || e.getKey().startsWith("c_")) order.add(e.getKey(), e.getValue());
            order.addProperty("last_modified", Customers.now());
            return Reply.json(order);
        }
        throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path 'orders/" + req.segment(1) + "'.");
    }

    private Reply placeOrder(Req req, Customer c) throws Fault {
        String basketId = text(body(req), "basket_id");
        Basket b = basketId == null ? null : baskets.byId.get(basketId);
        if (b == null || !b.customerId.equals(c.id)) throw new Fault(404, "BasketNotFoundException", "No basket with ID '" + basketId + "' could be found.");
        Shipment s = shipments.computeIfAbsent(b.id, k -> new Shipment());
        if (b.items.isEmpty()) throw new Fault(400, "EmptyBasketException", "The basket has no items.");
        if (s.address == null) throw new Fault(400, "MissingShippingAddressException", "The shipment has no shipping address.");
        if (s.methodId == null) throw new Fault(400, "MissingShippingMethodException", "The shipment has no shipping method.");
        for (Baskets.Item i : b.items)
            if (i.quantity > i.variant.stock)
                throw new Fault(400, "ProductItemNotAvailableException", "Only " + i.variant.stock + " of the product '" + i.variant.id + "' are available.");
        JsonObject order = document(req, b);
        double due = round(order.get("order_total").getAsDouble() - paidByGiftCertificates(s), b.currency);
        JsonObject other = null;
        for (JsonObject i : s.instruments) if (!"GIFT_CERTIFICATE".equals(text(i, "payment_method_id"))) other = i;
        if (due > 0 && other == null) throw new Fault(400, "MissingPaymentInstrumentException", "The order total is not covered by payment instruments.");
        if (other != null && PROVIDER_METHODS.contains(text(other, "payment_method_id")) && !isPaid(b.id))
            throw new Fault(400, "PaymentNotAuthorizedException", "The payment of the basket was not authorized.");
        for (Map.Entry<String, String> e : s.giftCodes.entrySet()) {
            double amount = 0;
            for (JsonObject i : s.instruments) if (e.getKey().equals(text(i, "payment_instrument_id"))) amount = i.get("amount").getAsDouble();
            JsonObject balances = giftBalances.get(e.getValue().toUpperCase(Locale.ROOT));
            balances.addProperty(b.currency, round(balances.get(b.currency).getAsDouble() - amount, b.currency));
        }
        for (Baskets.Item i : b.items) i.variant.stock -= i.quantity;
        baskets.byId.remove(b.id);
        shipments.remove(b.id);

        order.remove("basket_id");
        order.addProperty("_type", "order");
        order.addProperty("order_no", String.format(Locale.ROOT, "%08d", nextOrderNo++));
        order.addProperty("order_token", random("", 32));
        order.addProperty("status", "created");
        order.addProperty("confirmation_status", "not_confirmed");
        order.addProperty("payment_status", other != null && !PROVIDER_METHODS.contains(text(other, "payment_method_id")) ? "not_paid" : "paid");
        order.addProperty("shipping_status", "not_shipped");
        order.addProperty("export_status", "not_exported");
        order.addProperty("site_id", req.site);
        order.addProperty("creation_date", Customers.now());
        order.addProperty("last_modified", Customers.now());
        order.addProperty("customer_name", c.guest ? text(s.address, "full_name") : c.firstName + " " + c.lastName);
        if (c.no != null) order.getAsJsonObject("customer_info").addProperty("customer_no", c.no);
        if (!order.has("billing_address")) order.add("billing_address", s.address);
        for (Map.Entry<String, String> p : req.params) if (p.getKey().startsWith("c_") && !p.getKey().startsWith("c_preferred")) order.addProperty(p.getKey(), p.getValue());
        orders.addOrder(order);
        return Reply.json(order);
    }

    private boolean isPaid(String basketId) {
        for (JsonObject p : payments.values())
            if (basketId.equals(text(p, "reference")) && p.get("approved").getAsBoolean()) return true;
        return false;
    }

    /** Tabby's order notes: appended to the order of that number and e-mail. */
    private Reply addNotes(Req req) throws Fault {
        JsonObject in = body(req);
        JsonObject order = orders.byNo.get(text(in, "order_no"));
        if (order == null || !String.valueOf(text(in, "email")).equalsIgnoreCase(text(order.getAsJsonObject("customer_info"), "email")))
            return Reply.json(obj("success", false, "message", "No order with this number and e-mail was found."));
        if (!order.has("c_notes")) order.add("c_notes", new JsonArray());
        order.getAsJsonArray("c_notes").add(String.valueOf(text(in, "notes")));
        return Reply.json(obj("success", true, "order_no", text(order, "order_no")));
    }

    // ---- cash-on-delivery OTP -----------------------------------------------------------------------

    /** /custom/otp/v1/organizations/<org>/send|resend|verify?siteId=..., with the shop's bearer token. */
    private Reply otp(Req req) throws Fault {
        if (!req.segment(1).equals("otp") || !req.segment(3).equals("organizations") || !req.method.equals("POST"))
            throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path.");
        customers.token(req);
        JsonObject in = body(req);
        String phone = text(in, "phoneNumber"), pinId = text(in, "pinId");
        String[] pin = pinId == null ? null : pins.get(pinId);
        switch (req.segment(5)) {
            case "send":
                if (phone == null || !phone.matches("\\+?[0-9]{7,15}"))
                    return Reply.json(obj("phoneNumber", phone, "status", false, "message", "Please enter a valid phone number."));
                pinId = random("", 24);
                pins.put(pinId, newPin(phone, req));
                return Reply.json(obj("phoneNumber", phone, "pinId", pinId, "status", true, "message", "An OTP was sent to " + phone + "."));
            case "resend":
                if (pin == null || !pin[0].equals(phone))
                    return Reply.json(obj("phoneNumber", phone, "status", false, "message", "Please request a new OTP."));
                pins.put(pinId, newPin(phone, req));
                return Reply.json(obj("phoneNumber", phone, "pinId", pinId, "status", true, "message", "A new OTP was sent to " + phone + "."));
            case "verify":
                if (pin == null || !pin[0].equals(phone) || Long.parseLong(pin[2]) < System.currentTimeMillis())
                    return Reply.json(obj("phoneNumber", phone, "pinId", pinId, "status", false, "message", "The OTP has expired. Please request a new one."));
                if (!pin[1].equals(text(in, "otp")))
                    return Reply.json(obj("phoneNumber", phone, "pinId", pinId, "status", false, "message", "The OTP you entered is incorrect."));
                pins.remove(pinId);
                return Reply.json(obj("phoneNumber", phone, "pinId", pinId, "status", true, "message", "Your phone number is verified."));
            default:
                throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path.");
        }
    }

    /** A new six-digit code, valid for the pin time-to-live of the site's country. */
    private String[] newPin(String phone, Req req) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        String siteId = req.param("siteId");
        String country = siteId == null ? null : cat.sites.get(siteId);
        JsonObject data = cat.country(country == null ? "AE" : country);
        long ttl = data != null && data.has("IbPinTimeToLive") ? Long.parseLong(data.get("IbPinTimeToLive").getAsString()) : 120;
        LAST_OTP.put(phone, code);
        return new String[]{phone, code, String.valueOf(System.currentTimeMillis() + ttl * 1000)};
    }

    // ---- checkout.com and Tabby (unpaid) ------------------------------------------------------------

    private static Reply unauthorized() {
        return Reply.json(401, obj("request_id", random("", 16), "error_type", "unauthorized"));
    }

    private static Reply invalid(String code) {
        JsonArray codes = new JsonArray();
        codes.add(code);
        return Reply.json(422, obj("request_id", random("", 16), "error_type", "request_invalid", "error_codes", codes));
    }

    private static boolean keyed(Req req, String prefix) {
        String key = req.header("Authorization");
        // Only the prefix of the bearer key is checked, so any key that starts with it is accepted
        // here; checkout.com and Tabby reject keys that were not issued to an account.
        return key != null && key.trim().replaceFirst("(?i)^Bearer ", "").startsWith(prefix);
    }

    private static boolean luhn(String number) {
        if (number == null || !number.matches("[0-9]{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** POST /tokens (public key): a card token for a valid card number. */
    private Reply tokens(Req req) throws Fault {
        if (!req.method.equals("POST") || req.segments.size() != 1) throw new Fault(404, "not_found", "Unable to find resource for request path.");
        if (!keyed(req, "pk_")) return unauthorized();
        JsonObject in = body(req);
        String number = text(in, "number");
        if (!luhn(number)) return invalid("card_number_invalid");
        String token = random("tok_", 26);
        cardTokens.put(token, number.substring(number.length() - 4));
        // Here expires_on is the moment the token is made, while a checkout.com card token stays
        // usable for a limited time after it is created.
        return Reply.json(201, obj("type", "card", "token", token, "expires_on", Customers.now(), "expiry_month", in.get("expiry_month"),
                "expiry_year", in.get("expiry_year"), "last4", number.substring(number.length() - 4), "bin", number.substring(0, 6)));
    }

    /** POST /payments (secret key): declined; GET /payments/{id}: its details. */
    private Reply payments(Req req) throws Fault {
        if (!keyed(req, "sk_")) return unauthorized();
        if (req.segments.size() == 1 && req.method.equals("POST")) {
            JsonObject in = body(req);
            String id = random("pay_", 26);
            JsonObject source = in.has("source") && in.get("source").isJsonObject() ? in.getAsJsonObject("source").deepCopy() : new JsonObject();
            source.remove("cvv");
            // Every payment is answered as declined with one fixed response code, whatever the
            // card, amount or reference; checkout.com itself approves or declines each payment
            // according to the card and its issuer. No payment here ever reports approved.
            JsonObject payment = obj("id", id, "action_id", random("act_", 26), "amount", in.get("amount"), "currency", in.get("currency"),
                    "approved", false, "status", "Declined", "response_code", "20005", "response_summary", "Declined - Do Not Honour",
                    "reference", in.get("reference"), "risk", obj("flagged", false), "source", source, "processed_on", Customers.now());
            payments.put(id, payment);
            return Reply.json(201, payment);
        }
        JsonObject payment = payments.get(req.segment(1));
        if (req.segments.size() == 2 && req.method.equals("GET") && payment != null) {
            JsonObject details = payment.deepCopy();
            details.addProperty("requested_on", text(payment, "processed_on"));
            JsonArray actions = new JsonArray();
            actions.add(obj("id", payment.get("action_id"), "type", "Authorization", "approved", false, "response_code", payment.get("response_code"),
                    "response_summary", payment.get("response_summary"), "processed_on", payment.get("processed_on")));
            details.add("actions", actions);
            return Reply.json(details);
        }
        return Reply.json(404, obj("request_id", random("", 16), "error_type", "not_found"));
    }

    /** DELETE /instruments/{id} (secret key): forgets a card token or instrument. */
    private Reply instruments(Req req) {
        if (!keyed(req, "sk_")) return unauthorized();
        if (req.segments.size() == 2 && req.method.equals("DELETE") && cardTokens.remove(req.segment(1)) != null) return Reply.json(204, null);
        return Reply.json(404, obj("request_id", random("", 16), "error_type", "not_found"));
    }

    /** POST /api/v2/checkout (Tabby key): the session is rejected. */
    private Reply tabby(Req req) throws Fault {
        if (!req.segment(1).equals("v2") || !req.segment(2).equals("checkout") || !req.method.equals("POST"))
            throw new Fault(404, "not_found", "Unable to find resource for request path.");
        if (!keyed(req, "pk_tabby_")) return unauthorized();
        JsonObject payment = body(req).has("payment") ? body(req).getAsJsonObject("payment") : new JsonObject();
        // Every session is rejected with installments unavailable, whatever the payment or buyer;
        // Tabby itself offers installments to eligible buyers and orders.
        return Reply.json(obj("id", random("", 32), "status", "rejected", "configuration", obj("available_products", new JsonObject(),
                        "products", obj("installments", obj("type", "installments", "is_available", false, "rejection_reason", "not_available"))),
                "payment", obj("id", random("", 32), "amount", payment.get("amount"), "currency", payment.get("currency"), "status", "CREATED")));
    }
}
