/*
 * Offers a property delegate that builds one preferences data store for the given name.
 */
package app.datastore2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import datastore.corruption.ReplacingCorruptionHandler
import kotlin.properties.ReadOnlyProperty
import prefs.Preferences
import store.DataMigration
import store.DataSource2

/**
 * By default no migrations run, and work runs on the IO dispatcher under a SupervisorJob, so one
 * failed child doesn't cancel the scope.
 */
fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplacingCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
):
        ReadOnlyProperty<Context, DataSource2<Preferences>> =
    PreferenceDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
