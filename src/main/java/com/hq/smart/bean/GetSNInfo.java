/*
 * Models a three-level response: an outer error code, an untyped message and a DataBean. DataBean
 * carries record-count and paging values plus a list of EntitiesBean rows. Each row keeps its
 * identifiers as strings, a NewUserprofileIdBean reference with id, name and logicalname, and
 * three nested types that declare no fields. Every class only stores and returns values; nothing
 * here fetches records, follows paging or validates codes. Callers walk Data, then getEntities(),
 * then each row themselves, and must check for null at each step.
 */
package com.hq.smart.bean;

import java.util.List;

public class GetSNInfo {

    /**
     * Reads 0 when never set, so an unset code cannot be told apart from a stored 0.
     */
    private int ErrorCode;
    /**
     * Message is typed Object, so callers must test its runtime type before treating it as text,
     * and it reads null until set.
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

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Being static nested, it can be created without an outer GetSNInfo instance.
     */
    public static class DataBean {

        private int CountType;
        private Object EntityName;
        private Object MinActiveRowVersion;
        /**
         * MoreRecords, PagingCookie and TotalRecordCount are only stored here, and no method uses
         * them to load more rows.
         */
        private boolean MoreRecords;
        private Object PagingCookie;
        /**
         * TotalRecordCount is set on its own and is not derived from Entities, so it need not
         * equal getEntities().size(); for example, a value of 50 can sit beside a list of 10.
         */
        private int TotalRecordCount;
        private boolean TotalRecordCountLimitExceeded;
        /**
         * The list reference is stored and returned without copying, so edits made through the
         * getter or through the caller's own reference are seen by both.
         */
        private List<EntitiesBean> Entities;

        public Object getEntityName() {
            return EntityName;
        }

        public void setEntityName(Object entityName) {
            EntityName = entityName;
        }

        public Object getMinActiveRowVersion() {
            return MinActiveRowVersion;
        }

        public void setMinActiveRowVersion(Object minActiveRowVersion) {
            MinActiveRowVersion = minActiveRowVersion;
        }

        public boolean isMoreRecords() {
            return MoreRecords;
        }

        public void setMoreRecords(boolean moreRecords) {
            MoreRecords = moreRecords;
        }

        public Object getPagingCookie() {
            return PagingCookie;
        }

        public void setPagingCookie(Object pagingCookie) {
            PagingCookie = pagingCookie;
        }

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int totalRecordCount) {
            TotalRecordCount = totalRecordCount;
        }

        public boolean isTotalRecordCountLimitExceeded() {
            return TotalRecordCountLimitExceeded;
        }

        public void setTotalRecordCountLimitExceeded(boolean totalRecordCountLimitExceeded) {
            TotalRecordCountLimitExceeded = totalRecordCountLimitExceeded;
        }

        public int getCountType() {
            return CountType;
        }

        public void setCountType(int countType) {
            CountType = countType;
        }

        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * One row of Entities; its $-prefixed names are kept as spelled, so renaming them changes
         * the name any field-name-based mapping would use.
         */
        public static class EntitiesBean {

            private String $logicalname;
            private String $id;
            private String new_incidentlineid;
            /**
             * Holds a reference to a separate NewUserprofileIdBean, which is null when no value
             * was set.
             */
            private NewUserprofileIdBean new_userprofile_id;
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

            public String getNew_incidentlineid() {
                return new_incidentlineid;
            }

            public void setNew_incidentlineid(String new_incidentlineid) {
                this.new_incidentlineid = new_incidentlineid;
            }

            public NewUserprofileIdBean getNew_userprofile_id() {
                return new_userprofile_id;
            }

            public void setNew_userprofile_id(NewUserprofileIdBean new_userprofile_id) {
                this.new_userprofile_id = new_userprofile_id;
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

            public static class NewUserprofileIdBean {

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
             * Declares no fields, so an instance carries no data and any content that would map
             * onto it is dropped; the same holds for the two classes below.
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
