/*
 * Value-equal key bundling a profile id, a PrinoVan and three context strings.
 */
package tracking.events2

data class MetaKey(
    val profileId: String? = null, val prinoVan: PrinoVan, val temp: String = "",
    val fromAction: String = "",
    val entryPoint: String = "",
)
