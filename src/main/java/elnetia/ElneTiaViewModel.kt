/*
 * Drives a picker screen over one album's images fetched through facebookRepository. loadFolder
 * stores the folder and starts a flow that combines loading, images and selectedIds into a UIState
 * whenever any of them changes. onAction only changes those three flows, so the screen state
 * follows without direct setState calls. Refresh replaces the image list with the first page,
 * LoadMore appends the page after the stored cursor, and ContentClicked toggles an id in the
 * selection set. Request failures are recorded to Crashlytics and reported as PickerEffect events.
 * loadFolder has to run before Refresh or LoadMore, since both read the lateinit folder.
 */
package elnetia

import app.dispatchers.DispatcherProvider
import app.gallery.model.Folder
import app.melsatec.adapter.MelsaTec
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository
import com.evvitix.helpers.file_access.data.facebook.network.model.Cursors
import com.evvitix.helpers.file_access.data.facebook.network.model.Image
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewmodel2.BaseViewModel

class ElneTiaViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    val facebookRepository: IFacebookRepository
) : BaseViewModel<UIState, PickerEffect>(appCoroutineDispatchers) {

    /**
     * Set only by loadFolder; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var folder: Folder
    private var maxSelections = 0
    /**
     * Each change assigns a new set instead of mutating the old one, so the combine in loadFolder
     * sees every change.
     */
    val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Refresh overwrites this list and LoadMore appends to it.
     */
    val images = MutableStateFlow(emptyList<Image>())
    /**
     * Also serves as a guard that keeps LoadMore from starting a second request while one is
     * running.
     */
    val loading = MutableStateFlow(false)
    /**
     * Paging cursors of the last page fetched. Null before the first fetch or when a response has
     * no paging, and null stops LoadMore.
     */
    val cursors = MutableStateFlow<Cursors?>(null)

    /**
     * Starts as loading so the screen shows a loading state until the combined flow delivers its
     * first UIState.
     */
    override fun createInitialState(): UIState = UIState(loading = true)

    fun onAction(action: PickerAction) {
        when (action) {
            is PickerAction.Refresh -> {
                loading.value = true
                viewModelScope.launch(dispatchers.io) {
                    try {
                        val image = facebookRepository.getAlbumImages(folder.folderId)
                        cursors.value = image.paging?.cursors
                        images.value = image.data
                    } catch (e: IFacebookRepository.FacebookTokenNotAvailable) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        sendEvent(PickerEffect.TokenUnavailable)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        sendEvent(PickerEffect.CloseScreen(e.message))
                    }
                    // Placed after the try/catch so loading is cleared after a success and after
                    // either caught failure.
                    loading.value = false
                }
            }
            is PickerAction.ContentClicked -> {
                val image = action.item
                if (image.selected) {
                    // The item's selected flag was set from selections when the UIState was built.
                    // A shown selection is therefore removed, and anything else is added. For
                    // example, with selections {a}, a click on a gives {}, and a click on b gives
                    // {a, b}.
                    selectedIds.value = selectedIds.value - image.id
                } else {
                    selectedIds.value = selectedIds.value + image.id
                }
            }
            is PickerAction.OnTokenReceived -> {
                // A null, empty or whitespace-only token closes the screen. Any other token starts
                // a fresh first-page load.
                if (action.token.isNullOrBlank()) {
                    sendEvent(PickerEffect.CloseScreen("Permission Denied"))
                } else {
                    onAction(PickerAction.Refresh)
                }
            }
            is PickerAction.LoadMore -> {
                // Skipped while any request is in flight, so repeated triggers cannot fetch the
                // same page twice.
                if (!loading.value) {
                    // The cursor is read once here and passed to the request
                    val after = cursors.value?.after
                    // Without an after cursor no next page is known, so nothing is fetched and
                    // loading stays false.
                    if (after != null) {
                        loading.value = true
                        viewModelScope.launch(dispatchers.io) {
                            try {
                                val image = facebookRepository.getAlbumImages(
                                    folder.folderId,
                                    after
                                )
                                cursors.value = image.paging?.cursors
                                // Appends the new page to the existing list; for example, 25
                                // loaded images plus a 25-image page gives 50.
                                images.value = images.value + image.data
                            } catch (e: IFacebookRepository.FacebookTokenNotAvailable) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                sendEvent(PickerEffect.TokenUnavailable)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                sendEvent(PickerEffect.CloseScreen(e.message))
                            }
                            loading.value = false
                        }
                    }
                }
            }
        }
    }

    fun loadFolder(folder: Folder, maxSelections: Int) {
        this.folder = folder
        this.maxSelections = maxSelections
        viewModelScope.launch(dispatchers.default) {
            // Rebuilds the whole state whenever any of the three flows changes, running on the
            // default dispatcher.
            combine(loading, images, selectedIds) { isLoading, imageList, selections ->
                onBeforeEmit()
                UIState(
                    loading = isLoading,
                    items = imageList.map {
                        MelsaTec(
                            id = it.id,
                            uri = it.webpImages.first().source,
                            selected = selections.contains(it.id),
                            name = it.id
                        )
                    }, title = if (selections.isEmpty()) {
                        // With no selections the title is the folder name, or "" if the name is
                        // null. With three ids selected it reads "3 selected".
                        folder.folderName ?: ""
                    } else {
                        "${selections.size} selected"
                    },
                    selections = selections,
                    maxSelectionsAllowed = maxSelections
                )
            }.collect(StateCollector());
        }
    }

    /**
     * Passes each combined state to setState.
     */
    private inner class StateCollector : FlowCollector<UIState> {
        override suspend fun emit(value: UIState) {
            onBeforeEmit()
            setState(value)

        }

    }
}
