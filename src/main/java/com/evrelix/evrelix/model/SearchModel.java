package com.evrelix.evrelix.model;

/**
 * A row of the search suggestion list: the text shown, what it opens and the category name.
 */
public class SearchModel {

    private String title;
    private String link;
    private String categoryName;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * No setters, so the three values are fixed at construction; any of them may be null.
     */
    public SearchModel(String title, String link, String categoryName) {
        this.title = title;
        this.link = link;
        this.categoryName = categoryName;
    }
}
