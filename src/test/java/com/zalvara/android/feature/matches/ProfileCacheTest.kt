/*
 * Fills the table database the way the matches cache is filled: three mini profiles first, then
 * matches rows for the first two under list number 4. It then runs the cleanup that drops profiles
 * no list holds, and reads back through ProfileCache by list number.
 */
package com.zalvara.android.feature.matches

import android.app.Application
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The matches cache as SimilarProfileSheet fills it (profiles, then the list rows that hold them) and
// ProfileCache reads it back, in the app's table database.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileCacheTest {

    @Test
    fun aMatchesListReadsBackItsProfilesInOrderAndProfilesNoListHoldsAreDropped() {
        DaggerInitializer(RuntimeEnvironment.getApplication())
        val db = DatabaseManager.getInstance().db
        // Inserted in the order SH2, SH1, SH3; the read-back keeps the order of the matches rows,
        // not alphabetical order.
        val profiles = listOf("SH2", "SH1", "SH3").map { MiniProfileData().apply { memberlogin = it; display_name = "Name $it" } }
        val profileDao = MiniProfileDataDao(db, MiniProfileDataDao::class.java)
        profileDao.insertInTx(profiles, true)
        // Rows only for SH2 and SH1 under number 4, so SH3 belongs to no list.
        MatchesTableModelDao(db, MatchesTableModelDao::class.java)
            .insertOrIgnoreInTx(MatchesTableModel.getMatchesModelList(profiles.take(2), 4, "ME"), true)

        // Removes SH3, the only profile no matches or inbox row holds; the last assertion finds
        // zero rows for it.
        profileDao.deleteMiniPrifleDataNotINInboxAndMatchesTable()

        assertEquals(listOf("SH2" to "Name SH2", "SH1" to "Name SH1"),
            ProfileCache().getMatchesMiniProfiles(4).map { it.memberlogin to it.display_name })
        // A list number with no rows gives an empty list.
        assertEquals(0, ProfileCache().getMatchesMiniProfiles(5).size)
        assertEquals(0, profileDao.getDataCount(AbstractDao.ColumnPair("MEMBERLOGIN", "SH3")))
    }
}
