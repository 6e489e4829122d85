/*
 * Plain holder for the signed-in account's fields, Serializable so that SpUtils can store the
 * object whole.
 */
package com.hq.smart.bean;

import java.io.Serializable;

/**
 * The signed-in account, kept with SpUtils.saveBean2Sp under SpUtils.ACCOUNT_USER_INFO. A signed
 * out account is stored with empty strings.
 */
public class AccountInfo implements Serializable {
    /**
     * MainTabFive reads an empty accountId as signed out and calls isEmpty on it, so it must not
     * be null.
     */
    private String accountId;
    private String email;
    private String name;
    private String countryCode;
    private String phoneNumber;
    private String address;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * phoneNumber and address have no setters here, so they hold only what the stored object
     * carried.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }
}
