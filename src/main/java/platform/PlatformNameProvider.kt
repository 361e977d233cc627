/*
 * Returns a fixed name identifying this platform as the native Android client.
 */
package platform

class PlatformNameProvider() {
    fun platformName(): String {
        return "native-android"
    }
}
