/*
 * Holds the paging, filter and request settings for a server data load and carries them through an
 * Android Parcel. The public constructors chain, each taking the previous one's arguments plus one
 * more field. writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order, because a Parcel is read strictly in sequence. The map and list helpers write a
 * count followed by the entries, then read them back into the collections that the field
 * initializers already created.
 */
package com.zalvara.android.data.parcelable_object;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServerDataState implements Parcelable {
    public String dataDownloadUrl, type;
    public String addFilter;
    public String profileViewed;
    public String profileType;
    public String profileId, inboxActionType, refineOptionInbox;

    public int limit, count, pageCount, source, position, display_count,
            isDownloading;

    public int isUpgrade;
    public int upgradePosition;

    /**
     * Defaults to -1, which the no-argument constructor keeps; every chained constructor
     * overwrites it with db_type.
     */
    public int dbType = -1;

    /**
     * Not written to or read from the parcel, so a restored instance has 0 here.
     */
    public int sourceSubType;

    public int intLoadmoreForRequesttabList = 0;
    public String refineParametersForRequesttab;
    /**
     * Starts as an empty map so that readFromParcel can put entries into it and a null constructor
     * argument still leaves a usable map.
     */
    public Map<String, String> refineParam = new HashMap<String, String>();

    public String criteriaData;
    public void setDisplay_count(int display_count) {
        this.display_count = display_count;
    }

    public String getCriteriaData() {
        return criteriaData;
    }

    public void setCriteriaData(String criteriaData) {
        this.criteriaData = criteriaData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int requestCount;

    public ServerDataState() {
    }

    // The map argument is stored when non-null
    public ServerDataState(int source, int position, String dataDownloadUrl,
                           Map<String, String> refineParam, String addFilter, int limit,
                           int count, int pageCount, int db_type) {
        this.source = source;
        this.position = position;
        this.dataDownloadUrl = dataDownloadUrl;
        if (refineParam != null) {
            // This assigns the caller's map by reference, so later changes on either side are
            // visible to both.
            this.refineParam = refineParam;
        }
        this.addFilter = addFilter;
        this.limit = limit;
        this.count = count;
        this.pageCount = pageCount;
        dbType = db_type;
    }

    public ServerDataState(int source, int position, String dataDownloadUrl,
                           Map<String, String> refineParam, String addFilter, int limit,
                           int count, int pageCount, int db_type, String source_type) {
        // Each longer constructor delegates to the next shorter one and then sets only its extra
        // field.
        this(source, position, dataDownloadUrl, refineParam, addFilter, limit,
                count, pageCount, db_type);
        type = source_type;
    }

    public ServerDataState(int source, int position, String dataDownloadUrl,
                           Map<String, String> refineParam, String addFilter, int limit,
                           int count, int pageCount, int db_type, String source_type,
                           int requestCount) {
        this(source, position, dataDownloadUrl, refineParam, addFilter, limit,
                count, pageCount, db_type, source_type);
        this.requestCount = requestCount;
    }

    /**
     * Keeps -1 unless the twelve-argument constructor is used.
     */
    public int limitPerPage = -1;

    public ServerDataState(int source, int position, String dataDownloadUrl,
                           Map<String, String> refineParam, String addFilter, int limit,
                           int count, int pageCount, int db_type, String source_type,
                           int requestCount, int limitPerPage) {
        this(source, position, dataDownloadUrl, refineParam, addFilter, limit,
                count, pageCount, db_type, source_type, requestCount);
        this.limitPerPage = limitPerPage;
    }

    /**
     * Each read takes the next value from the parcel, so this sequence must match writeToParcel
     * exactly; reordering either side shifts every later value into the wrong field.
     */
    private ServerDataState(Parcel in) {
        dataDownloadUrl = in.readString();
        addFilter = in.readString();
        limit = in.readInt();
        count = in.readInt();
        pageCount = in.readInt();
        source = in.readInt();
        position = in.readInt();
        display_count = in.readInt();
        profileId = in.readString();

        isUpgrade = in.readInt();
        upgradePosition = in.readInt();
        isDownloading = in.readInt();
        dbType = in.readInt();
        type = in.readString();
        requestCount = in.readInt();
        limitPerPage = in.readInt();

        intLoadmoreForRequesttabList = in.readInt();
        criteriaData = in.readString();
        refineParametersForRequesttab = in.readString();

        inboxActionType = in.readString();
        keyForRequesttabApi = in.readString();
        profileViewed = in.readString();
        profileType = in.readString();
        refineOptionInbox = in.readString();

        // The collection fields are declared further down, but their initializers run before this
        // body, so the targets are non-null, empty instances.
        readFromParcel(in, arrExtraParam);
        readFromParcel(in, refineParam);

        readFromParcel(in, arrListStringCommunity);
        readFromParcel(in, arrListStringCaste);
        readFromParcel(in, arrListStringMaritalStatus);
        readFromParcel(in, arrListStringMotherTongue);
        readFromParcel(in, arrListStringCountry);
        readFromParcel(in, arrListStringState);
        readFromParcel(in, arrListStringCity);
        readFromParcel(in, arrListStringPhoto);
    }

    /**
     * Android uses this Creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ServerDataState> CREATOR = new Creator<ServerDataState>() {
        @Override
        public ServerDataState createFromParcel(Parcel in) {
            return new ServerDataState(in);
        }

        @Override
        public ServerDataState[] newArray(int size) {
            return new ServerDataState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dataDownloadUrl);
        parcel.writeString(addFilter);
        parcel.writeInt(limit);
        parcel.writeInt(count);
        parcel.writeInt(pageCount);
        parcel.writeInt(source);
        parcel.writeInt(position);
        parcel.writeInt(display_count);
        parcel.writeString(profileId);

        parcel.writeInt(isUpgrade);
        parcel.writeInt(upgradePosition);
        parcel.writeInt(isDownloading);
        parcel.writeInt(dbType);

        parcel.writeString(type);
        parcel.writeInt(requestCount);
        parcel.writeInt(limitPerPage);

        parcel.writeInt(intLoadmoreForRequesttabList);
        parcel.writeString(criteriaData);
        parcel.writeString(refineParametersForRequesttab);

        parcel.writeString(inboxActionType);
        parcel.writeString(keyForRequesttabApi);
        parcel.writeString(profileViewed);
        parcel.writeString(profileType);
        parcel.writeString(refineOptionInbox);

        // Both maps are written before the eight lists, matching the read order.
        populateHashMap(parcel, arrExtraParam);
        populateHashMap(parcel, refineParam);

        populateArrayList(parcel, arrListStringCommunity);
        populateArrayList(parcel, arrListStringCaste);
        populateArrayList(parcel, arrListStringMaritalStatus);
        populateArrayList(parcel, arrListStringMotherTongue);
        populateArrayList(parcel, arrListStringCountry);
        populateArrayList(parcel, arrListStringState);
        populateArrayList(parcel, arrListStringCity);
        populateArrayList(parcel, arrListStringPhoto);
    }

    /**
     * Writes the size first and then each string, so ["a","b"] becomes 2, "a", "b". A null list is
     * written as size 0 and therefore comes back as an empty list, not null.
     */
    public void populateArrayList(Parcel parcel, ArrayList<String> ar) {

        int size = (ar != null ? ar.size() : 0);
        parcel.writeInt(size);
        if (size > 0) {
            for (String s : ar) {
                parcel.writeString(s);
            }
        }
    }

    /**
     * Each entry is written as its key followed by its value. Entries follow the map's iteration
     * order, so the order may differ after a round trip, but the contents stay the same.
     */
    public void populateHashMap(Parcel parcel, Map<String, String> ar) {

        int size = (ar != null ? ar.size() : 0);
        parcel.writeInt(size);
        if (size > 0) {

            for (Map.Entry<String, String> entry : ar.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
    }

    /**
     * Appends to whatever the list already holds and requires a non-null list; a count of 0 adds
     * nothing.
     */
    public void readFromParcel(Parcel in, ArrayList<String> ar) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            ar.add(in.readString());
        }
    }

    /**
     * Reads key and value pairs in the same order populateHashMap wrote them. Because put is used,
     * a repeated key would replace the earlier value.
     */
    public void readFromParcel(Parcel in, Map<String, String> ar) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            ar.put(in.readString(), in.readString());
        }
    }

    public String keyForRequesttabApi;

    public Map<String, String> arrExtraParam = new HashMap<String, String>();

    /**
     * Not included in the parcel, so it is null after restoring.
     */
    public String currentSelectedMemberlogin;

    public ArrayList<String> arrListStringCommunity = new ArrayList<String>();
    public ArrayList<String> arrListStringCaste = new ArrayList<String>();
    public ArrayList<String> arrListStringMaritalStatus = new ArrayList<String>();
    public ArrayList<String> arrListStringMotherTongue = new ArrayList<String>();
    public ArrayList<String> arrListStringCountry = new ArrayList<String>();
    public ArrayList<String> arrListStringState = new ArrayList<String>();
    public ArrayList<String> arrListStringCity = new ArrayList<String>();
    public ArrayList<String> arrListStringPhoto = new ArrayList<String>();

}
