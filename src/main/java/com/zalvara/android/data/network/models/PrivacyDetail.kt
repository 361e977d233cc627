package com.zalvara.android.data.network.models

/** The privacy of the member's astro details (AstroData.privacy); no file reads a member of it. */
class PrivacyDetail
