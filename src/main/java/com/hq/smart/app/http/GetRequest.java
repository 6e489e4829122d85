/*
 * Sends asynchronous OkHttp GET requests to two backends and hands the results to the UI through
 * static fields and app-wide broadcasts. The first backend is an open API whose URLs come from
 * openApiUrl and are then passed through SignUtil.sign; the second is a REST API under
 * Constant.BaseUrl. Each public method builds and enqueues one request. Its callback parses the
 * body with Gson or org.json, stores the result in static fields of activity classes or in SpUtils
 * preferences, and then broadcasts finish-loading, an error, country-id, login-change or
 * device-added. Static fields are written on OkHttp's worker thread before the broadcast is sent,
 * so receivers should read them after that broadcast arrives. getCompanyList and getNewIncident
 * end by calling getAttachment, whose broadcast closes the flow, and the product and
 * logistics-company lists are cached in preferences with the date they were saved.
 */
package com.hq.smart.app.http;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.AddCaseActivity;
import com.hq.smart.app.qa.CaseDetailActivity;
import com.hq.smart.app.qa.CaseProgressActivity;
import com.hq.smart.app.qa.CaseReplyActivity;
import com.hq.smart.app.qa.DeviceArchivesActivity;
import com.hq.smart.app.qa.DeviceListActivity;
import com.hq.smart.app.qa.ExtendWarrantyServiceActivity;
import com.hq.smart.app.qa.QACaseActivity;
import com.hq.smart.app.qa.RepairPointActivity;
import com.hq.smart.app.qa.RepairProgressInquiryActivity;
import com.hq.smart.app.qa.RepairRecordActivity;
import com.hq.smart.app.qa.ServiceCenterActivity;
import com.hq.smart.app.qa.WarrantyRecordActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.AttachmentInfo;
import com.hq.smart.bean.CaseDeviceListInfo;
import com.hq.smart.bean.CaseListInfo;
import com.hq.smart.bean.CommentListInfo;
import com.hq.smart.bean.DeviceListDataInfo;
import com.hq.smart.bean.DeviceListEntitiesInfo;
import com.hq.smart.bean.DeviceListInfo;
import com.hq.smart.bean.DeviceListProductDetail;
import com.hq.smart.bean.LogisticsCompanyInfo;
import com.hq.smart.bean.RepairRecordInfo;
import com.hq.smart.bean.SrvStationInfo;
import com.hq.smart.bean.WarrantyRecordInfo;
import com.hq.smart.bean.ZSProductDetailInfo;
import com.hq.smart.bean.ZSProductInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.SignUtil;
import com.hq.smart.utils.SpUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so it is used without creating an instance; every request uses a
 * fresh OkHttpClient and reports back through MyApplication.appContext.
 */
public class GetRequest {
    /**
     * Tag used by every Log call in this class, whichever request method is logging.
     */
    private static String TAG = "PostRequest-->";
    /**
     * Extra key under which sendBroadcastRequestError stores the message; receivers of the error
     * broadcast must read the message with this same key.
     */
    private static String REQUEST_ERROR = "error";
    /**
     * Sent as the User-Agent header only by getCurrentTenant; no other request in this class sets
     * that header.
     */
    private static String USER_AGENT = "ExampleApp/1.1.3 (Android)";

    /**
     * 获取客户案例列表
     *
     * @param accountId 客户编号
     */
    public static void getUserCaseList(String accountId, boolean isFrom) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // The account id is concatenated into the filter expression as-is, so accountId "123"
        // gives the filter "customerid/id eq 123".
        map.put("$filter", "customerid/id eq " + accountId);
        // The resolved open-API address and the filter map go to SignUtil.sign, and the string it
        // returns is the exact URL requested.
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/incident"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        // enqueue returns at once; both callbacks run later on an OkHttp worker thread, so the
        // static fields below are assigned off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as no connection or timeout end here, and the UI gets
                // the localized internet_error text, looked up by key with the R.string resource
                // as the second argument.
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getUserCaseList--onResponse");
                if (response.isSuccessful()) {
                    try {
                        // body().string() reads the whole body into memory and can be called only
                        // once per response, so the text is kept in one variable for logging and
                        // parsing.
                        String string = response.body().string();
                        // Long bodies are logged in 3000-character slices to fit the log line
                        // limit: a 7000-character body logs slices at offsets 0, 3000 and 6000,
                        // and the last one holds 1000 characters. The number printed with each
                        // slice is that character offset, not a line count.
                        if (string.length() > 3000) {
                            for (int i = 0; i < string.length(); i += 3000) {
                                if (i + 3000 < string.length())
                                    Log.d(TAG, "第" + i + "行" + string.substring(i, i + 3000));
                                else
                                    Log.d(TAG, "第" + i + "行" + string.substring(i));
                            }
                        } else {
                            Log.d(TAG, string);
                        }
                        // Only a body containing both "ErrorCode" and "Message" is treated as a
                        // result envelope; any other successful body stores nothing and just sends
                        // finish-loading.
                        if (string != null && string.contains("ErrorCode") && string.contains("Message")) {
                            JSONObject msgObject = new JSONObject(string);
                            String error = msgObject.getString("Message");
                            // ErrorCode -1 sends the server's Message as the error text; any other
                            // code is treated as success, and the same body is parsed into
                            // CaseListInfo.
                            if (msgObject.getInt("ErrorCode") == -1) {
                                sendBroadcastRequestError(error);
                            } else {
                                Gson gson = new Gson();
                                // One CaseListInfo instance is shared by QACaseActivity and
                                // ServiceCenterActivity, so a change made through either field is
                                // seen by both.
                                QACaseActivity.caseListInfo = gson.fromJson(string, CaseListInfo.class);
                                ServiceCenterActivity.caseListInfo = QACaseActivity.caseListInfo;
                                // With isFrom false, open screens are first told to finish and
                                // then QACaseActivity is started from the application context;
                                // with isFrom true, only the finish-loading broadcast goes out.
                                if (!isFrom) {
                                    sendBroadcastFinishActivity();
                                    QACaseActivity.startActivity(MyApplication.appContext);
                                } else {
                                    sendBroadcastFinishLoading();
                                }
                            }
                            // Runs after both branches above, so the Message text is logged even
                            // when the ErrorCode shows success.
                            Log.e(TAG, "error: " + error);
                        } else {
                            sendBroadcastFinishLoading();
                        }
                    } catch (Exception e) {
                        // A JSONException from the envelope or a Gson parse error ends here and
                        // sends finish-loading, not an error broadcast, so the caller stops
                        // loading without a message.
                        Log.e(TAG, "" + e);
                        sendBroadcastFinishLoading();
                    }
                } else {
                    // For a non-2xx status the body is not read; the response is closed to release
                    // the connection, and the generic internet_error text is sent.
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * 获取ZS产品列表
     */
    public static void getProductList() {
        // This try covers only the synchronous part, which is parsing the cached JSON; exceptions
        // inside the callbacks happen later on another thread and are handled there.
        try {
            String jsonString = SpUtils.getString(MyApplication.appContext, "zs_product_info", "");
            String date = SpUtils.getString(MyApplication.appContext, "save_product_info_date", "");
            Log.d(TAG, "historyJsonDate = " + jsonString);
            Log.d(TAG, "saveDate = " + date);
            // The cache is used only when the saved JSON is non-empty and was saved under the same
            // DateUtils.getStringDate() value as now, so cached data lasts until that date string
            // changes.
            if (jsonString != null && !jsonString.isEmpty() && date != null && date.equals(DateUtils.getStringDate())) {
                Type type = new TypeToken<List<ZSProductInfo>>() {
                }.getType();
                List<ZSProductInfo> list = new Gson().fromJson(jsonString, type);
                // The same list object is shared by AddCaseActivity, DeviceArchivesActivity and
                // ExtendWarrantyServiceActivity, whether it came from the cache or from the
                // network.
                AddCaseActivity.list = list;
                DeviceArchivesActivity.list = list;
                ExtendWarrantyServiceActivity.list = list;
                sendBroadcastFinishLoading();
            } else {
                OkHttpClient client = new OkHttpClient();
                // The server gets the language code saved in preferences, or "en" when none is
                // saved, so product data comes back in the user's chosen language.
                Request request = new Request.Builder()
                        .addHeader("Accept-Language", SpUtils.getString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, "en"))
                        .url(Constant.BaseUrl + "api/v1/Product").get().build();
                Log.d(TAG, "request = " + request);
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                        Log.e(TAG, "" + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e(TAG, "getProductList--onResponse");
                        if (response.isSuccessful()) {
                            try {
                                String string = response.body().string();
                                Log.d(TAG, string);
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<ZSProductInfo>>() {
                                }.getType();
                                // Gson needs the TypeToken to know the element type of the generic
                                // List; without it the elements would not be ZSProductInfo
                                // objects.
                                List<ZSProductInfo> list = gson.fromJson(string, type);
                                AddCaseActivity.list = list;
                                DeviceArchivesActivity.list = list;
                                ExtendWarrantyServiceActivity.list = list;
                                // Both cache entries are written only after fromJson has
                                // succeeded, because a parse exception jumps to the catch first,
                                // so an unparseable body is never cached.
                                SpUtils.saveString(MyApplication.appContext, "save_product_info_date", DateUtils.getStringDate());
                                SpUtils.saveString(MyApplication.appContext, "zs_product_info", string);
                                sendBroadcastFinishLoading();
                            } catch (Exception e) {
                                Log.e(TAG, "" + e);
                                sendBroadcastFinishLoading();
                            }
                        } else {
                            // For a non-2xx status the body is read for a JSON "Message" field. If
                            // the text contains "Message" but is not valid JSON, the exception is
                            // only logged and no broadcast is sent.
                            String string = response.body().string();
                            Log.d(TAG, string);
                            if (string != null && string.contains("Message")) {
                                try {
                                    JSONObject msgObject = new JSONObject(string);
                                    String error = msgObject.getString("Message");
                                    sendBroadcastRequestError(error);
                                    Log.e(TAG, "error: " + error);
                                } catch (JSONException e) {
                                    Log.e(TAG, "" + e);
                                }
                            } else {
                                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                            }
                            Log.e(TAG, response.toString());
                        }
                    }
                });
            }
        } catch (JsonSyntaxException e) {
            // Reached when the cached JSON cannot be parsed; in that case no network request is
            // made and no broadcast is sent.
            Log.e(TAG, "" + e);
        }
    }

    /**
     * 获取ZS公司列表
     */
    public static void getCompanyList(final String logisticsNo) {
        try {
            // Same daily cache scheme as getProductList, under separate keys, so the product and
            // company caches expire on their own.
            String jsonString = SpUtils.getString(MyApplication.appContext, "zs_company_info", "");
            String date = SpUtils.getString(MyApplication.appContext, "save_company_info_date", "");
            Log.d(TAG, "historyJsonDate = " + jsonString);
            Log.d(TAG, "saveDate = " + date);
            // On a cache hit, the company list is set and the attachment query for logisticsNo
            // starts right away; the final broadcast for this flow comes from getAttachment in
            // both the cached and the network path.
            if (jsonString != null && !jsonString.isEmpty() && date != null && date.equals(DateUtils.getStringDate())) {
                Log.e(TAG, "getCompanyList--history");
                Type type = new TypeToken<List<LogisticsCompanyInfo>>() {
                }.getType();
                // The field is replaced with the list parsed from the cache; a parse failure
                // throws JsonSyntaxException before the assignment, leaving the previous value in
                // place.
                RepairProgressInquiryActivity.list = new Gson().fromJson(jsonString, type);
                getAttachment("incident", logisticsNo);
            } else {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .addHeader("Accept-Language", SpUtils.getString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, "en"))
                        .url(Constant.BaseUrl + "api/v1/RuiYun/GetLogisticsCorps").get().build();
                Log.d(TAG, "request = " + request);
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                        Log.e(TAG, "" + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e(TAG, "getCompanyList--onResponse");
                        if (response.isSuccessful()) {
                            try {
                                String string = response.body().string();
                                Log.d(TAG, string);
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<LogisticsCompanyInfo>>() {
                                }.getType();
                                RepairProgressInquiryActivity.list = gson.fromJson(string, type);
                                SpUtils.saveString(MyApplication.appContext, "save_company_info_date", DateUtils.getStringDate());
                                SpUtils.saveString(MyApplication.appContext, "zs_company_info", string);
                                // The company list is cached only after it parses, and then the
                                // chained attachment query runs. If that query fails, its error
                                // broadcast is what the UI sees.
                                getAttachment("incident", logisticsNo);
                            } catch (Exception e) {
                                // A parse failure here skips the attachment query and only sends
                                // finish-loading.
                                Log.e(TAG, "" + e);
                                sendBroadcastFinishLoading();
                            }
                        } else {
                            String string = response.body().string();
                            Log.d(TAG, string);
                            if (string != null && string.contains("Message")) {
                                try {
                                    JSONObject msgObject = new JSONObject(string);
                                    String error = msgObject.getString("Message");
                                    sendBroadcastRequestError(error);
                                    Log.e(TAG, "error: " + error);
                                } catch (JSONException e) {
                                    Log.e(TAG, "" + e);
                                }
                            } else {
                                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                            }
                            Log.e(TAG, response.toString());
                        }
                    }
                });
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "" + e);
        }
    }

    /**
     * 获取服务点
     */
    public static void getSrvStation() {
        OkHttpClient client = new OkHttpClient();
        // An empty parameter map is signed, so no filter is applied and every service station the
        // API returns is requested.
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/new_srv_station"), new HashMap<String, Object>());
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getSrvStation--onResponse");
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        Log.d(TAG, string);
                        // Uses the same envelope rule as getUserCaseList: ErrorCode -1 sends
                        // Message as the error, and any other code parses the body into
                        // SrvStationInfo.
                        if (string != null && string.contains("ErrorCode") && string.contains("Message")) {
                            JSONObject msgObject = new JSONObject(string);
                            String error = msgObject.getString("Message");
                            if (msgObject.getInt("ErrorCode") == -1) {
                                sendBroadcastRequestError(error);
                            } else {
                                Gson gson = new Gson();
                                SrvStationInfo srvStationInfo = gson.fromJson(string, SrvStationInfo.class);
                                // Only the entity list inside data is kept; if data is null the
                                // call throws, and the catch below logs it.
                                RepairPointActivity.mListData = srvStationInfo.getData().getEntities();
                                sendBroadcastFinishLoading();
                            }
                            Log.e(TAG, "error: " + error);
                        } else {
                            sendBroadcastFinishLoading();
                        }
                    } catch (Exception e) {
                        // An exception here is only logged and no broadcast is sent, so a receiver
                        // waiting for finish-loading or an error hears nothing.
                        Log.e(TAG, "" + e);
                    }
                } else {
                    // Same error-body handling as getProductList: the server's Message is sent if
                    // the body has one, otherwise the generic internet_error text.
                    String string = response.body().string();
                    Log.d(TAG, string);
                    if (string != null && string.contains("Message")) {
                        try {
                            JSONObject msgObject = new JSONObject(string);
                            String error = msgObject.getString("Message");
                            sendBroadcastRequestError(error);
                            Log.e(TAG, "error: " + error);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                    }
                    Log.e(TAG, response.toString());
                }
            }
        });
    }

    /**
     * 获取设备列表
     *
     * @param name       产品名称
     * @param snCodeName SN码
     */
    public static void getDeviceList(String name, String snCodeName) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // Both values are placed inside single-quoted literals after quoteFilterValue doubles any
        // embedded quote. For example, SN a'b and product P give "new_name eq 'a''b' and
        // new_product_id/name eq 'P'".
        map.put("$filter", "new_name eq '" + quoteFilterValue(snCodeName) + "' and new_product_id/name eq '" + quoteFilterValue(name) + "'");
        // $select limits the returned columns to these six, so any DeviceListInfo field outside
        // this list stays at its default after parsing.
        map.put("$select", "new_srv_userprofileid,new_name,new_productgroup,new_productmodel,new_product_id,new_enddate");
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/new_srv_userprofile"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getDeviceList--onResponse");
                if (response.isSuccessful()) {
                    // Reading and parsing here are inside a try block, so if either throws, the
                    // error is logged and the finish broadcast below still goes out.
                    try {
                        String string = response.body().string();
                        Log.d(TAG, string);
                        Gson gson = new Gson();
                        DeviceListInfo deviceListInfo = gson.fromJson(string, DeviceListInfo.class);
                        AddCaseActivity.deviceListInfo = deviceListInfo;
                        // The parsed result is kept in memory for AddCaseActivity and also saved
                        // as a bean in preferences under DEVICE_LIST_INFO, so it outlasts the
                        // process.
                        SpUtils.saveBean2Sp(MyApplication.appContext, deviceListInfo, SpUtils.DEVICE_LIST_INFO);
                        // DeviceListActivity is started from the application context and receives
                        // the parsed info directly; it does not need the static field.
                        DeviceListActivity.startActivity(MyApplication.appContext, deviceListInfo);
                    } catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                }
                // Sent after every response, whether successful or not, and after a parse failure,
                // so the loading state always ends once the server answers.
                sendBroadcastFinishLoading();
            }
        });
    }

    /**
     * 获取新设备
     *
     * @param product     产品名称
     * @param devicesName SN码
     */
    public static void getDeviceList0(String product, String devicesName) {
        OkHttpClient client = new OkHttpClient();
        // HttpUrl percent-encodes each segment, so values with spaces or slashes stay single
        // segments. Product P and device D give Product/P/Device/D under the base URL.
        String url = HttpUrl.get(Constant.BaseUrl + "api/v1/Product/").newBuilder().addPathSegment(product).addPathSegment("Device").addPathSegment(devicesName).build().toString();
        // Unlike the open-API calls, this request is not signed; it only carries the saved
        // language code in Accept-Language.
        Request request = new Request.Builder()
                .addHeader("Accept-Language", SpUtils.getString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, "en"))
                .url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getDeviceList0--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    Log.d(TAG, string);
                    // productDetailInfo stays null if the JSON is malformed, and Gson also returns
                    // null for an empty body, so both cases lead to the query_failed message
                    // below.
                    ZSProductDetailInfo productDetailInfo = null;
                    try {
                        productDetailInfo = new Gson().fromJson(string, ZSProductDetailInfo.class);
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "" + e);
                    }
                    if (productDetailInfo == null) {
                        sendBroadcastRequestError(AssetStringsManager.getString("query_failed", MyApplication.appContext.getResources().getString(R.string.query_failed)));
                        // Returning here skips every assignment below, so the device info from an
                        // earlier lookup stays in the static fields and in preferences.
                        return;
                    }
                    // The single product detail is wrapped in the same DeviceListInfo, data and
                    // entities shape that getDeviceList parses from the open API, so screens
                    // reading DeviceListInfo handle results from either source alike.
                    DeviceListEntitiesInfo detailInfo = new DeviceListEntitiesInfo();
                    DeviceListProductDetail productDetail = new DeviceListProductDetail();
                    productDetail.setName(productDetailInfo.getProductName());
                    productDetail.setId(productDetailInfo.getRuiYunProductId());
                    detailInfo.setNew_srv_userprofileid(productDetailInfo.getRuiYunId());
                    detailInfo.setNew_name(productDetailInfo.getSerialNumber());
                    detailInfo.setWarrantyBeginDate(productDetailInfo.getWarrantyBeginDate());
                    detailInfo.setWarrantyEndDate(productDetailInfo.getWarrantyEndDate());
                    detailInfo.setNew_product_id(productDetail);
                    List<DeviceListEntitiesInfo> listInfo = new ArrayList<>();
                    listInfo.add(detailInfo);
                    DeviceListDataInfo listDInfo = new DeviceListDataInfo();
                    listDInfo.setEntities(listInfo);
                    // The one wrapped object is shared by AddCaseActivity,
                    // ExtendWarrantyServiceActivity and DeviceArchivesActivity, and it is also
                    // saved to preferences.
                    DeviceListInfo deviceListInfo = new DeviceListInfo();
                    deviceListInfo.setData(listDInfo);
                    AddCaseActivity.deviceListInfo = deviceListInfo;
                    ExtendWarrantyServiceActivity.deviceListInfo = deviceListInfo;
                    DeviceArchivesActivity.deviceListInfo = deviceListInfo;
                    SpUtils.saveBean2Sp(MyApplication.appContext, deviceListInfo, SpUtils.DEVICE_LIST_INFO);
                    // An empty entity list sends the query_failed message; otherwise
                    // ADD_DEVICE_INFO_SUCCESS tells listeners the device info is ready in the
                    // fields set above.
                    if (deviceListInfo.getData().getEntities().size() < 1)
                        sendBroadcastRequestError(AssetStringsManager.getString("query_failed", MyApplication.appContext.getResources().getString(R.string.query_failed)));
                    else
                        sendAddDeviceInfoSuccess();
                } else {
                    String string = response.body().string();
                    Log.e(TAG, string);
                    // This API reports errors in a "detail" field, not "Message"; a body with
                    // "detail" that is not valid JSON is only logged.
                    if (string != null && string.contains("detail")) {
                        try {
                            JSONObject msgObject = new JSONObject(string);
                            String error = msgObject.getString("detail");
                            sendBroadcastRequestError(error);
                            Log.e(TAG, "error: " + error);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * 获取电子零件
     *
     * @param incidentLineId 客户案例的ID
     */
    public static void getNewIncident(String incidentLineId, String incidentLogisticsNo) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // The case id is concatenated unquoted into the filter, so id 42 gives
        // "new_incident_id/name eq 42".
        map.put("$filter", "new_incident_id/name eq " + incidentLineId);
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/new_incidentline"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getNewIncident--onResponse");
                // One try wraps the whole callback, so any exception while reading or parsing is
                // only logged and sends no broadcast.
                try {
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        Gson gson = new Gson();
                        CaseDeviceListInfo deviceListInfo = gson.fromJson(string, CaseDeviceListInfo.class);
                        // Fails with a caught exception if data is null. On success the part list
                        // is set before the chained attachment query runs.
                        CaseDetailActivity.devicelist = deviceListInfo.getData().getEntities();
                        Log.d(TAG, string);
                        // The attachment query's broadcast finishes this flow, so no finish
                        // broadcast is sent here on success.
                        getAttachment("incident", incidentLogisticsNo);
                    } else {
                        // For a non-2xx status this method sends finish-loading rather than an
                        // error, so the screen stops loading without showing a message.
                        Log.e(TAG, response.toString());
                        response.close();
                        sendBroadcastFinishLoading();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "" + e);
                }
            }
        });
    }

    /**
     * 获取countryId
     *
     * @param countryId 国家简称
     */
    public static void getCountryId(String countryId) {
        OkHttpClient client = new OkHttpClient();
        // The code is appended to the query string as given, so code C requests
        // GetCountryId?countryCode=C.
        String url = Constant.BaseUrl + "api/v1/RuiYun/GetCountryId?countryCode=" + countryId;
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getCountryId--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    Log.d(TAG, string);
                    // The whole response body is saved unparsed under ADD_CASE_COUNTRY_ID;
                    // receivers of the broadcast below read it from preferences under that key.
                    SpUtils.saveString(MyApplication.appContext, SpUtils.ADD_CASE_COUNTRY_ID, string);
                    sendBroadcastCountryId();
                } else {
                    // Error bodies from this API carry a "detail" field; without one, the generic
                    // internet_error text is sent.
                    String string = response.body().string();
                    Log.e(TAG, string);
                    if (string != null && string.contains("detail")) {
                        try {
                            JSONObject msgObject = new JSONObject(string);
                            String error = msgObject.getString("detail");
                            sendBroadcastRequestError(error);
                            Log.e(TAG, "error: " + error);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                    }
                    Log.e(TAG, response.toString());
                }
            }
        });
    }

    /**
     * The open API's address for a path written with its tenant segment, on the host that
     * Constant.BaseUrlRY names.
     */
    public static String openApiUrl(String path) {
        // The path begins with "/", so resolve replaces the whole path and any query of BaseUrlRY
        // while keeping its scheme, host and port. For example, a base whose path is /x/ resolves
        // to that host plus /t/example-tenant/..., and /x/ is dropped. HttpUrl.get throws
        // IllegalArgumentException if BaseUrlRY is not a valid http or https URL.
        return HttpUrl.get(Constant.BaseUrlRY).resolve(path).toString();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted filter literal: a'b becomes
     * a''b. String.valueOf turns a null value into the text "null" instead of throwing.
     */
    private static String quoteFilterValue(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Sent after successes and also after several failure paths (parse errors, unrecognized
     * envelopes), so the action alone does not tell a receiver whether data arrived.
     */
    private static void sendBroadcastFinishLoading() {
        Intent intent = new Intent(Constant.ADD_CASE_FINISH_LOADING);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Used only by getUserCaseList, just before it starts QACaseActivity, so screens listening for
     * this action can close first.
     */
    private static void sendBroadcastFinishActivity() {
        Intent intent = new Intent(Constant.BROADCAST_REQUEST_FINISH_MY_ACTIVITY);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Carries no extras; receivers get the country id from preferences under the same
     * ADD_CASE_COUNTRY_ID name.
     */
    private static void sendBroadcastCountryId() {
        Intent intent = new Intent(Constant.ADD_CASE_COUNTRY_ID);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * 获取用户的ID和信息
     *
     * @param userToken 用户Token
     */
    public static void getQAUserId(String userToken) {
        OkHttpClient client = new OkHttpClient();
        // The token travels both in the accessToken query parameter and in the Bearer
        // Authorization header.
        String url = Constant.BaseUrl + "api/v1/user/profile?accessToken=" + userToken;
        Request request = new Request.Builder().addHeader("Authorization", "Bearer " + userToken)
                .addHeader("Accept-Language", SpUtils.getString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, "en"))
                .url(url).get().build();
        // the URL carries the access token, so only its path is logged
        Log.d(TAG, "request = " + request.url().encodedPath());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getQAUserId--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    Log.d(TAG, string);
                    try {
                        // The profile has two levels: ruiYunUserId and email are read from the
                        // top-level object, while fullname and countryCode come from "info", a
                        // string field that holds JSON and is parsed again. A missing key throws
                        // JSONException, and nothing is saved.
                        JSONObject jsonObject = new JSONObject(string);
                        String info = jsonObject.getString("info");
                        JSONObject jsonObject1 = new JSONObject(info);
                        String ruiYunUserId = jsonObject.getString("ruiYunUserId");
                        String email = jsonObject.getString("email");
                        String fullname = jsonObject1.getString("fullname");
                        String countryCode = jsonObject1.getString("countryCode");
                        Log.d(TAG, "accountId = " + ruiYunUserId);

                        AccountInfo accountInfo = new AccountInfo();
                        accountInfo.setCountryCode(countryCode);
                        accountInfo.setAccountId(ruiYunUserId);
                        accountInfo.setEmail(email);
                        accountInfo.setName(fullname);
                        // The account bean is saved in preferences under ACCOUNT_USER_INFO; later
                        // calls such as getUserCaseList and getRepairRecord take an account id,
                        // which callers can take from here.
                        SpUtils.saveBean2Sp(MyApplication.appContext, accountInfo, SpUtils.ACCOUNT_USER_INFO);
                    } catch (JSONException e) {
                        Log.e(TAG, "" + e);
                    }
                } else {
                    String string = response.body().string();
                    Log.e(TAG, string);
                    // Without a "detail" field no error broadcast is sent; only the login-change
                    // broadcast below goes out.
                    if (string != null && string.contains("detail")) {
                        try {
                            JSONObject msgObject = new JSONObject(string);
                            String error = msgObject.getString("detail");
                            sendBroadcastRequestError(error);
                            Log.e(TAG, "error: " + error);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    }
                }
                // Sent after any HTTP response, even when parsing failed or the status was an
                // error, but not after a transport failure, which sends only the error broadcast.
                sendBroadcastUserLoginChange();
            }
        });
    }

    /**
     * 获取维修记录列表
     *
     * @param accountId 客户编号
     */
    public static void getRepairRecord(String accountId) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // The account id is concatenated unquoted, so "A1" gives "new_account_id/id eq A1".
        map.put("$filter", "new_account_id/id eq " + accountId);
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/new_depotrepair"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getRepairRecord--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    try {
                        Gson gson = new Gson();
                        RepairRecordInfo recordInfo = gson.fromJson(string, RepairRecordInfo.class);
                        // Each level is checked for null, so a body without data or entities
                        // leaves the previous RepairRecordActivity list unchanged instead of
                        // throwing.
                        if (recordInfo != null && recordInfo.getData() != null && recordInfo.getData().getEntities() != null)
                            RepairRecordActivity.mListData = recordInfo.getData().getEntities();
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "" + e);
                    }
                    // Same 3000-character log slicing as in getUserCaseList.
                    int maxLogSize = 3000;
                    if (string.length() > maxLogSize) {
                        for (int i = 0; i < string.length(); i += maxLogSize) {
                            if (i + maxLogSize < string.length())
                                Log.d(TAG, "第" + i + "行" + string.substring(i, i + maxLogSize));
                            else
                                Log.d(TAG, "第" + i + "行" + string.substring(i));
                        }
                    } else {
                        Log.d(TAG, string);
                    }
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                }
                // Sent after every HTTP response, including non-2xx ones, so the UI stops loading
                // even when nothing was stored.
                sendBroadcastFinishLoading();
            }
        });
    }

    /**
     * 获取客户案例的维修记录
     *
     * @param accountId      用户id
     * @param incidentLineId 客户案例的id
     */
    public static void getRepairRecord0(String accountId, String incidentLineId) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // Two unquoted conditions joined with "and": account A and case B give "new_account_id/id
        // eq A and new_incident_idname eq B".
        map.put("$filter", "new_account_id/id eq " + accountId + " and new_incident_idname eq " + incidentLineId);
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/new_depotrepair"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getRepairRecord0--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    try {
                        Gson gson = new Gson();
                        RepairRecordInfo recordInfo = gson.fromJson(string, RepairRecordInfo.class);
                        if (recordInfo != null && recordInfo.getData() != null && recordInfo.getData().getEntities() != null) {
                            // An empty result leaves the earlier repairList in place rather than
                            // clearing it.
                            if (recordInfo.getData().getEntities().size() > 0)
                                CaseProgressActivity.repairList = recordInfo.getData().getEntities();
                        }
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "" + e);
                    }
                    int maxLogSize = 3000;
                    if (string.length() > maxLogSize) {
                        for (int i = 0; i < string.length(); i += maxLogSize) {
                            if (i + maxLogSize < string.length())
                                Log.d(TAG, "第" + i + "行" + string.substring(i, i + maxLogSize));
                            else
                                Log.d(TAG, "第" + i + "行" + string.substring(i));
                        }
                    } else {
                        Log.d(TAG, string);
                    }
                    // On this path finish-loading is sent only for a successful status; a non-2xx
                    // status sends the internet_error text instead.
                    sendBroadcastFinishLoading();
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * 查询附件
     *
     * @param moduleType 工单类型
     * @param objectId   对象编号
     */
    public static void getAttachment(String moduleType, String objectId) {
        // Called directly by screens and also as the last step of getCompanyList and
        // getNewIncident.
        Log.d(TAG, "moduleType = " + moduleType + " objectid = " + objectId);
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        map.put("moduleType", moduleType);
        map.put("objectid", objectId);
        // Only page 1 with page size 10 is requested, so at most the first ten attachments are
        // fetched for an object.
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/attachment/query"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getAttachment--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    try {
                        Gson gson = new Gson();
                        AttachmentInfo attachmentInfo = gson.fromJson(string, AttachmentInfo.class);
                        // The same attachment page is given to both CaseDetailActivity and
                        // RepairProgressInquiryActivity, whichever screen started the chain.
                        CaseDetailActivity.list = attachmentInfo.getData().getData();
                        RepairProgressInquiryActivity.attachmentList = attachmentInfo.getData().getData();
                        // Zero attachments sends finish-loading. Otherwise the error action is
                        // sent with an empty message, and that is the signal this method gives
                        // when attachments were found, so receivers of the error action must
                        // handle an empty message.
                        if (attachmentInfo.getData().getTotalRecordCount() == 0)
                            sendBroadcastFinishLoading();
                        else
                            sendBroadcastRequestError("");
                    } catch (Exception e) {
                        // A parse failure or missing data is only logged and sends no broadcast.
                        Log.e(TAG, "" + e);
                    }
                    Log.d(TAG, string);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * 查询评论附件
     *
     * @param moduleType 工单类型
     * @param objectId   对象编号
     */
    public static void getCommentAttachment(String moduleType, String objectId) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // Same query as getAttachment, limited to the first ten records, but the result is kept
        // per object instead of replacing one list.
        map.put("moduleType", moduleType);
        map.put("objectid", objectId);
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/attachment/query"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getCommentAttachment--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    try {
                        Gson gson = new Gson();
                        AttachmentInfo attachmentInfo = gson.fromJson(string, AttachmentInfo.class);
                        if (attachmentInfo.getData().getTotalRecordCount() > 0) {
                            // The whole page is stored in CaseReplyActivity.mapList under the
                            // objectId of its first attachment, so each comment's attachments have
                            // their own entry. As in getAttachment, the error action with an empty
                            // message signals the update.
                            CaseReplyActivity.mapList.put(attachmentInfo.getData().getData().get(0).getObjectId(), attachmentInfo.getData().getData());
                            sendBroadcastRequestError("");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                    // When there are zero records nothing is stored and no broadcast is sent.
                    Log.d(TAG, string);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * 获取保修列表
     *
     * @param customerid 用户id
     */
    public static void getWarrantyRecord(String customerid) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // The customer id is concatenated unquoted, so "C9" gives "thermtec_name_id/id eq C9".
        map.put("$filter", "thermtec_name_id/id eq " + customerid);
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/thermtec_extendedwarranty"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "customerid = " + customerid);
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getWarrantyRecord--onResponse");
                if (response.isSuccessful()) {
                    // The list is cleared before parsing, so a parse failure or an empty result
                    // leaves it empty rather than showing older records.
                    WarrantyRecordActivity.mListData.clear();
                    String string = response.body().string();
                    try {
                        Gson gson = new Gson();
                        WarrantyRecordInfo warrantyInfo = gson.fromJson(string, WarrantyRecordInfo.class);
                        if (warrantyInfo != null && warrantyInfo.getData() != null && warrantyInfo.getData().getEntities() != null) {
                            // Entities are walked from last to first, which reverses the server's
                            // order, and entries with a null product name are skipped. For
                            // example, server entities [a, b, c] with b lacking a product name
                            // become [c, a].
                            for (int i = warrantyInfo.getData().getEntities().size() - 1; i >= 0; i--) {
                                if (warrantyInfo.getData().getEntities().get(i).getThermtec_product_idname() != null)
                                    WarrantyRecordActivity.mListData.add(warrantyInfo.getData().getEntities().get(i));
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "" + e);
                    }
                    // Same 3000-character log slicing as in getUserCaseList.
                    int maxLogSize = 3000;
                    if (string.length() > maxLogSize) {
                        for (int i = 0; i < string.length(); i += maxLogSize) {
                            if (i + maxLogSize < string.length())
                                Log.d(TAG, "第" + i + "行" + string.substring(i, i + maxLogSize));
                            else
                                Log.d(TAG, "第" + i + "行" + string.substring(i));
                        }
                    } else {
                        Log.d(TAG, string);
                    }
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                }
                // Sent after every HTTP response, so the warranty screen stops loading even when
                // the list was left empty.
                sendBroadcastFinishLoading();
            }
        });
    }

    /**
     * 获取回复的评论
     *
     * @param incidentLineId 客户案例的id
     */
    public static void getReplyComment(String incidentLineId) {
        OkHttpClient client = new OkHttpClient();
        Map<String, Object> map = new HashMap<>();
        // The case id is concatenated unquoted, so comments whose new_objectidname equals id 42
        // are selected by "new_objectidname eq 42".
        map.put("$filter", "new_objectidname eq " + incidentLineId);
        String url = SignUtil.sign(openApiUrl("/t/example-tenant/open/api/dynamic/new_comments"), map);
        Request request = new Request.Builder().url(url).get().build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "getReplyComment--onResponse");
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    Gson gson = new Gson();
                    // The list is assigned before the finish broadcast so receivers see it. A
                    // parse error is logged and the finish broadcast still goes out.
                    try {
                        CommentListInfo listInfo = gson.fromJson(string, CommentListInfo.class);
                        CaseReplyActivity.mListData = listInfo.getData().getEntities();
                    } catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                    sendBroadcastFinishLoading();
                    // Logging comes after the broadcast, so slicing a long body does not delay the
                    // UI.
                    int maxLogSize = 3000;
                    if (string.length() > maxLogSize) {
                        for (int i = 0; i < string.length(); i += maxLogSize) {
                            if (i + maxLogSize < string.length())
                                Log.d(TAG, "第" + i + "行" + string.substring(i, i + maxLogSize));
                            else
                                Log.d(TAG, "第" + i + "行" + string.substring(i));
                        }
                    } else {
                        Log.d(TAG, string);
                    }
                } else {
                    // For a non-2xx status the comment list keeps its earlier value, and the
                    // internet_error text is sent.
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error", MyApplication.appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * 获取当前租户key
     */
    public static void getCurrentTenant() {
        OkHttpClient client = new OkHttpClient();
        // Only request in this class that sends the saved user token as a Bearer header together
        // with the User-Agent constant.
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + SpUtils.getString(MyApplication.appContext, SpUtils.ACCOUNT_USER_TOKEN, ""))
                .addHeader("Accept-Language", SpUtils.getString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, "en"))
                .addHeader("User-Agent", USER_AGENT)
                .url(Constant.BaseUrl + "api/v1/RuiYun/GetCurrentTenant").get().build();
        // Only the URL is logged, so the Authorization header is left out of the log.
        Log.d(TAG, "request = " + request.url());
        client.newCall(request).enqueue(new Callback() {
            // A failure here is only logged and sends no broadcast, so nothing in the UI is told
            // that the tenant lookup failed.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    // The raw body is saved unparsed under "rma_service_key", and no broadcast
                    // reports that it changed.
                    SpUtils.saveString(MyApplication.appContext, "rma_service_key", string);
                } else {
                    // A non-2xx status leaves any earlier saved key in place.
                    Log.d(TAG, response.toString());
                    response.close();
                }
            }
        });
    }

    /**
     * Sent at the end of getQAUserId so listeners can reload the account data it saved.
     */
    private static void sendBroadcastUserLoginChange() {
        Intent intent = new Intent(Constant.USER_LOGIN_STATUS_CHANGE);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Sent only by getDeviceList0, after the device info has been stored in the static fields and
     * in preferences.
     */
    private static void sendAddDeviceInfoSuccess() {
        Intent intent = new Intent(Constant.ADD_DEVICE_INFO_SUCCESS);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Every error path in this class goes through here; the message goes under the REQUEST_ERROR
     * extra and can be empty, which getAttachment and getCommentAttachment use as a data-ready
     * signal.
     */
    private static void sendBroadcastRequestError(String error) {
        Intent intent = new Intent(Constant.BROADCAST_REQUEST_ERROR);
        intent.putExtra(REQUEST_ERROR, error);
        MyApplication.appContext.sendBroadcast(intent);
    }
}
