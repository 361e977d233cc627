/*
 * Event posted when a record id is missing or a request does not succeed.
 */
package app.cart

object ShowFailure: CartSheetEvent()
