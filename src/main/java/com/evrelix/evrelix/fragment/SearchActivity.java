/*
 * Runs a product search screen with a filtered text box, a list of recent searches and a list of
 * server suggestions. When the trimmed text reaches three characters, the recent list is swapped
 * for the suggestion list and a request is scheduled 300 ms after the last keystroke. The response
 * is grouped into Results, Brands and Categories, and every group is shown expanded. Submitting
 * from the keyboard, tapping a suggestion, tapping a recent entry or tapping the view-all label
 * each open HomeActivity with the same four extras. The recentSearch stack is shared by the submit
 * path, suggestion clicks and the recent-list callbacks, and each change to it is written back to
 * preferences as JSON.
 */
package com.evrelix.evrelix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.BaseActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.adapter.RecentSearchAdapter;
import com.evrelix.evrelix.adapter.SearchResultAdapter;
import com.evrelix.evrelix.analytics.AdjAnalytics;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.RecentSearchListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.Category;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.RecentSearchModel;
import com.evrelix.evrelix.model.SearchModel;
import com.evrelix.evrelix.model.SearchSuggestionResponse;
import com.evrelix.evrelix.model.SuggestedPhrase;
import com.evrelix.evrelix.model.cBrandList;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

/**
 * Serves as its own RefreshTokenListener, so it can re-run a search after a token refresh, and as
 * its own RecentSearchListener, so it receives remove and select events from recent-search rows.
 */
public class SearchActivity extends BaseActivity implements RefreshTokenListener, RecentSearchListener {
    private EditText mSearchEditText;
    private ImageView imageRemove;
    private TextView textViewSearch;
    private ImageView backReturn;
    private TextView cancel;
    private CustomProgressDialog progressDialog;
    private ExpandableListView expandableListView;
    private SearchResultAdapter searchResultAdapter;
    private LinearLayout searchExpandableView;
    private ExpandableListView recentExpandableListView;
    /**
     * Holds the newest entry at index 0 because entries are inserted there. Stack.pop() removes
     * the last element, which is the oldest, and that is how the five-entry cap is enforced.
     */
    private Stack<RecentSearchModel> recentSearch;
    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Compared against the parcelled size in bytes, so the limit is 400 * 1024 = 409,600 bytes.
     */
    private static final int MAX_BUNDLE_SIZE = 400; //KB
    private static final String recentSearchTitle = "RECENT SEARCH";
    /**
     * Created during activity construction on the main thread, so it posts to the main looper and
     * the runnable can touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Reads searchString when it runs, not when it was posted, so only the latest text is sent
     * after the debounce delay.
     */
    private final Runnable postToServerRunnable = new Runnable() {
        @Override
        public void run() {
            String searchSuggestionUrl = ProductsManager.getSearchSuggestionUrl(SearchActivity.this, searchString.toString());
            getSearchableData(searchSuggestionUrl, false);
            AdjAnalytics.search_event(searchString.toString());
        }
    };
    /**
     * Holds the trimmed text of the last query that scheduled a request. Until then it stays
     * empty, which handleNegativeResponse checks before showing an error dialog.
     */
    private CharSequence searchString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks the in-app library for a nudge at the bottom of the screen each time the activity
        // becomes visible.
        MoEInAppHelper.getInstance().showNudge(this, InAppPosition.BOTTOM);
    }

    @Override
    public void onResume() {
        super.onResume();
        HashSet<String> screen = new HashSet<>();
        screen.add("Search");
        // Tags the screen as "Search" so that in-app campaigns targeted at it can show. onDestroy
        // clears this tag again.
        MoEInAppHelper.getInstance().setInAppContext(screen);
        MoEInAppHelper.getInstance().showInApp(this);
    }

    private void initViews() {
        mSearchEditText = findViewById(R.id.edit_search);
        imageRemove = findViewById(R.id.image_remove);
        searchExpandableView = findViewById(R.id.searchExpandableView);
        recentExpandableListView = findViewById(R.id.recentExpandableListView);
        // Starts with the recent list visible and the suggestion panel hidden, matching the empty
        // search box.
        searchExpandableView.setVisibility(View.GONE);
        recentExpandableListView.setVisibility(View.VISIBLE);
        // Gives the screen an empty stack, so the submit and save paths work even when
        // fetchRecentData finds nothing saved and returns early.
        recentSearch = new Stack<>();
        backReturn = findViewById(R.id.image_back_search_return);
        expandableListView = findViewById(R.id.searchExpandableListView);
        progressDialog = new CustomProgressDialog(SearchActivity.this);
        textViewSearch = findViewById(R.id.text_view_all_result);
        imageRemove.setVisibility(View.GONE);
        cancel = findViewById(R.id.text_cancel);
        // Focuses the box and opens the keyboard right away, so the user can type without tapping.
        showKeyboard(mSearchEditText);

        cancel.setOnClickListener(v-> {
            MoEngageActionAnalytics.getInstance().CancelSearch();
            FbAnalytics.triggerCustomEvent("search", "cancel_search",
                    "cancel search", "Search Page", null,
                    null, null, mSearchEditText.getText().toString());
            onBackPressed();
            // The editor listener acts only on the search action or the search key, so this DONE
            // action does not submit a query.
            mSearchEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        });

        // Installs the filter and watchers before the intent text is applied below, so prefilled
        // text goes through them too.
        setupSearchBox();

        if (getIntent().getStringExtra("SEARCH") != null) {
            String searchText = getIntent().getStringExtra("SEARCH");
            // setText runs the input filter and the text watcher. A prefilled query of three or
            // more trimmed characters therefore schedules a suggestion request at once.
            if (!TextUtils.isEmpty(searchText))
                mSearchEditText.setText(searchText);
        }

        //Clear current search on click of remove text icon and display recent search.
        imageRemove.setOnClickListener(v -> {
            // Clearing the field triggers the watcher's empty branch, which resets the views,
            // hides this icon and reloads recent searches.
            mSearchEditText.setText(null);
            MoEngageActionAnalytics.getInstance().ClearSearch();
            fetchRecentData();
        });

        //Navigate back on click of back icon
        backReturn.setOnClickListener(v -> {
            FbAnalytics.triggerCustomEvent("search", "cancel_search",
                    "cancel search", "Search Page", null,
                    null, null, mSearchEditText.getText().toString());
            onBackPressed();
        });


        // Opens the results list with the raw box text as both id and title. This path has no
        // length check and adds no recent entry.
        textViewSearch.setOnClickListener(v -> startActivity(new Intent(SearchActivity.this, HomeActivity.class)
                .putExtra("plp_load", true)
                .putExtra("search_to_plp_click", "Results")
                .putExtra("search_to_plp_category_id", mSearchEditText.getText().toString())
                .putExtra("search_to_plp_category_title", mSearchEditText.getText().toString())));


        // Loads saved recent searches so the list is filled as soon as the screen opens.
        fetchRecentData();
    }

    private void setupSearchBox() {

        // We restrict user to enter an invalid character below
        // in mobile app we don't allow space on starting of keyword search
        // However in space can be provided if already a keyword exists
        InputFilter searchFilter = (source, start, end, dest, dstart, dend) -> {
            // Rejects leading whitespace only while the field is still empty. Returning ""
            // discards the whole inserted chunk, not just one character.
            if (source.length() > 0 && Character.isWhitespace(source.charAt(0)) && mSearchEditText.getText().toString().length() == 0) {
                return "";
            }
            int i = start;
            // Scans every inserted character, and any character outside letters, digits, '-', '_',
            // space and '/' rejects the whole chunk. For example, pasting "tee-shirt" is accepted,
            // while "tee.shirt" is dropped entirely because of the '.'.
            while (i < end) {
                if (!Character.isLetterOrDigit(source.charAt(i))
                        && !Character.toString(source.charAt(i)).equals("-")
                        && !Character.toString(source.charAt(i)).equals("_")
                        && !Character.toString(source.charAt(i)).equals(" ")
                        && !Character.toString(source.charAt(i)).equals("/")) {
                    return "";
                }
                i++;
            }
            // Returning null keeps the inserted text unchanged.
            return null;

        };

        mSearchEditText.setFilters(new InputFilter[]{searchFilter});

        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Handles both a hardware search key and the keyboard's search action. Any other
            // action falls through and returns false.
            if (   (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Checks the untrimmed length, so typing "ab" shows the too-short dialog instead
                // of opening results.
                if (mSearchEditText.getText().toString().length() < 3) {
                    lessCharDialogError();
                    // handled stays false on every path, so the keyboard's default handling of the
                    // action still runs.
                    return handled;
                } else {
                    String catTitle = mSearchEditText.getText().toString();

                    RecentSearchModel recentModel = new RecentSearchModel(catTitle, catTitle, "Results");
                    boolean isDupRemove = false;
                    // A duplicate must match title, id and the "Results" tag. The loop breaks
                    // right after remove, because continuing a for-each over a Vector after
                    // removing from it would throw ConcurrentModificationException.
                    for (RecentSearchModel recent : recentSearch) {
                        if (recent.getCategoryTitle().equals(catTitle) && recent.getCategoryId().equals(catTitle) && recent.getRememberPos().equals("Results")) {
                            recentSearch.remove(recent);
                            isDupRemove = true;
                            break;
                        }
                    }

                    // Newest first: index 0 is the top row of the recent list.
                    recentSearch.insertElementAt(recentModel, 0);

                    // Worked example: with five stored entries, a new unique query makes six, and
                    // pop() drops the oldest to return to five. A repeated query is removed and
                    // re-inserted, so the count does not change and nothing is popped.
                    if (recentSearch.size() > 5 && !isDupRemove) {
                        recentSearch.pop();
                    }
                    // Persists the whole stack, which fetchRecentData reads back under the same
                    // "recentSearch" key.
                    PreferenceData.savePreference(SearchActivity.this, "recentSearch", new Gson().toJson(recentSearch));

                    Intent intent = new Intent(SearchActivity.this, HomeActivity.class);
                    intent.putExtra("plp_load", true)
                            .putExtra("search_to_plp_click", "Results")
                            .putExtra("search_to_plp_category_id", catTitle)
                            .putExtra("search_to_plp_category_title", catTitle);

                    startActivity(intent);

                    // Runs after startActivity, while the box still holds the submitted text, so
                    // that text is reported as the viewed search.
                    trackSearchQuery();
                    return handled;
                }
            }
            return handled;
        });

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores the recent-search view and cancels no pending request. A
                // request already posted can still run.
                if (TextUtils.isEmpty(s)) {
                    resetControls();
                    recentExpandableListView.setVisibility(View.VISIBLE);
                    searchExpandableView.setVisibility(View.GONE);
                    imageRemove.setVisibility(View.GONE);
                    fetchRecentData();
                } else {
                    imageRemove.setVisibility(View.VISIBLE);
                    recentExpandableListView.setVisibility(View.GONE);
                    searchExpandableView.setVisibility(View.VISIBLE);
                    // Debounce: each qualifying keystroke cancels the pending runnable and
                    // re-posts it. Typing "sho" then "shoe" within 300 ms sends only "shoe". Text
                    // such as "  ab " trims to "ab" and does not qualify.
                    if (s.toString().trim().length() >= 3) {
                        searchString = s.toString().trim();
                        handler.removeCallbacks(postToServerRunnable);
                        handler.postDelayed(postToServerRunnable, 300);
                    } else {
                        // Under three trimmed characters, resetControls hides the suggestion panel
                        // again and shows the recent list, reversing the two visibility calls
                        // above.
                        resetControls();
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void lessCharDialogError() {
        // Shows a modal error asking for more characters. Its OK button only dismisses it.
        CustomDialog customDialog = Util.alertDialog(SearchActivity.this, getString(R.string.sorry), getString(R.string.please_add_more_characters_to_see_search_results));
        customDialog.setPositveButton(getString(R.string.ok), v -> customDialog.dismiss());
        // Guards against calling show() on a dialog that is already visible.
        if (!customDialog.isShowing())
            customDialog.show();
    }

    private void fetchRecentData() {
        // Defaults to an empty string, so a first run with nothing saved returns at once and keeps
        // the current recentSearch.
        String recentSearchJson = (String) PreferenceData.getPreference(SearchActivity.this, "recentSearch", "");
        if (TextUtils.isEmpty(recentSearchJson)) return;
        // The anonymous TypeToken subclass keeps the generic Stack<RecentSearchModel> type, so
        // Gson can build model objects. The field is replaced, so the in-memory list now matches
        // what was saved.
        recentSearch = new Gson().fromJson(recentSearchJson, new TypeToken<Stack<RecentSearchModel>>() {
        }.getType());

        // The recent list has a single group, titled "RECENT SEARCH", whose children are the stack
        // entries.
        LinkedHashMap<String, Stack<RecentSearchModel>> mapList = new LinkedHashMap();

        mapList.put(recentSearchTitle, recentSearch);

        List<String> titleList = new ArrayList<>(mapList.keySet());
        // An empty saved stack, such as "[]" after the last entry is removed, returns before any
        // adapter is set, so the list keeps whatever it was showing.
        if (recentSearch.isEmpty()) return;
        recentSearchAdapter = new RecentSearchAdapter(SearchActivity.this, titleList, mapList, this);
        recentExpandableListView.setAdapter(recentSearchAdapter);


        // Consumes group clicks so the header cannot collapse the list.
        recentExpandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // Expands every group, so entries are visible without tapping a header.
        for (int i = 0; i < recentSearchAdapter.getGroupCount(); i++) {
            recentExpandableListView.expandGroup(i);
        }
    }


    private void resetControls() {
        // Builds an empty adapter to clear the suggestion list. It is a local variable, so the
        // searchResultAdapter field keeps the adapter from the last response.
        LinkedHashMap<String, ArrayList<SearchModel>> mapList = new LinkedHashMap();
        List<String> titleList = new ArrayList<>();
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(SearchActivity.this, titleList, mapList, mSearchEditText.getText().toString());
        expandableListView.setAdapter(searchResultAdapter);
        searchExpandableView.setVisibility(View.GONE);
        recentExpandableListView.setVisibility(View.VISIBLE);
    }

    /**
     * showDialog controls the progress dialog. Both callers here pass false, so no dialog is shown
     * for suggestions.
     */
    private void getSearchableData(String url, boolean showDialog) {
        try {
            if (showDialog) progressDialog.showDialog();
            // The "search" tag is the api name that TokenRefresh checks before re-issuing this
            // request.
            APIClient.getAnRequestForProduct(SearchActivity.this, url, this, "search")
                    .getAsObject(SearchSuggestionResponse.class, new ParsedRequestListener<SearchSuggestionResponse>() {
                        @Override
                        public void onResponse(SearchSuggestionResponse response) {
                            try {
                                if (response != null) {
                                    // Insertion order of the LinkedHashMap sets the display order
                                    // of the groups: Results, Brands, Categories. A group with no
                                    // entries is never added.
                                    LinkedHashMap<String, ArrayList<SearchModel>> groupCollection = new LinkedHashMap<>();
                                    ArrayList<SearchModel> category = new ArrayList<>();
                                    ArrayList<SearchModel> brands = new ArrayList<>();
                                    ArrayList<SearchModel> results = new ArrayList<>();

                                    if (response.getCategorySuggestions() != null && response.getCategorySuggestions().getSuggestedPhrases() != null) {
                                        for (SuggestedPhrase phrase : response.getCategorySuggestions().getSuggestedPhrases()) {
                                            // A phrase is used as both title and link, with an
                                            // empty category name. Tapping it later searches for
                                            // the phrase text.
                                            results.add(new SearchModel(phrase.getPhrase(), phrase.getPhrase(), ""));
                                        }
                                        if (results.size() != 0) {
                                            groupCollection.put("Results", results);
                                        }
                                    }
                                    if (response.getBrandSuggestions() != null && response.getBrandSuggestions().getcBrandLists() != null) {
                                        for (cBrandList cBrandList : response.getBrandSuggestions().getcBrandLists()) {
                                            // Brands show the brand name and carry the brand id as
                                            // the link, which the click handler passes as the
                                            // category id.
                                            brands.add(new SearchModel(cBrandList.getBrandName(), cBrandList.getBrandId(), ""));
                                        }
                                        if (brands.size() != 0) {
                                            groupCollection.put("Brands", brands);
                                        }
                                    }
                                    if (response.getCategorySuggestions() != null && response.getCategorySuggestions().getCategories() != null) {
                                        for (Category cat : response.getCategorySuggestions().getCategories()) {
                                            // The label combines the category and its parent, for
                                            // example "Shirts" with parent "Men" becomes "Shirts
                                            // in Men". The id goes into the link and the bare name
                                            // into the category name.
                                            category.add(new SearchModel(cat.getName() + " in " + cat.getParentCategoryName(), cat.getId(), cat.getName()));
                                        }
                                        if (category.size() != 0) {
                                            groupCollection.put("Categories", category);
                                        }
                                    }

                                    // Only a response with at least one non-empty group replaces
                                    // the list. An empty result leaves the previous adapter in
                                    // place and hides the view-all label.
                                    if (!groupCollection.isEmpty()) {
                                        FbAnalytics.triggerCustomEvent("search", "search_result",
                                                "search_result", "Search Page", null,
                                                null, null, mSearchEditText.getText().toString());
                                        // Snapshot of the group names in adapter order, used to
                                        // map a clicked group position back to its name.
                                        List<String> groupList = new ArrayList<>(groupCollection.keySet());
                                        searchResultAdapter = new SearchResultAdapter(SearchActivity.this, new ArrayList<>(groupCollection.keySet()), groupCollection, mSearchEditText.getText().toString());
                                        expandableListView.setAdapter(searchResultAdapter);
                                        // Consumes group clicks so that the suggestion headers
                                        // cannot be collapsed.
                                        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
                                        for (int i = 0; i < searchResultAdapter.getGroupCount(); i++) {
                                            expandableListView.expandGroup(i);
                                        }

                                        // A child click first records the pick in recent searches,
                                        // where only Results picks are kept, then hides the
                                        // keyboard and routes by group.
                                        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                                            saveRecentSearch(groupList.get(groupPosition), groupPosition, childPosition);
                                            Util.hideKeyboard(SearchActivity.this);
                                            Intent intent = new Intent(SearchActivity.this, HomeActivity.class);
                                            // Each group fills the extras differently. Results
                                            // sends the phrase as both id and title. Brands sends
                                            // the brand id and the brand name. Categories sends
                                            // the category id and the bare category name rather
                                            // than the "in parent" label.
                                            switch (groupList.get(groupPosition)) {
                                                case "Results":
                                                    FbAnalytics.triggerCustomEvent("search", "search_query_suggestion_click",
                                                            ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle(), "Search Page", null,
                                                            null, null, mSearchEditText.getText().toString());
                                                    intent.putExtra("plp_load", true);
                                                    intent.putExtra("search_to_plp_click", "Results");
                                                    intent.putExtra("search_to_plp_category_id", ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle());
                                                    intent.putExtra("search_to_plp_category_title", ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle());
                                                    startActivity(intent);
                                                    break;
                                                case "Brands":
                                                    FbAnalytics.triggerCustomEvent("search", "search_query_suggestion_click",
                                                            ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle(), "Search Page", null,
                                                            null, null, mSearchEditText.getText().toString());
                                                    intent.putExtra("plp_load", true);
                                                    intent.putExtra("search_to_plp_click", "Brands");
                                                    intent.putExtra("search_to_plp_category_id", ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getLink());
                                                    intent.putExtra("search_to_plp_category_title", ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle());
                                                    startActivity(intent);
                                                    break;
                                                case "Categories":
                                                    FbAnalytics.triggerCustomEvent("search", "search_query_suggestion_click",
                                                            ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle(), "Search Page", null,
                                                            null, null, mSearchEditText.getText().toString());
                                                    intent.putExtra("plp_load", true);
                                                    intent.putExtra("search_to_plp_click", "Categories");
                                                    intent.putExtra("search_to_plp_category_id", ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getLink());
                                                    intent.putExtra("search_to_plp_category_title", ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getCategoryName());
                                                    startActivity(intent);
                                                    break;
                                            }
                                            // Returning false reports the click as not consumed by
                                            // this listener.
                                            return false;
                                        });

                                        // The view-all label appears only while there are
                                        // suggestions to go with it.
                                        textViewSearch.setVisibility(View.VISIBLE);
                                    } else {
                                        FbAnalytics.triggerCustomEvent("search", "no_search_result",
                                                "no search result", "Search Page", null,
                                                null, null, mSearchEditText.getText().toString());
                                        textViewSearch.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while building the groups is logged and recorded to
                                // Crashlytics, and the list keeps its previous content.
                                CrashlyticsManager.log(SearchActivity.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            } finally {
                                // Hides the progress dialog on every path through onResponse,
                                // including a null response.
                                progressDialog.hideDialog();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            LogClass.e("Search AN ERROR: ", " --- " + anError);
                            LogClass.e("Detail AN ERROR: ", " --- " + anError.getErrorDetail());
                            LogClass.e("Body AN ERROR: ", " --- " + anError.getErrorBody());
                            // Error responses are handled separately, where the error body decides
                            // whether a dialog is shown.
                            handleNegativeResponse(anError);
                        }

                    });
        } catch (Exception e) {
            // Covers failures while building or sending the request, so the progress dialog is not
            // left showing.
            progressDialog.hideDialog();
        }
    }

    private void showKeyboard(EditText mEtSearch) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests focus first so that the soft keyboard attaches to this field.
        if (!mEtSearch.hasFocus()) {
            mEtSearch.requestFocus();
        }
        // Posting to the view queue defers the request until the view has been processed, since
        // showSoftInput can be ignored on a view that is not ready yet.
        mEtSearch.post(() -> imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED));
    }

    private void saveRecentSearch(String title, int groupPosition, int childPosition) {
        // Only picks from the Results group are stored. Brand and category picks are not recorded
        // as recent searches.
        if (title.equals("Results")) {
            String catId = ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle();
            String catName = ((SearchModel) searchResultAdapter.getChild(groupPosition, childPosition)).getTitle();
            RecentSearchModel recentModel = new RecentSearchModel(catId, catName, title);
            boolean isDupRemove = false;
            // Same duplicate rule as keyboard submits: matching title, id and tag removes the old
            // entry so the pick moves to the top.
            for (int i = 0; i < recentSearch.size(); i++) {
                if (recentSearch.get(i).getCategoryTitle().equals(catName) && recentSearch.get(i).getCategoryId().equals(catId) && recentSearch.get(i).getRememberPos().equals(title)) {
                    recentSearch.removeElementAt(i);
                    isDupRemove = true;
                    break;
                }
            }
            recentSearch.insertElementAt(recentModel, 0);
            // The same five-entry cap applies: pop() drops the oldest entry only when no duplicate
            // was removed.
            if (recentSearch.size() > 5 && !isDupRemove) {
                recentSearch.pop();
            }
            PreferenceData.savePreference(SearchActivity.this, "recentSearch", new Gson().toJson(recentSearch));

        }
    }

    private void handleNegativeResponse(ANError error) {
        // An empty error body only hides the progress dialog.
        if (!TextUtils.isEmpty(error.getErrorBody())) {
            // The body is parsed as a fault object, whose message and type decide what the user
            // sees.
            ErrorResponse errorResponse = new Gson().fromJson(error.getErrorBody(), ErrorResponse.class);
            Util.hideKeyboard(this);
            if (errorResponse != null) {
                // No dialog is shown before any query has scheduled a request, because
                // searchString is still empty then.
                if (!searchString.toString().isEmpty()) {
                    // The dialog appears only when the fault has a message and
                    // Util.refreshTokenApiCall returns false. When that call returns true, nothing
                    // more is done here.
                    if (errorResponse.getFault() != null && !TextUtils.isEmpty(errorResponse.getFault().getMessage()) && !Util.refreshTokenApiCall(SearchActivity.this, null, errorResponse.getFault().getMessage())) {
                        progressDialog.hideDialog();
                        // Runs the dialog code on the UI thread, because dialogs must be created
                        // and shown from the main thread.
                        runOnUiThread(() -> {
                            String message = errorResponse.getFault().getMessage();
                            // A fault whose type equals the limit-exceeded string resource gets a
                            // fixed message instead of the server's text.
                            if (errorResponse.getFault() != null && getString(R.string.string_limit_exceeded).equals(errorResponse.getFault().getType())) {
                                message = getString(R.string.string_limit_exceeded_error);
                            }
                            final CustomDialog dialog = Util.alertDialog(SearchActivity.this, getString(R.string.sorry), message);
                            // The dialog cannot be cancelled, so the user must press OK, which
                            // dismisses it and leaves the screen.
                            dialog.setCancelable(false);

                            dialog.setPositveButton(getString(R.string.ok), v -> {
                                dialog.dismiss();
                                onBackPressed();
                            });
                            if (!dialog.isShowing())
                                dialog.show();
                        });
                    }
                }
            } else progressDialog.hideDialog();
        } else progressDialog.hideDialog();
    }

    @Override
    public void TokenRefresh(String apiName) {
        // Ignores refreshes for other api names, so only requests tagged "search" are retried
        // here.
        if (apiName.equals("search")) {
            // Retries with the current untrimmed box text, not the stored searchString.
            String searchSuggestionUrl = ProductsManager.getSearchSuggestionUrl(SearchActivity.this, mSearchEditText.getText().toString());
            getSearchableData(searchSuggestionUrl, false);
        }
    }

    @Override
    public void onRecentSearchClosed(int groupPosition, int childPosition) {
        // The recent list has one group built from recentSearch, so childPosition is used directly
        // as the stack index.
        recentSearch.removeElementAt(childPosition);

        LinkedHashMap<String, Stack<RecentSearchModel>> mapList = new LinkedHashMap<>();

        mapList.put(recentSearchTitle, recentSearch);

        // After the last entry is removed, an empty SearchResultAdapter is set so the recent list
        // shows nothing.
        if (recentSearch.isEmpty()) {
            recentExpandableListView.setAdapter(new SearchResultAdapter(SearchActivity.this,
                    new ArrayList(), new LinkedHashMap(), mSearchEditText.getText().toString()));
        }
        recentSearchAdapter.notifyDataSetChanged();
        // Persists the shortened stack. An empty stack is saved as "[]", and fetchRecentData then
        // returns without setting an adapter.
        PreferenceData.savePreference(SearchActivity.this, "recentSearch", new Gson().toJson(recentSearch));
    }

    @Override
    public void onRecentSearchItemSelected(int groupPosition, int childPosition) {
        // Looks up the clicked group's stack through the adapter's own map, keyed by the group
        // title at that position.
        Stack<RecentSearchModel> list = (Stack<RecentSearchModel>) recentSearchAdapter.getParentChildMap().get(recentSearchAdapter.getList().get(groupPosition));
        if (list == null) return;
        RecentSearchModel recentSearchModel = list.get(childPosition);
        if (recentSearchModel == null) return;
        // Stored entries shorter than three characters get the too-short dialog instead of opening
        // results.
        if (recentSearchModel.getCategoryTitle().length() < 3) {
            lessCharDialogError();
        } else {
            // The stored group name is reused as the click type. Entries saved by this screen
            // always carry "Results".
            startActivity(new Intent(SearchActivity.this, HomeActivity.class)
                    .putExtra("plp_load", true)
                    .putExtra("search_to_plp_click", recentSearchModel.getRememberPos())
                    .putExtra("search_to_plp_category_id", recentSearchModel.getCategoryId())
                    .putExtra("search_to_plp_category_title", recentSearchModel.getCategoryTitle()));
            trackSearchQuery();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Measures the bundle by writing it to a Parcel.
        long actualSize = getBundleSize(outState);
        // Example: a bundle of 500,000 bytes exceeds 409,600, so everything is cleared and the
        // restored state arrives empty.
        if (actualSize > MAX_BUNDLE_SIZE * 1024) {
            // clear all
            outState.clear();
        }
    }

    // if search query is not empty track searched text.
    private void trackSearchQuery() {
        // Empty text is not reported, so submits and selections with an empty box send no search
        // event.
        if (!TextUtils.isEmpty(mSearchEditText.getText().toString())) {
            String search = mSearchEditText.getText().toString();
            MoEngageActionAnalytics.getInstance().viewSearchResults(search);
        }
    }

    private long getBundleSize(Bundle bundle) {
        long bundleSize = 0L;
        // Takes a Parcel from the platform pool. The finally block returns it even if writeBundle
        // throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            // dataSize() is the number of bytes written, so the result is the bundle's parcelled
            // size.
            bundleSize = parcel.dataSize();
        } finally {
            parcel.recycle();
        }
        return bundleSize;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the "Search" in-app context set in onResume once the screen is gone.
        MoEInAppHelper.getInstance().resetInAppContext();
    }
}
