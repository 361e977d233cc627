/*
 * Picks and inflates the data-binding layout shown for a not-contacted member state, and binds the
 * state to it. find chooses the layout from isVIP, isIgnored and the access type, and for the
 * plain not-contacted layout also wires a connect button and a tooltip checkbox. findCached
 * returns the last binding again while the same state instance and key are passed. The cache
 * fields live on the factory, so one factory holds one binding at a time. Tooltip wording depends
 * on the isMale flag given at construction.
 */
package app.relationship.factory

import app.actions.NotContactedState
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import app.databinding.LayoutMemberIgnoredBinding
import app.databinding.NotContactedBinding2
import app.databinding.NotContactedVipBinding2
import app.databinding.RecentlyJoinedBinding

class AccessTooltipSceneFactory(private val isMale: Boolean) :
    BaseRelationshipView.SceneFinder<NotContactedState> {

    /**
     * Last binding built by findCached, with the key and state instance it was built for; the
     * three are always replaced together.
     */
    private var cachedBinding: ViewDataBinding? = null
    private var cachedKey: String? = null
    private var cachedState: NotContactedState? = null

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val dataBinding: ViewDataBinding

        // Ignored states get LayoutMemberIgnoredBinding in every branch. Otherwise VIP states get
        // the VIP layout, RECENTLY_JOINED and CONNECT_GATED get RecentlyJoinedBinding, and any
        // other type gets NotContactedBinding2. Each inflate passes false for attachToRoot, so the
        // returned root is not yet added to sceneRoot.
        if (viewState.isVIP) {
            if (viewState.isIgnored) {
                dataBinding = LayoutMemberIgnoredBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                (dataBinding as LayoutMemberIgnoredBinding).data = viewState
            } else {
                dataBinding = NotContactedVipBinding2.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                (dataBinding as NotContactedVipBinding2).item = viewState
            }
        } else {
            if (viewState.type == AccessType.RECENTLY_JOINED
                || viewState.type == AccessType.CONNECT_GATED
            ) {
                if (viewState.isIgnored) {
                    dataBinding = LayoutMemberIgnoredBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    (dataBinding as LayoutMemberIgnoredBinding).data = viewState
                } else {
                    // For these two types the state is bound as the layout's listener rather than
                    // as its item.
                    dataBinding = RecentlyJoinedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    (dataBinding as RecentlyJoinedBinding).listener = viewState
                }
            } else {
                if (viewState.isIgnored) {
                    dataBinding = LayoutMemberIgnoredBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    (dataBinding as LayoutMemberIgnoredBinding).data = viewState
                } else {
                    // The balloons are only created on the first tooltip tap, and later taps on
                    // this binding's checkbox reuse the same two instances.
                    val topBalloon: Lazy<Balloon> = lazy { BalloonUtils.getCustomBalloonForFreeAccessTopListing(context) }
                    val bottomBalloon: Lazy<Balloon> = lazy { BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context) }

                    dataBinding = NotContactedBinding2.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    val binding = dataBinding as NotContactedBinding2

                    binding.item = viewState
                    binding.isFlagEnabled = viewState.isIgnored
                    // Only FREE_ACCESS marks the flag as selected.
                    binding.isFlagSelected = viewState.type == AccessType.FREE_ACCESS

                    binding.actionButton.setOnClickListener { v ->
                        onConnectClick(binding, viewState, v)
                    }

                    binding.checkBox.setOnClickListener { v ->
                        onTooltipIconClick(context, topBalloon, bottomBalloon, v)
                    }
                }
            }

        }
        return dataBinding
    }

    override fun findCached(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The binding is rebuilt when the key or the viewState instance changes, so it is always
        // bound to the current state and listeners. A different context or sceneRoot alone does
        // not rebuild it.
        if (cachedBinding == null || cacheKeyOf(viewState) != cachedKey || viewState !== cachedState) {
            cachedBinding = find(context, viewState, sceneRoot)
            cachedKey = cacheKeyOf(viewState)
            cachedState = viewState
        }
        return cachedBinding!!
    }

    /**
     * Combines the three fields that choose the layout; for example, a VIP state that is not
     * ignored gives "NCStruefalse" followed by the type's string form.
     */
    fun cacheKeyOf(viewState: NotContactedState): String {
        return "NCS${viewState.isVIP}${viewState.isIgnored}${viewState.type}"
    }


    private fun onConnectClick(
        binding: NotContactedBinding2,
        viewState: NotContactedState,
        view: View
    ) {
        // Blocks repeated taps on the button for one second
        binding.actionButton.setEnabled(false)
        binding.actionButton.postDelayed({ reenableConnectButton(binding) }, 1000)
        // connect runs after the button is disabled, so a second tap during the one-second delay
        // does not reach it.
        viewState.connect()
    }

    private fun reenableConnectButton(binding: NotContactedBinding2) {
        binding.actionButton.setEnabled(true)
    }

    private fun onTooltipIconClick(
        context: Context,
        topBalloon: Lazy<Balloon>,
        bottomBalloon: Lazy<Balloon>,
        view: View
    ) {
        // Text is set on both balloons before one is picked, so whichever is shown carries the
        // wording for the current isMale value.
        setTooltipText(context, topBalloon.value)
        setTooltipText(context, bottomBalloon.value)

        // Index 1 of the location is the vertical coordinate. If the checkbox sits at or above the
        // app bar height it gets the balloon below it, otherwise the one above; with an app bar of
        // 150 and a y of 120, the bottom balloon is shown. context must be an Activity for the
        // cast to succeed, and view is the checkbox this listener was set on.
        if (BalloonUtils.getViewLocationCoordinates(view)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(
                context as Activity?
            )
        ) {
            bottomBalloon.value.showAlignBottom(view)
            LayoutHelpers.showVerificationDialog(context, bottomBalloon.value, view as CheckBox)
        } else {
            topBalloon.value.showAlignTop(view)
            LayoutHelpers.showVerificationDialog(context, topBalloon.value, view as CheckBox)
        }
    }

    private fun setTooltipText(context: Context, balloon: Balloon) {
        val tvTooltipText = balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        // isMale picks the "her" string, otherwise the "him" string.
        tvTooltipText.text =
            if (isMale) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect) else context.getString(
                R.string.You_can_Contact_him_for_free_after_sending_a_Connect
            )
    }
}
