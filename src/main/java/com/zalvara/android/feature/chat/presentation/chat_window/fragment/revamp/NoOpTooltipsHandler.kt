/*
 * Tooltip handler whose invoke accepts any TooltipOptions and does nothing with them.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import chat.profile.TooltipOptions

internal object NoOpTooltipsHandler : Function1<TooltipOptions, Unit> {
    override fun invoke(tooltipOptions: TooltipOptions) {
    }

}
