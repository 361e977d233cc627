/*
 * Callback interface exposing a single, no-argument onComplete notification.
 */
package app.personality.tags

interface TagsResultCallback {
    fun onComplete()
}
