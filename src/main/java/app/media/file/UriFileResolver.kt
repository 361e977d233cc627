package app.media.file

/**
 * Contract for turning a Uri into a local file path while suspending.
 */
interface UriFileResolver {

    suspend fun copyUriToFile(requestDTO: RequestDTO): ResponseDTO

}
