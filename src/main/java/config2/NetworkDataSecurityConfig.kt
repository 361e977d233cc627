/*
 * Serializable encryption settings: a switch plus separate encoded keys for debug and release
 * builds, kept under the SDK's serial name.
 */
package config2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.NetworkDataSecurityConfig")
class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionEncodedDebugKey: String,
    val encryptionEncodedReleaseKey: String
) {

    override fun toString(): String {
        return "NetworkDataSecurityConfig(isEncryptionEnabled=$isEncryptionEnabled, encryptionKey=$encryptionEncodedReleaseKey)"
    }

    companion object {

        /**
         * The default turns encryption off and leaves both encoded keys empty.
         */
        @JvmStatic
        fun createDefault(): NetworkDataSecurityConfig {
            return NetworkDataSecurityConfig(false, "","")
        }
    }
}
