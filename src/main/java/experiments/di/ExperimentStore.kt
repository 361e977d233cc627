/*
 * Keeps experiment buckets keyed by name in a map that is mirrored to SharedPreferences as one
 * JSON object. The map loads at construction and clears on logout. update merges entries and
 * rewrites the whole map; getBucket turns a stored name into an ExperimentBucket.
 */
package experiments.di

import app.session2.LogoutHandler
import app.session2.SessionLogoutListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentStore(private val prefStore: PreferenceStore) : LogoutHandler, SessionLogoutListener, ExperimentSource {
   private val tag ="ExperimentStore"
   private val storeKey = "experimentStore"
   private val dataKey = "experimentData"
   private val cache = mutableMapOf<String, String?>()

   init {
       // Must run before loadFromPrefs, because the preferences file is opened lazily with this
       // key on first access.
       prefStore.key = storeKey
       try {
           loadFromPrefs()
       } catch (e: JsonSyntaxException) {
           // Malformed stored JSON is overwritten with JSON null, which later loads as no data,
           // and is reported to Crashlytics.
           prefStore.saveData(dataKey, null)
           FirebaseCrashlytics.getInstance().recordException(e)
       }


   }
   /** Load data from SharedPreferences */
   private fun loadFromPrefs() {
       val json = prefStore.preferences.getString(dataKey, "")
       val stateData: Map<String, String?>? =
           if (json.isNullOrBlank()) null else prefStore.gson.fromJson(
               json,
               Map::class.java
           ) as Map<String, String?>?
       stateData?.let { cache.putAll(it) }
   }

   /** Persist to SharedPreferences */
   private fun persist() {
       prefStore.saveData(dataKey, cache)
   }

   /** Update one or more experiments */
   override fun update(data: Map<String, String?>) {
       cache.putAll(data)
       persist()
   }

   override fun getBucket(key: String): ExperimentBucket?{
        try {
          // A missing key or null value gives null; a name that is not an ExperimentBucket
          // constant makes valueOf throw, and that also returns null.
          return cache[key]?.let { ExperimentBucket.valueOf(it) }
        }catch (e: Exception){
           return  null
        }
   }

   override fun logout() {
       // Clears the whole experimentStore preferences file, not only dataKey.
       prefStore.clearAll()
       cache.clear()
   }

   companion object
}
