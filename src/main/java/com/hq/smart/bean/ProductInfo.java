package com.hq.smart.bean;

import java.util.ArrayList;

/**
 * The device cloud's product list; product is null when the JSON has none.
 */
public class ProductInfo {
    private ArrayList<String> product;

    public ArrayList<String> getProduct() {
        return product;
    }
}
