/*
 * Turns any broadcast it receives, whatever its action, into two app-wide broadcasts. It sets
 * MainActivity.AUTOMATIC_LOGIN to true and sends Constant.BROADCAST_SWITCH_WIFI, then sends
 * Constant.BROADCAST_USER_LOGIN_SUCCESS.
 */
package com.hq.smart.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;

public class LocationPermissionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        sendBroadcast();
        sendBroadcastLoginSuccess();
    }

    private void sendBroadcast() {
        // The flag is set before sending so that listeners see it as true. Any
        // BaseActivity.onCreate sets it back to false.
        MainActivity.AUTOMATIC_LOGIN = true;
        Intent intent = new Intent(Constant.BROADCAST_SWITCH_WIFI);
        // Sent through the application context, so it does not depend on the context passed to
        // onReceive.
        MyApplication.appContext.sendBroadcast(intent);
    }

    private void sendBroadcastLoginSuccess() {
        Intent intent = new Intent(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        MyApplication.appContext.sendBroadcast(intent);
    }
}
