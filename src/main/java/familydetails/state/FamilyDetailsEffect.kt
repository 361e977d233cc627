/*
 * Sealed set of effects: navigating back or forward, an error carrying its message, dismissal, and
 * loading.
 */
package familydetails.state

sealed class FamilyDetailsEffect {
    object NavigateBack : FamilyDetailsEffect()
    object NavigateNext : FamilyDetailsEffect()
    data class Error(val message: String) : FamilyDetailsEffect()
    object Dismiss : FamilyDetailsEffect()
    object ShowLoading : FamilyDetailsEffect()
}
