package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/** The action a swipe leads to (SwipeActionPredictor; the stacks' view models handle each). In no file: from its callers. */
enum class Prediction { Ignore, Connect, AlneLix, Accept, JustJoinUpgradeToConnect, ConnectGated, Shortlist, UnHide, Decline }
