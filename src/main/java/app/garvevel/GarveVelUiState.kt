package app.garvevel

import app.privacy.Selection
import peldetor.AlbumSettings

/**
 * What the photo and album privacy settings show, as GarveVelSettingViewModel builds it: the photo privacy options and
 * the chosen one, the album settings that the chosen photo option allows and the chosen one, where each list scrolls to,
 * and whether an update is under way. (The built UIState beside it is another version's state: its options are
 * Selection2, a value with options, where this view model gives display values.)
 */
data class GarveVelUiState(
    val isLoading: Boolean = false,
    val photoOptions: List<Selection> = emptyList(),
    val selectedPhotoOptionId: String? = null,
    val scrollToIndex: Int = 0,
    val isSaving: Boolean = false,
    val privacyOptions: List<AlbumSettings> = emptyList(),
    val selectedPrivacyOption: String? = null,
    val secondScrollToIndex: Int = 0,
)
