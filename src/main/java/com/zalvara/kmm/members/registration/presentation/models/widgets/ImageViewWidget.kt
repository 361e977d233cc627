package com.zalvara.kmm.members.registration.presentation.models.widgets

/** An image: its value is the key of what it shows (e.g. "NUMBER_VERIFIED"); a hidden one is not shown. */
data class ImageViewWidget(
    val value: String,
    val isHidden: Boolean,
    override val version: Int = 0
) : Versionable() {

    object Factory {
        fun create(value: String = "", isHidden: Boolean = false): ImageViewWidget = ImageViewWidget(value, isHidden)
    }
}
