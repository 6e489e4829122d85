/*
 * Pushes a firmware file from a static path to the connected device and shows four steps as text
 * labels, a seek bar and an animated image. update starts the transfer through
 * MainActivity.paramsJni and registers a status callback. Packet progress fills the bar up to 25,
 * and the status strings then move it to 50, 75 and 100. reLinkTimer restarts the transfer while
 * no packet beyond index 0 has been reported, and shows a failure popup after 30 s. A Wi-Fi switch
 * leaving an IP without the device address, a failure status, or completion each show a popup;
 * completion also clears the stored login and device info.
 */
package com.hq.smart.app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.LoadingActivity;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.widget.DeviceUpdateErrorPOP;
import com.hq.smart.widget.TextThumbSeekBar;

import io.reactivex.rxjava3.functions.Consumer;

public class DeviceUpdateActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = DeviceUpdateActivity.class.getSimpleName() + "-->";

    /**
     * Static because startActivity sets it before the activity exists. update reads it on every
     * attempt, including retries.
     */
    private static String path;
    /**
     * Popup most recently shown by showPop. It is dismissed before another is shown, so showPop
     * keeps only one of its popups up at a time.
     */
    private PopupWindow preShowingPopup;

    private TextView text_suggestion;
    private TextView text_step_1;
    private TextView text_step_2;
    private TextView text_step_3;
    private TextView text_step_4;
    private ImageView img_gif;

    private TextThumbSeekBar seekbar_preview;
    private WifiUtil wifiUtil;

    private BroadcastReceiver msgReceiver;

    private DeviceUpdateErrorPOP deviceUpdateErrorPOP;

    /**
     * Option ids compared with the value DeviceUpdateErrorPOP passes to onOptionChange.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;

    /**
     * Reloaded from preferences by every update call and reused by cancelDownload; -1 when no user
     * is stored.
     */
    private int userId = -1;

    private static final long TIME_INTERVAL = 2000;
    private long backPressedTime = 0;

    /**
     * Last packet index from the transfer callback. The timer treats a value below 1 as no
     * progress.
     */
    private int downIndex = 0;

    /**
     * Runs for 30 s, ticking every 5 s. While no packet past index 0 has been reported, each tick
     * after the immediate first one cancels and restarts the upgrade.
     */
    private CountDownTimer reLinkTimer = new CountDownTimer(30*1000,5000) {

        private boolean firstTick = true;

        @Override
        public void onTick(long millisUntilFinished) {
            if (firstTick) {
                firstTick = false;
                return;
            }
            // Cancels the running upgrade for the current userId before update reads the user id
            // again and starts a new transfer with fresh callbacks.
            if(downIndex < 1)
            {
                cancelDownload();
                update();
            }
        }

        @Override
        public void onFinish() {
            // textTitle is the popup anchor in showPop, so the error is shown only when that view
            // exists.
            if(downIndex < 1 && textTitle != null)
            {
                showUpdateErrorPOP(AssetStringsManager.getString("error_update"),
                        AssetStringsManager.getString("caused_by")+"upload failed");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_update_layout);
        initBorder();
        initView();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores that time. A second press at 11500 ms makes 10000 +
        // 2000 < 11500 false, so the screen closes. Because backPressedTime starts at 0, the first
        // press shows the toast.
        if (backPressedTime + TIME_INTERVAL < System.currentTimeMillis()) {
            ToastUtil.showToast(AssetStringsManager.getString("press_again_exit"));
            backPressedTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        // The back arrow is hidden, so the only way out is the double back press or a popup's
        // confirm.
        imgBack.setVisibility(View.GONE);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("main_check_update"));

        text_suggestion = findViewById(R.id.text_suggestion);
        text_suggestion.setText(AssetStringsManager.getString("device_update_label"));

        text_step_1 = findViewById(R.id.text_step_1);
        text_step_2 = findViewById(R.id.text_step_2);
        text_step_3 = findViewById(R.id.text_step_3);
        text_step_4 = findViewById(R.id.text_step_4);

        seekbar_preview = findViewById(R.id.seekbar_preview);
        img_gif = findViewById(R.id.img_gif);
        Glide.with(MyApplication.appContext)
                .load(R.drawable.update_transmission)
                .into(img_gif);

        // Starts the first attempt, then the watchdog timer, then the network receiver that
        // onDestroy unregisters.
        update();
        reLinkTimer.start();
        registerMyBroadcast();
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any Wi-Fi switch that leaves the phone with an IP not containing
                // Constant.DEVICE_IP is reported as an internet error.
                if (intent.getAction().equals(Constant.BROADCAST_SWITCH_WIFI)) {
                    WifiUtil wifiUtil = new WifiUtil(DeviceUpdateActivity.this);
                    String ipAddress = wifiUtil.getIpAddress();
                    if(!ipAddress.contains(Constant.DEVICE_IP))
                    {
                        showUpdateErrorPOP(AssetStringsManager.getString("error_update"),
                                AssetStringsManager.getString("internet_error"));
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_SWITCH_WIFI);
        // Runtime receivers must state an export flag on recent Android targets. Not exported
        // means only this app's broadcasts reach it.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void update() {
        // Read here rather than once, so each retry uses the user id stored at that moment.
        userId = SpUtils.getInt(mActivity,SpUtils.USER_ID,-1);
        Log.d(TAG, "userId = " + userId + "\npath = " + path);
        // Posted to the UI thread. The progress callback writes downIndex and the seek bar
        // directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.paramsJni.netAPPRemoteUpgradeFirmware(userId, path, new ParamsJni.FunAppUpgradeTransferProgress() {
                    @Override
                    public void appUpgradeTransferProgress(int reserve, int packetIndex, int packetTotal) {
                        downIndex = packetIndex;
                        Log.d(TAG, "packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                        if (packetTotal != 0) {
                            // The transfer fills only the first quarter: index 9 of 40 gives
                            // 10*25/40 = 6. A zero total is skipped to avoid division by zero.
                            seekbar_preview.setProgress((packetIndex + 1) * 25 / packetTotal);
                        }
                    }
                });
            }
        });

        // A status callback for the same user id is registered on every update call, retries
        // included.
        MainActivity.paramsJni.netAPPRegisterUpgradeStatus(userId, new ParamsJni.FunAppUpgradeStatus() {
            @Override
            public void appUpgradeStatus(int cUpgradeIndex, String cUpgradeStatus) {
                // Status handling changes views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "userId = " + userId + " cUpgradeStatus = " + cUpgradeStatus);
                        Drawable checkDrawable = getResources().getDrawable(R.mipmap.update_step_finish,null);
                        // Statuses are matched as exact strings. Each success moves the bar to a
                        // fixed quarter, swaps the animation and marks its step as done. Strings
                        // not listed here are ignored.
                        if (cUpgradeStatus.equals("check file ok")) {
                            seekbar_preview.setProgress(25);
                            Glide.with(MyApplication.appContext)
                                    .load(R.drawable.update_transmission)
                                    .into(img_gif);
                            text_step_1.setBackground(checkDrawable);
                            text_step_1.setText("");
                        }else if (cUpgradeStatus.equals("earse ok")) {
                            seekbar_preview.setProgress(50);
                            Glide.with(MyApplication.appContext)
                                    .load(R.drawable.update_check)
                                    .into(img_gif);
                            text_step_2.setBackground(checkDrawable);
                            text_step_2.setText("");
                        }else if (cUpgradeStatus.equals("write ok")) {
                            seekbar_preview.setProgress(75);
                            Glide.with(MyApplication.appContext)
                                    .load(R.drawable.update_install)
                                    .into(img_gif);
                            text_step_3.setBackground(checkDrawable);
                            text_step_3.setText("");
                        }else if (cUpgradeStatus.equals("upgrade finish")) {
                            seekbar_preview.setProgress(100);
                            text_step_4.setBackground(getResources().getDrawable(R.mipmap.update_step_finish,null));
                            text_step_4.setText("");

                            // Completion clears the stored session and then shows the restart
                            // popup.
                            logout();
                        }else if (cUpgradeStatus.equals("check file failed")
                                ||cUpgradeStatus.equals("upload failed")
                                ||cUpgradeStatus.equals("erase failed")
                                ||cUpgradeStatus.equals("write failed")) {
                            // Any of the four failure statuses shows an error popup that uses the
                            // status text as the reason.
                            showUpdateErrorPOP(AssetStringsManager.getString("error_update"),
                                    AssetStringsManager.getString("caused_by")+cUpgradeStatus);
                        }
                    }
                });
            }
        });
    }

    private void restartApp(){
        Intent intent = new Intent(MyApplication.appContext, LoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver, cancels the upgrade and stops the timer, so no later tick can
        // call update after the screen is gone.
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        cancelDownload();
        if(reLinkTimer != null)
            reLinkTimer.cancel();
    }

    private void cancelDownload(){
        Log.d(TAG,"userId = "+userId);
        // The result is only logged. Cancellation uses whatever userId the last update call
        // stored.
        RxUtil.apply(ObservableStart.getObserveStart().netAPPCancelUpgradeFirmware(userId)).
                subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        Log.d(TAG,"netAPPCancelUpgradeFirmware = "+integer);
                    }
                });
    }

    /**
     * Each call builds the popup with its own title and reason. CONFIRM dismisses it and closes
     * the screen; CANCEL only dismisses it.
     */
    private void showUpdateErrorPOP(String title,String reason) {
        deviceUpdateErrorPOP = new DeviceUpdateErrorPOP(title,reason);
        deviceUpdateErrorPOP.setOnOptionChange(new DeviceUpdateErrorPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int id) {
                if (id == CONFIRM) {
                    deviceUpdateErrorPOP.dismiss();
                    finish();
                }else if (id == CANCEL)
                {
                    deviceUpdateErrorPOP.dismiss();
                }
            }
        });
        showPop(deviceUpdateErrorPOP);
    }

    /**
     * Turns off automatic login and stores -1 as the user id. It saves a device info with empty
     * name, IP, hardware and version, broadcasts BROADCAST_SWITCH_WIFI, then shows the finish
     * popup, whose confirm closes this screen.
     */
    private void logout(){
        MainActivity.AUTOMATIC_LOGIN = false;
        SpUtils.saveInt(MyApplication.appContext,SpUtils.USER_ID,-1);
        DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
        deviceBaseInfo.setDevName("");
        deviceBaseInfo.setIp("");
        deviceBaseInfo.setHardware("");
        deviceBaseInfo.setSoftVer("");
        SpUtils.saveBean2Sp(MyApplication.appContext, deviceBaseInfo,"device_info");

        Intent switchIntent = new Intent(Constant.BROADCAST_SWITCH_WIFI);
        MyApplication.appContext.sendBroadcast(switchIntent);

        // textTitle anchors the popup, so the popup is shown only when that view exists.
        if(textTitle != null)
        {
            showUpdateErrorPOP(AssetStringsManager.getString("finish_update"),
                    AssetStringsManager.getString("device_should_restart"));
        }
    }

    private void showPop(PopupWindow popupWindow) {
        // If the same popup is already up, there is nothing to do.
        if (popupWindow.isShowing()) {
            return;
        }
        if (null != preShowingPopup && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        // Anchored to textTitle's window and placed at the bottom.
        popupWindow.showAtLocation(textTitle, Gravity.BOTTOM, 0, 0);
        preShowingPopup = popupWindow;
    }

    /**
     * Returns silently on a null context. The path is kept in the static field for update, and
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
     */
    public static void startActivity(Context context,String argPath) {
        if (null == context) {
            return;
        }

        path = argPath;

        Intent intent = new Intent(context, DeviceUpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
