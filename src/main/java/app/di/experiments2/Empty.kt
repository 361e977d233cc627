/*
 * Empty is the InputErrorState singleton whose errors are explicitly null and whose loading flag
 * stays false.
 */
package app.di.experiments2

object Empty : InputErrorState(
    nameError = null,
    numberError = null
)
