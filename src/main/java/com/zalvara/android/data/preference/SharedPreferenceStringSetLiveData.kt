/*
 * Reads a string-set preference for the SharedPreferenceLiveData base, with defValue used for a
 * missing key.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(
    sharedPrefs: SharedPreferences, key: String,
    defValue: Set<String>
) : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
        // A null result becomes an empty set, so callers never see null.
        return sharedPrefs.getStringSet(key, defValue) ?: emptySet()
    }
}
