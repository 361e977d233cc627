package database

/**
 * A row of the lookup database's IxbeNorCountryDaoModel table.
 */
data class PartnerPreferenceCountry(
    val displayValue: String,
    val value: String,
    val category: String?,
    val currency: String?
)
