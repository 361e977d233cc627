package com.zalvara.android.data.network.models

/** The body of the astro privacy's update (AstroRepository.sendPrivacySetting); no file sets a member of it. */
class PrivacyBodyInset
