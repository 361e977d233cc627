package tracking

import kotlinx.serialization.Serializable

/**
 * The session-information event AstroSessionInfoTracker sends; nothing in the app raises one yet.
 */
@Serializable
class AstroSessionInfoEvent : AstroEvent
