package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking

/**
 * The registration flow's ID verification events, as the add-ID page sends them; the tracker sends the constant's name.
 */
enum class RegIdVerificationTrackingEvent {
    SKIP_CLICKED_ON_ADD_ID_DETAILS_PAGE,
    ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW
}
