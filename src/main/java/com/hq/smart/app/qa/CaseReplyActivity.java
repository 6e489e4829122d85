/*
 * Shows one support case's reply thread, lets the user post a text reply with up to nine picked
 * images, and keeps local copies of comment attachments. Screens and network calls talk through
 * local broadcasts: each request is fired here, and the answer arrives at one of seven receivers.
 * Those receivers read shared static lists and drive the next step. Sending goes like this: local
 * images are uploaded one by one, their ids are collected in imgIdList, and the comment is posted
 * once the count matches. Loading goes like this: replies are fetched, then their attachments,
 * which are walked in order by WorkTask.
 */
package com.hq.smart.app.qa;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.hq.smart.R;
import com.hq.smart.adapter.CaseCommentPictureAdapter;
import com.hq.smart.adapter.CaseReplyListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AttachmentInfo;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.bean.CommentListInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.FileUtils;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.view.GridViewForListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One screen per launch; the case comes from the static entitiesInfo set by startActivity, not
 * from the Intent, so the activity only works when started through that helper.
 */
public class CaseReplyActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "CaseReplyActivity-->";
    private ImageView img_set;
    private TextView text_message;
    private FrameLayout fl_ios_loading;
    private ListView list_view;
    private TextView text_reply;
    private FrameLayout fl_submit;
    private ImageView img_case_type;
    private TextView text_status;
    private TextView text_case_number;
    private TextView text_case_info;
    private TextView text_cancel;
    private TextView text_save;
    private TextView text_update_img;
    private LinearLayout ll_case_detail;
    private EditText edt_reply;
    private GridViewForListView gridView;
    /**
     * Static handoff set by startActivity before launch; when null, initView shows blank details
     * and registers no receivers.
     */
    private static CaseListEntitiesInfo entitiesInfo;
    private BroadcastReceiver msgReceiver;
    private BroadcastReceiver msgReceiver2;
    private BroadcastReceiver msgReceiver3;
    private BroadcastReceiver msgReceiver4;
    private BroadcastReceiver msgReceiver5;
    private BroadcastReceiver msgReceiver6;
    private BroadcastReceiver msgReceiver7;
    /**
     * Reply rows shared as static state; initReplyComment clears it before each fetch, and the
     * ADD_CASE_FINISH_LOADING receiver renders whatever it holds when that broadcast arrives.
     */
    public static List<CommentListInfo.DataBean.EntitiesBean> mListData = new ArrayList<>();
    /**
     * Server ids of uploaded images, public and static so code outside this class can fill it; the
     * ADD_COMMENT_FILE_FINISH_LOADING receiver copies it into imgsId and resetMyView clears it.
     */
    public static List<String> imgIdList = new ArrayList<>();
    /**
     * Attachments keyed per comment; the empty-error receiver flattens every non-null value into
     * list before downloading.
     */
    public static Map<String, List<AttachmentInfo.DataBeanX.DataBean>> mapList = new HashMap<>();
    /**
     * Flat attachment list that WorkTask walks by attachmentPosition and that the
     * OPEN_COMMENT_FILE receiver searches by objectId plus fileName.
     */
    public static List<AttachmentInfo.DataBeanX.DataBean> list;
    /**
     * Index of the attachment WorkTask handles next; reset to 0 before a new walk and advanced by
     * one on each CASE_COMMENT_FINISH_LOADING.
     */
    private int attachmentPosition;
    //选择图片的请求码
    private int REQUEST_IMAGE_PICK = 996;
    //拍照请求码
    private int REQUEST_TAKE_PHOTO = 997;
    //权限请求码
    private int REQUEST_CODE_PERMISSIONS = 998;
    /**
     * Snapshot of imgIdList as an array, sent as attachmentImageIdList; empty until uploads report
     * back and again after resetMyView.
     */
    private String[] imgsId = new String[0];
    /**
     * Local image paths captured when Save is tapped; sendComment and the upload receiver compare
     * the uploaded id count against its size.
     */
    private List<String> listComment = LocalUtil.getAddCaseFilePath();

    /**
     * 防抖 处理 正在 发送中
     * 防止重复发送
     */
    private boolean isRequestInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan rather than resize, so the reply box stays visible above the keyboard without
        // relaying out the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.case_reply_layout);
        initBorder();
        //初始化 View
        initView();
    }

    @Override
    public void initView() {
        // Binds every view and sets localized labels, then, only when a case is present, fills the
        // header, prepares the image grid, registers receivers and starts loading.
        imgBack = findViewById(R.id.img_back);//返回
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String case_comment = this.getResources().getString(R.string.case_comment);
        // Each label pairs a key with the bundled resource string as fallback, so the text stays
        // correct when the key is missing.
        textTitle.setText(AssetStringsManager.getString("case_comment", case_comment));
        img_set = findViewById(R.id.img_set);//刷新
        img_set.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_ios_refresh, null));
        img_set.setVisibility(View.VISIBLE);
        img_set.setOnClickListener(this);
        text_message = findViewById(R.id.text_message);//加载中
        String message = this.getResources().getString(R.string.message);
        text_message.setText(AssetStringsManager.getString("message", message));
        fl_ios_loading = findViewById(R.id.fl_ios_loading);//加载中框
        fl_ios_loading.setOnClickListener(this);
        list_view = findViewById(R.id.list_view);
        text_reply = findViewById(R.id.text_reply);//回复
        String reply = this.getResources().getString(R.string.reply);
        text_reply.setText(AssetStringsManager.getString("reply", reply));
        text_reply.setOnClickListener(this);
        edt_reply = findViewById(R.id.edt_reply);//输入
        String enter = this.getResources().getString(R.string.enter);
        edt_reply.setHint(AssetStringsManager.getString("enter", enter));
        text_status = findViewById(R.id.text_status);//状态
        img_case_type = findViewById(R.id.img_case_type);
        ll_case_detail = findViewById(R.id.ll_case_detail);
        ll_case_detail.setOnClickListener(this);
        fl_submit = findViewById(R.id.fl_submit);
        text_save = findViewById(R.id.text_save);//保存
        String save = this.getResources().getString(R.string.save);
        text_save.setText(AssetStringsManager.getString("save", save));
        text_save.setOnClickListener(this);
        text_update_img = findViewById(R.id.text_update_img);//上传图片
        String caption = this.getResources().getString(R.string.pictures);
        // Placeholder count; initImgAdapter rewrites this label from the files actually on disk.
        text_update_img.setText(AssetStringsManager.getString("pictures", caption) + "(0/9)");
        text_cancel = findViewById(R.id.text_cancel);//取消
        String medium_cancel = this.getResources().getString(R.string.medium_cancel);
        text_cancel.setText(AssetStringsManager.getString("medium_cancel", medium_cancel));
        text_cancel.setOnClickListener(this);
        text_case_number = findViewById(R.id.text_case_number);
        text_case_info = findViewById(R.id.text_case_info);
        // Without a case the detail row is made unclickable, so its click handler never calls
        // CaseDetailActivity with a null case.
        if (entitiesInfo != null) {
            String problem_description = this.getResources().getString(R.string.problem_description);
            ll_case_detail.setClickable(true);
            text_case_number.setText(entitiesInfo.getTicketnumber());//投诉编号
            text_case_info.setText(AssetStringsManager.getString("problem_description", problem_description) + ": " + entitiesInfo.getNew_memo());//问题描述
        } else {
            text_case_number.setText("");
            text_case_info.setText("");
            ll_case_detail.setClickable(false);
        }
        // Leaves early without a case, so no receivers are registered or requests sent. Type 30 is
        // labeled depot repair, type 4 consultation, and any other value falls back to complaint.
        if (entitiesInfo == null) return;
        //案件类型
        if (entitiesInfo.getNew_type() == 30) {
            img_case_type.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_depot_repair, null));
            String case_type_3 = this.getResources().getString(R.string.case_type_3);
            text_status.setText(AssetStringsManager.getString("case_type_3", case_type_3));
        } else if (entitiesInfo.getNew_type() == 4) {
            img_case_type.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_consultation, null));
            String case_type_2 = this.getResources().getString(R.string.case_type_2);
            text_status.setText(AssetStringsManager.getString("case_type_2", case_type_2));
        } else {
            img_case_type.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_complaint, null));
            String case_type_1 = this.getResources().getString(R.string.case_type_1);
            text_status.setText(AssetStringsManager.getString("case_type_1", case_type_1));
        }
        // Clears leftover images from an earlier session before the grid is built, so the counter
        // starts at 0/9.
        newFile();
        initImgAdapter();

        // Registration comes before the requests below, so an early reply broadcast is not lost.
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        registerMyBroadcast4();
        registerMyBroadcast5();
        registerMyBroadcast6();
        registerMyBroadcast7();
        // requested once the receivers of the answers are registered
        initReplyComment();
        initNewComment(entitiesInfo);
    }

    /**
     * Rebuilds the picture grid from the files currently in the add-case folder; it is called
     * again after picking, deleting and resetting, because the adapter gets a fresh list each time
     * rather than an update.
     */
    private void initImgAdapter() {
        gridView = findViewById(R.id.add_case_gridview);
        List<String> temp = LocalUtil.getAddCaseFilePath();
        // Appends one empty entry while fewer than ten paths exist; the counter below subtracts it
        // again.
        if (temp != null) {
            if (temp.size() < 10) {
                temp.add("");
            }
        }
        // The label shows size minus one, capped at nine: 3 files give 4 entries and "(3/9)"; 12
        // files get no extra entry, size is capped at 10, and the label shows "(9/9)".
        int size = 0;
        if (temp != null) {
            if (temp.size() <= 10) {
                size = temp.size();
            } else {
                size = 10;
            }
        }
        String caption = this.getResources().getString(R.string.pictures);
        text_update_img.setText(AssetStringsManager.getString("pictures", caption) + "(" + (size - 1) + "/9)");
        CaseCommentPictureAdapter adapter = new CaseCommentPictureAdapter(MyApplication.appContext, temp);
        gridView.setAdapter(adapter);
    }


    /**
     * 初始化 回复
     */
    private void initReplyComment() {
        // Shows the spinner and empties the shared list before the fetch, so the finish receiver
        // never renders stale rows.
        fl_ios_loading.setVisibility(View.VISIBLE);
        if (mListData != null) {
            mListData.clear();
        }
        GetRequest.getReplyComment(entitiesInfo.getTicketnumber());
    }

    /**
     * Posts thermtec_commenttimes = 0 for this case's $id, zeroing its comment counter each time
     * the thread is opened or refreshed.
     */
    private void initNewComment(CaseListEntitiesInfo entitiesInfo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("$id", entitiesInfo.get$id());
        params.put("thermtec_commenttimes", 0);
        PostRequest.clearCommentNum(params);
    }

    /**
     * Makes sure the attachment download folder exists; a mkdirs failure is only logged, so later
     * writes there may fail quietly.
     */
    private void newFile() {
        //创建文件夹
        File file = new File(Constant.pathComment);
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (!result) {
                Log.e(TAG, "create directory failed.");
            }
        }

        clearCacheFile();
    }

    /**
     * Deletes every file directly inside the add-case folder; nested folders that still hold files
     * fail to delete and are just logged.
     */
    private void clearCacheFile() {
        //清除本地图片
        File file = new File(Constant.pathAddCase);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    String name = f.getName();
                    Log.d(TAG, "name = " + name);
                    if (f.delete()) {
                        Log.d(TAG, name + " delete success!");
                    } else {
                        Log.d(TAG, name + " delete failed!");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity; refresh reloads replies and resets the counter, while reply
        // and cancel only toggle the submit panel.
        if (v == imgBack) {
            finish();
        } else if (v == text_reply) {
            fl_submit.setVisibility(View.VISIBLE);
        } else if (v == text_save) {
            // Reads the folder again on Save. With no images the text goes out directly; otherwise
            // each image is uploaded first, and the post happens from the upload receiver.
            listComment = LocalUtil.getAddCaseFilePath();
            if (listComment == null || listComment.isEmpty()) {
                sendComment();
            } else {
                fl_ios_loading.setVisibility(View.VISIBLE);
                //发送图片
                checkFile();
            }
        } else if (v == ll_case_detail) {
            CaseDetailActivity.startActivity(MyApplication.appContext, entitiesInfo);
        } else if (v == img_set) {
            initReplyComment();
            initNewComment(entitiesInfo);
        } else if (v == text_cancel) {
            fl_submit.setVisibility(View.GONE);
        }
    }

    /**
     * 检查权限
     */
    private void checkPer() {
        // All three permissions are requested together if any one is missing; the picker opens
        // right away only when all are already granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        } else {
            dispatchPickImageIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Indexes follow the request order: index 2 is CAMERA and index 0 is
            // READ_EXTERNAL_STORAGE. On API 33 and above the storage result is ignored, because
            // that permission is not granted there to apps targeting it.
            if (grantResults.length > 0 && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                dispatchPickImageIntent();
            } else {
                ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
            }
        }
    }


    /**
     * 选择图片
     **/
    public void dispatchPickImageIntent() {
        // The request is only started when some app can handle the pick, so on devices without a
        // gallery app the tap does nothing.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // 指定只显示图片的类型
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 允许选择多张图片

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Multi-select results come in ClipData and a single pick in getData; each picked image is
        // copied in, then the grid is rebuilt once.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK) {
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                ArrayList<Uri> uris = new ArrayList<>();

                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    uris.add(uri);
                    copyImageToAppPrivateDirectory(item.getUri());
                }
                initImgAdapter();
            } else if (data.getData() != null) {
                // 单选的情况
                Uri imageUri = data.getData();
                copyImageToAppPrivateDirectory(imageUri);
                initImgAdapter();
            }
        }
    }

    /**
     * Copies a picked image into the add-case folder under its original file name, so picking the
     * same name twice overwrites the first copy; an unresolved path or any exception skips the
     * image.
     */
    private void copyImageToAppPrivateDirectory(Uri uri) {
        try {
            String realPath = "";
            realPath = getRealPathFromURI(uri);
            if (realPath.isEmpty()) {
                return;
            }
            // Name is everything after the last slash, so "/a/b/IMG_1.jpg" becomes "IMG_1.jpg".
            String name = realPath.substring(realPath.lastIndexOf("/") + 1);
            Log.d(TAG, "realPath = " + getRealPathFromURI(uri));
            copyAndCompressImage(realPath, Constant.pathAddCase + name);
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    //压缩
    public void copyAndCompressImage(String inFilePath, String outFilePath) {
        // Decodes the source at reduced size and re-encodes it to outFilePath; an undecodable file
        // leaves nothing written.
        try {
            Log.d(TAG, "outFilePath = " + outFilePath);
            // 从源文件中提取 Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each side: a 4000x3000 photo decodes as 2000x1500, about a
            // quarter of the pixels.
            options.inSampleSize = 2; // 设置压缩比例
            Bitmap bitmap = BitmapFactory.decodeFile(inFilePath, options);

            if (bitmap == null) {
                Log.d(TAG, "Bitmap is null. Cannot compress.");
                return;
            }

            // 压缩图像
            try (FileOutputStream out = new FileOutputStream(outFilePath)) {
                // Always writes JPEG at quality 70, whatever extension the target name has;
                // try-with-resources closes the stream even if compress fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            }

            Log.d(TAG, "Bitmap compressed");
        } catch (IOException e) {
            Log.e(TAG, "" + e);
        }
    }


    /**
     * Turns a content Uri into a file path through the MediaStore DATA column of the first row, or
     * uses the Uri's own path when the query gives no cursor; any failure returns "", which the
     * caller treats as skip.
     */
    private String getRealPathFromURI(Uri contentUri) {
        try {
            String result;
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                result = contentUri.getPath();
            } else {
                try {
                    // The cursor is closed in finally, so a missing column or empty row still
                    // releases it before the catch logs and returns "".
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    result = cursor.getString(idx);
                } finally {
                    cursor.close();
                }
            }

            return result;
        } catch (Exception e) {
            Log.e(TAG, "" + e);
            return "";
        }
    }


    /**
     * Fires one upload request per file in the add-case folder, passing only the file name;
     * results come back asynchronously through ADD_COMMENT_FILE_FINISH_LOADING.
     */
    private void checkFile() {
        //取出文件
        File file = new File(Constant.pathAddCase);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    String name = f.getName();
                    HashMap<String, Object> params = new HashMap<>();
                    // The upload is keyed by bare file name, which matches the names
                    // copyImageToAppPrivateDirectory writes.
                    params.put("FileName", name);
                    PostRequest.addCommentFile(params);
                    Log.d(TAG, "take photo name = " + name);
                }
            }
        }
    }

    /**
     * Posts the reply to the server, either with text or, when the text is empty, with images
     * only; the loading state and in-progress flag are cleared by the BROADCAST_REQUEST_ERROR
     * receiver.
     */
    private void sendComment() {
        try {
            fl_submit.setVisibility(View.GONE);
            // The panel is hidden before the check, so a second Save during a pending post closes
            // the panel and sends nothing.
            if (isRequestInProgress) return;
            //发送内容
            String comment = edt_reply.getText().toString();
            if (!comment.isEmpty() && entitiesInfo != null) {
                HashMap<String, Object> params = new HashMap<>();
                // When more than nine ids were collected, only the first nine are sent: with 11
                // ids, indexes 0 to 8 go out and the other two are dropped.
                if (imgIdList.size() > 9) {
                    String temp[] = new String[9];
                    for (int i = 0; i < 9; i++) {
                        temp[i] = imgIdList.get(i);
                    }
                    params.put("attachmentImageIdList", temp);
                } else {
                    params.put("attachmentImageIdList", imgsId);
                }
                params.put("content", comment);
                params.put("currentPageRoute", "/casequerydetail/" + entitiesInfo.get$id() + "/2/0");
                params.put("objectId", entitiesInfo.get$id());
                params.put("objectName", entitiesInfo.getTicketnumber());
                params.put("objectTypeName", entitiesInfo.get$logicalname());
                params.put("subApp", "system-manage");

                // The flag is set just before posting and cleared only by the
                // BROADCAST_REQUEST_ERROR receiver.
                isRequestInProgress = true;
                fl_ios_loading.setVisibility(View.VISIBLE);
                PostRequest.newComments(params);

            } else if (imgsId.length > 0 && entitiesInfo != null && listComment != null) {
                // Image-only reply: sent with empty content, but only when uploads produced ids.
                HashMap<String, Object> params = new HashMap<>();
                if (imgIdList.size() > 9) {
                    String temp[] = new String[9];
                    for (int i = 0; i < 9; i++) {
                        temp[i] = imgIdList.get(i);
                    }
                    params.put("attachmentImageIdList", temp);
                } else {
                    params.put("attachmentImageIdList", imgsId);
                }
                params.put("content", "");
                params.put("currentPageRoute", "/casequerydetail/" + entitiesInfo.get$id() + "/2/0");
                params.put("objectId", entitiesInfo.get$id());
                params.put("objectName", entitiesInfo.getTicketnumber());
                params.put("objectTypeName", entitiesInfo.get$logicalname());
                params.put("subApp", "system-manage");

                isRequestInProgress = true;
                fl_ios_loading.setVisibility(View.VISIBLE);
                PostRequest.newComments(params);
            } else {
                // Nothing to send, so the spinner shown on Save is hidden again.
                isRequestInProgress = false;
                fl_ios_loading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Hands the attachment URL to any app that can view it; startActivity throws if none can, and
     * the OPEN_COMMENT_FILE receiver catches and logs that.
     */
    public void openFile(String dir) {
        Log.d(TAG, "path = " + dir);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(dir));
        startActivity(intent);
    }

    /**
     * Stores the case in the static field before launching, because the Intent carries no case
     * data; a null context launches nothing.
     */
    public static void startActivity(Context context, CaseListEntitiesInfo info) {
        if (context == null) {
            return;
        }
        entitiesInfo = info;
        Intent intent = new Intent(context, CaseReplyActivity.class);
        // NEW_TASK lets callers pass the application context, as CaseDetailActivity's launch here
        // does.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Handles one attachment per run, at list[attachmentPosition]; the CASE_COMMENT_FINISH_LOADING
     * receiver starts the next run, so attachments are processed strictly one after another.
     */
    private class WorkTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
            //执行前
        }


        @Override
        protected String doInBackground(Integer... integers) {
            //执行中
            try {
                // Reads the shared list and index without copying, so both must stay unchanged
                // until this run finishes.
                AttachmentInfo.DataBeanX.DataBean bean = list.get(attachmentPosition);
                String url = bean.getOssUrl();
                Log.d(TAG, "url = " + url);
                // Image files are stored as pathComment + objectId + fileName; any other type gets
                // an empty local file of that name and signals completion at once.
                if (FileUtils.isImageFile(bean.getFileName())) {
                    String path = Constant.pathComment + bean.getObjectId() + bean.getFileName();
                    File file = new File(path);
                    // A path that resolves outside the comment folder, or a file already present,
                    // is not downloaded; the completion broadcast is sent right away so the chain
                    // keeps moving.
                    if (!isInCommentDir(file) || file.exists()) {
                        sendMyBroadCast();
                    } else {
                        FileUtils.downloadCommentFile(url, path);
                    }
                } else {
                    //本地生成EMPTY 空文件
                    createEmptyFile(bean);
                    sendMyBroadCast();
                }
            } catch (Exception e) {
                Log.e(TAG, "WorkTask error" + e);
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            //执行后完成后
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            //执行中 UI改
        }

        @Override
        protected void onCancelled() {
            //取消
        }

    }

    /**
     * Creates a new adapter over the shared reply list each time and scrolls to the last row, so
     * the newest reply is shown.
     */
    private void showListView() {
        //设置适配器
        CaseReplyListAdapter adapter = new CaseReplyListAdapter(this, mListData);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // With an empty list this selects -1; callers only invoke it when rows exist.
        list_view.setSelection(mListData.size() - 1);
    }

    /**
     * Reply fetch finished: renders the rows, then requests the attachments of every reply flagged
     * as having any, with the spinner kept visible while those are pending.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        // Requests go out in row order, one per reply with attachments; their
                        // results collect in mapList.
                        if (mListData != null && !mListData.isEmpty()) {
                            showListView();
                            for (int i = 0; i < mListData.size(); i++) {
                                boolean has = mListData.get(i).isNew_hasattachment();
                                if (has) {
                                    if (fl_ios_loading != null) {
                                        fl_ios_loading.setVisibility(View.VISIBLE);
                                    }
                                    GetRequest.getCommentAttachment("new_comments", mListData.get(i).get$id());
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * One channel carries all request outcomes, told apart by the error extra: "" means
     * attachments are ready, other text is shown as a toast, and null only hides the spinner.
     */
    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        isRequestInProgress = false;
                        String error = intent.getStringExtra("error");
                        // Empty string is the success signal for attachment loading: every entry
                        // of mapList is flattened into list, and the download walk starts again
                        // from index 0.
                        if (error != null && error.isEmpty()) {
                            final List<AttachmentInfo.DataBeanX.DataBean> tempList = new ArrayList<>();
                            for (String key : mapList.keySet()) {
                                if (mapList.get(key) != null) {
                                    tempList.addAll(mapList.get(key));
                                }
                            }
                            list = tempList;
                            attachmentPosition = 0;
                            new WorkTask().execute(0);
                        } else if (error != null) {
                            if (fl_ios_loading != null) {
                                fl_ios_loading.setVisibility(View.GONE);
                            }
                            ToastUtil.showToast(error);
                            String success = AssetStringsManager.getString("send_success", getResources().getString(R.string.send_success));
                            // The toast text doubles as the result code; only the localized
                            // send-success text reloads the thread and clears the reply form.
                            if (error.equals(success)) {
                                initReplyComment();
                                resetMyView();
                            }
                        } else {
                            if (fl_ios_loading != null) {
                                fl_ios_loading.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Clears everything tied to the sent reply: ids, cached images, text and walk index. It then
     * rebuilds the grid so the counter shows 0/9.
     */
    private void resetMyView() {
        if (imgIdList != null) {
            imgIdList.clear();
        }
        imgsId = new String[0];
        clearCacheFile();
        edt_reply.setText("");
        attachmentPosition = 0;
        initImgAdapter();
    }

    /**
     * Take-photo tap from the grid: goes through the permission check, which opens the gallery
     * picker.
     */
    private void registerMyBroadcast3() {
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_TAKE_PHOTO)) {
                    checkPer();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_TAKE_PHOTO);
        registerReceiver(msgReceiver3, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * One attachment handled: advances the index and starts the next WorkTask. With 3 attachments,
     * indexes 1 and 2 run, and at 3 the spinner is hidden and the list shown.
     */
    private void registerMyBroadcast4() {
        msgReceiver4 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.CASE_COMMENT_FINISH_LOADING)) {
                    attachmentPosition++;
                    if (list != null && list.size() > attachmentPosition) {
                        new WorkTask().execute(0);
                    } else {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                            //显示列表
                            if (list != null && !list.isEmpty()) {
                                showListView();
                            }
                        }
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.CASE_COMMENT_FINISH_LOADING);
        registerReceiver(msgReceiver4, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Fires after each upload: snapshots the ids collected so far, and posts only when their count
     * equals the number of local images, e.g. 3 images post on the third callback.
     */
    private void registerMyBroadcast5() {
        msgReceiver5 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_COMMENT_FILE_FINISH_LOADING)) {
                    //图片上传之后 回调的
                    imgsId = new String[imgIdList.size()];
                    for (int i = 0; i < imgIdList.size(); i++) {
                        imgsId[i] = imgIdList.get(i);
                    }
                    // A failed upload keeps the count below the image total, so no post happens
                    // and the spinner stays up.
                    if (imgsId.length == listComment.size()) {
                        sendComment();
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_COMMENT_FILE_FINISH_LOADING);
        registerReceiver(msgReceiver5, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Opens the attachment whose objectId + fileName equals the extra, the same key used for local
     * file names; every match found is opened.
     */
    private void registerMyBroadcast6() {
        msgReceiver6 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.OPEN_COMMENT_FILE)) {
                    try {
                        String fileName = intent.getStringExtra("fileName");
                        //打开文件
                        if (fileName != null && !fileName.isEmpty()) {
                            // If list was never filled, this throws and the catch below only logs
                            // it.
                            for (int i = 0; i < list.size(); i++) {
                                if ((list.get(i).getObjectId() + list.get(i).getFileName()).equals(fileName)) {
                                    openFile(list.get(i).getOssUrl());
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "OPEN_COMMENT_FILE" + e);
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.OPEN_COMMENT_FILE);
        registerReceiver(msgReceiver6, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * An image removed from the grid: rebuilds the adapter and counter from the files left on
     * disk.
     */
    private void registerMyBroadcast7() {
        msgReceiver7 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_DELETE_IMAGE)) {
                    //删除图片
                    try {
                        initImgAdapter();
                    } catch (Exception e) {
                        Log.e(TAG, "OPEN_COMMENT_FILE" + e);
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_DELETE_IMAGE);
        registerReceiver(msgReceiver7, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sent through the application context with the action the receiver above listens for, so it
     * reaches that receiver and moves the attachment walk on.
     */
    private void sendMyBroadCast() {
        Intent intent = new Intent(Constant.CASE_COMMENT_FINISH_LOADING);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Makes an empty local file named after a non-image attachment, only inside the comment folder
     * and only if it does not exist yet.
     */
    private void createEmptyFile(AttachmentInfo.DataBeanX.DataBean bean) {
        // 创建本地空文件
        String filePath = Constant.pathComment + bean.getObjectId() + bean.getFileName();
        File file = new File(filePath);
        try {
            if (isInCommentDir(file) && !file.exists()) {
                boolean fileCreated = file.createNewFile();
                if (fileCreated) {
                    Log.d(TAG, "文件创建成功");
                } else {
                    Log.d(TAG, "文件创建失败");
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "createEmptyFile " + e);
        }
    }

    /**
     * Compares canonical paths, so "..", symlinks and odd file names that escape pathComment are
     * rejected.
     */
    private static boolean isInCommentDir(File file) throws IOException {
        String base = new File(Constant.pathComment).getCanonicalPath();
        // The trailing separator stops a sibling such as ".../comment2/x" from matching a base of
        // ".../comment".
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    @Override
    protected void onDestroy() {
        // Each receiver is checked for null because unregistering one that was never registered
        // throws IllegalArgumentException.
        super.onDestroy();
        // receivers are only registered when a case was passed in
        if (msgReceiver != null) unregisterReceiver(msgReceiver);
        if (msgReceiver2 != null) unregisterReceiver(msgReceiver2);
        if (msgReceiver3 != null) unregisterReceiver(msgReceiver3);
        if (msgReceiver4 != null) unregisterReceiver(msgReceiver4);
        if (msgReceiver5 != null) unregisterReceiver(msgReceiver5);
        if (msgReceiver6 != null) unregisterReceiver(msgReceiver6);
        if (msgReceiver7 != null) unregisterReceiver(msgReceiver7);
    }
}
