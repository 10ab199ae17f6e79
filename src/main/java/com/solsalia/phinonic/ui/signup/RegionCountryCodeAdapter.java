/*
 * Supplies the rows of a country dial-code list and narrows them by a search string. The adapter
 * keeps two lists: the full list given to the constructor, which is never reassigned, and the list
 * currently shown, which getCount, getItem and getView read. CountryFilter always matches against
 * the full list and hands its result to updateCountries, which swaps the shown list and redraws,
 * so clearing the search brings every row back.
 */
package com.solsalia.phinonic.ui.signup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.model.RegionCountryCode;

import java.util.ArrayList;
import java.util.List;

public class RegionCountryCodeAdapter extends BaseAdapter implements Filterable {

    /**
     * Rows now displayed; starts as the same list object as allCountries and is replaced, not
     * edited, by each filter result.
     */
    List<RegionCountryCode> countries;

    LayoutInflater inflater;

    CountryFilter filter = new CountryFilter();

    public RegionCountryCodeAdapter(Context context, List<RegionCountryCode> countries) {
        inflater = LayoutInflater.from(context);
        this.countries = countries;
        allCountries = countries;
    }

    /**
     * Base of every search, so narrowing never compounds across successive queries.
     */
    private final List<RegionCountryCode> allCountries;

    public List<RegionCountryCode> getAllCountries() {
        return allCountries;
    }

    public void updateCountries(List<RegionCountryCode> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int i) {
        return countries.get(i);
    }

    /**
     * The id is the position in the shown list, so the same country gets a different id as the
     * filter changes the rows.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public class CountryViewHolder {
        TextView nameView;
        TextView codeView;

        public CountryViewHolder(View v) {
            nameView = v.findViewById(R.id.country_name);
            codeView = v.findViewById(R.id.country_code);
        }

        public void bind(RegionCountryCode code) {
            nameView.setText(code.getCountryName());
            codeView.setText(code.getCountryCode());
        }
    }

    /**
     * Reuses a recycled row through the holder kept in its tag, and inflates and tags a new row
     * only when none is passed in.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CountryViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_region_country_code, null);
            holder = new CountryViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CountryViewHolder) view.getTag();
        }
        holder.bind(countries.get(i));
        return view;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * the list swap and redraw in updateCountries happen on the main thread.
     */
    public class CountryFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            String compareText = charSequence.toString().trim().toLowerCase();
            FilterResults results = new FilterResults();
            List<RegionCountryCode> allCountries = getAllCountries();
            List<RegionCountryCode> filteredList = new ArrayList<>(allCountries.size());
            // A query that is empty after trimming returns the full list. Otherwise a row matches
            // when its dial code or name contains the lowercased query, with missing values
            // treated as empty text, so typing 60 keeps a row whose code is +60 and typing MAL
            // keeps Malaysia.
            if (!TextUtils.isEmpty(compareText)) {
                for (RegionCountryCode code : allCountries) {
                    String countryName = code.getCountryName();
                    if (countryName == null) countryName = "";
                    countryName = countryName.toLowerCase();
                    String countryCode = code.getCountryCode();
                    if (countryCode == null) countryCode = "";
                    countryCode = countryCode.toLowerCase();
                    if (countryCode.contains(compareText) || countryName.contains(compareText)) {
                        filteredList.add(code);
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = allCountries.size();
                results.values = allCountries;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            updateCountries((List<RegionCountryCode>) filterResults.values);
        }
    }
}
