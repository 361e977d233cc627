/*
 * Builds the Room database stored in the file contact_filters and hands out DAOs from it and from
 * LookupDatabase, so callers get stores without touching builders.
 */
package rensato.di

import android.content.Context

import androidx.room.Room

import app.lookup.RensaToOptionsStore
import app.lookup.PreferenceQueryRepository

import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase

class RensaToDatabaseModule {

    fun provideRensaToDatabase(context: Context): RensaToDatabase {
        // Using applicationContext avoids holding an Activity. On a schema change with no
        // migration, fallbackToDestructiveMigration drops and recreates the tables, losing stored
        // rows.
        return Room.databaseBuilder(context.applicationContext, RensaToDatabase::class.java, "contact_filters")
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideRensaToContactFilterDao(db: RensaToDatabase): RensaToOptionsStore {
        return db.optionsStore()
    }

    /**
     * Needs a LookupDatabase built elsewhere, because this module never creates one.
     */
    fun provideLookupDao(db: LookupDatabase): PreferenceQueryRepository {
        return db.lookupDaoV2()
    }


}
