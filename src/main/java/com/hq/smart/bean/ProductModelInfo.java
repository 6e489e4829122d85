package com.hq.smart.bean;

import java.util.ArrayList;

/**
 * The device cloud's models of one product; model is null when the JSON has none.
 */
public class ProductModelInfo {
    private ArrayList<String> model;

    public ArrayList<String> getModel() {
        return model;
    }
}
