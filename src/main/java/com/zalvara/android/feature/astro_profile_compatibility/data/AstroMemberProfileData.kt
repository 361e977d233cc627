package com.zalvara.android.feature.astro_profile_compatibility.data

import app.astro.settings2.AstroProfileData

/** The astro details of the member and of the profile they are compared with. */
data class AstroMemberProfileData(val member: AstroProfileData?, val profile: AstroProfileData?)
