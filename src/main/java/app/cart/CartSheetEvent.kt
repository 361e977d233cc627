/*
 * Root of the cart sheet events; subclasses must share this module and package.
 */
package app.cart

sealed class CartSheetEvent
