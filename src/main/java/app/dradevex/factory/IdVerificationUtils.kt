/*
 * Declares an empty sealed class that the view model passes as its second type argument.
 */
package app.dradevex.factory

sealed class IdVerificationUtils
