/*
 * Models one variation attribute: a type, id, display name and a list of values, filled from JSON
 * by Jackson or Gson under the same keys. It is parcelled as three strings followed by the value
 * list, and read back in the same order. clone copies the list and clones each value, so adding or
 * removing values on the copy leaves the source list untouched. isSizeOrColor classifies the
 * attribute by its id.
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
public class VariationAttribute implements Parcelable, Cloneable {

    @JsonProperty("_type")
    @SerializedName("_type")
    private String type;
    @JsonProperty("id")
    @SerializedName("id")
    private String id;
    @JsonProperty("name")
    @SerializedName("name")
    private String name;
    @JsonProperty("values")
    @SerializedName("values")
    private List<VariationAttributeValue> variationAttributeValues = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public VariationAttribute() {
    }

    protected VariationAttribute(Parcel in) {
        type = in.readString();
        id = in.readString();
        name = in.readString();
        // A list must exist before readList is called, because readList appends into the list it
        // is given rather than returning one.
        variationAttributeValues = new ArrayList<VariationAttributeValue>();
        // The class loader of VariationAttributeValue lets the parcel rebuild each element as that
        // type.
        in.readList(variationAttributeValues, VariationAttributeValue.class.getClassLoader());
    }

    /**
     *
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type The _type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     *
     * @return The variationAttributeValues
     */
    public List<VariationAttributeValue> getVariationAttributeValues() {
        return variationAttributeValues;
    }

    /**
     *
     * @param variationAttributeValues The variationAttributeValues
     */
    public void setVariationAttributeValues(List<VariationAttributeValue> variationAttributeValues) {
        this.variationAttributeValues = variationAttributeValues;
    }

    public static final Creator<VariationAttribute> CREATOR = new Creator<VariationAttribute>() {
        @Override
        public VariationAttribute createFromParcel(Parcel in) {
            return new VariationAttribute(in);
        }

        @Override
        public VariationAttribute[] newArray(int size) {
            return new VariationAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        // NEVER CHANGE THIS FUNCTION RETURN 0
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(name);
        // Written last to match the parcel constructor, which reads the list after the three
        // strings.
        dest.writeList(variationAttributeValues);
    }

    /**
     * Compares the id, not the name, ignoring case. It throws if the id is null.
     */
    public boolean isSizeOrColor() {
        String attributeName = getId();
        // Example: an id of "Size" or "COLOR" returns true, while "width" falls through to false.
        if (attributeName.equalsIgnoreCase("size") || attributeName.equalsIgnoreCase("color")) {
            return true;
        }

        return false;
    }

    /**
     * super.clone copies the three strings and the list reference. The list is then replaced, so
     * the copy owns its own list of cloned elements. A null list stays null in the copy.
     */
    @Override
    public VariationAttribute clone() {
        try {
            VariationAttribute clonedObj = (VariationAttribute) super.clone();
            if (this.variationAttributeValues != null) {
                clonedObj.variationAttributeValues = new ArrayList<>();
                for (VariationAttributeValue original : this.variationAttributeValues) {
                    VariationAttributeValue variationAttributeValueCloneable = original.clone();
                    clonedObj.variationAttributeValues.add(variationAttributeValueCloneable);
                }
            }

            return clonedObj;
        } catch (CloneNotSupportedException cnse) {
            // This cannot happen here because the class implements Cloneable. Wrapping it in
            // AssertionError keeps the checked exception out of the method signature.
            throw new AssertionError("Cloning not supported", cnse);
        }
    }
}
