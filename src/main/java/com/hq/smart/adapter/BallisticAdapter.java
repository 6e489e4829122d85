/*
 * Binds a list of saved ballistic calculation records to list rows. Each row shows a name and a
 * date, plus a details section that can be folded open or shut. The details hold two blocks of
 * labelled values with their units. Tapping the title toggles the details and swaps the arrow
 * icon. The delete and import buttons pass the row's position to the `OnDataChange` listener with
 * mode 0 or 1, so `setDataChange` must be called before either button is tapped.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.utils.AssetStringsManager;

import java.util.List;

public class BallisticAdapter extends BaseAdapter {
    private Context mContext;
    private List<BallisticCalculationInfo> mListData;
    private OnDataChange mOnDataChange;

    /**
     * Callback for row actions: `mode` is 0 for delete and 1 for import, and `position` is the
     * index into the adapter's list.
     */
    public interface OnDataChange {
        void onDataChange(int mode, int position);
    }

    public void setDataChange(OnDataChange onDataChange) {
        mOnDataChange = onDataChange;
    }

    public BallisticAdapter(Context context, List<BallisticCalculationInfo> list) {
        mContext = context;
        mListData = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        if(mListData != null && mListData.size() > 0) {
            return mListData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever entries are added or removed before a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and the recycled `convertView` is ignored, so
            // any open or shut state set by a tap lasts only until the row is rebuilt.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ballistic_main_list_item, null);
        // Setting a listener makes the row clickable, so the row itself takes taps on areas
        // outside the title and buttons.
        convertView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

            }
        });

        BallisticCalculationInfo info = mListData.get(position);

        TextView name = convertView.findViewById(R.id.text_name);
        name.setText(info.getName());

        TextView date = convertView.findViewById(R.id.text_date);
        date.setText(info.getDate());

        ImageView img_arrow = convertView.findViewById(R.id.img_arrow);

        LinearLayout ll_title = convertView.findViewById(R.id.ll_ballistic_parameters_title);
        LinearLayout ll_ballistic_parameters_details = convertView.findViewById(R.id.ll_ballistic_parameters_details);

        TextView details_1 = convertView.findViewById(R.id.text_details_1);
        // The first block has four lines, each a localized label looked up by key with the value
        // and unit appended: coefficient, curve, bullet weight in gr and initial speed in m/s.
        details_1.setText(AssetStringsManager.getString("ballistic_coefficient") + info.getCoefficient() + "\n" +
                AssetStringsManager.getString("ballistic_curve") + info.getCurve() + "\n" +
                AssetStringsManager.getString("ballistic_bullet_weight") + info.getBulletWeight() + "gr\n" +
                AssetStringsManager.getString("ballistic_initial_speed") + info.getInitialSpeed() + "m/s" );

        TextView details_2 = convertView.findViewById(R.id.text_details_2);
        // The second block has five lines in the same form: temperature in ℃, wind direction in
        // degrees, pressure in hPa, sight height in cm and wind speed in m/s.
        details_2.setText(AssetStringsManager.getString("ballistic_temperature") + info.getTemperature() + "℃\n" +
                AssetStringsManager.getString("ballistic_wind_direction") + info.getWindDirection() + "°\n" +
                AssetStringsManager.getString("ballistic_pressure") + info.getPressure() + "hPa\n" +
                AssetStringsManager.getString("ballistic_sight_height") + info.getSightHeight() + "cm\n" +
                AssetStringsManager.getString("ballistic_wind_speed") + info.getWindSpeed() + "m/s");

        ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE counts as folded. VISIBLE or INVISIBLE both fold the section and set
                // the down arrow, so the arrow always matches the state after a tap.
                if (ll_ballistic_parameters_details.getVisibility() == View.GONE) {
                    ll_ballistic_parameters_details.setVisibility(View.VISIBLE);
                    img_arrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_arrow_up, null));
                } else {
                    ll_ballistic_parameters_details.setVisibility(View.GONE);
                    img_arrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_arrow_down, null));
                }
            }
        });

        TextView text_delete = convertView.findViewById(R.id.text_delete);
        text_delete.setText(AssetStringsManager.getString("ballistic_delete"));
        text_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 asks the listener to delete. `position` is the value captured when this
                // row was bound.
                mOnDataChange.onDataChange(0, position);
            }
        });

        TextView text_import = convertView.findViewById(R.id.text_import);
        text_import.setText(AssetStringsManager.getString("ballistic_import"));
        text_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 asks the listener to import the record at this position.
                mOnDataChange.onDataChange(1, position);
            }
        });

        return convertView;

    }
}
