package com.zalvara.android.feature.custom

/** A photo upload's request body; its callers only take the progress callback. */
class ProgressRequestBody {

    /** Told the upload's progress in percent. */
    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
    }
}
