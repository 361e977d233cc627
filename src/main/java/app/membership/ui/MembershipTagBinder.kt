/*
 * Data binding adapters that pick a membership badge or border drawable for an ImageView, then
 * show the image or hide the view. They choose it from the membership string, the recently-joined
 * flag and, for most adapters, a BorderType. Each adapter maps tier strings through the same
 * groups: six base tiers, six plus tiers, vip, select, and in some branches free. Any other
 * string, or null, yields no image. The border and tag adapters also resize the view through its
 * existing layout params, and applyTopMarginIcon offsets the view by the status bar height via
 * setTopMargin.
 */
package app.membership.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.utils.ZalvaraUtils

object MembershipTagBinder {

    /**
     * Badge icon for members who are not recently joined. Because requireAll is set, binding skips
     * this adapter unless both attributes are present. Free and unknown tiers hide the view with
     * GONE, so it takes no space.
     */
    @BindingAdapter(value = ["membership", "recentlyJoined"], requireAll = true)
    @JvmStatic
    fun setMembershipIcon(view: ImageView, memberShip: String?, isRecentlyJoined: Boolean) {
        val res = if (!isRecentlyJoined) {
            when (memberShip) {
                "premium", "platinum", "gold",
                "special", "diamond", "solitaire" ->
                    2131233579
                "platinum_plus", "gold_plus",
                "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                    2131233582
                "vip" -> 2131234046
                "select" -> 2131233761
                else -> null
            }
        } else null

        if (res == null) {
            view.visibility = View.GONE
        } else {
            view.setImageResource(res)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * With requireAll false, an unset borderType arrives as null and an unset recentlyJoined as
     * false. Only BOLD produces an image: for recently joined members just the free tier does,
     * otherwise every listed tier including free does.
     */
    @BindingAdapter(
        value = ["borderType", "membership", "recentlyJoined"],
        requireAll = false
    )
    @JvmStatic
    fun applyBoldBorder(
        view: ImageView,
        borderType: BorderType?,
        membership: String?,
        isRecentlyJoined: Boolean
    ) {
        val resource: Int? = if (isRecentlyJoined) {
            if (borderType == BorderType.BOLD) {
                // Writes into the view's current layout params in place, even if the tier then
                // maps to no image and the view is hidden. The requestLayout in the visible branch
                // triggers the pass that applies the new size.
                view.layoutParams.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                }
                // A paid tier marked recently joined gets no image here, so the view ends up
                // hidden.
                when (membership) {
                    "free" -> 2131231434
                    else -> null
                }
            } else {
                null
            }
        } else {
            if (borderType == BorderType.BOLD) {
                view.layoutParams.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                }
                when (membership) {
                    "premium", "platinum", "gold",
                    "special", "diamond", "solitaire" ->
                        2131231435
                    "platinum_plus", "gold_plus",
                    "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                        2131231437
                    "free" -> 2131231432
                    "vip" -> 2131231444
                    "select" -> 2131231441
                    else -> null
                }
            } else {
                null
            }
        }

        // Clearing the drawable as well as hiding leaves no image from an earlier binding on the
        // view.
        if (resource == null) {
            view.setImageDrawable(null)
            view.isVisible = false
        } else {
            view.requestLayout()
            view.setImageResource(resource)
            view.isVisible = true
        }
    }

    /**
     * Plain, non-bold badge, shown only when borderType is null and the member is not recently
     * joined. Any non-null BorderType, not just BOLD, hides it. Free has no entry, so free members
     * get no image, and the layout params are left as they are.
     */
    @BindingAdapter(
        value = ["borderType", "membership", "recentlyJoined"],
        requireAll = false
    )
    @JvmStatic
    fun applyPlainBorder(
        view: ImageView,
        borderType: BorderType?,
        membership: String?,
        isRecentlyJoined: Boolean
    ) {
        val resource: Int? = if (borderType != null || isRecentlyJoined) {
            null
        } else {
            when (membership) {
                "premium", "platinum", "gold",
                "special", "diamond", "solitaire" ->
                    2131233350
                "platinum_plus", "gold_plus",
                "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                    2131233352
                "vip" -> 2131233359
                "select" -> 2131233356
                else -> null
            }
        }

        if (resource == null) {
            view.setImageDrawable(null)
            view.isVisible = false
        } else {
            view.requestLayout()
            view.setImageResource(resource)
            view.isVisible = true
        }
    }

    @BindingAdapter(
        value = ["borderType", "membership", "recentlyJoined"],
        requireAll = false
    )
    /**
     * Combines the bold and plain cases. BOLD gets full-width bold art, while any other
     * borderType, including null, gets wrap-content plain art. A recently joined member gets an
     * image only for BOLD with the free tier.
     */
    @JvmStatic
    fun applyBorderDrawable(
        view: ImageView,
        borderType: BorderType?,
        membership: String?,
        isRecentlyJoined: Boolean
    ) {
        val resource: Int? = if (isRecentlyJoined) {
            if (borderType == BorderType.BOLD) {
                view.layoutParams.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                }
                when (membership) {
                    "free" -> 2131231431
                    else -> null
                }
            } else {
                null
            }
        } else {
            if (borderType == BorderType.BOLD) {
                view.layoutParams.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                }
                // Example: membership vip, not recently joined, BOLD: width becomes MATCH_PARENT
                // and the vip bold entry is chosen. The same member with a null borderType drops
                // to the wrap-content table below.
                when (membership) {
                    "premium", "platinum", "gold",
                    "special", "diamond", "solitaire" ->
                        2131231435
                    "platinum_plus", "gold_plus",
                    "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                        2131231436
                    "vip" -> 2131231443
                    "free" -> 2131231431
                    "select" -> 2131231440
                    else -> null
                }
            } else {
                // The plain table has no free entry, so free members without BOLD are hidden.
                view.layoutParams.apply {
                    width = WRAP_CONTENT
                    height = WRAP_CONTENT
                }
                when (membership) {
                    "premium", "platinum", "gold",
                    "special", "diamond", "solitaire" ->
                        2131233349
                    "platinum_plus", "gold_plus",
                    "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                        2131233351
                    "vip" -> 2131233358
                    "select" -> 2131233355
                    else -> null
                }
            }
        }

        if (resource == null) {
            view.setImageDrawable(null)
            view.isVisible = false
        } else {
            view.requestLayout()
            view.setImageResource(resource)
            view.isVisible = true
        }
    }

    /**
     * Status-bar-offset badge: tiers that are not recently joined get their icon. Otherwise the
     * view turns INVISIBLE rather than GONE, so it still reserves its space. Both branches set the
     * top margin to the status bar height. That requires the view's context to be an Activity and
     * its layout params to be MarginLayoutParams, or the casts throw.
     */
    @BindingAdapter(value = ["border_membership", "border_recentlyJoined"], requireAll = true)
    @JvmStatic
    fun applyTopMarginIcon(
        view: ImageView,
        membership: String?,
        isRecentlyJoined: Boolean
    ) {
        // Wrap-content size is set only for members who are not recently joined; the hidden branch
        // keeps whatever size the params already had.
        val resource: Int? = if (!isRecentlyJoined) {
            view.layoutParams.apply {
                width = WRAP_CONTENT
                height = WRAP_CONTENT
            }
            when (membership) {
                "premium", "platinum", "gold",
                "special", "diamond", "solitaire" ->
                    R.drawable.ic_profile_details_premium
                "platinum_plus", "gold_plus",
                "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                    R.drawable.ic_profile_details_premium_plus
                "vip" -> R.drawable.ic_profile_details_vip
                "select" -> R.drawable.ic_profile_details_select
                else -> null
            }
        } else null

        if (resource == null) {
            view.setImageDrawable(null)
            view.isInvisible = true
            setTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
        } else {
            view.requestLayout()
            setTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
            view.setImageResource(resource)
            view.isVisible = true
        }
    }

    /**
     * Does nothing while isUnifyingMatchesParadigmExpApplied is true, leaving the view's existing
     * image, size and visibility untouched. Otherwise it follows the same three-way choice as
     * applyBorderDrawable, using the revamped drawables.
     */
    @BindingAdapter(
        value = ["borderType", "membership", "recentlyJoined",
            "isUnifyingMatchesParadigmExpApplied"],
        requireAll = false
    )
    @JvmStatic
    fun applyBoldListingTag(
        view: ImageView,
        borderType: BorderType?,
        membership: String?,
        isRecentlyJoined: Boolean,
        isUnifyingMatchesParadigmExpApplied: Boolean
    ) {
        if (isUnifyingMatchesParadigmExpApplied) return

        val resource: Int? = if (isRecentlyJoined) {
            if (borderType == BorderType.BOLD) {
                view.layoutParams.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                }
                when (membership) {
                    "free" -> R.drawable.boldlisting_free_revamped
                    else -> null
                }
            } else null
        } else {
            if (borderType == BorderType.BOLD) {
                view.layoutParams.apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                }
                when (membership) {
                    "premium", "platinum", "gold",
                    "special", "diamond", "solitaire" ->
                        R.drawable.boldlisting_premium_revamped
                    "platinum_plus", "gold_plus",
                    "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                        R.drawable.boldlisting_premium_plus_revamped
                    "vip" -> R.drawable.boldlisting_vip_revamped
                    "free" -> R.drawable.boldlisting_free_revamped
                    "select" -> R.drawable.boldlisting_select_revamped
                    else -> null
                }
            } else {
                view.layoutParams.apply {
                    width = WRAP_CONTENT
                    height = WRAP_CONTENT
                }
                when (membership) {
                    "premium", "platinum", "gold",
                    "special", "diamond", "solitaire" ->
                        R.drawable.membership_tag_premium_revamped
                    "platinum_plus", "gold_plus",
                    "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                        R.drawable.membership_tag_premium_plus_revamped
                    "vip" -> R.drawable.membership_tag_vip_revamped
                    "select" -> R.drawable.membership_tag_select_revamped
                    else -> null
                }
            }
        }

        if (resource == null) {
            view.setImageDrawable(null)
            view.isVisible = false
        } else {
            view.requestLayout()
            view.setImageResource(resource)
            view.isVisible = true
        }
    }

    /**
     * Profile tag: a recently joined member always gets an image. That is the just-joined tag when
     * free, and the premium just-joined tag for any other value, null included. Otherwise free and
     * unknown tiers hide the view, and size is not touched here.
     */
    @BindingAdapter(value = ["membership", "recentlyJoined"], requireAll = true)
    @JvmStatic
    fun applyTorteNiaTag(view: ImageView, membership: String?, isRecentlyJoined: Boolean) {
        val resource: Int? = if (isRecentlyJoined) {
            if (membership == "free")
                R.drawable.ic_profile_tag_just_joined
            else
                R.drawable.ic_profile_tag_premium_just_jonined
        } else {
            when (membership) {
                "premium", "platinum", "gold",
                "special", "diamond", "solitaire" ->
                    R.drawable.ic_profile_tag_premium_crown
                "platinum_plus", "gold_plus",
                "special_plus", "diamond_plus", "solitaire_plus", "plus" ->
                    R.drawable.ic_profile_tag_premium_plus
                "vip" -> R.drawable.ic_profile_tag_vip
                "select" -> R.drawable.ic_profile_tag_select
                else -> null
            }
        }

        // isVisible = false sets GONE, so the hidden tag takes no space.
        if (resource == null) {
            view.setImageDrawable(null)
            view.isVisible = false
        } else {
            view.requestLayout()
            view.setImageResource(resource)
            view.isVisible = true
        }
    }
}
