/*
 * Reads a string preference for the SharedPreferenceLiveData base.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String) :
    SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: String): String {
        // A null from getString becomes an empty string, so the result is never null.
        return sharedPrefs.getString(key, defValue) ?: ""
    }
}
