/*
 * Checks two paths through the app's Room database: error labels stored and then read through
 * ErrorLabelRepository, and a profile saved, given a contact status and read back through three
 * DAOs. Each test instance opens its own database from RoomModule and runs every step through
 * onWorker. onWorker submits to a single-thread executor and blocks on the result, so steps stay
 * in order and a failure inside one surfaces in the test as an ExecutionException. After each test
 * the database is closed, its instance destroyed and the executor shut down.
 */
package com.zalvara.android.data.db

import android.app.Application
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.repo.ErrorLabelRepository
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's Room database as RoomModule opens it (RoomAppDatabase.getDatabase), on Robolectric's SQLite.
// Room refuses queries on the main thread, so each step runs on a worker thread as the app's callers do.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomAppDatabaseTest {

    private val db = RoomModule().provideRoomDatabase(RuntimeEnvironment.getApplication())
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> onWorker(block: () -> T): T = worker.submit(block).get()

    @After
    fun close() {
        db.close()
        RoomAppDatabase.destroyInstance()
        worker.shutdown()
    }

    @Test
    fun storedErrorLabelsAreFoundByCodeAndFilledForTheProfile() {
        val repository = ErrorLabelRepository(RoomModule().providesErrorLabelMapper(db))
        onWorker {
            // The template's {He_She} and {his_her} are expected to become She and her for
            // GenderEnum.FEMALE; it has no name placeholder, so the name argument leaves no trace
            // in the message.
            db.errorLabels().insertAll(listOf(ErrorLabelMapping("otp_expired", "OTP expired", "{He_She} must ask for a new code for {his_her} account")))
        }

        val label = onWorker { repository.getFormattedError("otp_expired", "Asha", GenderEnum.FEMALE, "free") }
        assertEquals("OTP expired", label.header)
        assertEquals("She must ask for a new code for her account", label.message)
        // A code with no stored row still returns a label, whose header is expected to be Request
        // Failed.
        assertEquals("Request Failed", onWorker { repository.getErrorByKey("unknown_code") }.header)
    }

    @Test
    fun aSavedProfileIsReadBackWithTheRelationshipStatusSetOnIt() {
        val profile = Profile(
            id = "P101",
            basic = Basic(29, "Asha K", gender = "female", username = "asha29"),
            account = Account(false, false, "M500", listOf("free"), "free", "self", true),
            briefInfo = BriefInfo(age = "29", height = "5'4\"", motherTongue = "Marathi", location = "Pune"),
            chatDetails = ChatDetails(),
            other = Other(se = "s"),
            photoDetails = PhotoDetails("show_photo", emptyList(), "photo_not_added"),
            relationshipActions = RelationshipActions(false, true, false, "not_contacted", false, false, true),
            sections = emptyList(),
            verification = Verification(shield_state = "none", verified_proofs = listOf("phone")),
        )
        onWorker { db.profileDao().saveProfiles(listOf(profile)) }

        // The id is given here in lower case while the profile was saved as P101, and the status
        // is read back under P101, so the lookup is expected to match ids regardless of case.
        onWorker { RoomModule().providesRelationshipDao(db).setContactStatus("p101", "member_accepted") }

        assertEquals("member_accepted", onWorker { db.relationshipDao().getContactStatus("P101") })
        // The server's profile has no account status: the relationship row still reads, with none.
        val relationship = onWorker { db.relationshipDao().getProfiles(listOf("P101")) }.single()
        assertEquals("member_accepted" to null, relationship.contactStatus to relationship.accountStatus)
        val stored = onWorker { db.chatProfileDao().getProfile("P101") }
        assertEquals("Asha K", stored.basic.displayName)
        assertEquals("member_accepted", stored.relationshipActions.contactStatus)
        assertEquals(listOf("phone"), stored.verification.verified_proofs)
        // No horoscope was set on the saved profile, so it reads back as null.
        assertNull(stored.horoscope)
        // An id with no row gives null rather than an error.
        assertNull(onWorker { db.relationshipDao().getContactStatus("P102") })
    }
}
