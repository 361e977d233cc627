/*
 * Checks what RelationshipModel reports for two stored profiles. Profiles are written through Room
 * on a worker thread, the member's premium status and membership type are set in
 * AppPreferenceHelper, and AlneLix flags are saved to their own preferences file. The model is
 * then built from the relationship DAO and those flags and pointed at each profile in turn. Its
 * contactStatus LiveData is observed into a list and polled until the expected number of values
 * has arrived. close() closes the database, drops RoomAppDatabase's instance and stops the worker
 * after each test.
 */
package com.zalvara.android.data.models.relationship

import android.app.Application
import android.os.Looper
import app.prefs.SharedPreferencesLocalStorage
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.db.RoomModule
import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.GatedData
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pribefen.AlneLixStorageImpl

// The CTA presenters' relationship model over the Profile table as the server's profile filled it, the member's
// settings and the super connect flags the server saved.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelationshipModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = RoomModule().provideRoomDatabase(app)
    /**
     * A single worker thread writes the profiles so that the write does not run on the test's main
     * thread.
     */
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun close() {
        db.close()
        // Clearing the instance makes the next test open a fresh database instead of reusing this
        // closed one.
        RoomAppDatabase.destroyInstance()
        worker.shutdown()
    }

    /**
     * The tag goes both into the account's tag list and into the string field after it. The test's
     * VIP and select checks depend on that value ("vip" for P1, "select" for P2).
     */
    private fun profile(id: String, tag: String, actions: RelationshipActions) = Profile(
        id = id,
        basic = Basic(29, "Asha K", gender = "female", username = "asha29"),
        account = Account(false, false, "M500", listOf(tag), tag, "self", true, "active"),
        briefInfo = BriefInfo(age = "29", height = "5'4\"", motherTongue = "Marathi", location = "Pune"),
        chatDetails = ChatDetails(),
        other = Other(se = "s"),
        photoDetails = PhotoDetails("show_photo", emptyList(), "photo_not_added"),
        relationshipActions = actions,
        sections = emptyList(),
        verification = Verification(shield_state = "none", verified_proofs = emptyList()),
    )

    @Test
    fun theStoredRelationshipAndTheMembersSideAnswerTheCtaReads() {
        val vip = profile("P1", "vip", RelationshipActions(false, true, true, "member_contacted", false, true, true, block_connect = true,
            is_super = true, reminder = RelationshipActions.Reminder(false, listOf("daily_limit")))).apply { gatedData = GatedData(true) }
        // get() blocks until both profiles are saved and rethrows any failure, so the rows exist
        // before the model reads them.
        worker.submit { db.profileDao().saveProfiles(listOf(vip, profile("P2", "select", RelationshipActions(false, false, false, "", false, false, false)))) }.get()
        AppPreferenceHelper.getInstance(app).let { prefs ->
            prefs.setMemberInfo(prefs.getMemberInfo().apply { premiumStatus = "true"; memberShipType = "gold" })
        }
        val flags = AlneLixStorageImpl(SharedPreferencesLocalStorage(app.getSharedPreferences("alnelix", 0)))
        flags.saveAlneLix(AlneLix(0, 3, 5, 1, false, true, false, 10))

        // The RequestAPI is null because this test only reads state and never sends an action.
        val model = RelationshipModel(db.relationshipDao(), AppPreferenceHelper.getInstance(app), flags, null)
        val statuses = mutableListOf<RelationshipStatus>()
        // observeForever needs no lifecycle, and statuses keeps every value ever emitted.
        model.contactStatus.observeForever { statuses += it }
        fun follow(id: String) {
            model.setProfileId(id)
            // statuses accumulates across both calls, so P1's value is the first entry and P2's is
            // the second.
            val expected = if (id == "P1") 1 else 2
            // Room reads the row on its own thread and posts it to the main thread: wait for it, up to a minute on a loaded machine.
            val deadline = System.currentTimeMillis() + 60_000
            while (statuses.size < expected && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                // Idling the main looper delivers the value Room posted. If the deadline passes
                // first, the assertion that follows sees the stale last value and fails.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        follow("P1")
        assertEquals(RelationshipStatus.MEMBER_CONTACTED, statuses.last())
        // For P1, one expression checks VIP (not select), ignored, able to communicate and able to
        // remind together.
        assertTrue(model.isVIPProfile && !model.isSelectProfile && model.ignored() && model.canCommunicate() && model.canRemind())
        assertTrue(model.isConnectBlocked && model.isConnectGated)
        assertEquals(listOf("daily_limit"), model.reminderNew().blockedReasons)
        // The super connect shows on the receiving side only: the server enabled that side, not the sender's.
        assertTrue(model.isSuperAndReceiverEnabled)
        assertFalse(model.isSuperAndSenderEnabled)
        // isCurrentUserPremium comes from premiumStatus "true", and memberShipType "gold" maps to
        // GlobalMembership.gold.
        assertTrue(model.isCurrentUserPremium)
        assertEquals(GlobalMembership.gold, model.globalMembershipTag)

        // A blank status is not contacted; a profile that is not a super connect has no super side.
        follow("P2")
        assertEquals(RelationshipStatus.NOT_CONTACTED, statuses.last())
        // P2 has no GatedData and leaves block_connect at its default, so both connect checks are
        // false.
        assertTrue(model.isSelectProfile && !model.isVIPProfile && !model.isConnectGated && !model.isConnectBlocked)
        assertFalse(model.isSuperAndReceiverEnabled)
    }
}
