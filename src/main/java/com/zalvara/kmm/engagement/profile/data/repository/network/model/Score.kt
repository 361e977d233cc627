/*
 * Serializable wrapper around a single ScorePartner; toString embeds the partner's own string
 * form.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Score( val partner: ScorePartner) {

    override fun toString(): String =
        "Score(partner=$partner)"
}
