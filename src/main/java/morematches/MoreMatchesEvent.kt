package morematches

/**
 * The more matches toggle screen's one-shot events. In no file: written from its one caller, MoreMatchesToggleActivity,
 * which shows its progress dialog on ShowLoading and dismisses it on HideLoading or an ErrorEvent.
 */
abstract class MoreMatchesEvent

object ShowLoading : MoreMatchesEvent()

object HideLoading : MoreMatchesEvent()

data class ErrorEvent(val throwable: Throwable) : MoreMatchesEvent()
