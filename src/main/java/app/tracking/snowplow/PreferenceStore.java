/*
 * Keeps named sets of strings in the app's default SharedPreferences, behind a shared instance
 * created on first use. Each add reads the stored set, copies it, adds the values and writes the
 * copy back with apply, so the writes are asynchronous. Clearing stores an empty set under the key
 * rather than removing the key.
 */
package app.tracking.snowplow;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArraySet;
import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreferenceStore {

    private static PreferenceStore instance;

    SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public void addToSet(String set, String value) {
        // The set is copied because the one returned by getStringSet must not be modified in
        // place. Adding a value already present leaves the contents unchanged.
        Set<String> list = new HashSet<>(preferences.getStringSet(set, new ArraySet<>()));
        list.add(value);

        preferences.edit().putStringSet(set, list).apply();
    }

    public void addAllToSet(String set, List<String> values) {
        Set<String> list = new HashSet<>(preferences.getStringSet(set, new ArraySet<>()));
        for (String value : values) {
            list.add(value);
        }

        preferences.edit().putStringSet(set, list).apply();
    }

    public void clearSet(String set) {
        // A key that was never written stays absent. An existing key is kept with an empty set, so
        // contains still reports true afterwards.
        if (preferences.contains(set)) {
            preferences.edit().putStringSet(set, new ArraySet<>()).apply();
        }
    }

    public boolean containsInSet(String set, String value) {
        return getSet(set).contains(value);
    }

    public Set<String> getSet(String set) {
        return preferences.getStringSet(set, new ArraySet<>());
    }

    public void clearScrollEvents() {
        clearSet("scroll_view");
        clearSet("scroll_past");
        clearSet("profile_view_dr");
        clearSet("profile_view_on_swipe");
        clearSet("profile_view_to_bottom");
        clearSet("scroll_past_profile_detail_dr");
        clearSet("scroll_view_profile_detail_dr");
        clearSet("scroll_past_profile_detail_other");
        clearSet("scroll_view_profile_detail_other");
    }
}
