/*
 * Declares JNI entry points only: every method is native with no Java body and the class holds no
 * fields, so all connection and result state lives in the library. The nested one-method
 * interfaces are the callback types that native methods receive as arguments, and each is taken by
 * exactly one native method below. Return codes come back unchanged, and the library sets their
 * meaning.
 */
package com.hq.smart.jni;

/**
 * Java side of the device SDK library "native-lib" (loaded by LoadingActivity and MainActivity).
 * The net* methods talk to a new-protocol scope (user id from netAPPLogin) and to the device
 * cloud (user id from netCloudLogin); the init* methods drive an old-protocol scope.
 * The callbacks are called from the library's threads.
 */
public class ParamsJni {

    /**
     * Implementations run on a library thread, so UI work must be posted to the main thread;
     * result here is separate from the int that netAPPAsynGetDevInfo itself returns.
     */
    public interface FunAppDevInfo {
        void appDevInfo(int result, String cJson);
    }

    public interface FunAppDevCapbility {
        void appDevCapbility(String cJson);
    }

    public interface FunAppDevConfig {
        void appDevConfig(int channelNo, String cJson);
    }

    public interface FunAppDevStatus {
        void appDevStatus(int result, String cJson);
    }

    public interface FunAppWifiInfo {
        void appWifiInfo(int result, String wifiJson);
    }

    /**
     * Taken by netAPPRegisterUpgradeStatus, while FunAppUpgradeTransferProgress is taken by
     * netAPPRemoteUpgradeFirmware, so the two upgrade callbacks are handed over through different
     * calls.
     */
    public interface FunAppUpgradeStatus {
        void appUpgradeStatus(int cUpgradeIndex, String cUpgradeStatus);
    }

    public interface FunAppUpgradeTransferProgress {
        void appUpgradeTransferProgress(int reserve, int packetIndex, int packetTotal);
    }

    /**
     * Taken by netAPPDownloadDevDirInfo, whereas FunNetAPPDownloadFinishState is handed over on
     * its own through netAPPRegisterDownlaodFinishState and carries no arguments.
     */
    public interface FunNetAPPDownloadProgress {
        void onAPPDownloadProgress(int packetIndex, int packetTotal);
    }

    public interface FunNetAPPDownloadFinishState {
        void onAPPDownloadFinishState();
    }

    public interface FunNetAPPRegisterDeleteMediaFilesEvent {
        void onAPPRegisterDeleteMediaFilesEvent();
    }

    /**
     * Cloud counterpart of the download progress callback, with a bFinish flag as its third
     * argument.
     */
    public interface FunNetDownloadProgress {
        void onCloudDownloadProgress(int packetIndex, int packetTotal, boolean bFinish);
    }

    /**
     * This and the next three interfaces are all passed together to initDeviceChannel; each
     * receives a channel number with its data.
     */
    public interface FunGetJsonDevConfig {
        void onDeviceConfig(int channelNo, String pJson);
    }

    public interface FunUpgrade {
        void onUpgrade(int channelNo, int nUpgrade);
    }

    public interface FunGetJsonAnalyseResult {
        void onAnalyseResult(int channelNo, String pJson);
    }

    public interface FunGetJsonGPSResult {
        void onGPSResult(int channelNo, String pJson);
    }

    /**
     * Progress arrives as a float, unlike the int packet counts of the other progress callbacks.
     */
    public interface FunUpgradeFile {
        void onUpgradeFile(int channelNum, float nProgress, int endFlag);
    }

    // New-protocol device
    public native int netAPPInit();

    public native int netAPPCleanup();

    /**
     * Its return is the userId parameter of the netAPP and netApp methods below.
     */
    public native int netAPPLogin(String deviceAddr);

    public native int netAPPLogout(int userId);

    public native int netAPPGetProtocolVersion(int userId);

    public native int netAPPAsynGetDevInfo(int userId, FunAppDevInfo cb);

    public native int netAPPAsynGetDevCapbility(int userId, FunAppDevCapbility cb);

    public native int netAPPAsynGetDevConfig(int userId, FunAppDevConfig cb);

    /**
     * netAppDevStatus and netAppWifiInfo are spelled with lowercase pp, unlike the netAPP methods
     * beside them, which matters when searching for them.
     */
    public native int netAppDevStatus(int userId, FunAppDevStatus cb);

    public native int netAppWifiInfo(int userId, FunAppWifiInfo cb);

    public native int netAPPAsynSendSimpleCmd(int userId, int cmd, int param, int noesc);

    public native int netAPPAsynSetTime(int userId);

    public native int netAPPAsynFFC(int userId);

    /**
     * Takes nine values after userId, coefficient being a float and the rest ints; nothing on the
     * Java side checks units or ranges.
     */
    public native int netAPPSetTrajectory(int userId, float coefficient, int curveType, int bulletWeight,
                                          int initialSpeed, int sightHeight, int temperature, int pressure,
                                          int windSpeed, int windDirection);

    public native int netAPPDownloadDevDirInfo(int userId, String localDir, String fileName, int four, int fileType,
                                               int zero, int mp4Type, int startIndex, FunNetAPPDownloadProgress cb);

    public native int netAPPRegisterDownlaodFinishState(int userId, FunNetAPPDownloadFinishState cb);

    public native int netAPPCancelDownload(int userId);

    public native int netAPPAsynDeleteMediaFiles(int userId, String pathType, String filesJson);

    public native int netAPPRegisterDeleteMediaFilesEvent(int userId, FunNetAPPRegisterDeleteMediaFilesEvent cb);

    /**
     * Transfer progress reaches cb; status updates need a separate netAPPRegisterUpgradeStatus
     * call with its own callback.
     */
    public native int netAPPRemoteUpgradeFirmware(int userId, String firmwarePath, FunAppUpgradeTransferProgress cb);

    public native int netAPPRegisterUpgradeStatus(int userId, FunAppUpgradeStatus cb);

    public native int netAPPCancelUpgradeFirmware(int userId);

    // Old-protocol device
    public native int initDevice(String deviceAddr);

    /**
     * One call supplies all four old-protocol callbacks at once; initDevice, by contrast, takes
     * only the address.
     */
    public native int initDeviceChannel(String deviceAddr, FunGetJsonDevConfig devConfig, FunUpgrade upgrade,
                                        FunGetJsonAnalyseResult analyse, FunGetJsonGPSResult gps);

    /**
     * The init calls from here on take no device handle or address, so the device they act on is
     * set by state inside the library.
     */
    public native int initGetDeviceConfig();

    /**
     * Each initSet method takes one int and passes it on unchanged; no range is checked here.
     */
    public native int initSetPalette(int value);

    public native int initSetZoom(int value);

    public native int initSetSharpness(int value);

    public native int initSetBrightness(int value);

    public native int initSetContrast(int value);

    public native int initSetNoiseReduction(int value);

    public native int initSetReticle(int value);

    public native int initSetGPS(int value);

    public native int initSetTrack(int value);

    public native int initSetDistanceMeasurement(int value);

    public native int initSetPip(int value);

    public native int initSetIFrame(int value);

    /**
     * Takes a firmware path and FunUpgradeFile but, like the other init calls, no device handle.
     */
    public native int initUpgradeFile(String firmwarePath, FunUpgradeFile cb);

    public native int initDeviceReboot();

    // Device cloud
    public native int netCloudInit();

    /**
     * Its return is the cloudUserId that the netCloud methods below take; the netCloudDirect and
     * getCloudDirect methods take none.
     */
    public native int netCloudLogin(String serverIp, String uuid, String product, String brand, String language,
                                    String sn, int socketFd);

    public native int netCloudLogout(int cloudUserId);

    public native int netCloudGetProductList(int cloudUserId);

    public native int netCloudGetProductModel(int cloudUserId, String product);

    /**
     * Takes no arguments, so it reads state the library keeps; netCloudGetModelVersion and
     * netCloudGetPDetail work the same way.
     */
    public native String netCloudGetOutBuffer();

    public native int netCloudGetFirmwareVersion(int cloudUserId, String model);

    public native String netCloudGetModelVersion();

    public native int netCloudGetFirmwareDetail(int cloudUserId, String model);

    public native String netCloudGetPDetail();

    public native int netCloudAsynDownLoadFirmware(int cloudUserId, String savePath, String model,
                                                   FunNetDownloadProgress cb);

    public native int netCloudCancelDownload(int cloudUserId);

    /**
     * Differs from netCloudDirectGetAD2 in the first argument; the argument-free Error, Result and
     * Type getters that follow read library state rather than anything passed to them.
     */
    public native int netCloudDirectGetAD(String serverIp, boolean ifModifiedSince, String etag, String resourceName,
                                          String localPath);

    public native int netCloudDirectGetAD2(int resourceSize, boolean ifModifiedSince, String etag, String resourceName,
                                           String localPath);

    public native int netCloudDirectGetADError();

    public native String netCloudDirectGetADResult();

    public native String netCloudDirectGetADType();

    /**
     * The two getters after it take no arguments and begin with get rather than net.
     */
    public native int netCloudDirectGetAppVersion(String serverIp, int appVersion);

    public native int getCloudDirectGetAppVersion();

    public native String getCloudDirectGetAppVersionContent();

    /**
     * Same request-then-getters shape: its Code, Json and Etag getters take no arguments.
     */
    public native int netCloudDirectGetAppLanList(String serverIp, int appVersion, String etag);

    public native int netCloudDirectGetAppLanListCode();

    public native String netCloudDirectGetAppLanListJson();

    public native String netCloudDirectGetAppLanListEtag();

    /**
     * Last request of this shape; its Code, Content and Etag getters end the class.
     */
    public native int netCloudDirectGetAppLanFile(String serverIp, boolean ifModifiedSince, String etag,
                                                  String remotePath);

    public native int netCloudDirectGetAppLanFileCode();

    public native String netCloudDirectGetAppLanFileContent();

    public native String netCloudDirectGetAppLanFileEtag();
}
