package com.zalvara.android.feature.inbox.stack

/**
 * The invitations' card stack's view model, in no file: only its refine choices are named (app.inbox.card's tracking
 * and filter maps). The built stack (RevampStackInboxFragment) runs on the listing's ProfileListingViewModel.
 */
class StackInboxViewModel {
    enum class RefineType { all, premium, preferred, filtered, blue_tick, super_connect, online, phone_verfied, with_photo }
}
