package app.places.di

/**
 * Indicates that the search failed.
 *
 * @param exception The exception thrown during the search.
 */
data class PlacesSearchEventError(val exception: Throwable) : PlacesSearchEvent()
