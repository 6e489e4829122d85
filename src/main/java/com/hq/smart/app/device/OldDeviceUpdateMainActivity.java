/*
 * Shows the connected device's firmware version next to the newest known version, and sends the
 * user on to the update screen once a matching package is on disk. On start it resets the native
 * cloud session, then scans the app's package folder for a file whose name starts with the device
 * model and takes its version from that name. A cellular path opens a socket to the cloud service
 * and hands its descriptor to the native login. It then resolves the exact product model, asks for
 * the latest firmware version and change notes, and may start an asynchronous download. The fields
 * model, newVersionStr, path, netCloudUserId and the static updateProgress carry state between
 * these steps, and checkDeviceVersion decides whether to show the update button or start a
 * download.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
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
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.widget.OldProductModelDownloadDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OldDeviceUpdateMainActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "OldDeviceUpdateMainActivity-->";

    /**
     * Read from preferences once, when the activity object is built, and may be null; getHardware
     * and checkDeviceVersion both return early on null.
     */
    private DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(mActivity, "device_info");

    private String model = "";
    /**
     * Replaced either by the version parsed from a stored package name or by the cloud's reply,
     * and joined to the model to form the package file name.
     */
    private String newVersionStr = "0.0.1";
    private TextView text_version,text_link_device_version,text_new_version,text_check_update,text_details;
    /**
     * Absolute path of the package file, set by downloadPKG or onClick and passed to the native
     * download call.
     */
    private String path = "";
    /**
     * Stays -1 until a native login returns a non-negative handle, which every later cloud query
     * needs.
     */
    private int netCloudUserId = -1;
    /**
     * Static, so it outlives this activity and is shared with other classes; 100 marks a complete
     * package on disk, which makes checkDeviceVersion show the update button instead of starting a
     * download.
     */
    public static int updateProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_update_main_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {

        // Resets the native cloud layer and logs out handle 0 before any new login; the logout
        // result is only logged.
        MainActivity.paramsJni.netCloudInit();
        int logoutResult = MainActivity.paramsJni.netCloudLogout(0);
        Log.d(TAG, "logoutResult = "+logoutResult );

        // Empty when no device info was saved, in which case no stored package name can match
        // below.
        model = getHardware();

        text_link_device_version =  findViewById(R.id.text_link_device_version);
        text_link_device_version.setText(deviceBaseInfo != null ? deviceBaseInfo.getSoftVer() : "");

        text_new_version =  findViewById(R.id.text_new_version);
        text_new_version.setText(AssetStringsManager.getString("no_pkg"));

        text_details=  findViewById(R.id.text_details);

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        text_version =  findViewById(R.id.text_version);
        text_version.setText(AssetStringsManager.getString("device_firmware_version"));

        text_check_update =  findViewById(R.id.text_check_update);
        text_check_update.setText(AssetStringsManager.getString("main_check_update"));
        text_check_update.setOnClickListener(this);

        // Names come back without ".pkg", e.g. "x5v1.2.30": split on "v" gives "x5", which is
        // compared with the model ignoring case, and "1.2.30", which becomes newVersionStr
        // "V1.2.30". This mirrors the lowercase name downloadPKG builds from model plus version.
        try {
            List<String> filePath = getFilePath();
            if (filePath != null && filePath.size() > 0){
                for (int i = 0; i < filePath.size(); i++) {
                    String s = filePath.get(i).split("v")[0];
                    if (model.equalsIgnoreCase(s)){
                        newVersionStr = "V"+filePath.get(i).split("v")[1];
                        text_new_version.setText(newVersionStr+" "+AssetStringsManager.getString("download_finished"));
                        Log.d(TAG, "newVersionStr = "+newVersionStr);
                        // Marks the package as already downloaded before checkDeviceVersion runs,
                        // so a newer version only reveals the update button.
                        updateProgress = 100;
                        checkDeviceVersion();
                    }
                }
            }
        }catch (Exception e){
            Log.e(TAG, e.getMessage());
        }


    }


    /**
     * Lists files in the app's package folder whose names contain ".pkg" and also appear exactly
     * in the saved "sp_pkg_list" list, and returns them with ".pkg" removed. It returns null if
     * the folder is missing, cannot be listed, or no list was saved, and an empty list when
     * nothing matches. A name listed twice in preferences is added twice.
     */
    private List<String> getFilePath() {
        String sysFileDir = getFilesDir().getPath();
        sysFileDir = sysFileDir + File.separator + Constant.PATH_ROOT;
        File file = new File(sysFileDir);
        if(!file.exists()){
            return null;
        }
        File[] files = file.listFiles();
        if(files == null){
            return null;
        }
        List<String> spList = SpUtils.getStringList(MyApplication.appContext,"sp_pkg_list");
        if(spList == null){
            return null;
        }
        List<String> pkgList = new ArrayList<>();
        for(File f : files){
            String name = f.getName();
            Log.d(TAG, "name = "+name );
            if(name.contains(".pkg")){
                for (int i = 0; i < spList.size(); i++) {
                    if (spList.get(i).equals(name)){
                        pkgList.add(name.replace(".pkg",""));
                    }
                }
            }
        }
        return pkgList;
    }


    /**
     * Asks the system for a cellular network; when one is available it opens a socket to the saved
     * service IP on port 45000 over that network and passes the socket's descriptor to the native
     * login on the main thread.
     */
    private void doTest() {
        Log.d(TAG, "Requesting CELLULAR network connectivity..." );
        Log.d(TAG, "Requesting user android socket..." );

        connectivityManager = (ConnectivityManager) MyApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();
        callback = new ConnectivityManager.NetworkCallback(){
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                //网络可用
                Log.d(TAG, "Found suitable network based on functionality and transmission type" );

                try {
                    // Returning here also skips the unregister call after the try block, so the
                    // callback stays registered until onDestroy.
                    if (MainActivity.AUTOMATIC_LOGIN) {
                        return;
                    }
                    Socket userSocket = network.getSocketFactory().createSocket(SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP), 45000);
                    InetSocketAddress remoteSocketAddress = (InetSocketAddress)userSocket.getRemoteSocketAddress();
                    Log.d(TAG, "java层解析到的ip: " +  remoteSocketAddress);
                    // The descriptor number is stored in preferences and given to netCloudLogin,
                    // so the native side uses this socket bound to the cellular network.
                    ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.fromSocket(userSocket);
                    int fd = parcelFileDescriptor.getFd();
                    SpUtils.saveInt(MyApplication.appContext, "android_socket_fd_45000", fd);
                    Log.d(TAG, "parcelFileDescriptor.getFd(): " + fd );
                    // Login, the cloud queries and the view updates all run inside this runnable
                    // on the main thread, after the network callback has returned.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String brand = android.os.Build.BRAND;
                            String language = Locale.getDefault().getLanguage();
                            String uuid = SpUtils.getString(mActivity, SpUtils.UUID, "");
                            // Generated once and stored, so later logins present the same id.
                            if (uuid.isEmpty()) {
                                uuid = Utils.getUniqueID(mActivity);
                                SpUtils.saveString(mActivity, SpUtils.UUID, uuid);
                            }
                            String serviceIp = SpUtils.getString(mActivity, "sp_service_ip", Constant.NET_CLOUD_IP);
                            Log.d(TAG, "serviceIp = "+serviceIp );
                            Log.d(TAG, "uuid = "+uuid );
                            Log.d(TAG, "product = "+model );
                            Log.d(TAG, "brand = "+brand );
                            Log.d(TAG, "language = "+language );
                            Log.d(TAG, "sn = "+deviceBaseInfo.getSn() );
                            netCloudUserId = MainActivity.paramsJni.netCloudLogin(serviceIp,uuid, model,brand,language,deviceBaseInfo.getSn(), fd);
                            Log.d(TAG, "netCloudUserId = "+netCloudUserId );

                            if(netCloudUserId >= 0){
                                int getProductListResult = MainActivity.paramsJni.netCloudGetProductList(netCloudUserId);
                                String productList = MainActivity.paramsJni.netCloudGetOutBuffer();
                                Log.d(TAG, "getProductListResult = "+getProductListResult + " productList = "+productList);
                                // An empty reply skips product matching, and the model stays as
                                // read from the device.
                                if(!productList.isEmpty()){
                                    ProductInfo productInfo = new Gson().fromJson(productList,ProductInfo.class);
                                    ArrayList<String> productList1 = productInfo.getProduct();
                                    for (int i = 0; i < productList1.size(); i++) {
                                        // Digits are stripped from the model and dashes from each
                                        // product name before a case-insensitive compare, e.g.
                                        // model "AB12" gives "AB", which matches product "A-B".
                                        String s1 = model.replaceAll("\\d+", "");
                                        if (s1.equalsIgnoreCase(productList1.get(i).replace("-",""))) {
                                            String string = productList1.get(i);
                                            MainActivity.paramsJni.netCloudGetProductModel(netCloudUserId,string);
                                            String value = MainActivity.paramsJni.netCloudGetOutBuffer();
                                            ProductModelInfo productModelInfo = new Gson().fromJson(value,ProductModelInfo.class);
                                            // This local list shadows the model field, so the
                                            // field is reached through the outer-class reference;
                                            // if an entry equals the model ignoring case, the
                                            // field takes that entry's exact spelling.
                                            ArrayList<String> model = productModelInfo.getModel();
                                            Log.d(TAG, "versionList = "+value );
                                            for (int j = 0; j < model.size(); j++) {
                                                if (OldDeviceUpdateMainActivity.this.model.equalsIgnoreCase(model.get(j))) {
                                                    OldDeviceUpdateMainActivity.this.model = model.get(j);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The local list is out of scope here, so model again means the
                                // field, now possibly re-cased by the cloud's model list.
                                Log.d(TAG, "product = "+model );
                                int updateResult = MainActivity.paramsJni.netCloudGetFirmwareVersion(netCloudUserId,model);
                                Log.d(TAG, "netCloudGetFirmwareVersionResult = "+updateResult );
                                // Only a result of 1 replaces newVersionStr with the cloud's
                                // version; otherwise the value from a stored package name or the
                                // default stays.
                                if(updateResult == 1){
                                    newVersionStr = MainActivity.paramsJni.netCloudGetModelVersion();
                                    Log.d(TAG, "newVersionStr = "+newVersionStr );
                                    text_new_version.setText(newVersionStr);
                                }

                                // With a result of 1, the change notes arrive as JSON; each detail
                                // line is added with a trailing newline.
                                int changePackage = MainActivity.paramsJni.netCloudGetFirmwareDetail(netCloudUserId,model);
                                if(changePackage == 1){
                                    String value = MainActivity.paramsJni.netCloudGetPDetail();
                                    Log.d(TAG, "value = "+value );
                                    DeviceUpdateDetailInfo deviceUpdateDetailInfo = new Gson().fromJson(value,DeviceUpdateDetailInfo.class);
                                    String sp = "";
                                    for (int j = 0; j < deviceUpdateDetailInfo.getDetails().size(); j++) {
                                        sp += deviceUpdateDetailInfo.getDetails().get(j)+"\n";
                                    }
                                    text_details.setText(sp);

                                    // checkDeviceVersion has side effects: when progress is below
                                    // 100 it already ran downloadPKG, which set path and queued
                                    // the download dialog, so the path passed below is that file.
                                    if (checkDeviceVersion() && updateProgress != 100){
                                        int download = MainActivity.paramsJni.netCloudAsynDownLoadFirmware(netCloudUserId, path, model, new ParamsJni.FunNetDownloadProgress() {
                                            @Override
                                            public void onCloudDownloadProgress(int bytesRead, int totalSize, boolean isFinsh) {
                                                // Integer math, e.g. bytesRead 499 of totalSize 1000
                                                // gives (1 + 499) * 100 / 1000 = 50; a totalSize of
                                                // 0 would throw ArithmeticException.
                                                updateProgress = (1 + bytesRead) * 100 / totalSize;
                                                if (isFinsh){
                                                    updateProgress = 100;
                                                }
                                                Log.d(TAG, "netCloudAsynDownLoadFirmware pro="+updateProgress+" packetTotal = "+totalSize+" bFinsish = "+isFinsh);
                                                // The intent carries no extras, so the percentage is
                                                // available only through the public static field.
                                                sendProgressBroadcast();
                                            }
                                        });
                                        // A return value of 0 triggers a cancel request through
                                        // the Rx wrapper; its result is only logged.
                                        if(download == 0){
                                            RxUtil.apply(ObservableStart.getObserveStart().netCloudCancelDownload(netCloudUserId)).subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Throwable {
                                                    Log.d(TAG, "netCloudCancelDownload = "+integer );
                                                }
                                            });
                                        }
                                    }
                                }
                            }

                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
                // Unregisters after the first available network, while the posted runnable may
                // still be waiting to run.
                connectivityManager.unregisterNetworkCallback(this);
            }
        };
        // Asks the system to bring up cellular.
        connectivityManager.requestNetwork(request, callback);
    }

    /**
     * Broadcasts the progress action through the application context, so it is sent even after
     * this activity is gone.
     */
    private void sendProgressBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS_OLD);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Both fields are set only by doTest, so callback is still null in onDestroy when no network
     * request was made.
     */
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback callback;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WifiUtil.unregisterNetworkCallback(this, callback);
    }

    /**
     * Compares the device's "V1.3.5 ..." soft version (first word, "V" removed) with newVersionStr
     * as major.minor.build. Below 1.2.28 it shows a too-low toast and returns false. When the new
     * version is higher it shows the update button if the package is complete, or starts the
     * download, and returns true. Otherwise it shows a latest-version toast and returns false.
     */
    private boolean checkDeviceVersion() {
        if( deviceBaseInfo == null){
            return false;
        }
        String hardware = deviceBaseInfo.getHardware().toLowerCase();
        String textCur = deviceBaseInfo.getSoftVer().split(" ")[0].replace("V","");
        String textVer = newVersionStr.replace("V","");
        Log.d(TAG, "dev = "+hardware+" textVer = "+textVer);
        int major = 0;
        int minor = 0;
        int build = 0;
        int majorBe = 0;
        int minorBe = 0;
        int buildBe = 0;
        // The current version is parsed before the new one, so a failure leaves later parts at 0.
        // An unreadable current version becomes 0.0.0 and hits the too-low branch; an unreadable
        // new version leaves 0.0.0, which never counts as newer.
        try{
            // Empty strings return false with no toast; only an uppercase "V" is removed before
            // this check.
            if(textCur.isEmpty() || textVer.isEmpty() ){
                return false;
            }
            String strs[] = textCur.split("\\.");
            String strs_be[] = textVer.split("\\.");
            major = Integer.parseInt(strs[0]);
            minor = Integer.parseInt(strs[1]);
            build = Integer.parseInt(strs[2]);
            majorBe = Integer.parseInt(strs_be[0]);
            minorBe = Integer.parseInt(strs_be[1]);
            buildBe = Integer.parseInt(strs_be[2]);
        }catch (Exception e){
            Log.e(TAG, "Error textCur = "+textCur+" textVer = "+textVer );
        }
        // The minimum-version check comes first, so a device below 1.2.28 never reaches the
        // download or button branches.
        if(major < 1 || (major == 1 && minor < 2) || (major == 1 && minor == 2 && build < 28) ){
            ToastUtil.toast(AssetStringsManager.getString("version_too_low"));
            return false;
        }else if(majorBe > major){
            if(updateProgress == 100){
                text_check_update.setVisibility(View.VISIBLE);
            }else{
                downloadPKG();
            }
            return true;
        }else if(majorBe == major && minorBe > minor){
            if(updateProgress == 100){
                text_check_update.setVisibility(View.VISIBLE);
            }else{
                downloadPKG();
            }
            return true;
        }else if(majorBe == major && minorBe == minor && buildBe > build){
            if(updateProgress == 100){
                text_check_update.setVisibility(View.VISIBLE);
            }else{
                downloadPKG();
            }
            return true;
        }else{//最新版本
            ToastUtil.toast(AssetStringsManager.getString("new_version_latest"));
            return false;
        }
    }

    /**
     * The model used for matching package names and for cloud queries; empty when no device info
     * or hardware string exists.
     */
    private String getHardware() {
        if (deviceBaseInfo != null && !deviceBaseInfo.getHardware().isEmpty()){
            return deviceBaseInfo.getHardware();
        }
        return "";
    }

    /**
     * Builds the package path, e.g. model "X5" and version "V1.2.30" give
     * "<files>/<root>/x5v1.2.30.pkg", the same form initView parses. It then opens the download
     * dialog with the version, login id, path and lowercase model.
     */
    private void downloadPKG() {
        createDir();
        String p = model + newVersionStr;
        String sysFileDir = getFilesDir().getPath();
        sysFileDir = sysFileDir + File.separator + Constant.PATH_ROOT;
        path = sysFileDir + File.separator+ p.toLowerCase()+".pkg";
        Log.d(TAG, "path="+path );
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OldProductModelDownloadDialog productModelDownloadDialog = new OldProductModelDownloadDialog();
                productModelDownloadDialog.show(getSupportFragmentManager(),newVersionStr,netCloudUserId,path,model.toLowerCase());
                productModelDownloadDialog.setOnOptionChange(new OldProductModelDownloadDialog.OnOptionChange() {
                    @Override
                    public void onOptionChange(int option) {
                        // Only option 1 reveals the update button and sends the login-success
                        // broadcast; other options do nothing here.
                        if(option == 1){
                            text_check_update.setVisibility(View.VISIBLE);
                            sendBroadcastLoginSuccess();
                        }
                    }
                });
            }
        });
    }

    private void sendBroadcastLoginSuccess() {
        Intent intent = new Intent(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Creates the package folder if it is missing; a failed mkdirs is only logged, and callers go
     * on to build paths inside it anyway.
     */
    private void createDir(){
        String sysFileDir = getFilesDir().getPath();
        sysFileDir = sysFileDir + File.separator + Constant.PATH_ROOT;
        File file = new File(sysFileDir);
        if(!file.exists()){
            boolean mkdirs = file.mkdirs();
            if(!mkdirs){
                Log.e(TAG, "create directory failed." );
            }
        }
        Log.d(TAG, sysFileDir );
    }

    /**
     * A null context is ignored; the new-task flag lets callers start this screen from a
     * non-activity context such as the application.
     */
    public static void startActivity(Context context){
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, OldDeviceUpdateMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The update button rebuilds the same lowercase package path as downloadPKG from the current
     * model and version, whether or not a download ran in this session, and then hands it to the
     * update activity and closes this screen.
     */
    @Override
    public void onClick(View v) {
        if(v == imgBack){
            finish();
        }else if(v == text_check_update){
            String p = model + newVersionStr;
            String sysFileDir = getFilesDir().getPath();
            sysFileDir = sysFileDir + File.separator + Constant.PATH_ROOT;
            path = sysFileDir + File.separator+ p.toLowerCase()+".pkg";
            Log.d(TAG, "path="+path );
            OldDeviceUpdateActivity.startActivity(MyApplication.appContext,path);
            finish();
        }
    }
}
