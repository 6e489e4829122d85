/*
 * Stand-in for the thermal scope behind the device SDK library "native-lib" (which is not
 * available): a plain simulated scope with its settings, media card, firmware and sessions, and
 * a small local HTTP server answering the old-protocol device's camera-data request
 * (Constant.GET_CAMERA_DATA). ShadowParamsJni routes the app's native calls here. Tests and the
 * start call reset() and may change the public settings before the app runs.
 */
package com.hq.smart.stub;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hq.smart.jni.ParamsJni;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceStandIn {

    /** Folder holding device/ (media card) and cloud/ (cloud catalogue) data. */
    public static File dataDir = new File(System.getProperty("stubs.data", "stubs/data"));
    public static final int PACKET = 1024;
    public static final long PACKET_MS = 100;

    // Settings (reset() restores them)
    public static String address;
    public static int protocolVersion;
    public static String devName, hardware, softVer, hotspot;
    public static int battery, bt, charge, totalStorage, usedSize, pageSize;
    /** The capability JSON the scope answers. */
    public static String capability;
    /** The media card: Picture/, Record/ and Rav/ folders. */
    public static File card;

    // State
    public static final Map<String, Integer> config = new LinkedHashMap<>();
    public static float[] trajectory;
    public static long clock;
    public static int ffcCount;
    private static final Set<Integer> sessions = new HashSet<>();
    private static int nextUserId;
    private static boolean initialised;
    /** Cancels so far: a transfer stops at the first cancel after its start. */
    private static volatile int cancels;
    /** The number of files each delete call named, in order (reset() clears it). */
    public static final List<Integer> deleteBatches = new ArrayList<>();
    private static ParamsJni.FunNetAPPDownloadFinishState finishCb;
    private static ParamsJni.FunNetAPPRegisterDeleteMediaFilesEvent deleteCb;
    private static ParamsJni.FunAppUpgradeStatus upgradeCb;
    private static boolean finishPending, deletePending;
    private static String channel, pendingVersion;
    private static ParamsJni.FunGetJsonDevConfig channelConfigCb;
    private static ParamsJni.FunUpgrade channelUpgradeCb;
    private static HttpServer server;

    private static final String CAPABILITY = "{\"trajectory\":1,\"hotspotTrack\":1,\"zero\":1,"
            + "\"quickZeroing\":1,\"pip\":1,\"sunProtect\":1,\"battery\":1,\"adjustTime\":1,\"gps\":0,"
            + "\"laserMDist\":1,\"IMU\":0,\"bluetooth\":1,\"batteryEx\":0,\"doubleFov\":0,\"uvc\":0,"
            + "\"zoom\":{\"minVal\":10,\"maxVal\":60,\"interval\":5},"
            + "\"cross\":{\"support\":1,\"minVal\":0,\"maxVal\":7},"
            + "\"sharp\":{\"minVal\":0,\"maxVal\":10,\"interval\":1},"
            + "\"contrast\":{\"minVal\":0,\"maxVal\":10,\"interval\":1},"
            + "\"brightness\":{\"minVal\":0,\"maxVal\":10,\"interval\":1},"
            + "\"noise\":{\"minVal\":0,\"maxVal\":10,\"interval\":1}}";
    private static final String[] CMD_KEYS = {"palette", "zoom", "sharpness", "brightness", "contrast",
            "noiseReduction", "reticle", "gps", "trackEn", "distanceEn", "pipEnable", null};
    private static final int[][] CMD_RANGE = {{0, 5}, {10, 60}, {0, 10}, {0, 10}, {0, 10},
            {0, 10}, {0, 7}, {0, 1}, {0, 1}, {0, 1}, {0, 1}};

    static {
        reset();
    }

    private DeviceStandIn() {
    }

    /** A new-protocol scope, switched on, with the media of stubs/data/device on a fresh card. */
    public static synchronized void reset() {
        address = "192.168.179.1";
        protocolVersion = 210;
        devName = "Cyclone325-C3250017";
        hardware = "Cyclone325";
        softVer = "V1.2.30 20240312";
        hotspot = devName;
        battery = 80;
        bt = 1;
        charge = 0;
        totalStorage = 32000;
        usedSize = 9600;
        pageSize = 20;
        capability = CAPABILITY;
        config.clear();
        for (String key : CMD_KEYS) {
            if (key != null) {
                config.put(key, 0);
            }
        }
        config.put("zoom", 10);
        config.put("sharpness", 5);
        config.put("brightness", 5);
        config.put("contrast", 5);
        config.put("noiseReduction", 3);
        trajectory = null;
        clock = 0;
        ffcCount = 0;
        sessions.clear();
        nextUserId = 1;
        initialised = false;
        deleteBatches.clear();
        finishCb = null;
        deleteCb = null;
        upgradeCb = null;
        finishPending = false;
        deletePending = false;
        channel = null;
        pendingVersion = null;
        try {
            if (card == null) {
                card = Files.createTempDirectory("scope-card").toFile();
            }
            for (String dir : new String[]{"Picture", "Record", "Rav"}) {
                File to = new File(card, dir);
                to.mkdirs();
                File[] old = to.listFiles();
                for (File f : old == null ? new File[0] : old) {
                    f.delete();
                }
                File[] files = new File(dataDir, "device/" + dir).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    Files.copy(f.toPath(), new File(to, f.getName()).toPath());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CloudStandIn.reset();
    }

    /** The old-protocol device's camera-data URL, served on 127.0.0.1 (started on first use). */
    public static synchronized String cameraDataUrl() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/cgi-bin/protocol.cgi", exchange -> {
                String query = exchange.getRequestURI().getQuery();
                byte[] body = ("action=getCamera".equals(query) ? devInfoJson() : "").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cgi-bin/protocol.cgi?action=getCamera";
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean valid(int userId) {
        return sessions.contains(userId);
    }

    static synchronized String devInfoJson() {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("devName", devName);
        info.put("hardware", hardware);
        info.put("softVer", softVer);
        info.put("sn", devName.substring(devName.indexOf('-') + 1)); // the name is <model>-<serial number>
        return new Gson().toJson(info);
    }

    private static String configJson() {
        return new Gson().toJson(config);
    }

    /** The device restarts: every session and the old-protocol channel end. */
    private static void reboot() {
        if (pendingVersion != null) {
            softVer = pendingVersion + softVer.substring(softVer.contains(" ") ? softVer.indexOf(' ') : softVer.length());
            pendingVersion = null;
        }
        sessions.clear();
        channel = null;
        finishCb = null;
        deleteCb = null;
    }

    // ---- new protocol ----

    static synchronized int init() {
        initialised = true;
        return 1;
    }

    static synchronized int cleanup() {
        initialised = false;
        sessions.clear();
        return 0;
    }

    static synchronized int login(String deviceAddr) {
        if (!initialised || !address.equals(deviceAddr)) {
            return -1;
        }
        int id = nextUserId++;
        sessions.add(id);
        return id;
    }

    static synchronized int logout(int userId) {
        return sessions.remove(userId) ? 1 : 0;
    }

    static synchronized int protocolVersion(int userId) {
        return valid(userId) ? protocolVersion : -1;
    }

    static synchronized int devInfo(int userId, ParamsJni.FunAppDevInfo cb) {
        if (!valid(userId)) {
            return 0;
        }
        String json = devInfoJson();
        post(() -> cb.appDevInfo(0, json));
        return 1;
    }

    static synchronized int capability(int userId, ParamsJni.FunAppDevCapbility cb) {
        if (!valid(userId)) {
            return 0;
        }
        String json = capability;
        post(() -> cb.appDevCapbility(json));
        return 1;
    }

    static synchronized int devConfig(int userId, ParamsJni.FunAppDevConfig cb) {
        if (!valid(userId)) {
            return 0;
        }
        String json = configJson();
        post(() -> cb.appDevConfig(0, json));
        return 1;
    }

    static synchronized int status(int userId, ParamsJni.FunAppDevStatus cb) {
        if (!valid(userId)) {
            return 0;
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("battery", battery);
        status.put("bt", bt);
        status.put("charge", charge);
        status.put("totalStorage", totalStorage);
        status.put("usedSize", usedSize);
        Map<String, Integer> color = new LinkedHashMap<>();
        for (String c : new String[]{"ColorRedhot", "ColorGreen", "ColorAqua", "ColorViolet"}) {
            color.put(c, 1);
        }
        status.put("color", color);
        String json = new Gson().toJson(status);
        post(() -> cb.appDevStatus(0, json));
        return 1;
    }

    static synchronized int wifiInfo(int userId, ParamsJni.FunAppWifiInfo cb) {
        if (!valid(userId)) {
            return 0;
        }
        Map<String, String> hotPoint = new LinkedHashMap<>();
        hotPoint.put("g_u8CurHotPointName[0]", hotspot);
        Map<String, String> wifi = new LinkedHashMap<>();
        wifi.put("HotPointParam", new Gson().toJson(hotPoint));
        String json = new Gson().toJson(wifi);
        post(() -> cb.appWifiInfo(0, json));
        return 1;
    }

    /** Command codes as the preview screen sends them (palette 0 ... make I-frame 11); new protocol only. */
    static synchronized int simpleCmd(int userId, int cmd, int param) {
        if (!valid(userId) || protocolVersion < 200 || cmd < 0 || cmd >= CMD_KEYS.length) {
            return 0;
        }
        return set(cmd, param);
    }

    private static int set(int cmd, int param) {
        if (CMD_KEYS[cmd] != null) {
            config.put(CMD_KEYS[cmd], Math.max(CMD_RANGE[cmd][0], Math.min(CMD_RANGE[cmd][1], param)));
        }
        return 1;
    }

    static synchronized int setTime(int userId) {
        if (!valid(userId)) {
            return 0;
        }
        clock = System.currentTimeMillis();
        return 1;
    }

    static synchronized int ffc(int userId) {
        if (!valid(userId)) {
            return 0;
        }
        ffcCount++;
        return 1;
    }

    static synchronized int setTrajectory(int userId, float... values) {
        if (!valid(userId)) {
            return 0;
        }
        trajectory = values;
        return 1;
    }

    // ---- media ----

    private static String base(String name) {
        return name.split("\\.")[0];
    }

    private static String folder(boolean picture, int mp4Type) {
        return picture ? "Picture" : mp4Type == 1 ? "Rav" : "Record";
    }

    /** Media of a folder, newest first; pictures are their own thumbnails. */
    private static List<File> media(String dir) {
        File[] files = new File(card, dir).listFiles();
        List<File> list = new ArrayList<>();
        for (File f : files == null ? new File[0] : files) {
            if (dir.equals("Picture") == f.getName().endsWith(".jpg")) {
                list.add(f);
            }
        }
        list.sort((a, b) -> b.getName().compareTo(a.getName()));
        return list;
    }

    /**
     * fileType 2/3 lists a page of thumbnails (pictures / videos or rav) from startIndex; 0/4 and
     * 1/5 download one picture / video or rav file. mp4Type 1 means rav.
     */
    static int download(int userId, String localDir, String fileName, int fileType, int mp4Type, int startIndex,
                        ParamsJni.FunNetAPPDownloadProgress cb) {
        List<File[]> jobs = new ArrayList<>();
        int epoch;
        synchronized (DeviceStandIn.class) {
            if (!valid(userId)) {
                return 0;
            }
            epoch = cancels;
            String dir = folder(fileType % 2 == 0, mp4Type);
            List<File> all = media(dir);
            if (fileType == 2 || fileType == 3) {
                for (int i = startIndex; i < all.size() && i < startIndex + pageSize; i++) {
                    File thumb = new File(card, dir + "/" + base(all.get(i).getName()) + ".jpg");
                    jobs.add(new File[]{thumb, new File(localDir, thumb.getName())});
                }
            } else {
                for (File f : all) {
                    if (base(f.getName()).equals(base(fileName))) {
                        jobs.add(new File[]{f, new File(localDir, fileName)});
                    }
                }
                if (jobs.isEmpty()) {
                    return 0;
                }
            }
        }
        new File(localDir).mkdirs();
        try {
            if (fileType != 2 && fileType != 3) {
                Files.deleteIfExists(jobs.get(0)[1].toPath());
                send(Files.readAllBytes(jobs.get(0)[0].toPath()), jobs.get(0)[1], 0, epoch, cb);
                return 1;
            } else {
                for (int i = 0; i < jobs.size() && cancels == epoch; i++) {
                    Files.copy(jobs.get(i)[0].toPath(), jobs.get(i)[1].toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                    cb.onAPPDownloadProgress(i, jobs.size());
                }
            }
        } catch (IOException e) {
            return 0;
        }
        post(DeviceStandIn::deliverFinish);
        return 1;
    }

    /**
     * A whole file comes as over the scope's Wi-Fi: one packet every PACKET_MS on the main thread,
     * each written at its place and reported; a cancel stops it and drops the part received.
     */
    private static void send(byte[] data, File to, int index, int epoch, ParamsJni.FunNetAPPDownloadProgress cb) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                int total = packets(data);
                if (cancels != epoch) {
                    Files.deleteIfExists(to.toPath());
                    return;
                }
                try (RandomAccessFile out = new RandomAccessFile(to, "rw")) {
                    out.seek((long) index * PACKET);
                    out.write(packet(data, index));
                }
                cb.onAPPDownloadProgress(index, total);
                if (index + 1 < total) {
                    send(data, to, index + 1, epoch, cb);
                } else {
                    deliverFinish();
                }
            } catch (IOException e) {
                to.delete();
            }
        }, PACKET_MS);
    }

    /** The number of PACKET-sized pieces that data travels in (an empty file takes one). */
    private static int packets(byte[] data) {
        return Math.max(1, (data.length + PACKET - 1) / PACKET);
    }

    /** The index-th of those pieces. */
    private static byte[] packet(byte[] data, int index) {
        return Arrays.copyOfRange(data, index * PACKET, Math.min(data.length, (index + 1) * PACKET));
    }

    interface Progress {
        void on(int index, int total);
    }

    /** Copies in PACKET-sized pieces, reporting each; false (and no file) when cancelled. */
    static boolean transfer(File from, File to, BooleanSupplier cancelled, Progress progress) throws IOException {
        byte[] data = Files.readAllBytes(from.toPath());
        int total = packets(data);
        boolean done = true;
        try (OutputStream out = Files.newOutputStream(to.toPath())) {
            for (int i = 0; i < total && done; i++) {
                done = !cancelled.getAsBoolean();
                if (done) {
                    out.write(packet(data, i));
                    progress.on(i, total);
                }
            }
        }
        if (!done) {
            to.delete();
        }
        return done;
    }

    private static synchronized void deliverFinish() {
        if (finishCb == null) {
            finishPending = true;
        } else {
            finishCb.onAPPDownloadFinishState();
        }
    }

    static synchronized int registerFinish(int userId, ParamsJni.FunNetAPPDownloadFinishState cb) {
        if (!valid(userId)) {
            return 0;
        }
        finishCb = cb;
        if (finishPending) {
            finishPending = false;
            post(DeviceStandIn::deliverFinish);
        }
        return 1;
    }

    static synchronized int cancelDownload(int userId) {
        if (!valid(userId)) {
            return 0;
        }
        cancels++;
        return 1;
    }

    private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");

    /** pathType Picture, Record or Rav; filesJson {"files":["<name without extension>",...]}. */
    static synchronized int deleteMedia(int userId, String pathType, String filesJson) {
        if (!valid(userId) || !Arrays.asList("Picture", "Record", "Rav").contains(pathType)) {
            return 0;
        }
        Matcher m = NAME.matcher(filesJson.substring(filesJson.indexOf('[') + 1));
        Set<String> names = new HashSet<>();
        while (m.find()) {
            names.add(m.group(1));
        }
        deleteBatches.add(names.size());
        File[] files = new File(card, pathType).listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (names.contains(base(f.getName()))) {
                f.delete();
            }
        }
        // the scope answers once it has deleted, a packet's time later as over its Wi-Fi, not before
        // a registration the app sends on another thread along with the delete
        new Handler(Looper.getMainLooper()).postDelayed(DeviceStandIn::deliverDelete, PACKET_MS);
        return 1;
    }

    private static synchronized void deliverDelete() {
        if (deleteCb == null) {
            deletePending = true;
        } else {
            deleteCb.onAPPRegisterDeleteMediaFilesEvent();
        }
    }

    static synchronized int registerDelete(int userId, ParamsJni.FunNetAPPRegisterDeleteMediaFilesEvent cb) {
        if (!valid(userId)) {
            return 0;
        }
        deleteCb = cb;
        if (deletePending) {
            deletePending = false;
            post(DeviceStandIn::deliverDelete);
        }
        return 1;
    }

    // ---- firmware ----

    /** The model and version a firmware file names on its first line ("Cyclone325 V1.2.40"). */
    private static String[] firmwareHeader(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        int end = 0;
        while (end < data.length && data[end] != '\n') {
            end++;
        }
        return new String(data, 0, end, StandardCharsets.UTF_8).trim().split(" ");
    }

    static int remoteUpgrade(int userId, String path, ParamsJni.FunAppUpgradeTransferProgress cb) {
        int epoch;
        synchronized (DeviceStandIn.class) {
            if (!valid(userId)) {
                return 0;
            }
            epoch = cancels;
        }
        File copy = new File(card, "upgrade.pkg");
        String[] header;
        try {
            if (!transfer(new File(path), copy, () -> cancels != epoch, (i, n) -> cb.appUpgradeTransferProgress(0, i, n))) {
                return 0;
            }
            header = firmwareHeader(copy);
        } catch (IOException e) {
            post(() -> deliverUpgrade("upload failed"));
            return 0;
        } finally {
            copy.delete();
        }
        if (header.length < 2 || !header[0].equalsIgnoreCase(hardware)) {
            post(() -> deliverUpgrade("check file failed"));
            return 1;
        }
        for (String status : new String[]{"check file ok", "earse ok", "write ok", "upgrade finish"}) {
            post(() -> deliverUpgrade(status));
        }
        post(() -> {
            synchronized (DeviceStandIn.class) {
                pendingVersion = header[1];
                reboot();
            }
        });
        return 1;
    }

    private static void deliverUpgrade(String status) {
        ParamsJni.FunAppUpgradeStatus cb = upgradeCb;
        if (cb != null) {
            cb.appUpgradeStatus(0, status);
        }
    }

    static synchronized int registerUpgrade(int userId, ParamsJni.FunAppUpgradeStatus cb) {
        if (!valid(userId)) {
            return 0;
        }
        upgradeCb = cb;
        return 1;
    }

    static synchronized int cancelUpgrade(int userId) {
        return cancelDownload(userId);
    }

    // ---- old protocol ----

    static synchronized int initDevice(String deviceAddr) {
        return address.equals(deviceAddr) ? 1 : 0;
    }

    static synchronized int initChannel(String deviceAddr, ParamsJni.FunGetJsonDevConfig configCb,
                                        ParamsJni.FunUpgrade upgrade) {
        if (!address.equals(deviceAddr)) {
            return 0;
        }
        channel = deviceAddr;
        channelConfigCb = configCb;
        channelUpgradeCb = upgrade;
        return initGetConfig();
    }

    static synchronized int initGetConfig() {
        if (channel == null) {
            return 0;
        }
        String json = configJson();
        ParamsJni.FunGetJsonDevConfig cb = channelConfigCb;
        post(() -> cb.onDeviceConfig(0, json));
        return 1;
    }

    static synchronized int initSet(int cmd, int value) {
        return channel == null ? 0 : set(cmd, value);
    }

    static int initUpgradeFile(String path, ParamsJni.FunUpgradeFile cb) {
        ParamsJni.FunUpgrade upgrade;
        int epoch;
        synchronized (DeviceStandIn.class) {
            if (channel == null) {
                return 0;
            }
            epoch = cancels;
            upgrade = channelUpgradeCb;
        }
        File copy = new File(card, "upgrade.pkg");
        try {
            String[] header = firmwareHeader(new File(path));
            if (header.length < 2 || !header[0].equalsIgnoreCase(hardware)) {
                return 0;
            }
            boolean done = transfer(new File(path), copy, () -> cancels != epoch, (i, n) -> {
                cb.onUpgradeFile(0, (i + 1) / (float) n, i == n - 1 ? 1 : 0);
                int percent = (i + 1) * 100 / n;
                post(() -> upgrade.onUpgrade(0, percent));
            });
            if (!done) {
                return 0;
            }
            synchronized (DeviceStandIn.class) {
                pendingVersion = header[1];
            }
            return 1;
        } catch (IOException e) {
            return 0;
        } finally {
            copy.delete();
        }
    }

    static synchronized int initReboot() {
        if (channel == null) {
            return 0;
        }
        reboot();
        return 1;
    }
}
