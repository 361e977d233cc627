/*
 * Gson fills data and its lists from the answer; getData is null when the answer has no data.
 */
package com.zalvara.android.data.network.models.shortListIdSOA;

import java.util.ArrayList;
import java.util.List;

/** The member's shortlists (RetrofitSOAClient.loadShortListListId). */
public class ShortListIdModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Starts empty, so an answer without a lists key still gives an empty list.
         */
        private List<ShortListlist> lists = new ArrayList<>();

        public List<ShortListlist> getLists() {
            return lists;
        }
    }
}
