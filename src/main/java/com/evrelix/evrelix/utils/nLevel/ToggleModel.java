/*
 * Plain holder that pairs a name string with an NLevelItem, with public fields and matching
 * getters and setters, and no logic or checks of its own.
 */
package com.evrelix.evrelix.utils.nLevel;

public class ToggleModel {

    public String name;
    public NLevelItem nLevelItem;

    public ToggleModel(String name, NLevelItem nLevelItem) {
        this.name = name;
        this.nLevelItem = nLevelItem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NLevelItem getnLevelItem() {
        return nLevelItem;
    }

    public void setnLevelItem(NLevelItem nLevelItem) {
        this.nLevelItem = nLevelItem;
    }

}
