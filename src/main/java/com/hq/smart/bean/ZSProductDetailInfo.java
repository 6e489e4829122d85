/*
 * Read-only record of one device: no constructor or setter assigns the fields, so values come only
 * from reflective deserialization matched by field name, and a key absent from the response leaves
 * its field null.
 */
package com.hq.smart.bean;

/**
 * One registered device of a product, as the vendor API's Product/{product}/Device/{sn} returns
 * it.
 */
public class ZSProductDetailInfo {
    private String productName;
    private String ruiYunProductId;
    private String ruiYunId;
    private String serialNumber;
    /**
     * Both warranty dates stay raw strings; no parsing or format check happens here.
     */
    private String warrantyBeginDate;
    private String warrantyEndDate;

    public String getProductName() {
        return productName;
    }

    public String getRuiYunProductId() {
        return ruiYunProductId;
    }

    public String getRuiYunId() {
        return ruiYunId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWarrantyBeginDate() {
        return warrantyBeginDate;
    }

    public String getWarrantyEndDate() {
        return warrantyEndDate;
    }
}
