package validation2

import com.zalvara.kmm.core.helpers.data.GenderEnum

fun nameLabelFor(genderEnum: GenderEnum?, profileFor: String?): String {
    // Label depends on who the profile is for and, otherwise, on the gender
    return when {
        // This is checked first, so "self" wins over any gender. A null profileFor never matches.
        profileFor.equals("self", ignoreCase = true) -> "Your name"
        else -> when (genderEnum) {
            GenderEnum.MALE -> "His name"
            GenderEnum.FEMALE -> "Her name"
            else -> "First name"
        }
    }
}
