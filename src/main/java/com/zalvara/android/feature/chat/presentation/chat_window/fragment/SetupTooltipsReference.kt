package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import com.zalvara.android.feature.chat.presentation.chat_window_toolbar.viewmodel.v2.TooltipOptions

/** Bound reference to the fragment's tooltip setup, used as an observer. */
internal fun ChatWindowFragmentV3.setupTooltipsReference(): (TooltipOptions) -> Unit = this::setupTooltips
