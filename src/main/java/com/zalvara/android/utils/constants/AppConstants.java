package com.zalvara.android.utils.constants;

/**
 * App-wide keys and values.
 */
public class AppConstants {

    /**
     * The encoded event referrer: an intent extra and a stored preference under this key.
     */
    public static final String EVTPTVAL = "evtptval";
}
