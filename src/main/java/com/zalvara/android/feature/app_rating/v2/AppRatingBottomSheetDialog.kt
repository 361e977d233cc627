/*
 * Bottom sheet for app rating that builds its own AppRatingViewModel from the injected manager and
 * tracker. onViewCreated observes the view model's state for prinoVan and dismisses the sheet on
 * DismissState. The buttons send Satisfied or NotSatisfied actions to the view model. newInstance
 * stores prinoVan and reasons in plain fields.
 */
package com.zalvara.android.feature.app_rating.v2

import android.os.Bundle
import android.view.View
import app.databinding.AppRatingWelcomeBinding
import app.di5.InjectorHolder
import app.rating.AppRatingManagerContract
import app.tracking2.TrackerManager
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase
import com.zalvara.android.utils.StoreUtils
import di.factories.TrackingParams
import states.DismissState

/**
 * The app-rating sheet that AppRatingLauncher shows: asks whether the member is satisfied; "rate
 * now" opens the store's rating page, "not yet" and the close icon put the prompt off.
 */
class AppRatingBottomSheetDialog : BaseBottomSheetDialogFragment<AppRatingWelcomeBinding>() {

    lateinit var appRatingManager: AppRatingManagerContract
    lateinit var trackerManager: TrackerManager

    private var prinoVan = TrackingParams()
    private var reasons: List<AppRatingLaunchUseCase.Reasons> = emptyList()

    private lateinit var viewModel: AppRatingViewModel

    override fun getLayoutResId() = R.layout.apprating_welcom_screen_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the view model is built, since its constructor reads both
        // lateinit fields.
        InjectorHolder.injector.inject(this)
        viewModel = AppRatingViewModel(appRatingManager, trackerManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.observe(prinoVan).observe(viewLifecycleOwner) { state ->
            if (state == DismissState) dismissAllowingStateLoss()
        }
        with(binding) {
            primaryButton.setOnClickListener { viewModel.onAction(AppRatingAction.NotSatisfied) }
            secondaryButton.setOnClickListener {
                viewModel.onAction(AppRatingAction.Satisfied)
                // Satisfied is recorded before the member leaves for the store page.
                StoreUtils.redirectToPlayStoreRatingPage(context)
            }
            closeImage.setOnClickListener {
                // The close icon notifies the view model and also dismisses directly, without
                // waiting for a DismissState.
                viewModel.dismiss()
                dismissAllowingStateLoss()
            }
        }
        // Shown is sent only on the first creation, so a sheet recreated after rotation does not
        // report being shown twice.
        if (savedInstanceState == null) viewModel.onAction(AppRatingAction.Shown)
    }

    companion object {
        fun newInstance(prinoVan: TrackingParams, reasons: List<AppRatingLaunchUseCase.Reasons>) =
            AppRatingBottomSheetDialog().apply {
                this.prinoVan = prinoVan
                this.reasons = reasons
            }
    }
}
