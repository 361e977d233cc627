package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The getValue function and the flow must describe the same value, or value and collected elements
 * disagree.
 */
fun <T : Any?> derivedStateFlow(getValue: () -> T, flow: Flow<T>): StateFlow<T> = DerivedStateFlow<T>(getValue, flow)

/** The same, with the value's getter last (as the ID verification page's view model calls it). */
fun <T : Any?> derivedStateFlow(flow: Flow<T>, getValue: () -> T): StateFlow<T> = DerivedStateFlow<T>(getValue, flow)
