package com.zalvara.android.data.preference;

/**
 * Marks a group of values that the preference helper reads and writes together.
 */
public interface IPreferenceEntry {
}
