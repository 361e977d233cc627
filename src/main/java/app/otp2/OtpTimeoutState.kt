/*
 * OtpState singleton with no data, compared by identity because it is an object.
 */
package app.otp2

object OtpTimeoutState : OtpState()
