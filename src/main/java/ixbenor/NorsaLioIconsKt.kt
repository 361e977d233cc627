/*
 * Picks icon drawables for partner preference UI objects, titles for section types, and background
 * colours that are painted behind an icon inside an ImageView. The Int returned by iconFor fits
 * the drawableIcon parameter of setIconWithBackground. That function chooses a background by
 * ObjectDataType and passes both resources to applyLayerDrawables, which swaps them into two
 * layers of the view's LayerDrawable.
 */
package ixbenor

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

/**
 * Keys without a listed branch fall through to the else branch and get the generic check icon.
 */
fun PpUiObject.iconFor(): Int = when (key) {
    PpUIObjectKey.AGE -> R.drawable.ic_profile_dob_v2
    PpUIObjectKey.HEIGHT -> R.drawable.ic_partner_pref_height_range
    PpUIObjectKey.MARITAL_STATUS -> R.drawable.ic_partner_pref_marital_status
    PpUIObjectKey.CHILDREN -> R.drawable.ic_partner_pref_children
    PpUIObjectKey.MANGLIK -> R.drawable.ic_profile_rashi_v2
    PpUIObjectKey.DISABILITY -> R.drawable.ic_partner_pref_disability
    PpUIObjectKey.RESIDENCY_STATUS -> R.drawable.ic_partner_pref_residency_status
    PpUIObjectKey.GOTRA -> R.drawable.ic_profile_gothra_v2
    PpUIObjectKey.DIET -> R.drawable.ic_profile_food_v2
    PpUIObjectKey.CASTE -> R.drawable.ic_profile_community_v2
    // STATE and ETHNICITY both resolve to the same location icon.
    PpUIObjectKey.STATE, PpUIObjectKey.ETHNICITY -> R.drawable.ic_profile_location_v2
    PpUIObjectKey.DISTRICT -> R.drawable.ic_partner_pref_city_district
    PpUIObjectKey.OCCUPATION -> R.drawable.ic_partner_prefs_occupation
    PpUIObjectKey.INCOME -> R.drawable.ic_profile_annual_income_v2
    PpUIObjectKey.MOTHER_TONGUE -> R.drawable.ic_profile_mother_tongue_v2
    PpUIObjectKey.EDUCATION -> R.drawable.ic_profile_degree_v2
    PpUIObjectKey.EDUCATION_AREA -> R.drawable.ic_profile_educational_field_v2
    PpUIObjectKey.COMMUNITY -> R.drawable.ic_profile_book_v2
    PpUIObjectKey.COUNTRY -> R.drawable.ic_partner_pref_country_living_in
    PpUIObjectKey.GREW_UP_IN -> R.drawable.ic_profile_grew_up_in_v2
    PpUIObjectKey.WORKING_WITH -> R.drawable.ic_profile_company_v2
    PpUIObjectKey.INDUSTRY -> R.drawable.ic_profile_bag_v2
    PpUIObjectKey.RELATIONSHIP -> R.drawable.ic_profile_marital_status_v2
    PpUIObjectKey.HOROSCOPE -> R.drawable.ic_astro_profile_details
    PpUIObjectKey.PHOTOGRAPH -> R.drawable.ic_gallery_v2
    else -> R.drawable.ic_zalvara_check_white_24dp
}

/**
 * The when has no else branch, so a new ObjectDataType value needs a branch here before this
 * compiles.
 */
fun ObjectDataType.titleFor(): String = when (this) {
    ObjectDataType.BASIC_DETAILS -> "Basic Details"
    ObjectDataType.COMMUNITY -> "Community"
    ObjectDataType.LOCATION -> "Location"
    ObjectDataType.EDUCATION -> "Education & Career"
    ObjectDataType.OTHERS -> "Other Details"
    // These two types get an empty title rather than a section heading.
    ObjectDataType.HEADER, ObjectDataType.MORE_PREFERENCES -> ""
}


/**
 * Types without a colour branch, such as HEADER and MORE_PREFERENCES, leave the drawable's current
 * layers untouched.
 */
fun setIconWithBackground(
    imageView: ImageView,
    drawableIcon: Int,
    objectDataType: ObjectDataType
) {
    // The cast runs before the type check below, so even for types with no colour the view must
    // hold a LayerDrawable; a null drawable or one of another class makes it throw.
    val layerDrawable = imageView.drawable as LayerDrawable
    val context = imageView.context
    // Colour per section: BASIC_DETAILS green, COMMUNITY orange, LOCATION purple, EDUCATION
    // yellow, OTHERS indigo.
    when (objectDataType) {
        ObjectDataType.BASIC_DETAILS -> {
                    applyLayerDrawables(
                        context,
                        layerDrawable,
                        drawableIcon,
                        R.drawable.profile_details_background_green
                    )
        }
        ObjectDataType.COMMUNITY -> {
                    applyLayerDrawables(
                        context,
                        layerDrawable,
                        drawableIcon,
                        R.drawable.profile_details_background_orange
                    )
        }
        ObjectDataType.LOCATION -> {
                    applyLayerDrawables(
                        context,
                        layerDrawable,
                        drawableIcon,
                        R.drawable.profile_details_background_purple
                    )
        }
        ObjectDataType.EDUCATION -> {
                    applyLayerDrawables(
                        context,
                        layerDrawable,
                        drawableIcon,
                        R.drawable.profile_details_background_yellow
                    )
        }
        ObjectDataType.OTHERS -> {
                    applyLayerDrawables(
                        context,
                        layerDrawable,
                        drawableIcon,
                        R.drawable.profile_details_background_indigo
                    )
        }
        else -> {}
    }

}
/**
 * The LayerDrawable must define layers with ids item_drawable_details and
 * item_drawable_details_background; setDrawableByLayerId returns false and changes nothing for an
 * id it lacks, and that result is ignored here.
 */
private fun applyLayerDrawables(
    context: Context,
    layerDrawable: LayerDrawable,
    drawableIconResource: Int,
    drawableBackgroundResource: Int
) {
    // The icon goes into the foreground layer and the colour into the background layer, so their
    // stacking order comes from the layer list, not from the order of these calls.
    layerDrawable.setDrawableByLayerId(
        R.id.item_drawable_details,
        ContextCompat.getDrawable(context, drawableIconResource)
    )
    layerDrawable.setDrawableByLayerId(
        R.id.item_drawable_details_background,
        ContextCompat.getDrawable(context, drawableBackgroundResource)
    )
}
