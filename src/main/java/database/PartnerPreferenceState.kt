package database

/**
 * A row of the lookup database's IxbeNorStateDaoModel table; parentValue is its country's value.
 */
data class PartnerPreferenceState(
    val displayValue: String,
    val value: String,
    val parentValue: String
)
