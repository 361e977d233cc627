/*
 * Dismissed is a field-less ResultState singleton, so every use shares one instance.
 */
package app.di.experiments2

object Dismissed : ResultState()
