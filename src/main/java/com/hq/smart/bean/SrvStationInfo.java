/*
 * Holds a three-level data shape as plain mutable objects. SrvStationInfo carries a code, a
 * message and one DataBean. DataBean carries integer and boolean fields plus a list of
 * EntitiesBean records. Each EntitiesBean holds flat scalar fields, small nested holders with id,
 * name and logicalname strings, and two holders with text and Object versions of some of its own
 * scalar fields. No method computes, validates or converts anything, and nothing keeps related
 * fields in step. Primitives start at 0, 0.0 or false and references at null, so an unset value
 * reads the same as a real zero, false or missing object.
 */
package com.hq.smart.bean;

import java.util.List;

/**
 * Declares no constructor, so objects are made only through the implicit public no-arg
 * constructor. All three fields start empty, 0 for ErrorCode and null for the two references,
 * until their setters run.
 */
public class SrvStationInfo {

    /**
     * Defaults to 0 when never set, so an unset code and a code set to 0 read the same. Nothing in
     * this class checks it before Data is read.
     */
    private int ErrorCode;
    /**
     * Typed as Object, so getMessage can return a String, any other object or null. A caller
     * expecting a particular type needs an instanceof test before casting, because a wrong cast
     * fails with ClassCastException at run time.
     */
    private Object Message;
    /**
     * Null until setData is called. Every path to the records goes through
     * getData().getEntities(), so each step needs its own null check to avoid a
     * NullPointerException.
     */
    private DataBean Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * The parameter has the same name as the field and hides it. The this prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay unchanged. Every setter in this class and its nested classes follows this
     * pattern.
     */
    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored reference, not a copy. Changes made through the returned DataBean are
     * seen by every later caller of getData on this object.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so new SrvStationInfo.DataBean() works without an outer instance, and
     * the object keeps no link back to the SrvStationInfo that holds it.
     */
    public static class DataBean {

        /**
         * This field, MinActiveRowVersion and PagingCookie are Object-typed like Message. They
         * accept any value without a type check, so code expecting a specific type must test it
         * before casting.
         */
        private Object EntityName;
        private Object MinActiveRowVersion;
        /**
         * Defaults to false. Nothing here compares it with TotalRecordCount or with the size of
         * Entities, so the three can disagree, for example true alongside an empty list.
         */
        private boolean MoreRecords;
        private Object PagingCookie;
        /**
         * Stored as given and never recomputed from Entities, so a value of 50 can sit beside a
         * list of 10 entries. As an int it cannot exceed 2147483647.
         */
        private int TotalRecordCount;
        private boolean TotalRecordCountLimitExceeded;
        /**
         * A plain int with no range check. Any value, negatives included, is stored unchanged, and
         * an unset value reads as 0.
         */
        private int CountType;

        public Object getEntityName() {
            return EntityName;
        }

        public void setEntityName(Object EntityName) {
            this.EntityName = EntityName;
        }

        public Object getMinActiveRowVersion() {
            return MinActiveRowVersion;
        }

        public void setMinActiveRowVersion(Object MinActiveRowVersion) {
            this.MinActiveRowVersion = MinActiveRowVersion;
        }

        public boolean isMoreRecords() {
            return MoreRecords;
        }

        public void setMoreRecords(boolean MoreRecords) {
            this.MoreRecords = MoreRecords;
        }

        public Object getPagingCookie() {
            return PagingCookie;
        }

        public void setPagingCookie(Object PagingCookie) {
            this.PagingCookie = PagingCookie;
        }

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        public boolean isTotalRecordCountLimitExceeded() {
            return TotalRecordCountLimitExceeded;
        }

        public void setTotalRecordCountLimitExceeded(boolean TotalRecordCountLimitExceeded) {
            this.TotalRecordCountLimitExceeded = TotalRecordCountLimitExceeded;
        }

        public int getCountType() {
            return CountType;
        }

        public void setCountType(int CountType) {
            this.CountType = CountType;
        }

        /**
         * Hands back the stored list itself. A caller that adds or removes entries changes what
         * every later call returns. The list is null until setEntities runs, so loop over it only
         * after a null check.
         */
        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        /**
         * Keeps the caller's list reference instead of copying it, so later changes the caller
         * makes to that list show up here. Passing null puts the field back to its unset state.
         */
        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * Declared below its accessors. Java allows methods to use instance fields declared
         * further down, so moving this line changes nothing.
         */
        private List<EntitiesBean> Entities;


        /**
         * One element of the Entities list. Every class nested inside it is static, so each can be
         * built on its own, for example new SrvStationInfo.DataBean.EntitiesBean.NewCityIdBean().
         */
        public static class EntitiesBean {

            /**
             * Holds the same three strings as the other link holders, only declared in a different
             * order. Declaration order has no effect on how the getters and setters behave.
             */
            private OwneridBean ownerid;
            /**
             * Keeps string copies of several scalar fields in a separate object, and no code
             * copies between the two. After setStatuscode(3), getFormattedValues().getStatuscode()
             * still returns whatever string was stored earlier. It throws NullPointerException if
             * this holder was never set.
             */
            private FormattedValuesBean FormattedValues;
            /**
             * Covers fewer of the same field names than FormattedValues, and mixes Object and
             * String field types. Like FormattedValues, it is never updated when the scalar fields
             * change.
             */
            private FormattedColorsBean FormattedColors;
            /**
             * Its class declares no members, so the only thing a caller can learn from this field
             * is whether it is null.
             */
            private PrivacyAttributesBean PrivacyAttributes;
            /**
             * Each holder field from here through modifiedby, and ownerid and createdby too,
             * points to an object with id, name and logicalname strings. All start as null, so a
             * chained call such as getNew_city_id().getName() throws NullPointerException when the
             * holder was never set.
             */
            private NewProvinceIdBean new_province_id;
            private NewCityIdBean new_city_id;
            private NewCountyIdBean new_county_id;
            private NewCountryIdBean new_country_id;
            private NewSuperiorstationIdBean new_superiorstation_id;
            private NewSrvStationIdBean new_srv_station_id;
            private NewAccountIdBean new_account_id;
            private NewTransactioncurrencyIdBean new_transactioncurrency_id;
            private OwningbusinessunitBean owningbusinessunit;
            private ModifiedbyBean modifiedby;
            /**
             * An int that defaults to 0. Its string forms, if any, live separately in
             * FormattedValues.statuscode and FormattedColors.statuscode and are not derived from
             * this number.
             */
            private int statuscode;
            /**
             * This boolean and the other boolean fields below default to false, so "never set" and
             * "set to false" cannot be told apart. The string of the same name in FormattedValues
             * is a separate value.
             */
            private boolean new_ability_isneed_upload;
            private String new_telephone;
            private String new_address;
            private String new_rowlock;
            private String new_phone;
            private String new_postalcode;
            /**
             * Kept as a String, not a date type, so no parsing or format check happens here.
             * String.compareTo orders two such values by character codes, which matches time order
             * only if both use the same fixed layout.
             */
            private String createdon;
            private String new_city;
            private int new_type;
            private String owneridname;
            private String new_invoiceaddress;
            /**
             * A binary double that defaults to 0.0. It cannot hold every decimal exactly: 0.1 is
             * stored as the nearest double, so sums of several values can show small rounding
             * differences.
             */
            private double new_discount;
            private boolean new_capacity_isneed_upload;
            private int new_level;
            /**
             * Defaults to 0.0, the same as a real zero, so a record whose value was never set
             * cannot be told from one set to 0.0.
             */
            private double new_longitude;
            private int new_staffsize;
            private boolean new_store_isupdate;
            private String modifiedbyname;
            private String owningbusinessunitname;
            private int statecode;
            private String new_country_code;
            private int new_settledbyothers;
            /**
             * This String, the new_srv_station_id holder, the new_srv_station_idname String and
             * $id are four independent fields. No method links them, so setting one leaves the
             * others unchanged.
             */
            private String new_srv_stationid;
            private String new_code;
            private CreatedbyBean createdby;
            /**
             * Each *_idname String sits beside a holder whose class has its own name field. The
             * two are stored independently: after setNew_account_idname("A"),
             * getNew_account_id().getName() still returns whatever the holder had.
             */
            private String new_account_idname;
            private String new_superiorstation_idname;
            private boolean new_technicianstock;
            private String new_city_idname;
            private String new_transactioncurrency_idname;
            private String createdbyname;
            private String new_province_idname;
            private String new_county_idname;
            private String owneridentityname;
            private String new_name;
            private boolean new_limitamount;
            private String new_srv_station_idname;
            private String new_siteowner;
            private String modifiedon;
            private String new_country_idname;
            /**
             * Set separately from new_longitude, so one of the pair can carry a value while the
             * other still reads 0.0.
             */
            private double new_latitude;
            private String new_email;
            /**
             * A String kept apart from the int new_level and from the String
             * FormattedValues.new_level. Nothing derives any of the three from the others.
             */
            private String new_levelkey;

            /**
             * The dollar sign is a legal character in Java identifiers, so get$logicalname and
             * set$logicalname are ordinary methods with no special handling.
             */
            public String get$logicalname() {
                return $logicalname;
            }

            public void set$logicalname(String $logicalname) {
                this.$logicalname = $logicalname;
            }

            /**
             * Declared after its accessors, like Entities in DataBean. Placement makes no
             * difference for an instance field used inside methods.
             */
            private String $logicalname;

            public String get$id() {
                return $id;
            }

            public void set$id(String $id) {
                this.$id = $id;
            }

            /**
             * A separate string from new_srv_stationid and from the id inside new_srv_station_id.
             * No method copies one into another.
             */
            private String $id;
            public String getNew_srv_stationid() {
                return new_srv_stationid;
            }

            public void setNew_srv_stationid(String new_srv_stationid) {
                this.new_srv_stationid = new_srv_stationid;
            }

            public String getNew_name() {
                return new_name;
            }

            public void setNew_name(String new_name) {
                this.new_name = new_name;
            }
            public String getModifiedbyname() {
                return modifiedbyname;
            }

            public void setModifiedbyname(String modifiedbyname) {
                this.modifiedbyname = modifiedbyname;
            }

            public String getNew_province_idname() {
                return new_province_idname;
            }

            public void setNew_province_idname(String new_province_idname) {
                this.new_province_idname = new_province_idname;
            }
            public String getOwneridname() {
                return owneridname;
            }

            public void setOwneridname(String owneridname) {
                this.owneridname = owneridname;
            }

            public String getNew_county_idname() {
                return new_county_idname;
            }

            public void setNew_county_idname(String new_county_idname) {
                this.new_county_idname = new_county_idname;
            }

            public String getOwneridentityname() {
                return owneridentityname;
            }

            public void setOwneridentityname(String owneridentityname) {
                this.owneridentityname = owneridentityname;
            }


            public CreatedbyBean getCreatedby() {
                return createdby;
            }

            public void setCreatedby(CreatedbyBean createdby) {
                this.createdby = createdby;
            }


            public String getNew_city_idname() {
                return new_city_idname;
            }

            public void setNew_city_idname(String new_city_idname) {
                this.new_city_idname = new_city_idname;
            }

            public double getNew_latitude() {
                return new_latitude;
            }

            public void setNew_latitude(double new_latitude) {
                this.new_latitude = new_latitude;
            }

            public int getNew_staffsize() {
                return new_staffsize;
            }

            public void setNew_staffsize(int new_staffsize) {
                this.new_staffsize = new_staffsize;
            }

            public NewProvinceIdBean getNew_province_id() {
                return new_province_id;
            }

            public void setNew_province_id(NewProvinceIdBean new_province_id) {
                this.new_province_id = new_province_id;
            }

            public boolean isNew_technicianstock() {
                return new_technicianstock;
            }

            public void setNew_technicianstock(boolean new_technicianstock) {
                this.new_technicianstock = new_technicianstock;
            }

            /**
             * Returns the holder object itself, which may be null. getNew_srv_station_id().getId()
             * needs a null check on the first call's result.
             */
            public NewSrvStationIdBean getNew_srv_station_id() {
                return new_srv_station_id;
            }

            public void setNew_srv_station_id(NewSrvStationIdBean new_srv_station_id) {
                this.new_srv_station_id = new_srv_station_id;
            }

            public String getNew_email() {
                return new_email;
            }

            public void setNew_email(String new_email) {
                this.new_email = new_email;
            }

            public NewCityIdBean getNew_city_id() {
                return new_city_id;
            }

            public void setNew_city_id(NewCityIdBean new_city_id) {
                this.new_city_id = new_city_id;
            }

            public NewCountyIdBean getNew_county_id() {
                return new_county_id;
            }

            public void setNew_county_id(NewCountyIdBean new_county_id) {
                this.new_county_id = new_county_id;
            }
            public String getModifiedon() {
                return modifiedon;
            }

            public void setModifiedon(String modifiedon) {
                this.modifiedon = modifiedon;
            }

            public String getNew_srv_station_idname() {
                return new_srv_station_idname;
            }

            public void setNew_srv_station_idname(String new_srv_station_idname) {
                this.new_srv_station_idname = new_srv_station_idname;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public boolean isNew_limitamount() {
                return new_limitamount;
            }

            public void setNew_limitamount(boolean new_limitamount) {
                this.new_limitamount = new_limitamount;
            }

            public int getStatuscode() {
                return statuscode;
            }

            public void setStatuscode(int statuscode) {
                this.statuscode = statuscode;
            }

            public String getOwningbusinessunitname() {
                return owningbusinessunitname;
            }

            public void setOwningbusinessunitname(String owningbusinessunitname) {
                this.owningbusinessunitname = owningbusinessunitname;
            }

            public ModifiedbyBean getModifiedby() {
                return modifiedby;
            }

            public void setModifiedby(ModifiedbyBean modifiedby) {
                this.modifiedby = modifiedby;
            }


            public double getNew_longitude() {
                return new_longitude;
            }

            public void setNew_longitude(double new_longitude) {
                this.new_longitude = new_longitude;
            }

            public int getNew_settledbyothers() {
                return new_settledbyothers;
            }

            public void setNew_settledbyothers(int new_settledbyothers) {
                this.new_settledbyothers = new_settledbyothers;
            }

            public String getNew_phone() {
                return new_phone;
            }

            public void setNew_phone(String new_phone) {
                this.new_phone = new_phone;
            }

            /**
             * An int defaulting to 0. It has string counterparts in FormattedValues.statecode and
             * FormattedColors.statecode that are stored independently and never refreshed from it.
             */
            public int getStatecode() {
                return statecode;
            }

            public void setStatecode(int statecode) {
                this.statecode = statecode;
            }

            public String getNew_telephone() {
                return new_telephone;
            }

            public void setNew_telephone(String new_telephone) {
                this.new_telephone = new_telephone;
            }

            public String getNew_address() {
                return new_address;
            }

            public void setNew_address(String new_address) {
                this.new_address = new_address;
            }

            public String getNew_rowlock() {
                return new_rowlock;
            }

            public void setNew_rowlock(String new_rowlock) {
                this.new_rowlock = new_rowlock;
            }


            public String getCreatedon() {
                return createdon;
            }

            public void setCreatedon(String createdon) {
                this.createdon = createdon;
            }

            public OwningbusinessunitBean getOwningbusinessunit() {
                return owningbusinessunit;
            }

            public void setOwningbusinessunit(OwningbusinessunitBean owningbusinessunit) {
                this.owningbusinessunit = owningbusinessunit;
            }

            public double getNew_discount() {
                return new_discount;
            }

            public void setNew_discount(double new_discount) {
                this.new_discount = new_discount;
            }

            /**
             * An int defaulting to 0. Its string counterparts in FormattedValues and
             * FormattedColors, and the new_levelkey field, are each set on their own.
             */
            public int getNew_level() {
                return new_level;
            }

            public void setNew_level(int new_level) {
                this.new_level = new_level;
            }

            public String getNew_siteowner() {
                return new_siteowner;
            }

            public void setNew_siteowner(String new_siteowner) {
                this.new_siteowner = new_siteowner;
            }

            public String getNew_code() {
                return new_code;
            }

            public void setNew_code(String new_code) {
                this.new_code = new_code;
            }

            public String getNew_country_idname() {
                return new_country_idname;
            }

            public void setNew_country_idname(String new_country_idname) {
                this.new_country_idname = new_country_idname;
            }

            public NewCountryIdBean getNew_country_id() {
                return new_country_id;
            }

            public void setNew_country_id(NewCountryIdBean new_country_id) {
                this.new_country_id = new_country_id;
            }


            public String getNew_levelkey() {
                return new_levelkey;
            }

            public void setNew_levelkey(String new_levelkey) {
                this.new_levelkey = new_levelkey;
            }



            public boolean isNew_store_isupdate() {
                return new_store_isupdate;
            }

            public void setNew_store_isupdate(boolean new_store_isupdate) {
                this.new_store_isupdate = new_store_isupdate;
            }

            public boolean isNew_ability_isneed_upload() {
                return new_ability_isneed_upload;
            }

            public void setNew_ability_isneed_upload(boolean new_ability_isneed_upload) {
                this.new_ability_isneed_upload = new_ability_isneed_upload;
            }

            public boolean isNew_capacity_isneed_upload() {
                return new_capacity_isneed_upload;
            }

            public void setNew_capacity_isneed_upload(boolean new_capacity_isneed_upload) {
                this.new_capacity_isneed_upload = new_capacity_isneed_upload;
            }

            public String getNew_transactioncurrency_idname() {
                return new_transactioncurrency_idname;
            }

            public void setNew_transactioncurrency_idname(String new_transactioncurrency_idname) {
                this.new_transactioncurrency_idname = new_transactioncurrency_idname;
            }

            public NewTransactioncurrencyIdBean getNew_transactioncurrency_id() {
                return new_transactioncurrency_id;
            }

            public void setNew_transactioncurrency_id(NewTransactioncurrencyIdBean new_transactioncurrency_id) {
                this.new_transactioncurrency_id = new_transactioncurrency_id;
            }

            public String getNew_invoiceaddress() {
                return new_invoiceaddress;
            }

            public void setNew_invoiceaddress(String new_invoiceaddress) {
                this.new_invoiceaddress = new_invoiceaddress;
            }

            public OwneridBean getOwnerid() {
                return ownerid;
            }

            public void setOwnerid(OwneridBean ownerid) {
                this.ownerid = ownerid;
            }



            public int getNew_type() {
                return new_type;
            }

            public void setNew_type(int new_type) {
                this.new_type = new_type;
            }

            /**
             * Returns the shared FormattedValuesBean. Writing through it, for example
             * getFormattedValues().setStatuscode("x"), changes this record's stored text without
             * touching the int statuscode.
             */
            public FormattedValuesBean getFormattedValues() {
                return FormattedValues;
            }

            public void setFormattedValues(FormattedValuesBean FormattedValues) {
                this.FormattedValues = FormattedValues;
            }

            public FormattedColorsBean getFormattedColors() {
                return FormattedColors;
            }

            public void setFormattedColors(FormattedColorsBean FormattedColors) {
                this.FormattedColors = FormattedColors;
            }

            /**
             * Returns the stored reference, or null if never set. The object carries no fields, so
             * nothing is read from it beyond its presence.
             */
            public PrivacyAttributesBean getPrivacyAttributes() {
                return PrivacyAttributes;
            }

            public void setPrivacyAttributes(PrivacyAttributesBean PrivacyAttributes) {
                this.PrivacyAttributes = PrivacyAttributes;
            }



            public NewAccountIdBean getNew_account_id() {
                return new_account_id;
            }

            public void setNew_account_id(NewAccountIdBean new_account_id) {
                this.new_account_id = new_account_id;
            }



            public String getNew_postalcode() {
                return new_postalcode;
            }

            public void setNew_postalcode(String new_postalcode) {
                this.new_postalcode = new_postalcode;
            }



            public String getNew_city() {
                return new_city;
            }

            public void setNew_city(String new_city) {
                this.new_city = new_city;
            }

            public String getNew_country_code() {
                return new_country_code;
            }

            public void setNew_country_code(String new_country_code) {
                this.new_country_code = new_country_code;
            }



            public String getNew_superiorstation_idname() {
                return new_superiorstation_idname;
            }

            public void setNew_superiorstation_idname(String new_superiorstation_idname) {
                this.new_superiorstation_idname = new_superiorstation_idname;
            }



            public NewSuperiorstationIdBean getNew_superiorstation_id() {
                return new_superiorstation_id;
            }

            public void setNew_superiorstation_id(NewSuperiorstationIdBean new_superiorstation_id) {
                this.new_superiorstation_id = new_superiorstation_id;
            }

            public String getNew_account_idname() {
                return new_account_idname;
            }

            public void setNew_account_idname(String new_account_idname) {
                this.new_account_idname = new_account_idname;
            }

            /**
             * Shares its id, name and logicalname fields with eleven other holder classes here.
             * They are still distinct types: an OwneridBean cannot be passed where a CreatedbyBean
             * is expected, so converting means copying the three strings one by one.
             */
            public static class OwneridBean {

                private String logicalname;
                private String id;
                private String name;

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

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
            }

            /**
             * Every field is a String, including ones whose counterpart in EntitiesBean is an int
             * or a boolean. No method converts between them, so a statuscode of 3 in the record
             * and any text here can disagree.
             */
            public static class FormattedValuesBean {

                /**
                 * Holds text for a field that EntitiesBean stores as a boolean.
                 * Boolean.parseBoolean returns true only for "true" in any letter case and false
                 * for any other text, so parsing this value back is not guaranteed to match the
                 * boolean.
                 */
                private String new_technicianstock;
                private String new_settledbyothers;
                private String new_store_isupdate;
                private String new_ability_isneed_upload;
                private String statuscode;
                private String new_limitamount;
                private String modifiedon;
                private String createdon;
                private String new_capacity_isneed_upload;
                private String statecode;
                private String new_level;
                private String owneridentityname;
                private String new_type;
                /**
                 * A separate string from EntitiesBean.owneridentityname. Setting either one leaves
                 * the other as it was.
                 */
                public String getOwneridentityname() {
                    return owneridentityname;
                }

                public void setOwneridentityname(String owneridentityname) {
                    this.owneridentityname = owneridentityname;
                }

                public String getNew_technicianstock() {
                    return new_technicianstock;
                }

                public void setNew_technicianstock(String new_technicianstock) {
                    this.new_technicianstock = new_technicianstock;
                }

                public String getModifiedon() {
                    return modifiedon;
                }

                public void setModifiedon(String modifiedon) {
                    this.modifiedon = modifiedon;
                }

                public String getNew_limitamount() {
                    return new_limitamount;
                }

                public void setNew_limitamount(String new_limitamount) {
                    this.new_limitamount = new_limitamount;
                }

                public String getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(String statuscode) {
                    this.statuscode = statuscode;
                }

                public String getNew_settledbyothers() {
                    return new_settledbyothers;
                }

                public void setNew_settledbyothers(String new_settledbyothers) {
                    this.new_settledbyothers = new_settledbyothers;
                }

                public String getStatecode() {
                    return statecode;
                }

                public void setStatecode(String statecode) {
                    this.statecode = statecode;
                }

                public String getCreatedon() {
                    return createdon;
                }

                public void setCreatedon(String createdon) {
                    this.createdon = createdon;
                }


                public String getNew_level() {
                    return new_level;
                }

                public void setNew_level(String new_level) {
                    this.new_level = new_level;
                }

                public String getNew_store_isupdate() {
                    return new_store_isupdate;
                }

                public void setNew_store_isupdate(String new_store_isupdate) {
                    this.new_store_isupdate = new_store_isupdate;
                }

                public String getNew_ability_isneed_upload() {
                    return new_ability_isneed_upload;
                }

                public void setNew_ability_isneed_upload(String new_ability_isneed_upload) {
                    this.new_ability_isneed_upload = new_ability_isneed_upload;
                }

                public String getNew_capacity_isneed_upload() {
                    return new_capacity_isneed_upload;
                }

                public void setNew_capacity_isneed_upload(String new_capacity_isneed_upload) {
                    this.new_capacity_isneed_upload = new_capacity_isneed_upload;
                }



                public String getNew_type() {
                    return new_type;
                }

                public void setNew_type(String new_type) {
                    this.new_type = new_type;
                }
            }

            /**
             * Five fields are Object and five are String. It has no counterparts for modifiedon,
             * createdon or owneridentityname, which FormattedValues does carry.
             */
            public static class FormattedColorsBean {

                /**
                 * Like the other Object fields in this class, it accepts any value or null. A
                 * caller needs an instanceof test before casting, since nothing here fixes the
                 * runtime type.
                 */
                private Object new_technicianstock;
                private String new_settledbyothers;
                private Object new_store_isupdate;
                private Object new_ability_isneed_upload;
                private String statuscode;
                private String new_limitamount;
                private Object new_capacity_isneed_upload;
                private String statecode;
                private String new_level;
                private Object new_type;

                public Object getNew_technicianstock() {
                    return new_technicianstock;
                }

                public void setNew_technicianstock(Object new_technicianstock) {
                    this.new_technicianstock = new_technicianstock;
                }

                public String getNew_limitamount() {
                    return new_limitamount;
                }

                public void setNew_limitamount(String new_limitamount) {
                    this.new_limitamount = new_limitamount;
                }

                public String getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(String statuscode) {
                    this.statuscode = statuscode;
                }

                public String getNew_settledbyothers() {
                    return new_settledbyothers;
                }

                public void setNew_settledbyothers(String new_settledbyothers) {
                    this.new_settledbyothers = new_settledbyothers;
                }

                public String getStatecode() {
                    return statecode;
                }

                public void setStatecode(String statecode) {
                    this.statecode = statecode;
                }


                public String getNew_level() {
                    return new_level;
                }

                public void setNew_level(String new_level) {
                    this.new_level = new_level;
                }

                public Object getNew_store_isupdate() {
                    return new_store_isupdate;
                }

                public void setNew_store_isupdate(Object new_store_isupdate) {
                    this.new_store_isupdate = new_store_isupdate;
                }

                public Object getNew_ability_isneed_upload() {
                    return new_ability_isneed_upload;
                }

                public void setNew_ability_isneed_upload(Object new_ability_isneed_upload) {
                    this.new_ability_isneed_upload = new_ability_isneed_upload;
                }

                public Object getNew_capacity_isneed_upload() {
                    return new_capacity_isneed_upload;
                }

                public void setNew_capacity_isneed_upload(Object new_capacity_isneed_upload) {
                    this.new_capacity_isneed_upload = new_capacity_isneed_upload;
                }



                public Object getNew_type() {
                    return new_type;
                }

                public void setNew_type(Object new_type) {
                    this.new_type = new_type;
                }
            }

            /**
             * Declares no fields or methods, so every instance is interchangeable with every
             * other.
             */
            public static class PrivacyAttributesBean {
            }


            /**
             * Setters accept any string, including null and the empty string. There is no format
             * or length check on id, name or logicalname.
             */
            public static class NewProvinceIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * No equals or hashCode override, so two NewCityIdBean objects with identical strings
             * are unequal under equals and behave as separate keys in a HashSet.
             */
            public static class NewCityIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * Mutable and never copied by the getter that returns it, so a change made through one
             * reference is seen through every other reference to the same object.
             */
            public static class NewCountyIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * No toString override, so printing an instance shows only the class name and hash
             * code from Object, not its id or name.
             */
            public static class NewCountryIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * Built like the other link holders; a null holder and a holder whose three strings
             * are all null are different states that callers may need to handle separately.
             */
            public static class NewSuperiorstationIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }



            /**
             * The id stored here is independent of the record's new_srv_stationid and $id strings.
             * No code checks that they match.
             */
            public static class NewSrvStationIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * The name stored here may differ from the record's new_account_idname, because the
             * two are written by separate setters.
             */
            public static class NewAccountIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * A separate holder from the new_transactioncurrency_idname string. Setting one leaves
             * the other untouched.
             */
            public static class NewTransactioncurrencyIdBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * The name stored here is independent of the record's owningbusinessunitname string,
             * since each is set through its own setter.
             */
            public static class OwningbusinessunitBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * Independent of the record's modifiedbyname string. Each holds whatever its own
             * setter last received.
             */
            public static class ModifiedbyBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }

            /**
             * Although its field appears further down in EntitiesBean than the other holder
             * fields, it behaves the same: null until setCreatedby runs. The record's
             * createdbyname string is stored separately from the name kept here.
             */
            public static class CreatedbyBean {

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

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }
            }
        }
    }
}
