/*
 * Lists downloadable package names, each row showing a device icon and a display name, and reports
 * the tapped row's position to the listener from setDataChange. The icon comes from matching a
 * normalised form of the name against Constant.LIST_PRODUCT_STRING and taking the icon at the same
 * index in Constant.LIST_PRODUCT_ICON, so the two arrays are read as parallel. The displayed text
 * is a rewritten copy of the name; the list itself is not changed.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;

import java.util.List;

public class DevicePKGDownloadVersionListAdapter extends BaseAdapter {
    private List<String> mListData;
    private Context mContext;
    private OnDataChange mOnDataChange;
    private String TAG = "DevicePKGDownloadVersionListAdapter-->";

    public interface OnDataChange {
        void onDataChange(int position);
    }

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public DevicePKGDownloadVersionListAdapter(Context context, List<String> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        if (mListData != null && mListData.size() > 0)
            return mListData.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_pkg_download_list_item, null);
        String name = getItem(position).toString();

        ImageView imgDevice = view.findViewById(R.id.img_device);
        // Products are tried in array order, and the first match wins; if none matches, the image
        // keeps the layout's default. For each product, the lower-cased name gets at most one
        // rewrite: the trailing "e" after either of two base names is dropped, or, if neither base
        // name appears, the dashes are removed. The match is tried first with "20" prepended and
        // then without it.
        for (int i = 0; i < Constant.LIST_PRODUCT_STRING.length; i++) {
            String dev = name.toLowerCase();
            if (dev.contains("arese")) {
                dev = dev.replace("arese", "ares");
            } else if (dev.contains("vidare")) {
                dev = dev.replace("vidare", "vidar");
            }else  if (dev.contains("-")) {
                dev = dev.replace("-", "");
            }

            String dev2 = "20" + dev;
            Log.d(TAG, "dev = " + dev + " dev2 = " + dev2);
            if (dev2.contains(Constant.LIST_PRODUCT_STRING[i])) {
                imgDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                break;
            } else if (dev.contains(Constant.LIST_PRODUCT_STRING[i])) {
                imgDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                break;
            }
        }

        // Substring replacement is checked from the longer "-L" forms down, so those forms are
        // rewritten first. The shorter forms end up with a trailing dash in the display text.
        if (name.contains("AresE-L")) {
            name = name.replace("AresE-L", "Ares2-L");
        } else if (name.contains("AresE")) {
            name = name.replace("AresE", "Ares2-");
        } else if (name.contains("VidarE-L")) {
            name = name.replace("VidarE-L", "Vidar2-L");
        } else if (name.contains("VidarE")) {
            name = name.replace("VidarE", "Vidar2-");
        }

        TextView textName = view.findViewById(R.id.text_name);
        textName.setText(name);

        LinearLayout llItem = view.findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the position, and the callback must already be set when a row is
                // tapped.
                mOnDataChange.onDataChange(position);
            }
        });
        return view;
    }
}
