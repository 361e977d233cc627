/*
 * Concrete ModuleConfig that adds no members of its own and passes every constructor argument
 * unchanged to the abstract base. It exists so ModuleConfig can be instantiated, and
 * createModuleConfig returns it.
 */
package app.module.config

import app.auth.AccessToken
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.network.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import com.zaltedor.core.bridging.PaymentProcessorConfiguration

public class DefaultModuleConfig(apiDomains: ApiDomains,
      soaHeaders: () -> SoaHeaders,
      deviceConstants: DeviceConstants,
      paymentProcessorConfiguration: PaymentProcessorConfiguration,
      accessToken: () -> AccessToken,
      memberData: () -> MemberData,
      cometChatCredentials: () -> CometChatCredentials
   ) : ModuleConfig(apiDomains, soaHeaders, deviceConstants, paymentProcessorConfiguration, accessToken, memberData, cometChatCredentials)
