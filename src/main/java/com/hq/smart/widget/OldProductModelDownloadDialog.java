/*
 * Non-cancelable dialog that shows firmware update progress for an older device and lets the user
 * cancel the update or, once it ends, confirm it. Progress arrives as a broadcast; the bar is then
 * set from the static OldDeviceUpdateMainActivity.updateProgress, and finish becomes true at 100.
 * A half-second CountDownTimer switches the texts once finish is set, and toasts an error when
 * progress has not moved between checks about 20 seconds apart. The single button either cancels
 * the cloud download and drops the package name from the "sp_pkg_list" preference, or records that
 * name and notifies the listener with 1; after either, it stops the timer and receiver.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.device.OldDeviceUpdateMainActivity;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OldProductModelDownloadDialog extends DialogFragment {
    private String TAG = "ProductModelDownloadDialog-->";
    private OnOptionChange mOnOptionChange;
    private View dialogView;
    private ProgressBar progressBar;

    private String mTitle;
    /**
     * User id passed to netCloudCancelDownload when the user cancels.
     */
    private int mUserId;
    private String mPath;
    /**
     * Model and title together form the package file name kept in "sp_pkg_list".
     */
    private String mModel;

    TextView content, title, btn;
    /**
     * Registered in onViewCreated and unregistered either by the button or in onDestroyView; it is
     * set to null after unregistering so it is never unregistered twice.
     */
    private BroadcastReceiver msgReceiver;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public interface OnOptionChange {
        void onOptionChange(int i);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system, as on rotation: show()'s title, user and model come back,
        // and whether the download finished.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
            mUserId = savedInstanceState.getInt("userId");
            finish = savedInstanceState.getBoolean("finish");
            mModel = savedInstanceState.getString("model");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", mTitle);
        outState.putInt("userId", mUserId);
        outState.putBoolean("finish", finish);
        outState.putString("model", mModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.dialog_product_model_download, null);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.pb_download);
        title = view.findViewById(R.id.text_title);
        // mTitle comes from show() or from the restored state, and both are set before the view is
        // created.
        title.setText(mTitle);
        content = view.findViewById(R.id.text_content);
        btn = view.findViewById(R.id.text_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the update finishes the button acts as cancel; afterwards it records the
                // package.
                if (!finish) {
                    cancelNetCloudDownload();
                } else {
                    List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
                    if (list == null) {
                        list = new ArrayList<>();
                    }

                    // Package name example: model "AB" and title "V2" give "abv2.pkg". A missing
                    // list is started empty.
                    list.add((mModel + mTitle).toLowerCase() + ".pkg");
                    SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", list);
                    // A dialog that the system re-created has no listener.
                    if (mOnOptionChange != null) mOnOptionChange.onOptionChange(1);
                }
                // Reset and teardown run on both paths. Nulling msgReceiver keeps onDestroyView
                // from unregistering it again, which would throw IllegalArgumentException.
                finish = false;
                timer.cancel();
                MyApplication.appContext.unregisterReceiver(msgReceiver);
                msgReceiver = null;
                dismiss();
            }
        });

        // The receiver is registered first, so progress arriving from now on reaches the bar while
        // the timer watches it.
        registerMyBroadcast();
        timer.start();
    }

    //timer
    private int lastProgress = 0;
    /**
     * Counts ticks between stall checks: 40 early returns and then a check, so one check every 41
     * ticks of 500 ms, about 20.5 s.
     */
    private int HEART_BEAT = 0;
    /**
     * Set by the progress broadcast at 100, read by the timer and the button, and kept across
     * re-creation.
     */
    private boolean finish = false;
    /**
     * Runs for at most one hour, ticking every 500 ms; onFinish does nothing, so after an hour the
     * text updates and stall checks stop.
     */
    private CountDownTimer timer = new CountDownTimer(3600000L, 500L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // This runs before the heartbeat test, so the finished texts appear on the next tick,
            // within 500 ms.
            if (finish) {
                try {
                    content.setText(AssetStringsManager.getString("download_finished"));
                    btn.setText(AssetStringsManager.getString("main_check_update"));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }

            if (HEART_BEAT < 40) {
                HEART_BEAT++;
                return;
            }

            if (progressBar == null || lastProgress >= 100) {
                return;
            }
            HEART_BEAT = 0;
            int progress = progressBar.getProgress();
            // Example: a bar at 37 at one check and still at 37 at the next gives a toast. On the
            // first check lastProgress is 0, so a bar still at 0 after about 20 s also triggers
            // it.
            if (progress == lastProgress) {
                try {
                    ToastUtil.toast(AssetStringsManager.getString("download_error"));
                } catch (Resources.NotFoundException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
            lastProgress = progress;

        }

        @Override
        public void onFinish() {

        }
    };
    //end timer


    private void downloadStart() {
        Log.d(TAG, "downloadStart");
        Thread downLoadThread = new Thread() {
            @Override
            public void run() {
                super.run();
                int result = MainActivity.paramsJni.netCloudAsynDownLoadFirmware(mUserId, mPath, mModel,
                        new ParamsJni.FunNetDownloadProgress() {

                            @Override
                            public void onCloudDownloadProgress(int packetIndex, int packetTotal, boolean bFinsish) {
                                if (progressBar == null) {
                                    return;
                                }
                                finish = bFinsish;
                                int pro = ((packetIndex + 1) * 100) / packetTotal;
                                Log.d(TAG, "netCloudAsynDownLoadFirmware pro=" + pro + " packetTotal = " + packetTotal + " bFinsish = " + bFinsish);
                                if (pro >= 99) {
                                    pro = 100;
                                }

                                progressBar.setProgress(pro);

                            }
                        });

                Log.d(TAG, "result = " + result);
            }
        };
        downLoadThread.start();
        timer.start();
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The bar is set from the static value rather than the intent, and only a value of
                // exactly 100 marks the update finished.
                if (intent.getAction().equals(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS_OLD)) {
                    progressBar.setProgress(OldDeviceUpdateMainActivity.updateProgress);
                    if (OldDeviceUpdateMainActivity.updateProgress == 100) {
                        finish = true;

                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS_OLD);
        // Registered on the application context and not exported, so only broadcasts from this app
        // arrive; the same context must unregister it.
        MyApplication.appContext.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void cancelNetCloudDownload() {
        // The cancel result is only logged; the preference entry is removed without waiting for
        // it.
        RxUtil.apply(ObservableStart.getObserveStart().netCloudCancelDownload(mUserId)).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer data) throws Throwable {
                Log.d(TAG, "netCloudCancelDownload = " + data);
            }
        });
        List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
        if (list != null) {
            String filename = (mModel + mTitle);
            // Only the first entry equal to the package name is removed, and the list is then
            // saved.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(filename.toLowerCase() + ".pkg")) {
                    list.remove(i);
                    SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", list);
                    break;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Transparent window background, so only the layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer even if the button already did, and unregisters the receiver only if
        // the button left it in place.
        timer.cancel();
        if (msgReceiver != null) {
            MyApplication.appContext.unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
        super.onDestroyView();
    }

    public void show(FragmentManager manager, String title, int userId, String path, String model) {
        // Not cancelable, so back presses and outside taps leave the dialog open and only the
        // button closes it. The fields are set before showing so onViewCreated can read them.
        setCancelable(false);
        mTitle = title;
        mUserId = userId;
        mPath = path;
        mModel = model;
        show(manager, "mDialogFragment");
    }

}
