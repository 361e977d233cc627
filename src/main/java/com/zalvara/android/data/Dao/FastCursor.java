package com.zalvara.android.data.Dao;

import android.database.AbstractWindowedCursor;
import android.database.CursorWindow;

/**
 * A cursor over a window that already holds every row of a query: the rows are read from the window
 * with no further trip to the database. Columns are read by position, as the DAOs' readEntity does.
 */
public class FastCursor extends AbstractWindowedCursor {

    public FastCursor(CursorWindow window) {
        setWindow(window);
    }

    @Override
    public int getCount() {
        return mWindow.getNumRows();
    }

    /** The window holds no column names; the DAOs read by position. */
    @Override
    public String[] getColumnNames() {
        return new String[0];
    }
}
