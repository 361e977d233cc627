/*
 * Keeps a local SQLite copy of a database shipped in the app assets. The constructor wipes any
 * existing file. createDataBase then lets SQLiteOpenHelper create the file, whose onCreate and
 * onUpgrade do nothing, and overwrites it with the asset bytes. openDataBase opens that copy into
 * myDataBase for direct use. Calls must follow that order, because opening before the copy would
 * not see the asset data.
 */
package com.zalvara.android.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper for a database file named zalvara.sqlite that is filled by copying the bundled asset of
 * the same name.
 */
public class ZalvaraDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "zalvara.sqlite";
    private static final int dbVersion = 1;
    private final Context myContext;
    public SQLiteDatabase myDataBase;

    @Override // android.database.sqlite.SQLiteOpenHelper, android.database.sqlite.SQLiteClosable
    public synchronized void close() {
        // super.close releases the database the helper itself opened; myDataBase is a separate
        // handle from openDataBase, so it must be closed here too.
        super.close();
        SQLiteDatabase database = this.myDataBase;
        if (database != null) {
            database.close();
        }
    }

    public ZalvaraDBHelper(Context context) {
        super(context, DB_NAME, (SQLiteDatabase.CursorFactory) null, 1);
        this.myContext = context;
        // Every construction deletes any existing zalvara.sqlite, so nothing written to it survives
        // a new helper instance.
        context.deleteDatabase(DB_NAME);
        this.myDataBase = null;
    }

    public void createDataBase() throws IOException {
        // Opening and then closing the helper's database makes the databases directory and file
        // exist before the copy writes to that path.
        SQLiteDatabase readableDatabase = getReadableDatabase();
        if (readableDatabase != null && readableDatabase.isOpen()) {
            readableDatabase.close();
        }
        // The copy runs only if a file is now present at the database path; otherwise the method
        // returns without error.
        if (this.myContext.getDatabasePath(DB_NAME).exists()) {
            copyDataBase();
        }
    }

    private void copyDataBase() throws IOException {
        InputStream open = this.myContext.getAssets().open(DB_NAME);
        String absolutePath = this.myContext.getDatabasePath(DB_NAME).getAbsolutePath();
        FileOutputStream fileOutputStream = new FileOutputStream(absolutePath);
        byte[] buffer = new byte[1024];
        // Copies in 1024-byte chunks until read returns no bytes, then flushes and closes both
        // streams; a 3000-byte asset takes writes of 1024, 1024 and 952.
        while (true) {
            int read = open.read(buffer);
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                open.close();
                return;
            }
        }
    }

    public void openDataBase() {
        this.myDataBase = SQLiteDatabase.openDatabase(this.myContext.getDatabasePath(DB_NAME).getAbsolutePath(), null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
