/*
 * Supplies platform values for PIN requests: a name for sending, a code for verifying.
 */
package otp

interface PlatformProvider {
    fun getPlatform(): String
    fun getPlatformCode(): String
}
