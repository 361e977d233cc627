/*
 * Events for photo and album privacy settings: argument-free signals for retry, refresh, initial
 * load and dismiss, plus updates and option clicks carrying a chosen photo or album value as a
 * string.
 */
package app.garvevel

sealed class PhotoSettingsAction {
    object Retry : PhotoSettingsAction()
    object Refresh : PhotoSettingsAction()
    object Initial : PhotoSettingsAction()
    object Dismiss : PhotoSettingsAction()
    data class Update(val value: String) : PhotoSettingsAction()
    data class OptionClicked(val value: String?) : PhotoSettingsAction()
    data class UpdateAlbum(val photoOption: String) : PhotoSettingsAction()
    data class UpdateAlbumOnPhotoSelection(val photoOption: String) : PhotoSettingsAction()

    data class UpdateSettings(
        val photoSelection:String,
        val albumSelection:String
    ): PhotoSettingsAction()

    data class OptionClickedAlbum(val value: String?) : PhotoSettingsAction()

}
