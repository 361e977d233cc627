/*
 * Abstraction for ending the current call, reporting whether it succeeded.
 */
package app.telephony

interface CallRejector {
  fun reject(): Boolean
}
