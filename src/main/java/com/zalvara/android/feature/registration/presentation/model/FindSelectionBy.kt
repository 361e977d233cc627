package com.zalvara.android.feature.registration.presentation.model

/** Which field of the selected value picks the dropdown's current entry. */
enum class FindSelectionBy { Display, Value }
