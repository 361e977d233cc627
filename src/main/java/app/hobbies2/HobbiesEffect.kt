/*
 * One-shot outcomes for the hobbies screen, covering loading, navigation, errors and submit, save
 * or close results.
 */
package app.hobbies2

sealed class HobbiesEffect {
    object ShowLoading : HobbiesEffect()
    object NavigateBack : HobbiesEffect()
    data class ErrorOccurred(val message: String) : HobbiesEffect()
    object Submitted : HobbiesEffect()
    object Closed : HobbiesEffect()
    object Saved : HobbiesEffect()
}
