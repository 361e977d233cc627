package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/**
 * tab is only passed in, not stored; subclasses must keep their own copy.
 */
sealed class SelectSubTabBase(tab: SubTabMapping) : DeepLinkAction()
