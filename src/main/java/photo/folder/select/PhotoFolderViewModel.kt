/*
 * Drives a photo selection screen for one folder. openFolder stores the folder and a limit, then
 * combines loaded photos and selected ids into UIState. onAction mutates those two flows: a click
 * toggles an id in selectionsState, and a confirm loads the folder's photos into foldersState.
 * Each change re-runs the combine and pushes a new state.
 */
package photo.folder.select

import app.dispatchers.DispatcherProvider
import app.gallery.model.FileItem
import app.gallery.model.Folder
import app.melsatec.adapter.MelsaTec
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewmodel2.BaseViewModel

class PhotoFolderViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    val photoRepository: IPhotoRepository
) : BaseViewModel<UIState, PhotoFolderSideEffect>(appCoroutineDispatchers) {

    /**
     * Set only by openFolder, so ConfirmSelection before any openFolder throws on access.
     */
    private lateinit var folder: Folder
    val selectionsState = MutableStateFlow<Set<String>>(emptySet())
    private var position: Int = 0
    private var openFolderJob: Job? = null

    override fun createInitialState(): UIState {
        return UIState(loading = true)
    }

    val foldersState = MutableStateFlow<List<FileItem>>(emptyList())

    fun onAction(action: PhotoFolderAction) {
        when (action) {
            PhotoFolderAction.ConfirmSelection -> {
                // Runs on the io dispatcher; writing foldersState makes the combine in openFolder
                // emit a new item list.
                viewModelScope.launch(dispatchers.io) {
                    // load the folder's images
                    foldersState.value = photoRepository.getPhotos(folder.folderId)
                }

            }
            is PhotoFolderAction.ContentClicked -> {
                val item = action.item

                // The toggle trusts the clicked item's own isSelected flag rather than the set.
                // Example: selections {"a"}, click unselected "b" gives {"a","b"} and the title "2
                // selected".
                if (item.isSelected) {
                    // Deselect item
                    selectionsState.value = selectionsState.value - item.id
                } else {
                    // Select item
                    selectionsState.value =
                        selectionsState.value + item.id
                }

            }

        }
    }

    /**
     * Each call replaces the previous collector; both StateFlows start with values, so the first state
     * (empty items, loading false) emits at once.
     */
    fun openFolder(folder: Folder, position: Int) {
        this.folder = folder
        this.position = position
        openFolderJob?.cancel()
        openFolderJob = viewModelScope.launch(dispatchers.default) {
            // The folder used for the title is the one passed to this call. Each photo becomes a
            // MelsaTec marked selected when its fileId is in the set, and position becomes
            // maxSelectionsAllowed.
            combine(foldersState, selectionsState) {
                folders, setSelected ->
                onBeforeEmit()
                UIState(
                    loading = false,
                    items = folders.map { mapItem ->
                        MelsaTec(setSelected.contains(mapItem.fileId), mapItem.fileId, mapItem.filePath, mapItem.fileName)
                    },
                    title = if(setSelected.isNotEmpty()) "${setSelected.size} selected" else folder.folderName ?: "",
                    selections = setSelected,
                    maxSelectionsAllowed = position
                )
            }.collect {
                onBeforeEmit()
                setState3 (it)
            }
        }
    }

}
