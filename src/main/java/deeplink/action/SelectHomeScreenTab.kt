/*
 * Deep-link action that selects the given home screen tab.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.HomeScreenTabMapping

data class SelectHomeScreenTab(val tab: HomeScreenTabMapping) : DeepLinkAction()
