/*
 * Maps a swipe on a profile to the action it should trigger, using the swipe's intention and the
 * profile's relationship status. predict is the only public entry point: it returns Ignore for
 * hidden accounts, converts the profile's contactStatus to a RelationshipStatus, then delegates to
 * predictPositive or predictNegative according to the intention. The positive branch also reads
 * the member's premium flag from preferences and the profile's block_connect and connectGated
 * flags, and uses isSuper to pick AlneLix over Connect. No state is kept between calls apart from
 * the injected preferences.
 */
package matches.prediction

import com.zalvara.android.data.models.relationship.RelationshipStatus
import app.viewcontact.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * preferences is read only for the premium check in the positive branch.
 */
class SwipeActionPredictor(
    private val preferences: IPreferenceHelper
) {
    /**
     * A negative swipe declines an incoming contact, unhides a profile the member hid, and ignores
     * everything else.
     */
    private fun predictNegative(
        relationshipStatus: RelationshipStatus,
        memberProfileDetail: Profile
    ): PredictionResponse {
        return when (relationshipStatus) {
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED -> {
                PredictionResponse(
                    response = Prediction.Decline
                )
            }
            // A hidden profile maps to UnHide whichever way the member swipes, because
            // predictPositive returns the same result.
            RelationshipStatus.MEMBER_HIDDEN -> {
                PredictionResponse(
                    response = Prediction.UnHide
                )
            }
            else -> PredictionResponse(
                response = Prediction.Ignore
            )
        }
    }

    /**
     * A positive swipe connects to fresh or filtered profiles, accepts incoming or previously
     * declined contacts, reconnects after a member cancellation, unhides hidden profiles and
     * ignores every other status.
     */
    private fun predictPositive(
        relationshipStatus: RelationshipStatus,
        memberProfileDetail: Profile,
        isSuper: Boolean
    ): PredictionResponse {
        return when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_FILTERED -> {
                // block_connect is checked before connectGated, so a non-premium member whose
                // profile has both flags set gets JustJoinUpgradeToConnect; the == true
                // comparisons treat a null flag as not gated.
                when {
                    // Premium members skip both gates and reach Connect or AlneLix directly.
                    !preferences.isMemberPremium() && memberProfileDetail.relationshipActions.block_connect == true -> {
                        PredictionResponse(
                            response = Prediction.JustJoinUpgradeToConnect
                        )
                    }
                    // A null gatedData makes the safe call yield null, which fails == true, so the
                    // gate does not apply.
                    !preferences.isMemberPremium() && memberProfileDetail.gatedData?.connectGated == true -> {
                        PredictionResponse(
                            response = Prediction.ConnectGated
                        )
                    }
                    else -> {
                        // With isSuper true a premium member, or an ungated non-premium member,
                        // gets AlneLix; with the default false they get Connect.
                        PredictionResponse(
                            response = if (isSuper) Prediction.AlneLix else Prediction.Connect
                        )
                    }
                }
            }
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED -> {
                PredictionResponse(
                    response = Prediction.Accept
                )
            }
            // A contact the member declined earlier can still be accepted by a positive swipe.
            RelationshipStatus.MEMBER_DECLINED -> {
                PredictionResponse(
                    response = Prediction.Accept
                )
            }
            // After the member cancelled their own request, a positive swipe connects again
            // without passing through the premium and gating checks above.
            RelationshipStatus.MEMBER_CANCELLED -> {
                PredictionResponse(
                    response = if (isSuper) Prediction.AlneLix else Prediction.Connect
                )
            }
            RelationshipStatus.MEMBER_HIDDEN -> {
                PredictionResponse(
                    response = Prediction.UnHide
                )
            }
            // These statuses are listed explicitly but give the same Ignore as the else branch.
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_REMINDER_SENT,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_BLOCKED,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_CANCELLED,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.PROFILE_HIDDEN -> {
                PredictionResponse(
                    response = Prediction.Ignore
                )
            }
            else -> PredictionResponse(
                response = Prediction.Ignore
            )
        }
    }

    @Suppress("ComplexMethod")
    fun predict(
        request: PredictionRequest
    ): PredictionResponse {
        val memberProfileDetail = request.profile
        // A hidden account short-circuits to Ignore before the contact status is converted,
        // regardless of intention or isSuper.
        if (memberProfileDetail.account.hidden) {
            return PredictionResponse(
                response = Prediction.Ignore
            )
        }
        val relationshipStatus = memberProfileDetail.relationshipActions.contactStatus.toRelationshipStatus()
        // Used as an expression with no else, this when must be exhaustive, so every Intention
        // value needs a branch here.
        return when (request.intention) {
            Intention.Positive -> {
                predictPositive(
                    relationshipStatus = relationshipStatus,
                    memberProfileDetail = memberProfileDetail,
                    isSuper = request.isSuper
                )
            }
            Intention.Negative -> {
                predictNegative(
                    relationshipStatus = relationshipStatus,
                    memberProfileDetail = memberProfileDetail
                )
            }
        }
    }
}
