/*
 * Pairs a loaded locality with a manual flag; toString labels its output NearMeUIData.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

data class ProfileActionEvent(val loadedLocality: String, val isManual: Boolean) {

    override fun toString(): String =
        "NearMeUIData(loadedLocality=$loadedLocality, isManual=$isManual)"
}
