/*
 * Wraps a country id reply: an int error code, a String message and a CountryIdDataInfo block,
 * which stays null until setData is called.
 */
package com.hq.smart.bean;

/**
 * 国家id
 */
public class CountryIdInfo {

    private int ErrorCode;
    private String Message;
    private CountryIdDataInfo Data;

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

    public CountryIdDataInfo getData() {
        return Data;
    }

    public void setData(CountryIdDataInfo Data) {
        this.Data = Data;
    }

}
