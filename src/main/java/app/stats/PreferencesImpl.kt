/*
 * Backs StatsStore with a Preferences DataStore file in the app's files directory.
 */
package app.stats

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

class PreferencesImpl(private val context: Context) :StatsStore() {
    val pathProvider: () -> String = { context.filesDir.resolve("zaltedor.preferences_pb").absolutePath }
    /**
     * The shared cache keeps the first DataStore created, so path providers passed in later calls
     * are ignored.
     */
    private val dataStore = getOrCreateDataStore(producePath = { pathProvider.invoke().toPath().toString() })

    override fun store(): DataStore<Preferences> {
        return dataStore
    }
}
