package app.media.file

/**
 * Result of copyUriToFile: the produced file path, which may be null.
 */
data class ResponseDTO(val path:String?)
