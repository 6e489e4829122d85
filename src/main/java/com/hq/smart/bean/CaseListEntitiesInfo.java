/*
 * Holds one case record as a flat set of mutable fields, with plain getters and setters and no
 * other logic. The scalar fields are text, int and boolean values. Ten nested classes each hold an
 * id, a logicalname and a name for one linked record. FormattedValuesBean holds a text form for
 * every int and boolean field of the outer class, and FormattedColorsBean holds a similar but
 * smaller set. Nothing copies data between these parts, so a caller that changes one value must
 * also update any related name or formatted field itself.
 */
package com.hq.smart.bean;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field starts
 * at its language default: null for String and bean fields, 0 for int, false for boolean. No field
 * is final and no method synchronizes, so an instance shared between threads needs coordination
 * from the caller. equals, hashCode and toString are not overridden, so two instances holding
 * identical values are still unequal under equals.
 */
public class CaseListEntitiesInfo {
    /**
     * Kept as a String even though the outer class stores other counters as ints; this class never
     * converts or checks it.
     */
    private String thermtec_commenttimes;
    /**
     * The solve time, like the accept, appointment, createdon and modifiedon values below, is
     * stored as raw text. No parsing or format check happens here, so comparing two of these
     * values with String methods compares characters, not instants.
     */
    private String new_solvetime;
    private String new_solveinstructions;
    private String new_solution;
    private String new_accepttime;
    private String new_address;
    private String new_feedbacktel;
    /**
     * The dollar sign is legal in a Java identifier, and the accessors keep it, so callers must
     * write get$logicalname and set$logicalname. The nested beans use a plain logicalname with no
     * dollar sign, and the two are never linked.
     */
    private String $logicalname;
    /**
     * A second identifier next to incidentid; both are Strings, and no code here checks that they
     * agree or that either one is non-null.
     */
    private String $id;
    private String incidentid;
    /**
     * An int code with no range check, so any int value is accepted. A fresh instance reports 0,
     * which looks the same as an explicit 0. The readable label lives separately in
     * FormattedValuesBean.new_returntype as text.
     */
    private int new_returntype;
    private int new_processingstatus;
    /**
     * A primitive boolean, so it can never be null and defaults to false; the matching entry in
     * FormattedColorsBean is typed Object, not boolean.
     */
    private boolean new_isapproved;
    private int new_reviewsituation;
    /**
     * The linked-record reference that sits beside the separate modifiedbyname String. Setting one
     * leaves the other unchanged, so for example modifiedby.name and modifiedbyname can hold
     * different text.
     */
    private ModifiedbyBean modifiedby;
    private CreatedbyBean createdby;
    /**
     * Stored here as text and also present as a String in FormattedValuesBean; the two copies are
     * independent fields.
     */
    private String modifiedon;
    private String createdon;
    /**
     * Like statecode, statuscode, severitycode and prioritycode below, this is an int that starts
     * at 0 and accepts any value, including negatives.
     */
    private int caseorigincode;
    private int new_servicemode;
    /**
     * Plain text with no uniqueness or format rule enforced by this class.
     */
    private String ticketnumber;
    /**
     * Null until setNew_sla is called. new_slaname holds a separate name String, so a caller
     * reading the name should decide which of the two it trusts as the source.
     */
    private NewSlaBean new_sla;
    /**
     * The first of the outer primitive booleans; all of them default to false, so a missing value
     * and an explicit false cannot be told apart on this object.
     */
    private boolean checkemail;
    private int new_samplestatus;
    private OwningbusinessunitBean owningbusinessunit;
    private boolean customercontacted;
    private int new_transcription;
    private String contactidname;
    /**
     * statecode and statuscode are two independent ints; setting one never changes the other.
     */
    private int statecode;
    private int new_receivestate;
    private boolean blockedprofile;
    private boolean activitiescomplete;
    /**
     * A reference to a CustomeridBean, alongside the separate customeridname and
     * customeridentityname Strings. Nothing in this class keeps the three in step.
     */
    private CustomeridBean customerid;
    private int incidentstagecode;
    private int severitycode;
    private int firstresponseslastatus;
    private boolean followuptaskcreated;
    private int prioritycode;
    private boolean merged;
    private boolean isescalated;
    private ContactidBean contactid;
    private boolean firstresponsesent;
    private boolean isdecrementing;
    private int resolvebyslastatus;
    private boolean decremententitlementterm;
    private boolean routecase;
    private boolean new_ifsubmit;
    private int servicestage;
    /**
     * new_country_code and new_global_countrycode are two separate Strings with no rule relating
     * them.
     */
    private String new_country_code;
    private boolean new_isnewaddress;
    private String new_global_countrycode;
    private int new_dealtype;
    private String new_email;
    /**
     * One of ten linked-record references in this class, each a distinct nested type with the same
     * three String fields. Because the types differ, an OwneridBean cannot be passed where a
     * NewCountryIdBean is expected even though their contents match.
     */
    private NewCountryIdBean new_country_id;
    private String new_country_idname;
    /**
     * These name Strings repeat information that the linked beans also carry in their name field,
     * for example owneridname against ownerid.name. They are stored and returned independently.
     */
    private String owneridname;
    private String customeridname;
    private String accountidname;
    private String owningbusinessunitname;
    private String owneridentityname;
    private String customeridentityname;
    private String createdbyname;
    private String modifiedbyname;
    private String new_slaname;
    private int new_solveway;
    private String new_appointmentendtime;
    private String new_contact;
    private int new_surveystatus;
    private String new_memo;
    private int statuscode;
    private String new_appointmenttime;
    /**
     * Null until set; the owner name is also kept in owneridname and owneridentityname, and
     * setOwnerid does not touch either of them.
     */
    private OwneridBean ownerid;
    private String new_transfromemailname;
    private NewTransfromemailBean new_transfromemail;
    private int new_type;
    private AccountidBean accountid;
    /**
     * The three fields below start with a capital letter, unlike every other field. Their
     * accessors still use the usual form, getFormattedValues and setFormattedValues, so only code
     * inside this class sees the capitalized names.
     */
    private FormattedValuesBean FormattedValues;
    private FormattedColorsBean FormattedColors;
    private PrivacyAttributesBean PrivacyAttributes;

    /**
     * Each accessor pair in this class returns and assigns its field directly, with no null check,
     * trimming or conversion; the first pair shows the pattern.
     */
    public String getThermtec_commenttimes() {
        return thermtec_commenttimes;
    }

    public void setThermtec_commenttimes(String thermtec_commenttimes) {
        this.thermtec_commenttimes = thermtec_commenttimes;
    }

    public String getNew_solvetime() {
        return new_solvetime;
    }

    public void setNew_solvetime(String new_solvetime) {
        this.new_solvetime = new_solvetime;
    }

    public String getNew_solveinstructions() {
        return new_solveinstructions;
    }

    public void setNew_solveinstructions(String new_solveinstructions) {
        this.new_solveinstructions = new_solveinstructions;
    }

    public String getNew_solution() {
        return new_solution;
    }

    public void setNew_solution(String new_solution) {
        this.new_solution = new_solution;
    }

    public String getNew_accepttime() {
        return new_accepttime;
    }

    public void setNew_accepttime(String new_accepttime) {
        this.new_accepttime = new_accepttime;
    }

    public String getNew_address() {
        return new_address;
    }

    public void setNew_address(String new_address) {
        this.new_address = new_address;
    }

    public String getNew_feedbacktel() {
        return new_feedbacktel;
    }

    public void setNew_feedbacktel(String new_feedbacktel) {
        this.new_feedbacktel = new_feedbacktel;
    }

    /**
     * Returns whatever was last passed to set$logicalname, or null on a fresh instance.
     */
    public String get$logicalname() {
        return $logicalname;
    }

    /**
     * Assigns the argument as given, so passing null clears the value.
     */
    public void set$logicalname(String $logicalname) {
        this.$logicalname = $logicalname;
    }

    /**
     * Returns the $id text exactly as stored; null on a fresh instance.
     */
    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getIncidentid() {
        return incidentid;
    }

    public void setIncidentid(String incidentid) {
        this.incidentid = incidentid;
    }

    /**
     * Returns the stored int; on an instance that was never set it returns 0.
     */
    public int getNew_returntype() {
        return new_returntype;
    }

    public void setNew_returntype(int new_returntype) {
        this.new_returntype = new_returntype;
    }

    public int getNew_processingstatus() {
        return new_processingstatus;
    }

    public void setNew_processingstatus(int new_processingstatus) {
        this.new_processingstatus = new_processingstatus;
    }

    /**
     * Uses the is prefix that Java bean conventions give boolean getters, so the accessor name is
     * isNew_isapproved rather than getNew_isapproved.
     */
    public boolean isNew_isapproved() {
        return new_isapproved;
    }

    public void setNew_isapproved(boolean new_isapproved) {
        this.new_isapproved = new_isapproved;
    }

    public int getNew_reviewsituation() {
        return new_reviewsituation;
    }

    public void setNew_reviewsituation(int new_reviewsituation) {
        this.new_reviewsituation = new_reviewsituation;
    }

    /**
     * Returns the same ModifiedbyBean object that is stored, not a copy, so changing its fields
     * through this reference changes what later calls return.
     */
    public ModifiedbyBean getModifiedby() {
        return modifiedby;
    }

    /**
     * Stores the reference it receives, so a bean the caller keeps and later changes stays shared
     * with this instance.
     */
    public void setModifiedby(ModifiedbyBean modifiedby) {
        this.modifiedby = modifiedby;
    }

    public CreatedbyBean getCreatedby() {
        return createdby;
    }

    public void setCreatedby(CreatedbyBean createdby) {
        this.createdby = createdby;
    }

    /**
     * Returns the text unchanged; converting it to a date is left to the caller.
     */
    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public int getCaseorigincode() {
        return caseorigincode;
    }

    public void setCaseorigincode(int caseorigincode) {
        this.caseorigincode = caseorigincode;
    }

    public int getNew_servicemode() {
        return new_servicemode;
    }

    public void setNew_servicemode(int new_servicemode) {
        this.new_servicemode = new_servicemode;
    }

    public String getTicketnumber() {
        return ticketnumber;
    }

    public void setTicketnumber(String ticketnumber) {
        this.ticketnumber = ticketnumber;
    }

    /**
     * May return null, so a chained call such as getNew_sla().getName() throws
     * NullPointerException on an instance whose new_sla was never set.
     */
    public NewSlaBean getNew_sla() {
        return new_sla;
    }

    public void setNew_sla(NewSlaBean new_sla) {
        this.new_sla = new_sla;
    }

    public boolean isCheckemail() {
        return checkemail;
    }

    public void setCheckemail(boolean checkemail) {
        this.checkemail = checkemail;
    }

    public int getNew_samplestatus() {
        return new_samplestatus;
    }

    public void setNew_samplestatus(int new_samplestatus) {
        this.new_samplestatus = new_samplestatus;
    }

    public OwningbusinessunitBean getOwningbusinessunit() {
        return owningbusinessunit;
    }

    public void setOwningbusinessunit(OwningbusinessunitBean owningbusinessunit) {
        this.owningbusinessunit = owningbusinessunit;
    }

    public boolean isCustomercontacted() {
        return customercontacted;
    }

    public void setCustomercontacted(boolean customercontacted) {
        this.customercontacted = customercontacted;
    }

    public int getNew_transcription() {
        return new_transcription;
    }

    public void setNew_transcription(int new_transcription) {
        this.new_transcription = new_transcription;
    }

    public String getContactidname() {
        return contactidname;
    }

    public void setContactidname(String contactidname) {
        this.contactidname = contactidname;
    }

    /**
     * Returns the raw int. For a readable label a caller has to read
     * getFormattedValues().getStatecode(), which setStatecode does not update. For example, after
     * setStatecode(1) on a fresh instance, getFormattedValues() is still null, so that chain
     * throws NullPointerException.
     */
    public int getStatecode() {
        return statecode;
    }

    public void setStatecode(int statecode) {
        this.statecode = statecode;
    }

    public int getNew_receivestate() {
        return new_receivestate;
    }

    public void setNew_receivestate(int new_receivestate) {
        this.new_receivestate = new_receivestate;
    }

    public boolean isBlockedprofile() {
        return blockedprofile;
    }

    public void setBlockedprofile(boolean blockedprofile) {
        this.blockedprofile = blockedprofile;
    }

    public boolean isActivitiescomplete() {
        return activitiescomplete;
    }

    public void setActivitiescomplete(boolean activitiescomplete) {
        this.activitiescomplete = activitiescomplete;
    }

    public CustomeridBean getCustomerid() {
        return customerid;
    }

    public void setCustomerid(CustomeridBean customerid) {
        this.customerid = customerid;
    }

    public int getIncidentstagecode() {
        return incidentstagecode;
    }

    public void setIncidentstagecode(int incidentstagecode) {
        this.incidentstagecode = incidentstagecode;
    }

    public int getSeveritycode() {
        return severitycode;
    }

    public void setSeveritycode(int severitycode) {
        this.severitycode = severitycode;
    }

    public int getFirstresponseslastatus() {
        return firstresponseslastatus;
    }

    public void setFirstresponseslastatus(int firstresponseslastatus) {
        this.firstresponseslastatus = firstresponseslastatus;
    }

    public boolean isFollowuptaskcreated() {
        return followuptaskcreated;
    }

    public void setFollowuptaskcreated(boolean followuptaskcreated) {
        this.followuptaskcreated = followuptaskcreated;
    }

    public int getPrioritycode() {
        return prioritycode;
    }

    public void setPrioritycode(int prioritycode) {
        this.prioritycode = prioritycode;
    }

    public boolean isMerged() {
        return merged;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }

    /**
     * The field already starts with is, so the boolean getter prefix doubles it into
     * isIsescalated; the setter is setIsescalated.
     */
    public boolean isIsescalated() {
        return isescalated;
    }

    public void setIsescalated(boolean isescalated) {
        this.isescalated = isescalated;
    }

    public ContactidBean getContactid() {
        return contactid;
    }

    public void setContactid(ContactidBean contactid) {
        this.contactid = contactid;
    }

    public boolean isFirstresponsesent() {
        return firstresponsesent;
    }

    public void setFirstresponsesent(boolean firstresponsesent) {
        this.firstresponsesent = firstresponsesent;
    }

    /**
     * The same doubled prefix applies here: the field isdecrementing gets the getter
     * isIsdecrementing.
     */
    public boolean isIsdecrementing() {
        return isdecrementing;
    }

    public void setIsdecrementing(boolean isdecrementing) {
        this.isdecrementing = isdecrementing;
    }

    public int getResolvebyslastatus() {
        return resolvebyslastatus;
    }

    public void setResolvebyslastatus(int resolvebyslastatus) {
        this.resolvebyslastatus = resolvebyslastatus;
    }

    public boolean isDecremententitlementterm() {
        return decremententitlementterm;
    }

    public void setDecremententitlementterm(boolean decremententitlementterm) {
        this.decremententitlementterm = decremententitlementterm;
    }

    public boolean isRoutecase() {
        return routecase;
    }

    public void setRoutecase(boolean routecase) {
        this.routecase = routecase;
    }

    public boolean isNew_ifsubmit() {
        return new_ifsubmit;
    }

    public void setNew_ifsubmit(boolean new_ifsubmit) {
        this.new_ifsubmit = new_ifsubmit;
    }

    public int getServicestage() {
        return servicestage;
    }

    public void setServicestage(int servicestage) {
        this.servicestage = servicestage;
    }

    public String getNew_country_code() {
        return new_country_code;
    }

    public void setNew_country_code(String new_country_code) {
        this.new_country_code = new_country_code;
    }

    public boolean isNew_isnewaddress() {
        return new_isnewaddress;
    }

    public void setNew_isnewaddress(boolean new_isnewaddress) {
        this.new_isnewaddress = new_isnewaddress;
    }

    public String getNew_global_countrycode() {
        return new_global_countrycode;
    }

    public void setNew_global_countrycode(String new_global_countrycode) {
        this.new_global_countrycode = new_global_countrycode;
    }

    public int getNew_dealtype() {
        return new_dealtype;
    }

    public void setNew_dealtype(int new_dealtype) {
        this.new_dealtype = new_dealtype;
    }

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    /**
     * Returns only the stored name String; it does not read new_country_id, whose own name field
     * may differ.
     */
    public String getNew_country_idname() {
        return new_country_idname;
    }

    public void setNew_country_idname(String new_country_idname) {
        this.new_country_idname = new_country_idname;
    }

    public String getNew_transfromemailname() {
        return new_transfromemailname;
    }

    public void setNew_transfromemailname(String new_transfromemailname) {
        this.new_transfromemailname = new_transfromemailname;
    }

    public String getOwneridname() {
        return owneridname;
    }

    public void setOwneridname(String owneridname) {
        this.owneridname = owneridname;
    }

    public String getCustomeridname() {
        return customeridname;
    }

    public void setCustomeridname(String customeridname) {
        this.customeridname = customeridname;
    }

    public String getAccountidname() {
        return accountidname;
    }

    public void setAccountidname(String accountidname) {
        this.accountidname = accountidname;
    }

    public String getOwningbusinessunitname() {
        return owningbusinessunitname;
    }

    public void setOwningbusinessunitname(String owningbusinessunitname) {
        this.owningbusinessunitname = owningbusinessunitname;
    }

    public String getOwneridentityname() {
        return owneridentityname;
    }

    public void setOwneridentityname(String owneridentityname) {
        this.owneridentityname = owneridentityname;
    }

    public String getCustomeridentityname() {
        return customeridentityname;
    }

    public void setCustomeridentityname(String customeridentityname) {
        this.customeridentityname = customeridentityname;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public String getModifiedbyname() {
        return modifiedbyname;
    }

    public void setModifiedbyname(String modifiedbyname) {
        this.modifiedbyname = modifiedbyname;
    }

    public String getNew_slaname() {
        return new_slaname;
    }

    public void setNew_slaname(String new_slaname) {
        this.new_slaname = new_slaname;
    }

    public int getNew_solveway() {
        return new_solveway;
    }

    public void setNew_solveway(int new_solveway) {
        this.new_solveway = new_solveway;
    }

    public String getNew_appointmentendtime() {
        return new_appointmentendtime;
    }

    public void setNew_appointmentendtime(String new_appointmentendtime) {
        this.new_appointmentendtime = new_appointmentendtime;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public int getNew_surveystatus() {
        return new_surveystatus;
    }

    public void setNew_surveystatus(int new_surveystatus) {
        this.new_surveystatus = new_surveystatus;
    }

    public String getNew_memo() {
        return new_memo;
    }

    public void setNew_memo(String new_memo) {
        this.new_memo = new_memo;
    }

    /**
     * Returns the int as stored; 0 on an instance that was never set, with no check against
     * statecode.
     */
    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    /**
     * May be null; the accessors for this field come after the name accessors even though the
     * field itself is declared before them.
     */
    public NewCountryIdBean getNew_country_id() {
        return new_country_id;
    }

    public void setNew_country_id(NewCountryIdBean new_country_id) {
        this.new_country_id = new_country_id;
    }

    public String getNew_appointmenttime() {
        return new_appointmenttime;
    }

    public void setNew_appointmenttime(String new_appointmenttime) {
        this.new_appointmenttime = new_appointmenttime;
    }

    public OwneridBean getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(OwneridBean ownerid) {
        this.ownerid = ownerid;
    }

    public NewTransfromemailBean getNew_transfromemail() {
        return new_transfromemail;
    }

    public void setNew_transfromemail(NewTransfromemailBean new_transfromemail) {
        this.new_transfromemail = new_transfromemail;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public AccountidBean getAccountid() {
        return accountid;
    }

    public void setAccountid(AccountidBean accountid) {
        this.accountid = accountid;
    }

    /**
     * Returns the stored FormattedValuesBean reference or null; nothing here creates one on
     * demand.
     */
    public FormattedValuesBean getFormattedValues() {
        return FormattedValues;
    }

    /**
     * The parameter has the same capitalized name as the field, so the this. qualifier is what
     * makes the assignment reach the field. Without it the parameter would only be assigned to
     * itself.
     */
    public void setFormattedValues(FormattedValuesBean FormattedValues) {
        this.FormattedValues = FormattedValues;
    }

    public FormattedColorsBean getFormattedColors() {
        return FormattedColors;
    }

    /**
     * Stores the reference as given; null is accepted and makes later getFormattedColors calls
     * return null.
     */
    public void setFormattedColors(FormattedColorsBean FormattedColors) {
        this.FormattedColors = FormattedColors;
    }

    /**
     * The returned type declares no fields or methods, so the reference only reports whether a
     * PrivacyAttributesBean was set.
     */
    public PrivacyAttributesBean getPrivacyAttributes() {
        return PrivacyAttributes;
    }

    public void setPrivacyAttributes(PrivacyAttributesBean PrivacyAttributes) {
        this.PrivacyAttributes = PrivacyAttributes;
    }

    /**
     * Declared static, so it holds no link to an enclosing CaseListEntitiesInfo and can be created
     * on its own as new CaseListEntitiesInfo.NewSlaBean(). Its id, logicalname and name all start
     * as null.
     */
    public static class NewSlaBean {
        private String id;
        /**
         * Spelled without the dollar sign, unlike the outer $logicalname, so the two are separate
         * values with separate accessors.
         */
        private String logicalname;
        private String name;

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

        /**
         * The logicalname accessors sit after the name accessors, though the field is declared
         * between id and name; declaration order has no effect on behavior.
         */
        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Same three-String shape as NewSlaBean and with the same static, no-argument construction. It
     * is a separate type, so values move between the two only through explicit getter and setter
     * calls.
     */
    public static class OwningbusinessunitBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Paired with the outer modifiedbyname String, which setName here does not update.
     */
    public static class ModifiedbyBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Its name field and the outer createdbyname are independent copies; each has to be set
     * separately.
     */
    public static class CreatedbyBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Its name may differ from both customeridname and customeridentityname in the outer class,
     * because no method copies between them.
     */
    public static class CustomeridBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Kept beside the outer contactidname String. Calling setName on this bean leaves
     * contactidname untouched.
     */
    public static class ContactidBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Matches the outer owneridname and owneridentityname only if the caller sets all three.
     */
    public static class OwneridBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Its name field mirrors the outer new_transfromemailname String in content only; they are
     * separate fields.
     */
    public static class NewTransfromemailBean {
        private String id;
        private String logicalname;
        private String name;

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
     * The outer new_country_idname String is stored separately from the name kept here.
     */
    public static class NewCountryIdBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Its name field sits beside the outer accountidname String, and neither is updated when the
     * other changes.
     */
    public static class AccountidBean {
        private String id;
        private String logicalname;
        private String name;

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
     * Every int and boolean field of the outer class has a String field of the same name here,
     * plus six more: modifiedon, createdon, owneridentityname, customeridentityname and the two
     * appointment times. All forty fields are Strings that start as null, and none is derived from
     * the outer values.
     */
    public static class FormattedValuesBean {
        /**
         * Text form of the outer int new_returntype; storing 3 in the outer field does not put any
         * text here.
         */
        private String new_returntype;
        private String new_processingstatus;
        /**
         * The outer field is a primitive boolean, but this one is a String, so it can be null or
         * hold any text, not only true or false.
         */
        private String new_isapproved;
        private String new_reviewsituation;
        /**
         * A second, independent String next to the outer modifiedon; the two can differ.
         */
        private String modifiedon;
        private String createdon;
        private String caseorigincode;
        private String new_servicemode;
        private String checkemail;
        /**
         * Also present on the outer class as a String; the two are separate fields with separate
         * setters.
         */
        private String owneridentityname;
        private String customeridentityname;
        private String new_solveway;
        /**
         * The appointment times appear here and on the outer class, but not in
         * FormattedColorsBean.
         */
        private String new_appointmentendtime;
        private String new_samplestatus;
        private String customercontacted;
        private String new_transcription;
        private String new_appointmenttime;
        /**
         * Its int counterpart on the outer class defaults to 0, while this String defaults to
         * null, so a fresh instance has no label to show for the 0.
         */
        private String statecode;
        private String new_receivestate;
        private String blockedprofile;
        private String activitiescomplete;
        private String incidentstagecode;
        private String severitycode;
        private String firstresponseslastatus;
        private String followuptaskcreated;
        private String prioritycode;
        private String merged;
        private String isescalated;
        private String firstresponsesent;
        private String isdecrementing;
        private String resolvebyslastatus;
        private String decremententitlementterm;
        private String routecase;
        private String new_ifsubmit;
        private String servicestage;
        private String new_isnewaddress;
        private String new_dealtype;
        private String new_surveystatus;
        private String statuscode;
        private String new_type;

        /**
         * Returns the stored text or null; no fallback to the outer int is attempted.
         */
        public String getNew_returntype() {
            return new_returntype;
        }

        public void setNew_returntype(String new_returntype) {
            this.new_returntype = new_returntype;
        }

        public String getNew_processingstatus() {
            return new_processingstatus;
        }

        public void setNew_processingstatus(String new_processingstatus) {
            this.new_processingstatus = new_processingstatus;
        }

        /**
         * Returns a String, unlike the outer isNew_isapproved which returns a boolean; callers
         * must convert it themselves if they need a boolean.
         */
        public String getNew_isapproved() {
            return new_isapproved;
        }

        public void setNew_isapproved(String new_isapproved) {
            this.new_isapproved = new_isapproved;
        }

        public String getNew_reviewsituation() {
            return new_reviewsituation;
        }

        public void setNew_reviewsituation(String new_reviewsituation) {
            this.new_reviewsituation = new_reviewsituation;
        }

        public String getModifiedon() {
            return modifiedon;
        }

        public void setModifiedon(String modifiedon) {
            this.modifiedon = modifiedon;
        }

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public String getCaseorigincode() {
            return caseorigincode;
        }

        public void setCaseorigincode(String caseorigincode) {
            this.caseorigincode = caseorigincode;
        }

        public String getNew_servicemode() {
            return new_servicemode;
        }

        public void setNew_servicemode(String new_servicemode) {
            this.new_servicemode = new_servicemode;
        }

        public String getCheckemail() {
            return checkemail;
        }

        public void setCheckemail(String checkemail) {
            this.checkemail = checkemail;
        }

        public String getOwneridentityname() {
            return owneridentityname;
        }

        public void setOwneridentityname(String owneridentityname) {
            this.owneridentityname = owneridentityname;
        }

        public String getCustomeridentityname() {
            return customeridentityname;
        }

        public void setCustomeridentityname(String customeridentityname) {
            this.customeridentityname = customeridentityname;
        }

        public String getNew_solveway() {
            return new_solveway;
        }

        public void setNew_solveway(String new_solveway) {
            this.new_solveway = new_solveway;
        }

        public String getNew_appointmentendtime() {
            return new_appointmentendtime;
        }

        public void setNew_appointmentendtime(String new_appointmentendtime) {
            this.new_appointmentendtime = new_appointmentendtime;
        }

        public String getNew_samplestatus() {
            return new_samplestatus;
        }

        public void setNew_samplestatus(String new_samplestatus) {
            this.new_samplestatus = new_samplestatus;
        }

        public String getCustomercontacted() {
            return customercontacted;
        }

        public void setCustomercontacted(String customercontacted) {
            this.customercontacted = customercontacted;
        }

        public String getNew_transcription() {
            return new_transcription;
        }

        public void setNew_transcription(String new_transcription) {
            this.new_transcription = new_transcription;
        }

        public String getNew_appointmenttime() {
            return new_appointmenttime;
        }

        public void setNew_appointmenttime(String new_appointmenttime) {
            this.new_appointmenttime = new_appointmenttime;
        }

        public String getStatecode() {
            return statecode;
        }

        public void setStatecode(String statecode) {
            this.statecode = statecode;
        }

        public String getNew_receivestate() {
            return new_receivestate;
        }

        public void setNew_receivestate(String new_receivestate) {
            this.new_receivestate = new_receivestate;
        }

        public String getBlockedprofile() {
            return blockedprofile;
        }

        public void setBlockedprofile(String blockedprofile) {
            this.blockedprofile = blockedprofile;
        }

        public String getActivitiescomplete() {
            return activitiescomplete;
        }

        public void setActivitiescomplete(String activitiescomplete) {
            this.activitiescomplete = activitiescomplete;
        }

        public String getIncidentstagecode() {
            return incidentstagecode;
        }

        public void setIncidentstagecode(String incidentstagecode) {
            this.incidentstagecode = incidentstagecode;
        }

        public String getSeveritycode() {
            return severitycode;
        }

        public void setSeveritycode(String severitycode) {
            this.severitycode = severitycode;
        }

        public String getFirstresponseslastatus() {
            return firstresponseslastatus;
        }

        public void setFirstresponseslastatus(String firstresponseslastatus) {
            this.firstresponseslastatus = firstresponseslastatus;
        }

        public String getFollowuptaskcreated() {
            return followuptaskcreated;
        }

        public void setFollowuptaskcreated(String followuptaskcreated) {
            this.followuptaskcreated = followuptaskcreated;
        }

        public String getPrioritycode() {
            return prioritycode;
        }

        public void setPrioritycode(String prioritycode) {
            this.prioritycode = prioritycode;
        }

        public String getMerged() {
            return merged;
        }

        public void setMerged(String merged) {
            this.merged = merged;
        }

        public String getIsescalated() {
            return isescalated;
        }

        public void setIsescalated(String isescalated) {
            this.isescalated = isescalated;
        }

        public String getFirstresponsesent() {
            return firstresponsesent;
        }

        public void setFirstresponsesent(String firstresponsesent) {
            this.firstresponsesent = firstresponsesent;
        }

        public String getIsdecrementing() {
            return isdecrementing;
        }

        public void setIsdecrementing(String isdecrementing) {
            this.isdecrementing = isdecrementing;
        }

        public String getResolvebyslastatus() {
            return resolvebyslastatus;
        }

        public void setResolvebyslastatus(String resolvebyslastatus) {
            this.resolvebyslastatus = resolvebyslastatus;
        }

        public String getDecremententitlementterm() {
            return decremententitlementterm;
        }

        public void setDecremententitlementterm(String decremententitlementterm) {
            this.decremententitlementterm = decremententitlementterm;
        }

        public String getRoutecase() {
            return routecase;
        }

        public void setRoutecase(String routecase) {
            this.routecase = routecase;
        }

        public String getNew_ifsubmit() {
            return new_ifsubmit;
        }

        public void setNew_ifsubmit(String new_ifsubmit) {
            this.new_ifsubmit = new_ifsubmit;
        }

        public String getServicestage() {
            return servicestage;
        }

        public void setServicestage(String servicestage) {
            this.servicestage = servicestage;
        }

        public String getNew_isnewaddress() {
            return new_isnewaddress;
        }

        public void setNew_isnewaddress(String new_isnewaddress) {
            this.new_isnewaddress = new_isnewaddress;
        }

        public String getNew_dealtype() {
            return new_dealtype;
        }

        public void setNew_dealtype(String new_dealtype) {
            this.new_dealtype = new_dealtype;
        }

        public String getNew_surveystatus() {
            return new_surveystatus;
        }

        public void setNew_surveystatus(String new_surveystatus) {
            this.new_surveystatus = new_surveystatus;
        }

        public String getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public String getNew_type() {
            return new_type;
        }

        public void setNew_type(String new_type) {
            this.new_type = new_type;
        }
    }

    /**
     * Holds thirty-four fields whose names also appear in FormattedValuesBean. It lacks the date,
     * appointment-time and identity-name entries. Most fields are Strings, but new_isapproved,
     * new_transcription and new_isnewaddress are typed Object.
     */
    public static class FormattedColorsBean {
        private String new_returntype;
        private String new_processingstatus;
        /**
         * Typed Object, so any value type can be stored here, and callers must check with
         * instanceof before casting.
         */
        private Object new_isapproved;
        private String new_reviewsituation;
        private String caseorigincode;
        private String new_servicemode;
        private String checkemail;
        private String new_solveway;
        private String new_samplestatus;
        private String customercontacted;
        /**
         * Another Object field; its outer counterpart new_transcription is an int, while its
         * FormattedValuesBean counterpart is a String.
         */
        private Object new_transcription;
        private String statecode;
        private String new_receivestate;
        private String blockedprofile;
        private String activitiescomplete;
        private String incidentstagecode;
        private String severitycode;
        private String firstresponseslastatus;
        private String followuptaskcreated;
        private String prioritycode;
        private String merged;
        private String isescalated;
        private String firstresponsesent;
        private String isdecrementing;
        private String resolvebyslastatus;
        private String decremententitlementterm;
        private String routecase;
        private String new_ifsubmit;
        private String servicestage;
        /**
         * Object-typed like new_isapproved; a caller expecting a String must check the runtime
         * type first, or a cast can throw ClassCastException.
         */
        private Object new_isnewaddress;
        private String new_dealtype;
        private String new_surveystatus;
        private String statuscode;
        private String new_type;

        /**
         * Returns the stored String or null, with no link to the FormattedValuesBean entry of the
         * same name.
         */
        public String getNew_returntype() {
            return new_returntype;
        }

        public void setNew_returntype(String new_returntype) {
            this.new_returntype = new_returntype;
        }

        public String getNew_processingstatus() {
            return new_processingstatus;
        }

        public void setNew_processingstatus(String new_processingstatus) {
            this.new_processingstatus = new_processingstatus;
        }

        /**
         * Returns Object; the static type gives no guarantee of String, Boolean or any other
         * class.
         */
        public Object getNew_isapproved() {
            return new_isapproved;
        }

        /**
         * Accepts any Object, including null, and stores the reference unchanged.
         */
        public void setNew_isapproved(Object new_isapproved) {
            this.new_isapproved = new_isapproved;
        }

        public String getNew_reviewsituation() {
            return new_reviewsituation;
        }

        public void setNew_reviewsituation(String new_reviewsituation) {
            this.new_reviewsituation = new_reviewsituation;
        }

        public String getCaseorigincode() {
            return caseorigincode;
        }

        public void setCaseorigincode(String caseorigincode) {
            this.caseorigincode = caseorigincode;
        }

        public String getNew_servicemode() {
            return new_servicemode;
        }

        public void setNew_servicemode(String new_servicemode) {
            this.new_servicemode = new_servicemode;
        }

        public String getCheckemail() {
            return checkemail;
        }

        public void setCheckemail(String checkemail) {
            this.checkemail = checkemail;
        }

        public String getNew_solveway() {
            return new_solveway;
        }

        public void setNew_solveway(String new_solveway) {
            this.new_solveway = new_solveway;
        }

        public String getNew_samplestatus() {
            return new_samplestatus;
        }

        public void setNew_samplestatus(String new_samplestatus) {
            this.new_samplestatus = new_samplestatus;
        }

        public String getCustomercontacted() {
            return customercontacted;
        }

        public void setCustomercontacted(String customercontacted) {
            this.customercontacted = customercontacted;
        }

        /**
         * Returns whatever object was set, or null on a fresh instance.
         */
        public Object getNew_transcription() {
            return new_transcription;
        }

        public void setNew_transcription(Object new_transcription) {
            this.new_transcription = new_transcription;
        }

        public String getStatecode() {
            return statecode;
        }

        public void setStatecode(String statecode) {
            this.statecode = statecode;
        }

        public String getNew_receivestate() {
            return new_receivestate;
        }

        public void setNew_receivestate(String new_receivestate) {
            this.new_receivestate = new_receivestate;
        }

        public String getBlockedprofile() {
            return blockedprofile;
        }

        public void setBlockedprofile(String blockedprofile) {
            this.blockedprofile = blockedprofile;
        }

        public String getActivitiescomplete() {
            return activitiescomplete;
        }

        public void setActivitiescomplete(String activitiescomplete) {
            this.activitiescomplete = activitiescomplete;
        }

        public String getIncidentstagecode() {
            return incidentstagecode;
        }

        public void setIncidentstagecode(String incidentstagecode) {
            this.incidentstagecode = incidentstagecode;
        }

        public String getSeveritycode() {
            return severitycode;
        }

        public void setSeveritycode(String severitycode) {
            this.severitycode = severitycode;
        }

        public String getFirstresponseslastatus() {
            return firstresponseslastatus;
        }

        public void setFirstresponseslastatus(String firstresponseslastatus) {
            this.firstresponseslastatus = firstresponseslastatus;
        }

        public String getFollowuptaskcreated() {
            return followuptaskcreated;
        }

        public void setFollowuptaskcreated(String followuptaskcreated) {
            this.followuptaskcreated = followuptaskcreated;
        }

        public String getPrioritycode() {
            return prioritycode;
        }

        public void setPrioritycode(String prioritycode) {
            this.prioritycode = prioritycode;
        }

        public String getMerged() {
            return merged;
        }

        public void setMerged(String merged) {
            this.merged = merged;
        }

        public String getIsescalated() {
            return isescalated;
        }

        public void setIsescalated(String isescalated) {
            this.isescalated = isescalated;
        }

        public String getFirstresponsesent() {
            return firstresponsesent;
        }

        public void setFirstresponsesent(String firstresponsesent) {
            this.firstresponsesent = firstresponsesent;
        }

        public String getIsdecrementing() {
            return isdecrementing;
        }

        public void setIsdecrementing(String isdecrementing) {
            this.isdecrementing = isdecrementing;
        }

        public String getResolvebyslastatus() {
            return resolvebyslastatus;
        }

        public void setResolvebyslastatus(String resolvebyslastatus) {
            this.resolvebyslastatus = resolvebyslastatus;
        }

        public String getDecremententitlementterm() {
            return decremententitlementterm;
        }

        public void setDecremententitlementterm(String decremententitlementterm) {
            this.decremententitlementterm = decremententitlementterm;
        }

        public String getRoutecase() {
            return routecase;
        }

        public void setRoutecase(String routecase) {
            this.routecase = routecase;
        }

        public String getNew_ifsubmit() {
            return new_ifsubmit;
        }

        public void setNew_ifsubmit(String new_ifsubmit) {
            this.new_ifsubmit = new_ifsubmit;
        }

        public String getServicestage() {
            return servicestage;
        }

        public void setServicestage(String servicestage) {
            this.servicestage = servicestage;
        }

        /**
         * Returns Object; compare with the outer isNew_isnewaddress, which returns a primitive
         * boolean.
         */
        public Object getNew_isnewaddress() {
            return new_isnewaddress;
        }

        public void setNew_isnewaddress(Object new_isnewaddress) {
            this.new_isnewaddress = new_isnewaddress;
        }

        public String getNew_dealtype() {
            return new_dealtype;
        }

        public void setNew_dealtype(String new_dealtype) {
            this.new_dealtype = new_dealtype;
        }

        public String getNew_surveystatus() {
            return new_surveystatus;
        }

        public void setNew_surveystatus(String new_surveystatus) {
            this.new_surveystatus = new_surveystatus;
        }

        public String getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public String getNew_type() {
            return new_type;
        }

        public void setNew_type(String new_type) {
            this.new_type = new_type;
        }
    }

    /**
     * Declares no members, so an instance carries no data beyond being present or null in the
     * outer PrivacyAttributes field.
     */
    public static class PrivacyAttributesBean {
    }
}
