/*
 * Shows a splash screen that waits six seconds before opening MainActivity, with a tappable label
 * that skips the wait. While it waits, it asks ObservableStart to download an advertisement image
 * into Constant.pathAD and shows that image if the download reports an image with an etag. When
 * the network is usable, it also refreshes the language list and each language's file, keeping
 * etags in SpUtils preferences so they can be sent with later requests. Language files are written
 * into the app files directory, and the one matching the saved language is copied over
 * strings.xml. The network work runs alongside the countdown, and onDestroy cancels the countdown.
 */
package com.hq.smart.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.APKVersionInfoUtils;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.WifiUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends Activity {
    static {
        // Runs once when the class is first loaded, so the native library is in place before this
        // activity makes any ParamsJni call.
        System.loadLibrary("native-lib");
    }

    private String TAG = "LoadingActivity-->";
    /**
     * CountDownTimer ticks once a second over this span, but onTick only shows the skip label
     * after the remaining time drops below 5000 ms.
     */
    private static final int TOTAL_MILLS = 6000; // 6s
    private static final int INTERVAL_MILLS = 1000;
    /**
     * Fallback for the version sent to the server. It is replaced whenever the version name parses
     * as an integer after its dots are removed.
     */
    private int version = 110;
    private CountDownTimer mCountDownTimer;
    private TextView text_skip;
    /**
     * Name of the strings file in the files directory that copyFile overwrites with the chosen
     * language's file.
     */
    private String STRINGS_XML = "strings.xml";

    private ImageView img_loading;
    /**
     * Read after the advertisement download finishes, to fetch its error code, etag and content
     * type.
     */
    private ParamsJni paramsJni=new ParamsJni();
    /**
     * One-shot 50 ms timer with no tick work. initView starts it after assigning img_loading, so
     * the advertisement request begins only once that view exists.
     */
    private CountDownTimer timer = new CountDownTimer(50, 50) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            initADData();
        }
    };

    /**
     * Makes sure the advertisement directory exists, then downloads entry index0 to a fixed local
     * file. The result code is only logged; whether the image is shown depends on the etag and
     * type read from ParamsJni afterwards.
     */
    private void initADData() {
        createDir();
        // Every download goes to the same file name, so a new advertisement replaces the previous
        // one on disk.
        String localPath=Constant.pathAD+"1.jpg";
            Log.d(TAG, "Requesting CELLULAR network connectivity...");
            if (WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
                // The server address comes from the sp_service_ip preference, with
                // Constant.NET_CLOUD_IP as the default. The work runs on the io scheduler and the
                // result is observed on the main thread, because the consumer sets the ImageView.
                ObservableStart.getObserveStart()
                        .netCloudDirectGetAD(SpUtils.getString(MyApplication.appContext,"sp_service_ip",Constant.NET_CLOUD_IP), false,
                                "", "index0", localPath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                Log.d(TAG, "netCloudDirectGetAD result=" + integer);
                                //获取广告错误码
                                int errorCode = paramsJni.netCloudDirectGetADError();
                                Log.d(TAG, "netCloudDirectGetAD result = " + integer + " errorCode = " + errorCode);
                                //获取广告最后修改的Etag
                                String etag = paramsJni.netCloudDirectGetADResult();
                                //获取广告存储类型
                                String type = paramsJni.netCloudDirectGetADType();
                                Log.d(TAG, "etag = " + etag + " type = " + type);
                                // The image is applied only when the etag is non-empty and the
                                // type contains "image"; otherwise img_loading keeps whatever the
                                // layout set.
                                if (!etag.isEmpty() && type.contains("image")) {
                                    Bitmap bitmap = loadLocalImage(localPath);
                                    if (bitmap != null) {
                                        img_loading.setImageBitmap(bitmap);
                                    }
                                }
                            }
                        });
            }
    }

    /**
     * Returns null when the file is missing. BitmapFactory.decodeFile can also return null for a
     * file it cannot decode, which is why the caller checks for null.
     */
    public Bitmap loadLocalImage(String localName) {
        File file = new File(localName);

        // check if file exists
        if (file.exists()) {
            // read image
            return BitmapFactory.decodeFile(localName);
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated layout.
        setTheme(R.style.AppBaseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        initBorder();
        initView();
    }

    /**
     * Lets the layout draw behind transparent status and navigation bars, then pads root_layout by
     * the system bar insets so that content sits between the bars. Left and right padding stay
     * zero.
     */
    private void initBorder() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        FrameLayout floatActivity = findViewById(R.id.root_layout);
        ViewCompat.setOnApplyWindowInsetsListener(floatActivity, (view, windowInsets) -> {
            // Both branches apply the same top and bottom padding; on API 30 and later the insets
            // are first converted to the platform type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets();
                view.setPadding(0, insets.top, 0, insets.bottom);
            } else {
                androidx.core.graphics.Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0, insets.top, 0, insets.bottom);
            }
            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets;
        });
    }

    private void initCountDownTimer() {
        // 自定义的倒计时类
        mCountDownTimer = new CountDownTimer(TOTAL_MILLS, INTERVAL_MILLS) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, "millisUntilFinished = " + millisUntilFinished);
                String skip = AssetStringsManager.getString("skip");
                // The remaining time is divided by 1000 using integer division, so 4999 ms shows
                // as 4 and 1500 ms shows as 1.
                if (millisUntilFinished < 5000) {
                    text_skip.setText(skip + millisUntilFinished / 1000);
                    // The label text is set before this check, so resetting to the asset strings
                    // and to English can change the label no earlier than the next tick.
                    if (skip == null || skip.isEmpty()) {
                        AssetStringsManager.copyFromAsset(true);
                        SpUtils.saveString(LoadingActivity.this, "sp_language", DEFAULT_LANGUAGE);
                    }
                }
            }

            @Override
            public void onFinish() {
                //倒计时结束
                nextStep();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Shared by the countdown's onFinish and the skip tap. Finishing here removes the splash
     * screen, so Back from MainActivity does not return to it.
     */
    private void nextStep() {
        MainActivity.startActivity(this);
        //结束自己的生命周期
        finish();
    }

    private void initView() {
        // Copies the asset strings before any language download starts, so a strings file is
        // present even when offline.
        AssetStringsManager.copyFromAsset(false);

        // getLanguageList checks the network again itself and only logs when there is none.
        if (WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
            getLanguageList();
        }
        img_loading = findViewById(R.id.img_loading);
        // Cancelling before starting restarts the 50 ms delay from zero.
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
        text_skip = findViewById(R.id.text_skip);
        initCountDownTimer();
        text_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is cancelled first so that its onFinish cannot call nextStep a
                // second time after the tap.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                nextStep();
            }
        });
    }

    /**
     * Declared below its first use, but instance field initializers run at construction, before
     * onCreate, so it is set before any callback reads it.
     */
    private String DEFAULT_LANGUAGE = "English";

    /**
     * Sends the app version and the cached list etag. A non-negative result leads to a status-code
     * request. Code 0 reads the new list text and its etag; a negative result, a nonzero code or
     * empty text falls back to the list cached in sp_language_list. Whichever list is chosen is
     * passed to getLanguageFiles, except when the saved language is missing from new text, which
     * resets the language to English instead.
     */
    private void getLanguageList() {
        if (WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
            // For example, version name 1.2.3 becomes "123", which parses to 123. If parsing
            // fails, version keeps its previous value, which is 110 at first.
            String version_name = APKVersionInfoUtils.getVersionName(MyApplication.appContext).replaceAll("\\.", "");
            try {
                version = Integer.parseInt(version_name);
            } catch (NumberFormatException e) {
                Log.e(TAG, "" + e);
            }
            Log.d(TAG, "version = " + version + " etag = " + SpUtils.getString(MyApplication.appContext, "sp_language_list_etag", ""));
            RxUtil.apply(ObservableStart.getObserveStart()
                    .netCloudDirectGetAppLanList(SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP),
                            version, SpUtils.getString(MyApplication.appContext, "sp_language_list_etag", ""))).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Throwable {
                    Log.d(TAG, "netCloudDirectGetAppLanList result = " + integer);
                    if (integer >= 0) {
                        RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppLanListCode()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Throwable {
                                Log.d(TAG, "netCloudDirectGetAppLanListCode result = " + integer);
                                if (integer == 0) {
                                    // The list-text and list-etag requests below are started one
                                    // after the other, and neither waits for the other.
                                    RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppLanListJson()).subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String result) throws Throwable {
                                            Log.d(TAG, "netCloudDirectGetAppLanListJson result = " + result);
                                            if (result.isEmpty()) {
                                                List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_language_list");
                                                getLanguageFiles(list);
                                            } else {
                                                //判断是否包含已经选中的语言，如果没有则更新为默认的语言
                                                if (result.contains(SpUtils.getString(LoadingActivity.this, "sp_language", DEFAULT_LANGUAGE))) {
                                                    if (!result.isEmpty()) {
                                                        // Each line is one entry. getLanguageFiles uses the
                                                        // part before "=" as a file key. The check above is
                                                        // a substring test on the whole text, so the saved
                                                        // language counts as present if its name appears
                                                        // anywhere in it.
                                                        String[] lans = result.split("\n");
                                                        List<String> list = new ArrayList<>();
                                                        for (int i = 0; i < lans.length; i++) {
                                                            list.add(lans[i]);
                                                        }
                                                        /**
                                                         * 存储语言列表
                                                         */
                                                        SpUtils.setDataList(MyApplication.appContext, "sp_language_list", list);
                                                        //这里有可能已经获取到了新的语言信息，直接更新xml数据
                                                        getLanguageFiles(list);
                                                    }
                                                } else {
                                                    // The saved language is not in the new list, so it
                                                    // is reset to English before the list is examined.
                                                    SpUtils.saveString(LoadingActivity.this, "sp_language", DEFAULT_LANGUAGE);
                                                    // For a multi-line list, every entry is stored, and
                                                    // each entry containing English has its key's .xml
                                                    // file copied over strings.xml. A single-line list,
                                                    // or a list without English, falls back to the asset
                                                    // strings and is not stored.
                                                    if (result.contains(DEFAULT_LANGUAGE)) {
                                                        if (result.contains("\n")) {
                                                            String[] lans = result.split("\n");
                                                            List<String> list = new ArrayList<>();
                                                            for (int i = 0; i < lans.length; i++) {
                                                                list.add(lans[i]);
                                                                if (lans[i].contains(DEFAULT_LANGUAGE)) {
                                                                    File mFilesDir = MyApplication.appContext.getFilesDir();
                                                                    String strings_path = mFilesDir.getAbsolutePath() + File.separator + STRINGS_XML;
                                                                    try {
                                                                        // resolveInFilesDir rejects keys that would resolve
                                                                        // outside the files directory. If the .xml file has
                                                                        // not been downloaded yet, copyFile throws and the
                                                                        // error is only logged.
                                                                        String path = resolveInFilesDir(mFilesDir, lans[i].split("=")[0] + ".xml").getAbsolutePath();
                                                                        copyFile(path, strings_path);
                                                                    } catch (IOException e) {
                                                                        Log.e(TAG, e.getMessage());
                                                                    }
                                                                }
                                                            }
                                                            /**
                                                             * 存储语言列表
                                                             */
                                                            SpUtils.setDataList(MyApplication.appContext, "sp_language_list", list);
                                                        } else {
                                                            AssetStringsManager.copyFromAsset(true);
                                                        }
                                                    } else {
                                                        AssetStringsManager.copyFromAsset(true);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppLanListEtag()).subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String result) throws Throwable {
                                            Log.d(TAG, "netCloudDirectGetAppLanListEtag result = " + result);
                                            // The etag is saved even when the list text was empty
                                            // or rejected, and the next request sends it.
                                            SpUtils.saveString(MyApplication.appContext, "sp_language_list_etag", result);
                                        }
                                    });
                                } else {
                                    List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_language_list");
                                    getLanguageFiles(list);
                                }
                            }
                        });
                    } else {
                        List<String> list = SpUtils.getStringList(MyApplication.appContext, "sp_language_list");
                        getLanguageFiles(list);
                    }
                }
            });

        } else {
            Log.d(TAG, "no internet");
        }
    }


    /**
     * Takes the key before "=" from each entry and starts fetching one file per key from index 0.
     * Any entry without "=" stops the method before any download begins.
     */
    private void getLanguageFiles(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<String> listData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains("=")) {
                listData.add(list.get(i).split("=")[0]);
            } else {
                return;
            }
        }
        if (listData.size() == 0) {
            return;
        }
        getLanguageOneFile(listData, 0, list);
    }

    /**
     * Fetches the file for key i, then moves to i + 1 only after the content has been handled or a
     * nonzero code has been returned. Files are therefore fetched one at a time. A negative result
     * for any file ends the chain for the files that follow it.
     */
    private void getLanguageOneFile(List<String> listData, int i, List<String> list) {
        String version_name = APKVersionInfoUtils.getVersionName(MyApplication.appContext).replaceAll("\\.", "");
        try {
            version = Integer.parseInt(version_name);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        Log.d(TAG, "version = " + version);
        // Each key has its own etag preference; for key en it is sp_language_file_etag + en.
        String fileEtag = SpUtils.getString(MyApplication.appContext, "sp_language_file_etag" + listData.get(i), "");
        Log.d(TAG, "fileEtag = " + fileEtag);
        // A conditional request is made only when an etag was cached for this key.
        boolean ifModifiedSince = !fileEtag.isEmpty();
        // The remote path combines the version and key; version 110 with key en gives
        // android/V110/en.lang.
        RxUtil.apply(ObservableStart.getObserveStart()
                .netCloudDirectGetAppLanFile(SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP),
                        ifModifiedSince, fileEtag, "android/V" + version + "/" + listData.get(i) + ".lang")).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Log.d(TAG, "netCloudDirectGetAppLanFile result = " + integer);
                if (integer >= 0) {
                    RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppLanFileCode()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Throwable {
                            Log.d(TAG, "netCloudDirectGetAppLanFileCode result = " + integer);
                            if (integer == 0) {

                                RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppLanFileContent()).subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String result) throws Throwable {
                                        Log.d(TAG, "netCloudDirectGetAppLanFileContent result = " + result);
                                        // Empty content writes nothing, but the chain still
                                        // continues to the next key below.
                                        if (!result.isEmpty()) {
                                            writeToFile(result, listData.get(i) + ".xml");
                                            //判断当前的资源语言是否正在使用
                                            String streamStr = listData.get(i) + "=" + SpUtils.getString(LoadingActivity.this, "sp_language", LoadingActivity.this.DEFAULT_LANGUAGE);
                                            Log.d(TAG, "languageStr = " + streamStr);
                                            // The whole entry is compared, so with saved language
                                            // English only an entry that reads exactly
                                            // key=English, such as en=English, is copied over
                                            // strings.xml.
                                            if (list.get(i).equals(streamStr)) {
                                                refreshLanguageFile(i, list);
                                            }
                                        }

                                        if (i < listData.size() - 1) {
                                            getLanguageOneFile(listData, i + 1, list);
                                        }
                                    }
                                });

                                // Runs alongside the content request. The new etag is stored under
                                // this key whether or not the content was empty.
                                RxUtil.apply(ObservableStart.getObserveStart().netCloudDirectGetAppLanFileEtag()).subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String result) throws Throwable {
                                        Log.d(TAG, "netCloudDirectGetAppLanFileEtag result = " + result);
                                        //缓存新的eTag
                                        SpUtils.saveString(MyApplication.appContext, "sp_language_file_etag" + listData.get(i), result);
                                    }
                                });
                            } else {
                                if (i < listData.size() - 1) {
                                    getLanguageOneFile(listData, i + 1, list);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies the .xml file for entry i's key over strings.xml. Failures, including a key rejected
     * by resolveInFilesDir, are logged and not thrown.
     */
    private void refreshLanguageFile(int i, List<String> list) {
        Log.d(TAG, "refreshLanguageFile i = " + i);
        File mFilesDir = MyApplication.appContext.getFilesDir();
        String strings_path = mFilesDir.getAbsolutePath() + File.separator + STRINGS_XML;
        try {
            String path = resolveInFilesDir(mFilesDir, list.get(i).split("=")[0] + ".xml").getAbsolutePath();
            copyFile(path, strings_path);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Creates or truncates the named file in the files directory and writes the text using the
     * platform default charset, which is UTF-8 on Android. Errors are logged, not thrown.
     */
    private void writeToFile(String data, String name) {
        FileOutputStream outputStream = null;
        try {
            File mFilesDir = MyApplication.appContext.getFilesDir();
            if (!mFilesDir.exists()) {
                mFilesDir.mkdirs();
            }
            String path = resolveInFilesDir(mFilesDir, name).getAbsolutePath();
            outputStream = new FileOutputStream(path);
            outputStream.write(data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Canonical paths resolve ".." and symbolic links. The result must start with the directory
     * plus a separator, so a name such as ../x.xml, or one that resolves to the directory itself,
     * throws IOException.
     */
    private File resolveInFilesDir(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(base + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Overwrites the output file with the source contents in 1 KB chunks. The loop ends when read
     * returns -1 at end of file. A missing source file throws before the output file is opened.
     */
    private void copyFile(String sourcePath, String outPath) throws IOException {

        FileInputStream is = null;
        FileOutputStream os = null;

        try {
            is = new FileInputStream(sourcePath);
            os = new FileOutputStream(outPath);
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) > 0) {
                os.write(buf, 0, len);
            }
        } finally {
            if (is != null)
                is.close();
            if (os != null)
                os.close();
        }
    }


    /**
     * Only logs when the advertisement directory cannot be created; initADData goes on with the
     * download anyway.
     */
    private void createDir() {
        File file = new File(Constant.pathAD);
        //判断文件目录是否存在
        if (!file.exists()) {
            boolean isSuccess = file.mkdirs();
            if (!isSuccess) {
                Log.e(TAG, "create directory failed.");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that a destroyed activity does not start MainActivity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
