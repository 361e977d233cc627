/*
 * Single phonebook state with no data, shared as one instance.
 */
package app.contact2

object IdleState :PhonebookState()
