/*
 * Sealed, so a when over its subtypes can skip else once every subtype is handled.
 */
package app.contact.state

sealed class ContactState
