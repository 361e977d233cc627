package com.zalvara.android.feature.advanced_search.dataLayer.database

import androidx.room.RoomDatabase
import app.lookup.PreferenceQueryRepository

/**
 * The lookup lists' database (in no file; RensaToDatabaseModule hands its lookupDaoV2 on): the lookup rows
 * (`data_list`, `state`, `district`, `caste`, `occupation`, the income bounds `fromusd`/`tousd`) and their `tags`,
 * that LookupDaoImpl reads.
 */
abstract class LookupDatabase : RoomDatabase() {
    abstract fun lookupDaoV2(): PreferenceQueryRepository
}
