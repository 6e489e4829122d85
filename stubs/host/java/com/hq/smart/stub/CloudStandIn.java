/*
 * Stand-in for the maker's device cloud reached through the device SDK library "native-lib"
 * (not available): sign-in, product catalogue, firmware versions, notes and files, splash and
 * banner images, the app's newest version and the language files, all computed from the data
 * under stubs/data/cloud. It answers only requests to the server address set in `server`;
 * any other address fails like an unreachable server.
 */
package com.hq.smart.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hq.smart.jni.ParamsJni;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CloudStandIn {

    /** The only server address that answers. */
    public static String server;
    /** The English strings file that every language file starts from. */
    public static File englishStrings = new File(System.getProperty("stubs.strings", "src/main/assets/strings.xml"));

    private static final Set<Integer> sessions = new HashSet<>();
    private static int nextUserId;
    private static String lastServer, outBuffer, modelVersion, detail;
    private static volatile boolean cancel;
    private static int adError;
    private static String adEtag, adType;
    private static int newestApp;
    private static String appContent;
    private static int listCode, fileCode;
    private static String listText, listEtag, fileContent, fileEtag;
    /** catalogue.json: products, each naming its models with their firmware. */
    private static JsonObject catalogue;

    private CloudStandIn() {
    }

    public static synchronized void reset() {
        server = "127.0.0.1";
        sessions.clear();
        nextUserId = 1;
        lastServer = "";
        outBuffer = modelVersion = detail = "";
        adError = 0;
        adEtag = adType = "";
        newestApp = 0;
        appContent = "";
        listCode = fileCode = -1;
        listText = listEtag = fileContent = fileEtag = "";
        catalogue = JsonParser.parseString(text(data("catalogue.json"))).getAsJsonObject();
    }

    private static File data(String path) {
        return new File(DeviceStandIn.dataDir, "cloud/" + path);
    }

    private static String text(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    static String etag(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's entry ({"version":..,"details":[..]}) in any product, matched ignoring case. */
    private static Map.Entry<String, JsonElement> model(String model) {
        for (Map.Entry<String, JsonElement> product : catalogue.entrySet()) {
            for (Map.Entry<String, JsonElement> m : product.getValue().getAsJsonObject().entrySet()) {
                if (m.getKey().equalsIgnoreCase(model)) {
                    return m;
                }
            }
        }
        return null;
    }

    static synchronized int init() {
        return 1;
    }

    static synchronized int login(String serverIp) {
        if (!server.equals(serverIp)) {
            return -1;
        }
        lastServer = serverIp;
        int id = nextUserId++;
        sessions.add(id);
        return id;
    }

    static synchronized int logout(int userId) {
        return sessions.remove(userId) ? 1 : 0;
    }

    static synchronized int productList(int userId) {
        outBuffer = "";
        if (!sessions.contains(userId)) {
            return 0;
        }
        JsonObject out = new JsonObject();
        out.add("product", new Gson().toJsonTree(catalogue.keySet()));
        outBuffer = out.toString();
        return 1;
    }

    static synchronized int productModel(int userId, String product) {
        outBuffer = "";
        if (!sessions.contains(userId)) {
            return 0;
        }
        for (Map.Entry<String, JsonElement> p : catalogue.entrySet()) {
            if (p.getKey().equalsIgnoreCase(product)) {
                JsonObject out = new JsonObject();
                out.add("model", new Gson().toJsonTree(p.getValue().getAsJsonObject().keySet()));
                outBuffer = out.toString();
                return 1;
            }
        }
        return 0;
    }

    static synchronized String outBuffer() {
        return outBuffer;
    }

    static synchronized int firmwareVersion(int userId, String model) {
        Map.Entry<String, JsonElement> m = sessions.contains(userId) ? model(model) : null;
        modelVersion = m == null ? "" : m.getValue().getAsJsonObject().get("version").getAsString();
        return m == null ? 0 : 1;
    }

    static synchronized String modelVersion() {
        return modelVersion;
    }

    static synchronized int firmwareDetail(int userId, String model) {
        Map.Entry<String, JsonElement> m = sessions.contains(userId) ? model(model) : null;
        if (m == null || !m.getValue().getAsJsonObject().has("details")) {
            detail = "";
            return 0;
        }
        JsonObject out = new JsonObject();
        out.add("details", m.getValue().getAsJsonObject().get("details"));
        detail = out.toString();
        return 1;
    }

    static synchronized String pDetail() {
        return detail;
    }

    /** Writes "<model> <version>" and the firmware image to savePath, reporting each packet. */
    static int download(int userId, String savePath, String model, ParamsJni.FunNetDownloadProgress cb) {
        Map.Entry<String, JsonElement> m;
        synchronized (CloudStandIn.class) {
            m = sessions.contains(userId) ? model(model) : null;
            cancel = false;
        }
        if (m == null) {
            return 0;
        }
        File tmp = null;
        try {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            image.write((m.getKey() + " " + m.getValue().getAsJsonObject().get("version").getAsString() + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            image.write(Files.readAllBytes(data("firmware.bin").toPath()));
            tmp = File.createTempFile("firmware", ".pkg");
            Files.write(tmp.toPath(), image.toByteArray());
            File to = new File(savePath);
            to.getParentFile().mkdirs();
            return DeviceStandIn.transfer(tmp, to, () -> cancel,
                    (i, n) -> cb.onCloudDownloadProgress(i, n, i == n - 1)) ? 1 : 0;
        } catch (IOException e) {
            return 0;
        } finally {
            if (tmp != null) {
                tmp.delete();
            }
        }
    }

    static synchronized int cancelDownload(int userId) {
        if (!sessions.contains(userId)) {
            return 0;
        }
        cancel = true;
        return 1;
    }

    // ---- direct requests (no sign-in) ----

    static synchronized int ad(String serverIp, boolean ifModifiedSince, String etag, String name, String localPath,
                               int maxSize) {
        adEtag = adType = "";
        if (!server.equals(serverIp)) {
            adError = -1;
            return -1;
        }
        lastServer = serverIp;
        File file = data("ad/" + name + ".jpg");
        if (!file.isFile()) {
            adError = 404;
            return -1;
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (bytes.length > maxSize) {
                adError = 413;
                return -1;
            }
            adEtag = etag(bytes);
            adType = "image/jpeg";
            if (ifModifiedSince && adEtag.equals(etag)) {
                adError = 304;
                return 0;
            }
            File to = new File(localPath);
            to.getParentFile().mkdirs();
            Files.write(to.toPath(), bytes);
            adError = 0;
            return 0;
        } catch (IOException e) {
            adError = 500;
            return -1;
        }
    }

    static synchronized int ad2(int resourceSize, boolean ifModifiedSince, String etag, String name, String localPath) {
        return ad(lastServer, ifModifiedSince, etag, name, localPath, resourceSize);
    }

    static synchronized int adError() {
        return adError;
    }

    static synchronized String adResult() {
        return adEtag;
    }

    static synchronized String adType() {
        return adType;
    }

    /** The newest release in app.json, and the notes of every release newer than appVersion. */
    static synchronized int appVersion(String serverIp, int appVersion) {
        if (!server.equals(serverIp)) {
            return -1;
        }
        newestApp = 0;
        List<String> notes = new ArrayList<>();
        for (JsonElement release : JsonParser.parseString(text(data("app.json"))).getAsJsonArray()) {
            int version = release.getAsJsonObject().get("version").getAsInt();
            newestApp = Math.max(newestApp, version);
            if (version > appVersion) {
                for (JsonElement note : release.getAsJsonObject().getAsJsonArray("notes")) {
                    notes.add(note.getAsString());
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("content", new Gson().toJsonTree(notes));
        appContent = out.toString();
        return 0;
    }

    static synchronized int newestApp() {
        return newestApp;
    }

    static synchronized String appContent() {
        return appContent;
    }

    /** "<file>=<Language>" lines; code 304 (and no text) when the caller's etag is current. */
    static synchronized int lanList(String serverIp, int appVersion, String etag) {
        listText = "";
        if (!server.equals(serverIp)) {
            listCode = -1;
            listEtag = "";
            return -1;
        }
        String text = String.join("\n", languages()) + "\n";
        listEtag = etag(text.getBytes(StandardCharsets.UTF_8));
        listCode = listEtag.equals(etag) ? 304 : 0;
        listText = listCode == 0 ? text : "";
        return 0;
    }

    private static List<String> languages() {
        List<String> lines = new ArrayList<>();
        for (String line : text(data("lang/languages.txt")).split("\n")) {
            if (line.contains("=")) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    static synchronized int lanListCode() {
        return listCode;
    }

    static synchronized String lanListJson() {
        return listText;
    }

    static synchronized String lanListEtag() {
        return listEtag;
    }

    private static final Pattern LANG_PATH = Pattern.compile("android/V\\d+/([^/]+)\\.lang");

    /** android/V<version>/<file>.lang: the English strings with the language's own lines put in. */
    static synchronized int lanFile(String serverIp, boolean ifModifiedSince, String etag, String remotePath) {
        fileContent = "";
        fileEtag = "";
        if (!server.equals(serverIp)) {
            fileCode = -1;
            return -1;
        }
        Matcher path = LANG_PATH.matcher(remotePath);
        List<String> files = new ArrayList<>();
        for (String line : languages()) {
            files.add(line.split("=")[0]);
        }
        if (!path.matches() || !files.contains(path.group(1))) {
            fileCode = 404;
            return 0;
        }
        String content = text(englishStrings);
        for (String line : text(data("lang/" + path.group(1) + ".txt")).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                String value = line.substring(eq + 1).replace("\r", "").replace("&", "&amp;").replace("<", "&lt;");
                content = content.replaceAll("(<string name=\"" + Pattern.quote(line.substring(0, eq).trim())
                        + "\"[^>]*>)[^<]*(</string>)", "$1" + Matcher.quoteReplacement(value) + "$2");
            }
        }
        fileEtag = etag(content.getBytes(StandardCharsets.UTF_8));
        fileCode = ifModifiedSince && fileEtag.equals(etag) ? 304 : 0;
        fileContent = fileCode == 0 ? content : "";
        return 0;
    }

    static synchronized int lanFileCode() {
        return fileCode;
    }

    static synchronized String lanFileContent() {
        return fileContent;
    }

    static synchronized String lanFileEtag() {
        return fileEtag;
    }
}
