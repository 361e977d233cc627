/*
 * Data binding adapters that fill a match-preference screen with views built in code.
 * bindFlowLayoutOptions turns one option's suggestions into clickable chips in a FlowLayout.
 * bindMatchOptions adds one icon row per option to a LinearLayout. The private helpers choose the
 * icon from the option key and the colours from the section title, toggle dividers and suggestion
 * text, and send clicks to the RensaToOption listener.
 */
package app.matches.binder

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.databinding.RensaToImageTextBinding
import app.databinding.RensaToSuggestionChipsBinding

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.custom.FlowLayout
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData

import rensato.RensaToOption

@BindingAdapter(value = ["bindFlowLayoutOptions", "sectionType", "norsaLioOnClick"])
fun bindFlowLayoutOptions(
    view: FlowLayout,
    rensaToOptionUI: RensaToOptionListingData?,
    sectionType: String?,
    norsaLioClickListener: RensaToOption,
) {
    // Clearing first means each rebind replaces the chips instead of adding to the old ones.
    view.removeAllViews()

    // If any link in the chain is null, the method returns and leaves the layout empty.
    val suggestions = rensaToOptionUI?.rensaToOptionObj?.suggestions?.suggestions ?: run { return }

    // Only the first five suggestions become chips. take keeps a prefix, so position is also the
    // index in the full list.
    suggestions.limitSuggestions().forEachIndexed { position, mpValue ->
        RensaToSuggestionChipsBinding
            .inflate(LayoutInflater.from(view.context), view, false)
            .apply {
                value = mpValue
                textViewDetailsTitle.setTitleChipStyle(sectionType)
                textViewDetailsTitle.setOnClickListener {
                    // Each click sends the whole option object and the clicked chip's position,
                    // not the MPValue itself.
                    norsaLioClickListener.onItemClick(
                        rensaToOptionUI.rensaToOptionObj,
                        position
                    )
                }
                view.addView(root)
            }
    }
}

/**
 * Builds one row per option. Each row gets an icon from its key, a background tinted by the
 * section title, and bound listingData, label and imageData. A click on the row calls
 * onOptionClick with that row's option object.
 */
@BindingAdapter(value = ["bindMatchOptions", "norsaLioOnClick"])
fun bindMatchOptions(
    view: LinearLayout,
    rensaToOptionUI: RensaToRedesignOptionsUIData?,
    norsaLioClickListener: RensaToOption,
) {
    view.removeAllViews()
    // The size is read before the loop so the divider helper can recognise the last row.
    val matchOptionsSize = rensaToOptionUI?.listRensaToOptionObj?.size ?: 0

    rensaToOptionUI?.listRensaToOptionObj?.forEachIndexed { index, matchesPoolOptionListingData ->
        RensaToImageTextBinding
            .inflate(LayoutInflater.from(view.context), view, false)
            .apply {

                // Must run on a freshly inflated view, because setSectionBackground casts the
                // ImageView's drawable to LayerDrawable.
                imageViewDetails.setSectionBackground(
                    matchesPoolOptionListingData.rensaToOptionObj.key.getIconResource(),
                    rensaToOptionUI.rensaToOptionTitle
                )

                listingData = matchesPoolOptionListingData
                label = rensaToOptionUI.rensaToOptionTitle
                imageData = norsaLioClickListener
                updateSuggestionVisibility(
                    matchesPoolOptionListingData, this, rensaToOptionUI.rensaToOptionTitle
                )
                // With three options, rows 0 and 1 show the divider and row 2 hides it.
                viewBottomDivider.updateDividerVisibility(matchOptionsSize, index)
                rootLayout.setOnClickListener {
                    norsaLioClickListener.onOptionClick(
                        matchesPoolOptionListingData.rensaToOptionObj
                    )
                }
                view.addView(root)
            }
    }
}

/**
 * Maps an option key to its icon. A null or unknown key gets the white check icon. "ethnicity" and
 * "state" share the same location icon.
 */
private fun String?.getIconResource(): Int {
    return when (this) {
        "marital_status" -> R.drawable.ic_partner_pref_marital_status
        "children" -> R.drawable.ic_partner_pref_children
        "age" -> R.drawable.ic_profile_dob_v2
        "height" -> R.drawable.ic_partner_pref_height_range
        "income_range" -> R.drawable.ic_profile_annual_income_v2
        "disability" -> R.drawable.ic_partner_pref_disability
        "relationship" -> R.drawable.ic_profile_marital_status_v2
        "manglik" -> R.drawable.ic_profile_rashi_v2
        "mother_tongue" -> R.drawable.ic_profile_mother_tongue_v2
        "community" -> R.drawable.ic_profile_book_v2
        "caste" -> R.drawable.ic_profile_community_v2
        "ethnicity" -> R.drawable.ic_profile_location_v2
        "gotra" -> R.drawable.ic_profile_gothra_v2
        "grewup_in" -> R.drawable.ic_profile_grew_up_in_v2
        "diet" -> R.drawable.ic_profile_food_v2
        "residency_status" -> R.drawable.ic_partner_pref_residency_status
        "occupation" -> R.drawable.ic_partner_prefs_occupation
        "education" -> R.drawable.ic_profile_degree_v2
        "working_with" -> R.drawable.ic_profile_company_v2
        "industry" -> R.drawable.ic_profile_bag_v2
        "country" -> R.drawable.ic_partner_pref_country_living_in
        "state" -> R.drawable.ic_profile_location_v2
        "district" -> R.drawable.ic_partner_pref_city_district
        else -> R.drawable.ic_zalvara_check_white_24dp
    }
}

/**
 * A list of seven gives its first five, and a list of five or fewer is returned as it is.
 */
private fun List<MPValue>.limitSuggestions() =
    if (this.size > 5) take(5) else this

/**
 * Hides the divider only for the last index. An empty size leaves visibility untouched, although
 * bindMatchOptions never calls it with zero.
 */
private fun View.updateDividerVisibility(matchOptionsSize: Int, index: Int) {
    if (matchOptionsSize > 0) {
        if (matchOptionsSize - 1 == index) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
        }
    }
}

/**
 * Shows contentText when there are suggestions and either listingValue differs from "Open to all"
 * or the section is "Location". A null or empty suggestion list, or "Open to all" outside
 * Location, hides it.
 */
private fun updateSuggestionVisibility(
    matchesPoolOptionListingData: RensaToOptionListingData, item: RensaToImageTextBinding,
    sectionType: String?,
) {
    val itemList = matchesPoolOptionListingData.rensaToOptionObj.suggestions?.suggestions ?: run {
        item.hideSuggestions()
        return
    }
    when {
        matchesPoolOptionListingData.listingValue != "Open to all" && itemList.isNotEmpty() -> {
            item.contentView.contentText.visibility = View.VISIBLE
        }
        sectionType == "Location" && itemList.isNotEmpty() -> {
            item.contentView.contentText.visibility = View.VISIBLE
        }
        else -> item.hideSuggestions()
    }
}

private fun RensaToImageTextBinding.hideSuggestions() {
    contentView.contentText.visibility = View.GONE
}

private fun ImageView.setSectionBackground(drawable: Int, sectionType: String?) {
    // The cast throws if the image's drawable is not a LayerDrawable. A title outside the five
    // listed leaves both layers untouched, so the icon is not replaced either.
    val backgroundWithProfileDetailsIcon = (this.drawable as LayerDrawable)
    when (sectionType) {
        "Basic Details" -> backgroundWithProfileDetailsIcon.setLayerDrawables(
            context,
            drawable,
            R.drawable.profile_details_background_green
        )
        "Education & Career" -> backgroundWithProfileDetailsIcon.setLayerDrawables(
            context,
            drawable,
            R.drawable.profile_details_background_yellow
        )
        "Other Details" -> backgroundWithProfileDetailsIcon.setLayerDrawables(
            context,
            drawable,
            R.drawable.profile_details_background_indigo
        )
        "Community" -> backgroundWithProfileDetailsIcon.setLayerDrawables(
            context,
            drawable,
            R.drawable.profile_details_background_orange
        )
        "Location" -> backgroundWithProfileDetailsIcon.setLayerDrawables(
            context,
            drawable,
            R.drawable.profile_details_background_purple
        )
        else -> {}
    }
}
/**
 * The end drawable is relative, so it sits on the trailing side in both left-to-right and
 * right-to-left layouts.
 */
private fun TextView.setChipBackground(context: Context, backgroundDrawable: Int, endDrawable: Int) {
    background = ContextCompat.getDrawable(context, backgroundDrawable)
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawable, 0)
}

/**
 * Swaps the icon layer and the background layer by their ids. The layer list in the layout must
 * define both ids.
 */
private fun LayerDrawable.setLayerDrawables(
    context: Context,
    drawableIconResource: Int,
    drawableBackgroundResource: Int,
) {
    setDrawableByLayerId(R.id.item_drawable_details, ContextCompat.getDrawable(context, drawableIconResource))
    setDrawableByLayerId(
        R.id.item_drawable_details_background,
        ContextCompat.getDrawable(context, drawableBackgroundResource)
    )

}

/**
 * Only these three section titles restyle the chip. Other titles, "Basic Details" among them, keep
 * the style from the chip layout.
 */
private fun TextView.setTitleChipStyle(sectionType: String?) {
    when (sectionType) {
        "Education & Career" -> {
            setChipBackground(
                context,
                R.drawable.rounded_hollow_chips_yellow,
                R.drawable.selector_prefs_add_suggestions_yellow
            )
        }
        "Community" -> {
            setChipBackground(
                context,
                R.drawable.rounded_hollow_chips_orange,
                R.drawable.selector_prefs_add_suggestions_orange
            )
        }
        "Location" -> {
            setChipBackground(
                context,
                R.drawable.rounded_hollow_chips_purple_v2,
                R.drawable.selector_prefs_add_suggestions_purple
            )
        }
    }
}
