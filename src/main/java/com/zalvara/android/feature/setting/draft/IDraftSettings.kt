/*
 * Flattens any DraftViewType row into a DraftItem of title, type, description and content.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * Each of the three known row kinds copies its own four fields, and any other subtype gives empty
 * strings with type Connect.
 */
fun DraftViewType.toDraftItem() = when (this) {
    is AutoSendDraftView -> DraftItem(
        this.title, this.type, this.description, this.content
    )
    is DraftView -> DraftItem(
        this.title, this.type, this.description, this.content
    )
    is AutoSendToggleDraftView -> DraftItem(
        this.title, this.type, this.description, this.content
    )
    else -> DraftItem(
        "",
        PremiumMessagePreferenceWriter.Type.Connect,
        "",
        ""
    )
}
