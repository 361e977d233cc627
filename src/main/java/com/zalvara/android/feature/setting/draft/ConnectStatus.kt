/*
 * Holds a connect count together with an EditBeforeConnect flag.
 */
package com.zalvara.android.feature.setting.draft

data class ConnectStatus(
    val editBeforeConnect: EditBeforeConnect, val connectCount: Int
) {
    enum class EditBeforeConnect {
        Y, N // Y - Yes, N - No
    }
}
