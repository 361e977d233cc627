/*
 * Distinguishes a new profile-for value, a new gender value, or a clear.
 */
package profilefor

//Changes UI events
sealed class FieldChange {
    data class ValueChangedProfileFor(val value: String) : FieldChange()
    data class ValueChangedGender(val value: String) : FieldChange()
    object Cleared : FieldChange()
}
