/*
 * A serializable flag for whether user registration is enabled. createDefault, exposed to Java as
 * a static method, turns it off.
 */
package config2

import kotlinx.serialization.Serializable

@Serializable
internal class UserRegistrationConfig(val isRegistrationEnabled: Boolean) {

    override fun toString(): String {
        return "UserRegistrationConfig(isRegistrationEnabled=$isRegistrationEnabled)"
    }

    companion object {
        @JvmStatic
        fun createDefault() = UserRegistrationConfig(isRegistrationEnabled = false)
    }
}
