/*
 * Receives the display text and raw value for each end of the age range.
 */
package app.galrilix

interface AgeView {
    fun showAgeFrom(ageFromDisplay: String?, ageFromValue: String?)
    fun showAgeTo(ageToDisplay: String?, ageToValue: String?)
}
