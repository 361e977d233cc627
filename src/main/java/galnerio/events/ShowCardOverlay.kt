/*
 * Wraps one Overlay value in a MatchesEvent with value-based data-class equality.
 */
package galnerio.events

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

data class ShowCardOverlay(val overlay: Overlay) : MatchesEvent()
