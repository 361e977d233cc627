/*
 * Returns the DefaultMediaManager itself, typed as its MediaManager interface.
 */
package app.bridge

interface MediaAdapters {
    fun com.zaltedor.data.media.DefaultMediaManager.asMediaManager(): com.zaltedor.data.media.MediaManager =
        this
}
