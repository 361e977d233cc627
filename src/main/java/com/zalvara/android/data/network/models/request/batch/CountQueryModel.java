/*
 * Builds a count query on top of QueryModel. Callers choose which counters to request by adding
 * fieldset names from the constants below, and they set plain string options such as type, mode,
 * sort and viewed. addFieldSet keeps a list of the chosen names and, after each call, rewrites
 * fieldSetString from the whole list via the inherited stringifyArray. The value sent under the
 * fieldset key therefore reflects every name added so far through addFieldSet. The other fields
 * are independent strings, left null until set.
 */
package com.zalvara.android.data.network.models.request.batch;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.request.QueryModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class CountQueryModel extends QueryModel {

    /**
     * Fieldset names are grouped by prefix (contact, photo, photoaccess, connect) and by suffix
     * such as _total, _new or _unviewed; any mix can be passed to addFieldSet in one call.
     */
    public static final String FIELDSET_CONTACT_VIEWED_YOU_TOTAL = "contact_viewed_you";
    public static final String FIELDSET_CONTACT_PENDING_TOTAL = "contact_pending_total";
    public static final String FIELDSET_CONTACT_PENDING_NEW = "contact_pending_new";
    public static final String FIELDSET_CONTACT_ACCEPTED_TOTAL = "contact_accepted_total";
    public static final String FIELDSET_CONTACT_VIEWED_YOU_NEW = "contact_viewed_you_new";
    public static final String FIELDSET_CONTACT_ACCEPTED_NEW = "contact_accepted_new";

    public static final String FIELDSET_PHOTO_PENDING_TOTAL = "photo_pending_total";
    public static final String FIELDSET_PHOTO_PENDING_NEW = "photo_pending_new";
    public static final String FIELDSET_PHOTO_ACCEPTED_NEW = "photo_accepted_new";
    public static final String FIELDSET_PHOTO_ACCEPTED_TOTAL = "photo_accepted_total";

    public static final String FIELDSET_PHOTOACCESS_PENDING_TOTAL = "photoaccess_pending_total";
    public static final String FIELDSET_PHOTOACCESS_PENDING_NEW = "photoaccess_pending_new";
    public static final String FIELDSET_PHOTOACCESS_ACCEPTED_NEW = "photoaccess_accepted_new";
    public static final String FIELDSET_PHOTOACCESS_ACCEPTED_TOTAL = "photoaccess_accepted_total";

    public static final String FIELDSET_CONNECT_PENDING_TOTAL = "connect_pending_total";
    public static final String FIELDSET_CONNECT_PENDING_NEW = "connect_pending_new";
    public static final String FIELDSET_CONNECT_ACCEPTED_NEW = "connect_accepted_new";
    public static final String FIELDSET_CONNECT_ACCEPTED_TOTAL = "connect_accepted_total";
    public static final String FIELDSET_CONNECT_FILTERED_TOTAL = "connect_filtered_total";
    public static final String FIELDSET_SUPER_CONNECT_PENDING_TOTAL = "super_connect_pending_total";
    public static final String FIELDSET_CONNECT_ACCEPTED_BY_ME = "connect_accepted_by_me";
    public static final String FIELDSET_CONNECT_ACCEPTED_BY_THEM = "connect_accepted_by_them";

    public static final String FIELDSET_CONTACT_PENDING_UNVIEWED = "contact_pending_unviewed";
    public static final String FIELDSET_CONTACT_ACCEPTED_UNVIEWED = "contact_accepted_unviewed";

    public static final String FIELDSET_PHOTOACCESS_ACCEPTED_UNVIEWED = "photoaccess_accepted_unviewed";
    public static final String FIELDSET_PHOTOACCESS_PENDING_UNVIEWED = "photoaccess_pending_unviewed";

    public static final String FIELDSET_PHOTO_ACCEPTED_UNVIEWED = "photo_accepted_unviewed";
    public static final String FIELDSET_PHOTO_PENDING_UNVIEWED = "photo_pending_unviewed";

    public static final String FIELDSET_ACCEPTED_SENT_TODAY = "accepted_sent_today";
    public static final String FIELDSET_CONNECT_PENDING_UNVIEWED = "connect_pending_unviewed";
    public static final String FIELDSET_CONNECT_ACCEPTED_UNVIEWED = "connect_accepted_unviewed";

    /**
     * Each option maps to the JSON key in its annotation and stays null until its setter is
     * called.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("preferred_selection")
    private String preferred_selection;
    @SerializedName("mode")
    private String mode;
    @SerializedName("result_options")
    private String result_options;
    @SerializedName("fieldset")
    String fieldSetString;
    @SerializedName("sort")
    private String sort;
    @SerializedName("viewed")
    private String viewed;
    /**
     * Working list behind fieldSetString; it starts empty and keeps duplicates and insertion
     * order.
     */
    List<String> fieldsetList = new ArrayList<>();

    /**
     * Adds every value, then rebuilds the string from the full list. For example,
     * addFieldSet(FIELDSET_PHOTO_PENDING_NEW) followed by
     * addFieldSet(FIELDSET_CONNECT_PENDING_NEW) leaves both names in the list and in the rebuilt
     * string. A call with no arguments still rebuilds, and a null array throws
     * NullPointerException in the loop.
     */
    public void addFieldSet(String... val) {
        for (String e : val)
            getFieldsetList().add(e);
        setFieldSetString(stringifyArray(getFieldsetList()));
    }

    public String getFieldSetString() {
        return fieldSetString;
    }

    /**
     * Returns the live list; adding to it directly does not refresh fieldSetString until the next
     * addFieldSet call.
     */
    public List<String> getFieldsetList() {
        return fieldsetList;
    }

    public String getMode() {
        return mode;
    }

    public String getPreferred_selection() {
        return preferred_selection;
    }

    public String getResult_options() {
        return result_options;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getViewed() {
        return viewed;
    }

    /**
     * Private, so the list can only be replaced from within this class.
     */
    private void setFieldsetList(List<String> fieldsetList) {
        this.fieldsetList = fieldsetList;
    }

    /**
     * Overwrites the string without touching the list. The next addFieldSet rebuilds the string
     * from the list, discarding anything set here.
     */
    public void setFieldSetString(String fieldSetString) {
        this.fieldSetString = fieldSetString;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPreferred_selection(String preferred_selection) {
        this.preferred_selection = preferred_selection;
    }

    public void setResult_options(String result_options) {
        this.result_options = result_options;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    /**
     * Source-only marker with no members, discarded at compile time and with no effect at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IFieldSet {

    }
}
