/*
 * Presents the files of one device album category as a swipeable pager paired with a cover-flow
 * thumbnail strip, and lets the user download, save to the gallery, share or delete the file on
 * screen. startActivity fills the static path, nameList and titleStr before launch; initView then
 * builds both pagers, which stay in step through CURRENT_POSITION. DeviceFragment.IMG_TYPE picks
 * the picture (1) or video (2, 3) branch of every action. Transfers run through
 * MainActivity.paramsJni, and the last progress callback restarts a 500 ms CountDownTimer that
 * finishes the save, refresh or share; a delete completes through a broadcast this activity both
 * sends and receives.
 */
package com.hq.smart.app.album;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.adapter.DeviceAlbumBannerAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.ShareUtils;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.view.CoverFlowViewPager;
import com.hq.smart.view.OnPageSelectListener;
import com.hq.smart.view.RingProgressBar;
import com.hq.smart.widget.DeleteConfirmPOP;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DevicePictureDetailActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "DevicePictureDetailActivity-->";
    /**
     * Rebuilt from nameList in initBanner as one QuickBean per name with an empty second value,
     * then handed to the banner adapter; being static, it outlives any one instance of the screen.
     */
    private static ArrayList mDataList = new ArrayList<>();//数据集
    /**
     * Names of the files in the current category, assigned by startActivity and read by every
     * action through CURRENT_POSITION; the delete receiver removes entries from this same list
     * object.
     */
    private static List<String> nameList = new ArrayList<>();//文件名
    private static int myType = 1;
    /**
     * Directory the cover-strip thumbnails load from; startActivity points it at the image, MP4 or
     * RAV directory, while downloads, saves and shares use Constant.pathDeviceRoot instead.
     */
    private static String path = Constant.pathDeviceImg;
    private static String MP4 = ".mp4";

    private Banner banner;//轮播控件
    /**
     * Name of the file to open first; initBanner looks it up in nameList to choose the start
     * position, and the delete receiver overwrites it with the neighbour shown after a deletion.
     */
    private static String titleStr;//标题
    private FrameLayout fl_header;
    private FrameLayout fl_layout;
    private CoverFlowViewPager mCover;
    private LinearLayout ll_menu;
    private LinearLayout ll_download;
    private LinearLayout ll_delete;
    private LinearLayout ll_share;

    private TextView text_download;
    private TextView text_delete;
    private TextView text_share;

    private FrameLayout fl_ios_loading;
    private PopupWindow preShowingPopup;
    private DeleteConfirmPOP deleteConfirmPOP;

    /**
     * Index into nameList of the file on screen; it stays -1 until initBanner finds titleStr, and
     * every nameList.get(CURRENT_POSITION) in this class needs it to be in range.
     */
    private int CURRENT_POSITION = -1;
    private int REQUEST_CODE_PERMISSIONS = 999;
    private List<View> list = new ArrayList<>();
    private DeviceAlbumBannerAdapter adapter;

    private BroadcastReceiver msgReceiver;
    private BroadcastReceiver msgDeviceReceiver;

    /**
     * Option values that DeleteConfirmPOP reports to its listener.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;
    /**
     * File-type codes passed to netAPPDownloadDevDirInfo for a picture and for a video.
     */
    private int OutdoorFileType_THE_PIC = 4;
    private int OutdoorFileType_THE_MP4 = 5;
    /**
     * Name of the file under transfer, shared by the download, save and share paths and read again
     * by downloadTimer and shareTimer when they fire, so reassigning it before a timer fires
     * changes which file that timer acts on.
     */
    private String name = "";
    /**
     * Set by the progress callbacks in initData and downloadFileFromDevice and cleared on the last
     * packet; while set, initData and the video save paths return without starting another
     * transfer, and onDestroy asks the device to cancel.
     */
    private boolean isDownloading = false;
    /**
     * Set only by CancelDownload; when downloadTimer fires with it set, the downloaded video is
     * deleted instead of saved.
     */
    private boolean cancelDownload = false;
    private int userId = -1;
    /**
     * Suffix of the empty marker file written beside a finished video download; initData skips a
     * transfer when name + finishTag already exists.
     */
    private String finishTag = "d";

    private RingProgressBar ring_progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_detail_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(titleStr);
        text_download = findViewById(R.id.text_download);
        text_download.setText(AssetStringsManager.getString("medium_download"));
        text_delete = findViewById(R.id.text_delete);
        text_delete.setText(AssetStringsManager.getString("medium_delete"));
        text_share = findViewById(R.id.text_share);
        text_share.setText(AssetStringsManager.getString("medium_share"));

        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);
        ring_progressBar = findViewById(R.id.ring_progressBar);

        ll_menu = findViewById(R.id.ll_menu);
        ll_menu.setOnClickListener(this);
        ll_download = findViewById(R.id.ll_download);
        ll_download.setOnClickListener(this);
        ll_delete = findViewById(R.id.ll_delete);
        ll_delete.setOnClickListener(this);
        //协议版本低于210时隐藏删除设备相册文件按钮
        int versionProtocol = SpUtils.getInt(MyApplication.appContext, SpUtils.NET_APP_GET_PROTOCOL_VERSION, 0);
        if (versionProtocol < Constant.MINIMUM_NET_APP_VERSION_210) {
            // INVISIBLE rather than GONE keeps the delete button's slot, so the other menu entries
            // stay where they are.
            ll_delete.setVisibility(View.INVISIBLE);
        } else {
            ll_delete.setVisibility(View.VISIBLE);
        }
        ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);
        fl_header = findViewById(R.id.fl_header);
        fl_layout = findViewById(R.id.fl_layout);
        fl_layout.setOnClickListener(this);
        // Both receivers registered here are unregistered in onDestroy, so these calls must stay
        // paired with that method.
        registerMyBroadcast();
        registerDeviceBroadcast();
        // Runs before initBanner, while CURRENT_POSITION is still -1, so any saveImageToGallery
        // call it makes does nothing yet; its visible effect is the permission request before
        // Android 10.
        checkPer();

        mCover = findViewById(R.id.cover);
        banner = findViewById(R.id.banner);
        // Any exception from building the pagers, such as a null titleStr, is logged here and
        // leaves the screen with no file selected.
        try {
            initBanner();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * Listens for the app's Wi-Fi switch broadcast and shows a toast when Wi-Fi is then disabled;
     * registered as not exported, so other apps cannot deliver this action to it.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_SWITCH_WIFI)) {
                    boolean isWifi = WifiUtil.getWifiEnabled(MyApplication.appContext);
                    if (!isWifi) {
                        ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_SWITCH_WIFI);
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Starts fetching the file at CURRENT_POSITION: pictures through downloadFileFromDevice, types
     * 2 and 3 directly. For types 2 and 3 the local name keeps the text before the first dot and
     * appends .mp4, e.g. clip.a.jpg becomes clip.mp4, and a fresh userId is read on each call.
     */
    private void initData() {
        userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
        // Makes sure pathDeviceRoot exists before a transfer writes into it.
        createDir();

        switch (DeviceFragment.IMG_TYPE) {
            case 1:
                // Picture branch: the file keeps its listed name, and a transfer already running
                // turns this call into a no-op.
                if (isDownloading) return;
                name = nameList.get(CURRENT_POSITION);
                downloadFileFromDevice(OutdoorFileType_THE_PIC, 0);
                break;
            case 2:
                // Video transfers need a stored user id; -1 means none was saved.
                if (userId < 0) {
                    ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                    return;
                }
                if (isDownloading) return;
                name = nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                // The marker is only written after the last packet, so a partly received video has
                // no marker and is fetched again on the next visit.
                String finishFile = Constant.pathDeviceRoot + name + finishTag;
                File finished = new File(finishFile);
                if (!finished.exists()) {
                    if (null != fl_ios_loading) {
                        fl_ios_loading.setVisibility(View.VISIBLE);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The seventh argument (mp4Type in downloadFileFromDevice) is 0 for
                            // type 2 and 1 for type 3; the same split appears in initShare and
                            // saveImageToGallery.
                            MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4, OutdoorFileType_THE_MP4, 0, 0, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                                @Override
                                public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                                    isDownloading = true;
                                    Log.d(TAG, "name = " + name + " packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                                    if (packetTotal != 0) {
                                        // Percent done counts packets from one: with packetTotal
                                        // 8, packetIndex 3 gives 4 * 100 / 8 = 50 and the last
                                        // index 7 gives 100; a zero total is skipped so nothing
                                        // divides by zero.
                                        ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                                    }
                                    // On the last packet the marker is written before
                                    // isDownloading clears, then downloadTimer is restarted so it
                                    // fires once, 500 ms after the latest completion, and saves
                                    // the video to the album.
                                    if ((packetIndex + 1) >= packetTotal && packetTotal != 0) {
                                        createFileDownload(name);
                                        isDownloading = false;
                                        if (null != downloadTimer) {
                                            downloadTimer.cancel();
                                            downloadTimer.start();
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    Log.d(TAG, name + " exists");
                }
                break;
            case 3:
                if (userId < 0) {
                    ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                    return;
                }
                if (isDownloading) return;
                name = nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                String path = Constant.pathDeviceRoot + name + finishTag;
                File file = new File(path);
                if (!file.exists()) {
                    if (null != fl_ios_loading) {
                        fl_ios_loading.setVisibility(View.VISIBLE);
                    }
                    // Same flow as type 2 but called directly rather than through runOnUiThread,
                    // and with mp4Type 1.
                    MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4,  OutdoorFileType_THE_MP4, 0, 1, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                        @Override
                        public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                            isDownloading = true;
                            Log.d(TAG, "name = " + name + " packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                            if (packetTotal != 0) {
                                ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                            }
                            if ((packetIndex + 1) >= packetTotal && packetTotal != 0) {
                                createFileDownload(name);
                                isDownloading = false;
                                if (null != downloadTimer) {
                                    downloadTimer.cancel();
                                    downloadTimer.start();
                                }
                            }
                        }
                    });
                } else {
                    Log.d(TAG, name + " exists");
                }
                break;
        }
    }

    /**
     * 在数据下载完成时，创建标记文件表示数据完整
     * @param name
     */
    private void createFileDownload(String name) {
        // Creates the empty name + finishTag marker in pathDeviceRoot; an existing marker is left
        // alone, and a failed create is only logged, which makes the next initData fetch the video
        // again.
        File file = new File(Constant.pathDeviceRoot, name + finishTag);
        try {
            if (!file.exists()) {
                boolean isCreate = file.createNewFile();
                if (!isCreate) {
                    Log.d(TAG, name + finishTag + " create file failed");
                }
            }
        } catch (IOException e) {
            Log.e(TAG, name + finishTag + " create file error");
        }
    }

    /**
     * mkdirs also creates missing parents; a failure is only logged and initData still goes on to
     * start the transfer.
     */
    private void createDir() {
        String path = Constant.pathDeviceRoot;
        File dir = new File(path);
        boolean isCreate = false;
        if (!dir.exists()) {
             isCreate = dir.mkdirs();
             if (!isCreate) {
                 Log.e(TAG, "create directory failed.");
             }
        }
        Log.d(TAG, path);
    }

    /**
     * 下载文件
     * @param fileType 文件类型
     * @param mp4Type 视频类型
     */
    private void downloadFileFromDevice(final int fileType, final int mp4Type) {
        try {
            String path = Constant.pathDeviceRoot + name;
            File file = new File(path);
            if (file.exists()) {
                Log.d(TAG, path + " exists!");
                return;
            }

            boolean isWifi = WifiUtil.getWifiEnabled(MyApplication.appContext);
            // With Wi-Fi off it returns silently, without the toast that the user-id check gives.
            if (!isWifi) {
                return;
            }
            Log.d(TAG, "userId = " + userId + " fileType = " + fileType + " mp4Type = " + mp4Type + " CURRENT_POSITION = " + CURRENT_POSITION);
            if (userId >= 0) {
                if (null != fl_ios_loading) {
                    fl_ios_loading.setVisibility(View.VISIBLE);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4, fileType, 0, mp4Type, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                            @Override
                            public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                                isDownloading = true;
                                Log.d(TAG, "packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                                if (packetTotal != 0) {
                                    ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                                }
                                if ((packetIndex + 1) >= packetTotal && packetTotal != 0) {
                                    isDownloading = false;
                                    if (null != timer) {
                                        timer.cancel();
                                        timer.start();
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                // userId below 0 means no user id was stored, so the user is told to connect the
                // device.
                ToastUtil.showToast(AssetStringsManager.getString("connect_device"));
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }


    //初始化banner
    @SuppressLint("NotifyDataSetChanged")
    private void initBanner() {
        // Cleared first because mDataList is static and would otherwise keep entries from an
        // earlier opening.
        mDataList.clear();
        for (int i = 0; i < nameList.size(); i++) {
            mDataList.add(new QuickBean(nameList.get(i), ""));
        }

        adapter = new DeviceAlbumBannerAdapter();
        adapter.setList(mDataList);
        banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Both indicator colours are transparent, so the dots do not show; position is conveyed by
        // the title and the cover strip.
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(getColor(R.color.transparent))
                .setIndicatorSelectorColor(getColor(R.color.transparent));

        // 轮播图设置
        banner.setIndicator(indicatorView) // 设置指示器
                .setAutoPlay(false) // 关闭自动轮播
                .setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // Only moves to a neighbouring page are accepted; a jump of two or more is
                        // reverted to CURRENT_POSITION without animation. The cover strip sets
                        // CURRENT_POSITION before calling setCurrentItem, so its jumps arrive with
                        // a distance of zero and pass.
                        if (Math.abs(CURRENT_POSITION - position) > 1) {
                            banner.setCurrentItem(CURRENT_POSITION, false);
                            return;
                        }
                        // The check below only loads pages above 0, so page 0 is loaded here on
                        // landing on it, from a swipe or from the cover strip.
                        if (CURRENT_POSITION >= 0 && position == 0) {
                            CURRENT_POSITION = position;
                            initData();
                        }
                        // Pages above 0 load here; while CURRENT_POSITION is still -1 a report of
                        // page 0 passes the distance check (distance 1) but loads nothing, leaving
                        // the first load to the titleStr lookup below.
                        CURRENT_POSITION = position;
                        if (CURRENT_POSITION > 0) {
                            initData();
                        }
                        super.onPageSelected(position);
                        // Keeps the cover strip on the same index as the banner.
                        mCover.setCurrentItem(CURRENT_POSITION);
                        // Title follows the local-name rule: the listed name for pictures, the
                        // text before the first dot plus .mp4 otherwise.
                        if (DeviceFragment.IMG_TYPE == 1) {
                            textTitle.setText(nameList.get(position));
                        } else {
                            textTitle.setText(nameList.get(position).split("\\.")[0] + ".mp4");
                        }
                    }
                })
                .setAdapter(adapter);

        // The cover strip is built after the banner adapter is set, so its select listener always
        // has a banner to move.
        initPagerView();

        // Picks the opening file by name. The loop does not stop at a match, so with duplicate
        // names each match calls initData and the last one sets the position; with no match
        // CURRENT_POSITION stays -1 and every action stays idle.
        for (int i = 0; i < nameList.size(); i++) {
            if (titleStr.equals(nameList.get(i))) {
                CURRENT_POSITION = i;
                mCover.setCurrentItem(i);
                initData();
                if (DeviceFragment.IMG_TYPE == 1) {
                    textTitle.setText(nameList.get(i));
                } else {
                    textTitle.setText(nameList.get(i).split("\\.")[0] + ".mp4");
                }
            }
        }

    }


    //覆盖pager初始化
    private void initPagerView() {
        list.clear();
        for (int i = 0; i < nameList.size(); i++) {
            // One view per name, inflated without a parent and in nameList order, so indices line
            // up with the banner.
            View view = LayoutInflater.from(this).inflate(R.layout.item_banner_adapter, null);
            ImageView ivBanner = view.findViewById(R.id.iv_banner);
            ImageView imgPlay = view.findViewById(R.id.img_play);
            String name = nameList.get(i);
            // The play badge shows for any name containing .mp4 anywhere, not only as the
            // extension.
            if (name.contains(MP4)) {
                imgPlay.setVisibility(View.VISIBLE);
            } else {
                imgPlay.setVisibility(View.GONE);
            }
            // Thumbnails load from the category directory in path, not from pathDeviceRoot where
            // downloads land.
            Glide.with(MyApplication.appContext)
                    .load(path + name)
                    .placeholder(R.color.dialog_bg)
                    .into(ivBanner);
            list.add(view);
        }
        mCover.setViewList(list);
        mCover.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void select(int position) {
                // CURRENT_POSITION is set before moving the banner so onPageSelected sees a
                // distance of zero; that callback then loads the file and updates the title again.
                CURRENT_POSITION = position;
                banner.setCurrentItem(position, false);

                if (DeviceFragment.IMG_TYPE == 1) {
                    textTitle.setText(nameList.get(position));
                } else {
                    textTitle.setText(nameList.get(position).split("\\.")[0] + ".mp4");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        } else if (view == ll_download) {
            saveImageToGallery();//下载图片
        } else if (view == ll_delete) {
            showDeleteConfirmPOP();//删除
        } else if (view == ll_share) {
            initShare();//分享
        } else if (view == fl_layout) {
            // Tapping the content area toggles the cover strip, bottom menu and header together,
            // keyed on the cover strip's visibility.
            if (mCover.getVisibility() == View.VISIBLE) {
                mCover.setVisibility(View.INVISIBLE);
                ll_menu.setVisibility(View.INVISIBLE);
                fl_header.setVisibility(View.INVISIBLE);
            } else {
                mCover.setVisibility(View.VISIBLE);
                ll_menu.setVisibility(View.VISIBLE);
                fl_header.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The popup and its listener are built once and reused; confirming dismisses it before the
     * delete request is sent.
     */
    private void showDeleteConfirmPOP() {
        if (deleteConfirmPOP == null) {
            deleteConfirmPOP = new DeleteConfirmPOP();
            deleteConfirmPOP.setOnOptionChange(option -> {
                if (option == CONFIRM) {
                    deleteConfirmPOP.dismiss();

                    deleteDeviceFiles();
                } else if (option == CANCEL) {
                    deleteConfirmPOP.dismiss();
                }
            });
        }
        showPop(deleteConfirmPOP);
    }

    /**
     * 删除设备端以及手机端存储的文件
     */
    private void deleteDeviceFiles() {
        int userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
        // Without a stored user id no request is sent and nothing is removed.
        if (userId < 0) return;
        RxUtil.apply(ObservableStart.getObserveStart().netAPPRegisterDeleteMediaFilesEvent(userId, new ParamsJni.FunNetAPPRegisterDeleteMediaFilesEvent() {
            @Override
            public void onAPPRegisterDeleteMediaFilesEvent() {
                Log.d(TAG, "netAPPRegisterDeleteMediaFilesEvent success");
                sendAlbumDetailDeleteBroadcast();
            }
        })).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Log.d(TAG, "netAPPRegisterDeleteMediaFilesEvent result = " + integer);
            }
        });
        toDeleteDeviceFile(userId);
    }

    /**
     * 删除设备端存储的文件
     * @param userId
     */
    private void toDeleteDeviceFile(int userId) {
        String fileName = nameList.get(CURRENT_POSITION);
        fileName = fileName.split("\\.")[0];
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"files\":[\"");
        sb.append(fileName).append("\"]}");
        String pathType = "Picture";
        switch (DeviceFragment.IMG_TYPE) {
            case 1:
                pathType = "Picture";
                break;
            case 2:
                pathType = "Record";
                break;
            case 3:
                pathType = "Rav";
                break;
            default:
                break;
        }
        Log.d(TAG, "imgType = " + pathType + " sb = " + sb);

        // The result code is only logged; the list changes only when the delete event arrives.
        RxUtil.apply(ObservableStart.getObserveStart().netAPPAsynDeleteMediaFiles(userId
                , pathType, sb.toString())).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Log.d(TAG, "netAPPAsynDeleteMediaFiles result = " + integer);
            }
        });
    }

    private void registerDeviceBroadcast() {
        // Applies a device deletion to the file at CURRENT_POSITION: deletes the local copy and
        // its marker, ignoring failures, removes the name from the shared nameList, and either
        // finishes when none remain or shows the file before it.
        msgDeviceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_ALBUM_DEVICE_DETAIL)) {
                    Log.d(TAG, "BROADCAST_ALBUM_DEVICE");
                    // Local name follows the download rule: the listed name for pictures, the base
                    // name plus .mp4 for types 2 and 3.
                    String localName = DeviceFragment.IMG_TYPE == 1 ? nameList.get(CURRENT_POSITION) : nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                    File file = new File(Constant.pathDeviceRoot + localName);
                    file.delete();
                    new File(Constant.pathDeviceRoot + localName + finishTag).delete();
                    nameList.remove(CURRENT_POSITION);
                    // Example: with three files and CURRENT_POSITION 2, entry 2 is removed and the
                    // title becomes the new entry 1; with CURRENT_POSITION 0 the title becomes the
                    // file that moved into slot 0.
                    if (nameList.size() > 0) {
                        if (CURRENT_POSITION > 0 ) {
                            titleStr = nameList.get(CURRENT_POSITION - 1);
                        } else {
                            titleStr = nameList.get(0);
                        }
                        if (DeviceFragment.IMG_TYPE == 1) {
                            textTitle.setText(titleStr);
                        } else {
                            textTitle.setText(titleStr.split("\\.")[0] + ".mp4");
                        }
                        // CURRENT_POSITION still holds the removed index here; deleteTimer reads
                        // it 500 ms later to step back one.
                        int index = CURRENT_POSITION;
                        adapter.removeAt(index);
                        adapter.notifyDataSetChanged();
                        mCover.removeCurrentView(index);
                        if (null != deleteTimer) {
                            deleteTimer.cancel();
                            deleteTimer.start();
                        }

                    } else {
                        finish();
                    }

                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_ALBUM_DEVICE_DETAIL);
        registerReceiver(msgDeviceReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Called from onDestroy; sends BROADCAST_ALBUM_DEVICE through the application context.
     */
    private void sendAlbumDeleteBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_DEVICE);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * One-shot 500 ms delay (onTick does nothing) restarted by picture downloads: hides the
     * overlay and, if the current picture is now in pathDeviceRoot, refreshes the banner. It looks
     * up the name at CURRENT_POSITION when it fires, not the one that was fetched.
     */
    private CountDownTimer timer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            try {
                if (null != fl_ios_loading) {
                    fl_ios_loading.setVisibility(View.GONE);
                }
                String imagePath = Constant.pathDeviceRoot + nameList.get(CURRENT_POSITION);
                File file = new File(imagePath);
                if (file.exists()) {
                    adapter.notifyDataSetChanged();
                    Log.d(TAG, "download " + nameList.get(CURRENT_POSITION) + " finished!");
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Runs 500 ms after a deletion is applied and moves the cover strip to the previous index:
     * CURRENT_POSITION 2 gives 1, while 0 stays 0. Only at index 0 does it also move the banner
     * and hide the overlay itself.
     */
    private CountDownTimer deleteTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            try {
                int index = CURRENT_POSITION > 0 ? CURRENT_POSITION - 1 : 0;
                mCover.setCurrentItem(index);
                if (index == 0) {
                    banner.setCurrentItem(0, false);
                    if (null != fl_ios_loading) {
                        fl_ios_loading.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Fires 500 ms after the last packet of a video transfer: resets the ring and hides the
     * overlay, then saves the file named by name to the album, unless CancelDownload set
     * cancelDownload, in which case the file is deleted.
     */
    private CountDownTimer downloadTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            try {
                if (null != fl_ios_loading) {
                    ring_progressBar.setProgress(0);
                    fl_ios_loading.setVisibility(View.GONE);
                }
                String path = Constant.pathDeviceRoot + name;
                File file = new File(path);
                if (file.exists() && !cancelDownload) {//save to album
                    boolean isSuccess = Utils.saveVideoToAlbum(mActivity, Constant.pathDeviceRoot + name);
                    if (isSuccess) {
                        ToastUtil.toast(AssetStringsManager.getString("medium_save_success"));
                    }

                } else if (file.exists() && cancelDownload) {
                    file.delete();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Fires 500 ms after a video transfer started by initShare completes; hides the overlay and
     * passes the downloaded file to ShareUtils.shareFile if it exists.
     */
    private CountDownTimer shareTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            try {
                if (null != fl_ios_loading) {
                    fl_ios_loading.setVisibility(View.GONE);
                }
                String path = Constant.pathDeviceRoot + name;
                File file = new File(path);
                if (file.exists()) ShareUtils.shareFile(file, mActivity);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Sent by the delete-event callback and received by msgDeviceReceiver in this activity, whose
     * onReceive runs on the main thread, so list and view changes stay there.
     */
    private void sendAlbumDetailDeleteBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_DEVICE_DETAIL);
        MyApplication.appContext.sendBroadcast(intent);
    }

    //底部菜单弹框
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) return;//pop已经显示就返回

        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }

        popupWindow.showAtLocation(ll_delete, Gravity.BOTTOM, 0, 0);//依附于底部
        preShowingPopup = popupWindow;
    }

    /**
     * Before Android 10 it asks for read and write external storage if either is missing;
     * otherwise, and on Android 10 and later, it calls saveImageToGallery directly.
     */
    private void checkPer() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, REQUEST_CODE_PERMISSIONS);

            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //调用保存到相册操作
                saveImageToGallery();
            } else { //缺少权限，进行权限申请
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
            }
        } else {
            saveImageToGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked; a refusal just shows a toast and nothing is retried.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户拒绝了权限，显示提示
                ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
            }
        }
    }

    /**
     * Shares the current file from pathDeviceRoot. A picture is shared only if already downloaded;
     * for types 2 and 3 a missing video is fetched first when the system network is usable, and
     * shareTimer shares it 500 ms after the last packet. These transfers neither set isDownloading
     * nor write the marker file.
     */
    private void initShare() {
        if (CURRENT_POSITION >= 0) {
            if (DeviceFragment.IMG_TYPE == 1) {
                File file = new File(Constant.pathDeviceRoot + nameList.get(CURRENT_POSITION));
                if (file.exists()) ShareUtils.shareImage(file, this);
            } else if (DeviceFragment.IMG_TYPE == 2) {
                name = nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                File file = new File(Constant.pathDeviceRoot + name);
                if (file.exists()) {
                    ShareUtils.shareFile(file, mActivity);
                } else {
                    boolean isNet = WifiUtil.isNetSystemUsable(MyApplication.appContext);
                    if (!isNet) return;
                    fl_ios_loading.setVisibility(View.VISIBLE);
                    MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4, OutdoorFileType_THE_MP4, 0, 0, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                        @Override
                        public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                            if (packetTotal != 0) {
                                ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                            }
                            if ((packetIndex + 1) >= packetTotal && packetTotal != 0) {
                                Log.d(TAG, "name = " + name + " packetIndex = " + packetIndex + " packetTotal = " + packetTotal);

                                if (null != shareTimer) {
                                    shareTimer.cancel();
                                    shareTimer.start();
                                }
                            }
                        }
                    });
                }
            } else if (DeviceFragment.IMG_TYPE == 3) {
                name = nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                File file = new File(Constant.pathDeviceRoot + name);
                if (file.exists()) {
                    ShareUtils.shareFile(file, mActivity);
                } else {
                    boolean isNet = WifiUtil.isNetSystemUsable(MyApplication.appContext);
                    if (!isNet) return;
                    fl_ios_loading.setVisibility(View.VISIBLE);
                    MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4, OutdoorFileType_THE_MP4, 0, 1, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                        @Override
                        public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                            if (packetTotal != 0) {
                                ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                            }
                            if ((packetIndex + 1) >= packetTotal && packetTotal != 0) {
                                Log.d(TAG, "name = " + name + " packetIndex = " + packetIndex + " packetTotal = " + packetTotal);

                                if (null != shareTimer) {
                                    shareTimer.cancel();
                                    shareTimer.start();
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Copies the current file into the system gallery. Pictures are inserted from pathDeviceRoot
     * through MediaStore and announced with a media-scan broadcast; a missing file throws
     * FileNotFoundException and ends the call before the toast. Videos already in pathDeviceRoot
     * go through Utils.saveVideoToAlbum; others are fetched and downloadTimer saves them.
     */
    private void saveImageToGallery() {
        if (CURRENT_POSITION >= 0) {
            String localFilePath = path + nameList.get(CURRENT_POSITION);
            if (DeviceFragment.IMG_TYPE == 1) {
                String displayName = Constant.pathDeviceRoot + nameList.get(CURRENT_POSITION);
                try {
                    MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), displayName, nameList.get(CURRENT_POSITION), null);
                } catch (FileNotFoundException e) {
                    Log.e(TAG, e.getMessage());
                    return;
                }

                // 最后通知图库更新
                Uri uri = Uri.fromFile(new File(displayName));
                Intent scannerInt = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scannerInt.setData(uri);
                sendBroadcast(scannerInt);
                ToastUtil.toast(AssetStringsManager.getString("medium_save_success"));

            } else if (DeviceFragment.IMG_TYPE == 2) {
                // A transfer started by initData is still running, so this call is dropped rather
                // than starting a second one.
                if (isDownloading) return;
                name = nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                File file = new File(Constant.pathDeviceRoot + name);
                if (file.exists()) {
                    boolean result = Utils.saveVideoToAlbum(mActivity, Constant.pathDeviceRoot + name);
                    if (result) {
                        ToastUtil.toast(AssetStringsManager.getString("medium_save_success"));
                    }
                } else {
                    boolean isNet = WifiUtil.isNetSystemUsable(MyApplication.appContext);
                    if (!isNet) return;
                    fl_ios_loading.setVisibility(View.VISIBLE);
                    MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4, OutdoorFileType_THE_MP4, 0, 0, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                        @Override
                        public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                            if (packetTotal != 0) {
                                ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                            }
                            Log.d(TAG, "name = " + name + " packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                            // This completion test has no packetTotal guard, so with a total of 0
                            // any callback restarts downloadTimer; this transfer does not touch
                            // isDownloading.
                            if ((packetIndex + 1) >= packetTotal && null != downloadTimer) {
                                downloadTimer.cancel();
                                downloadTimer.start();
                            }
                        }
                    });
                }
            } else if (DeviceFragment.IMG_TYPE == 3) {
                if (isDownloading) return;
                name = nameList.get(CURRENT_POSITION).split("\\.")[0] + ".mp4";
                File file = new File(Constant.pathDeviceRoot + name);
                if (file.exists()) {
                    boolean result = Utils.saveVideoToAlbum(mActivity, Constant.pathDeviceRoot + name);
                    if (result) {
                        ToastUtil.toast(AssetStringsManager.getString("medium_save_success"));
                    }
                } else {
                    boolean isNet = WifiUtil.isNetSystemUsable(MyApplication.appContext);
                    if (!isNet) return;
                    fl_ios_loading.setVisibility(View.VISIBLE);
                    MainActivity.paramsJni.netAPPDownloadDevDirInfo(userId, Constant.pathDeviceRoot, name, 4, OutdoorFileType_THE_MP4, 0, 1, 0, new ParamsJni.FunNetAPPDownloadProgress() {
                        @Override
                        public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                            if (packetTotal != 0) {
                                ring_progressBar.setProgress((packetIndex + 1) * 100 / packetTotal);
                            }
                            Log.d(TAG, "name = " + name + " packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                            if ((packetIndex + 1) >= packetTotal && null != downloadTimer) {
                                downloadTimer.cancel();
                                downloadTimer.start();
                            }
                        }
                    });
                }
            }
        }

    }


    /**
     * Opens this screen after storing the title and loading nameList and the thumbnail directory
     * for type 1, 2 or 3 into the static fields the new instance reads in initView. Any other type
     * keeps the values from the previous call, and a null context returns before anything changes.
     * The branches inside the activity go by DeviceFragment.IMG_TYPE, not by this type argument.
     */
    public static void startActivity(Context context, String title, int type) {
        if (context == null) return;

        titleStr = title;//赋值图片title
        switch (type) {
            case 1:
                path = Constant.pathDeviceImg;
                nameList = LocalUtil.getFilePathDeviceImg();
                break;
            case 2:
                path = Constant.pathDeviceMP4;
                nameList = LocalUtil.getFilePathDeviceMP4();
                break;
            case 3:
                path = Constant.pathDeviceRAV;
                nameList = LocalUtil.getFilePathDeviceRAV();
                break;

        }

        Intent intent = new Intent(context, DevicePictureDetailActivity.class);
        // NEW_TASK lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgDeviceReceiver);
        CancelDownload();
        sendAlbumDeleteBroadcast();
    }

    /**
     * Acts only while isDownloading is set: it sets cancelDownload first, so a downloadTimer that
     * still fires deletes the file instead of saving it, then sends the cancel request, whose
     * result is only logged.
     */
    private void CancelDownload() {
        if (isDownloading) {
            cancelDownload = true;
            RxUtil.apply(ObservableStart.getObserveStart().netAPPCancelDownload(userId)).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Throwable {
                    Log.d(TAG, "netAPPCancelDownload = " + integer);
                }
            });
        }

    }

}
