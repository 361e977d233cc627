/*
 * Suspending contract that maps a request holding a path to a response.
 */
package app.photo.compression

interface ImageMakeFilePath {
    suspend fun makeFilePath(requestDTO: RequestDTO): ResponseDTO
}
