/*
 * Collects an extended warranty application (country, name, email, one related device and purchase
 * voucher images), posts it, and then uploads the images. initView sets every label from
 * AssetStringsManager with a string resource fallback, pre-fills the form from the saved account,
 * empties the image folder, and registers seven receivers that onDestroy unregisters. Images come
 * from the system picker after a permission check and are copied as compressed JPEGs into
 * Constant.pathAddCase before the grid is rebuilt. The device comes from the static deviceListInfo
 * once ADD_DEVICE_INFO_SUCCESS arrives. After checkInput posts the form, a BROADCAST_REQUEST_ERROR
 * whose message equals the localized "has_been_sent" text starts the image upload keyed by the
 * static ObjectId.
 */
package com.hq.smart.app.qa;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.hq.smart.R;
import com.hq.smart.adapter.AddCasePictureAdapter;
import com.hq.smart.adapter.DeviceAddListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.ExtendAsyncTask;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CountryCodeInfo;
import com.hq.smart.bean.DeviceListEntitiesInfo;
import com.hq.smart.bean.DeviceListInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.bean.ZSProductInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.view.CustomListView;
import com.hq.smart.view.GridViewForListView;
import com.hq.smart.widget.CaseTypePOP;
import com.hq.smart.widget.CountryListPOP;
import com.hq.smart.widget.GListPOP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 延长保修服务
 */
public class ExtendWarrantyServiceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Prefix for every Log call in this class: the simple class name followed by "-->".
     */
    private String TAG = ExtendWarrantyServiceActivity.class.getSimpleName() + "-->";

    /**
     * Loading overlay. It is made visible before each network request or upload and hidden by the
     * receivers for finish-loading, country id, device info and request error, or by an empty
     * upload result.
     */
    private FrameLayout fl_ios_loading;
    /**
     * Static, so it outlives any one screen instance. This class only reads it:
     * initDeviceSelectedItem takes its first entity when ADD_DEVICE_INFO_SUCCESS arrives.
     */
    public static DeviceListInfo deviceListInfo = new DeviceListInfo();
    public static String DEVICE_INFO = "";
    /**
     * Static key that uploadFile hands to ExtendAsyncTask when the voucher images are uploaded
     * after a successful submission.
     */
    public static String ObjectId = "";
    private TextView text_device_info;//已选择的设备数量，0 related device
    private ImageView img_arrow;
    private CustomListView my_recycler_view;//已选择的设备显示
    private TextView text_telephone;
    private EditText edt_telephone;
    private TextView text_email;
    private EditText edt_email;
    private TextView text_name;
    private EditText edt_name;
    private TextView text_country, text_country_selected;//国家
    private TextView text_update_img, text_time, text_submission_time;//上传图片按钮，（x/n）图片数量
    private LinearLayout ll_name, ll_country, ll_model, ll_sn,ll_case_info;
    private TextView text_model;
    private EditText edt_sn;//sn
    private ImageView img_add;//add device image
    private TextView text_quick_add;//Quick add SN
    private TextView text_save;
    /**
     * The last popup opened through showPop, kept so that opening another one first dismisses it
     * and at most one of these popups shows at a time.
     */
    private PopupWindow preShowingPopup;
    /**
     * Each popup is built lazily on its first open and then reused, so its item list is fixed from
     * that moment.
     */
    private CountryListPOP countryListPOP;
    private CaseTypePOP caseTypePOP;
    private GListPOP modelListPOP,snListPOP;

    /**
     * Replaced in initView before setDefaultInfo runs, because setDefaultInfo searches it for the
     * account's country code; the country popup shows the same list.
     */
    private List<CountryCodeInfo> countryCodeList = new ArrayList<>();//读取国家代码列表
    /**
     * Holds at most one device. initDeviceSelectedItem clears it before adding, and checkInput
     * submits only index 0.
     */
    private List<DeviceListEntitiesInfo> deviceAddList = new ArrayList<>();
    private DeviceAddListAdapter adapter;
    /**
     * Each receiver listens for exactly one action. All seven are registered at the end of
     * initView and unregistered in onDestroy, so the two sets must stay in step.
     */
    private BroadcastReceiver msgReceiver,msgReceiver2,msgReceiver3,msgReceiver4,msgReceiver5,msgReceiver6,msgReceiver7;
    /**
     * An empty value blocks submission in checkInput. It is filled by looking the country code up
     * in Constant.COUNTRY_CODE_ID_JSON, either from the saved account or from the country popup.
     */
    private String COUNTRY_ID = "";//NEW_COUNTRY_ID 国家id,必填字段
    private int NEW_TYPE = 0;//case type
    private GridViewForListView gridView;
    /**
     * Request codes that onActivityResult uses to tell the picker result (996) apart from the
     * photo result (997).
     */
    private int REQUEST_IMAGE_PICK = 996;
    private int REQUEST_TAKE_PHOTO = 997;
    private static final int REQUEST_CODE_PERMISSIONS = 998;
    private static final String EMAIL_PATTERN = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$";
    /**
     * Compiled once for the class; isValid uses matches(), so the whole string must fit the
     * pattern, not just a part of it.
     */
    private static final Pattern pattern = Pattern.compile(EMAIL_PATTERN);
    /**
     * Static product list that this class reads only in showModelListPOP; while it is null or
     * empty, the model popup does not open.
     */
    public static List<ZSProductInfo> list = new ArrayList<>();
    /**
     * Reloaded from SpUtils under "sp_wifi_list" each time the SN popup is requested.
     */
    private List<MyWifiInfo> localWifiList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById in it would otherwise
        // return null.
        setContentView(R.layout.extend_warranty_service_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        countryCodeList = Utils.readCountryCode(MyApplication.appContext);
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // Setting a click listener makes the overlay clickable, so while it is visible it takes
        // the taps meant for the form underneath; onClick has no branch for it.
        fl_ios_loading.setOnClickListener(this);
        //返回上一级
        DeviceListActivity.SHOW_SELECT_ALL = false;
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        // textTitle also serves as the anchor view for every popup in showPop.
        textTitle = findViewById(R.id.text_title);
        // Every label follows this pattern: the AssetStringsManager value for the key, falling
        // back to the bundled string resource when the key has no value.
        String default_title = getResources().getString(R.string.extend_warranty_service);
        String temp = AssetStringsManager.getString("extend_warranty_service", default_title);
        textTitle.setText(temp);

        //Case information section
        text_device_info = findViewById(R.id.text_device_info);
        String default_device = getResources().getString(R.string.related_device);
        temp = AssetStringsManager.getString("related_device", default_device);
        text_device_info.setText(temp);
        // The label and its arrow both open DeviceArchivesActivity through onClick.
        text_device_info.setOnClickListener(this);
        img_arrow = findViewById(R.id.img_arrow);
        img_arrow.setOnClickListener(this);
        my_recycler_view = findViewById(R.id.my_recycler_view);
        ll_case_info = findViewById(R.id.ll_case_info);

        ll_name = findViewById(R.id.ll_name);

        text_telephone = findViewById(R.id.text_telephone);
        String default_telephone = getResources().getString(R.string.telephone);
        temp = AssetStringsManager.getString("telephone", default_telephone);
        text_telephone.setText(temp);
        edt_telephone = findViewById(R.id.edt_telephone);
        String default_enter = getResources().getString(R.string.enter);
        temp = AssetStringsManager.getString("enter", default_enter);
        edt_telephone.setHint(temp);

        text_email = findViewById(R.id.text_email);
        String default_email = getResources().getString(R.string.email);
        temp = AssetStringsManager.getString("email", default_email);
        text_email.setText(temp);
        edt_email = findViewById(R.id.edt_email);
        edt_email.setHint(AssetStringsManager.getString("enter", default_enter));

        text_name = findViewById(R.id.text_name);
        String default_name = getResources().getString(R.string.name);
        temp = AssetStringsManager.getString("name", default_name);
        text_name.setText(temp);
        edt_name = findViewById(R.id.edt_name);
        edt_name.setHint(AssetStringsManager.getString("enter", default_enter));

        text_country = findViewById(R.id.text_country);
        String default_country = getResources().getString(R.string.country);
        temp = AssetStringsManager.getString("country", default_country);
        text_country.setText(temp);
        text_country_selected = findViewById(R.id.text_country_selected);
        text_update_img = findViewById(R.id.text_update_img);
        String default_update_img = getResources().getString(R.string.upload_purchase_voucher);
        temp = AssetStringsManager.getString("upload_purchase_voucher", default_update_img);
        // Starting count only; initImgAdapter later in this method rewrites the label with the
        // real count.
        text_update_img.setText(temp + "(0/9)");

        ll_country = findViewById(R.id.ll_country);
        ll_country.setOnClickListener(this);
        ll_model = findViewById(R.id.ll_model);
        ll_model.setOnClickListener(this);
        ll_sn = findViewById(R.id.ll_sn);
        ll_sn.setOnClickListener(this);
        text_model = findViewById(R.id.text_model);

        edt_sn = findViewById(R.id.edt_sn);
        String default_sn = getResources().getString(R.string.please_select_sn);
        temp = AssetStringsManager.getString("please_select_sn", default_sn);
        edt_sn.setHint(temp);

        img_add = findViewById(R.id.img_add);
        img_add.setOnClickListener(this);
        text_quick_add = findViewById(R.id.text_quick_add);
        String default_quick_add = getResources().getString(R.string.quick_add);
        temp = AssetStringsManager.getString("quick_add", default_quick_add);
        text_quick_add.setText(temp);
        // The add image and this label share one action in onClick, checkModelSNInput.
        text_quick_add.setOnClickListener(this);

        text_save = findViewById(R.id.text_save);
        String default_save = getResources().getString(R.string.save);
        temp = AssetStringsManager.getString("save", default_save);
        text_save.setText(temp);
        text_save.setOnClickListener(this);
        // Order matters here. setDefaultInfo needs the views found above, and deleteFile empties
        // the image folder before initImgAdapter builds the grid, so each visit starts with no
        // voucher images.
        setDefaultInfo();
        deleteFile();//删除图片
        initImgAdapter();//增加上传图片按钮
        // Receivers are registered with RECEIVER_NOT_EXPORTED, so broadcasts sent by other apps do
        // not reach them.
        registerMyBroadcast();//选择拍照广播
        registerMyBroadcast2();//图片上传成功广播
        registerMyBroadcast3();//请求国家ID成功后发来的广播
        registerMyBroadcast4();//红色删除按钮广播
        registerMyBroadcast5();//选择设备广播
        registerMyBroadcast6();//网络请求错误广播
        registerMyBroadcast7();//成功后关闭界面
    }

    /**
     * Pre-fills country, name and email from the AccountInfo saved in SpUtils. With no saved
     * account, or an empty account id, it returns and the fields stay blank. The break sits inside
     * the JSON check, so when a matching code has no mapped id, the loop keeps scanning and
     * COUNTRY_ID stays empty.
     */
    private void setDefaultInfo() {
        AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
        if (accountInfo == null) return;
        try {
            String accountId = accountInfo.getAccountId();
            if (accountId.isEmpty()) return;
            //国家
            String countryCode = accountInfo.getCountryCode();
            for (int i = 0; i < countryCodeList.size(); i++) {
                if (countryCodeList.get(i).getCode().equals(countryCode)) {
                    text_country_selected.setText(countryCodeList.get(i).getCountry());
                    // The test is a substring search over the whole JSON text. If the code appears
                    // there only inside another key or value, getString throws a JSONException;
                    // the catch logs it, and name and email are then never filled in.
                    if (Constant.COUNTRY_CODE_ID_JSON.contains(countryCode)) {
                        JSONObject jsonObject = new JSONObject(Constant.COUNTRY_CODE_ID_JSON);
                        COUNTRY_ID = jsonObject.getString(countryCode);
                        break;
                    }
                }
            }
            edt_name.setText(accountInfo.getName());
            edt_email.setText(accountInfo.getEmail());
        } catch (JSONException e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Rebuilds the voucher grid from the path list that LocalUtil.getAddCaseFilePath returns. It
     * is called on open, after each pick and after each delete broadcast, and each call sets a new
     * adapter.
     */
    private void initImgAdapter() {
        gridView = findViewById(R.id.add_case_gridview);
        List<String> dataList = LocalUtil.getAddCaseFilePath();
        // The empty string is the extra cell used to add a picture. It is appended only while the
        // list has fewer than 10 entries.
        if (dataList != null && dataList.size() < 10) {
            dataList.add("");
        }
        // The label shows end_pos minus the add cell, capped at 9. For example, 3 images plus the
        // "" cell give size 4 and "(3/9)". Nine images give size 10 and "(9/9)", and ten images
        // get no "" cell, so they also show "(9/9)".
        int end_pos;
        if (dataList != null) {
            end_pos = dataList.size();
            end_pos = Math.min(end_pos, 10);
        } else {
            end_pos = 0;
        }
        String default_update_img = getResources().getString(R.string.upload_purchase_voucher);
        String temp = AssetStringsManager.getString("upload_purchase_voucher", default_update_img);
        text_update_img.setText(temp + "(" + (end_pos - 1) + "/9)");
        AddCasePictureAdapter myCase = new AddCasePictureAdapter(MyApplication.appContext, dataList);
        gridView.setAdapter(myCase);
    }

    //已选择拍照或选照片
    private void registerMyBroadcast() {
        // The action test repeats the filter's only action. A photo request goes through checkPer,
        // which opens the picker once the permissions are in place.
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_TAKE_PHOTO)) {
                    checkPer();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_TAKE_PHOTO);
        registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    //完成
    private void registerMyBroadcast2() {
        // ADD_CASE_FINISH_LOADING only hides the overlay; the try catches any failure so that it
        // is logged instead of thrown.
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        registerReceiver(msgReceiver2, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    //COUNTRY_ID
    private void registerMyBroadcast3() {
        // This receiver only hides the overlay; COUNTRY_ID itself is not changed here.
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_COUNTRY_ID)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_COUNTRY_ID);
        registerReceiver(msgReceiver3, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    //红色删除按钮
    private void registerMyBroadcast4() {
        // Rebuilding the grid refreshes both the cells and the "(x/9)" count after an image is
        // removed.
        msgReceiver4 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_DELETE_IMAGE)) {
                    initImgAdapter();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_DELETE_IMAGE);
        registerReceiver(msgReceiver4, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    //选择设备广播
    private void registerMyBroadcast5() {
        // Hides the overlay that checkModelSNInput showed, then shows the device from the static
        // deviceListInfo.
        msgReceiver5 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_DEVICE_INFO_SUCCESS)) {
                    if (fl_ios_loading != null) {
                        fl_ios_loading.setVisibility(View.GONE);
                    }
                    initDeviceSelectedItem();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_DEVICE_INFO_SUCCESS);
        registerReceiver(msgReceiver5, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * When the static info is missing or has no entities, the method returns and leaves any
     * earlier selection in place. Otherwise only the first entity is used, and it replaces
     * whatever was selected before.
     */
    private void initDeviceSelectedItem() {
        if (deviceListInfo == null || deviceListInfo.getData() == null ||
                deviceListInfo.getData().getEntities() == null ||
                deviceListInfo.getData().getEntities().size() < 1) {
            return;
        }
        DeviceListEntitiesInfo selectDeviceInfo = deviceListInfo.getData().getEntities().get(0);
        deviceAddList.clear();
        deviceAddList.add(selectDeviceInfo);
        adapter = new DeviceAddListAdapter(ExtendWarrantyServiceActivity.this, deviceAddList);
        // Section 0 means delete. The bounds check ignores a stale position, and once the only
        // device is removed, checkInput asks for a device again.
        adapter.setDataChange(new DeviceAddListAdapter.OnDataChange() {
            @Override
            public void onDataChange(int section, int position) {
                if (section == 0) {//删除
                    if (position < deviceAddList.size()) {
                        deviceAddList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        my_recycler_view.setAdapter(adapter);
    }

    /**
     * 数据请求时出现网络，请求错误
     */
    private void registerMyBroadcast6() {
        // This receiver also drives the success path. The "error" extra is always shown as a
        // toast, and when it equals the localized "has_been_sent" text, the voucher upload starts,
        // so both sides must produce the same localized string. A missing extra leaves msg null
        // and ends in the catch no later than the equals call.
        msgReceiver6 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        String msg = intent.getStringExtra("error");
                        ToastUtil.showToast(msg);
                        String has_been_sent = MyApplication.appContext.getResources().getString(R.string.has_been_sent);
                        String sendSuccess = AssetStringsManager.getString("has_been_sent", has_been_sent);
                        Log.d(TAG, "msg = " + msg + " sendSuccess = " + sendSuccess);
                        if (msg.equals(sendSuccess)) {
                            uploadFile();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver6, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 接收成功后要关闭界面
     */
    private void registerMyBroadcast7() {
        // Closes the screen when told to; onDestroy then unregisters all seven receivers.
        msgReceiver7 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_FINISH_MY_ACTIVITY)) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_REQUEST_FINISH_MY_ACTIVITY);
        registerReceiver(msgReceiver7, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    // 直接调用图片选择器
    public void dispatchPickImageIntent() {
        // Opens the gallery for images with multi-select allowed. If no activity can handle the
        // intent, nothing is started and the user gets no message.
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
        pickPhotoIntent.setType("image/*");

        // 允许多选
        pickPhotoIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        if (pickPhotoIntent.resolveActivity(getPackageManager()) != null) {
            // The result comes back in onActivityResult under REQUEST_IMAGE_PICK.
            startActivityForResult(pickPhotoIntent, REQUEST_IMAGE_PICK);
        }
    }

    /**
     * 检查权限，无权限请求权限。有权限，打开图片选择器
     */
    private void checkPer() {
        // 检查是否具备所需权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，可以安全地使用图片选择器
            dispatchPickImageIntent();
        } else {
            // 请求所需权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        }
    }

    /**
     * 权限请求结果，授予后打开图片选择器
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted permission request returns an empty array, which fails the length test
        // and shows the no-permission toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Index 2 is CAMERA and index 0 READ_EXTERNAL_STORAGE because of the order of the
            // array passed in checkPer. The picker opens when the camera is granted and, below
            // Android 13 (which never grants READ_EXTERNAL_STORAGE), storage too.
            if (grantResults.length > 0 && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                // 权限已授予，打开图片选择器
                dispatchPickImageIntent();
            } else {
                // 权限未授予，提示用户
                ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
            }
        }
    }

    //删除图片
    private void deleteFile() {
        // Deletes each direct entry of Constant.pathAddCase and logs per file whether it worked; a
        // subfolder that still holds files cannot be deleted and is logged as failed.
        File folder = new File(Constant.pathAddCase);
        if (folder.exists()) {
            // 获取文件夹下的所有文件
            File[] files = folder.listFiles();

            if (files != null) {
                // 遍历文件并删除
                for (File file : files) {
                    String fileName = file.getName();
                    Log.d(TAG, "name = " + fileName);
                    if (file.delete()) {
                        Log.d(TAG, fileName + " delete success!");
                    } else {
                        Log.d(TAG, fileName + " delete failed!");
                    }
                }
            }
        } else {
            // mkdir creates only the last folder level; if the parent is missing it returns false,
            // which is not checked.
            folder.mkdir();
        }
    }

    //选择照片返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results with any code other than RESULT_OK are ignored. REQUEST_TAKE_PHOTO only logs the
        // folder contents and rebuilds the grid; picked images are first copied into the case
        // folder.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            checkFile();
            initImgAdapter();
        } else if (requestCode == REQUEST_IMAGE_PICK && resultCode == Activity.RESULT_OK) {
            // With multi-select, the URIs arrive in ClipData. The return keeps the single-URI
            // branch below from also handling the same result.
            if (data.getClipData() != null) {
                //多选
                ClipData clipData = data.getClipData();
                List<Uri> selectedImageUris = new ArrayList<>();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri imageUri = item.getUri();
                    selectedImageUris.add(imageUri);
                    copyImageToAppPrivateDirectory(imageUri);
                }
                checkFile();
                initImgAdapter();
                return;
            }
            if (data.getData() != null) {
                //单选
                Uri uri = data.getData();
                copyImageToAppPrivateDirectory(uri);
                checkFile();
                initImgAdapter();
            }
        }
    }

    /**
     * Copies one picked image into the case folder under its original file name. For example,
     * ".../DCIM/a.jpg" becomes Constant.pathAddCase + "a.jpg". Two picks with the same name
     * overwrite each other, and an unresolved path skips the copy without telling the user.
     */
    private void copyImageToAppPrivateDirectory(Uri uri) {
        String realPath = getRealPathFromURI(uri);
        if (realPath == null || realPath.isEmpty()) return;
        String fileName = realPath.substring(realPath.lastIndexOf("/") + 1);
        Log.d(TAG, "realPath = " + getRealPathFromURI(uri));
        copyAndCompressImage(realPath, Constant.pathAddCase + fileName);
    }

    /**
     * 压缩图片
     *
     * @param inFilePath  in path
     * @param outFilePath out path
     */
    public void copyAndCompressImage(String inFilePath, String outFilePath) {
        try {
            Log.d(TAG, "outFilePath = " + outFilePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2; // 压缩比例，这里设置为 2
            Bitmap bitmap = BitmapFactory.decodeFile(inFilePath, options);
            if (bitmap == null) {
                Log.e(TAG, "copyAndCompressImage error");
                return;
            }
            try (FileOutputStream out = new FileOutputStream(outFilePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            }

        } catch (IOException e) {
            Log.e(TAG, "copyAndCompressImage error");
        }
    }

    /**
     * Maps a content URI to a file path through the MediaStore DATA column of the first row. With
     * no cursor, it falls back to the URI's own path. A missing column, an empty cursor or any
     * other failure ends in the catch and returns "".
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result;
        try {
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                result = contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    result = cursor.getString(idx);
                } finally {
                    cursor.close();
                }
            }
            return result;
        } catch (Exception e) {
            Log.e(TAG, e + "");
        }
        return "";
    }

    /**
     * Only logs the names in the case folder; it changes no state.
     */
    private void checkFile() {
        File folder = new File(Constant.pathAddCase);
        if (folder.exists()) {
            // 获取文件夹下的所有文件
            File[] files = folder.listFiles();

            if (files != null) {
                // 遍历文件并打印文件名
                for (File file : files) {
                    String fileName = file.getName();
                    Log.d(TAG, "take photo name = " + fileName);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(msgReceiver3);
        unregisterReceiver(msgReceiver4);
        unregisterReceiver(msgReceiver5);
        unregisterReceiver(msgReceiver6);
        unregisterReceiver(msgReceiver7);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == ll_country) {
            showCountryListPOP();
        } else if (v == text_save) {
            try {
                checkInput();
            } catch (Exception e) {
                Log.e(TAG, "checkInput error");
            }
        } else if (v == ll_model) {
            showModelListPOP();
        } else if (v == ll_sn) {
            showSNListPOP();
        } else if (v == img_add || v == text_quick_add) {
            checkModelSNInput();
        } else if (v == text_device_info || v == img_arrow) {
            DeviceArchivesActivity.startActivity(ExtendWarrantyServiceActivity.this, true);
        }
    }

    /**
     * Model must come from the model popup and SN may be typed or picked. Only when both are set
     * does it show the overlay and request the device list; the device-info and request-error
     * receivers hide the overlay.
     */
    private void checkModelSNInput() {
        var model = text_model.getText().toString();
        var sn = edt_sn.getText().toString();

        if (model.isEmpty()) {
            ToastUtil.showToast(AssetStringsManager.getString("please_select_model", getResources().getString(R.string.please_select_model)));
        } else if (sn.isEmpty()) {
            ToastUtil.showToast(AssetStringsManager.getString("please_select_sn", getResources().getString(R.string.please_select_sn)));
        } else {
            fl_ios_loading.setVisibility(View.VISIBLE);
            GetRequest.getDeviceList0(model, sn);
        }
    }

    /**
     * 上传产品图片
     */
    private void uploadFile() {
        fl_ios_loading.setVisibility(View.VISIBLE);
        new ExtendAsyncTask(new ExtendAsyncTask.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(String result) {
                if (result.isEmpty()) {
                    if (fl_ios_loading != null) {
                        fl_ios_loading.setVisibility(View.GONE);
                    }
                }
            }
        }, ObjectId).execute();
    }

    /**
     * 检查输入并提交延保申请
     */
    private void checkInput() {
        List<String> dataList = LocalUtil.getAddCaseFilePath();
        var error_info = AssetStringsManager.getString("enter", getResources().getString(R.string.enter));
        var select_country = text_country_selected.getText().toString();
        var name = edt_name.getText().toString();
        var email = edt_email.getText().toString().trim();
        if (select_country.isEmpty() || COUNTRY_ID.isEmpty()) {
            ToastUtil.showToast(AssetStringsManager.getString("please_select_country", getResources().getString(R.string.please_select_country)));
            return;
        } else if (name.isEmpty()) {
            // Builds the "enter" text followed by the field label, for example "Enter Name".
            error_info += " " + AssetStringsManager.getString("name", getResources().getString(R.string.name));
        } else if (!isValid(email)) {
            error_info = email + " " + AssetStringsManager.getString("email_is_invalid", getResources().getString(R.string.email_is_invalid));
        }
        else{
            if (deviceListInfo == null  || deviceAddList.size() < 1) {
                error_info = AssetStringsManager.getString("please_select_device", getResources().getString(R.string.please_select_device));
            }else{
                if (dataList == null || dataList.isEmpty()) {
                    ToastUtil.showToast(AssetStringsManager.getString("upload_purchase_voucher", getResources().getString(R.string.upload_purchase_voucher)));
                    return;
                }
                // Each lookup is an id, name and logicalname triple. The account map stays empty
                // when there is no saved account or its name is empty, and it is still sent. The
                // images are not part of this payload; they go later through uploadFile.
                Map<String, Object> contentData = new HashMap<>();
                Map<String,String> nameMap = new HashMap<>();
                AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
                if (accountInfo != null && !accountInfo.getName().isEmpty()) {
                    nameMap.put("id", accountInfo.getAccountId());
                    nameMap.put("name", accountInfo.getName());
                    nameMap.put("logicalname",  "account");
                }
                contentData.put("thermtec_name_id", nameMap);
                contentData.put("thermtec_email", email);

                Map<String,String> country = new HashMap<>();
                country.put("id",COUNTRY_ID);
                country.put("name",select_country);
                country.put("logicalname", "new_country");
                contentData.put("thermtec_country_id", country);

                // A device whose product reference is null throws here; the catch in onClick logs
                // it and nothing is posted.
                DeviceListEntitiesInfo selectDeviceInfo = deviceAddList.get(0);
                Map<String,String> sn_data = new HashMap<>();
                sn_data.put("id",selectDeviceInfo.getNew_srv_userprofileid());
                sn_data.put("name", selectDeviceInfo.getNew_name());
                sn_data.put("logicalname", "new_srv_userprofile");
                contentData.put("thermtec_serialnumber_id", sn_data);

                Map<String,String> product = new HashMap<>();
                product.put("id", selectDeviceInfo.getNew_product_id().getId());
                product.put("name", selectDeviceInfo.getNew_product_id().getName());
                product.put("logicalname", selectDeviceInfo.getNew_product_id().getLogicalname());
                contentData.put("thermtec_product_id", product);

                contentData.put("new_approvalstatus", 1);
                contentData.put("thermtec_remarks", "");
                contentData.put("thermtec_applyreason", "");
                // The overlay stays up until a response broadcast hides it. The early return skips
                // the shared error toast below.
                fl_ios_loading.setVisibility(View.VISIBLE);
                PostRequest.extendedWarrant(contentData);
                return;
            }
        }
        ToastUtil.showToast(error_info);
    }

    /**
     * Callers pass trimmed EditText text, which is never null.
     */
    public static boolean isValid(String email) {
        return pattern.matcher(email).matches();
    }

    private void showCountryListPOP() {
        if (countryListPOP == null) {
            countryListPOP = new CountryListPOP(countryCodeList);
            countryListPOP.setOnOptionChange(new CountryListPOP.OnOptionChange() {
                @Override
                public void onOptionChange(CountryCodeInfo selectVersion) {
                    text_country_selected.setText(selectVersion.getCountry());
                    // Clearing first keeps the previous country's id from being submitted under
                    // the new country's name.
                    COUNTRY_ID = "";
                    try {
                        // Same substring test as in setDefaultInfo. If the new country has no
                        // mapped id, COUNTRY_ID stays cleared.
                        if (Constant.COUNTRY_CODE_ID_JSON.contains(selectVersion.getCode())) {
                            JSONObject jsonObject = new JSONObject(Constant.COUNTRY_CODE_ID_JSON);
                            COUNTRY_ID = jsonObject.getString(selectVersion.getCode());
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "COUNTRY_CODE_ID_JSON error");
                    }
                }
            });
        }
        showPop(countryListPOP);
    }

    private void showModelListPOP() {
       // Returns without a message while no models are loaded.
       if (list == null || list.isEmpty()) return;
        // The popup is built once from the static list, at the first open after it holds models.
        // The selected index maps back through the captured listData.
        if (modelListPOP == null) {
            // Because the popup is built only once, later changes to the static list do not show
            // up in it.
            List<String> listData = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                listData.add(list.get(i).getName());
            }
            modelListPOP = new GListPOP(listData);
            modelListPOP.setOnOptionChange(new GListPOP.OnOptionChange() {
                @Override
                public void onOptionChange(int type) {
                    var selectModel = listData.get(type);
                    text_model.setText(selectModel);
                }
            });
        }
        showPop(modelListPOP);
    }

    /**
     * The list is reloaded on every call, but the popup is built only once, so after that the
     * reload only decides, through the null check, whether the popup opens.
     */
    private void showSNListPOP() {
        localWifiList = SpUtils.getWifiDataList(ExtendWarrantyServiceActivity.this, "sp_wifi_list");
        if (localWifiList == null) return;
        if (snListPOP == null) {
            List<String> listData = new ArrayList<>();
            for (int i = 0; i < localWifiList.size(); i++) {
                var ssid = localWifiList.get(i).getSSID();
                // Only SSIDs containing a dash contribute, and they contribute the part after the
                // first dash. "ABC-12345" gives "12345", "ABC-123-X" gives "123", and with limit
                // -1, "ABC-" gives "". The callback indexes listData, not localWifiList, so the
                // skipped SSIDs do not shift the selection.
                if (ssid.contains("-")) {
                    listData.add(ssid.split("-", -1)[1]);
                }
            }
            snListPOP = new GListPOP(listData);
            snListPOP.setOnOptionChange(new GListPOP.OnOptionChange() {
                @Override
                public void onOptionChange(int type) {
                    var selectModel = listData.get(type);
                    edt_sn.setText(selectModel);
                }
            });
        }
        showPop(snListPOP);
    }

    /**
     * Does nothing if this popup is already showing. Any other popup is dismissed first. The popup
     * sits at the bottom of the window, lifted by the navigation bar height so that it clears the
     * bar.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) return;
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        popupWindow.showAtLocation(textTitle, Gravity.BOTTOM, 0, getNavigationBarHeight(this));
        preShowingPopup = popupWindow;
    }

    /**
     * Reads the framework dimen "navigation_bar_height", or returns 0 when that resource does not
     * exist. It returns the configured size, whether or not a bar is shown.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * A null context is ignored; the intent carries no extras, so the screen builds its state from
     * the shared statics and saved account.
     */
    public static void startActivity(Context mContext) {
        if (mContext == null) return;
        Intent intent = new Intent(mContext, ExtendWarrantyServiceActivity.class);
        mContext.startActivity(intent);
    }

}
