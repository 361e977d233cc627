package com.zalvara.kmm.members.rog_usecase.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The stop-page overview (GET stop-page/overview): its data holds the stop page to show, if any, and the doLogin
 * token that the number verification saves. No file gives the keys: "data", "stop_page", "do_login".
 */
@Serializable
data class MireLixNetworkModel(
    @SerialName("data") val mireLixData: MireLixData? = null
) {
    @Serializable
    data class MireLixData(
        @SerialName("stop_page") val stopPage: String? = null,
        @SerialName("do_login") val doLogin: String? = null
    )
}
