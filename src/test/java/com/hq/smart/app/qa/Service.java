package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps the service tests share: the me tab's rows, the service staff's side. */
final class Service {
    private Service() {
    }

    /** Opens the me tab and taps one of its rows; returns the screen it starts. */
    static <T extends Activity> T meRow(MainActivity main, int row, Class<T> screen) throws Exception {
        AppRun.click(main.findViewById(R.id.ll_tab_five));
        AppRun.click(main.findViewById(row));
        return AppRun.next(screen);
    }

    /** What the service staff do on the open API: saves a record and returns its id. */
    static String staff(String entity, String json) throws Exception {
        return post(Constant.BaseUrlRY + "api/dynamic/" + entity + "/save", json).get("Data").getAsString();
    }

    /** The prefix the open API gives the maker's own fields and entities, as the app's beans name them. */
    static final String VENDOR = vendor();

    private static String vendor() {
        for (java.lang.reflect.Field f : com.hq.smart.bean.WarrantyRecordInfo.DataBean.EntitiesBean.class.getDeclaredFields()) {
            if (f.getName().endsWith("_extendto")) return f.getName().substring(0, f.getName().indexOf('_'));
        }
        throw new AssertionError("no extendto field");
    }

    /** A case of the signed-in account, as the staff record it; more fields may follow in json. */
    static String staffCase(int type, int status, String memo, String json) throws Exception {
        String customer = "{\"id\":\"" + Account.stored().getAccountId() + "\",\"logicalname\":\"account\"}";
        return staff("incident", "{\"new_type\":" + type + ",\"statuscode\":" + status + ",\"new_memo\":\"" + memo
                + "\",\"customerid\":" + customer + ",\"accountid\":" + customer + json + "}");
    }

    static String staffCase(int type, int status, String memo) throws Exception {
        return staffCase(type, status, memo, "");
    }

    /** The id of the device record with this serial number. */
    static String device(String sn) throws Exception {
        return get("api/dynamic/new_srv_userprofile?$filter=new_name%20eq%20'" + sn + "'").getAsJsonObject("Data")
                .getAsJsonArray("Entities").get(0).getAsJsonObject().get("$id").getAsString();
    }

    /** A file the staff attach to a record. */
    static void staffFile(String objectId, String fileName, byte[] data) throws Exception {
        RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(data, MediaType.get("application/octet-stream")))
                .addFormDataPart("ObjectId", objectId).addFormDataPart("FileName", fileName).build();
        new OkHttpClient().newCall(new Request.Builder().url(Constant.BaseUrlRY + "api/attachment/upload").post(form).build()).execute().close();
    }

    /** A message of the service agent in the account's online-service chat. */
    static void staffMessage(String text) throws Exception {
        RequestBody form = new okhttp3.FormBody.Builder().add("userId", Account.stored().getAccountId())
                .add("from", "agent").add("text", text).build();
        new OkHttpClient().newCall(new Request.Builder().url(Constant.BaseUrlWS + "chat").post(form).build()).execute().close();
    }

    /** The open API's answer to a GET of this path (query included), as the staff see it. */
    static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(Constant.BaseUrlRY + path).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The attachments the open API holds for a record. */
    static com.google.gson.JsonArray attachments(String objectId) throws Exception {
        return get("api/attachment/query?objectid=" + objectId).getAsJsonObject("Data").getAsJsonArray("Data");
    }

    /** Files the user has on the phone, for the system picker to hand over. */
    static File photo(String name, int color) throws Exception {
        File file = new File(AppRun.app().getExternalCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A clip of 2 s (64x36, H.264). */
    static File video(String name) throws Exception {
        File file = new File(AppRun.app().getExternalCacheDir(), name);
        Files.copy(Service.class.getResourceAsStream("/clip.mp4"), file.toPath());
        return file;
    }

    /**
     * The user allows the storage and camera permissions; a system picker answers ACTION_PICK.
     * Returns after the screen has asked for a pick, which the picker answers with the files.
     */
    static void pick(Activity screen, Runnable ask, File... files) throws Exception {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "Picker";
        shadowOf(AppRun.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK), picker);
        ask.run();
        StandIns.idle(300);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        shadowOf(AppRun.app()).getNextStartedActivity(); // the same request, as the system saw it
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
        StandIns.idle(300);
    }

    /** Taps the grid's add cell (the last one). */
    static void addCell(GridView grid) {
        int last = grid.getAdapter().getCount() - 1;
        grid.getAdapter().getView(last, null, grid).findViewById(R.id.img_added).performClick();
    }

    /** Taps the attachment at this position of a screen's attachment row. */
    static void tapAttachment(RecyclerView row, int position) {
        RecyclerView.Adapter adapter = row.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.img_attachment).performClick();
    }

    private static JsonObject post(String url, String json) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view.getVisibility() == View.VISIBLE;
    }
}
