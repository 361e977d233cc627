/*
 * Shows the compliments onboarding as a bottom sheet, driven by a view model created through an
 * injected provider. onCreate injects dependencies and then connects the flow connector, which
 * delivers view-model states to onStateChanged and events to onEvent. A Loaded state fills the
 * title and placeholder image, starts the animation and wires the button that sends GotItClicked
 * back to the view model. The view model's Dismiss event closes the sheet, and onDismiss then
 * notifies the optional listener. Tracking events are sent when the view is created and when the
 * button is clicked.
 */
package com.zalvara.android.feature.compliments.presentation

import analytics.ComplimentTracking
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.florent37.viewanimator.ViewAnimator
import com.gujaratishaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.profile.compliments.domain.tracking.ComplimentTrackingEvents
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.FragmentComplimentsOnboardingBottomSheetBinding
import di.InjectionComponentProvider
import gender.genderText
import javax.inject.Inject
import javax.inject.Provider
import onboarding.ComplimentsOnboardingViewModel
import onboarding.ComplimentsOnboardingViewModelImpl
import viewmodel2.ViewModelFactory as LambdaViewModelFactory
import viewstate.StateEventObserver

class ComplimentsOnboardingBottomSheet :
    BaseBottomSheetDialogFragment<FragmentComplimentsOnboardingBottomSheetBinding>(),
    StateEventObserver<ComplimentsOnboardingViewModel.State, ComplimentsOnboardingViewModel.Event> {

    @Inject
    lateinit var complimentTracking: ComplimentTracking

    @Inject
    lateinit var viewModelProvider: Provider<ComplimentsOnboardingViewModelImpl>

    private var dismissListener: (() -> Unit)? = null

    /**
     * The factory lambda runs only when the view model is first created, so viewModelProvider must
     * already be injected at the first access of viewModel.
     */
    private val viewModelZ = viewModels<ComplimentsOnboardingViewModelImpl> {
        LambdaViewModelFactory { viewModelProvider.get() }
    }
    /**
     * The view model is used only through the ComplimentsOnboardingViewModel interface, so the
     * sheet sends actions with add and reads nothing implementation-specific.
     */
    private val viewModel get() = viewModelZ.value as ComplimentsOnboardingViewModel
    /**
     * The connector is built lazily on its first use in observeState, which also creates the view
     * model.
     */
    private val flowConnectorZ =
        lazy { FlowVMConnector2(this, viewModel) }
    private val flowConnector get() = flowConnectorZ.value

    override fun getLayoutId() = R.layout.fragment_compliments_onboarding_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injection has to come before observeState, because connecting the flow creates the view
        // model, and that reads the lateinit provider.
        injectDependencies()
        observeState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called only while the fragment is still attached to its host.
        if (isAdded) dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the shown event is tracked again whenever the view
        // is recreated.
        viewModel.add(ComplimentsOnboardingViewModel.Action.ViewCreated)
        trackEvent(ComplimentTrackingEvents.ONBOARDING_SHOWN)
    }

    /**
     * The sheet keeps one listener, so a later call replaces the earlier one and null clears it.
     */
    fun setOnDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    private fun injectDependencies() {
        InjectionComponentProvider.getInstance().inject(this)
    }

    private fun observeState() {
        flowConnector.connect(lifecycleScope)
    }

    override fun onStateChanged(state: ComplimentsOnboardingViewModel.State) {
        when (state) {
            ComplimentsOnboardingViewModel.State.Initial -> {
                // Nothing to render yet.
            }

            is ComplimentsOnboardingViewModel.State.Loaded -> {
                renderLoadedState(state)
            }
        }
    }

    override fun onEvent(event: ComplimentsOnboardingViewModel.Event) {
        when (event) {
            // Dismissing with state loss allowed avoids an exception when the event arrives after
            // the host has saved its state.
            ComplimentsOnboardingViewModel.Event.Dismiss -> dismissAllowingStateLoss()
        }
    }

    private fun setPlaceholderImage(genderEnum: GenderEnum) {
        binding.ivPlaceholder.setImageResource(
            if (genderEnum == GenderEnum.MALE) {
                R.drawable.ic_compliment_female_placeholder
            } else {
                R.drawable.ic_compliment_male_placeholder
            }
        )
    }

    private fun renderLoadedState(state: ComplimentsOnboardingViewModel.State.Loaded) {
        playAnimation()
        setPlaceholderImage(state.gender)
        binding.tvTitle.text =
            resources.getString(R.string.like_this_photo, genderText(state.gender))

        // Each Loaded state sets this listener again, replacing the previous one.
        binding.btnGotIt.setOnClickListener {
            trackEvent(ComplimentTrackingEvents.ONBOARDING_GOT_IT_CTA_CLICKED)
            viewModel.add(ComplimentsOnboardingViewModel.Action.GotItClicked)
        }
    }

    private fun playAnimation() {
        // The progress view fades out over 100 ms after a 2500 ms delay, and then the placeholder
        // fades in over 400 ms, finishing about 3000 ms after start.
        ViewAnimator.animate(binding.progressView)
            .startDelay(2500)
            .fadeOut()
            .duration(100)
            .start()
            .thenAnimate(binding.ivPlaceholder)
            .duration(400)
            .fadeIn()
            .start()
    }

    private fun trackEvent(events: ComplimentTrackingEvents) {
        // The sheet's simple class name is sent with each event as its source.
        complimentTracking.trackEvent(
            ComplimentTracking.Event(events, ComplimentsOnboardingBottomSheet::class.java.simpleName)
        )
    }
}
