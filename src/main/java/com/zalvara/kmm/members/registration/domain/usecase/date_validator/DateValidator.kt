/*
 * Validates a date given as separate day, month and year strings, with an optional age range
 * check. validate rejects any blank part, then joins the parts into one string and passes it to
 * validateDate. validateDate parses that string through dateProvider and compares the years from
 * that date until now against minAge and maxAge. Each outcome comes back as Ok or Incomplete,
 * carrying the label and, on failure, an error code.
 */
package com.zalvara.kmm.members.registration.domain.usecase.date_validator

import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.DateValidationRequest
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.DateValidationResult
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.DateValidatorError
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.Incomplete
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.Ok
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator.ValidateDateRequest
import dateprovider.DateProvider
import registration.helpers.padWithLeadingZero

/**
 * Holds no state besides dateProvider, which does the parsing, supplies the current time and
 * counts the years used for the age checks.
 */
internal class DateValidator(
    private val dateProvider: DateProvider,
) : IDateValidator {

    override suspend fun validate(requestDTO: DateValidationRequest): DateValidationResult {
        val requestData = requestDTO

        requestData.run {
            // All three parts must be non-null and non-blank, so the non-null assertions below
            // cannot fail; if any part is missing, the request becomes DATE_EMPTY under its label
            // with no date attached.
            requestData.takeIf {
                it.year.isNullOrBlank().not() &&
                requestData.month.isNullOrBlank().not() && requestData.day.isNullOrBlank().not()
            }
                ?.let { nonEmptyRequest ->
                    // Date format request
                    val date = formatDate(day = nonEmptyRequest.day!!, month = nonEmptyRequest.month!!, year = nonEmptyRequest.year!!)

                    // Next request
                    return validateDate(
                        ValidateDateRequest(
                            formattedDate = date,
                            label = nonEmptyRequest.label,
                            minAge = nonEmptyRequest.minAge,
                            maxAge = nonEmptyRequest.maxAge
                        )
                    )
                }
                ?: return Incomplete(
                    label = this.label,
                    errorCode = DateValidatorError.DATE_EMPTY
                )
        }
    }

    /**
     * Can be called directly with a preformatted string; a null or blank formattedDate gives
     * DATE_EMPTY before any parsing happens.
     */
    suspend fun validateDate(requestDTO: ValidateDateRequest): DateValidationResult {
        val requestData = requestDTO

        // Block to validate and proceed further
        requestData.takeIf { it.formattedDate.isNullOrBlank().not() }
            ?.let { date ->

                // Proceed with date validation
                val parsedDate = dateProvider.parseDate(date = date.formattedDate!!, label = date.label)
                // A string that cannot be parsed gives INCORRECT_DATE with no parsed date, and the
                // age limits are skipped.
                if (parsedDate == null) {
                    return Incomplete(
                        date = date.formattedDate,
                        label = requestData.label,
                        errorCode = DateValidatorError.INCORRECT_DATE
                    )
                } else {
                    // Age validation
                    val errorCode = if (requestData.minAge != null || requestData.maxAge != null) {
                        // A missing minimum age counts as a passed minimum check
                        val minAgeValidated = requestData.minAge?.let { minAge ->
                            dateProvider.yearsBetween(parsedDate, dateProvider.now()) >= minAge
                        } ?: true

                        // Both bounds are inclusive, and each check calls now() on its own. For
                        // example, 17 years with minAge 18 fails only the minimum, while 18 years
                        // passes.
                        val maxAgeValidated = requestData.maxAge?.let { maxAge ->
                            dateProvider.yearsBetween(parsedDate, dateProvider.now()) <= maxAge
                        } ?: true

                        // The maximum is checked first, so if both bounds fail, as when minAge
                        // exceeds maxAge, the error is MAX_AGE.
                        when {
                            maxAgeValidated.not() -> DateValidatorError.MAX_AGE
                            minAgeValidated.not() -> DateValidatorError.MIN_AGE
                            else -> null
                        }
                    } else {
                        null
                    }

                    return if (errorCode == null) {
                        Ok(date = date.formattedDate, label =  date.label, parsedDate = parsedDate)
                    } else {
                        // A failed age check still returns the parsed date alongside the error
                        // code.
                        Incomplete(date = date.formattedDate, label = date.label, errorCode = errorCode, parsedDate = parsedDate)
                    }
                }
            }
            ?: return Incomplete(date = requestData.formattedDate, label = requestData.label, DateValidatorError.DATE_EMPTY)
    }

    /**
     * Joins day, then month, then year with slashes; day and month go through padWithLeadingZero,
     * and the year is kept as given.
     */
    private fun formatDate(day: String, month: String, year: String): String {
        return "${padWithLeadingZero(day)}/${padWithLeadingZero(month)}/$year"
    }
}
