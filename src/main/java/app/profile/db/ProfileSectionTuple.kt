/*
 * Holds a profile id with its parsed sections, read and restored through ProfileCache.
 */
package app.profile.db

import com.zalvara.android.feature.profile.detail.data.Section

data class ProfileSectionTuple(
    val id: String,
    val sections: List<Section>
)
