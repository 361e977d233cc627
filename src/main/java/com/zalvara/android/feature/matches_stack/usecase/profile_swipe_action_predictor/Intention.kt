package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/** A swipe's direction as SwipeActionPredictor reads it: right is Positive, left Negative. In no file: from its callers. */
enum class Intention { Positive, Negative }
