package app.gatekeeper

/**
 * Pairs a gate keeper name with its boolean on or off value.
 */
data class GateKeeper(
    val name: String,
    val value: Boolean
)
