package com.zalvara.android.data.network.models

/** The answer of notification/android; no caller reads its body yet. */
class PostSettingsModel
