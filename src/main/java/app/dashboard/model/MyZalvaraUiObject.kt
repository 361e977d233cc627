package app.dashboard.model

import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraSubHeaderType

/**
 * Every field has a default, so MyZalvaraUiObject() is an empty state.
 */
data class MyZalvaraUiObject(
    val menuOptions: List<MyZalvaraOptionKey> = listOf(),
    val memberInfo: MyZalvaraMemberData? = null,
    val headerType: MyZalvaraSubHeaderType? = null
)
