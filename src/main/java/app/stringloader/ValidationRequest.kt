/*
 * Sealed base for validation inputs; source is private, so subclasses expose their own.
 */
package app.stringloader

sealed class ValidationRequest(private val source: String)
