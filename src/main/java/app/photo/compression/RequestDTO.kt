/*
 * Input for makeFilePath, carrying one non-null path string.
 */
package app.photo.compression

data class RequestDTO (
    val path: String
)
