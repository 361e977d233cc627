package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "derived_text" block of a profile answer (ProfileResponseModel). No built reader takes a field of it yet (MatchingDataSection and FamilyDetailsSection, listed, read it).
 */
@Serializable
class MatchingData
