package com.zalvara.android.data.network.models

/** The answer of profile/fetch-profiles-online-status; no caller reads its body yet. */
class ProfilesOnlineStatusModel
