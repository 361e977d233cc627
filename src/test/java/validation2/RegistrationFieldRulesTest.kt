package validation2

import app.registration.validation.PhoneNumberParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import registration.helpers.validateCountryCode
import validation.parseMobileNumber

class RegistrationFieldRulesTest {

    @Test
    fun dateOfBirthFieldsWaitForFocusLossThenCheckRanges() {
        assertNull(dayError("1", inFocus = true))
        assertEquals(FORMAT, dayError("1", inFocus = false))
        assertEquals(INVALID, dayError("32", inFocus = true))
        assertEquals(INVALID, monthError("13", inFocus = false))
        assertEquals(INVALID, monthError("00", inFocus = false))
        assertNull(monthError("12", inFocus = false))
        assertEquals(FORMAT, yearError("199", inFocus = false))
        assertNull(yearError("1990", inFocus = false))
    }

    @Test
    fun anInvalidDatePartOutranksAFormatError() {
        assertEquals(INVALID, combinedDobError(FORMAT, INVALID, null))
        assertEquals(FORMAT, combinedDobError(null, null, FORMAT))
        assertNull(combinedDobError(null, null, null))
    }

    @Test
    fun phoneFieldsReadTheirOwnSideOfTheCodeAndNumberPair() {
        assertEquals(91L, PhoneNumberParser.parsePhoneNumber("+91|9876543210"))
        assertEquals(9876543210L, "+91|9876543210".parseMobileNumber())
        assertNull(PhoneNumberParser.parsePhoneNumber("+Placeholder"))
        assertNull("abc".parseMobileNumber())
        assertEquals("Mobile country code is mandatory.", validateCountryCode(" "))
        assertEquals("Please select a country living in", countryErrorMessage(null))
    }

    private companion object {
        const val FORMAT = "Please enter DOB in format - DD/MM/YYYY"
        const val INVALID = "Please enter a valid DOB"
    }
}
