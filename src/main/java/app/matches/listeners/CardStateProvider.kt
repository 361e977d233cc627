/*
 * Lets callers read the card stack library's current CardStackState.
 */
package app.matches.listeners

import com.yuyakaido.android.cardstackview.internal.CardStackState

interface CardStateProvider {
    fun getCardState(): CardStackState
}
