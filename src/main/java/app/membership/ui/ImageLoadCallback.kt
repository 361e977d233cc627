/*
 * Picasso Callback whose methods, plus an extra onStarted, default to no-ops.
 */
package app.membership.ui

interface ImageLoadCallback : com.squareup.picasso.Callback {

    fun onStarted() {
        //no-op
    }

    override fun onSuccess() {
        //no-op
    }

    override fun onError() {
        //no-op
    }
}
