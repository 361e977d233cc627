/*
 * Turns raw age-filter bounds into display entries and pushes them to an AgeView. Each bound is
 * looked up through AdvancedSearchRepo, parsed to an Int with defaults, and passed through
 * SearchParams.computeRange along with 71 and 18. A bound is looked up again only when the range
 * result changes it.
 */
package app.galrilix

import app.advancedsearch.AdvancedSearchRepo
import app.search3.FilterKeys
import app.search3.SearchParams

class AgeFilterPresenter(
    private val iAge: AgeView,
    private val iAdvancedSearchRepo: AdvancedSearchRepo
) {

    fun applyAgeRange(ageFrom: String?, ageTo: String?) {

        var ageRangeInternalFrom =
            iAdvancedSearchRepo.getDisplayValue(FilterKeys.age, ageFrom)
        var ageRangeInternalTo =
            iAdvancedSearchRepo.getDisplayValue(FilterKeys.age, ageTo)

        // Unparsable values fall back to the default bounds 18 and 71
        var from: Int
        try {
            // A null value takes 18 through the elvis operator but keeps the first lookup, whose
            // value is null. Only a parse failure replaces the entry with the lookup for "18". For
            // example, "abc" gives from 18 together with the entry for "18".
            from = ageRangeInternalFrom.value?.toInt() ?: 18
        } catch (e: Exception) {
            from = 18
            ageRangeInternalFrom =
                iAdvancedSearchRepo.getDisplayValue(FilterKeys.age, "18")
        }

        var to: Int
        try {
            to = ageRangeInternalTo.value?.toInt() ?: 71
        } catch (e: Exception) {
            to = 71
            ageRangeInternalTo =
                iAdvancedSearchRepo.getDisplayValue(FilterKeys.age, "71")
        }

        val ageRange = SearchParams.instance.computeRange(from, to, 71, 18)

        // The entry is re-looked up only when computeRange changed the bound. Otherwise the
        // earlier entry, possibly one with a null value, is passed to the view unchanged.
        if (ageRange.from != from)
            ageRangeInternalFrom =
                iAdvancedSearchRepo.getDisplayValue(FilterKeys.age, "${ageRange.from}")

        // The from bound reaches the view before the to bound is checked or adjusted.
        iAge.showAgeFrom(
            ageRangeInternalFrom.display_value,
            ageRangeInternalFrom.value
        )

        if (ageRange.to != to)
            ageRangeInternalTo =
                iAdvancedSearchRepo.getDisplayValue(FilterKeys.age, "${ageRange.to}")

        iAge.showAgeTo(
            ageRangeInternalTo.display_value,
            ageRangeInternalTo.value
        )
    }
}
