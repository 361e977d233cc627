/*
 * Drives a member photo screen by turning PhotoScreenEvent actions into repository calls and
 * one-time PhotoScreenEffect events. Loaded pieces are kept in private MutableStateFlows, and
 * emitViewState combines them into one PhotoScreenState through setState. Each load runs on the io
 * dispatcher and ends by emitting state. loadPhotos raises the loading flag, fetches the photos
 * and then clears the flag. On a successful fetch it calls checkUploadAllowed, which can show the
 * add-photo popup once.
 */
package member.photo.screen

import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import app.lookup.repository.LookupApi
import app.member.photo.shouldShowPhotoPrompt
import app.member.profile.MemberRepository
import app.memberphoto.MemberPhotoRepository
import app.network.resource.Success
import app.privacy.Selection
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel.Label
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import memberphoto.privacy.PreferenceRepository
import viewmodel2.BaseViewModel

class MemberPhotoScreenViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val preferenceRepository: PreferenceRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val memberRepository: MemberRepository,
    private val lookupRepository: LookupApi,

) : BaseViewModel<PhotoScreenState, PhotoScreenEffect>(appCoroutineDispatchers){

    /**
     * Loading flag, passed as PhotoScreenState.state. It is true while loadPhotos is fetching.
     */
    private val _state: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _itemUiState = MutableStateFlow<List<Selection>>(emptyList())
    private val _headerText = MutableStateFlow<String?>(null)
    /**
     * PhotoClick passes this list to the carousel, so the clicked index refers to positions in it.
     */
    private val _memberPhotoUiState = MutableStateFlow(listOf<MemberPhoto>())
    /**
     * Picks the label in emitViewState: 0 gives ADD_PHOTOS, and 1 or more gives ADD_MORE_PHOTOS.
     */
    private val _memberPhotoCount = MutableStateFlow(0)
    /**
     * Starts true; loadPhotos sets it false when the reg logger value is not blank.
     */
    private val _memberCanCreate = MutableStateFlow(true)
    /**
     * Passed as shownAlready once checkUploadAllowed has shown the popup. Nothing here resets it,
     * so the automatic popup appears at most once for this ViewModel.
     */
    private val _isSubmitted = MutableStateFlow(false)

    override fun createInitialState(): PhotoScreenState {
        return PhotoScreenState()
    }

    fun onAction(action: PhotoScreenEvent) {
       when (action) {

           // Both loads start their own coroutines, so they run concurrently and each emits state
           // separately.
           PhotoScreenEvent.Retry -> {
               loadPhotos()
               loadPhotoItems()
           }

           is PhotoScreenEvent.Dismiss -> {
               // The checks run in order, and the first match sends its effect and returns.
               // ShowAddPhotoPopup is sent only when both earlier checks are false.
               viewModelScope.launch (dispatchers.io) {
                   if(memberPhotoRepository.isUploadAllowed())
                   {
                       sendEvent (PhotoScreenEffect.ShowAddPhotoLabel(Label.PHOTO_UPLOADS_IN_PROGRESS))
                       return@launch
                   }
                   if(memberPhotoRepository.isUploadLimitReached()) {
                       sendEvent(PhotoScreenEffect.ShowAddPhotoLabel(Label.PHOTO_LIMIT_REACHED))
                       return@launch
                   }
                   else {
                       val remainingPhotosCount = memberPhotoRepository.getRemainingUploadCount()

                       val addPhotos = remainingPhotosCount

                       sendEvent(PhotoScreenEffect.ShowAddPhotoPopup(addPhotos))
                       return@launch
                   }
               }
           }

           is PhotoScreenEvent.PhotoClick -> {
               // The effect carries the photo list as it stands when this coroutine runs.
               viewModelScope.launch(dispatchers.default) {
                   sendEvent(
                       PhotoScreenEffect.ShowPhotoInCarousel(
                           selectedIndex = action.index,
                           list = _memberPhotoUiState.value
                       )
                   )
               }
           }
           PhotoScreenEvent.CarouselClose -> {
               reloadPhotoItems()
           }
           PhotoScreenEvent.AddPhotoClick -> {
               // Reloads only the photos; the header and items are left as they are.
               loadPhotos()
           }
       }
    }

    private fun loadPhotos() {
        viewModelScope.launch(dispatchers.io) {
            // Runs in its own coroutine, with no ordering against the later fetch, which also
            // writes the count.
            _memberPhotoCount.value = memberPhotoRepository.getUploadedImageCount()
        }
        // The loading flag is set and emitted before any background work starts.
        _state.value = true
        emitViewState()
        viewModelScope.launch(dispatchers.io) {
            val loginId = memberRepository.getMemberLogin()
            val regLogger = memberRepository.getRegLogger()
            // A null or blank reg logger means the member can create. Otherwise the fetch is
            // skipped and loading is cleared.
            _memberCanCreate.value = (regLogger == null || regLogger.isBlank())
            if (!_memberCanCreate.value) {
                _state.value = false
                emitViewState()
                return@launch
            }
            when (val result = memberPhotoRepository.getMemberPhotos(loginId)) {
                is Success -> {
                    // take keeps at most count photos: a list of 5 with count 3 shows the first 3,
                    // and a count above the list size keeps all of them.
                    _memberPhotoUiState.value = result.data.photos.take(result.data.count)
                    _memberPhotoCount.value = _memberPhotoUiState.value.size
                    // Runs only on success, after the list is replaced, so the prompt check sees
                    // the new size.
                    checkUploadAllowed()
                }
                else -> {
                }
            }
            // Reached after success or any other result. A failed fetch leaves the earlier photos
            // in place.
            _state.value = false
            emitViewState()
        }
    }

    private fun loadPhotoItems() {
        viewModelScope.launch(dispatchers.io) {
            // The result is not used; the call simply runs before the options are read.
            lookupRepository.isLookupDataAvailable()
            _headerText.value = preferenceRepository.fetchGarveVel()
            // first() suspends until the options flow emits once and ignores any later emissions.
            _itemUiState.value =
                lookupRepository.getPhotoRequestOptions()
                    .first()
                    .map { Selection(it.displayValue, it.value) }

            emitViewState()
        }
    }

    /**
     * Used after the carousel closes; differs from loadPhotoItems only in reading
     * getGarveVelValue for the header.
     */
    private fun reloadPhotoItems() {
        viewModelScope.launch(dispatchers.io) {
            lookupRepository.isLookupDataAvailable()
            _headerText.value = preferenceRepository.getGarveVelValue()
            _itemUiState.value =
                lookupRepository.getPhotoRequestOptions()
                    .first()
                    .map { Selection(it.displayValue, it.value) }

            emitViewState()
        }
    }

    private suspend fun checkUploadAllowed() {
        val isSubmitted = _isSubmitted.value
        val photoCount = _memberPhotoUiState.value.size
        val isUploadAllowed = memberPhotoRepository.isUploadAllowed()
        val photographStatus = memberRepository.getStoredPhotographStatus()

        // Returns early unless shouldShowPhotoPrompt allows the prompt for these four values.
        if (!shouldShowPhotoPrompt(
                shownAlready = isSubmitted,
                memberPhotosSize = photoCount,
                anyUploadInProgress = isUploadAllowed,
                memberPhotoStatus = photographStatus
            )
        ) {
            return
        }

        // Set before the popup is sent, so later calls of this method pass shownAlready as true.
        _isSubmitted.value = true
        val remainingPhotosCount = memberPhotoRepository.getRemainingUploadCount()
        val addPhotos = remainingPhotosCount
        sendEvent(PhotoScreenEffect.ShowAddPhotoPopup(addPhotos))
    }

    private fun emitViewState() {
        // The flows are read when this coroutine runs, so the state reflects values at that
        // moment, not at the time of the call.
        viewModelScope.launch(dispatchers.default) {

            val addPhotoLabel = if (_memberPhotoCount.value < 1) Label.ADD_PHOTOS else Label.ADD_MORE_PHOTOS
            setState(
                PhotoScreenState(
                    state = _state.value,
                    items = _itemUiState.value,
                    headerText = _headerText.value,
                    photodata = _memberPhotoUiState.value,
                    photo_label = addPhotoLabel,
                    canCreate = _memberCanCreate.value
                )
            )
        }
    }
}
