/*
 * Reads and updates the stored edit-before-connect setting, a flag plus a connect count, for
 * premium connects. getDraftMessageState maps the pair to a state carrying the stored connect
 * draft, recordConnectAttempt advances the count, and saveDefaultEditPreference sets the flag.
 */
package app.di.factory4

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.setting.draft.ConnectStatus
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class DraftConnectSettings(private val draftRepo: IDraftSettings.Repo) : PremiumConnectViewModel {
    // Editing stays enabled only while the next connect is among the first three
    private fun shouldEditBeforeConnect(currentConnectStatus: ConnectStatus): Boolean {
        // True for counts 0 to 2: count 2 gives 3 < 4, while count 3 gives 4 < 4.
        return currentConnectStatus.connectCount + 1 < 4 && currentConnectStatus.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
    }

    override fun isEditBeforeConnectEnabled(): Boolean {
        val draftConnectSetting = draftRepo.draftSetting
        return draftRepo.isUserPremium() && draftConnectSetting.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
    }

    override fun getDraftMessageState(profileId: String): ConnectState {
        val connectStatus = draftRepo.draftSetting
        return when (connectStatus.editBeforeConnect) {
            ConnectStatus.EditBeforeConnect.N -> DefaultConnectState(draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect)?:"")
            // Counts 0, 1 and 2 each get their own state, and any higher count falls to
            // ConnectStateSheet3; a missing draft becomes an empty string.
            ConnectStatus.EditBeforeConnect.Y -> when (connectStatus.connectCount) {
                0 -> ConnectStateRedesigned(draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect)?:"")
                1 -> SecondConnectState(draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect)?:"")
                2 -> ThirdConnectState(draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect)?:"")
                else -> ConnectStateSheet3(draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect)?:"")
            }
        }
    }


    override suspend fun saveDefaultEditPreference(saveThisAsDefault: Boolean) {
        // NonCancellable lets the setting update and the count write finish even if the calling
        // coroutine is cancelled midway.
        withContext(coroutineContext + NonCancellable) {
            val edit_before_connect = if (saveThisAsDefault) ConnectStatus.EditBeforeConnect.N else ConnectStatus.EditBeforeConnect.Y
            val value = draftRepo.updateDraftSetting(edit_before_connect)
            // The flag is copied into the count record only when the setting update succeeds,
            // keeping the existing count.
            if (value.status == Status.SUCCESS)
                draftRepo.updateConnectCount(ConnectStatus(edit_before_connect, draftRepo.draftSetting.connectCount))

        }
    }

    override fun recordConnectAttempt() {
        val draftConnectSetting = draftRepo.draftSetting
        // Example: flag Y at count 2 writes Y with count 3; the next call writes N with count 4,
        // and later calls keep it N.
        draftRepo.updateConnectCount(
            ConnectStatus(
                if (shouldEditBeforeConnect(draftConnectSetting)) ConnectStatus.EditBeforeConnect.Y else ConnectStatus.EditBeforeConnect.N,
                draftConnectSetting.connectCount + 1
            )
        )
    }
}
