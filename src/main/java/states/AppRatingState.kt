package states

/** What the app-rating sheet shows next, as AppRatingViewModel posts it. */
sealed class AppRatingState

/** The first step: ask whether the member is satisfied. */
object ShowReasonState : AppRatingState()

/** The feedback was sent: thank the member. */
object ShowSuccessState : AppRatingState()

/** Close the sheet. */
object DismissState : AppRatingState()
