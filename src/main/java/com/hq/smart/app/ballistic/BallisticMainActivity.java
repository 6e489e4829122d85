/*
 * Lists the saved ballistic presets and lets the user delete one or send one to the connected
 * device. On each resume the list is reloaded from SpUtils under the key sp_ballistic_info_list,
 * and a new BallisticAdapter is bound that reports row actions back through OnDataChange. A delete
 * writes the shortened list back and reloads. An import shows the loading overlay and runs
 * WorkTask, which parses the preset's text fields, calls
 * MainActivity.paramsJni.netAPPSetTrajectory and hides the overlay when it finishes. The create
 * button opens BallisticPresets.
 */
package com.hq.smart.app.ballistic;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.BallisticAdapter;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BallisticMainActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "BallisticMainActivity-->";

    private ListView list_view;
    private FrameLayout fl_ios_loading;

    private TextView text_create;
    private BallisticAdapter adapter;
    /**
     * Shared between the UI and WorkTask: the worker reads the row at the tapped position from it,
     * so it must still hold the same rows when the task runs.
     */
    private List<BallisticCalculationInfo> listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listData = new ArrayList<>();
        setContentView(R.layout.ballistic_main_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("ballistic_presets"));
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        text_create = findViewById(R.id.text_create);
        text_create.setText(AssetStringsManager.getString("ballistic_create"));
        text_create.setOnClickListener(this);
        list_view = findViewById(R.id.list_view);

        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // Registering the listener makes the overlay clickable, so while it is visible it takes
        // taps meant for the list below; onClick has no branch for it.
        fl_ios_loading.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means the list shows whatever is stored under the key each
        // time the screen returns to the front, not just at creation.
        initListData(this);
    }

    private void initListData(Context context) {
        listData = SpUtils.getDataList(this, "sp_ballistic_info_list");
        // A null result keeps whatever adapter was bound before; an empty list still builds an
        // adapter with no rows.
        if (listData == null) return;
        adapter = new BallisticAdapter(context, listData);
        adapter.notifyDataSetChanged();
        adapter.setDataChange(new BallisticAdapter.OnDataChange() {
            @Override
            public void onDataChange(int type, int position) {
                // Type 0 deletes: the row is removed, the shortened list is written back and the
                // method calls itself to bind a fresh adapter. Type 1 imports, but only when a
                // user id of 0 or more is stored; the default -1 means there is none, and a toast
                // asks the user to connect.
                if (type == 0) {
                    listData.remove(position);
                    SpUtils.setDataList(BallisticMainActivity.this, "sp_ballistic_info_list", listData);
                    initListData(BallisticMainActivity.this);
                } else if (type == 1) {
                    int id = SpUtils.getInt(BallisticMainActivity.this, SpUtils.USER_ID, -1);
                    if (id >= 0) {
                        importBallistic(id, position);
                    } else {
                        ToastUtil.showToast(AssetStringsManager.getString("connect_device"));
                    }
                }
            }
        });
        list_view.setAdapter(adapter);
    }

    private void importBallistic(int userId, int position) {
        fl_ios_loading.setVisibility(View.VISIBLE);
        // Arguments go in as an Integer varargs array: index 0 is the user id and index 1 the list
        // position.
        new WorkTask().execute(userId, position);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == text_create) {
            BallisticPresets.startActivity(this);
        }
    }

    private class WorkTask extends AsyncTask<Integer, Integer, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Integer... params) {

            // The parsing and the device call run on this worker thread; only the toasts are
            // posted to the UI thread.
                    BallisticCalculationInfo info = listData.get(params[1]);
                    // Inner spaces are removed before parsing. A field that is still not numeric
                    // throws NumberFormatException on the worker thread.
                    float coefficient = Float.parseFloat(info.getCoefficient().replace(" ", ""));
                    int bulletWeight = Integer.parseInt(info.getBulletWeight().replace(" ", ""));
                    int initialSpeed = Integer.parseInt(info.getInitialSpeed().replace(" ", ""));
                    // Only this field also drops dots, so a stored "5.0" becomes "50" and is sent
                    // as 50.
                    int sightHeight = Integer.parseInt(info.getSightHeight().replace(" ", "").replace(".", ""));
                    int temperature = Integer.parseInt(info.getTemperature().replace(" ", ""));
                    int pressure = Integer.parseInt(info.getPressure().replace(" ", ""));
                    int windSpeed = Integer.parseInt(info.getWindSpeed().replace(" ", ""));
                    int windDirection = Integer.parseInt(info.getWindDirection().replace(" ", ""));
                    Log.d(TAG, params[0] + "," + coefficient + "," + bulletWeight + "," + initialSpeed + "," + sightHeight + "," + temperature + "," + pressure + "," + windSpeed + "," + windDirection);
                    String curve = info.getCurve();
                    // The curve names map to codes 1 to 6; any other string, including one that
                    // differs only in case, leaves 0.
                    int curveType = 0;
                    if (curve.equals("G2")) {
                        curveType = 1;
                    } else if (curve.equals("G5")) {
                        curveType = 2;
                    } else if (curve.equals("G6")) {
                        curveType = 3;
                    } else if (curve.equals("G7")) {
                        curveType = 4;
                    } else if (curve.equals("G8")) {
                        curveType = 5;
                    } else if (curve.equals("GI")) {
                        curveType = 6;
                    }
                    // A device result of 1 or more is reported as success, anything lower as
                    // failure.
                    final int set = MainActivity.paramsJni.netAPPSetTrajectory(params[0], coefficient, curveType, bulletWeight, initialSpeed, sightHeight, temperature, pressure, windSpeed, windDirection);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (set >= 1) {
                                ToastUtil.toast(AssetStringsManager.getString("ballistic_import_success"));
                            } else {
                                ToastUtil.toast(AssetStringsManager.getString("ballistic_import_fail"));
                            }
                        }
                    });

            // The returned string is not used; onPostExecute only hides the overlay.
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onCancelled() {

        }

        /**
         * Runs on the UI thread after doInBackground returns, hiding the overlay that
         * importBallistic showed.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                if (fl_ios_loading != null) {
                    fl_ios_loading.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }


    public static void startActivity(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, BallisticMainActivity.class);
        // NEW_TASK lets a non-activity Context, such as the application, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
