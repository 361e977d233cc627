/*
 * Payload-free UiEffect singleton, with one instance shared across the program.
 */
package accountsettings.action

object OpenHoroscope : UiEffect()
