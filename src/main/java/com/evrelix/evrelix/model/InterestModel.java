/*
 * Pairs an interest name with a checked flag; both can be changed through setters, and the class
 * has no JSON or Parcel support.
 */
package com.evrelix.evrelix.model;

public class InterestModel {
    String interestName;
    boolean checked;

    public InterestModel(String interestName, boolean checked) {
        this.interestName = interestName;
        this.checked = checked;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
