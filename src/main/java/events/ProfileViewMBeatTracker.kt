package events

import galnerio.events.MatchesEvent

/** The stack's event that a profile was acted on from its card (DeclineFlowCollector sends it). In no file: from its caller. */
object ProfileViewMBeatTracker : MatchesEvent()
