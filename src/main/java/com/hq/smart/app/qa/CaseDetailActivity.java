/*
 * Shows the details of one support case, fetches its attachments into a local folder and then
 * lists them with the case's devices. A static CaseListEntitiesInfo, stored by startActivity
 * before launch, fills the text views. initView then empties the attachment folder, registers
 * three app-private receivers and calls GetRequest.getNewIncident while a loading overlay is
 * visible. The BROADCAST_REQUEST_ERROR receiver carries the flow on: on success it runs a WorkTask
 * for attachment 0 of the static list, and each ADD_CASE_FINISH_LOADING broadcast advances
 * attachmentPosition until every attachment is handled, when the overlay hides and initListView
 * fills the lists. A third receiver opens an attachment's URL by its file name.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hq.smart.R;
import com.hq.smart.adapter.AttachmentAdapter;
import com.hq.smart.adapter.CaseDeviceListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.AttachmentInfo;
import com.hq.smart.bean.CaseDeviceListInfo;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.bean.CountryCodeInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.FileUtils;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.view.CustomListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CaseDetailActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "CaseDetailActivity-->";
    /**
     * Assigned only by startActivity and read in initView; it is static because the launching
     * Intent carries no extras, so it holds whatever the last startActivity call stored.
     */
    private static CaseListEntitiesInfo entitiesInfo;
    private AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);

    private TextView text_case_info, text_case_number, text_case_type, text_case_status, text_account_info, text_account, text_email,
            text_phone, text_contact, text_country, text_address, text_problem_description, text_device, text_solution_description,
            text_attachment;
    private TextView text_case_number_content, text_case_type_content, text_case_status_content, text_account_content,
            text_email_content, text_phone_content, text_contact_content, text_country_content, text_address_content,
            text_problem_description_detail, text_solution_description_detail;
    private FrameLayout fl_ios_loading;
    private CustomListView list_view;
    private RecyclerView my_recycler_view;
    private BroadcastReceiver msgReceiver, msgReceiver2, msgReceiver3;
    /**
     * Index into list of the attachment the current WorkTask handles; starts at 0, only ever
     * grows, and is advanced by the ADD_CASE_FINISH_LOADING receiver before it checks whether more
     * remain.
     */
    private int attachmentPosition = 0;
    /**
     * Attachment metadata for the case, indexed by attachmentPosition; it is read here but not
     * assigned in this class, so when it is null the receivers skip downloading and just hide the
     * overlay.
     */
    public static List<AttachmentInfo.DataBeanX.DataBean> list;
    /**
     * Devices shown by initListView; like list it is only read in this class, and a null or empty
     * value hides the products label.
     */
    public static List<CaseDeviceListInfo.DataBean.EntitiesBean> devicelist;
    /**
     * Code-to-name table that initCaseInfo searches to turn the case's country code into a display
     * name.
     */
    private List<CountryCodeInfo> countryCodeList = Utils.readCountryCode(MyApplication.appContext);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_detail_layout);
        initBorder();
        initView();

    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle=findViewById(R.id.text_title);
        // Each label takes its text from AssetStringsManager by key, with the bundled string
        // resource passed as the second argument; the same pattern repeats for every label below.
        String str= this.getResources().getString(R.string.view_details);
        textTitle.setText(AssetStringsManager.getString("view_details",str));
        text_case_info = findViewById(R.id.text_case_info);
        String str_my_case= this.getResources().getString(R.string.my_case);
        text_case_info.setText(AssetStringsManager.getString("my_case",str_my_case));
        text_case_number = findViewById(R.id.text_case_number);
        String str_case_number= this.getResources().getString(R.string.case_number);
        text_case_number.setText(AssetStringsManager.getString("case_number",str_case_number));
        text_case_type = findViewById(R.id.text_case_type);
        String str_type= this.getResources().getString(R.string.type);
        text_case_type.setText(AssetStringsManager.getString("type",str_type));
        text_case_status = findViewById(R.id.text_case_status);
        String str_repair_status= this.getResources().getString(R.string.repair_status);
        text_case_status.setText(AssetStringsManager.getString("repair_status",str_repair_status));
        text_account_info = findViewById(R.id.text_account_info);
        String str_personal_information= this.getResources().getString(R.string.personal_information);
        text_account_info.setText(AssetStringsManager.getString("personal_information",str_personal_information));

        text_account = findViewById(R.id.text_account);
        String str_name= this.getResources().getString(R.string.name);
        text_account.setText(AssetStringsManager.getString("name",str_name));

        text_email = findViewById(R.id.text_email);
        String str_email= this.getResources().getString(R.string.email);
        text_email.setText(AssetStringsManager.getString("email",str_email));

        text_phone = findViewById(R.id.text_phone);
        String str_telephone= this.getResources().getString(R.string.telephone);
        text_phone.setText(AssetStringsManager.getString("telephone",str_telephone));

        text_contact = findViewById(R.id.text_contact);
        String str_contact= this.getResources().getString(R.string.contact);
        text_contact.setText(AssetStringsManager.getString("contact",str_contact));

        text_country = findViewById(R.id.text_country);
        String str_country= this.getResources().getString(R.string.country);
        text_country.setText(AssetStringsManager.getString("country",str_country));

        text_address = findViewById(R.id.text_address);
        String str_address= this.getResources().getString(R.string.address);
        text_address.setText(AssetStringsManager.getString("address",str_address));

        text_problem_description = findViewById(R.id.text_problem_description);
        String str_problem_description= this.getResources().getString(R.string.problem_description);
        text_problem_description.setText(AssetStringsManager.getString("problem_description",str_problem_description));

        text_device = findViewById(R.id.text_device);
        String str_products= this.getResources().getString(R.string.products);
        text_device.setText(AssetStringsManager.getString("products",str_products));

        text_solution_description = findViewById(R.id.text_solution_description);
        String str_solution_description= this.getResources().getString(R.string.solution_description);
        text_solution_description.setText(AssetStringsManager.getString("solution_description",str_solution_description));

        text_attachment = findViewById(R.id.text_attachment);
        String str_attachment= this.getResources().getString(R.string.attachment);
        text_attachment.setText(AssetStringsManager.getString("attachment",str_attachment));

                text_case_number_content = findViewById(R.id.text_case_number_content);
        text_case_type_content = findViewById(R.id.text_case_type_content);
        text_case_status_content = findViewById(R.id.text_case_status_content);
        text_account_content = findViewById(R.id.text_account_content);
        text_email_content = findViewById(R.id.text_email_content);
        text_phone_content = findViewById(R.id.text_phone_content);
        text_contact_content = findViewById(R.id.text_contact_content);
        text_country_content = findViewById(R.id.text_country_content);
        text_address_content = findViewById(R.id.text_address_content);
        text_problem_description_detail = findViewById(R.id.text_problem_description_detail);
        text_solution_description_detail = findViewById(R.id.text_solution_description_detail);
        list_view = findViewById(R.id.list_view);
        my_recycler_view = findViewById(R.id.my_recycler_view);
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // The receivers are registered before the request is sent, so that a broadcast sent once
        // the request finishes finds them in place; onDestroy unregisters all three.
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        // Emptied before any download so that getFilePath later lists only files fetched for this
        // case.
        initFilePath();
        try {
            initCaseInfo();
            fl_ios_loading.setVisibility(View.VISIBLE);
            // When entitiesInfo is null, initCaseInfo does nothing and this call throws; the catch
            // then hides the overlay, leaving only the static labels on screen.
            GetRequest.getNewIncident(entitiesInfo.getTicketnumber(), entitiesInfo.get$id());
        } catch (Exception e) {
            Log.e(TAG, "initCaseInfo error");
            fl_ios_loading.setVisibility(View.GONE);
        }
    }

    /**
     * Ensures the attachment folder exists and removes its plain files; a failed mkdirs is only
     * logged, and deleteFolder then returns false because the path is not a directory.
     */
    private void initFilePath() {
        File myFile = new File(Constant.pathAddCase);
        if (!myFile.exists()) {
            Log.d(TAG, "---------------------------------------getFilePath-------not exists---------------------------");
            boolean result = myFile.mkdirs();
            if (!result) {
                Log.e(TAG, "create directory failed.");
            }
        }
        deleteFolder(myFile);
    }

    /**
     * Deletes only the plain files directly inside dir; subdirectories and anything in them are
     * left alone. The boolean result is ignored by the one caller.
     */
    private static boolean deleteFolder(File dir) {
        if (!dir.isDirectory()) {
            return false;
        }

        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (!files[i].isDirectory()) {
                files[i].delete();
            }
        }

        return true;
    }

    /**
     * Returns the full paths of every entry in the attachment folder, in listFiles order, or null
     * when the folder had to be created or cannot be listed; in those null cases the attachment
     * label's visibility is left unchanged.
     */
    public List<String> getFilePath() {
        Log.d(TAG, "---------------------------------------getFilePath----------------------------------");
        List<String> list = null;
        File myFile = new File(Constant.pathAddCase);
        if (!myFile.exists()) {
            Log.d(TAG, "---------------------------------------getFilePath-------not exists---------------------------");
            boolean result = myFile.mkdirs();
            if (!result) {
                Log.e(TAG, "create directory failed.");
            }
            return null;
        } else {
            File[] files = myFile.listFiles();
            if (files == null) {
                Log.d(TAG, "files = null");
                return null;
            } else {
                Log.d(TAG, "files = " + files.length);
                list = new ArrayList<>();
                for (File f : files) {
                    String name = f.getName();
                    Log.d(TAG, "name = " + name);
                    list.add(Constant.pathAddCase + name);
                }
            }
        }

        // list is non-null here because both null cases returned early; an empty folder hides the
        // attachment label.
        if (list.isEmpty()) {
            text_attachment.setVisibility(View.GONE);
        } else {
            text_attachment.setVisibility(View.VISIBLE);
        }

        return list;
    }

    /**
     * Copies the case fields into the views; with no case stored every content view keeps its
     * layout text.
     */
    private void initCaseInfo() {
        if (entitiesInfo != null) {
            text_case_number_content.setText(entitiesInfo.getTicketnumber());
            // Type 30 maps to case_type_3 and type 4 to case_type_2; any other value, including 0,
            // falls back to case_type_1.
            if (entitiesInfo.getNew_type() == 30) {
                String str_case_type_3= this.getResources().getString(R.string.case_type_3);
                text_case_type_content.setText(AssetStringsManager.getString("case_type_3",str_case_type_3));
            } else if (entitiesInfo.getNew_type() == 4) {
                String str_case_type_2= this.getResources().getString(R.string.case_type_2);
                text_case_type_content.setText(AssetStringsManager.getString("case_type_2",str_case_type_2));
            } else {
                String str_case_type_1= this.getResources().getString(R.string.case_type_1);
                text_case_type_content.setText(AssetStringsManager.getString("case_type_1",str_case_type_1));
            }
            text_account_content.setText(entitiesInfo.getAccountidname());
            text_email_content.setText(entitiesInfo.getNew_email());
            text_phone_content.setText(entitiesInfo.getNew_feedbacktel());
            text_contact_content.setText(entitiesInfo.getNew_contact());
            // Takes the first case-insensitive code match, so a stored code of "us" matches an
            // entry coded "US"; with no match the country view stays unchanged.
            for(int i=0;i<countryCodeList.size();i++){
                if(countryCodeList.get(i).getCode().equalsIgnoreCase(entitiesInfo.getNew_country_code())){
                    text_country_content.setText(countryCodeList.get(i).getCountry());
                    break;
                }
            }
            text_address_content.setText(entitiesInfo.getNew_address());
            text_problem_description_detail.setText(entitiesInfo.getNew_memo());
            text_solution_description_detail.setText(entitiesInfo.getNew_solveinstructions());
            // Status codes 8, 7, 6, 5, 3 and 2 each have their own label; anything else, for
            // example 1 or 4, is shown as pending.
            int statuscode = entitiesInfo.getStatuscode();
            if (statuscode == 8) {
                String str_suspended= this.getResources().getString(R.string.suspended);
                text_case_status_content.setText(AssetStringsManager.getString("suspended",str_suspended));
            } else if (statuscode == 7) {
                String str_commented= this.getResources().getString(R.string.commented);
                text_case_status_content.setText(AssetStringsManager.getString("commented",str_commented));
            } else if (statuscode == 6) {
                String str_canceled= this.getResources().getString(R.string.canceled);
                text_case_status_content.setText(AssetStringsManager.getString("canceled",str_canceled));
            } else if (statuscode == 5) {
                String str_resolved= this.getResources().getString(R.string.resolved);
                text_case_status_content.setText(AssetStringsManager.getString("resolved",str_resolved));
            } else if (statuscode == 3) {
                String str_processed= this.getResources().getString(R.string.processed);
                text_case_status_content.setText(AssetStringsManager.getString("processed",str_processed));
            } else if (statuscode == 2) {
                String str_processing= this.getResources().getString(R.string.processing);
                text_case_status_content.setText(AssetStringsManager.getString("processing",str_processing));
            } else {
                String str_pending= this.getResources().getString(R.string.pending);
                text_case_status_content.setText(AssetStringsManager.getString("pending",str_pending));
            }
        }
    }

    /**
     * Called once downloading ends or the request fails; it builds a horizontal attachment strip
     * from the files now in the folder and shows the device list only when devicelist has entries.
     */
    private void initListView() {
        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // getFilePath can return null here, for example when the folder was missing, and that null
        // is handed straight to the adapter.
        AttachmentAdapter adapter = new AttachmentAdapter(getFilePath());
        recyclerView.setAdapter(adapter);
        if (devicelist != null && !devicelist.isEmpty()) {
            text_device.setVisibility(View.VISIBLE);
            CustomListView listView = findViewById(R.id.list_view);
            CaseDeviceListAdapter deviceListAdapter = new CaseDeviceListAdapter(this, devicelist);
            listView.setAdapter(deviceListAdapter);
        } else {
            text_device.setVisibility(View.GONE);
        }
    }

    /**
     * Each run handles the one attachment at attachmentPosition on a background thread; only
     * doInBackground does any work, and its Integer argument is not read.
     */
    private class WorkTask extends AsyncTask<Integer, Integer, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Integer... integers) {
            try {
                // Any exception here, including an index past the end of list, is caught below and
                // only logged.
                AttachmentInfo.DataBeanX.DataBean info = list.get(attachmentPosition);
                String url = info.getOssUrl();
                // Names that resolve outside the attachment folder are skipped, and the finish
                // broadcast is sent so the chain moves on to the next attachment.
                if (!isInsideCaseFolder(info.getFileName())) {
                    Log.e(TAG, "attachment name not allowed");
                    sendMyBroadCast();
                    return "";
                }
                // Only image files are downloaded from their URL; other types get an empty
                // placeholder, and only this second branch sends the finish broadcast itself.
                if (FileUtils.isImageFile(info.getFileName())) {
                    FileUtils.downloadFile(url, Constant.pathAddCase + info.getFileName());
                } else {
                    // The placeholder gives the attachment a file in the folder so that
                    // getFilePath, and so the attachment strip, include it; its content is fetched
                    // later through openFile.
                    createEmptyFile(info);
                    sendMyBroadCast();
                }
            } catch (Exception e) {
                Log.e(TAG, "WorkTask error");
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(String lampType) {
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Resolves both paths canonically and requires the target to sit below the base plus a
     * separator; for example "a.jpg" resolves to base/a.jpg and passes, "../a.jpg" resolves
     * outside and fails, and a name that resolves to the base itself also fails.
     */
    private static boolean isInsideCaseFolder(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try {
            String basePath = new File(Constant.pathAddCase).getCanonicalPath();
            String targetPath = new File(Constant.pathAddCase + fileName).getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sent through the application context with the same action msgReceiver2 listens for, which
     * advances to the next attachment.
     */
    private void sendMyBroadCast() {
        Intent intent = new Intent(Constant.ADD_CASE_FINISH_LOADING);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * An existing file is left untouched; a failed creation is only logged, and the caller
     * broadcasts either way.
     */
    private void createEmptyFile(AttachmentInfo.DataBeanX.DataBean info) {
        String fileName = Constant.pathAddCase + info.getFileName();
        File file = new File(fileName);
        try {
            if (!file.exists()) {
                boolean b = file.createNewFile();
                if (b) {
                    Log.d(TAG, "文件创建成功");
                } else {
                    Log.d(TAG, "文件创建失败");
                    return;
                }
            }

        } catch (IOException e) {
            Log.e(TAG, "createEmptyFile " + e);
        }
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Handles the outcome of getNewIncident: the "error" extra is empty on success and
                // holds the message to show otherwise.
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        String error = intent.getStringExtra("error");
                        // On success the download chain starts at attachment 0; if list is still
                        // null there is nothing to fetch, and only the overlay is hidden, without
                        // building the lists.
                        if (error.isEmpty()) {
                            if (list != null) {
                                new CaseDetailActivity.WorkTask().execute(0);
                            } else {
                                if (fl_ios_loading != null) {
                                    fl_ios_loading.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // On failure the user sees the message, and the lists are still built
                            // from whatever is already in the folder.
                            ToastUtil.showToast(error);
                            if (fl_ios_loading != null) {
                                fl_ios_loading.setVisibility(View.GONE);
                            }
                            initListView();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the other two
        // receivers are registered the same way.
        registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        // Incremented before the bounds check, so with three attachments the
                        // broadcasts after positions 0, 1 and 2 move the index to 1, 2 and 3, and
                        // at 3 the chain stops and the lists are shown.
                        attachmentPosition++;
                        if (list != null && (list.size() > attachmentPosition)) {
                            new CaseDetailActivity.WorkTask().execute(0);
                        } else {
                            if (fl_ios_loading != null) {
                                fl_ios_loading.setVisibility(View.GONE);
                            }
                            initListView();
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

    private void registerMyBroadcast3() {
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.OPEN_VIDEO_FILE)) {
                    try {
                        String fileName = intent.getStringExtra("fileName");
                        // Every entry whose file name equals the extra is opened, so duplicate
                        // names open more than one viewer; a null list throws, which is caught and
                        // logged.
                        if (fileName != null && !fileName.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getFileName().equals(fileName)) {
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
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.OPEN_VIDEO_FILE);
        registerReceiver(msgReceiver3, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Hands the remote URL to any app that can view it through ACTION_VIEW; startActivity throws
     * if no app handles the URI.
     */
    public void openFile(String url) {
        Log.d(TAG, "path = " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver registered in initView must be unregistered here, or the activity would
        // leak them.
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(msgReceiver3);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }

    /**
     * Stores the case in the static field before launching, since the Intent carries no data;
     * FLAG_ACTIVITY_NEW_TASK allows a non-activity context, and a null context returns without
     * storing anything.
     */
    public static void startActivity(Context mContext, CaseListEntitiesInfo caseDetailEntitiesInfo) {
        if (mContext == null) {
            return;
        }
        entitiesInfo = caseDetailEntitiesInfo;
        Intent intent = new Intent(mContext, CaseDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
