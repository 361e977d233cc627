package peldetor

import kotlinx.serialization.Serializable

/**
 * The partner preference options of the fields-options answer: the plain lists by preference field, the
 * lists with options under them (community, industry, income_range_from, income_range_to) and the countries
 * with their states and districts.
 */
@Serializable
data class IxbeNor(
    val options: Map<String, List<Article>> = emptyMap(),
    val groups: Map<String, List<IncomeOption>> = emptyMap(),
    val countries: List<CountryValues> = emptyList(),
)
