package com.zalvara.android.data.network.models.privacyPhoneSetting

/**
 * One phone privacy option of the settings response.
 */
class ListData {
    var id: String? = null
    var text: String? = null
    var selected: Boolean? = null
    var disabled: Boolean? = null
    var tooltip: String? = null
}
