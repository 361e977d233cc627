package com.zaltedor.data.config.model

import com.zaltedor.data.my_config.model.MyConfig
import kotlinx.serialization.Serializable

/**
 * The astro module's configuration as the config API sends it and the CoreData table keeps it.
 * Durations are in seconds. Every field has a default: ConfigData() is the empty configuration
 * shown until one is fetched.
 */
@Serializable
data class ConfigData(
    val appId: String = "",
    val region: String = "",
    val freeSessionCount: Int = 0,
    val limitPerPage: LimitPerPage = LimitPerPage(),
    val imagePath: String = "",
    val pollingDuration: Long = 0L,
    val defaultDuration: Long = 0L,
    val mappings: Mappings = Mappings(),
    val autoTimeoutDuration: Long = 0L,
    val heartbeatDuration: Long = 0L,
    val campaign: String = "",
    val bufferDuration: Long = 0L,
    val freeSessionEnd: FreeSessionEnd = FreeSessionEnd(),
    val sessionType: String = "",
    val displayImage: String = "",
    val session: Session = Session(),
    val audioCallType: String = "",
    val knowlarityCliNumber: String = "",
    val experiments: Experiments = Experiments(),
    val autoGsmTimeoutDuration: Long = 0L,
    val myConfig: MyConfig? = null,
    val privacyPolicyUrl: String = "",
    val tncUrl: String = "",
    val bannerConfig: BannerConfig = BannerConfig(),
    /** The queue sheet's message for a phone-call session (the sheet reads it); no stored CoreData column carries it. */
    val gsmWaitingMessage: String = "",
) {
    fun bannerConfig(): BannerConfig = bannerConfig
}

/** How many teldetras a listing page holds. */
@Serializable
data class LimitPerPage(val limit: Long = 0L)
