/*
 * Models a product list response in the same three-level shape as GetSNInfo: an outer error code,
 * an untyped message and a DataBean with count and paging values and a list of EntitiesBean rows.
 * Each row holds four strings ($logicalname, $id, productid, name) and three nested types with no
 * fields. All classes only store and return values, so a caller reads getData(), then
 * getEntities(), then each row, checking for null along the way.
 */
package com.hq.smart.bean;

import java.util.List;

public class ProductListInfo {

    /**
     * Reads 0 when never set, which cannot be told apart from a stored 0.
     */
    private int ErrorCode;
    /**
     * Typed Object rather than String, so callers must check its runtime type before using it as
     * text.
     */
    private Object Message;
    private DataBean Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it, the assignment would
     * only rewrite the parameter.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int CountType;
        private Object EntityName;
        private Object MinActiveRowVersion;
        /**
         * The paging and count values are only kept here, and no method reads them to fetch
         * further rows or to limit the list.
         */
        private boolean MoreRecords;
        private Object PagingCookie;
        /**
         * TotalRecordCount is set on its own and is not derived from Entities, so a total of 50
         * may sit beside a list holding 10 rows.
         */
        private int TotalRecordCount;
        private boolean TotalRecordCountLimitExceeded;
        /**
         * Stored and returned without copying, so the caller and this bean share one list.
         */
        private List<EntitiesBean> Entities;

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

        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * One product row; productid and name are plain strings with no format check, and the
         * $-prefixed names stay as spelled so a field-name-based mapping still matches them.
         */
        public static class EntitiesBean {

            private String $logicalname;
            private String $id;
            private String productid;
            private String name;
            private FormattedValuesBean FormattedValues;
            private FormattedColorsBean FormattedColors;
            private PrivacyAttributesBean PrivacyAttributes;

            public String get$logicalname() {
                return $logicalname;
            }

            public void set$logicalname(String $logicalname) {
                this.$logicalname = $logicalname;
            }

            public String get$id() {
                return $id;
            }

            public void set$id(String $id) {
                this.$id = $id;
            }

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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

            public PrivacyAttributesBean getPrivacyAttributes() {
                return PrivacyAttributes;
            }

            public void setPrivacyAttributes(PrivacyAttributesBean PrivacyAttributes) {
                this.PrivacyAttributes = PrivacyAttributes;
            }

            /**
             * No fields are declared here or in the two classes below, so these objects hold
             * nothing beyond their existence.
             */
            public static class FormattedValuesBean {
            }

            public static class FormattedColorsBean {
            }

            public static class PrivacyAttributesBean {
            }
        }
    }
}
