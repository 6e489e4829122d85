/*
 * Shows locally stored photos and videos as recycled thumbnails, loading each one with Glide from
 * Constant.path plus the entry name. Selection state lives outside the adapter: the entry's index
 * in LocalFragment.list picks a flag in MainTabTwo.listDataSelected, and that flag sets the
 * background. In selection mode (MainTabTwo.ALBUM_SELECTED), a tap flips the flag, redraws the
 * list and broadcasts Constant.BROADCAST_ALBUM_SELECTED; otherwise it opens PictureDetailActivity
 * with the entry and the whole LocalFragment.list.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.album.LocalFragment;
import com.hq.smart.app.album.PictureDetailActivity;
import com.hq.smart.app.main.MainTabTwo;
import com.hq.smart.utils.DateUtils;

import java.util.List;

public class LocalPictureAdapter extends BaseAdapter {
    private List<String> listData;
    private LayoutInflater layoutInflater;

    public LocalPictureAdapter(Context mContext, List<String> listData) {
        this.listData = listData;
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
        // Recycled rows keep their ViewHolder in the tag, which is why the badge, the duration and
        // the background are all set again on each bind.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.album_list_item_content, null);
            viewHolder = new ViewHolder();
            viewHolder.img = convertView.findViewById(R.id.img_item);
            viewHolder.play = convertView.findViewById(R.id.img_play);
            viewHolder.text_duration = convertView.findViewById(R.id.text_duration);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String name = getItem(position).toString();
        // Any name containing ".mp4" counts as a video. For example, "a.mp4" gets the play badge
        // and a duration read from Constant.path + "a.mp4". For other entries the duration text is
        // cleared, so a recycled video row does not keep its old text.
        if (name.contains(".mp4")) {
            viewHolder.play.setVisibility(View.VISIBLE);
            viewHolder.text_duration.setText(DateUtils.getVideoTimeString(Constant.path + getItem(position)));
        } else {
            viewHolder.play.setVisibility(View.GONE);
            viewHolder.text_duration.setText("");
        }

        int index = 0;
        // Keeps the last matching index and falls back to 0 when nothing matches. listDataSelected
        // is read as parallel to LocalFragment.list, so it needs at least as many flags as that
        // list has entries.
        for (int i = 0; i < LocalFragment.list.size(); i++) {
            if (LocalFragment.list.get(i).equals(getItem(position))) {
                index = i;
            }
        }
        if (MainTabTwo.listDataSelected.get(index) == 1) {
            viewHolder.img.setBackground(convertView.getResources().getDrawable(R.drawable.album_item_select, null));
        } else {
            viewHolder.img.setBackground(convertView.getResources().getDrawable(R.drawable.album_item_unselect, null));
        }
        Glide.with(MyApplication.appContext).load(Constant.path + getItem(position)).placeholder(R.color.dialog_bg).into(viewHolder.img);

        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainTabTwo.ALBUM_SELECTED) {
                    // The same lookup as in getView, run again here from the position captured at
                    // bind time.
                    int index = 0;
                    for (int i = 0; i < LocalFragment.list.size(); i++) {
                        if (LocalFragment.list.get(i).equals(getItem(position))) {
                            index = i;
                        }
                    }
                    if (MainTabTwo.listDataSelected.get(index) == 1) {
                        MainTabTwo.listDataSelected.set(index, 0);
                    } else {
                        MainTabTwo.listDataSelected.set(index, 1);
                    }
                    // The redraw updates this row's background. The broadcast carries only its
                    // action, with no index, so receivers have to read MainTabTwo.listDataSelected
                    // themselves.
                    notifyDataSetChanged();
                    sendBroadcast();
                } else {
                    PictureDetailActivity.startActivity(MyApplication.appContext, getItem(position).toString(), LocalFragment.list);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        ImageView play;
        TextView text_duration;
    }

    private void sendBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_SELECTED);
        MyApplication.appContext.sendBroadcast(intent);
    }
}
