package defaults

import app.filter.FilterOptions

// The partner preference ranges' defaults, used where the validation rules give no bound. No file
// holds them: the values are FilterOptions' three numbers (heights in inches, 4'5" to 7'0"; ages up to 71).

fun getDefaultMaxAge(): Int = FilterOptions.value71

fun getDefaultMinHeight(): Int = FilterOptions.value53

fun getDefaultMaxHeight(): Int = FilterOptions.value84

/** The youngest partner age the member may ask for: 21 for a female member, else 18 (app.profile.age's rule). */
fun getMinAgeForGender(gender: String?): Int =
    if (gender?.trim().equals("female", ignoreCase = true)) 21 else 18
