/*
 * Lists three rog_id_proof tracking events: the screen viewed, and the camera or file option
 * chosen.
 */
package com.zalvara.android.tracking

enum class GalteTecFirebaseEvent {
    rog_id_proof_viewed,
    rog_id_proof_camera_selected,
    rog_id_proof_file_selected
}
