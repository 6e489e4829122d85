/*
 * Shows a device's live RTSP stream in a TextureRenderView through IjkMediaPlayer, and lets the
 * user change the device's image settings, take photos and record video. On every poll, a
 * background MyRunnable loop posts a message to mHandler on the main looper, every `delay` ms. The
 * handler asks the device for its configuration, either through MainActivity.paramsJni when the
 * protocol version is old or through ObservableStart otherwise. The returned JSON goes through
 * resetDeviceConfig, which refreshes the palette highlight, the seek bar and the stored toggle
 * preferences. User changes go back out through sendSimpleCmd or oldDeviceSet, chosen by
 * isOldVersion. When playback fails, the player is released and reLinkTimer rebuilds it through
 * initPlayer.
 */
package com.hq.smart.app.device;

import static tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_CODEC;
import static tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_FORMAT;
import static tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.album.PictureDetailActivity;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DevCapabilityInfo;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.DeviceConfig;
import com.hq.smart.bean.DeviceStatusInfo;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.utils.MyOrientationEventListener;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.ScreenUtils;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.widget.PreviewSetPOP;
import com.hq.smart.widget.TextThumbSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IRenderView;
import tv.danmaku.ijk.media.player.widget.TextureRenderView;

/**
 * One onClick serves every tappable view: it compares the clicked view by identity against the
 * stored fields, so a new button needs both a field and a branch there.
 */
public class RealTimeVideoActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "RealTimeVideoActivity-->";
    private TextThumbSeekBar seekBar;
    private LinearLayout ll_palettes, ll_real_time_video;
    private LinearLayout ll_white_hot, ll_black_hot, ll_red_hot, ll_green, ll_golden, ll_violet;
    private ImageView img_white_hot, img_black_hot, img_red_hot, img_green, img_golden, img_violet;
    private TextView text_white_hot, text_black_hot, text_red_hot, text_green, text_golden, text_violet;
    private PreviewSetPOP previewSetPOP;
    private PopupWindow preShowingPopup;
    private CircleImageView img_thumbnail;
    private ImageView img_record, img_switch;
    private Chronometer recordTimer;
    private LinearLayout ll_zoom, ll_colorize, ll_sharpness, ll_contrast, ll_brightness, ll_noise, ll_calibration, ll_calibration_zero;
    private FrameLayout fl_ios_loading;
    private FrameLayout fl_seekbar;
    private ImageView img_zoom, img_colorize, img_sharpness, img_contrast, img_brightness, img_noise, img_calibration, img_calibration_zero;
    private TextView text_zoom, text_colorize, text_sharpness, text_contrast, text_brightness, text_noise, text_calibration, text_calibration_zero;
    /**
     * UI panel ids, used by showSeekBar, resetPreview, CURRENT_SEEKBAR_TYPE and LAST_POSITION.
     * They are numbered apart from the AppSimpleCmd codes sent to the device; for example, the
     * ZOOM panel is 0 while AppSimpleCmd_Zoom is 1.
     */
    private final int ZOOM = 0;
    private final int PALETTES = 1;
    private final int SHARPNESS = 2;
    private final int CONTRAST = 3;
    private final int BRIGHTNESS = 4;
    private final int NOISE = 5;
    private final int CALIBRATION = 6;
    private final int SET_ZERO = 7;
    /**
     * Loop condition of MyRunnable. It is set to true only in onDestroy, and that is what ends the
     * polling thread.
     */
    private Boolean isDestroy = false;
    /**
     * The panel id last opened by showSeekBar. refreshSeekbar reads it to push polled values into
     * the slider. The initial -1 matches no case, so polls before any slider is opened leave the
     * slider alone.
     */
    private int CURRENT_SEEKBAR_TYPE = -1;

    /**
     * Labels at the two ends of the seek bar. showSeekBar sets them to the minimum and maximum of
     * the active setting.
     */
    private TextView text_0, text_10;
    // 上一次选中的功能项，再次点击同一项时收起
    private int LAST_POSITION = -1;
    /**
     * ijk-------------start
     */
    private TextureRenderView mPlayerView;
    /**
     * Null means there is no player. reLinkTimer, onResume and onRestart test for null to decide
     * whether to build a new one, and release() sets it back to null.
     */
    private IjkMediaPlayer mIjkMediaPlayer;
    /**
     * ijk-------------end
     */
    // seek bar最后停留的数值
    private int SEEKBAR_PROGRESS = 50;
    /**
     * The device command code the seek bar sends when released. onClick sets it before opening a
     * slider, and oldDeviceSet switches on it.
     */
    private int SEEK_BAR_CMD = 0;
    //---------------params start-------------------------------
    private final int WHITE_HOT = 0;
    /**
     * Palette indexes, with WHITE_HOT above at 0. They are sent as the command argument, and
     * resetPalettes compares them against DeviceConfig.getPalette().
     */
    private final int BLACK_HOT = 1;
    private final int RED_HOT = 2;
    private final int GREEN = 3;
    private final int GOLDEN = 4;
    private final int VIOLET = 5;
    /**
     * Session id passed to every ObservableStart call. It starts from the stored preference (0 if
     * absent) and is replaced whenever toLogin succeeds.
     */
    private int userId = 0;

    /**
     * Command codes, passed as the second argument of netAPPAsynSendSimpleCmd and used as the case
     * labels in oldDeviceSet. Both paths must agree on these numbers.
     */
    private final int AppSimpleCmd_Palette = 0;
    private final int AppSimpleCmd_Zoom = 1;
    private final int AppSimpleCmd_Sharpness = 2;
    private final int AppSimpleCmd_Brightnes = 3;
    private final int AppSimpleCmd_Contrast = 4;
    private final int AppSimpleCmd_Denoise = 5;
    private final int AppSimpleCmd_Reticle = 6;
    private final int AppSimpleCmd_GPS = 7;
    private final int AppSimpleCmd_Track = 8;
    private final int AppSimpleCmd_Distance = 9;
    private final int AppSimpleCmd_PIP = 10;
    private final int AppSimpleCmd_MakeIFrame = 11;
    /**
     * Starts as an empty instance, so showSeekBar can open before the first poll. Each successful
     * resetDeviceConfig replaces it.
     */
    private DeviceConfig deviceConfig = new DeviceConfig();
    /**
     * Read from preferences once in initView. It is used only to hide palette entries the device
     * reports as unsupported.
     */
    private DeviceStatusInfo deviceStatusInfo;
    private BroadcastReceiver msgReceiver, msgReceiver2;
    /**
     * Kept so onDestroy can hand the same callback to WifiUtil.unregisterNetworkCallback.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    private MyOrientationEventListener myOrientationEventListener;
    /**
     * Parsed again from the "device_capability_info_str" preference each time a slider opens or
     * zoom is released, so those places use the latest stored capabilities.
     */
    private DevCapabilityInfo devCapabilityInfo;
    //----------------params end-------------------------------

    // 定时获取设备配置的线程
    private Thread mThread;
    private int REQUEST_CODE_PERMISSIONS = 998;
    private String devName = "";
    /**
     * Reconnect loop: a 24-hour countdown that ticks every 2000 ms. A tick rebuilds the player
     * only while mIjkMediaPlayer is null. Once initPlayer has made a new one, later ticks do
     * nothing until another error releases it.
     */
    private CountDownTimer reLinkTimer = new CountDownTimer(24 * 60 * 60 * 1000, 2000) {
        public void onTick(long millisUntilFinished) {
            if (mIjkMediaPlayer == null) {
                Log.d(TAG, "reLinkTimer initPlayer()");
                initPlayer();
            }
        }

        public void onFinish() {
        }
    };

    /**
     * One-shot 500 ms timer used by stopRecordVideo for recordings under 4 s. When it finishes, it
     * deletes the file named by recordPath.
     */
    private CountDownTimer timer = new CountDownTimer(500, 500) {

        @Override
        public void onTick(long arg0) {
        }

        @Override
        public void onFinish() {
            deleteLocalFile(recordPath);
        }
    };
    public static String recordPath = "";
    /**
     * One-shot 500 ms timer started after a recording of 4 s or more. When it finishes, it shows
     * the first entry of LocalUtil.getFilePath() as the thumbnail, copies it to the gallery and
     * broadcasts the album refresh. The file list is therefore read half a second after
     * stopRecording returned.
     */
    private CountDownTimer timer2 = new CountDownTimer(500, 500) {

        @Override
        public void onTick(long arg0) {
        }

        @Override
        public void onFinish() {
            Log.d(TAG, "stopRecordVideo getFilePath");
            List<String> list = LocalUtil.getFilePath();
            if (list != null && !list.isEmpty()) {
                Glide.with(MyApplication.appContext).load(Constant.path + list.get(0)).placeholder(R.color.dialog_bg).into(img_thumbnail);
                saveImageToGallery(list.get(0));
                sendBroadcast();
            }
        }
    };

    private boolean isFront = true;
    /**
     * Time of the last record-button press, including ignored ones. initPhotoOrVideo uses it for
     * its 500 ms gap.
     */
    private long lastClickTime = 0;
    private long recordStartTime = 0;
    /**
     * Capture mode chosen with img_switch: true records video, false takes a photo.
     */
    private boolean takeVideoIndicator = false;
    /**
     * Set by mHandler once the player reports playing, and cleared by release(). While it is true,
     * the loading overlay is hidden and initPlayer does not show it again.
     */
    private boolean isPlaying = false;
    /**
     * Fixed in onCreate from the stored protocol version. It chooses between the paramsJni calls
     * and the ObservableStart commands for every setting.
     */
    private boolean isOldVersion = false;
    /**
     * Guard that lets only one netAPPLogin request run at a time.
     */
    private boolean isLogin = false;
    /**
     * Polling interval in milliseconds for MyRunnable.
     */
    long delay = 2000;

    /**
     * Requests a Wi-Fi network and binds the whole process to it when it becomes available. All
     * later sockets of the app then use that network.
     */
    private void useWifi() {
        try {
            // The callback is stored in networkCallback at the same moment it is registered, so
            // onDestroy can unregister it. onAvailable then binds the whole process to the Wi-Fi
            // network, which makes later sockets use it.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder mBuilder = new NetworkRequest.Builder();
            mBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            connectivityManager.requestNetwork(mBuilder.build(), networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // 进行网络绑定
                    connectivityManager.bindProcessToNetwork(network);
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    // If no Wi-Fi network can be provided, the callback unregisters itself and the
                    // process stays on its default network.
                    connectivityManager.unregisterNetworkCallback(this);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "requestNetwork error" + e);
        }
    }

    /**
     * Setup order matters. The stored userId and the protocol version come first, because initView
     * and the polling handler read them. initView must run before the polling thread starts,
     * because the handler touches fl_ios_loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_time_video_layout);
        initBorder();

        userId = SpUtils.getInt(mActivity, SpUtils.USER_ID, 0);
        useWifi();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//常亮
        // A missing preference reads as 0. That is below Constant.MINIMUM_NET_APP_VERSION, so a
        // device that never reported its version takes the old paramsJni path.
        int apiVersion = SpUtils.getInt(MyApplication.appContext, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0);
        isOldVersion = apiVersion < Constant.MINIMUM_NET_APP_VERSION;
        if (isOldVersion) {
            // onCreate already runs on the main thread, so runOnUiThread runs this block at once
            // rather than queuing it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The device address is Constant.DEVICE_IP with "1" appended, the same string
                    // used by initDevice and toLogin. Of the four callbacks, only the config
                    // callback acts; it feeds resetDeviceConfig, just as the new-protocol path
                    // does in mHandler.
                    MainActivity.paramsJni.initDeviceChannel(Constant.DEVICE_IP + "1", new ParamsJni.FunGetJsonDevConfig() {
                        @Override
                        public void onDeviceConfig(int channelNo, String pJson) {
                            Log.d(TAG, "onDeviceConfig channelNo = " + channelNo + " pJson = " + pJson);
                            resetDeviceConfig(pJson);
                        }
                    }, new ParamsJni.FunUpgrade() {
                        @Override
                        public void onUpgrade(int channelNo, int nUpgrade) {
                            Log.d(TAG, "onUpgrade channelNo = " + channelNo + " nUpgrade = " + nUpgrade);
                        }
                    }, new ParamsJni.FunGetJsonAnalyseResult() {
                        @Override
                        public void onAnalyseResult(int channelNo, String pJson) {
                            Log.d(TAG, "onAnalyseResult channelNo = " + channelNo + " pJson = " + pJson);
                        }
                    }, new ParamsJni.FunGetJsonGPSResult() {
                        @Override
                        public void onGPSResult(int channelNo, String pJson) {
                            Log.d(TAG, "onGPSResult channelNo = " + channelNo + " pJson = " + pJson);
                        }
                    });
                }
            });
        }
        initView();
        // The null check keeps a second polling thread from starting on this instance.
        if (mThread == null) {
            mThread = new Thread(new MyRunnable());
            mThread.start();
        }
    }

    /**
     * Finds and wires every view. It also hides options the stored capability data marks as
     * unsupported, starts the device session and the player, and registers the rotation and Wi-Fi
     * receivers.
     */
    @Override
    public void initView() {
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);
        ll_real_time_video = findViewById(R.id.ll_real_time_video);
        seekBar = findViewById(R.id.seekbar_preview);
        fl_seekbar = findViewById(R.id.fl_seekbar);

        ll_palettes = findViewById(R.id.ll_palettes);
        ll_white_hot = findViewById(R.id.ll_white_hot);
        ll_white_hot.setOnClickListener(this);
        ll_black_hot = findViewById(R.id.ll_black_hot);
        ll_black_hot.setOnClickListener(this);
        ll_red_hot = findViewById(R.id.ll_red_hot);
        ll_red_hot.setOnClickListener(this);
        ll_green = findViewById(R.id.ll_green);
        ll_green.setOnClickListener(this);
        ll_golden = findViewById(R.id.ll_golden);
        ll_golden.setOnClickListener(this);
        ll_violet = findViewById(R.id.ll_violet);
        ll_violet.setOnClickListener(this);
        try {
            // An empty or missing preference makes Gson return null, so no palette entry is
            // hidden. An entry is hidden only when its flag is exactly 0. Note that the golden
            // entry follows getColorAqua.
            String deviceStatusInfoStr = SpUtils.getString(MyApplication.appContext, "device_status_info_str", "");
            Gson gson = new Gson();
            deviceStatusInfo = gson.fromJson(deviceStatusInfoStr, DeviceStatusInfo.class);
            if (deviceStatusInfo != null && deviceStatusInfo.getColor() != null) {

                if (0 == deviceStatusInfo.getColor().getColorRedhot()) {
                    ll_red_hot.setVisibility(View.GONE);
                }
                if (0 == deviceStatusInfo.getColor().getColorGreen()) {
                    ll_green.setVisibility(View.GONE);
                }
                if (0 == deviceStatusInfo.getColor().getColorViolet()) {
                    ll_violet.setVisibility(View.GONE);
                }
                if (0 == deviceStatusInfo.getColor().getColorAqua()) {
                    ll_golden.setVisibility(View.GONE);
                }
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "" + e);
        }
        img_white_hot = findViewById(R.id.img_white_hot);
        img_black_hot = findViewById(R.id.img_black_hot);
        img_red_hot = findViewById(R.id.img_red_hot);
        img_green = findViewById(R.id.img_green);
        img_golden = findViewById(R.id.img_golden);
        img_violet = findViewById(R.id.img_violet);
        text_white_hot = findViewById(R.id.text_white_hot);
        text_white_hot.setText(AssetStringsManager.getString("preview_white_hot"));
        text_black_hot = findViewById(R.id.text_black_hot);
        text_black_hot.setText(AssetStringsManager.getString("preview_black_hot"));
        text_red_hot = findViewById(R.id.text_red_hot);
        text_red_hot.setText(AssetStringsManager.getString("preview_red_hot"));
        text_green = findViewById(R.id.text_green);
        text_green.setText(AssetStringsManager.getString("preview_green"));
        text_golden = findViewById(R.id.text_golden);
        text_golden.setText(AssetStringsManager.getString("preview_golden"));
        text_violet = findViewById(R.id.text_violet);
        text_violet.setText(AssetStringsManager.getString("preview_violet"));

        img_thumbnail = findViewById(R.id.img_thumbnail);
        img_thumbnail.setOnClickListener(this);

        Log.d(TAG, "initView getFilePath");
        // The thumbnail shows the first entry of the local file list, or stays unset when the list
        // is empty.
        List<String> list = LocalUtil.getFilePath();
        if (list != null && !list.isEmpty()) {
            Glide.with(MyApplication.appContext).load(Constant.path + list.get(0)).placeholder(R.color.dialog_bg).into(img_thumbnail);
        }

        img_record = findViewById(R.id.img_record);
        img_record.setOnClickListener(this);
        img_switch = findViewById(R.id.img_switch);
        img_switch.setOnClickListener(this);

        recordTimer = findViewById(R.id.record_timer);

        ll_zoom = findViewById(R.id.ll_zoom);
        ll_zoom.setOnClickListener(this);
        ll_colorize = findViewById(R.id.ll_colorize);
        ll_colorize.setOnClickListener(this);
        ll_sharpness = findViewById(R.id.ll_sharpness);
        ll_sharpness.setOnClickListener(this);
        ll_contrast = findViewById(R.id.ll_contrast);
        ll_contrast.setOnClickListener(this);
        ll_brightness = findViewById(R.id.ll_brightness);
        ll_brightness.setOnClickListener(this);
        ll_noise = findViewById(R.id.ll_noise);
        ll_noise.setOnClickListener(this);
        ll_calibration = findViewById(R.id.ll_calibration);
        ll_calibration.setOnClickListener(this);
        ll_calibration_zero = findViewById(R.id.ll_calibration_zero);
        ll_calibration_zero.setOnClickListener(this);

        String devCapabilityInfoStr = SpUtils.getString(MyApplication.appContext, "device_capability_info_str", "");
        Gson gson = new Gson();
        devCapabilityInfo = gson.fromJson(devCapabilityInfoStr, DevCapabilityInfo.class);
        // The calibration item is hidden only when the capability data exists and reports cross
        // support as 0. Missing data leaves it visible.
        if (null != devCapabilityInfo && null != devCapabilityInfo.getCross()) {
            if (0 == devCapabilityInfo.getCross().getSupport()) {
                ll_calibration.setVisibility(View.GONE);
            }
        }
        // 根据版本重新设置是否显示零位校准
        if (SpUtils.getInt(MyApplication.appContext, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0) < Constant.MINIMUM_NET_APP_VERSION_210) {
            if (null != devCapabilityInfo && 1 == devCapabilityInfo.getZero()) {
                ll_calibration_zero.setVisibility(View.VISIBLE);
            } else {
                ll_calibration_zero.setVisibility(View.GONE);
            }
        } else {
            ll_calibration_zero.setVisibility(View.VISIBLE);
        }

        img_zoom = findViewById(R.id.img_zoom);
        img_colorize = findViewById(R.id.img_colorize);
        img_sharpness = findViewById(R.id.img_sharpness);
        img_contrast = findViewById(R.id.img_contrast);
        img_brightness = findViewById(R.id.img_brightness);
        img_noise = findViewById(R.id.img_noise);
        img_calibration = findViewById(R.id.img_calibration);
        img_calibration_zero = findViewById(R.id.img_calibration_zero);

        text_zoom = findViewById(R.id.text_zoom);
        text_zoom.setText(AssetStringsManager.getString("preview_zoom"));
        text_colorize = findViewById(R.id.text_colorize);
        text_colorize.setText(AssetStringsManager.getString("preview_colorize"));
        text_sharpness = findViewById(R.id.text_sharpness);
        text_sharpness.setText(AssetStringsManager.getString("preview_sharpness"));
        text_contrast = findViewById(R.id.text_contrast);
        text_contrast.setText(AssetStringsManager.getString("preview_contrast"));
        text_brightness = findViewById(R.id.text_brightness);
        text_brightness.setText(AssetStringsManager.getString("preview_brightness"));
        text_noise = findViewById(R.id.text_noise);
        text_noise.setText(AssetStringsManager.getString("preview_noise"));
        text_calibration = findViewById(R.id.text_calibration);
        text_calibration.setText(AssetStringsManager.getString("preview_calibration"));
        text_calibration_zero = findViewById(R.id.text_calibration_zero);
        String calibrationContent = AssetStringsManager.getString("calibration");
        // The layout's own label stays unless the asset string exists and is non-empty.
        if (null != calibrationContent && !calibrationContent.isEmpty()) {
            text_calibration_zero.setText(AssetStringsManager.getString("calibration"));
        }
        // Tints the zero-calibration label while pressed and restores it on release or cancel.
        // Returning false leaves the event unconsumed, so the click still reaches onClick.
        ll_calibration_zero.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                Log.d(TAG, "motionEvent.getAction() = " + motionEvent.getAction());
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    text_calibration_zero.setTextColor(getResources().getColor(R.color.theme, null));
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    text_calibration_zero.setTextColor(getResources().getColor(R.color.white, null));
                }
                return false;
            }
        });

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
// 显示设备名称
        DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(mActivity, "device_info");
        if (null != deviceBaseInfo) {
            devName = deviceBaseInfo.getDevName();
            textTitle = findViewById(R.id.text_title);
            textTitle.setText(getShowName(devName));
        }
        imgSet = findViewById(R.id.img_set);
        imgSet.setOnClickListener(this);
        imgSet.setVisibility(View.VISIBLE);

        text_0 = findViewById(R.id.text_0);
        text_10 = findViewById(R.id.text_10);

        // The thumb is bounded to a 50 × 50 pixel drawable before it is installed on the slider.
        Drawable drawable = getResources().getDrawable(R.mipmap.preview_thumb, null);
        drawable.setBounds(0, 0, 50, 50);
        //设置游标的外观
        SeekBar seekBar = findViewById(R.id.seekbar_preview);
        seekBar.setThumb(drawable);

        //设置竖屏
        mPlayerView = findViewById(R.id.player_texture_view);
        // The stream view starts with the portrait layout. initAnimator swaps the layout when the
        // device turns to 90 or 270 degrees.
        mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));

        // initDevice runs for both protocol versions, before the first player is built.
        MainActivity.paramsJni.initDevice(Constant.DEVICE_IP + "1");
        initPlayer();

        myOrientationEventListener = new MyOrientationEventListener(this);
        myOrientationEventListener.enable();

        registerMyBroadcast();
        registerMyBroadcast2();
        // Progress is tracked on every change, but a command goes out only when the finger lifts.
        // Each setProgress call here fires onProgressChanged again on the main thread, so
        // SEEKBAR_PROGRESS holds the snapped value before it is sent.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SEEKBAR_PROGRESS = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Zoom below 10 is forced to 10, and 10 is sent. For example, a release at 4 moves
                // the thumb to 10 and sends 10.
                if (SEEK_BAR_CMD == AppSimpleCmd_Zoom && SEEKBAR_PROGRESS < 10) {
                    seekBar.setProgress(10);
                    if (isOldVersion) {
                        oldDeviceSet(10);
                    } else {
                        sendSimpleCmd(userId, SEEK_BAR_CMD, 10, 0);
                    }
                } else if (SEEK_BAR_CMD == AppSimpleCmd_Zoom) {
                    // Zoom snaps down to a multiple of the device's step. With a step of 5, a
                    // release at 37 becomes 37 − 37 % 5 = 35; the listener updates
                    // SEEKBAR_PROGRESS to 35, and 35 is sent. The default step of 1 leaves the
                    // value unchanged.
                    int interval = 1;
                    try {
                        String devCapabilityInfoStr = SpUtils.getString(MyApplication.appContext, "device_capability_info_str", "");
                        Gson gson = new Gson();
                        devCapabilityInfo = gson.fromJson(devCapabilityInfoStr, DevCapabilityInfo.class);
                        if (null != devCapabilityInfo && null != devCapabilityInfo.getZoom()) {
                            interval = devCapabilityInfo.getZoom().getInterval();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                    seekBar.setProgress(SEEKBAR_PROGRESS - SEEKBAR_PROGRESS % interval);
                    if (isOldVersion) {
                        oldDeviceSet(SEEKBAR_PROGRESS);
                    } else {
                        sendSimpleCmd(userId, SEEK_BAR_CMD, SEEKBAR_PROGRESS, 0);
                    }
                } else {
                    // Other sliders run at ten times the device value and round half up. A release
                    // at 47 gives round(4.7) = 5, so the thumb moves to 50 and 5 is sent to the
                    // device.
                    int pro = (int) Math.round(SEEKBAR_PROGRESS / 10.0);
                    seekBar.setProgress(pro * 10);
                    if (isOldVersion) {
                        oldDeviceSet(pro);
                    } else {
                        sendSimpleCmd(userId, SEEK_BAR_CMD, pro, 0);
                    }
                }
            }
        });
    }

    /**
     * Rewrites device-name prefixes for display. Each "-L" variant is tested before its shorter
     * prefix, because the shorter prefix also matches inside it and would receive a different
     * replacement.
     */
    private String getShowName(String devName) {
        devName = devName.contains("AresE-L") ? devName.replace("AresE-L", "Ares2-L") : (devName.contains("AresE") ? devName.replace("AresE", "Ares2-") :
                devName.contains("VidarE-L") ? devName.replace("VidarE-L", "Vidar2-L") : devName.contains("VidarE") ? devName.replace("VidarE", "Vidar2-") : devName);
        return devName;
    }

    /**
     * Old-protocol dispatcher: it routes key to the paramsJni setter chosen by SEEK_BAR_CMD. A
     * code not listed does nothing. Callers that need another command set SEEK_BAR_CMD first
     * (showSetPOP restores it afterwards).
     */
    private void oldDeviceSet(int key) {
        switch (SEEK_BAR_CMD) {
            case AppSimpleCmd_Palette:
                MainActivity.paramsJni.initSetPalette(key);
                break;
            case AppSimpleCmd_Zoom:
                MainActivity.paramsJni.initSetZoom(key);
                break;
            case AppSimpleCmd_Sharpness:
                MainActivity.paramsJni.initSetSharpness(key);
                break;
            case AppSimpleCmd_Brightnes:
                MainActivity.paramsJni.initSetBrightness(key);
                break;
            case AppSimpleCmd_Contrast:
                MainActivity.paramsJni.initSetContrast(key);
                break;
            case AppSimpleCmd_Denoise:
                MainActivity.paramsJni.initSetNoiseReduction(key);
                break;
            case AppSimpleCmd_Reticle:
                MainActivity.paramsJni.initSetReticle(key);
                break;
            case AppSimpleCmd_GPS:
                MainActivity.paramsJni.initSetGPS(key);
                break;
            case AppSimpleCmd_Track:
                MainActivity.paramsJni.initSetTrack(key);
                break;
            case AppSimpleCmd_Distance:
                MainActivity.paramsJni.initSetDistanceMeasurement(key);
                break;
            case AppSimpleCmd_PIP:
                MainActivity.paramsJni.initSetPip(key);
                break;
            case AppSimpleCmd_MakeIFrame:
                MainActivity.paramsJni.initSetIFrame(key);
                break;
        }
    }

    /**
     * When the render surface is created, it is bound to the current player and preparation
     * starts. Playback then begins in the onPrepared listener set in initPlayer.
     */
    private final IRenderView.IRenderCallback renderCallback = new IRenderView.IRenderCallback() {
        @Override
        public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
            holder.bindToMediaPlayer(mIjkMediaPlayer);
            //开始播放
            try {
                mIjkMediaPlayer.prepareAsync();
            } catch (Throwable e) {
                ToastUtil.toast(e.getMessage());
            }
        }

        @Override
        public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {
        }
    };

    /**
     * Removing the callback before adding it again leaves a single registration however many times
     * initPlayer runs.
     */
    private void initPlayerView() {
        mPlayerView.removeRenderCallback(renderCallback);
        mPlayerView.setOnClickListener(this);
        mPlayerView.addRenderCallback(renderCallback);
    }

    /**
     * Builds a new player each call and overwrites the field, so callers must release the previous
     * one or find the field null. The overlay is shown unless a stream is already playing.
     */
    private void initPlayer() {
        if (!isPlaying && null != fl_ios_loading) {
            fl_ios_loading.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "mIjkMediaPlayer=" + mIjkMediaPlayer);
        mIjkMediaPlayer = new IjkMediaPlayer();
        setPlayerParams(mIjkMediaPlayer);
        mIjkMediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            Log.d(TAG, "setOnPreparedListener");
            iMediaPlayer.start();
        });
        // When the stream ends, the finished player is released and a new one is built right away,
        // with the loading overlay shown until playback resumes.
        mIjkMediaPlayer.setOnCompletionListener(iMediaPlayer -> {
            iMediaPlayer.release();
            Log.d(TAG, "setOnCompletionListener");
            if (null != fl_ios_loading) {
                fl_ios_loading.setVisibility(View.VISIBLE);
            }
            initPlayer();
        });
        try {
            Log.d(TAG, "setDataSource");
            mIjkMediaPlayer.setDataSource(Constant.RTSP_URL);
        } catch (Throwable e) {
            ToastUtil.toast(e.getMessage());
        }
        mIjkMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // On error the player is released and the field nulled, which is the condition
                // reLinkTimer waits for before it calls initPlayer again.
                Log.d(TAG, "OnError what = " + what);
                // 释放播放器并定时重连
                release();
                initReLinkTimer();
                if (null != fl_ios_loading) {
                    fl_ios_loading.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        //设置播放画面
        initPlayerView();
    }

    /**
     * Cancelling before starting restarts the countdown, so repeated errors leave one running
     * reconnect loop instead of stacking them.
     */
    private void initReLinkTimer() {
        Log.d(TAG, "initReLinkTimer");
        if (null != reLinkTimer) {
            reLinkTimer.cancel();
            reLinkTimer.start();
        }
    }

    /**
     * All options are set on a fresh player before setDataSource and prepareAsync, which are the
     * calls that read them. They favour low delay: hardware HEVC decoding, RTSP over TCP, minimal
     * probing and no packet buffering.
     */
    private void setPlayerParams(IjkMediaPlayer ijkMediaPlayer) {
        // 开启mediacodec硬解 h265
        ijkMediaPlayer.setOption(OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
        // 设置探测分析时间
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "analyzeduration", 1);
        //使用tcp方式连接rtsp流
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        // 从打开stream到读取整个stream的最大时长
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
        // 不缓存直接输出，降低延时
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "flush_packets", 1L);
        // With start-on-prepared enabled, the player begins as soon as preparation ends, in
        // addition to the explicit start() in the onPrepared listener.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0L);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
        // 最大缓冲大小
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 0);
        //设置开始播放前最少填充的帧数
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2L);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 0L);
        //是否无限缓冲数据
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1L);
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
        // 播放前的探测大小
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "probesize", 200);
        //配置重连次数
        ijkMediaPlayer.setOption(OPT_CATEGORY_PLAYER, "reconnect", 10);
        ijkMediaPlayer.setOption(OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        ijkMediaPlayer.setOption(OPT_CATEGORY_CODEC, "skip_loop_filter", 0L);
        ijkMediaPlayer.setOption(OPT_CATEGORY_CODEC, "skip_frame", 0L);
        ijkMediaPlayer.setOption(OPT_CATEGORY_PLAYER, "framedrop", 30L);
    }

    /**
     * Sliders set SEEK_BAR_CMD before showSeekBar, so the release handler sends the right command.
     * resetPreview always runs after showSeekBar or showPalettes, so a second tap on the same item
     * can hide what the first tap showed.
     */
    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        } else if (view == imgSet) {
            // The settings popup opens only once the loading overlay is gone, that is, once the
            // stream is showing.
            if (fl_ios_loading.getVisibility() != View.VISIBLE)
                showSetPOP();
        } else if (view == img_thumbnail) {
            Log.d(TAG, "img_thumbnail getFilePath");
            List<String> list = LocalUtil.getFilePath();
            if (list == null || list.isEmpty()) {
                return;
            }
            PictureDetailActivity.startActivity(RealTimeVideoActivity.this, list.get(0), list);
        } else if (view == ll_zoom) {
            SEEK_BAR_CMD = AppSimpleCmd_Zoom;
            showSeekBar(ZOOM);
            resetPreview(ZOOM);
        } else if (view == ll_colorize) {
            // Opening the palettes leaves SEEK_BAR_CMD unchanged. Palette taps below send their
            // own command directly.
            showPalettes();
            resetPreview(PALETTES);
        } else if (view == ll_sharpness) {
            SEEK_BAR_CMD = AppSimpleCmd_Sharpness;
            showSeekBar(SHARPNESS);
            resetPreview(SHARPNESS);
        } else if (view == ll_contrast) {
            SEEK_BAR_CMD = AppSimpleCmd_Contrast;
            showSeekBar(CONTRAST);
            resetPreview(CONTRAST);
        } else if (view == ll_brightness) {
            SEEK_BAR_CMD = AppSimpleCmd_Brightnes;
            showSeekBar(BRIGHTNESS);
            resetPreview(BRIGHTNESS);
        } else if (view == ll_noise) {
            SEEK_BAR_CMD = AppSimpleCmd_Denoise;
            showSeekBar(NOISE);
            resetPreview(NOISE);
        } else if (view == ll_calibration) {
            SEEK_BAR_CMD = AppSimpleCmd_Reticle;
            showSeekBar(CALIBRATION);
            resetPreview(CALIBRATION);
        } else if (view == ll_calibration_zero) {
            // The zero-calibration command is sent at once. resetPreview has no case for SET_ZERO,
            // so it only clears the highlights and records the position.
            setZero();
            resetPreview(SET_ZERO);
        } else if (view == ll_white_hot) {
            // The palette highlight changes right after the command goes out. The next poll's
            // resetDeviceConfig sets it again from what the device reports.
            if (isOldVersion) {
                SEEK_BAR_CMD = AppSimpleCmd_Palette;
                MainActivity.paramsJni.initSetPalette(WHITE_HOT);
            } else {
                sendSimpleCmd(userId, AppSimpleCmd_Palette, WHITE_HOT, 0);
            }
            resetPalettes(WHITE_HOT);
        } else if (view == ll_black_hot) {
            if (isOldVersion) {
                SEEK_BAR_CMD = AppSimpleCmd_Palette;
                MainActivity.paramsJni.initSetPalette(BLACK_HOT);
            } else {
                sendSimpleCmd(userId, AppSimpleCmd_Palette, BLACK_HOT, 0);
            }
            resetPalettes(BLACK_HOT);
        } else if (view == ll_red_hot) {
            if (isOldVersion) {
                SEEK_BAR_CMD = AppSimpleCmd_Palette;
                MainActivity.paramsJni.initSetPalette(RED_HOT);
            } else {
                sendSimpleCmd(userId, AppSimpleCmd_Palette, RED_HOT, 0);
            }
            resetPalettes(RED_HOT);
        } else if (view == ll_green) {
            if (isOldVersion) {
                SEEK_BAR_CMD = AppSimpleCmd_Palette;
                MainActivity.paramsJni.initSetPalette(GREEN);
            } else {
                sendSimpleCmd(userId, AppSimpleCmd_Palette, GREEN, 0);
            }
            resetPalettes(GREEN);
        } else if (view == ll_golden) {
            if (isOldVersion) {
                SEEK_BAR_CMD = AppSimpleCmd_Palette;
                MainActivity.paramsJni.initSetPalette(GOLDEN);
            } else {
                sendSimpleCmd(userId, AppSimpleCmd_Palette, GOLDEN, 0);
            }
            resetPalettes(GOLDEN);
        } else if (view == ll_violet) {
            if (isOldVersion) {
                SEEK_BAR_CMD = AppSimpleCmd_Palette;
                MainActivity.paramsJni.initSetPalette(VIOLET);
            } else {
                sendSimpleCmd(userId, AppSimpleCmd_Palette, VIOLET, 0);
            }
            resetPalettes(VIOLET);
        } else if (view == img_record) {
            checkPer();
        } else if (view == img_switch) {
            initImgSwitch();
        }
    }

    /**
     * Sends the zero-calibration request for the current session and only logs the result code.
     */
    private void setZero() {
        RxUtil.apply(ObservableStart.getObserveStart().netAPPAsynFFC(userId)).subscribe(
                integer -> Log.d(TAG, "netAPPAsynFFC result = " + integer));

    }

    /**
     * Every caller in this class passes 0 for the last argument. The result code is only logged;
     * failures are not retried here.
     */
    private void sendSimpleCmd(int userId, int appSimpleCmd, int sub, int noesc) {
        RxUtil.apply(ObservableStart.getObserveStart().netAPPAsynSendSimpleCmd(userId, appSimpleCmd, sub, noesc)).subscribe(
                integer -> Log.d(TAG, "appSimpleCmd = " + appSimpleCmd + " param = " + sub + " result = " + integer));

    }

    /**
     * Both storage permissions must already be granted to capture directly; if either is missing,
     * both are requested, and the result arrives in onRequestPermissionsResult.
     */
    private void checkPer() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
        } else {
            initPhotoOrVideo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. On Android 10 and later, capture goes ahead even when
        // it is refused; earlier versions show a message instead.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initPhotoOrVideo();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    initPhotoOrVideo();
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
                }
            }
        }
    }

    /**
     * The mode cannot change while recording, which is detected by the visible record timer.
     * Otherwise the flag and its icon flip together.
     */
    private void initImgSwitch() {
        if (recordTimer.getVisibility() == View.VISIBLE) {
            return;
        }
        if (takeVideoIndicator) {
            takeVideoIndicator = false;
            img_switch.setImageResource(R.drawable.preview_record);
        } else {
            takeVideoIndicator = true;
            img_switch.setImageResource(R.mipmap.preview_record_selected);
        }
    }

    /**
     * Capture needs a player that is currently playing. Recording state is read from the record
     * timer's visibility, so startRecordVideo and stopRecordVideo must keep that visibility in
     * step.
     */
    private void initPhotoOrVideo() {
        if (mIjkMediaPlayer == null || !mIjkMediaPlayer.isPlaying()) {
            return;
        }
        // 限制连续点击
        if (Math.abs(lastClickTime - System.currentTimeMillis()) > 500) {
            if (takeVideoIndicator) {
                if (recordTimer.getVisibility() == View.VISIBLE) {
                    stopRecordVideo();
                } else {
                    startRecordVideo();
                    recordStartTime = System.currentTimeMillis();
                }
            } else {
                takePhoto();
                sendBroadcast();
            }
        }
        // The time is updated even for ignored presses, so steady tapping keeps being ignored.
        // With presses at 0, 300 and 700 ms, the second is 300 ms after the first and the third
        // 400 ms after the second, so both are dropped.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * A running recording is stopped before the player is released, so a recording never outlives
     * the visible activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != recordTimer && recordTimer.getVisibility() == View.VISIBLE) {
            stopRecordVideo();
        }
        release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        if (mIjkMediaPlayer == null) {
            initPlayer();
        }
    }

    /**
     * onStop releases the player, so on return the field is normally null and the whole activity
     * is recreated. The thumbnail is then reloaded from the first local file.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mIjkMediaPlayer == null) {
            Log.d(TAG, "onRestart mIjkMediaPlayer == null");
            recreate();
        }
        List<String> list = LocalUtil.getFilePath();
        if (list != null && !list.isEmpty()) {
            Glide.with(MyApplication.appContext).load(Constant.path + list.get(0)).placeholder(R.color.dialog_bg).into(img_thumbnail);
        }
    }

    private void takePhoto() {
        // The photo is the frame currently shown in the texture view. The thumbnail and gallery
        // are updated only when GlobalConfig reports success.
        boolean takePicture = GlobalConfig.takePicture(this, mPlayerView.getBitmap());
        if (takePicture) {

            ToastUtil.showToast(AssetStringsManager.getString("tip_save_success"));
            Log.d(TAG, "takePhoto getFilePath");
            List<String> list = LocalUtil.getFilePath();
            Log.d(TAG, "list = " + list);
            if (list != null && !list.isEmpty()) {
                Glide.with(MyApplication.appContext).load(Constant.path + list.get(0)).placeholder(R.color.dialog_bg).into(img_thumbnail);
                try {
                    saveImageToGallery(list.get(0));
                } catch (Exception e) {
                    Log.e(TAG, "" + e);
                }
            }
        }
    }

    private void startRecordVideo() {
        recordTimer.setVisibility(View.VISIBLE);
        recordTimer.setBase(SystemClock.elapsedRealtime());
        GlobalConfig.startRecording(mActivity);
        // 计时功能
        int hour = (int) ((SystemClock.elapsedRealtime() - recordTimer.getBase()) / 1000 / 60);
        recordTimer.setFormat("0" + hour + ":%s");
        recordTimer.start();
    }

    private void stopRecordVideo() {
        // Stops the recording, then hides the timer, which is the flag that initPhotoOrVideo and
        // initImgSwitch read as "recording".
        GlobalConfig.stopRecording();
        recordTimer.stop();
        recordTimer.setVisibility(View.GONE);
        // 录制时间太短则删除文件
        if (Math.abs(recordStartTime - System.currentTimeMillis()) < 4000L) {
            // A recording shorter than 4000 ms (measured from recordStartTime, which is set after
            // startRecordVideo returns) is deleted by timer after 500 ms. A longer one is
            // published by timer2. Cancelling before starting restarts the chosen timer if it is
            // already running.
            if (null != timer) {
                timer.cancel();
                timer.start();
            }
            ToastUtil.showToast(AssetStringsManager.getString("medium_record_toast"));
        } else {
            if (null != timer2) {
                timer2.cancel();
                timer2.start();
            }
        }
    }

    /**
     * path is relative to Constant.path. Any name containing ".mp4" goes to the video album. Any
     * other name is inserted as an image, and a media-scan broadcast for the file follows even if
     * the insert threw.
     */
    private void saveImageToGallery(String path) {
        String inPath = Constant.path + path;
        if (path.contains(".mp4")) {
            // save video to album
            Utils.saveVideoToAlbum(mActivity, inPath);
        } else {
            try {
                MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), inPath, path, null);
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }
            Uri uri = Uri.fromFile(new File(inPath));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
        }
    }

    /**
     * Only logs whether the delete succeeded; nothing else depends on the result.
     */
    private void deleteLocalFile(String path) {
        File file = new File(path);
        if (file.delete()) {
            Log.d(TAG, "The file has been successfully deleted!");
        } else {
            Log.e(TAG, "Cannot delete file " + path);
        }
    }

    /**
     * This no-argument overload sends the album-refresh action through the application context. It
     * is separate from Context.sendBroadcast(Intent), which saveImageToGallery uses.
     */
    private void sendBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_LOCAL);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Posts to the main-looper handler, so the view updates run on the main thread whichever
     * thread calls it. All six entries are cleared first, and a position that matches no palette
     * leaves none highlighted.
     */
    private void resetPalettes(int position) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Drawable transparent = getResources().getDrawable(R.drawable.preview_bg_transparent, null);
                Drawable theme = getResources().getDrawable(R.drawable.preview_record_btn, null);
                int white = getResources().getColor(R.color.white, null);
                int colorTheme = getResources().getColor(R.color.theme, null);
                img_white_hot.setBackground(transparent);
                img_black_hot.setBackground(transparent);
                img_red_hot.setBackground(transparent);
                img_green.setBackground(transparent);
                img_golden.setBackground(transparent);
                img_violet.setBackground(transparent);
                text_white_hot.setTextColor(white);
                text_black_hot.setTextColor(white);
                text_red_hot.setTextColor(white);
                text_green.setTextColor(white);
                text_golden.setTextColor(white);
                text_violet.setTextColor(white);
                switch (position) {
                    case WHITE_HOT:
                        img_white_hot.setBackground(theme);
                        text_white_hot.setTextColor(colorTheme);
                        break;
                    case BLACK_HOT:
                        img_black_hot.setBackground(theme);
                        text_black_hot.setTextColor(colorTheme);
                        break;
                    case RED_HOT:
                        img_red_hot.setBackground(theme);
                        text_red_hot.setTextColor(colorTheme);
                        break;
                    case GREEN:
                        img_green.setBackground(theme);
                        text_green.setTextColor(colorTheme);
                        break;
                    case GOLDEN:
                        img_golden.setBackground(theme);
                        text_golden.setTextColor(colorTheme);
                        break;
                    case VIOLET:
                        img_violet.setBackground(theme);
                        text_violet.setTextColor(colorTheme);
                        break;
                }
            }
        });
    }

    /**
     * The palette strip and the seek bar share a spot; showing one hides the other.
     */
    private void showPalettes() {
        ll_palettes.setVisibility(View.VISIBLE);
        fl_seekbar.setVisibility(View.GONE);
    }

    /**
     * Sets the slider's range, end labels and starting position for the chosen setting. Zoom uses
     * raw device units with labels divided by 10 (a maximum of 60 shows "6"). The other settings
     * run at ten times the device value (a maximum of 10 gives a slider of 0–100).
     */
    private void showSeekBar(int type) {
        if (deviceConfig == null) {
            return;
        }
        fl_seekbar.setVisibility(View.VISIBLE);
        ll_palettes.setVisibility(View.GONE);
        // Recorded so later polls, through refreshSeekbar, move this slider to the device's
        // current value.
        CURRENT_SEEKBAR_TYPE = type;
        try {
            String devCapabilityInfoStr = SpUtils.getString(MyApplication.appContext, "device_capability_info_str", "");
            Gson gson = new Gson();
            devCapabilityInfo = gson.fromJson(devCapabilityInfoStr, DevCapabilityInfo.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "" + e);
        }
        switch (type) {
            case ZOOM:
                // Without capability data, zoom falls back to 0–60 with the label "6". text_0 is
                // written only when capability data exists, so in the fallback it keeps its
                // earlier text.
                if (null != devCapabilityInfo && null != devCapabilityInfo.getZoom()) {
                    text_0.setText(devCapabilityInfo.getZoom().getMinVal() / 10 + "");
                    text_10.setText(devCapabilityInfo.getZoom().getMaxVal() / 10 + "");
                    seekBar.setMax(devCapabilityInfo.getZoom().getMaxVal());
                } else {
                    seekBar.setMax(60);
                    text_10.setText("6");
                }
                seekBar.setProgress(deviceConfig.getZoom());
                break;
            case SHARPNESS:
                if (null != devCapabilityInfo && null != devCapabilityInfo.getSharp()) {
                    text_0.setText(devCapabilityInfo.getSharp().getMinVal() + "");
                    text_10.setText(devCapabilityInfo.getSharp().getMaxVal() + "");
                    seekBar.setMax(devCapabilityInfo.getSharp().getMaxVal() * 10);
                } else {
                    seekBar.setMax(100);
                    text_10.setText("10");
                }
                seekBar.setProgress(deviceConfig.getSharpness() * 10);
                break;
            case CONTRAST:
                if (null != devCapabilityInfo && null != devCapabilityInfo.getContrast()) {
                    text_0.setText(devCapabilityInfo.getContrast().getMinVal() + "");
                    text_10.setText(devCapabilityInfo.getContrast().getMaxVal() + "");
                    seekBar.setMax(devCapabilityInfo.getContrast().getMaxVal() * 10);
                } else {
                    seekBar.setMax(100);
                    text_10.setText("10");
                }
                seekBar.setProgress(deviceConfig.getContrast() * 10);
                break;
            case BRIGHTNESS:
                if (null != devCapabilityInfo && null != devCapabilityInfo.getBrightness()) {
                    text_0.setText(devCapabilityInfo.getBrightness().getMinVal() + "");
                    text_10.setText(devCapabilityInfo.getBrightness().getMaxVal() + "");
                    seekBar.setMax(devCapabilityInfo.getBrightness().getMaxVal() * 10);
                } else {
                    seekBar.setMax(100);
                    text_10.setText("10");
                }
                seekBar.setProgress(deviceConfig.getBrightness() * 10);
                break;
            case NOISE:
                if (null != devCapabilityInfo && null != devCapabilityInfo.getNoise()) {
                    text_0.setText(devCapabilityInfo.getNoise().getMinVal() + "");
                    text_10.setText(devCapabilityInfo.getNoise().getMaxVal() + "");
                    seekBar.setMax(devCapabilityInfo.getNoise().getMaxVal() * 10);
                } else {
                    seekBar.setMax(100);
                    text_10.setText("10");
                }
                seekBar.setProgress(deviceConfig.getNoiseReduction() * 10);
                break;
            case CALIBRATION:
                if (null != devCapabilityInfo && null != devCapabilityInfo.getCross()) {
                    if (1 == devCapabilityInfo.getCross().getSupport()) {
                        // A cross maximum of 0 counts as "no range given" and falls back to 0–70,
                        // the same default used when crosshair support is absent.
                        if (0 == devCapabilityInfo.getCross().getMaxVal()) {
                            seekBar.setMax(70);
                            text_10.setText("7");
                        } else {
                            text_0.setText(devCapabilityInfo.getCross().getMinVal() + "");
                            text_10.setText(devCapabilityInfo.getCross().getMaxVal() + "");
                            seekBar.setMax(devCapabilityInfo.getCross().getMaxVal() * 10);
                        }

                    } else {
                        // 不支持时使用默认范围
                        seekBar.setMax(70);
                        text_10.setText("7");
                    }
                } else {
                    // 不支持时使用默认范围
                    seekBar.setMax(70);
                    text_10.setText("7");
                }
                seekBar.setProgress(deviceConfig.getReticle() * 10);
                break;
        }
    }

    /**
     * Resets the seven toolbar icons and labels, then toggles. If the same position is tapped
     * twice in a row, the first tap highlights it and the second clears LAST_POSITION to -1 and
     * hides both panels. The zero-calibration item has no highlighted state.
     */
    private void resetPreview(int position) {
        img_zoom.setImageDrawable(getResources().getDrawable(R.drawable.preview_zoom, null));
        img_colorize.setImageDrawable(getResources().getDrawable(R.drawable.preview_palettes, null));
        img_sharpness.setImageDrawable(getResources().getDrawable(R.drawable.preview_sharpness, null));
        img_contrast.setImageDrawable(getResources().getDrawable(R.drawable.preview_contrast, null));
        img_brightness.setImageDrawable(getResources().getDrawable(R.drawable.preview_brightness, null));
        img_noise.setImageDrawable(getResources().getDrawable(R.drawable.preview_noise, null));
        img_calibration.setImageDrawable(getResources().getDrawable(R.drawable.preview_calibration, null));
        int white = getResources().getColor(R.color.white, null);
        int colorTheme = getResources().getColor(R.color.theme, null);
        text_zoom.setTextColor(white);
        text_colorize.setTextColor(white);
        text_sharpness.setTextColor(white);
        text_contrast.setTextColor(white);
        text_brightness.setTextColor(white);
        text_noise.setTextColor(white);
        text_calibration.setTextColor(white);
        if (LAST_POSITION == position) {
            LAST_POSITION = -1;
            fl_seekbar.setVisibility(View.GONE);
            ll_palettes.setVisibility(View.GONE);
            return;
        }
        LAST_POSITION = position;
        switch (position) {
            case ZOOM:
                img_zoom.setImageDrawable(getResources().getDrawable(R.mipmap.preview_zoom_selected, null));
                text_zoom.setTextColor(colorTheme);
                break;
            case PALETTES:
                img_colorize.setImageDrawable(getResources().getDrawable(R.mipmap.preview_palettes_selected, null));
                text_colorize.setTextColor(colorTheme);
                break;
            case SHARPNESS:
                img_sharpness.setImageDrawable(getResources().getDrawable(R.mipmap.preview_sharpness_selected, null));
                text_sharpness.setTextColor(colorTheme);
                break;
            case CONTRAST:
                img_contrast.setImageDrawable(getResources().getDrawable(R.mipmap.preview_contrast_selected, null));
                text_contrast.setTextColor(colorTheme);
                break;
            case BRIGHTNESS:
                img_brightness.setImageDrawable(getResources().getDrawable(R.mipmap.preview_brightness_selected, null));
                text_brightness.setTextColor(colorTheme);
                break;
            case NOISE:
                img_noise.setImageDrawable(getResources().getDrawable(R.mipmap.preview_noise_selected, null));
                text_noise.setTextColor(colorTheme);
                break;
            case CALIBRATION:
                img_calibration.setImageDrawable(getResources().getDrawable(R.mipmap.preview_calibration_selected, null));
                text_calibration.setTextColor(colorTheme);
                break;
        }
    }

    /**
     * A new popup is built each time. Positions 1–3 flip a stored switch and send the new state:
     * if PREVIEW_RANGING is stored as false, param is 1, 1 is sent and true is saved. On the old
     * protocol, SEEK_BAR_CMD is switched only for the call, so the open slider keeps its own
     * command.
     */
    private void showSetPOP() {
        previewSetPOP = new PreviewSetPOP();
        previewSetPOP.setOnOptionChange(position -> {
            if (position == 0) {
                ToastUtil.toast("Click time overlay!");
            } else if (position == 1) {
                boolean preRangingOption = SpUtils.getBoolean(mActivity, SpUtils.PREVIEW_RANGING, false);
                int param = preRangingOption ? 0 : 1;
                if (isOldVersion) {
                    int lastCmd = SEEK_BAR_CMD;
                    SEEK_BAR_CMD = AppSimpleCmd_Distance;
                    oldDeviceSet(param);
                    SEEK_BAR_CMD = lastCmd;
                } else {
                    sendSimpleCmd(userId, AppSimpleCmd_Distance, param, 0);
                }
                // The stored value changes whatever the send result, and the next poll's
                // resetDeviceConfig overwrites it with the device's own state.
                SpUtils.saveBoolean(mActivity, SpUtils.PREVIEW_RANGING, param == 1);
            } else if (position == 2) {
                boolean prePipOption = SpUtils.getBoolean(mActivity, SpUtils.PREVIEW_PIP, false);
                int param = prePipOption ? 0 : 1;
                if (isOldVersion) {
                    int lastCmd = SEEK_BAR_CMD;
                    SEEK_BAR_CMD = AppSimpleCmd_PIP;
                    oldDeviceSet(param);
                    SEEK_BAR_CMD = lastCmd;
                } else {
                    sendSimpleCmd(userId, AppSimpleCmd_PIP, param, 0);
                }
                SpUtils.saveBoolean(mActivity, SpUtils.PREVIEW_PIP, param == 1);
            } else if (position == 3) {
                boolean prePipOption = SpUtils.getBoolean(mActivity, SpUtils.PREVIEW_HOTSPOT_TRACKING, false);
                int param = prePipOption ? 0 : 1;
                if (isOldVersion) {
                    int lastCmd = SEEK_BAR_CMD;
                    SEEK_BAR_CMD = AppSimpleCmd_Track;
                    oldDeviceSet(param);
                    SEEK_BAR_CMD = lastCmd;
                } else {
                    sendSimpleCmd(userId, AppSimpleCmd_Track, param, 0);
                }
                SpUtils.saveBoolean(mActivity, SpUtils.PREVIEW_HOTSPOT_TRACKING, param == 1);
            } else if (position == 4) {
                setTime();
            }
        });
        showPop(previewSetPOP);
    }

    /**
     * Asks the device to sync its time. A success message appears only when the result is exactly
     * 1.
     */
    private void setTime() {
        RxUtil.apply(ObservableStart.getObserveStart().netAPPAsynSetTime(userId)).subscribe(
                integer -> {
                    Log.d(TAG, "netAPPAsynSetTime result = " + integer);
                    if (integer == 1) {
                        ToastUtil.showToast(getResources().getString(com.hq.smart.R.string.synchronize_success));
                    }
                });
    }

    /**
     * Opening a popup that is already showing closes it instead. Opening another one closes the
     * previous one first, so at most one popup tracked in preShowingPopup is on screen.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (null != preShowingPopup && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        popupWindow.showAtLocation(ll_real_time_video, Gravity.BOTTOM, 0, getNavigationBarHeight(MyApplication.appContext));
        preShowingPopup = popupWindow;
    }

    /**
     * 获取虚拟导航栏的高度
     *
     * @param context
     * @return
     */
    public int getNavigationBarHeight(Context context) {
        // Looks up the system navigation_bar_height dimension. If the resource is not found, 0 is
        // returned, and showPop places the popup at the very bottom.
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    public static void startActivity(Context context) {
        // A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers that are not activities
        // start this screen.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RealTimeVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 注册屏幕方向变化广播
     */
    private void registerMyBroadcast() {
        // Handles rotation broadcasts that carry the previous and current angles. Registered as
        // not exported, so only the app's own broadcasts reach it.
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String intentAction = intent.getAction();
                if (null != intentAction && intentAction.equals(Constant.BROADCAST_GRAVITY)) {
                    int lastOrientation = intent.getIntExtra(Constant.LAST_ORIENTATION, 0);
                    int orientation = intent.getIntExtra(Constant.ORIENTATION, 0);
                    initAnimator(lastOrientation, orientation);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_GRAVITY);
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
    /**
     * 注册wifi切换广播
     */
    private void registerMyBroadcast2() {
        // When the app switches Wi-Fi, any recording is stopped before the activity finishes, so
        // the short-recording check and publishing still run.
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String intentAction = intent.getAction();
                if (null != intentAction && intentAction.equals(Constant.BROADCAST_SWITCH_WIFI)) {
                    if (recordTimer.getVisibility() == View.VISIBLE) {
                        stopRecordVideo();
                    }
                    finish();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_SWITCH_WIFI);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The stream view changes layout only at 90 or 270 degrees. The controls are rotated in place
     * rather than laid out again; for example, going from 0 to 90 turns each listed view from 0 to
     * 90 degrees.
     */
    private void initAnimator(int last, int current) {
        if (current == 90 || current == 270) {
            mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsHorizontal(this));
        } else {
            mPlayerView.setLayoutParams(ScreenUtils.getLayoutParamsVertical(this));
        }
        startMyAnimator(text_0, last, current);
        startMyAnimator(text_10, last, current);
        startMyAnimator(mPlayerView, last, current);
        startMyAnimator(img_thumbnail, last, current);
        startMyAnimator(img_switch, last, current);
        startMyAnimator(ll_zoom, last, current);
        startMyAnimator(ll_colorize, last, current);
        startMyAnimator(ll_sharpness, last, current);
        startMyAnimator(ll_contrast, last, current);
        startMyAnimator(ll_brightness, last, current);
        startMyAnimator(ll_noise, last, current);
        startMyAnimator(ll_calibration, last, current);
        startMyAnimator(ll_calibration_zero, last, current);
        startMyAnimator(ll_white_hot, last, current);
        startMyAnimator(ll_black_hot, last, current);
        startMyAnimator(ll_red_hot, last, current);
        startMyAnimator(ll_green, last, current);
        startMyAnimator(ll_golden, last, current);
        startMyAnimator(ll_violet, last, current);
    }

    private void startMyAnimator(View view, int last, int current) {
        // Animates the view's rotation property from last to current over 1000 ms, starting
        // immediately.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", last, current);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Both receivers are unregistered before the polling flag is set and the player released.
     * Pending handler posts are then dropped and the reconnect loop is cancelled, so nothing tries
     * to rebuild the player after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        sendBroadcast();
        isDestroy = true;
        release();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (reLinkTimer != null) {
            reLinkTimer.cancel();
        }
        if (myOrientationEventListener != null) {
            myOrientationEventListener.disable();
        }
        WifiUtil.unregisterNetworkCallback(this, networkCallback);
    }

    /**
     * Can be called repeatedly: isPlaying is always cleared, and the stop, release and null
     * sequence runs only while a player exists.
     */
    private void release() {
        isPlaying = false;
        if (mIjkMediaPlayer == null) {
            return;
        }
        try {
            mIjkMediaPlayer.stop();
            mIjkMediaPlayer.release();
            mIjkMediaPlayer = null;
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Runs on the main looper. Each message first updates the overlay in two steps: one poll
     * notices the player is playing and sets isPlaying, and the next hides the overlay. So the
     * overlay can stay up to two intervals (about 4 s) after playback starts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (isPlaying) {
                fl_ios_loading.setVisibility(View.GONE);
            } else if (null != mIjkMediaPlayer && mIjkMediaPlayer.isPlaying()) {
                isPlaying = true;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (isOldVersion) {
                        MainActivity.paramsJni.initGetDeviceConfig();
                    } else {
                        // The configuration JSON arrives through the callback and goes to
                        // resetDeviceConfig. The separate result code 0 is taken as a lost session
                        // and triggers a login.
                        RxUtil.apply(ObservableStart.getObserveStart().netAPPAsynGetDevConfig(userId, new ParamsJni.FunAppDevConfig() {
                            @Override
                            public void appDevConfig(int channelNo, String cJson) {
                                Log.d(TAG, "userId = " + userId + " cJson = " + cJson);
                                resetDeviceConfig(cJson);
                            }
                        })).subscribe(
                                integer -> {
                                    Log.d(TAG, "netAPPAsynGetDevConfig result = " + integer);
                                    if (integer == 0) {
                                        toLogin();
                                    }
                                });
                    }
                    break;
            }
        }
    };

    /**
     * Ignores calls while a login is pending. The returned value becomes the new userId and is
     * stored, so the next poll uses the new session.
     */
    private void toLogin() {
        if (isLogin) {
            return;
        }
        String DEVICE_IP = Constant.DEVICE_IP + "1";
        isLogin = true;
        ObservableStart.getObserveStart().netAPPLogin(DEVICE_IP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    Log.d(TAG, "netAPPLogin result=" + integer);
                    userId = integer;
                    SpUtils.saveInt(MyApplication.appContext, SpUtils.USER_ID, userId);
                    isLogin = false;
                });
    }

    /**
     * Applies one configuration snapshot: palette highlight, active slider, and the three toggle
     * preferences the settings popup reads. If the popup is open, it is asked to refresh through a
     * broadcast. Only JSON syntax errors are caught here.
     */
    private void resetDeviceConfig(String cJson) {
        try {
            Gson gson = new Gson();
            deviceConfig = gson.fromJson(cJson, DeviceConfig.class);
            resetPalettes(deviceConfig.getPalette());
            refreshSeekbar();
            SpUtils.saveBoolean(mActivity, SpUtils.PREVIEW_RANGING, deviceConfig.getDistanceEn() == 1);
            SpUtils.saveBoolean(mActivity, SpUtils.PREVIEW_PIP, deviceConfig.getPipEnable() == 1);
            SpUtils.saveBoolean(mActivity, SpUtils.PREVIEW_HOTSPOT_TRACKING, deviceConfig.getTrackEn() == 1);
            if (null != previewSetPOP && previewSetPOP.isShowing()) {
                Intent intent = new Intent(Constant.BROADCAST_PREVIEW_POP_REFRESH);
                MyApplication.appContext.sendBroadcast(intent);
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Polling loop: each turn obtains a message with what = 1, posts a runnable that passes it
     * straight to mHandler.handleMessage on the main thread, and sleeps for `delay` ms.
     * Exceptions, including interrupts, are logged and the loop goes on until isDestroy is set.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            while (!isDestroy) {
                try {
                    final Message message = getT();
                    mHandler.post(new Runnable() {
                        public void run() {
                            mHandler.handleMessage(message);
                        }
                    });
                    Thread.sleep(delay);
                } catch (Exception e) {
                    Log.e(TAG, "" + e);
                }
            }
        }

        private Message getT() {
            Message message = Message.obtain();
            message.what = 1;
            return message;
        }
    }

    /**
     * Moves the slider last opened to the newly polled value, even if its panel is now hidden.
     * Zoom uses the raw value; the others multiply by 10, so a contrast of 6 becomes progress 60.
     * The initial -1 matches no case, so nothing happens.
     */
    private void refreshSeekbar() {
        switch (CURRENT_SEEKBAR_TYPE) {
            case ZOOM:
                seekBar.setProgress(deviceConfig.getZoom());
                break;
            case SHARPNESS:
                seekBar.setProgress(deviceConfig.getSharpness() * 10);
                break;
            case CONTRAST:
                seekBar.setProgress(deviceConfig.getContrast() * 10);
                break;
            case BRIGHTNESS:
                seekBar.setProgress(deviceConfig.getBrightness() * 10);
                break;
            case NOISE:
                seekBar.setProgress(deviceConfig.getNoiseReduction() * 10);
                break;
            case CALIBRATION:
                seekBar.setProgress(deviceConfig.getReticle() * 10);
                break;
        }
    }
}
