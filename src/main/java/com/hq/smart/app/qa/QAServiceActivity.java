/*
 * A menu screen whose four rows open the device-archive, repair-record, warranty-extension and
 * warranty-record screens. Each label is looked up through AssetStringsManager by key, with the
 * bundled resource string passed alongside. On every resume, checkNetwork checks the system
 * network and Wi-Fi state. If a cellular fallback is needed, initCellularNetwork requests a
 * cellular network with internet capability and binds the whole process to it once it arrives. The
 * shared networkCallback field marks a pending request: the network callbacks clear it when no
 * network is found, and onDestroy unregisters it and removes the binding.
 */
package com.hq.smart.app.qa;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.WifiUtil;

/**
 * Menu screen leading to four QA sub-screens. On resume it requests a cellular network unless one
 * is already requested.
 */
public class QAServiceActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "ServiceCenterActivity-->";
    private TextView text_information_inquiry, text_repair_record_query, text_extend_warranty_service, text_warranty_record;
    private LinearLayout ll__information_inquiry, ll__repair_record_query, ll_extend_warranty_service, ll_warranty_record;
    /**
     * Set while a cellular request is registered. It is cleared by onUnavailable and by onDestroy,
     * which lets a later resume request again.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_service_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);


        textTitle = findViewById(R.id.text_title);
        String str1 = getResources().getString(R.string.quality_assurance_service);
        textTitle.setText(AssetStringsManager.getString("quality_assurance_service", str1));


        text_information_inquiry = findViewById( R.id.text_information_inquiry);
        str1 = getResources().getString(R.string.information_inquiry);
        text_information_inquiry.setText(AssetStringsManager.getString("information_inquiry", str1));


        text_repair_record_query = findViewById( R.id.text_repair_record_query);
        str1 = getResources().getString(R.string.repair_record_query);
        text_repair_record_query.setText(AssetStringsManager.getString("repair_record_query", str1));


        text_extend_warranty_service = findViewById( R.id.text_extend_warranty_service);
        str1 = getResources().getString(R.string.extend_warranty_service);
        text_extend_warranty_service.setText(AssetStringsManager.getString("extend_warranty_service", str1));


        text_warranty_record = findViewById( R.id.text_warranty_record);
        str1 = getResources().getString(R.string.warranty_record);
        text_warranty_record.setText(AssetStringsManager.getString("warranty_record", str1));


        ll__information_inquiry = findViewById(R.id.ll__information_inquiry);
        ll__information_inquiry.setOnClickListener(this);


        ll__repair_record_query = findViewById(R.id.ll__repair_record_query);
        ll__repair_record_query.setOnClickListener(this);


        ll_extend_warranty_service = findViewById(R.id.ll_extend_warranty_service);
        ll_extend_warranty_service.setOnClickListener(this);


        ll_warranty_record = findViewById(R.id.ll_warranty_record);
        ll_warranty_record.setOnClickListener(this);
    }





    @Override
    protected void onResume() {

        // The network check runs before super.onResume, so the request is already registered when
        // the base class resumes.
        checkNetwork();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (networkCallback != null) {
            WifiUtil.unregisterNetworkCallback(this, networkCallback);
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).bindProcessToNetwork(null);
            networkCallback = null;
        }
        super.onDestroy();
    }

    private void checkNetwork(){

        // A cellular network is requested when either test fails. For example, Wi-Fi that is
        // switched on but not usable still leads to the request.
        if (!WifiUtil.isNetSystemUsable(MyApplication.appContext) || !WifiUtil.getWifiEnabled(MyApplication.appContext)) {
            try {
                initCellularNetwork();
            }catch (Exception e){
                // Failures while building or registering the request are only logged, so the
                // screen keeps working on whatever network the process already has.
                Log.e(TAG, ""+e);
            }
        }
    }


    /**
     * Asks for an internet-capable cellular network. A call while a callback is registered does
     * nothing. If no such network is found, the callback unregisters itself.
     */
    private void initCellularNetwork() {
        if (networkCallback != null) {
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        networkCallback = new ConnectivityManager.NetworkCallback(){
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The binding covers every socket the process opens, not only traffic from this
                // activity, until it is cleared.
                connectivityManager.bindProcessToNetwork(network);

                Log.d(TAG, "onAvailable");
            }
            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // The binding is removed only when the lost network is the bound one, so losing
                // some other cellular network leaves a working binding in place.
                if (network.equals(connectivityManager.getBoundNetworkForProcess())) {
                    connectivityManager.bindProcessToNetwork(null);
                }
                Log.d(TAG, "onLost");
            }
            @Override
            public void onUnavailable() {
                super.onUnavailable();
                // Unregistering and clearing the field lets the next onResume make a fresh
                // request.
                connectivityManager.unregisterNetworkCallback(this);
                networkCallback = null;
                Log.d(TAG, "onUnavailable");
            }
        };
        connectivityManager.requestNetwork(builder.build(), networkCallback);
    }



    @Override
    public void onClick(View view) {
        if(view == imgBack) {
            finish();

        }else if(view == ll__information_inquiry ){
            DeviceArchivesActivity.startActivity(this, false);


        }else if(view == ll__repair_record_query){
            RepairRecordActivity.startActivity(this);


        }else if(view == ll_extend_warranty_service){
            ExtendWarrantyServiceActivity.startActivity(QAServiceActivity.this);

        }else if(view == ll_warranty_record){
            WarrantyRecordActivity.startActivity(this);
        }
    }



    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK allows callers that are not activities to
     * start this screen.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, QAServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
