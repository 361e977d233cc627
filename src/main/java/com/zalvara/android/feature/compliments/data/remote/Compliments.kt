package com.zalvara.android.feature.compliments.data.remote

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

/**
 * Compliment data model with its type and location as strings.
 */
data class Compliments(val type: String?, val location: String?) {
    fun getComplimentTypeEnum(): ComplimentType {
        return try {
            // valueOf needs the exact constant name, so the type is uppercased; a null type falls
            // back to NONE.
            ComplimentType.valueOf(type?.uppercase() ?: "NONE")
        } catch (e: Exception) {
            e.printStackTrace()
            ComplimentType.NONE
        }
    }
}
