/*
 * Maps one category record from JSON: its id, name, page texts, parent id, a list of
 * ParentCategoryTree entries, and a set of c_-prefixed string settings and boolean flags. Every
 * field is public and also has a plain getter and setter, so callers can read or change values
 * either way. Jackson skips unknown keys. On output it leaves out null strings and a null list,
 * while the primitive booleans are always written. The class only stores these values and holds no
 * logic that acts on them.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryLevel {
    /**
     * Each String field stays null when its key is missing from the JSON, and NON_NULL then drops
     * it from serialised output.
     */
    @JsonProperty("_v")
    public String _v;

    @JsonProperty("_type")
    public String _type;

    /**
     * id and parent_category_id are independent strings. Nothing here checks that the parent id
     * matches any entry in parent_category_tree.
     */
    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("page_description")
    public String page_description;
    @JsonProperty("page_title")
    public String page_title;
    @JsonProperty("parent_category_id")
    public String parent_category_id;
    /**
     * Declared as ArrayList, so Jackson builds an ArrayList of ParentCategoryTree from a JSON
     * array. A missing key leaves the field null, not empty.
     */
    @JsonProperty("parent_category_tree")
    public ArrayList<ParentCategoryTree> parent_category_tree;
    @JsonProperty("c_appCategoryRedirectionID")
    public String c_appCategoryRedirectionID;
    /**
     * This and each boolean field below is primitive. A missing key leaves false, and under
     * Jackson's defaults a JSON null also becomes false, so a reader cannot tell an absent flag
     * from a false one. Because the value can never be null, NON_NULL always writes it.
     */
    @JsonProperty("c_isDirect")
    public boolean c_isDirect;
    @JsonProperty("c_isFeaturedCategory")
    public boolean c_isFeaturedCategory;
    @JsonProperty("c_isNewCategory")
    public boolean c_isNewCategory;
    @JsonProperty("c_isCategoryFlyoutDesktopActive")
    public boolean c_isCategoryFlyoutDesktopActive;
    @JsonProperty("c_showInMenu")
    public boolean c_showInMenu;
    @JsonProperty("c_hideInBreadcrumb")
    public boolean c_hideInBreadcrumb;
    @JsonProperty("c_defaultName")
    public String c_defaultName;
    @JsonProperty("c_showInMobileMenu")
    public boolean c_showInMobileMenu;
    @JsonProperty("c_hideNameInMenu")
    public boolean c_hideNameInMenu;
    @JsonProperty("c_hideCatInLHN")
    public boolean c_hideCatInLHN;
    @JsonProperty("c_hideBrandPageCategoryRefinement")
    public boolean c_hideBrandPageCategoryRefinement;
    @JsonProperty("c_enablePDPStoreCheck")
    public boolean c_enablePDPStoreCheck;
    @JsonProperty("c_enableCompare")
    public boolean c_enableCompare;
    @JsonProperty("c_showInDesignerFilter")
    public boolean c_showInDesignerFilter;
    @JsonProperty("c_enableInterruptor")
    public boolean c_enableInterruptor;
    /**
     * Kept as a raw string; it is not parsed or looked up here.
     */
    @JsonProperty("c_sizeChartID")
    public String c_sizeChartID;
    @JsonProperty("c_showCatInEditsFlyout")
    public boolean c_showCatInEditsFlyout;
    @JsonProperty("c_enableCharityFlag")
    public boolean c_enableCharityFlag;
    @JsonProperty("c_hideInMobileApp")
    public boolean c_hideInMobileApp;
    @JsonProperty("c_appRedirectionCategoryName")
    public String c_appRedirectionCategoryName;
    @JsonProperty("c_isVisibleForMobileEdits")
    public boolean c_isVisibleForMobileEdits;
    @JsonProperty("c_comingSoonEnable")
    public boolean c_comingSoonEnable;
    @JsonProperty("c_showViewAllLink")
    public boolean c_showViewAllLink;
    @JsonProperty("c_catseotext")
    public String c_catseotext;

    public String get_v() {
        return _v;
    }

    /**
     * Plain pass-through. Because the field is public, code that assigns it directly skips this
     * setter entirely.
     */
    public void set_v(String _v) {
        this._v = _v;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage_description() {
        return page_description;
    }

    public void setPage_description(String page_description) {
        this.page_description = page_description;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public void setParent_category_id(String parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object.
     */
    public ArrayList<ParentCategoryTree> getParent_category_tree() {
        return parent_category_tree;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setParent_category_tree(ArrayList<ParentCategoryTree> parent_category_tree) {
        this.parent_category_tree = parent_category_tree;
    }

    /**
     * Repeats the field's key name on the accessor pair, so getter, setter and field all bind to
     * the same JSON property.
     */
    @JsonProperty("c_appCategoryRedirectionID")
    public String getC_appCategoryRedirectionID() {
        return c_appCategoryRedirectionID;
    }

    @JsonProperty("c_appCategoryRedirectionID")
    public void setC_appCategoryRedirectionID(String c_appCategoryRedirectionID) {
        this.c_appCategoryRedirectionID = c_appCategoryRedirectionID;
    }

    public String getC_catseotext() {
        return c_catseotext;
    }

    public void setC_catseotext(String c_catseotext) {
        this.c_catseotext = c_catseotext;
    }

    /**
     * The boolean accessors use the is prefix and return false whenever the key was absent from
     * the JSON.
     */
    public boolean isC_comingSoonEnable() {
        return c_comingSoonEnable;
    }

    public void setC_comingSoonEnable(boolean c_comingSoonEnable) {
        this.c_comingSoonEnable = c_comingSoonEnable;
    }

    public String getC_defaultName() {
        return c_defaultName;
    }

    public void setC_defaultName(String c_defaultName) {
        this.c_defaultName = c_defaultName;
    }

    public boolean isC_enableCharityFlag() {
        return c_enableCharityFlag;
    }

    public void setC_enableCharityFlag(boolean c_enableCharityFlag) {
        this.c_enableCharityFlag = c_enableCharityFlag;
    }

    public boolean isC_enableCompare() {
        return c_enableCompare;
    }

    public void setC_enableCompare(boolean c_enableCompare) {
        this.c_enableCompare = c_enableCompare;
    }

    public boolean isC_enableInterruptor() {
        return c_enableInterruptor;
    }

    public void setC_enableInterruptor(boolean c_enableInterruptor) {
        this.c_enableInterruptor = c_enableInterruptor;
    }

    public boolean isC_enablePDPStoreCheck() {
        return c_enablePDPStoreCheck;
    }

    public void setC_enablePDPStoreCheck(boolean c_enablePDPStoreCheck) {
        this.c_enablePDPStoreCheck = c_enablePDPStoreCheck;
    }

    public boolean isC_hideBrandPageCategoryRefinement() {
        return c_hideBrandPageCategoryRefinement;
    }

    public void setC_hideBrandPageCategoryRefinement(boolean c_hideBrandPageCategoryRefinement) {
        this.c_hideBrandPageCategoryRefinement = c_hideBrandPageCategoryRefinement;
    }

    public boolean isC_hideCatInLHN() {
        return c_hideCatInLHN;
    }

    public void setC_hideCatInLHN(boolean c_hideCatInLHN) {
        this.c_hideCatInLHN = c_hideCatInLHN;
    }

    public boolean isC_hideInBreadcrumb() {
        return c_hideInBreadcrumb;
    }

    public void setC_hideInBreadcrumb(boolean c_hideInBreadcrumb) {
        this.c_hideInBreadcrumb = c_hideInBreadcrumb;
    }

    /**
     * Only reports the stored flag; nothing in this class acts on it.
     */
    public boolean isC_hideInMobileApp() {
        return c_hideInMobileApp;
    }

    public void setC_hideInMobileApp(boolean c_hideInMobileApp) {
        this.c_hideInMobileApp = c_hideInMobileApp;
    }

    public boolean isC_hideNameInMenu() {
        return c_hideNameInMenu;
    }

    public void setC_hideNameInMenu(boolean c_hideNameInMenu) {
        this.c_hideNameInMenu = c_hideNameInMenu;
    }

    public boolean isC_isCategoryFlyoutDesktopActive() {
        return c_isCategoryFlyoutDesktopActive;
    }

    public void setC_isCategoryFlyoutDesktopActive(boolean c_isCategoryFlyoutDesktopActive) {
        this.c_isCategoryFlyoutDesktopActive = c_isCategoryFlyoutDesktopActive;
    }

    /**
     * The accessor name doubles the prefix to isC_is because the field name itself begins with
     * c_is.
     */
    public boolean isC_isDirect() {
        return c_isDirect;
    }

    public void setC_isDirect(boolean c_isDirect) {
        this.c_isDirect = c_isDirect;
    }

    public boolean isC_isFeaturedCategory() {
        return c_isFeaturedCategory;
    }

    public void setC_isFeaturedCategory(boolean c_isFeaturedCategory) {
        this.c_isFeaturedCategory = c_isFeaturedCategory;
    }

    public boolean isC_isNewCategory() {
        return c_isNewCategory;
    }

    public void setC_isNewCategory(boolean c_isNewCategory) {
        this.c_isNewCategory = c_isNewCategory;
    }

    public boolean isC_isVisibleForMobileEdits() {
        return c_isVisibleForMobileEdits;
    }

    public void setC_isVisibleForMobileEdits(boolean c_isVisibleForMobileEdits) {
        this.c_isVisibleForMobileEdits = c_isVisibleForMobileEdits;
    }

    public boolean isC_showCatInEditsFlyout() {
        return c_showCatInEditsFlyout;
    }

    public void setC_showCatInEditsFlyout(boolean c_showCatInEditsFlyout) {
        this.c_showCatInEditsFlyout = c_showCatInEditsFlyout;
    }

    public boolean isC_showInDesignerFilter() {
        return c_showInDesignerFilter;
    }

    public void setC_showInDesignerFilter(boolean c_showInDesignerFilter) {
        this.c_showInDesignerFilter = c_showInDesignerFilter;
    }

    public boolean isC_showInMenu() {
        return c_showInMenu;
    }

    public void setC_showInMenu(boolean c_showInMenu) {
        this.c_showInMenu = c_showInMenu;
    }

    public boolean isC_showInMobileMenu() {
        return c_showInMobileMenu;
    }

    public void setC_showInMobileMenu(boolean c_showInMobileMenu) {
        this.c_showInMobileMenu = c_showInMobileMenu;
    }

    public boolean isC_showViewAllLink() {
        return c_showViewAllLink;
    }

    public void setC_showViewAllLink(boolean c_showViewAllLink) {
        this.c_showViewAllLink = c_showViewAllLink;
    }

    /**
     * Returns null when the key was not supplied; no default value is substituted.
     */
    public String getC_sizeChartID() {
        return c_sizeChartID;
    }

    public void setC_sizeChartID(String c_sizeChartID) {
        this.c_sizeChartID = c_sizeChartID;
    }

    public String getC_appRedirectionCategoryName() {
        return c_appRedirectionCategoryName;
    }

    /**
     * Stores the value unchanged, with no trimming and no null check.
     */
    public void setC_appRedirectionCategoryName(String c_appRedirectionCategoryName) {
        this.c_appRedirectionCategoryName = c_appRedirectionCategoryName;
    }
}
