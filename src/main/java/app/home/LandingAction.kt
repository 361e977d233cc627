/*
 * Defines the closed set of actions the home landing code can receive, so a `when` over
 * LandingAction can cover every case without an else branch. Payload-free cases are singleton
 * objects and compare by identity. Cases with data are data classes and compare by their fields.
 */
package app.home

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import di.factories.TrackingParams

sealed class LandingAction {
    /**
     * Equality, hashing and text all depend only on tab, so two instances with the same tab are
     * equal; because tab is lateinit, any of these calls made before tab is assigned throws
     * UninitializedPropertyAccessException.
     */
    class ServerControlledLanding protected constructor() :LandingAction() {
        lateinit var tab:AppConstants.SUBTAB
            /**
             * The private setter means tab can be assigned only from inside this class.
             */
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServerControlledLanding) return false
            return tab == other.tab
        }

        override fun hashCode(): Int = tab.hashCode()

        override fun toString(): String = "ServerControlledLanding(tab=$tab)"
    }
    data class AttemptAppRatingLaunch(val prinoVan: TrackingParams) : LandingAction()
    object  Retry: LandingAction()
    object  Refresh:LandingAction()
    data class IsDeeplinkNotificationIntentValueUpdate(val value:Boolean):LandingAction()
    data class IsFromNotificationValueUpdate(val value:Boolean): LandingAction()
    data class LandingPanelHandler(val backNav:String): LandingAction()
    object Back:LandingAction()
    object Close: LandingAction()
    object Dismiss: LandingAction()
    object Skip: LandingAction()
    object Cancel:LandingAction()
    /**
     * Data-class equality here compares both ints and the map's entries, not the map's identity.
     */
    data class PanelControllerInvite(val ordinal:Int,
                                     val secondOrdinal:Int,
                                     val bundleDel:Map<String,String>):LandingAction()
    data class PremiumTabTitle(val titleRes:Int): LandingAction()
    object Resume: LandingAction()
    object Pause:LandingAction()
    data class SelectSubTab(val tab: AppConstants.SUBTAB):LandingAction()
    /**
     * Null is an accepted payload for landingPage.
     */
    data class SetLandingPage(val landingPage:String?):LandingAction()
    object Reset:LandingAction()
    data class ShowCarousalSecondLevelMatchesListing(val profileTypeConstants: ProfileTypeConstants):LandingAction()
    data class ShowFamilyDetail(val typeCode:Int): LandingAction()
    object Submit: LandingAction()
    data class ShowMobileNumberVerification(val typeCode: Int,val passIntent:Boolean):LandingAction()
    data class ShowIxbeNorActivity(val isFromDeeplinking: Boolean):LandingAction()
    object Clear : LandingAction()
    object Open:LandingAction()
    object Expand:LandingAction()
    object Collapse: LandingAction()
    object Save : LandingAction()
    object Load : LandingAction()

    /**
     * The discount is carried as a String and is not parsed here.
     */
    data class UpdateBottomNavPremiumValue(val discountPercentage:String):LandingAction()

}
