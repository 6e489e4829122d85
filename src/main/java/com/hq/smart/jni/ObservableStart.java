/*
 * Wraps each ParamsJni call in Observable.fromCallable, so nothing reaches the library until
 * subscription, and every subscription makes one fresh call, emits its return value as the single
 * item and completes. One eagerly built instance, shared through getObserveStart, owns the one
 * ParamsJni that every wrapper calls. Callbacks handed in go straight to the library and run on
 * its threads, not on the scheduler chosen for the Observable. Several results come in two steps,
 * a request wrapper with arguments and then argument-free getters that read library state, so
 * callers must chain the getters after the request has emitted.
 */
package com.hq.smart.jni;

import io.reactivex.rxjava3.core.Observable;

/**
 * The ParamsJni calls as cold Observables: each subscription calls the library once and emits
 * its result. Callers choose the schedulers.
 */
public class ObservableStart {

    /**
     * Built during class initialization, which the JVM runs once, so concurrent first calls to
     * getObserveStart still see a single instance.
     */
    private static final ObservableStart observableStart = new ObservableStart();

    /**
     * ParamsJni has no fields, so this object only serves as the receiver of its native methods.
     */
    private final ParamsJni paramsJni = new ParamsJni();

    public static ObservableStart getObserveStart() {
        return observableStart;
    }

    /**
     * Calling this method does nothing by itself; subscribing twice to the returned Observable
     * calls netAPPInit twice.
     */
    public Observable<Integer> netAPPInit() {
        return Observable.fromCallable(() -> paramsJni.netAPPInit());
    }

    public Observable<Integer> netAPPCleanup() {
        return Observable.fromCallable(() -> paramsJni.netAPPCleanup());
    }

    /**
     * Emits netAPPLogin's return, which the netAPP wrappers below take as userId.
     */
    public Observable<Integer> netAPPLogin(String deviceAddr) {
        return Observable.fromCallable(() -> paramsJni.netAPPLogin(deviceAddr));
    }

    public Observable<Integer> netAPPLogout(int userId) {
        return Observable.fromCallable(() -> paramsJni.netAPPLogout(userId));
    }

    public Observable<Integer> netAPPGetProtocolVersion(int userId) {
        return Observable.fromCallable(() -> paramsJni.netAPPGetProtocolVersion(userId));
    }

    /**
     * The emitted Integer is the request call's own return; the device info arrives through cb,
     * and nothing here withdraws cb from the library when the subscription is disposed.
     */
    public Observable<Integer> netAPPAsynGetDevInfo(int userId, ParamsJni.FunAppDevInfo cb) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynGetDevInfo(userId, cb));
    }

    public Observable<Integer> netAPPAsynGetDevCapbility(int userId, ParamsJni.FunAppDevCapbility cb) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynGetDevCapbility(userId, cb));
    }

    public Observable<Integer> netAPPAsynGetDevConfig(int userId, ParamsJni.FunAppDevConfig cb) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynGetDevConfig(userId, cb));
    }

    /**
     * cmd, param and noesc go through unchanged; no value is checked on the Java side.
     */
    public Observable<Integer> netAPPAsynSendSimpleCmd(int userId, int cmd, int param, int noesc) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynSendSimpleCmd(userId, cmd, param, noesc));
    }

    public Observable<Integer> netAPPAsynSetTime(int userId) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynSetTime(userId));
    }

    public Observable<Integer> netAPPAsynFFC(int userId) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynFFC(userId));
    }

    /**
     * Separate from netAPPRegisterDeleteMediaFilesEvent and unordered with it, so a caller that
     * wants that callback in place first has to subscribe to the register wrapper before this one.
     */
    public Observable<Integer> netAPPAsynDeleteMediaFiles(int userId, String pathType, String filesJson) {
        return Observable.fromCallable(() -> paramsJni.netAPPAsynDeleteMediaFiles(userId, pathType, filesJson));
    }

    public Observable<Integer> netAPPRegisterDeleteMediaFilesEvent(int userId,
                                                                   ParamsJni.FunNetAPPRegisterDeleteMediaFilesEvent cb) {
        return Observable.fromCallable(() -> paramsJni.netAPPRegisterDeleteMediaFilesEvent(userId, cb));
    }

    /**
     * All nine arguments, including those named four and zero, pass through unchanged, and cb
     * reports packetIndex against packetTotal from a library thread.
     */
    public Observable<Integer> netAPPDownloadDevDirInfo(int userId, String localDir, String fileName, int four,
                                                        int fileType, int zero, int mp4Type, int startIndex,
                                                        ParamsJni.FunNetAPPDownloadProgress cb) {
        return Observable.fromCallable(() -> paramsJni.netAPPDownloadDevDirInfo(userId, localDir, fileName, four,
                fileType, zero, mp4Type, startIndex, cb));
    }

    public Observable<Integer> netAPPRegisterDownlaodFinishState(int userId, ParamsJni.FunNetAPPDownloadFinishState cb) {
        return Observable.fromCallable(() -> paramsJni.netAPPRegisterDownlaodFinishState(userId, cb));
    }

    public Observable<Integer> netAPPCancelDownload(int userId) {
        return Observable.fromCallable(() -> paramsJni.netAPPCancelDownload(userId));
    }

    public Observable<Integer> netAPPCancelUpgradeFirmware(int userId) {
        return Observable.fromCallable(() -> paramsJni.netAPPCancelUpgradeFirmware(userId));
    }

    /**
     * Takes no user id, so the old-protocol device it acts on is fixed by state inside the
     * library, not by this call's arguments.
     */
    public Observable<Integer> initUpgradeFile(String firmwarePath, ParamsJni.FunUpgradeFile cb) {
        return Observable.fromCallable(() -> paramsJni.initUpgradeFile(firmwarePath, cb));
    }

    public Observable<Integer> initDeviceReboot() {
        return Observable.fromCallable(() -> paramsJni.initDeviceReboot());
    }

    public Observable<Integer> netCloudInit() {
        return Observable.fromCallable(() -> paramsJni.netCloudInit());
    }

    public Observable<Integer> netCloudLogin(String serverIp, String uuid, String product, String brand,
                                             String language, String sn, int socketFd) {
        // Emits the value that the netCloud wrappers below take as cloudUserId.
        return Observable.fromCallable(() -> paramsJni.netCloudLogin(serverIp, uuid, product, brand, language, sn,
                socketFd));
    }

    public Observable<Integer> netCloudLogout(int cloudUserId) {
        return Observable.fromCallable(() -> paramsJni.netCloudLogout(cloudUserId));
    }

    public Observable<Integer> netCloudGetProductList(int cloudUserId) {
        return Observable.fromCallable(() -> paramsJni.netCloudGetProductList(cloudUserId));
    }

    public Observable<Integer> netCloudGetProductModel(int cloudUserId, String product) {
        return Observable.fromCallable(() -> paramsJni.netCloudGetProductModel(cloudUserId, product));
    }

    /**
     * Takes no arguments, so it returns whatever the library holds when the subscription runs;
     * chain it after the netCloud request whose output is wanted. fromCallable turns a null result
     * into onError with a NullPointerException, and the same holds for every String wrapper here.
     */
    public Observable<String> netCloudGetOutBuffer() {
        return Observable.fromCallable(() -> paramsJni.netCloudGetOutBuffer());
    }

    public Observable<Integer> netCloudGetFirmwareVersion(int cloudUserId, String model) {
        return Observable.fromCallable(() -> paramsJni.netCloudGetFirmwareVersion(cloudUserId, model));
    }

    public Observable<Integer> netCloudGetFirmwareDetail(int cloudUserId, String model) {
        return Observable.fromCallable(() -> paramsJni.netCloudGetFirmwareDetail(cloudUserId, model));
    }

    /**
     * Argument-free like netCloudGetOutBuffer; its value depends on library state at subscription
     * time, not on anything passed through this wrapper.
     */
    public Observable<String> netCloudGetPDetail() {
        return Observable.fromCallable(() -> paramsJni.netCloudGetPDetail());
    }

    /**
     * The emitted Integer is the call's own return; progress reaches cb as packetIndex,
     * packetTotal and the bFinish flag.
     */
    public Observable<Integer> netCloudAsynDownLoadFirmware(int cloudUserId, String savePath, String model,
                                                            ParamsJni.FunNetDownloadProgress cb) {
        return Observable.fromCallable(() -> paramsJni.netCloudAsynDownLoadFirmware(cloudUserId, savePath, model, cb));
    }

    public Observable<Integer> netCloudCancelDownload(int cloudUserId) {
        return Observable.fromCallable(() -> paramsJni.netCloudCancelDownload(cloudUserId));
    }

    /**
     * Differs from netCloudDirectGetAD2 only in its first argument: a server address string here,
     * an int resourceSize there.
     */
    public Observable<Integer> netCloudDirectGetAD(String serverIp, boolean ifModifiedSince, String etag,
                                                   String resourceName, String localPath) {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAD(serverIp, ifModifiedSince, etag,
                resourceName, localPath));
    }

    public Observable<Integer> netCloudDirectGetAD2(int resourceSize, boolean ifModifiedSince, String etag,
                                                    String resourceName, String localPath) {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAD2(resourceSize, ifModifiedSince, etag,
                resourceName, localPath));
    }

    /**
     * Request half of a pair: getCloudDirectGetAppVersion and getCloudDirectGetAppVersionContent
     * take no arguments, so subscribe to them only after this Observable has emitted, for example
     * with flatMap; two independent subscriptions on separate schedulers may run in either order.
     */
    public Observable<Integer> netCloudDirectGetAppVersion(String serverIp, int appVersion) {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppVersion(serverIp, appVersion));
    }

    public Observable<Integer> getCloudDirectGetAppVersion() {
        return Observable.fromCallable(() -> paramsJni.getCloudDirectGetAppVersion());
    }

    public Observable<String> getCloudDirectGetAppVersionContent() {
        return Observable.fromCallable(() -> paramsJni.getCloudDirectGetAppVersionContent());
    }

    /**
     * Same two-step use: read the Code, Json and Etag wrappers only after this one has emitted.
     */
    public Observable<Integer> netCloudDirectGetAppLanList(String serverIp, int appVersion, String etag) {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanList(serverIp, appVersion, etag));
    }

    public Observable<Integer> netCloudDirectGetAppLanListCode() {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanListCode());
    }

    public Observable<String> netCloudDirectGetAppLanListJson() {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanListJson());
    }

    public Observable<String> netCloudDirectGetAppLanListEtag() {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanListEtag());
    }

    /**
     * Same two-step use with the LanFile Code, Content and Etag wrappers that follow.
     */
    public Observable<Integer> netCloudDirectGetAppLanFile(String serverIp, boolean ifModifiedSince, String etag,
                                                           String remotePath) {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanFile(serverIp, ifModifiedSince, etag,
                remotePath));
    }

    public Observable<Integer> netCloudDirectGetAppLanFileCode() {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanFileCode());
    }

    public Observable<String> netCloudDirectGetAppLanFileContent() {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanFileContent());
    }

    /**
     * ParamsJni methods such as netAppDevStatus, netAPPSetTrajectory, netAPPRemoteUpgradeFirmware
     * and the initSet calls have no wrapper in this class.
     */
    public Observable<String> netCloudDirectGetAppLanFileEtag() {
        return Observable.fromCallable(() -> paramsJni.netCloudDirectGetAppLanFileEtag());
    }
}
