package upload

/** What a photo upload shows the member while it runs: uploading, its progress, done; or nothing. */
interface UploadNotifierContract {
    fun cancel()
    fun showUploading()
    fun updateProgress(currentProgress: Int, totalProgress: Int)
    fun showDone()
}
