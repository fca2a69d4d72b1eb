/*
 * Models one page of search results for JSON mapping by both Jackson and Gson under the same keys.
 * It holds the hits, refinements, sorting options, the selected refinements and sorting option,
 * and the start, count, total and next paging values. As a Parcelable, writeToParcel and the
 * Parcel constructor must handle the fields in the same order. It is also Cloneable, with a clone
 * that rebuilds its three lists. Jackson leaves null fields out when writing and ignores unknown
 * keys when reading.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PLPResponse implements Parcelable, Cloneable {
    @JsonProperty("_v")
    @SerializedName("_v")
    private String v;
    @JsonProperty("_type")
    @SerializedName("_type")
    private String type;
    @JsonProperty("count")
    @SerializedName("count")
    private Integer count;
    @JsonProperty("hits")
    @SerializedName("hits")
    private List<Hit> hits = null;
    @JsonProperty("next")
    @SerializedName("next")
    private String next;
    @JsonProperty("refinements")
    @SerializedName("refinements")
    private List<Refinement> refinements = null;
    /**
     * Typed as Object so any JSON shape is accepted. On the Parcel it goes through writeValue and
     * readValue, which handle only the value types Parcel knows how to write.
     */
    @JsonProperty("selected_refinements")
    @SerializedName("selected_refinements")
    private Object selectedRefinements;
    @JsonProperty("sorting_options")
    @SerializedName("sorting_options")
    private List<SortingOption> sortingOptions = null;
    @JsonProperty("start")
    @SerializedName("start")
    private Integer start;
    @JsonProperty("total")
    @SerializedName("total")
    private Integer total;
    @JsonProperty("selected_sorting_option")
    @SerializedName("selected_sorting_option")
    private String selected_sorting_option;

    /**
     * No args constructor for use in serialization
     *
     */
    public PLPResponse() {
    }

    /**
     * Reads back what writeToParcel wrote, in the same order. If any read throws, the exception is
     * printed and not rethrown, so the remaining fields keep their defaults and the object may be
     * only partly filled.
     */
    private PLPResponse(Parcel in) {
        try {

            v = in.readString();
            type = in.readString();
            // The Integer fields use readValue because writeValue stores a type tag first, which
            // lets a null count, start or total survive the round trip.
            count = (Integer) in.readValue(Integer.class.getClassLoader());
            hits = in.createTypedArrayList(Hit.CREATOR);
            next = in.readString();
            // The list is created first and readList fills it, so refinements is not null after
            // unparceling; sortingOptions below follows the same pattern.
            refinements = new ArrayList<Refinement>();
            in.readList(refinements, com.evrelix.evrelix.model.Refinement.class.getClassLoader());
            selectedRefinements = in.readValue(Object.class.getClassLoader());
            sortingOptions = new ArrayList<SortingOption>();
            in.readList(sortingOptions, com.evrelix.evrelix.model.SortingOption.class.getClassLoader());
            start = (Integer) in.readValue(Integer.class.getClassLoader());
            total = (Integer) in.readValue(Integer.class.getClassLoader());
            selected_sorting_option = in.readString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @JsonProperty("_v")
    @SerializedName("_v")
    public String getV() {
        return v;
    }

    @JsonProperty("_v")
    @SerializedName("_v")
    public void setV(String v) {
        this.v = v;
    }

    @JsonProperty("_type")
    @SerializedName("_type")
    public String getType() {
        return type;
    }

    @JsonProperty("_type")
    @SerializedName("_type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("count")
    @SerializedName("count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("count")
    @SerializedName("count")
    public void setCount(Integer count) {
        this.count = count;
    }

    @JsonProperty("hits")
    @SerializedName("hits")
    public List<Hit> getHits() {
        return hits;
    }

    @JsonProperty("hits")
    @SerializedName("hits")
    public void setHits(List<Hit> hits) {
        this.hits = hits;
    }

    @JsonProperty("next")
    @SerializedName("next")
    public String getNext() {
        return next;
    }

    @JsonProperty("next")
    @SerializedName("next")
    public void setNext(String next) {
        this.next = next;
    }

    @JsonProperty("refinements")
    @SerializedName("refinements")
    public List<Refinement> getRefinements() {
        return refinements;
    }

    @JsonProperty("refinements")
    @SerializedName("refinements")
    public void setRefinements(List<Refinement> refinements) {
        this.refinements = refinements;
    }

    @JsonProperty("selected_refinements")
    @SerializedName("selected_refinements")
    public Object getSelectedRefinements() {
        return selectedRefinements;
    }

    @JsonProperty("selected_refinements")
    @SerializedName("selected_refinements")
    public void setSelectedRefinements(Object selectedRefinements) {
        this.selectedRefinements = selectedRefinements;
    }

    @JsonProperty("sorting_options")
    @SerializedName("sorting_options")
    public List<SortingOption> getSortingOptions() {
        return sortingOptions;
    }

    @JsonProperty("sorting_options")
    @SerializedName("sorting_options")
    public void setSortingOptions(List<SortingOption> sortingOptions) {
        this.sortingOptions = sortingOptions;
    }

    @JsonProperty("start")
    @SerializedName("start")
    public Integer getStart() {
        return start;
    }

    @JsonProperty("start")
    @SerializedName("start")
    public void setStart(Integer start) {
        this.start = start;
    }

    @JsonProperty("total")
    @SerializedName("total")
    public Integer getTotal() {
        return total;
    }

    @JsonProperty("total")
    @SerializedName("total")
    public void setTotal(Integer total) {
        this.total = total;
    }

    @JsonProperty("selected_sorting_option")
    @SerializedName("selected_sorting_option")
    public String getSelected_sorting_option() {
        return selected_sorting_option;
    }

    @JsonProperty("selected_sorting_option")
    @SerializedName("selected_sorting_option")
    public void setSelected_sorting_option(String selected_sorting_option) {
        this.selected_sorting_option = selected_sorting_option;
    }

    /**
     * CREATOR lets Android rebuild instances through the private Parcel constructor.
     */
    public static final Creator<PLPResponse> CREATOR = new Creator<PLPResponse>() {
        @Override
        public PLPResponse createFromParcel(Parcel in) {
            return new PLPResponse(in);
        }

        @Override
        public PLPResponse[] newArray(int size) {
            return new PLPResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing stops at the first exception, which is printed and not rethrown, so the fields
        // after it are not written.
        try {
            dest.writeString(v);
            dest.writeString(type);
            dest.writeValue(count);
            // Hits use the typed-list form, which pairs with createTypedArrayList(Hit.CREATOR) on
            // the read side.
            dest.writeTypedList(hits);
            dest.writeString(next);            
            dest.writeList(refinements);
            dest.writeValue(selectedRefinements);
            dest.writeList(sortingOptions);
            dest.writeValue(start);
            dest.writeValue(total);
            dest.writeString(selected_sorting_option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PLPResponse clone() {
        try {
            PLPResponse response = (PLPResponse) super.clone();
            if (hits != null) {
                response.hits = new ArrayList<>();
                for (Hit hit : hits) {
                    response.hits.add(hit.clone());
                }
            }

            if (refinements != null) {
                response.refinements = new ArrayList<>();
                for (Refinement refinement : refinements) {
                    response.refinements.add(refinement.clone());
                }
            }

            if (sortingOptions != null) {
                response.sortingOptions = new ArrayList<>();
                for (SortingOption sortingOption : sortingOptions) {
                    response.sortingOptions.add(sortingOption.clone());
                }
            }

            return response;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone is not expected to throw; an
            // AssertionError marks that case as impossible.
            throw new AssertionError("Cloning not supported", e);
        }
    }

}
