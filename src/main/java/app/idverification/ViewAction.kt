/*
 * Actions the screen sends to onAction: select an ID with its source, or switch loading.
 */
package app.idverification

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class ViewAction {
    data class Initialize(val idType: IdOption, val source: String) : ViewAction()
    data class UpdateLoading(val state: Boolean) : ViewAction()
}
