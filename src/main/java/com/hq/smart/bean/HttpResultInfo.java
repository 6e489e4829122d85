/*
 * Holds a generic result made of an int error code, a text message and a Data payload kept as a
 * raw string, which callers must parse themselves if it carries structure.
 */
package com.hq.smart.bean;

public class HttpResultInfo {
    private int ErrorCode;
    private String Message;
    private String Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
