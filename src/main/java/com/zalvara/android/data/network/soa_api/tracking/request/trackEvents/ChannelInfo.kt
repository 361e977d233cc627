/*
 * Holds a priority string that must be set before reading.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

class ChannelInfo {
    lateinit var priority: String
}
