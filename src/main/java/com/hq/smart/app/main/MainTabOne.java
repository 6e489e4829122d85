/*
 * Drives the device home tab: it builds the banner and tile grid, polls the connected device every
 * 3.5 seconds and opens feature screens when tiles are tapped. A background thread posts to a
 * main-looper handler. That handler starts an AsyncTask, which queries device status through the
 * native layer and refreshes the battery, Bluetooth and storage icons, and then it enables or dims
 * the tiles from the user id saved in preferences. Two receivers on the application context
 * restart countdown timers. A Wi-Fi switch reloads the saved network list and later the banner,
 * and the login action re-checks the ballistic tile. A separate cloud chain logs in, queries three
 * model groups in order and saves the firmware versions they offer.
 */
package com.hq.smart.app.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.hq.smart.R;
import com.hq.smart.adapter.BannerAdapter;
import com.hq.smart.adapter.WifiListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.alarm.AlarmMainActivity;
import com.hq.smart.app.ballistic.BallisticMainActivity;
import com.hq.smart.app.device.DeviceDetailActivity;
import com.hq.smart.app.device.DevicePKGDownloadActivity;
import com.hq.smart.app.device.DeviceUpdateMainActivity;
import com.hq.smart.app.device.OldDeviceUpdateMainActivity;
import com.hq.smart.app.device.RealTimeVideoActivity;
import com.hq.smart.app.hunt.HuntingMainActivity;
import com.hq.smart.app.me.ContactUsActivity;
import com.hq.smart.app.me.MessageActivity;
import com.hq.smart.bean.DevCapabilityInfo;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.DeviceStatusInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.bean.ProductModelInfo;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.widget.LocationSettingsPOP;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainTabOne extends Fragment implements View.OnClickListener {

    private String TAG = "MainTabOne-->";
    /**
     * Raw list of QuickBean items fed to the banner adapter. initBannerData clears and refills it
     * on each initBanner call, so after a rebuild its size equals MainActivity.indexStr.length.
     */
    private ArrayList mDataList = new ArrayList();
    private View root;
    private ListView list_view;
    private ImageView img_add;
    private WifiListAdapter wifiListAdapter;
    private ImageView img_download;
    private WifiUtil wifiUtil;
    /**
     * Networks loaded from the "sp_wifi_list" preference. initListData replaces the whole list,
     * and the adapter's link callback indexes into it by position, so both share the current
     * instance.
     */
    private List<MyWifiInfo> localWifiList = new ArrayList<>();
    private TextView deviceName;
    /**
     * Index into localWifiList of the network whose name is shown. It is reset to 0 on each reload
     * and moved by the adapter's select callback.
     */
    private int SELECTED_POSITION = 0;
    /**
     * Connection flag values written into MyWifiInfo entries; after a reload only entry 0 holds
     * CONNECTED.
     */
    private int CONNECTED = 1;
    private int UNCONNECTED = 0;
    /**
     * Last device-status JSON seen. A new reply is written to preferences only when it differs
     * from this, so an unchanged status causes no write on each poll.
     */
    private String currentCJson = "";
    /**
     * Option codes compared with the type reported by the location-settings popup callback.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;
    /**
     * Polling thread, created and started at most once per fragment instance; it runs until
     * isDestroy is set.
     */
    private Thread mThread;
    /**
     * Cloud user id from the latest loginNetCloud call, -1 until a login succeeds. It is separate
     * from the id stored under SpUtils.USER_ID, which the polling, layout and click code read into
     * locals of the same name.
     */
    private int netCloudUserId = -1;
    private ImageView img_album;
    private ImageView img_ballistic;
    private ImageView img_hunting;
    private ImageView img_preview;
    private ImageView img_alarms;
    private ImageView img_details;
    private ImageView img_check_update;
    private ImageView img_contact_us;
    private ImageView img_message;
    private TextView text_details;
    private TextView text_album;
    private TextView text_ballistic;
    private TextView text_hunting;
    private TextView text_preview;
    private LinearLayout ll_album;
    private LinearLayout ll_ballistic;
    private LinearLayout ll_hunting;
    private LinearLayout ll_preview;
    private LinearLayout ll_details;
    private LinearLayout ll_check_update;
    private LinearLayout ll_alarms;
    private LinearLayout ll_path;
    /**
     * Polling interval in milliseconds that MyRunnable sleeps between handler posts.
     */
    long delay = 3500;
    /**
     * Set in onDestroy. The polling loop checks it only before each pass, so the loop stops at its
     * next check, up to one interval later.
     */
    private Boolean isDestroy = false;
    private TextView text_alarms;
    private TextView text_check_update;
    private TextView text_device;
    private TextView text_path;
    /**
     * Update badge. The code here only ever hides it, in initLayoutBtn and checkDeviceVersion.
     */
    private TextView text_has_update;
    private FrameLayout fl_ios_loading;
    /**
     * Entries of the form "model version", gathered across the three model-group queries and saved
     * after each group under "sp_pkg_version_list".
     */
    private List<String> listDataVersion = new ArrayList<>();
    private ImageView img_path;
    /**
     * Popup last shown through showPop; it is dismissed before a different one is shown.
     */
    private PopupWindow preShowingPopup;
    private LocationSettingsPOP locationSettingsPOP;
    private static final int REQUEST_CODE_PERMISSION_FIND_LOCATION = 0xff10;
    private ImageView img_power;
    private ImageView img_sd_card;
    private ImageView img_bluetooth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once and kept; later calls return the same view. The banner, view binding and
        // timer start below still run on every call; the receivers are registered once.
        if (root == null) {
            root = inflater.inflate(R.layout.main_tab_one, container, false);
        }

        initBanner(root);

        initView(root);

        if (msgReceiver == null) {
            registerMyBroadcast();
            registerMyBroadcast2();
        }

        // The thread lives until onDestroy sets isDestroy. The null check stops a reused fragment
        // from starting a second poller when the view is recreated.
        if (mThread == null) {
            mThread = new Thread(new MyRunnable());
            mThread.start();
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView(View root) {
        list_view = root.findViewById(R.id.list_view);

        // A new WifiUtil is built on every initView call, bound to the root view's context.
        wifiUtil = new WifiUtil(root.getContext());

        text_device = root.findViewById(R.id.text_device);
        text_device.setText(AssetStringsManager.getString("main_device"));

        fl_ios_loading = root.findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);

        img_power = root.findViewById(R.id.img_power);
        img_sd_card = root.findViewById(R.id.img_sd_card);
        img_bluetooth = root.findViewById(R.id.img_bluetooth);

        img_contact_us = root.findViewById(R.id.img_contact_us);
        img_contact_us.setOnClickListener(this);
        img_message = root.findViewById(R.id.img_message);
        img_message.setOnClickListener(this);

        img_add = root.findViewById(R.id.img_add);
        img_add.setOnClickListener(this);
        img_download = root.findViewById(R.id.img_download);
        img_download.setOnClickListener(this);
        deviceName = root.findViewById(R.id.text_device_name);
        img_album = root.findViewById(R.id.img_album);
        img_ballistic = root.findViewById(R.id.img_ballistic);
        img_hunting = root.findViewById(R.id.img_hunting);
        img_preview = root.findViewById(R.id.img_preview);
        img_details = root.findViewById(R.id.img_details);
        img_check_update = root.findViewById(R.id.img_check_update);
        img_alarms = root.findViewById(R.id.img_alarms);
        img_path = root.findViewById(R.id.img_path);
        text_album = root.findViewById(R.id.text_album);
        text_album.setText(AssetStringsManager.getString("main_album"));
        text_ballistic = root.findViewById(R.id.text_ballistic);
        text_ballistic.setText(AssetStringsManager.getString("main_ballistic"));
        text_hunting = root.findViewById(R.id.text_hunting);
        text_hunting.setText(AssetStringsManager.getString("main_hunting"));
        text_preview = root.findViewById(R.id.text_preview);
        text_preview.setText(AssetStringsManager.getString("main_preview"));
        text_details = root.findViewById(R.id.text_details);
        text_details.setText(AssetStringsManager.getString("main_device_detail"));
        text_check_update = root.findViewById(R.id.text_check_update);
        text_check_update.setText(AssetStringsManager.getString("main_check_update"));
        text_alarms = root.findViewById(R.id.text_alarms);
        text_alarms.setText(AssetStringsManager.getString("main_alarms"));
        text_path = root.findViewById(R.id.text_path);
        text_path.setText(AssetStringsManager.getString("main_path"));
        text_has_update = root.findViewById(R.id.text_has_update);

        ll_album = root.findViewById(R.id.ll_album);
        ll_album.setOnClickListener(this);
        ll_ballistic = root.findViewById(R.id.ll_ballistic);
        ll_ballistic.setOnClickListener(this);
        // Each bind restarts the two-second ballistic countdown, so initBallistic runs several
        // times soon after display. ll_ballistic is assigned just above, and initBallistic needs
        // it.
        ballisticStateTimer.start();
        ll_hunting = root.findViewById(R.id.ll_hunting);
        ll_hunting.setOnClickListener(this);
        ll_preview = root.findViewById(R.id.ll_preview);
        ll_preview.setOnClickListener(this);
        ll_details = root.findViewById(R.id.ll_details);
        ll_details.setOnClickListener(this);
        ll_check_update = root.findViewById(R.id.ll_check_update);
        ll_check_update.setOnClickListener(this);
        ll_alarms = root.findViewById(R.id.ll_alarms);
        ll_alarms.setOnClickListener(this);
        ll_path = root.findViewById(R.id.ll_path);
        ll_path.setOnClickListener(this);
    }

    private void loginNetCloud() {
        // Three steps run in strict order, each inside the callback of the one before: init,
        // logout of user 0, then login. The init and logout results are only logged, so a failure
        // there does not stop the chain.
        ObservableStart.getObserveStart().netCloudInit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                Log.d(TAG, "netCloudInit result=" + integer);
                ObservableStart.getObserveStart().netCloudLogout(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "netCloudLogout result=" + integer);

                        // Shows the loading overlay and hides the download button while login and
                        // the model queries run. The failure branches and the end of the third
                        // model query restore both.
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.VISIBLE);
                        }
                        img_download.setVisibility(View.GONE);

                        // The product sent at login is the first entry of Constant.LIST_MODEL. The
                        // sixth argument is the fixed string "0" and the last is 0.
                        String product = Constant.LIST_MODEL[0];
                        String brand = Build.BRAND;
                        String language = Locale.getDefault().getLanguage();
                        // A device id is generated once and persisted, so every later login reuses
                        // the same value.
                        String uuid = SpUtils.getString(MyApplication.appContext, SpUtils.UUID, "");
                        if (uuid.isEmpty()) {
                            uuid = Utils.getUniqueID(MyApplication.appContext);
                            SpUtils.saveString(MyApplication.appContext, SpUtils.UUID, uuid);
                        }
                        // Server address saved under "sp_service_ip", falling back to
                        // Constant.NET_CLOUD_IP when none is stored.
                        String serviceIp = SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP);

                        Log.d(TAG, "serviceIp = " + serviceIp);
                        Log.d(TAG, "uuid = " + uuid);
                        Log.d(TAG, "product = " + product);
                        Log.d(TAG, "brand = " + brand);
                        Log.d(TAG, "language = " + language);
                        Log.d(TAG, "sn = 0");
                        ObservableStart.getObserveStart().netCloudLogin(serviceIp, uuid, product, brand, language, "0", 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer netCloudUserId) throws Exception {
                                Log.d(TAG, "netCloudLogin result=" + netCloudUserId);
                                // Stored in the field because initModelData and its successors
                                // read it. A negative id ends the chain here and restores the
                                // buttons.
                                MainTabOne.this.netCloudUserId = netCloudUserId;
                                if (netCloudUserId >= 0) {
                                    initModelData();
                                } else {
                                    img_download.setVisibility(View.VISIBLE);
                                    if (fl_ios_loading != null) {
                                        fl_ios_loading.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * First of three chained queries, one per model group. Each asks for the group's models and
     * reads the output buffer only inside that request's callback, so the read follows the
     * completed request. Both callbacks run on the main thread.
     */
    private void initModelData() {
        if (netCloudUserId >= 0) {
            ObservableStart.getObserveStart().netCloudGetProductModel(netCloudUserId, "Hunt").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer netCloudGetProductModelResult) throws Exception {
                    Log.d(TAG, "netCloudGetProductModel result=" + netCloudGetProductModelResult);

                    ObservableStart.getObserveStart().netCloudGetOutBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String cJson) throws Throwable {
                            Log.d(TAG, "netCloudGetOutBuffer result = " + cJson);

                            // A null parse restores the download button and hides the overlay,
                            // then returns, so the later groups are never queried.
                            ProductModelInfo productModelInfo = new Gson().fromJson(cJson, ProductModelInfo.class);
                            if (productModelInfo == null) {
                                img_download.setVisibility(View.VISIBLE);
                                if (fl_ios_loading != null) {
                                    fl_ios_loading.setVisibility(View.GONE);
                                }
                                return;
                            }

                            ArrayList listModel = productModelInfo.getModel();

                            Log.d(TAG, "listModel = " + listModel);

                            // For each model a native version lookup runs synchronously on the
                            // main thread. A result of 1 means a version string can be read next.
                            // Example: with models [A, B], where only A returns 1 with version
                            // "1.2.3", the list gains just "A 1.2.3".
                            for (int i = 0; i < listModel.size(); i++) {

                                int netCloudGetFirmwareVersionResult = MainActivity.paramsJni.netCloudGetFirmwareVersion(netCloudUserId, (String) listModel.get(i));
                                Log.d(TAG, "netCloudGetFirmwareVersionResult = " + netCloudGetFirmwareVersionResult);
                                if (netCloudGetFirmwareVersionResult == 1) {
                                    String newVersionStr = MainActivity.paramsJni.netCloudGetModelVersion();
                                    Log.d(TAG, "newVersionStr = " + newVersionStr);
                                    listDataVersion.add((String) listModel.get(i) + " " + newVersionStr);
                                }
                            }
                            // Saved after each group, so the preference holds partial results if a
                            // later group stops the chain. The list is not cleared between groups,
                            // so the saved entries accumulate across all three.
                            SpUtils.setDataList(MyApplication.appContext, "sp_pkg_version_list", listDataVersion);
                            initModelData2();
                        }
                    });
                }
            });
        }
    }

    /**
     * Same steps as initModelData for the second model group; on success it chains to
     * initModelData3.
     */
    private void initModelData2() {
        if (netCloudUserId >= 0) {
            ObservableStart.getObserveStart().netCloudGetProductModel(netCloudUserId, "Wild").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer netCloudGetProductModelResult) throws Exception {
                    Log.d(TAG, "netCloudGetProductModel result=" + netCloudGetProductModelResult);

                    ObservableStart.getObserveStart().netCloudGetOutBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String cJson) throws Throwable {
                            Log.d(TAG, "netCloudGetOutBuffer result = " + cJson);

                            ProductModelInfo productModelInfo = new Gson().fromJson(cJson, ProductModelInfo.class);
                            if (productModelInfo == null) {
                                img_download.setVisibility(View.VISIBLE);
                                if (fl_ios_loading != null) {
                                    fl_ios_loading.setVisibility(View.GONE);
                                }
                                return;
                            }

                            ArrayList listModel = productModelInfo.getModel();

                            Log.d(TAG, "listModel = " + listModel);

                            for (int i = 0; i < listModel.size(); i++) {

                                int netCloudGetFirmwareVersionResult = MainActivity.paramsJni.netCloudGetFirmwareVersion(netCloudUserId, (String) listModel.get(i));
                                Log.d(TAG, "netCloudGetFirmwareVersionResult = " + netCloudGetFirmwareVersionResult);
                                if (netCloudGetFirmwareVersionResult == 1) {
                                    String newVersionStr = MainActivity.paramsJni.netCloudGetModelVersion();
                                    Log.d(TAG, "newVersionStr = " + newVersionStr);
                                    listDataVersion.add((String) listModel.get(i) + " " + newVersionStr);
                                }
                            }
                            SpUtils.setDataList(MyApplication.appContext, "sp_pkg_version_list", listDataVersion);
                            initModelData3();
                        }
                    });
                }
            });
        }
    }

    /**
     * Third and last group. Besides saving, its success path ends the chain by showing the
     * download button and hiding the loading overlay.
     */
    private void initModelData3() {
        if (netCloudUserId >= 0) {
            ObservableStart.getObserveStart().netCloudGetProductModel(netCloudUserId, "Wild-L").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer netCloudGetProductModelResult) throws Exception {
                    Log.d(TAG, "netCloudGetProductModel result=" + netCloudGetProductModelResult);

                    ObservableStart.getObserveStart().netCloudGetOutBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String cJson) throws Throwable {
                            Log.d(TAG, "netCloudGetOutBuffer result = " + cJson);

                            ProductModelInfo productModelInfo = new Gson().fromJson(cJson, ProductModelInfo.class);
                            if (productModelInfo == null) {
                                img_download.setVisibility(View.VISIBLE);
                                if (fl_ios_loading != null) {
                                    fl_ios_loading.setVisibility(View.GONE);
                                }
                                return;
                            }

                            ArrayList listModel = productModelInfo.getModel();

                            Log.d(TAG, "listModel = " + listModel);

                            for (int i = 0; i < listModel.size(); i++) {

                                int netCloudGetFirmwareVersionResult = MainActivity.paramsJni.netCloudGetFirmwareVersion(netCloudUserId, (String) listModel.get(i));
                                Log.d(TAG, "netCloudGetFirmwareVersionResult = " + netCloudGetFirmwareVersionResult);
                                if (netCloudGetFirmwareVersionResult == 1) {
                                    String newVersionStr = MainActivity.paramsJni.netCloudGetModelVersion();
                                    Log.d(TAG, "newVersionStr = " + newVersionStr);
                                    listDataVersion.add((String) listModel.get(i) + " " + newVersionStr);
                                }
                            }
                            SpUtils.setDataList(MyApplication.appContext, "sp_pkg_version_list", listDataVersion);

                            img_download.setVisibility(View.VISIBLE);
                            if (fl_ios_loading != null) {
                                fl_ios_loading.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Broadcasts BROADCAST_MEDIUM through the application context when the album tile is tapped;
     * no receiver in this class handles it.
     */
    private void sendBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_MEDIUM);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Reloads the saved Wi-Fi list, marks only the first entry connected and open, shows its name
     * and installs a fresh adapter. With an empty list it clears the device name and returns
     * early, leaving the previous adapter as it was.
     */
    private void initListData(Context context) {
        SELECTED_POSITION = 0;

        localWifiList = SpUtils.getWifiDataList(context, "sp_wifi_list");

        if (localWifiList.size() == 0) {
            deviceName.setText("");
            return;
        }

        for (int i = 0; i < localWifiList.size(); i++) {
            localWifiList.get(i).setConnected(UNCONNECTED);
            localWifiList.get(i).setIsOpen(0);
        }

        // After a reload the selection always starts at entry 0, matching SELECTED_POSITION.
        localWifiList.get(0).setConnected(CONNECTED);
        localWifiList.get(0).setIsOpen(1);

        MyWifiInfo myWifiInfo = localWifiList.get(SELECTED_POSITION);
        Log.d(TAG, "info.getSSID = " + myWifiInfo.getSSID());
        deviceName.setText(getShowName(myWifiInfo.getSSID()));

        wifiListAdapter = new WifiListAdapter(context, localWifiList);
        wifiListAdapter.notifyDataSetChanged();
        // Position codes from the adapter: 0 selects row pos and shows its display name, and 1
        // opens the Wi-Fi settings. Any exception, such as a pos past the end of the list, is
        // logged and ignored.
        wifiListAdapter.setLinkChange(new WifiListAdapter.OnLinkChange() {
            @Override
            public void onLinkChange(int position, int pos) {
                try {
                    MyWifiInfo myWifiInfo = localWifiList.get(pos);

                    if (position == 0) {
                        SELECTED_POSITION = pos;
                        deviceName.setText(getShowName(myWifiInfo.getSSID()));
                    } else if (position == 1) {
                        addDevice();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onLinkChange error");
                }
            }
        });
        list_view.setAdapter(wifiListAdapter);
    }

    /**
     * Rewrites at most one name pattern for display, testing the four patterns in order. Each
     * longer "-L" pattern is tested before its shorter prefix, because the shorter replacement
     * would also match inside it and give a different result. A name matching none passes through
     * unchanged, and a null name throws inside the try and yields "".
     */
    private String getShowName(String wifiName) {
        try {
            if (wifiName.contains("AresE-L")) {
                wifiName = wifiName.replace("AresE-L", "Ares2-L");
            } else if (wifiName.contains("AresE")) {
                wifiName = wifiName.replace("AresE", "Ares2-");
            } else if (wifiName.contains("VidarE-L")) {
                wifiName = wifiName.replace("VidarE-L", "Vidar2-L");
            } else if (wifiName.contains("VidarE")) {
                wifiName = wifiName.replace("VidarE", "Vidar2-");
            }

            return wifiName;
        } catch (Exception e) {
            Log.e(TAG, "getShowName error");
            return "";
        }
    }

    /**
     * Called by the poller every 3.5 seconds. It reads the saved user id; if Wi-Fi is inactive,
     * the id is forced to -1 and saved, so every other reader of SpUtils.USER_ID also sees the
     * device as disconnected.
     */
    private void initLayoutBtn() {
        int netCloudUserId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);

        if (!WifiUtil.isWiFiActive(MyApplication.appContext)) {
            netCloudUserId = -1;
            SpUtils.saveInt(MyApplication.appContext, SpUtils.USER_ID, netCloudUserId);
        }

        // Capability JSON saved elsewhere. If parsing throws or yields null, the ballistic tile
        // keeps whatever state initBallistic last gave it.
        DevCapabilityInfo devCapabilityInfo = null;
        try {
            String cJson = SpUtils.getString(MyApplication.appContext, "device_capability_info_str", "");
            devCapabilityInfo = new Gson().fromJson(cJson, DevCapabilityInfo.class);
        } catch (Exception e) {
            Log.e(TAG, "initLayoutBtn error");
        }

        // No connection: all eight tiles are dimmed to 0.6 alpha and made unclickable, and the
        // update badge is hidden.
        if (netCloudUserId < 0) {
            ll_ballistic.setClickable(false);
            ll_ballistic.setAlpha(0.6f);
            ll_album.setClickable(false);
            ll_album.setAlpha(0.6f);
            ll_hunting.setClickable(false);
            ll_hunting.setAlpha(0.6f);
            ll_preview.setClickable(false);
            ll_preview.setAlpha(0.6f);
            ll_details.setClickable(false);
            ll_details.setAlpha(0.6f);
            ll_check_update.setClickable(false);
            ll_check_update.setAlpha(0.6f);
            ll_alarms.setClickable(false);
            ll_alarms.setAlpha(0.6f);
            ll_path.setClickable(false);
            ll_path.setAlpha(0.6f);
            Log.d(TAG, "initLayoutBtn View.GONE");
            text_has_update.setVisibility(View.GONE);
        } else {

            // The ballistic tile follows the trajectory capability, 0 disabling and 1 enabling it;
            // other values leave it unchanged. This write can disagree with initBallistic's, and
            // whichever runs last decides the tile's state.
            if (devCapabilityInfo != null && devCapabilityInfo.getTrajectory() == 0) {
                ll_ballistic.setClickable(false);
                ll_ballistic.setAlpha(0.6f);
            } else if (devCapabilityInfo != null && devCapabilityInfo.getTrajectory() == 1) {
                ll_ballistic.setClickable(true);
                ll_ballistic.setAlpha(1.0f);
            }

            // Every other tile is enabled whenever the saved id is non-negative, whatever the
            // capability info says.
            ll_album.setClickable(true);
            ll_album.setAlpha(1.0f);
            ll_hunting.setClickable(true);
            ll_hunting.setAlpha(1.0f);
            ll_preview.setClickable(true);
            ll_preview.setAlpha(1.0f);
            ll_details.setClickable(true);
            ll_details.setAlpha(1.0f);
            ll_check_update.setClickable(true);
            ll_check_update.setAlpha(1.0f);
            ll_alarms.setClickable(true);
            ll_alarms.setAlpha(1.0f);
            ll_path.setClickable(true);
            ll_path.setAlpha(1.0f);
        }

    }

    /**
     * Registered on the application context, so it outlives the view until onDestroy unregisters
     * it. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_SWITCH_WIFI)) {
                    // Cancel then start restarts the countdown from the beginning, so each further
                    // switch broadcast pushes the banner rebuild back by the full seven seconds.
                    if (reLinkTimer != null) {
                        reLinkTimer.cancel();
                        reLinkTimer.start();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_SWITCH_WIFI);

        MyApplication.appContext.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_USER_LOGIN_SUCCESS)) {
                    // Restarting the countdown makes the ballistic tile be re-checked repeatedly
                    // over the next two seconds after this action arrives.
                    if (ballisticStateTimer != null) {
                        ballisticStateTimer.cancel();
                        ballisticStateTimer.start();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_USER_LOGIN_SUCCESS);

        MyApplication.appContext.registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Both receivers stay null until the first onCreateView call registers them, and that null
     * check keeps them from being registered twice.
     */
    private BroadcastReceiver msgReceiver;
    private BroadcastReceiver msgReceiver2;
    /**
     * Runs for 7 seconds with a 3.5-second interval, and its first tick comes right after start,
     * so the Wi-Fi list reloads about twice. When the countdown ends, the banner is rebuilt if a
     * view exists.
     */
    private CountDownTimer reLinkTimer = new CountDownTimer(7000, 3500) {
        @Override
        public void onTick(long l) {
            initListData(MyApplication.appContext);
        }

        @Override
        public void onFinish() {
            if (root != null) {
                initBanner(root);
            }
        }
    };

    /**
     * Runs for 2 seconds with a 0.5-second interval, and its first tick comes right after start,
     * so initBallistic runs about four times; nothing happens on finish.
     */
    private CountDownTimer ballisticStateTimer = new CountDownTimer(2000, 500) {
        @Override
        public void onTick(long l) {
            initBallistic();
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Reads device_info from preferences. A hardware name containing any of the three keywords,
     * matched in lowercase, dims and disables the ballistic tile. Otherwise the tile is enabled
     * only while a user id is saved; with no id it is left as it was, not disabled. A missing bean
     * or hardware string throws, is logged, and changes nothing.
     */
    private void initBallistic() {
        try {
            DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(MyApplication.appContext, "device_info");
            Log.d(TAG, "deviceBaseInfo.getHardware() = " + deviceBaseInfo.getHardware());
            if (deviceBaseInfo.getHardware().toLowerCase().contains("hunt") || deviceBaseInfo.getHardware().toLowerCase().contains("wild") || deviceBaseInfo.getHardware().toLowerCase().contains("cyclops")) {
                ll_ballistic.setClickable(false);
                ll_ballistic.setAlpha(0.6f);
            } else {
                int userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
                if (userId >= 0) {
                    ll_ballistic.setClickable(true);
                    ll_ballistic.setAlpha(1.0f);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "initBallistic error " + e);
        }
    }

    /**
     * Polling loop body: each pass hands a what=1 message to mHandler2 on the main looper and then
     * sleeps for delay milliseconds. Exceptions, including an interrupted sleep, are logged and
     * the loop carries on, so only isDestroy ends it.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            while (!isDestroy) {
                try {
                    Message message = Message.obtain();
                    message.what = 1;
                    // A posted Runnable that calls handleMessage directly runs the message on the
                    // main thread, just as sending it would.
                    mHandler2.post(new Runnable() {
                        @Override
                        public void run() {
                            mHandler2.handleMessage(message);
                        }
                    });
                    Thread.sleep(delay);
                } catch (Exception e) {
                    Log.e(TAG, e + "");
                }
            }
        }
    }

    /**
     * Main-looper handler. Each what=1 message starts a WorkTask for the status query and then
     * updates tile states. The icon updates from the status query are also posted here, so every
     * view change runs on the main thread.
     */
    Handler mHandler2 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                try {
                    Log.d(TAG, "mHandler2");
                    new WorkTask().execute(0);
                    initLayoutBtn();
                } catch (Exception e) {
                    Log.e(TAG, "handleMessage " + e);
                }
            }
        }
    };

    /**
     * Runs initDeviceStatus on a worker thread. It returns an empty string, and its other
     * callbacks do nothing, so all UI work reaches the screen through posts to mHandler2.
     */
    private class WorkTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Integer... integers) {

            try {
                initDeviceStatus();
            } catch (Exception e) {
                Log.e(TAG, "WorkTask error " + e);
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Runs on the AsyncTask's worker thread, so each icon change is posted to mHandler2. A
     * protocol version below Constant.MINIMUM_NET_APP_VERSION, or no saved user id, greys out all
     * three icons without querying the device.
     */
    private void initDeviceStatus() {

        int netProtocolVersion = SpUtils.getInt(MyApplication.appContext, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0);
        if (netProtocolVersion < Constant.MINIMUM_NET_APP_VERSION) {
            mHandler2.post(() -> {
                img_power.setImageResource(R.mipmap.icon_power_unselected);
                img_bluetooth.setImageResource(R.mipmap.icon_bluetooth_unselected);
                img_sd_card.setImageResource(R.mipmap.icon_sd_unselected);
            });
        } else {
            int netCloudUserId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
            if (netCloudUserId >= 0) {
                // The native query reports through a callback. Only its JSON is used; the result
                // code is not checked.
                MainActivity.paramsJni.netAppDevStatus(netCloudUserId, new ParamsJni.FunAppDevStatus() {
                    @Override
                    public void appDevStatus(int result, String cJson) {
                        mHandler2.post(() -> {
                        try {
                            Log.d(TAG, "cJson = " + cJson);
                            DeviceStatusInfo deviceStatusInfo = new Gson().fromJson(cJson, DeviceStatusInfo.class);
                            if (deviceStatusInfo == null) {
                                return;
                            }

                            if (!currentCJson.equals(cJson)) {
                                currentCJson = cJson;
                                SpUtils.saveString(MyApplication.appContext, "device_status_info_str", cJson);
                            }

                            int battery = deviceStatusInfo.getBattery();
                            int hasBt = deviceStatusInfo.getBt();//0无蓝牙或无蓝牙连接 1蓝牙就绪
                            int totalStorage = deviceStatusInfo.getTotalStorage();
                            // Used space as a whole percentage by integer division: 30 used of 200
                            // total gives 15. A total of 0 or less skips the division and gives 0.
                            int usedSp = totalStorage > 0 ? deviceStatusInfo.getUsedSize() * 100 / totalStorage : 0;

                            // Battery cut points: below 33 shows the quarter icon, 33 to 65 the
                            // half icon, and 66 or more the full icon. For example, 50 gives the
                            // half icon.
                            if (battery < 33) {
                                img_power.setImageResource(R.mipmap.icon_power_25);
                            } else if (battery < 66) {
                                img_power.setImageResource(R.mipmap.icon_power_50);
                            } else {
                                img_power.setImageResource(R.mipmap.icon_power_selected);
                            }

                            if (hasBt == 1) {
                                img_bluetooth.setImageResource(R.mipmap.icon_bluetooth_selected);
                            } else {
                                img_bluetooth.setImageResource(R.mipmap.icon_bluetooth_unselected);
                            }

                            // A non-positive total shows the unselected card icon. Otherwise the
                            // same 33 and 66 cut points as the battery choose the level, so 15
                            // percent shows the quarter icon.
                            if (totalStorage <= 0) {
                                img_sd_card.setImageResource(R.mipmap.icon_sd_unselected);
                            } else if (usedSp < 33) {
                                img_sd_card.setImageResource(R.mipmap.icon_sd_25);
                            } else if (usedSp < 66) {
                                img_sd_card.setImageResource(R.mipmap.icon_sd_50);
                            } else {
                                img_sd_card.setImageResource(R.mipmap.icon_sd_selected);
                            }

                        } catch (Exception e) {
                            Log.e(TAG, "initDeviceStatus error " + e);
                        }
                        });
                    }
                });
            } else {
                mHandler2.post(() -> {
                    img_power.setImageResource(R.mipmap.icon_power_unselected);
                    img_sd_card.setImageResource(R.mipmap.icon_sd_unselected);
                    img_bluetooth.setImageResource(R.mipmap.icon_bluetooth_unselected);
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        MyApplication.appContext.unregisterReceiver(msgReceiver);
        MyApplication.appContext.unregisterReceiver(msgReceiver2);
    }

    /**
     * The popup is created once and reused. Confirm dismisses it and opens the system location
     * settings, which needs FLAG_ACTIVITY_NEW_TASK because the start goes through the application
     * context rather than an activity. Cancel only dismisses it.
     */
    private void showDeleteConfirmPOP() {
        if (locationSettingsPOP == null) {
            locationSettingsPOP = new LocationSettingsPOP();
            locationSettingsPOP.setOnOptionChange(type -> {
                if (type == CONFIRM) {
                    locationSettingsPOP.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.appContext.startActivity(intent);
                } else if (type == CANCEL) {
                    locationSettingsPOP.dismiss();
                }
            });
        }
        showPop(locationSettingsPOP);
    }

    /**
     * Keeps at most one popup from this method on screen. A popup already showing is left alone;
     * otherwise the previous one is dismissed first. img_power only supplies the window to attach
     * to, and the popup is centred with no offset.
     */
    private void showPop(PopupWindow pop) {
        if (pop.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }

        pop.showAtLocation(img_power, Gravity.CENTER, 0, 0);
        preShowingPopup = pop;
    }

    /**
     * Builds a fresh adapter from the refilled data list and rebinds the banner on every call,
     * with a dark-grey indicator that turns white when selected and auto-turning every 5000
     * milliseconds. It is called from onCreateView and when the relink countdown finishes.
     */
    private void initBanner(View root) {
        initBannerData();
        BannerAdapter myBannerAdapter = new BannerAdapter();
        myBannerAdapter.setList(mDataList);
        Banner banner = root.findViewById(R.id.banner);
        banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        banner.setIndicator(new IndicatorView(root.getContext()).setIndicatorColor(Color.DKGRAY).setIndicatorSelectorColor(Color.WHITE));

        banner.setAutoTurningTime(5000).setAdapter(myBannerAdapter);
    }

    private void initBannerData() {
        mDataList.clear();
        // One QuickBean per entry in MainActivity.indexStr, numbered from 0 and with a second
        // value of 0.
        for (int i = 0; i < MainActivity.indexStr.length; i++) {
            mDataList.add(new QuickBean(i, 0));
        }
    }

    /**
     * Lists package files found under the app's files directory in Constant.PATH_ROOT that also
     * appear in the saved "sp_pkg_list", with ".pkg" removed. Example: files "X.pkg" and
     * "notes.txt" with a saved list of ["X.pkg"] give ["X"]. It returns null if the directory is
     * missing, cannot be listed, or the saved list is null. Each matching entry in the saved list
     * adds one name.
     */
    private List<String> getFilePath() {
        String path = MyApplication.appContext.getFilesDir().getPath() + File.separator + Constant.PATH_ROOT;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }

        List<String> listDownloadPkg = SpUtils.getStringList(MyApplication.appContext, "sp_pkg_list");
        if (listDownloadPkg == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        for (File file1 : files) {
            String name = file1.getName();
            Log.d(TAG, "name = " + name);
            if (name.contains(".pkg")) {
                for (int i = 0; i < listDownloadPkg.size(); i++) {
                    if (listDownloadPkg.get(i).equals(name)) {
                        list.add(name.replace(".pkg", ""));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns whether textVer is newer than the device's current soft version, comparing major,
     * minor and patch in turn. It returns false for null info or an empty version.
     */
    private boolean checkDeviceVersion(String textVer, DeviceBaseInfo deviceBaseInfo) {
        if (deviceBaseInfo == null) {
            return false;
        }
        String hardware = deviceBaseInfo.getHardware().toLowerCase();
        // Only the text before the first space counts as the version, and every "V" is removed
        // from both strings. For example, "V1.2.30 beta" becomes "1.2.30".
        String textCur = deviceBaseInfo.getSoftVer().split(" ")[0];
        textCur = textCur.replace("V", "");
        textVer = textVer.replace("V", "");

        Log.d(TAG, "dev = " + hardware + " textVer = " + textVer);

        int i0 = 0;
        int i1 = 0;
        int i2 = 0;
        int k0 = 0;
        int k1 = 0;
        int k2 = 0;
        boolean hasVer = false;
        if (textCur.isEmpty() || textVer.isEmpty()) {
            return false;
        }
        String[] dataCur = textCur.split("\\.");
        String[] dataVer = textVer.split("\\.");
        try {
            // parsing stops at the first missing or non-numeric part; the remaining parts stay 0
            i0 = Integer.parseInt(dataCur[0]);
            i1 = Integer.parseInt(dataCur[1]);
            i2 = Integer.parseInt(dataCur[2]);

            k0 = Integer.parseInt(dataVer[0]);
            k1 = Integer.parseInt(dataVer[1]);
            k2 = Integer.parseInt(dataVer[2]);
        } catch (Exception e) {
            // The current version is parsed before the target, so if it fails to parse, the target
            // parts are never read and stay 0, and no newer version is found.
            Log.e(TAG, "Error textCur = " + textCur + " textVer = " + textVer);
        }

        // Hardware whose name contains "hunt" and runs a version below 1.2.28 is never offered an
        // update. For example, 1.2.5 hides the badge and returns false, while 1.3.0 goes on to the
        // comparison.
        if (hardware.contains("hunt") && (i0 < 1 || i0 == 1 && i1 < 2 || i0 == 1 && i1 == 2 && i2 < 28)) {
            text_has_update.setVisibility(View.GONE);
            return false;
        }

        // Example: current 1.2.30 against target 1.3.0 gives equal majors and 3 > 2 for minor, so
        // the result is true. Only the no-update branches touch the badge, by hiding it; a true
        // result leaves its visibility to the caller.
        if (k0 > i0) {
            Log.d(TAG, "text_has_update View.VISIBLE");
            hasVer = true;
        } else if (k0 == i0 && k1 > i1) {
            Log.d(TAG, "text_has_update View.VISIBLE");
            hasVer = true;
        } else if (k0 == i0 && k1 == i1 && k2 > i2) {
            Log.d(TAG, "text_has_update View.VISIBLE");
            hasVer = true;
        } else {
            Log.d(TAG, "text_has_update View.GONE");
            text_has_update.setVisibility(View.GONE);
        }

        return hasVer;
    }

    @Override
    public void onClick(View view) {
        // The saved user id is read on every click. Preview, ballistic, details and update show a
        // "connect_device" toast when it is negative, in addition to initLayoutBtn making the
        // tiles unclickable.
        int netCloudUserId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
        if (view == ll_preview) {
            if (netCloudUserId >= 0) {
                RealTimeVideoActivity.startActivity(MyApplication.appContext);
                resetClickState(0);
            } else {
                ToastUtil.showToast(AssetStringsManager.getString("connect_device"));
            }
        } else if (view == ll_album) {
            sendBroadcast();
            resetClickState(1);
        } else if (view == ll_ballistic) {
            if (netCloudUserId >= 0) {
                BallisticMainActivity.startActivity(MyApplication.appContext);
                resetClickState(2);
            } else {
                ToastUtil.showToast(AssetStringsManager.getString("connect_device"));
            }
        } else if (view == ll_hunting) {
            HuntingMainActivity.startActivity(MyApplication.appContext);
            resetClickState(3);
        } else if (view == ll_details) {
            if (netCloudUserId >= 0) {
                DeviceDetailActivity.startActivity(MyApplication.appContext);
                resetClickState(4);
            } else {
                ToastUtil.showToast(AssetStringsManager.getString("connect_device"));
            }
        } else if (view == ll_check_update) {

            if (netCloudUserId >= 0) {
                // The update screen is chosen by protocol version: the same minimum that gates the
                // status query selects the newer screen, and anything lower opens the old one.
                MainActivity.AUTOMATIC_LOGIN = false;
                int netProtocolVersion = SpUtils.getInt(MyApplication.appContext, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0);
                if (netProtocolVersion >= Constant.MINIMUM_NET_APP_VERSION) {
                    DeviceUpdateMainActivity.startActivity(MyApplication.appContext);
                } else {
                    OldDeviceUpdateMainActivity.startActivity(MyApplication.appContext);
                }
                resetClickState(5);
            } else {
                ToastUtil.showToast(AssetStringsManager.getString("connect_device"));
            }
        } else if (view == ll_alarms) {
            AlarmMainActivity.startActivity(MyApplication.appContext);
            resetClickState(6);
        } else if (view == img_contact_us) { //联系我们
            ContactUsActivity.startActivity(MyApplication.appContext);
        } else if (view == img_message) { //消息箱
            MessageActivity.startActivity(MyApplication.appContext);
        } else if (view == img_add) {
            addDevice();
        } else if (view == img_download) {
            DevicePKGDownloadActivity.startActivity(MyApplication.appContext);
        }
    }

    /**
     * Returns the hardware name with every letter after the first lowercased and the first left as
     * it is, so "ABCD" becomes "Abcd". Null info or an empty name gives "".
     */
    private String getHardware(DeviceBaseInfo deviceBaseInfo) {
        if (deviceBaseInfo == null || deviceBaseInfo.getHardware().isEmpty()) {
            return "";
        }
        char[] cString = deviceBaseInfo.getHardware().toCharArray();
        for (int i = 1; i < cString.length; i++) {
            if (Character.isUpperCase(cString[i])) {
                cString[i] = Character.toLowerCase(cString[i]);
            }
        }

        String str = String.valueOf(cString);
        return str;
    }

    /**
     * Opens the system Wi-Fi settings through the fragment's own startActivity; no result is
     * requested.
     */
    private void addDevice() {
        @SuppressLint("InlinedApi")
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 200, whatever its result code or data, triggers the Wi-Fi
        // switch broadcast.
        if (requestCode == 200) {
            sendBroadcast2();
        }
    }

    /**
     * Sets automatic login and broadcasts BROADCAST_SWITCH_WIFI. This fragment's own receiver
     * catches it and restarts the relink timer, which reloads the network list and then the
     * banner.
     */
    private void sendBroadcast2() {
        MainActivity.AUTOMATIC_LOGIN = true;
        Intent intent = new Intent(Constant.BROADCAST_SWITCH_WIFI);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Resets all eight tiles to the unselected icon, white text and background, then highlights
     * the one at position. The mapping is 0 preview, 1 album, 2 ballistic, 3 hunting, 4 details, 5
     * update, 6 alarms and 7 path; a position outside 0 to 7 leaves all of them unselected.
     */
    private void resetClickState(int position) {

        @SuppressLint("UseCompatLoadingForDrawables")
        Drawable unSelected = getResources().getDrawable(R.drawable.bg_item_unselect, null);
        Drawable selected = getResources().getDrawable(R.drawable.bg_item_select, null);

        int unSelectedTextColor = getResources().getColor(R.color.white, null);
        int selectedTextColor = getResources().getColor(R.color.theme, null);

        img_album.setImageDrawable(getResources().getDrawable(R.mipmap.device_media_unselected, null));
        img_ballistic.setImageDrawable(getResources().getDrawable(R.mipmap.device_ballistic_unselected, null));
        img_hunting.setImageDrawable(getResources().getDrawable(R.mipmap.device_hunting_unselected, null));
        img_preview.setImageDrawable(getResources().getDrawable(R.mipmap.device_preview_unselected, null));
        img_details.setImageDrawable(getResources().getDrawable(R.mipmap.device_detail_unselected, null));
        img_check_update.setImageDrawable(getResources().getDrawable(R.mipmap.device_update_unselected, null));
        img_alarms.setImageDrawable(getResources().getDrawable(R.mipmap.device_alarm_unselected, null));
        img_path.setImageDrawable(getResources().getDrawable(R.mipmap.device_path_unselected, null));

        text_album.setTextColor(unSelectedTextColor);
        text_ballistic.setTextColor(unSelectedTextColor);
        text_hunting.setTextColor(unSelectedTextColor);
        text_preview.setTextColor(unSelectedTextColor);
        text_details.setTextColor(unSelectedTextColor);
        text_check_update.setTextColor(unSelectedTextColor);
        text_alarms.setTextColor(unSelectedTextColor);
        text_path.setTextColor(unSelectedTextColor);

        ll_preview.setBackground(unSelected);
        ll_album.setBackground(unSelected);
        ll_ballistic.setBackground(unSelected);
        ll_hunting.setBackground(unSelected);
        ll_details.setBackground(unSelected);
        ll_check_update.setBackground(unSelected);
        ll_alarms.setBackground(unSelected);
        ll_path.setBackground(unSelected);

        switch (position) {
            case 0:
                ll_preview.setBackground(selected);
                text_preview.setTextColor(selectedTextColor);
                img_preview.setImageDrawable(getResources().getDrawable(R.mipmap.device_preview_selected, null));
                break;
            case 1:
                ll_album.setBackground(selected);
                text_album.setTextColor(selectedTextColor);
                img_album.setImageDrawable(getResources().getDrawable(R.mipmap.device_media_selected, null));
                break;
            case 2:
                ll_ballistic.setBackground(selected);
                text_ballistic.setTextColor(selectedTextColor);
                img_ballistic.setImageDrawable(getResources().getDrawable(R.mipmap.device_ballistic_selected, null));
                break;
            case 3:
                ll_hunting.setBackground(selected);
                text_hunting.setTextColor(selectedTextColor);
                img_hunting.setImageDrawable(getResources().getDrawable(R.mipmap.device_hunting_selected, null));
                break;
            case 4:
                ll_details.setBackground(selected);
                text_details.setTextColor(selectedTextColor);
                img_details.setImageDrawable(getResources().getDrawable(R.mipmap.device_detail_selected, null));
                break;
            case 5:
                ll_check_update.setBackground(selected);
                text_check_update.setTextColor(selectedTextColor);
                img_check_update.setImageDrawable(getResources().getDrawable(R.mipmap.device_update_selected, null));
                break;
            case 6:
                ll_alarms.setBackground(selected);
                text_alarms.setTextColor(selectedTextColor);
                img_alarms.setImageDrawable(getResources().getDrawable(R.mipmap.device_alarm_selected, null));
                break;
            case 7:
                ll_path.setBackground(selected);
                text_path.setTextColor(selectedTextColor);
                img_path.setImageDrawable(getResources().getDrawable(R.mipmap.device_path_selected, null));
                break;
        }
    }
}
