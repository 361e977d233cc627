/*
 * Block request for a profile: its id, name, an optional confirm-dialog listener and tracking
 * parameters.
 */
package app.contact

import app.profile.state2.ConfirmDialogListener
import di.factories.TrackingParams

data class BlockProfileContactAction(
        private val profileId: String,
        private val profileName: String,
        val okListener: ConfirmDialogListener?,
        private val prinoVan: TrackingParams
): ContactActionBase()
