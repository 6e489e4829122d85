package com.hq.smart.bean;

/**
 * A country of the bundled country list: code is the ISO 3166 alpha-2 code ("CN"), country its
 * display name.
 */
public class CountryCodeInfo {
    private String code;
    private String country;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
