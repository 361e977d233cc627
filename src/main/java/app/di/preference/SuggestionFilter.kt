/*
 * Fills in the suggestion list and show-suggestions flag on option models from a DataSuggestions
 * response. Both public entry points dispatch on each option's key to one of four private
 * appliers: mother_tongue, education, caste and district. Each applier drops suggested values the
 * option already has selected, wraps the rest in MPValue objects, overwrites the option's
 * suggestions and sets the flag. Options are changed in place, so callers see the results on the
 * objects they passed.
 */
package app.di.preference

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.Suggestions

object SuggestionFilter {
    /**
     * True when value equals neither the name nor the keyValue of any selected value. A null
     * selection list counts as nothing selected, so every value passes. E.g. with one selected
     * entry whose name is "Tamil" and key is "ta", "ta" gives false and "Hindi" gives true.
     */
    private fun notSelected(selectedValues: List<MPValue>?, value: String?): Boolean {
        val names = selectedValues?.map { it.name }
        val keys = selectedValues?.map { it.keyValue }
        return names?.contains(value) != true && keys?.contains(value) != true
    }

    /**
     * Builds caste suggestions, each carrying its religion as a nested value labelled community.
     */
    private fun applyCasteSuggestions(
        rensaToOptionUI: RensaToOptionUI,
        suggestions: DataSuggestions
    ) {
        // True only when at least one value is selected, so suggestions are shown only next to an
        // existing choice.
        val isAllSelected = !rensaToOptionUI.selectedValues.isNullOrEmpty()

        val casteSuggestions = suggestions.partner.caste
            ?.filter { item -> notSelected(rensaToOptionUI.selectedValues, item.value) }
            ?: emptyList()

        val communitySuggestions = casteSuggestions.map {
            MPValue(
                name = it.value,
                Subvalue = MPValue(
                    name = it.religion,
                    labelText = "community"
                )
            )
        }

        // The list is replaced even when empty, so suggestions from an earlier call are cleared.
        rensaToOptionUI.suggestions = Suggestions(mpValueList = communitySuggestions.toMutableList())

        // With no selection the filtered list is still stored, but the flag stays false.
        val showSuggestions = !casteSuggestions.isNullOrEmpty() && isAllSelected
        rensaToOptionUI.flags.showSuggestions = showSuggestions
    }

    private fun applyDistrictSuggestions(
        suggestions: DataSuggestions,
        rensaToOptionUI: RensaToOptionUI
    ) {
        val isAllSelected = !rensaToOptionUI.selectedValues.isNullOrEmpty()

        val districtSuggestions = suggestions.partner.districts
            ?.filter { item -> notSelected(rensaToOptionUI.selectedValues, item.value) }
            ?: emptyList()

        val showSuggestions = !districtSuggestions.isNullOrEmpty() && isAllSelected
        // Each district nests its state, which in turn nests its country, with each level tagged
        // by labelText.
        val suggestionsList = districtSuggestions.map {
            MPValue(
                name = it.value,
                Subvalue = MPValue(
                    name = it.state,
                    labelText = "state",
                    Subvalue = MPValue(
                        name = it.country,
                        labelText = "country"
                    )
                )
            )
        }

        rensaToOptionUI.suggestions = Suggestions(mpValueList = suggestionsList.toMutableList())

        rensaToOptionUI.flags.showSuggestions = showSuggestions
    }

    private fun applyEducationSuggestions(
        rensaToOptionUI: RensaToOptionUI,
        suggestions: DataSuggestions
    ) {
        val isAllSelected = !rensaToOptionUI.selectedValues.isNullOrEmpty()

        val educationSuggestions = suggestions.partner.education
            ?.filter { item -> notSelected(rensaToOptionUI.selectedValues, item.value) }
            ?: emptyList()

        val displayValues = educationSuggestions.map { it.value }
        // E.g. with B.Tech selected and B.Tech and MBA suggested, only MBA remains and the flag is
        // true.
        val showSuggestions = displayValues.isNotEmpty() && isAllSelected

        val suggestionsList = displayValues.map { MPValue(name = it) }
        rensaToOptionUI.suggestions = Suggestions(mpValueList = suggestionsList.toMutableList())

        rensaToOptionUI.flags.showSuggestions = showSuggestions
    }

    private fun applyMotherTongueSuggestions(
        rensaToOptionUI: RensaToOptionUI,
        suggestions: DataSuggestions
    ) {
        val isAllSelected = !rensaToOptionUI.selectedValues.isNullOrEmpty()
        // Uses the same filtering as education and produces flat values with no nested level.
        val motherTongueSuggestions = suggestions.partner.motherTongue
            ?.filter { item -> notSelected(rensaToOptionUI.selectedValues, item.value) }
            ?: emptyList()

        val displayValues = motherTongueSuggestions.map { it.value }

        val suggestionsList = displayValues.map { MPValue(name = it) }
        rensaToOptionUI.suggestions = Suggestions(mpValueList = suggestionsList.toMutableList())

        val showSuggestions = displayValues.isNotEmpty() && isAllSelected
        rensaToOptionUI.flags.showSuggestions = showSuggestions
    }

    fun applyToRedesignOptions(
        rensaToOptionList: List<RensaToRedesignOptionsUIData>,
        suggestions: DataSuggestions
    ): List<RensaToRedesignOptionsUIData> {
        // A new list holding the same element objects. The appliers mutate those shared objects,
        // so the changes also show through the input list.
        val updatedOptions = ArrayList<RensaToRedesignOptionsUIData>(rensaToOptionList)

        rensaToOptionList.forEach { data ->
            data.listRensaToOptionObj.forEach {
                // Only the four known keys are handled; any other key keeps its current
                // suggestions and flag.
                when (it.rensaToOptionObj.key) {
                    "mother_tongue" -> {
                        applyMotherTongueSuggestions(
                            it.rensaToOptionObj,
                            suggestions
                        )
                    }

                    "education" -> {
                        applyEducationSuggestions(
                            it.rensaToOptionObj,
                            suggestions
                        )
                    }

                    "caste" -> {
                        applyCasteSuggestions(
                            it.rensaToOptionObj,
                            suggestions
                        )
                    }

                    "district" -> {
                        applyDistrictSuggestions(
                            suggestions,
                            it.rensaToOptionObj
                        )
                    }
                }

            }
        }

        return updatedOptions
    }

    fun applyToOptions(
        rensaToOptionList: List<RensaToOptionUI>,
        suggestions: DataSuggestions
    ) {
        rensaToOptionList.forEach {
            // Uses the same dispatch as applyToRedesignOptions, but on a flat list and with no
            // return value, since every update is made in place.
            when (it.key) {
                "mother_tongue" -> {
                    applyMotherTongueSuggestions(
                        it,
                        suggestions
                    )
                }

                "education" -> {
                    applyEducationSuggestions(
                        it,
                        suggestions
                    )
                }

                "caste" -> {
                    applyCasteSuggestions(
                        it,
                        suggestions
                    )
                }

                "district" -> {
                    applyDistrictSuggestions(
                        suggestions,
                        it
                    )
                }
            }
        }
    }
}
