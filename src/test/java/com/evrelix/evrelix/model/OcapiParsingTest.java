/*
 * Parses fixed JSON bodies into the app's model classes with the same parsers the app uses, then
 * checks the mapped fields. The product is read by a Gson that registers PDPUspDetailsDeserializer
 * for List<PdpUspDetails>. The basket, the sign-in answer and the shipment-grouped basket go
 * through a default Jackson ObjectMapper. The tests are independent and share only the constant
 * bodies. Their assertions fix which JSON keys each model maps, including custom c_ keys, and
 * derived views such as the filtered selling points and the shipment rows.
 */
package com.evrelix.evrelix.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrelix.evrelix.model.basketMigration.MigrateBasketResponse;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * OCAPI answers read the way the app reads them: the product with the Gson of the product Retrofit
 * client (RetroClientInstance.getRetrofitWithoutTokenInstance), the basket and the sign-in answer
 * with the default Jackson ObjectMapper that the networking layer parses getAsObject and
 * getAsOkHttpResponseAndParsed answers with. The keys are the contract the stand-in server answers in.
 */
@RunWith(RobolectricTestRunner.class)
public class OcapiParsingTest {

    /**
     * Product body with a master, inventory, sale and standard prices, a size attribute with one
     * orderable and one non-orderable value, two matching variants, and two selling points, one of
     * them flagged checkFullPrice.
     */
    private static final String PRODUCT = "{\"_type\":\"product\",\"id\":\"MP1\",\"name\":\"Linen Shirt\","
            + "\"brand\":\"Acme\",\"currency\":\"AED\",\"price\":240.0,"
            + "\"master\":{\"_type\":\"master\",\"master_id\":\"MP1\",\"orderable\":true},"
            + "\"inventory\":{\"_type\":\"inventory\",\"id\":\"inv\",\"orderable\":true,\"ats\":5},"
            + "\"c_SalePrice\":240.0,\"c_StandartPrice\":300.0,\"c_sizeChart\":{\"url\":\"https://x/size\"},"
            + "\"c_features\":{\"Fabric\":\"Linen\"},"
            + "\"variation_attributes\":[{\"_type\":\"variation_attribute\",\"id\":\"size\",\"name\":\"Size\",\"values\":["
            + "{\"name\":\"S\",\"value\":\"S\",\"orderable\":true},{\"name\":\"M\",\"value\":\"M\",\"orderable\":false}]}],"
            + "\"variants\":[{\"_type\":\"variant\",\"product_id\":\"V1\",\"price\":240.0,\"orderable\":true,\"variation_values\":{\"size\":\"S\"}},"
            + "{\"_type\":\"variant\",\"product_id\":\"V2\",\"price\":240.0,\"orderable\":false,\"variation_values\":{\"size\":\"M\"}}],"
            + "\"c_pdpUspDetails\":[{\"uspTitle\":\"Free returns\",\"isReturnsUSP\":true},"
            + "{\"uspTitle\":\"Full price promise\",\"checkFullPrice\":true}]}";

    /**
     * Basket body with two items whose prices, 480 plus 90, give the 570 product total; 20 of
     * shipping brings the order to 590. The notes and flash entries are not asserted.
     */
    private static final String BASKET = "{\"_v\":\"21.2\",\"_type\":\"basket\",\"basket_id\":\"B1\",\"currency\":\"AED\","
            + "\"product_items\":[{\"_type\":\"product_item\",\"item_id\":\"I1\",\"product_id\":\"V1\","
            + "\"product_name\":\"Linen Shirt\",\"quantity\":2,\"price\":480.0},"
            + "{\"_type\":\"product_item\",\"item_id\":\"I2\",\"product_id\":\"V7\",\"product_name\":\"Belt\",\"quantity\":1,\"price\":90.0}],"
            + "\"product_total\":570.0,\"shipping_total\":20.0,\"order_total\":590.0,"
            + "\"customer_info\":{\"_type\":\"customer_info\",\"customer_id\":\"c1\",\"email\":\"ann@example.com\"},"
            + "\"notes\":{\"_type\":\"simple_link\",\"link\":\"https://x/notes\"},"
            + "\"_flash\":[{\"_type\":\"flash\",\"type\":\"InvalidProductItem\",\"message\":\"gone\"}]}";

    /**
     * Sign-in body for a registered customer with basket and wishlist ids, two interests and an
     * account-verified flag of NO.
     */
    private static final String SIGN_IN = "{\"_v\":\"21.2\",\"_type\":\"customer\",\"auth_type\":\"registered\","
            + "\"customer_id\":\"c1\",\"customer_no\":\"0001\",\"email\":\"ann@example.com\",\"first_name\":\"Ann\","
            + "\"last_name\":\"Lee\",\"login\":\"ann@example.com\",\"phone_home\":\"+971500000000\","
            + "\"c_basketID\":\"B1\",\"c_wishlistID\":\"W1\",\"c_interests\":[\"shoes\",\"bags\"],\"c_isAccountVerified\":\"NO\"}";

    @Test
    public void productWithVariantsAndPrices() {
        // The adapter is bound to the exact generic list type, so Gson uses it only for a field
        // declared as List<PdpUspDetails>.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<PdpUspDetails>>() {}.getType(), new PDPUspDetailsDeserializer())
                .create();
        PDPResponse product = gson.fromJson(PRODUCT, PDPResponse.class);

        assertEquals("Linen Shirt", product.getName());
        assertEquals("Acme", product.getBrand());
        assertEquals(240.0, product.getC_SalePrice(), 0);
        assertEquals(300.0, product.getC_StandartPrice(), 0);
        assertEquals("MP1", product.getMaster().getMasterId());
        assertTrue(product.getInventory().getOrderable());
        assertEquals("https://x/size", product.getC_sizeChart().getUrl());
        assertEquals("Linen", product.getCFeatures().get("Fabric"));
        assertTrue(product.hasSizeVariant());
        assertEquals("V2", product.getVariants().get(1).getProductId());
        assertEquals("M", product.getVariants().get(1).getVariationValues().getSize());
        assertFalse(product.getVariants().get(1).getOrderable());
        // Orderability is read both per attribute value and per variant; in both places the second
        // entry, M, is not orderable.
        assertFalse(product.getVariationAttributes().get(0).getVariationAttributeValues().get(1).getOrderable());
        // The product is on sale, so the full-price selling point is left out.
        assertEquals(2, product.getPdpUspDetails().size());
        assertEquals(1, product.getFilteredUspDetails().size());
        assertEquals("Free returns", product.getFilteredUspDetails().get(0).getUspTitle());
    }

    @Test
    public void basketWithItemsAndTotals() throws Exception {
        // A default ObjectMapper, so unmapped keys such as _v, notes and _flash must not make
        // readValue throw for the test to pass.
        MigrateBasketResponse basket = new ObjectMapper().readValue(BASKET, MigrateBasketResponse.class);

        assertEquals("B1", basket.getBasketId());
        assertEquals(2, basket.getProductItems().size());
        assertEquals("V1", basket.getProductItems().get(0).getProductId());
        assertEquals(2, basket.getProductItems().get(0).getQuantity());
        assertEquals(570.0, basket.getProductTotal(), 0);
        // The order total is cast to Number before it is compared as a double.
        assertEquals(590.0, ((Number) basket.getOrderTotal()).doubleValue(), 0);
        assertEquals("ann@example.com", basket.getCustomerInfo().getEmail());
    }

    @Test
    public void signInAnswer() throws Exception {
        SigninResponse user = new ObjectMapper().readValue(SIGN_IN, SigninResponse.class);

        assertEquals("c1", user.getCustomerId());
        assertEquals("registered", user.getAuthType());
        assertEquals("Ann", user.getFirstName());
        assertEquals("B1", user.getC_basketID());
        assertEquals("W1", user.getC_wishlistID());
        // c_interests maps to an array, so its length of 2 is checked.
        assertEquals(2, user.getcInterests().length);
        // The string NO in c_isAccountVerified must come out as false.
        assertFalse(user.isAccountVerified());
    }

    @Test
    public void bagListsProductsWithoutAMatchingShipmentTypeToo() throws Exception {
        // Two items, of which only I1 carries c_shipmentType; the basket lists a single shipment
        // type, home.
        CreateBasketResponse basket = new ObjectMapper().readValue("{\"basket_id\":\"B1\",\"c_shipmentTypes\":\"home\","
                + "\"c_shipmentDetails\":[{\"shipmentType\":\"home\",\"shippingCountry\":\"AE\"}],"
                + "\"product_items\":[{\"item_id\":\"I1\",\"product_id\":\"V1\",\"c_shipmentType\":\"home\"},"
                + "{\"item_id\":\"I2\",\"product_id\":\"V7\"}]}", CreateBasketResponse.class);

        // The rows mix shipment headers, marked by the item type shipment_level, with items whose
        // getObject is a BasketProductItems.
        List<CreateBasketResponse.MultiShipmentType> rows = basket.getMultiShipmentData();
        // the product of no listed shipment type first, then the home shipment's header and its product
        assertEquals(3, rows.size());
        assertEquals("V7", ((BasketProductItems) rows.get(0).getObject()).getProductId());
        assertEquals("shipment_level", rows.get(1).getItemType());
        assertEquals("V1", ((BasketProductItems) rows.get(2).getObject()).getProductId());
    }
}
