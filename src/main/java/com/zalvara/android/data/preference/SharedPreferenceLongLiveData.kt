/*
 * Reads a long preference for the SharedPreferenceLiveData base, returning defValue when the key
 * has no stored value.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long) :
    SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Long): Long {
        return sharedPrefs.getLong(key, defValue)
    }
}
