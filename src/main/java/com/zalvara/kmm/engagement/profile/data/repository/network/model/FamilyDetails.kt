package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "family" block of a profile answer (ProfileResponseModel). No built reader takes a field of it yet; the section mappers that do (CareerSection, FamilyDetailsV2Section) are listed.
 */
@Serializable
class FamilyDetails
