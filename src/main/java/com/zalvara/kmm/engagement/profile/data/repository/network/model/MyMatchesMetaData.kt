package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The answer to dismissing the most-preferred toggle of my matches (ProfileService.getProfileSummary);
 * no caller reads its body.
 */
@Serializable
class MyMatchesMetaData
