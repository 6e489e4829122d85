/*
 * Shows the files downloaded from a device in an expandable list: one group per name prefix, each
 * holding a single grid of that group's files, with separate picture, video and rav tabs. A tab
 * click, a delete broadcast or a scroll to the bottom sends the login-success broadcast. Its
 * receiver runs WorkTask, which starts a native download into the current type's folder. When the
 * download finishes, or a 2 s fallback expires, initView reloads the local files through loadData
 * and rebuilds the adapter. IMG_TYPE, list and MainTabTwo.listDeviceSelected are static state
 * shared with other code.
 */
package com.hq.smart.app.album;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.DevicePictureAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainTabTwo;
import com.hq.smart.base.BaseFragment;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.view.GridViewForListView;
import com.hq.smart.view.MyExpandableListView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Views are wired and receivers registered in onViewCreated; the receivers are unregistered in
 * onDestroy.
 */
public class DeviceFragment extends BaseFragment implements View.OnClickListener {

    private String TAG = "DeviceFragment-->";

    /**
     * Static copy of listAll, rebuilt by every loadData call; its order matches
     * MainTabTwo.listDeviceSelected entry for entry.
     */
    public static List<String> list = new ArrayList<String>();
    private MyExpandableListView elv;
    private ScrollView sv_listview;
    private LinearLayout footView;
    private TextView text_download_more;
    /**
     * Measured footer height, used as a negative top padding to hide the footer; a padding of 0
     * shows it.
     */
    private int footHeight;
    private TextView textPicture, textVideo, textRav;
    public static int IMG_TYPE = 1;     // 1 = pic,  2 = video, 3 = rav
    private FrameLayout fl_ios_loading;

    /**
     * Entries found in the local folder of the current type; refreshList compares its size with
     * imgIndex to decide whether to ask for more.
     */
    private List<String> listAll = new ArrayList<>();

    private final String GROUP = "group";
    private final String CHILD = "child";
    /**
     * One map per group: GROUP holds the name prefix and CHILD holds an ArrayList of the entries
     * that contain it.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();


    /**
     * These are registered on the application context, not the activity, so they stay live until
     * onDestroy unregisters them.
     */
    private BroadcastReceiver msgReceiver, msgReceiver2, msgReceiver3;
    private BroadcastReceiver networkChangeReceiver;

    /**
     * Static, so one time stamp is shared by every instance and by any caller of isFastClick.
     */
    private static long firstClickTime;
    private static final int MIN_DELAY_TIME = 500; // 防止点击过快


    /**
     * These values are passed as the first type argument of the download; only the two _Thumb
     * values are used in this class.
     */
    private int OutdoorFileType_PIC = 0;
    private int OutdoorFileType_MP4 = 1;
    private int OutdoorFileType_PIC_Thumb = 2;
    private int OutdoorFileType_MP4_Thumb = 3;
    /**
     * Folder for the current download. msgReceiver sets it before starting WorkTask, and createDir
     * and the native call read it in the background.
     */
    private String path = Constant.pathDeviceImg;

    /**
     * Number of listed entries when the last download request was sent; 0 means nothing has been
     * requested since the last reset or network change.
     */
    private int imgIndex = 0;


    public static DeviceFragment getInstance() {
        DeviceFragment fragment = new DeviceFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.device_fragment_layout, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sv_listview = view.findViewById(R.id.sv_listview);
        elv = view.findViewById(R.id.expandableListView);

        // The list sits inside a scroll view, so paging is driven by the scroll view's position
        // rather than by the list's own scrolling.
        sv_listview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.
                OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //此时说明已经滚动到底部，这里加载更多数据
                if (sv_listview.getScrollY() + sv_listview.getHeight() == elv.getHeight()) {
                    refreshList();
                }
            }
        });

        footView = (LinearLayout) LayoutInflater.from(MyApplication.appContext).
                inflate(R.layout.list_foot_view, null);
        // Measuring with zero specs, which means UNSPECIFIED, gives the footer a height before any
        // layout pass, so it can be hidden straight away.
        footView.measure(0, 0);
        text_download_more = footView.findViewById(R.id.text_download_more);
        text_download_more.setText(AssetStringsManager.getString("medium_no_more"));
        footHeight = footView.getMeasuredHeight();
        footView.setPadding(0, -footHeight, 0, 0);
        elv.addFooterView(footView);
        elv.setGroupIndicator(null);
        textPicture = view.findViewById(R.id.text_picture);
        textPicture.setText(AssetStringsManager.getString("medium_picture"));
        textPicture.setOnClickListener(this);
        textVideo = view.findViewById(R.id.text_video);
        textVideo.setText(AssetStringsManager.getString("medium_video"));
        textVideo.setOnClickListener(this);
        textRav = view.findViewById(R.id.text_rav);
        textRav.setText(AssetStringsManager.getString("medium_rav"));
        textRav.setOnClickListener(this);
        fl_ios_loading = view.findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);
        // A view created again on the same fragment instance would otherwise add a second copy of
        // each receiver. The four are set together, so a non-null msgReceiver means all four are
        // registered.
        if (msgReceiver != null) {
            MyApplication.appContext.unregisterReceiver(msgReceiver);
            MyApplication.appContext.unregisterReceiver(msgReceiver2);
            MyApplication.appContext.unregisterReceiver(msgReceiver3);
            MyApplication.appContext.unregisterReceiver(networkChangeReceiver);
        }
        registerMyBroadcast();
        registerAlbumSelectedBroadcast();
        registerAlbumDeletedBroadcast();
        registerNetWorkChangeBroadcast();
    }


    /**
     * Runs when a timer finishes. It reloads data from disk, replaces the adapter, expands every
     * group and hides the loading overlay.
     */
    private void initView() {
        loadData();
        // The nulls are never read: every method that the list uses for content is overridden to
        // read data.
        ExpandableListAdapter adapter = new MyExpandableListAdapter(MyApplication.appContext,   // 定义一个二级扩展列表adapter，接受外部传入的
                null, 0, null, null, null,
                0, null, null);
        elv.setAdapter(adapter);
        // Every group is expanded at once, and the group click listener below keeps it that way.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            elv.expandGroup(i);
        }
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;    // 返回真，不会自动收缩或展开
            }
        });
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                return false;   // 返回假，adapter会重新刷新绘制
            }
        });
        fl_ios_loading.setVisibility(View.GONE);
    }


    /**
     * Reads the fragment's data field directly, so a new instance built after loadData always sees
     * the current groups.
     */
    private class MyExpandableListAdapter extends SimpleExpandableListAdapter {
        private LayoutInflater inflater;

        public MyExpandableListAdapter(Context context, List<? extends Map<String, ?>> groupData,
                                       int groupLayout, String[] groupFrom, int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
                                       int childLayout, String[] childFrom, int[] childTo) {
            super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout,
                    childFrom, childTo);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Returns the entry at childPosition inside the group's list, though the view shows
            // only one child row per group.
            return ((ArrayList<?>) data.get(groupPosition).get(CHILD)).get(childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition).get(GROUP);
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        /**
         * A single child row per group, which holds a grid of all that group's entries.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // convertView is ignored, so a new row is inflated on every call.
            View view = inflater.inflate(R.layout.album_list_item_gridview, null);
            int userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
            // A stored user id below 0, or no id at all, which reads as -1, leaves the row empty.
            if (userId < 0) {
            } else {
                GridViewForListView mGrid = view.findViewById(R.id.album_list_item_gridview);
                ArrayList<String> strList = (ArrayList<String>) data.
                        get(groupPosition).get(CHILD);
                // The grid adapter gets the current static IMG_TYPE, so rows built after a tab
                // change use the new type.
                DevicePictureAdapter adapter = new DevicePictureAdapter(MyApplication.appContext, strList,
                        IMG_TYPE);
                mGrid.setAdapter(adapter);
            }

            return view;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            View view = inflater.inflate(R.layout.album_list_item_group, null);
            TextView textView = view.findViewById(R.id.text_item_group);
            int userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
            if (userId < 0) {
            } else {
                textView.setText(getGroup(groupPosition) + "");
            }
            // The empty listener makes the header view consume taps itself.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            return view;
        }
    }

    /**
     * Redraws from the current data without rereading the disk, so the selection state shown by
     * the grids is refreshed. It leaves the loading overlay as it is.
     */
    private void deviceSelectedChanged() {
        ExpandableListAdapter adapter = new MyExpandableListAdapter(MyApplication.appContext,   // 定义一个二级扩展列表adapter，接受外部传入的
                null, 0, null, null, null,
                0, null, null);
        elv.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            elv.expandGroup(i);
        }
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;    // 返回真，不会自动收缩或展开
            }
        });
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                return false;   // 返回假，adapter会重新刷新绘制
            }
        });
    }

    /**
     * Pages by comparing the local count with the last requested count. With 20 local files and
     * imgIndex 0, 20 > 0, so imgIndex becomes 20 and another download starts. If the reload still
     * finds 20 and the overlay is hidden, the footer shows that there is nothing more. If it finds
     * 35, imgIndex becomes 35 and another download starts.
     */
    private void refreshList() {
        // No paging happens while the album is in selection mode.
        if (MainTabTwo.ALBUM_SELECTED) {
            return;
        }
        if (listAll != null) {
            Log.d(TAG, "listAll.size() = " + listAll.size() + " imgIndex = " + imgIndex);
            if (listAll.size() > imgIndex) {
                imgIndex = listAll.size();
                fl_ios_loading.setVisibility(View.VISIBLE);
                footView.setPadding(0, -footHeight, 0, 0);
                sendBroadcastLoginSuccess();
            } else {
                if (fl_ios_loading.getVisibility() == View.GONE) {
                    // The footer is shown only after a request has been made and returned nothing
                    // new; with imgIndex 0 the footer stays hidden.
                    if (listAll.size() == imgIndex && imgIndex > 0) {
                        footView.setPadding(0, 0, 0, 0);
                        elv.requestLayout(); // the list is as tall as its rows: measure it with the footer
                        return;
                    }
                }
                fl_ios_loading.setVisibility(View.GONE);
                footView.setPadding(0, -footHeight, 0, 0);
            }
        }
    }

    /**
     * The loading overlay also routes here and matches no branch, so it only swallows taps meant
     * for the views under it.
     */
    @Override
    public void onClick(View v) {
        // This runs before the selection check, so even ignored taps start the 500 ms window.
        if (isFastClick()) {
            return;
        }
        if (MainTabTwo.ALBUM_SELECTED) {
            return;
        }
        // Each tab sets the type first, because resetTextType reads IMG_TYPE to pick the highlight
        // and the receiver reads it to pick the folder.
        if (v == textPicture) {
            IMG_TYPE = 1;
            resetTextType();
            fl_ios_loading.setVisibility(View.VISIBLE);
        } else if (v == textVideo) {
            IMG_TYPE = 2;
            resetTextType();
            fl_ios_loading.setVisibility(View.VISIBLE);
        } else if (v == textRav) {
            IMG_TYPE = 3;
            resetTextType();
            fl_ios_loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否为快速点击
     */
    public static boolean isFastClick() {
        // The time stamp changes only on accepted clicks. With the last accepted click at 0, a
        // click at 300 is fast and ignored, and a click at 501 is accepted and becomes the new
        // stamp.
        long currentTime = System.currentTimeMillis();
        boolean isFast;
        if (currentTime - firstClickTime > MIN_DELAY_TIME) {
            firstClickTime = currentTime;
            isFast = false;
        } else {
            isFast = true;
        }

        return isFast;
    }

    /**
     * 重置键值
     */
    private void resetTextType() {
        // Starts the current type again from nothing: it empties the list, removes the downloaded
        // files, resets paging and requests a new download.
        if (listAll != null) {
            listAll.clear();
        }
        // The folders of all three types are removed, not only the current one.
        deleteDeviceFile();
        footView.setPadding(0, -footHeight, 0, 0);
        int theme = mActivity.getResources().getColor(R.color.theme, null);
        int white = mActivity.getResources().getColor(R.color.white, null);
        textPicture.setTextColor(white);
        textVideo.setTextColor(white);
        textRav.setTextColor(white);
        // With imgIndex at 0, the next download starts at 0 and refreshList will not show the
        // footer until a request has returned.
        imgIndex = 0;
        switch (IMG_TYPE) {
            case 1:
                textPicture.setTextColor(theme);
                break;
            case 2:
                textVideo.setTextColor(theme);
                break;
            case 3:
                textRav.setTextColor(theme);
                break;
        }
        // The broadcast reaches msgReceiver, which starts the download for the newly chosen type.
        sendBroadcastLoginSuccess();
    }

    /**
     * 广播,刷新列表
     */
    private void sendBroadcastLoginSuccess() {
        // Reuses the login-success action as a "download again" signal; msgReceiver is the handler
        // for it in this class.
        Intent intent = new Intent(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.sendBroadcast(intent);
    }


    private void registerNetWorkChangeBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.NETWORK_CHANGE);
        // After a network change the paging count goes back to 0, so the next refreshList with any
        // listed files sends a new request.
        networkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.NETWORK_CHANGE)) {
                    imgIndex = 0;
                }
            }
        };
        MyApplication.appContext.registerReceiver(networkChangeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 注册相册选择广播
     */
    private void registerAlbumSelectedBroadcast() {
        // Selection changes only rebuild the adapter from data that is already loaded.
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(
                        Constant.BROADCAST_ALBUM_SELECTED)) {
                    deviceSelectedChanged();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_ALBUM_SELECTED);

        MyApplication.appContext.registerReceiver(msgReceiver2, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 注册相册删除广播
     */
    private void registerAlbumDeletedBroadcast() {
        // A delete restarts the current type the same way a tab click does, including deleting
        // every downloaded folder.
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(
                        Constant.BROADCAST_ALBUM_DEVICE)) {
                    resetTextType();
                    fl_ios_loading.setVisibility(View.VISIBLE);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_ALBUM_DEVICE);
        MyApplication.appContext.registerReceiver(msgReceiver3, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 注册用户登录成功广播
     */
    private void registerMyBroadcast() {
        // Maps the current type to its download folder and type arguments, then runs a new
        // WorkTask, since an AsyncTask can run only once.
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(
                        Constant.BROADCAST_USER_LOGIN_SUCCESS)) {
                    WorkTask workTask = new WorkTask();
                    // The second execute argument is passed on to the download as well; the rav
                    // tab differs from the video tab only by passing 1 there.
                    switch (IMG_TYPE) {     // 1para: type of download file
                        case 1:
                            path = Constant.pathDeviceImg;
                            workTask.execute(OutdoorFileType_PIC_Thumb, 0);
                            break;
                        case 2:
                            path = Constant.pathDeviceMP4;
                            workTask.execute(OutdoorFileType_MP4_Thumb, 0);
                            break;
                        case 3:
                            path = Constant.pathDeviceRAV;
                            workTask.execute(OutdoorFileType_MP4_Thumb, 1);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 删除下载的文件
     */
    private void deleteDeviceFile() {
        // A folder that does not exist counts as not deleted, so the success log needs all three
        // folders to exist and be removed.
        File img = new File(Constant.pathDeviceImg);
        File mp4 = new File(Constant.pathDeviceMP4);
        File rav = new File(Constant.pathDeviceRAV);
        boolean deleted1 = false;
        boolean deleted2 = false;
        boolean deleted3 = false;
        if (img.exists()) {
            deleted1 = deleteFolder(img);
        } else {
            Log.d(TAG, Constant.pathDeviceImg + " does not exist");
        }
        if (mp4.exists()) {
            deleted2 = deleteFolder(mp4);
        } else {
            Log.d(TAG, Constant.pathDeviceMP4 + " does not exist");
        }
        if (rav.exists()) {
            deleted3 = deleteFolder(rav);
        } else {
            Log.d(TAG, Constant.pathDeviceRAV + " does not exist");
        }
        if (deleted1 && deleted2 && deleted3) {
            Log.d(TAG, "The file has been successfully deleted!");
        } else {
            Log.e(TAG, "Cannot delete all file!");
        }
    }

    /**
     * 删除下载的文件夹
     *
     * @param file 移除文件
     * @return 文件夹是否删除成功
     */
    private boolean deleteFolder(File file) {
        //判断是否为文件夹
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error, and requireNonNull turns that into a
            // NullPointerException here.
            File[] files = file.listFiles();
            for (int i = 0; i < Objects.requireNonNull(files).length; i++) {
                Log.d(TAG, "files[" + i + "] = " + files[i]);
                //递归方法
                if (files[i].isDirectory()){
                    // The results of deleting children are ignored; any child left behind makes
                    // the final delete of this folder fail, so the return value reports whether
                    // the whole tree went.
                    deleteFolder(files[i]);
                }else {
                    files[i].delete();
                }

            }
        } else {
            return false;
        }
        // Returns false for a plain file, and otherwise whether the now-emptied folder itself was
        // deleted.
        return file.delete();

    }


    @Override
    public void onDestroy() {
        // All four receivers are released together, matching the set registered in onViewCreated.
        MyApplication.appContext.unregisterReceiver(msgReceiver);
        MyApplication.appContext.unregisterReceiver(msgReceiver2);
        MyApplication.appContext.unregisterReceiver(msgReceiver3);
        MyApplication.appContext.unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    /**
     * Fallback started after every WorkTask. If no finish callback arrives, the list is rebuilt
     * from whatever is on disk 2 s later.
     */
    private CountDownTimer overtime = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            initView();
        }
    };

    /**
     * Restarted by each finish callback, so several callbacks close together lead to one initView
     * 500 ms after the last. Finishing cancels the 2 s fallback so the list is not built twice.
     */
    private CountDownTimer timer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            initView();
            if (overtime != null) {
                overtime.cancel();
            }
        }
    };

    /**
     * Its arguments are the download file type and a second flag; every execute in this class
     * passes both, because doInBackground reads type[1].
     */
    private class WorkTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Integer... type) {
            int userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);
            Log.d(TAG, "userId = " + userId + " type[0] = " + type[0] + " type[1] = " + type[1]);
            // Without a user id nothing is downloaded; restarting the timer still builds the list
            // from local files.
            if (userId < 0) {
                if (timer != null) {
                    timer.cancel();
                    timer.start();
                }
                return null;
            } else {
                createDir();
                // Sends the folder, the file type, the flag and imgIndex, the number of entries
                // already listed, to the native download. After it returns, a finish callback is
                // registered that restarts the 500 ms timer.
                RxUtil.apply(ObservableStart.getObserveStart()
                                .netAPPDownloadDevDirInfo(userId, path, "",
                                        4, type[0], 0,
                                        type[1], imgIndex, new ParamsJni.FunNetAPPDownloadProgress() {
                                            @Override
                                            public void onAPPDownloadProgress(int packetIndex, int packetTotal) {
                                                Log.d(TAG, "packetIndex = " + packetIndex + " packetTotal = " + packetTotal);
                                            }
                                        }))
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer downloadJNIResult) throws Exception {
                                Log.d(TAG, "netAPPDownloadDevDirInfo = " + downloadJNIResult);
                                RxUtil.apply(
                                                ObservableStart.getObserveStart()
                                                        .netAPPRegisterDownlaodFinishState(userId, new ParamsJni.FunNetAPPDownloadFinishState() {
                                                            @Override
                                                            public void onAPPDownloadFinishState() {
                                                                // This callback can arrive on a native thread; the
                                                                // timer restart is what leads to the list being
                                                                // rebuilt.
                                                                if (timer != null) {
                                                                    timer.cancel();
                                                                    timer.start();
                                                                }
                                                            }
                                                        })
                                        )
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer registerJNIResult) throws Exception {
                                                Log.d(TAG, "netAPPRegisterDownlaodFinishState = " + registerJNIResult);
                                            }
                                        });
                            }
                        });
            }
            // The empty string is only a marker; onPostExecute ignores it, and the early null
            // return above also ends up there.
            return "";
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // This runs after every task, including those with no user id, and starts the 2 s
            // fallback again.
            if (overtime != null) {
                overtime.cancel();
                overtime.start();
            }
        }


        @Override
        protected void onCancelled() {
        }
    }

    /**
     * If the folder cannot be created, only an error is logged; WorkTask carries on with the
     * download anyway.
     */
    private void createDir() {
        File file = new File(path);
        if (!file.exists()) {   //判断文件目录是否存在
            if (!file.mkdirs()) {   //创建文件目录
                Log.e(TAG, "create directory failed.");
                return;
            }
        }
    }

    /**
     * 加载获取本地文件
     */
    private void loadData() {
        // Any type outside 1 to 3 returns at once and leaves the previous data and selection list
        // as they were.
        switch (IMG_TYPE) {
            case 1:
                listAll = LocalUtil.getFilePathDeviceImg();
                break;
            case 2:
                listAll = LocalUtil.getFilePathDeviceMP4();
                break;
            case 3:
                listAll = LocalUtil.getFilePathDeviceRAV();
                break;
            default:
                return;
        }
        // The selection list, the static list and data are emptied before the null check, so a
        // missing folder leaves an empty list.
        MainTabTwo.listDeviceSelected.clear();
        DeviceFragment.list.clear();
        data.clear();
        if (listAll == null) {
            return;
        }
        Log.d(TAG, "listAll.size = " + listAll.size());
        // Each entry gets one selection flag, 1 when select-all is on and 0 otherwise, so the
        // flags stay index-aligned with list.
        DeviceFragment.list.addAll(listAll);
        try {
            List<String> child2 = new ArrayList<>();
            List<String> group2 = new ArrayList<>();
            for (int i = 0; i < DeviceFragment.list.size(); i++) {
                if (MainTabTwo.ALBUM_SELECT_ALL) {
                    MainTabTwo.listDeviceSelected.add(1);
                } else {
                    MainTabTwo.listDeviceSelected.add(0);
                }
                // Only entries that contain "_" give a group key, which is the text before the
                // first "_". Entries without it still get a flag but may fall in no group.
                if (DeviceFragment.list.get(i).contains("_")) {
                    child2.add(DeviceFragment.list.get(i).split("_")[0]);
                }
            }
            // Entries "a_1", "a_2" and "b_1" give keys a, a, b, which deduplicate to the groups a
            // and b.
            group2 = Deduplication(child2);
            for (int i = 0; i < group2.size(); i++) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                ArrayList<String> itemList = new ArrayList<String>();
                // Membership is a substring match on the whole entry, so an entry is placed in
                // every group whose key appears anywhere in it.
                for (int i2 = 0; i2 < DeviceFragment.list.size(); i2++) {
                    if (DeviceFragment.list.get(i2).
                            contains(group2.get(i))) {
                        itemList.add(DeviceFragment.list.get(i2));
                    }
                }
                item.put(GROUP, group2.get(i));
                item.put(CHILD, itemList);
                data.add(item);
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }


    /**
     * 按照顺序去重
     */
    private List<String> Deduplication(List<String> list) {
        // LinkedHashSet keeps each key where it first appears, so the groups follow the order of
        // the files: ["b","a","b"] gives ["b","a"].
        LinkedHashSet<String> set = new LinkedHashSet<String>(list.size());
        set.addAll(list);
        Log.d(TAG, "Deduplication: " + set);
        List<String> arrayList = new ArrayList<String>(set);
        return arrayList;
    }


}
