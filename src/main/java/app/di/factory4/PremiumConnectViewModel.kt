package app.di.factory4

/**
 * The premium member's connect settings that the connect sheets act on (in no file under this name: ConnectSheetPresenter
 * names it, DraftConnectSettings implements it as its interface): which sheet the next connect shows, the count of
 * connects sent, and the member's edit-before-connect choice.
 */
interface PremiumConnectViewModel {
    fun isEditBeforeConnectEnabled(): Boolean

    fun getDraftMessageState(profileId: String): ConnectState

    suspend fun saveDefaultEditPreference(saveThisAsDefault: Boolean)

    fun recordConnectAttempt()
}
