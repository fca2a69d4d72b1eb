/*
 * Represents one sort choice: a type, id and label taken from JSON, where Jackson and Gson use the
 * same keys, plus a selected flag that starts false. It travels between Android components as a
 * Parcelable, writing and reading four values in one fixed order. clone builds a new instance
 * field by field.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SortingOption implements Parcelable, Cloneable {

    @JsonProperty("_type")
    @SerializedName("_type")
    private String type;
    @JsonProperty("id")
    @SerializedName("id")
    private String id = "";
    @JsonProperty("label")
    @SerializedName("label")
    private String label;
    /**
     * Starts false, so an option reads as unselected until setSelected is called.
     */
    private Boolean selected = false;

    public SortingOption() {
    }

    protected SortingOption(Parcel in) {
        type = in.readString();
        id = in.readString();
        label = in.readString();
        // readValue restores the boxed Boolean that writeValue stored in writeToParcel. Reads must
        // stay in the order type, id, label, selected.
        selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<SortingOption> CREATOR = new Creator<SortingOption>() {
        @Override
        public SortingOption createFromParcel(Parcel in) {
            return new SortingOption(in);
        }

        @Override
        public SortingOption[] newArray(int size) {
            return new SortingOption[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selectedValue) {
        this.selected = selectedValue;
    }

    @Override
    public int describeContents() {
        // NEVER CHANGE THIS FUNCTION RETURN 0
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(label);
        dest.writeValue(selected);
    }

    /**
     * Copies each field into a fresh instance instead of calling Object.clone. The same String
     * references are shared, and Strings cannot change.
     */
    @Override
    public SortingOption clone() {
        SortingOption clonedSortingOption = new SortingOption();
        clonedSortingOption.setType(this.type);
        clonedSortingOption.setId(this.id);
        clonedSortingOption.setLabel(this.label);
        clonedSortingOption.setSelected(this.selected);
        return clonedSortingOption;
    }
}
