/*
 * Gson-mapped home section or slide. JSON keys fill the annotated fields, including nested
 * ResultsItem and LinkItem lists and a RedirectTo. HomeBrandLogosAdapter reads imgSrc, isWebview,
 * link and redirectTo straight from the public fields. Getters expose the private counters and
 * status, plus the extra bookkeeping fields.
 */
package com.evrelix.evrelix.home.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionItem {

    /**
     * totalResults and status are private with getters but no setters, so only deserialization
     * fills them.
     */
    @SerializedName("total_results")
    private int totalResults;
    @SerializedName("status")
    private String status;
    @SerializedName("link_source")
    public String linkSource;
    @SerializedName("text_alignment")
    public String textAlignment;
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("button_color")
    public String buttonColor;
    @SerializedName("slideTitle")
    public String slideTitle;
    @SerializedName("slideDescr")
    public String slideDescr;
    @SerializedName("link_title")
    public String linkTitle;
    @SerializedName("results")
    public List<ResultsItem> results;
    @SerializedName("link_items")
    public List<LinkItem> linkItems;
    /**
     * Boxed Boolean, so it stays null when the key is missing, unlike a primitive that would
     * default to false.
     */
    @SerializedName("is_webview")
    public Boolean isWebview;
    @SerializedName("link")
    public String link;
    @SerializedName("redirect_to")
    public RedirectTo redirectTo;
    @SerializedName("img_src")
    public String imgSrc;
    private int position;
    private String moduleName,moduleId,slotId;

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public List<ResultsItem> getResults()
    {
        return results;
    }

    public String getStatus()
    {
        return status;
    }

    public int getTotalResults()
    {
        return totalResults;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    public void setModuleName(String moduleName)
    {
        this.moduleName = moduleName;
    }

    public String getModuleId()
    {
        return moduleId;
    }

    public String getSlotId()
    {
        return slotId;
    }

    public void setSlotId(String slotId)
    {
        this.slotId = slotId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
