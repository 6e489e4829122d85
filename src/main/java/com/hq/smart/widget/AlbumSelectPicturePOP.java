/*
 * Shows a full-width action bar for selected album items, with download, delete and share entries
 * whose taps are reported as 0, 1 and 2 through OnOptionChange. showDownload is stored before
 * initView runs and decides whether the download and share entries are visible. No handler
 * dismisses the popup, so the caller must close it. A listener must be set before any entry is
 * tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class AlbumSelectPicturePOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private TextView text_download, text_delete, text_share;
    /**
     * Read only in initView. When false, both the download and the share entries are hidden.
     */
    private boolean showDownload;

    private Context mContext;

    public AlbumSelectPicturePOP(boolean showDownload){
        mContext = MyApplication.appContext;

        this.showDownload = showDownload;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.album_local_picture_select,null);
        initView(mRootView);

        this.setContentView(mRootView);
        //设置弹窗宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹窗背景
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        //设置弹窗可触摸
        this.setOutsideTouchable(false);
        // Focus and outside touch are turned off below, so the popup takes no key focus, the back
        // key does not close it, and outside taps do not dismiss it.
        this.setTouchable(true);
        //获取焦点
        this.setFocusable(false);
        this.setClippingEnabled(false);
    }

    private void initView(View mRootView){
        LinearLayout ll_download = mRootView.findViewById(R.id.ll_download);
        // INVISIBLE rather than GONE keeps the entry's space in the layout, so the delete entry
        // stays where it would be with all three entries shown.
        if(showDownload)
            ll_download.setVisibility(View.VISIBLE);
        else
            ll_download.setVisibility(View.INVISIBLE);
        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(0);
            }
        });
        LinearLayout ll_delete = mRootView.findViewById(R.id.ll_delete);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
            }
        });
        LinearLayout ll_share = mRootView.findViewById(R.id.ll_share);
        if(showDownload)
            ll_share.setVisibility(View.VISIBLE);
        else
            ll_share.setVisibility(View.INVISIBLE);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(2);
            }
        });

        text_download = mRootView.findViewById(R.id.text_download);
        // The labels come from AssetStringsManager by key, replacing whatever text the layout
        // holds.
        text_download.setText(AssetStringsManager.getString("medium_download"));
        text_delete = mRootView.findViewById(R.id.text_delete);
        text_delete.setText(AssetStringsManager.getString("medium_delete"));
        text_share = mRootView.findViewById(R.id.text_share);
        text_share.setText(AssetStringsManager.getString("medium_share"));
    }

    /**
     * option is 0 for download, 1 for delete and 2 for share.
     */
    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
