/*
 * Sealed base for validation outcomes, so that callers can match success and failure exhaustively.
 */
package app.idverification2

sealed class VerificationResult
