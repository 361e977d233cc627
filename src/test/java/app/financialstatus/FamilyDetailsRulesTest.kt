/*
 * Checks top-level rules for family affluence and location details. create maps an affluence id
 * and optional per-category texts to a description that fills missing texts with defaults. The
 * has* functions decide whether any status, location or family detail is filled in.
 */
package app.financialstatus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FamilyDetailsRulesTest {

    @Test
    fun affluenceIdsPickTheirTextsWithDefaultsForMissingItems() {
        val elite = create(1, mapOf("elite" to listOf("Business family")))!!
        assertEquals("Elite", elite.name)
        assertEquals("Business family", elite.background)
        assertEquals("Property or other assets worth high value", elite.assets)
        // Id 4 with no texts still yields a name, while id 5 and a null id both yield null.
        assertEquals("Aspiring", create(4, null)?.name)
        assertNull(create(5, emptyMap()))
        assertNull(create(null, emptyMap()))
    }

    @Test
    fun locationCountsOnlyFromTheCountryDown() {
        // With a placeholder country, a filled state and city still give no status.
        assertFalse(hasAnyStatus(null, "placeHolder", "Gujarat", "Surat"))
        assertTrue(hasAnyStatus(null, "India", null, null))
        assertTrue(hasAnyStatus(create(2, null), null, null, null))
        // A country and state without any family status still give false here, while the true flag
        // alone is enough to give true.
        assertFalse(hasAnyFamilyOrLocationStatus(null, false, "India", "Gujarat", null))
        assertTrue(hasAnyFamilyOrLocationStatus(null, true, null, null, null))
    }

    @Test
    fun anyFilledFamilyMemberCountsAsDetails() {
        // Returns true as soon as one argument has non-blank text; whitespace, empty strings and
        // nulls alone give false.
        assertTrue(hasBlankFamilyDetails(null, " ", "2", null))
        assertFalse(hasBlankFamilyDetails(null, " ", "", null))
    }
}
