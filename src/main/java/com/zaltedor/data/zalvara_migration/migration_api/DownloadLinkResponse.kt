package com.zaltedor.data.zalvara_migration.migration_api

import kotlinx.serialization.Serializable

/**
 * The astro gateway's answer to a request for the app's download link: "success" with the link,
 * or another status with a message saying why.
 */
@Serializable
data class DownloadLinkResponse(
    val status: String = "",
    val url: String? = null,
    val message: String? = null
)
