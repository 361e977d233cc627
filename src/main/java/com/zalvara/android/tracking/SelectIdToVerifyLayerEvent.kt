package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class SelectIdToVerifyLayerEvent {
    select_id_verification_layer_shown_retry,
    select_id_verification_layer_shown_default,
    select_id_verification_layer_option_selected_retry,
    select_id_verification_layer_option_selected_default,
    select_id_verification_layer_close_cta,
    select_id_verification_layer_system_back
}
