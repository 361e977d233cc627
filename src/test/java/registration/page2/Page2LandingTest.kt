/*
 * Tests the registration page-2 view model's landing navigation. Every collaborator is a
 * reflection proxy built by `fake`, which answers each call by method name and null otherwise. The
 * only non-null answers are a member login from `AuthSession` and a `RegistrationApi` that records
 * each `saveRegPage` argument. All five dispatcher slots use `Dispatchers.Unconfined`, so each
 * action's coroutine starts on the calling thread. `landing()` idles the main looper and reads the
 * current landing from the state.
 */
package registration.page2

import android.app.Application
import android.os.Looper
import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.registration2.RegDraftRepository
import app.registration2.RegistrationApi
import app.state.snapshot.SnapshotStore
import auth.AuthSession
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import experiment.ExperimentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import registration.profile.RegInputDataHolder
import tracking6.RegPage1Tracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Page2LandingTest {

    /**
     * Pages passed to `saveRegPage`, in call order; the tests compare this list to check that each
     * landing is saved exactly once.
     */
    private val savedPages = mutableListOf<RegPage>()

    /** An implementation answering each call by its method name (null when not given). */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: arrayOf<Any?>()) })

    /**
     * Built once per test instance, so each test starts from a new view model and an empty
     * `savedPages`.
     */
    private val viewModel = Dispatchers.Unconfined.let { now ->
        Page2ViewModel(
            DispatcherProvider(now, now, now, now, now),
            RegInputDataHolder(fake(SnapshotStore::class.java)),
            fake(RegDraftRepository::class.java),
            fake(AuthSession::class.java) { name, _ -> if (name == "getMemberLogin") "SH1234" else null },
            fake(RegistrationApi::class.java) { name, args -> if (name == "saveRegPage") savedPages += args[0] as RegPage; Unit },
            fake(LookupApi::class.java),
            fake(RegPage1Tracker::class.java),
            fake(ExperimentRepository::class.java),
        )
    }

    private fun landing(): Reg2Landing? {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null whenever the state is anything other than `OnReady`.
        return (viewModel.state.value as? Page2UiState.OnReady)?.landing
    }

    @Test
    fun withNoDraftPage2StartsAtItsFirstLandingAndSkipSavesEachLandingReachedOnce() {
        // With no draft, `Start` lands on `Page1`.
        viewModel.handleAction(Page2Action.Start())
        assertEquals(Reg2Landing.Page1, landing())
        viewModel.handleAction(Page2Action.Skip)
        viewModel.handleAction(Page2Action.Skip)
        viewModel.handleAction(Page2Action.Skip)
        // Three skips from `Page1` end on `Page3`, the third skip leaving it there.
        assertEquals(Reg2Landing.Page3, landing())
        viewModel.handleAction(Page2Action.Submit)
        // Submitting on `Page3` shows `Page2` here.
        assertEquals(Reg2Landing.Page2, landing())
        viewModel.handleAction(Page2Action.Skip)
        // Although `Skip` ran four times and `Submit` once, one page is saved per landing reached:
        // `Page2x0`, `Page2x1` and `Page2x2`.
        assertEquals(listOf(RegPage.Page2x0, RegPage.Page2x1, RegPage.Page2x2), savedPages)
    }

    @Test
    fun aHopGoesOnlyBackToALandingAlreadyReached() {
        viewModel.handleAction(Page2Action.Start())
        viewModel.handleAction(Page2Action.Skip)
        // `Page3` has not been reached yet, so hopping to it leaves the landing on `Page2`.
        viewModel.handleAction(Page2Action.Hop(Reg2Landing.Page3))
        assertEquals(Reg2Landing.Page2, landing())
        // `Page1` was reached earlier, so a hop back to it is allowed.
        viewModel.handleAction(Page2Action.Hop(Reg2Landing.Page1))
        assertEquals(Reg2Landing.Page1, landing())
        // Hops save nothing; only the landings reached by start and skip are in the list.
        assertEquals(listOf(RegPage.Page2x0, RegPage.Page2x1), savedPages)
    }
}
