/*
 * Bundles the data-security and authorization configs with a connection-caching flag into one
 * serializable request config. createDefault builds it from each part's own createDefault, so
 * changing those defaults also changes this one.
 */
package config2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only networkDataSecurityConfig is var, so it can be swapped after construction while the other
 * two fields stay fixed.
 */
@Serializable
@SerialName("com.moengage.core.config.NetworkRequestConfig")
class NetworkRequestConfig(
    var networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean
) {

    override fun toString(): String {
        return "NetworkRequestConfig(networkDataSecurityConfig=$networkDataSecurityConfig, networkAuthorizationConfig=$networkAuthorizationConfig, shouldCacheConnection=$shouldCacheConnection)"
    }

    companion object {

        @JvmStatic
        fun createDefault(): NetworkRequestConfig {
            // Connection caching is on by default.
            return NetworkRequestConfig(
                NetworkDataSecurityConfig.createDefault(), NetworkAuthorizationConfig.createDefault(), true
            )
        }
    }
}
