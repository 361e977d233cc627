package app.di.factory4

/**
 * Returned when editing is enabled and three or more connects were sent (in no file: written from
 * DraftConnectSettings).
 */
data class ConnectStateSheet3(val draftMessage: String) : ConnectState()
