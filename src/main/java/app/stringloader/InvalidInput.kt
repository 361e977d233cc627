/*
 * Failure result carrying the error message loaded by the validator.
 */
package app.stringloader

data class InvalidInput(val errorText: String) : ValidationResult()
