package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer

/**
 * How the select-ID layer opens (SelectIdToVerifyLauncher): first time, or again after a failed
 * verification, when it shows the error and hands the choice back to its caller.
 */
enum class SelectToVerifyLayerType {
    DEFAULT,
    RETRY
}
