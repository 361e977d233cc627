/*
 * Immutable state holding parallel privacy and album option lists, each with a selected value and
 * a shown count; the selected option and whether more remain are derived when the state is built.
 */
package app.garvevel

import app.privacy.Selection2
import peldetor.AlbumSettings

data class UIState(
    val loading: Boolean = false,
    val privacyOptions: List<Selection2<String>> = emptyList(),
    val selectedPrivacyValue: String? = null,
    val optionShowCount: Int = 0,
    val loadingAlbum: Boolean = false,
    val privacyOptionsAlbum: List<AlbumSettings> = emptyList(),
    val selectedAlbumValue: String? = null,
    val optionShowCountAlbum : Int = 0,
) {
    val selectedPrivacyOption = privacyOptions.firstOrNull { it.value == selectedPrivacyValue }
    /**
     * For example, 3 shown of 5 options gives true; a shown count at or above the list size gives
     * false.
     */
    val hasMoreOptions = optionShowCount < privacyOptions.size

    val selectedAlbumOption = privacyOptionsAlbum.firstOrNull { it.value == selectedAlbumValue }
    val hasMoreAlbumOptions = optionShowCountAlbum < privacyOptionsAlbum.size

}
