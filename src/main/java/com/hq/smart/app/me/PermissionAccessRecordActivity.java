/*
 * Shows how many times the location permission and the notification permission were accessed. The
 * counts are read from SpUtils when the screen opens, so they do not change while it is shown. The
 * titles and labels come from AssetStringsManager, and the back button closes the screen.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

public class PermissionAccessRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_location,text_location_visited_times,text_notification,text_notification_visited_times;
    private TextView text_visited,text_times,text_noti_visited,text_noti_times;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_access_record_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("my_permission_access_record"));

        text_location_visited_times = findViewById(R.id.text_location_visited_times);
        // Defaults to 0 when no count was ever stored. The value is joined with "" so that setText
        // gets a string; setText with an int would treat it as a resource id.
        int locationTimes = SpUtils.getInt(this, SpUtils.LOCATION_PERMISSION_ACCESS, 0);
        text_location_visited_times.setText(locationTimes+"");

        text_notification_visited_times = findViewById(R.id.text_notification_visited_times);
        // Read the same way as the location count, from its own key and with the same default of
        // 0.
        int notificationTimes = SpUtils.getInt(this, SpUtils.NOTIFICATION_PERMISSION_ACCESS, 0);
        text_notification_visited_times.setText(notificationTimes+"");

        text_location = findViewById(R.id.text_location);
        text_location.setText(AssetStringsManager.getString("my_location_permissions"));

        text_notification = findViewById(R.id.text_notification);
        text_notification.setText(AssetStringsManager.getString("my_notification_permissions"));

        text_visited = findViewById(R.id.text_visited);
        // The "visited" and "times" labels are repeated in the notification row, so both rows read
        // the same way.
        text_visited.setText(AssetStringsManager.getString("my_visited"));

        text_times = findViewById(R.id.text_times);
        text_times.setText(AssetStringsManager.getString("my_times"));

        text_noti_visited = findViewById(R.id.text_noti_visited);
        text_noti_visited.setText(AssetStringsManager.getString("my_visited"));

        text_noti_times = findViewById(R.id.text_noti_times);
        text_noti_times.setText(AssetStringsManager.getString("my_times"));
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        }
    }

    /**
     * A null context is ignored, and NEW_TASK lets a non-Activity context start this screen.
     */
    public static void startActivity(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, PermissionAccessRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
