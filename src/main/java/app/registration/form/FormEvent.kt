/*
 * Sealed form inputs: Submit and Reset carry no data; each ValueChanged event carries a nullable
 * value.
 */
package app.registration.form

sealed class FormEvent {
    object Submit : FormEvent()
    object Reset : FormEvent()
    data class ValueChangedCountry(val value: String?): FormEvent()
    data class ValueChangedMotherTongue(val value: String?): FormEvent()
    data class ValueChangedReligion(val value: String?): FormEvent()
}
