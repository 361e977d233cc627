package app.di.factory4

/**
 * Returned when editing is enabled and no connect was sent yet (in no file: written from DraftConnectSettings).
 */
data class ConnectStateRedesigned(val draftMessage: String) : ConnectState()
