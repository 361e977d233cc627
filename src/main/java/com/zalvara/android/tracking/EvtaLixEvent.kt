package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class EvtaLixEvent {
    add_id_detail_aadhaar_url_generation_success,
    add_id_detail_aadhaar_url_generation_failed,
    add_id_detail_input_verification_success,
    add_id_detail_input_verification_failed,
    add_id_detail_input_verification_already_verified,
    add_id_detail_input_validation_success,
    add_id_detail_input_validation_failed,
    add_id_detail_initialize,
    add_id_detail_reinitialize,
    add_id_detail_camera_cta,
    add_id_detail_gallery_cta,
    add_id_detail_verify_cta,
    add_id_detail_back_cta,
    add_id_detail_close_cta,
    add_id_detail_offline_id_verification_cta_clicked,
    add_id_detail_offline_id_verification_back_pressed,
    add_id_detail_offline_id_verification_successful
}
