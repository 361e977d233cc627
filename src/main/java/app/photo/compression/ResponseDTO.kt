/*
 * Output of makeFilePath; its path may be null.
 */
package app.photo.compression

data class ResponseDTO (
    val path: String?
)
