/*
 * Holds search suggestion results: a type tag, plain brand names, suggested phrases and terms, and
 * a c_brandList list of cBrandList objects, all read from JSON by Jackson.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BrandSuggestions {

    @JsonProperty("_type")
    private String type;
    /**
     * Each list stays null when its key is absent, and the getters hand back the stored list
     * itself.
     */
    @JsonProperty("brands")
    private List<String> brands = null;
    @JsonProperty("suggested_phrases")
    private List<SuggestedPhrase> suggestedPhrases = null;
    @JsonProperty("suggested_terms")
    private List<SuggestedTerm> suggestedTerms = null;
    /**
     * The field name cBrandLists and the key c_brandList differ, so the annotations on the field,
     * getter and setter must all name c_brandList.
     */
    @JsonProperty("c_brandList")
    private List<cBrandList> cBrandLists = null;

    @JsonProperty("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("brands")
    public List<String> getBrands() {
        return brands;
    }

    @JsonProperty("brands")
    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    @JsonProperty("suggested_phrases")
    public List<SuggestedPhrase> getSuggestedPhrases() {
        return suggestedPhrases;
    }

    @JsonProperty("suggested_phrases")
    public void setSuggestedPhrases(List<SuggestedPhrase> suggestedPhrases) {
        this.suggestedPhrases = suggestedPhrases;
    }

    @JsonProperty("suggested_terms")
    public List<SuggestedTerm> getSuggestedTerms() {
        return suggestedTerms;
    }

    @JsonProperty("suggested_terms")
    public void setSuggestedTerms(List<SuggestedTerm> suggestedTerms) {
        this.suggestedTerms = suggestedTerms;
    }

    /**
     * Without the annotation Jackson would derive the name cBrandLists from getcBrandLists, which
     * would not match the key.
     */
    @JsonProperty("c_brandList")
    public List<cBrandList> getcBrandLists() {
        return cBrandLists;
    }

    @JsonProperty("c_brandList")
    public void setcBrandLists(List<cBrandList> cBrandLists) {
        this.cBrandLists = cBrandLists;
    }

}
