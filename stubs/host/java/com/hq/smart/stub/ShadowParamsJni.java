/*
 * Stand-in for the device SDK library "native-lib", which is not available: a Robolectric shadow
 * of com.hq.smart.jni.ParamsJni (robolectric.properties: shadows=com.hq.smart.stub.ShadowParamsJni,
 * instrumentedPackages=com.hq.smart) that answers every native method the app calls from the
 * simulated scope (DeviceStandIn) and device cloud (CloudStandIn). Answers to the "Asyn" calls,
 * status and Wi-Fi queries and events arrive on the main thread after the call returns; transfer
 * progress is reported during the call.
 */
package com.hq.smart.stub;

import com.hq.smart.jni.ParamsJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ParamsJni.class)
public class ShadowParamsJni {

    // ---- new-protocol device ----

    @Implementation
    protected int netAPPInit() {
        return DeviceStandIn.init();
    }

    @Implementation
    protected int netAPPCleanup() {
        return DeviceStandIn.cleanup();
    }

    @Implementation
    protected int netAPPLogin(String deviceAddr) {
        return DeviceStandIn.login(deviceAddr);
    }

    @Implementation
    protected int netAPPLogout(int userId) {
        return DeviceStandIn.logout(userId);
    }

    @Implementation
    protected int netAPPGetProtocolVersion(int userId) {
        return DeviceStandIn.protocolVersion(userId);
    }

    @Implementation
    protected int netAPPAsynGetDevInfo(int userId, ParamsJni.FunAppDevInfo cb) {
        return DeviceStandIn.devInfo(userId, cb);
    }

    @Implementation
    protected int netAPPAsynGetDevCapbility(int userId, ParamsJni.FunAppDevCapbility cb) {
        return DeviceStandIn.capability(userId, cb);
    }

    @Implementation
    protected int netAPPAsynGetDevConfig(int userId, ParamsJni.FunAppDevConfig cb) {
        return DeviceStandIn.devConfig(userId, cb);
    }

    @Implementation
    protected int netAppDevStatus(int userId, ParamsJni.FunAppDevStatus cb) {
        return DeviceStandIn.status(userId, cb);
    }

    @Implementation
    protected int netAppWifiInfo(int userId, ParamsJni.FunAppWifiInfo cb) {
        return DeviceStandIn.wifiInfo(userId, cb);
    }

    @Implementation
    protected int netAPPAsynSendSimpleCmd(int userId, int cmd, int param, int noesc) {
        // The noesc argument is not passed on, so this stub answers every simple command the same
        // way whatever noesc holds.
        return DeviceStandIn.simpleCmd(userId, cmd, param);
    }

    @Implementation
    protected int netAPPAsynSetTime(int userId) {
        return DeviceStandIn.setTime(userId);
    }

    @Implementation
    protected int netAPPAsynFFC(int userId) {
        return DeviceStandIn.ffc(userId);
    }

    @Implementation
    protected int netAPPSetTrajectory(int userId, float coefficient, int curveType, int bulletWeight,
                                      int initialSpeed, int sightHeight, int temperature, int pressure,
                                      int windSpeed, int windDirection) {
        return DeviceStandIn.setTrajectory(userId, coefficient, curveType, bulletWeight, initialSpeed, sightHeight,
                temperature, pressure, windSpeed, windDirection);
    }

    @Implementation
    protected int netAPPDownloadDevDirInfo(int userId, String localDir, String fileName, int four, int fileType,
                                           int zero, int mp4Type, int startIndex,
                                           ParamsJni.FunNetAPPDownloadProgress cb) {
        return DeviceStandIn.download(userId, localDir, fileName, fileType, mp4Type, startIndex, cb);
    }

    @Implementation
    protected int netAPPRegisterDownlaodFinishState(int userId, ParamsJni.FunNetAPPDownloadFinishState cb) {
        return DeviceStandIn.registerFinish(userId, cb);
    }

    @Implementation
    protected int netAPPCancelDownload(int userId) {
        return DeviceStandIn.cancelDownload(userId);
    }

    @Implementation
    protected int netAPPAsynDeleteMediaFiles(int userId, String pathType, String filesJson) {
        return DeviceStandIn.deleteMedia(userId, pathType, filesJson);
    }

    @Implementation
    protected int netAPPRegisterDeleteMediaFilesEvent(int userId,
                                                      ParamsJni.FunNetAPPRegisterDeleteMediaFilesEvent cb) {
        return DeviceStandIn.registerDelete(userId, cb);
    }

    @Implementation
    protected int netAPPRemoteUpgradeFirmware(int userId, String firmwarePath,
                                              ParamsJni.FunAppUpgradeTransferProgress cb) {
        return DeviceStandIn.remoteUpgrade(userId, firmwarePath, cb);
    }

    @Implementation
    protected int netAPPRegisterUpgradeStatus(int userId, ParamsJni.FunAppUpgradeStatus cb) {
        return DeviceStandIn.registerUpgrade(userId, cb);
    }

    @Implementation
    protected int netAPPCancelUpgradeFirmware(int userId) {
        return DeviceStandIn.cancelUpgrade(userId);
    }

    // ---- old-protocol device (command codes as in netAPPAsynSendSimpleCmd) ----

    @Implementation
    protected int initDevice(String deviceAddr) {
        return DeviceStandIn.initDevice(deviceAddr);
    }

    @Implementation
    protected int initDeviceChannel(String deviceAddr, ParamsJni.FunGetJsonDevConfig devConfig,
                                    ParamsJni.FunUpgrade upgrade, ParamsJni.FunGetJsonAnalyseResult analyse,
                                    ParamsJni.FunGetJsonGPSResult gps) {
        return DeviceStandIn.initChannel(deviceAddr, devConfig, upgrade);
    }

    @Implementation
    protected int initGetDeviceConfig() {
        return DeviceStandIn.initGetConfig();
    }

    @Implementation
    protected int initSetPalette(int value) {
        return DeviceStandIn.initSet(0, value);
    }

    @Implementation
    protected int initSetZoom(int value) {
        return DeviceStandIn.initSet(1, value);
    }

    @Implementation
    protected int initSetSharpness(int value) {
        return DeviceStandIn.initSet(2, value);
    }

    @Implementation
    protected int initSetBrightness(int value) {
        return DeviceStandIn.initSet(3, value);
    }

    @Implementation
    protected int initSetContrast(int value) {
        return DeviceStandIn.initSet(4, value);
    }

    @Implementation
    protected int initSetNoiseReduction(int value) {
        return DeviceStandIn.initSet(5, value);
    }

    @Implementation
    protected int initSetReticle(int value) {
        return DeviceStandIn.initSet(6, value);
    }

    @Implementation
    protected int initSetGPS(int value) {
        return DeviceStandIn.initSet(7, value);
    }

    @Implementation
    protected int initSetTrack(int value) {
        return DeviceStandIn.initSet(8, value);
    }

    @Implementation
    protected int initSetDistanceMeasurement(int value) {
        return DeviceStandIn.initSet(9, value);
    }

    @Implementation
    protected int initSetPip(int value) {
        return DeviceStandIn.initSet(10, value);
    }

    @Implementation
    protected int initSetIFrame(int value) {
        return DeviceStandIn.initSet(11, value);
    }

    @Implementation
    protected int initUpgradeFile(String firmwarePath, ParamsJni.FunUpgradeFile cb) {
        return DeviceStandIn.initUpgradeFile(firmwarePath, cb);
    }

    @Implementation
    protected int initDeviceReboot() {
        return DeviceStandIn.initReboot();
    }

    // ---- device cloud ----

    @Implementation
    protected int netCloudInit() {
        return CloudStandIn.init();
    }

    @Implementation
    protected int netCloudLogin(String serverIp, String uuid, String product, String brand, String language,
                                String sn, int socketFd) {
        // Only serverIp is passed on, so uuid, product, brand, language, sn and socketFd have no
        // effect on the login this stub reports.
        return CloudStandIn.login(serverIp);
    }

    @Implementation
    protected int netCloudLogout(int cloudUserId) {
        return CloudStandIn.logout(cloudUserId);
    }

    @Implementation
    protected int netCloudGetProductList(int cloudUserId) {
        return CloudStandIn.productList(cloudUserId);
    }

    @Implementation
    protected int netCloudGetProductModel(int cloudUserId, String product) {
        return CloudStandIn.productModel(cloudUserId, product);
    }

    @Implementation
    protected String netCloudGetOutBuffer() {
        return CloudStandIn.outBuffer();
    }

    @Implementation
    protected int netCloudGetFirmwareVersion(int cloudUserId, String model) {
        return CloudStandIn.firmwareVersion(cloudUserId, model);
    }

    @Implementation
    protected String netCloudGetModelVersion() {
        return CloudStandIn.modelVersion();
    }

    @Implementation
    protected int netCloudGetFirmwareDetail(int cloudUserId, String model) {
        return CloudStandIn.firmwareDetail(cloudUserId, model);
    }

    @Implementation
    protected String netCloudGetPDetail() {
        return CloudStandIn.pDetail();
    }

    @Implementation
    protected int netCloudAsynDownLoadFirmware(int cloudUserId, String savePath, String model,
                                               ParamsJni.FunNetDownloadProgress cb) {
        return CloudStandIn.download(cloudUserId, savePath, model, cb);
    }

    @Implementation
    protected int netCloudCancelDownload(int cloudUserId) {
        return CloudStandIn.cancelDownload(cloudUserId);
    }

    @Implementation
    protected int netCloudDirectGetAD(String serverIp, boolean ifModifiedSince, String etag, String resourceName,
                                      String localPath) {
        // Integer.MAX_VALUE goes into the last parameter of CloudStandIn.ad, the place where
        // netCloudDirectGetAD2 passes its resourceSize, since this variant takes no size of its
        // own.
        return CloudStandIn.ad(serverIp, ifModifiedSince, etag, resourceName, localPath, Integer.MAX_VALUE);
    }

    @Implementation
    protected int netCloudDirectGetAD2(int resourceSize, boolean ifModifiedSince, String etag, String resourceName,
                                       String localPath) {
        return CloudStandIn.ad2(resourceSize, ifModifiedSince, etag, resourceName, localPath);
    }

    @Implementation
    protected int netCloudDirectGetADError() {
        return CloudStandIn.adError();
    }

    @Implementation
    protected String netCloudDirectGetADResult() {
        return CloudStandIn.adResult();
    }

    @Implementation
    protected String netCloudDirectGetADType() {
        return CloudStandIn.adType();
    }

    @Implementation
    protected int netCloudDirectGetAppVersion(String serverIp, int appVersion) {
        return CloudStandIn.appVersion(serverIp, appVersion);
    }

    @Implementation
    protected int getCloudDirectGetAppVersion() {
        return CloudStandIn.newestApp();
    }

    @Implementation
    protected String getCloudDirectGetAppVersionContent() {
        return CloudStandIn.appContent();
    }

    @Implementation
    protected int netCloudDirectGetAppLanList(String serverIp, int appVersion, String etag) {
        return CloudStandIn.lanList(serverIp, appVersion, etag);
    }

    @Implementation
    protected int netCloudDirectGetAppLanListCode() {
        return CloudStandIn.lanListCode();
    }

    @Implementation
    protected String netCloudDirectGetAppLanListJson() {
        return CloudStandIn.lanListJson();
    }

    @Implementation
    protected String netCloudDirectGetAppLanListEtag() {
        return CloudStandIn.lanListEtag();
    }

    @Implementation
    protected int netCloudDirectGetAppLanFile(String serverIp, boolean ifModifiedSince, String etag,
                                              String remotePath) {
        return CloudStandIn.lanFile(serverIp, ifModifiedSince, etag, remotePath);
    }

    @Implementation
    protected int netCloudDirectGetAppLanFileCode() {
        return CloudStandIn.lanFileCode();
    }

    @Implementation
    protected String netCloudDirectGetAppLanFileContent() {
        return CloudStandIn.lanFileContent();
    }

    @Implementation
    protected String netCloudDirectGetAppLanFileEtag() {
        return CloudStandIn.lanFileEtag();
    }
}
