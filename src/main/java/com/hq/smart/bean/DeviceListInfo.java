/*
 * Wraps a result as an int error code, a text message and a DeviceListDataInfo payload, each read
 * and written directly.
 */
package com.hq.smart.bean;

public class DeviceListInfo {
    private int ErrorCode;
    private String Message;
    private DeviceListDataInfo Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * The parameter is lower-case, so the bare assignment reaches the capitalized field rather
     * than the parameter.
     */
    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DeviceListDataInfo getData() {
        return Data;
    }

    public void setData(DeviceListDataInfo data) {
        Data = data;
    }
}
