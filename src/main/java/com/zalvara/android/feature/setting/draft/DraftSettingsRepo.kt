/*
 * Reads and writes each draft setting straight through the preference helper, with nothing kept
 * here. Three writers (saveDraftSettings, updateConnectCount and updateDraftSetting) all set the
 * same connect status preference. The private draft method picks the stored text by type for both
 * getDraftForType and getCannedMessage. The free-to-free layer flag has its own reader and writer
 * pair.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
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

    override fun saveCannedMessage(message: List<CannedMessages>) {
        preferenceHelper.saveCannedMessages(message)
    }

    override val draftSetting: ConnectStatus
        get() = preferenceHelper.connectStatus

    override fun isUserPremium(): Boolean = preferenceHelper.isMemberPremium()

    private fun draft(type: PremiumMessagePreferenceWriter.Type): Flow<String> = when (type) {
        PremiumMessagePreferenceWriter.Type.Accept -> preferenceHelper.getAcceptDraft(EmptyCoroutineContext)
        PremiumMessagePreferenceWriter.Type.Remind -> preferenceHelper.getRemindDraft(EmptyCoroutineContext)
        else -> preferenceHelper.getConnectDraft(EmptyCoroutineContext)
    }

    /**
     * Blocks the calling thread until the type's draft flow gives its first value. The result is
     * never null here, since the flow carries String.
     */
    override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? = runBlocking { draft(type).first() }

    /**
     * Keeps the stored connect count and replaces only the edit-before-connect choice. It always
     * answers success, since nothing here reports a failed write.
     */
    override suspend fun updateDraftSetting(editBeforeConnect: ConnectStatus.EditBeforeConnect): Resource<ConnectStatus> =
        ConnectStatus(editBeforeConnect, draftSetting.connectCount).let {
            preferenceHelper.setConnectCountStatus(it)
            Resource.success(it)
        }

    override fun updateConnectCount(connectStatus: ConnectStatus) {
        preferenceHelper.setConnectCountStatus(connectStatus)
    }

    // The type's canned messages with the stored draft first, the default (the first canned one while none is stored);
    // the list follows both.
    override fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>> =
        draft(type).combine(preferenceHelper.getCannedMessages(EmptyCoroutineContext)) { draft, _ ->
            val canned = preferenceHelper.getCannedMessages().orEmpty().filter { it.type == type.toString() }.mapNotNull { it.message }
            // The combined canned value is ignored and the list is read again, so that flow only
            // triggers a rebuild. For example, draft "Hi" with canned "Hello" and "Hi" gives "Hi"
            // then "Hello". An empty draft with canned "Hello" gives just "Hello", marked default.
            // With nothing stored, one item holds the empty draft.
            val texts = (listOf(draft) + canned).filter { it.isNotEmpty() }.distinct().ifEmpty { listOf(draft) }
            texts.map { DraftItem("", type, "", it, isDefault = it == draft.ifEmpty { texts.first() }) }
        }

    override fun canShowFree2FreeLayer(): Boolean = preferenceHelper.canShowFree2FreeDraftLayer()

    // A free member's connect draft, the one getConnectDraft reads for them.
    override suspend fun setFree2FreeDefaultDraft(draftItem: DraftItem) {
        // Copies the stored drafted messages and replaces only express_interest_free, so the other
        // drafts stay as they were.
        preferenceHelper.draftedMessages = preferenceHelper.draftedMessages.copy(express_interest_free = draftItem.content)
    }

    override fun saveDraftSettingsForFree(canShowLayer: Boolean) {
        preferenceHelper.setCanShowFree2FreeDraftLayer(canShowLayer)
    }
}
