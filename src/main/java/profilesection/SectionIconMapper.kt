/*
 * Maps profile-section data keys to SectionData.IconNames constants through one when expression
 * over exact string literals. Matching is case-sensitive and does no trimming, so a key must be
 * spelled exactly as listed. Many keys share a constant: "diet", "diet_nonveg" and "cuisines" give
 * SPOONS, while "location", "grew_up_in" and "location_state" give LOCATION. A null key, or any
 * key without a branch, yields null, so callers must handle a section that has no icon.
 */
package profilesection

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Trace: "mothertongue" matches its branch and returns LANGUAGE, the same value that
 * "spoken_languages" gives, but "Mothertongue" or " mothertongue" match no branch and fall to
 * null, as null itself does. "movie" and "movies" map to different constants, MOVIE and MOVIES.
 * "interest_and_hobbies_onlyprofile_1" is matched literally, so any other numeric suffix returns
 * null. Branches are tried from top to bottom, but every key string here is distinct, so their
 * order changes no result. If a duplicate key were added, only its first branch would ever match.
 */
fun getIconNameForKey(dataKey: String?): SectionData.IconNames? = when(dataKey) {
    "ancestral_origin" -> SectionData.IconNames.HOME
    "occupation" -> SectionData.IconNames.BAG
    "location" -> SectionData.IconNames.LOCATION
    "affluence_level" -> SectionData.IconNames.MONEY
    "culturalfamilyvalues" -> SectionData.IconNames.BUDDIES
    "education" -> SectionData.IconNames.DEGREE
    "spoken_languages" -> SectionData.IconNames.LANGUAGE
    "mothertongue" -> SectionData.IconNames.LANGUAGE
    "interest_and_hobbies" -> SectionData.IconNames.HOBBY
    "interest_and_hobbies_onlyprofile_1" -> SectionData.IconNames.HOBBY
    "sports" -> SectionData.IconNames.SPORTS
    "drink" -> SectionData.IconNames.GLASS
    "cuisines" -> SectionData.IconNames.SPOONS
    "smoke" -> SectionData.IconNames.SMOKE
    "social_service" -> SectionData.IconNames.SOCIAL_SERVICE
    "painting" -> SectionData.IconNames.PAINTING
    "cooking" -> SectionData.IconNames.COOKING
    "gaming" -> SectionData.IconNames.GAMING
    "music" -> SectionData.IconNames.MUSIC
    "books" -> SectionData.IconNames.BOOK
    "anime" -> SectionData.IconNames.ANIME
    "sun_sign" -> SectionData.IconNames.DOB
    "pets" -> SectionData.IconNames.PETS
    "diet" -> SectionData.IconNames.SPOONS
    "travelling" -> SectionData.IconNames.TRAVELLING
    "dancing" -> SectionData.IconNames.DANCING
    "movie" -> SectionData.IconNames.MOVIE
    "movies" -> SectionData.IconNames.MOVIES
    "grew_up_in" -> SectionData.IconNames.LOCATION
    "education_level" -> SectionData.IconNames.DEGREE
    "sun_sign_group" -> SectionData.IconNames.DOB
    "location_state" -> SectionData.IconNames.LOCATION
    "yoga_meditation" -> SectionData.IconNames.YOGA_MEDITATION
    "stand_ups" -> SectionData.IconNames.STAND_UPS
    "singing" -> SectionData.IconNames.SINGING
    "acting" -> SectionData.IconNames.ACTING
    "personality_tags" -> SectionData.IconNames.PERSONALITY
    "diy_crafts" -> SectionData.IconNames.DIY_CRAFTS
    "investments" -> SectionData.IconNames.INVESTMENTS
    "entrepreneurship" -> SectionData.IconNames.ENTREPRENEURSHIP
    "doodling" -> SectionData.IconNames.DOODLING
    "designing" -> SectionData.IconNames.DESIGNING
    "theater_events" -> SectionData.IconNames.THEATER_EVENTS
    "content_creation" -> SectionData.IconNames.CONTENT_CREATION
    "home_decor"-> SectionData.IconNames.HOME_DECOR
    "biking" -> SectionData.IconNames.BIKING
    "running" -> SectionData.IconNames.RUNNING
    "cycling" -> SectionData.IconNames.CYCLING
    "trekking" -> SectionData.IconNames.TREKKING
    "vegan" -> SectionData.IconNames.VEGAN
    "diet_nonveg" -> SectionData.IconNames.SPOONS
    "playing_instruments" -> SectionData.IconNames.PLAYING_INSTRUMENTS
    "blogging" -> SectionData.IconNames.BLOGGING
    "poetry" -> SectionData.IconNames.POETRY
    "writing" -> SectionData.IconNames.WRITING
    "clubbing" -> SectionData.IconNames.CLUBBING
    "foodie" -> SectionData.IconNames.FOODIE
    "shopping" -> SectionData.IconNames.SHOPPING
    "reading" -> SectionData.IconNames.READING
    "gardening" -> SectionData.IconNames.GARDENING
    "walking" -> SectionData.IconNames.WALKING
    "photography" -> SectionData.IconNames.PHOTOGRAPHY
    "fashion_beauty" -> SectionData.IconNames.FASHION_BEAUTY
    "working_out" -> SectionData.IconNames.WORKING_OUT
    "aerobics_zumba" -> SectionData.IconNames.AEROBICS_ZUMBA
    "swimming" -> SectionData.IconNames.SWIMMING
    "social_media" -> SectionData.IconNames.SOCIAL_MEDIA
    "news_politics" -> SectionData.IconNames.NEWS_POLITICS
    "binge_watching" -> SectionData.IconNames.BINGE_WATCHING
    else -> null
}
