package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.Serializable

/** The profile endpoint's answer to a family-details update; its callers read only that it came. */
@Serializable
class FamilyDetailResponseModel
