/*
 * Service hub with entries for creating a case, viewing service progress, opening online chat and
 * contacting support, plus badges for pending cases and new chat messages. Each resume runs
 * checkNetwork. Over Wi-Fi it fetches the case list and new-message data directly; otherwise it
 * requests a cellular network, binds the process to it and then fetches. Results come back through
 * broadcasts: ADD_CASE_FINISH_LOADING hides the overlay and recounts the badges from the static
 * caseListInfo and ONLINE_MESSAGE_COUNT. BROADCAST_REQUEST_ERROR hides the overlay and shows the
 * error text. Both receivers and any cellular binding are released in onDestroy.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.app.me.ContactUsActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.bean.CaseListInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.WifiUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客服消息
 */
public class ServiceCenterActivity extends BaseActivity implements View.OnClickListener {


    private TextView text_nickname;
    private TextView text_add_case, text_service_progress, text_online_service;
    private TextView text_contact_us;
    private TextView text_new_progress, text_new_message;
    private LinearLayout ll_add_case, ll_service_progress, ll_online_service, ll_contact_us;
    /**
     * Static and public, so other classes can raise it, and it survives this activity. Only the
     * online-service click resets it to 0.
     */
    public static int ONLINE_MESSAGE_COUNT = 0;

    private BroadcastReceiver msgReceiver, msgReceiver2;
    private final String TAG = "ServiceCenterActivity-->";
    private FrameLayout fl_ios_loading;
    /**
     * Used only for the nickname. The click handler, checkNetwork and getQACaseData re-read the
     * account from preferences each time.
     */
    private AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);

    /**
     * Read by initTextProceed but never assigned here. Because it is static, it keeps its last
     * value across activity instances.
     */
    public static CaseListInfo caseListInfo;

    /**
     * Non-null only while a cellular request is outstanding. releaseCellularNetwork uses it to
     * tell whether there is anything to undo.
     */
    private ConnectivityManager.NetworkCallback cellularCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_center_layout);

        initBorder();

        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        String service_centre = getResources().getString(R.string.service_centre);
        textTitle.setText(AssetStringsManager.getString("service_centre", service_centre));

        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);

        text_nickname = findViewById(R.id.text_nickname);
        if (accountInfo != null) {
            text_nickname.setText(accountInfo.getName());
        }

        text_add_case = findViewById(R.id.text_add_case);
        String create_case = getResources().getString(R.string.create_case);
        text_add_case.setText(AssetStringsManager.getString("create_case", create_case));

        text_service_progress = findViewById(R.id.text_service_progress);
        String service_progress = getResources().getString(R.string.service_progress);
        text_service_progress.setText(AssetStringsManager.getString("service_progress", service_progress));

        text_online_service = findViewById(R.id.text_online_service);
        String online_service = getResources().getString(R.string.online_service);
        text_online_service.setText(AssetStringsManager.getString("online_service", online_service));

        text_contact_us = findViewById(R.id.text_contact_us);
        String contact_us = getResources().getString(R.string.contact_us);
        text_contact_us.setText(AssetStringsManager.getString("contact_us", contact_us));

        ll_add_case = findViewById(R.id.ll_add_case);
        ll_add_case.setOnClickListener(this);

        ll_service_progress = findViewById(R.id.ll_service_progress);
        ll_service_progress.setOnClickListener(this);

        ll_online_service = findViewById(R.id.ll_online_service);
        ll_online_service.setOnClickListener(this);

        ll_contact_us = findViewById(R.id.ll_contact_us);
        ll_contact_us.setOnClickListener(this);

        text_new_progress = findViewById(R.id.text_new_progress);
        text_new_message = findViewById(R.id.text_new_message);

        registerMyBroadcast();
        // Both receivers are registered once per activity and unregistered in onDestroy.
        registerMyBroadcast2();
    }

    @Override
    protected void onResume() {

        // Runs on every resume, so returning from the add-case or progress screens fetches the
        // counts again.
        checkNetwork();

        super.onResume();
    }

    private void checkNetwork() {

        // Requires both a usable network and Wi-Fi enabled. With mobile data only, or with Wi-Fi
        // on but no usable network, the cellular path is taken.
        if (WifiUtil.isNetSystemUsable(MyApplication.appContext) && WifiUtil.getWifiEnabled(MyApplication.appContext)) {
            // Shown only when getQACaseData makes its requests, that is with a stored account id.
            AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
            if (fl_ios_loading != null && accountInfo != null && !accountInfo.getAccountId().isEmpty()) {
                fl_ios_loading.setVisibility(View.VISIBLE);
            }
            getQACaseData();

        } else {
            try {
                // Failures from requesting a cellular network are logged so resume goes on; the
                // badges then keep their old values.
                initCellularNetwork();
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }

        }
    }

    private void initCellularNetwork() {
        // Releasing first means each resume replaces the previous request and binding instead of
        // stacking callbacks.
        releaseCellularNetwork();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        cellularCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // This binds the whole process, not just these requests. Later sockets anywhere in
                // the app also use this network until the next resume or onDestroy releases it.
                connectivityManager.bindProcessToNetwork(network);
                // Fetches without showing the overlay, unlike the Wi-Fi branch. This callback does
                // not run on the main thread, and getQACaseData touches no views.
                getQACaseData();
                //把默认路由设置为该network，即进程的socket连接都由该network去处理
                Log.d(TAG, "onAvailable");
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                // The request failed, so its callback is dropped. The field is cleared only if it
                // still refers to this callback, which leaves a newer request from a later resume
                // in place.
                connectivityManager.unregisterNetworkCallback(this);
                if (cellularCallback == this) {
                    cellularCallback = null;
                }
                Log.d(TAG, "onUnavailable");
            }
        };
        connectivityManager.requestNetwork(builder.build(), cellularCallback);
    }

    private void releaseCellularNetwork() {
        if (cellularCallback == null) {
            return;
        }
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).bindProcessToNetwork(null);
        WifiUtil.unregisterNetworkCallback(this, cellularCallback);
        cellularCallback = null;
    }

    /**
     * 显示待解决问题数和在线客服新消息数
     */
    private void initTextProceed() {
        try {
            if (caseListInfo != null) {
                int count2 = 0;//待解决
                List<CaseListEntitiesInfo> entitiesList = caseListInfo.getData().getEntities();
                for (int i = 0; i < entitiesList.size(); i++) {
                    // Status code 2 is counted as pending. For example, entities with codes 1, 2,
                    // 2 and 3 give count2 = 2, and the badge shows "2".
                    if (entitiesList.get(i).getStatuscode() == 2) {
                        count2++;
                    }
                }

                // The badge is only set and shown here when the count is positive. A count of zero
                // hides the badge.
                if (count2 > 0) {
                    text_new_progress.setText("" + count2);
                    text_new_progress.setVisibility(View.VISIBLE);
                } else {
                    text_new_progress.setVisibility(View.INVISIBLE);
                }
            }

            // The message badge is only shown here. A count of 0 leaves it as it was; the
            // online-service click is what hides it.
            if (ONLINE_MESSAGE_COUNT > 0) {
                text_new_message.setText("" + ONLINE_MESSAGE_COUNT);
                text_new_message.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A null getData() or entity list ends up here and is only logged.
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 显示 5条消息
     */
    private void initTextMessage() {
        // Builds the text "5 <label>": the digit in the theme colour, then a space, then the
        // localized messages label.
        SpannableString message_count = new SpannableString("5");
        ForegroundColorSpan config_color = new ForegroundColorSpan(getColor(R.color.theme));
        message_count.setSpan(config_color, 0, message_count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String messages = getResources().getString(R.string.messages);
        SpannableString hint = new SpannableString(AssetStringsManager.getString("messages", messages));
        ForegroundColorSpan hint_color = new ForegroundColorSpan(getColor(R.color.white));
        hint.setSpan(hint_color, 0, message_count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder newStr = new SpannableStringBuilder();
        newStr.append(message_count).append(" ").append(hint);
        text_new_message.setMovementMethod(LinkMovementMethod.getInstance());
        text_new_message.setText(newStr);
    }

    @Override
    public void onClick(View v) {

        if (v == imgBack) {
            finish();
        } else if (v == ll_add_case) {
            AddCaseActivity.startActivity(this);

        } else if (v == ll_service_progress) {
            // Started with the application context rather than with this activity.
            QACaseActivity.startActivity(MyApplication.appContext);

        } else if (v == ll_online_service) {
            AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
            // Without an account id the tap does nothing, and the badge and counter stay
            // unchanged.
            if (accountInfo == null || accountInfo.getAccountId().isEmpty()) {
                return;
            }
            if (fl_ios_loading != null) {
                fl_ios_loading.setVisibility(View.VISIBLE);
            }
            Map<String, Object> map = new HashMap<>();
            // The language falls back to "en" when none is stored.
            map.put("language", SpUtils.getString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, "en"));
            map.put("sourceKey", "wss");
            map.put("userId", accountInfo.getAccountId());
            // No page is opened here; this call only sends the request.
            PostRequest.getChatPageUrl(map);

            // 保存打开在线客服的时间，用来过滤推送的消息
            SpUtils.saveString(MyApplication.appContext, "open_online_service_date", DateUtils.getStringDateDetail());
            // Clearing the counter and hiding the badge at once means the badge comes back only
            // after ONLINE_MESSAGE_COUNT rises again and initTextProceed runs.
            ONLINE_MESSAGE_COUNT = 0;
            text_new_message.setVisibility(View.INVISIBLE);

        } else if (v == ll_contact_us) {
            ContactUsActivity.startActivity(this);
        }
    }

    /**
     * Reads the account fresh from preferences, so an account stored since onCreate is used.
     * Neither request returns data here; the screen changes only when the broadcasts arrive.
     */
    private void getQACaseData() {
        AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
        if (accountInfo == null || accountInfo.getAccountId().isEmpty()) {
            return;
        }
        // 服务进度
        GetRequest.getUserCaseList(accountInfo.getAccountId(), true);

        // 在线客服新消息
        Map<String, Object> map = new HashMap<>();
        map.put("emailaddress", accountInfo.getEmail());
        // Empty until online service has been opened at least once.
        map.put("timeafter", SpUtils.getString(MyApplication.appContext, "open_online_service_date", ""));
        PostRequest.getMessagesByEmail(map);
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any ADD_CASE_FINISH_LOADING broadcast, not only one that answers this screen's
                // request, hides the overlay and recounts the badges.
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        initTextProceed();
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

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }

                        // Only a non-empty "error" extra is shown as a toast; the overlay is
                        // hidden either way.
                        String error = intent.getStringExtra("error");
                        if (error != null && !error.isEmpty()) {
                            ToastUtil.showToast(error);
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        // Leaving the screen also drops any cellular request and clears the process binding; with
        // no outstanding request this does nothing.
        releaseCellularNetwork();
    }

    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ServiceCenterActivity.class);
        // Needed because callers may pass a non-activity context, which cannot start an activity
        // outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
