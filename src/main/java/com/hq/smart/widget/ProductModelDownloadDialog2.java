/*
 * Shows a non-cancelable dialog that follows a package download and lets the user either stop it
 * or confirm it. A receiver registered on the application context copies the shared
 * DeviceUpdateMainActivity.updateProgress into the bar on each progress broadcast, and sets finish
 * when progress reaches 100. A countdown ticking every 500 ms switches the labels once finish is
 * set. It also compares the bar against its last sample now and then, and shows an error toast
 * when the bar has not moved. The button either cancels the cloud download and drops the package
 * name from the saved "sp_pkg_list", or adds the name, then notifies the listener, stops the
 * timer, unregisters the receiver and dismisses. Callers must open it through the five-argument
 * show so the title is set before the view is built.
 */
package com.hq.smart.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.device.DeviceUpdateMainActivity;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProductModelDownloadDialog2 extends DialogFragment {

    private String TAG = "ProductModelDownloadDialog-->";

    private OnOptionChange mOnOptionChange;
    private String mTitle, mPath, mModel;
    private int mUserId;
    private View dialogView;
    private ProgressBar progressBar;
    /**
     * Bar progress seen at the previous stall check; once it reaches 100 the check no longer runs.
     */
    private int lastProgress = 0;
    /**
     * Ticks since the last stall check. With 500 ms ticks, 40 increments plus the checking tick
     * give one check every 41 ticks, about 20.5 seconds.
     */
    private int HEART_BEAT = 0;
    /**
     * Set by the receiver when progress reaches exactly 100. It switches the button from stopping
     * the download to confirming it, and it is kept across re-creation.
     */
    private boolean finish = false;

    TextView title, content, btn;

    public interface OnOptionChange {
        void onOptionChange(int mode);
    }

    public void setOnOptionChange(OnOptionChange onOptionChange) {
        mOnOptionChange = onOptionChange;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system, as on rotation: show()'s title and user come back,
        // and whether the download finished.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
            mUserId = savedInstanceState.getInt("userId");
            finish = savedInstanceState.getBoolean("finish");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("title", mTitle);
        outState.putInt("userId", mUserId);
        outState.putBoolean("finish", finish);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.dialog_product_model_download, null);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.pb_download);
        title = view.findViewById(R.id.text_title);
        // mTitle is set by show() or restored in onCreate, since getShowName calls contains on it.
        title.setText(getShowName(mTitle)); // 为名称后增加【-】
        content = view.findViewById(R.id.text_content);
        content.setText(AssetStringsManager.getString("downloading"));
        btn = view.findViewById(R.id.text_btn);
        btn.setText(AssetStringsManager.getString("download_stop"));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finish) {
                    cancelNetCloudDownload();
                    // A dialog that the system re-created has no listener.
                    if (mOnOptionChange != null) mOnOptionChange.onOptionChange(0);
                } else {    // 下载完成
                    List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The package name is the title with its spaces removed, lowercased, plus
                    // ".pkg", so a title of "My Model 1" gives "mymodel1.pkg". This is the same
                    // string that cancelNetCloudDownload looks for and removes.
                    String path = mTitle.replace(" ", "").toLowerCase() + ".pkg";
                    list.add(path);
                    SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", list);
                    if (mOnOptionChange != null) mOnOptionChange.onOptionChange(1);
                }

                // Cleanup runs on both paths. The timer is stopped, and the receiver is
                // unregistered and nulled so that onDestroyView does not unregister it a second
                // time, which would throw.
                finish = false;
                if (timer != null) {
                    timer.cancel();
                }
                MyApplication.appContext.unregisterReceiver(msgReceiver);
                msgReceiver = null;
                dismiss();
            }
        });

        // The receiver is registered before the timer starts. Both are released in the button
        // handler or when the view is destroyed.
        registerMyBroadcast();
        timer.start();
    }

    /**
     * Stops the timer before dismissing; the receiver is released later, in onDestroyView.
     */
    public void setDialogDismiss() {
        timer.cancel();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        if (msgReceiver != null) {
            MyApplication.appContext.unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Only the first matching branch applies, so each "-L" form is tested before its shorter
     * prefix. "AresE-L 35" becomes "Ares2-L 35", whereas testing "AresE" first would give
     * "Ares2--L 35"; "AresE 35" becomes "Ares2- 35". A null title throws here.
     */
    private String getShowName(String title) {
        if (title.contains("AresE-L")) {
            title = title.replace("AresE-L", "Ares2-L");
        } else if (title.contains("AresE")) {
            title = title.replace("AresE", "Ares2-");
        } else if (title.contains("VidarE-L")) {
            title = title.replace("VidarE-L", "Vidar2-L");
        } else if (title.contains("VidarE")) {
            title = title.replace("VidarE", "Vidar2-");
        }
        return title;
    }

    // 执行倒计时
    private CountDownTimer timer = new CountDownTimer(60 * 60 * 1000, 500) {

        // The enclosing timer runs for one hour (3,600,000 ms) with a 500 ms tick. onFinish does
        // nothing, so after that hour the labels and the stall check stop updating.
        @Override
        public void onTick(long millisUntilFinished) {
            // After completion the labels are rewritten on every tick. A failure there is logged
            // so that the stall check below still runs.
            if (finish) {
                try {
                    content.setText(AssetStringsManager.getString("download_finished"));
                    btn.setText(AssetStringsManager.getString("finish"));
                } catch (Exception e) {
                    Log.e(TAG, "" + e);
                }
            }

            // The stall check is skipped while progressBar is null or progress has reached 100,
            // and HEART_BEAT then stays at 40 until the check can run.
            if (HEART_BEAT < 40) {
                HEART_BEAT++;
            } else if (progressBar != null && lastProgress < 100) {
                HEART_BEAT = 0;
                // 进度停滞时提示下载出错
                int updateProgress = progressBar.getProgress();
                // If the value is unchanged after 41 ticks, an error toast is shown; the dialog
                // stays open and the timer keeps running.
                if (updateProgress == lastProgress && dialogView != null) {
                    try {
                        ToastUtil.toast(AssetStringsManager.getString("download_error"));
                    } catch (Resources.NotFoundException e) {
                        Log.e(TAG, "" + e);
                    }
                }
                lastProgress = updateProgress;
            }
        }

        @Override
        public void onFinish() {
        }
    };

    private BroadcastReceiver msgReceiver;

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Progress is read from the static DeviceUpdateMainActivity.updateProgress, not
                // from the intent; values below 100 only move the bar.
                if (intent.getAction().equals(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS)) {
                    progressBar.setProgress(DeviceUpdateMainActivity.updateProgress);
                    if (DeviceUpdateMainActivity.updateProgress == 100) {
                        finish = true;
                    }
                }
            }
        };

        // Only the progress action is delivered, and RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out.
        IntentFilter updateInfo = new IntentFilter();
        updateInfo.addAction(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS);
        // Registered on the application context, so it stays active until the button handler
        // or onDestroyView unregisters it.
        MyApplication.appContext.registerReceiver(msgReceiver, updateInfo, Context.RECEIVER_NOT_EXPORTED);
    }

    private void cancelNetCloudDownload() {
        try {
            // The cancel request is sent by user id, and its integer result is only logged.
            RxUtil.apply(ObservableStart.getObserveStart().netCloudCancelDownload(mUserId)).subscribe(
                    new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Throwable {
                            Log.d(TAG, "netCloudCancelDownload = " + integer);
                        }
                    }
            );

            // Removes the first entry equal to this title's package name and saves the list. With
            // no saved list or no match, nothing is written. Any exception is logged and
            // swallowed.
            List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
            if (list == null)
                return;
            String title = mTitle.replace(" ", "");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(title.toLowerCase() + ".pkg")) {
                    list.remove(i);
                    SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", list);
                    return;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // Clears the window background so only the layout's own drawing shows; if there is no
            // dialog, the exception is logged.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    public void show(FragmentManager fragmentManager, String title, int userId, String pkgPath, String model) {
        // Not cancelable, so back presses and outside touches do not close it. The fields are set
        // before show so that onViewCreated can read mTitle.
        setCancelable(false);
        mTitle = title;
        mUserId = userId;
        mPath = pkgPath;
        mModel = model;
        show(fragmentManager, "mDialogFragment");
    }
}
