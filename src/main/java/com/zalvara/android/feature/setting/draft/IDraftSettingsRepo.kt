/*
 * Declares the draft settings store that DraftSettingsRepo implements over preferences: the
 * connect status, per-type drafts, canned messages and the free-to-free layer flag. Only
 * updateDraftSetting and setFree2FreeDefaultDraft suspend.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.Flow

interface IDraftSettings {
    interface Repo {
        fun saveDraftSettings(connectStatus: ConnectStatus)

        fun saveCannedMessage(message: List<CannedMessages>)

        // Read by the connect sheets' settings (DraftConnectSettings) and the free-to-free draft layer.
        val draftSetting: ConnectStatus

        fun isUserPremium(): Boolean

        /**
         * Nullable in the contract; DraftSettingsViewModel turns null into an empty draft.
         */
        fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String?

        suspend fun updateDraftSetting(editBeforeConnect: ConnectStatus.EditBeforeConnect): Resource<ConnectStatus>

        fun updateConnectCount(connectStatus: ConnectStatus)

        fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>>

        fun canShowFree2FreeLayer(): Boolean

        suspend fun setFree2FreeDefaultDraft(draftItem: DraftItem)

        fun saveDraftSettingsForFree(canShowLayer: Boolean)
    }
}
