// Stand-in for the Places KTX extensions (com.google.maps.android:places-ktx, not served): the suspending
// autocomplete call that PlacesSearchViewModel makes. It hands the request to the served Places client and waits for
// its task.
package com.google.android.libraries.places.ktx.api.net

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

suspend fun PlacesClient.awaitFindAutocompletePredictions(
    actions: FindAutocompletePredictionsRequest.Builder.() -> Unit
): FindAutocompletePredictionsResponse =
    findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().apply(actions).build()).await()
