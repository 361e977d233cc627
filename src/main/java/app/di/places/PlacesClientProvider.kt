/*
 * Wraps the Places library's factory so callers get a PlacesClient from a Context.
 */
package app.di.places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesClientProvider {

    fun createPlacesClient(context: Context): PlacesClient =
        Places.createClient(context)

}
