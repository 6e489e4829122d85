/*
 * Ignores the action of whatever it receives and relays it as two app broadcasts. It first sets
 * MainActivity.AUTOMATIC_LOGIN true and sends Constant.BROADCAST_SWITCH_WIFI, then sends
 * Constant.BROADCAST_USER_LOGIN_SUCCESS.
 */
package com.hq.smart.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        sendBroadcast();
        sendBroadcastLoginSuccess();
    }

    private void sendBroadcast() {
        // Set before the broadcast goes out, and cleared again whenever any BaseActivity is
        // created.
        MainActivity.AUTOMATIC_LOGIN = true;
        Intent intent = new Intent(Constant.BROADCAST_SWITCH_WIFI);
        MyApplication.appContext.sendBroadcast(intent);
    }

    private void sendBroadcastLoginSuccess() {
        Intent intent = new Intent(Constant.BROADCAST_USER_LOGIN_SUCCESS);
        // Uses the application context rather than the receiver's context.
        MyApplication.appContext.sendBroadcast(intent);
    }
}
