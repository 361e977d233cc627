package com.zaltedor.data.astrollogers.model

import app.model.ChatListItem
import com.zaltedor.data.config.model.ConfigData

/**
 * One row of the teldetra listing as the listing screen gets it: the teldetra and the app config
 * it is shown with.
 */
data class TeldetraListingData(
    val teldetra: Teldetra,
    val configData: ConfigData
) : ChatListItem
