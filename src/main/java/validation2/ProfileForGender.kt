/*
 * Derives gender from who the profile is for, ignoring case; friend or relative uses GenderMapper
 * on the given gender, and unknown values give null.
 */
package validation2

import com.zalvara.kmm.core.helpers.data.GenderEnum
import registration.helpers.GenderMapper

fun genderFromProfileFor(
    profileFor: String?,
    gender:String?
): GenderEnum? {
    return when (profileFor?.lowercase()) {
        "son", "brother" -> GenderEnum.MALE
        "sister", "daughter" -> GenderEnum.FEMALE
        "friend","relative" -> GenderMapper.fromName(gender)
        else -> null
    }
}
