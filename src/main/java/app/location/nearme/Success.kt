/*
 * Success state carrying the priming-layer flag posted by EvvaNorViewModel.
 */
package app.location.nearme

data class Success(val isPrimingLayerEnabled: Boolean) : LocationRequestState()
