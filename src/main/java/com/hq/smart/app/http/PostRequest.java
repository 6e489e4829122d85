/*
 * Sends the app's POST calls to two kinds of backend: auth endpoints under Constant.BaseUrl, which
 * carry a language header and, for most of them, timestamp and nonce headers; and signed endpoints
 * whose URL passes through SignUtil.sign. Most public methods serialize the caller's map to JSON,
 * or build a multipart form for uploads, then enqueue the call on OkHttp and return at once with
 * no result. Outcomes reach the rest of the app only indirectly: callbacks send broadcasts through
 * appContext, save tokens and timestamps with SpUtils, or write ids and counts into static fields
 * of activities. Calls also depend on each other through saved values. sendEmailCode saves a
 * server timestamp that userRegister sends back. The login calls save the access and refresh
 * tokens that userChangePwd and getUserToken read.
 */
package com.hq.smart.app.http;

import android.content.Intent;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.me.LoginActivity;
import com.hq.smart.app.me.WebActivity;
import com.hq.smart.app.qa.AddCaseActivity;
import com.hq.smart.app.qa.CaseReplyActivity;
import com.hq.smart.app.qa.ExtendWarrantyServiceActivity;
import com.hq.smart.app.qa.ServiceCenterActivity;
import com.hq.smart.bean.CommentUploadFileBean;
import com.hq.smart.bean.HttpResultInfo;
import com.hq.smart.bean.OnlineMessageInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SignUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import static com.hq.smart.app.MyApplication.appContext;

public class PostRequest {

    private static String TAG = "PostRequest-->";
    /**
     * Content type for every JSON body here. It is parsed into a MediaType on each call and passed
     * to RequestBody.create, and OkHttp encodes jsonStr with the charset named in it, so changing
     * the charset changes the bytes on the wire.
     */
    private static String jsonType = "application/json;charset=utf-8";
    /**
     * Sent as User-Agent only by sendEmailCode, userRegister, userLogin and googleLogin. Every
     * other request here goes out with the agent OkHttp adds by default.
     */
    private static String USER_AGENT = "SampleApp/1.1.3 (Android)";

    /**
     * 发送Email验证码
     */
    public static void sendEmailCode(Map<String, Object> map) {
        // A new OkHttpClient on every call means this request shares no connection pool,
        // dispatcher or timeout settings with any other request; OkHttp defaults apply.
        OkHttpClient client = new OkHttpClient();
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        // Jackson writes the map as a JSON object. If a value cannot be serialized, the error is
        // rethrown unchecked on the caller's thread before any request is built, so nothing is
        // sent and no broadcast follows.
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        // Client clock in milliseconds, taken once per call. userRegister does not use the clock;
        // it sends back the server timestamp that this call's response saves.
        long timestamp = System.currentTimeMillis();
        // Accept-Language comes from the stored language code, or "en" when none is saved. X-Nonce
        // comes from Utils.getUniqueID, the same call used by the other auth requests.
        Request request = new Request.Builder()
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("X-Timestamp", timestamp + "")
                .addHeader("X-Nonce", Utils.getUniqueID(appContext))
                .url(Constant.BaseUrl + "api/v1/auth/sendemailcode")
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        // enqueue returns immediately. Both callbacks run later on an OkHttp worker thread, not
        // the main thread, so results leave through broadcasts and SpUtils writes rather than
        // through a return value.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // A transport failure, such as no connection, a timeout or a cancelled call,
                // yields the internet_error text. It is looked up by key in AssetStringsManager,
                // with the R.string resource text passed alongside.
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "sendEmailCode--onResponse");
                // isSuccessful is true for HTTP status codes 200 to 299. Any other status,
                // including redirects that OkHttp did not follow, takes the else branch.
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so this branch needs no
                    // separate response.close().
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                    try {
                        // The finish-loading broadcast goes out before parsing. The waiting screen
                        // is therefore released even when the body has no timestamp and getString
                        // throws.
                        sendBroadcastFinishLoading();
                        JSONObject jsonObject = new JSONObject(responseData);
                        // The server's timestamp string is saved under EMAIL_REQUEST_TIMESTAMP,
                        // and userRegister reads it back as its X-Timestamp header. A code request
                        // must therefore succeed before registration for that header to carry a
                        // server value.
                        String timestamp = jsonObject.getString("timestamp");
                        SpUtils.saveString(appContext, SpUtils.EMAIL_REQUEST_TIMESTAMP, timestamp);
                    } catch (JSONException e) {
                        Log.e(TAG, "" + e);
                    }

                } else {
                    // Error bodies are routed by plain substring tests on the raw text, in this
                    // order: "detail" first, then "errors", otherwise a generic message. A body
                    // that mentions "detail" anywhere, even inside an errors message, takes the
                    // first branch.
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            // If "detail" is not a top-level key, or the text is not JSON, the
                            // JSONException is only logged and no broadcast is sent, so the screen
                            // gets no message.
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            // getString on a nested object returns that object's JSON text, which
                            // is parsed again below. The "Email" value is read the same way, so an
                            // array comes back as its JSON text.
                            String errors = jsonObject.getString("errors");
                            // The test is case-sensitive but matches anywhere in the text. For
                            // example, {"email":["Email is required"]} passes it, but
                            // getString("Email") then throws, and the error is only logged. An
                            // errors object with no "Email" text at all broadcasts nothing.
                            if (errors != null && errors.contains("Email")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("Email");
                                // Square brackets are stripped from the array text. ["Invalid
                                // email"] becomes "Invalid email" with its double quotes kept, and
                                // ["a","b"] becomes "a","b".
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    } else {
                        // Any other non-2xx body, including an empty one, gets the generic
                        // internet_error text.
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * Each sendBroadcast helper sends an implicit broadcast whose action is a Constant string,
     * through the application context. Receivers registered for that action react to it. Only
     * sendBroadcastRequestError attaches an extra.
     */
    private static void sendBroadcastAddCaseSuccess() {
        // Sent only by addCase, and only after the new record id has been stored in
        // AddCaseActivity.ObjectId.
        Intent intent = new Intent(Constant.ADD_CASE_SUCCESS);
        appContext.sendBroadcast(intent);
    }

    private static void sendBroadcastFinishLoading() {
        // Although named for cases, this action ends loading for eight flows: sendEmailCode,
        // addCase, addFile, addExtendFile, extendedWarrant, getMessagesByEmail, getGuaranteePeriod
        // and getChatPageUrl.
        Intent intent = new Intent(Constant.ADD_CASE_FINISH_LOADING);
        appContext.sendBroadcast(intent);
    }

    private static void sendBroadcastAddCommentFileFinishLoading() {
        // Sent only by addCommentFile, after each upload response whatever its status. A transport
        // failure sends the error text instead.
        Intent intent = new Intent(Constant.ADD_COMMENT_FILE_FINISH_LOADING);
        appContext.sendBroadcast(intent);
    }

    private static void sendBroadcastFinishActivity() {
        // Sent only by addExtendFile, and only when its map marks the upload as the last one.
        Intent intent = new Intent(Constant.BROADCAST_REQUEST_FINISH_MY_ACTIVITY);
        appContext.sendBroadcast(intent);
    }

    private static void sendBroadcastGetTokenFinish() {
        // Sent only by getUserToken, after both new tokens are saved, so a receiver that reads
        // SpUtils then sees the refreshed values.
        Intent intent = new Intent(Constant.GET_TOKEN_FINISH_LOADING);
        appContext.sendBroadcast(intent);
    }

    /**
     * 注册用户
     */
    public static void userRegister(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        // Logs only that the body was built, not its contents, which include the password.
        Log.d(TAG, "userRegister jsonStr built");
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        // X-Timestamp here is not the clock but the value that sendEmailCode's response saved. If
        // nothing was saved, the header carries the default passed to SpUtils.getString.
        Request request = new Request.Builder()
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("X-Timestamp", SpUtils.getString(appContext, SpUtils.EMAIL_REQUEST_TIMESTAMP, ""))
                .addHeader("X-Nonce", Utils.getUniqueID(appContext))
                .url(Constant.BaseUrl + "api/v1/auth/register")
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "userRegister--onResponse");
                // A 2xx status alone counts as success. The body is logged but not parsed, and
                // ADD_CASE_REGISTER is broadcast.
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                    sendBroadcastRegister();
                } else {
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errors = jsonObject.getString("errors");
                            // Only a "password" field error is shown. Validation errors on other
                            // fields pass this branch without any broadcast.
                            if (errors != null && errors.contains("password")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("password");
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    private static void sendBroadcastRegister() {
        // Sent only by userRegister on a 2xx response.
        Intent intent = new Intent(Constant.ADD_CASE_REGISTER);
        appContext.sendBroadcast(intent);
    }

    private static void sendBroadcastCaseChange() {
        // Sent only by cancelCase on success, just before its success message.
        Intent intent = new Intent(Constant.CASE_LIST_ADAPTER_CHANGE);
        appContext.sendBroadcast(intent);
    }

    /**
     * 用户登录
     */
    public static void userLogin(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        // Logs only that the body was built, keeping the credentials out of the log.
        Log.d(TAG, "userLogin jsonStr built");
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        // Unlike userRegister, login sends the current clock as X-Timestamp, not the saved email
        // timestamp.
        long timestamp = System.currentTimeMillis();
        Request request = new Request.Builder()
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("X-Timestamp", timestamp + "")
                .addHeader("X-Nonce", Utils.getUniqueID(appContext))
                .url(Constant.BaseUrl + "api/v1/auth/login")
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "userLogin--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    // A 2xx body without the "accessToken" substring is dropped silently: no token
                    // is saved and nothing is broadcast, so the caller's loading state is not
                    // released here.
                    if (responseData != null && responseData.contains("accessToken")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            // Both getString calls run before any save. A body that has
                            // accessToken but no refreshToken therefore throws here, saves neither
                            // token and skips getQAUserId.
                            String accessToken = jsonObject.getString("accessToken");
                            String refreshToken = jsonObject.getString("refreshToken");
                            // Tokens are saved before GetRequest.getQAUserId is handed the access
                            // token, so later requests that read ACCOUNT_USER_TOKEN see the new
                            // value. The flag saved here is true; googleLogin saves false, which
                            // records which login path produced the tokens.
                            SpUtils.saveString(appContext, SpUtils.ACCOUNT_USER_TOKEN, accessToken);
                            SpUtils.saveString(appContext, SpUtils.ACCOUNT_REFRESH_TOKEN, refreshToken);
                            SpUtils.saveBoolean(appContext, SpUtils.USER_LOGIN_SELF_REGISTRATION, true);
                            GetRequest.getQAUserId(accessToken);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    }
                } else {
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errors = jsonObject.getString("errors");
                            // Lowercase "email" here, unlike "Email" in sendEmailCode. The key
                            // lookup is case-sensitive, so each method shows only its own field's
                            // message.
                            if (errors != null && errors.contains("email")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("email");
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * 谷歌登录
     */
    public static void googleLogin(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        // The whole request body, as built from the caller's map, is written to the log.
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        long timestamp = System.currentTimeMillis();
        Request request = new Request.Builder()
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("X-Timestamp", timestamp + "")
                .addHeader("X-Nonce", Utils.getUniqueID(appContext))
                .url(Constant.BaseUrl + "api/v1/Auth/GoogleLogin")
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "googleLogin--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    if (responseData != null && responseData.contains("accessToken")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String accessToken = jsonObject.getString("accessToken");
                            String refreshToken = jsonObject.getString("refreshToken");
                            // Same token handling as userLogin, including the rule that both token
                            // keys must be present. The only difference is that
                            // USER_LOGIN_SELF_REGISTRATION is set to false.
                            SpUtils.saveString(appContext, SpUtils.ACCOUNT_USER_TOKEN, accessToken);
                            SpUtils.saveString(appContext, SpUtils.ACCOUNT_REFRESH_TOKEN, refreshToken);
                            SpUtils.saveBoolean(appContext, SpUtils.USER_LOGIN_SELF_REGISTRATION, false);
                            GetRequest.getQAUserId(accessToken);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    }
                } else {
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errors = jsonObject.getString("errors");
                            // Only a countryCode field error is shown. Other field errors produce
                            // no broadcast.
                            if (errors != null && errors.contains("countryCode")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("countryCode");
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * 获取用户token
     */
    public static void getUserToken() {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        // The body is empty JSON text; the refresh token travels in the x-refresh-token header. No
        // User-Agent is added here, so OkHttp's default is sent.
        RequestBody requestBody = RequestBody.Companion.create("", mediaType);
        // The refresh token saved by a login call or by an earlier refresh. If none is saved, the
        // header carries the default passed to SpUtils.getString.
        String refreshToken = SpUtils.getString(appContext, SpUtils.ACCOUNT_REFRESH_TOKEN, "");
        long timestamp = System.currentTimeMillis();
        Request request = new Request.Builder()
                .addHeader("x-refresh-token", refreshToken)
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .addHeader("X-Timestamp", timestamp + "")
                .addHeader("X-Nonce", Utils.getUniqueID(appContext))
                .url(Constant.BaseUrl + "api/v1/auth/refreshtoken")
                .post(requestBody).build();
        // Only the URL is logged here, not the whole request with its headers.
        Log.d(TAG, "request = " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "getUserToken--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    // A 2xx body without "accessToken" saves nothing and sends no
                    // GET_TOKEN_FINISH_LOADING, so a receiver waiting for it hears nothing.
                    if (responseData != null && responseData.contains("accessToken")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String accessToken = jsonObject.getString("accessToken");
                            String refreshToken = jsonObject.getString("refreshToken");
                            // Both tokens are replaced, so the refresh token returned here
                            // replaces the stored one for the next refresh. The finish broadcast
                            // follows both saves. A body missing refreshToken throws before either
                            // save and sends no broadcast.
                            SpUtils.saveString(appContext, SpUtils.ACCOUNT_USER_TOKEN, accessToken);
                            SpUtils.saveString(appContext, SpUtils.ACCOUNT_REFRESH_TOKEN, refreshToken);
                            sendBroadcastGetTokenFinish();
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    }
                } else {
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errors = jsonObject.getString("errors");
                            // The field name is the header name itself, so the server's validation
                            // error for the missing or rejected header is shown.
                            if (errors != null && errors.contains("x-refresh-token")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("x-refresh-token");
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * Extra key for sendBroadcastRequestError. Receivers of BROADCAST_REQUEST_ERROR must read the
     * text under this same key.
     */
    private static String REQUEST_ERROR = "error";

    /**
     * This broadcast carries any user-facing text, success messages included. userForgetPwd,
     * userChangePwd, cancelCase, saveLogisticCompany, extendedWarrant and newComments all send
     * localized success texts through it, so receivers show whatever text arrives.
     */
    private static void sendBroadcastRequestError(String error) {
        Intent intent = new Intent(Constant.BROADCAST_REQUEST_ERROR);
        intent.putExtra(REQUEST_ERROR, error);
        appContext.sendBroadcast(intent);
    }

    /**
     * 用户忘记密码
     */
    public static void userForgetPwd(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        // Logs only that the body was built, not the new password it holds.
        Log.d(TAG, "userForgetPwd jsonStr built");
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        // Only Accept-Language is set here: no token, timestamp, nonce or User-Agent, unlike the
        // other auth calls.
        Request request = new Request.Builder()
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .url(Constant.BaseUrl + "api/v1/auth/resetpassword")
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "userForgetPwd--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                    // On success the modified_successfully text is broadcast first.
                    // LoginActivity.startActivity is then called with the application context,
                    // from the worker thread.
                    sendBroadcastRequestError(AssetStringsManager.getString("modified_successfully",appContext.getResources().getString(R.string.modified_successfully)));
                    LoginActivity.startActivity(appContext);
                } else {
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errors = jsonObject.getString("errors");
                            // Only a newPassword field error is shown. Other field errors produce
                            // no broadcast.
                            if (errors != null && errors.contains("newPassword")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("newPassword");
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * 修改用户密码
     */
    public static void userChangePwd(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        // Logs only that the body was built, not the passwords it holds.
        Log.d(TAG, "userChangePwd jsonStr built");
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        // The access token saved by a login call or by getUserToken is sent as a Bearer header. It
        // is read once while the request is built, so a refresh that completes afterwards does not
        // change this request.
        String userToken = SpUtils.getString(appContext, SpUtils.ACCOUNT_USER_TOKEN, "");
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + userToken)
                .addHeader("Accept-Language", SpUtils.getString(appContext, SpUtils.LANGUAGE_CODE, "en"))
                .url(Constant.BaseUrl + "api/v1/auth/updatepassword")
                .post(requestBody).build();
        // Only the URL is logged, not the request with its Authorization header.
        Log.d(TAG, "request = " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "userChangePwd--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                    // Success sends only the modified_successfully text. Unlike userForgetPwd, no
                    // activity is started.
                    sendBroadcastRequestError(AssetStringsManager.getString("modified_successfully",appContext.getResources().getString(R.string.modified_successfully)));
                } else {
                    String responseData = response.body().string();
                    Log.e(TAG, responseData);
                    if (responseData != null && responseData.contains("detail")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("detail");
                            sendBroadcastRequestError(errorMessage);
                            Log.e(TAG, "error: " + errorMessage);
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                    } else if (responseData != null && responseData.contains("errors")) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errors = jsonObject.getString("errors");
                            if (errors != null && errors.contains("newPassword")) {
                                JSONObject jsonObject1 = new JSONObject(errors);
                                String errorMessage = jsonObject1.getString("newPassword");
                                sendBroadcastRequestError(errorMessage.replace("[","").replace("]",""));
                                Log.e(TAG, "error: " + errorMessage);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                    } else {
                        sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                    }
                }
            }
        });
    }

    /**
     * 添加新案例
     */
    public static void addCase(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        // The signature is computed over the open API URL and an empty parameter map. The JSON
        // body is built afterwards and is not an input to SignUtil.sign.
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/dynamic/incident/save"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        // No language, nonce or token headers are added. Apart from the body, the signed URL is
        // all this request carries.
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "addCase--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    // Gson maps the body onto HttpResultInfo. Its Data value is stored in the
                    // static AddCaseActivity.ObjectId before ADD_CASE_SUCCESS is sent, so a
                    // receiver of that broadcast can read the new id. Both steps run on the worker
                    // thread.
                    HttpResultInfo httpResultInfo = new Gson().fromJson(responseData, HttpResultInfo.class);
                    AddCaseActivity.ObjectId = httpResultInfo.getData();
                    Log.d(TAG, responseData);
                    sendBroadcastAddCaseSuccess();
                } else {
                    // A non-2xx response is closed unread, which releases its connection. Only
                    // finish-loading is broadcast, with no error text, so the screen stops waiting
                    // without showing a message.
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastFinishLoading();
                }
            }
        });
    }

    /**
     * 取消用例
     */
    public static void cancelCase(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        // Same save endpoint and signing as addCase. A cancellation differs only in the fields the
        // caller puts into the map.
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/dynamic/incident/save"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "cancelCase--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                    // The case-list change broadcast goes out before the success text. Both are
                    // sent only on a 2xx status.
                    sendBroadcastCaseChange();
                    sendBroadcastRequestError(AssetStringsManager.getString("modified_successfully",appContext.getResources().getString(R.string.modified_successfully)));
                } else {
                    // A rejected cancel gets the same generic internet_error text as a transport
                    // failure.
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * clear comment number
     */
    public static void clearCommentNum(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        // Same save endpoint as addCase and cancelCase. The map decides which fields are reset.
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/dynamic/incident/save"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // A transport failure here is only logged, with no broadcast, unlike the other
                // calls.
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "clearCommentNum--onResponse");
                // Whatever the status, the response is logged and closed unread. No state is
                // changed and nothing is broadcast.
                Log.e(TAG, response.toString());
                response.close();
            }
        });
    }

    /**
     * 创建物流互动信息
     */
    public static void saveLogisticCompany(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        // Same signing as the incident calls but a different entity path, so the map must hold
        // that entity's fields.
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/dynamic/new_depotrepair/save"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "saveLogisticCompany--onResponse");
                // A 2xx status alone counts as success. The body is logged, not parsed, and
                // modified_successfully is shown.
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                    sendBroadcastRequestError(AssetStringsManager.getString("modified_successfully",appContext.getResources().getString(R.string.modified_successfully)));
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * Uploads one file from Constant.pathAddCase as a multipart form, attached to the record named
     * by the map's ObjectId and ObjectTypeName. The map must hold FileName, ObjectId and
     * ObjectTypeName: toString on a missing entry throws NullPointerException on the caller's
     * thread before anything is sent.
     */
    public static void addFile(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/attachment/upload"), form_params);
        // The path is a plain concatenation, so pathAddCase must end with a separator or FileName
        // must begin with one.
        File file = new File(Constant.pathAddCase + map.get("FileName").toString());
        MediaType contentType = MediaType.parse("multipart/form-data");
        // RequestBody.create with a File reads the file only when the body is written. A missing
        // or unreadable file therefore shows up later in onFailure as an IOException, not here.
        // The part's filename is the file's last path segment, and FileName is also sent as its
        // own field.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(contentType, file))
                .addFormDataPart("ObjectId", map.get("ObjectId").toString())
                .addFormDataPart("ObjectTypeName", map.get("ObjectTypeName").toString())
                .addFormDataPart("FileName", map.get("FileName").toString())
                .build();

        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody)
                .build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "addFile--onResponse");
                // Finish-loading follows both status branches, so the loading state ends whether
                // or not the upload was accepted. Only a transport failure sends the error text
                // instead.
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d(TAG, responseData);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                }
                sendBroadcastFinishLoading();
            }
        });
    }

    /**
     * Uploads one file as an attachment of the extended-warranty record whose id is in the map.
     * The callback can also signal that the whole batch is done. Only FileName, ObjectId and the
     * optional "end" entry are read from the map; ObjectTypeName and ModuleType are fixed
     * literals, and FileId is sent as an empty part.
     */
    public static void addExtendFile(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/attachment/upload"), form_params);
        File file = new File(Constant.pathAddCase + map.get("FileName").toString());
        MediaType contentType = MediaType.parse("multipart/form-data");
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(contentType, file))
                .addFormDataPart("FileName", map.get("FileName").toString())
                .addFormDataPart("FileId", "")
                .addFormDataPart("ObjectId", map.get("ObjectId").toString())
                .addFormDataPart("ObjectTypeName", "thermtec_extendedwarranty")
                .addFormDataPart("ModuleType", "new_stockoutorder")
                .build();

        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody)
                .build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "addExtendFile--onResponse");
                // "end" is read from the captured map when the response arrives. The caller must
                // not reuse and change that map while the upload is in flight.
                Log.d(TAG, "end = " + map.get("end"));
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    // the last uploaded file closes the activity
                    if ("1".equals(map.get("end"))) {
                        sendBroadcastFinishActivity();
                    }
                    Log.d(TAG, responseData);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                }
                // Finish-loading is sent for every upload response, whether or not it was the last
                // one.
                sendBroadcastFinishLoading();
            }
        });
    }

    /**
     * Uploads one file for a comment reply and collects the server's id for it. The file comes
     * from Constant.pathAddCase like the other uploads. Only FileName is read from the map; the
     * ObjectId part is Utils.getUniqueID, the same call that fills X-Nonce in the auth requests.
     * Type and module names are fixed literals.
     */
    public static void addCommentFile(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/attachment/upload"), form_params);
        File file = new File(Constant.pathAddCase + map.get("FileName").toString());
        MediaType contentType = MediaType.parse("multipart/form-data");
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(contentType, file))
                .addFormDataPart("FileName", map.get("FileName").toString())
                .addFormDataPart("ObjectId", Utils.getUniqueID(appContext))
                .addFormDataPart("ObjectTypeName", "new_comments")
                .addFormDataPart("ModuleType", "new_comments")
                .build();

        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody)
                .build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "addCommentFile--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    CommentUploadFileBean commentUploadFileBean = null;
                    try {
                        // Only the first id in Data is kept. It is appended to the static
                        // CaseReplyActivity.imgIdList from the worker thread. A null or empty Data
                        // list adds nothing, and malformed JSON is caught and logged.
                        commentUploadFileBean = new Gson().fromJson(responseData, CommentUploadFileBean.class);
                        if (commentUploadFileBean != null && commentUploadFileBean.getData() != null && !commentUploadFileBean.getData().isEmpty()) {
                            CaseReplyActivity.imgIdList.add(commentUploadFileBean.getData().get(0));
                        }
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "" + e);
                    }
                    Log.d(TAG, responseData);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                }
                // Sent after each upload response whatever its status, so a listener hears one
                // broadcast per completed response. Transport failures send the error text
                // instead.
                sendBroadcastAddCommentFileFinishLoading();
            }
        });
    }

    /**
     * Saves an extended-warranty record and reports the outcome carried inside the response body.
     * On acceptance, the new record id is kept in ExtendWarrantyServiceActivity.ObjectId and a
     * has_been_sent message is broadcast.
     */
    public static void extendedWarrant(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/dynamic/thermtec_extendedwarranty/save"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "extendedWarrant--onResponse");
                if (response.isSuccessful()) {
                    try {
                        String responseData = response.body().string();
                        Log.d(TAG, responseData);
                        // The server reports its outcome inside a 2xx body, through ErrorCode and
                        // Message. Both substrings must appear before the body is parsed as JSON.
                        if (responseData != null && responseData.contains("ErrorCode") && responseData.contains("Message")) {
                            JSONObject jsonObject = new JSONObject(responseData);
                            String errorMessage = jsonObject.getString("Message");
                            int errorCode = jsonObject.getInt("ErrorCode");
                            // With ErrorCode -1 the server's Message is broadcast as it is. Any
                            // other value stores Data as the record id and shows has_been_sent.
                            // Both paths log the Message.
                            if (errorCode == -1) {
                                sendBroadcastRequestError(errorMessage);
                            } else {
                                ExtendWarrantyServiceActivity.ObjectId = jsonObject.getString("Data");
                                sendBroadcastRequestError(AssetStringsManager.getString("has_been_sent",appContext.getResources().getString(R.string.has_been_sent)));
                            }
                            Log.e(TAG, "error: " + errorMessage);
                        } else {
                            // A 2xx body without both markers only ends the loading state, with no
                            // message.
                            sendBroadcastFinishLoading();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * Asks the online-service endpoint for the messages tied to the email in the map, and keeps
     * only their total count. The count is published through the static
     * ServiceCenterActivity.ONLINE_MESSAGE_COUNT, and finish-loading then tells listeners to read
     * it.
     */
    public static void getMessagesByEmail(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/custom/new_thermtec_webservice/OnlineService/GetMessagesByEmail"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "getMessagesByEmail--onResponse");
                if (response.isSuccessful()) {
                    try {
                        String responseData = response.body().string();
                        Log.d(TAG, responseData);
                        // The same ErrorCode and Message markers as extendedWarrant decide whether
                        // the body is parsed. Here it is mapped with Gson onto OnlineMessageInfo
                        // instead of JSONObject.
                        if (responseData != null && responseData.contains("ErrorCode") && responseData.contains("Message")) {
                            OnlineMessageInfo onlineMessageInfo = new Gson().fromJson(responseData, OnlineMessageInfo.class);
                            int errorCode = onlineMessageInfo.getErrorCode();
                            // ErrorCode -1 only logs the message. No broadcast follows, so a
                            // listener waiting for finish-loading receives none in that case.
                            if (errorCode == -1) {
                                Object errorMessage = onlineMessageInfo.getMessage();
                                // Message is declared as Object, so toString gives its text; a
                                // null Message throws and lands in the catch below.
                                String message = errorMessage.toString();
                                Log.d(TAG, "message = " + message);
                            } else {
                                // The total count is written before finish-loading is sent, so the
                                // receiver reads the new value. A null Data throws here, is caught
                                // below, and the broadcast is skipped.
                                ServiceCenterActivity.ONLINE_MESSAGE_COUNT = onlineMessageInfo.getData().getTotalRecordCount();
                                sendBroadcastFinishLoading();
                            }
                        } else {
                            sendBroadcastFinishLoading();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "" + e);
                    }
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * Posts a JSON query to the guarantee-period get endpoint and logs what comes back. Nothing
     * from a successful response is stored or broadcast. A rejected status only ends the loading
     * state.
     */
    public static void getGuaranteePeriod(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/dynamic/new_srv_guaranteeperiod/get"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "onResponse--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    HttpResultInfo httpResultInfo = new Gson().fromJson(responseData, HttpResultInfo.class);
                    Log.d(TAG, responseData);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    // A non-2xx response ends the loading state without an error text. A 2xx
                    // response sends no broadcast at all.
                    sendBroadcastFinishLoading();
                }
            }
        });
    }

    /**
     * Posts a comment built from the map to the SaveComment endpoint. Success is reported as the
     * send_success text on the shared message broadcast, without parsing the body.
     */
    public static void newComments(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(GetRequest.openApiUrl("/t/exampletenant/open/api/Comments/SaveComment"), form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "newComments--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    // The send_success text goes through the same broadcast as errors, so the
                    // receiver cannot tell the two apart by action.
                    sendBroadcastRequestError(AssetStringsManager.getString("send_success",appContext.getResources().getString(R.string.send_success)));
                    Log.d(TAG, responseData);
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

    /**
     * Asks the chat service for a chat page address and opens it in WebActivity. The URL is built
     * from Constant.BaseUrlWS instead of GetRequest.openApiUrl, and the path has no leading slash,
     * so BaseUrlWS must end with one for the concatenation to form a valid path.
     */
    public static void getChatPageUrl(Map<String, Object> map) {
        OkHttpClient client = new OkHttpClient();
        Map<String, ?> form_params = new HashMap();
        String signUrl = SignUtil.sign(Constant.BaseUrlWS + "t/exampletenant/mp/api/Service1WechatPublic/Home/GetChatPageUrlExtension", form_params);
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = null;
        try {
            jsonStr = objectMapper.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
        Log.d(TAG, "jsonStr = " + jsonStr);
        MediaType mediaType = MediaType.Companion.parse(jsonType);
        RequestBody requestBody = RequestBody.Companion.create(jsonStr, mediaType);
        Request request = new Request.Builder()
                .url(signUrl)
                .post(requestBody).build();
        Log.d(TAG, "request = " + request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                Log.e(TAG, "" + e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e(TAG, "getChatPageUrl--onResponse");
                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    HttpResultInfo httpResultInfo = new Gson().fromJson(responseData, HttpResultInfo.class);
                    // Data is treated as an address that already has a query string: the fixed
                    // language suffix is joined with "&", so page?id=7 becomes
                    // page?id=7&lang=en-US_1033. The suffix ignores the stored LANGUAGE_CODE.
                    // WebActivity is started with the application context from the worker thread,
                    // before finish-loading is sent.
                    WebActivity.startActivity(appContext, httpResultInfo.getData().toString() + "&lang=en-US_1033", "");
                    Log.d(TAG, responseData);
                    sendBroadcastFinishLoading();
                } else {
                    Log.e(TAG, response.toString());
                    response.close();
                    sendBroadcastRequestError(AssetStringsManager.getString("internet_error",appContext.getResources().getString(R.string.internet_error)));
                }
            }
        });
    }

}
