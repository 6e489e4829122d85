package com.hq.smart.bean;

/**
 * An element of the vendor API's product list (a JSON array).
 */
public class ZSProductInfo {
    private String name;

    public String getName() {
        return name;
    }
}
