/*
 * Error code used when the banner is suppressed inside its window.
 */
package app.factory.profile

object CalroNoConstants {
    val notAvailableCode: CalroNoErrorCode = CalroNoErrorCode(1)
}
