package app.options

/**
 * type 1 marks a header row and 0 an option row; FrequentAdapter handles only these two.
 */
data class Section<T>(val type: Int, val data: T) // data: Either SectionHeader or Option
