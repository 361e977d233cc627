/*
 * Builds HamburgerMenuViewModel from in-test parts. A data source returns fixed ids and items and
 * counts its fetches, and a login repository records each refresh and answers with refreshStatus.
 * A blue-tick tracker records each event_action, and a bucket supplier and a discount provider are
 * read through the fields. Every dispatcher and executor runs on the calling thread, so state and
 * events can be read right after add. Tests change bucket, discount and refreshStatus between
 * actions to steer branches. The LoginRepository members that are not needed throw, so any call to
 * them fails the test.
 */
package app.dashboard.menu

import android.app.Application
import androidx.lifecycle.LiveData
import app.auth2.LoginRepository
import app.dashboard.model.MyZalvaraUiObjectData
import app.di4.AppExecutors
import app.dispatchers.DispatcherProvider
import app.tracking.preference.BlueTickTracker
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraContentType
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import data.auth.AuthDataSource
import device.DeviceConstants
import discount.DiscountBannerProvider
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The My Zalvara menu's rules: which screen each option and tap asks for, and when the menu reloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HamburgerMenuViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same Unconfined dispatcher fills every DispatcherProvider slot, so launched work starts
     * on the calling thread.
     */
    private val now = Dispatchers.Unconfined
    private val items = listOf(
        MyZalvaraUiObjectData(contentType = MyZalvaraContentType.HEADER),
        MyZalvaraUiObjectData(contentType = MyZalvaraContentType.FOOTER),
    )
    /**
     * Counts fetchItems calls so the refresh test can tell that a reload happened.
     */
    private var itemFetches = 0
    private var refreshStatus = Status.SUCCESS
    private val refreshed = mutableListOf<String>()
    /**
     * Holds the event_action of every tracked payload, in order.
     */
    private val tracked = mutableListOf<Any?>()
    private var bucket = ExperimentBucket.A
    private var discount = ""

    private val menuData = object : AuthDataSource {
        override suspend fun fetchProfileId() = "SH1234"
        override suspend fun fetchMemberId() = "ZAL-42"
        override suspend fun fetchItems() = items.also { itemFetches++ }
    }

    private val login = object : LoginRepository {
        // Records the login it is given, which the refresh test expects to be the profile id, and
        // returns a Resource carrying the current refreshStatus.
        override fun refreshLogin(memberlogin: String): Resource<Void> =
            Resource<Void>(refreshStatus).also { refreshed += memberlogin }
        override fun cachedRefreshLogin(canCallPromotionalBanner: Boolean) = error("not called")
        override fun clearAuth() = error("not called")
        override fun getLoginRefreshState(): LiveData<Resource<Void>> = error("not called")
        override fun getRefreshState(): LiveData<Resource<Void>> = error("not called")
        override fun getSessionState(): LiveData<Resource<Void>> = error("not called")
        override fun saveAuthData(auth: AuthData) = error("not called")
        override fun saveCredentials(auth: AuthCredentials) = error("not called")
        override suspend fun refreshSuspend() = error("not called")
    }

    private fun viewModel(): HamburgerMenuViewModel {
        val prefs = AppPreferenceHelper.getInstance(context)
        // Overrides track so only each payload's event_action is kept.
        val snowplow = object : SnowPlowKafkaTracker(prefs) {
            override fun track(schema: Schema, payload: Map<String, Any?>) {
                tracked += payload["event_action"]
            }
        }
        // Runs each task on the caller, so tracking sent through AppExecutors is recorded before
        // add returns.
        val direct = Executor { it.run() }
        val tracker = BlueTickTracker(
            prefs,
            DeviceConstants("android", null, "1.0", null),
            snowplow,
            AppExecutors(direct, direct, direct, direct, direct),
        )
        val discounts = object : DiscountBannerProvider {
            override fun getDiscountText() = discount
        }
        return HamburgerMenuViewModel(
            DispatcherProvider(now, now, now, now, now), login, tracker, menuData, { bucket }, discounts
        )
    }

    /**
     * Clears the last event first, so a null result means this action emitted nothing rather than
     * showing a leftover.
     */
    private fun HamburgerMenuViewModel.effectOf(action: MenuAction): MenuEffect? {
        clearEvent()
        add(action)
        return getEvents().value
    }

    @Test
    fun eachMenuOptionAsksForItsScreen() {
        val vm = viewModel()
        fun option(key: MyZalvaraOptionKey) = vm.effectOf(MenuAction.OnMenuOptionSelected(key))

        // Both premium keys below lead to the payment page.
        assertEquals(MenuEffect.ShowMyMatches, option(MyZalvaraOptionKey.MATCHES))
        assertEquals(MenuEffect.ShowInboxScreen, option(MyZalvaraOptionKey.INBOX))
        assertEquals(MenuEffect.ShowPaymentPage, option(MyZalvaraOptionKey.UPGRADE_TO_PREMIUM))
        assertEquals(MenuEffect.ShowPaymentPage, option(MyZalvaraOptionKey.RENEW_PREMIUM))
        assertEquals(MenuEffect.ShowAccountSettings, option(MyZalvaraOptionKey.ACCOUNT_SETTINGS))
        // The edit screen gets the member's profile id; a copy gets the member id.
        assertEquals(MenuEffect.ShowEditProfile("SH1234"), option(MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE))
        assertEquals(MenuEffect.CopyMemberId("ZAL-42"), vm.effectOf(MenuAction.CopyMemberId))
        assertEquals(
            MenuEffect.LaunchBlueTick(BlueTickEntryPoint.MyZalvaraHamburgerMenuOption),
            option(MyZalvaraOptionKey.COMPLETE_VERIFICATION)
        )
        // Of the options above, only COMPLETE_VERIFICATION tracks, so there is exactly one click
        // event.
        assertEquals(listOf("blue_tick_hamburger_menu_option_clicked"), tracked)
    }

    @Test
    fun addPhotoOpensTheGalleryOnlyInBucketB() {
        val vm = viewModel()
        assertEquals(MenuEffect.ShowAddPhotoScreen, vm.effectOf(MenuAction.AddPhoto))
        // The bucket is read through the supplier on each action, so changing it on the same view
        // model switches the effect.
        bucket = ExperimentBucket.B
        assertEquals(MenuEffect.ShowGalleryPhotoChooser, vm.effectOf(MenuAction.AddPhoto))
    }

    @Test
    fun theBlueTickTapIsTrackedAlwaysButOpensTheFlowOnlyWhenNotVerified() {
        val vm = viewModel()
        // A verified tap emits no effect but is still tracked, so the list below has two entries.
        assertNull(vm.effectOf(MenuAction.LaunchBlueTick(isNotVerified = false)))
        assertEquals(
            MenuEffect.LaunchBlueTick(BlueTickEntryPoint.MyZalvaraHamburgerMenu),
            vm.effectOf(MenuAction.LaunchBlueTick(isNotVerified = true))
        )
        assertEquals(listOf("blue_tick_icon_tapped", "blue_tick_icon_tapped"), tracked)
    }

    @Test
    fun startShowsTheItemsAndTheDiscountNudgeOnlyWhenThereIsAnOffer() {
        val vm = viewModel()
        // Before Start the state is Loading. Start with the empty discount text emits no effect
        // and moves the state to Initialized with the two items.
        assertEquals(MenuState.Loading, vm.state.value)
        assertNull(vm.effectOf(MenuAction.Start))
        assertEquals(MenuState.Initialized(items), vm.state.value)

        // The discount text is read on each Start, so once it is set, Start emits a nudge carrying
        // that text.
        discount = "20% off"
        assertEquals(MenuEffect.ShowDiscountNudge("20% off"), vm.effectOf(MenuAction.Start))
    }

    @Test
    fun aMemberRefreshReloadsTheItemsAfterAFailedLoginToo() {
        val vm = viewModel()
        // Even with an ERROR from refreshLogin, the profile id is sent, the items are fetched once
        // and the state is Initialized.
        refreshStatus = Status.ERROR
        vm.add(MenuAction.RefreshMemberInfo)
        assertEquals(listOf("SH1234"), refreshed)
        assertEquals(MenuState.Initialized(items), vm.state.value)
        assertEquals(1, itemFetches)

        // A second refresh, now a success, fetches again, so each refresh reloads once whatever
        // the login result.
        refreshStatus = Status.SUCCESS
        vm.add(MenuAction.RefreshMemberInfo)
        assertEquals(MenuState.Initialized(items), vm.state.value)
        assertEquals(2, itemFetches)
    }
}
