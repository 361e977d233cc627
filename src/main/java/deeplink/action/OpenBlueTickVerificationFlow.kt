/*
 * Deep-link action carrying the BlueTickEntryPoint that starts blue tick verification.
 */
package deeplink.action

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

data class OpenBlueTickVerificationFlow(
    val entryPoint: BlueTickEntryPoint
) : DeepLinkAction()
