/*
 * Resolves a profile section's icon key into a drawable and paints it into a two-layer image.
 * getSectionIcon matches the nullable SectionData's iconKey against the values of
 * SectionData.IconNames and loads the resource mapped to that entry. getSectionDrawable swaps in
 * other resources for two keys in the hobbies section and otherwise defers to getSectionIcon.
 * applySectionBackground takes the icon from getSectionIcon, picks a background colour from the
 * section name and passes both to setLayerIconAndBackground, which replaces two layers of the
 * view's LayerDrawable by id.
 */
package app.adbanner

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Returns null both for a null receiver and for an iconKey that matches no IconNames value, so
 * every caller has to cope with a missing icon.
 */
fun SectionData?.getSectionIcon(context: Context): Drawable? {
    if (this != null) {
        // The when is used as a value, so it must cover every IconNames entry, and adding an entry
        // without a branch here stops the code compiling. The elvis return leaves the whole
        // function with null when no entry's value equals iconKey, so the when only ever sees a
        // matched entry.
        val tempResId = when (SectionData.IconNames.entries
            .firstOrNull {
                it.value == this.iconKey
            } ?: return null) {
            SectionData.IconNames.MUSIC -> R.drawable.ic_profile_music_v2
            SectionData.IconNames.SPORTS -> R.drawable.ic_profile_sports_v2
            SectionData.IconNames.LETTER -> R.drawable.app_email
            SectionData.IconNames.DOB -> R.drawable.ic_profile_dob_v2
            SectionData.IconNames.RING -> R.drawable.ic_profile_marital_status_v2
            SectionData.IconNames.LOCATION -> R.drawable.ic_profile_location_v2
            SectionData.IconNames.HOME -> R.drawable.ic_profile_grew_up_in_v2
            SectionData.IconNames.BOOK -> R.drawable.ic_profile_book_v2
            SectionData.IconNames.BUDDIES -> R.drawable.ic_profile_community_v2
            SectionData.IconNames.FLOW -> R.drawable.ic_profile_gothra_v2
            SectionData.IconNames.SPOONS -> R.drawable.ic_profile_food_v2
            SectionData.IconNames.MATCH -> R.drawable.ic_zalvara_check_white_24dp
            SectionData.IconNames.PHONE -> R.drawable.ic_profile_phone_v2
            SectionData.IconNames.MESSAGE -> R.drawable.ic_profile_email_id_v2
            SectionData.IconNames.NAKSHATRA -> R.drawable.ic_profile_mangalik_v2
            SectionData.IconNames.BAG -> R.drawable.ic_profile_bag_v2
            SectionData.IconNames.COMPANY -> R.drawable.ic_profile_company_v2
            SectionData.IconNames.MONEY -> R.drawable.ic_profile_annual_income_v2
            SectionData.IconNames.DEGREE -> R.drawable.ic_profile_degree_v2
            SectionData.IconNames.EDUCATIONAL_FIELD -> R.drawable.ic_profile_educational_field_v2
            SectionData.IconNames.COLLEGE -> R.drawable.ic_profile_college_v2
            SectionData.IconNames.LANGUAGE -> R.drawable.ic_profile_mother_tongue_v2
            SectionData.IconNames.GLASS -> R.drawable.ic_profile_drink_v2
            SectionData.IconNames.SMOKE -> R.drawable.ic_profile_smoke_v2
            SectionData.IconNames.HOBBY -> R.drawable.ic_profile_interests_and_hobbies_v2
            SectionData.IconNames.MOVIE -> R.drawable.ic_profile_movies_v2
            SectionData.IconNames.PERSONALITY -> R.drawable.ic_profile_personality_tag
            SectionData.IconNames.ASTRO_INFO -> R.drawable.ic_astro_profile_details
            SectionData.IconNames.COPY -> R.drawable.ic_copy
            // From here most branches give literal integers instead of R.drawable names. They are
            // still passed to getDrawable as resource ids, so an id that is not present in the
            // built resources makes getDrawable throw.
            SectionData.IconNames.WRITING -> 2131233189
            SectionData.IconNames.COOKING -> 2131232353
            SectionData.IconNames.SINGING -> 2131233028
            SectionData.IconNames.PHOTOGRAPHY -> 2131232794
            SectionData.IconNames.PLAYING_INSTRUMENTS -> 2131232800
            SectionData.IconNames.PAINTING -> 2131232753
            SectionData.IconNames.DIY_CRAFTS -> 2131232408
            SectionData.IconNames.DANCING -> 2131232387
            SectionData.IconNames.ACTING -> 2131232099
            SectionData.IconNames.POETRY -> 2131232803
            SectionData.IconNames.GARDENING -> 2131232491
            SectionData.IconNames.BLOGGING -> 2131232202
            SectionData.IconNames.CONTENT_CREATION -> 2131232349
            SectionData.IconNames.DESIGNING -> 2131232393
            SectionData.IconNames.DOODLING -> 2131232413
            SectionData.IconNames.TRAVELLING -> 2131233101
            SectionData.IconNames.READING -> 2131232894
            // Both keys share one resource.
            SectionData.IconNames.SOCIAL_MEDIA, SectionData.IconNames.SOCIAL_SERVICE -> 2131233042
            SectionData.IconNames.GAMING -> 2131232489
            SectionData.IconNames.BINGE_WATCHING -> 2131232198
            SectionData.IconNames.BIKING -> 2131232197
            SectionData.IconNames.CLUBBING -> 2131232332
            SectionData.IconNames.SHOPPING -> 2131233023
            SectionData.IconNames.THEATER_EVENTS -> 2131233071
            SectionData.IconNames.ANIME -> 2131232111
            SectionData.IconNames.STAND_UPS -> 2131233049
            SectionData.IconNames.RUNNING -> 2131232919
            SectionData.IconNames.CYCLING -> 2131232386
            SectionData.IconNames.YOGA_MEDITATION -> 2131233191
            SectionData.IconNames.WALKING -> 2131233158
            SectionData.IconNames.WORKING_OUT -> 2131233182
            SectionData.IconNames.TREKKING -> 2131233102
            SectionData.IconNames.AEROBICS_ZUMBA -> 2131233196
            SectionData.IconNames.SWIMMING -> 2131233059
            SectionData.IconNames.PETS -> 2131232779
            SectionData.IconNames.FOODIE -> 2131232477
            SectionData.IconNames.VEGAN -> 2131233124
            SectionData.IconNames.NEWS_POLITICS -> 2131232718
            SectionData.IconNames.ENTREPRENEURSHIP -> 2131232440
            SectionData.IconNames.HOME_DECOR -> 2131232530
            SectionData.IconNames.INVESTMENTS -> 2131232569
            SectionData.IconNames.FASHION_BEAUTY -> 2131232450
            SectionData.IconNames.MOVIES -> 2131232676
            SectionData.IconNames.PARENTS -> R.drawable.ic_duo_pic
            SectionData.IconNames.FAMILY_STATUS -> R.drawable.ic_family_financial
        }

        // A null theme means the drawable is loaded without any theme applied.
        return ResourcesCompat
            .getDrawable(
                context.resources, tempResId, null
            )
    } else
        return null
}

/**
 * Works like getSectionIcon, except that for the section "hobbiesInterests" the MUSIC and SPORTS
 * keys load their own literal resource ids instead of the profile icons. For example, a MUSIC key
 * in "hobbiesInterests" yields the literal id, while the same key in "basicDetails" falls through
 * to getSectionIcon and yields ic_profile_music_v2.
 */
fun SectionData?.getSectionDrawable(section : String, context: Context): Drawable? {
    if (this != null) {
        if(section == "hobbiesInterests"){
           // There is no elvis here, so an unmatched key reaches else as null, and getSectionIcon
           // then returns null for it too.
           return when (SectionData.IconNames.entries
                .firstOrNull {
                    it.value == this.iconKey
                }) {
                SectionData.IconNames.MUSIC -> ResourcesCompat
                    .getDrawable(
                        context.resources, 2131232682, null
                    )

                SectionData.IconNames.SPORTS -> ResourcesCompat
                    .getDrawable(
                        context.resources, 2131233046, null
                    )
                else -> {
                    return getSectionIcon(context)
                }
            }
        }else{
            // Every section name other than "hobbiesInterests" gets the plain icon.
            return getSectionIcon(context)
        }

    } else
        return null
}

/**
 * Sets the icon and a section-coloured background into the ImageView's current drawable in place.
 * Section names other than the six listed leave both layers untouched. The icon always comes from
 * getSectionIcon, so the hobbies-specific resources of getSectionDrawable never appear here.
 */
fun SectionData.applySectionBackground(
    section: String,
    imageView: ImageView
) {
    val context = imageView.context
    // The view's drawable must already be a LayerDrawable that holds the two layer ids used below.
    // Any other drawable, or null, makes this cast throw.
    val layerDrawable = (imageView.drawable as LayerDrawable)
    // Loaded once, before the when, and reused by whichever branch runs. It may be null, and a
    // null icon is passed on to the icon layer unchanged.
    val drawable = getSectionIcon(context)
    when (section) {
        "basicDetails" -> {
            setLayerIconAndBackground(
                context,
                layerDrawable,
                drawable,
                R.drawable.profile_details_background_green
            )
        }

        "educationAndCareer" -> {
            setLayerIconAndBackground(
                context,
                layerDrawable,
                drawable,
                R.drawable.profile_details_background_yellow
            )
        }

        "familyDetailsV2" -> {
            setLayerIconAndBackground(
                context,
                layerDrawable,
                drawable,
                R.drawable.profile_details_background_blue
            )
        }

        "partnerPreferencesComparisonWithDetails" -> {
            setLayerIconAndBackground(
                context,
                layerDrawable,
                drawable,
                R.drawable.profile_details_background_purple
            )
        }

        "contactDetail" -> {
            setLayerIconAndBackground(
                context,
                layerDrawable,
                drawable,
                R.drawable.profile_details_background_red
            )
        }

        "astroDetails" -> {
            setLayerIconAndBackground(
                context,
                layerDrawable,
                drawable,
                R.drawable.profile_details_background_indigo
            )
        }
    }
}

/**
 * Replaces the icon layer and the background layer of the given LayerDrawable, looking each one up
 * by id. setDrawableByLayerId returns false when no layer carries the id. That result is not
 * checked, so a missing layer is skipped without any error.
 */
private fun setLayerIconAndBackground(
    context: Context,
    layerDrawable: LayerDrawable,
    drawableIcon: Drawable?,
    drawableBackgroundResource: Int
) {
    layerDrawable.setDrawableByLayerId(R.id.item_drawable_details, drawableIcon)
    // The background is loaded through ContextCompat with the view's context, so it is resolved
    // against that context's theme, unlike the icon, which is loaded with a null theme.
    layerDrawable.setDrawableByLayerId(
        R.id.item_drawable_details_background,
        ContextCompat.getDrawable(
            context,
            drawableBackgroundResource
        )
    )
}
