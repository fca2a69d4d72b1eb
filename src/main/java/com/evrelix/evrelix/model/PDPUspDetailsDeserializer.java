/*
 * Turns a JSON value that may be either a single object or an array of objects into a list of
 * PdpUspDetails, mapping each object through the Gson context.
 */
package com.evrelix.evrelix.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PDPUspDetailsDeserializer implements JsonDeserializer<List<PdpUspDetails>> {

    @Override
    public List<PdpUspDetails> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<PdpUspDetails> selectedVariantsList = new ArrayList<>();

        // An array gives one entry per object element and skips nulls, numbers and strings. A
        // single object gives a one-element list, and any other value gives an empty list rather
        // than null.
        if (json.isJsonArray()) {
            JsonArray jArray = json.getAsJsonArray();
            for (JsonElement obj : jArray) {
                if (obj.isJsonObject()) {
                    PdpUspDetails selectedVariantDetails = context.deserialize(obj, PdpUspDetails.class);
                    selectedVariantsList.add(selectedVariantDetails);
                }
            }
        } else if (json.isJsonObject()) {
            PdpUspDetails selectedVariantDetails = context.deserialize(json, PdpUspDetails.class);
            selectedVariantsList.add(selectedVariantDetails);
        }

        return selectedVariantsList;
    }
}
