/*
 * The root type shared by cart rows and the cart's final tally.
 */
package app.cart

sealed class CartEntry
