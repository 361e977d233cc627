/*
 * Declares the injection entry points for the member photo and profile editing screens, with one
 * method per concrete Android component type. Each method takes the already-created instance to be
 * injected, so an implementation must provide a method for every type listed here. The interface
 * extends EmptyMarker, so it can be used wherever that marker type is expected. Fragments,
 * dialogs, activities, a background service and a shared webview manager all go through this one
 * contract.
 */
package app.memberphoto2

import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.ImagePickerOptionsBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.AlbumPrivacySettingsFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.CommonPrivacySettingsDialog
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingDialog
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingFragment
import com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.my_profile.EditProfileWebViewActivity
import com.zalvara.android.feature.shared.ZalvaraWebviewManager
import app.di4.EmptyMarker

interface PhotoScreenInjector : EmptyMarker {
    /**
     * This picker sheet comes from the dashboard package, while the options sheet on the next line
     * belongs to the member photo feature.
     */
    fun injectImagePickerSheet(service: ImagePickerBottomSheetFragment)
    fun injectImagePickerOptions(service: ImagePickerOptionsBottomSheetFragment)
    /**
     * The webview manager is a shared class, not a screen, but it is injected through the same
     * contract.
     */
    fun injectZalvaraWebview(service: ZalvaraWebviewManager)
    fun injectMemberPhoto(fragment: MemberPhotoFragment)
    fun injectGarveVelDialog(fragment: GarveVelSettingDialog)
    fun injectGarveVelFragment(fragment: GarveVelSettingFragment)
    fun injectEditProfileWebView(service: EditProfileWebViewActivity)
    /**
     * The uploader service runs apart from any screen, so it needs its own entry point.
     */
    fun injectPhotoUploader(service: MemberPhotoUploaderService)
    fun injectEditProfile(service: EditProfileActivity)
    fun injectCommonPrivacyDialog(fragment: CommonPrivacySettingsDialog)
    fun injectAlbumPrivacy(fragment: AlbumPrivacySettingsFragment)
    fun injectFullScreenCarousel(fragment: MemberPhotoFullScreenCarouselFragment)
}
