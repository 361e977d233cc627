/*
 * Provides draft state for the free-to-free layer. observeDraftState combines the Connect canned
 * messages with member data and maps each pair into a Free2FreeListViewState. The other methods
 * pass setting reads and writes straight to the draft repository. The settings check and both
 * upstream flows run on the disk IO dispatcher, and default-draft updates run in viewModelScope.
 */
package app.draft2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.setting.draft.ConnectStatus
import com.zalvara.android.feature.setting.draft.DraftItem
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import member.flow.MemberRepository
import member.flow.memberDataFlow

class Free2FreeDraftViewModelImpl(
    private val draftRepo: IDraftSettings.Repo,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel(), Free2FreeDraftViewModel {

    /**
     * The flow is cold, so the editBeforeConnect setting is read again on each collect. A changed
     * setting affects only new collectors.
     */
    fun observeDraftState(): Flow<Free2FreeListViewState> {
        return DraftStateFlow(
            flow {
                // Emits nothing unless editing before connect is enabled
                if (draftRepo.draftSetting.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y) {
                    emitAll(
                        draftRepo.getCannedMessage(PremiumMessagePreferenceWriter.Type.Connect).combine(
                            memberRepo.memberDataFlow()
                        ) { t1, t2 -> t1 to t2 })
                }
            }
        ).flowOn(appCoroutineDispatchers.diskIO)
    }

    /**
     * Wraps the pair flow and maps each upstream pair to exactly one view state through
     * DraftStateCollector.
     */
    private class DraftStateFlow(
        private val upstream: Flow<Pair<List<DraftItem>, MemberData>>
    ): Flow<Free2FreeListViewState> {

        override suspend fun collect(collector: FlowCollector<Free2FreeListViewState>) {
            upstream.collect(
                DraftStateCollector(
                    collector
                )
            )
        }

        private class DraftStateCollector(
            private val downstream: FlowCollector<Free2FreeListViewState>
        ): FlowCollector<Pair<List<DraftItem>, MemberData>> {

            override suspend fun emit(value: Pair<List<DraftItem>, MemberData>) {
                val items = value.first
                val memberData = value.second
                downstream.emit(
                    Free2FreeListViewState(
                        defaultMessage = items.firstOrNull { it.isDefault }?.content.orEmpty(),
                        draftItems = items,
                        memberLogin = memberData.account.memberlogin,
                        memberDisplayPic = memberData.photoDetails.displayPicture?.smallImage
                    )
                )
            }
        }
    }

    override fun canShowFree2FreeLayer(): Boolean {
        return draftRepo.canShowFree2FreeLayer()
    }

    fun updateDefaultDraft(draftItem: DraftItem) {
        // The write is cancelled along with the scope if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            draftRepo.setFree2FreeDefaultDraft(draftItem)
        }
    }

    fun saveCanShowLayer(canShowLayer: Boolean) {
        draftRepo.saveDraftSettingsForFree(canShowLayer)
    }
}
