package com.hq.smart.bean;

import java.util.List;

/**
 * Release notes of a firmware in the device cloud, one line each.
 */
public class DeviceUpdateDetailInfo {
    private List<String> details;

    public List<String> getDetails() {
        return details;
    }
}
