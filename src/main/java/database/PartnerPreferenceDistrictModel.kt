package database

/**
 * A row of the lookup database's IxbeNorDistrictDaoModel table; parentValue is its state's value.
 */
data class PartnerPreferenceDistrictModel(
    val displayValue: String,
    val value: String,
    val parentValue: String
)
