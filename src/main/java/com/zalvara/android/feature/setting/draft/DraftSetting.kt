package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

/** The draftSettings entry of the batch: the member's current connect state. */
data class DraftSetting(@SerializedName("current_connect_state") val currentConnectState: CurrentConnectState?) {
    data class CurrentConnectState(@SerializedName("current_connect_state") val currentConnectState: ConnectStatus?)
}
