/*
 * Sealed screen action root; type is taken but never stored here.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

sealed class OpenScreenBase(type: ScreenNameMapping) : DeepLinkAction()
