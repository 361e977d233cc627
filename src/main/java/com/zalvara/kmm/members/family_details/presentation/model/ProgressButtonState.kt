package com.zalvara.kmm.members.family_details.presentation.model

/** A submit button that shows a loader while its request runs. */
enum class ProgressButtonState {
    IDLE,
    LOADING
}
