package app.places.di

/**
 * Sealed class that represents the state of a Places search request.
 */
sealed class PlacesSearchEvent
