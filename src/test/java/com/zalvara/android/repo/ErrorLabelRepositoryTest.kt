/*
 * Runs ErrorLabelRepository against real SQLite in memory. A hand-written RoomDatabase subclass
 * hosts the generated ErrorLabelMappingDao_Impl, so rows go through the DAO and are read back
 * through the repository. One test stores two rows with the same code and expects the later one,
 * found through an upper-case code with its placeholders filled. The other test checks the fixed
 * labels for an unknown key, a null key and a paywall key.
 */
package com.zalvara.android.repo

import android.app.Application
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.Dao.ErrorLabelMappingDao_Impl
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ErrorLabelMapping table of RoomAppDatabase, as its generated schema creates it, on Robolectric's SQLite. */
abstract class LabelDb : RoomDatabase() {
    /**
     * Lazy so that the DAO is only built once Room has finished constructing the database.
     */
    val dao: ErrorLabelMappingDao by lazy { ErrorLabelMappingDao_Impl(this) }
}

/**
 * Room's `inMemoryDatabaseBuilder` instantiates the class named after the abstract database with
 * an `_Impl` suffix in the same package, which is why this class carries that name.
 */
class LabelDb_Impl : LabelDb() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // The schema matches the ErrorLabelMapping entity, with `code` as the primary
                    // key, so a second row with the same code collides with the first.
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))"
                    )
                    // Only version 1 exists, so there is nothing to migrate.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    /**
     * Tracks the single table.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "ErrorLabelMapping")
    override fun clearAllTables() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorLabelRepositoryTest {

    /**
     * Main-thread queries are allowed because the DAO and the repository are called straight from
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LabelDb::class.java)
        .allowMainThreadQueries().build()
    private val repository = ErrorLabelRepository(db.dao)

    @After
    fun close() = db.close()

    @Test
    fun labelsSavedFromTheServerAreFoundByCodeAndFilledForTheProfile() {
        // Both rows share the code "daily_limit". The test then expects the second row's header
        // and message to be the ones stored.
        db.dao.insertAll(listOf(
            ErrorLabelMapping("daily_limit", "Limit", "old"),
            ErrorLabelMapping("daily_limit", "Limit reached", "{display_name_profile} can see {his_her} requests tomorrow"),
        ))

        // "DAILY_LIMIT" must find the "daily_limit" row. In the message, {display_name_profile}
        // becomes "Asha" and {his_her} becomes "her" for FEMALE, giving "Asha can see her requests
        // tomorrow".
        val label = repository.getFormattedError("DAILY_LIMIT", "Asha", GenderEnum.FEMALE, "")

        assertEquals(ErrorLabelMapping("daily_limit", "Limit reached", "Asha can see her requests tomorrow"), label)
    }

    @Test
    fun missingNullAndPaywallKeysGetTheirFixedLabels() {
        // A code with no stored row still yields a label, with the header "Request Failed".
        assertEquals("Request Failed", repository.getErrorByKey("unknown").header)
        // A null key yields a mapping whose code, header and message are all empty strings.
        assertEquals(ErrorLabelMapping("", "", ""), repository.getErrorByKey(null))
        // This paywall key gets the header "Paywalling" without any stored row.
        assertEquals("Paywalling", repository.getErrorByKey("request_connect_ai_limit_exceeded_free").header)
    }
}
