/*
 * Sealed base for phonebook UI states such as PhonebookListLoaded.
 */
package app.contact2

sealed class PhonebookUiState
