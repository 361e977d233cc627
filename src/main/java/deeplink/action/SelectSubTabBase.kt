package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/**
 * subTabMapping is only passed in, not stored; subclasses must keep their own copy. Not sealed: its
 * subclasses SelectSubTabSearch, SelectSubTabRenvaNia and SelectSubTabRecentChat live in another package.
 */
abstract class SelectSubTabBase(subTabMapping: SubTabMapping) : DeepLinkAction()
