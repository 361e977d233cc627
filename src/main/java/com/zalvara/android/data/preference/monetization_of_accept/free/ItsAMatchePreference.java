/*
 * Keeps a list of CalroNoData in the default SharedPreferences as one string under
 * ITS_A_MATCH_CACHE, beside a long holding the accept-stoppage time. getAll reads and parses that
 * string with Gson; cache and pop (through remove) reread the whole list, change it and write its
 * string form back under the same key. An absent key is signalled by NoSuchFieldException rather
 * than an empty list, and clear drops both keys.
 */
package com.zalvara.android.data.preference.monetization_of_accept.free;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.models.monetization_of_accept.free.CalroNoData;
import com.zalvara.android.data.preference.AbstractPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Caches CalroNoData items under one preferences key, plus the time the last accept stoppage was
 * shown.
 */
public class ItsAMatchePreference extends AbstractPreference {
    private final Context context;

    public final static String ITS_A_MATCH_CACHE = "its_a_match_cache";
    private final static String LAST_ACCEPT_STOPPAGE_SHOWN = "LAST_ACCEPT_STOPPAGE_SHOWN";
    private static final long TWENTY_FOUR_HOURS_IN_MILLIS = 24L * 60L * 60L * 1000L;

    public ItsAMatchePreference(Context context) {
        this.context = context;
    }

    private Long getLastAcceptStoppageTimestamp(){
        // Gives -1 when no time was ever stored, or after clear().
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getLong(LAST_ACCEPT_STOPPAGE_SHOWN, -1);
    }

    private void remove(CalroNoData data) throws NoSuchFieldException {
        List<CalroNoData> datas = getAll();
        // Writes only when List.remove found an equal item; otherwise the stored string stays as
        // it was.
        if (datas.remove(data)) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString(ITS_A_MATCH_CACHE, datas.toString())
                    .apply();
        }
    }

    public void cache(CalroNoData data) {
        List<CalroNoData> datas;
        try {
            datas = getAll();
        } catch (NoSuchFieldException e) {
            // Reached whenever the key is absent, as on the first cache after clear(), so that
            // case is recorded and the list starts empty.
            FirebaseCrashlytics.getInstance().recordException(e);
            datas = new ArrayList<>();
        }
        datas.add(data);

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(ITS_A_MATCH_CACHE, datas.toString())
                .apply();
    }

    @Override
    public void clear() {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(ITS_A_MATCH_CACHE)
                .remove(LAST_ACCEPT_STOPPAGE_SHOWN)
                .apply();
    }

    public List<CalroNoData> getAll() throws NoSuchFieldException {
        String jsonString = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(ITS_A_MATCH_CACHE, null);
        if (jsonString == null) {
            throw new NoSuchFieldException("Cache is Empty");
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CalroNoData>>() {
        }.getType();
        return gson.fromJson(jsonString, listType);
    }

    public boolean is24HoursElapsedForAcceptBanner() {
        long lastAcceptStoppageTimestamp = getLastAcceptStoppageTimestamp();
        // With no stored time this is now + 1, so the result is true. Example: stored 1,000,000
        // and now 87,400,000 differ by exactly 86,400,000, which is not greater, so false; one
        // millisecond later it is true.
        return System.currentTimeMillis() - lastAcceptStoppageTimestamp > TWENTY_FOUR_HOURS_IN_MILLIS;
    }

    /**
     * Returns the first item whose getmProfileId() equals id and deletes it from the stored list;
     * id must not be null, as equals is called on it. Throws NoSuchFieldException when the cache
     * is absent or nothing matches.
     */
    public CalroNoData pop(final String id) throws NoSuchFieldException {
        //noinspection UnstableApiUsage
        Optional<CalroNoData> matching = FluentIterable
                .from(getAll())
                .firstMatch(new Predicate<CalroNoData>() {
                    @Override
                    public boolean apply(CalroNoData data) {
                        return id.equals(data.getmProfileId());
                    }
                });
        //noinspection UnstableApiUsage
        if (matching.isPresent()) {
            // the matched item
            remove(matching.get());
        } else {
            throw new NoSuchFieldException("No element with id: " + id);
        }

        return matching.get();
    }

    public void setLastAcceptStoppageTimestamp(long millis) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(LAST_ACCEPT_STOPPAGE_SHOWN, millis)
                .apply();
    }
}
