/*
 * Parses gender text into GenderEnum and maps each value to English subject, object and possessive
 * pronouns.
 */
package gender

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Only a case-insensitive "male" gives MALE. Any other text, such as "unknown", falls back to
 * FEMALE.
 */
fun String.toGender() =
    if (equals("male", ignoreCase = true)) GenderEnum.MALE else GenderEnum.FEMALE

fun GenderEnum.toSubjectPronoun() = when (this) {
    GenderEnum.MALE -> "he"
    GenderEnum.FEMALE -> "she"
}

fun GenderEnum.toObjectPronoun() = when (this) {
    GenderEnum.MALE -> "him"
    GenderEnum.FEMALE -> "her"
}

fun GenderEnum.toPossessivePronoun() = when (this) {
    GenderEnum.MALE -> "his"
    GenderEnum.FEMALE -> "her"
}
