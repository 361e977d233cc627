package com.zalvara.android.data.network.models

/** The answer of user/logout: the session expiry stamp that the logout keeps (LogoutUseCase reads expdt). */
class LogoutModel(val expdt: String? = null)
