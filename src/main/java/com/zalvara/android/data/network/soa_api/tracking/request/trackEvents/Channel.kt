/*
 * Wraps a reassignable map from string keys to ChannelInfo entries.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class Channel (
    var channelInfoList : Map<String, ChannelInfo>
)
