package app.di.providers

/**
 * What the select-ID layer's view model (IdVerifyViewModel) asks of its screen: open the add-ID page,
 * hand the chosen option back, or close.
 */
sealed class LayerEvent
