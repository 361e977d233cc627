/*
 * Builds the list row that hosts the live matches screen and its tooltip. When the row's view is
 * attached, a fragment from the given factory goes into the row's container, set up with the event
 * id, a waiting referrer and a result key. On bind, the row listens on that same key and shows or
 * hides its containers based on the boolean the fragment returns. A tooltip icon records a
 * tracking event and opens a balloon popup, and the icon stays selected until the popup is
 * dismissed.
 */
package app.ui.textexpand

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.databinding.LiveWaitingMatchesBinding
import app.events4.EventFragmentFactory
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.tracking.FenteRioReferrer
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.createBalloon

/**
 * Reads the vector from this context's resources, optionally styled by the theme.
 * VectorDrawableCompat.create returns null if the resource cannot be loaded.
 */
internal fun Context.getVectorDrawable(
    vectorRes: Int,
    theme: Resources.Theme? = null,
): VectorDrawableCompat? {
    val resources = resources
    return VectorDrawableCompat.create(resources, vectorRes, theme)
}

@SuppressLint("UnsafeOptInUsageError")
internal fun createWaitingDelegate(
    lifecycleOwner: LifecycleOwner,
    eventId: String,
    childFragmentManager: FragmentManager,
    provideFenteRioMatchesContainerFragment: EventFragmentFactory,
    trackEvent: (String) -> Unit
): AdapterDelegate<List<WaitingItem>> = adapterDelegateViewBinding<WaitingItem.WaitingMatches, WaitingItem, LiveWaitingMatchesBinding>(
    WaitingBindingInflater,
    on = { item, _, _ ->
        item is WaitingItem.WaitingMatches
    },
    block = {
        onViewAttachedToWindow {
            // A non-null result means an earlier attach already put a fragment into this
            // container.
            val fragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
            // A new fragment is created on each attach, but it is used only when the check below
            // passes.
            val matchesFragment = provideFenteRioMatchesContainerFragment.createFragment(
                eventId = eventId,
                referrer = FenteRioReferrer.NEW_WAITING.value,
                requestKey = "zalvara_live_waiting_matches_key"
            )
            // The matches fragment is added only once, into an attached container
            if (fragment == null && this@adapterDelegateViewBinding.binding.fragmentContainer.isAttachedToWindow)
                // commit queues the transaction, so the fragment is added shortly after this call
                // rather than during it.
                childFragmentManager.commit {
                    add(
                        this@adapterDelegateViewBinding.binding.fragmentContainer.id,
                        matchesFragment
                    )
                }
        }
        bind {

            // A fragment manager keeps one listener for each request key, so each bind replaces
            // the listener from the previous bind. Results are delivered only while lifecycleOwner
            // is at least started.
            childFragmentManager.setFragmentResultListener(
                "zalvara_live_waiting_matches_key",
                lifecycleOwner,
            ) { _, result ->
                    with(binding) {
                        // getBoolean returns false for a missing key, so both containers stay
                        // hidden unless the fragment sends true.
                        val areMatchesAvailable = result.getBoolean("are_matches_available")
                        matchesContainer.isVisible = areMatchesAvailable
                        rootContainer.isVisible = areMatchesAvailable
                    }
                }


            binding.ivTooltipOnbaordingMatches.setOnClickListener {
                trackEvent("zalvara_live_onboarding_matches_tooltip_click")

                // Marks the icon while the balloon is open; the dismiss listener below clears this
                // state.
                binding.ivTooltipOnbaordingMatches.isSelected = true
                createBalloon(context) {
                    setLayout(R.layout.zalvara_live_tootip_layout)
                    // Links the balloon to lifecycleOwner's lifecycle so the balloon library can
                    // dismiss it along with that owner.
                    setLifecycleOwner(lifecycleOwner)
                    setBalloonAnimation(BalloonAnimation.FADE)
                    setOnBalloonDismissListener { binding.ivTooltipOnbaordingMatches.isSelected = false }
                    setArrowTopPadding(4)
                    setCornerRadius(4f)
                    setDismissWhenTouchOutside(true)
                    setArrowOrientation(ArrowOrientation.BOTTOM)
                    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    // If the arrow vector fails to load, this passes null.
                    setArrowDrawable(this@adapterDelegateViewBinding.context.getVectorDrawable(R.drawable.ic_tooltip_matches_arrow_waiting))
                    setBackgroundColor(ContextCompat.getColor(this@adapterDelegateViewBinding.context, R.color.black_tooltip))
                }.apply {
                    // Places the balloon below the icon, with no horizontal offset and a vertical
                    // offset of 10.
                    this.showAlignBottom(binding.ivTooltipOnbaordingMatches, 0, 10)
                }
            }
        }
    },
    layoutInflater = WaitingParentInflater,
)
