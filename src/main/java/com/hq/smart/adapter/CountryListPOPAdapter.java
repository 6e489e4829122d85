/*
 * Backs a country picker with a searchable list of CountryCodeInfo entries. The constructor keeps
 * the caller's list as the full source and copies it into filteredData, which is the list
 * getCount, getItem and getView read. getFilter hands out one lazily created ValueFilter.
 * Android's Filter runs performFiltering on a worker thread and then runs publishResults on the UI
 * thread, which swaps filteredData, refreshes the list and reports the new row count to the
 * optional OnDataChange listener.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.bean.CountryCodeInfo;

import java.util.ArrayList;
import java.util.List;

public class CountryListPOPAdapter extends BaseAdapter implements Filterable {


    private Context mContext;
    /**
     * Held by reference, not copied, and read by the filter as the master set on every pass, so
     * narrowing the list never drops rows for later searches.
     */
    private List<CountryCodeInfo> originalData;
    private List<CountryCodeInfo> filteredData;
    private ValueFilter valueFilter;
    /**
     * Guards the snapshot of originalData that performFiltering takes on the filter's worker
     * thread.
     */
    private final Object lock = new Object();
    private OnDataChange mOnDataChange;

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public CountryListPOPAdapter(Context context, List<CountryCodeInfo> listData) {
        this.mContext = context;
        originalData = listData;
        filteredData = new ArrayList<>(originalData);
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position in the filtered list, so ids shift whenever the filter
        // changes what is shown.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.country_list_pop_item, null);
        TextView textCountry = view1.findViewById(R.id.text_content_country);
        textCountry.setText(filteredData.get(i).getCountry());
        return view1;
    }


    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }


    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            // We implement here the filter logic
            if (constraint == null || constraint.length() == 0) {
                // No filter implemented we return all the list
                synchronized (lock) {
                    results.values = new ArrayList<>(originalData);
                    results.count = originalData.size();
                }
            } else {
                // We perform filtering operation
                List<CountryCodeInfo> listAllData;
                synchronized (lock) {
                    // The loop works on this copy made under the lock, so later changes to
                    // originalData cannot affect an iteration that is already running.
                    listAllData = new ArrayList<>(originalData);
                }

                List<CountryCodeInfo> nPlanetList = new ArrayList<>();
                // Matching is case-insensitive because both sides are lowercased: typing "Ch"
                // becomes "ch", which matches a country named "China" through "china".
                String filterStr = constraint.toString().toLowerCase();

                for (CountryCodeInfo item : listAllData) {

                    if (matchesFilter(item, filterStr))
                        nPlanetList.add(item);
                }
                results.values = nPlanetList;
                results.count = nPlanetList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            filteredData = (List<CountryCodeInfo>) results.values;
            // A zero count calls notifyDataSetInvalidated instead of notifyDataSetChanged, so an
            // empty result is signalled as invalid data rather than a normal update.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
            if (mOnDataChange != null) {
                // The size is the filtered count, for example 0 when nothing matched, and the
                // second argument is always -1 from this adapter.
                mOnDataChange.onDataChange(filteredData.size(), -1);
            }

        }


        private boolean matchesFilter(CountryCodeInfo item, String filterPattern) {

            // An item matches when the lowercased pattern is a substring of either its country
            // name or its code.
            return item.getCountry().toLowerCase().contains(filterPattern)
                    || item.getCode().toLowerCase().contains(filterPattern);
        }
    }



    /**
     * Callback for the row count after filtering; this adapter always passes -1 as the second
     * value.
     */
    public interface OnDataChange {
        void onDataChange(int size, int type);
    }

}
