/*
 * Opens a screen named by type, kept as its own property.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

data class OpenScreenBasic(val type: ScreenNameMapping) : OpenScreenBase(type)
