/*
 * Turns the relationship model's contact status into the MemberState that drives the
 * call-to-action. buildCtaStateLive runs each contactStatus value through resolveState with
 * executors.relationshipIO as the executor. ctaState exposes a lazily built MediatorLiveData that
 * republishes each result and hands it to CtaPresenter's handleCtaAction. resolveState stores the
 * raw status first, then lets a connect block for non-premium users override it; otherwise each
 * RelationshipStatus maps to one state class, with several statuses sharing a class.
 */
package relationship.cta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.actions.ConnectBlockedState
import app.actions.ConnectQueue
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberContactedState
import app.actions.MemberDeclinedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.actions.ProfileBlockedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import app.actions.SameGenderState
import app.actions.SelfProfileState
import app.di4.AppExecutors
import app.profile.state2.ProfileDataSource
import app.tracking2.TrackerManager
import app.livedata.mapOnExecutor
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.PendingAction

class RelationshipCtaViewModel(
    private val relationshipModel: RelationshipModel,
    private val profileOptionsUseCase: IProfileOption.UseCase, //Not in use
    private val profileRepo: ProfileDataSource,
    private val tracker: TrackerManager,
    private val connectQueue: ConnectQueue,
    private val membershipTagEnum: MembershipTagEnum,
    private val pendingAction: PendingAction,
    private val executors: AppExecutors
) : CtaPresenter(
    relationshipModel,
    profileOptionsUseCase,
    profileRepo,
    tracker,
    connectQueue,
    membershipTagEnum,
    pendingAction,
    executors
) {

    /**
     * Lazy, so the source is built and subscribed on the first read of ctaState. postValue
     * delivers on the main thread later, so handleCtaAction sees each state before ctaState
     * observers do; of two posts made before delivery, only the last reaches them.
     */
    private val ctaStateLiveData: MediatorLiveData<MemberState> by lazy {
        MediatorLiveData<MemberState>().apply {
            addSource(buildCtaStateLive()) {
                this.postValue(it)
                super@RelationshipCtaViewModel.handleCtaAction(it)
            }
        }
    }

    override val ctaState: LiveData<MemberState>
        get() = ctaStateLiveData

    /**
     * The executor argument is relationshipIO, so resolveState and setRelationshipStatus should
     * not rely on running on the main thread.
     */
    override fun buildCtaStateLive(): LiveData<MemberState> =
        relationshipModel.contactStatus.mapOnExecutor(
            { relationshipStatus ->
                resolveState(relationshipStatus)
            }, executors.relationshipIO
        )

    /**
     * Read from the model on each call, so the next resolveState sees a changed premium flag.
     */
    fun isCurrentUserPremium(): Boolean =
        relationshipModel.isCurrentUserPremium

    override fun resolveState(relationshipStatus: RelationshipStatus): MemberState {
        // Runs before the branch, so the raw status is recorded even when ConnectBlockedState
        // replaces it.
        setRelationshipStatus(relationshipStatus)
        // Example: isConnectBlocked true and not premium with MEMBER_ACCEPTED gives
        // ConnectBlockedState; the same with premium gives MemberAcceptedState. The check applies
        // to SELF_PROFILE too.
        return if (relationshipModel.isConnectBlocked && !this.isCurrentUserPremium()) {
            ConnectBlockedState(this, profileId)
        } else when (relationshipStatus) {
            RelationshipStatus.SELF_PROFILE -> {
                // The only state built without this presenter; PremiumCtaView has no branch for
                // it, so it draws nothing there.
                SelfProfileState(this.profileId)
            }
            RelationshipStatus.SAME_GENDER -> {
                SameGenderState(this, this.profileId)
            }
            RelationshipStatus.PROFILE_BLOCKED -> {
                ProfileBlockedState(this, this.profileId)
            }
            RelationshipStatus.MEMBER_HIDDEN -> {
                MemberHiddenState(this, this.profileId)
            }
            // Filtered statuses without contact resolve to the same state as never contacted.
            RelationshipStatus.MEMBER_FILTERED, RelationshipStatus.PROFILE_FILTERED, RelationshipStatus.NOT_CONTACTED -> {
                NotContactedState(this, profileId = this.profileId)
            }
            RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED -> {
                ProfileContactedState(this, profileId = this.profileId)
            }
            // The three member-contacted variants share one state carrying globalMembershipTag.
            RelationshipStatus.MEMBER_CONTACTED_TODAY, RelationshipStatus.MEMBER_REMINDER_SENT, RelationshipStatus.MEMBER_CONTACTED -> {
                MemberContactedState(
                    this,
                    profileId = profileId,
                    globalMembershipTag = relationshipModel.globalMembershipTag
                )
            }
            RelationshipStatus.MEMBER_ACCEPTED -> {
                MemberAcceptedState(this, profileId = profileId)
            }
            RelationshipStatus.PROFILE_ACCEPTED -> {
                ProfileAcceptedState(this, profileId = profileId)
            }
            RelationshipStatus.MEMBER_DECLINED -> {
                MemberDeclinedState(this, profileId)
            }
            RelationshipStatus.MEMBER_CANCELLED -> {
                MemberCancelledState(this, profileId)
            }
            RelationshipStatus.PROFILE_DECLINED -> {
                ProfileDeclinedState(this, false, profileId)
            }
            RelationshipStatus.PROFILE_CANCELLED -> {
                ProfileCancelledState(this, profileId)
            }
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                // Same class as the member-contacted group, but with the second argument false and
                // isAutoDecline true, which is what sets a filtered contact apart.
                MemberContactedState(
                    this,
                    false,
                    profileId = profileId,
                    globalMembershipTag = relationshipModel.globalMembershipTag,
                    isAutoDecline = true
                )
            }
            RelationshipStatus.MEMBER_BLOCKED -> {
                MemberBlockedState(this, this.profileId)
            }
            RelationshipStatus.PROFILE_HIDDEN -> {
                // hiddenReason() is read when the status is resolved, so the state holds the
                // reason from that moment.
                ProfileHiddenState(this, relationshipModel.hiddenReason(), this.profileId)
            }
        }
    }
}
