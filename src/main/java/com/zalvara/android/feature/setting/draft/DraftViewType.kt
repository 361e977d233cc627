/*
 * Sealed base of draft settings rows, which toDraftItem flattens into DraftItem.
 */
package com.zalvara.android.feature.setting.draft

sealed class DraftViewType {
}
