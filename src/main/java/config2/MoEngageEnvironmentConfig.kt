/*
 * Serializable wrapper around one environment value, kept under the SDK's serial name.
 */
package config2

import com.moengage.core.model.environment.MoEngageEnvironment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.MoEngageEnvironmentConfig")
class MoEngageEnvironmentConfig(val environment: MoEngageEnvironment) {

    override fun toString(): String {
        return "MoEngageEnvironmentConfig(environment=$environment)"
    }

    companion object {

        /**
         * Callers needing no specific environment get the DEFAULT constant here; unlike the other
         * configs this factory lacks JvmStatic, so Java must call it through Companion.
         */
        fun createDefault(): MoEngageEnvironmentConfig {
            return MoEngageEnvironmentConfig(MoEngageEnvironment.DEFAULT)
        }
    }
}
