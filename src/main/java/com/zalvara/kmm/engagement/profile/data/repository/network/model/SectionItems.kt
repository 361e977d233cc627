/*
 * Cleans an optional SectionData value. The placeholders null, "", "-" and "null" take the
 * caller's default. The result is null when no usable value is left.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlin.text.isBlank

fun SectionData?.sanitizeSectionData(defaultValue: String = ""): SectionData? {
    if (this == null) return null

    if (value.isNullOrEmpty()) {
        if (defaultValue.isBlank()) return null
    }

    var sectionData: SectionData = this
    // Placeholder values are replaced by the default, or cleared when there is none
    when (sectionData.value) {
        null, "", "-", "null" -> {
            sectionData = if (!defaultValue.isBlank()) {
                sectionData.copy(value = defaultValue)
            } else {
                sectionData.copy(value = "")
            }
        }
    }

    // For example, value "-" with a blank default is cleared to "" and returns null. With the
    // default "N/A" it returns a copy holding "N/A".
    return if (sectionData.value.isNullOrEmpty()) null else sectionData
}
