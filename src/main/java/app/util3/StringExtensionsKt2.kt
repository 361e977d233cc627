package app.util3

import kotlin.text.r

/**
 * Splits on the space character only; tabs and newlines stay inside the pieces.
 */
fun String.collapseWhitespace() = split(" ").map { it.r() }.joinToString(" ")
