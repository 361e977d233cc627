/*
 * Maps a date validator error to its message, inserting the matching age bound, e.g. MIN_AGE with
 * minAge 18 gives "The minimum registration age is 18 years"; null or unlisted errors give null.
 */
package validation2

import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator

fun dateErrorMessage(
    error: IDateValidator.DateValidatorError?,
    minAge: Int?,
    maxAge: Int?
): String? = when (error) {
    IDateValidator.DateValidatorError.INCORRECT_DATE -> "Please enter a valid DOB"
    IDateValidator.DateValidatorError.DATE_EMPTY -> "Please enter a DOB"
    IDateValidator.DateValidatorError.MIN_AGE ->  "The minimum registration age is $minAge years"
    IDateValidator.DateValidatorError.MAX_AGE -> "The maximum registration age is $maxAge years"
    else -> null
}
