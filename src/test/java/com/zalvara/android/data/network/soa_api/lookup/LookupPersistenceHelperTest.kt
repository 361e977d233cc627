/*
 * Checks how LookupPersistenceHelper writes photo privacy options into the table that
 * DatabaseManager holds. DaggerInitializer must run first so that DatabaseManager.getInstance()
 * has a database. The first test seeds from the bundled JSON, empties the table and seeds again.
 * The second test saves a lookup parsed from a JSON string that has no version.
 */
package com.zalvara.android.data.network.soa_api.lookup

import android.app.Application
import com.google.gson.Gson
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.LookupPrivacyOptionDao
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The bundled lookup (res/raw/lookup_data) seeds the photo privacy options while no lookup version is
// stored; a stored version keeps it from overwriting newer options.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupPersistenceHelperTest {

    @Test
    fun bundledLookupSeedsPhotoPrivacyOptionsOnlyWhileNoVersionIsStored() {
        val app = RuntimeEnvironment.getApplication()
        DaggerInitializer(app)
        val dao = LookupPrivacyOptionDao(DatabaseManager.getInstance().db, LookupPrivacyOptionDao::class.java)
        // The lambda runs the query again on every call, so each assertion sees the table as it is
        // at that moment.
        val photoOptions = { dao.queryDeep(AbstractDao.ColumnPair("tag", LookupPrivacyOptionDao.TAG_PHOTO)).map { it.value } }

        LookupPersistenceHelper(app).saveFromLocalJSon()
        // The bundled lookup yields exactly these three values, in this order.
        assertEquals(listOf("visible_to_all", "visible_to_liked", "on_request"), photoOptions())
        // After the local seed, the stored version reads back as 0f.
        assertEquals(0f, LookupAPI.getVersion(app))

        // deleteAll empties the options but leaves the stored version, so the second seed writes
        // nothing and the query returns an empty list.
        dao.deleteAll()
        LookupPersistenceHelper(app).saveFromLocalJSon()
        assertEquals(emptyList<String>(), photoOptions())
    }

    @Test
    fun aLookupWithNoVersionStillSavesItsPhotoOptions() {
        val app = RuntimeEnvironment.getApplication()
        DaggerInitializer(app)
        val dao = LookupPrivacyOptionDao(DatabaseManager.getInstance().db, LookupPrivacyOptionDao::class.java)
        // The parsed lookup has photo options but no version field.
        val lookup = Gson().fromJson("""{"privacy_options":{"photo":[{"value":["on_request"],"display_value":"Visible on request"}]}}""", LookupContainerModel::class.java)

        LookupPersistenceHelper(app).save(lookup)
        // save() writes the single "on_request" option even though no version came with it.
        assertEquals(listOf("on_request"), dao.queryDeep(AbstractDao.ColumnPair("tag", LookupPrivacyOptionDao.TAG_PHOTO)).map { it.value })
    }
}
