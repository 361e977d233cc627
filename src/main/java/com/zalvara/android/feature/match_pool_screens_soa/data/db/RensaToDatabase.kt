package com.zalvara.android.feature.match_pool_screens_soa.data.db

import androidx.room.RoomDatabase
import app.lookup.RensaToOptionsStore

/**
 * The match pool's options database (in no file; RensaToDatabaseModule builds it as "contact_filters"): the
 * contact-filter and partner-preference options that ContactFilterDaoImpl keeps in `contact_filter_selected`.
 */
abstract class RensaToDatabase : RoomDatabase() {
    abstract fun optionsStore(): RensaToOptionsStore
}
