/*
 * Models one refinement option of a search or listing filter. Jackson and Gson both map the same
 * JSON keys (values, label, value, _type, hit_count and others), and Android passes it between
 * components as a Parcelable. An option can hold child options in values, so parcelling, equality
 * and cloning all recurse through that nested list. Client-side state such as selection and the
 * call-to-action fields sits beside the server fields. The parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unknown JSON keys are skipped rather than failing the parse, and Jackson leaves null fields out
 * when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class
RefinementValue implements Parcelable, Cloneable {

    /**
     * Client-side identifier kept out of Jackson mapping; it is still compared in equals, hashed,
     * and copied by clone.
     */
    @JsonIgnore
    String id;
    /**
     * Child options of the same type; null when the JSON carries no values, and kept null through
     * parcelling and cloning.
     */
    @SerializedName("values")
    @JsonProperty("values")
    public
    List<RefinementValue> values = null;
    @SerializedName("label")
    @JsonProperty("label")
    public
    String label;
    @SerializedName("value")
    @JsonProperty("value")
    public
    String value;
    @SerializedName("_type")
    @JsonProperty("_type")
    public
    String type;
    /**
     * Defaults to 0 when the key is absent; as a primitive it is never null, so Jackson's NON_NULL
     * rule still writes it.
     */
    @JsonProperty("hit_count")
    @SerializedName("hit_count")
    public int hitCount = 0;
    @SerializedName("description")
    @JsonProperty("description")
    String description;
    @SerializedName("presentation_id")
    @JsonProperty("presentation_id")
    String presentation_id;
    /**
     * UI selection flag excluded from Jackson field mapping; it takes part in equals and hashCode,
     * so toggling it changes the hash.
     */
    @JsonIgnore
    boolean isSelected = false;
    boolean isCircularCta;
    String ctaImage;
    String circularPlpCtaTitle;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A list written as null comes
     * back as null from createTypedArrayList, and each child is rebuilt through CREATOR.
     */
    protected RefinementValue(Parcel in) {
        values = in.createTypedArrayList(RefinementValue.CREATOR);
        label = in.readString();
        value = in.readString();
        type = in.readString();
        hitCount = in.readInt();
        description = in.readString();
        presentation_id = in.readString();
        isSelected = in.readByte() != 0;
        isCircularCta = in.readByte() != 0;
        ctaImage = in.readString();
        circularPlpCtaTitle = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<RefinementValue> CREATOR = new Creator<RefinementValue>() {
        @Override
        public RefinementValue createFromParcel(Parcel in) {
            return new RefinementValue(in);
        }

        @Override
        public RefinementValue[] newArray(int size) {
            return new RefinementValue[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPresentation_id() {
        return presentation_id;
    }

    public void setPresentation_id(String presentation_id) {
        this.presentation_id = presentation_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    /**
     * Takes label before value, while the three-argument constructor takes value before label, so
     * argument order must be checked at each call site.
     */
    public RefinementValue(String label, String value, int hitCount, boolean isSelected) {
        this.label = label;
        this.value = value;
        this.hitCount = hitCount;
        this.isSelected = isSelected;
    }

    public RefinementValue(String value, String label, boolean isSelected) {
        this.value = value;
        this.label = label;
        this.isSelected = isSelected;
    }

    public RefinementValue() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<RefinementValue> getValues() {
        return values;
    }

    public void setValues(List<RefinementValue> values) {
        this.values = values;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCircularCta() {
        return isCircularCta;
    }

    public void setCircularCta(boolean circularCta) {
        isCircularCta = circularCta;
    }

    public String getCtaImage() {
        return ctaImage;
    }

    public void setCtaImage(String ctaImage) {
        this.ctaImage = ctaImage;
    }

    public String getCircularPlpCtaTitle() {
        return circularPlpCtaTitle;
    }

    public void setCircularPlpCtaTitle(String circularPlpCtaTitle) {
        this.circularPlpCtaTitle = circularPlpCtaTitle;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as one byte each, 1 or 0, and are read back as nonzero meaning true. A new
     * field must be added at the same position here and in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(values);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(type);
        dest.writeInt(hitCount);
        dest.writeString(description);
        dest.writeString(presentation_id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isCircularCta ? 1 : 0));
        dest.writeString(ctaImage);
        dest.writeString(circularPlpCtaTitle);
    }

    /**
     * Compares the nested values lists with List.equals, which calls this method again for each
     * child pair. Other fields are compared null-safely through Objects.equals. Any subclass
     * instance passes the instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefinementValue)) return false;
        RefinementValue refinement = (RefinementValue) o;
        return getHitCount() == refinement.getHitCount() && isSelected() == refinement.isSelected() &&
                isCircularCta() == refinement.isCircularCta() && Objects.equals(getValues(), refinement.getValues()) &&
                Objects.equals(getLabel(), refinement.getLabel()) && Objects.equals(getValue(), refinement.getValue()) &&
                Objects.equals(getType(), refinement.getType()) && Objects.equals(getDescription(), refinement.getDescription())
                && Objects.equals(getPresentation_id(), refinement.getPresentation_id()) && Objects.equals(getId(), refinement.getId()) && Objects.equals(getCtaImage(), refinement.getCtaImage());
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects give equal hashes. An
     * instance used as a HashSet member or HashMap key should not have those fields changed
     * afterwards, selection included.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getValues(), getLabel(), getValue(), getType(), getHitCount(), getDescription(), getPresentation_id(), isSelected(), getId(), isCircularCta(), getCtaImage());
    }

    /**
     * Builds a deep copy: each child in values is cloned recursively into a new ArrayList, so
     * changing selection on a copied child leaves the original untouched. For example, a parent
     * with two childless children yields three new objects. A null values list stays null and an
     * empty list becomes a new empty list. A null entry inside the list throws
     * NullPointerException when clone is called on it. It does not call super.clone, so no
     * CloneNotSupportedException arises.
     */
    @Override
    public RefinementValue clone() {
        RefinementValue refinementValue = new RefinementValue();
        if (this.values != null) {
            List<RefinementValue> subValues = new ArrayList<>();
            for (RefinementValue subElements : this.values) {
                subValues.add(subElements.clone());
            }
            refinementValue.setValues(subValues);
        } else refinementValue.setValues(null);
        refinementValue.setLabel(this.label);
        refinementValue.setValue(this.value);
        refinementValue.setType(this.type);
        refinementValue.setHitCount(this.hitCount);
        refinementValue.setDescription(this.description);
        refinementValue.setPresentation_id(this.presentation_id);
        refinementValue.setSelected(this.isSelected);
        refinementValue.setCircularCta(this.isCircularCta);
        refinementValue.setCircularPlpCtaTitle(this.circularPlpCtaTitle);
        refinementValue.setCtaImage(this.ctaImage);
        refinementValue.setId(this.id);
        return refinementValue;
    }
}
