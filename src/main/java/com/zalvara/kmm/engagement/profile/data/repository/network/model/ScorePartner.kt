package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The partner score of a profile answer's "score" block (Score). No built reader takes a field of it yet.
 */
@Serializable
class ScorePartner
