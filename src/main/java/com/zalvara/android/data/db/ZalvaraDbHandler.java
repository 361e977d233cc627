/*
 * Lazily builds one process-wide handler that owns a ZalvaraDBHelper and runs its createDataBase
 * copy once. A failed copy is reported to Crashlytics and the handler is still returned, so later
 * users must cope with a database that may lack the asset data.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public class ZalvaraDbHandler {
    private static ZalvaraDbHandler zalvaraDb;
    public final ZalvaraDBHelper myDbHelper;

    private ZalvaraDbHandler(Context context) {
        this.myDbHelper = new ZalvaraDBHelper(context);
        try {
            this.myDbHelper.createDataBase();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            new StringBuilder().append("IOException ").append(e);
        }
    }

    public static ZalvaraDbHandler getDB(Context context) {
        if (zalvaraDb == null) {
            zalvaraDb = new ZalvaraDbHandler(context);
        }
        return zalvaraDb;
    }
}
