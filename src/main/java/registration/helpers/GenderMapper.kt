package registration.helpers

import com.zalvara.kmm.core.helpers.data.GenderEnum

/** Gender from the "profile for" choice or from a gender name. */
object GenderMapper {

fun fromProfileFor(profileFor: String?): GenderEnum? {
    // Case-insensitive; null or unlisted values such as "relative" give null.
    return when (profileFor?.lowercase()) {
        "son", "male", "brother" -> GenderEnum.MALE
        "female", "daughter", "sister" -> GenderEnum.FEMALE
        else -> null
    }
}

fun fromName(name: String?): GenderEnum? {
    // valueOf throws on unknown names; that becomes null.
    return try {
        name?.uppercase()?.let { GenderEnum.valueOf(it) }
    } catch (e: Exception) { null }
}
}
