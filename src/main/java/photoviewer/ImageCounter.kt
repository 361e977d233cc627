/*
 * Holds the current position and the total count as display strings.
 */
package photoviewer

data class ImageCounter(val currentImageCount: String,val totalImageCount: String)
