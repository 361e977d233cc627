package com.zalvara.android.feature.base;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Real adapter should extends from this adapter
 */

public abstract class BaseArrayAdapter extends ArrayAdapter<Object> {


    /**
     * Subclasses pass their context; they get no layout resource from this constructor.
     */
    protected BaseArrayAdapter(Context context) {
        super(context, 0);
    }


}
