/*
 * Builds promo tracking records from the redirect filters of home and section tiles. Each list
 * entry point gets a list or map of tiles, reads each tile's redirect filters and passes them to
 * getPromoDetails. That method reads the promo id and name keys and returns null unless both are
 * present. The entry points collect the non-null results and return null, not an empty list, when
 * nothing matches. Records can cross Android component boundaries as Parcelables, and equality
 * covers all five fields.
 */
package com.evrelix.evrelix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.activity.DeliveryCountryActivity;
import com.evrelix.evrelix.fragment.home.NewHomeFragment;
import com.evrelix.evrelix.home.models.LinkItem;
import com.evrelix.evrelix.home.models.SectionItem;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.sis.SisSectionItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class PromoDetails implements Parcelable {

    public String promoID;
    public String promoName;
    public String creative_name;
    public String creative_slot;
    /**
     * Starts as an empty string and getPromoDetails never sets it, so records built from filters
     * carry "" here.
     */
    public String locationID = "";

    public PromoDetails() {
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them; reordering either side
     * alone would shift values into the wrong fields.
     */
    public PromoDetails(Parcel in) {
        locationID = "";
        promoID = in.readString();
        promoName = in.readString();
        creative_name = in.readString();
        creative_slot = in.readString();
        locationID = in.readString();
    }

    public static final Creator<PromoDetails> CREATOR = new Creator<PromoDetails>() {
        @Override
        public PromoDetails createFromParcel(Parcel in) {
            return new PromoDetails(in);
        }

        @Override
        public PromoDetails[] newArray(int size) {
            return new PromoDetails[size];
        }
    };

    /**
     * Round-trips each SisSectionItem through Gson JSON into a SectionItem so that its
     * redirectTo.filters can be read. Returns null on an empty input list, when no tile yields a
     * promo, or when anything throws, a null list included, since the exception is caught and
     * logged.
     */
    public static List<PromoDetails> getPromoDetailsFromVisibleItem(List<SisSectionItem> tempItemArrayList) {
        Gson gson = new Gson();
        try {
            List<SectionItem> sectionItemEndLess;

            sectionItemEndLess = tempItemArrayList.stream().map(item -> gson.fromJson(gson.toJson(item), SectionItem.class)).collect(Collectors.toList());

            if (sectionItemEndLess.size() > 0) {
                List<PromoDetails> promoDetailsList = new ArrayList<>();
                for (SectionItem item : sectionItemEndLess) {
                    if (item.redirectTo != null && item.redirectTo.filters != null) {
                        // The slot passed is always 1, so every record from this list gets
                        // creative_slot "1" whatever the tile's position.
                        PromoDetails promoDetails = getPromoDetails(item.redirectTo.filters, 1);
                        if (promoDetails != null) {
                            promoDetailsList.add(promoDetails);
                        }
                    }
                }
                if (promoDetailsList.size() > 0) {
                    return promoDetailsList;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            CrashlyticsManager.log(NewHomeFragment.class, e.getMessage());
        }
        return null;
    }

    /**
     * This overload has no try/catch, so a null list throws at isEmpty; null entries and entries
     * without filters are skipped.
     */
    public static List<PromoDetails> getPromoDetailsFromVisibleHomeItem(List<com.evrelix.evrelix.home.models.RedirectTo> redirectTo) {
        if (!redirectTo.isEmpty()) {
            List<PromoDetails> promoDetailsList = new ArrayList<>();
            for (com.evrelix.evrelix.home.models.RedirectTo to : redirectTo) {
                if (to != null && to.filters != null) {
                    PromoDetails promoDetails = getPromoDetails(to.filters, 1);
                    if (promoDetails != null) {
                        promoDetailsList.add(promoDetails);
                    }
                }
            }
            if (!promoDetailsList.isEmpty()) {
                return promoDetailsList;
            }
        }
        return null;
    }

    /**
     * Expects the first inserted key to name the section and its value to be a list of tile maps.
     * For example, {"banners": [tileA, tileB], "tiles_count": 2.0} converts tileA and tileB. An
     * empty map makes iterator().next() throw; that is caught and logged, leaving the list empty
     * so the method returns null.
     */
    public static List<PromoDetails> getPromoDetailsFromVisibleItem(LinkedHashMap<String, Object> tempItemArrayList) {
        Gson gson = new Gson();
        List<SectionItem> sectionItemEndLess = new ArrayList<>();
        try {
            String sectionName = tempItemArrayList.keySet().iterator().next();
            try {
                ((Double) tempItemArrayList.get("tiles_count")).doubleValue();
            } catch (Exception e) {

            }
            Object object = tempItemArrayList.get(sectionName);
            // Any non-list section value leaves sectionItemEndLess empty, which leads to a null
            // result.
            if (object instanceof ArrayList) {

                // Entries are generic JSON maps; convert each one into a SectionItem
                ArrayList<?> sectionItems = (ArrayList<?>) tempItemArrayList.get(sectionName);
                for (int i = 0; i < sectionItems.size(); i++) {
                    // A failing entry aborts the loop through the outer catch, but entries
                    // converted before it stay in the list and are still scanned below.
                    SectionItem sectionItem = gson.fromJson(gson.toJson(sectionItems.get(i)), SectionItem.class);
                    sectionItemEndLess.add(sectionItem);
                }
            }
        } catch (Exception e) {
            CrashlyticsManager.log(NewHomeFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
        // Kept separate from the conversion try so a partial conversion still produces records.
        try {
            if (sectionItemEndLess.size() > 0) {
                List<PromoDetails> promoDetailsList = new ArrayList<>();
                for (SectionItem item : sectionItemEndLess) {
                    if (item.redirectTo != null && item.redirectTo.filters != null) {
                        PromoDetails promoDetails = getPromoDetails(item.redirectTo.filters, 1);
                        if (promoDetails != null) {
                            promoDetailsList.add(promoDetails);
                        }
                    } else {
                        // Link items are consulted only when the tile's own redirect has no
                        // filters, so a tile with both yields only its own promo.
                        if (item.linkItems != null && !item.linkItems.isEmpty()) {
                            for (int i = 0; i < item.linkItems.size(); i++) {
                                LinkItem linkItem = item.linkItems.get(i);
                                if (linkItem.redirectTo != null && linkItem.redirectTo.filters != null) {
                                    PromoDetails promoDetails = getPromoDetails(linkItem.redirectTo.filters, 1);
                                    if (promoDetails != null) {
                                        promoDetailsList.add(promoDetails);
                                    }
                                }
                            }

                        }
                    }
                }
                if (promoDetailsList.size() > 0) {
                    return promoDetailsList;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serializes filters back to JSON with Gson, then scans the top-level keys. For example,
     * {"c_promo_id":"P1","c_promo_name":"Sale"} with position 2 gives promoID "P1", promoName and
     * creative_name "Sale", creative_slot "2" and locationID "". Null filters, JSON that is not an
     * object, or a failing getString all end in null, and the last two are logged.
     */
    public static PromoDetails getPromoDetails(Object filters, int position) {
        Gson gson = new Gson();
        if (filters == null) {
            return null;
        }
        PromoDetails promoDetails = new PromoDetails();
        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(filters));
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equals("c_promo_id")) {
                    promoDetails.setPromoID(jsonObject.getString(key));
                } else if (key.equals("c_promo_name")) {
                    promoDetails.setPromoName(jsonObject.getString(key));
                    // There is no separate creative key, so the creative name always mirrors the
                    // promo name.
                    promoDetails.setCreative_name(jsonObject.getString(key));
                }
            }
            // Both keys are required; a filter map holding only one of them yields no record.
            if (promoDetails.getPromoID() != null && promoDetails.getPromoName() != null) {
                promoDetails.setCreative_slot(String.valueOf(position));
                return promoDetails;
            }
            return null;
        } catch (Exception e) {
            CrashlyticsManager.log(DeliveryCountryActivity.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
        return null;
    }

    /**
     * Sets all five values directly; the location argument goes into locationID.
     */
    public PromoDetails(String promoID, String promoName, String creative_name, String creative_slot, String location) {
        this.promoID = promoID;
        this.promoName = promoName;
        this.creative_name = creative_name;
        this.creative_slot = creative_slot;
        this.locationID = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(promoID);
        parcel.writeString(promoName);
        parcel.writeString(creative_name);
        parcel.writeString(creative_slot);
        parcel.writeString(locationID);
    }

    public String getPromoID() {
        return promoID;
    }

    public void setPromoID(String promoID) {
        this.promoID = promoID;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getCreative_name() {
        return creative_name;
    }

    public void setCreative_name(String creative_name) {
        this.creative_name = creative_name;
    }

    public String getCreative_slot() {
        return creative_slot;
    }

    public void setCreative_slot(String creative_slot) {
        this.creative_slot = creative_slot;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromoDetails that = (PromoDetails) o;
        return Objects.equals(promoID, that.promoID) &&
                Objects.equals(promoName, that.promoName) &&
                Objects.equals(creative_name, that.creative_name) &&
                Objects.equals(creative_slot, that.creative_slot) &&
                Objects.equals(locationID, that.locationID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(promoID, promoName, creative_name, creative_slot, locationID);
    }
}
