/*
 * Holds a video's thumbnail, its address and its position.
 */
package app.fenterio.onboarding

data class  VideoData(
    val thumbnail: String,
    val videoURL: String,
    val position : Int
)
