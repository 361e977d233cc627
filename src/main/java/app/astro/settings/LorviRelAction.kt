/*
 * Intents that LorviRelViewModel.handleAction turns into a load, a privacy save, a navigation
 * effect or nothing.
 */
package app.astro.settings

sealed class LorviRelAction {
    object LoadSettings : LorviRelAction()
    object RefreshSettings : LorviRelAction()
    /**
     * privacyType is passed as it is to the repository's updatePrivacySetting.
     */
    data class UpdateAstroPrivacySetting(
        val privacyType: String
    ) : LorviRelAction()

    object OpenPrivacySettings : LorviRelAction()
    object ClosePrivacy : LorviRelAction()
    object RetryLoad : LorviRelAction()
    object NoOpAction : LorviRelAction()
}
