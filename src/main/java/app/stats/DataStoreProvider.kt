package app.stats

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

/**
 * A single process-wide instance, since DataStore allows only one active instance per file.
 */
private var cachedDataStore: DataStore<Preferences>? = null
private val lock = Any()

/**
 * Gets the existing DataStore or creates it if it does not exist.
 *
 * @param producePath The function to produce the path to the DataStore file.
 * @return The existing or newly created DataStore.
 */
fun getOrCreateDataStore(producePath: () -> String): DataStore<Preferences> {
    // The lock makes the check and the creation atomic, so concurrent first calls cannot create
    // two instances.
    synchronized(lock) {
        // Once cached, producePath is ignored, even if it would return a different path.
        return cachedDataStore ?: PreferenceDataStoreFactory.create(
            produceFile = { producePath.invoke().toPath().toFile() }
        ).also { dataStore ->
            cachedDataStore = dataStore
        }
    }
}
