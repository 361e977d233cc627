/*
 * Validation request holding an email plus a source tag used in tracking.
 */
package app.stringloader

data class EmailInput(val email: String, val source: String) : ValidationRequest(source)
