/*
 * Maps personality-tag icon names to drawable resources and applies them to an IconChipView. The
 * chip gets the drawable as its normal icon and a white-tinted copy of it as its checked icon.
 */
package personality.tags.icon

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView

object PersonalityIconBinder {

    /**
     * Matching is exact and case-sensitive; a null or unlisted name gives null, which makes
     * bindChipIcon leave the chip unchanged.
     */
    private fun getIconRes(iconName: String?): Int? = when (iconName) {
        "singing" -> R.drawable.ic_singing
        "dancing" -> R.drawable.ic_dancing
        "cooking" -> R.drawable.ic_cooking
        "playing_instruments" -> R.drawable.ic_playing_instruments
        "yoga_meditation" -> R.drawable.ic_yoga_meditation
        "content_creation" -> R.drawable.ic_content_creation
        "reading" -> R.drawable.ic_reading
        "doodling" -> R.drawable.ic_doodling
        "designing" -> R.drawable.ic_designing
        "trekking" -> R.drawable.ic_trekking
        "acting" -> R.drawable.ic_acting
        "walking" -> R.drawable.ic_walking
        "investments" -> R.drawable.ic_investments
        "theater_events" -> R.drawable.ic_theater_events
        "fashion_beauty" -> R.drawable.ic_fashion_beauty
        "photography" -> R.drawable.ic_photography
        "home_decor" -> R.drawable.ic_home_decor
        "movies" -> R.drawable.ic_movies
        "cycling" -> R.drawable.ic_cycling
        "anime" -> R.drawable.ic_anime
        "running" -> R.drawable.ic_running
        "stand_ups" -> R.drawable.ic_stand_ups
        "blogging" -> R.drawable.ic_blogging
        "binge_watching" -> R.drawable.ic_binge_watching
        "gaming" -> R.drawable.ic_gaming
        "biking" -> R.drawable.ic_biking
        "pets" -> R.drawable.ic_pets
        "aerobics_zumba" -> R.drawable.ic_aerobics_zumba
        "vegan" -> R.drawable.ic_vegan
        "swimming" -> R.drawable.ic_swimming
        "sports" -> R.drawable.ic_sports
        "news_politics" -> R.drawable.ic_news_politics
        "shopping" -> R.drawable.ic_shopping
        "foodie" -> R.drawable.ic_foodie
        "writing" -> R.drawable.ic_writing
        "painting" -> R.drawable.ic_painting
        "travelling" -> R.drawable.ic_travelling
        "clubbing" -> R.drawable.ic_clubbing
        "diy_crafts" -> R.drawable.ic_diy_crafts
        "poetry" -> R.drawable.ic_poetry
        "gardening" -> R.drawable.ic_gardening
        "music" -> R.drawable.ic_music
        "entrepreneurship" -> R.drawable.ic_entrepreneurship
        "working_out" -> R.drawable.ic_working_out
        "social_media" -> R.drawable.ic_social_media
        // shares the social media icon
        "social_service" -> R.drawable.ic_social_media
        else -> null
    }




    /**
     * With JvmStatic, Java callers can invoke this extension as a static method on
     * PersonalityIconBinder, passing the chip as the first argument.
     */
    @JvmStatic
    fun IconChipView.bindChipIcon(icon: String?) {
        // Returns early for unknown names, so any icons set by an earlier bind stay on the chip.
        val iconRes = getIconRes(icon)?:return
        chipIcon = ResourcesCompat.getDrawable(context.resources, iconRes, context.theme)
        // Builds a new drawable from the icon's constant state and mutates it, so that tinting it
        // white does not also tint chipIcon, which shares that state.
        val checked = chipIcon?.constantState?.newDrawable()?.mutate()
        checked?.setTint(Color.WHITE)
        // If getDrawable returned null, checked is null here and the checked icon is cleared.
        checkedIcon = checked
    }
}
