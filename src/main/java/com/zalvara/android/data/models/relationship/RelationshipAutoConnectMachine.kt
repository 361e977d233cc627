package com.zalvara.android.data.models.relationship

import app.engagement.callcta.RelationshipCtaPolicy
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus as CtaStatus

/**
 * Which statuses a bulk connect may act on, and with which action: the app's auto-connect policy
 * (RelationshipModule.provideAutoConnectMachine) over the app's statuses.
 */
class RelationshipAutoConnectMachine(private val policy: RelationshipCtaPolicy) {
    private fun ctaStatus(status: RelationshipStatus) = CtaStatus.values().firstOrNull { it.name == status.name }

    fun canConnect(status: RelationshipStatus) = ctaStatus(status)?.let(policy::isEligible) ?: false

    fun getAction(status: RelationshipStatus) = ACTIONS.valueOf(policy.ctaFor(ctaStatus(status)!!).name)
}
