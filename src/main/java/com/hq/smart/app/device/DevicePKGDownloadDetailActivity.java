/*
 * Shows a firmware package's version, notes and a download button, then fetches that package from
 * the cloud into app storage. Callers set the title, version text, notes and cloud user id through
 * the static startActivity before the screen opens. initView reads those statics for display, and
 * downloadPKG reads them again when the button is pressed. Pressing download clears old .pkg files
 * and builds the target path. It then opens a progress dialog, asks the cloud for the firmware
 * version and starts an asynchronous download. Each progress callback stores a percentage and
 * broadcasts it.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.widget.ProductModelDownloadDialog2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//设备PKG下载和详情界面
public class DevicePKGDownloadDetailActivity extends BaseActivity implements View.OnClickListener{

    private String TAG = DevicePKGDownloadDetailActivity.class.getSimpleName()+"-->";

    /**
     * Held in statics because startActivity sets them before any instance exists. Each launch
     * overwrites them, and downloadPKG reads newVersionStr and netCloudUserId at click time, not
     * at creation.
     */
    private static String title = "";
    /**
     * Holds the version text with Ares2/Vidar2 already rewritten to AresE/VidarE. Its first
     * space-separated word becomes the model, and the whole string without spaces becomes the file
     * name.
     */
    private static String newVersionStr = "0.0.1";
    private static String details = "";

    private static int netCloudUserId = -1;

    private TextView text_new_version;
    private TextView text_details;
    private TextView text_update;

    private DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(mActivity,"device_info");
    private String model = "";
    private String path = "";
    /**
     * Last download percentage, 0 to 100, written by the progress callback and copied out by
     * sendProgressBroadcast.
     */
    public static int updateProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_pkg_download_detail_layout);
        initBorder();
        // Keeps the display on while this window is visible, so the screen does not sleep during a
        // download.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
    }

    @Override
    public void initView() {
        text_new_version = findViewById(R.id.text_new_version);
        text_details = findViewById(R.id.text_details);

        text_update = findViewById(R.id.text_update);
        text_update.setText(AssetStringsManager.getString("download"));
        text_update.setOnClickListener(this);

        // Maps the stored AresE/VidarE names back for display. The -L forms are tested first
        // because "AresE" also matches inside "AresE-L". For example "AresE 1.0.3" is shown as
        // "Ares2- 1.0.3" and "AresE-L 1.0.3" as "Ares2-L 1.0.3".
        String temp = newVersionStr;
        if(temp.contains("AresE-L"))
        {
            temp = temp.replace("AresE-L","Ares2-L");
        }else if(temp.contains("AresE"))
        {
            temp = temp.replace("AresE","Ares2-");
        }else if(temp.contains("VidarE-L"))
        {
            temp = temp.replace("VidarE-L","Vidar2-L");
        }else if(temp.contains("VidarE"))
        {
            temp = temp.replace("VidarE","Vidar2-");
        }

        String versionText = AssetStringsManager.getString("device_firmware_version") + " : " + temp;
        text_new_version.setText(versionText);
        text_details.setText(details);

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);

        // The title gets only the plain AresE/VidarE mapping, with no separate -L case.
        String temp2 = title;
        if(temp2.contains("AresE")){
            temp2 = temp2.replace("AresE","Ares2-");
        }else if(temp2.contains("VidarE")){
            temp2 = temp2.replace("VidarE","Vidar2-");
        }
        textTitle.setText(temp2);
    }

    private void downloadPKG() {
        // Runs first so that stale .pkg files and the saved package list are gone before the new
        // file path is handed to the dialog.
        createDir();
        // Example: "AresE 1.0.3" gives model "AresE" and file "arese1.0.3.pkg" under the
        // Constant.PATH_ROOT folder. The dialog receives the model lowercased, while the cloud
        // calls receive it unchanged.
        String[] split = newVersionStr.split(" ");
        model = split[0];
        String fName = newVersionStr.replace(" ", "");
        path = this.getFilesDir().getPath() + File.separator + Constant.PATH_ROOT
                + File.separator + fName.toLowerCase() + ".pkg";
        Log.d(TAG, "path=" + path);
        ProductModelDownloadDialog2 dialog = new ProductModelDownloadDialog2();
        dialog.show(getSupportFragmentManager(),newVersionStr,netCloudUserId,path,model.toLowerCase());
        // Option 1 from the dialog closes this screen; other options leave it open.
        dialog.setOnOptionChange(new ProductModelDownloadDialog2.OnOptionChange() {
            @Override
            public void onOptionChange(int option) {
                if (option == 1) {
                    finish();
                }
            }
        });
        // The version query runs on the io scheduler and its result arrives on the main thread.
        // The result is only logged, and the download below starts whatever it is.
        ObservableStart.getObserveStart().netCloudGetFirmwareVersion(netCloudUserId,
                        model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d(TAG, "netCloudGetFirmwareVersion result="+integer);
                        {
                            ObservableStart.getObserveStart().netCloudAsynDownLoadFirmware(netCloudUserId,
                                    path,model,new ParamsJni.FunNetDownloadProgress() {
                                        @Override
                                        public void onCloudDownloadProgress(int packetIndex, int packetTotal, boolean bFinsish) {
                                            // Percent of packets done, counting the current one:
                                            // index 4 of 10 gives 5*100/10 = 50. Integer division
                                            // rounds down, so the finish flag forces 100.
                                            updateProgress = (packetIndex+1)*100/packetTotal;
                                            if(bFinsish)
                                            {
                                                updateProgress = 100;
                                            }
                                            Log.d(TAG, model+" pro="+updateProgress + " packetTotal = "+packetTotal+" bFinsish = "+bFinsish);
                                            sendProgressBroadcast();
                                        }
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            Log.d(TAG, "netCloudAsynDownLoadFirmware result="+integer);
                                            // A download result of 0 is followed by a cancel
                                            // request for the same user id; any other result is
                                            // only logged.
                                            if(integer == 0)
                                            {
                                                RxUtil.apply(ObservableStart.getObserveStart().
                                                        netCloudCancelDownload(netCloudUserId)).
                                                        subscribe(new Consumer<Integer>() {
                                                            @Override
                                                            public void accept(Integer integer) throws Throwable {
                                                                Log.d(TAG, "netCloudCancelDownload = " + integer);
                                                            }
                                                        });
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Deletes each entry directly inside the PATH_ROOT folder whose name contains ".pkg", without
     * descending into subfolders. listFiles returns null when the path is not a readable
     * directory, and the null check skips that case. A failed delete is only logged and does not
     * stop the loop.
     */
    private void deleteDeviceFile(){
        String pathDir = this.getFilesDir().getPath()+ File.separator +Constant.PATH_ROOT;
        File file = new File(pathDir);
        boolean bExists = file.exists();
        if(bExists)
        {
            File[] files = file.listFiles();
            if(files != null)
            {
                for(File f : files){
                    String name = f.getName();
                    Log.d(TAG,"name = "+name);
                    if(name.contains(".pkg"))
                    {
                        boolean delete = f.delete();
                        if(delete)
                        {
                            Log.d(TAG,name+" delete success!");
                        }else{
                            Log.d(TAG,name+" delete failed!");
                        }
                    }
                }
            }
        }
    }

    private void sendProgressBroadcast(){
        // The broadcast has no extras; the download dialog reads DeviceUpdateMainActivity.updateProgress.
        DeviceUpdateMainActivity.updateProgress = updateProgress;
        Intent intent = new Intent(Constant.BROADCAST_DEVICE_UPDATE_PROGRESS);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Empties the saved "sp_pkg_list", removes old packages, then makes sure the folder exists. A
     * failed mkdirs is only logged, and downloadPKG still goes on to use a path inside that
     * folder.
     */
    private void createDir() {
        List<DeviceBaseInfo> deviceBaseInfoList = new ArrayList<>();
        SpUtils.setDataList(MyApplication.appContext, "sp_pkg_list", deviceBaseInfoList);

        deleteDeviceFile();

        String pathDir = this.getFilesDir().getPath()+ File.separator +Constant.PATH_ROOT;
        File file = new File(pathDir);
        boolean bExists = file.exists();
        if (!bExists) {
            boolean success = file.mkdirs();
            if (!success) {
                Log.e(TAG, "create directory failed.");
            }
        }
        Log.d(TAG,pathDir);
    }

    /**
     * Returns silently on a null context. Ares2 or Vidar2 in the version text is stored as AresE
     * or VidarE, with only the first matching family rewritten; title, reason and id are stored
     * unchanged. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
     */
    public static void startActivity(Context context, String argTitle, String argNew, String reason,int id)
    {
        if (null == context) {
            return;
        }
        title = argTitle;
        if(argNew.contains("Ares2")){
            newVersionStr = argNew.replace("Ares2","AresE");
        }else if(argNew.contains("Vidar2")){
            newVersionStr = argNew.replace("Vidar2","VidarE");
        }else{
            newVersionStr = argNew;
        }


        details = reason;

        netCloudUserId = id;

        Intent intent = new Intent(context, DevicePKGDownloadDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The back image finishes the screen. The update text starts the download, and each tap
        // runs the whole sequence again, including the cleanup.
        if(v == imgBack)
        {
            finish();
        }else if(v == text_update)
        {
            downloadPKG();
        }
    }
}
