/*
 * Initial is the InputErrorState singleton built only from defaults: no errors, not loading.
 */
package app.di.experiments2

object Initial : InputErrorState()
