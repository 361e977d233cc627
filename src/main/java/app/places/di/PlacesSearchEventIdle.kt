package app.places.di

/**
 * State representing that a search is about to start.
 */
object PlacesSearchEventIdle : PlacesSearchEvent()
