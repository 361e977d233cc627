/*
 * OtpState that carries the received code, and its equality compares that code.
 */
package app.otp2

data class OtpReceivedState(val otp: String) : OtpState()
