/*
 * Turns AlbumsActions into state updates and one-off effects. Load reads the repository's GIFs on
 * the io dispatcher and replaces the whole state with them. A missing storage permission is
 * recorded in Crashlytics and becomes a RequestPermission effect. A granted result runs Load
 * again, and a denied one closes the screen.
 */
package app.photo.di

import app.dispatchers.DispatcherProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository.ReadStoragePermissionNeeded
import kotlinx.coroutines.launch
import viewmodel2.BaseViewModel

class AlbumsViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    val photoRepository: IPhotoRepository
) : BaseViewModel<UIState, AlbumsEffect>(appCoroutineDispatchers) {

    override fun createInitialState(): UIState = UIState()

    fun handleAction(action: AlbumsAction) {

        when (action) {
            AlbumsAction.Load -> {
                viewModelScope.launch(dispatchers.io) {
                    try {
                        val gif = photoRepository.getGifs()
                        // Builds a fresh UIState, so the title goes back to its default on every
                        // load.
                        setState(UIState(items = gif))
                    } catch (e: ReadStoragePermissionNeeded) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        sendEvent(AlbumsEffect.RequestPermission(e.getPermission()))
                    }
                }
            }

            is AlbumsAction.FolderClicked -> {
                sendEvent(AlbumsEffect.OpenContentPage(action.item))
            }

            is AlbumsAction.OnPermissionResult -> {
                if (action.granted) {
                    // This recursive call goes through the Load branch again and starts a new
                    // coroutine.
                    handleAction(AlbumsAction.Load)
                } else {
                    sendEvent(AlbumsEffect.CloseScreen("Permission Denied"))
                }
            }
        }
    }
}
