/*
 * Creates a DefaultPreferenceStore, runs the block on it for setup, and returns it.
 */
package app.settings.prefs

import preferences.DefaultPreferenceStore

fun preferenceStore(builder: PreferenceStore.() -> Unit): PreferenceStore {
    val preferenceStore = DefaultPreferenceStore()
    preferenceStore.builder()
    return preferenceStore
}
