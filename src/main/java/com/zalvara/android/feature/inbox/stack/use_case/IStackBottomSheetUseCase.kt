package com.zalvara.android.feature.inbox.stack.use_case

/**
 * The swipe stacks' connected-list sheet rules. In no file: SwipeMatchesViewModelFactory hands it to the matches stack's
 * view model, and nothing built calls a member of it (the daily recommendations' stack that asks it is listed).
 */
interface IStackBottomSheetUseCase
