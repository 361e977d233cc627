package com.zalvara.android.feature.base;

import android.widget.ArrayAdapter;

/**
 * Real adapter should extends from this adapter
 */

public abstract class BaseArrayAdapter extends ArrayAdapter<Object> {


    /**
     * Subclasses get no context or layout resource from this constructor.
     */
    protected BaseArrayAdapter() {
        super(null, 0);
    }


}
