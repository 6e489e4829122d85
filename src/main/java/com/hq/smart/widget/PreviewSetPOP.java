/*
 * Shows a full-width popup of preview toggles (time overlay, ranging, picture-in-picture, hotspot
 * tracking) plus a synchronize row, each toggle backed by a boolean in SpUtils preferences.
 * initView reads those preferences and the stored device capability JSON, paints each icon, hides
 * unsupported rows and installs click handlers. Every handler reports an id to the OnOptionChange
 * listener, saves the flipped value and calls initView again, so the preferences decide what is
 * drawn. A receiver on the application context re-runs initView on the refresh broadcast while the
 * popup is alive; dismiss unregisters it and the next show registers a new one.
 */
package com.hq.smart.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.DevCapabilityInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

public class PreviewSetPOP extends PopupWindow {

    private String TAG = "PreviewSetPOP-->";
    private Context mContext;

    private TextView text_setting;
    private TextView text_ranging;
    private TextView text_pip;
    private TextView text_tracking;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    /**
     * Must be set before any row is tapped, because every click handler calls it without a null
     * check.
     */
    private OnOptionChange mOnOptionChange;
    /**
     * Non-null exactly while registered with the application context; dismiss and resumeReceiver
     * rely on this to avoid unregistering or registering twice.
     */
    private BroadcastReceiver msgReceiver;
    /**
     * Raw capability JSON last read by initView, kept so the hide checks can test whether a key
     * was actually present.
     */
    private String deviceStatusStr = "";

    /**
     * Inflates with the application context, so no Activity is needed to construct it; the
     * receiver registered here stays active until dismiss, even if the popup is never shown.
     */
    public PreviewSetPOP() {

        mContext = MyApplication.appContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.preview_set_pop, null);
        initView(contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(mContext.getDrawable(R.drawable.image_default));
        // Outside touches and, through focusability, back presses close the popup, and both go
        // through the dismiss override below.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
        registerMyBroadcast(contentView);
    }

    /**
     * Both show paths call resumeReceiver before displaying, so a popup reopened after a dismiss
     * gets fresh state and a live receiver.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        resumeReceiver();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        resumeReceiver();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * Unregisters after the window closes; the null check makes repeated dismiss calls harmless,
     * and clearing the field is what lets resumeReceiver register again on the next show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (msgReceiver != null) {
            MyApplication.appContext.unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    /**
     * Only acts after a dismiss has cleared msgReceiver; on the first show the constructor's
     * registration and initView are still current, so nothing is redone.
     */
    private void resumeReceiver() {
        if (msgReceiver == null) {
            View contentView = getContentView();
            initView(contentView);
            registerMyBroadcast(contentView);
        }
    }

    private void registerMyBroadcast(View contentView) {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.BROADCAST_PREVIEW_POP_REFRESH)) {
                    // The captured contentView is the view the popup displays, so a refresh
                    // redraws it in place.
                    initView(contentView);
                }
            }
        };
        //动态注册广播
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Constant.BROADCAST_PREVIEW_POP_REFRESH);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        MyApplication.appContext.registerReceiver(msgReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void initView(View contentView) {

        // Stays null when parsing fails or yields nothing, in which case no capability-gated row
        // is hidden.
        DevCapabilityInfo devCapabilityInfo = null;
        try {
            deviceStatusStr = SpUtils.getString(MyApplication.appContext, "device_capability_info_str", "");
            devCapabilityInfo = new Gson().fromJson(deviceStatusStr, DevCapabilityInfo.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }

        ImageView img_time_overlay = contentView.findViewById(R.id.img_time_overlay);
        // Each click handler captures the value read here, so a tap flips the state as of the last
        // initView; the handler's trailing initView call re-reads and rebinds so the next tap sees
        // the new value.
        boolean time_overlay = SpUtils.getBoolean(mContext, SpUtils.PREVIEW_TIME_OVERLAY, false);
        if (time_overlay) {
            img_time_overlay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
        } else {
            img_time_overlay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
        }
        // Ids sent to the listener are 0 time overlay, 1 ranging, 2 picture-in-picture, 3 tracking
        // and 4 synchronize.
        img_time_overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the new value is saved, so if it reads
                // PREVIEW_TIME_OVERLAY straight away it still sees the old value.
                mOnOptionChange.onOptionChange(0);
                SpUtils.saveBoolean(mContext, SpUtils.PREVIEW_TIME_OVERLAY, !time_overlay);
                // The icon set in this branch is interim; the initView call at the end repaints it
                // from the value just saved.
                if (time_overlay) {
                    img_time_overlay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
                } else {
                    img_time_overlay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
                }
                initView(contentView);
            }
        });

        ImageView img_ranging = contentView.findViewById(R.id.img_ranging);
        boolean ranging = SpUtils.getBoolean(mContext, SpUtils.PREVIEW_RANGING, false);
        if (ranging) {
            img_ranging.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
        } else {
            img_ranging.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
        }
        img_ranging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
                SpUtils.saveBoolean(mContext, SpUtils.PREVIEW_RANGING, !ranging);
                if (ranging) {
                    img_ranging.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
                } else {
                    img_ranging.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
                }
                initView(contentView);
            }
        });

        ImageView img_pip = contentView.findViewById(R.id.img_pip);

        // Hidden only when the parsed pip value is 0 and the raw JSON mentions "pip", so the row
        // disappears only when the device reports pip explicitly; for example a payload containing
        // "pip":0 hides it, one without pip keeps it.
        if (devCapabilityInfo != null && devCapabilityInfo.getPip() == 0 && deviceStatusStr.contains("pip")) {
            img_pip.setVisibility(View.GONE);
        }

        boolean pip = SpUtils.getBoolean(mContext, SpUtils.PREVIEW_PIP, false);

        if (pip) {
            img_pip.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
        } else {
            img_pip.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
        }
        img_pip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(2);
                SpUtils.saveBoolean(mContext, SpUtils.PREVIEW_PIP, !pip);
                // Enabling picture-in-picture also turns hotspot tracking off, and the tracking
                // handler does the reverse, so at most one of the two is saved as on; turning
                // either off leaves the other untouched.
                if (pip) {
                    img_pip.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
                } else {
                    img_pip.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
                    SpUtils.saveBoolean(mContext, SpUtils.PREVIEW_HOTSPOT_TRACKING, false);
                }
                initView(contentView);
            }
        });

        ImageView img_track = contentView.findViewById(R.id.img_track);
        if (devCapabilityInfo != null && devCapabilityInfo.getHotspotTrack() == 0 && deviceStatusStr.contains("hotspotTrack")) {
            img_track.setVisibility(View.GONE);
        }
        boolean track = SpUtils.getBoolean(mContext, SpUtils.PREVIEW_HOTSPOT_TRACKING, false);
        if (track) {
            img_track.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
        } else {
            img_track.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
        }
        img_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(3);
                SpUtils.saveBoolean(mContext, SpUtils.PREVIEW_HOTSPOT_TRACKING, !track);
                if (track) {
                    img_track.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_unselected, null));
                } else {
                    img_track.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_btn_selected, null));
                    // Mirror of the picture-in-picture handler: switching tracking on clears
                    // PREVIEW_PIP.
                    SpUtils.saveBoolean(mContext, SpUtils.PREVIEW_PIP, false);
                }
                initView(contentView);
            }
        });

        text_setting = contentView.findViewById(R.id.text_setting);
        text_setting.setText(AssetStringsManager.getString("preview_function_settings"));

        text_ranging = contentView.findViewById(R.id.text_ranging);
        text_ranging.setText(AssetStringsManager.getString("preview_ranging"));

        text_pip = contentView.findViewById(R.id.text_pip);
        text_pip.setText(AssetStringsManager.getString("preview_pip"));

        text_tracking = contentView.findViewById(R.id.text_tracking);
        text_tracking.setText(AssetStringsManager.getString("preview_hotspot_tracking"));

        TextView text_synchronize = contentView.findViewById(R.id.text_synchronize);
        text_synchronize.setText(AssetStringsManager.getString("synchronize", contentView.getResources().getString(R.string.synchronize)));
        LinearLayout ll_synchronize = contentView.findViewById(R.id.ll_synchronize);

        // The synchronize row has no stored state; it is hidden under the same explicit-zero rule
        // using adjustTime, and a tap only reports id 4.
        if (devCapabilityInfo != null && devCapabilityInfo.getAdjustTime() == 0 && deviceStatusStr.contains("adjustTime")) {
            ll_synchronize.setVisibility(View.GONE);
        }

        ll_synchronize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(4);
            }
        });

    }

    /**
     * Callback for row taps; the id identifies which row was pressed, from 0 to 4 in the order the
     * rows are bound in initView.
     */
    public interface OnOptionChange {
        void onOptionChange(int id);
    }

}
