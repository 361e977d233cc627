/*
 * Holds one lazily built SQLiteOpenHelper for the app. getDB hands out its writable database,
 * opening or creating the file on first use. Creating the file runs each listed table DAO's
 * onCreate, so those tables exist before any DAO, such as the one in OnboardingRepo's store,
 * queries them.
 */
package com.zalvara.android.feature.chat.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.di5.InjectorHolder;
import com.zalvara.android.data.Dao.BannerProfileTableModelDao;
import com.zalvara.android.data.Dao.InboxTableModelDAO;
import com.zalvara.android.data.Dao.LookupPrivacyOptionDao;
import com.zalvara.android.data.Dao.MatchesTableModelDao;
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao;

/**
 * The app's one SQLite database of the table DAOs (AbstractDao): each DAO's table is made when the
 * database is first opened. The context is the application's, from the component.
 */
public class DatabaseManager {

    private static final String DB_NAME = "zalvara_tables.db";

    private static DatabaseManager instance;

    private final SQLiteOpenHelper helper;

    private DatabaseManager(Context context) {
        // Version 1 of the file; SQLiteOpenHelper calls onCreate only when the file does not exist
        // yet.
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                BannerProfileTableModelDao.onCreate(db);
                InboxTableModelDAO.onCreate(db);
                LookupPrivacyOptionDao.onCreate(db);
                MatchesTableModelDao.onCreate(db);
                MiniProfileDataDao.onCreate(db);
                ProfileSubDataTableModelDao.onCreate(db);
                SoaErrorMessageModelDao.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Synchronized so that two threads calling it first build only one instance; OnboardingRepo's
     * store calls it from a worker thread. The context comes from the injector.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(InjectorHolder.getInjector().getContext());
        }
        return instance;
    }

    /**
     * getWritableDatabase opens the file on the caller's thread and may create it, so the first
     * call can be slow.
     */
    public SQLiteDatabase getDB() {
        return helper.getWritableDatabase();
    }
}
