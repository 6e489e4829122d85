package com.hq.smart.bean;

import java.io.Serializable;

/**
 * The connected device, read from its device-info JSON (devName, hardware, softVer, sn) and kept
 * with SpUtils.saveBean2Sp under "device_info"; ip and wifiName are filled in by the app.
 */
public class DeviceBaseInfo implements Serializable {
    private String devName;
    private String hardware;
    private String softVer;
    private String sn;
    private String ip;
    private String wifiName;

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getSoftVer() {
        return softVer;
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
