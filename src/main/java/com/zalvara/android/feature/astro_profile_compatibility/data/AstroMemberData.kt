package com.zalvara.android.feature.astro_profile_compatibility.data

import app.astro.settings2.AstroProfileData

/** The member's own astro details, the entry under their login in the keyed response. */
data class AstroMemberData(val member: AstroProfileData?)
