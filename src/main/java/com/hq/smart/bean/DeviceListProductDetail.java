package com.hq.smart.bean;

/**
 * A product lookup of a device entity: id, name and the entity's logical name.
 */
public class DeviceListProductDetail {
    private String id;
    private String name;
    private String logicalname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogicalname() {
        return logicalname;
    }
}
