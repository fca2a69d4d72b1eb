/*
 * Holds the category_content object of a JSON body; Jackson maps that key through the field,
 * getter and setter annotations alike.
 */
package com.evrelix.evrelix.model.categories;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CategoryResponse {

    @JsonProperty("category_content")
    private CategoryContent categoryContent;

    @JsonProperty("category_content")
    public CategoryContent getCategoryContent() {
        return categoryContent;
    }

    @JsonProperty("category_content")
    public void setCategoryContent(CategoryContent categoryContent) {
        this.categoryContent = categoryContent;
    }

}
