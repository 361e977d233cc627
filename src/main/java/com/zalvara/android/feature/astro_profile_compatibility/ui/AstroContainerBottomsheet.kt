package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.callback.ProfileActionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.horoscope.AstroDetailFragment
import di.factories.TrackingParams

/**
 * The astro container sheet that AstroBottomsheetLauncher opens (in no file: written from the launcher's setters).
 * In the edit flow (the complete-your-profile astro row) it hosts the member's astro details page, AstroDetailFragment,
 * whose values are typed in place (the pickers of AstroViewsSelectionActivity are in no file); its save sends them
 * through the astro API, then the sheet calls the caller's success callback and closes. The profile flow
 * (attemptLaunch) would host the compatibility view AstroFragment, which stays listed, and nothing built calls it:
 * its values are only kept.
 */
class AstroContainerBottomsheet : BottomSheetDialogFragment() {

    private var trackingEvents: AstroRevampTrackingEvents? = null
    private var editFlow = false
    private var callBackOnEditFlowSuccess: (() -> Unit)? = null
    private var prinoVan: TrackingParams? = null
    private var profileId: String? = null
    private var astroClickListener: ProfileActionListener? = null
    private var kmmExperiment = false
    private var canShowRemindCTA = false

    fun setTrackingEvents(trackingEvents: AstroRevampTrackingEvents) { this.trackingEvents = trackingEvents }
    fun setEditFlow(editFlow: Boolean) { this.editFlow = editFlow }
    fun setCallBackOnEditFlowSuccess(callBack: () -> Unit) { callBackOnEditFlowSuccess = callBack }
    fun setPrinoVan(prinoVan: TrackingParams) { this.prinoVan = prinoVan }
    fun setProfileId(profileId: String) { this.profileId = profileId }
    fun setAstroClickListener(listener: ProfileActionListener?) { astroClickListener = listener }
    fun setKmmExperiment(kmmExperiment: Boolean) { this.kmmExperiment = kmmExperiment }
    fun setCanShowRemindCTA(canShowRemindCTA: Boolean) { this.canShowRemindCTA = canShowRemindCTA }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("edit_flow", editFlow)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_astro_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { editFlow = it.getBoolean("edit_flow", editFlow) }
        val save = view.findViewById<View>(R.id.btn_save)
        save.visibility = if (editFlow) View.VISIBLE else View.GONE
        if (!editFlow) return
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.astro_container, AstroDetailFragment()).commitNow()
        }
        save.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.astro_container) as AstroDetailFragment).save {
                callBackOnEditFlowSuccess?.invoke()
                dismiss()
            }
        }
    }
}
