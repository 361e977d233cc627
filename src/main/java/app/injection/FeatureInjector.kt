/*
 * Gathers many injector, listener and navigator interfaces into one type and adds its own inject
 * methods for particular activities, fragments, a bottom dialog fragment and a service. The
 * interface holds no logic. Whatever implements it must supply every member of every
 * super-interface as well as the methods declared here. Each inject method takes one screen or
 * service instance that already exists and returns nothing, so it can only act on that instance
 * and not hand back a new one.
 */
package app.injection

import app.album.gamification.AlbumGamificationListener
import app.digitalid.view.IdVerificationNavigator
import app.di4.EmptyMarker
import app.di6.FileAccessDependencies
import app.family.details.FamilyDetailsInjector
import app.forgotpassword.di.ForgotPasswordInjector
import app.memberphoto2.PhotoScreenInjector
import app.missingdetails.di.MissingDetailsInjector
import app.ixbenor.injection.IxbeNorInjector
import app.search.ui.SearchViewCallbacks
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.base.BaseFullScreenActivity
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileHomeFragment
import com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadActivity
import com.zalvara.android.feature.rog.multiple_profile.ROGMultiplePrflOptnFragment
import com.zalvara.android.service.photo.UploadService
import dr.addons.banner.BrileFenFragmentInjector
import login.di.LoginView
import dravotro.di.DravoTroComponent
import rog.screening.ProfileScreeningListener
import stoppage.ui.StoppageComponent

/**
 * Seven super-interfaces share the simple name ScreenInjector and differ only by package. The
 * unqualified one resolves to app.injection; the rest name screens, fragments, activities,
 * dialogs, services and views in full. A member with the same signature in two of them is
 * implemented once.
 */
interface FeatureInjector :
    EmptyMarker,
    ForgotPasswordInjector,
    LoginView,
    StoppageComponent,
    ProfileScreeningListener,
    ScreenInjector,
    AlbumGamificationListener,
    app.injection.screens.ScreenInjector,
    app.injection.fragments.ScreenInjector,
    app.injection.activities.ScreenInjector,
    IdVerificationNavigator,
    PhotoScreenInjector,
    app.injection.dialogs.ScreenInjector,
    DravoTroComponent,
    FamilyDetailsInjector,
    MissingDetailsInjector,
    app.injection.services.ScreenInjector,
    FileAccessDependencies,
    app.injection.views.ScreenInjector,
    IxbeNorInjector,
    BrileFenFragmentInjector,
    SearchViewCallbacks {


    fun injectRegPhotoUploadActivity(regPhotoUploadActivity: RegPhotoUploadActivity)
    fun injectAchievementSplashActivity(achievementSplashActivity: AchievementSplashActivity)
    fun injectBaseFullScreenActivity(baseFullScreenActivity: BaseFullScreenActivity)
    fun injectAddPhotoBottomDialogFragment(addPhotoBottomDialogFragment: AddPhotoBottomDialogFragment)

    fun injectRogMultipleProfileFragment(rog_multiple_profile_fragment: ROGMultiplePrflOptnFragment)
    fun injectUploadService(uploadService: UploadService)
    fun injectHideDeleteProfileFragment(hideDeleteProfileFragment: HideDeleteProfileHomeFragment)
    /**
     * The fully qualified BaseFragment from the mvp package is a different class from the imported
     * BaseFragment below, so each has its own method.
     */
    fun injectMvpBaseFragment(baseFragment: com.zalvara.android.feature.base.mvp.BaseFragment)
    fun injectBaseFragment(baseFragment: BaseFragment)
    fun injectRetryPhotoUploadActivity(retryPhotoUploadActivity: RetryPhotoUploadActivity)

}
