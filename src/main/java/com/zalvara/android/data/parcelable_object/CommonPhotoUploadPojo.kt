package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/**
 * A photo picked for upload: the name it is shown and sent under, and the file path or content URI it is
 * read from (or a web address, when it is to be downloaded first). A camera capture comes with its URI
 * alone, marked selected or not. The upload service takes a list of them as an intent's extra.
 */
data class CommonPhotoUploadPojo(val name: String?, val path: String) : Serializable {
    var isSelected: Boolean = false
    var isRemoteDownload: Boolean = false

    constructor(path: String, isSelected: Boolean) : this(null, path) {
        this.isSelected = isSelected
    }
}
