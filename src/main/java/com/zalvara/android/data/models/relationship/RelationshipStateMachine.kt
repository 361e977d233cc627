package com.zalvara.android.data.models.relationship

/**
 * The status an action leaves the relationship in, as the call-to-action handler resolves it
 * (CtaActionHandler.resolveRelationshipStatus): a connect from a filtered member is a filtered contact.
 */
class RelationshipStateMachine {
    fun queryForAction(action: ACTIONS, status: RelationshipStatus): RelationshipStatus = when (action) {
        ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT ->
            if (status == RelationshipStatus.MEMBER_FILTERED) RelationshipStatus.MEMBER_FILTERED_CONTACTED
            else RelationshipStatus.MEMBER_CONTACTED_TODAY
        ACTIONS.REMIND -> RelationshipStatus.MEMBER_REMINDER_SENT
        ACTIONS.ACCEPT -> RelationshipStatus.MEMBER_ACCEPTED
        ACTIONS.CANCEL -> RelationshipStatus.MEMBER_CANCELLED
        ACTIONS.DECLINE -> RelationshipStatus.MEMBER_DECLINED
        ACTIONS.DELETE -> status
    }
}
