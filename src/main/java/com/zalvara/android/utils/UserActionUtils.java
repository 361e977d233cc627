/*
 * Moves a member's contact status one step after the user acts on the profile, either on an object
 * in memory or on the row stored locally under the same member login. Both database methods load
 * the stored record, pass it through ctaNewActionState and write the query result back in one
 * transaction, so the new state is built from the stored row, not from the caller's copy.
 */
package com.zalvara.android.utils;

import android.util.Log;

import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;

import java.util.List;

public class UserActionUtils {

    /***
     * a function to update Contacts stats if cta action done by user
     *
     *      * not_contacted -> member_contacted_today
     *      * profile_contacted -> member_accepted
     *      * member_filtered -> member_filtered_contacted
     *
     *      for these status change can_send_reminder flag to N
     *
     * @param miniProfileData
     */

    public static MiniProfileData ctaNewActionState(MiniProfileData miniProfileData) {

        // Works on the passed object itself, so the caller's instance is changed and the same
        // reference is returned. A null argument fails on the first status read.
        MiniProfileData d = miniProfileData;

        if ("member_filtered".equalsIgnoreCase(d.getContacts_status()) || "not_contacted".equalsIgnoreCase(d.getContacts_status())) {
            if ("member_filtered".equalsIgnoreCase(d.getContacts_status()))
                d.setContacts_status("member_filtered_contacted");
            else
                d.setContacts_status("member_contacted_today");
            d.setCan_send_reminder("N");
            // Only these two starting states also clear can_cancel, while profile_contacted keeps
            // its cancel flag. Matching ignores case, and any other or null status leaves the
            // object unchanged.
            d.setCan_cancel("N");
        }
        else if ("profile_contacted".equalsIgnoreCase(d.getContacts_status())) {
            d.setContacts_status("member_accepted");
            d.setCan_send_reminder("N");
        }
        return d;
    }


    public static MiniProfileData updateCtaNewActionStateToDb(MiniProfileData miniProfileData) {

        MiniProfileData m = miniProfileData;
        // Database errors are logged, and when no row matches the login the record passed in is
        // returned untouched.
        try {
            AbstractDao<MiniProfileData, String> dao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            // Rows are matched on MEMBERLOGIN. Only the first match is transformed, but every
            // match is written back below.
            List<MiniProfileData> list = dao.queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", m.getMemberlogin()));

            if (!list.isEmpty()) {

                m = ctaNewActionState(list.get(0));

                list.set(0, m);

                dao.insertInTx(list, true);
            }
        } catch (Exception ex) {
            Log.e("UserActionUtils", "Failed to update profile action state", ex);
        }

        // When a row was found, this is the updated stored record, whose other fields may differ
        // from the object passed in.
        return m;
    }

    public static MiniProfileData updateCtaNewActionStateToDb(String miniProfileData) {

        // Stays null, and is returned as null, when no row matches or the query or write throws.
        MiniProfileData m = null;

        try {
            AbstractDao<MiniProfileData, String> dao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            List<MiniProfileData> list = dao.queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", miniProfileData));

            if (!list.isEmpty()) {

                m = ctaNewActionState(list.get(0));

                list.set(0, m);

                dao.insertInTx(list, true);
            }
        } catch (Exception ex) {
            Log.e("UserActionUtils", "Failed to update profile action state", ex);
        }

        return m;
    }

}
