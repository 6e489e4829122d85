/*
 * Reply envelope with an int error code, a String message and one CaseListDataInfo block; getData
 * returns null until setData is called, so it must be checked before reaching rows.
 */
package com.hq.smart.bean;

public class CaseListInfo {

    private int ErrorCode;
    private String Message;
    private CaseListDataInfo Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public CaseListDataInfo getData() {
        return Data;
    }

    public void setData(CaseListDataInfo Data) {
        this.Data = Data;
    }
}
