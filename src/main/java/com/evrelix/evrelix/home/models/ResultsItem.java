package com.evrelix.evrelix.home.models;

import com.evrelix.evrelix.model.Metadata;
import com.google.gson.annotations.SerializedName;

/**
 * One product of a Visii/Vue recommendation section (results).
 */
public class ResultsItem {

    @SerializedName("id")
    private String id;
    @SerializedName("metadata")
    private Metadata metadata;
    /**
     * The Vue slot this product was shown in; set by the app for the click and view events,
     * not part of the JSON.
     */
    private String module_id;
    private String module_name;
    private String slot_id;
    private String strategy_id;

    /**
     * There is no setter, so id is only set when Gson parses the item.
     */
    public String getId() {
        return id;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getStrategy_id() {
        return strategy_id;
    }

    public void setStrategy_id(String strategy_id) {
        this.strategy_id = strategy_id;
    }
}
