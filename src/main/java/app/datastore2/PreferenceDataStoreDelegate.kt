/*
 * Creates the preferences data store lazily on the first read of the delegated property and caches
 * it. Every later read returns that same instance, whichever Context it is read through.
 */
package app.datastore2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import datastore.corruption.ReplacingCorruptionHandler
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import prefs.DataStoreFactory
import prefs.Preferences
import store.DataMigration
import store.DataSource2

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplacingCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataSource2<Preferences>> {
    /**
     * Volatile lets the unlocked fast-path read see a store that another thread published.
     */
    @Volatile
    private var cachedStore: DataSource2<Preferences>? = null
    private val lock = Object()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataSource2<Preferences> {
        return cachedStore ?: synchronized(lock) {
            // The null check is repeated inside the lock so that two threads racing past the first
            // check create only one store.
            if (cachedStore == null) {
                // Migrations are produced once, from the application context rather than from
                // thisRef.
                val applicationContext = thisRef.applicationContext
                cachedStore = DataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                )
                { applicationContext.preferencesFile(name) }
            }
            return cachedStore!!
        }
    }
}
