package com.zalvara.android.data.Dao

import android.app.Application
import com.zalvara.android.data.network.models.InboxTableModel
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The table DAOs over the app's table database (DatabaseManager, on the component's context), as the
// inbox and lookup code uses them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TableDaoTest {

    @Before
    fun startComponent() {
        DaggerInitializer(RuntimeEnvironment.getApplication())
    }

    private val db get() = DatabaseManager.getInstance().db

    @Test
    fun inboxRowsAreKeptPerProfileAndTypeAndClearedByType() {
        val dao = InboxTableModelDAO(db, InboxTableModelDAO::class.java)
        dao.insertInTx(listOf(InboxTableModel(0, "SH1", 1, "ME"), InboxTableModel(1, "SH2", 1, "ME"), InboxTableModel(0, "SH1", 2, "ME")), true)
        // The same profile in the same inbox again takes the place of its row.
        dao.insertInTx(listOf(InboxTableModel(5, "SH1", 1, "ME")), true)

        val rows = dao.loadAll().map { Triple(it.shid, it.type, it.position) }.sortedBy { it.toString() }
        assertEquals(listOf(Triple("SH1", 1, 5), Triple("SH1", 2, 0), Triple("SH2", 1, 1)), rows)
        assertEquals(2, dao.getDataCount(AbstractDao.ColumnPair("SH_ID", "SH1")))

        dao.deleteByKey(AbstractDao.ColumnPair("INBOX_TYPE", 1))
        assertEquals(listOf("SH1" to 2), dao.loadAll().map { it.shid to it.type })
    }

    @Test
    fun anOptionWithoutValueFailsTheBatchAndKeepsNoneOfItsRows() {
        val dao = LookupPrivacyOptionDao(db, LookupPrivacyOptionDao::class.java)
        // The database outlives a test's application: an earlier start may have loaded the bundled photo privacy options.
        dao.deleteByKey(AbstractDao.ColumnPair("tag", "tag_photo"))
        assertThrows(RuntimeException::class.java) {
            dao.insertInTx(listOf(GenericLookup("show_all", "Visible to all", "tag_photo"), GenericLookup(null, "Broken", "tag_photo"),
                GenericLookup("premium", "Premium members", "tag_photo")), true)
        }

        assertEquals(emptyList<Pair<String?, String?>>(),
            dao.queryDeep(AbstractDao.ColumnPair("tag", "tag_photo")).map { it.value to it.display_value })
    }
}
