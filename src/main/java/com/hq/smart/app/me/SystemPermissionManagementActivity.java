/*
 * Shows a permission summary screen with a title and location and notification rows labelled from
 * AssetStringsManager. Both state labels get the fixed my_permissions_authorized text, and no
 * permission is queried here. The back button is the only control that responds and finishes the
 * activity.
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

//系统权限管理
public class SystemPermissionManagementActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_location, text_location_state, text_notification, text_notification_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_permission_mamagement_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("my_system_permission_management"));

        text_location = findViewById(R.id.text_location);
        text_location.setText(AssetStringsManager.getString("my_location_permissions"));

        text_notification = findViewById(R.id.text_notification);
        text_notification.setText(AssetStringsManager.getString("my_notification_permissions"));

        text_location_state = findViewById(R.id.text_location_state);
        text_location_state.setText(AssetStringsManager.getString("my_permissions_authorized"));

        text_notification_state = findViewById(R.id.text_notification_state);
        text_notification_state.setText(AssetStringsManager.getString("my_permissions_authorized"));
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        }
    }

    /**
     * Returns silently on a null context. FLAG_ACTIVITY_NEW_TASK lets non-activity contexts start
     * the screen.
     */
    public static void startActivity(Context mContext) {
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, SystemPermissionManagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
