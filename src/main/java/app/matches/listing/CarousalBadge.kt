/*
 * A CarousalItem holding only a count; data class equality compares that count.
 */
package app.matches.listing

data class CarousalBadge(val count: Int) : CarousalItem
