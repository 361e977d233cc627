package app.places.di

import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * Data class wrapping a successful list of [AutocompletePrediction] as a search result.
 *
 * @param places The list of places returned by Places API searching with a given text.
 */
data class PlacesSearchEventFound(val places: List<AutocompletePrediction>) : PlacesSearchEvent()
