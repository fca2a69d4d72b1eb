package com.evrelix.evrelix.fragment;

import static com.evrelix.evrelix.fragment.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.model.RecentSearchModel;
import com.evrelix.evrelix.model.SearchModel;
import com.evrelix.evrelix.utils.PreferenceData;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** The search screen against the stand-in server: live suggestions and the recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("evrelix.server", ShopServer.start());
    }

    @AfterClass
    public static void stopServer() {
        ShopServer.stop();
    }

    @Before
    public void chooseCountry() {
        Screens.chooseUae();
    }

    @Test
    public void typingShowsSuggestionsAndASuggestionOpensItsProductList() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("dre");
        ExpandableListView suggestions = search.findViewById(R.id.searchExpandableListView);
        waitUntil("suggestions", () -> suggestions.getExpandableListAdapter() != null
                && suggestions.getExpandableListAdapter().getGroupCount() > 0);

        ExpandableListAdapter adapter = suggestions.getExpandableListAdapter();
        List<Object> groups = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) groups.add(adapter.getGroup(g));
        assertEquals(List.of("Results", "Brands", "Categories"), groups);
        assertEquals("Drew Marlowe", ((SearchModel) adapter.getChild(1, 0)).getTitle());
        SearchModel dresses = (SearchModel) adapter.getChild(2, 0);
        assertEquals("women-dresses", dresses.getLink());

        suggestions.performItemClick(null, suggestions.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);

        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("plp_load", false));
        assertEquals("Categories", opened.getStringExtra("search_to_plp_click"));
        assertEquals("women-dresses", opened.getStringExtra("search_to_plp_category_id"));
        assertEquals("Dresses", opened.getStringExtra("search_to_plp_category_title"));
    }

    @Test
    public void aSearchedPhraseIsKeptInRecentSearchesUntilCleared() {
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = first.findViewById(R.id.edit_search);
        box.setText("linen");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("linen", shadowOf(first).getNextStartedActivity().getStringExtra("search_to_plp_category_title"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ExpandableListView recent = again.findViewById(R.id.recentExpandableListView);
        ExpandableListAdapter kept = recent.getExpandableListAdapter();
        assertEquals(1, kept.getChildrenCount(0));
        assertEquals("linen", ((RecentSearchModel) kept.getChild(0, 0)).getCategoryTitle());

        kept.getChildView(0, 0, true, null, recent).findViewById(R.id.close_recent_iv).performClick();

        assertEquals(0, recent.getExpandableListAdapter().getGroupCount());
        assertEquals("[]", PreferenceData.getPreference(ModistApplication.getInstance(), "recentSearch", ""));
    }
}
