/*
 * Small string helpers that build display labels, capitalise the first character and trim words.
 */
package app.text

import java.util.Locale

/**
 * Example: "gold_plus" becomes "Gold Plus".
 */
fun String.toDisplayLabel(): String = capitalizeFirst().replace(Regex("_plus"), " Plus")

fun String.trimEachWord(): String = split(" ").joinToString(" ") { it.trim() }

fun String.capitalizeFirst(): String =
    if (isEmpty()) this else substring(0, 1).uppercase(Locale.ROOT) + substring(1)
