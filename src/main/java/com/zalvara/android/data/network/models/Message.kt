/*
 * Pairs an optional header with optional text, both nullable strings.
 */
package com.zalvara.android.data.network.models

data class Message(
    val header: String?,
    val text: String?

)
