/*
 * The sealed base that VerificationAllowed and VerificationNotAllowed extend. Its subclasses must
 * live in the same package and module.
 */
package app.verification.policy

sealed class VerificationState
