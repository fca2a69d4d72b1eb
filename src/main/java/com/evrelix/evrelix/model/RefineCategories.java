/*
 * Holds one node of a category tree as read from and written to JSON by Jackson. Each private
 * field is bound to a JSON key by @JsonProperty, and the same key is repeated on its getter and
 * setter so the field, getter and setter map to that one key rather than to a name derived from
 * the method. The categories list holds child nodes of this same type, so one deserialization
 * builds the whole subtree. Instances hold no logic; they only store what the parser or a caller
 * sets.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * On serialization any field still null is left out, so an object read from JSON that lacked a key
 * writes back without that key rather than with an explicit null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class RefineCategories {

    /**
     * The leading underscore in the key has no counterpart in the Java name, so this annotation is
     * what binds the two.
     */
    @JsonProperty("_type")
    private String type;
    @JsonProperty("id")
    private String id;
    @JsonProperty("image")
    private String image;
    @JsonProperty("name")
    private String name;
    /**
     * These annotations map snake_case keys such as page_description onto camelCase fields;
     * without them Jackson's default naming would look for pageDescription in the JSON.
     */
    @JsonProperty("page_description")
    private String pageDescription;
    @JsonProperty("page_title")
    private String pageTitle;
    /**
     * This is only an id string; nothing in this class resolves it to another node.
     */
    @JsonProperty("parent_category_id")
    private String parentCategoryId;

    /**
     * The c_-prefixed keys keep the prefix as a lowercase c in the field name, and the accessors
     * capitalize it, e.g. c_catBannerTitle becomes cCatBannerTitle and getCCatBannerTitle.
     */
    @JsonProperty("c_catBannerDescription")
    private String cCatBannerDescription;
    @JsonProperty("c_catBannerTitle")
    private String cCatBannerTitle;
    /**
     * Flags use the Boolean wrapper, so a key absent from the JSON stays null and differs from an
     * explicit false; unboxing a null into boolean throws NullPointerException, so callers must
     * check first.
     */
    @JsonProperty("c_comingSoonEnable")
    private Boolean cComingSoonEnable;
    @JsonProperty("c_defaultName")
    private String cDefaultName;
    @JsonProperty("c_designerInitial")
    private String cDesignerInitial;
    @JsonProperty("c_enableCompare")
    private Boolean cEnableCompare;
    @JsonProperty("c_enableInterruptor")
    private Boolean cEnableInterruptor;
    @JsonProperty("c_hideInBreadcrumb")
    private Boolean cHideInBreadcrumb;
    @JsonProperty("c_hideNameInMenu")
    private Boolean cHideNameInMenu;
    @JsonProperty("c_isCategoryFlyoutDesktopActive")
    private Boolean cIsCategoryFlyoutDesktopActive;
    @JsonProperty("c_isDirect")
    private Boolean cIsDirect;
    @JsonProperty("c_isFeaturedCategory")
    private Boolean cIsFeaturedCategory;
    @JsonProperty("c_isNewCategory")
    private Boolean cIsNewCategory;
    /**
     * When the key is missing this stays null rather than becoming an empty list, and NON_NULL
     * then omits it on output.
     */
    @JsonProperty("c_listOfDesignerCategories")
    private List<String> cListOfDesignerCategories = null;
    @JsonProperty("c_showInDesignerFilter")
    private Boolean cShowInDesignerFilter;
    @JsonProperty("c_showInMenu")
    private Boolean cShowInMenu;
    @JsonProperty("c_showInMobileMenu")
    private Boolean cShowInMobileMenu;
    @JsonProperty("c_showViewAllLink")
    private Boolean cShowViewAllLink;
    @JsonProperty("c_isVisibleForMobileEdits")
    private Boolean cIsVisibleForMobileEdits;
    @JsonProperty("c_showCatInEditsFlyout")
    private Boolean cShowCatInEditsFlyout;
    @JsonProperty("c_catBannerTextColor")
    private String cCatBannerTextColor;
    @JsonProperty("c_enableCharityFlag")
    private Boolean cEnableCharityFlag;

    /**
     * Child nodes of this same type, forming a recursive tree; a leaf has null here when the key
     * is absent, or an empty list when the JSON holds [].
     */
    @JsonProperty("categories")
    private List<RefineCategories> categories = null;


    /**
     * The key on each accessor repeats its field's key; when a key is renamed, the field, getter
     * and setter must all be changed together.
     */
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

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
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

    /**
     * The derived bean name of getCCatBannerDescription would not match c_catBannerDescription on
     * its own; the annotation supplies the key.
     */
    @JsonProperty("c_catBannerDescription")
    public String getCCatBannerDescription() {
        return cCatBannerDescription;
    }

    @JsonProperty("c_catBannerDescription")
    public void setCCatBannerDescription(String cCatBannerDescription) {
        this.cCatBannerDescription = cCatBannerDescription;
    }

    @JsonProperty("c_catBannerTitle")
    public String getCCatBannerTitle() {
        return cCatBannerTitle;
    }

    @JsonProperty("c_catBannerTitle")
    public void setCCatBannerTitle(String cCatBannerTitle) {
        this.cCatBannerTitle = cCatBannerTitle;
    }

    /**
     * May return null; for example Boolean.TRUE.equals(getCComingSoonEnable()) treats null as
     * false without throwing.
     */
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

    @JsonProperty("c_designerInitial")
    public String getCDesignerInitial() {
        return cDesignerInitial;
    }

    @JsonProperty("c_designerInitial")
    public void setCDesignerInitial(String cDesignerInitial) {
        this.cDesignerInitial = cDesignerInitial;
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

    @JsonProperty("c_isCategoryFlyoutDesktopActive")
    public Boolean getCIsCategoryFlyoutDesktopActive() {
        return cIsCategoryFlyoutDesktopActive;
    }

    @JsonProperty("c_isCategoryFlyoutDesktopActive")
    public void setCIsCategoryFlyoutDesktopActive(Boolean cIsCategoryFlyoutDesktopActive) {
        this.cIsCategoryFlyoutDesktopActive = cIsCategoryFlyoutDesktopActive;
    }

    @JsonProperty("c_isDirect")
    public Boolean getCIsDirect() {
        return cIsDirect;
    }

    @JsonProperty("c_isDirect")
    public void setCIsDirect(Boolean cIsDirect) {
        this.cIsDirect = cIsDirect;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    @JsonProperty("c_listOfDesignerCategories")
    public List<String> getCListOfDesignerCategories() {
        return cListOfDesignerCategories;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show up here.
     */
    @JsonProperty("c_listOfDesignerCategories")
    public void setCListOfDesignerCategories(List<String> cListOfDesignerCategories) {
        this.cListOfDesignerCategories = cListOfDesignerCategories;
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

    @JsonProperty("c_isVisibleForMobileEdits")
    public Boolean getCIsVisibleForMobileEdits() {
        return cIsVisibleForMobileEdits;
    }

    @JsonProperty("c_isVisibleForMobileEdits")
    public void setCIsVisibleForMobileEdits(Boolean cIsVisibleForMobileEdits) {
        this.cIsVisibleForMobileEdits = cIsVisibleForMobileEdits;
    }

    @JsonProperty("c_showCatInEditsFlyout")
    public Boolean getCShowCatInEditsFlyout() {
        return cShowCatInEditsFlyout;
    }

    @JsonProperty("c_showCatInEditsFlyout")
    public void setCShowCatInEditsFlyout(Boolean cShowCatInEditsFlyout) {
        this.cShowCatInEditsFlyout = cShowCatInEditsFlyout;
    }

    @JsonProperty("c_catBannerTextColor")
    public String getCCatBannerTextColor() {
        return cCatBannerTextColor;
    }

    @JsonProperty("c_catBannerTextColor")
    public void setCCatBannerTextColor(String cCatBannerTextColor) {
        this.cCatBannerTextColor = cCatBannerTextColor;
    }

    @JsonProperty("c_enableCharityFlag")
    public Boolean getCEnableCharityFlag() { return cEnableCharityFlag; }

    @JsonProperty("c_enableCharityFlag")
    public void setCEnableCharityFlag(Boolean cEnableCharityFlag) { this.cEnableCharityFlag = cEnableCharityFlag; }

    /**
     * Returns the live child list, or null when the key was absent; a walk over the tree recurses
     * into each child's getCategories() and stops at null or an empty list.
     */
    @JsonProperty("categories")
    public List<RefineCategories> getCategories() {
        return categories;
    }

    /**
     * Replaces everything below this node with the given list.
     */
    @JsonProperty("categories")
    public void setCategories(List<RefineCategories> categories) {
        this.categories = categories;
    }

}
