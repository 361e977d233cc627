/*
 * Turns the relationship status between the viewer and a profile into the view state that drives
 * that profile's call-to-action. resolveStatus switches on the status and either builds a state
 * directly or hands off to one of five private helpers. Each helper derives an AccessType from the
 * viewer's flags in CallToActionState and fills in one state type. The profile id goes into every
 * state built, and the RelationshipController goes into all of them except the same-gender and
 * self-profile states.
 */
package calltoaction.status

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.*
import app.cta.state.CallToActionState
import app.engagement.cta.RelationshipController
import engagement.callToAction.state.ConnectBlockedState
import engagement.callToAction.state.ConnectGatedState
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberBlockedState
import engagement.callToAction.state.MemberCancelledState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.MemberDeclinedState
import engagement.callToAction.state.MemberHiddenState
import engagement.callToAction.state.NotContactedState
import engagement.callToAction.state.ProfileAcceptedState
import engagement.callToAction.state.ProfileBlockedState
import engagement.callToAction.state.ProfileCancelledState
import engagement.callToAction.state.ProfileContactedState
import engagement.callToAction.state.ProfileDeclinedState
import engagement.callToAction.state.ProfileHiddenState
import engagement.callToAction.state.SameGenderState
import engagement.callToAction.state.SelfProfileState

/**
 * The class holds no fields, so one instance can serve any number of calls; everything it needs
 * arrives through the arguments.
 */
@Suppress("TooManyFunctions")
class ActionResolver : RelationshipStatusResolver {
    /**
     * Maps one status to exactly one CtaViewState; only NOT_CONTACTED can return early, from one
     * of its two gating checks.
     */
    override suspend fun resolveStatus(
        profileId: String,
        info: CallToActionState,
        actionProcessor: RelationshipController,
        relationshipStatus: RelationshipStatus
    ): CtaViewState {
        // The when is used as an expression with no else branch, so it compiles only while it
        // covers every RelationshipStatus value.
        return when (relationshipStatus) {
            NOT_CONTACTED -> {
                // Non-premium users are stopped by access gating first, then by connect gating
                if (info.isProfileAccessGatingPassed() && info.isPremiumUser().not()) return ConnectBlockedState(
                    profileId = profileId, actionProcessor = actionProcessor
                )
                // Checked only after the access-gating test, so a non-premium viewer who passes
                // access gating while JalsaLin is enabled gets ConnectBlockedState, never
                // ConnectGatedState.
                if (info.isJalsaLinEnabled() && info.isPremiumUser().not())
                    return ConnectGatedState(
                        profileId = profileId, actionProcessor = actionProcessor
                    )
                // Reached by premium viewers, and by non-premium viewers who neither passed access
                // gating nor have JalsaLin enabled.
                resolveRecentlyJoinedAccess(info, profileId, actionProcessor)

            }

            // Differs from PROFILE_FILTERED only by marking the state as filtered out. Neither
            // skips to the early gating returns that NOT_CONTACTED has.
            MEMBER_FILTERED -> resolveRecentlyJoinedAccess(info, profileId, actionProcessor, isFilteredOut = true)
            PROFILE_FILTERED -> resolveRecentlyJoinedAccess(info, profileId, actionProcessor)
            // All optional arguments keep their defaults, so canRemind, isRemindActive and
            // isFilteredOut are all false.
            MEMBER_CONTACTED_TODAY -> resolveMemberAccess(
                info,
                profileId,
                actionProcessor
            )

            // The fourth argument is positional, so the result of isProfileBlocked lands in the
            // canRemind parameter.
            MEMBER_CONTACTED -> resolveMemberAccess(
                info,
                profileId,
                actionProcessor,
                info.isProfileBlocked()
            )

            // Named so that canRemind keeps its default of false while the reminder is flagged
            // active.
            MEMBER_REMINDER_SENT -> resolveMemberAccess(
                info,
                profileId,
                actionProcessor,
                isRemindActive = true
            )

            MEMBER_FILTERED_CONTACTED -> {
                resolveMemberAccess(
                    info,
                    profileId,
                    actionProcessor,
                    info.isProfileBlocked(),
                    isFilteredOut = true
                )
            }

            // Takes the same path as PROFILE_CONTACTED; the filtered status adds no flag here.
            PROFILE_FILTERED_CONTACTED -> {
                resolveProfileContactedAccess(info, profileId, actionProcessor)
            }

            PROFILE_CONTACTED -> {
                resolveProfileContactedAccess(info, profileId, actionProcessor)
            }

            MEMBER_ACCEPTED -> {
                // Accepted members go through resolveFreeAccess, which grants FREE_ACCESS to
                // premium viewers even without photo access.
                resolveFreeAccess(info, profileId, actionProcessor)

            }

            PROFILE_ACCEPTED -> resolveProfileAccess(info, profileId, actionProcessor)
            // Rather than returning a gating state early, this branch recomputes the same two
            // gating conditions used for NOT_CONTACTED and passes them as flags on the cancelled
            // state.
            MEMBER_CANCELLED -> MemberCancelledState(
                profileId = profileId,
                isConnectBlocked = info.isProfileAccessGatingPassed() && info.isPremiumUser().not(),
                isVip = info.isVipMember(),
                isSuper = info.isOmniSearchShortlistAllowed(),
                isSelect = info.isSelectMember,
                isConnectGated = info.isJalsaLinEnabled() && info.isPremiumUser().not(),
                actionProcessor = actionProcessor
            )

            PROFILE_CANCELLED -> ProfileCancelledState(
                profileId = profileId,
                isSuper = info.isOmniSearchShortlistAllowed(),
                actionProcessor = actionProcessor
            )

            MEMBER_DECLINED -> MemberDeclinedState(
                profileId = profileId,
                isSuper = info.isOmniSearchShortlistAllowed(),
                actionProcessor = actionProcessor
            )

            // The arguments are positional, so their order must follow the ProfileDeclinedState
            // constructor: a literal false second, then the shortlist flag.
            PROFILE_DECLINED -> ProfileDeclinedState(
                profileId,
                false,
                info.isOmniSearchShortlistAllowed(),
                actionProcessor
            )

            MEMBER_BLOCKED -> MemberBlockedState(
                profileId = profileId,
                isSuper = info.isOmniSearchShortlistAllowed(),
                actionProcessor = actionProcessor
            )

            PROFILE_BLOCKED -> ProfileBlockedState(
                profileId = profileId,
                actionProcessor = actionProcessor,
                isSuper = info.isOmniSearchShortlistAllowed()
            )

            // Unlike PROFILE_HIDDEN, this state carries neither a super flag nor a hidden reason.
            MEMBER_HIDDEN -> MemberHiddenState(
                profileId = profileId,
                actionProcessor = actionProcessor
            )

            PROFILE_HIDDEN -> ProfileHiddenState(
                profileId = profileId,
                isSuper = info.isOmniSearchShortlistAllowed(),
                hiddenReason = info.hiddenReason,
                actionProcessor = actionProcessor
            )

            // Same-gender and self-profile states carry only the profile id, with no controller.
            SAME_GENDER -> {
                SameGenderState(
                    profileId = profileId,
                )
            }

            SELF_PROFILE -> {
                SelfProfileState(
                    profileId = profileId
                )
            }
        }
    }

    /**
     * Access is FREE_ACCESS when the viewer can view photos or is premium, and DEFAULT otherwise;
     * for example, a non-premium viewer without photo access gets DEFAULT.
     */
    private suspend fun resolveFreeAccess(
        info: CallToActionState,
        profileId: String,
        actionProcessor: RelationshipController
    ): MemberAcceptedState {
        val accessType = if (info.canViewPhoto) AccessType.FREE_ACCESS
        else {
            if (info.isPremiumUser())
                AccessType.FREE_ACCESS
            else
                AccessType.DEFAULT
        }

        // The VIP branch passes no isSuper, which leaves it at MemberAcceptedState's default; the
        // other branch passes the omni-search shortlist flag.
        return if (info.isVipMember()) MemberAcceptedState(
            profileId = profileId,
            accessType = accessType,
            isPremiumUser = info.isPremiumUser(),
            isVip = info.isVipMember(),
            actionProcessor = actionProcessor
        ) else MemberAcceptedState(
            profileId = profileId,
            accessType = accessType,
            isPremiumUser = info.isPremiumUser(),
            isVip = info.isVipMember(),
            isSuper = info.isOmniSearchShortlistAllowed(),
            actionProcessor = actionProcessor
        )
    }

    private suspend fun resolveMemberAccess(
        info: CallToActionState,
        profileId: String,
        actionProcessor: RelationshipController,
        canRemind: Boolean = false,
        isRemindActive: Boolean = false,
        isFilteredOut: Boolean = false
    ): MemberContactedState {
        // Only photo visibility decides access here, so a premium viewer without photo access
        // still gets DEFAULT, unlike in resolveFreeAccess.
        val accessType = if (info.canViewPhoto) AccessType.FREE_ACCESS else AccessType.DEFAULT

        // isSuper comes from the isSuperMember field here, not from isOmniSearchShortlistAllowed,
        // and the reminder CTA state is copied straight from info.
        return MemberContactedState(
            profileId = profileId,
            accessType = accessType,
            canRemind = canRemind,
            isRemindActive = isRemindActive,
            isFilteredOut = isFilteredOut,
            membershipTag = info.membershipTag,
            isSuper = info.isSuperMember,
            isVip = info.isVipMember(),
            isPremiumUser = info.isPremiumUser(),
            actionProcessor = actionProcessor,
            remindCtaState = info.remindCtaState
        )
    }

    private suspend fun resolveRecentlyJoinedAccess(
        info: CallToActionState,
        profileId: String,
        actionProcessor: RelationshipController,
        isFilteredOut: Boolean = false
    ): NotContactedState {
        // Branches are tried in order, so being premium wins over photo access: a premium viewer
        // who can view photos still gets DEFAULT.
        val accessType: AccessType = when {
            info.isPremiumUser() -> {
                AccessType.DEFAULT
            }

            info.isJalsaLinEnabled() && info.isPremiumUser().not() -> {
                AccessType.CONNECT_GATED
            }

            info.canViewPhoto -> {
                AccessType.FREE_ACCESS
            }

            !info.isProfileAccessGatingPassed() -> {
                AccessType.DEFAULT
            }

            // Example: a non-premium viewer with JalsaLin off, no photo access and access gating
            // passed falls through to here and gets RECENTLY_JOINED.
            info.isPremiumUser().not() -> {
                AccessType.RECENTLY_JOINED
            }

            else -> {
                AccessType.DEFAULT
            }
        }

        // Every call builds a NotContactedState, whatever the status, so the filtered and
        // not-contacted statuses share one state type.
        return NotContactedState(
            profileId = profileId,
            accessType = accessType,
            isPremiumUser = info.isPremiumUser(),
            isVip = info.isVipMember(),
            isIgnored = info.isShortlistIgnored,
            isSelect = info.isSelectMember,
            isFilteredOut = isFilteredOut,
            actionProcessor = actionProcessor
        )
    }

    private suspend fun resolveProfileAccess(
        info: CallToActionState,
        profileId: String,
        actionProcessor: RelationshipController
    ): ProfileAcceptedState {
        // accessType is assigned only in the first branch; the second branch omits it, leaving
        // ProfileAcceptedState's default in place.
        val accessType: AccessType?

        return if (info.canViewPhoto || info.isPremiumUser()) {
            accessType = AccessType.FREE_ACCESS
            ProfileAcceptedState(
                profileId = profileId,
                accessType = accessType,
                isVip = info.isVipMember(),
                isSuper = info.isSuperMember,
                actionProcessor = actionProcessor
            )
        } else ProfileAcceptedState(
            profileId = profileId,
            isVip = info.isVipMember(),
            isSuper = info.isSuperMember,
            actionProcessor = actionProcessor
        )
    }

    private suspend fun resolveProfileContactedAccess(
        info: CallToActionState,
        profileId: String,
        actionProcessor: RelationshipController
    ): ProfileContactedState {
        // Same shape as resolveProfileAccess, except that isSuper comes from
        // isOmniSearchShortlistAllowed rather than from isSuperMember.
        val accessType: AccessType?

        return if (info.canViewPhoto || info.isPremiumUser()) {
            accessType = AccessType.FREE_ACCESS
            ProfileContactedState(
                profileId = profileId,
                accessType = accessType,
                isVip = info.isVipMember(),
                isSuper = info.isOmniSearchShortlistAllowed(),
                actionProcessor = actionProcessor
            )
        } else ProfileContactedState(
            profileId = profileId,
            isVip = info.isVipMember(),
            isSuper = info.isOmniSearchShortlistAllowed(),
            actionProcessor = actionProcessor
        )
    }
}
