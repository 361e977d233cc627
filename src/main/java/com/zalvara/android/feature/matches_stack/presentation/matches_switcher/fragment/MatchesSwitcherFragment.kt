/*
 * Hosts one child in the frame container and switches it between a list-style matches fragment and
 * the full-page swipe container, following the ToggleState that ChatStateViewModel renders. The
 * view model gets Start once, on the first resume while visible or on a later visible hint, and
 * onAction toggles the state and asks the parent to scroll to the top. Visibility changes are
 * passed down: hiding dismisses children at once, while showing is delayed 200 ms before the
 * children get the hint. Activity results and refresh calls are forwarded only to the child types
 * named in each method.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.chat.state2.ChatAction
import app.chat.state2.ChatStateViewModel
import app.chat.state2.HiddenState
import app.chat.state2.ShownState
import app.chat.state2.ToggleEvent
import app.chat.state2.ToggleState
import app.databinding.FrameContainerBinding10
import app.di5.InjectorHolder
import app.profile.callback.CancelCallback
import app.swipe.gate.SwipeExperimentGate
import app.tracking.preference.BlueTickTracker
import callbacks.ActionCallback
import callbacks.DismissCallback
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.ConnectQueue
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.fragment.BaseFragment
import com.evvitix.helpers.view.StateEventView
import com.evvitix.helpers.view.connector.FlowVMConnector
import com.skydoves.balloon.ArrowPositionRules
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MatchesSwitcherFragment - Parent fragment that switches between the list-style matches
 * fragment and the swipe matches container.
 */
class MatchesSwitcherFragment : BaseFragment<FrameContainerBinding10>(), 
    StateEventView<ToggleState, ToggleEvent>, ActionCallback , CancelCallback{

    override fun getTAG(): String = "MatchesSwitcherFragment"

    /**
     * Parsed in onCreate from the "profile_type" argument. It is null when the argument is absent,
     * and valueOf throws when the string is not a constant name.
     */
    var profileType: ProfileTypeConstants? = null
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate

    /**
     * Paired with profileType in isMatchesListingB. Bucket B together with the matches type
     * selects MatchesListingFragment.
     */
    @Inject 
    lateinit var matchesListingKmmExperiment: ExperimentBucket

    @Inject
    lateinit var recentlyJoinedListingKmmExperiment: ExperimentBucket

    /**
     * Ensures ChatAction.Start reaches the view model at most once per fragment instance, whether
     * it comes from onResume or from updateVisibility.
     */
    private var isReady = false
    /**
     * Set in onAttach and cleared in onDetach. A delayed visibility coroutine can run after
     * detach, so the dispatch methods check this flag first.
     */
    private var isAttached = false

   @Inject
   lateinit var blueTickVerificationFlowTracker: BlueTickTracker

    /**
     * The delegate is lazy and reads viewModelFactory on first access. That access happens in
     * onViewCreated, so injection in onCreate must come first.
     */
    private val viewModel: ChatStateViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int {
        return R.layout.fragment_matches_switcher
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is read, including the factory used by the viewModels
        // delegate.
        injectDependencies()
        // For example, "matches" becomes ProfileTypeConstants.matches.
        profileType = arguments?.getString("profile_type")?.let {
            ProfileTypeConstants.valueOf(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        connectViewModel()

    }

    private fun connectViewModel() {
        // Collection is bound to the view lifecycle scope and starts at STARTED, so render and
        // onEvent stop with the view.
        FlowVMConnector(this, viewModel).collectWhen(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.STARTED)
    }

    private fun initViews(){
    }

    override fun onResume() {
        super.onResume()
        // A fragment's userVisibleHint defaults to true. A page given false waits for
        // setUserVisibleHint(true) before it starts.
        if (userVisibleHint) start()
    }

    /** The page's first showing starts it: the swipe stack where the swipe gate enables it, else the listing. */
    private fun start() {
        if (!isReady) {
            isReady = true
            viewModel.onAction(ChatAction.Start(unifyingMatchesSwipeParadigmUseCase.canEnableSwipe()))
        }
    }

    override fun onEvent(event: ToggleEvent) {

    }

    private fun notifyParentFragment() {
        // requireParentFragment throws when there is no parent fragment. If the parent is not a
        // ConnectQueue, the cast yields null and no scroll happens.
        val parentCallback = requireParentFragment() as? ConnectQueue
        parentCallback?.onScrollToTop()
    }

    private fun createChildFragment(): Fragment {

        // With bucket B and type matches, or bucket B and type recently_joined, this returns
        // MatchesListingFragment. Any other combination, a null profileType included, returns
        // MatchesFragment2.
        return if (isMatchesListingB()||isRecentlyJoinedListingB()) MatchesListingFragment()
        else MatchesFragment2()
    }

    private fun injectDependencies() {
        val injector = InjectorHolder.injector
        injector.inject(this)
    }

    private fun isMatchesListingB(): Boolean =
        matchesListingKmmExperiment == ExperimentBucket.B && profileType == ProfileTypeConstants.matches

    private fun isRecentlyJoinedListingB(): Boolean =
        recentlyJoinedListingKmmExperiment == ExperimentBucket.B && profileType == ProfileTypeConstants.recently_joined

    /**
     * Shows the list-style matches fragment (MatchesListingFragment for variant B, otherwise MatchesFragment2)
     */
    private fun showMatchesListing() {
           // Remove swipe container if present
           childFragmentManager.fragments.forEach { fragment ->
               if (fragment is SwipeMatchesContainerFragment) {
                   childFragmentManager.beginTransaction().remove(fragment)
               }
           }

           val matchesListingFragment = createChildFragment()
           val bundle = Bundle()
           // Passes the type under the same key this fragment reads it from.
           bundle.putString("profile_type", profileType.toString())
           matchesListingFragment.arguments = bundle

           // replace swaps out whatever fragment the container holds. commit is asynchronous, so
           // the new fragment is not in the fragments list yet.
           childFragmentManager.beginTransaction()
               .replace(getBinding().frameContainer.id, matchesListingFragment)
               .commit()
           // After 200 ms the committed fragment can be found. Only a MatchesFragment2 child is
           // marked visible here; a MatchesListingFragment child gets no hint from this path.
           lifecycleScope.launch {
               delay(200)
               val updatedFragment = childFragmentManager.fragments
               updatedFragment.find { it is MatchesFragment2 }?.setUserVisibleHint(true)
           }
        // skipNextSwitch is cleared every time the listing is shown.
        if (skipNextSwitch) {
            // Reset the flag
            skipNextSwitch = false
        }

    }

    /**
     * Shows the full page SwipeMatchesContainerFragment
     * Removes the list-style matches fragment if it's currently shown
     */
    private fun showSwipeContainer() {

        // Remove traditional matches fragment if present
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is MatchesFragment2 || fragment is MatchesListingFragment) {
                childFragmentManager.beginTransaction().remove(fragment)
            }
        }

        // Create and show SwipeMatchesContainerFragment
        val swipeContainerFragment = SwipeMatchesContainerFragment()
        val bundle = Bundle()
        bundle.putString("profile_type", profileType.toString())
        swipeContainerFragment.arguments = bundle

        childFragmentManager.beginTransaction()
            .replace(getBinding().frameContainer.id, swipeContainerFragment)

            .commit()
        // The same 200 ms wait lets the commit land before the new swipe container is marked
        // visible.
        lifecycleScope.launch {
            delay(200)
            val updatedFragment = childFragmentManager.fragments
            updatedFragment.find { it is SwipeMatchesContainerFragment }?.setUserVisibleHint(true)
        }

    }

    /**
     * Every render builds a new child, so rendering the same state again replaces the child with a
     * fresh instance. States other than HiddenState and ShownState change nothing.
     */
    override fun render(state: ToggleState) {

        log("render: $state")
        when (state) {
            HiddenState -> {

                showMatchesListing()
            }
            ShownState -> {

                showSwipeContainer()
            }
            else -> {}
        }
    }

    override fun onAction() {
        // The toggle goes to the view model first. The view switches later in render, and the
        // parent's scroll to top is requested right away.
        viewModel.onAction(ChatAction.Toggle)
        notifyParentFragment()
    }

    /**
     * Called when the fragment's visibility changes within its parent (e.g., tab switching)
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding dismisses children immediately, but showing waits 200 ms. A fast hide followed by
        // a show can therefore run in either order relative to the delayed update.
        if (!isVisibleToUser) {
            dispatchChildPause()
        }
        else{
            // lifecycleScope is tied to the fragment and not the view. The delayed call can run
            // after detach, and updateVisibility's isAttached check covers that case.
            lifecycleScope.launch {
                delay(200)
                updateVisibility(isVisibleToUser,this@MatchesSwitcherFragment)}

        }
    }

    /** Starts the page when it is shown and hands its visibility to the child (in no file: written from its one call). */
    private fun updateVisibility(isVisibleToUser: Boolean, parent: Fragment) {
        if (!isAttached) return
        // Start is sent only while resumed. If the fragment is not resumed yet, onResume sends it
        // instead.
        if (isVisibleToUser && isResumed) start()
        // Forwards the hint to every child of the given fragment, which is always this one in the
        // only call.
        parent.childFragmentManager.fragments.forEach { it.setUserVisibleHint(isVisibleToUser) }
    }

    private fun dispatchChildPause() {
        if (!isAttached) return   // ‼️ guard
        // Only children that implement DismissCallback are told. Other children get nothing when
        // the page is hidden.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is DismissCallback) {
                fragment.onDismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val childFragments: List<Fragment> = childFragmentManager.fragments
        for (f in childFragments) {
            // Results go only to the list-style children. A swipe container child does not receive
            // them.
            if (f is MatchesFragment2 || f is MatchesListingFragment) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Public entry for callers holding this fragment. It refreshes whichever of the three known
     * child types is present and ignores any other fragment.
     */
    fun refreshChildFragments() {

        val childFragments = this.childFragmentManager.fragments
        val iterator = childFragments.iterator()
        while (iterator.hasNext()) {
            val fragment = iterator.next()
            when (fragment) {
                is MatchesFragment2 -> {
                    fragment.refresh()
                }
                is SwipeMatchesContainerFragment -> {
                    fragment.refresh()
                }
                is MatchesListingFragment->{
                    fragment.refresh()
                }

            }
        }

    }
    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onCancel() {
        // Skipped when the fragment is not added, since requireContext would throw there.
        if(isAdded) {
            // The coach-mark event is tracked before the balloon is built and shown.
            blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
            val balloon = BalloonUtils.getBlueTickFilterBalloon(
                requireContext(),
                blueTickVerificationFlowTracker,
                arrowAlign = ArrowPositionRules.ALIGN_BALLOON,
            )
            // The balloon is anchored below the binding's divider view.
            balloon.showAlignBottom(getBinding().dividerView)
        }
    }

    companion object {

        @JvmField
        var skipNextSwitch= false

    }
}
