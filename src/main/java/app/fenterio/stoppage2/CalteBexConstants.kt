/*
 * Declares a sealed base type that carries no members or state of its own.
 */
package app.fenterio.stoppage2

sealed class CalteBexConstants
