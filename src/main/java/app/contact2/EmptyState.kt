/*
 * Phonebook state carrying a pair of header texts for the total count.
 */
package app.contact2

import kotlin.Pair

data class EmptyState(val totalCountHeader: Pair<String, String>):PhonebookState()
