/*
 * Display-ready counter pair, with both values kept as strings such as "3" and "5".
 */
package app.injection.album

data class ImageCounter(
    val currentImageCount: String,
    val totalImageCount: String
)
