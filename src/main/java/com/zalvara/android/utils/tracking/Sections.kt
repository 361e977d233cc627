/*
 * Lists the app's top-level sections as lowercase, underscore-separated constants.
 */
package com.zalvara.android.utils.tracking

enum class Sections {
    my_zalvara,
    matches,
    inbox,
    chat,
    premium
}
