/*
 * Shows a non-cancelable progress dialog for a firmware package download, identified by the title,
 * user id, path and model passed to show. Progress arrives as an app-internal broadcast whose
 * value is read from DeviceUpdateMainActivity.updateProgress, and reaching 100 sets finish. A
 * half-second CountDownTimer swaps the texts once finish is set and, roughly every 20 seconds,
 * warns with a toast if the bar has not moved. The single button either cancels the download and
 * drops its package name from the "sp_pkg_list" preference, or, once finished, adds that name and
 * notifies the listener, then unregisters and dismisses.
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
import com.hq.smart.app.device.DeviceUpdateMainActivity;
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

public class ProductModelDownloadDialog extends DialogFragment {

    private String TAG = "ProductModelDownloadDialog-->";

    TextView title;
    TextView content;
    TextView btn;
    private View dialogView;
    private ProgressBar progressBar;
    private String mTitle,mPath,mModel;
    private int mUserId;
    /**
     * Progress value seen at the previous stall check; once it reaches 100 the stall checks stop.
     */
    private int lastProgress = 0;
    /**
     * Counts timer ticks between stall checks.
     */
    private int HEART_BEAT = 0;
    /**
     * Written by the receiver, the download callback and the button; read on each tick to switch
     * the texts and by the button to choose between cancelling and completing.
     */
    private boolean finish = false;
    private BroadcastReceiver msgReceiver;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    private OnOptionChange mOnOptionChange;

    /**
     * Runs for one hour in 500 ms ticks and is started in onViewCreated; onFinish is empty, so
     * ticks simply stop when the hour ends.
     */
    private CountDownTimer timer = new CountDownTimer(1*60*60*1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Re-sets the finished texts on every tick after completion; the catch absorbs
            // failures such as the views not being bound.
            if(finish){
                try {

                    content.setText(AssetStringsManager.getString("download_finished"));
                    btn.setText(AssetStringsManager.getString("finish"));
                } catch (Exception e) {
                    Log.e(TAG,e.getMessage());
                }
            }

            // A stall check runs on the tick after HEART_BEAT reaches 40, that is every 41 ticks
            // or about 20.5 s. Example: lastProgress 30 and the bar still at 30 at the check, so
            // download_error is toasted; lastProgress stays 30 and the next check toasts again if
            // nothing moved.
            if(HEART_BEAT<40){
                HEART_BEAT++;
            }else{
                // Returning here leaves HEART_BEAT at 40, so each later tick retests this
                // condition; once lastProgress is 100 the checks end for good.
                if(progressBar == null || lastProgress >= 100) {
                    return;
                }
                HEART_BEAT = 0;
                int newProgress = progressBar.getProgress();
                if(newProgress == lastProgress) {
                    // 下载中断停止了
                    try {
                        ToastUtil.toast(AssetStringsManager.getString("download_error"));
                    } catch (Resources.NotFoundException e) {
                        Log.e(TAG,e.getMessage());
                    }
                }

                lastProgress = newProgress;
            }
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the button has run, msgReceiver is already null, so this check prevents a second
        // unregister; cancelling the timer again has no effect.
        if(timer != null){
            timer.cancel();
        }
        if(msgReceiver != null){
            MyApplication.appContext.unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.dialog_product_model_download, null);
        return dialogView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.pb_download);
        title = view.findViewById(R.id.text_title);
        // mTitle is only assigned by the custom show overload, so that overload must be used for
        // the title and package name to be filled in.
        title.setText(mTitle);
        content = view.findViewById(R.id.text_content);
        content.setText(AssetStringsManager.getString("downloading"));
        btn = view.findViewById(R.id.text_btn);
        btn.setText(AssetStringsManager.getString("download_stop"));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //停止
                if(!finish) {
                    cancelNetCloudDownload();
                }else{
                    //添加进去
                    List<String> pkgList = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
                    if(pkgList == null){
                        pkgList = new ArrayList<>();
                    }
                    // The stored name is model plus title, lowercased, with .pkg appended; model
                    // "ab" and title "V2" give "abv2.pkg". No duplicate check is made, so
                    // confirming the same package twice stores it twice.
                    pkgList.add((mModel+mTitle).toLowerCase()+".pkg");
                    SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", pkgList);
                    // Called without a null check, so setOnOptionChange must be called before a
                    // finished download can be confirmed.
                    mOnOptionChange.onOptionChange(1);
                }
                finish = false;
                timer.cancel();
                // This click is the only user path that unregisters the receiver and cancels the
                // timer, because the dialog is non-cancelable; onDestroy covers the other cases.
                MyApplication.appContext.unregisterReceiver(msgReceiver);
                msgReceiver = null;
                dismiss();
            }
        });

        registerMyBroadcast();

        timer.start();
    }

    /**
     * Starts the native cloud download on a new thread and restarts the stall timer. The callback
     * converts packets to a percentage: current 48 of total 50 gives 49*100/50 = 98, current 49
     * gives 100, and anything from 99 up shows as 100; total must be non-zero.
     */
    private void downloadStart() {
        Log.d(TAG, "downloadStart");
        Thread downThread = new Thread() {
            @Override
            public void run() {
                super.run();
                int result = MainActivity.paramsJni.netCloudAsynDownLoadFirmware(mUserId, mPath, mModel, new ParamsJni.FunNetDownloadProgress() {
                    @Override
                    public void onCloudDownloadProgress(int current, int total, boolean bFinsish) {
                        // Skips updates until the view is bound.
                        if (progressBar == null) return;
                        finish = bFinsish;
                        int iCur = (current + 1) * 100 / total;
                        Log.d(TAG, "netCloudAsynDownLoadFirmware pro=" + iCur + " packetTotal = " + total + " bFinsish = " + bFinsish);
                        final int finalProgress = iCur < 99 ? iCur : 100;
                        // 设置整个进度条的进度
                        progressBar.setProgress(finalProgress);
                    }
                });
                Log.d(TAG, "result = " + result);
            }
        };
        downThread.start();

        timer.start();
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS)) {
                    // No extras are read from the intent; progress comes from the static
                    // DeviceUpdateMainActivity.updateProgress, so that field must be updated
                    // before the broadcast is sent.
                    progressBar.setProgress(DeviceUpdateMainActivity.updateProgress);
                    // Only an exact 100 marks completion, and finish is never cleared here if
                    // progress later drops.
                    if (DeviceUpdateMainActivity.updateProgress == 100) {
                        finish = true;
                    }
                }
            }
        };
        //动态注册广播
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS);
        MyApplication.appContext.registerReceiver(msgReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The cancel request is fire-and-forget: its result is only logged and the package entry is
     * removed without waiting for it. Only the first matching entry is removed, so a name stored
     * twice leaves one copy.
     */
    private void cancelNetCloudDownload() {
        RxUtil.apply(ObservableStart.getObserveStart().netCloudCancelDownload(mUserId))
                .subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Log.d(TAG, "netCloudCancelDownload = " + integer);
            }
        });
        List<String> pkgList = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
        if(pkgList != null){
            String pkg = mModel+mTitle;
            for (int i=0;i<pkgList.size();i++){
                if(pkgList.get(i).equals(pkg.toLowerCase()+".pkg")){
                    pkgList.remove(i);
                    SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", pkgList);
                    return;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the window's default background so only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void show(FragmentManager manager,String title, int userId, String path, String model){

        setCancelable(false);

        // Parameters are stored before show commits the fragment, so they are in place when
        // onViewCreated reads mTitle and when the button builds the package name.
        mTitle = title;
        mUserId = userId;
        mPath = path;
        mModel = model;

        show(manager, "mDialogFragment");

    }

    public interface OnOptionChange{
        void onOptionChange(int id);
    }
}
