/*
 * Selects the given sub-tab; equality and hashing use tab alone.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

data class SelectSubTabBasic(val tab: SubTabMapping) : SelectSubTabBase(tab)
