/*
 * Checks two registration use cases directly, with no Android code. The phone validator runs
 * against an in-memory country code repository that knows only codes 91 and 1, and the
 * qualification finder maps free-text course names to levels. phoneError wraps each validation in
 * runBlocking and keeps only the error, so null means the number passed.
 */
package com.zalvara.kmm.members.registration.domain.usecase

import app.phonecode.CountryPhoneCode
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator.PhoneNumberValidatorError
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevel
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevelRequest
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.QualificationLevelFinder
import countryphonecode.repository.CountryPhoneCodeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RegistrationValidatorsTest {

    /**
     * Every method answers from the same two-entry list. Refresh always reports success, and a
     * lookup of any other code, such as 44, gives null.
     */
    private val codes = object : CountryPhoneCodeRepository {
        private val known = listOf(CountryPhoneCode(1, 91, 10, 10, "India"), CountryPhoneCode(2, 1, 10, 10, "USA"))
        override suspend fun refreshCountryPhoneCodes() = true
        override suspend fun getCountryPhoneCodes() = known
        override suspend fun observeCountryPhoneCodes(): Flow<List<CountryPhoneCode>> = flowOf(known)
        override fun findCountryPhoneCode(code: Long) = known.firstOrNull { it.code == code }
    }

    /**
     * A fresh validator is built for each call, so no state carries between the assertions below.
     */
    private fun phoneError(number: String?, code: Long?) =
        runBlocking { PhoneNumberValidator(codes).validate(IPhoneNumberValidator.Request(number, code)).error }

    @Test
    fun mobileNumbersFollowTheirCountryRules() {
        assertEquals(null, phoneError("9876543210", 91))
        assertEquals(PhoneNumberValidatorError.INVALID_INPUT, phoneError("5876543210", 91))
        assertEquals(PhoneNumberValidatorError.INVALID_INPUT, phoneError("98765", 91))
        // Code 1 with a leading 0 is refused, while code 1 with a leading 5 passes below. So the
        // first digit is judged per country, not only the length.
        assertEquals(PhoneNumberValidatorError.INVALID_INPUT, phoneError("0876543210", 1))
        assertEquals(null, phoneError("5876543210", 1))
        // Code 44 is not in the repository, yet the 8-digit number gives no error: an unknown code
        // is not refused here.
        assertEquals(null, phoneError("12345678", 44))
        // A blank number and a missing country code both count as empty input, not as invalid
        // input.
        assertEquals(PhoneNumberValidatorError.EMPTY_INPUT, phoneError(" ", 91))
        assertEquals(PhoneNumberValidatorError.EMPTY_INPUT, phoneError("9876543210", null))
    }

    @Test
    fun qualificationNamesGiveTheLevelThatPicksTheCollegeFields() {
        val finder = QualificationLevelFinder()
        // Each call builds a new request from the text and keeps only the level of the answer.
        fun level(text: String) = finder.findLevel(QualificationLevelRequest(text)).level
        assertEquals(QualificationLevel.School, level("High School"))
        assertEquals(QualificationLevel.Bachelors, level("B.Tech"))
        assertEquals(QualificationLevel.Masters, level("M.Sc."))
        assertEquals(QualificationLevel.PHD, level("Doctorate"))
        assertEquals(QualificationLevel.Diploma, level("ITI"))
    }
}
