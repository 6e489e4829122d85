/*
 * Data holder for one remembered device, stored in a Gson list. Gson matches JSON keys to field
 * names, so renaming a field loses that value in lists stored before.
 */
package com.hq.smart.bean;

/**
 * A device that has been connected, kept as a Gson list under "sp_wifi_list". connected and
 * isOpen are 1 or 0.
 */
public class MyWifiInfo {
    /**
     * The field name SSID is also its JSON key in the stored list.
     */
    private String SSID;
    private String wifiName;
    private int connected;
    private int isOpen;
    /**
     * collectionTime has a setter only and is never read here.
     */
    private String collectionTime;

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getConnected() {
        return connected;
    }

    public void setConnected(int connected) {
        this.connected = connected;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }
}
