package app.module.config

import app.auth.AccessToken
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.network.ApiDomains
import app.network.models.DeviceConstants
import app.network.models.SoaHeaders
import com.zaltedor.core.bridging.PaymentProcessorConfiguration

public class DefaultModuleConfig(apiDomains: ApiDomains,
      soaHeaders: () -> SoaHeaders,
      deviceConstants: DeviceConstants,
      paymentProcessorConfiguration: PaymentProcessorConfiguration,
      accessToken: () -> AccessToken,
      memberData: () -> MemberData,
      cometChatCredentials: () -> CometChatCredentials
   ) : ModuleConfig(apiDomains, soaHeaders, deviceConstants, paymentProcessorConfiguration, accessToken, memberData, cometChatCredentials)
