/*
 * Notified once camera or gallery permission is granted, just before launching.
 */
package app.mediaselection

interface MediaRequestListener {

    fun onCameraRequested()

    fun onStorageRequested()
}
