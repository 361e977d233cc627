/*
 * Checks two country helpers by example. The shortener puts a country's short form before "since",
 * or appends it when there is none, and leaves an India label unchanged. The combined check
 * rejects "INDIA" and "canada" but accepts "Singapore".
 */
package label.shorthand

import app.country.eligibility.CombinedEligibilityCheck
import app.country.eligibility.CountryCodeMapperImpl
import app.country.eligibility.IndiaCountryCheckImpl
import app.country.eligibility.NriCountryCheckImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CountryLabelShortenerTest {

    private val shortener = CountryLabelShortener(CountryCodeMapperImpl())

    @Test
    fun theCountryShortFormGoesBeforeSince() {
        // Country names match regardless of case, and both "usa" and the full "United Kingdom"
        // resolve to a short form.
        assertEquals("Lives here US since 2019", shortener.shortenLabel("Lives here since 2019", "usa"))
        assertEquals("Lives here UK", shortener.shortenLabel("Lives here", "United Kingdom"))
        assertEquals("Lives here since 2019", shortener.shortenLabel("Lives here since 2019", "India"))
    }

    @Test
    fun neitherIndiaNorAnNriCountryIsEligible() {
        val check = CombinedEligibilityCheck(NriCountryCheckImpl(), IndiaCountryCheckImpl())
        assertFalse(check.isEligible("INDIA"))
        assertFalse(check.isEligible("canada"))
        assertTrue(check.isEligible("Singapore"))
    }
}
