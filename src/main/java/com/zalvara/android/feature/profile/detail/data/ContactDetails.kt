package com.zalvara.android.feature.profile.detail.data

/** A profile's contact details as the profile detail screen receives them; its callers only pass it on. */
class ContactDetails
