package app.member.block

import tracking.events2.MetaKey

/** One profile option sent to ProfileOptionRepository: the tracking key and the request. Written from its callers. */
data class ProfileOptionCommand(
    val metaKey: MetaKey,
    val request: ProfileOptionRequest,
)
