/*
 * Shows device-side album thumbnails in recycled rows, with selection state kept statically in
 * other classes. Each row finds its entry's index in DeviceFragment.list and reads the matching
 * flag in MainTabTwo.listDeviceSelected to choose a selected or unselected background. When
 * MainTabTwo.ALBUM_SELECTED is on, a tap flips that flag, redraws the list and broadcasts
 * Constant.BROADCAST_ALBUM_SELECTED; otherwise the tap opens DevicePictureDetailActivity for the
 * entry.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.album.DeviceFragment;
import com.hq.smart.app.album.DevicePictureDetailActivity;
import com.hq.smart.app.main.MainTabTwo;

import java.util.List;

public class DevicePictureAdapter extends BaseAdapter {
    private List<String> listData;
    private LayoutInflater layoutInflater;
    /**
     * Set by the constructor. A value of 1 hides the play badge, and the value is passed on to the
     * detail screen when a row is tapped.
     */
    private int imgType = 0;

    public DevicePictureAdapter(Context mContext, List<String> listData, int imgType) {
        this.listData = listData;
        this.imgType = imgType;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled through the ViewHolder tag, so every visible property below is set
        // again on each bind rather than left at the inflated defaults.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.album_list_item_content, null);
            viewHolder = new ViewHolder();
            viewHolder.img = convertView.findViewById(R.id.img_item);
            viewHolder.play = convertView.findViewById(R.id.img_play);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (imgType == 1) {
            viewHolder.play.setVisibility(View.GONE);
        } else {
            viewHolder.play.setVisibility(View.VISIBLE);
        }

        int index = 0;
        // Linear scan that keeps the last equal entry; if nothing matches, the index stays 0 and
        // the first flag is used. listDeviceSelected must hold at least as many flags as
        // DeviceFragment.list has entries.
        for (int i = 0; i < DeviceFragment.list.size(); i++) {
            if (DeviceFragment.list.get(i).equals(getItem(position))) {
                index = i;
            }
        }
        if (MainTabTwo.listDeviceSelected.get(index) == 1) {
            viewHolder.img.setBackground(convertView.getResources().getDrawable(R.drawable.album_item_select, null));
        } else {
            viewHolder.img.setBackground(convertView.getResources().getDrawable(R.drawable.album_item_unselect, null));
        }

        String url = Constant.pathDeviceImg + getItem(position);

        // The URL prefix follows the static DeviceFragment.IMG_TYPE, not this adapter's imgType. A
        // value of 2 picks the MP4 path and 3 picks the RAV path; any other value keeps the image
        // path.
        if (DeviceFragment.IMG_TYPE == 1) {
            url = Constant.pathDeviceImg + getItem(position);
        } else if (DeviceFragment.IMG_TYPE == 2) {
            url = Constant.pathDeviceMP4 + getItem(position);
        } else if (DeviceFragment.IMG_TYPE == 3) {
            url = Constant.pathDeviceRAV + getItem(position);
        }

        Glide.with(MyApplication.appContext).load(url).placeholder(R.color.dialog_bg).into(viewHolder.img);

        // A new listener is attached on every bind so that, after recycling, the captured position
        // matches the row's current entry.
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainTabTwo.ALBUM_SELECTED) {
                    int index = 0;
                    for (int i = 0; i < DeviceFragment.list.size(); i++) {
                        if (DeviceFragment.list.get(i).equals(getItem(position))) {
                            index = i;
                        }
                    }
                    if (MainTabTwo.listDeviceSelected.get(index) == 1) {
                        MainTabTwo.listDeviceSelected.set(index, 0);
                    } else {
                        MainTabTwo.listDeviceSelected.set(index, 1);
                    }
                    notifyDataSetChanged();
                    sendBroadcast();
                } else {
                    DevicePictureDetailActivity.startActivity(MyApplication.appContext, getItem(position).toString(), imgType);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        ImageView play;
    }

    private void sendBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_SELECTED);
        MyApplication.appContext.sendBroadcast(intent);
    }
}
