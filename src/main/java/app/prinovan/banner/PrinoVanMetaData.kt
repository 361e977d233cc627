package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

/** Where a journey is resolved: the list type, screen and tab, with any extras the caller gives. */
data class PrinoVanMetaData(
    val profileType: ProfileTypeConstants?,
    val screenID: SCREEN?,
    val tab: TAB?,
    val extras: Map<String, Any?>? = null,
)
