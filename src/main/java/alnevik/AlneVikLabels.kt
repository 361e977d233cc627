/*
 * Holds the seven label strings of the family-location section, built by AlneVikUseCase; toString
 * lists every field in declaration order under the prefix ResponseDTO.
 */
package alnevik

/**
 * Model representing the dynamically formatted labels for the Family Location section.
 */
data class AlneVikLabels(
    val nativePlaceDesc: String,
    val financialStatusHeader: String,
    val alneVikHeader: String,
    val alneVikSubHeader: String,
    val countryHintLabel: String,
    val stateHintLabel: String,
    val cityHintLabel: String
) {
    override fun toString(): String =
        "ResponseDTO(nativePlaceDesc=" + nativePlaceDesc + ", financialStatusHeader=" + financialStatusHeader +
            ", alneVikHeader=" + alneVikHeader + ", alneVikSubHeader=" + alneVikSubHeader +
            ", countryHintLabel=" + countryHintLabel + ", stateHintLabel=" + stateHintLabel +
            ", cityHintLabel=" + cityHintLabel + ")"
}
