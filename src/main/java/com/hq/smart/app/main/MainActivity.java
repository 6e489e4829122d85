/*
 * Hosts a five-page tab screen and drives a login sequence to a device reached over Wi-Fi through
 * the native ObservableStart and ParamsJni calls. onCreate stores a blank device_info record,
 * builds the pager and tabs, starts a background task that fetches five banner images one after
 * another, checks the app version, registers receivers and then starts a polling thread. Every
 * delay ms that thread runs the main-thread handler, which starts initNetApp when the stored
 * USER_ID is negative or the stored device name is empty: cleanup, init, logout, Wi-Fi request,
 * login, then a device-info fetch whose method depends on the device's protocol version. The
 * USER_ID preference and the userId field carry the session between these steps; -1 means no
 * session, and results are saved to shared preferences and announced with broadcasts.
 */
package com.hq.smart.app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.receiver.LocationPermissionChangeReceiver;
import com.hq.smart.app.receiver.NetworkChangeReceiver;
import com.hq.smart.bean.AppUpdateInfo;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.APKVersionInfoUtils;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DeviceOSUtil;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.ShareUtils;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.widget.AppUpdatePOP;
import com.hq.smart.widget.DeviceOldPOP;
import com.hq.smart.widget.NoScrollViewPager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private String TAG = "MainActivity-->";

    private static final Logger log = Logger.getLogger(MainActivity.class);

    /**
     * Minimum gap in ms between two accepted toLogin runs; a call that comes sooner returns
     * without doing anything.
     */
    private static final int TAP_TIME_THRESHOLD = 1000;
    /**
     * Session id returned by netAPPLogin; -1 means no session. onDestroy logs out only when it is
     * zero or more, and the handler refreshes it from preferences on each poll.
     */
    private int userId = -1;

    /**
     * The five tab pages in pager order; index 0 to 4 matches tab1 to tab5, and the adapter serves
     * these same instances.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private LinearLayout tab1, tab2, tab3, tab4, tab5;
    private FrameLayout fl_ios_loading;
    private ImageView img1, img2, img3, img4, img5;
    private TextView text1, text2, text3, text4, text5;
    private NoScrollViewPager viewPager;

    static {
        // Runs when the class is initialised, before the static paramsJni below is created, so its
        // native methods can link.
        System.loadLibrary("native-lib");
    }

    /**
     * Shared bridge object that the banner callbacks read their result, error code, etag and type
     * from, and that getHuntDeviceInfo uses to fetch Wi-Fi info.
     */
    public static ParamsJni paramsJni = new ParamsJni();
    /**
     * Banner identifiers; index i names both the remote request and the local file
     * Constant.pathBanner + name + ".jpg", so index 2 gives "index3" and a file ending in
     * "index3.jpg".
     */
    public static String[] indexStr = {"index1", "index2", "index3", "index4", "index5"};

    /**
     * Loop condition of MyRunnable; onDestroy sets it true so the polling thread ends after its
     * current sleep.
     */
    private Boolean isDestroy = false;
    /**
     * Checked by the handler before it starts a login; sendBroadcast sets it back to true.
     */
    public static boolean AUTOMATIC_LOGIN = true;
    private MyAdapter myAdapter;
    /**
     * Poll interval of MyRunnable in ms, so the login check runs about every 3.5 seconds.
     */
    long delay = 3500;
    private BroadcastReceiver msgReceiver, msgReceiver2;
    private WifiUtil wifiUtil;
    /**
     * Hotspot name last read from the device's Wi-Fi info in getHuntDeviceInfo.
     */
    private String deviceWifi = "";
    /**
     * Option codes compared with the value the two popups pass to their option callbacks.
     */
    private final int CONFIRM = 0;
    private final int CANCEL = 1;
    /**
     * Time of the last accepted toLogin call; starting at 0 makes the first call pass the 1000 ms
     * check.
     */
    private long lastTapTime = 0;
    private NetworkChangeReceiver networkChangeReceiver;
    private LocationPermissionChangeReceiver locationPermissionChangeReceiver;
    /**
     * Installed app version as an integer made from the version name with its dots removed; it
     * keeps 110 when parsing fails.
     */
    private int version = 110;
    /**
     * Server version; the update popup appears only when this is greater than version.
     */
    private int newAppVersion = 110;
    private String newAppVersionContent = "";
    /**
     * Last popup shown by showPop, dismissed before another is shown, so showPop keeps at most one
     * of the two popups on screen.
     */
    private PopupWindow preShowingPopup;
    private AppUpdatePOP appUpdatePOP;
    private DeviceOldPOP deviceOldPOP;
    /**
     * Hides the loading overlay 3000 ms after initView starts it; the 500 ms ticks do nothing.
     */
    private CountDownTimer loadingTimer = new CountDownTimer(3000, 500) {
        @Override
        public void onFinish() {
            if (fl_ios_loading != null)
                fl_ios_loading.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    };

    /**
     * Shows the old-device popup 300 ms after saveWifiData starts it; each restart cancels the
     * pending run, so triggers that come close together give one popup.
     */
    private CountDownTimer deviceOldTimer = new CountDownTimer(300, 300) {
        @Override
        public void onFinish() {
            try {
                showDeviceOldPOP(text1);
            } catch (Exception e) {
                Log.e(TAG, "showDeviceOldPOP error");
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    };

    /**
     * Polling thread started once in onCreate.
     */
    private Thread mThread;
    /**
     * Wi-Fi request callback registered by useWifi, held so releaseWifiCallback can unregister it
     * before the next request and in onDestroy.
     */
    private ConnectivityManager.NetworkCallback wifiNetworkCallback;
    /**
     * Bound to the main looper so the login check and the calls it starts run on the UI thread;
     * what == 1 is the only case handled.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {

                    // onCreate stores an empty name, so a login is tried on each poll until
                    // getHuntDeviceInfo or getCameraData stores a real one.
                    DeviceBaseInfo deviceInfo = SpUtils.getBeanFromSp(MyApplication.appContext, "device_info");

                    String devName = "";
                    if (deviceInfo != null) {
                        devName = deviceInfo.getDevName();
                    }

                    // Re-read each poll because toLogin, onRestart, initView and onDestroy all
                    // write USER_ID.
                    userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);

                    // Both branches need AUTOMATIC_LOGIN; the second lets a phone for which
                    // DeviceOSUtil.isXiaoMi returns true try even when isWiFiActive reports false.
                    if (AUTOMATIC_LOGIN && WifiUtil.isWiFiActive(MyApplication.appContext)) {
                        // For example userId 5 with an empty name still runs initNetApp, while
                        // userId 5 with a stored name does nothing.
                        if (userId < 0 || devName.isEmpty()) {
                            initNetApp();
                        }
                    } else if (DeviceOSUtil.isXiaoMi() && AUTOMATIC_LOGIN) {
                        if (userId < 0 || devName.isEmpty()) {
                            initNetApp();
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "handleMessage error");
                }
            }
        }
    };

    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initBorder();

        // Blanks device_info on every launch so the handler sees an empty name and keeps running
        // the login until fresh device info is saved.
        DeviceBaseInfo deviceinfo = new DeviceBaseInfo();
        deviceinfo.setDevName("");
        deviceinfo.setIp("");
        deviceinfo.setHardware("");
        deviceinfo.setSoftVer("");
        SpUtils.saveBean2Sp(MainActivity.this, deviceinfo, "device_info");

        initView();
        // initNetApp and toLogin use wifiUtil; both run only after the polling thread started
        // below first calls the handler.
        wifiUtil = new WifiUtil(this);

        // The null check stops this instance from starting a second polling thread.
        if (mThread == null) {
            mThread = new Thread(new MyRunnable());
            mThread.start();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back without Wi-Fi clears the stored session and sends BROADCAST_SWITCH_WIFI,
        // which also sets AUTOMATIC_LOGIN back to true.
        if (!WifiUtil.isWiFiActive(MyApplication.appContext)) {
            SpUtils.saveInt(MainActivity.this, SpUtils.USER_ID, -1);
            sendBroadcast();
        }
    }

    /**
     * Lets the window draw behind transparent system bars, then pads the root layout by the bar
     * insets so content is not hidden under the status or navigation bar.
     */
    private void initBorder() {
        // 内容延伸到状态栏和导航栏下方
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // 设置状态栏和导航栏为透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        FrameLayout rootLayout = findViewById(R.id.root_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            // Both branches set the same top and bottom padding; API 30 and later convert to
            // platform Insets first. Left and right padding stay 0, so side insets are not
            // applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                android.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets();
                v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            } else {
                androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            }
            // Returning the insets unconsumed lets child views receive them too.
            return insets;
        });
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // A click listener makes the overlay clickable, so it takes taps meant for the tabs
        // beneath while shown; onClick ignores them.
        fl_ios_loading.setOnClickListener(this);
        text1 = findViewById(R.id.text_tab_one);
        String temp_text_one = getResources().getString(R.string.main_home_page);
        // Each label first asks AssetStringsManager for the key and falls back to the bundled
        // resource string.
        text1.setText(AssetStringsManager.getString("main_home_page", temp_text_one));
        text2 = findViewById(R.id.text_tab_two);
        String temp_text_two = getResources().getString(R.string.main_medium);
        text2.setText(AssetStringsManager.getString("main_medium", temp_text_two));
        text3 = findViewById(R.id.text_tab_three);
        String temp_text_three = getResources().getString(R.string.main_find);
        text3.setText(AssetStringsManager.getString("main_find", temp_text_three));
        text4 = findViewById(R.id.text_tab_four);
        String temp_text_four = getResources().getString(R.string.main_official_website);
        text4.setText(AssetStringsManager.getString("main_official_website", temp_text_four));
        text5 = findViewById(R.id.text_tab_five);
        String temp_text_five = getResources().getString(R.string.main_my);
        text5.setText(AssetStringsManager.getString("main_my", temp_text_five));
        img1 = findViewById(R.id.img_tab_one);
        img2 = findViewById(R.id.img_tab_two);
        img3 = findViewById(R.id.img_tab_three);
        img4 = findViewById(R.id.img_tab_four);
        img5 = findViewById(R.id.img_tab_five);
        tab1 = findViewById(R.id.ll_tab_one);
        tab1.setOnClickListener(this);
        tab2 = findViewById(R.id.ll_tab_two);
        tab2.setOnClickListener(this);
        tab3 = findViewById(R.id.ll_tab_three);
        tab3.setOnClickListener(this);
        tab4 = findViewById(R.id.ll_tab_four);
        tab4.setOnClickListener(this);
        tab5 = findViewById(R.id.ll_tab_five);
        tab5.setOnClickListener(this);
        viewPager = findViewById(R.id.main_viewpager);
        // A limit of 4 with five pages keeps every page attached, so FragmentStatePagerAdapter
        // does not tear pages down while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        fragments.add(new MainTabOne());
        fragments.add(new MainTabTwo());
        fragments.add(new MainTabThree());
        fragments.add(new MainTabFour());
        fragments.add(new MainTabFive());
        // The adapter reads the fragments list, so the list must be filled before it is set on the
        // pager.
        myAdapter = new MyAdapter(getSupportFragmentManager());

        viewPager.setAdapter(myAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {


            }

            @Override
            public void onPageSelected(int position) {

                // Swipes and programmatic page changes both restyle the tab bar here.
                resetTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 启动后台任务
        WorkTask task = new WorkTask();
        // Creates the banner directory, starts the banner chain at index 0 and clears the Glide
        // disk cache, which Glide requires off the main thread.
        task.execute(1);

        // The version check runs only when a usable network is present at startup.
        if (WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
            checkAppVersion();
        }

        // Clears a USER_ID left from an earlier run so the handler treats the app as logged out
        // and starts a fresh login.
        if (SpUtils.getInt(MainActivity.this, SpUtils.USER_ID, -1) >= 0) {
            SpUtils.saveInt(MainActivity.this, SpUtils.USER_ID, -1);
        }

        // These four registrations are each undone in onDestroy; adding or removing one here needs
        // the same change there.
        registerMyBroadcast();
        registerMyBroadcast2();
        registerNetWorkChangeBroadcast();
        registerLocationChangeBroadcast();


        // Cancel then start restarts the 3 second countdown from the top.
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer.start();
        }

        Log.d(TAG, "isWiFiActive = " + WifiUtil.isWiFiActive(MyApplication.appContext));

    }

    /**
     * Keeps the first character and lowercases the rest, so "ABC-X" becomes "Abc-x" and "" stays
     * "". Expects a non-null hardware value.
     */
    private String getHardware(DeviceBaseInfo deviceInfo) {
        //除首字母外转为小写
        String hardware = deviceInfo.getHardware();

        char[] hardwareChars = hardware.toCharArray();
        for (int i = 1; i < hardwareChars.length; i++) {
            if (Character.isUpperCase(hardwareChars[i])) {
                hardwareChars[i] = Character.toLowerCase(hardwareChars[i]);
            }
        }
        String hardwareStr = String.valueOf(hardwareChars);
        return hardwareStr;
    }

    /**
     * Exported, unlike the two in-app receivers registered from initView.
     */
    private void registerNetWorkChangeBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.NETWORK_CHANGE);
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Listens for the system broadcast sent when location providers are switched on or off.
     */
    private void registerLocationChangeBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        locationPermissionChangeReceiver = new LocationPermissionChangeReceiver();
        registerReceiver(locationPermissionChangeReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * One step of the banner chain; when no usable network is present the chain stops at this
     * index and its closing broadcast is not sent.
     */
    private void initADData(int index) {
        Log.d(TAG, "Requesting CELLULAR network connectivity...");
        if (WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
            refreshBannerData(index);
        }

    }

    private void checkAppVersion() {
        String versionName = APKVersionInfoUtils.getVersionName(MyApplication.appContext);
        // For example "1.1.0" becomes "110" and 110, while "1.10.0" becomes 1100; a non-numeric
        // name leaves version unchanged.
        String newVersionName = versionName.replaceAll("\\.", "");

        try {
            version = Integer.parseInt(newVersionName);
        } catch (NumberFormatException e) {
            Log.e(TAG, "checkAppVersion error");
        }
        Log.d(TAG, "version = " + version);

        // Three calls in sequence: send the server address (default Constant.NET_CLOUD_IP) and
        // local version, then on a result of 0 or more read the server version, then read its
        // release notes.
        RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppVersion(SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP), version)).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Throwable {
                Log.d(TAG, "netCloudDirectGetAppVersion result = " + result);
                if (result >= 0) {
                    RxUtil.apply(ObservableStart.getObserveStart().getCloudDirectGetAppVersion()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer version) throws Throwable {
                            Log.d(TAG, "getCloudDirectGetAppVersion version = " + version);
                            newAppVersion = version;

                            RxUtil.apply(ObservableStart.getObserveStart().getCloudDirectGetAppVersionContent()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String content) throws Throwable {
                                    Log.d(TAG, "getCloudDirectGetAppVersionContent = " + content);
                                    try {
                                        // Gson yields null for empty input, which returns without
                                        // a popup.
                                        AppUpdateInfo appUpdateInfo = new Gson().fromJson(content, AppUpdateInfo.class);

                                        if (appUpdateInfo == null) {
                                            return;
                                        }

                                        // Joins each note with a trailing newline, so ["Fix A",
                                        // "Fix B"] gives "Fix A\nFix B\n".
                                        StringBuilder result = new StringBuilder();
                                        for (int i = 0; i < appUpdateInfo.getContent().size(); i++) {
                                            String value = appUpdateInfo.getContent().get(i);
                                            result.append(value).append("\n");
                                        }
                                        newAppVersionContent = result.toString();
                                        // MainActivity.this is needed because the enclosing
                                        // callback's parameter named version hides the field.
                                        if (newAppVersion > MainActivity.this.version) {
                                            // text1 only gives the popup a window to attach to;
                                            // showPop centres it.
                                            showAppUpdatePOP(text1, newAppVersion,newAppVersionContent);
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "getCloudDirectGetAppVersionContent error");
                                    }
                                }
                            });
                        }
                    });
                }

            }
        });

    }

    private void refreshBannerData(int index) {
        // Downloads banner index into its file under Constant.pathBanner; afterwards the result
        // details are read back from paramsJni and only logged.
        ObservableStart.getObserveStart().netCloudDirectGetAD(SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP),
                        false, "", indexStr[index], Constant.pathBanner + indexStr[index] + ".jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        Log.d(TAG, "netCloudDirectGetAD result=" + result);
                        int netCloudDirectGetADError = paramsJni.netCloudDirectGetADError();
                        Log.d(TAG, "netCloudDirectGetAD result = " + result + " errorCode = " + netCloudDirectGetADError);
                        String etag = paramsJni.netCloudDirectGetADResult();
                        String type = paramsJni.netCloudDirectGetADType();
                        Log.d(TAG, "etag = " + etag + " type = " + type);
                        // The chain goes on whatever the result: starting at 0 it requests 1, 2, 3
                        // and 4 in turn, and after index 4 it sends BROADCAST_SWITCH_WIFI.
                        if (index < 4) {
                            initADData(index + 1);
                        } else {
                            sendBroadcast();
                        }


                    }
                });


    }

    private void refreshBannerData2(int index, int resourceSize) {
        // Same request and read-back as refreshBannerData but with a resource size, without the
        // server address and without chaining to the next index.
        ObservableStart.getObserveStart().netCloudDirectGetAD2(resourceSize, false, "", indexStr[index], Constant.pathBanner + indexStr[index] + ".jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        Log.d(TAG, "netCloudDirectGetAD2 result=" + result);
                        int netCloudDirectGetADError = paramsJni.netCloudDirectGetADError();
                        Log.d(TAG, "netCloudDirectGetAD2 result = " + result + " errorCode = " + netCloudDirectGetADError);
                        String etag = paramsJni.netCloudDirectGetADResult();
                        String type = paramsJni.netCloudDirectGetADType();
                        Log.d(TAG, "etag = " + etag + " type = " + type);
                    }
                });
    }

    /*
        获取广告图片目录下的文件列表
         */
    public List<String> getFilePath() {
        // Returns the paths of the entries in the banner directory, an empty list when it is
        // empty, and null when listing fails or the directory had to be created.
        Log.d(TAG, "---------------------------------------getFilePath----------------------------------");
        List<String> filePathList = null;
        File dirFile = new File(Constant.pathBanner);
        // A missing directory is created here and the method still returns null, not an empty
        // list.
        if (!dirFile.exists()) {
            Log.d(TAG, "---------------------------------------getFilePath-------not exists---------------------------");
            if (!dirFile.mkdirs()) {
                Log.e(TAG, "create directory failed.");
            }
        } else {
            File[] files = dirFile.listFiles();
            if (files == null) {
                Log.d(TAG, "files = null");
                return null;
            }

            Log.d(TAG, "files = " + files.length);
            filePathList = new ArrayList<String>();
            String name;
            // Subdirectory entries are listed too, without going into them.
            for (File file : files) {
                name = file.getName();
                Log.d(TAG, "name = " + name);
                filePathList.add(file.getPath());
            }
        }
        return filePathList;
    }

    private void showAppUpdatePOP(View pop_view, int newversion, String newversionContent) {
        // Built once and reused, so later calls keep the title and text from the first call.
        if (appUpdatePOP == null) {
            appUpdatePOP = new AppUpdatePOP("Update Version: V" + newversion, newversionContent);
            appUpdatePOP.setOnOptionChange(option -> {
                //回调确认取消事件
                if (option == CONFIRM) {
                    try {
                        // Opens Constant.NEW_APP_URL in a viewer and closes the popup; if no app
                        // can handle the link, startActivity throws, the error is logged and the
                        // popup stays.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.NEW_APP_URL));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        appUpdatePOP.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, "showAppUpdatePOP error");
                    }

                } else if (option == CANCEL) {
                    appUpdatePOP.dismiss();
                }
            });
        }

        showPop(appUpdatePOP, pop_view);
    }

    private void showDeviceOldPOP(View pop_view) {
        if (deviceOldPOP == null) {
            // Same pattern as the update popup, with asset strings for its text and
            // Constant.OLD_APP_URL as the link.
            deviceOldPOP = new DeviceOldPOP(AssetStringsManager.getString("suggestion"), AssetStringsManager.getString("device_old"));
            deviceOldPOP.setOnOptionChange(option -> {
                //回调确认取消事件
                if (option == CONFIRM) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.OLD_APP_URL));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        deviceOldPOP.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, "showDeviceOldPOP error");
                    }

                } else if (option == CANCEL) {
                    deviceOldPOP.dismiss();
                }
            });
        }

        showPop(deviceOldPOP, pop_view);
    }

    private void showPop(PopupWindow currentPop, View pop_view) {
        // Showing a popup that is already up is a no-op, so repeated triggers do not stack.
        if (currentPop.isShowing()) {
            return;
        }

        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        // pop_view supplies only the window token; Gravity.CENTER with 0, 0 places the popup in
        // the middle of the window.
        currentPop.showAtLocation(pop_view, Gravity.CENTER, 0, 0);
        preShowingPopup = currentPop;
    }

    /*
     创建文件目录
     */
    private void createDir() {
        // Failure to create the directory is only logged.
        File dirFile = new File(Constant.pathBanner);
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                Log.e(TAG, "create directory failed.");
            }
        }
    }

    /**
     * 新app登录初始化步骤
     * 1、agent 释放和初始化
     * 2、登出后请求网络再登录
     */
    private void initNetApp() {
        // Runs only when the phone's address contains Constant.DEVICE_IP; otherwise nothing
        // happens and the handler tries again on the next poll.
        String mobileIp = wifiUtil.getIpAddress();
        Log.d(TAG, "mobileIp = " + mobileIp);
        if (mobileIp.contains(Constant.DEVICE_IP)) {
            // Each step starts only after the previous one emits; logout and the Wi-Fi request
            // happen only when init returns 1, and logout uses the stored USER_ID with 0 as
            // default.
            ObservableStart.getObserveStart().netAPPCleanup().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer netAPPCleanup) throws Throwable {
                    Log.d(TAG, "netAPPCleanup = " + netAPPCleanup);
                    ObservableStart.getObserveStart().netAPPInit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer netAppInit) throws Exception {
                            Log.d(TAG, "netAPPInit result=" + netAppInit);
                            if (netAppInit == 1) {
                                ObservableStart.getObserveStart().netAPPLogout(SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer result2) throws Exception {
                                        Log.d(TAG, "logout result = " + result2);
                                        useWifi();
                                    }
                                });
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * 请求WiFi网络，可用时绑定进程并登录
     */
    private void useWifi() {
        // Asks for a network with Wi-Fi transport; binding the process to it sends the app's
        // sockets over Wi-Fi even when another network is the default, then logs in.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager.NetworkCallback networkCallback;
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            NetworkRequest networkRequest = builder.build();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    // From here the process stays bound and the callback stays registered until
                    // onUnavailable, the next request or onDestroy unregisters it.
                    connectivityManager.bindProcessToNetwork(network);
                    Log.d(TAG, "WIFI onAvailable");
                    toLogin();

                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    // The callback removes itself when no Wi-Fi network can be provided.
                    connectivityManager.unregisterNetworkCallback(this);
                    Log.d(TAG, "WIFI onUnavailable");
                }
            };

            // Releasing before storing the new callback means the old request is dropped and the
            // new one is never unregistered by this call.
            releaseWifiCallback();
            wifiNetworkCallback = networkCallback;
            connectivityManager.requestNetwork(networkRequest, networkCallback);

        } catch (Exception e) {
            Log.e(TAG, "requestNetwork " + e);
            // If the request throws, the login is still tried over whatever network is current.
            toLogin();
        }
    }

    private void releaseWifiCallback() {
        // The field is cleared either way, so a repeat call, for example from onDestroy, passes
        // null.
        WifiUtil.unregisterNetworkCallback(this, wifiNetworkCallback);
        wifiNetworkCallback = null;
    }

    /**
     * 登录逻辑
     */
    private void toLogin() {
        // With a call accepted at t=5000, one at t=5400 returns early and one at t=6100 runs.
        long currentTapTime = System.currentTimeMillis();
        if (currentTapTime - lastTapTime < TAP_TIME_THRESHOLD) {
            return;
        }
        lastTapTime = currentTapTime;

        // Clearing first means a failed login leaves USER_ID at -1, which makes the handler retry.
        SpUtils.saveInt(MainActivity.this, SpUtils.USER_ID, -1);

        Log.d(TAG, "toLogin");
        try {

            String ip = wifiUtil.getIpAddress();

            if (ip.contains(Constant.DEVICE_IP)) {
                // The device address is the DEVICE_IP prefix with "1" appended; getHuntDeviceInfo
                // and getCameraData store the same value as the device's ip.
                String deviceIp = Constant.DEVICE_IP + "1";
                Log.d(TAG, "netAPPLogin deviceIp=" + deviceIp);
                ObservableStart.getObserveStart().netAPPLogin(deviceIp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "netAPPLogin result=" + integer);
                        // The result is both the session id and the failure signal; a negative
                        // value is saved as well, both follow-up calls skip it through their
                        // userId checks, and the handler retries.
                        userId = integer;
                        SpUtils.saveInt(MainActivity.this, SpUtils.USER_ID, userId);
                        //检查设备协议版本
                        checkDeviceVersion(userId);
                        getDevCapbility(userId);

                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }

    }

    private void getDevCapbility(int userId) {
        //获取APP设备能力接口
        if (userId >= 0) {
            try {
                ObservableStart.getObserveStart().netAPPAsynGetDevCapbility(userId, new ParamsJni.FunAppDevCapbility() {
                    @Override
                    public void appDevCapbility(String cJson) {
                        Log.d(TAG, "getDevCapbility cJson=" + cJson);
                        try {
                            SpUtils.saveString(MyApplication.appContext, "device_capability_info_str", cJson);

                            Log.d(TAG, "Save DevCapbility Success!");
                        } catch (JsonSyntaxException e) {
                            Log.e(TAG, "getDevCability error" + e);
                        }

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result2) throws Throwable {
                        Log.d(TAG, "getDevCapbility result=" + result2);
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "getDevCapbility error" + e);
            }
        }
    }

    /**
     * 获取设备协议版本，按版本选择获取设备信息的方式
     */
    private void checkDeviceVersion(Integer userId) {

        //获取APP设备协议版本接口
        if (userId >= 0) {
            // On the main thread this stores the protocol version, deletes the local device media
            // folders, broadcasts login success and then picks how to fetch device info.
            ObservableStart.getObserveStart().netAPPGetProtocolVersion(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer result2) throws Exception {
                    Log.d(TAG, "netAPPGetProtocolVersion result=" + result2);
                    //设备返回的协议版本号
                    SpUtils.saveInt(MainActivity.this, SpUtils.NET_APP_GET_PROTOCOL_VERSION, result2);
                    //删除设备下的图片和视频
                    deleteDeviceFile();

                    sendBroadcastLoginSuccess();
                    // Only a version strictly below Constant.MINIMUM_NET_APP_VERSION uses the HTTP
                    // path; an equal version takes the native path.
                    if (result2 < Constant.MINIMUM_NET_APP_VERSION) {
                        getCameraData();
                    } else {

                        getHuntDeviceInfo(userId);
                    }
                }
            });
        }

    }

    private void getHuntDeviceInfo(int userId) {

        // Two nested native callbacks: the first gives device info JSON, the second the device's
        // Wi-Fi info; devName and deviceBaseInfo from the first are used inside the second.
        ObservableStart.getObserveStart().netAPPAsynGetDevInfo(userId, new ParamsJni.FunAppDevInfo() {
            @Override
            public void appDevInfo(int result, String cJson) {
                Log.d(TAG, "getHuntDeviceInfo cJson=" + cJson);
                DeviceBaseInfo deviceBaseInfo = new Gson().fromJson(cJson, DeviceBaseInfo.class);
                String deviceIp = Constant.DEVICE_IP + "1";
                String devName = deviceBaseInfo.getDevName();
                deviceBaseInfo.setIp(deviceIp);
                paramsJni.netAppWifiInfo(userId, new ParamsJni.FunAppWifiInfo() {
                    @Override
                    public void appWifiInfo(int result, String wifiJson) {
                        Log.d(TAG, "cJson = " + wifiJson);
                        try {
                            JSONObject jsStr = new JSONObject(wifiJson);
                            // HotPointParam holds JSON text, so it is parsed a second time to
                            // reach the hotspot name.
                            String name = jsStr.getString("HotPointParam");
                            JSONObject objectData = new JSONObject(name);
                            deviceWifi = objectData.getString("g_u8CurHotPointName[0]");
                            Log.d(TAG, "deviceWifi = " + deviceWifi);
                            deviceBaseInfo.setWifiName(deviceWifi);

                            // Called with the name taken before any change, so the saved SSID
                            // matches the name the device reported.
                            saveWifiData(devName, deviceWifi, deviceBaseInfo.getHardware());

                            if (devName.contains("-")) {
                                // A limit of -1 keeps empty parts, and the serial is the part
                                // between the first and second dash: "CAM-1234-X" gives "1234" and
                                // "CAM-" gives "".
                                String[] strings = devName.split("-", -1);
                                deviceBaseInfo.setSn(strings[1]);
                            }

                            // Storing a non-empty name, together with a valid USER_ID, is what
                            // stops the handler from starting the login again.
                            SpUtils.saveBean2Sp(MyApplication.appContext, deviceBaseInfo, "device_info");
                            sendBroadcast();
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                Log.d(TAG, "getHuntDeviceInfo result=" + result);
            }
        });
    }

    private void netAPPLogout() {
        // Logs out the stored USER_ID, with 0 as default; the result is only logged.
        ObservableStart.getObserveStart().netAPPLogout(SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                Log.d(TAG, "logout result = " + result);
            }
        });
    }

    private void getCameraData() {
        // Fetches device info over HTTP for devices below the minimum protocol version; OkHttp
        // calls back on one of its own threads, not the main thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constant.GET_CAMERA_DATA)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is only logged; while the stored name is still empty, the polling
                // handler starts the login sequence again.
                Log.e(TAG, "getCameraData onFailure " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body and closes it.
                    String json = response.body().string();
                    Log.d(TAG, "response = " + json);
                    DeviceBaseInfo deviceInfo = new Gson().fromJson(json, DeviceBaseInfo.class);
                    // The HTTP reply gives no Wi-Fi name, so it is blanked and saveWifiData
                    // receives "", leaving only the hardware check to decide the old-device popup.
                    deviceInfo.setIp(Constant.DEVICE_IP + "1");
                    deviceInfo.setWifiName("");
                    String devName = deviceInfo.getDevName();
                    saveWifiData(devName, "", deviceInfo.getHardware());
                    SpUtils.saveBean2Sp(MainActivity.this, deviceInfo, "device_info");
                    sendBroadcast();
                } catch (Exception e) {
                    Log.e(TAG, "getCameraData onResponse " + e);
                }

            }
        });
    }

    private void saveWifiData(String devName, String wifiName, String hardware) {
        // Builds an entry for the connected device and puts it first in the saved list, so the
        // newest entry wins when SSIDs repeat.
        List<MyWifiInfo> existWifiList = SpUtils.getWifiDataList(this, "sp_wifi_list");
        List<MyWifiInfo> newWifiList = new ArrayList<>();
        MyWifiInfo newWifiInfo = new MyWifiInfo();
        newWifiInfo.setWifiName(wifiName);
        newWifiInfo.setConnected(1);
        newWifiInfo.setIsOpen(1);
        // The SSID key is the device name when it contains a dash, otherwise the hardware string.
        if (devName.contains("-")) {
            newWifiInfo.setSSID(devName);
        } else {
            newWifiInfo.setSSID(hardware);
        }
        newWifiInfo.setCollectionTime(System.currentTimeMillis() + "");
        newWifiList.add(newWifiInfo);
        newWifiList.addAll(existWifiList);

        //筛选新增列表
        for (int i = 0; i < newWifiList.size(); i++) {
            for (int j = newWifiList.size() - 1; j > i; j--) {
                if (newWifiList.get(i).getSSID().equals(newWifiList.get(j).getSSID())) {
                    newWifiList.remove(j);
                }
            }
        }
        SpUtils.setDataList(MainActivity.this, "sp_wifi_list", newWifiList);

        // Lowercased substring checks; "-wifi20" is checked only against the Wi-Fi name, not the
        // hardware.
        if (wifiName.toLowerCase().contains("hunt")
                || wifiName.toLowerCase().contains("wild")
                || wifiName.toLowerCase().contains("-wifi20")
                || wifiName.toLowerCase().contains("cyclone")
                || wifiName.toLowerCase().contains("arese")
                || wifiName.toLowerCase().contains("oryx")) {
            Log.d(TAG, "new device");
        } else if (hardware.toLowerCase().contains("hunt")
                || hardware.toLowerCase().contains("wild")
                || hardware.toLowerCase().contains("cyclone")
                || hardware.toLowerCase().contains("arese")
                || hardware.toLowerCase().contains("oryx")) {
            Log.d(TAG, "new device");
        } else {
            // A device matching no marker starts the 300 ms timer that shows the old-device popup.
            if (deviceOldTimer != null) {
                deviceOldTimer.cancel();
                deviceOldTimer.start();
            }
        }
    }

    public static void startActivity(Context context) {
        // A null context is ignored. This static overload differs by parameter type, so
        // startActivity(intent) calls in this class still reach Activity.startActivity(Intent).
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Overlay taps end here without changing pages.
        if (view == fl_ios_loading) {
            return;
        }
        if (view == tab1) {
            viewPager.setCurrentItem(0, false);
            // resetTab is called directly too, which covers tapping the tab already shown, when
            // the pager fires no page change.
            resetTab(0);
        } else if (view == tab2) {
            viewPager.setCurrentItem(1, false);
            resetTab(1);
        } else if (view == tab3) {
            viewPager.setCurrentItem(2, false);
            resetTab(2);
            // Tabs three and four still switch pages without a network and only show a toast.
            if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
                ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
            }
        } else if (view == tab4) {
            viewPager.setCurrentItem(3, false);
            resetTab(3);
            if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
                ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
            }
        } else if (view == tab5) {
            viewPager.setCurrentItem(4, false);
            resetTab(4);

            // Each tap on tab five sends BROADCAST_CACHE.
            sendBroadcastRefreshCache();

        }
    }

    private void resetTab(int position) {
        // All five tabs go back to white text and default icons, then the selected one is
        // highlighted; a position outside 0 to 4 leaves all of them plain.
        int color_normal = ContextCompat.getColor(this, R.color.white);
        int color_select = ContextCompat.getColor(this, R.color.theme);
        text1.setTextColor(color_normal);
        text2.setTextColor(color_normal);
        text3.setTextColor(color_normal);
        text4.setTextColor(color_normal);
        text5.setTextColor(color_normal);
        img1.setImageDrawable(getResources().getDrawable(R.drawable.img_home, null));
        img2.setImageDrawable(getResources().getDrawable(R.drawable.img_media, null));
        img3.setImageDrawable(getResources().getDrawable(R.drawable.img_fotun, null));
        img4.setImageDrawable(getResources().getDrawable(R.drawable.img_more, null));
        img5.setImageDrawable(getResources().getDrawable(R.drawable.img_me, null));

        switch (position) {
            case 0:
                text1.setTextColor(color_select);
                img1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_selected, null));
                break;
            case 1:
                text2.setTextColor(color_select);
                img2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_media_selected, null));
                // Selecting page 1 by swipe, tap or broadcast also sends
                // BROADCAST_USER_LOGIN_SUCCESS each time.
                sendBroadcastLoginSuccess();
                break;
            case 2:
                text3.setTextColor(color_select);
                img3.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fotun_selected, null));
                break;
            case 3:
                text4.setTextColor(color_select);
                img4.setImageDrawable(getResources().getDrawable(R.mipmap.icon_more_selected, null));
                break;
            case 4:
                text5.setTextColor(color_select);
                img5.setImageDrawable(getResources().getDrawable(R.mipmap.icon_me_selected, null));
                break;
        }
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_MEDIUM)) {
                    // Switches to page 1 with animation; onPageSelected then restyles the tabs.
                    viewPager.setCurrentItem(1);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_MEDIUM);

        // Not exported, so only broadcasts from within the app reach it; sendBroadcast from the
        // app's own context still arrives.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

    }

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_ALBUM_SHARE)) {
                    // An intent without extras or without the Constant.shareList key is ignored;
                    // the list is passed to ShareUtils with this activity as context.
                    if (intent.getExtras() != null && intent.getExtras().containsKey(Constant.shareList)) {
                        ArrayList<String> list = intent.getExtras().getStringArrayList(Constant.shareList);
                        ShareUtils.shareFiles(list, MainActivity.this);
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_ALBUM_SHARE);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);

    }

    private void sendBroadcast() {
        // Sets AUTOMATIC_LOGIN back to true before announcing; called at the end of the banner
        // chain, after device info is saved and in onRestart when Wi-Fi is gone.
        AUTOMATIC_LOGIN = true;

        Log.d(TAG, "BROADCAST_SWITCH_WIFI");
        Intent intent = new Intent(Constant.BROADCAST_SWITCH_WIFI);
        MyApplication.appContext.sendBroadcast(intent);
    }

    private void sendBroadcastRefreshCache() {
        Intent intent = new Intent(Constant.BROADCAST_CACHE);
        MyApplication.appContext.sendBroadcast(intent);
    }

    private void sendBroadcastLoginSuccess() {
        Intent intent = new Intent(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.sendBroadcast(intent);
    }


    /**
     * Runs createDir, the banner chain start and the Glide cache clear on a worker thread;
     * initADData only subscribes, so the downloads continue after doInBackground returns.
     */
    private class WorkTask extends AsyncTask<Integer, Integer, String> {

        // Executed in the UI thread, before starting a thread
        @Override
        protected void onPreExecute() {

        }

        // Executed in background thread
        @Override
        protected String doInBackground(Integer... integers) {

            // Creating the directory first means it exists before the first banner download is
            // requested.
            createDir();
            initADData(0);
            Glide.get(MyApplication.appContext).clearDiskCache();

            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(String s) {

        }

        // Executed after the task is cancelled
        @Override
        protected void onCancelled() {

        }

    }

    /**
     * Serves the pre-built fragments list rather than creating pages, so getCount and getItem
     * follow the list's size and order.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only prints the position before the normal teardown.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the polling loop; the thread stops after its current sleep, up to delay ms later.
        isDestroy = true;
        // Each receiver must have been registered in initView; unregistering one that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(networkChangeReceiver);
        unregisterReceiver(locationPermissionChangeReceiver);
        releaseWifiCallback();
        // The check uses the field, while netAPPLogout sends the USER_ID stored in preferences.
        if (userId >= 0) {
            netAPPLogout();
            SpUtils.saveInt(MainActivity.this, SpUtils.USER_ID, -1);
        }
    }

    private void deleteDeviceFile() {
        // Deletes four device folders in turn; the summary logs success only when all four existed
        // and were removed, so a missing folder counts as a failure there.
        File pathDeviceImg = new File(Constant.pathDeviceImg);
        File pathDeviceMP4 = new File(Constant.pathDeviceMP4);
        File pathDeviceRAV = new File(Constant.pathDeviceRAV);
        File pathDeviceRoot = new File(Constant.pathDeviceRoot);

        boolean success_1 = false;
        boolean success_2 = false;
        boolean success_3 = false;
        boolean success_4 = false;

        if (pathDeviceImg.exists()) {
            success_1 = deleteFolder(pathDeviceImg);
        } else {
            Log.d(TAG, Constant.pathDeviceImg + " does not exist");
        }
        if (pathDeviceMP4.exists()) {
            success_2 = deleteFolder(pathDeviceMP4);
        } else {
            Log.d(TAG, Constant.pathDeviceMP4 + " does not exist");
        }
        if (pathDeviceRAV.exists()) {
            success_3 = deleteFolder(pathDeviceRAV);
        } else {
            Log.d(TAG, Constant.pathDeviceRAV + " does not exist");
        }
        if (pathDeviceRoot.exists()) {
            success_4 = deleteFolder(pathDeviceRoot);
        } else {
            Log.d(TAG, Constant.pathDeviceRoot + " does not exist");
        }


        if (success_1 && success_2 && success_3 && success_4) {
            Log.d(TAG, "The file has been successfully deleted!");
        } else {
            Log.e(TAG, "Cannot delete all file!");
        }
    }

    private static boolean deleteFolder(File folder) {
        // Deletes depth first and ignores the results for the contents; it returns whether the
        // folder itself went away, which is false if anything inside was left. A path that is not
        // a directory returns false and nothing is deleted.
        if (!folder.isDirectory()) {
            // Not a directory
            return false;
        }

        File[] files = folder.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                deleteFolder(files[i]);
            } else {
                files[i].delete();
            }
        }

        return folder.delete();
    }


    /**
     * Polls for the auto-login check until isDestroy is set.
     */
    public class MyRunnable implements Runnable {

        @Override
        public void run() {
            //定时在主线程检查是否需要自动登录
            while (!isDestroy) {
                try {
                    // A new Message each pass; the posted Runnable hands it straight to
                    // handleMessage, so the check runs on the main thread without the queue
                    // dispatching the message itself.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.handleMessage(msg);
                        }
                    });
                    // An interrupted sleep is logged and the loop continues; isDestroy is read
                    // only after each sleep.
                    Thread.sleep(delay);
                } catch (Exception e) {
                    Log.e(TAG, "" + e);
                }

            }
        }
    }

}
