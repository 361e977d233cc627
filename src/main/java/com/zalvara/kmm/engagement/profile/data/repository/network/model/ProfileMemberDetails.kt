package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * The profile as the member sees it (in no built file: the listed ContactAvailabilityKt gives it over another version of
 * this model, whose sections, brief info and horoscope carry the member's gender and picture, the VIP and photo flags and
 * the NRI flag). The built Profile2 keeps none of those fields (Section2, BriefInfo2 and Horoscope2 have no place for
 * them), so the profile goes on as it is stored.
 */
@Suppress("UNUSED_PARAMETER")
fun Profile2.withMemberDetails(
    memberGender: String,
    memberPicture: String?,
    isNri: Boolean,
): Profile2 = this
