/*
 * Carries a device status snapshot made of int readings plus a ColorInfo, each set and read as
 * given with no range checks.
 */
package com.hq.smart.bean;

import java.io.Serializable;

/**
 * Because the class implements Serializable and color is not transient, Java serialization also
 * writes color, so a non-null ColorInfo must itself be serializable or writing fails with
 * NotSerializableException.
 */
public class DeviceStatusInfo implements Serializable {
    private int charge;//是否在充电  1 在充电
    private int bt;//蓝牙状态
    private int battery;//电池电量
    /**
     * The storage values are stored as given, and nothing ties usedSize to totalStorage.
     */
    private int totalStorage;//手机存储空间
    private int usedSize;//已使用
    private ColorInfo color;


    public ColorInfo getColor() {
        return color;
    }

    public void setColor(ColorInfo color) {
        this.color = color;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getBt() {
        return bt;
    }

    public void setBt(int bt) {
        this.bt = bt;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(int totalStorage) {
        this.totalStorage = totalStorage;
    }

    public int getUsedSize() {
        return usedSize;
    }

    public void setUsedSize(int usedSize) {
        this.usedSize = usedSize;
    }
}
