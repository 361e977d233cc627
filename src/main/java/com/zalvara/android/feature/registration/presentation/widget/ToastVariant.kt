package com.zalvara.android.feature.registration.presentation.widget

/** The chip toast's colour: GREEN, or the red one for anything else. */
enum class ToastVariant { GREEN, RED }
