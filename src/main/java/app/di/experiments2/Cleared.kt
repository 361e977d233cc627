/*
 * Cleared is a stateless singleton result case that carries no data.
 */
package app.di.experiments2

object Cleared : ResultState()
