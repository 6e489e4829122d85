/*
 * Builds and submits a support case form: the user picks a case type, a country, contact details,
 * related devices and up to nine pictures or videos, then saves. Save runs checkInput, which posts
 * the case through PostRequest; the ADD_CASE_SUCCESS broadcast then triggers uploadFile, which
 * hands the static ObjectId to MyAsyncTask and, when that calls back, requests the user's case
 * list again. The activity learns of request outcomes through broadcasts: the eight receivers
 * registered at the end of initView drive the loading overlay, the device list, the country id and
 * closing the screen, and onDestroy unregisters them all. Devices arrive through quick add (model
 * plus SN) into the static deviceListInfo. Attachments are copied into the Constant.pathAddCase
 * folder, which is emptied on start and read back to fill the picture grid.
 */
package com.hq.smart.app.qa;

import android.Manifest;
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.hq.smart.R;
import com.hq.smart.adapter.AddCasePictureAdapter;
import com.hq.smart.adapter.DeviceAddListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.app.http.MyAsyncTask;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CountryCodeInfo;
import com.hq.smart.bean.DeviceListEntitiesInfo;
import com.hq.smart.bean.DeviceListInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.bean.ZSProductInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DeviceOSUtil;
import com.hq.smart.utils.FileUtils;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.view.CustomListView;
import com.hq.smart.view.GridViewForListView;
import com.hq.smart.widget.CaseTypePOP;
import com.hq.smart.widget.CountryListPOP;
import com.hq.smart.widget.DeleteConfirmPOP;
import com.hq.smart.widget.GListPOP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One click listener serves every clickable view; onClick picks the action by comparing the
 * clicked view's reference with the stored fields.
 */
public class AddCaseActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "AddCaseActivity-->";
    private TextView text_device_info, text_type, text_case_type_selected,
            text_telephone, text_email,
            text_name, text_country, text_country_selected,
            text_address, text_problem_description,
            text_model, text_quick_add,
            text_update_img, text_save;
    /**
     * edt_sn can be typed into or filled from the SN popup; quick add reads it together with
     * text_model.
     */
    private EditText edt_telephone, edt_email, edt_name, edt_address, edt_problem_description, edt_sn;
    private ImageView img_arrow, img_add;
    /**
     * Loaded in initView before setDefaultInfo runs, because the default country is found by
     * scanning this list; the country popup is built from it too.
     */
    private List<CountryCodeInfo> countryCodeList = new ArrayList<>();
    /**
     * After the first initDeviceSelectedItem call, deviceAddList and uniqueList hold the same list
     * object, so a device removed through the adapter also disappears from what checkInput sends.
     */
    private List<DeviceListEntitiesInfo> deviceAddList = new ArrayList<>();
    private List<DeviceListEntitiesInfo> uniqueList = new ArrayList<>();
    private LinearLayout ll_case_info, ll_country, ll_name, ll_address, ll_case_type, ll_model, ll_sn;
    private GridViewForListView gridView;
    private CountryListPOP countryListPOP;
    private DeleteConfirmPOP deleteConfirmPOP;
    private GListPOP modelListPOP, snListPOP;
    private CaseTypePOP caseTypePOP;
    /**
     * Static, so it is shared by every instance and outlives the activity; initDeviceSelectedItem
     * reads its first entity after ADD_DEVICE_INFO_SUCCESS, and getQACaseData sets it to null.
     */
    public static DeviceListInfo deviceListInfo = new DeviceListInfo();
    /**
     * This class never assigns ObjectId; whatever value it holds when ADD_CASE_SUCCESS arrives is
     * what uploadFile passes to MyAsyncTask.
     */
    public static String DEVICE_INFO = "", ObjectId = "";
    /**
     * Product entries whose names fill the model popup; showModelListPOP does nothing while this
     * is empty.
     */
    public static List<ZSProductInfo> list = new ArrayList<>();
    /**
     * Each receiver listens for one action; all eight are registered in initView and unregistered
     * in onDestroy, so neither list may change without the other.
     */
    private BroadcastReceiver msgReceiver, msgReceiver2, msgReceiver3, msgReceiver4, msgReceiver5, msgReceiver6, msgReceiver7, msgReceiver8;
    private CustomListView my_recycler_view;
    private DeviceAddListAdapter adapter;
    /**
     * Loading overlay made visible before each request and hidden by the receivers or the upload
     * callback.
     */
    private FrameLayout fl_ios_loading;
    /**
     * Server-side id of the chosen country; empty means no valid country, and checkInput then
     * refuses to submit.
     */
    private String COUNTRY_ID = "";
    /**
     * NEW_TYPE starts at 4, the same value option 1 of the case type popup sets, so a case saved
     * without choosing a type goes out as 4. The request codes only tell callbacks apart in
     * onActivityResult and onRequestPermissionsResult.
     */
    private int NEW_TYPE = 4, REQUEST_IMAGE_PICK = 996, REQUEST_TAKE_PHOTO = 997,
            REQUEST_CODE_PERMISSIONS = 998;
    private List<MyWifiInfo> localWifiList = new ArrayList<>();
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int and is compared with the long
     * returned by File.length().
     */
    private final int MAX_SIZE = 100 * 1024 * 1024; // 允许的最大文件大小（100MB）
    /**
     * Option values as reported by DeleteConfirmPOP: CONFIRM removes the device, CANCEL only
     * closes the popup.
     */
    private int CONFIRM = 0, CANCEL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.add_case_layout);
        // initBorder runs before initView, so initView works on the content view set just above.
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        // Read first because setDefaultInfo, called later in this method, needs the list to find
        // the default country.
        countryCodeList = Utils.readCountryCode(MyApplication.appContext);
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        DeviceListActivity.SHOW_SELECT_ALL = false;
        my_recycler_view = findViewById(R.id.my_recycler_view);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        // Each label takes the AssetStringsManager string for a key, with the bundled resource
        // string passed as the second argument; old is reused for every lookup.
        String old = getResources().getString(R.string.create_case);
        textTitle.setText(AssetStringsManager.getString("create_case", old));
        text_device_info = findViewById(R.id.text_device_info);
        old = getResources().getString(R.string.related_device);
        text_device_info.setText(AssetStringsManager.getString("related_device", old));
        text_device_info.setOnClickListener(this);
        img_arrow = findViewById(R.id.img_arrow);
        img_arrow.setOnClickListener(this);
        text_type = findViewById(R.id.text_type);
        old = getResources().getString(R.string.my_case);
        text_type.setText(AssetStringsManager.getString("my_case", old));
        ll_case_info = findViewById(R.id.ll_case_info);
        ll_name = findViewById(R.id.ll_name);
        ll_address = findViewById(R.id.ll_address);
        ll_case_type = findViewById(R.id.ll_case_type);
        ll_case_type.setOnClickListener(this);
        text_case_type_selected = findViewById(R.id.text_case_type_selected);
        text_telephone = findViewById(R.id.text_telephone);
        old = getResources().getString(R.string.telephone);
        text_telephone.setText(AssetStringsManager.getString("telephone", old));
        edt_telephone = findViewById(R.id.edt_telephone);
        old = getResources().getString(R.string.enter);
        edt_telephone.setHint(AssetStringsManager.getString("enter", old));
        text_email = findViewById(R.id.text_email);
        old = getResources().getString(R.string.email);
        text_email.setText(AssetStringsManager.getString("email", old));
        edt_email = findViewById(R.id.edt_email);
        old = getResources().getString(R.string.enter);
        edt_email.setHint(AssetStringsManager.getString("enter", old));
        text_name = findViewById(R.id.text_name);
        old = getResources().getString(R.string.name);
        text_name.setText(AssetStringsManager.getString("name", old));
        edt_name = findViewById(R.id.edt_name);
        old = getResources().getString(R.string.enter);
        edt_name.setHint(AssetStringsManager.getString("enter", old));
        text_country = findViewById(R.id.text_country);
        old = getResources().getString(R.string.country);
        text_country.setText(AssetStringsManager.getString("country", old));
        text_country_selected = findViewById(R.id.text_country_selected);
        text_update_img = findViewById(R.id.text_update_img);
        old = getResources().getString(R.string.pictures);
        // Starts at 0/9; initImgAdapter overwrites this text from the real folder contents a few
        // lines later.
        text_update_img.setText(AssetStringsManager.getString("pictures", old) + "(0/9)");
        ll_country = findViewById(R.id.ll_country);
        ll_country.setOnClickListener(this);
        text_address = findViewById(R.id.text_address);
        old = getResources().getString(R.string.address);
        text_address.setText(AssetStringsManager.getString("address", old));
        edt_address = findViewById(R.id.edt_address);
        old = getResources().getString(R.string.enter);
        edt_address.setHint(AssetStringsManager.getString("enter", old));
        text_problem_description = findViewById(R.id.text_problem_description);
        old = getResources().getString(R.string.problem_description);
        text_problem_description.setText(AssetStringsManager.getString("problem_description", old));
        edt_problem_description = findViewById(R.id.edt_problem_description);
        old = getResources().getString(R.string.enter);
        edt_problem_description.setHint(AssetStringsManager.getString("enter", old));
        ll_model = findViewById(R.id.ll_model);
        ll_model.setOnClickListener(this);
        ll_sn = findViewById(R.id.ll_sn);
        ll_sn.setOnClickListener(this);
        text_model = findViewById(R.id.text_model);
        edt_sn = findViewById(R.id.edt_sn);
        old = getResources().getString(R.string.please_select_sn);
        edt_sn.setHint(AssetStringsManager.getString("please_select_sn", old));
        img_add = findViewById(R.id.img_add);
        img_add.setOnClickListener(this);
        text_quick_add = findViewById(R.id.text_quick_add);
        old = getResources().getString(R.string.quick_add);
        text_quick_add.setText(AssetStringsManager.getString("quick_add", old));
        text_quick_add.setOnClickListener(this);
        text_save = findViewById(R.id.text_save);
        old = getResources().getString(R.string.save);
        text_save.setText(AssetStringsManager.getString("save", old));
        text_save.setOnClickListener(this);
        // Order matters: defaults need the views found above, deleteFile empties the attachment
        // folder so the grid built next starts with only the add slot, and the receivers come
        // last.
        setDefaultInfo();
        deleteFile();
        initImgAdapter();
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        registerMyBroadcast4();
        registerMyBroadcast5();
        registerMyBroadcast6();
        registerMyBroadcast7();
        registerMyBroadcast8();
    }

    /**
     * Prefills country, name and email from the account stored by SpUtils; nothing is filled when
     * there is no stored account or its id is empty.
     */
    private void setDefaultInfo() {
        AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
        if (accountInfo != null) {
            try {
                if (!accountInfo.getAccountId().isEmpty()) {
                    String countryCode = accountInfo.getCountryCode();
                    // The loop sets the label for each matching code but breaks only once an id is
                    // found, so a code with no entry in COUNTRY_CODE_ID_JSON leaves COUNTRY_ID
                    // empty and the user must pick a country.
                    for (int i = 0; i < countryCodeList.size(); i++) {
                        if (countryCodeList.get(i).getCode().equals(countryCode)) {
                            text_country_selected.setText(countryCodeList.get(i).getCountry());
                            // contains is a plain substring test on the JSON text; if the code is
                            // not a key, getString throws JSONException, the catch logs it, and
                            // the name and email lines are skipped.
                            if (Constant.COUNTRY_CODE_ID_JSON.contains(countryCode)) {
                                JSONObject jsonObject = new JSONObject(Constant.COUNTRY_CODE_ID_JSON);
                                COUNTRY_ID = jsonObject.getString(countryCode);
                                break;
                            }
                        }
                    }
                    edt_name.setText(accountInfo.getName());
                    edt_email.setText(accountInfo.getEmail());
                }
            } catch (JSONException e) {
                Log.e(TAG, Objects.requireNonNull(e.getMessage()));
            }
        }
    }

    /**
     * Adds the first entity of the latest device lookup and drops duplicates by device name.
     * LinkedHashMap keeps the first position of a name but the last object put there: [A(n1),
     * B(n2)] plus C(n1) gives [C, B].
     */
    private void initDeviceSelectedItem() {
        try {
            if (deviceListInfo != null) {
                if (deviceListInfo.getData() != null && deviceListInfo.getData().getEntities() != null) {
                    if (deviceListInfo.getData().getEntities().size() >= 1) {
                        DeviceListEntitiesInfo deviceListEntitiesInfo = deviceListInfo.getData().getEntities().get(0);
                        deviceAddList.add(deviceListEntitiesInfo);

                        Map<String, DeviceListEntitiesInfo> map = new LinkedHashMap<>();
                        for (DeviceListEntitiesInfo item : deviceAddList) {
                            map.put(item.getNew_name(), item);
                        }
                        // Both fields now point at one new list, which is the list the adapter
                        // shows and checkInput sends.
                        deviceAddList = uniqueList = new ArrayList<>(map.values());

                        // A new adapter is built on every successful lookup, bound to the new
                        // list.
                        adapter = new DeviceAddListAdapter(this, uniqueList);
                        adapter.setDataChange((type, position) -> {
                            if (type == 0) { // 删除
                                // The bound check skips a delete request whose position no longer
                                // exists in the list.
                                if (position < uniqueList.size()) {
                                    showDeleteDevice(position);
                                }
                            }
                        });
                        my_recycler_view.setAdapter(adapter);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Asks before removing the device at position, showing "<delete text>: <product name>-<device
     * name>?". A new popup is created on each call, so the captured position belongs to this
     * request only.
     */
    private void showDeleteDevice(int position) {
        String old = getResources().getString(R.string.medium_delete);
        String medium_delete = AssetStringsManager.getString("medium_delete", old);
        deleteConfirmPOP = new DeleteConfirmPOP(medium_delete + ": " + uniqueList.get(position).getNew_product_id().getName() + "-" + uniqueList.get(position).getNew_name() + "?");
        deleteConfirmPOP.setOnOptionChange(option -> {
            if (option == CONFIRM) {
                try {
                    // Removing from uniqueList also shrinks deviceAddList, since both name the
                    // same list; the popup is dismissed only when no exception is thrown.
                    uniqueList.remove(position);
                    adapter.notifyDataSetChanged();
                    deleteConfirmPOP.dismiss();
                } catch (Exception e) {
                    Log.e(TAG, "" + e);
                }
            } else if (option == CANCEL) {
                deleteConfirmPOP.dismiss();
            }
        });
        showPop(deleteConfirmPOP);
    }

    /**
     * Rebuilds the picture grid from the files LocalUtil reports. An empty string is appended as
     * the add slot while there are fewer than 10 entries, and the count is capped at 10; the label
     * shows size minus one. Three files give four entries and "(3/9)"; nine files give ten entries
     * and "(9/9)".
     */
    private void initImgAdapter() {
        gridView = findViewById(R.id.add_case_gridview);
        List<String> list = LocalUtil.getAddCaseFilePath();
        if (list != null && list.size() < 10) list.add("");
        int size = 0;
        if (list != null) {
            size = list.size();
            if (size > 10) {
                size = 10;
            }
        }
        String old = getResources().getString(R.string.pictures);
        text_update_img.setText(AssetStringsManager.getString("pictures", old) + "(" + (size - 1) + "/9)");
        // This local adapter shadows the device-list field of the same name; the field is left
        // unchanged.
        AddCasePictureAdapter adapter = new AddCasePictureAdapter(MyApplication.appContext, list);
        gridView.setAdapter(adapter);
    }

    /**
     * A request to add pictures arrives as ADD_CASE_TAKE_PHOTO and goes through the permission
     * check before the picker opens.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_TAKE_PHOTO)) {
                    checkPer();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_TAKE_PHOTO);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver; each
        // receiver below is registered the same way.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Hides the loading overlay when ADD_CASE_FINISH_LOADING arrives.
     */
    private void registerMyBroadcast2() {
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
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerMyBroadcast3() {
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_COUNTRY_ID)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        // The id is read back from SpUtils with an empty default, so a missing
                        // value leaves COUNTRY_ID empty and checkInput asks for a country.
                        COUNTRY_ID = SpUtils.getString(MyApplication.appContext, SpUtils.ADD_CASE_COUNTRY_ID, "");
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }

                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_COUNTRY_ID);
        registerReceiver(msgReceiver3, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * After a picture is deleted, the grid and its counter are rebuilt from the folder.
     */
    private void registerMyBroadcast4() {
        msgReceiver4 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_DELETE_IMAGE)) {
                    initImgAdapter();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_DELETE_IMAGE);
        registerReceiver(msgReceiver4, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Attachments are uploaded only after the case itself has been created, signalled by
     * ADD_CASE_SUCCESS.
     */
    private void registerMyBroadcast5() {
        msgReceiver5 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_SUCCESS)) {
                    uploadFile();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_SUCCESS);
        registerReceiver(msgReceiver5, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerMyBroadcast6() {
        msgReceiver6 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        // The message travels in the "error" extra; the overlay is hidden first so
                        // the screen stays usable.
                        String msg = intent.getStringExtra("error");
                        ToastUtil.showToast(msg);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver6, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The quick-add lookup result is taken from the static deviceListInfo, not from the intent.
     */
    private void registerMyBroadcast7() {
        msgReceiver7 = new BroadcastReceiver() {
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
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_DEVICE_INFO_SUCCESS);
        registerReceiver(msgReceiver7, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Closes the screen on request; the overlay is hidden first.
     */
    private void registerMyBroadcast8() {
        msgReceiver8 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_FINISH_MY_ACTIVITY)) {
                    if (fl_ios_loading != null) {
                        fl_ios_loading.setVisibility(View.GONE);
                    }
                    finish();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_FINISH_MY_ACTIVITY);
        registerReceiver(msgReceiver8, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void dispatchPickImageIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        if (DeviceOSUtil.isXiaoMi()) {
            pickIntent.setType("*/*");
        } else {
            pickIntent.setType("image/* video/*");
        }
        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 允许多选
        if (pickIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pickIntent, REQUEST_IMAGE_PICK);
        }
    }

    /**
     * The picker opens at once only when storage read, storage write and camera are all granted;
     * otherwise all three are requested and onRequestPermissionsResult continues.
     */
    private void checkPer() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            dispatchPickImageIntent();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // grantResults follows the order of the array requested in checkPer: index 2 is
            // CAMERA and index 0 READ_EXTERNAL_STORAGE. The picker opens when CAMERA is granted
            // and, below Android 13 (which never grants READ_EXTERNAL_STORAGE), storage too.
            if (grantResults.length > 0 && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                dispatchPickImageIntent();
            } else {
                // Any refusal ends with a toast; the user must trigger the picture action again to
                // retry.
                ToastUtil.toast(AssetStringsManager.getString("medium_no_permission"));
            }
        }
    }

    /**
     * Deletes every entry directly inside Constant.pathAddCase so attachments from an earlier
     * session are not shown or uploaded; failures are only logged. If the folder is missing, mkdir
     * creates that one level, which needs its parent to exist.
     */
    private void deleteFile() {
        File file = new File(Constant.pathAddCase);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File tmp : files) {
                    String name = tmp.getName();
                    Log.d(TAG, "name = " + name);
                    boolean delete = tmp.delete();
                    if (delete) {
                        Log.d(TAG, name + " delete success!");
                    } else {
                        Log.d(TAG, name + " delete failed!");
                    }
                }
            }
        } else {
            file.mkdir();
        }
    }

    /**
     * Picker results are copied into the attachment folder, then the grid is rebuilt from the
     * folder rather than from the returned URIs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            checkFile();
            initImgAdapter();
        } else if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK) {
            // Multi-select returns its items in ClipData, so that is checked before the
            // single-item getData.
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                List<Uri> imageUris = new ArrayList<>();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    imageUris.add(uri);
                    copyImageToAppPrivateDirectory(uri);
                }
                checkFile();
                initImgAdapter();
            } else if (data.getData() != null) {
                Uri selectedImageUri = data.getData();
                copyImageToAppPrivateDirectory(selectedImageUri);
                checkFile();
                initImgAdapter();
            }
        }
    }

    /**
     * Copies one picked file into Constant.pathAddCase under its original name, so picking the
     * same name again replaces the earlier copy. An empty or null path means the lookup failed,
     * and the file is skipped silently. The size limit is checked on the file at the resolved path.
     */
    private void copyImageToAppPrivateDirectory(Uri sourceUri) {
        try {
            String realPath = getRealPathFromURI(sourceUri);
            // The reported size comes from the file at the resolved path, not from the content
            // stream.
            if (realPath == null || realPath.isEmpty()) return;
            long fileSize = new File(realPath).length();
            if (fileSize > MAX_SIZE) {
                ToastUtil.showToast(AssetStringsManager.getString("file_size_tip", getResources().getString(R.string.file_size_tip)));
            } else {
                // Takes the text after the last "/", so "/x/y/a.jpg" gives "a.jpg"; that name
                // decides the file type and the copy's name.
                String fileName = realPath.substring(realPath.lastIndexOf("/") + 1);
                Log.d(TAG, "realPath = " + getRealPathFromURI(sourceUri));
                if (FileUtils.isImageFile(fileName)) {
                    // Images are decoded and re-encoded rather than copied byte for byte.
                    copyAndCompressImage(realPath, Constant.pathAddCase + fileName);
                } else if (FileUtils.isVideoFile(fileName)) {
                    // Videos are streamed through the content resolver in 1 KB blocks;
                    // try-with-resources closes both streams even when a read fails.
                    File destinationFile = new File(Constant.pathAddCase, fileName.trim());
                    try (InputStream inputStream = getContentResolver().openInputStream(sourceUri);
                         FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                    }
                } else {
                    // Files that are neither image nor video are skipped and only logged.
                    Log.d(TAG, fileName + " is not allowed");
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Writes a smaller JPEG of the source image to outFilePath, replacing any file already there.
     */
    public void copyAndCompressImage(String inputFilePath, String outFilePath) {
        try {
            Log.d(TAG, "outFilePath = " + outFilePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height, a quarter of the pixels:
            // 4000x3000 becomes 2000x1500.
            options.inSampleSize = 2;
            Bitmap originalImage = BitmapFactory.decodeFile(inputFilePath, options);
            // decodeFile returns null for unreadable or non-image input; no output file is created
            // then.
            if (originalImage == null) {
                Log.e(TAG, "copyAndCompressImage error");
                return;
            }
            try (FileOutputStream fos = new FileOutputStream(outFilePath)) {
                // Quality 70 on a 0 to 100 scale; the output is JPEG whatever the source extension
                // was.
                originalImage.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            }
        } catch (IOException e) {
            Log.e(TAG, "copyAndCompressImage error");
        }
    }

    /**
     * Turns a content URI into a file path using the DATA column of the first row of the resolver
     * query. A null cursor falls back to the URI's own path; any exception, such as a missing
     * column, is logged and "" is returned. The column may also hold null, which the caller treats
     * like "".
     */
    private String getRealPathFromURI(Uri contentUri) {
        try {
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                return contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    return filePath;
                } finally {
                    // The cursor is closed in finally so it is released even when reading the
                    // column throws.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
        return "";
    }

    /**
     * Only logs the names now in the attachment folder; it changes nothing.
     */
    private void checkFile() {
        File file = new File(Constant.pathAddCase);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    Log.d(TAG, "take photo name = " + file1.getName());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver was registered in initView during onCreate, so all eight fields are set by
        // the time onDestroy runs.
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(msgReceiver3);
        unregisterReceiver(msgReceiver4);
        unregisterReceiver(msgReceiver5);
        unregisterReceiver(msgReceiver6);
        unregisterReceiver(msgReceiver7);
        unregisterReceiver(msgReceiver8);
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        } else if (view == ll_country) {
            showCountryListPOP();
        } else if (view == text_save) {
            try {
                // Exceptions from building the request are logged so a bad field does not crash
                // the screen.
                checkInput();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        } else if (view == ll_model) {
            showModelListPOP();
        } else if (view == ll_sn) {
            showSNListPOP();
        } else if (view == ll_case_type) {
            showCaseType();
        } else if (text_device_info == view || img_arrow == view) {
            DeviceArchivesActivity.startActivity(this, true);
        } else if (view == img_add || view == text_quick_add) {
            // Both the plus icon and the quick-add text start the same model and SN lookup.
            checkModelSNInput();
        }
    }

    /**
     * Quick add: with a model and SN, looks the device up; ADD_DEVICE_INFO_SUCCESS then adds it.
     */
    private void checkModelSNInput() {
        String model = text_model.getText().toString();
        String sn = edt_sn.getText().toString();
        if (model.isEmpty()) {
            ToastUtil.showToast(AssetStringsManager.getString("please_select_model", getResources().getString(R.string.please_select_model)));
        } else if (sn.isEmpty()) {
            ToastUtil.showToast(AssetStringsManager.getString("please_select_sn", getResources().getString(R.string.please_select_sn)));
        } else {
            // The overlay stays up until a receiver hides it, normally ADD_DEVICE_INFO_SUCCESS or
            // BROADCAST_REQUEST_ERROR.
            fl_ios_loading.setVisibility(View.VISIBLE);
            GetRequest.getDeviceList0(model, sn);
        }
    }

    /**
     * Uploads the attachments for the case identified by ObjectId on a background task. The
     * callback does not look at result: it hides the overlay, shows the success toast and reloads
     * the case list.
     */
    private void uploadFile() {
        fl_ios_loading.setVisibility(View.VISIBLE);
        MyAsyncTask myAsyncTask = new MyAsyncTask(result -> {
            if (fl_ios_loading != null) {
                fl_ios_loading.setVisibility(View.GONE);
            }
            ToastUtil.showToast(AssetStringsManager.getString("send_success", getResources().getString(R.string.send_success)));
            getQACaseData();
        }, ObjectId);
        myAsyncTask.execute();
    }

    /**
     * Resets the device selection and asks for the account's case list. Clearing deviceAddList
     * also empties uniqueList when the two share one list; the adapter is not notified here.
     */
    private void getQACaseData() {
        try {
            deviceListInfo = null;
            deviceAddList.clear();
            AccountInfo info = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
            if (info != null) {
                if (!info.getAccountId().isEmpty()) {
                    fl_ios_loading.setVisibility(View.VISIBLE);
                    // Sent only for a stored account with a non-empty id; the overlay then waits
                    // for a broadcast to hide it.
                    GetRequest.getUserCaseList(info.getAccountId(), false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Validates the form and posts a new case. Country (label and id) comes first, then name,
     * email and description in that order, each failing with its own toast; telephone and address
     * may be empty. On success the body is built as nested maps and sent with PostRequest.addCase.
     */
    private void checkInput() {
        String old = getResources().getString(R.string.enter);
        String enter = AssetStringsManager.getString("enter", old);
        String country_selected = text_country_selected.getText().toString();
        String address = edt_address.getText().toString();
        String name = edt_name.getText().toString();
        String telephone = edt_telephone.getText().toString();
        String email = edt_email.getText().toString();
        String problem_description = edt_problem_description.getText().toString();
        if (!country_selected.isEmpty() && !COUNTRY_ID.isEmpty()) {
            if (name.isEmpty()) {
                old = getResources().getString(R.string.name);
                String name2 = AssetStringsManager.getString("name", old);
                ToastUtil.showToast(enter + " " + name2);
            } else if (email.isEmpty()) {
                old = getResources().getString(R.string.email);
                String email2 = AssetStringsManager.getString("email", old);
                ToastUtil.showToast(enter + " " + email2);
            } else if (problem_description.isEmpty()) {
                old = getResources().getString(R.string.problem_description);
                String problem_description2 = AssetStringsManager.getString("problem_description", old);
                ToastUtil.showToast(enter + " " + problem_description2);
            } else {
                Map<String, Object> map = new HashMap<>();
                // NEW_TYPE is 4, 5 or 30 depending on the case type chosen, or its default 4.
                map.put("new_type", NEW_TYPE);
                map.put("caseorigincode", "70");
                Map<String, Object> customerid = new HashMap<>();
                AccountInfo info = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
                if (info != null) {
                    // The customer reference is filled only when the stored account has a
                    // non-empty name; otherwise an empty map is sent.
                    if (!info.getName().isEmpty()) {
                        customerid.put("id", info.getAccountId());
                        customerid.put("name", info.getName());
                        customerid.put("logicalname", "account");
                    }
                }
                map.put("customerid", customerid);
                // The same map object is placed under both customerid and accountid.
                map.put("accountid", customerid);
                Map<String, Object> new_country_id = new HashMap<>();
                new_country_id.put("id", COUNTRY_ID);
                new_country_id.put("name", country_selected);
                new_country_id.put("logicalname", "new_country");
                map.put("new_country_id", new_country_id);
                map.put("new_address", address);
                map.put("new_contact", name);
                map.put("new_feedbacktel", telephone);
                map.put("new_email", email);
                map.put("new_memo", problem_description);
                map.put("new_solution", "测试处理措施");
                map.put("statuscode", 1);
                List<Map<String, Object>> list = new ArrayList<>();
                // Each selected device becomes one case line referencing its user profile; two
                // devices give a list of two maps, and no devices gives an empty list.
                for (int i = 0; i < deviceAddList.size(); i++) {
                    Map<String, Object> map2 = new HashMap<>();
                    DeviceListEntitiesInfo deviceListEntitiesInfo = deviceAddList.get(i);
                    Map<String, Object> new_userprofile_id = new HashMap<>();
                    new_userprofile_id.put("id", deviceListEntitiesInfo.getNew_srv_userprofileid());
                    new_userprofile_id.put("name", deviceListEntitiesInfo.getNew_name());
                    new_userprofile_id.put("logicalname", "new_srv_userprofile");
                    map2.put("new_userprofile_id", new_userprofile_id);
                    list.add(map2);
                }
                map.put("lk_incident_new_incidentline_new_incident_id", list);
                // The overlay stays visible until ADD_CASE_SUCCESS leads to the upload callback,
                // or an error broadcast hides it.
                fl_ios_loading.setVisibility(View.VISIBLE);
                PostRequest.addCase(map);
            }
        } else {
            String old2 = getResources().getString(R.string.please_select_country);
            ToastUtil.showToast(AssetStringsManager.getString("please_select_country", old2));
        }
    }

    /**
     * Built once and reused. A pick always updates the label, and COUNTRY_ID is set only when the
     * code is found in COUNTRY_CODE_ID_JSON. Otherwise it is cleared, so checkInput asks for a
     * country again.
     */
    private void showCountryListPOP() {
        if (countryListPOP == null) {
            countryListPOP = new CountryListPOP(countryCodeList);
            countryListPOP.setOnOptionChange(info -> {
                text_country_selected.setText(info.getCountry());
                COUNTRY_ID = "";
                try {
                    // Checked before parsing so most unknown codes skip the JSON parse; getString
                    // can still throw, which is logged and leaves COUNTRY_ID empty.
                    if (Constant.COUNTRY_CODE_ID_JSON.contains(info.getCode())) {
                        JSONObject jsonObject = new JSONObject(Constant.COUNTRY_CODE_ID_JSON);
                        COUNTRY_ID = jsonObject.getString(info.getCode());
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "COUNTRY_CODE_ID_JSON error");
                }
            });
        }
        showPop(countryListPOP);
    }

    /**
     * The popup is built once from the static list, at the first use after that list holds models.
     */
    private void showModelListPOP() {
        if (list != null && !list.isEmpty()) {
            if (modelListPOP == null) {
                List<String> listData = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    listData.add(list.get(i).getName());
                }
                modelListPOP = new GListPOP(listData);
                modelListPOP.setOnOptionChange(position -> {
                    // position indexes listData captured when the popup was built, so later
                    // changes to the static list do not affect this popup.
                    String model = listData.get(position);
                    text_model.setText(model);
                });
            }
            showPop(modelListPOP);
        }
    }

    /**
     * Offers serial numbers taken from Wi-Fi entries saved under "sp_wifi_list". The saved list is
     * read on every call, but the popup is built only on the first call with a non-null list.
     * Nothing is shown when the list is null.
     */
    private void showSNListPOP() {
        localWifiList = SpUtils.getWifiDataList(this, "sp_wifi_list");
        if (localWifiList != null) {
            if (snListPOP == null) {
                List<String> listData = new ArrayList<>();
                for (int i = 0; i < localWifiList.size(); i++) {
                    String ssid = localWifiList.get(i).getSSID();
                    // SSIDs without "-" are skipped. For the rest the second "-"-separated part is
                    // the serial: "ABC-12345" gives "12345", "A-B-C" gives "B", and the -1 limit
                    // keeps a trailing empty part, so "ABC-" gives "".
                    if (ssid.contains("-")) {
                        String sn = ssid.split("-", -1)[1];
                        listData.add(sn);
                    }
                }
                snListPOP = new GListPOP(listData);
                snListPOP.setOnOptionChange(position -> {
                    String sn = listData.get(position);
                    edt_sn.setText(sn);
                });
            }
            showPop(snListPOP);
        }
    }

    /**
     * Sets NEW_TYPE from the popup choice: option 0 gives 5, option 1 gives 4, option 2 gives 30,
     * and option 3 only closes the popup. Each real choice also sets the label and its icon and
     * makes the case info block visible.
     */
    private void showCaseType() {
        if (caseTypePOP == null) {
            caseTypePOP = new CaseTypePOP();
            caseTypePOP.setOnOptionChange(option -> {
                if (option == 0) { // 投诉
                    NEW_TYPE = 5;
                    String old = getResources().getString(R.string.case_type_1);
                    text_case_type_selected.setText(AssetStringsManager.getString("case_type_1", old));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_complaint, null);
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set first; here the icon becomes 20 dp square.
                    drawable.setBounds(0, 0, Utils.dp2px(20), Utils.dp2px(20));
                    text_case_type_selected.setCompoundDrawables(drawable, null, null, null);
                    ll_case_info.setVisibility(View.VISIBLE);
                    caseTypePOP.dismiss();
                } else if (option == 1) { // 咨询
                    NEW_TYPE = 4;
                    String old = getResources().getString(R.string.case_type_2);
                    text_case_type_selected.setText(AssetStringsManager.getString("case_type_2", old));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_consultation, null);
                    drawable.setBounds(0, 0, Utils.dp2px(20), Utils.dp2px(20));
                    text_case_type_selected.setCompoundDrawables(drawable, null, null, null);
                    ll_case_info.setVisibility(View.VISIBLE);
                    caseTypePOP.dismiss();
                } else if (option == 2) { // 入库维修
                    NEW_TYPE = 30;
                    String old = getResources().getString(R.string.case_type_3);
                    text_case_type_selected.setText(AssetStringsManager.getString("case_type_3", old));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_depot_repair, null);
                    drawable.setBounds(0, 0, Utils.dp2px(20), Utils.dp2px(20));
                    text_case_type_selected.setCompoundDrawables(drawable, null, null, null);
                    ll_case_info.setVisibility(View.VISIBLE);
                    caseTypePOP.dismiss();
                } else if (option == 3) {
                    caseTypePOP.dismiss();
                }
            });
        }
        showPop(caseTypePOP);
    }

    /**
     * The popup shown most recently, kept so that showing another one can close it first.
     */
    private PopupWindow preShowingPopup;

    /**
     * Shows one popup at a time: a popup already on screen is left alone, otherwise the previous
     * one is dismissed. The new one is anchored at the bottom, raised by the navigation bar height
     * so it sits above the bar.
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
     * Reads the system "navigation_bar_height" dimension in pixels, or 0 when the platform defines
     * no such resource; it does not check whether a bar is actually shown.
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
     * A null context is ignored. No extras are passed, so the form starts from the stored account
     * defaults.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddCaseActivity.class);
        context.startActivity(intent);
    }
}
