/*
 * Holds one refinement, made of an attribute id, a label and a list of values. It can be read from
 * JSON by Jackson or Gson, passed between Android components as a Parcelable, and deep-copied with
 * clone().
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Refinement implements Parcelable, Cloneable {

    @JsonProperty("attribute_id")
    @SerializedName("attribute_id")
    private String attributeId;

    @JsonProperty("label")
    @SerializedName("label")
    private String label;

    @JsonProperty("values")
    @SerializedName("values")
    private List<RefinementValue> values = null;

    /**
     * Not written to the parcel, so an instance rebuilt from a parcel has false here even if the
     * source had true; clone() does copy it.
     */
    private Boolean expandable = false;

    public Refinement() {
    }
    /**
     * Reads in the same order writeToParcel writes: attributeId, label, values. Changing one side
     * alone misaligns every later field.
     */
    protected Refinement(Parcel in) {
        attributeId = in.readString();
        label = in.readString();
        values = new ArrayList<>();
        in.readList(values, RefinementValue.class.getClassLoader());
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<RefinementValue> getValues() {
        return values;
    }

    public void setValues(List<RefinementValue> values) {
        this.values = values;
    }

    public Boolean getExpandable() {
        return expandable;
    }

    public void setExpandable(Boolean expandable) {
        this.expandable = expandable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributeId);
        dest.writeString(label);
        dest.writeList(values);
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<Refinement> CREATOR = new Creator<Refinement>() {
        @Override
        public Refinement createFromParcel(Parcel in) {
            return new Refinement(in);
        }

        @Override
        public Refinement[] newArray(int size) {
            return new Refinement[size];
        }
    };

    @Override
    public Refinement clone() {
        // Built through the no-arg constructor rather than super.clone(), so any new field must
        // also be copied here or the copy keeps its default.
        Refinement refinement = new Refinement();
        refinement.setAttributeId(attributeId);
        refinement.setLabel(label);
        if(values != null) {
            // This local shadows the field, so the loop uses this.values; the new list holds what
            // each element's clone() returns, not the original references.
            List<RefinementValue> values = new ArrayList<>();
            for (RefinementValue refinementValue : this.values) {
                values.add(refinementValue.clone());
            }
            refinement.setValues(values);
        } else {
            // A null list stays null in the copy rather than becoming empty.
            refinement.setValues(null);
        }
        refinement.setExpandable(expandable);
        return refinement;
    }
}
