/*
 * OtpState singleton with no data, so every reference shares one instance.
 */
package app.otp2

object OtpInitialState : OtpState()
