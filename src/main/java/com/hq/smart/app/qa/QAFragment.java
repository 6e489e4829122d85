/*
 * Shows the signed-in user's QA cases in a pull-to-refresh list, built from
 * QACaseActivity.caseListInfo, filtered by the static caseType tab and ordered newest first.
 * getQACaseData only issues GetRequest.getUserCaseList for the saved account. The rows are rebuilt
 * by initListView, which runs when the view is created and whenever an ADD_CASE_FINISH_LOADING
 * broadcast arrives, using whatever caseListInfo holds at that moment. A CASE_LIST_ADAPTER_CHANGE
 * broadcast triggers another fetch, and BROADCAST_REQUEST_ERROR shows its error text. The scroll
 * position passes through the static caseScrollPosition into QACaseActivity.casePosition on pause,
 * and is restored when the list is rebuilt.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hq.smart.R;
import com.hq.smart.adapter.NewQACaseAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.widget.DeleteConfirmPOP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QAFragment extends Fragment {

    private String TAG = "QAFragment-->";
    /**
     * Picks the status filter in initListView: 1 keeps statuscode 1, 2 keeps 2, 3 keeps 5, 4 keeps
     * 6, and any other value keeps every case. It is static, so every instance of this fragment
     * shares one value.
     */
    public static int caseType = 0;
    /**
     * Holds the first visible row from the latest onScroll. onPause copies it into
     * QACaseActivity.casePosition, which setSelection reads on the next rebuild.
     */
    public static int caseScrollPosition = 0;
    /**
     * The option values DeleteConfirmPOP passes to its callback, compared in showCancelConfirmPOP.
     */
    private int CONFIRM = 0, CANCEL = 1;

    /**
     * Last popup opened by showPop. It is remembered so it can be dismissed before a different one
     * is shown.
     */
    private PopupWindow preShowingPopup;
    private BroadcastReceiver msgReceiver, msgReceiver2, msgReceiver3;
    private DeleteConfirmPOP deleteConfirmPOP;

    private SwipeRefreshLayout swipeRefreshLayout;

    private View root;
    private ListView list_view;
    private NewQACaseAdapter Adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.qa_case_fragment, container, false);
        list_view  = root.findViewById(R.id.list_view);
        // All three receivers go on the application context and are removed together in onDestroy.
        // Receivers left from an earlier view of this instance are removed before registering again.
        if (msgReceiver != null) {
            MyApplication.appContext.unregisterReceiver(msgReceiver);
            MyApplication.appContext.unregisterReceiver(msgReceiver2);
            MyApplication.appContext.unregisterReceiver(msgReceiver3);
        }
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        try {
            // Any exception while building the list is only logged, so the inflated layout is
            // still returned.
            initListView();
        }catch (Exception e){
            Log.e(TAG,"initListView error");
        }
        return root;
    }


    private void initListView(){

        // The refresh listener is attached first, so a pull works with a missing response or an
        // empty entity list too.
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d(TAG, "swipeRefreshLayout onRefresh");
                refreshData();
            }
        });

        // When no case data has arrived yet, nothing below runs and the list keeps whatever
        // adapter it already had (none on first creation).
        if(QACaseActivity.caseListInfo != null && QACaseActivity.caseListInfo.getData() != null){

            List<CaseListEntitiesInfo> list = QACaseActivity.caseListInfo.getData().getEntities();
            // An empty entity list installs an empty adapter, clearing rows left from an earlier
            // rebuild; no row callback or scroll listener is set on this path.
            if(list.size() == 0){
                Adapter = new NewQACaseAdapter(MyApplication.appContext, new ArrayList<>());
                list_view.setAdapter(Adapter);
                return;
            }

            List<CaseListEntitiesInfo>  listData = new ArrayList<>();

            // Each tab keeps one status. For example, caseType 3 over statuses [1, 5, 5, 6] leaves
            // the two cases with statuscode 5.
            if(caseType == 1){
                for(int k=0;k<list.size();k++){
                    if(list.get(k).getStatuscode()== 1 ){
                        listData.add(list.get(k));
                    }
                }
            }else if(caseType == 2){
                for(int k=0;k<list.size();k++){
                    if(list.get(k).getStatuscode()== 2 ){
                        listData.add(list.get(k));
                    }
                }
            }else if(caseType == 3){
                for(int k=0;k<list.size();k++){
                    if(list.get(k).getStatuscode()== 5 ){
                        listData.add(list.get(k));
                    }
                }
            }else if(caseType == 4){
                for(int k=0;k<list.size();k++){
                    if(list.get(k).getStatuscode()== 6 ){
                        listData.add(list.get(k));
                    }
                }
            }else{
                listData = list;
            }


            // list.get(0) cannot fail here because the empty case returned above. It logs the
            // first unfiltered case's status, not one from the filtered list.
            Log.d(TAG,"TAB_TYPE = "+caseType+" listData.size() = "+listData.size() +" code = "+list.get(0).getStatuscode());
            // Sort by creation time, newest first
            for (int i = 0; i < listData.size(); i++) {
                for (int j = i + 1; j < listData.size(); j++) {
                    String createdon1 = listData.get(j).getCreatedon();
                    String createdon2 = listData.get(i).getCreatedon();
                    if(createdon1.compareTo(createdon2) > 0){
                        CaseListEntitiesInfo temp = listData.get(i);
                        listData.set(i,listData.get(j));
                        listData.set(j,temp);
                    }
                }
            }

            // The row callback looks positions up in this same filtered, sorted list that the
            // adapter is given.
            List<CaseListEntitiesInfo> finalListData = listData;

            Adapter = new NewQACaseAdapter(MyApplication.appContext, listData);
            Adapter.notifyDataSetChanged();
            Adapter.setDataChange(new NewQACaseAdapter.OnDataChange() {
                @Override
                public void onDataChange(int type, int pos) {

                    // Type 0 opens the progress screen, 1 asks to cancel the case, and 2 opens the
                    // reply screen; any other type is ignored.
                    if(type == 0){
                        CaseProgressActivity.startActivity(MyApplication.appContext, finalListData.get(pos));

                    }else if(type == 1){
                        showCancelConfirmPOP(list_view, finalListData.get(pos));

                    }else if(type == 2){
                        // Setting the comment count to "0" changes only the in-memory case object
                        // before the reply screen opens; nothing here sends it.
                        finalListData.get(pos).setThermtec_commenttimes("0");
                        CaseReplyActivity.startActivity(MyApplication.appContext, finalListData.get(pos));
                    }
                }
            });

            list_view.setAdapter(Adapter);
            // Restores the row saved in onPause, so the list reopens at the same place after
            // returning from a detail screen.
            list_view.setSelection(QACaseActivity.casePosition);


            list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {

                }
                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                    caseScrollPosition = firstVisibleItem;
                    Log.d(TAG, "caseScrollPosition = "+caseScrollPosition);
                }
            });
        }
    }


    /**
     * The spinner is cleared as soon as getQACaseData returns, which only issues the request. The
     * rows change only when a later ADD_CASE_FINISH_LOADING broadcast rebuilds them.
     */
    private void refreshData(){
        swipeRefreshLayout.setRefreshing(true);
        getQACaseData();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Posts the case's $id with statuscode 6, the same status that caseType 4 filters on. The
     * local list is not changed here.
     */
    private void cancelMyCase(CaseListEntitiesInfo mCaseData){
        HashMap<String, Object> map = new HashMap<>();
        map.put("$id", mCaseData.get$id());
        map.put("statuscode", 6);
        PostRequest.cancelCase(map);
    }

    private void showCancelConfirmPOP(View view, CaseListEntitiesInfo mCaseData){

        // Built on each call, so confirm acts on this call's case.
        String str1 = AssetStringsManager.getString("cancel_case", getResources().getString(R.string.cancel_case));
        deleteConfirmPOP = new DeleteConfirmPOP(str1);
        deleteConfirmPOP.setOnOptionChange(option -> {
            if (option == CONFIRM) {

                try {
                    // The popup is dismissed only if cancelMyCase returns normally; if it throws,
                    // the message is logged and the popup stays open.
                    cancelMyCase(mCaseData);
                    deleteConfirmPOP.dismiss();
                }catch (Exception e){
                    Log.e(TAG, e.getMessage());
                }

            } else if (option == CANCEL) {
                deleteConfirmPOP.dismiss();
            }
        });
        showPop(deleteConfirmPOP, view);

    }
    /**
     * Does nothing if this popup is already showing. Otherwise it closes the previously shown
     * popup first, so at most one is open, then anchors the new one at the bottom of rootView's
     * window.
     */
    private void showPop(PopupWindow childPop, View rootView ) {
        if (childPop.isShowing()) {
            return;
        }
        if(preShowingPopup != null && preShowingPopup.isShowing()){
            preShowingPopup.dismiss();
        }
        childPop.showAtLocation(rootView, Gravity.BOTTOM,0,0);
        preShowingPopup = childPop;
    }


    private void registerMyBroadcast() {
        //动态注册广播接收器
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if(intent.getAction().equals(Constant.CASE_LIST_ADAPTER_CHANGE)){

                    try {
                        // This receiver only requests data again. The list itself is rebuilt only
                        // by initListView.
                        getQACaseData();
                    }catch (Exception e){
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.CASE_LIST_ADAPTER_CHANGE);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        MyApplication.appContext.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void getQACaseData(){

        // Without a saved account, or with an empty account id, no request is made.
        AccountInfo mAccountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);

        if( mAccountInfo != null && !mAccountInfo.getAccountId().isEmpty()){
            GetRequest.getUserCaseList(mAccountInfo.getAccountId(), true);
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Fetching on every resume picks up changes made on the progress, reply or cancel screens.
        getQACaseData();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        QACaseActivity.casePosition = caseScrollPosition;
    }


    private void registerMyBroadcast2() {
        //动态注册广播接收器
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)){
                    try {

                        // Runs on the main thread, because the receiver is registered without a
                        // handler, so touching the ListView here is allowed.
                        initListView();
                    }catch (Exception e){
                        Log.e(TAG, "registerMyBroadcast2 initListView error");
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        MyApplication.appContext.registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    private void registerMyBroadcast3() {
        //动态注册广播接收器
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)){
                    try {
                        String error = intent.getStringExtra("error");
                        // A null or empty error extra shows no toast.
                        if(error != null && !error.isEmpty()){
                            ToastUtil.showToast(error);
                        }
                    }catch (Exception e){
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        MyApplication.appContext.registerReceiver(msgReceiver3, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        MyApplication.appContext.unregisterReceiver(msgReceiver);
        MyApplication.appContext.unregisterReceiver(msgReceiver2);
        MyApplication.appContext.unregisterReceiver(msgReceiver3);
    }
}
