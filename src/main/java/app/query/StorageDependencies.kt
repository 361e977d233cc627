/*
 * Holds the preference store, database adapter and key-value store together as one immutable
 * bundle.
 */
package app.query

import app.database5.DbAdapter
import app.db.mapper.KeyValueStore
import secureprefs.Preference

class StorageDependencies(
    val preference: Preference,

    val dbAdapter: DbAdapter,

    val keyValueStore: KeyValueStore
)
