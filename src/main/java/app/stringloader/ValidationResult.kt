/*
 * Sealed base letting callers match valid and invalid outcomes exhaustively.
 */
package app.stringloader

sealed class ValidationResult
