/*
 * Holds the title text shown on a header row of a sectioned list.
 */
package app.registration.widgets

data class SectionHeader(val text: String)
