/*
 * Error codes that resolveState returns when a profile is rejected.
 */
package app.matches.similar

val flagActive: ErrorCode = ErrorCode(1)
val flagInactive: ErrorCode = ErrorCode(2)
