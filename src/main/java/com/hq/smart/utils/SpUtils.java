/*
 * Persists app settings and cached data in one private SharedPreferences file named by SP_NAME,
 * through static save and get pairs for strings, booleans, ints and longs. Every method except
 * clearData opens that file lazily with the Context it is given and caches it in the shared sp
 * field, so later calls reuse it whatever Context they pass. Objects are stored either as
 * Java-serialized bytes in Base64 text (saveBean2Sp with getBeanFromSp) or as Gson JSON arrays
 * (setDataList with the typed list readers). The String constants are the keys callers pass in.
 */
package com.hq.smart.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.bean.MyWifiInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpUtils {

    /**
     * Shared by all methods; the first call that supplies a Context sets it, and nothing here
     * resets it.
     */
    public static SharedPreferences sp;
    /**
     * Every value lives in this one file, so changing the name starts from an empty store.
     */
    public static String SP_NAME = "smart";

    /**
     * Keys are plain stored strings, so changing the text of any key leaves values saved under the
     * old text unreachable; the non-final keys can also be reassigned at run time.
     */
    public static String USER_LOGIN_SELF_REGISTRATION = "account_login_self_registration";


    //用户id
    public static String USER_ID = "mUserId";
    //用户信息
    public static String ACCOUNT_USER_INFO = "account_info";
    //用户token信息
    public static String ACCOUNT_USER_TOKEN = "account_token";
    //用户refresh_token信息
    public static String ACCOUNT_REFRESH_TOKEN = "x-refresh-token";

    //是否授予了定位权限,
    public static String LOCATION_PERMISSION_ACCESS = "location_permission_access";
    public static String NOTIFICATION_PERMISSION_ACCESS = "notification_permission_access";


    //镜头类型
    public static String PREVIEW_RANGING = "ranging"; //测距
    public static String PREVIEW_TIME_OVERLAY = "time_overlay"; //时间叠加
    public static String PREVIEW_HOTSPOT_TRACKING = "hotspot_tracking"; //热点追踪
    public static String PREVIEW_PIP = "picture_in_picture"; //画中画

    public static String ALARM_SET_POP_TYPE = "alarm_set_pop_type";
    public static String ALARM_SAVE_TIME_STRING = "alarm_save_time_string";
    /**
     * ALARM_SAVE_TIME, ALARM_INTERVAL and ALARM_MODE hold int values rather than preference keys;
     * the *_STRING constants beside them are the keys.
     */
    public static int ALARM_SAVE_TIME = 1;
    public static String ALARM_INTERVAL_STRING = "alarm_interval_string";
    public static int ALARM_INTERVAL = 2;

    public static String ALARM_MODE_STRING = "alarm_mode_string";
    public static int ALARM_MODE = 0;

    public static String ALARM_NOTIFICATION_SWITCH = "alarm_notification_switch";
    public static String ALARM_NOTIFICATION_DEVICE_NAME = "alarm_notification_device_name";
    public static String ALARM_NOTIFICATION_DATE = "alarm_notification_date";

    public static String ALARM_TARGET_TYPE = "alarm_target_type";

    public static String LANGUAGE_CODE = "language_country_code";

    public static String NET_APP_GET_PROTOCOL_VERSION = "netAPPGetProtocolVersion";

    //emailRequestTimestamp
    public static String EMAIL_REQUEST_TIMESTAMP = "emailRequestTimestamp";

    //生成uuid 存储spUtil 里边 标识当前手机
    public static String UUID = "phone_uuid";

    //通知新的日志
    public static String HAS_NEW_NOTIFICATION = "has_new_notification";

    //添加案列将国家id存储起来
    public static String ADD_CASE_COUNTRY_ID = "add_case_country_id";

    public static String DEVICE_LIST_INFO = "device_list_info";
    public static final String DEVICE_STATUS_INFO_STRING = "device_status_info_str";
    public static final String DEVICE_CAPABILITY_INFO_STRING = "device_capability_info_str";
    public static final String ANDROID_SOCKET_FD = "android_socket_fd";
    public static final String ANDROID_SOCKET_FD45000 = "android_socket_fd_45000";
    public static final String OPEN_ONLINE_SERVICE_DATE = "open_online_service_date";
    public static final String SAVE_PRODUCT_INFO_DATE = "save_product_info_date";
    public static final String SAVE_COMPANY_INFO_DATE = "save_company_info_date";
    public static final String ZS_PRODUCT_INFO = "zs_product_info";
    public static final String ZS_COMPANY_INFO = "zs_company_info";
    public static final String RMA_SERVICE_KEY = "rma_service_key";
    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * getString right after sees the new value. Returns the key it was given, not the value.
     */
    public static String saveString(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).apply();
        return key;
    }

    /**
     * defValue comes back only when the key is absent; if a value of another type is stored under
     * the key, SharedPreferences throws ClassCastException.
     */
    public static String getString(Context context, String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Only the lazy open is guarded: if it throws, the message is logged and -1 is returned in
        // place of defValue. Reading a key that holds another type still throws.
        try {
            if (sp == null) {
                sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            Log.e("SpUtils", e.getMessage());
            return -1;
        }

        return sp.getInt(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defValue);
    }

    /**
     * Removes every key in the file, including tokens and the phone UUID. It uses sp directly, so
     * an earlier call with a Context must already have set it.
     */
    public static void clearData() {
        sp.edit().clear().apply();

    }

    public static final String SP_DEVICE_INFO = "device_info"; //设备信息

    public static final String SP_PKG_LIST = "sp_pkg_list"; //更新包列表

    public static final String SP_PKG_VERSION_LIST = "sp_pkg_version_list"; //更新包版本列表

    /**
     * The bean and everything it references must be Serializable; otherwise writeObject throws
     * NotSerializableException, which is printed, and nothing is stored.
     */
    public static <T> void saveBean2Sp(Context context, T bean, String spKey) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        ObjectOutputStream oos = null;
        try {
            //创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            //创建对象输出流，传入字节输出流对象
            oos = new ObjectOutputStream(baos);
            oos.writeObject(bean);
            //将字节输出流转换为字节数组，再把字节数组转换为base64编码的字符串
            String objBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            //创建编辑器
            SharedPreferences.Editor editor = sp.edit();
            //保存数据
            editor.putString(spKey, objBase64).apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on both the success and the error path.
            if (oos != null) {
                try {
                    oos.flush();
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the key is missing or empty, or when reading the object fails. The cast is
     * unchecked, so a stored object of another class fails with ClassCastException where the
     * caller assigns the result.
     */
    public static <T> T getBeanFromSp(Context context, String spKey) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        ObjectInputStream ois = null;
        String objBase64 = sp.getString(spKey, "");
        if (objBase64 == null || objBase64.isEmpty()) return null;
        //将base64解码
        byte[] base64Bytes = Base64.decode(objBase64, Base64.DEFAULT);
        T obj = null;
        try {
            //创建ByteArrayInputStream字节数组输入流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            //创建ObjectInputStream对象输入流
            ois = new ObjectInputStream(bais);
            obj = (T) ois.readObject();
        } catch (IOException | ClassNotFoundException e1) {
            e1.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return obj;
    }

    public static <T> void setDataList(Context context, String tag, List<T> datalist) {
        // A null or empty list is stored as "", and the list readers turn that back into a new
        // empty ArrayList, not null. For example, saving an empty list under SP_WIFI_LIST makes
        // getWifiDataList return size 0.
        if (null == datalist || datalist.size() <= 0) {
            saveString(context, tag, "");
        } else {
            Gson gson = new Gson();
            // Gson writes the list as a JSON array, e.g. the strings a and b become ["a","b"].
            String strJson = gson.toJson(datalist);
            saveString(context, tag, strJson);
        }

    }

    /**
     * 获取对象或List<Object>
     */
    public static <T> List<String> getStringList(Context context, String tag) {
        // Reads JSON written by setDataList. The type parameter T is unused; the TypeToken fixes
        // the element type to String.
        List<String> datalist = new ArrayList<String>();
        String strJson = getString(context, tag, "");
        if (null == strJson || strJson.isEmpty()) {
            return datalist;
        }
        // The anonymous TypeToken subclass keeps the generic List<String> type that erasure would
        // drop, so Gson builds String elements.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        datalist = new Gson().fromJson(strJson, type);
        return datalist;
    }

    /**
     * Key for the list read back by getDataList and written by setDataList.
     */
    public static final String SP_BALLISTIC_INFO_LIST = "sp_ballistic_info_list";

    /**
     * 获取对象或List<Object>
     */
    public static <T> List<BallisticCalculationInfo> getDataList(Context context, String tag) {
        // Same path as getStringList but with BallisticCalculationInfo elements; JSON that does
        // not match makes Gson throw JsonSyntaxException to the caller.
        List<BallisticCalculationInfo> datalist = new ArrayList<BallisticCalculationInfo>();
        String strJson = getString(context, tag, "");
        if (null == strJson || strJson.isEmpty()) {
            return datalist;
        }
        Type type = new TypeToken<List<BallisticCalculationInfo>>() {
        }.getType();
        datalist = new Gson().fromJson(strJson, type);
        return datalist;
    }

    public static final String SP_LANGUAGE = "sp_language"; //语言

    public static final String SP_LANGUAGE_LIST = "sp_language_list";

    public static final String SP_LANGUAGE_LIST_ETAG = "sp_language_list_etag";

    public static final String SP_LANGUAGE_FILE_ETAG = "sp_language_file_etag";


    /**
     * 获取对象或List<Object>
     */
    public static <T> List<MyWifiInfo> getWifiDataList(Context context, String tag) {
        // Same JSON path again, for MyWifiInfo elements.
        List<MyWifiInfo> datalist = new ArrayList<MyWifiInfo>();
        String strJson = getString(context, tag, "");
        if (null == strJson || strJson.isEmpty()) {
            return datalist;
        }
        Type type = new TypeToken<List<MyWifiInfo>>() {
        }.getType();
        datalist = new Gson().fromJson(strJson, type);
        return datalist;
    }

    /**
     * Key for the Wi-Fi list, written through setDataList and read through getWifiDataList.
     */
    public static final String SP_WIFI_LIST = "sp_wifi_list";

    public static final String SP_SERVICE_IP = "sp_service_ip";
}
