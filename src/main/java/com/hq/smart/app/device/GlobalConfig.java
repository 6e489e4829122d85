/*
 * Saves camera snapshots as JPEG files and records the device's RTSP stream to mp4 with FFmpeg,
 * naming each file from the current time and the stored device serial. Both kinds of file go into
 * the Constant.path directory, and every finished file is handed to the media scanner through
 * refreshGallery. startRecording and stopRecording share the volatile startRecording flag under
 * the class lock. The recording itself runs on the executor from ExecutorServiceUtil, and
 * stopRecording ends it by cancelling FFmpeg.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlobalConfig {
    private static String TAG = "GlobalConfig-->";
    public static final String PICTURE_POSTFIX = ".JPEG";
    public static final String VIDEO_POSTFIX = ".mp4";

    /**
     * Set by startRecording and cleared by stopRecording. It keeps a second FFmpeg
     * session from starting.
     */
    public static volatile boolean startRecording=false;



    /**
     * Set by createDir: 0 when a picture path is built, 1 for a video path. Both types still use
     * the same directory.
     */
    public static int FILE_TYPE;


    public static boolean takePicture(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }


        // The name has the form yyyy-MM-dd_HH-mm-ss_<serial>.JPEG. Two snapshots taken in the same
        // second get the same name, so the existing file is reused and overwritten below.
        String picPath = generateFile(context, true);// 获取文件路径
        File file = new File(picPath);

        try {
            if (!file.exists()) {
                file.createNewFile();// 创建文件
            }

        } catch (IOException e) {
            ToastUtil.toast(e.getMessage());
            return false;
        }

        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            //把位图输出到指定的文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            ToastUtil.toast(e.getMessage());
            return false;
        }

        //通知相册刷新文件
        String filePath = file.getAbsolutePath();
        refreshGallery(filePath);
        return true;
    }

    //开始录制
    public static synchronized void startRecording(Context context) {
        if(startRecording){
            return;
        }

        try {
            // The path is also stored in RealTimeVideoActivity.recordPath. The flag is set before
            // the task is queued, so a second call returns at the check above.
            String recordFile = RealTimeVideoActivity.recordPath=generateFile(context,false);//获取文件路径
            startRecording=true;
            ExecutorServiceUtil.getExecutorService().execute(()->{
                // Checked again on the worker thread, in case stopRecording ran before it started.
                if(!startRecording){
                    return;
                }
                // Copying both codecs remuxes the stream into the mp4 container without
                // re-encoding. FFmpeg.execute blocks this worker until the stream ends or
                // FFmpeg.cancel is called.
                String cmd=" -i "+Constant.RTSP_URL+" -acodec copy -vcodec copy "+recordFile;

                int rc = FFmpeg.execute(cmd);
                Log.d(TAG, String.valueOf(rc));
                // Runs once execute returns, whether the recording ended by itself or was
                // cancelled, so a partial file is also scanned.
                refreshGallery(recordFile);
            });

        } catch (Exception e) {
            // If building the path or queuing the task throws, the flag is reset so a later call
            // can start again.
            startRecording=false;
            ToastUtil.toast("Create failed："+e.getMessage());
        }

    }

    //停止录制
    public static synchronized void stopRecording(){
        if (!startRecording) {
            return;
        }
        // Cancelling makes the worker's FFmpeg.execute return, which then triggers the gallery
        // refresh on that thread.
        FFmpeg.cancel();
        startRecording = false;
    }

    public static void refreshGallery(String filePath) {
        Log.d(TAG,"filePath = "+filePath);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File picFile = new File(filePath);
        if (!picFile.exists()) {
            return;
        }
        Log.d(TAG,"filePath.exists");
        Intent intent;
        // A directory is rescanned by sending ACTION_MEDIA_MOUNTED to the media provider's scanner
        // receiver. A single file is scanned with ACTION_MEDIA_SCANNER_SCAN_FILE.
        if (picFile.isDirectory()) {
            intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
            intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
        } else {
            intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        }
        Uri uri = Uri.fromFile(picFile);
        intent.setData(uri);
        MyApplication.appContext.sendBroadcast(intent);
    }

    public static String generateFile(Context context, boolean isPicture) {
        String format="yyyy-MM-dd_HH-mm-ss";
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat(format, Locale.CHINA);
        String dateStr= simpleDateFormat.format(new Date());
        DeviceBaseInfo deviceBaseInfo= SpUtils.getBeanFromSp(MyApplication.appContext,"device_info");

        // Requires device info to be stored under "device_info", because its serial is part of
        // every file name.
        File createFile=new File(getDirPath(context,isPicture),new StringBuilder().append(dateStr).append("_").append(deviceBaseInfo.getSn()).
                append(isPicture?PICTURE_POSTFIX:VIDEO_POSTFIX).toString());
        return createFile.getAbsolutePath();

    }

    public static String getDirPath(Context context, boolean isPicture) {
        return createDir(context, isPicture);
    }

    public static String createDir(Context context, boolean isPicture) {
        if (isPicture) {
            FILE_TYPE=0;
        }else {
            FILE_TYPE=1;
        }

        String path = Constant.path;
        File makeDir = new File(path);
        // A failed mkdirs is only logged, and the path is returned anyway, so the failure shows up
        // later when the file is created.
        if (makeDir.exists()) {
            return path;
        }
        if (!makeDir.exists()) {
            boolean mkdirs = makeDir.mkdirs();
            if (!mkdirs) {
                Log.e(TAG, "create directory failed.");
            }
        }
        Log.i(TAG, path);
        return path;
    }

}
