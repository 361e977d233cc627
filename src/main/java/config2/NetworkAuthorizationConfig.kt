/*
 * Serializable on/off flag for JWT-based network authorization, kept under the SDK's serial name.
 */
package config2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.NetworkAuthorizationConfig")
class NetworkAuthorizationConfig(val isJwtEnabled: Boolean) {

    override fun toString(): String {
        return "NetworkAuthorizationConfig(isJwtEnabled=$isJwtEnabled)"
    }

    companion object {

        /**
         * JvmStatic lets Java call this factory directly on the class; the default leaves JWT off.
         */
        @JvmStatic
        fun createDefault(): NetworkAuthorizationConfig {
            return NetworkAuthorizationConfig(false)
        }
    }
}
