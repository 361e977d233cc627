package com.zalvara.kmm.members.registration.domain.usecase.date_validator

import kotlinx.datetime.LocalDate

/**
 * Checks a date of birth typed as day, month and year: that all three are given, that they form a
 * real date, and that the age it gives lies within the request's bounds.
 */
interface IDateValidator {

    suspend fun validate(requestDTO: DateValidationRequest): DateValidationResult

    data class DateValidationRequest(
        val day: String?,
        val month: String?,
        val year: String?,
        val label: String? = null,
        val minAge: Int? = null,
        val maxAge: Int? = null
    )

    /** The date as day/month/year text, checked against the age bounds. */
    data class ValidateDateRequest(
        val formattedDate: String?,
        val label: String?,
        val minAge: Int?,
        val maxAge: Int?
    )

    /** Each result carries the date as formatted (when there was one) and the request's label. */
    sealed class DateValidationResult {
        abstract val date: String?
        abstract val label: String?
    }

    /** A valid date within the bounds. */
    data class Ok(
        override val date: String?,
        override val label: String?,
        val parsedDate: LocalDate
    ) : DateValidationResult()

    /** A date that is missing, not a real date, or gives an age outside the bounds. */
    data class Incomplete(
        override val date: String? = null,
        override val label: String?,
        val errorCode: DateValidatorError,
        val parsedDate: LocalDate? = null
    ) : DateValidationResult()

    enum class DateValidatorError {
        DATE_EMPTY,
        INCORRECT_DATE,
        MIN_AGE,
        MAX_AGE
    }
}
