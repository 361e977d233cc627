package com.zalvara.android.data.parcelable_object

/**
 * A photo picked for upload: the name it is shown and sent under, and the file path or content URI it is
 * read from. A camera capture comes with its URI alone, marked selected or not.
 */
data class CommonPhotoUploadPojo(val name: String?, val path: String?) {
    var isSelected: Boolean = false

    constructor(path: String, isSelected: Boolean) : this(null, path) {
        this.isSelected = isSelected
    }
}
