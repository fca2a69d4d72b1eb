/*
 * Records the refinement choices currently applied, one string per kind: cgid, c_superStore,
 * c_subBrand, c_sizeRefinement, c_refinementColor and price. Jackson maps each from the key shown
 * in its JsonProperty. It is Parcelable and writes all six strings in declaration order, so it can
 * be kept in a Bundle or sent in an Intent. The Parcel constructor reads them back in that same
 * order.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SelectedRefinements implements Parcelable {
    /**
     * Fields stay null when their key is missing, and NON_NULL leaves the null ones out when
     * Jackson writes this object.
     */
    @JsonProperty("cgid")
    private String cgid;
    @JsonProperty("c_superStore")
    private String c_superStore;
    @JsonProperty("c_subBrand")
    private String c_subBrand;
    @JsonProperty("c_sizeRefinement")
    private String c_sizeRefinement;
    @JsonProperty("c_refinementColor")
    private String c_refinementColor;
    @JsonProperty("price")
    private String price;

    @JsonProperty("cgid")
    public String getCgid() {
        return cgid;
    }

    @JsonProperty("cgid")
    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    @JsonProperty("c_superStore")
    public String getC_superStore() {
        return c_superStore;
    }

    @JsonProperty("c_superStore")
    public void setC_superStore(String c_superStore) {
        this.c_superStore = c_superStore;
    }

    @JsonProperty("c_subBrand")
    public String getC_subBrand() {
        return c_subBrand;
    }

    @JsonProperty("c_subBrand")
    public void setC_subBrand(String c_subBrand) {
        this.c_subBrand = c_subBrand;
    }

    @JsonProperty("c_sizeRefinement")
    public String getC_sizeRefinement() {
        return c_sizeRefinement;
    }

    @JsonProperty("c_sizeRefinement")
    public void setC_sizeRefinement(String c_sizeRefinement) {
        this.c_sizeRefinement = c_sizeRefinement;
    }

    @JsonProperty("c_refinementColor")
    public String getC_refinementColor() {
        return c_refinementColor;
    }

    @JsonProperty("c_refinementColor")
    public void setC_refinementColor(String c_refinementColor) {
        this.c_refinementColor = c_refinementColor;
    }

    @JsonProperty("price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        this.price = price;
    }

    public SelectedRefinements() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. Adding a refinement needs
     * matching changes in both methods.
     */
    protected SelectedRefinements(Parcel in) {
        cgid = in.readString();
        c_superStore = in.readString();
        c_subBrand = in.readString();
        c_sizeRefinement = in.readString();
        c_refinementColor = in.readString();
        price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of the strings may be null; Parcel records the null and the reader gets null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cgid);
        dest.writeString(c_superStore);
        dest.writeString(c_subBrand);
        dest.writeString(c_sizeRefinement);
        dest.writeString(c_refinementColor);
        dest.writeString(price);
    }

    /**
     * Android locates this static field by name to rebuild instances from a parcel, and newArray
     * supports typed arrays.
     */
    public static final Creator<SelectedRefinements> CREATOR = new Creator<SelectedRefinements>() {
        @Override
        public SelectedRefinements createFromParcel(Parcel in) {
            return new SelectedRefinements(in);
        }

        @Override
        public SelectedRefinements[] newArray(int size) {
            return new SelectedRefinements[size];
        }
    };
}
