package com.hq.smart.bean;

import java.util.List;

/**
 * Release notes of the newest app version in the device cloud, one line each.
 */
public class AppUpdateInfo {
    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
