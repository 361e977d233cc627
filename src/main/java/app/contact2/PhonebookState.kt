/*
 * Sealed base type with no members, which can't be subclassed outside its module.
 */
package app.contact2

sealed class PhonebookState
