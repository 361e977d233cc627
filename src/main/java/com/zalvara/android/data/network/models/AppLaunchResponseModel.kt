package com.zalvara.android.data.network.models

/** The answer of user/app-launch; no caller reads its body yet. */
class AppLaunchResponseModel
