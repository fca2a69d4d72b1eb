/*
 * Shows a multi-level product category tree as an expandable list and routes taps to store or
 * product-list screens. On view creation it reuses the flattened rows, filtered rows and
 * name-to-descendants map cached on HomeActivity. Only when those are missing does it fetch the
 * category JSON, flatten it depth-first through nestedLoop and itemView, and bind a new
 * NLevelAdapter. The fields list, data and child are shared state that nestedLoop fills in order,
 * and onPause writes them back to the activity so the next visit can skip the request. A token
 * refresh carrying the request's tag reissues the fetch.
 */
package com.evrelix.evrelix.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.fragment.sis.SISFragment;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.categories.CategoryContent;
import com.evrelix.evrelix.model.categories.CategorySorter;
import com.evrelix.evrelix.model.categories.SubCategory;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.utils.nLevel.CategoryList;
import com.evrelix.evrelix.utils.nLevel.NLevelAdapter;
import com.evrelix.evrelix.utils.nLevel.NLevelItem;
import com.evrelix.evrelix.utils.nLevel.NLevelListItem;
import com.evrelix.evrelix.utils.nLevel.NLevelView;
import com.evrelix.evrelix.utils.nLevel.ToggleModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryFragment extends Fragment implements RefreshTokenListener {
    /**
     * Flat, depth-first list of every category row, with each parent placed before its
     * descendants.
     */
    List<NLevelItem> list;
    /**
     * Maps each top-level category name to ToggleModels for all its descendants at every depth.
     * The click handler uses it to update those rows when the top-level row is expanded.
     */
    LinkedHashMap<String, ArrayList<ToggleModel>> data;
    NLevelAdapter adapter;
    ListView listView;
    private CustomProgressDialog customProgressDialog;
    List<String> labelList;
    private List<NLevelListItem> categoryFilteredList;
    Context context;
    /**
     * Name of the top-level category currently being flattened; child is stored in data under this
     * key.
     */
    String keyName;
    /**
     * Descendant list for the current top-level category. nestedLoop replaces it at each top-level
     * branch and appends to it from nested calls.
     */
    ArrayList<ToggleModel> child;

    /**
     * Creates a fresh instance on every call and shows it through Util.displayFragment under the
     * category title string.
     */
    public static void loadCategoryFragment(Context context, FragmentManager manager) {
        Fragment mainFragment = new CategoryFragment();
        Util.displayFragment(manager, mainFragment, false, context.getString(R.string.category));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // Stored before initViews, because getCategory and the row views both use this context.
        context = getActivity();
        initViews(rootView);

        return rootView;

    }

    private void initViews(View rootView) {

        customProgressDialog = new CustomProgressDialog(getActivity());
        listView = rootView.findViewById(R.id.categoryListView);

        // The host must be a HomeActivity, or this cast throws.
        list = ((HomeActivity) Objects.requireNonNull(getActivity())).getCategoryList();
        categoryFilteredList = ((HomeActivity) Objects.requireNonNull(getActivity())).getCategoriesFilterList();
        // Cached rows and the cached data map are reused only when both cached lists are
        // non-empty; otherwise the tree is fetched and rebuilt.
        if (list != null && list.size() != 0 && categoryFilteredList != null && categoryFilteredList.size() != 0) {
            data = ((HomeActivity) Objects.requireNonNull(getActivity())).getData();
            adapter = new NLevelAdapter(list, categoryFilteredList);
            listView.setAdapter(adapter);

        } else {
            getCategory();
        }


        listView.setOnItemClickListener((parent, view, position, id) -> {
            NLevelItem nLevelItem = (NLevelItem) listView.getAdapter().getItem(position);
            // labelList is rebuilt on every tap. The recursive getNLevelLabel adds names from the
            // tapped row up to its root, and the reverse puts them root-first, e.g. Shoes, Men
            // becomes Men, Shoes, which is sent as Men>Shoes.
            labelList = new ArrayList<>();
            getNLevelLabel(nLevelItem);
            Collections.reverse(labelList);
            FbAnalytics.triggerCustomEvent("categories", "categories_click", getNLevelLabel(labelList), "Categories Page", null, null, null, null);
            CategoryList object = (CategoryList) nLevelItem.getWrappedObject();
            // Rows flagged for store redirection with a non-empty target id open that screen
            // instead, skipping both the toggle and product-list navigation.
            if (object.isSisRedirection != null && object.isSisRedirection && object.sisRedirectionCategoryId != null && !object.sisRedirectionCategoryId.isEmpty()) {
                SISFragment.loadSisFragment(requireActivity(), requireActivity().getSupportFragmentManager(), object.sisRedirectionCategoryId != null ? object.sisRedirectionCategoryId : "", Util.getSisFilterJson(object.getSisRecommendationFilter()));
                return;
            }
            ((NLevelAdapter) listView.getAdapter()).toggle(position);
            ((NLevelAdapter) listView.getAdapter()).getFilter().filter();
            // Only top-level names are keys in data, so this applies to top-level rows. After the
            // toggle, if that row is now expanded, setExpanded is called on each of its
            // descendants.
            if (data.containsKey(((CategoryList) nLevelItem.getWrappedObject()).name)) {
                if (nLevelItem.isExpanded()) {
                    for (ToggleModel toggle : data.get(((CategoryList) nLevelItem.getWrappedObject()).name)) {
                        toggle.nLevelItem.setExpanded();
                    }
                }
            }
            // Product-list navigation uses the wrapped item's id and name and runs after the
            // toggle, so the row state changes in either case.
            if (object.value) {
                displayPLPFragment(((CategoryList) nLevelItem.getWrappedObject()).id, ((CategoryList) nLevelItem.getWrappedObject()).name);
            }

        });
    }


    /**
     * Recursive: appends this row's name, then its parent's, up to a root whose parent is null, so
     * labelList ends up leaf-first. The caller must initialise labelList first.
     */
    public void getNLevelLabel(NLevelItem nLevelItem) {
        if (nLevelItem != null && nLevelItem.getWrappedObject() != null) {
            labelList.add(((CategoryList) nLevelItem.getWrappedObject()).name);
            if (((NLevelItem) nLevelItem.getParent()) != null) {
                getNLevelLabel(((NLevelItem) nLevelItem.getParent()));
            }
        }
    }

    /**
     * Joins the labels with '>' and then cuts the trailing separator, e.g. [Men, Shoes] gives
     * 'Men>Shoes>' and then 'Men>Shoes'. At least one label is expected, because the cut assumes a
     * trailing '>'.
     */
    public String getNLevelLabel(List<String> labelList) {
        String keyPath = "";
        for (String s : labelList) {
            keyPath = keyPath + s + ">";
        }
        keyPath = keyPath.substring(0, keyPath.length() - 1);
        return keyPath;
    }

    /**
     * TokenRefresh checks for the tag passed here, with this fragment as RefreshTokenListener,
     * before repeating the request.
     */
    private void getCategory() {
        try {
            // The dialog is hidden on success, on error and on a thrown exception, so every path
            // closes it.
            customProgressDialog.showDialog();

            ANRequest<?> request = APIClient.getAnRequest(context, ProductsManager.getCategoryUrl(), this, "getCategoryApiCall");
            Objects.requireNonNull(request).getAsJSONArray(new JSONArrayRequestListener() {
                @Override
                public void onResponse(JSONArray response) {
                    customProgressDialog.hideDialog();
                    try {
                        // Only the first array element is read. Its category_content object is
                        // turned back into a string so Gson can map it onto CategoryContent.
                        CategoryContent categoryContent = new Gson().fromJson(String.valueOf(response.getJSONObject(0).getJSONObject("category_content")), CategoryContent.class);
                        if (categoryContent != null) {
                            // Sort only when no category carries the -1 position marker
                            boolean hasUnsetPosition = false;
                            // Only top-level positions are checked, and only the top-level list is
                            // sorted; nested lists keep the order they arrived in.
                            for (SubCategory subCategory : categoryContent.getSubCategories()) {
                                if(subCategory.getPosition() != null &&subCategory.getPosition() == -1){
                                    hasUnsetPosition = true;
                                    break;
                                }
                            }
                            if (!hasUnsetPosition) {
                                Collections.sort(categoryContent.getSubCategories(), new CategorySorter());
                            }

                            // bindAdapter rebuilds list, data and child from scratch, replacing
                            // whatever those fields held.
                            bindAdapter(categoryContent, context);
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }

                }

                @Override
                public void onError(ANError anError) {
                    customProgressDialog.hideDialog();
                    // The toast is skipped when the fragment is no longer attached to an activity.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "error try again!!", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(CategoryFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * The shared fields are reset before flattening, because nestedLoop appends to list and child
     * rather than creating them.
     */
    private void bindAdapter(CategoryContent categoryContent, Context context) {
        list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<SubCategory> subCategories;

        subCategories = categoryContent.getSubCategories();
        data = new LinkedHashMap<>();
        child = new ArrayList<>();
        // Starts at level 0 with no parent and isRoot true, so each top-level branch opens a new
        // child list.
        nestedLoop(subCategories, null, inflater, 0, true);
        adapter = new NLevelAdapter(list);
        listView.setAdapter(adapter);

    }


    private void displayPLPFragment(String categoryID, String categoryName) {
        NewPLPFragment.displayPLPFragment(Objects.requireNonNull(getActivity()), getActivity().getSupportFragmentManager(), categoryID, categoryName, false, false, false);
    }

    /**
     * Recursive pre-order walk that appends each category row to list before its children. level
     * is the depth itemView uses to pick a layout, and nested calls pass isRoot false so every
     * descendant joins the current top-level child list. An exception stops only the remaining
     * siblings in the call that threw it; rows already added stay, and the caller's loop carries
     * on.
     */
    private void nestedLoop(List<SubCategory> subCategories, NLevelItem nLevelItem, LayoutInflater inflater, final int level, boolean isRoot) {
        try {
            for (int i = 0; i < subCategories.size(); i++) {
                NLevelItem levelItem;
                String name;
                // A non-null children list makes a branch whose leaf flag depends on its size,
                // e.g. an empty list gives isLeaf true and no recursion. A null list goes to the
                // else branch and is always a leaf.
                if (subCategories.get(i).getSubCategories() != null) {
                    int subCatSize = subCategories.get(i).getSubCategories().size();
                    SubCategory subCategory = subCategories.get(i);
                    name = subCategories.get(i).getDisplayName();
                    String captionOne = subCategory.getTagline() != null ? subCategory.getTagline() : "";
                    String thumbnailImage = subCategory.getThumbnailImage() != null ? subCategory.getThumbnailImage() : "";
                    String backGroundImage = subCategory.getBackgroundImage() != null ? subCategory.getBackgroundImage() : "";
                    String categoryId = subCategory.getId();
                    String textColor = subCategory.getTextColor() != null ? subCategory.getTextColor() : "";
                    boolean isLeaf = subCatSize > 0 ? false : true;
                    boolean sisRedirection = subCategory.getSISCatRedirection();
                    String sisCategoryId = subCategory.getSisRedirectionCategoryId();
                    Object sisRecommendationsFilter = subCategory.getSisRecommendationFilter();
                    levelItem = itemView(i, name, captionOne, thumbnailImage, backGroundImage, categoryId, textColor, nLevelItem, inflater, level, isLeaf, sisRedirection, sisCategoryId, sisRecommendationsFilter);
                    list.add(levelItem);
                    // Top-level branches start a new descendant list keyed by their own name
                    // instead of being added to one.
                    if (!isRoot) {
                        child.add(new ToggleModel(name, levelItem));
                    } else {
                        keyName = name;
                        child = new ArrayList<>();
                    }

                    if (subCatSize > 0) {
                        nestedLoop(subCategories.get(i).getSubCategories(), levelItem, inflater, level + 1, false);
                    }

                } else {
                    name = subCategories.get(i).getDisplayName();
                    SubCategory subCategory = subCategories.get(i);
                    String captionOne = subCategory.getTagline() != null ? subCategory.getTagline() : "";
                    String thumbnailImage = subCategory.getThumbnailImage() != null ? subCategory.getThumbnailImage() : "";
                    String backGroundImage = subCategory.getBackgroundImage() != null ? subCategory.getBackgroundImage() : "";
                    String categoryId = subCategory.getId();
                    String textColor = subCategory.getTextColor() != null ? subCategory.getTextColor() : "";
                    boolean isLeaf = true;
                    boolean sisRedirection = subCategory.getSISCatRedirection();
                    String sisCategoryId = subCategory.getSisRedirectionCategoryId();
                    Object sisRecommendationsFilter = subCategory.getSisRecommendationFilter();
                    levelItem = itemView(i, name, captionOne, thumbnailImage, backGroundImage, categoryId, textColor, nLevelItem, inflater, level, isLeaf, sisRedirection, sisCategoryId, sisRecommendationsFilter);
                    // This branch adds the row to child at every level, including the top level,
                    // where child is still the list of the most recent top-level branch.
                    child.add(new ToggleModel(name, levelItem));
                    list.add(levelItem);
                }

                // Re-put after every row so the map holds the current child list; re-putting an
                // existing key keeps the LinkedHashMap's original insertion order.
                data.put(keyName, child);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps the category fields in a CategoryList and links the new item to its parent nLevelItem,
     * which is null for top-level rows. The row's view comes from the NLevelView callback, which
     * inflates a new layout on each call.
     */
    private NLevelItem itemView(int i, String name, String captionOne, String thumbnailImage, String backgroundImage, String categoryId, String textColor, NLevelItem nLevelItem, LayoutInflater inflater, int level, boolean isLeaf, boolean sisRedirection, String sisCategoryId, Object sisRecommendationsFilter) {
        NLevelItem levelItem = new NLevelItem(new CategoryList(name, captionOne, thumbnailImage, backgroundImage, categoryId, isLeaf, sisRedirection, sisCategoryId, sisRecommendationsFilter), nLevelItem,
                new NLevelView() {
                    @Override
                    public View getView(NLevelItem nLevelItem) {
                        View view = null;
                        // The layout is chosen by depth: 0 is a card with a background image and
                        // caption, 1 is a text row with an arrow, and 2 or deeper is a row with a
                        // round thumbnail.
                        if (level == 0) {
                            view = inflater.inflate(R.layout.item_category_one, null);
                            TextView categoryNameTextView = view.findViewById(R.id.tv_categoryName);
                            TextView captionTextView = view.findViewById(R.id.tv_categories_caption);
                            ImageView levelOneBgImage = view.findViewById(R.id.level1_bg);
                            ImageView arrowImage = view.findViewById(R.id.arrow);
                            ImageView levelOneUpArrowImage = view.findViewById(R.id.level0_arrow);
                            View whiteDividerImage = view.findViewById(R.id.white_divider);
                            Glide.with(context).load(backgroundImage).centerCrop().placeholder(R.drawable.evrelix_shop_category_placeholder).into(levelOneBgImage);
                            captionTextView.setText(captionOne);
                            categoryNameTextView.setText(name);
                            // A non-empty textColor must be a string Color.parseColor accepts,
                            // such as #RRGGBB, or it throws IllegalArgumentException.
                            if (!textColor.isEmpty()) {
                                categoryNameTextView.setTextColor(Color.parseColor(textColor));
                                arrowImage.setColorFilter(Color.parseColor(textColor));
                            } else {
                                arrowImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                            }
                            // Expanded top-level rows show the up arrow and a semi-bold name and
                            // hide the white divider; collapsed rows reverse all three.
                            if (nLevelItem.isExpanded()) {
                                arrowImage.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                                levelOneUpArrowImage.setVisibility(View.VISIBLE);
                                whiteDividerImage.setVisibility(View.GONE);
                                categoryNameTextView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_semi_bold));
                            } else {
                                arrowImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                                whiteDividerImage.setVisibility(View.VISIBLE);
                                levelOneUpArrowImage.setVisibility(View.INVISIBLE);
                                categoryNameTextView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_medium));
                            }
                        } else if (level == 1) {
                            view = inflater.inflate(R.layout.item_category_two, null);
                            TextView categoryTwoName = view.findViewById(R.id.tv_secondCategory);
                            ImageView arrow = view.findViewById(R.id.arrow);
                            categoryTwoName.setText(name);
                            // Leaf rows at this level hide their arrow, since they have nothing to
                            // expand.
                            if (isLeaf) {
                                arrow.setVisibility(View.GONE);
                            }
                            if (nLevelItem.isExpanded()) {
                                arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                                categoryTwoName.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_semi_bold));
                            } else {
                                categoryTwoName.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_medium));
                                arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                            }
                            if (!textColor.isEmpty()) {
                                categoryTwoName.setTextColor(Color.parseColor(textColor));
                                arrow.setColorFilter(Color.parseColor(textColor));
                            } else {
                                arrow.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                            }
                        } else {
                            view = inflater.inflate(R.layout.item_category_three, null);
                            TextView categoryName = view.findViewById(R.id.tv_category_level_3);
                            ImageView categoryImage = view.findViewById(R.id.iv_level_3);
                            // An empty thumbnail URL skips Glide, leaving the image view as the
                            // layout defines it.
                            if (!thumbnailImage.isEmpty()) {
                                Glide.with(context).load(thumbnailImage).circleCrop().placeholder(R.drawable.ic_category_l3_placholder_24).error(R.drawable.ic_category_l3_placholder_24).into(categoryImage);
                            }
                            categoryName.setText(name);

                            if (!textColor.isEmpty()) {
                                categoryName.setTextColor(Color.parseColor(textColor));
                            }
                        }
                        return view;
                    }
                });
        return levelItem;
    }


    @Override
    public void onPause() {
        super.onPause();
        ((HomeActivity) Objects.requireNonNull(getActivity())).setData(data);
        // The data map is always saved. The rows are saved only when an adapter with a filtered
        // list exists, and initViews later needs both lists non-empty to skip the request.
        if (adapter != null && adapter.getFiltered() != null) {
            ((HomeActivity) Objects.requireNonNull(getActivity())).setCategories(adapter.getFiltered(), adapter.getList());
        }
    }

    @Override
    public void TokenRefresh(String apiCalled) {
        if (apiCalled.equals("getCategoryApiCall")) {
            getCategory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the in-app messaging context to Category before requesting in-app messages and a
        // bottom nudge, which both need an attached activity.
        Set<String> moengageSet = new HashSet<>();
        moengageSet.add("Category");
        MoEInAppHelper.getInstance().setInAppContext(moengageSet);

        if (getActivity() != null) {
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.BOTTOM);
        }
    }
}
