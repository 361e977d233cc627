/*
 * Drives a CTA presenter in Robolectric against a real Room database and a MockWebServer that
 * answers its network calls. presenter() stores the member's login and premium flag, saves the
 * given Profile rows, wires the relationship model to a Retrofit on the server, and returns a
 * Screen. The Screen's show function asks the presenter for a profile's state and waits until the
 * observed LiveData posts a state for that id. Each test then casts the state to the type it
 * expects and presses its button. It checks either the request the server received or the
 * relationship events passed to a listener.
 */
package app.actions

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.di4.AppExecutors
import app.prefs.SharedPreferencesLocalStorage
import app.profile.state2.ProfileDataSource
import app.tracking2.TrackerManager
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.db.RoomModule
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.PendingAction
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import di.factories.TrackingParams
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pribefen.AlneLixStorageImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The CTA presenter over the relationship the Profile table keeps: the state it gives a profile, and the request
// that state's button sends (connect for a profile not contacted, accept for one that sent the member a connect).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CtaPresenterTest {

    /**
     * The database is built over the Robolectric application. close() closes it and calls
     * RoomAppDatabase.destroyInstance() after every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = RoomModule().provideRoomDatabase(app)
    private val server = MockWebServer()

    @After
    fun close() {
        db.close()
        RoomAppDatabase.destroyInstance()
        server.shutdown()
    }

    /**
     * Only the id, contactStatus and canCommunicate vary between rows; every other field is a
     * fixed free, active account. contactStatus goes into RelationshipActions, and in these tests
     * it selects the state type: "not_contacted" gives NotContactedState, "profile_contacted"
     * gives ProfileContactedState and "member_accepted" gives MemberAcceptedState.
     */
    private fun profile(id: String, contactStatus: String, canCommunicate: Boolean = false) = Profile(
        id = id,
        basic = Basic(29, "Asha K", gender = "female", username = id),
        account = Account(false, false, id, listOf("free"), "free", "self", true, "active"),
        briefInfo = BriefInfo(age = "29", height = "5'4\"", motherTongue = "Marathi", location = "Pune"),
        chatDetails = ChatDetails(),
        other = Other(se = "s"),
        photoDetails = PhotoDetails("show_photo", emptyList(), "photo_not_added"),
        relationshipActions = RelationshipActions(false, false, false, contactStatus, false, false, canCommunicate),
        sections = emptyList(),
        verification = Verification(shield_state = "none", verified_proofs = emptyList()),
    )

    // The presenter's collaborators that these two buttons never reach.
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

    /**
     * Pairs the presenter with show, which turns a profile id into the last state the presenter
     * emitted for that id.
     */
    private class Screen(val presenter: CtaPresenter, val show: (String) -> MemberState)

    // The presenter over the member's relationship rows as the Profile table keeps them, and the state it gives a profile.
    private fun presenter(premium: Boolean, vararg profiles: Profile): Screen {
        /**
         * Login M1 and the premium flag go into the shared AppPreferenceHelper before the model is
         * built. The flag is stored as the string "true" or "false".
         */
        AppPreferenceHelper.getInstance(app).let { prefs ->
            prefs.setMemberInfo(prefs.getMemberInfo().apply { memberLogin = "M1"; premiumStatus = premium.toString() })
        }
        /**
         * Room refuses queries on the main thread by default, and the test runs on Robolectric's
         * main thread. The save therefore runs on a separate thread, and get() blocks until the
         * rows are written, before the presenter reads them.
         */
        val thread = java.util.concurrent.Executors.newSingleThreadExecutor()
        thread.submit { db.profileDao().saveProfiles(profiles.toList()) }.get()
        thread.shutdown()
        /**
         * Every request the relationship model makes goes to the mock server, which is how the
         * tests observe the connect and accept calls.
         */
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        /**
         * The storage is backed by a SharedPreferences file named "alnelix". The RequestAPI's
         * trailing lambda returns an empty map.
         */
        val model = RelationshipModel(db.relationshipDao(), AppPreferenceHelper.getInstance(app),
            AlneLixStorageImpl(SharedPreferencesLocalStorage(app.getSharedPreferences("alnelix", 0))), RequestAPI(retrofit) { emptyMap() })
        /**
         * The queue's LiveData is never set, and updateQueue does nothing, so the connect queue
         * has no effect on what these tests observe.
         */
        val queue = object : ConnectQueue {
            override val queue = MutableLiveData<List<String>>()
            override fun updateQueue(data: ConnectQueue.ConnectDataHolder, addToQueue: Boolean) {}
        }
        /**
         * Calls on the two unused() proxies throw UnsupportedOperationException naming the method,
         * so a test fails at once if one of these buttons reaches them.
         */
        val presenter = CtaPresenter(model, ProfileOptionsUseCase(unused<IProfileOption.Repo>(), db.relationshipDao()),
            unused<ProfileDataSource>(), TrackerManager(emptySet()), queue, MembershipTagEnum.FREE, PendingAction(), AppExecutors())
        /**
         * Every state is kept in emission order. observeForever is never removed because the
         * presenter lives only as long as the test.
         */
        val states = mutableListOf<MemberState>()
        presenter.getCtaState().observeForever { states += it }
        return Screen(presenter) { id ->
            presenter.updateProfile(id, MetaKey(TrackingParams(eventSource = "matches_tab", eventLocation = "profile_page")))
            // Room reads the row on its own thread, the presenter maps it on another and posts the state to the main thread.
            val deadline = System.currentTimeMillis() + 60_000
            // Polls every 10 ms, idling the main looper so posted values reach the observer, until
            // the newest state belongs to this id or 60 seconds pass.
            while (states.lastOrNull()?.profileId != id && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // After a timeout this returns an older state, so the cast in the test fails. If no
            // state arrived at all, last() throws NoSuchElementException.
            states.last()
        }
    }

    @Test
    fun theStatesButtonsSendTheConnectAndTheAccept() {
        // Two 200 responses are queued, served in order, one for each button's request.
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(200))
        val show = presenter(false, profile("P1", "not_contacted"), profile("P2", "profile_contacted")).show

        (show("P1") as NotContactedState).connect()
        // Waits up to 5 seconds for the request. The !! fails the test if none arrived.
        val connect = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Joins the HTTP method with the "type" and "to" fields of the body's "data" object.
        // Connecting to P1 must send a POST of type connect to P1.
        assertEquals("POST connect P1", "${connect.method} ${JSONObject(connect.body.readUtf8()).getJSONObject("data").run { "${getString("type")} ${getString("to")}" }}")

        (show("P2") as ProfileContactedState).accept()
        val accept = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Accepting is a PUT whose data carries action "accepted" for P2.
        assertEquals("PUT accepted P2", "${accept.method} ${JSONObject(accept.body.readUtf8()).getJSONObject("data").run { "${getString("action")} ${getString("to")}" }}")
    }

    // The contact of a profile that accepted the member: a free member who may not communicate with it is proposed
    // premium instead; a premium member gets the contact sheet's event (the call CTA's type, CALL_NOW).
    @Test
    fun viewContactIsProposedPremiumToAFreeMember() {
        // Records every event the presenter sends to the listener, in order.
        val events = mutableListOf<RelationshipEvents>()
        val listener = object : IRelationshipEventListener {
            override fun onEvent(relationshipEvent: RelationshipEvents) {
                events += relationshipEvent
            }
        }
        // The free member faces P3, whose canCommunicate is left false.
        val free = presenter(false, profile("P3", "member_accepted"))
        free.presenter.setEventListener(listener)
        (free.show("P3") as MemberAcceptedState).call()
        // The call button sends exactly one event: a premium proposal with the view-contact
        // intent.
        assertEquals(listOf(ProposePremium(PremiumIntent.app_premiumcta_viewcontact)), events)

        // Clears the list so the next assertion sees only the premium member's events.
        events.clear()
        // A second presenter is built in the same test over the same database, and its preferences
        // now hold premium "true". P4 still has canCommunicate false.
        val premium = presenter(true, profile("P4", "member_accepted"))
        premium.presenter.setEventListener(listener)
        (premium.show("P4") as MemberAcceptedState).call()
        // A premium member gets the contact event for P4, typed CALL_NOW, in place of a proposal.
        assertEquals(listOf(ViewContactDetail("P4", false, true, ViewContactType.CALL_NOW)), events)
    }
}
