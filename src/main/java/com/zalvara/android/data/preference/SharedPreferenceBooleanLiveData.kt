/*
 * Supplies the Boolean read for the shared-preference live data; `getBoolean` returns `defValue`
 * when the key is absent.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Boolean
) :
    SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }
}
