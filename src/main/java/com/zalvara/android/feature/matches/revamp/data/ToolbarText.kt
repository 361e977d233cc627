package com.zalvara.android.feature.matches.revamp.data

/**
 * The title and subtitle that the toolbar bindings (ProfileToolbarBinding, SearchToolbarBinding2,
 * ToolbarTextBindingImpl) put into a toolbar; either may be absent.
 */
data class ToolbarText(val title: String?, val subtitle: String?)
