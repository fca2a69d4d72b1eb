/*
 * Pairs a refinement with its values and carries both through a Parcel. writeToParcel writes the
 * refinement and then the typed list, and the Parcel constructor reads them back in that same
 * order, which a subclass's CREATOR relies on when it calls that constructor.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A refinement shown as an expandable group in the filter list, with its values as the children.
 */
public abstract class ExpandableGroup implements Parcelable {

    private Refinement refinement;
    private List<RefinementValue> items;

    public ExpandableGroup(Refinement refinement, List<RefinementValue> items) {
        this.refinement = refinement;
        this.items = items;
    }

    protected ExpandableGroup(Parcel in) {
        refinement = in.readParcelable(Refinement.class.getClassLoader());
        items = in.createTypedArrayList(RefinementValue.CREATOR);
    }

    public int getItemCount() {
        // A null list counts as zero children rather than failing.
        return items == null ? 0 : items.size();
    }

    protected Refinement getRefinement() {
        return refinement;
    }

    protected List<RefinementValue> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(refinement, flags);
        dest.writeTypedList(items);
    }
}
