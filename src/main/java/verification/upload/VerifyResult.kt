/*
 * Sealed root of verification outcomes, so a when over it can be exhaustive.
 */
package verification.upload

internal sealed class VerifyResult
