package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "presentation_data" block of a profile answer (ProfileResponseModel). No built reader takes a field of it yet (the basic, contact and partner-preference sections, listed, read it).
 */
@Serializable
class ProfilePresentationData
