/*
 * Holds what a module is configured with. API domains, device constants and payment processor
 * configuration are stored as fixed values. Headers, access token, member data and chat
 * credentials are stored as suppliers.
 */
package app.module.config

import app.auth.AccessToken
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.network.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import com.zaltedor.core.bridging.PaymentProcessorConfiguration

public abstract class ModuleConfig(
   apiDomains: ApiDomains,
   soaHeaders: () -> SoaHeaders,
   deviceConstants: DeviceConstants,
   paymentProcessorConfiguration: PaymentProcessorConfiguration,
   accessToken: () -> AccessToken,
   memberData: () -> MemberData,
   cometChatCredentials: () -> CometChatCredentials
) {
   public final val apiDomains: ApiDomains
   /**
    * Kept as a function, so the value is produced when a caller invokes it rather than fixed when
    * the config is built; accessToken, memberData and cometChatCredentials work the same way.
    */
   public final val soaHeaders: () -> SoaHeaders
   public final val deviceConstants: DeviceConstants
   public final val paymentProcessorConfiguration: PaymentProcessorConfiguration
   public final val accessToken: () -> AccessToken
   public final val memberData: () -> MemberData
   public final val cometChatCredentials: () -> CometChatCredentials

   init {
      this.apiDomains = apiDomains;
      this.soaHeaders = soaHeaders;
      this.deviceConstants = deviceConstants;
      this.paymentProcessorConfiguration = paymentProcessorConfiguration;
      this.accessToken = accessToken;
      this.memberData = memberData;
      this.cometChatCredentials = cometChatCredentials;
   }

   /**
    * Empty companion that serves as the receiver for the createModuleConfig extension.
    */
   public companion object
}
