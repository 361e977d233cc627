/*
 * Single shared instance meaning the proof was verified.
 */
package verification.upload

internal object Success : VerifyResult()
