/*
 * Shows the progress of one repair record, which the static startActivity stores before launching
 * the screen. It fills labels from the record's fields and hides progress rows based on the
 * record's current node. On creation it registers four broadcast receivers, empties the attachment
 * folder and asks for the record's company list. Attachments download as a chain: a broadcast with
 * an empty error starts WorkTask at attachmentPosition. Each finished item broadcasts
 * CASE_COMMENT_FINISH_LOADING, which advances the position and starts the next, until the list
 * runs out and the RecyclerView is built from the folder contents.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hq.smart.R;
import com.hq.smart.adapter.AttachmentAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AttachmentInfo;
import com.hq.smart.bean.LogisticsCompanyInfo;
import com.hq.smart.bean.RepairRecordInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.FileUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.UTCtoLocalTime;
import com.hq.smart.widget.LogisticsInformationPOP;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RepairProgressInquiryActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "RepairProgressInquiryActivity-->";
    private TextView text_repair_date;
    /**
     * Public static and not assigned in this class. The receivers and WorkTask index it with
     * attachmentPosition, and receiver 4 searches it by file name.
     */
    public static List<AttachmentInfo.DataBeanX.DataBean> attachmentList;
    /**
     * Read by the popup's confirm handler as "name&number". When it is empty, confirming saves
     * nothing and only closes the popup.
     */
    public static String logisticsCompany = "";
    /**
     * Public static and not assigned here. saveLogisticsCompany indexes it with the popup's
     * requestCode to get the selected company's id.
     */
    public static List<LogisticsCompanyInfo> list;
    public static String repairPoint = "";
    private LogisticsInformationPOP logisticsInformationPOP;
    private PopupWindow preShowingPopup;
    /**
     * Static, so it holds whatever record startActivity received last. initView stops after the
     * fixed labels and receivers when it is null.
     */
    private static RepairRecordInfo.DataBean.EntitiesBean entitiesInfo;
    /**
     * Compared with the options value that LogisticsInformationPOP passes to onOptionChange.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;
    private BroadcastReceiver msgReceiver;
    private BroadcastReceiver msgReceiver2;
    private BroadcastReceiver msgReceiver3;
    private BroadcastReceiver msgReceiver4;
    private FrameLayout fl_ios_loading;
    private TextView text_problem_description_detail, text_problem_description, text_progress_details, text_solution,
            text_repairing, text_shipped, text_confirmed_to_be_correct, text_for_shipment_date, text_repairing_date,
            text_shipped_date, text_confirmed_to_be_correct_date, text_for_shipment, text_attachment, text_resolved,
            text_fill_in_logistics, text_user_company, text_company;
    private LinearLayout ll_repairing, ll_shipped, ll_confirmed_to_be_correct, ll_for_shipment, ll_resolved;
    private String companyStr;
    private String trackingNum;
    private View view_depot_repair;
    /**
     * Index of the attachment WorkTask handles next. It starts at 0, and only receiver 3
     * increments it; nothing in this class resets it.
     */
    private int attachmentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repair_progress_inquiry_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String repair_progress_inquiry = getResources().getString(R.string.repair_progress_inquiry);
        // Every label follows this pattern: a key and the packaged resource string both go to
        // AssetStringsManager.getString, and its result is shown.
        textTitle.setText(AssetStringsManager.getString("repair_progress_inquiry", repair_progress_inquiry));
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // The loading overlay is visible from the start. Only the broadcast receivers hide it.
        fl_ios_loading.setVisibility(View.VISIBLE);
        text_problem_description_detail = findViewById(R.id.text_problem_description_detail);

        text_problem_description = findViewById(R.id.text_problem_description);
        String problem_description = getResources().getString(R.string.problem_description);
        text_problem_description.setText(AssetStringsManager.getString("problem_description", problem_description));

        text_progress_details = findViewById(R.id.text_progress_details);
        String progress = getResources().getString(R.string.progress);
        text_progress_details.setText(AssetStringsManager.getString("progress", progress));

        text_repair_date = findViewById(R.id.text_repair_date);
        text_repairing_date = findViewById(R.id.text_repairing_date);
        text_shipped_date = findViewById(R.id.text_shipped_date);
        text_solution = findViewById(R.id.text_solution);
        String progress_accepted = getResources().getString(R.string.progress_accepted);
        text_solution.setText(AssetStringsManager.getString("progress_accepted", progress_accepted));

        text_repairing = findViewById(R.id.text_repairing);
        String progress_signed_for = getResources().getString(R.string.progress_signed_for);
        text_repairing.setText(AssetStringsManager.getString("progress_signed_for", progress_signed_for));

        text_shipped = findViewById(R.id.text_shipped);
        String progress_ship_back = getResources().getString(R.string.progress_ship_back);
        text_shipped.setText(AssetStringsManager.getString("progress_ship_back", progress_ship_back));

        text_confirmed_to_be_correct = findViewById(R.id.text_confirmed_to_be_correct);
        String confirmed_to_be_correct = getResources().getString(R.string.confirmed_to_be_correct);
        text_confirmed_to_be_correct.setText(AssetStringsManager.getString("confirmed_to_be_correct", confirmed_to_be_correct));

        text_for_shipment_date = findViewById(R.id.text_for_shipment_date);
        String under_repair = getResources().getString(R.string.under_repair);
        text_for_shipment_date.setText(AssetStringsManager.getString("under_repair", under_repair));
        view_depot_repair = findViewById(R.id.view_depot_repair);

        text_attachment = findViewById(R.id.text_attachment);
        String attachment = getResources().getString(R.string.attachment);
        text_attachment.setText(AssetStringsManager.getString("attachment", attachment));

        text_for_shipment = findViewById(R.id.text_for_shipment);
        text_confirmed_to_be_correct_date = findViewById(R.id.text_confirmed_to_be_correct_date);
        text_fill_in_logistics = findViewById(R.id.text_fill_in_logistics);
        text_company = findViewById(R.id.text_company);
        text_resolved = findViewById(R.id.text_resolved);
        text_user_company = findViewById(R.id.text_user_company);

        ll_resolved = findViewById(R.id.ll_resolved);
        ll_confirmed_to_be_correct = findViewById(R.id.ll_confirmed_to_be_correct);
        ll_shipped = findViewById(R.id.ll_shipped);
        ll_for_shipment = findViewById(R.id.ll_for_shipment);
        ll_repairing = findViewById(R.id.ll_repairing);
        // The receivers are registered before getCompanyList runs, because a receiver registered
        // later would not get broadcasts sent before it.
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        registerMyBroadcast4();

        // Runs before the null check, so the attachment folder is emptied even when there is no
        // record to show.
        initFilePath();
        if (entitiesInfo == null) {
            return;
        }

        // If getCompanyList or the logistics setup throws, initStatusView is skipped and the rows
        // keep their layout visibility. The second block below still runs.
        try {
            GetRequest.getCompanyList(entitiesInfo.getNew_incident_id().getId());
            initLogistics();
            initStatusView();
        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }

        // Any exception here stops the remaining setText calls and is only logged, so labels set
        // earlier in the block stay.
        try {
            if (entitiesInfo.getNew_name() != null) {
                textTitle.setText(entitiesInfo.getNew_name());
            }

            text_problem_description_detail.setText(entitiesInfo.getNew_memo() == null ? "" : entitiesInfo.getNew_memo());
            // A null date gives an empty label. Other dates pass through
            // UTCtoLocalTime.getLocalTime first.
            text_repair_date.setText(entitiesInfo.getCreatedon() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getCreatedon()));
            text_repairing_date.setText(entitiesInfo.getNew_receiveon() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getNew_receiveon()));
            String old_repair = getResources().getString(R.string.repair);
            String new_repair = AssetStringsManager.getString("repair", old_repair);
            text_for_shipment.setText(new_repair + ": " + (entitiesInfo.getNew_soloutiondescription() == null ? "" : entitiesInfo.getNew_soloutiondescription()));
            text_shipped_date.setText(entitiesInfo.getNew_completiontime() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getNew_completiontime()));
            text_confirmed_to_be_correct_date.setText(entitiesInfo.getNew_deliveriedon() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getNew_deliveriedon()));
            // Kept in fields because the popup's confirm handler builds the same two-line text
            // again after a new entry.
            companyStr = AssetStringsManager.getString("express_company", getResources().getString(R.string.express_company));
            trackingNum = AssetStringsManager.getString("tracking_number", getResources().getString(R.string.tracking_number));
            String name = entitiesInfo.getNew_logisticscorp_idname();
            String number = entitiesInfo.getNew_returnlogisticsnumber();
            if (name != null) {
                // For the company "other", the number field carries "company#tracking". For
                // example, number "ABC#12345" shows companyStr+"ABC" on one line and
                // trackingNum+"12345" on the next.
                if (name.equalsIgnoreCase("other") && number.contains("#")) {
                    text_user_company.setText(companyStr + number.split("#")[0] + "\n" + trackingNum + number.split("#")[1]);
                } else {
                    text_user_company.setText(companyStr + name + "\n" + trackingNum + number);
                }
            }
            // The delivery side always uses the delivery company reference and number, with no
            // "other" handling.
            text_company.setText(companyStr + entitiesInfo.getNew_deliverylogisticscorp_id().getName() + "\n" + trackingNum + entitiesInfo.getNew_deliverylogisticsnumber());
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }


    /**
     * Builds a horizontal list from whatever files are in the attachment folder at the time it is
     * called. Receivers 1 and 3 call it once the chain ends or an error arrives.
     */
    private void initListView() {
        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // getFilePath also toggles the attachment label. Its result may be null when the folder
        // was missing or could not be listed.
        AttachmentAdapter adapter = new AttachmentAdapter(getFilePath());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Makes sure the folder exists, then removes its regular files so a listing only shows what
     * this screen downloads.
     */
    private void initFilePath() {
        File file = new File(Constant.pathAddCase);
        if (!file.exists()) {
            Log.d(TAG, "---------------------------------------getFilePath-------not exists---------------------------");
            //不存在则创建文件夹，且该级别目录不存在则全部创建
            if (!file.mkdirs()) {
                Log.e(TAG, "create directory failed.");
            }
        }

        deleteFolder(file);
    }

    /**
     * Deletes only the top-level regular files; subfolders and their contents stay. Returns true
     * when given a directory and false otherwise, and initFilePath ignores the result.
     */
    private static boolean deleteFolder(File file) {
        // 判断文件夹是否存在
        if (file.isDirectory()) {
            // 文件夹内存放的文件列表
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (!files[i].isDirectory()) {
                    files[i].delete();
                }
            }
        } else {
            return false;
        }
        return true;
    }


    /**
     * Returns the full paths of the folder's entries, built as Constant.pathAddCase plus the name.
     * An empty result hides the attachment label. A null return leaves the label's visibility
     * unchanged.
     */
    public List<String> getFilePath() {
        Log.d(TAG, "---------------------------------------getFilePath----------------------------------");
        File file = new File(Constant.pathAddCase);
        if (!file.exists()) {
            Log.d(TAG, "---------------------------------------getFilePath-------not exists---------------------------");
            //不存在则创建文件夹，且该级别目录不存在则全部创建
            if (!file.mkdirs()) {
                Log.e(TAG, "create directory failed.");
            }
            // A folder that was only just created cannot hold files, so it returns null instead of
            // listing it.
            return null;
        }

        File[] files = file.listFiles();
        if (files == null) {
            Log.d(TAG, "files = null");
            return null;
        }
        Log.d(TAG, "files = " + files.length);

        List<String> fileNames = new ArrayList<>();
        for (File file1 : files) {
            String name = file1.getName();
            Log.d(TAG, "name = " + name);
            fileNames.add(Constant.pathAddCase + name);
        }

        if (fileNames.isEmpty()) {
            text_attachment.setVisibility(View.GONE);
        } else {
            text_attachment.setVisibility(View.VISIBLE);
        }

        return fileNames;
    }

    /**
     * Only nodes 10 and 20 let the user enter return logistics. The underlined text gets a click
     * listener only then; for any other node it is hidden.
     */
    private void initLogistics() {
        int currentNode = entitiesInfo.getNew_currentnode();
        Log.d(TAG, "currentNode = " + currentNode);
        if (currentNode == 10 || currentNode == 20) {
            String fill_in_information = getResources().getString(R.string.fill_in_information);
            String newStr=AssetStringsManager.getString("fill_in_information", fill_in_information);
            SpannableString spannableString = new SpannableString(newStr);
            // The underline spans the whole string, from 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            text_fill_in_logistics.setText(spannableString);
            text_fill_in_logistics.setOnClickListener(this);
        } else {
            text_fill_in_logistics.setVisibility(View.GONE);
        }
    }

    /**
     * Maps statuscode to the status label: 8 suspended, 7 commented, 6 canceled, 5 resolved, 3
     * processed, 2 processing. Any other value, such as 1 or 4, shows pending.
     */
    private void initStatusView() {
        int statuscode = entitiesInfo.getStatuscode();
        if (statuscode == 8) {
            String suspended = getResources().getString(R.string.suspended);
            text_resolved.setText(AssetStringsManager.getString("suspended", suspended));
        } else if (statuscode == 7) {
            String commented = getResources().getString(R.string.commented);
            text_resolved.setText(AssetStringsManager.getString("commented", commented));
        } else if (statuscode == 6) {
            String canceled = getResources().getString(R.string.canceled);
            text_resolved.setText(AssetStringsManager.getString("canceled", canceled));
        } else if (statuscode == 5) {
            String resolved = getResources().getString(R.string.resolved);
            text_resolved.setText(AssetStringsManager.getString("resolved", resolved));
        } else if (statuscode == 3) {
            String processed = getResources().getString(R.string.processed);
            text_resolved.setText(AssetStringsManager.getString("processed", processed));
        } else if (statuscode == 2) {
            String processing = getResources().getString(R.string.processing);
            text_resolved.setText(AssetStringsManager.getString("processing", processing));
        } else {
            String pending = getResources().getString(R.string.pending);
            text_resolved.setText(AssetStringsManager.getString("pending", pending));
        }

        // The node then overrides the rows. Node 50 forces "resolved" whatever the statuscode, so
        // statuscode 2 with node 50 shows resolved. Node 40 hides the confirmed row, and node 30
        // hides the shipped and confirmed rows. Any other node, including 10 and 20, hides every
        // row after acceptance, the resolved row among them.
        int currentNode = entitiesInfo.getNew_currentnode();
        if (currentNode == 50) {
            String resolved = getResources().getString(R.string.resolved);
            text_resolved.setText(AssetStringsManager.getString("resolved", resolved));
            text_user_company.setVisibility(View.GONE);
        } else if (currentNode == 40) {
            ll_confirmed_to_be_correct.setVisibility(View.GONE);
            text_user_company.setVisibility(View.GONE);
        } else if (currentNode == 30) {
            text_user_company.setVisibility(View.GONE);
            ll_shipped.setVisibility(View.GONE);
            ll_confirmed_to_be_correct.setVisibility(View.GONE);
        } else {
            view_depot_repair.setVisibility(View.GONE);
            ll_repairing.setVisibility(View.GONE);
            ll_for_shipment.setVisibility(View.GONE);
            ll_shipped.setVisibility(View.GONE);
            ll_confirmed_to_be_correct.setVisibility(View.GONE);
            ll_resolved.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Compares view identity, so only these two views react.
        if (v == imgBack) {
            this.finish();
        } else if (v == text_fill_in_logistics) {
            showLogisticsInfoPOP(v);
        }
    }

    /**
     * The popup is created once and reused on later clicks. Its listener reads the current values
     * of logisticsCompany, companyStr and trackingNum each time it fires.
     */
    private void showLogisticsInfoPOP(View view) {
        if (logisticsInformationPOP == null) {
            logisticsInformationPOP = new LogisticsInformationPOP(view);
            logisticsInformationPOP.setOnOptionChange(new LogisticsInformationPOP.OnOptionChange() {
                @Override
                public void onOptionChange(int options, int requestCode) {
                    if (options == CONFIRM) {
                        if (!logisticsCompany.isEmpty()) {
                            // Saving catches its own exceptions, so the label below updates even
                            // when the request could not be built.
                            saveLogisticsCompany(requestCode);

                            // For example, "other&ABC#12345" gives name "other" and number
                            // "ABC#12345", which then takes the "#" branch like initView does.
                            String name = logisticsCompany.split("&")[0];
                            String number = logisticsCompany.split("&")[1];
                            if (name.equalsIgnoreCase("other") && number.contains("#")) {
                                text_user_company.setText(companyStr + number.split("#")[0] + "\n" + trackingNum + number.split("#")[1]);
                            } else {
                                text_user_company.setText(companyStr + name + "\n" + trackingNum + number);
                            }
                        }
                        logisticsInformationPOP.dismiss();
                    } else if (options == CANCEL) {
                        logisticsInformationPOP.dismiss();
                    }
                }
            });
        }
        showPop(logisticsInformationPOP, view);
    }

    /**
     * Builds the update body: the record's $id, the return tracking number, and a nested reference
     * with logicalname "new_srv_logisticscorp" and the id of list[requestCode].
     */
    private void saveLogisticsCompany(int requestCode) {
        try {
            String id = list.get(requestCode).get$id();
            String number = logisticsCompany.split("&")[1];
            Map<String, Object> logisticsInfoMap = new HashMap<>();
            logisticsInfoMap.put("$id", entitiesInfo.get$id());

            logisticsInfoMap.put("new_returnlogisticsnumber", number);
            Map<String, Object> logisticsCompanyId = new HashMap<>();
            logisticsCompanyId.put("logicalname", "new_srv_logisticscorp");
            logisticsCompanyId.put("id", id);
            logisticsInfoMap.put("new_logisticscorp_id", logisticsCompanyId);
            // The overlay shows while the request runs. Receiver 1 or 2 hides it again.
            if (fl_ios_loading != null) {
                fl_ios_loading.setVisibility(View.VISIBLE);
            }
            PostRequest.saveLogisticCompany(logisticsInfoMap);
        } catch (Exception e) {
            // An exception before this point, such as a bad requestCode or a value without "&",
            // sends nothing and leaves the overlay as it was.
            Log.e(TAG, "saveLogisticsCompany error");
        }
    }

    /**
     * Keeps at most one popup on screen. Showing an already visible popup does nothing, and any
     * previous popup is dismissed first.
     */
    private void showPop(PopupWindow popupWindow, View anchor) {
        if (popupWindow.isShowing()) {
            return;
        }

        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }

        // 在屏幕中央显示PopupWindow
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        preShowingPopup = popupWindow;
    }

    /**
     * Handles the request-result broadcast. An empty "error" extra counts as success. If
     * attachmentList exists, the download chain starts at the current attachmentPosition. A
     * non-empty message is toasted, the overlay is hidden, and the list is built from what the
     * folder already holds.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        String msg = intent.getStringExtra("error");
                        Log.d(TAG, "msg = " + msg);
                        if (msg.isEmpty()) {
                            if (attachmentList != null) {
                                // The overlay shows again because downloads follow.
                                fl_ios_loading.setVisibility(View.VISIBLE);
                                new WorkTask().execute(new Integer[]{0});
                            } else {
                                if (fl_ios_loading != null) {
                                    fl_ios_loading.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtil.showToast(msg);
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
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action. The app's own
        // sendBroadcast calls still reach it.
        registerReceiver(msgReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only hides the overlay when the add-case loading finishes.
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
        registerReceiver(msgReceiver2, intentFilter, RECEIVER_NOT_EXPORTED);
    }


    /**
     * Advances the chain one step per broadcast. With 3 attachments, the position goes 0 to 1 and
     * then 1 to 2, starting a task each time. At 3 the size check fails, so the overlay hides and
     * the list is built.
     */
    private void registerMyBroadcast3() {
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.CASE_COMMENT_FINISH_LOADING)) {
                    try {
                        attachmentPosition++;
                        if (attachmentList != null && attachmentList.size() > attachmentPosition) {
                            new WorkTask().execute(new Integer[]{0});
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
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.CASE_COMMENT_FINISH_LOADING);
        registerReceiver(msgReceiver3, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * Opens the remote URL of every attachment whose name equals the "fileName" extra. Duplicate
     * names open more than once. A null list or an activity-start failure ends in the catch.
     */
    private void registerMyBroadcast4() {
        msgReceiver4 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.OPEN_VIDEO_FILE)) {
                    try {
                        String fileName = intent.getStringExtra("fileName");
                        if (fileName == null || fileName.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < attachmentList.size(); i++) {
                            if (attachmentList.get(i).getFileName().equals(fileName)) {
                                openFile(attachmentList.get(i).getOssUrl());
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "OPEN_COMMENT_FILE" + e);
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.OPEN_VIDEO_FILE);
        registerReceiver(msgReceiver4, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * Handles the single attachment at attachmentPosition; the Integer argument is not read. The
     * empty callbacks mean progress is signalled only through broadcasts.
     */
    private class WorkTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Integer... integers) {
            try {
                AttachmentInfo.DataBeanX.DataBean info = attachmentList.get(attachmentPosition);
                // The name is checked before anything is written. On failure it still broadcasts,
                // so the chain moves to the next item.
                if (!isInAttachmentFolder(info.getFileName())) {
                    Log.e(TAG, "invalid attachment name");
                    sendMyBroadCast();
                    return "";
                }
                String ossUrl = info.getOssUrl();
                // Image files are downloaded into the attachment folder. This branch sends no
                // broadcast itself.
                if (FileUtils.isImageFile(info.getFileName())) {
                    FileUtils.downloadCommentFile(ossUrl, Constant.pathAddCase + info.getFileName());
                } else {
                    // A non-image becomes an empty file of the same name so it appears in
                    // getFilePath's listing. Opening it goes through receiver 4 and the remote URL
                    // instead.
                    createEmptyFile(info);
                    sendMyBroadCast();
                }
            } catch (Exception e) {
                Log.e(TAG, "WorkTask error");
                sendMyBroadCast();
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onCancelled() {

        }
    }

    /**
     * Sent through the application context; receiver 3 picks it up and advances the chain.
     */
    private void sendMyBroadCast() {
        Intent intent = new Intent(Constant.CASE_COMMENT_FINISH_LOADING);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Hands the URL to any app that can view it. With no such app, startActivity throws, and
     * receiver 4 catches it.
     */
    public void openFile(String videoUrl) {
        Log.d(TAG, "path = " + videoUrl);
        Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
        mediaIntent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse(videoUrl);
        mediaIntent.setData(uri);
        startActivity(mediaIntent);
    }

    /**
     * Canonical paths resolve "..", so "../x.jpg" lands outside the folder and is rejected. The
     * trailing separator keeps a sibling such as base "/a/case" from matching "/a/case2/x". An
     * IOException counts as outside.
     */
    private static boolean isInAttachmentFolder(String fileName) {
        try {
            File base = new File(Constant.pathAddCase).getCanonicalFile();
            File target = new File(Constant.pathAddCase + fileName).getCanonicalFile();
            String basePath = base.getPath();
            if (!basePath.endsWith(File.separator)) {
                basePath += File.separator;
            }
            return target.getPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private void createEmptyFile(AttachmentInfo.DataBeanX.DataBean info) {
        if (!isInAttachmentFolder(info.getFileName())) {
            Log.e(TAG, "createEmptyFile invalid attachment name");
            return;
        }
        String filePath = Constant.pathAddCase + info.getFileName();
        File file = new File(filePath);
        try {
            // An existing file is left untouched. createNewFile returns false instead of
            // overwriting it.
            if (!file.exists()) {
                boolean newFile = file.createNewFile();
                if (newFile) {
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
     * Unregisters all four receivers, which initView registers on every creation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(msgReceiver3);
        unregisterReceiver(msgReceiver4);
    }

    /**
     * Stores the record in the static field before launching, since the activity reads it from
     * there and not from the intent. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     * A null context does nothing and leaves the previous record in place.
     */
    public static void startActivity(Context activity, RepairRecordInfo.DataBean.EntitiesBean info) {
        if (activity == null) {
            return;
        }
        entitiesInfo = info;
        Intent intent = new Intent(activity, RepairProgressInquiryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
