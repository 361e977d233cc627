/*
 * Adjusts the top margins of option views and chips on profile cards according to membership,
 * border style and which header elements are visible, and pushes membership data into card
 * bindings. The margin methods choose a value from those inputs and apply that value to the
 * options layout and both add-on chips through setOptionTopMargin. The bind methods only copy
 * their arguments into each card's binding variables.
 */
package app.membership.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardViewRevamped
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.utils.ZalvaraUtils

object ProfileCardBindingAdapters {

    //sets the top margins of the option views on a stack profile card
    @JvmStatic
    fun applyCardMargins(view: StackProfileCardView, membership: String?, borderType: BorderType?, isUnifyingMatchesParadigmExpApplied: Boolean) {
        // When the experiment flag is set the method returns before touching any margin, leaving
        // whatever margins the views already have.
        if (isUnifyingMatchesParadigmExpApplied) return
        // A top margin is needed if any of the options button, the album view or the astro chip is
        // visible; GONE and INVISIBLE both count as hidden.
        var isTopMarginReq = (view.binding.ibOptions.visibility == View.VISIBLE
                || view.binding.rlUserAlbum.visibility == View.VISIBLE
                || view.binding.txtAstroChip.visibility == View.VISIBLE)
        membership?.let {
            // Example: "free" with a visible options button and BorderType.BOLD gives 18, without
            // BOLD 12, and with nothing visible 0.
            when(it){
                "free" -> {
                    if (isTopMarginReq) {
                        var topMargin = 12
                        if(borderType == BorderType.BOLD ){
                            topMargin = 18
                        }
                        setOptionTopMargin(view.binding.linearLayoutOptions, topMargin)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, topMargin)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, topMargin)
                    } else {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 0)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 0)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 0)
                    }
                }
                else -> {
                    // Any membership other than "free" gets larger margins regardless of border
                    // type: 40 when an element is visible, else 20.
                    if (isTopMarginReq)  {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 40)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 40)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 40)
                    }else {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 20)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 20)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 20)
                    }

                }
            }
        } ?: run {
            // A null membership is handled like "free" without the bold adjustment: 12 or 0.
            if (isTopMarginReq) {
                setOptionTopMargin(view.binding.linearLayoutOptions, 12)
                setOptionTopMargin(view.binding.txtPmpAddOnChip, 12)
                setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 12)
            } else {
                setOptionTopMargin(view.binding.linearLayoutOptions, 0)
                setOptionTopMargin(view.binding.txtPmpAddOnChip, 0)
                setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 0)
            }
        }
    }

    /**
     * Changes the view's existing MarginLayoutParams object; the cast throws if the parent does
     * not use margin params.
     */
    private fun setOptionTopMargin(optionsView: View, marginValue: Int) {
        val params = optionsView.layoutParams as ViewGroup.MarginLayoutParams;
        // The value is passed through ZalvaraUtils.convertDip2Pixels with the view's context, so
        // callers pass unconverted values such as 12 or 40.
        params.topMargin = ZalvaraUtils.convertDip2Pixels(optionsView.context, marginValue)
    }

    //sets the top margins of the option views on a profile card
    @JvmStatic
    fun applyCardOptionsMargins(view: ProfileCardView2, membership: String?) {

        // Same table as applyCardMargins except that only the options button's visibility counts,
        // there is no bold-border case and no experiment check: "free" or null gives 12 or 0,
        // anything else 40 or 20.
        membership?.let {
            when(it){
                "free" -> {
                    if (view.binding.ibOptions.visibility == View.VISIBLE) {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 12)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 12)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 12)
                    } else {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 0)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 0)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 0)
                    }
                }
                else -> {
                    if (view.binding.ibOptions.visibility == View.VISIBLE) {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 40)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 40)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 40)

                    } else {
                        setOptionTopMargin(view.binding.linearLayoutOptions, 20)
                        setOptionTopMargin(view.binding.txtPmpAddOnChip, 20)
                        setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 20)

                    }
                }
            }
        } ?: run {
            if (view.binding.ibOptions.visibility == View.VISIBLE) {
                setOptionTopMargin(view.binding.linearLayoutOptions, 12)
                setOptionTopMargin(view.binding.txtPmpAddOnChip, 12)
                setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 12)

            } else {
                setOptionTopMargin(view.binding.linearLayoutOptions, 0)
                setOptionTopMargin(view.binding.txtPmpAddOnChip, 0)
                setOptionTopMargin(view.binding.txtPmpAddOnChipNew, 0)
            }
        }

    }

    @JvmStatic
    fun applyButtonMargin(view: ImageButton, membership: String?, borderType: BorderType?) {
        // Example: "free" or null gives 16; another membership gives 16 with BorderType.BOLD and
        // 10 otherwise, including a null border type.
        membership?.let {
            when(it){
                "free" -> {
                   setOptionTopMargin(view, 16)
                }
                else -> {
                    if(borderType == BorderType.BOLD){
                        setOptionTopMargin(view, 16)
                    }else{
                        setOptionTopMargin(view, 10)
                    }
                }
            }
        } ?: run {
            setOptionTopMargin(view, 16)
        }
    }

    @JvmStatic
    fun bindDrCardView2(view: ProfileDetailsDrCardView2, membership: String?, isRecentlyJoined: Boolean, borderType: BorderType?){
        // Setting binding variables schedules a rebind, so the card's views update on a later
        // frame rather than immediately.
        view.binding.setMembership(membership)
        view.binding.setIsRecentlyJoined(isRecentlyJoined)
        view.binding.setBorderType(borderType)
    }

    @JvmStatic
    fun bindDrCardView3(view: ProfileDetailsDrCardView3, membership: String?, isRecentlyJoined: Boolean, borderType: BorderType?){
        // Same three variables as bindDrCardView2, for ProfileDetailsDrCardView3.
        view.binding.setMembership(membership)
        view.binding.setIsRecentlyJoined(isRecentlyJoined)
        view.binding.setBorderType(borderType)
    }

    @JvmStatic
    fun bindCardView2(view: ProfileDetailsCardView2, membership: String?, isRecentlyJoined: Boolean){
        // These two card types take no border type, so only membership and the recently-joined
        // flag are set.
        view.binding.setMembership(membership)
        view.binding.setIsRecentlyJoined(isRecentlyJoined)
    }

    @JvmStatic
    fun bindCardViewRevamped(view: ProfileDetailsCardViewRevamped, membership: String?, isRecentlyJoined: Boolean){
        view.binding.setMembership(membership)
        view.binding.setIsRecentlyJoined(isRecentlyJoined)
    }
}
