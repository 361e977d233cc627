package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * One draft message of a type (in no file: written from its callers, toDraftItem and the free-to-free layer).
 */
data class DraftItem(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String,
    val isDefault: Boolean = false,
)
