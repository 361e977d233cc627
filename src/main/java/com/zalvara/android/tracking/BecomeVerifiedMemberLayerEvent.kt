package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class BecomeVerifiedMemberLayerEvent {
    become_verified_member_layer_shown,
    become_verified_member_layer_verify_now_cta,
    become_verified_member_layer_close_cta
}
