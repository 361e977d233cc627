/*
 * Animates an inbox profile row turning into the personalized upgrade banner in place, and falls
 * back to the default item animations otherwise. recordPreLayoutInformation spots a change whose
 * payload holds a mini profile and wraps its banner data. animateChange then calls
 * runPersonalizedChange, which fades out parts of the row and then enters a scene that replaces
 * the card's content with a freshly bound banner under a transition set. pendingAnimations holds a
 * scene and transition per holder from scheduling until the transition ends. While that map is
 * non-empty, default animations are held back; the end listener reports the change finished and
 * releases them.
 */
package app.banner2

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.databinding.CardBannerPersonalizedBinding
import app.inbox.profile.InboxProfileAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.inbox.base.InboxItem
import payment.launch.PaymentLauncher

/**
 * The first three arguments go unchanged into each banner bind for the payment button.
 * changeAnimationEndAction receives the holder's adapter position after each banner transition
 * ends.
 */
class PersonalizedUpgradeItemAnimator(
    private val trackPaymentFrom: String,
    private val paymentReferralModel: PaymentReferralModel,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val changeAnimationEndAction: (Int) -> Unit,
) : DefaultItemAnimator() {
    /**
     * Insertion-ordered map from a holder to its scene and transition. An entry is added before
     * the fade-out starts and removed in the transition end listener. A second change on the same
     * holder replaces the existing entry.
     */
    private val pendingAnimations =
        LinkedHashMap<RecyclerView.ViewHolder, Pair<Scene, Transition>>()

    private fun runPersonalizedChange(
        holder: InboxProfileAdapter.InboxProfileViewHolder,
        bannerProfileData: BannerProfileData,
    ) {
        // Inflated with no parent. Scene.enter later removes the card's children and adds this
        // root in their place.
        val binding = CardBannerPersonalizedBinding.inflate(
            LayoutInflater.from(holder.itemView.context)
        )

        // The avatar load's completion callback does nothing here. The transition is started
        // instead by the fade-out's stop handler.
        bindPersonalizedBanner(
            binding = binding,
            bannerProfileData = bannerProfileData,
            trackPaymentFrom = trackPaymentFrom,
            paymentReferralModel = paymentReferralModel,
            paymentsFlowLauncher = paymentsFlowLauncher,
            startAnimation = EmptyAnimationAction
        )

        val itemView = holder.itemView.findViewById<CardView>(
            R.id.item_inbox_profile_cv_parent
        )

        val targetContent = binding.root

        // The scene root is the card found by id rather than the item view, so only the card's
        // content is swapped.
        val sceneHolder = Scene(itemView as ViewGroup, targetContent)

        // Row parts that fade out before the scene change. Their alpha is set back to 1 when the
        // transition ends, so the holder's views are not left transparent.
        val fadeLayouts = listOf<View>(
            holder.actionButtonsView,

            holder.messageInfoText,
            holder.premiumMessageLayout,
            holder.itemView.findViewById(R.id.tag_container),
            holder.itemView.findViewById(R.id.item_inbox_profile_ll_user_quick_info),
            holder.itemView.findViewById(R.id.item_inbox_profile_ll_2_party_pay),
            holder.recentlyJoinedBadge,
            holder.itemView.findViewById(R.id.tag_container),
        )

        // The whole set runs for 400 ms after a 200 ms start delay. The fade-in adds its own 200
        // ms start delay for the text and buttons.
        val transitionSet = TransitionSet().apply {
            duration = 400

            startDelay = 200

            // This nested set applies ChangeBounds only to the avatar and name views of both the
            // old row and the new banner.
            val transition = TransitionSet().apply {
                // Avatar
                addTransition(ChangeBounds())
                addTarget(holder.avatarImage)
                addTarget(binding.bannerImage)

                // Name.
                addTarget(holder.nameText)
                addTarget(binding.actionText)
            }
            addTransition(transition)

            // The banner's arc slides in from the top edge.
            val slide = Slide(Gravity.TOP).apply {
                // Arc.
                addTarget(binding.arcBanner)
            }
            addTransition(slide)

            val fadeIn = Fade(Fade.IN).apply {
                addTarget(binding.secondaryButton)
                addTarget(binding.subtitleText)
                addTarget(binding.titleText)
                addTarget(binding.primaryButton)
                addTarget(binding.footerText)

                startDelay = 200
            }
            addTransition(fadeIn)

            interpolator = FastOutSlowInInterpolator()

            // Children run together rather than one after another, though their own start delays
            // still offset them.
            ordering = TransitionSet.ORDERING_TOGETHER
        }
        // The order inside the end listener matters. The entry is removed before
        // dispatchFinishIfIdle, which would otherwise see it and return without reporting. It is
        // also removed before runPendingAnimations, which runs the held-back defaults only once
        // the map is empty.
        transitionSet.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                changeAnimationEndAction(holder.adapterPosition)

                fadeLayouts.forEach {
                    it.alpha = 1f
                }

                pendingAnimations.remove(holder)

                dispatchFinishIfIdle(holder)

                // Once no transition is pending, this starts the default animations held back.
                runPendingAnimations()
            }
        })

        // Registered before the fade-out starts, so runPendingAnimations already holds default
        // animations back during the fade.
        pendingAnimations[holder] = sceneHolder to transitionSet

        // All listed row parts fade out together over 200 ms with an accelerating curve.
        val viewAnimator = fadeLayouts.toTypedArray().let { views ->
            com.github.florent37.viewanimator.ViewAnimator.animate(*views)
                .fadeOut()
                .duration(200).interpolator(AccelerateInterpolator())
        }

        // The change is reported as starting when the fade-out begins. When the fade-out stops, a
        // delayed transition is armed on the item view and then the scene is entered, so the
        // transition animates from the row layout to the banner.
        viewAnimator.onStart {
            dispatchChangeStarting(holder, true)
        }.onStop {
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, transitionSet)
            sceneHolder.enter()
        }.start()
    }

    /**
     * A single no-op callback shared by every change instead of a new lambda each time.
     */
    private object EmptyAnimationAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Ends any transition still running on the holder's scene root. It does nothing when the
     * holder has no pending entry, and it leaves the map entry in place.
     */
    private fun endPendingTransition(item: RecyclerView.ViewHolder) {
        if (pendingAnimations.containsKey(item)) {
            val pair = pendingAnimations[item]
            TransitionManager.endTransitions(pair?.first?.sceneRoot)
        }
    }

    /**
     * Reports the change finished only when the holder has no pending entry. When called from the
     * end listener after removal, it always reports.
     */
    private fun dispatchFinishIfIdle(
        holder: InboxProfileAdapter.InboxProfileViewHolder,
    ) {
        if (pendingAnimations.containsKey(holder)) {
            return
        }
        dispatchChangeFinished(holder, true)
    }

    /**
     * Banner rows get no add animation from this animator.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        if (holder is PersonalizedBannerDelegate.BannerViewHolder) return false
        return super.animateAdd(holder)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // Any transition still running for the new holder is ended first, so a fresh change does
        // not overlap the previous one.
        endPendingTransition(newHolder)

        // Nothing animates a row turning into the banner, so both holders are reported finished
        // at once and RecyclerView releases the old one.
        if (oldHolder is InboxProfileAdapter.InboxProfileViewHolder && newHolder is PersonalizedBannerDelegate.BannerViewHolder) {
            dispatchChangeFinished(oldHolder, true)
            dispatchChangeFinished(newHolder, false)
            return false
        }

        // Because canReuseUpdatedViewHolder returns true, the old and new holders are the same
        // instance here. That is why oldHolder is cast to the row holder type once newHolder has
        // been checked. Returning true asks RecyclerView to call runPendingAnimations.
        return if (preInfo is PersonalizedUpgradeHolderInfo) {
            if (newHolder is InboxProfileAdapter.InboxProfileViewHolder) {
                runPersonalizedChange(
                    oldHolder as InboxProfileAdapter.InboxProfileViewHolder,
                    preInfo.payload,
                )
            }

            true
        } else {
            super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // Banner rows are not moved by this animator.
        if (holder is PersonalizedBannerDelegate.BannerViewHolder) return false
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    /**
     * Always reuses the updated holder, so a change animates one holder in place rather than an
     * old and new pair.
     */
    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ): Boolean {
        return true
    }

    /**
     * Ends the pending transition before the default animator ends its own work for the item.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        endPendingTransition(item)
        super.endAnimation(item)
    }

    /**
     * Ends every pending transition first, then the default animations.
     */
    override fun endAnimations() {
        pendingAnimations.keys.forEach {
            endPendingTransition(it)
        }
        super.endAnimations()
    }

    /**
     * For a change whose payloads carry a [MiniProfileData], records a
     * [PersonalizedUpgradeHolderInfo] so that [animateChange] runs the personalized banner transition.
     */
    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        // Only an exact FLAG_CHANGED qualifies; combined flags go to the default record. The first
        // InboxItem whose value is a MiniProfileData wins. For example, payloads holding one such
        // item produce banner info, while empty payloads produce the default info.
        if (changeFlags == FLAG_CHANGED) {
            val profile: MiniProfileData? =
                payloads.filterIsInstance<InboxItem<*, *>>()
                    .map { it.value }.filterIsInstance<MiniProfileData>().firstOrNull()

            return if (profile != null) {
                PersonalizedUpgradeHolderInfo(
                    payload = profile.toBannerProfileData()
                )
            } else {
                super.recordPreLayoutInformation(
                    state,
                    viewHolder,
                    changeFlags,
                    payloads,
                )
            }
        } else {
            return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }

    // Default pending animations are held back while a personalized transition is pending, and run
    // when the last one ends.
    override fun runPendingAnimations() {
        if (pendingAnimations.isEmpty()) {
            super.runPendingAnimations()
        }
    }
}
