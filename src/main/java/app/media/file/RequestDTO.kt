package app.media.file

import android.net.Uri

/**
 * Input to copyUriToFile: the Uri whose content is read.
 */
data class RequestDTO(
    val uri: Uri
)
