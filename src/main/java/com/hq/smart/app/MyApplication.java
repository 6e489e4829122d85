/*
 * Sets up process-wide state at startup: a crash handler, logging, a static application context
 * used across the app, the notifications database and default values for a shared static ballistic
 * calculation object. Other classes read appContext and these statics after onCreate has run.
 */
package com.hq.smart.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.hq.smart.app.log.CrashHandler;
import com.hq.smart.app.log.LogcatHelper;
import com.hq.smart.app.log.Logger;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.db.NotificationsDB;
import com.hq.smart.utils.ToastUtil;

public class MyApplication extends Application {
    private final String TAG = "MyApplication-->";
    private static NotificationsDB notificationsDB;
    public  static Context appContext;
    public static BallisticCalculationInfo ballisticCalculationInfo=new BallisticCalculationInfo();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // be loaded from the start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(getApplicationContext());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Assigned before anything below uses it; code that reads appContext before this line
        // would get null.
        this.appContext=getApplicationContext();
        notificationsDB=new NotificationsDB(appContext);
        ToastUtil.init(appContext);
        LogcatHelper.getInstance(this).start();
        Logger.init(true);
        Logger.d(TAG, "onCreate");
        /**
         * 初始化值
         */
        ballisticCalculationInfo.setName("");
        // Every default is stored as a string and replaces the object's initial values at each
        // process start.
        ballisticCalculationInfo.setCoefficient("0.185");
        ballisticCalculationInfo.setCurve("G1");
        ballisticCalculationInfo.setInitialSpeed("1280");
        ballisticCalculationInfo.setBulletWeight("20");
        ballisticCalculationInfo.setSightHeight("5.0");
        ballisticCalculationInfo.setTemperature("16");
        ballisticCalculationInfo.setPressure("300");
        ballisticCalculationInfo.setWindSpeed("20");
        ballisticCalculationInfo.setWindDirection("100");
    }
    /**
     * Returns null if called before onCreate has created the database.
     */
    public static NotificationsDB getNotificationsDB(){
        return notificationsDB;
    }
}
