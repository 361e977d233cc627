/*
 * Persists a boolean flag, several integer counters and two timestamps in a Preferences DataStore
 * that subclasses supply through store(). Each setter writes one key inside a single edit
 * transaction. Readers wrap store().data in hand-written Flow objects, whose collectors pick one
 * key out of every Preferences snapshot and substitute a default when the key is missing. The get
 * methods take only the first snapshot as a one-shot read, while the observe methods keep emitting
 * on every change to the store.
 */
package app.stats

import app.teldetra.db.SessionDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import app.model.PreferenceKeys
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

abstract class StatsStore : SessionDataSource {

    /**
     * Called anew on every read and write, so the subclass decides which DataStore instance backs
     * all of them.
     */
    protected abstract fun store(): DataStore<Preferences>

    override suspend fun setState(state: Boolean) {
        store().edit {
            it[PreferenceKeys.showTncOnUserFormPage] = state
        }
    }

    /**
     * The returned flow emits once per Preferences snapshot, so a change to any other key re-emits
     * the same flag value.
     */
    override suspend fun observeState(): Flow<Boolean> {
        val flow = store().data
        return object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                flow.collect(FlagCollector(collector))
            }
        }
    }

    class FlagCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key reads as false, so a store that has never been written reports the
            // flag as off.
            val flag = value[PreferenceKeys.showTncOnUserFormPage] ?: false
            collector.emit(flag)
        }
    }

    /**
     * Returns the value last stored by addCount, or 0 when that key has never been set.
     */
    override suspend fun getCount(): Int {
        val flow = store().data
        val m = object : Flow<Int?> {
            override suspend fun collect(collector: FlowCollector<Int?>) {
                flow.collect(DailyCountCollector(collector))
            }
        }
        // firstOrNull stops collecting after the first snapshot, and both an absent key (a null
        // element) and an empty flow end up as 0.
        return m.firstOrNull() ?: 0
    }

    class DailyCountCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[PreferenceKeys.migrationMaxLimitCount])
        }
    }


    /**
     * Replaces the stored value rather than incrementing it; observeCount and clear use the same
     * key.
     */
    override suspend fun setCount(count: Int) {
        store().edit {
            it[PreferenceKeys.toastShownCount] = count
        }
    }

    /**
     * Each snapshot maps to its toastShownCount, with 0 when the key is absent, so right after
     * clear the collector receives 0.
     */
    override fun observeCount(): Flow<Int> {
        val flow = store().data
        return TotalMapper(flow)
    }

    class TotalMapper(private val source: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(TotalMapCollector(collector))
        }
    }

    class TotalMapCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val flag = value[PreferenceKeys.toastShownCount] ?: 0
            collector.emit(flag)
        }
    }

    /**
     * Returns the value last stored by removeCount, or 0 when that key has never been set.
     */
    override suspend fun getCounter(): Int {
        val flow = store().data
        val m = object : Flow<Int?> {
            override suspend fun collect(collector: FlowCollector<Int?>) {
                flow.collect(CountCollector(collector))
            }

        }
        return m.firstOrNull() ?: 0
    }

    class CountCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[PreferenceKeys.migrationDailyLimitCount])
        }
    }

    /**
     * Stores count as it is, replacing the previous value; getCount reads it back.
     */
    override suspend fun addCount(count: Int) {
        store().edit {
            it[PreferenceKeys.migrationMaxLimitCount] = count
        }
    }

    /**
     * Stores count as it is, replacing the previous value; getCounter reads it back.
     */
    override suspend fun removeCount(count: Int) {
        store().edit {
            it[PreferenceKeys.migrationDailyLimitCount] = count
        }
    }

    /**
     * Resets only toastShownCount to 0 and leaves every other key untouched.
     */
    override suspend fun clear() {
        store().edit {
            it[PreferenceKeys.toastShownCount] = 0
        }
    }

    override suspend fun setCurrentDate(currentDate: Long) {
        store().edit {
            it[PreferenceKeys.migrationCurrentDate] = currentDate
        }
    }

    /**
     * Reads the key written by setCurrentDate, not the one written by setLastTimestamp, and
     * defaults to 0L.
     */
    override suspend fun getLastTimestamp(): Long {
        val flow = store().data
        val m = object : Flow<Long> {
            override suspend fun collect(collector: FlowCollector<Long>) {
                flow.collect(StartTimeCollector(collector))
            }

        }
        return m.firstOrNull() ?: 0L
    }

    class StartTimeCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[PreferenceKeys.migrationCurrentDate] ?: 0L)
        }
    }

    /**
     * Streams the key that setLastTimestamp writes, with 0L while it is absent.
     */
    override fun observeTimestamp(): Flow<Long> {
        val flow = store().data
        return StartTimeMapper(flow)
    }

    override suspend fun setLastTimestamp(timestamp: Long) {
        store().edit {
            it[PreferenceKeys.lastShownTimestamp] = timestamp
        }
    }

    class StartTimeMapper(private val source: Flow<Preferences>) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            source.collect(StartTimeMapCollector(collector))
        }
    }

    class StartTimeMapCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[PreferenceKeys.lastShownTimestamp] ?: 0L)
        }
    }

}
