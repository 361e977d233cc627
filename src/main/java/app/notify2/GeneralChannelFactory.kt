/*
 * Builds the "general" channel config from fixed literal arguments; only its default setting comes
 * from the SDK's push metadata.
 */
package app.notify2

import app.sdk.SdkInstance

object GeneralChannelFactory {
    fun createGeneralChannel(sdkInstance: SdkInstance): ChannelConfig {
        return ChannelConfig(
            "general",
            false,
            false,
            false,
            false,
            true,
            -1L,
            sdkInstance.config.push.meta.defaultSetting,
            "",
            false
        )
    }
}
