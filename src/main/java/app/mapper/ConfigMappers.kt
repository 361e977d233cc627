package app.mapper

import app.teldetra.db.CoreData
import com.zaltedor.data.config.model.BannerConfig
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.config.model.Experiments
import com.zaltedor.data.config.model.LimitPerPage
import com.zaltedor.data.config.model.Session

// CoreData to ConfigData
fun CoreData.toConfigData() = ConfigData(
    appId = appId,
    region = region,
    freeSessionCount = freeSessionCount.toInt(),
    limitPerPage = LimitPerPage(astroListSize),
    imagePath = imagePath,
    pollingDuration = pollingDuration,
    defaultDuration = defaultDuration,
    mappings = mappings,
    autoTimeoutDuration = autoTimeoutDuration,
    heartbeatDuration = heartbeatDuration,
    campaign = campaign,
    bufferDuration = bufferDuration,
    freeSessionEnd = freeSessionEnd,
    sessionType = sessionType,
    displayImage = displayImage,
    session = session ?: Session(),
    audioCallType = audioCallType,
    knowlarityCliNumber = knowlarityCliNumber,
    experiments = experiments ?: Experiments(),
    autoGsmTimeoutDuration = autoGsmTimeoutDuration,
    myConfig = myConfig,
    privacyPolicyUrl = privacyPolicyUrl,
    tncUrl = tncUrl,
    bannerConfig = bannerConfig ?: BannerConfig()
)

// ConfigData to CoreData
fun ConfigData.toConfigEntity() = CoreData(
    appId = appId,
    region = region,
    bufferDuration = bufferDuration,
    freeSessionCount = freeSessionCount.toLong(),
    heartbeatDuration = heartbeatDuration,
    autoTimeoutDuration = autoTimeoutDuration,
    defaultDuration = defaultDuration,
    mappings = mappings,
    autoGsmTimeoutDuration = autoGsmTimeoutDuration,
    imagePath = imagePath,
    campaign = campaign,
    knowlarityCliNumber = knowlarityCliNumber,
    astroListSize = limitPerPage.limit,
    freeSessionEnd = freeSessionEnd,
    displayImage = displayImage,
    audioCallType = audioCallType,
    session = session,
    privacyPolicyUrl = privacyPolicyUrl,
    tncUrl = tncUrl,
    experiments = experiments,
    pollingDuration = pollingDuration,
    myConfig = myConfig,
    sessionType = sessionType,
    bannerConfig = bannerConfig
)
