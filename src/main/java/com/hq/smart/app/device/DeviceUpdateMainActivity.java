/*
 * Checks a cloud service for newer firmware for the connected device, downloads the package into
 * app storage, and hands it to DeviceUpdateActivity. A tap on the check button shows a data-usage
 * prompt. On confirm, a cellular network is requested and the process is bound to it. Then the
 * chain runs loginNetCloud, initListModel, initModelData, getVersionStr, getVersionDetail and
 * downloadPKG, each step starting the next from an Rx callback on the main thread. Download
 * progress lives in the static updateProgress and the packet count in total; once both show a
 * finished download, the next tap starts the install if the phone's Wi-Fi address matches the
 * device network. useWifi rebinds the process to Wi-Fi, and ACTIVITY_SHOW stops the chain after
 * onDestroy.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.DeviceUpdateDetailInfo;
import com.hq.smart.bean.ProductInfo;
import com.hq.smart.bean.ProductModelInfo;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.widget.DeviceOldPOP;
import com.hq.smart.widget.DeviceUpdateErrorPOP;
import com.hq.smart.widget.ProductModelDownloadDialog2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceUpdateMainActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "DeviceUpdateMainActivity-->";
    private TextView text_check_update;
    private TextView text_new_version;
    /**
     * Holds a version without the leading "V" until the cloud lookup or checkLocalPKG replaces it
     * with a string such as "V1.2.30"; downloadPKG and onClick append it to model to build the
     * package file name.
     */
    private String newVersionStr = "0.0.1";
    private FrameLayout fl_ios_loading;
    private DeviceOldPOP deviceOldPOP;
    private DeviceUpdateErrorPOP netWorkError;
    private DeviceUpdateErrorPOP deviceConnectError;
    /**
     * Read once, when the instance is created. initView and getHardware dereference it with no
     * null check, so the "device_info" entry must exist before this screen opens.
     */
    private DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(mActivity, "device_info");
    /**
     * The hardware name with every character after the first lowercased (see getHardware); it is
     * used only to build and match local package file names.
     */
    private String model = "";
    /**
     * The raw hardware name, later replaced by the cloud's spelling in initModelData; it is the
     * model key sent on every cloud firmware request.
     */
    private String produceModel = "";
    /**
     * Full path of the package file; downloadPKG sets it before starting the download, and onClick
     * rebuilds it the same way before launching the install.
     */
    private String path = "";
    /**
     * Stays -1 until netCloudLogin returns. Any value of zero or more is treated as a logged-in
     * user id, and every cloud request and the cancel in onStop check for this.
     */
    private int netCloudUserId = -1;
    /**
     * Static, so it outlives this activity. The progress callback writes it, and onStop, onClick
     * and checkDeviceVersion read it. The progress broadcast carries no extras, so this field is
     * the only place the percentage can be read.
     */
    public static int updateProgress = 0;
    private TextView text_link_device_version;
    private TextView text_details;
    private TextView text_version;
    /**
     * Packet count from the last progress callback. Only updateProgress == 100 together with total
     * > 1 counts as a finished download, so a single-packet transfer never unlocks the install.
     */
    private int total = 0;
    /**
     * The popup shown most recently through showPop, kept so that the next popup can close it
     * first.
     */
    private PopupWindow preShowingPopup;
    /**
     * Option codes compared with the values the popups pass to their option callbacks.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;
    /**
     * Set true in initView and false in onDestroy. The chain's methods check it so that callbacks
     * arriving after destruction do not start new requests or popups.
     */
    private boolean ACTIVITY_SHOW = false;
    /**
     * Set by a tap and cleared by the cellular callback, so one tap starts exactly one login even
     * if onAvailable fires again.
     */
    private boolean START_DOWNLOAD_CLICK = false;
    /**
     * Both callbacks are kept so that a new request, or onDestroy, can unregister the previous
     * one.
     */
    private ConnectivityManager.NetworkCallback cellularCallback;
    private ConnectivityManager.NetworkCallback wifiCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_update_main_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        ACTIVITY_SHOW = true;
        // The static progress survives from an earlier visit, so it is reset here; otherwise
        // onStop's cancel check and the install branch in onClick could act on a stale value.
        updateProgress = 0;
        // Besides returning the lowercased model, getHardware also sets produceModel, which the
        // cloud calls later rely on.
        model = getHardware();
        Log.d(TAG, "model = " + model);

        // connected device version
        text_link_device_version = findViewById(R.id.text_link_device_version);
        String devVer = deviceBaseInfo.getSoftVer();
        // Only the first space-separated token is shown, so "V1.2.30 xyz" displays as "V1.2.30"; a
        // null value goes to setText unchanged.
        if (devVer!=null && devVer.contains(" ")) {
            text_link_device_version.setText(devVer.split(" ")[0]);
        }
        else {
            text_link_device_version.setText(devVer);
        }

        // wait
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);

        // new version detail
        text_new_version = findViewById(R.id.text_new_version);
        text_new_version.setText(AssetStringsManager.getString("no_pkg"));
        text_details = findViewById(R.id.text_details);

        // back
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        // check version
        text_version = findViewById(R.id.text_version);
        text_version.setText(AssetStringsManager.getString("device_firmware_version"));

        text_check_update = findViewById(R.id.text_check_update);
        text_check_update.setText(AssetStringsManager.getString("device_check_update", getResources().getString(R.string.device_check_update)));;
        text_check_update.setOnClickListener(this);
    }

    /**
     * Derives newVersionStr from the name of a package file already on disk. Downloaded files are
     * named (model + version) in lowercase, so "Dlg-c091b-dl" with "V1.2.30" gives
     * "dlg-c091b-dlv1.2.30". The return value of checkDeviceVersion is ignored here; it is called
     * only so that it relabels the check button once the download has finished. Any parse error,
     * such as a missing split part, is caught and logged.
     */
    private void checkLocalPKG() {
        try {
            List<String> list = getFilePath();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i);
                    // A name that starts with "v" would give an empty prefix when split on "v", so
                    // "v1" is used as the separator instead. For example, "vx100v1.2.30" splits
                    // into "vx100" and ".2.30", which yields "V1.2.30".
                    if (name.startsWith("v")) {
                        String temp = name.split("v1")[0];
                        if (model.equalsIgnoreCase(temp)) {
                            newVersionStr = "V1" + name.split("v1")[1];
                            Log.d(TAG, "newVersionStr = " + newVersionStr);
                            checkDeviceVersion();
                        }
                    }
                    else {
                        // Typical case: "dlg-c091b-dlv1.2.30" splits into "dlg-c091b-dl" and
                        // "1.2.30". The prefix is matched against model ignoring case, and the
                        // version is rebuilt as "V1.2.30".
                        String key = name.split("v")[0];
                        if (model.equalsIgnoreCase(key)) {
                            newVersionStr = "V" + name.split("v")[1];
                            Log.d(TAG, "newVersionStr = " + newVersionStr);
                            checkDeviceVersion();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Returns the names of entries in the package directory that contain ".pkg", with every ".pkg"
     * removed. It returns null when the directory is missing or cannot be listed, and an empty
     * list when no entry matches.
     */
    private List<String> getFilePath() {
        String filePath = getFilesDir().getPath() + File.separator + Constant.PATH_ROOT;
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (File name : files) {
            String fileName = name.getName();
            Log.d(TAG, "name = " + fileName);
            if (fileName.contains(".pkg")) {
                list.add(fileName.replace(".pkg", ""));
            }
        }
        return list;
    }

    /**
     * Asks the cloud for the firmware version of produceModel. If the version is newer than the
     * device's, it moves on to getVersionDetail. Otherwise it rebinds to Wi-Fi, hides the loader
     * and reports that the device is current. Without a logged-in user id, it only hides the
     * loader.
     */
    private void getVersionStr() {
        if (!ACTIVITY_SHOW) {
            return;
        }
        if (fl_ios_loading == null) {
            return;
        }
        // A failed login leaves a negative id; in that case no request is sent.
        if (netCloudUserId >= 0) {
            RxUtil.apply(ObservableStart.getObserveStart().netCloudGetFirmwareVersion(netCloudUserId, produceModel)).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    Log.d(TAG, "netCloudGetFirmwareVersion = " + integer);
                    if (integer == 1) {
                        // The version is read from the native layer only after the fetch reports
                        // 1, so this read has to stay inside this callback.
                        newVersionStr = MainActivity.paramsJni.netCloudGetModelVersion();
                        Log.d(TAG, "newVersionStr = " + newVersionStr);
                        // true: newVersionStr is newer than the device version
                        if (!newVersionStr.isEmpty() && compareDeviceVersion(newVersionStr)) {
                            // compareDeviceVersion returns false for an empty or unparsable
                            // version and for a device below 1.2.28, so those cases also take the
                            // "latest version" branch.
                            getVersionDetail();
                        }
                        else {
                            useWifi();
                            if (fl_ios_loading != null) {
                                fl_ios_loading.setVisibility(View.GONE);
                            }
                            ToastUtil.showToast(AssetStringsManager.getString("new_version_latest", getResources().getString(R.string.new_version_latest)));
                        }
                    }
                    else {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        // Any fetch result other than 1 is reported as a missing file.
                        ToastUtil.showToast(AssetStringsManager.getString("file_not_exit", getResources().getString(R.string.file_not_exit)));
                    }
                }
            });
        }
        else {
            fl_ios_loading.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the version again, then the firmware detail, then the detail JSON, and starts
     * downloadPKG once the release notes are shown. A non-1 result on the first fetch only hides
     * the loader, while a non-1 result on the detail fetch also shows a toast.
     */
    private void getVersionDetail() {
        if (!ACTIVITY_SHOW) {
            return;
        }
        RxUtil.apply(ObservableStart.getObserveStart().netCloudGetFirmwareVersion(netCloudUserId, produceModel)).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                Log.d(TAG, "netCloudGetFirmwareVersion = " + integer);
                if (integer == 1) {
                    // Each native call runs on the io scheduler, and its result is delivered on
                    // the main thread so that the callbacks can touch views.
                    ObservableStart.getObserveStart().netCloudGetFirmwareDetail(netCloudUserId, produceModel)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    Log.d(TAG, "netCloudGetFirmwareDetail result=" + integer);
                                    if (integer == 1) {
                                        ObservableStart.getObserveStart().netCloudGetPDetail()
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                                    @Override
                                                    public void accept(String result) throws Exception {
                                                        Log.d(TAG, "netCloudGetPDetail title = " + produceModel + " result=" + result);
                                                        // A null parse result, for example from empty JSON,
                                                        // hides the loader and stops the chain, so no
                                                        // download starts.
                                                        DeviceUpdateDetailInfo info = new Gson().fromJson(result, DeviceUpdateDetailInfo.class);
                                                        if (info == null) {
                                                            if (fl_ios_loading != null) {
                                                                fl_ios_loading.setVisibility(View.GONE);
                                                            }
                                                            return;
                                                        }
                                                        // Joins the detail lines, each followed by a
                                                        // newline, so ["Fix A","Add B"] becomes "Fix A\nAdd
                                                        // B\n".
                                                        String strDetail = "";
                                                        for (int i = 0; i < info.getDetails().size(); i++) {
                                                            String strItem = info.getDetails().get(i);
                                                            strDetail += strItem + "\n";
                                                        }
                                                        if (fl_ios_loading != null) {
                                                            fl_ios_loading.setVisibility(View.GONE);
                                                        }
                                                        text_new_version.setText(strDetail);
                                                        downloadPKG();
                                                    }
                                                });
                                    }
                                    else {
                                        ToastUtil.showToast(AssetStringsManager.getString("file_not_exit", getResources().getString(R.string.file_not_exit)));
                                        if (fl_ios_loading != null) {
                                            fl_ios_loading.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                }
                else {
                    if (fl_ios_loading != null) {
                        fl_ios_loading.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Builds the package path, shows the download dialog and starts the cloud download, which
     * reports progress through the callback below.
     */
    private void downloadPKG() {
        if (!ACTIVITY_SHOW) {
            return;
        }
        // createDir first deletes every existing .pkg file, so at most the new package remains and
        // checkLocalPKG finds only it.
        createDir();
        String fileName = model + newVersionStr;
        // pkg path
        String pathFile = getFilesDir().getPath() + File.separator + Constant.PATH_ROOT;
        File file = new File(pathFile);
        // Lowercased to match the names checkLocalPKG parses; "Dlg-c091b-dl" plus "V1.2.30" gives
        // ".../dlg-c091b-dlv1.2.30.pkg".
        path = file + File.separator + fileName.toLowerCase() + ".pkg";
        Log.d(TAG, "path=" + path);
        if (fl_ios_loading != null) {
            fl_ios_loading.setVisibility(View.GONE);
        }
        if (deviceOldPOP != null) {
            deviceOldPOP.dismiss();
        }
        // When the dialog reports an option, option 1 re-reads the version from the downloaded
        // file and relabels the button. Every option re-enables the check button and rebinds the
        // process to Wi-Fi.
        ProductModelDownloadDialog2 dialog = new ProductModelDownloadDialog2();
        dialog.show(getSupportFragmentManager(), produceModel + " " + newVersionStr, netCloudUserId, path, model.toLowerCase());
        dialog.setOnOptionChange(new ProductModelDownloadDialog2.OnOptionChange() {
            @Override
            public void onOptionChange(int option) {
                if (option == 1) {
                    checkLocalPKG();
                }
                text_check_update.setClickable(true);
                useWifi();
            }
        });

        // download
        ObservableStart.getObserveStart().netCloudGetFirmwareVersion(netCloudUserId, produceModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "netCloudGetFirmwareVersion result=" + integer);
                        // Started after one more version fetch, whose result is only logged. The
                        // path passed here is the file that onClick later hands to
                        // DeviceUpdateActivity.
                        ObservableStart.getObserveStart().netCloudAsynDownLoadFirmware(netCloudUserId, path, produceModel, new ParamsJni.FunNetDownloadProgress() {
                            @Override
                            public void onCloudDownloadProgress(int packetPos, int packetTotal, boolean bFinsish) {
                                // Integer percent of packets done, counting from 1. For example,
                                // packet 4 of 10 gives 5 * 100 / 10 = 50, and the last packet 9
                                // gives 100. A packetTotal of zero throws ArithmeticException from
                                // the division.
                                updateProgress = (packetPos + 1) * 100 / packetTotal;
                                total = packetTotal;
                                // With one packet, the formula already gives 100, but total > 1 is
                                // required elsewhere for completion, so forcing 100 matters only
                                // for multi-packet downloads.
                                if (bFinsish && packetTotal > 1) {
                                    updateProgress = 100;
                                }
                                Log.d(TAG, model + " pro=" + updateProgress + " packetTotal = " + packetTotal + " bFinsish = " + bFinsish);
                                // The intent carries no data; receivers must read the static
                                // updateProgress.
                                sendProgressBroadcast();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                Log.d(TAG, "netCloudAsynDownLoadFirmware result=" + integer);
                                // A download result of 0 is followed by a cloud cancel request for
                                // the same user.
                                if (integer == 0) {
                                    RxUtil.apply(ObservableStart.getObserveStart().netCloudCancelDownload(netCloudUserId))
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Throwable {
                                                    Log.d(TAG, "netCloudCancelDownload = " + integer);
                                                }
                                            });
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Initialises the cloud client, logs out user 0 and logs in again; the resulting user id
     * drives the rest of the chain. The results of init and logout are only logged, so the login
     * runs either way.
     */
    private void loginNetCloud() {
        Log.d(TAG, "loginNetCloud");
        if (!ACTIVITY_SHOW) {
            return;
        }
        ObservableStart.getObserveStart().netCloudInit()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "netCloudInit result=" + integer);
                        ObservableStart.getObserveStart().netCloudLogout(0)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        Log.d(TAG, "netCloudLogout result=" + integer);
                                        // The login always presents the first entry of
                                        // Constant.LIST_MODEL as the product and "0" as the
                                        // serial, whatever device is connected.
                                        String product = Constant.LIST_MODEL[0];
                                        String brand = Build.BRAND;
                                        String language = Locale.getDefault().getLanguage();
                                        // The id is generated once and stored, so every later
                                        // login sends the same identifier.
                                        String uuid = SpUtils.getString(mActivity, SpUtils.UUID, "");
                                        if (uuid.isEmpty()) {
                                            uuid = Utils.getUniqueID(mActivity);
                                            SpUtils.saveString(mActivity, SpUtils.UUID, uuid);
                                        }
                                        String sn = "0";
                                        // The server address comes from preferences and falls back
                                        // to Constant.NET_CLOUD_IP when none is stored.
                                        String serviceIp = SpUtils.getString(mActivity, "sp_service_ip", Constant.NET_CLOUD_IP);
                                        Log.d(TAG, "serviceIp = " + serviceIp);
                                        Log.d(TAG, "uuid = " + uuid);
                                        Log.d(TAG, "product = " + product);
                                        Log.d(TAG, "brand = " + brand);
                                        Log.d(TAG, "language = " + language);
                                        Log.d(TAG, "sn = " + sn);
                                        ObservableStart.getObserveStart().netCloudLogin(serviceIp, uuid, product, brand, language, sn, 0)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer integer) throws Exception {
                                                        Log.d(TAG, "netCloudLogin result=" + integer);
                                                        // The login result doubles as the user id: zero or
                                                        // more continues to the product list, and a negative
                                                        // value ends the chain with the loader hidden.
                                                        netCloudUserId = integer;
                                                        if (netCloudUserId >= 0) {
                                                            initListModel();
                                                        }
                                                        else {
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
     * Requests the product list, then matches a normalized form of produceModel against it to pick
     * the product family whose models are looked up next.
     */
    private void initListModel() {
        ObservableStart.getObserveStart().netCloudGetProductList(netCloudUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "netCloudGetProductList result=" + integer);
                        // The same buffer getter is parsed as ProductInfo here and as
                        // ProductModelInfo in initModelData, so it is read right after the request
                        // whose output it holds.
                        ObservableStart.getObserveStart().netCloudGetOutBuffer()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String result) {
                                        try {
                                            Log.d(TAG, "netCloudGetOutBuffer result=" + result);
                                            // Any exception while parsing or matching is caught
                                            // and only logged; the loader is not hidden on this
                                            // path.
                                            ProductInfo info = new Gson().fromJson(result, ProductInfo.class);
                                            if (info == null) {
                                                if (fl_ios_loading != null) {
                                                    fl_ios_loading.setVisibility(View.GONE);
                                                }
                                                return;
                                            }
                                            ArrayList<String> listProduct = info.getProduct();
                                            Log.d(TAG, "listProduct = " + listProduct);

                                            // digits become "-", e.g. DLG-C091B-DL -> DLG-C-B-DL -> DLG-C-B-L
                                            String currentModel;
                                            // Every digit becomes "-", and then each "---" becomes
                                            // "-". Only runs of exactly three digits collapse:
                                            // "DLG-C091B-DL" becomes "DLG-C---B-DL" and then
                                            // "DLG-C-B-DL", while "A12" becomes "A--".
                                            currentModel = produceModel.replaceAll("\\d", "-").replace("---", "-");
                                            // One trailing dash is removed, so "A--" becomes "A-".
                                            // Otherwise a "-DL" is turned into "-L" (replace acts
                                            // on every occurrence), giving "DLG-C-B-L".
                                            if (currentModel.endsWith("-")) {
                                                currentModel = currentModel.substring(0, currentModel.length() - 1);
                                            }
                                            else if (currentModel.endsWith("-DL")) {
                                                currentModel = currentModel.replace("-DL", "-L");
                                            }
                                            Log.d(TAG, "currentModel = " + currentModel);
                                            // The first entry equal to the normalized model,
                                            // ignoring case, wins. The cloud's own spelling of
                                            // that entry is passed on. An empty list calls nothing
                                            // further.
                                            for (int i = 0; i < listProduct.size(); i++) {
                                                if (currentModel.equalsIgnoreCase(listProduct.get(i))) {
                                                    initModelData(listProduct.get(i));
                                                    break;
                                                }
                                                else {
                                                    // if the last is not found, then split model again.
                                                    if (i == listProduct.size() - 1) {
                                                        // Fallback after the last entry fails to match: the
                                                        // text before the first dash is tried instead, so
                                                        // "DLG-C-B-L" becomes "DLG". Without a dash, no
                                                        // further call is made.
                                                        if (currentModel.contains("-")) {
                                                            currentModel = currentModel.split("-")[0];
                                                            Log.d(TAG, "currentModel = " + currentModel);
                                                            for (int j = 0; j < listProduct.size(); j++) {
                                                                if (currentModel.equalsIgnoreCase(listProduct.get(j))) {
                                                                    initModelData(listProduct.get(j));
                                                                    break;
                                                                }
                                                                else {
                                                                    // If even the prefix matches nothing, the version
                                                                    // lookup still runs with produceModel unchanged.
                                                                    if (j == listProduct.size() - 1) {
                                                                        getVersionStr();
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        catch (Exception e) {
                                            Log.e(TAG, "netCloudGetProductList error");
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Fetches the model list for the chosen product and adopts the cloud's spelling of
     * produceModel before the version lookup. It does nothing when no user id is held.
     */
    private void initModelData(String model) {
        Log.d(TAG, "initModelData model = " + model);
        if (netCloudUserId >= 0) {
            ObservableStart.getObserveStart().netCloudGetProductModel(netCloudUserId, model)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Log.d(TAG, "netCloudGetProductModel result=" + integer);
                            // Read right after the product-model request so that the buffer holds
                            // that request's output.
                            ObservableStart.getObserveStart().netCloudGetOutBuffer()
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String result) {
                                            try {
                                                Log.d(TAG, "netCloudGetOutBuffer result = " + result);
                                                // A null parse result hides the loader and stops the
                                                // chain before any version lookup.
                                                ProductModelInfo info = new Gson().fromJson(result, ProductModelInfo.class);
                                                if (info == null) {
                                                    if (fl_ios_loading != null) {
                                                        fl_ios_loading.setVisibility(View.GONE);
                                                    }
                                                    return;
                                                }
                                                ArrayList<String> listModel = info.getModel();
                                                Log.d(TAG, "listModel = " + listModel);

                                                // Matching ignores case, and the last match wins;
                                                // with no match, produceModel keeps the device's
                                                // spelling.
                                                for (int i = 0; i < listModel.size(); i++) {
                                                    if (produceModel.equalsIgnoreCase(listModel.get(i))) {
                                                        produceModel = listModel.get(i);
                                                    }
                                                }

                                                // Runs whether or not a model matched, so the
                                                // version lookup always follows a parsed model list.
                                                getVersionStr();
                                            }
                                            catch (Exception e) {
                                                Log.e(TAG, "netCloudGetProductModel error");
                                                if (fl_ios_loading != null) {
                                                    fl_ios_loading.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Sent through the application context, so receivers registered outside this activity also get
     * it.
     */
    private void sendProgressBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS);
        MyApplication.appContext.sendBroadcast(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "netCloudUserId = " + netCloudUserId);
        // Cancels only a download that is partly done. One not yet started (0) or finished (100)
        // is left alone, so leaving the screen mid-download aborts it.
        if (netCloudUserId >= 0 && updateProgress > 0 && updateProgress < 100) {
            RxUtil.apply(ObservableStart.getObserveStart().netCloudCancelDownload(netCloudUserId))
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Throwable {
                            Log.d(TAG, "netCloudCancelDownload = " + integer);
                        }
                    });
        }
    }

    /**
     * the device must be at least v1.2.28
     */
    private boolean checkDeviceVersion() {
        // device version
        if (deviceBaseInfo == null) {
            return false;
        }
        // Same comparison as compareDeviceVersion, applied to newVersionStr. It also relabels the
        // check button when a newer version is found and the download has finished. For example,
        // "V1.2.30 xyz" gives "1.2.30" and "V1.2.31" gives "1.2.31"; dev is only logged.
        String dev = deviceBaseInfo.getHardware().toLowerCase();
        String curV = deviceBaseInfo.getSoftVer().split(" ")[0].replace("V", "");
        String textVer = newVersionStr.replace("V", "");
        Log.d(TAG, "dev = " + dev + " textVer = " + textVer);

        // compare
        int currentR1 = 0, currentR2 = 0, currentR3 = 0;
        int newR1 = 0, newR2 = 0, newR3 = 0;
        String textCur = null;
        try {
            textCur = curV;
            // An empty version returns false before the minimum-version toast can appear.
            if (textCur.isEmpty() || textVer.isEmpty()) {
                return false;
            }
            String[] textCur_ = textCur.split("\\.");
            String[] textVer_ = textVer.split("\\.");
            // A parse failure leaves every later part at 0. Current "1.2" fails on the third part,
            // so new stays 0.0.0 and current reads as 1.2.0, which falls below the minimum.
            currentR1 = Integer.parseInt(textCur_[0]);
            currentR2 = Integer.parseInt(textCur_[1]);
            currentR3 = Integer.parseInt(textCur_[2]);
            newR1 = Integer.parseInt(textVer_[0]);
            newR2 = Integer.parseInt(textVer_[1]);
            newR3 = Integer.parseInt(textVer_[2]);
        }
        catch (Exception e) {
            Log.e(TAG, "Error " + "textCur = " + textCur + " textVer = " + textVer);
        }

        // current
        if (currentR1 < 1 || (currentR1 == 1 && currentR2 < 2)
                || (currentR1 == 1 && currentR2 == 2 && currentR3 < 28) ) {
            // Reached for any current version below 1.2.28. For example, 1.2.27 and 1.1.99 stop
            // here, while 1.2.28, 1.3.0 and 2.0.0 go on to the comparison.
            ToastUtil.toast(AssetStringsManager.getString("version_too_low"));
            return false;
        }

        // check new
        String checkUpdate = getResources().getString(R.string.main_check_update);
        // Compares the parts in order, major first. For example, new 1.3.0 against current 1.2.30
        // has an equal major and a higher minor, so it returns true. An equal or older version
        // returns false.
        if (newR1 > currentR1) {
            // The label changes only after a finished multi-packet download, the same condition
            // onClick uses to start the install.
            if (DeviceUpdateMainActivity.updateProgress == 100 && total > 1) {
                text_check_update.setText(AssetStringsManager.getString("main_check_update", checkUpdate));
            }
            return true;
        }
        else if (newR1 == currentR1 && newR2 > currentR2) {
            if (DeviceUpdateMainActivity.updateProgress == 100 && total > 1) {
                text_check_update.setText(AssetStringsManager.getString("main_check_update", checkUpdate));
            }
            return true;
        }
        else if (newR1 == currentR1 && newR2 == currentR2 && newR3 > currentR3) {
            if (DeviceUpdateMainActivity.updateProgress == 100 && total > 1) {
                text_check_update.setText(AssetStringsManager.getString("main_check_update", checkUpdate));
            }
            return true;
        }
        else {
            Log.d(TAG, AssetStringsManager.getString("new_version_latest"));
        }
        return false;
    }

    private boolean compareDeviceVersion(String version) {
        // device version
        if (deviceBaseInfo == null) {
            return false;
        }
        // Takes the candidate version as an argument, parses and gates it as checkDeviceVersion
        // does, but never touches the button label; getVersionStr uses it to decide whether to
        // fetch details.
        String dev = deviceBaseInfo.getHardware().toLowerCase();
        String curV = deviceBaseInfo.getSoftVer().split(" ")[0].replace("V", "");
        String textVer = version.replace("V", "");
        Log.d(TAG, "dev = " + dev + " textVer = " + textVer);

        // compare
        int currentR1 = 0, currentR2 = 0, currentR3 = 0;
        int newR1 = 0, newR2 = 0, newR3 = 0;
        String textCur = null;
        try {
            textCur = curV;
            if (textCur.isEmpty() || textVer.isEmpty()) {
                return false;
            }
            String[] textCur_ = textCur.split("\\.");
            String[] textVer_ = textVer.split("\\.");
            currentR1 = Integer.parseInt(textCur_[0]);
            currentR2 = Integer.parseInt(textCur_[1]);
            currentR3 = Integer.parseInt(textCur_[2]);
            newR1 = Integer.parseInt(textVer_[0]);
            newR2 = Integer.parseInt(textVer_[1]);
            newR3 = Integer.parseInt(textVer_[2]);
        }
        catch (Exception e) {
            Log.e(TAG, "Error " + "textCur = " + textCur + " textVer = " + textVer);
        }

        // current
        if (currentR1 < 1 || (currentR1 == 1 && currentR2 < 2)
                || (currentR1 == 1 && currentR2 == 2 && currentR3 < 28) ) {
            // This toast passes the bundled string resource as well as the asset key, which
            // checkDeviceVersion does not.
            ToastUtil.toast(AssetStringsManager.getString("version_too_low", getResources().getString(R.string.version_too_low)));
            return false;
        }

        // check new
        if (newR1 > currentR1) {
            return true;
        }
        else if (newR1 == currentR1 && newR2 > currentR2) {
            return true;
        }
        else if (newR1 == currentR1 && newR2 == currentR2 && newR3 > currentR3) {
            return true;
        }
        else {
            Log.d(TAG, AssetStringsManager.getString("new_version_latest"));
        }
        return false;
    }

    private String getHardware() {
        // Sets produceModel as a side effect before lowercasing, so callers get both the raw and
        // the lowercased name.
        produceModel = deviceBaseInfo.getHardware();
        Log.d(TAG, "produceModel = " + produceModel);
        char[] chars = produceModel.toCharArray();
        // Starts at index 1, so the first character keeps its case: "DLG-C091B-DL" becomes
        // "Dlg-c091b-dl". An empty name returns an empty string.
        for (int i = 1; i < chars.length; i++) {
            if (Character.isUpperCase(chars[i])) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
        }
        String str = String.valueOf(chars);
        return str;
    }

    private void createDir() {
        // Old packages are removed before the directory is ensured, so a new download never sits
        // beside an older file.
        deleteDeviceFile();
        String filePath = getFilesDir().getPath() + File.separator + Constant.PATH_ROOT;
        File file = new File(filePath);
        // mkdirs is tried only when the directory is missing; a failure is logged and the download
        // still proceeds.
        if (!(file.exists()) && !(file.mkdirs()))
        {
            Log.e(TAG, "create directory failed.");
        }
        Log.d(TAG, filePath);
    }

    private void deleteDeviceFile() {
        String filePath = getFilesDir().getPath() + File.separator + Constant.PATH_ROOT;
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        // Every entry whose name contains ".pkg" is deleted; a failed delete is only logged.
        for (File name : files) {
            String fileName = name.getName();
            Log.d(TAG, "name = " + fileName);
            if (fileName.contains(".pkg")) {
                boolean deleteFlag = name.delete();
                if (deleteFlag) {
                    Log.d(TAG, fileName + " delete success!");
                }
                else {
                    Log.d(TAG, fileName + " delete failed!");
                }
            }
        }
    }

    /**
     * A null context is ignored. NEW_TASK allows a start from a non-activity context such as the
     * application context.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeviceUpdateMainActivity.class);
        // Required when the context is not an Activity, which would otherwise reject
        // startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cleared first so that late Rx callbacks reaching the guarded methods stop the chain.
        ACTIVITY_SHOW = false;
        // Both network callbacks are released and the fields cleared, so a later unregister does
        // not reuse them.
        WifiUtil.unregisterNetworkCallback(this, cellularCallback);
        WifiUtil.unregisterNetworkCallback(this, wifiCallback);
        cellularCallback = null;
        wifiCallback = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
        else if (v == text_check_update) {
            // A finished multi-packet download switches this button from starting a download to
            // starting the install.
            if (updateProgress == 100 && total > 1) {
                try {
                    // check wifi
                    WifiUtil wifi = new WifiUtil(this);
                    String ip_wifi = wifi.getIpAddress();
                    // The install proceeds only when the phone's Wi-Fi address contains
                    // Constant.DEVICE_IP; otherwise the connection error popup is shown.
                    if (ip_wifi.contains(Constant.DEVICE_IP)) {
                        String fileName = model + newVersionStr;
                        // pkg path
                        String pathFile = getFilesDir().getPath() + File.separator + Constant.PATH_ROOT;
                        // Rebuilt exactly as in downloadPKG, using the current newVersionStr, so
                        // it points at the downloaded file.
                        path = pathFile + File.separator + fileName.toLowerCase() + ".pkg";
                        Log.d(TAG, "path=" + path);
                        // update
                        DeviceUpdateActivity.startActivity(MyApplication.appContext, path);
                        // Finishing here does not cancel anything in onStop, because
                        // updateProgress is already 100.
                        finish();
                    }
                    else {
                        showDeviceConnectError();
                    }
                }
                catch (Exception e) {
                    Log.e(TAG, "" + e);
                }
            }
            else {
                // The flag makes the next cellular onAvailable start the login once.
                START_DOWNLOAD_CLICK = true;
                // POP
                showDeviceOldPOP(v);
            }
        }
    }

    /**
     * Shows the loader and requests a cellular network with internet access, so cloud traffic can
     * use mobile data while Wi-Fi is connected to the device.
     */
    private void initCellularNetwork() {
        if (fl_ios_loading != null) {
            fl_ios_loading.setVisibility(View.VISIBLE);
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

        // The previous request is unregistered first, so only one cellular callback is active.
        WifiUtil.unregisterNetworkCallback(this, cellularCallback);
        cellularCallback = new ConnectivityManager.NetworkCallback() {
            /**
             * @param network Network The Network of the satisfying network
             */
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Binding makes sockets opened afterwards by this process use the cellular
                // network.
                boolean ret = connectivityManager.bindProcessToNetwork(network);
                Log.d(TAG, "onAvailable = " + ret);
                // The login starts whether or not the binding succeeded; the flag limits it to one
                // run per tap.
                if (START_DOWNLOAD_CLICK) {
                    loginNetCloud();
                    START_DOWNLOAD_CLICK = false;
                }
                // A failed bind while on the device's Wi-Fi means the cloud cannot be reached, so
                // the network error popup is shown.
                if (ret==false) {
                    WifiUtil wifi = new WifiUtil(DeviceUpdateMainActivity.this);
                    String ip_wifi = wifi.getIpAddress();
                    if (ip_wifi.contains(Constant.DEVICE_IP)) { // wifi_device
                        showNetWorkError();
                    }
                }
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                // Without a network, the callback unregisters itself, so the field then holds a
                // callback that is no longer registered.
                connectivityManager.unregisterNetworkCallback(this);
                Log.d(TAG, "onUnavailable");
            }
        };
        connectivityManager.requestNetwork(builder.build(), cellularCallback);
    }

    /**
     * Requests a Wi-Fi network and binds the process to it once available, moving traffic back
     * from cellular. It is called when no update is needed and when the download dialog reports an
     * option.
     */
    private void useWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        //set the transport type do WIFI
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The previous Wi-Fi request is released first, so repeated calls keep a single callback.
        WifiUtil.unregisterNetworkCallback(this, wifiCallback);
        wifiCallback = new ConnectivityManager.NetworkCallback() {
            /**
             * @param network Network The Network of the satisfying network
             */
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The binding result is not used here, unlike the cellular callback.
                boolean ret = connectivityManager.bindProcessToNetwork(network);
            }
            @Override
            public void onUnavailable() {
                super.onUnavailable();
                connectivityManager.unregisterNetworkCallback(this);
            }
        };
        // requestNetwork keeps the callback registered until it is unregistered, which onDestroy
        // and the next call do.
        connectivityManager.requestNetwork(builder.build(), wifiCallback);
    }

    /**
     * Tells the user to connect to the device when a finished package is ready but the phone is
     * not on the device network. Confirm only dismisses the popup.
     */
    private void showDeviceConnectError() {
        if (!ACTIVITY_SHOW) {
            return;
        }
        String strFormat1 = getResources().getString(R.string.error_update);
        String title = AssetStringsManager.getString("error_update", strFormat1);;
        String strFormat2 = getResources().getString(R.string.please_select_connect_device);
        String content = AssetStringsManager.getString("please_select_connect_device", strFormat2);
        // A new popup is built on every call, so showPop's isShowing check never blocks it.
        deviceConnectError = new DeviceUpdateErrorPOP(title, content);
        deviceConnectError.setOnOptionChange(new DeviceUpdateErrorPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int option) {
                if (option == CONFIRM) {
                    deviceConnectError.dismiss();
                }
            }
        });
        // Anchored to the back button, whose window showPop uses to centre the popup.
        showPop(deviceConnectError, imgBack);
    }

    /**
     * Shown when binding to cellular failed while on the device's Wi-Fi. Confirm also hides the
     * loader and re-enables the check button.
     */
    private void showNetWorkError() {
        if (!ACTIVITY_SHOW) {
            return;
        }
        String strFormat1 = getResources().getString(R.string.error_update);
        String title = AssetStringsManager.getString("error_update", strFormat1);;
        String strFormat2 = getResources().getString(R.string.wifi_not_available);
        String content = AssetStringsManager.getString("wifi_not_available", strFormat2);
        netWorkError = new DeviceUpdateErrorPOP(title, content);
        netWorkError.setOnOptionChange(new DeviceUpdateErrorPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int option) {
                // Inside a try, so an exception from dismissing or touching the views is only
                // logged.
                if (option == CONFIRM) {
                    try {
                        netWorkError.dismiss();
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        text_check_update.setClickable(true);
                    }
                    catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                }
            }
        });
        showPop(netWorkError, imgBack);
    }

    /**
     * The mobile-data warning shown before a download. Confirm starts the cellular request, which
     * leads to the login, and Cancel re-enables the button.
     */
    private void showDeviceOldPOP(View v) {
        if (!ACTIVITY_SHOW) {
            return;
        }
        String strFormat1 = getResources().getString(R.string.traffic_usage_reminder);
        String title = AssetStringsManager.getString("traffic_usage_reminder", strFormat1);
        String strFormat2 = getResources().getString(R.string.consume_data);
        String text = AssetStringsManager.getString("consume_data", strFormat2);
        deviceOldPOP = new DeviceOldPOP(title, text);
        deviceOldPOP.setOnOptionChange(new DeviceOldPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int option) {
                if (option == CONFIRM) { // confirm
                    try {
                        // The cellular request is made before the dismiss, so the loader is
                        // already visible when the popup closes.
                        initCellularNetwork();
                        deviceOldPOP.dismiss();
                    }
                    catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                }
                else if (option == CANCEL) {
                    // START_DOWNLOAD_CLICK stays set on cancel, so a cellular network arriving
                    // later would still start the login.
                    deviceOldPOP.dismiss();
                    text_check_update.setClickable(true);
                }
            }
        });
        showPop(deviceOldPOP, v);
    }

    /**
     * Keeps one popup at a time: it does nothing if this popup is already showing and closes the
     * previous one before showing this one.
     */
    private void showPop(PopupWindow pop, View parent) {
        if (pop.isShowing()) {
            return;
        }
        // Closes a still-visible earlier popup, such as the data prompt, so popups do not stack.
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        // Centred with no offset in the window of parent, which for the error popups is the back
        // button.
        pop.showAtLocation(parent, Gravity.CENTER, 0, 0);
        preShowingPopup = pop;
    }

}
