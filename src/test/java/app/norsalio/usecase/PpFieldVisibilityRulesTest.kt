/*
 * Checks PpFieldVisibilityChecker through the SelectionValidator interface. isSelectionValid takes
 * a field key, the parent's selected values, the values the rules allow and a display mode, and
 * returns whether the field shows. shown uses no allowed values and the EDITABLE mode unless a
 * case passes its own.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which partner-preference fields are shown, given their parent's selections and the rules. */
class PpFieldVisibilityRulesTest {

    private val rules: SelectionValidator = PpFieldVisibilityChecker()

    private fun shown(key: PpUIObjectKey, parent: List<String>?, allowed: List<String>? = null, mode: String? = "EDITABLE") =
        rules.isSelectionValid(key, parent, allowed, mode)

    @Test
    fun childrenShowForMatchingOrEmptyMaritalStatus() {
        val allowed = listOf("Divorced", "Widowed")
        // Traced: the first list shares Divorced with the allowed values, null and empty parents
        // show, and Never Married alone matches nothing.
        assertEquals(
            listOf(true, true, true, false),
            listOf(
                shown(PpUIObjectKey.CHILDREN, listOf("Never Married", "Divorced"), allowed),
                shown(PpUIObjectKey.CHILDREN, null, allowed),
                shown(PpUIObjectKey.CHILDREN, emptyList(), allowed),
                shown(PpUIObjectKey.CHILDREN, listOf("Never Married"), allowed),
            )
        )
    }

    @Test
    fun locationAndCasteNeedAParentSelectionAndRuledFieldsAMatch() {
        // STATE hides with an empty parent, and CASTE shows with any parent when there is no
        // allowed list. MANGLIK shows only when the parent meets a non-empty allowed list.
        // OCCUPATION (IT against Banking) and GOTRA (null parent) both hide.
        assertEquals(
            listOf(false, true, false, true, false, false),
            listOf(
                shown(PpUIObjectKey.STATE, emptyList()),
                shown(PpUIObjectKey.CASTE, listOf("Hindu")),
                shown(PpUIObjectKey.MANGLIK, listOf("Hindu"), emptyList()),
                shown(PpUIObjectKey.MANGLIK, listOf("Hindu"), listOf("Hindu", "Jain")),
                shown(PpUIObjectKey.OCCUPATION, listOf("IT"), listOf("Banking")),
                shown(PpUIObjectKey.GOTRA, null, listOf("Hindu")),
            )
        )
    }

    @Test
    fun anInvisibleModeHidesEveryFieldAndANullModeShows() {
        assertEquals(false, shown(PpUIObjectKey.AGE, null, mode = FieldDisplayMode.INVISIBLE.text))
        // The INVISIBLE mode hides even CHILDREN with a null parent, which the editable mode would
        // show.
        assertEquals(false, shown(PpUIObjectKey.CHILDREN, null, listOf("Divorced"), FieldDisplayMode.INVISIBLE.text))
        assertEquals(true, shown(PpUIObjectKey.AGE, null, mode = null))
        // Called with the key alone, so the method's own defaults apply.
        assertEquals(true, rules.isSelectionValid(PpUIObjectKey.DIET))
    }
}
