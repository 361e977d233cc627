package app.payment.keyboard

/**
 * Provides the platform identifier.
 */
class PlatformInfo {
    fun getPlatform(): String {
        // Fixed identifier, and the same string is returned on every call.
        return "native-android"
    }
}
