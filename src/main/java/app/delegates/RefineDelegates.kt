/*
 * Builds two list adapter delegates that render MatchesRefineData items. One only inflates and
 * binds an empty layout. The other wires the refine bar's buttons to caller callbacks and toggles
 * its close icon from the item flags. It may also launch one delayed tooltip, then hands the item
 * back through updateListUiForRefine. Tooltip coroutines run in the root view's viewScope on the
 * main dispatcher.
 */
package app.delegates

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.databinding.EmptyRefineNearMeBinding
import app.databinding.GalneRioRefineDelegateBinding
import app.matches.listing.ListItem
import app.matches.listing.MatchesRefineData
import app.tracking.preference.BlueTickTracker
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The binding is created but no bind block follows, so the item's data never changes this layout.
 */
fun createEmptyRefineDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<MatchesRefineData, ListItem>(
        R.layout.empty_refine_delegate_for_near_me
    ) {
        EmptyRefineNearMeBinding.bind(itemView)
    }
}

fun createRefineStackDelegate(
    blueTickVerificationFlowTracker: BlueTickTracker,
    updateListUiForRefine: (MatchesRefineData) -> Unit,
    onPpClick: () -> Unit,
    onRefineClick: () -> Unit,
    onSwitcherClick: (() -> Unit)?,
    onAutoUpdateToolTipDismissed: () -> Unit,
    onBlueTickFilterToolTipDismissed: () -> Unit,
    onSwitcherTooltipDismissed:()-> Unit,
    parentLifecycleOwner: LifecycleOwner,
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<MatchesRefineData, ListItem>(
        R.layout.layout_matches_stack_refine_delegate
    ) {
        val viewBinding = GalneRioRefineDelegateBinding.bind(itemView)
        bind {
            // The enabled state comes from refineVisible, while the close icon below follows the
            // separate refineEnable flag.
            viewBinding.btnRefine.isEnabled = item.refineVisible

            // Listeners are set again on every bind, replacing the previous ones, so a recycled
            // row always calls the current callbacks.
            viewBinding.btnRefine.setOnClickListener {
                onRefineClick()
            }
            viewBinding.btnSwitcher.setOnClickListener {
                // When onSwitcherClick is null, a tap on the switcher does nothing.
                onSwitcherClick?.invoke()
            }
            viewBinding.positiveButton.setOnClickListener {
                onPpClick()
            }

            updateRefineVisibility(viewBinding, item.refineEnable)

            // At most one tooltip is shown per bind, each after a short delay.
            if (item.canShowBlueTickFilterCoachMark) {
                viewBinding.root.viewScope.launch(Dispatchers.Main) {
                    // Waits 1000 ms before tracking or showing anything.
                    delay(1000)

                    // The shown event is recorded before the balloon is built, with an empty third
                    // argument.
                    blueTickVerificationFlowTracker.trackEvent(
                        BlueTickEntryPoint.MatchesFilter,
                        "coach_mark_shown", "",
                    )
                    BalloonUtils.getBlueTickFilterBalloon(
                        context,
                        blueTickVerificationFlowTracker,
                        parentLifecycleOwner = parentLifecycleOwner
                    ).apply {
                        // The dismiss listener is attached before the balloon is shown, so a
                        // dismissal is always reported.
                        this.setOnBalloonDismissListener {

                            onBlueTickFilterToolTipDismissed()


                        }

                        this.showAlignBottom(viewBinding.btnRefine)


                    }
                }


            } else if (item.canShowSwitcherTooltip) {
                viewBinding.root.viewScope.launch(Dispatchers.Main) {
                    delay(1000)

                    BalloonUtils.createSwitcherBalloon(
                        context
                    ).apply {

                        this.setOnBalloonDismissListener {

                            onSwitcherTooltipDismissed()


                        }

                        this.showAlignBottom(viewBinding.btnSwitcher)
                    }


                }

            }

            else if (item.canShowAutoUpdateToggleCoachMark) {

                viewBinding.root.viewScope.launch(Dispatchers.Main) {

                    delay(1000)


                    BalloonUtils.getCustomBalloonForMatchesAutoBottom(
                        viewBinding.root.context
                    )
                        .apply {
                            // Here the balloon is shown first, and the dismiss callback is wired
                            // through handleToolTipDismiss instead of a direct listener.
                            this.showAlignBottom(viewBinding.btnRefine)
                            BalloonUtils.handleToolTipDismiss(
                                viewBinding.root.context,
                                this
                            ) {
                                onAutoUpdateToolTipDismissed()
                            }
                        }

                    // Runs after the balloon is shown, inside the same delayed coroutine, storing
                    // false under "coachmarkStatus".
                    PreferenceUtil.getInstance(context)
                        .setPreference("coachmarkStatus", false)

                }

            }

            // Runs synchronously at the end of bind, so it precedes any tooltip, which still waits
            // in its delay.
            updateListUiForRefine(item)
        }
    }
}


private fun hideRefineView(binding: GalneRioRefineDelegateBinding) {
    binding.closeIcon.visibility = View.GONE
}

private fun showRefineView(binding: GalneRioRefineDelegateBinding) {
    binding.closeIcon.visibility = View.VISIBLE
}

/**
 * True makes the close icon visible. False uses GONE, so the icon takes no layout space.
 */
private fun updateRefineVisibility(
    binding: GalneRioRefineDelegateBinding,
    refinedEnable: Boolean
) {
    if (refinedEnable) showRefineView(binding)
    else hideRefineView(binding)
}
