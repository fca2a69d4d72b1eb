/*
 * Maps the top-level JSON reply for one category together with its children, using Jackson the
 * same way as RefineCategories: each key is named by @JsonProperty on the field, the getter and
 * the setter. The node's own attributes are stored directly here, while the "categories" key is
 * read into a list of RefineCategories, each of which may hold its own nested children. The set of
 * fields differs from RefineCategories: this class adds _v, the flyout fields and the column
 * count, and lacks image and the banner fields.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Nulls are dropped on output and unknown keys are skipped on input, so a key that only
 * RefineCategories maps, such as image, is discarded at this level without an error.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class RefineCategoryLevel2Response {


    /**
     * Kept as a raw string; nothing here parses or compares it.
     */
    @JsonProperty("_v")
    private String v;
    @JsonProperty("_type")
    private String type;
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("page_description")
    private String pageDescription;
    @JsonProperty("page_title")
    private String pageTitle;
    @JsonProperty("parent_category_id")
    private String parentCategoryId;

    @JsonProperty("c_comingSoonEnable")
    private Boolean cComingSoonEnable;
    @JsonProperty("c_defaultName")
    private String cDefaultName;
    @JsonProperty("c_enableCompare")
    private Boolean cEnableCompare;
    @JsonProperty("c_enableInterruptor")
    private Boolean cEnableInterruptor;
    /**
     * Typed as String, so the JSON value under this key must be a string; an object here would
     * fail to deserialize.
     */
    @JsonProperty("c_flyoutContentList")
    private String cFlyoutContentList;
    @JsonProperty("c_flyoutContentTitle")
    private String cFlyoutContentTitle;
    @JsonProperty("c_hideInBreadcrumb")
    private Boolean cHideInBreadcrumb;
    @JsonProperty("c_hideNameInMenu")
    private Boolean cHideNameInMenu;
    @JsonProperty("c_isFeaturedCategory")
    private Boolean cIsFeaturedCategory;
    @JsonProperty("c_isNewCategory")
    private Boolean cIsNewCategory;
    /**
     * Integer rather than int, so a missing key leaves null; a reply with
     * "c_numberOfSubcategoryColumns": 4 stores 4, and a caller that unboxes it must check for null
     * first.
     */
    @JsonProperty("c_numberOfSubcategoryColumns")
    private Integer cNumberOfSubcategoryColumns;
    @JsonProperty("c_showInDesignerFilter")
    private Boolean cShowInDesignerFilter;
    @JsonProperty("c_showInMenu")
    private Boolean cShowInMenu;
    @JsonProperty("c_showInMobileMenu")
    private Boolean cShowInMobileMenu;
    @JsonProperty("c_showViewAllLink")
    private Boolean cShowViewAllLink;


    /**
     * The Java name differs from the JSON key "categories"; the annotations on this field and on
     * its getter and setter all bind to that key, so renaming the field alone leaves the JSON
     * format unchanged.
     */
    @JsonProperty("categories")
    private List<RefineCategories> refineCategories = null;


    /**
     * Each accessor repeats its field's key, and the two must be kept matching when a key changes.
     */
    @JsonProperty("_v")
    public String getV() {
        return v;
    }

    @JsonProperty("_v")
    public void setV(String v) {
        this.v = v;
    }

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("page_description")
    public String getPageDescription() {
        return pageDescription;
    }

    @JsonProperty("page_description")
    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    @JsonProperty("page_title")
    public String getPageTitle() {
        return pageTitle;
    }

    @JsonProperty("page_title")
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @JsonProperty("parent_category_id")
    public String getParentCategoryId() {
        return parentCategoryId;
    }

    @JsonProperty("parent_category_id")
    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    @JsonProperty("c_comingSoonEnable")
    public Boolean getCComingSoonEnable() {
        return cComingSoonEnable;
    }

    @JsonProperty("c_comingSoonEnable")
    public void setCComingSoonEnable(Boolean cComingSoonEnable) {
        this.cComingSoonEnable = cComingSoonEnable;
    }

    @JsonProperty("c_defaultName")
    public String getCDefaultName() {
        return cDefaultName;
    }

    @JsonProperty("c_defaultName")
    public void setCDefaultName(String cDefaultName) {
        this.cDefaultName = cDefaultName;
    }

    @JsonProperty("c_enableCompare")
    public Boolean getCEnableCompare() {
        return cEnableCompare;
    }

    @JsonProperty("c_enableCompare")
    public void setCEnableCompare(Boolean cEnableCompare) {
        this.cEnableCompare = cEnableCompare;
    }

    @JsonProperty("c_enableInterruptor")
    public Boolean getCEnableInterruptor() {
        return cEnableInterruptor;
    }

    @JsonProperty("c_enableInterruptor")
    public void setCEnableInterruptor(Boolean cEnableInterruptor) {
        this.cEnableInterruptor = cEnableInterruptor;
    }

    @JsonProperty("c_flyoutContentList")
    public String getCFlyoutContentList() {
        return cFlyoutContentList;
    }

    @JsonProperty("c_flyoutContentList")
    public void setCFlyoutContentList(String cFlyoutContentList) {
        this.cFlyoutContentList = cFlyoutContentList;
    }

    @JsonProperty("c_flyoutContentTitle")
    public String getCFlyoutContentTitle() {
        return cFlyoutContentTitle;
    }

    @JsonProperty("c_flyoutContentTitle")
    public void setCFlyoutContentTitle(String cFlyoutContentTitle) {
        this.cFlyoutContentTitle = cFlyoutContentTitle;
    }

    @JsonProperty("c_hideInBreadcrumb")
    public Boolean getCHideInBreadcrumb() {
        return cHideInBreadcrumb;
    }

    @JsonProperty("c_hideInBreadcrumb")
    public void setCHideInBreadcrumb(Boolean cHideInBreadcrumb) {
        this.cHideInBreadcrumb = cHideInBreadcrumb;
    }

    @JsonProperty("c_hideNameInMenu")
    public Boolean getCHideNameInMenu() {
        return cHideNameInMenu;
    }

    @JsonProperty("c_hideNameInMenu")
    public void setCHideNameInMenu(Boolean cHideNameInMenu) {
        this.cHideNameInMenu = cHideNameInMenu;
    }

    @JsonProperty("c_isFeaturedCategory")
    public Boolean getCIsFeaturedCategory() {
        return cIsFeaturedCategory;
    }

    @JsonProperty("c_isFeaturedCategory")
    public void setCIsFeaturedCategory(Boolean cIsFeaturedCategory) {
        this.cIsFeaturedCategory = cIsFeaturedCategory;
    }

    @JsonProperty("c_isNewCategory")
    public Boolean getCIsNewCategory() {
        return cIsNewCategory;
    }

    @JsonProperty("c_isNewCategory")
    public void setCIsNewCategory(Boolean cIsNewCategory) {
        this.cIsNewCategory = cIsNewCategory;
    }

    @JsonProperty("c_numberOfSubcategoryColumns")
    public Integer getCNumberOfSubcategoryColumns() {
        return cNumberOfSubcategoryColumns;
    }

    @JsonProperty("c_numberOfSubcategoryColumns")
    public void setCNumberOfSubcategoryColumns(Integer cNumberOfSubcategoryColumns) {
        this.cNumberOfSubcategoryColumns = cNumberOfSubcategoryColumns;
    }

    @JsonProperty("c_showInDesignerFilter")
    public Boolean getCShowInDesignerFilter() {
        return cShowInDesignerFilter;
    }

    @JsonProperty("c_showInDesignerFilter")
    public void setCShowInDesignerFilter(Boolean cShowInDesignerFilter) {
        this.cShowInDesignerFilter = cShowInDesignerFilter;
    }

    @JsonProperty("c_showInMenu")
    public Boolean getCShowInMenu() {
        return cShowInMenu;
    }

    @JsonProperty("c_showInMenu")
    public void setCShowInMenu(Boolean cShowInMenu) {
        this.cShowInMenu = cShowInMenu;
    }

    @JsonProperty("c_showInMobileMenu")
    public Boolean getCShowInMobileMenu() {
        return cShowInMobileMenu;
    }

    @JsonProperty("c_showInMobileMenu")
    public void setCShowInMobileMenu(Boolean cShowInMobileMenu) {
        this.cShowInMobileMenu = cShowInMobileMenu;
    }

    @JsonProperty("c_showViewAllLink")
    public Boolean getCShowViewAllLink() {
        return cShowViewAllLink;
    }

    @JsonProperty("c_showViewAllLink")
    public void setCShowViewAllLink(Boolean cShowViewAllLink) {
        this.cShowViewAllLink = cShowViewAllLink;
    }

    /**
     * Returns the live list of child nodes, or null when the reply had no categories key; an empty
     * JSON array gives an empty list instead.
     */
    @JsonProperty("categories")
    public List<RefineCategories> getRefineCategories() {
        return refineCategories;
    }

    /**
     * After this call, serializing writes the given list under "categories", or omits the key if
     * it is null.
     */
    @JsonProperty("categories")
    public void setRefineCategories(List<RefineCategories> refineCategories) {
        this.refineCategories = refineCategories;
    }
}
