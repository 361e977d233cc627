package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

/**
 * The blue tick state of the member to keep: none where the member's country or profile is not
 * eligible, else verified, paid (verified before or not yet), free under the free experiment's
 * bucket B (or the welcome offer's), or not paid.
 */
fun parseBlueTickVerificationData(
    data: BlueTickVerificationData,
    freeExperiment: ExperimentBucket,
    welcomeOffer: ExperimentBucket,
    status: Boolean
): BlueTickVerificationDetails = when {
    !status || !data.isEligible -> BlueTickVerificationDetails.NotFoundDetails
    data.hasBlueTick && data.isIdVerified -> BlueTickVerificationDetails.VerifiedDetails
    data.hasBlueTick -> BlueTickVerificationDetails.OldVerifiedPaidDetails
    data.hasPaid -> BlueTickVerificationDetails.PaidNotVerifiedDetails
    data.isFree && (freeExperiment == ExperimentBucket.B || welcomeOffer == ExperimentBucket.B) -> BlueTickVerificationDetails.FreeDetails
    else -> BlueTickVerificationDetails.NotPaidDetails
}
