package com.hq.smart.db;

/**
 * One entry of the record screen's date or device list: content is a date or a device name.
 */
public class AlarmClassInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
