package com.zalvara.android.data.preference;

import androidx.annotation.NonNull;

/**
 * Raw reads from the old preference file, by key.
 */
public interface IOldPreferenceHelper {

    String getStringDataFromOldPref(@NonNull String key, String defaultValue);

    long getLongDataFromOldPref(@NonNull String key, long defaultValue);
}
