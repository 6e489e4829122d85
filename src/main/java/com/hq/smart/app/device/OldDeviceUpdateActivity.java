/*
 * Shows the progress of a device firmware upgrade and then offers a reboot. startActivity stores
 * the update file path in a static field, and update() later reads it to start the native upload
 * while a device channel is opened through MainActivity.paramsJni. A 20-second timer moves four
 * step indicators and the seek bar by elapsed time alone. When the upload callback reports endFlag
 * 1, the timer is stopped, the display is completed and the reboot popup is shown. Confirming the
 * reboot clears the login and stored device info, broadcasts a Wi-Fi switch and closes the screen.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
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
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxBus;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.widget.RebootConfirmPOP;
import com.hq.smart.widget.TextThumbSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OldDeviceUpdateActivity extends BaseActivity implements View.OnClickListener {

    private ImageView img_gif;

    private TextView text_suggestion,text_step_4,text_step_3,text_step_2,text_step_1;

    private TextThumbSeekBar seekbar_preview;

    private WifiUtil wifiUtil;

    private RebootConfirmPOP rebootPOP;
    private PopupWindow preShowingPopup;
    private String TAG = OldDeviceUpdateActivity.class.getSimpleName() + "-->";
    /**
     * Static so that startActivity can set it before the activity exists. It stays null if the
     * activity is launched another way.
     */
    private static String path;
    /**
     * CONFIRM and CANCEL are compared with the option that RebootConfirmPOP passes to its
     * listener.
     */
    private int CONFIRM = 0;

    private int CANCEL = 1;

    private int userId=-1;



    /**
     * Runs 20000 ms and ticks every 100 ms. Progress is 100 minus the remaining time divided by
     * 200, so 20000 ms left gives 0, 10000 gives 50 and 0 gives 100.
     */
    private CountDownTimer timer = new CountDownTimer(20 * 1000, 100) {
        @Override
        public void onTick(long time) {
            // Both drawables are fetched again on every tick, that is every 100 ms.
            Drawable round= getResources().getDrawable(R.drawable.round_theme,null);
            Drawable finish=getResources().getDrawable(R.mipmap.update_step_finish,null);
            seekbar_preview.setProgress((int)(100-time/200));
            // The remaining time picks the stage. At 15000 ms or more it shows download. From
            // 10000 to 15000 it shows transmission with step 1 done. From 5000 to 10000 it shows
            // check with step 2 done. At 5000 or less it shows install with step 3 done. Each tick
            // reloads the GIF for its band.
            if(time<=5000) {
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.update_install)
                        .into(img_gif);
                text_step_4.setBackground(round);
                text_step_3.setBackground(finish);
                text_step_3.setText("");

            } else if(time<10000){
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.update_check)
                        .into(img_gif);
                text_step_3.setBackground(round);
                text_step_2.setBackground(finish);
                text_step_2.setText("");

            } else if(time<15000){
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.update_transmission)
                        .into(img_gif);
                text_step_2.setBackground(round);
                text_step_1.setBackground(finish);
                text_step_1.setText("");

            } else if(time>=15000){
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.update_download)
                        .into(img_gif);

            }

        }

        @Override
        public void onFinish() {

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
    protected void onDestroy() {
        // Cancelling here stops ticks that would touch views after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The back arrow is hidden, so the user cannot leave through it during the upgrade.
        imgBack=findViewById(R.id.img_back);
        imgBack.setVisibility(View.GONE);

        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("main_check_update"));

        text_suggestion = findViewById(R.id.text_suggestion);
        text_suggestion.setText(AssetStringsManager.getString("device_update_label"));

        text_step_1=findViewById(R.id.text_step_1);
        text_step_2=findViewById(R.id.text_step_2);
        text_step_3=findViewById(R.id.text_step_3);
        text_step_4=findViewById(R.id.text_step_4);

        seekbar_preview=findViewById(R.id.seekbar_preview);

        img_gif=findViewById(R.id.img_gif);

        // The steps follow elapsed time only. The nProgress value from the upload callback is
        // logged but never drives them.
        timer.start();
        update();
    }

    private void update() {
        userId=SpUtils.getInt(mActivity,SpUtils.USER_ID,-1);
        Log.d(TAG,"userId = "+userId+"\npath = "+path);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The channel address is Constant.DEVICE_IP with "1" appended. Only onUpgrade
                // acts: it posts a QuickBean on RxBus. The other callbacks only log.
                MainActivity.paramsJni.initDeviceChannel(Constant.DEVICE_IP+"1",
                        new ParamsJni.FunGetJsonDevConfig() {
                            @Override
                            public void onDeviceConfig(int channelNo, String pJson) {
                                Log.d(TAG,"onDeviceConfig channelNo = "+channelNo+" pJson = "+pJson);

                            }
                        }, new ParamsJni.FunUpgrade() {
                            @Override
                            public void onUpgrade(int channelNo, int nUpgrade) {
                                Log.d(TAG,"onUpgrade channelNo = "+channelNo+" nUpgrade = "+nUpgrade);

                                RxBus.getInstance().post(new QuickBean(channelNo,nUpgrade));
                            }
                        }, new ParamsJni.FunGetJsonAnalyseResult() {
                            @Override
                            public void onAnalyseResult(int channelNo, String pJson) {
                                Log.d(TAG,"onAnalyseResult channelNo = "+channelNo+" pJson = "+pJson);
                            }
                        }, new ParamsJni.FunGetJsonGPSResult() {
                            @Override
                            public void onGPSResult(int channelNo, String pJson) {
                                Log.d(TAG,"onGPSResult channelNo = "+channelNo+" pJson = "+pJson);
                            }
                        });

            }
        });
        // The upload runs on an io thread and its result arrives on the main thread, where 0 shows
        // an error toast. The progress callback may come from another thread, so it switches to
        // the UI thread before showing the popup.
        ObservableStart.getObserveStart().initUpgradeFile(path, new ParamsJni.FunUpgradeFile() {
            @Override
            public void onUpgradeFile(int channelNum, float nProgress, int endFlag) {
                Log.d(TAG, "channel:" + channelNum + ",nProgress:" +nProgress*100+"%,endFlag:"+endFlag);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (endFlag==1) {
                            showRebootConfirmPOP();
                        }

                    }
                });

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer==0){
                            ToastUtil.showToast(AssetStringsManager.getString("error_update"));
                        }

                    }
                });


    }

    @Override
    public void onClick(View v) {
        if (v== imgBack) {
            finish();
        }

    }

    private void cancelDownload() {
        timer.cancel();
        finish();
    }

    private void showRebootConfirmPOP() {

        // Stops the step timer, so no later tick sets the display back, and completes it.
        timer.cancel();
        seekbar_preview.setProgress(100);
        text_step_4.setBackground(getResources().getDrawable(R.mipmap.update_step_finish,null));
        text_step_4.setText("");
        // The popup and its listener are created once, and later calls reuse them.
        if (null == rebootPOP) {
            rebootPOP = new RebootConfirmPOP();
            rebootPOP.setOnOptionChange(option -> {
                if(option==CONFIRM){
                    // The device reboots off the main thread. Only a result of 1 logs out,
                    // dismisses the popup and finishes; any other value leaves the popup open.
                    ObservableStart.getObserveStart().initDeviceReboot()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    Log.d("ZeOne=", "setResult=" + integer);
                                    if (1 == integer) {
                                        logout();
                                        rebootPOP.dismiss();
                                        finish();
                                    }
                                }
                            });
                }else if(option==CANCEL){
                    rebootPOP.dismiss();
                }
            });
        }
        showPop(rebootPOP);
    }

    private void logout() {
        // Turns off automatic login, resets the stored user id to -1, overwrites the stored device
        // info with blank name, IP, hardware and software version, and broadcasts
        // BROADCAST_SWITCH_WIFI.
        MainActivity.AUTOMATIC_LOGIN = false;
        SpUtils.saveInt(MyApplication.appContext,SpUtils.USER_ID,-1);
        DeviceBaseInfo deviceBaseInfo=new DeviceBaseInfo();
        deviceBaseInfo.setDevName("");
        deviceBaseInfo.setIp("");
        deviceBaseInfo.setHardware("");
        deviceBaseInfo.setSoftVer("");
        SpUtils.saveBean2Sp(MyApplication.appContext, deviceBaseInfo, "device_info");
        Intent broadIntent=new Intent(Constant.BROADCAST_SWITCH_WIFI);
        MyApplication.appContext.sendBroadcast(broadIntent);

    }

    private void showPop(PopupWindow popupWindow) {
        // Does nothing if this popup is already showing. Otherwise it closes a different popup
        // that is still open, so at most one is visible, and anchors the new one at the bottom of
        // the title view's window.
        if (popupWindow.isShowing()) {
            return;
        }
        if (null != preShowingPopup && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        popupWindow.showAtLocation(textTitle, Gravity.BOTTOM, 0, 0);
        preShowingPopup = popupWindow;
    }

    public static void startActivity(Context context, String filePath){
        if (context==null) return;
        // The path must be set before the activity starts, because update() reads it during
        // onCreate. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        path=filePath;
        Intent broadCast =new Intent(context,OldDeviceUpdateActivity.class);
        broadCast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(broadCast);

    }





}
