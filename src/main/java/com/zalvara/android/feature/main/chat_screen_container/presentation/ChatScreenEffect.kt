/*
 * Events ChatScreenViewModel emits: a tab indicator position, or opening the measures screen.
 */
package com.zalvara.android.feature.main.chat_screen_container.presentation

sealed class ChatScreenEffect {
    data class ShowFenteRioIndicator(val position:Int) : ChatScreenEffect()
    data object OpenBelriTorMeasuresScreen : ChatScreenEffect()
}
