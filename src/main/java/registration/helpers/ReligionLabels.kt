/*
 * Picks the religion field label by gender, and null or any other gender gets the neutral wording.
 */
package registration.helpers

import com.zalvara.kmm.core.helpers.data.GenderEnum

fun getReligionLabel(genderEnum: GenderEnum?): String = when (genderEnum) {
    GenderEnum.MALE -> "His religion"
    GenderEnum.FEMALE -> "Her religion"
    else -> "Your religion"
}
