package com.zalvara.android.feature.main

/** The check a trailing-connects resurfacing runs at; no file names one. */
enum class EnumResurfaceOnboardingChecks
