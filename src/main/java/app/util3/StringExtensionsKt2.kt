/*
 * Splits on single spaces, trims and drops empty pieces, then rejoins them with one space.
 */
package app.util3

fun String.collapseWhitespace() = split(" ").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
