/*
 * Shows the progress of one service case, handed over through the static entitiesInfo field that
 * startActivity sets before the activity starts. onCreate lays out the page, fills the case header
 * and builds a timeline of created, accepted and solved stages, then registers two receivers. For
 * a case of type 30, initView also clears the shared repairList and sends a repair-record request.
 * The ADD_CASE_FINISH_LOADING broadcast later hides the loading overlay and builds the repair list
 * from repairList. A BROADCAST_REQUEST_ERROR broadcast hides the overlay and shows the error text
 * as a toast.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.RepairDeviceListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.bean.RepairRecordInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.UTCtoLocalTime;
import com.hq.smart.view.CustomListView;

import java.util.List;

public class CaseProgressActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "CaseProgressActivity-->";
    private ImageView img_case_type;
    private TextView text_case_number, text_repair_date, text_case_progress_date, text_case_solved_date, text_problem_description,
            text_progress_details, text_status, text_solution, text_case_progress_tip, text_case_solved_tip;
    private FrameLayout fl_ios_loading;
    /**
     * Static, so it holds the case between startActivity and onCreate; it keeps the last case
     * opened until another call replaces it.
     */
    private static CaseListEntitiesInfo entitiesInfo;

    private LinearLayout ll_case_detail, ll_case_progress, ll_case_solved;
    private View view_depot_repair, view_case_progress;
    private BroadcastReceiver msgReceiver;
    private BroadcastReceiver msgReceiver2;
    private CustomListView custom_listview;
    /**
     * Not assigned in this class; it is cleared before each repair-record request and read when
     * the finish broadcast arrives, so the adapter and click handler see whatever it holds then.
     */
    public static List<RepairRecordInfo.DataBean.EntitiesBean> repairList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before either receiver is registered, so the repair-record request leaves
        // before this screen starts listening for its result broadcasts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_progress_layout);
        initBorder();
        initView();
        registerMyBroadcast();
        registerMyBroadcast2();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        // Each label passes a key and the bundled resource string to AssetStringsManager, and
        // shows whatever that call returns.
        String progress=getResources().getString(R.string.progress);
        textTitle.setText(AssetStringsManager.getString("progress",progress));

        ll_case_detail = findViewById(R.id.ll_case_detail);
        ll_case_detail.setOnClickListener(this);

        ll_case_progress = findViewById(R.id.ll_case_progress);
        ll_case_solved = findViewById(R.id.ll_case_solved);
        view_depot_repair = findViewById(R.id.view_depot_repair);
        view_case_progress = findViewById(R.id.view_case_progress);

        fl_ios_loading = findViewById(R.id.fl_ios_loading);

        img_case_type = findViewById(R.id.img_case_type);
        text_case_number = findViewById(R.id.text_case_number);
        text_repair_date = findViewById(R.id.text_repair_date);
        text_case_progress_date = findViewById(R.id.text_case_progress_date);
        text_case_solved_date = findViewById(R.id.text_case_solved_date);
        text_problem_description = findViewById(R.id.text_problem_description);
        text_progress_details = findViewById(R.id.text_progress_details);
        String progress_details=getResources().getString(R.string.progress_details);
        text_progress_details.setText(AssetStringsManager.getString("progress_details",progress_details));

        // A default status text set before the case is checked; the type branch below replaces it
        // whenever entitiesInfo is present.
        text_status = findViewById(R.id.text_status);
        String case_type_2=getResources().getString(R.string.case_type_2);
        text_status.setText(AssetStringsManager.getString("case_type_2",case_type_2));

        text_solution = findViewById(R.id.text_solution);
        String case_progress_tip=getResources().getString(R.string.case_progress_tip);
        text_solution.setText(AssetStringsManager.getString("case_progress_tip",case_progress_tip));

        text_case_progress_tip = findViewById(R.id.text_case_progress_tip);
        String case_process_tip_2=getResources().getString(R.string.case_process_tip_2);
        text_case_progress_tip.setText(AssetStringsManager.getString("case_process_tip_2",case_process_tip_2));

        text_case_solved_tip = findViewById(R.id.text_case_solved_tip);
        String case_process_tip_3=getResources().getString(R.string.case_process_tip_3);
        text_case_solved_tip.setText(AssetStringsManager.getString("case_process_tip_3",case_process_tip_3));


        // An exception anywhere in this block is logged, and every view set before it keeps its
        // value.
        try {

            // With no case passed in, only the static labels above are filled and no request is
            // made.
            if (entitiesInfo == null) {
                return;
            }

            // Type 30 gets the depot-repair icon and status, type 4 the consultation ones, and
            // every other value the complaint ones.
            if (entitiesInfo.getNew_type() == 30) {
                img_case_type.setImageDrawable(getResources().getDrawable(R.mipmap.icon_depot_repair, null));
                String case_type_3=getResources().getString(R.string.case_type_3);
                text_status.setText(AssetStringsManager.getString("case_type_3",case_type_3));
            } else if (entitiesInfo.getNew_type() == 4) {
                img_case_type.setImageDrawable(getResources().getDrawable(R.mipmap.icon_consultation, null));
                case_type_2=getResources().getString(R.string.case_type_2);
                text_status.setText(AssetStringsManager.getString("case_type_2",case_type_2));
            } else {
                img_case_type.setImageDrawable(getResources().getDrawable(R.mipmap.icon_complaint, null));
                String case_type_1=getResources().getString(R.string.case_type_1);
                text_status.setText(AssetStringsManager.getString("case_type_1",case_type_1));
            }

            // The case number view keeps its layout text when the ticket number is null.
            if (entitiesInfo.getTicketnumber() != null) {
                String ticketnumber = entitiesInfo.getTicketnumber();
                text_case_number.setText(ticketnumber);
            }


            entitiesInfo.getStatuscode();
            String problem_description=getResources().getString(R.string.problem_description);
            // A null memo leaves just the label and ": ", for example "Problem description: ".
            text_problem_description.setText(AssetStringsManager.getString("problem_description",problem_description) + ": " + (entitiesInfo.getNew_memo() == null ? "" : entitiesInfo.getNew_memo()));

            // Each missing timestamp becomes an empty string, and the timeline below chooses its
            // rows by checking which of these strings are empty.
            String create_time = entitiesInfo.getCreatedon() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getCreatedon());
            String accept_time = entitiesInfo.getNew_accepttime() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getNew_accepttime());
            String solve_time = entitiesInfo.getNew_solvetime() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getNew_solvetime());

            String pending=getResources().getString(R.string.pending);
            text_repair_date.setText(create_time + " " + AssetStringsManager.getString("pending",pending));
            // With a solve time, all three stages stay visible. With only an accept time, the
            // solved row and its connector are hidden. With neither, only the created row remains.
            // If a solve time exists without an accept time, the progress row starts with a space
            // before its label.
            if (!solve_time.isEmpty()) {
                String resolved=getResources().getString(R.string.resolved);
                text_case_solved_date.setText(solve_time + " " + AssetStringsManager.getString("resolved",resolved));
                String processing=getResources().getString(R.string.processing);
                text_case_progress_date.setText(accept_time + " " + AssetStringsManager.getString("processing",processing));
            } else if (!accept_time.isEmpty()) {
                String processing=getResources().getString(R.string.processing);
                text_case_progress_date.setText(accept_time + " " + AssetStringsManager.getString("processing",processing));
                ll_case_solved.setVisibility(View.GONE);
                view_case_progress.setVisibility(View.GONE);
            } else {
                ll_case_solved.setVisibility(View.GONE);
                view_case_progress.setVisibility(View.GONE);
                ll_case_progress.setVisibility(View.GONE);
                view_depot_repair.setVisibility(View.GONE);
            }

            //如果类型为送修，则查询维修记录
            if (entitiesInfo.getNew_type() == 30) {
                // Without a stored account or account id, no request is sent and the overlay is
                // never shown.
                AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
                if (accountInfo == null || accountInfo.getAccountId().isEmpty())
                    return;
                if (fl_ios_loading != null)
                    fl_ios_loading.setVisibility(View.VISIBLE);
                // Clearing the shared list first means that a finish broadcast only builds the
                // list from records fetched for this case.
                if (repairList != null)
                    repairList.clear();
                GetRequest.getRepairRecord0(accountInfo.getAccountId(), entitiesInfo.getTicketnumber());
            }


        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * Called from the finish receiver each time that broadcast arrives with a non-empty
     * repairList. Each call shows the depot-repair heading and attaches a new adapter over the
     * shared list.
     */
    private void initListView() {
        TextView text_deport_repair = findViewById(R.id.text_deport_repair);
        String depot_repair=getResources().getString(R.string.depot_repair);
        text_deport_repair.setText(AssetStringsManager.getString("depot_repair",depot_repair));
        text_deport_repair.setVisibility(View.VISIBLE);
        custom_listview = findViewById(R.id.custom_listview);
        RepairDeviceListAdapter adapter = new RepairDeviceListAdapter(this, repairList);
        custom_listview.setAdapter(adapter);
        custom_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes repairList directly, so the list must still hold the
                // records that the adapter was built with.
                RepairProgressInquiryActivity.startActivity(MyApplication.appContext, repairList.get(position));
            }
        });
    }


    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When the broadcast arrives, the overlay is always hidden, but the list is built
                // only when repairList holds at least one record.
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null)
                            fl_ios_loading.setVisibility(View.GONE);
                        if (repairList != null && !repairList.isEmpty()) {
                            initListView();

                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }

                }
            }
        };

        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);

        // Newer Android versions require this flag, or its exported counterpart, on runtime
        // registration.
        registerReceiver(msgReceiver, itFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    //注册广播接收器
    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Failed requests report their message in the "error" extra, and that text is
                // shown as it comes.
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null)
                            fl_ios_loading.setVisibility(View.GONE);
                        String error=intent.getStringExtra("error");
                        ToastUtil.showToast(error);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);

        registerReceiver(msgReceiver2, itFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onClick(View v) {
        // Back closes the screen. The detail row opens CaseDetailActivity with the same static
        // case, which may be null.
        if (v == imgBack) {
            finish();
        } else if (v == ll_case_detail) {
            CaseDetailActivity.startActivity(this, entitiesInfo);
        }
    }

    /**
     * A null context does nothing. FLAG_ACTIVITY_NEW_TASK lets callers that are not activities
     * start the screen.
     */
    public static void startActivity(Context context, CaseListEntitiesInfo info) {
        if (context == null)
            return;
       // Must be assigned before startActivity, because onCreate reads it directly.
       entitiesInfo = info;
        Intent intent = new Intent(context, CaseProgressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


}
