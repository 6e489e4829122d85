/*
 * Shows a full-screen, swipeable viewer for the album files named in a static list, with a
 * cover-flow strip of thumbnails kept in step with a main banner, and actions to save, delete or
 * share the item on screen. startActivity stores the names and the clicked name in static fields
 * before launching, and onCreate builds both pagers from them, so those fields must be set first.
 * CURRENT_POSITION is the one index that both pagers, the title and the download, delete and share
 * handlers read and write. Names containing .mp4 get a play icon and a duration, and the rest are
 * treated as images.
 */
package com.hq.smart.app.album;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.adapter.AlbumBannerAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.ShareUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.view.CoverFlowViewPager;
import com.hq.smart.view.OnPageSelectListener;
import com.hq.smart.widget.DeleteConfirmPOP;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class PictureDetailActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "PictureDetailActivity-->";
    /**
     * Banner data, cleared and rebuilt from nameList on every initBanner call.
     */
    private static ArrayList mDataList = new ArrayList<>();
    /**
     * Holds the caller's list object itself, not a copy, so removals made by deleteLocalFile are
     * seen through the caller's reference too.
     */
    private static List<String> nameList = new ArrayList<>();
    private static String titleStr;
    private static String MP4 = ".mp4";
    private CoverFlowViewPager mCover;
    private FrameLayout fl_layout;
    /**
     * Stays at -1 until a page is selected or the clicked name is found; initShare and
     * saveImageToGallery do nothing while it is negative.
     */
    private int CURRENT_POSITION = -1;
    /**
     * Request codes that let onRequestPermissionsResult tell the save request (999) from the share
     * request (998).
     */
    private int REQUEST_CODE_PERMISSIONS = 999;
    private int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 998;

    private Banner banner;
    private LinearLayout ll_menu, ll_download, ll_delete, ll_share;
    private TextView text_download, text_delete, text_share;
    private FrameLayout fl_header;
    private List<View> list = new ArrayList<>();
    private DeleteConfirmPOP deleteConfirmPOP;
    private PopupWindow preShowingPopup;
    /**
     * Result values passed to the DeleteConfirmPOP option listener.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;


    /**
     * Does nothing for a null context; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
     * the screen.
     */
    public static void startActivity(Context context, String urlStr, List<String> list) {
        if (context == null) {
            return;
        }
        nameList = list;
        titleStr = urlStr;
        Intent intent = new Intent(context, PictureDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_detail_layout);
        initBorder();
        initView();
    }

    /**
     * Also run again after a deletion, right after setContentView, so it must rebind every view
     * field from the fresh layout.
     */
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
        ll_menu = findViewById(R.id.ll_menu);
        ll_menu.setOnClickListener(this);
        ll_download = findViewById(R.id.ll_download);
        ll_download.setOnClickListener(this);
        ll_delete = findViewById(R.id.ll_delete);
        ll_delete.setOnClickListener(this);
        ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);
        fl_header = findViewById(R.id.fl_header);
        fl_layout = findViewById(R.id.fl_layout);
        fl_layout.setOnClickListener(this);
        mCover = findViewById(R.id.cover);
        banner = findViewById(R.id.banner);
        // Any exception while building the pagers is only logged, so the header and menu still
        // appear even if the pagers are left empty.
        try {
            initBanner();
        } catch (Exception e) {
            Log.e(TAG, e + "");
        }

    }


    /**
     * initPagerView runs first so mCover has its views before the setCurrentItem calls at the end.
     */
    private void initBanner() {
        initPagerView();
        //3. 为 mDataList 设置数据
        mDataList.clear();
        for (int i = 0; i < nameList.size(); i++) {
            mDataList.add(new QuickBean(nameList.get(i), ""));
        }

        //4. 创建适配器
        AlbumBannerAdapter albumBannerAdapter = new AlbumBannerAdapter();
        //5. 设置数据
        albumBannerAdapter.setList(mDataList);
        //6. 其他相关属性设置
        banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        IndicatorView indicatorView = new IndicatorView(this)
                .setIndicatorColor(getColor(R.color.transparent))
                .setIndicatorSelectorColor(getColor(R.color.transparent));
        banner.setIndicator(indicatorView)
                .setAutoPlay(false)
                .setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // Selections more than one page from CURRENT_POSITION are undone; with
                        // CURRENT_POSITION 2, a selection of 5 sends the banner back to 2, while 3
                        // is accepted and synced to the cover and the title.
                        if (Math.abs(CURRENT_POSITION -position) >1){
                            banner.setCurrentItem(CURRENT_POSITION);
                            return;
                        }
                        CURRENT_POSITION = position;
                        super.onPageSelected(position);
                        mCover.setCurrentItem(CURRENT_POSITION);
                        textTitle.setText(nameList.get(position));
                    }
                })
                .setAdapter(albumBannerAdapter);
//7.直接默认显示当前点击的图片
        for (int i = 0; i < nameList.size(); i++) {
            // If a name occurs twice, the last match wins; CURRENT_POSITION is set before
            // banner.setCurrentItem so the guard in onPageSelected sees a distance of zero and
            // accepts the jump.
            if (titleStr.equals(nameList.get(i))) {
                CURRENT_POSITION = i;
                mCover.setCurrentItem(i);
                banner.setCurrentItem(CURRENT_POSITION, false);
                textTitle.setText(nameList.get(i));
            }
        }
    }

    /**
     * Inflates one view per name up front, with no recycling, and hands the whole list to the
     * cover-flow pager.
     */
    private void initPagerView() {
        list.clear();
        for (int i = 0; i < nameList.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_banner_adapter, null);
            ImageView iv_banner = inflate.findViewById(R.id.iv_banner);
            ImageView img_play = inflate.findViewById(R.id.img_play);
            TextView text_duration = inflate.findViewById(R.id.text_duration);
            String fileName = nameList.get(i);
            // Matches .mp4 anywhere in the name, not only as the suffix; the duration is read from
            // the file under Constant.path.
            if (fileName.contains(MP4)) {
                img_play.setVisibility(View.VISIBLE);
               text_duration.setText(DateUtils.getVideoTimeString(Constant.path+fileName));
            } else {
                img_play.setVisibility(View.GONE);
                text_duration.setText("");
            }
            // Uses the application context, so Glide's loads are not tied to this activity's
            // lifecycle.
            Glide.with(MyApplication.appContext).load(Constant.path + fileName).placeholder(R.color.dialog_bg).into(iv_banner);
            list.add(inflate);
        }
        mCover.setViewList(list);
        // A cover-flow selection drives the banner; the banner callback then sees a distance of
        // zero and only re-syncs.
        mCover.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void select(int position) {
                CURRENT_POSITION = position;
                banner.setCurrentItem(CURRENT_POSITION);
                textTitle.setText(nameList.get(position));
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == ll_download) {
            checkPer();
        } else if (v == ll_delete) {
            showDeleteConfirmPOP();
        } else if (v == ll_share) {
            checkSharePer();
        } else if (v == fl_layout) {
            // A tap toggles the cover strip, menu and header together; INVISIBLE keeps their
            // layout space, so the banner does not resize.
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

    private void showDeleteConfirmPOP() {
        // Created once and reused; the listener dismisses the popup before deleting, and CANCEL
        // only dismisses it.
        if (deleteConfirmPOP == null) {
            deleteConfirmPOP = new DeleteConfirmPOP();
            deleteConfirmPOP.setOnOptionChange(result -> {
                if (result == CONFIRM) {
                    deleteConfirmPOP.dismiss();
                    deleteLocalFile();
                } else if (result == CANCEL) {
                    deleteConfirmPOP.dismiss();
                }
            });
        }
        showPop(deleteConfirmPOP);
    }

    private void deleteLocalFile() {
        // On success, broadcasts the change, drops the name and shows the previous neighbour:
        // deleting index 3 of 5 reopens on the former index 2, and deleting index 0 reopens on the
        // new index 0. If the list becomes empty, the activity finishes. On failure it only logs,
        // and the list is unchanged.
        File fileToDelete = new File(Constant.path + nameList.get(CURRENT_POSITION));
        if (fileToDelete.delete()) {
            sendBroadcast();
            Log.d(TAG, "The file has been successfully deleted!");
            nameList.remove(CURRENT_POSITION);
            if (nameList.size()>0){
                if (CURRENT_POSITION>0){
                    titleStr = nameList.get(CURRENT_POSITION-1);
                }else {
                    titleStr = nameList.get(0);
                }
                // Replaces the whole view tree so both pagers are rebuilt from the shortened list
                // and the new titleStr.
                setContentView(R.layout.picture_detail_layout);
                initView();
            }else {
                finish();
            }
        } else {
            Log.e(TAG, "Cannot delete file!");
        }
    }

    /**
     * Sent through the application context with the BROADCAST_ALBUM_LOCAL action after each
     * successful delete.
     */
    private void sendBroadcast() {
        Intent intent = new Intent(Constant.BROADCAST_ALBUM_LOCAL);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Does nothing if this popup is already up, and dismisses the previously shown one, so at most
     * one shows at a time; ll_delete only supplies the window to anchor at the bottom.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        popupWindow.showAtLocation(ll_delete, Gravity.BOTTOM, 0, 0);
        preShowingPopup = popupWindow;
    }

    /**
     * Sharing asks for READ_EXTERNAL_STORAGE on every API level; a granted result reaches
     * initShare through onRequestPermissionsResult.
     */
    private void checkSharePer() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            initShare();
        }
    }

    private void checkPer() {
        // Below Android 10, saving needs WRITE_EXTERNAL_STORAGE; from Android 10 on it saves
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
            }
        } else {
            //android 10
            saveImageToGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, because each request asks for exactly one permission.
        if (requestCode == REQUEST_CODE_PERMISSIONS) { // 在请求权限回调中执行
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，执行保存图片的操作
                saveImageToGallery();
            } else {
                // 权限被拒绝，给出提示信息
                ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted, share the file
                initShare();
            } else {
                // permission denied, show a message
                ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
            }
        }
    }

    private void initShare() {
        // The same negative-index guard as the save path, so a share tap before any selection does
        // nothing.
        if (CURRENT_POSITION >= 0) {
            String fileName = nameList.get(CURRENT_POSITION);
            File sharedFile = new File(Constant.path + nameList.get(CURRENT_POSITION));
            // Videos go through the generic file share and everything else through the image
            // share.
            if (fileName.contains(".mp4")) {
                ShareUtils.shareFile(sharedFile, this);
            } else {
                ShareUtils.shareImage(sharedFile, this);
            }
        }
    }

    private void saveImageToGallery() {
        if (CURRENT_POSITION >= 0) {
            String fileName = nameList.get(CURRENT_POSITION);
            String imagePath = Constant.path + fileName;
            if (fileName.contains(".mp4")) {
                // A success toast shows only when the helper returns true; a false result gives no
                // message.
                boolean isSuccess = Utils.saveVideoToAlbum(mActivity, imagePath);
                if (isSuccess) {
                    ToastUtil.toast(AssetStringsManager.getString("medium_save_success"));
                }
            } else {
                // Save the image to the public gallery
                try {
                    // Copies the file into the MediaStore image collection with its file name as
                    // title; a FileNotFoundException stops here, before the scan broadcast and
                    // toast.
                    MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), imagePath, nameList.get(CURRENT_POSITION), null);
                } catch (FileNotFoundException e) {
                    Log.e(TAG, e + "");
                    return;
                }
                // Ask the media scanner to refresh the gallery
                Uri uri = Uri.fromFile(new File(imagePath));
                // Asks the media scanner to index the source file path too.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                sendBroadcast(intent);
                ToastUtil.toast(AssetStringsManager.getString("medium_save_success"));
            }

        }
    }

}
