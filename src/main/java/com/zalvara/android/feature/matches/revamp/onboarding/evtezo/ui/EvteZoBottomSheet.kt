/*
 * Bottom sheet that lets the member pick between two privacy options, logs tracking events, and
 * dispatches the choice to EvteZoViewModel. Taps reach the view model as actions. States coming
 * back through ViewModelBinder drive the progress bar or, on success, refresh the listener and
 * close the sheet, and error effects open an alert. Injection must finish in onCreate before the
 * view model is fetched, and observation starts in onViewCreated against the view's lifecycle.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.evtezo.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.PrivacyType
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.evvitix.helpers.view.StateEventView
import app.databinding.RestrictionDialogBinding
import app.di5.InjectorHolder
import melritec.EvteZoAction
import melritec.EvteZoEffect
import melritec.EvteZoState
import melritec.EvteZoView
import melritec.EvteZoViewModel
import javax.inject.Inject
import tracking.IMatchesOnBoardingTracking
import app.view.binding.ViewModelBinder

class EvteZoBottomSheet :
    BaseBottomSheetDialogFragment<RestrictionDialogBinding>(),
    StateEventView<EvteZoState, EvteZoEffect> {

  /**
   * Optional callback; when it is null, success still dismisses the sheet but nothing is
   * refreshed.
   */
  var listener: EvteZoView? = null

  lateinit var viewModel: EvteZoViewModel

  @Inject lateinit var iMatchesOnBoardingTracking: IMatchesOnBoardingTracking

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)

    // Must run before the view model lookup, because reading the lateinit factory before injection
    // throws.
    InjectorHolder.injector.inject(this)

    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(EvteZoViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, so state and effect updates stop once the view is destroyed.
    observeState()
    val binding = getBinding()
    binding.btnGetStarted.setOnClickListener { onGetStartedClicked(it) }
    binding.btnClose.setOnClickListener { onCloseClicked(it) }
    // Each option's click listener unchecks the other one, so tapping maximum clears restricted
    // and tapping restricted clears maximum.
    binding.optionMaximum.setOnClickListener { onRestrictedCleared(it) }
    binding.optionRestricted.setOnClickListener { onMaximumCleared(it) }
  }

  private fun observeState() {
    ViewModelBinder(this, viewModel).observe(viewLifecycleOwner)
  }

  private fun onGetStartedClicked(it: View) {
    iMatchesOnBoardingTracking.trackEvent("get_started_cta_clicked")
    // Only a checked restricted option sends WhenIContact; every other case, including neither
    // option being checked, sends ShowAll.
    if (getBinding().optionRestricted.isChecked) {
      iMatchesOnBoardingTracking.trackEvent("female_privacy_restricted")
      viewModel.dispatch(EvteZoAction.UpdatePrivacySettings(PrivacyType.WhenIContact))
    } else {
      iMatchesOnBoardingTracking.trackEvent("female_privacy_maximum")
      viewModel.dispatch(EvteZoAction.UpdatePrivacySettings(PrivacyType.ShowAll))
    }
  }

  private fun onCloseClicked(it: View) {
    dismiss()
  }

  override fun render(state: EvteZoState) {
    when (state) {
      is EvteZoState.LoadingState2 -> {
        // The isShown checks skip redundant visibility changes, and INVISIBLE keeps the bar's
        // layout space so the sheet does not resize.
        if (!getBinding().progressBar.isShown) getBinding().progressBar.visibility = View.VISIBLE
      }

      is EvteZoState.IdleState -> {
        if (getBinding().progressBar.isShown) getBinding().progressBar.visibility = View.INVISIBLE
      }

      is EvteZoState.SuccessState2 -> {
        // The listener is refreshed before dismiss, while the sheet is still attached.
        listener?.refresh()
        dismiss()
      }
    }
  }

  override fun onEvent(event: EvteZoEffect) {
    when (event) {
      is EvteZoEffect.ShowError -> {
        // A single generic title and message are shown for any ShowError, whatever caused it.
        val title = getString(R.string.dialog_error)
        val msg = getString(R.string.something_went_wrong_error)
        showAlertPopup(title, msg)
      }
    }
  }

  private fun showAlertPopup(title: String?, msg: String) {
    // Nothing is shown if the fragment is detached, because context is then null.
    context?.let {
      AlertDialog.Builder(it)
        .setTitle(title)
        .setMessage(msg)
        .setCancelable(true)
        .setPositiveButton(R.string.dialog_btn_ok) { dialog, _id ->
          onAlertOkClicked(dialog, _id)
        }
        .show()
    }
  }

  /**
   * Called from the maximum option's click listener.
   */
  private fun onRestrictedCleared(it: View) {
    getBinding().optionRestricted.isChecked = false
  }

  /**
   * Called from the restricted option's click listener.
   */
  private fun onMaximumCleared(it: View) {
    getBinding().optionMaximum.isChecked = false
  }

  private fun onAlertOkClicked(dialog: DialogInterface, _id: Int) {
    dialog.dismiss()
  }

  override
  /**
   * Supplies the layout the base class inflates for RestrictionDialogBinding.
   */
  fun getLayoutId() = R.layout.bottomsheet_female_privacy

  companion object
}
