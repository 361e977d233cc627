package com.zalvara.kmm.members.data.member.model

import kotlinx.serialization.Serializable

/**
 * The member's blue tick verification state, stored by the preference helper as JSON.
 */
@Serializable
sealed class BlueTickVerificationDetails {
    @Serializable
    data object NoDataDetails : BlueTickVerificationDetails()

    @Serializable
    data object NotPaidDetails : BlueTickVerificationDetails()

    @Serializable
    data object PaidNotVerifiedDetails : BlueTickVerificationDetails()

    @Serializable
    data object VerifiedDetails : BlueTickVerificationDetails()

    @Serializable
    data object OldVerifiedPaidDetails : BlueTickVerificationDetails()

    @Serializable
    data object FreeDetails : BlueTickVerificationDetails()

    @Serializable
    data object NotFoundDetails : BlueTickVerificationDetails()

    @Serializable
    data object UnknownDetails : BlueTickVerificationDetails()

    /** A free member whose blue tick is verified, until validTill (milliseconds). */
    @Serializable
    data class FreeAndVerifiedDetails(val validTill: Long = 0) : BlueTickVerificationDetails()

    /** A paid member whose blue tick is verified, until validTill (milliseconds). */
    @Serializable
    data class PaidAndVerifiedDetails(val validTill: Long = 0) : BlueTickVerificationDetails()

    /** The ID proofs a member can verify with (in no file; named by the ID verification page's view model). */
    enum class VerificationProofType { PAN_CARD, DRIVING_LICENSE, VoterID }
}
