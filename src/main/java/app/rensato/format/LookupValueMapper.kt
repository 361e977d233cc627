/*
 * Turns raw lookup data into display text and request parameters for partner-preference screens.
 * There are null-cleanup helpers, fixed fieldset maps keyed by member login, and range formatting.
 * Selection lists become comma-joined labels. A null or empty selection, or a hidden income, falls
 * back to "Open to all".
 */
package app.rensato.format

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.utils.ZalvaraUtils

object LookupValueMapper {
    /**
     * Only the four-letter string "null" becomes a real null; other values, including null, are
     * returned unchanged.
     */
    fun nullIfLiteralNull(stringToBeChecked: String?): String? {
        return if (stringToBeChecked == "null") null else stringToBeChecked
    }

    /**
     * A null list becomes an empty list; otherwise a copy of the list is returned.
     */
    fun <T> toNonNullList(listToBeChecked: List<T>?): List<T> {
        return listToBeChecked?.toList() ?: emptyList()
    }

    /**
     * This returns a two-entry map with fieldset "contact_filter" and profileids set to the member
     * login.
     */
    fun contactFilterParams(memberLogin: String): Map<String, String> {
        return mapOf("fieldset" to "contact_filter", "profileids" to memberLogin)
    }

    fun partnerFilterParams(memberLogin: String): Map<String, String> {
        return mapOf("fieldset" to "partner", "profileids" to memberLogin)
    }

    /**
     * For example, rangeText(21, 30) returns "21 to 30".
     */
    fun rangeText(fromValue: Int, toValue: Int): String {
        return "$fromValue to $toValue"
    }

    /**
     * Each bound is converted by ZalvaraUtils on its own, and the two results are joined with " to
     * ".
     */
    fun heightRangeText(minValHeight: Int, maxValHeight: Int): String {
        return ZalvaraUtils.inchesToFeetConvertWithoutSpaces(minValHeight) + " to " + ZalvaraUtils.inchesToFeetConvertWithoutSpaces(maxValHeight)
    }

    fun incomeText(rensaToOptionUIObj: RensaToOptionUI): String {
        // When showIncome is false, the income values are ignored and "Open to all" is returned.
        return if(rensaToOptionUIObj.flags.showIncome) {
            "${rensaToOptionUIObj?.income?.baseCurrency} ${rensaToOptionUIObj?.income?.incomeMin} to ${rensaToOptionUIObj?.income?.incomeMax}"
        } else {
            "Open to all"
        }
    }

    // Only the first selected value is shown
    fun gothraText(gothraSelection: List<MPValue>?): String {
        // The selection counts only if its first value has a non-empty display_value or name. The
        // single-element wrapper list makes joinToString emit just that first value's label.
        return gothraSelection?.let {list ->  list.takeIf { it.isNotEmpty() && (!it.get(0).display_value.isNullOrEmpty() || !it.get(0).name.isNullOrEmpty()) }
            ?.let {
                listOf(it).joinToString(
                    separator = ", ",
                    transform = {
                        it.get(0).display_value ?: it.get(0).name
                    })
            } ?: "Open to all"
        } ?: "Open to all"
    }

    fun stateText(stateSelections: List<MPValue>?): String {
        // Each value shows its display_value, or its name when display_value is null. For example,
        // two values labelled "A" and "B" give "A, B".
        return stateSelections?.let {list ->  list.takeIf { (it.isNotEmpty()) }
                ?.let {
                    it.joinToString(
                            separator = ", ",
                            transform = { mpvalue ->
                                mpvalue.display_value ?: mpvalue.name
                            })
                } ?: "Open to all"
        } ?: "Open to all"
    }

    fun livingTogetherText(stateSelections: List<MPValue>?): String {
        return stateSelections?.let {list ->  list.takeIf { (it.isNotEmpty()) }
            ?.let {
                // The same as stateText, except that one exact display_value is replaced with
                // different wording, and every other label passes through.
                it.joinToString(
                    separator = ", ",
                    transform = { mpvalue ->
                        if (mpvalue.display_value == "Ok, if not staying together") "Yes, if they live separate" else mpvalue.display_value ?: mpvalue.name
                    })
            } ?: "Open to all"
        } ?: "Open to all"
    }
}
