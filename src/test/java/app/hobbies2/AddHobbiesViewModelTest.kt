/*
 * Runs AddHobbiesViewModel with a hand-written HobbyTagsRepository that records its calls, a fixed
 * pronoun and a tracker that records events, and collects the view model's effects into a list.
 * viewModel builds one for a source, sends Fetch and settles until categories load or an effect
 * arrives. Tests then send actions and settle on the state or effects they expect before asserting
 * on calls, tracked events and ticked tags. Work posted to the main looper runs only when settle
 * idles it.
 */
package app.hobbies2

import android.app.Application
import android.os.Looper
import app.dispatchers.DispatcherProvider
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.pronoun.PronounProvider
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SelectedDravoTroResponse
import com.zalvara.kmm.members.personality_tags.domain.personality_tags_tracking.usecase.DravoTroTrackingEvents
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source
import hobbies.AddHobbiesUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import personality.hobbies.DravoTro
import personality.hobbies.HobbiesCategory
import personality.hobbies.HobbyTag
import personality.hobbies.SaveHobbiesModel
import personality.hobbies.data.HobbyTagsRepository
import personality.tags.DravoTroTracker

// The add-hobbies screen's rules (AddHobbiesPageTest runs the screen): the edit flow ticks the saved tags, a sixth
// tag is refused, and the use case saves an edit and updates otherwise. The repository answers here as the hobbies
// API would.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddHobbiesViewModelTest {
    /**
     * Records repository calls in order as "selected", "save [...]" or "update [...]", so tests
     * check both which calls ran and with which ids.
     */
    private val calls = mutableListOf<String>()
    private val tracked = mutableListOf<DravoTroTrackingEvents>()
    private val effects = mutableListOf<HobbiesEffect?>()
    /**
     * Set before viewModel is built to make fetchSelectedTags answer 500 with the message down.
     */
    private var selectedFails = false

    private val repository = object : HobbyTagsRepository {
        // The saved tags are t1 alone, and the call is recorded whichever answer is returned.
        override suspend fun fetchSelectedTags() = (if (selectedFails) Unsuccessful<SelectedDravoTroResponse>(code = 500, message = "down")
            else Success(SelectedDravoTroResponse(SelectedDravoTroResponse.SelectedTags(listOf("t1"))))).also { calls += "selected" }
        override suspend fun fetchDravoTro() =
            Success(DravoTro(listOf(HobbiesCategory("c1", "music", "Music", (1..6).map { HobbyTag("t$it", "tag$it", "Tag $it") }))))
        override suspend fun saveHobbies(hobbyIds: List<String>) = Success(SaveHobbiesModel(hobbyIds.size)).also { calls += "save $hobbyIds" }
        override suspend fun updateHobbies(hobbyIds: List<String>) = Success(SaveHobbiesModel(hobbyIds.size)).also { calls += "update $hobbyIds" }
    }

    // The view model builds its state on the default dispatcher in two coroutines, which the app's thread pool may run
    // out of order; here they run in the order they are launched.
    private val inOrder = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Main, Dispatchers.Unconfined, Dispatchers.Main.immediate, Dispatchers.Unconfined)

    /**
     * The use case and the view model share this repository, so calls from either end up in calls.
     */
    private fun viewModel(source: Source) = AddHobbiesViewModel(inOrder, AddHobbiesUseCaseImpl(repository), repository,
        object : PronounProvider { override suspend fun resolvePronoun() = "her" },
        object : DravoTroTracker { override fun track(requestDTO: DravoTroTracker.RequestDTO) { tracked += requestDTO.event } }
    ).apply {
        // Collection starts before Fetch is sent, so the effects of the fetch reach the list.
        CoroutineScope(Dispatchers.Unconfined).launch { events.collect { effects += it } }
        handleAction(HobbiesAction.Fetch(source))
        // Either outcome ends the wait: loaded categories on success, or an effect on a failed
        // fetch.
        settle { currentState().categories != null || effects.isNotEmpty() }
    }

    /**
     * Sleeps and idles the main looper until done holds or 10 seconds pass; it never fails on
     * timeout and leaves that to the assertions.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Ids of the ticked tags in the single category; single throws if there is not exactly one
     * category.
     */
    private fun AddHobbiesViewModel.ticked() = currentState().categories!!.single().hobbies.filter { it.checked }.map { it.id }

    @Test
    fun theEditFlowTicksTheSavedTagsTakesFiveAndSavesThem() {
        val viewModel = viewModel(Source.EDIT_HOBBIES)
        assertEquals(listOf("t1"), viewModel.ticked())
        assertEquals(false, viewModel.currentState().isFirstTimeEdit)

        (2..5).forEach { n ->
            viewModel.handleAction(HobbiesAction.SelectionChanged("c1", "t$n", true))
            // Each selection must register before the next is sent, so the sixth arrives with
            // exactly five selected.
            settle { viewModel.currentState().selectedHobbiesIds.size == n }
        }
        // The sixth tick is refused: the effect list receives NavigateBack and the ticked tags
        // stay at five.
        viewModel.handleAction(HobbiesAction.SelectionChanged("c1", "t6", true))
        settle { effects.isNotEmpty() }
        assertEquals(listOf(HobbiesEffect.NavigateBack), effects)
        assertEquals(listOf("t1", "t2", "t3", "t4", "t5"), viewModel.ticked())

        // From the edit source, saving goes to saveHobbies with all five ids in the order they
        // were ticked.
        viewModel.handleAction(HobbiesAction.SaveHobbies(viewModel.currentState().selectedHobbiesIds.toList()))
        settle { HobbiesEffect.Submitted in effects && DravoTroTrackingEvents.SAVE_CLICKED in tracked }
        // Exactly one fetch of the saved tags precedes the save, and no update is made.
        assertEquals(listOf("selected", "save [t1, t2, t3, t4, t5]"), calls)
        assertEquals(listOf(DravoTroTrackingEvents.SCREEN_DISPLAYED, DravoTroTrackingEvents.SAVE_CLICKED), tracked)
    }

    /** A failed fetch of the saved tags shows an error, not an unticked list whose save would replace them. */
    @Test
    fun theEditFlowReportsAFailedFetchOfTheSavedTags() {
        selectedFails = true
        val viewModel = viewModel(Source.EDIT_HOBBIES)
        // The error effect carries the repository's message, and categories stay null so no list
        // is built.
        assertEquals(listOf(HobbiesEffect.ErrorOccurred("down")), effects)
        assertEquals(null, viewModel.currentState().categories)
    }

    @Test
    fun fromRegistrationNothingIsTickedAndTheChoiceIsAnUpdate() {
        val viewModel = viewModel(Source.REGISTRATION)
        assertEquals(emptyList<String>(), viewModel.ticked())

        viewModel.handleAction(HobbiesAction.SaveHobbies(listOf("t2")))
        settle { HobbiesEffect.Submitted in effects }
        // From registration the same action goes to updateHobbies rather than saveHobbies.
        assertEquals(listOf("update [t2]"), calls)
    }

}
