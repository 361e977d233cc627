package com.zalvara.android.repo.profile.data

import com.google.gson.annotations.SerializedName

/**
 * The share link of a profile, as the profile-share-link call answers it.
 */
data class ProfileLinkData(@SerializedName("profile-link") val link: String)
