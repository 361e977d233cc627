/*
 * Maps the screen density to a density bucket name by testing thresholds from the highest down, so
 * 2.5 gives xhdpi and 0.75 gives ldpi.
 */
package app.tooltip

import android.content.Context

fun Context.densityQualifier(): String {
    val density = resources.displayMetrics.density

    return when {
        density >= 3.5 -> "xxxhdpi"
        density >= 3.0 -> "xxhdpi"
        density >= 2.0 -> "xhdpi"
        density >= 1.5 -> "hdpi"
        density >= 1.0 -> "mdpi"
        else -> "ldpi"
    }
}
