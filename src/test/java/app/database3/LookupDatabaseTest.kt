package app.database3

import android.app.Application
import app.database2.AppDatabase
import com.squareup.sqldelight.Query
import database.PartnerPreferenceDistrictModel
import database.PartnerPreferenceState
import ixbenor.dao.IxbeNorIncomeRangeToNestedDaoModel
import model.partner.IxbeNorDietDaoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import peldetor.AlbumSettings
import privacy.options.PrivacyOptionsAlbumModel

// The lookup database (master.db) as FeatureModule.provideDatabase opens it, on Robolectric's SQLite.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupDatabaseTest {

    private val db: AppDatabase =
        QueryFactory(AndroidDatabaseDriver(RuntimeEnvironment.getApplication())).createQueries()

    @Test
    fun anOptionIsFoundByItsValueOrItsDisplayValueIgnoringCase() {
        val diets = db.religionDao
        diets.insert(IxbeNorDietDaoModel("Vegetarian", "veg"))
        diets.insert(IxbeNorDietDaoModel("Eggetarian", "egg"))

        assertEquals("Vegetarian", diets.getByValueAndDisplay("VEG", "-").executeAsOne().displayValue)
        assertEquals("egg", diets.getByValueAndDisplay("-", "eggetarian").executeAsOne().value_)
        assertEquals(null, diets.getByValueAndDisplay("vegan", "Vegan").executeAsOneOrNull())
        diets.deleteAll()
        assertEquals(emptyList<IxbeNorDietDaoModel>(), diets.getAll().executeAsList())
    }

    @Test
    fun statesAndDistrictsAreListedUnderTheirParentOnly() {
        db.accountDao.insert(PartnerPreferenceState("Goa", "goa", "in"))
        db.accountDao.insert(PartnerPreferenceState("Kerala", "kerala", "in"))
        db.accountDao.insert(PartnerPreferenceState("Texas", "texas", "us"))
        db.contactDao.insert(PartnerPreferenceDistrictModel("North Goa", "north-goa", "goa"))
        db.contactDao.insert(PartnerPreferenceDistrictModel("Kollam", "kollam", "kerala"))

        assertEquals(listOf("Goa", "Kerala"), db.accountDao.selectForParent("in").executeAsList().map { it.displayValue })
        assertEquals(listOf("kollam"), db.contactDao.selectAllListForParent("kerala").executeAsList().map { it.value })
        assertEquals(3, db.accountDao.selectAll().executeAsList().size)
    }

    @Test
    fun aWriteRerunsTheLiveQueriesOfItsTable() {
        val incomes = db.filterDao
        val query = incomes.observeByParent("inr")
        var changes = 0
        query.addListener(object : Query.Listener {
            override fun queryResultsChanged() {
                changes++
            }
        })

        incomes.insert(IxbeNorIncomeRangeToNestedDaoModel("Up to 5 lakh", "5", "inr"))
        assertEquals(1, changes)
        assertEquals(listOf("5"), query.executeAsList().map { it.value_ })
        incomes.deleteAll()
        assertEquals(2, changes)
        assertEquals(0, query.executeAsList().size)
    }

    @Test
    fun albumSettingsAreStoredAsOneColumnAndReadBack() {
        val settings = listOf(AlbumSettings("show_all", disabled = false), AlbumSettings("hide_all", disabled = true))
        db.privacyDao.insert(PrivacyOptionsAlbumModel("visible", "Visible to all", false, true, settings))
        db.privacyDao.insert(PrivacyOptionsAlbumModel("none", "No album", null, null, emptyList()))

        val rows = db.privacyDao.selectAll().executeAsList().associateBy { it.label }
        assertEquals(settings, rows.getValue("visible").albumSettings)
        assertEquals(true, rows.getValue("visible").defaultSettings)
        assertEquals(emptyList<AlbumSettings>(), rows.getValue("none").albumSettings)
        assertEquals(null, rows.getValue("none").disabled)
    }

    @Test
    fun anUnreadableAlbumSettingsValueReadsAsNoSettings() {
        val converter = QueryFactory.ListConverter()
        assertEquals(emptyList<AlbumSettings>(), converter.decode("not json"))
        assertEquals("", converter.encode(emptyList()))
    }
}
