package com.hq.smart.utils;

import android.content.Context;
import android.content.Intent;
import android.view.OrientationEventListener;

import com.hq.smart.app.Constant;

/**
 * Follows how the phone is held and, each time that changes between the four quarter turns,
 * broadcasts Constant.BROADCAST_GRAVITY with the previous and the new angle
 * (Constant.LAST_ORIENTATION, Constant.ORIENTATION). The angles are the rotation that keeps a
 * view upright for the user: 0 held upright, 90 and 270 for the two landscape holds, 180 upside
 * down. The players turn their video views by these angles.
 */
public class MyOrientationEventListener extends OrientationEventListener {
    private final Context context;
    private int lastOrientation = 0;

    public MyOrientationEventListener(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // The phone's clockwise turn, to the nearest quarter turn; the view turns back by as much.
        int quarter = ((degrees + 45) / 90) % 4;
        int orientation = (360 - quarter * 90) % 360;
        if (orientation == lastOrientation) {
            return;
        }
        Intent intent = new Intent(Constant.BROADCAST_GRAVITY);
        intent.putExtra(Constant.LAST_ORIENTATION, lastOrientation);
        intent.putExtra(Constant.ORIENTATION, orientation);
        lastOrientation = orientation;
        context.sendBroadcast(intent);
    }
}
