/*
 * These tests check the registration field rules one by one. The day, month and year checks give
 * their error message only after focus loss, unless the value is out of range. AppModule's date
 * validator measures age against the system date. Invalid outranks format when the three date-part
 * errors are merged. The phone helpers each read one side of a "+code|number" string.
 */
package validation2

import app.di.factories.AppModule
import app.registration.validation.PhoneNumberParser
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.DateValidatorError
import dateprovider.SystemDateProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import registration.helpers.validateCountryCode
import validation.parseMobileNumber

class RegistrationFieldRulesTest {

    @Test
    fun dateOfBirthFieldsWaitForFocusLossThenCheckRanges() {
        // A short day is not flagged while the field is still focused. After focus loss, the same
        // "1" gives the format message.
        assertNull(dayError("1", inFocus = true))
        assertEquals(FORMAT, dayError("1", inFocus = false))
        // An out-of-range day is flagged even while focused.
        assertEquals(INVALID, dayError("32", inFocus = true))
        assertEquals(INVALID, monthError("13", inFocus = false))
        // Both "00" and "13" fall outside 1–12; "12" passes.
        assertEquals(INVALID, monthError("00", inFocus = false))
        assertNull(monthError("12", inFocus = false))
        // A three-digit year breaks the DD/MM/YYYY format.
        assertEquals(FORMAT, yearError("199", inFocus = false))
        assertNull(yearError("1990", inFocus = false))
    }

    @Test
    fun theBirthDateGivesTheAgeInWholeYearsUpToToday() = runBlocking {
        val validator = AppModule().provideDateValidator(SystemDateProvider())
        val today = SystemDateProvider().now()
        fun request(date: kotlinx.datetime.LocalDate) = IDateValidator.DateValidationRequest(
            date.dayOfMonth.toString(), date.monthNumber.toString(), date.year.toString(), minAge = 21, maxAge = 70)
        // Someone born on this date turns 21 today, so minAge 21 gives Ok. One day later they are
        // a day short, which gives MIN_AGE.
        val twentyFirstBirthday = today.minus(21, DateTimeUnit.YEAR)

        assertEquals(IDateValidator.Ok::class, validator.validate(request(twentyFirstBirthday))::class)
        // The Incomplete result carries the date back as DD/MM/YYYY.
        val dayBefore = validator.validate(request(twentyFirstBirthday.plus(1, DateTimeUnit.DAY))) as IDateValidator.Incomplete
        assertEquals(DateValidatorError.MIN_AGE, dayBefore.errorCode)
        // Day and month are padded to two digits.
        assertEquals(twentyFirstBirthday.plus(1, DateTimeUnit.DAY).let { "%02d/%02d/%d".format(it.dayOfMonth, it.monthNumber, it.year) }, dayBefore.date)
        // A blank month counts as empty, not invalid.
        val missing = validator.validate(IDateValidator.DateValidationRequest("5", " ", "1990")) as IDateValidator.Incomplete
        assertEquals(DateValidatorError.DATE_EMPTY, missing.errorCode)
    }

    @Test
    fun anInvalidDatePartOutranksAFormatError() {
        // Invalid wins over format even when format comes from an earlier part. With nothing
        // invalid, a format error from any part shows, and three nulls give no error.
        assertEquals(INVALID, combinedDobError(FORMAT, INVALID, null))
        assertEquals(FORMAT, combinedDobError(null, null, FORMAT))
        assertNull(combinedDobError(null, null, null))
    }

    @Test
    fun phoneFieldsReadTheirOwnSideOfTheCodeAndNumberPair() {
        // "+91|9876543210" splits at the bar: the code side gives 91 without the plus, and the
        // number side gives 9876543210. Text with no digits to read gives null from either helper.
        assertEquals(91L, PhoneNumberParser.parsePhoneNumber("+91|9876543210"))
        assertEquals(9876543210L, "+91|9876543210".parseMobileNumber())
        assertNull(PhoneNumberParser.parsePhoneNumber("+Placeholder"))
        assertNull("abc".parseMobileNumber())
        // A blank country code and a missing country each give their own message.
        assertEquals("Mobile country code is mandatory.", validateCountryCode(" "))
        assertEquals("Please select a country living in", countryErrorMessage(null))
    }

    /**
     * These are the two DOB messages that the date-part checks and the combined check return.
     */
    private companion object {
        const val FORMAT = "Please enter DOB in format - DD/MM/YYYY"
        const val INVALID = "Please enter a valid DOB"
    }
}
