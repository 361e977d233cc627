/*
 * Loads pages of Facebook albums from a repository and exposes them as screen state plus one-off
 * effects. Three state flows hold the loading flag, the accumulated albums and the latest paging
 * cursors. The init block combines the first two into a UIState whenever either changes. onAction
 * drives everything: a non-blank token triggers Refresh, which replaces the album list, and
 * LoadMore appends the next page using the stored after cursor. Caught failures are reported to
 * Crashlytics and become Dismiss or CloseScreen effects.
 */
package drarerex

import app.dispatchers.DispatcherProvider
import app.gallery.model.Folder
import app.gallery.model.GalleryFolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository
import com.evvitix.helpers.file_access.data.facebook.network.model.Cursors
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewmodel2.BaseViewModel

class ElneTiaViewModel constructor(
    appCoroutineDispatchers: DispatcherProvider,
    private val repository: IFacebookRepository,
) : BaseViewModel<UIState, AlbumEffect>(appCoroutineDispatchers) {

    private val loading = MutableStateFlow(false)
    private val albums = MutableStateFlow(emptyList<FacebookAlbum>())
    /**
     * Cursors from the most recent response. They stay null until the first load, or become null
     * when a response has no paging, and either case stops LoadMore.
     */
    private val cursors = MutableStateFlow<Cursors?>(null)

    init {
        viewModelScope.launch(dispatchers.default) {
            // Both inputs are StateFlows and so emit their current values at once, which publishes
            // an initial empty, not-loading state before any request.
            combine(loading, albums) { loading, albums ->
                UIState(
                    loading,
                    albums.map {
                        GalleryFolder(
                            imageUri = it.picture.data.url,
                            folder = Folder(
                                folderId = it.id,
                                folderName = it.name
                            )
                        )
                    }
                )
            }.collect {
                setState(it)
            }
        }
    }

    override fun createInitialState() = UIState()

    fun onAction(action: AlbumAction) {
        when (action) {
            is AlbumAction.FolderClicked -> if ((albums.value.firstOrNull { it.id == action.item.folderId }?.count ?: 0L) > 0L) {
                sendEvent(AlbumEffect.OpenContentPage(action.item))
            } else {
                sendEvent(AlbumEffect.Message("Empty Album"))
            }

            AlbumAction.Refresh -> {
                loading.value = true
                viewModelScope.launch(dispatchers.io) {
                    try {
                        val response = repository.getAlbums()
                        cursors.value = response.paging?.cursors
                        albums.value = response.data
                    } catch (e: IFacebookRepository.FacebookTokenNotAvailable) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        sendEvent(AlbumEffect.Dismiss)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        sendEvent(AlbumEffect.CloseScreen(e.message))
                    }
                    // Reset after success or a caught failure, so LoadMore can run again.
                    loading.value = false
                }
            }

            AlbumAction.LoadMore -> {
                if (!loading.value) { // don't request if already fetching
                    // A null after cursor means no further page is known, so nothing is requested.
                    val after = cursors.value?.after
                    if (after != null) {
                        loading.value = true
                        viewModelScope.launch(dispatchers.io) {
                            try {
                                val response = repository.getAlbums(after)
                                cursors.value = response.paging?.cursors
                                // Appends rather than replaces, so pages accumulate, and duplicate
                                // albums are not filtered.
                                albums.value = albums.value.plus(response.data)
                            } catch (e: IFacebookRepository.FacebookTokenNotAvailable) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                sendEvent(AlbumEffect.Dismiss)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                sendEvent(AlbumEffect.CloseScreen(e.message))
                            }
                            loading.value = false
                        }
                    }
                }
            }

            is AlbumAction.OnTokenReceived -> {
                // Null, empty or whitespace-only tokens all count as denied permission.
                if (action.token.isNullOrBlank()) {
                    sendEvent(AlbumEffect.CloseScreen("Permission Denied"))
                } else {
                    onAction(AlbumAction.Refresh)
                }
            }
        }
    }
}
