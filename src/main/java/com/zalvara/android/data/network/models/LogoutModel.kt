package com.zalvara.android.data.network.models

/** The answer of user/logout; no caller reads its body yet. */
class LogoutModel
