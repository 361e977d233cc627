/*
 * Holds the title text that a header row shows in the section list.
 */
package app.options

data class SectionHeader(val text: String)
