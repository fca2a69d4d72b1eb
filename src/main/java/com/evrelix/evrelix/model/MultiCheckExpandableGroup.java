/*
 * An expandable filter group that applies per-refinement selection rules when a child is clicked:
 * category ("cgid") and price groups act as single-choice lists, and every other refinement acts
 * as a free multi-choice list. The refinement is kept in a field so the click handler can read its
 * attribute id, and after unparcelling it is restored from the superclass.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MultiCheckExpandableGroup extends CheckedExpandableGroup {

    private Refinement refinement;

    public MultiCheckExpandableGroup(Refinement refinement, List<RefinementValue> values) {
        super(refinement, values);
        this.refinement = refinement;
    }

    /**
     * The refinement is the one the superclass read back from the parcel.
     */
    protected MultiCheckExpandableGroup(Parcel in) {
        super(in);
        refinement = getRefinement();
    }

    @Override
    public void onChildClicked(int childIndex, boolean isChecked) {
        // Category and price refinements allow only a single selection
        if (refinement.getAttributeId().equals("cgid") ||
                refinement.getAttributeId().equals("price")) {
            if (isChecked) {

                // Every child is cleared before the clicked one is set. For example, with child 1
                // checked and child 2 clicked, children 0 to 2 are all unchecked, and then only
                // child 2 is selected and checked.
                for (int i = 0; i < getItemCount(); i++) {
                    unCheckChild(i);
                    setSelection(i, false);
                }

                setSelection(childIndex, true);
                checkChild(childIndex);
            } else {

                // For cgid, an uncheck click is ignored, so a chosen category stays selected until
                // another is picked; a price choice can be cleared.
                if (!refinement.getAttributeId().equals("cgid")) {
                    setSelection(childIndex, false);
                    unCheckChild(childIndex);
                }
            }
        } else {
            if (isChecked) {
                checkChild(childIndex);
            } else {
                unCheckChild(childIndex);
            }
        }
    }

    public static final Parcelable.Creator<MultiCheckExpandableGroup> CREATOR = new Parcelable.Creator<MultiCheckExpandableGroup>() {
        @Override
        public MultiCheckExpandableGroup createFromParcel(Parcel in) {
            return new MultiCheckExpandableGroup(in);
        }

        @Override
        public MultiCheckExpandableGroup[] newArray(int size) {
            return new MultiCheckExpandableGroup[size];
        }
    };

    /**
     * Only the superclass state is written; it holds the refinement.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
