/*
 * Sealed base for the OTP states, so a when over it must cover every subclass.
 */
package app.otp2

sealed class OtpState
