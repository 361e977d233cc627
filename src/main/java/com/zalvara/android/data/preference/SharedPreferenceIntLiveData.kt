/*
 * Supplies the Int read for the shared-preference live data; `getInt` falls back to `defValue`
 * when the key is missing.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Int
) :
    SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key, defValue)
    }
}
