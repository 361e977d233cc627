/*
 * Sends a tracking request to a URL and reports the result.
 */
package app.redirect

import app.network.resource.Resource2

interface TrackingSender {
    suspend fun track(trackUrl: String): Resource2<String>
}
