/*
 * Hosts a two-page album screen, with local files on page 0 and device files on page 1. It adds a
 * selection mode whose bottom popups save, delete or share the chosen local files, or delete the
 * chosen device files in batches through native calls. The selection state lives in static fields.
 * There are 0/1 flag lists whose index i matches entry i of LocalFragment.list or
 * DeviceFragment.list, plus flags that the page fragments can also read. Coordination runs through
 * broadcasts on the application context: this class sends album and login actions and listens for
 * selection, page-switch, device-delete-done, login and network-change actions. All five receivers
 * are registered together on the first view creation and unregistered in onDestroy.
 */
package com.hq.smart.app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.album.DeviceFragment;
import com.hq.smart.app.album.LocalFragment;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.jni.ParamsJni;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.NavigationBarUtils;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.widget.AlbumFindPictureVideoPOP;
import com.hq.smart.widget.AlbumSelectPicturePOP;
import com.hq.smart.widget.DeleteConfirmPOP;
import com.hq.smart.widget.NoScrollViewPager;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTabTwo extends Fragment implements View.OnClickListener {

    //--------------------- 底部下拉弹窗 ---------------------
    public static boolean ALBUM_SELECTED        = false;
    public static boolean ALBUM_SELECT_ALL      = false;   //全选
    public static boolean ALBUM_SELECT_CANCEL   = false;   //取消
    /**
     * 1 means the local item at the same index is selected and 0 means it is not. This class only
     * overwrites existing entries, so the list must stay the same length as LocalFragment.list for
     * the index lookups in downloadFiles, deleteFiles and initShare.
     */
    public static List<Integer> listDataSelected = new ArrayList<>();
    /**
     * Device-page counterpart of listDataSelected, indexed like DeviceFragment.list; the cancel,
     * network-change and delete-cancel paths zero every entry here.
     */
    public static List<Integer> listDeviceSelected = new ArrayList<>();
    private AlbumSelectPicturePOP albumSelectPicturePOP;
    private AlbumFindPictureVideoPOP findPictureVideoPOP;
    private DeleteConfirmPOP deleteConfirmPOP;
    private DeleteConfirmPOP deleteDeviceFilePOP;
    private AlbumSelectPicturePOP deviceSelectPicturePOP;
    /**
     * The popup last opened by showPop; it is dismissed before another opens, so popups opened
     * through showPop never stack.
     */
    private PopupWindow preShowingPopup;

    //--------------------- TabTwo ---------------------
    private View root;
    private TextView textLocal,textDevice,textCancel,textSelect,text_selected;
    private LinearLayout llTab;
    private LinearLayout main_tab_two;
    private NoScrollViewPager mViewPager;
    private List<Fragment> mFragment;
    private ImageView img_select;
    private FragmentManager fragmentManager;
    private String TAG = "MainTabTwo-->";
    /**
     * 0 for the local page and 1 for the device page; it decides which flag list, which popup and
     * which broadcast action the selection code uses.
     */
    private int CURRENT_ITEM = 0;   //当前加载项目
    private FrameLayout fl_ios_loading;   //删除设备文件时的等待框，设备响应后或超时自动关闭

    private List<String> listDelete = new ArrayList<>();
    private int MAX_DELETE = 50;//单次最大删除文件张数
    /**
     * Index of the last batch sent in the current device deletion; deleteDeviceFiles resets it,
     * and the delete-event callback advances it.
     */
    private int deleteTimes = 0;
    /**
     * Last navigation-bar visibility reported by NavigationBarUtils; getNavigationBarHeight
     * returns a non-zero offset only when this is true.
     */
    private boolean sysBackIsVisible = false;

    /**
     * A 2-second one-shot timer whose ticks do nothing; when it finishes it hides the loading
     * overlay in case no device-delete broadcast has hidden it first.
     */
    private CountDownTimer overtime = new CountDownTimer(2000,1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if(fl_ios_loading != null)fl_ios_loading.setVisibility(View.GONE);
        }
    };





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused, but initData and initView still run on every call,
        // so the pager adapter and listeners are rebuilt each time the view is recreated.
        if (root == null) root = inflater.inflate(R.layout.main_tab_two, container,false);
        NavigationBarUtils.checkNavigationBarVisibility(getActivity(), new NavigationBarUtils.NavigationBarVisibilityListener() {
            @Override
            public void onNavigationBarVisibilityChanged(boolean isShowing) {
                sysBackIsVisible = isShowing;
            }
        });
        // initData builds the pager and its adapter; initView then binds the header views and
        // registers the receivers.
        initData(root);
        initView(root);
        return root;
    }

    private void initView(View root) {
        main_tab_two = root.findViewById(R.id.main_tab_two);
        llTab = root.findViewById(R.id.ll_local_and_device);
        fl_ios_loading = root.findViewById(R.id.fl_ios_loading);

        textLocal = root.findViewById(R.id.text_local);
        // Label texts come from AssetStringsManager keys rather than Android string resources.
        textLocal.setText(AssetStringsManager.getString("medium_local"));
        textLocal.setOnClickListener(this);
        textDevice = root.findViewById(R.id.text_device);
        textDevice.setText(AssetStringsManager.getString("medium_device"));
        textDevice.setOnClickListener(this);
        textCancel = root.findViewById(R.id.text_cancel);
        textCancel.setText(AssetStringsManager.getString("medium_cancel"));
        textCancel.setOnClickListener(this);
        text_selected = root.findViewById(R.id.text_selected);
        text_selected.setText(AssetStringsManager.getString("medium_selected") + "(0" + ")");
        textSelect = root.findViewById(R.id.text_select);
        textSelect.setText(AssetStringsManager.getString("medium_select"));
        textSelect.setOnClickListener(this);

        img_select = root.findViewById(R.id.img_select);
        img_select.setOnClickListener(this);




        // msgReceiver is assigned on the first registration, so a recreated view does not register
        // the five receivers a second time; onDestroy unregisters all of them.
        if (msgReceiver == null) {
            registerMyBroadcast();
            registerMyBroadcast2();
            registerAlbumDeletedBroadcast();
            registerLoginBroadcast();
            registerNetWorkChangeBroadcast();
        }

    }

    private void initData(View root) {

        mFragment = new ArrayList<>();
        // Order matters: position 0 must be the local page and position 1 the device page,
        // matching the CURRENT_ITEM values.
        mFragment.add(LocalFragment.getInstance());
        mFragment.add(DeviceFragment.getInstance());

        mViewPager = root.findViewById(R.id.main_viewpager);
        // With two pages the limit is 2, so neither page fragment is torn down when the other is
        // shown.
        mViewPager.setOffscreenPageLimit(mFragment.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps CURRENT_ITEM and the tab colours in step when the pager changes page by
                // any means, not only through the tab clicks.
                if(position == 1){
                    CURRENT_ITEM = 1;
                    textLocal.setTextColor(getResources().getColor(R.color.seekbar_gray,null));
                    textDevice.setTextColor(getResources().getColor(R.color.theme,null));
                }else{
                    CURRENT_ITEM = 0;
                    textLocal.setTextColor(getResources().getColor(R.color.theme,null));
                    textDevice.setTextColor(getResources().getColor(R.color.seekbar_gray,null));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


        initPagerAdapter();
    }

    private void initPagerAdapter() {
        // The child manager is used because the pages are nested inside this fragment.
        fragmentManager = getChildFragmentManager();
        FragmentPagerAdapter fragmentAdapter;

            // With this behaviour only the visible page is moved to RESUMED; the other page is
            // held at STARTED.
            fragmentAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    // Returns the same instances placed in mFragment, obtained through the
                    // getInstance factories.
                    return mFragment.get(position);
                }

                @Override
                public int getCount() {
                    return mFragment.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return "";
                }
            };

        mViewPager.setAdapter(fragmentAdapter);
    }



    @Override
    public void onClick(View view) {
        // Header click dispatch; each branch repeats the state changes that onPageSelected would
        // make, so CURRENT_ITEM is correct before any broadcast below is sent.
        if(view == textLocal){
            CURRENT_ITEM = 0;
            mViewPager.setCurrentItem(0);
            textLocal.setTextColor(getResources().getColor(R.color.theme,null));
            textDevice.setTextColor(getResources().getColor(R.color.seekbar_gray,null));

            // The local page always offers the select button, whatever the protocol version.
            textSelect.setVisibility(View.VISIBLE);




        }else if(view == textDevice){
            CURRENT_ITEM = 1;
            mViewPager.setCurrentItem(1);
            textLocal.setTextColor(getResources().getColor(R.color.seekbar_gray,null));
            textDevice.setTextColor(getResources().getColor(R.color.theme,null));

            // A missing protocol version reads as 0, which hides the select button on the device
            // page. The media and login receivers repeat it for the device page.
            if(SpUtils.getInt(MyApplication.appContext,SpUtils.NET_APP_GET_PROTOCOL_VERSION,0) < Constant.MINIMUM_NET_APP_VERSION_210){
                textSelect.setVisibility(View.GONE);
            }else {
                textSelect.setVisibility(View.VISIBLE);
            }

        }else if(view == textCancel){
            // Leaves selection mode. On the device page the flags are zeroed before the selected
            // broadcast is sent. On the local page only the local broadcast is sent, and
            // listDataSelected is left as it is here.
            resetSelect();
            if(CURRENT_ITEM == 0){
                sendBroadcast();
            }else{
                for(int i = 0 ; i < listDeviceSelected.size(); i ++ ){
                    listDeviceSelected.set(i,0);
                }
                sendAlbumSelectedBroadcast();
            }
        }else if(view == textSelect){
            // The cancel button's visibility acts as the mode indicator: GONE means not selecting,
            // so the first tap enters the mode and opens the page's action popup, and later taps
            // toggle select-all.
            if(textCancel.getVisibility() == View.GONE){
                ALBUM_SELECTED = true;
                ALBUM_SELECT_ALL = false;
                if(CURRENT_ITEM == 0){
                    showSelectPicturePOP();
                }else{
                    showDeviceSelectPicturePOP();
                }


            }else{
                // Example: just after entering the mode ALL is false, so the next tap sets every
                // entry to 1, and the tap after that sets them all back to 0.
                if(ALBUM_SELECT_ALL){
                    ALBUM_SELECT_ALL = false;
                }else{
                    ALBUM_SELECT_ALL = true;
                }
                if(CURRENT_ITEM == 0){
                    for(int i = 0 ; i < listDataSelected.size(); i ++ ){
                        if(ALBUM_SELECT_ALL){
                            listDataSelected.set(i,1);
                        }else{
                            listDataSelected.set(i,0);
                        }
                    }
                    // Recomputes the count label and the select-all/unselect-all text from the
                    // list just rewritten.
                    initSelect();
                    sendBroadcast();
                }else{
                    for(int i = 0 ; i < listDeviceSelected.size(); i ++ ){
                        if(ALBUM_SELECT_ALL){
                            listDeviceSelected.set(i,1);
                        }else{
                            listDeviceSelected.set(i,0);
                        }
                    }
                    initSelect();
                    sendAlbumSelectedBroadcast();
                }




            }


        }else if(view == img_select){
            //搜索
            resetSelect();
            // Selection mode is left before the search popup opens, so the action popups and the
            // search popup do not coexist.
            showFindPictureVideoPOP();
        }
    }

    private void showSelectPicturePOP() {
        // Entering selection mode swaps the local/device tab row for the cancel button and the
        // selected-count label.
        textSelect.setText(AssetStringsManager.getString("medium_select_all"));
        llTab.setVisibility(View.GONE);
        textCancel.setVisibility(View.VISIBLE);
        text_selected.setVisibility(View.VISIBLE);

        // Created once and reused, so the option listener is attached only on the first call.
        if(albumSelectPicturePOP == null){
            albumSelectPicturePOP = new AlbumSelectPicturePOP(true);
            // Option codes: 0 saves the selected local files to the gallery, 1 asks for delete
            // confirmation, and 2 shares them.
            albumSelectPicturePOP.setOnOptionChange(i -> {
                    if(i == 0){
                        //将选中的本地文件保存到相册
                        downloadFiles();
                        resetSelect();
                        sendBroadcast();
                    }else if(i == 1){
                        //有选中项时弹出删除确认框
                        int selected = 0;
                        for(int j = 0 ; j < listDataSelected.size(); j ++){
                            if(listDataSelected.get(j) == 1){
                                selected ++ ;
                            }
                        }

                        // With nothing selected, option 1 does nothing, and the popup and
                        // selection mode stay as they are.
                        if(selected > 0) showDeleteConfirmPOP();

                    }else if(i == 2){
                        initShare();
                        resetSelect();
                        sendBroadcast();

                    }
            });

        }
        showPop(albumSelectPicturePOP);




    }

    private void showDeviceSelectPicturePOP() {
        textSelect.setText(AssetStringsManager.getString("medium_select_all"));
        llTab.setVisibility(View.GONE);
        textCancel.setVisibility(View.VISIBLE);
        text_selected.setVisibility(View.VISIBLE);

        if(deviceSelectPicturePOP == null){
            deviceSelectPicturePOP = new AlbumSelectPicturePOP(false);
            deviceSelectPicturePOP.setOnOptionChange(i -> {
                    if(i == 0){
                        downloadDeviceFiles();
                        resetSelect();
                        sendAlbumSelectedBroadcast();
                    }else if(i == 1){
                        //有选中项时弹出删除设备文件确认框
                        int selected = 0;
                        for(int j = 0 ; j < listDeviceSelected.size(); j ++){
                            if(listDeviceSelected.get(j) == 1){
                                selected ++ ;
                            }
                        }

                        // The device delete confirmation only opens when at least one device flag
                        // is 1.
                        if(selected > 0) showDeleteDeviceFilePOP();

                    }else if(i == 2){

                        // Option 2 on the device page only leaves selection mode and notifies;
                        // nothing is shared.
                        resetSelect();
                        sendAlbumSelectedBroadcast();

                    }
            });

        }
        showPop(deviceSelectPicturePOP);




    }

    private void downloadFiles() {
        /**
         * 读取选中的本地文件并保存到相册
         */
        for(int i = 0 ; i  < listDataSelected.size(); i ++){
            if(listDataSelected.get(i) == 1){
                //找到图片，去下载进去相册
                String fileName = LocalFragment.list.get(i);
                saveImageToGallery(fileName);
            }
        }
    }

    private void downloadDeviceFiles() {
        for(int i = 0 ; i  < listDeviceSelected.size(); i ++){
            if(listDeviceSelected.get(i) == 1){
                String fileName = DeviceFragment.list.get(i);
            }
        }
    }


    private void deleteFiles() {
        /**
         * 1、删除本地文件列表
         * 2、通知本地文件删除成功
         */
        for(int i = 0 ; i  < listDataSelected.size(); i ++){
            if(listDataSelected.get(i) == 1){
                // Each file is removed from disk one by one; a failure is only logged, and the
                // reset and broadcast below still run afterwards.
                String fileName = LocalFragment.list.get(i);
                deleteLocalFile(fileName);
            }
        }
        resetSelect();
        sendBroadcast();
    }

    private void deleteDeviceFiles() {
        // A missing user id reads as -1; without one nothing is deleted and no loading overlay is
        // shown.
        int userId = SpUtils.getInt(MyApplication.appContext,SpUtils.USER_ID,-1);
        if(userId < 0){
            return;
        }
        // cancel followed by start restarts the 2-second window, so the overlay is hidden at the
        // latest 2 s after this delete began.
        if(fl_ios_loading != null && overtime != null) {
            fl_ios_loading.setVisibility(View.VISIBLE);
            overtime.cancel();
            overtime.start();
        }

        deleteTimes = 0;
        listDelete.clear();

        for(int i = 0 ; i  < listDeviceSelected.size(); i ++){
            if(listDeviceSelected.get(i) == 1){
                String fileName = DeviceFragment.list.get(i);
                // Keeps only the part before the first dot, for example "A.jpg" becomes "A"; a
                // name with no dot is kept whole.
                fileName = fileName.split("\\.")[0];
                listDelete.add(fileName);
            }
        }
        //剩余批次数（首批在下方直接发送）
        int times = (listDelete.size() - 1) / MAX_DELETE;
        // The callback is registered before the first batch is sent. Each time it fires counts as
        // one finished batch: it sends the next batch, or after the last one it broadcasts that
        // the deletion is done.
        RxUtil.apply(ObservableStart.getObserveStart().netAPPRegisterDeleteMediaFilesEvent(userId, new ParamsJni.FunNetAPPRegisterDeleteMediaFilesEvent() {
            @Override
            public void onAPPRegisterDeleteMediaFilesEvent() {
                Log.d(TAG, "netAPPRegisterDeleteMediaFilesEvent success");
                if(deleteTimes < times){
                    deleteTimes++;
                    // Files left after deleteTimes full batches, capped at MAX_DELETE; for 120
                    // files and deleteTimes 2 this is 120 - 100 = 20.
                    int count = Math.min(MAX_DELETE, listDelete.size() - deleteTimes * MAX_DELETE);
                    toDeleteDeviceFile(userId,count,deleteTimes);
                }else{
                    // This fragment's own msgReceiver3 handles this action by leaving selection
                    // mode and hiding the loading overlay.
                    sendAlbumDeleteBroadcast();
                }

            }
        })).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Throwable {
                Log.d(TAG, "netAPPRegisterDeleteMediaFilesEvent result = " + result);
            }
        });

        // The first batch starts at index 0 and holds at most MAX_DELETE names.
        int count = listDelete.size() > MAX_DELETE ? MAX_DELETE : listDelete.size();
        Log.d(TAG, "listDelete.size() = " + listDelete.size() + " count = " +count);
        toDeleteDeviceFile(userId,count,0);

    }

    /**
     * Sends names from listDelete starting at index times * MAX_DELETE and taking count of them,
     * wrapped as a JSON object with a files array.
     */
    private void toDeleteDeviceFile(int userId,int count,int times) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"files\":[");
        for(int i = 0; i < count; i ++){
            sb.append("\"").append(listDelete.get(i + MAX_DELETE*times)).append("\"").append(",");
        }
        // Turns the trailing comma into the closing brackets, for example {"files":["A","B",
        // becomes {"files":["A","B"]}.
        sb.replace(sb.length()-1,sb.length(),"]}");
        String imgType = "Picture";
        // DeviceFragment.IMG_TYPE 2 maps to "Record" and 3 maps to "Rav"; any other value keeps
        // "Picture".
        switch (DeviceFragment.IMG_TYPE){
            case 2://视频
                imgType = "Record";
                break;
            case 3:
                imgType = "Rav";
                break;
        }
        Log.d(TAG, "imgType = " + imgType + " sb = " + sb);

        // The result code is only logged; completion is tracked by the delete-event callback
        // registered in deleteDeviceFiles.
        RxUtil.apply(ObservableStart.getObserveStart().netAPPAsynDeleteMediaFiles(userId,imgType,sb.toString()))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Throwable {
                        Log.d(TAG, "netAPPAsynDeleteMediaFiles result = " + result);
                    }
                });
    }

    /**
     * Collects the full paths of the selected local files and broadcasts them for sharing; nothing
     * is sent when no entry is 1.
     */
    private void initShare() {
        List<String> imageBytes = new ArrayList<>();
        for(int i = 0 ; i < listDataSelected.size(); i ++ ){
            if(listDataSelected.get(i) == 1){
                String fileName = LocalFragment.list.get(i);
                imageBytes.add(Constant.path + fileName);
            }
        }
        if(!imageBytes.isEmpty())sendShareBroadcast(imageBytes);
    }

    private void deleteLocalFile(String fileName) {

        // Local album files sit under Constant.path, the same base used for saving and sharing.
        File file = new File(Constant.path + fileName); // 指定要删除的文件路径

        if (file.delete()) {
            Log.d(TAG, fileName + " has been successfully deleted!");
        } else {
            Log.e(TAG, "Cannot delete " + fileName + "!");
        }
    }

    private void saveImageToGallery(String fileName) {

        String filePath = Constant.path + fileName;
        // Any name containing ".mp4" goes to Utils.saveVideoToAlbum, and the success toast shows
        // only when that returns true; all other files are inserted as images.
        if(fileName.contains(".mp4")){
            if(Utils.saveVideoToAlbum(MyApplication.appContext,filePath)) ToastUtil.showToast(AssetStringsManager.getString("medium_save_success"));
            return;
        }

        try {
            // MediaStore.insertImage adds the file to the system image store under the file name
            // as its title; a FileNotFoundException ends the method without a toast.
            MediaStore.Images.Media.insertImage(
                    MyApplication.appContext.getContentResolver(),
                    filePath,
                    fileName,
                    null
            );
        } catch (FileNotFoundException e) {
            Log.e(TAG, "insertImage error");
            return;
        }

        // 获取图片的URI路径
        Uri imageUri = Uri.fromFile(new File(filePath));

        // 发送广播，通知相册刷新
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(imageUri);
        MyApplication.appContext.sendBroadcast(scanIntent);
        ToastUtil.showToast(AssetStringsManager.getString("medium_save_success"));

    }






    /**
     * Search popup codes: 0 dismisses it, 1 and 2 send the local-album and login broadcasts, and 3
     * sends only the login broadcast, which msgReceiver4 here also receives.
     */
    private void showFindPictureVideoPOP() {
        if(findPictureVideoPOP == null){
            findPictureVideoPOP = new AlbumFindPictureVideoPOP();
            findPictureVideoPOP.setOnOptionChange(i -> {
                    if(i == 0){
                        findPictureVideoPOP.dismiss();
                    }else if(i == 1){
                        sendBroadcast();
                        sendBroadcastLoginSuccess();
                    }else if(i == 2){
                        sendBroadcast();
                        sendBroadcastLoginSuccess();
                    }else if(i == 3){
                        sendBroadcastLoginSuccess();
                    }
            });
        }
        showPop(findPictureVideoPOP);

    }

    private void showDeleteConfirmPOP() {
        if(deleteConfirmPOP == null){
            deleteConfirmPOP = new DeleteConfirmPOP();
            // Option 0 deletes the selected local files, and deleteFiles itself resets selection
            // and notifies; option 1 only leaves selection mode.
            deleteConfirmPOP.setOnOptionChange(i -> {
                    if(i == 0){
                        deleteFiles();
                        deleteConfirmPOP.dismiss();
                    }else if(i == 1){
                        resetSelect();;
                        sendBroadcast();
                        deleteConfirmPOP.dismiss();
                    }
            });
        }
        showPop(deleteConfirmPOP);
    }

    private void showDeleteDeviceFilePOP() {
        if(deleteDeviceFilePOP == null){
            deleteDeviceFilePOP = new DeleteConfirmPOP();
            // Option 1 cancels: the device flags are zeroed and broadcast before the mode is
            // reset.
            deleteDeviceFilePOP.setOnOptionChange(i -> {
                    if(i == 0){
                        deleteDeviceFiles();
                        deleteDeviceFilePOP.dismiss();
                    }else if(i == 1){
                        for(int j = 0 ; j < listDeviceSelected.size(); j ++ ){
                            listDeviceSelected.set(j,0);
                        }
                        sendAlbumSelectedBroadcast();
                        resetSelect();
                        deleteDeviceFilePOP.dismiss();
                    }
            });
        }
        showPop(deleteDeviceFilePOP);
    }


    /**
     * Every send goes through the application context, so receivers registered on that context,
     * including the ones in this class, get these actions.
     */
    private void sendBroadcastLoginSuccess() {
        Intent intent = new Intent(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.sendBroadcast(intent);
    }
    private void sendBroadcast(){
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_LOCAL);
        MyApplication.appContext.sendBroadcast(intent);
    }
    private void sendAlbumSelectedBroadcast(){
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_SELECTED);
        MyApplication.appContext.sendBroadcast(intent);
    }
    private void sendAlbumDeleteBroadcast(){
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_DEVICE);
        MyApplication.appContext.sendBroadcast(intent);
    }
    private void sendShareBroadcast(List<String> filePaths) {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_SHARE);
        // initShare passes an ArrayList, which is Serializable, so the cast holds for that caller.
        intent.putExtra(Constant.shareList, (Serializable) filePaths);
        MyApplication.appContext.sendBroadcast(intent);
    }


    /**
     * msgReceiver also serves as the flag that prevents registering the receivers twice in
     * initView.
     */
    private BroadcastReceiver msgReceiver,msgReceiver2,msgReceiver3,msgReceiver4;
    private BroadcastReceiver networkChangeReceiver;

    private void showPop(PopupWindow popup) {
        // Asking for a popup that is already visible does nothing, so the previous-popup
        // bookkeeping below is not disturbed.
        if(popup.isShowing()) return;;

        //预显示框如果已经显示，先隐藏
        if(preShowingPopup != null && preShowingPopup.isShowing()){
            preShowingPopup.dismiss();
        }
        // Anchored to the bottom of the tab layout and raised by the navigation-bar height, which
        // is 0 when the bar is reported hidden.
        popup.showAtLocation(main_tab_two, Gravity.BOTTOM, 0, getNavigationBarHeight(MyApplication.appContext));
        preShowingPopup = popup;
    }
    /**
     * 代码中获取底部NaviBar高度
     */
    public int getNavigationBarHeight(Context context) {
        // Returns 0 unless the bar was last reported visible and the platform dimen
        // "navigation_bar_height" exists; the visibility check runs again first, and the value
        // read is whatever its listener last stored.
        int result = 0;
        NavigationBarUtils.checkNavigationBarVisibility(getActivity(), new NavigationBarUtils.NavigationBarVisibilityListener() {
            @Override
            public void onNavigationBarVisibilityChanged(boolean isShowing) {
                sysBackIsVisible = isShowing;
            }
        });
        Log.d(TAG, "sysBackIsVisible = " + sysBackIsVisible);
        if(sysBackIsVisible){
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
            Log.d(TAG, "resourceId = " + resourceId);
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }




    /**
     * Leaves selection mode: it clears the mode flags, restores the header and dismisses both
     * action popups, but it does not change either flag list.
     */
    private void resetSelect() {
        ALBUM_SELECT_ALL = false;
        ALBUM_SELECT_CANCEL = true;
        ALBUM_SELECTED = false;

        textSelect.setText(AssetStringsManager.getString("medium_select"));
        llTab.setVisibility(View.VISIBLE);
        textCancel.setVisibility(View.GONE);

        text_selected.setText(AssetStringsManager.getString("medium_selected") + "(0" + ")");
        text_selected.setVisibility(View.GONE);

        if(albumSelectPicturePOP != null) albumSelectPicturePOP.dismiss();
        if(deviceSelectPicturePOP != null) deviceSelectPicturePOP.dismiss();

    }

    /**
     * 监听网络变化广播
     */
    private void registerNetWorkChangeBroadcast() {
        IntentFilter netWorkChangeIntentFilter = new IntentFilter();
        netWorkChangeIntentFilter.addAction(Constant.NETWORK_CHANGE);
        networkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Device selections are zeroed and selection mode is left when the network
                // changes.
                if (intent.getAction().equals(Constant.NETWORK_CHANGE)) {
                    //将设备文件选择状态置0，并重置所有选择项目
                    for(int i = 0 ; i < listDeviceSelected.size(); i ++ ){
                        listDeviceSelected.set(i,0);
                    }
                    resetSelect();;
                }
            }
        };
        // This receiver is registered as exported, while the other four receivers are registered
        // as not exported.
        MyApplication.appContext.registerReceiver(networkChangeReceiver,netWorkChangeIntentFilter, Context.RECEIVER_EXPORTED);
    }
    private void registerMyBroadcast() {


        // This class both sends and receives this action, so each sendAlbumSelectedBroadcast call
        // also reruns initSelect here.
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_ALBUM_SELECTED)) {
                    initSelect();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_ALBUM_SELECTED);
        MyApplication.appContext.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);


    }

    private void registerMyBroadcast2() {

        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_MEDIUM)) {
                    // Switching to the device page this way repeats the device-tab click,
                    // including the protocol-version check on the select button.
                    CURRENT_ITEM = 1;
                    mViewPager.setCurrentItem(1);
                    textLocal.setTextColor(getResources().getColor(R.color.seekbar_gray,null));
                    textDevice.setTextColor(getResources().getColor(R.color.theme,null));
                    if(SpUtils.getInt(MyApplication.appContext,SpUtils.NET_APP_GET_PROTOCOL_VERSION,0) < Constant.MINIMUM_NET_APP_VERSION_210){
                        textSelect.setVisibility(View.GONE);
                    }else {
                        textSelect.setVisibility(View.VISIBLE);
                    }


                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_MEDIUM);
        MyApplication.appContext.registerReceiver(msgReceiver2, intentFilter,Context.RECEIVER_NOT_EXPORTED);


    }

    private void registerAlbumDeletedBroadcast(){
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Handled whether the action came from the last delete batch here or from any
                // other sender in the app.
                if (intent.getAction().equals(Constant.BROADCAST_ALBUM_DEVICE)) {
                    resetSelect();
                    if(fl_ios_loading != null) fl_ios_loading.setVisibility(View.GONE);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_ALBUM_DEVICE);
        MyApplication.appContext.registerReceiver(msgReceiver3, intentFilter,Context.RECEIVER_NOT_EXPORTED);

    }
    private void registerLoginBroadcast() {
        msgReceiver4 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_USER_LOGIN_SUCCESS)) {
                    // The select button is hidden only on the device page with an old or missing
                    // protocol version; in every other case it is shown.
                    if(CURRENT_ITEM == 1 && SpUtils.getInt(MyApplication.appContext,SpUtils.NET_APP_GET_PROTOCOL_VERSION,0) < Constant.MINIMUM_NET_APP_VERSION_210){
                        textSelect.setVisibility(View.GONE);
                    }else {
                        textSelect.setVisibility(View.VISIBLE);
                    }

                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.registerReceiver(msgReceiver4, intentFilter,Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Rebuilds the count label and select-all state for the current page; an empty flag list
     * returns with nothing changed. Example: 3 of 3 selected sets ALL and shows
     * "medium_unselect_all", while 2 of 3 shows "medium_select_all".
     */
    private void initSelect() {
        if(CURRENT_ITEM == 0){
            if(listDataSelected.size() == 0) return;


            int selected = 0;
            for(int i = 0 ; i < listDataSelected.size(); i ++){
                if(listDataSelected.get(i) == 1){
                    selected++;
                }
            }
            text_selected.setText(AssetStringsManager.getString("medium_selected") + "(" + selected + ")");
            if(selected == listDataSelected.size()){
                ALBUM_SELECT_ALL = true;
                textSelect.setText(AssetStringsManager.getString("medium_unselect_all"));
            }else{
                ALBUM_SELECT_ALL = false;
                textSelect.setText(AssetStringsManager.getString("medium_select_all"));
            }
        }else{
            if(listDeviceSelected.size() == 0) return;

            int selected = 0;
            for(int i = 0 ; i < listDeviceSelected.size(); i ++){
                if(listDeviceSelected.get(i) == 1){
                    selected++;
                }
            }
            text_selected.setText(AssetStringsManager.getString("medium_selected") + "(" + selected + ")");
            // Unlike the local branch, the device branch changes ALL and the button text only
            // while selection mode is active; outside it only the count label is updated.
            if(selected == listDeviceSelected.size() && ALBUM_SELECTED){
                ALBUM_SELECT_ALL = true;
                textSelect.setText(AssetStringsManager.getString("medium_unselect_all"));
            }else if(ALBUM_SELECTED){
                ALBUM_SELECT_ALL = false;
                textSelect.setText(AssetStringsManager.getString("medium_select_all"));
            }

        }
    }


    @Override
    public void onDestroy() {
        // The static flags outlive this fragment, so ALL is cleared here. Each of the five
        // receivers registered in initView is unregistered, and the overlay timer is stopped.
        super.onDestroy();
        ALBUM_SELECT_ALL = false;
        MyApplication.appContext.unregisterReceiver(msgReceiver);
        MyApplication.appContext.unregisterReceiver(msgReceiver2);
        MyApplication.appContext.unregisterReceiver(msgReceiver3);
        MyApplication.appContext.unregisterReceiver(msgReceiver4);
        MyApplication.appContext.unregisterReceiver(networkChangeReceiver);
        if(overtime != null)overtime.cancel();
    }

}
