/*
 * Immutable holder for an event's title, two thumbnail strings and a video URL.
 */
package torsavex

internal data class FenteRioDetailStaticData(
    val title: String,
    val thumbnail: String,
    val HorizontalThumbnail: String,
    val videoUrl: String
)
