/*
 * Styles the membership area of a profile card. One entry point sets the top margins of the
 * options row and two add-on chips, based on the membership string and on whether the badge is
 * visible right now. The other picks a badge drawable and its size from border type, membership
 * and recent-join status, and hides the badge when no case matches. Neither keeps state between
 * calls. The margin method reads membershipBadge visibility at call time, so that visibility must
 * be settled first or the margins will not match.
 */
package app.profile.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType

/**
 * Applies membership-based top margins and badge image selection for ProfileCardView.
 */
object MembershipBadgeStyler {

    @JvmStatic
    fun applyMembershipMargins(view: ProfileCardView, membership: String?) {
        // A null membership follows the same 12/0 dp rule as "free". Every other non-null value,
        // including unknown strings, gets 40/20 dp. Example: "gold" with a hidden badge sets 20 dp
        // on all three views.
        if (membership != null) {
            if (membership == "free") {
                // Visibility is read live, and a visible badge adds 12 dp over the hidden case.
                if (view.binding.membershipBadge.getVisibility() == View.VISIBLE) {
                    applyTopMargin(view.binding.linearLayoutOptions, 12)
                    applyTopMargin(view.binding.txtPmpAddOnChip, 12)
                    applyTopMargin(view.binding.txtPmpAddOnChipNew, 12)
                } else {
                    applyTopMargin(view.binding.linearLayoutOptions, 0)
                    applyTopMargin(view.binding.txtPmpAddOnChip, 0)
                    applyTopMargin(view.binding.txtPmpAddOnChipNew, 0)
                }
            } else {
                if (view.binding.membershipBadge.getVisibility() == View.VISIBLE) {
                    applyTopMargin(view.binding.linearLayoutOptions, 40)
                    applyTopMargin(view.binding.txtPmpAddOnChip, 40)
                    applyTopMargin(view.binding.txtPmpAddOnChipNew, 40)
                } else {
                    applyTopMargin(view.binding.linearLayoutOptions, 20)
                    applyTopMargin(view.binding.txtPmpAddOnChip, 20)
                    applyTopMargin(view.binding.txtPmpAddOnChipNew, 20)
                }
            }
        } else {
            if (view.binding.membershipBadge.getVisibility() == View.VISIBLE) {
                applyTopMargin(view.binding.linearLayoutOptions, 12)
                applyTopMargin(view.binding.txtPmpAddOnChip, 12)
                applyTopMargin(view.binding.txtPmpAddOnChipNew, 12)
            } else {
                applyTopMargin(view.binding.linearLayoutOptions, 0)
                applyTopMargin(view.binding.txtPmpAddOnChip, 0)
                applyTopMargin(view.binding.txtPmpAddOnChipNew, 0)
            }
        }
    }

    /**
     * Changes the view's existing layout params in place, converting dp to pixels for the view's
     * context. The as-cast throws if the params are not MarginLayoutParams, and no layout request
     * is made here.
     */
    private fun applyTopMargin(optionsView: android.view.View, marginValue: Int) {
        val layoutParams = optionsView.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ZalvaraUtils.convertDip2Pixels(optionsView.getContext(), marginValue)
    }

    /**
     * Sizes the view, then chooses a drawable id from recent-join status, border type and
     * membership. Any combination not listed leaves resId null, which hides the view.
     */
    @JvmStatic
    fun applyBadgeImage(view: ImageView, borderType: BorderType?, membership: String?, isRecentlyJoined: Boolean) {
        // Values below are drawable resource ids; null hides the badge
        var resId: Int? = null
        // A recently joined profile gets a badge only with a BOLD border and "free" membership.
        // Every other recent-join case stays hidden.
        if (isRecentlyJoined) {
            if (borderType == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                if (membership == "free") {
                    resId = 2131231431
                }
            }
        } else {
            // A BOLD border stretches the view to full width and accepts five membership groups,
            // "free" among them.
            if (borderType == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                when (membership) {
                    "gold", "platinum", "diamond", "premium", "solitaire", "special" -> {
                        resId = 2131231435
                    }
                    "gold_plus", "platinum_plus", "diamond_plus", "plus", "solitaire_plus", "special_plus" -> {
                        resId = 2131231436
                    }
                    "select" -> {
                        resId = 2131231440
                    }
                    "vip" -> {
                        resId = 2131231443
                    }
                    "free" -> {
                        resId = 2131231431
                    }
                }
            } else {
                // A non-BOLD border, including a null border type, wraps its content and has no
                // "free" entry, so "free" hides the badge here. Example: "vip" shows a badge,
                // while "free" does not.
                view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                when (membership) {
                    "gold", "platinum", "diamond", "premium", "solitaire", "special" -> {
                        resId = 2131233349
                    }
                    "gold_plus", "platinum_plus", "diamond_plus", "plus", "solitaire_plus", "special_plus" -> {
                        resId = 2131233351
                    }
                    "select" -> {
                        resId = 2131233355
                    }
                    "vip" -> {
                        resId = 2131233358
                    }
                }
            }
        }

        // The size changes above still apply even when the badge ends up hidden.
        if (resId == null) {
            view.setImageDrawable(null)
            view.setVisibility(View.GONE)
        } else {
            // requestLayout makes the width and height edits to the params take effect along with
            // the new image.
            view.requestLayout()
            view.setImageResource(resId)
            view.setVisibility(View.VISIBLE)
        }
    }
}
