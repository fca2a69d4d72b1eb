/*
 * Country picker screen that loads countries from a bundled JSON asset and shows them in an
 * alphabetic list with sticky letter headers and a side index bar. onCreate fills countryList
 * first and only then builds the controls, since initControls hands that list to the adapter.
 * Tapping a row returns the country's flag and dial code to the caller as a RESULT_OK result and
 * closes the screen. The inner adapter supplies header ids and sections from each name's first
 * letter, and a data observer refreshes the headers whenever the data set changes.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.CountryPickerAdapter;
import com.evrelix.evrelix.interfaces.alphaindexer.IndexerStickyRecyclerHeadersAdapter;
import com.evrelix.evrelix.model.Country;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerHeadersDecoration;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.utils.alphaindexes.AlphaIndexRecyclerHeadersTouchListener;
import com.evrelix.evrelix.utils.alphaindexes.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryPickerActivity extends BaseActivity {

    /**
     * Countries parsed from countries.json in file order; built once per activity instance by
     * readCountries.
     */
    private List<Country> countryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_picker);
        readCountries();
        initControls();
    }

    private void readCountries() {
        // Parses only when the list is absent or empty, so a second call with data already loaded
        // does nothing.
        if (countryList == null || countryList.size() == 0) {
            countryList = new ArrayList<>();
            String countriesString = Util.loadJSONFromAsset(getApplicationContext(), "countries.json");
            try {
                JSONArray countries = new JSONArray(countriesString);
                if (countries.length() > 0) {
                    for (int i = 0; i < countries.length(); i++) {
                        JSONObject countryJsonObject = countries.getJSONObject(i);
                        Country country = new Country();
                        country.setCode(countryJsonObject.getString("code"));
                        country.setName(countryJsonObject.getString("name"));
                        country.setFlag(countryJsonObject.getString("flag"));
                        country.setDialCode(countryJsonObject.getString("dial_code"));

                        countryList.add(country);
                    }
                }
            }
            catch (Exception e) {
                // Reached on malformed JSON or an object missing any of the four keys; the loop
                // stops there but earlier countries stay, so a bad third entry leaves two in the
                // list and the screen still opens.
                e.printStackTrace();
            }
        }

    }

    private void initControls() {
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final AlphaIndexRecyclerView recyclerView = findViewById(R.id.recycler_country);

        recyclerView.setNestedScrollingEnabled(true);

        final CountryPicker adapter = new CountryPicker();

        adapter.addAll(countryList);

        recyclerView.setAdapter(adapter);
        recyclerView.setIndexTextSize(14);
        recyclerView.setIndexBarColor(android.R.color.transparent);
        recyclerView.setIndexBarCornerRadius(0);
        recyclerView.setIndexbarMargin(0);
        recyclerView.setIndexbarWidth(60.0f);
        recyclerView.setPreviewPadding(0);
        recyclerView.setIndexBarTextColor("#000000");
        recyclerView.setPreviewTextSize(60);
        recyclerView.setPreviewColor("#33334c");
        recyclerView.setPreviewTextColor("#FFFFFF");
        recyclerView.setPreviewTransparentValue(0.6f);
        recyclerView.setIndexBarVisibility(true);
        recyclerView.setIndexbarHighLateTextColor("#33334c");
        recyclerView.setIndexBarHighLateTextVisibility(true);

        // The scroll direction comes from the current screen orientation via Util rather than
        // being fixed to vertical.
        int mOrientation = Util.getLayoutManagerOrientation(getResources().getConfiguration().orientation);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, mOrientation, false);
        recyclerView.setLayoutManager(layoutManager);

        // The decoration draws sticky headers from the adapter's getHeaderId and header view
        // holders; it must exist before the touch listener below, which takes it as an argument.
        final AlphaIndexRecyclerHeadersDecoration headersDecor = new AlphaIndexRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);

        final AlphaIndexRecyclerHeadersTouchListener touchListener = new AlphaIndexRecyclerHeadersTouchListener(recyclerView, headersDecor);
        recyclerView.addOnItemTouchListener(touchListener);
        // Row taps arrive as adapter positions through a second touch listener, registered
        // alongside the header listener above.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // A bad position or missing data throws inside the try and is only printed,
                // leaving the picker open with no result set.
                try {

                    Country country = adapter.getItem(position);
                    Toast.makeText(CountryPickerActivity.this, getResources().getString(R.string.item) + country.getName(), Toast.LENGTH_SHORT).show();

                    // The intent that started this screen is reused as the result, so its original
                    // extras travel back together with countryFlag and countryDialCode.
                    Intent intent = getIntent();
                    intent.putExtra("countryFlag", country.getFlag());
                    intent.putExtra("countryDialCode", country.getDialCode());

                    setResult(RESULT_OK, intent);
                    finish();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        // invalidateHeaders makes the decoration rebuild its headers on any data set change,
        // keeping the letters in step with the rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
    }

    /**
     * Custom Adapter used to display region names
     */
    private class CountryPicker extends CountryPickerAdapter<CountryPicker.ItemViewHolder> implements IndexerStickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer {

        /**
         * Start positions of each section letter, rebuilt by every getSections call;
         * getPositionForSection reads it and fails if getSections has not run yet.
         */
        private ArrayList<Integer> mSectionPositions;

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_picker, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Get element from your dataset at this position and replace the contents of the view
            // with that element

            Country item = getItem(position);

            holder.textCountryName.setText(item.getName());
            holder.textCountryCode.setText(item.getDialCode());
            holder.textCountryFlag.setText(item.getFlag());
        }

        @Override
        public long getHeaderId(int position) {
            // The raw first character's code is the header id, so adjacent rows starting with the
            // same letter share a header; "Albania" and "Algeria" both give 65.
            return getItem(position).getName().charAt(0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indexer_header, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
            TextView textView = (TextView) viewholder.itemView;
            // Shows the same first character used for the header id, with its case unchanged.
            textView.setText(String.valueOf(getItem(position).getName().charAt(0)));
        }

        @Override
        public Object[] getSections() {
            List<String> sections = new ArrayList<>();
            mSectionPositions = new ArrayList<>();
            // Keeps the first row index for each upper-cased first letter; "Albania", "Algeria",
            // "Bahrain" give sections [A, B] and positions [0, 2], so getPositionForSection(1)
            // returns 2.
            for (int i = 0, size = getItemCount(); i < size; i++) {
                String section = String.valueOf(getItem(i).getName().charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(i);
                }
            }
            return sections.toArray(new String[0]);
        }

        @Override
        public int getPositionForSection(int i) {
            return mSectionPositions.get(i);
        }

        @Override
        public int getSectionForPosition(int i) {
            return 0;
        }

        /**
         * Looks up the three text views once per holder, so binding only has to set their text.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView textCountryCode;
            private TextView textCountryFlag;
            private final TextView textCountryName;

            ItemViewHolder(@NonNull View itemView) {
                super(itemView);

                textCountryName = (TextView) itemView.findViewById(R.id.text_country_name);
                textCountryCode = (TextView) itemView.findViewById(R.id.text_country_code);
                textCountryFlag = (TextView) itemView.findViewById(R.id.text_country_flag);

            }
        }
    }
}
