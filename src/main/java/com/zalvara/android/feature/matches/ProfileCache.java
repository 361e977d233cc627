/*
 * Reads and writes banner and mini-profile rows in the local database. Every call builds a new DAO
 * from the DatabaseManager singleton's DB, so no state carries over between calls apart from the
 * logger. Banner writes and reads catch their failures and report them to Crashlytics and the
 * logger. The matches read only logs its failures, and the inbox read passes exceptions on to its
 * caller. Each read copies the DAO result into a new ArrayList.
 */
package com.zalvara.android.feature.matches;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.Dao.BannerProfileTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProfileCache {
    private final Logger logger = Logger.getLogger(ProfileCache.class.getName());

    public void cacheBannerProfiles(final List<BannerProfileData> profiles) {
        try {
            final BannerProfileTableModelDao bannerProfileTableModelDao = new BannerProfileTableModelDao(DatabaseManager.getInstance().getDB(), BannerProfileTableModelDao.class);
            // An empty list skips the transaction. A null list throws NullPointerException at this
            // check, and the catch below records it.
            if (!profiles.isEmpty()) {
                bannerProfileTableModelDao.insertInTx(profiles, true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            logger.log(Level.SEVERE, "Error while caching Banner Profile db data", e);
        }
    }

    public List<BannerProfileData> getCachedBannerProfiles() {
        // This stays null when the query fails, so callers get null rather than an empty list on
        // error.
        List<BannerProfileData> bannerProfileList = null;
        try {
            BannerProfileTableModelDao bannerProfileTableModelDao = new BannerProfileTableModelDao(DatabaseManager.getInstance().getDB(), BannerProfileTableModelDao.class);
            bannerProfileList = new ArrayList<>(bannerProfileTableModelDao.queryDeep());
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            logger.log(Level.SEVERE, "Error while retriving Banner db data", exception);
        }
        return bannerProfileList;
    }


    /**
     * Unlike the other reads, this one does not catch failures, so callers must handle the thrown
     * exception.
     */
    @NonNull
    public List<MiniProfileData> getInboxMiniProfiles(int type) throws Exception {
        MiniProfileDataDao  miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
        return new ArrayList<>(miniProfileDataDao.getMiniPrifleDataINInboxTableOfType(type));
    }

    public List<MiniProfileData> getMatchesMiniProfiles(int type) {
        // Starts empty, so a failed query returns an empty list rather than null, and the failure
        // is only logged, not sent to Crashlytics.
        List<MiniProfileData> miniProfilesData = new ArrayList<>();
        try {

            final MiniProfileDataDao  miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            miniProfilesData = new ArrayList<>(miniProfileDataDao.getMiniPrifleDataINMatchesTableOfType(type));
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Error while retriving db data", e);
        }
        return miniProfilesData;
    }
}
