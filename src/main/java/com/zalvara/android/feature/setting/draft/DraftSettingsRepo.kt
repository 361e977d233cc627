package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The member's connect draft settings and canned messages, kept by the preference helper
 * (SettingsModule hands it out as IDraftSettings.Repo).
 */
class DraftSettingsRepo(private val preferenceHelper: IPreferenceHelper) : IDraftSettings.Repo {

    override fun saveDraftSettings(connectStatus: ConnectStatus) {
        preferenceHelper.setConnectCountStatus(connectStatus)
    }

    override fun saveCannedMessage(message: CannedMessages) {
        preferenceHelper.saveCannedMessages(listOf(message))
    }

    override val draftSetting: ConnectStatus
        get() = preferenceHelper.connectStatus

    override fun isUserPremium(): Boolean = preferenceHelper.isMemberPremium()

    private fun draft(type: PremiumMessagePreferenceWriter.Type): Flow<String> = when (type) {
        PremiumMessagePreferenceWriter.Type.Accept -> preferenceHelper.getAcceptDraft(EmptyCoroutineContext)
        PremiumMessagePreferenceWriter.Type.Remind -> preferenceHelper.getRemindDraft(EmptyCoroutineContext)
        else -> preferenceHelper.getConnectDraft(EmptyCoroutineContext)
    }

    override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? = runBlocking { draft(type).first() }

    override suspend fun updateDraftSetting(editBeforeConnect: ConnectStatus.EditBeforeConnect): Resource<ConnectStatus> =
        ConnectStatus(editBeforeConnect, draftSetting.connectCount).let {
            preferenceHelper.setConnectCountStatus(it)
            Resource.success(it)
        }

    override fun updateConnectCount(connectStatus: ConnectStatus) {
        preferenceHelper.setConnectCountStatus(connectStatus)
    }

    // The stored draft of the type is its one (default) canned message.
    override fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>> =
        draft(type).map { listOf(DraftItem("", type, "", it, isDefault = true)) }

    override fun canShowFree2FreeLayer(): Boolean = preferenceHelper.canShowFree2FreeDraftLayer()

    override suspend fun setFree2FreeDefaultDraft(draftItem: DraftItem) {
        preferenceHelper.setConnectDraft(draftItem.content)
    }

    override fun saveDraftSettingsForFree(canShowLayer: Boolean) {
        preferenceHelper.setCanShowFree2FreeDraftLayer(canShowLayer)
    }
}
