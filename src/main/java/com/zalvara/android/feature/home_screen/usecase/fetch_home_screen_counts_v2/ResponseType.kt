package com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2

/** The outcome of the home screen's counts fetch (HomeCountsUseCase): a 401 is Unauthorized, any other failure Error. */
enum class ResponseType { Success, Unauthorized, Error }
