package app.profile.age

import app.filter.FilterOptions

fun getDefaultMinAge(): Int = FilterOptions.instance.defaultMinAge()

fun getDefaultMaxAge(): Int = FilterOptions.instance.defaultMaxAge()

/**
 * Returns the minimum age based on gender.
 * Female users have a minimum age of 21, all others have 18.
 */
fun getMinAgeForGender(gender: String?): Int {
    if (gender == null) return 18
    // Trimming strips whitespace and control characters, so " female\n" still yields 21.
    val normalizedGender = gender.trim { it <= ' ' }
    return if (normalizedGender.equals("female", ignoreCase = true)) {
        21
    } else {
        18
    }
}

fun getMaxAgeLimit(): Int = FilterOptions.instance.maxAgeLimit()
