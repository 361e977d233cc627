/*
 * Hidden is another data-free singleton among the ResultState cases.
 */
package app.di.experiments2

object Hidden : ResultState()
