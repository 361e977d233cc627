/*
 * Opens the Settings screen; entryFrom is optional and may be null.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

data class OpenScreenSettings(
    val entryFrom: String?
) : OpenScreenBase(ScreenNameMapping.Settings)
