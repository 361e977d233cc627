/*
 * Turns a settings request into a response holding the updated voice and video flags.
 */
package app.chat.videosettings

interface VideoSettingsUpdater {
    fun update(requestDTO: VideoSettingsRequest): VideoSettingsResponse
}
