package com.zalvara.android.utils

/**
 * A view holder that holds resources (images, observers, animations) to release when its list
 * lets it go.
 */
interface IViewHolder {
    fun clearResources()
}
