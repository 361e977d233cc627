/*
 * Bound one-argument callable reference to RevampChatWindowFragment.setupTooltips, holding the
 * receiver, owner class, name and JVM signature that FunctionReferenceImpl describes it by.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import com.zalvara.android.feature.chat.presentation.chat_window_toolbar.viewmodel.v2.TooltipOptions
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetupTooltipsReference(receiver: RevampChatWindowFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        RevampChatWindowFragment::class.java,
        "setupTooltips",
        "setupTooltips(Lcom/zalvara/android/feature/chat/presentation/chat_window_toolbar/viewmodel/v2/TooltipOptions;)V",
        0
    ),
    Function1<TooltipOptions, Unit> {
    /**
     * The cast holds because the constructor only accepts a RevampChatWindowFragment receiver.
     */
    override fun invoke(p1: TooltipOptions) {
        (this.receiver as RevampChatWindowFragment).setupTooltips(p1)
    }

}
