/*
 * File operations for chat media: downloading with progress, opening PDFs, and recording sent
 * files.
 */
package app.chat.list

interface MediaFileService {
    /**
     * The returned string is the saved file path.
     */
    suspend fun downloadFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String
    suspend fun openPdf(fileUri: String)
    suspend fun sendFileMessage(filePath: String, fileSize: String, msgId: String)
}
