package com.zalvara.android.feature.profile.detail.data

/** One section of the profile detail screen, keyed by its section name. */
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, Any>? = null,
    // The partner-preference comparison's two people (ActivityIxbeNorDelegate); no file gives
    // their keys, so they are the plain names it reads.
    val profileGender: String? = null,
    val profilePicture: String? = null,
    val memberGender: String? = null,
    val memberPicture: String? = null,
) {
    /** Its place among the screen's sections (SectionsAdapter orders by it). */
    var priority: Int = 0
}
