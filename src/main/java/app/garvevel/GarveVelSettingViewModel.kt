/*
 * Holds photo-privacy and album-privacy choices as separate mutable flows, builds one UI state
 * from them, and saves changes through the preference repository. Each action in handleAction
 * changes some flows and usually calls buildUiState, which snapshots every flow under a mutex and
 * passes one GarveVelUiState to setState. Refresh loads the photo options and the stored values.
 * Dismiss and UpdateAlbum load the album options for a photo choice from the lookup entries.
 * Update and UpdateSettings save the choice, send a success or error message, and then send
 * Hidden.
 */
package app.garvevel

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.network.resource.Success
import app.privacy.Selection
import com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel.IGarveVelSettingViewModel.Label
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import memberphoto.privacy.PreferenceRepository
import peldetor.AlbumSettings
import viewmodel2.BaseViewModel

class GarveVelSettingViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val lookupRepository: LookupApi,
    private val preferenceRepository: PreferenceRepository
) : BaseViewModel<GarveVelUiState, GarveVelMessageState>(
    appCoroutineDispatchers
) {


    private val isLoading = MutableStateFlow(false)
    private val photoList = MutableStateFlow<List<Selection>>(emptyList())
    /**
     * Last known stored photo value, read on Refresh and overwritten after a successful save.
     * Saves compare against it to skip unchanged values.
     */
    private val currentPrivacy = MutableStateFlow<String?>(null)
    private val selectedPhotoId = MutableStateFlow<String?>(null)
    /**
     * Set to true only by Initial and never cleared here. While it is true, the photo scroll index
     * is the list size instead of the computed index.
     */
    private val isPrivacyDialogVisible = MutableStateFlow(false)
    private val isSaving = MutableStateFlow(false)

    private val privacyOptions = MutableStateFlow<List<AlbumSettings>>(emptyList())
    /**
     * Stored album value, read from the repository or set after a successful UpdateSettings. It is
     * separate from selectedOption, which is the album row currently highlighted.
     */
    private val selectedPrivacy = MutableStateFlow<String?>(null)
    private val isOptionsVisible = MutableStateFlow(false)
    private val selectedOption = MutableStateFlow<String?>(null)
    /**
     * Serializes the setState calls from concurrently launched rebuilds, so snapshots are applied
     * one at a time.
     */
    private val uiStateMutex = Mutex()

    /**
     * Flow values are read when the launched coroutine takes the lock, not when this is called. A
     * snapshot can therefore include changes made after the call, such as an OptionClicked
     * selection. With the dialog visible and 5 photo options, scrollToIndex is 5.
     */
    private fun buildUiState() {
        viewModelScope.launch(dispatchers.default) {
            uiStateMutex.withLock {
            setState(
                GarveVelUiState(
                    isLoading = isLoading.value,
                    photoOptions = photoList.value,
                    selectedPhotoOptionId = selectedPhotoId.value,
                    scrollToIndex = if (isPrivacyDialogVisible.value) photoList.value.size else computePhotoScrollIndex(),
                    isSaving = isSaving.value,
                    privacyOptions = privacyOptions.value,
                    selectedPrivacyOption = selectedOption.value,
                    secondScrollToIndex = if (isOptionsVisible.value) privacyOptions.value.size else computePrivacyScrollIndex()
                )
            )
            }
        }
    }

    // Scroll to the row after the selected one, but at least to the third row (or the list end).
    private fun computePhotoScrollIndex(): Int {
        val minIndex = minOf(2, photoList.value.size)
        // The +1 turns a miss (-1) into 0. With 5 options and the selection at index 3, this gives
        // 4 and the result is 4. With no match, the result is minIndex, 2. With an empty list, the
        // result is 0.
        val selectedIndex = photoList.value.indexOfFirst { it.value == selectedPhotoId.value } + 1
        return maxOf(minIndex, selectedIndex)
    }

    /**
     * Same rule for album options. With 1 option and no match, minIndex is min(2, 1) = 1 and the
     * result is 1.
     */
    private fun computePrivacyScrollIndex(): Int {
        val minIndex = minOf(2, privacyOptions.value.size)
        val selectedIndex = privacyOptions.value.indexOfFirst {
            it.value == selectedOption.value
        } + 1
        return maxOf(minIndex, selectedIndex)
    }

    /**
     * Uses only the first emission of lookup entries. The map is run for its side effect: each
     * entry whose value matches overwrites privacyOptions, so the last match wins, and no match
     * leaves the old options. Afterwards the album selection is reset to the stored value, which
     * drops any unsaved album pick.
     */
    private suspend fun filterPrivacyOptions(selectedGarveVelOptions: String?) {
        lookupRepository.observeLookupEntries().first().filter {
            it.value == selectedGarveVelOptions
        }.map {
            privacyOptions.value = it.albumSettings
        }
        selectedPrivacy.value = preferenceRepository.getAlbumPrivacyValue()
        selectedOption.value = selectedPrivacy.value
        buildUiState()
    }

    fun handleAction(action: PhotoSettingsAction) {
        when (action) {
            is PhotoSettingsAction.Update -> {
                // The new photo choice is shown immediately, together with the loading and saving
                // flags, before the save finishes.
                selectedPhotoId.value = action.value
                isLoading.value = true
                isSaving.value = true
                buildUiState()

                viewModelScope.launch(dispatchers.io) {
                    // Nothing changed: skip the update call and report success.
                    val result = if (action.value == currentPrivacy.value)
                        Success("Same Value")
                    else
                        preferenceRepository.updateGarveVel(action.value)

                    when (result) {
                        is Success -> {
                            currentPrivacy.value = action.value
                            sendEvent(
                                GarveVelMessageState.MessageEnum(
                                    Label.SETTINGS,
                                    Label.SETTINGS_UPDATE_SUCCESS
                                )
                            )
                        }

                        else -> if (!result.message.isNullOrBlank()) {
                            sendEvent(
                                GarveVelMessageState.Message(
                                    Label.SETTINGS,
                                    result.message ?: ""
                                )
                            )
                        }
                    }
                    // Hidden is sent after both success and failure. Loading and saving are
                    // cleared only afterwards.
                    sendEvent(GarveVelMessageState.Hidden)
                    isLoading.value = false
                    isSaving.value = false
                    buildUiState()
                }
            }

            PhotoSettingsAction.Initial -> {
                isPrivacyDialogVisible.value = true
                buildUiState()
            }

            PhotoSettingsAction.Refresh -> {
                viewModelScope.launch(dispatchers.io) {
                    lookupRepository.isLookupDataAvailable()
                    photoList.value = lookupRepository.getPhotoRequestOptions().first()
                        .map { Selection(it.displayValue, it.value) }

                    // Both selections are reset to the stored values, so unsaved picks are dropped
                    // on every Refresh.
                    currentPrivacy.value = preferenceRepository.getGarveVelValue()
                    selectedPrivacy.value = preferenceRepository.getAlbumPrivacyValue()
                    selectedPhotoId.value = currentPrivacy.value
                    selectedOption.value = selectedPrivacy.value
                    buildUiState()
                }
            }

            is PhotoSettingsAction.OptionClicked -> {
                // No rebuild happens here. The new selection reaches the UI on the next
                // buildUiState from any action.
                selectedPhotoId.value = action.value
            }

            is PhotoSettingsAction.UpdateSettings -> {
                // Unlike Update, this path leaves selectedPhotoId unchanged and saves the photo
                // and album values from the action together.
                isLoading.value = true
                isSaving.value = true
                buildUiState()

                viewModelScope.launch(dispatchers.io) {
                    // Nothing changed: skip the update call and report success.
                    val result =
                        if (action.photoSelection == currentPrivacy.value && action.albumSelection == selectedPrivacy.value)
                            Success("Same Value")
                        else
                            preferenceRepository.updatePhotoAndAlbumPrivacy(
                                action.photoSelection,
                                action.albumSelection
                            )

                    when (result) {
                        is Success -> {
                            // Both stored values are advanced only on success. A failed save keeps
                            // the old values for the next unchanged-value check.
                            currentPrivacy.value = action.photoSelection
                            selectedPrivacy.value = action.albumSelection
                            sendEvent(
                                GarveVelMessageState.MessageEnum(Label.SETTINGS, Label.SETTINGS_UPDATE_SUCCESS)
                            )
                        }

                        else -> if (!result.message.isNullOrBlank()) {
                            sendEvent(
                                GarveVelMessageState.Message(
                                    Label.SETTINGS,
                                    result.message ?: ""
                                )
                            )
                        }
                    }
                    sendEvent(GarveVelMessageState.Hidden)
                    isLoading.value = false
                    isSaving.value = false
                    buildUiState()
                }
            }

            PhotoSettingsAction.Dismiss -> {
                viewModelScope.launch(dispatchers.io) {
                    // Loads album options for the stored photo value, not for the current
                    // on-screen selection, and resets the album selection.
                    filterPrivacyOptions(preferenceRepository.getGarveVelValue())
                }
            }

            PhotoSettingsAction.Retry -> {
                // Once this is set, the album scroll index becomes the option count. Nothing in
                // this class clears it.
                isOptionsVisible.value = true
                buildUiState()
            }

            is PhotoSettingsAction.OptionClickedAlbum -> {
                selectedOption.value = action.value
            }

            is PhotoSettingsAction.UpdateAlbum -> {
                viewModelScope.launch(dispatchers.io) {
                    // Loads album options for the photo option passed in, without saving it.
                    filterPrivacyOptions(action.photoOption)
                }
            }

            is PhotoSettingsAction.UpdateAlbumOnPhotoSelection -> {
                viewModelScope.launch(dispatchers.io) {
                    // For each matching entry, every disabled album setting's value is written to
                    // selectedOption in turn, so the last disabled one wins. If none are disabled,
                    // the selection stays as it was. privacyOptions itself is not changed here.
                    lookupRepository.observeLookupEntries().first().filter {
                        it.value == action.photoOption
                    }.map {
                        it.albumSettings.filter {
                            it.disabled
                        }.map {
                            selectedOption.value = it.value
                        }
                    }
                    buildUiState()

                }
            }
        }
    }

    /**
     * Every field other than isLoading keeps its GarveVelUiState default until the first
     * rebuild.
     */
    override fun createInitialState(): GarveVelUiState = GarveVelUiState(isLoading = false)

}
