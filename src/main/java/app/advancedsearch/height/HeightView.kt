/*
 * Receives display text and raw value for each height range bound.
 */
package app.advancedsearch.height

interface HeightView {
    fun setHeightToDisplay(heightToDisplay: String?, heightToValue: String?)
    fun setHeightFromDisplay(heightFromDisplay: String?, heightFromValue: String?)
}
