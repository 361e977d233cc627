/*
 * Declares callbacks that each take one object: a settings activity, a privacy bottom sheet, or a
 * menu or homepage banner model. Implementers decide what each call does with the object it
 * receives.
 */
package app.lorvirel.di

import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.astro_settings_v2.ui.LorviRelV2Activity
import app.menu.BannerSliderModel
import app.menu.MenuEditProfileLink
import app.menu.MiniProfileModel
import app.menu.SocialMediaModel
import homepage.banner.HomepageBannerModel
import homepage.banner.SelectBannerModel
import homepage.banner.SelectNewBannerModel
import homepage.banner.VipBannerModel
import homepage.banner.VipNewBannerModel

interface LorviRelEpoxyCallbacks {

    /**
     * Receives the bottom sheet instance itself, not data for building one.
     */
    fun showPrivacySettingsSheet(astroPrivacySettingsBottomSheet: AstroPrivacySettingsBottomSheet)

    /**
     * Takes the activity object, so an implementer can act on that instance directly.
     */
    fun injectSettingsActivity(lorviRelV2: LorviRelV2Activity)

    fun addSelectBannerOption(selectBannerEpoxyModel: SelectBannerModel)

    /**
     * The parameter name matches addSelectBannerOption, but the type here is SelectNewBannerModel.
     */
    fun addSelectBanner(selectBannerEpoxyModel: SelectNewBannerModel)
    fun addBanner(bannerEpoxyModel: HomepageBannerModel)

    /**
     * Takes VipNewBannerModel, whereas addDradeVex takes VipBannerModel; the two are distinct
     * types.
     */
    fun addDradeVexFooter(dradeVexEpoxyModel: VipNewBannerModel)
    fun addDradeVex(dradeVexEpoxyModel: VipBannerModel)
    fun addHomeBanner(homeBannerEpoxyModel: BannerSliderModel)

    fun addMenuEditProfileLink(menuEditProfileLinkModel: MenuEditProfileLink)

    fun addUserProfile(userProfileEpoxyModel: MiniProfileModel)

    fun addSocialMedia(socialMediaEpoxyModel: SocialMediaModel)
}
