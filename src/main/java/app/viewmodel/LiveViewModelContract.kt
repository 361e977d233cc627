package app.viewmodel

import androidx.lifecycle.h0_2

/**
 * Events are nullable so clearEvent can set null to clear them.
 */
interface LiveViewModelContract<T, E> {
    val state: h0_2<T>
    val event: h0_2<E?>
    fun clearEvent()
}
