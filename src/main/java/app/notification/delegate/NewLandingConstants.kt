/*
 * Holds one shared constant string for the new landing type.
 */
package app.notification.delegate

object NewLandingConstants {
    val newLandingType: String = "new_landing"
}
