/*
 * Phonebook error state with an optional header and a required message.
 */
package app.contact2

data class ErrorState2(val header:String?,
                      val message: String): PhonebookState()
