/*
 * Shows which stores stock the chosen product sizes, both as a list and as map markers. start
 * serialises the selected sizes to JSON and passes them along with the product name and a
 * colour-variant flag. initView reads those back, asks for the map asynchronously and posts the
 * URL-encoded JSON to the store-list endpoint. A non-empty reply is kept in storeLocationResponse,
 * drawn on the map if the map is already ready, then sorted by city and handed to a fresh
 * CheckInStoreAdapter. The sort sheet re-sorts that same list in place, by city name or by
 * straight-line distance from the device's GPS position, and rebuilds the adapter each time.
 */
package com.evrelix.evrelix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.CheckInStoreAdapter;
import com.evrelix.evrelix.adapter.SizePickerRecyclerAdapter;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.dialog.BottomSheetFragment;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductData;
import com.evrelix.evrelix.model.checkInStore.Coordinates;
import com.evrelix.evrelix.model.checkInStore.MarkersOnMapItem;
import com.evrelix.evrelix.model.checkInStore.StoreLocationResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.Util;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CheckInStoreAvailabilityActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback, CheckInStoreAdapter.CheckInStoreListener, GoogleMap.OnMarkerClickListener, BottomSheetFragment.OnItemSelectedListener {

    private GoogleMap mMap;
    private RecyclerView storeListRV;
    private TextView resultCountText, sortByText, noStoreMessage;
    private ConstraintLayout constraintLayoutDropBox;
    private TextView sortOptionText;
    private FragmentContainerView fragmentContainerViewMap;
    /**
     * Holds the last non-empty reply and is null until one arrives; both sort methods reorder its
     * marker list in place.
     */
    private StoreLocationResponse storeLocationResponse = null;
    private String productName = "";
    /**
     * Set to the inverse of hasSizeVariant in start; when true it adds the variant attribute to
     * the request and is passed on to the adapter.
     */
    private boolean isColorVariant;
    /**
     * Created on the first location sort and reused afterwards.
     */
    private GpsTracker gpsTracker;


    public static void start(Context context, SizePickerRecyclerAdapter sizePickerRecyclerAdapter, PDPResponse pdpResponse) {
        Intent intent = new Intent(context, CheckInStoreAvailabilityActivity.class);
        intent.putExtra("EXTRA_PRODUCT_IDS", new Gson().toJson(ProductData.from(sizePickerRecyclerAdapter, pdpResponse)));
        intent.putExtra("product", pdpResponse.getName());
        intent.putExtra("EXTRA_IS_COLOR_VARIANT", !pdpResponse.hasSizeVariant());
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_store_availability);
        Util.configureWindow(getWindow(), true);
        initView();
    }

    private void initView() {
        String productIds = getIntent().getStringExtra("EXTRA_PRODUCT_IDS");
        productName = getIntent().getStringExtra("product");
        isColorVariant = getIntent().getBooleanExtra("EXTRA_IS_COLOR_VARIANT", false);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady only stores the map, so whether markers get drawn depends on the map being
        // ready before the store reply arrives.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        storeListRV = findViewById(R.id.store_list_rv);
        resultCountText = findViewById(R.id.result_count_Text);
        sortOptionText = findViewById(R.id.drop_box_text);
        constraintLayoutDropBox = findViewById(R.id.layout_drop_box);
        fragmentContainerViewMap = findViewById(R.id.map);
        sortByText = findViewById(R.id.sort_by);
        noStoreMessage = findViewById(R.id.no_store_message);
        findViewById(R.id.back_press_section).setOnClickListener(this);
        constraintLayoutDropBox.setOnClickListener(this);
        Configuration config = getResources().getConfiguration();
        // The list's scroll direction is chosen by Util from the current screen orientation.
        int orientation = Util.getLayoutManagerOrientation(config.orientation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, orientation, false);
        storeListRV.setLayoutManager(layoutManager);
        // With no product JSON in the intent, no request is made and the views stay in their
        // layout state.
        if (!TextUtils.isEmpty(productIds)) {
            fetchStoreLocations(URLEncoder.encode(productIds));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_press_section) {
            finish();
        } else if (id == R.id.layout_drop_box) {
            // The two labels offered here must match the case strings in selectedItem exactly,
            // because that switch compares case-sensitively.
            BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
            List<String> sortList = new ArrayList<>();
            sortList.add("BY LOCATION");
            sortList.add("BY CITY");
            bottomSheetFragment.setTitle("Sort");
            bottomSheetFragment.setSizeList(sortList);
            bottomSheetFragment.setOnItemSelectedListener(CheckInStoreAvailabilityActivity.this);
            bottomSheetFragment.show(getSupportFragmentManager(), "sortOption");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMarkerClickListener(this);
    }

    public void fetchStoreLocations(String productIds) {
        // Each call creates its own progress dialog; both callbacks hide it, the success path only
        // after updating the views.
        CustomProgressDialog dialog = new CustomProgressDialog(this);
        dialog.showDialog();
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(CountryUtil.getBaseURL(this,
                "CUSTOM") + "/Stores-ListStoresByAddress");
        builder.addUrlEncodeFormBodyParameter("source", "app");
        // The form key is lower-case "size", and its value is the URL-encoded JSON list of product
        // ids passed in from initView.
        builder.addUrlEncodeFormBodyParameter("Size".toLowerCase(), productIds);
        if (isColorVariant) {
            builder.addBodyParameter("variantAttr", "Color".toLowerCase());
        }
        builder.build().getAsObject(StoreLocationResponse.class,
                new ParsedRequestListener<StoreLocationResponse>() {

                    @Override
                    public void onResponse(StoreLocationResponse response) {
                        // A null reply or an empty marker list hides the list, map, sort controls
                        // and count, and shows the no-store message instead. Otherwise all of
                        // these are shown and the message is left as it is.
                        if (response != null && response.getMarkersOnMap().size() > 0) {
                            storeListRV.setVisibility(View.VISIBLE);
                            constraintLayoutDropBox.setVisibility(View.VISIBLE);
                            fragmentContainerViewMap.setVisibility(View.VISIBLE);
                            sortByText.setVisibility(View.VISIBLE);
                            resultCountText.setVisibility(View.VISIBLE);
                            // The analytics label carries the number of stores found, ending in "-
                            // 3" for three markers.
                            FbAnalytics.triggerCustomEvent("Product Detail Page",
                                    "check_in_store_availability_result",
                                    "check in store availability result view - "
                                            + response.getMarkersOnMap().size(),
                                    "Product Detail Page", null,
                                    null, productName, null
                            );
                            storeLocationResponse = response;
                            // Markers are drawn only when the map is already ready; the list is
                            // sorted and shown either way.
                            if (mMap != null) {
                                addMarkersOnMap(response.getMarkersOnMap());
                            }
                            // City order is the default, so the adapter is first set up through
                            // sortByCity.
                            sortByCity();
                        } else {
                            noStoreMessage.setVisibility(View.VISIBLE);
                            storeListRV.setVisibility(View.GONE);
                            constraintLayoutDropBox.setVisibility(View.GONE);
                            fragmentContainerViewMap.setVisibility(View.GONE);
                            sortByText.setVisibility(View.GONE);
                            resultCountText.setVisibility(View.GONE);
                        }
                        dialog.hideDialog();
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog.hideDialog();
                    }
                });
    }

    /**
     * Builds the count text and a new adapter from the list in its current order, giving "RESULTS
     * (4)" for four stores; it is called after every sort.
     */
    public void onPostStoreLocationResponse(StoreLocationResponse response) {
        String resultText = "RESULTS (" + response.getMarkersOnMap().size() + ")";
        resultCountText.setText(resultText);
        CheckInStoreAdapter checkInStoreAdapter = new CheckInStoreAdapter(this, response,
                isColorVariant, this);
        storeListRV.setAdapter(checkInStoreAdapter);
    }


    /**
     * Adds one red marker per store, titled with its geolocation text, then frames the camera.
     * Several stores centre on their average position at zoom 7, a single store centres on itself
     * at zoom 14, and an empty list leaves the camera unchanged.
     */
    public void addMarkersOnMap(List<MarkersOnMapItem> markersOnMap) {
        for (MarkersOnMapItem item : markersOnMap) {
            LatLng latlng = new LatLng(item.getCoordinates().getLat(), item.getCoordinates().getLng());
            mMap.addMarker(new MarkerOptions().
                    position(latlng).
                            icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)).
                            title(item.getGeolocation()));
        }
        // This check comes after the loop, which adds nothing for an empty list, and stops before
        // centroid would be computed on zero points.
        if (markersOnMap.isEmpty()) {
            return;
        }
        if (markersOnMap.size() > 1) {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(centroid(markersOnMap)));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centroid(markersOnMap), 7f));

        } else {
            LatLng latlng = new LatLng(markersOnMap.get(0).getCoordinates().getLat(),
                    markersOnMap.get(0).getCoordinates().getLng());
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14f));
        }
    }

    /**
     * Plain arithmetic mean of the latitudes and of the longitudes: stores at (10, 20) and (12,
     * 24) give (11, 22). The only caller passes two or more points; with none, the sums are
     * divided by zero and yield NaN.
     */
    public static LatLng centroid(List<MarkersOnMapItem> markersOnMap) {
        double[] centroid = {0.0, 0.0};
        for (int i = 0; i < markersOnMap.size(); i++) {
            centroid[0] += markersOnMap.get(i).getCoordinates().getLat();
            centroid[1] += markersOnMap.get(i).getCoordinates().getLng();
        }
        int totalPoints = markersOnMap.size();
        centroid[0] = centroid[0] / totalPoints;
        centroid[1] = centroid[1] / totalPoints;
        return new LatLng(centroid[0], centroid[1]);
    }


    /**
     * Returning false lets the map apply its default marker-tap handling, such as opening the
     * marker's info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Straight-line distance in degree units, treating latitude and longitude as flat x and y, so
     * (0, 0) to (3, 4) gives 5. Its values serve only to compare stores against the same origin;
     * the parameters are reused to hold the differences.
     */
    public static double calculateDistance(double first_point_lat, double first_point_long,
                                           double second_point_lat, double second_point_long) {

        first_point_lat = first_point_lat - second_point_lat;
        first_point_long = first_point_long - second_point_long;
        return Math.sqrt((first_point_lat * first_point_lat) + (first_point_long * first_point_long));
    }

    @Override
    public void onGetDirectionClick(MarkersOnMapItem item) {
        FbAnalytics.triggerCustomEvent("Product Detail Page",
                "in_store_availability_get_direction",
                "check in store availability get direction - " + item.getAddress(),
                "Product Detail Page", null,
                null, productName, null
        );
        // The store's geolocation text becomes the map search query, and ACTION_VIEW lets the
        // system choose an app to open it.
        String url = "http://maps.google.co.in/maps?q=" + item.getGeolocation();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void selectedItem(String itemName) {
        // A "SELECT" entry, in any case, is ignored and leaves the label and order unchanged; any
        // other label not matched below still updates the label text.
        if (itemName.equalsIgnoreCase("SELECT")) {
            return;
        }
        sortOptionText.setText(itemName);
        switch (itemName) {
            case "BY CITY":
                sortByCity();
                break;
            case "BY LOCATION":
                sortByLocation();
                break;
        }
    }

    @Override
    public void selectedItemWithCountry(String country, String id, int pos) {

    }

    @Override
    public void selectedCountry(String countryName, CountryData country) {

    }

    private void sortByCity() {
        // Sorts in place by geolocation text in natural String order, so upper-case initials sort
        // before lower-case ones.
        storeLocationResponse.getMarkersOnMap().sort(Comparator.comparing(MarkersOnMapItem::getGeolocation));
        onPostStoreLocationResponse(storeLocationResponse);
    }

    @SuppressLint({"NewApi", "LocalSuppress"})
    public void sortByLocation() {
        if (gpsTracker == null) {
            gpsTracker = new GpsTracker(this);
        }
        // Without a location fix the settings alert is shown and the list keeps its current order.
        if (gpsTracker.canGetLocation()) {
            double latitude = gpsTracker.getLatitude(); // returns latitude
            double longitude = gpsTracker.getLongitude(); // returns longitude
            // Orders stores nearest first by the sign of the difference between their distances
            // from the device. If store A is 1.2 away and B is 0.5, the difference is 0.7, so B
            // sorts before A; equal distances keep their relative order because List.sort is
            // stable.
            storeLocationResponse.getMarkersOnMap().sort((o1, o2) -> {
                Coordinates c1 = o1.getCoordinates();
                Coordinates c2 = o2.getCoordinates();
                double distance = calculateDistance(latitude, longitude, c1.getLat(), c1.getLng()) -
                        calculateDistance(latitude, longitude, c2.getLat(), c2.getLng());
                if (distance == 0) {
                    return 0;
                } else if (distance > 0) {
                    return 1;
                } else {
                    return -1;
                }
            });
            onPostStoreLocationResponse(storeLocationResponse);
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gpsTracker.showSettingsAlert();
        }
    }
}
