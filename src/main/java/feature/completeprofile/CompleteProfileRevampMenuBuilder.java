/*
 * Builds the revamped complete-your-profile menu. The constructor turns its flags into
 * CompleteYourProfileMenuListDataRevamp_ Epoxy models with hard-coded titles and icons but no
 * detail text, collects them in menuItems in a fixed order and passes them to addModels.
 * clickListenerFor maps each entry's int code to an action, such as phone verification, photo
 * upload, the astro sheet, ID verification or the blue-tick flow, and logs a tracking event. A
 * blue-tick entry logs "shown" during construction.
 */
package feature.completeprofile;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.epoxy.EpoxyModel;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.CompleteYourProfileMenuListDataRevamp;
import com.zalvara.android.data.network.models.CompleteYourProfileMenuListDataRevamp_;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents;
import com.zalvara.android.feature.base.BaseEpoxyModel;
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;

import app.navigation3.FragmentNavigator;
import app.tracking.preference.BlueTickTracker;
import astro.profile.ui.AstroBottomsheetNavigator;
import tracking7.MenuScreenTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CompleteProfileRevampMenuBuilder extends BaseEpoxyModel {
    CompleteYourProfileMenuListDataRevamp uploadPhotoItem = null;
    CompleteYourProfileMenuListDataRevamp astroItem = null;
    CompleteYourProfileMenuListDataRevamp mobileVerifyItem = null;
    CompleteYourProfileMenuListDataRevamp aadharItem = null;
    CompleteYourProfileMenuListDataRevamp blueTickItem = null;
    CompleteYourProfileMenuListDataRevamp fallbackItem = null;
    CompleteYourProfileMenuListDataRevamp legacyItem = null;
    private MenuScreenTracker trackingEvents;
    private AstroBottomsheetNavigator astroNavigator;
    /**
     * Filled in the constructor and exposed unchanged through getMenuItems.
     */
    List<EpoxyModel<?>> menuItems;
    private final Context context;
    FragmentNavigator fragmentNavigator;
    private final ActivityResultLauncher<Intent> blueTickLauncher;
    private final BlueTickTracker blueTickTracker;

    /**
     * Flags map one-to-one to entries, except that isBlueTickIncomplete and the three
     * isBlueTickVisible flags together yield at most one blue-tick entry. All flags false gives an
     * empty list.
     */
    public CompleteProfileRevampMenuBuilder(Context context, boolean isUploadPhotoCompletionPercRemaining,
                                             boolean isMobileVerifyCompletionPercRemaining,
                                             boolean isAstroNotAdded, boolean isAadharNotAdded,
                                             boolean isBlueTickIncomplete, boolean isBlueTickVisibleLegacy,
                                             boolean isBlueTickVisibleV1, boolean isBlueTickVisibleV2,
                                             MenuScreenTracker trackingEvents,
                                             AstroBottomsheetNavigator astroNavigator,
                                             ActivityResultLauncher<Intent> blueTickLauncher,
                                             BlueTickTracker blueTickTracker) {
        this.trackingEvents = trackingEvents;
        this.astroNavigator = astroNavigator;
        menuItems = new ArrayList<>();
        this.context = context;
        this.blueTickLauncher = blueTickLauncher;
        this.blueTickTracker = blueTickTracker;
        this.fragmentNavigator = new FragmentNavigator(context);
        // Codes tie each entry to a click branch: 12 photos, 11 phone, 13 astro, 14 ID, 15 blue
        // tick.
        if(isUploadPhotoCompletionPercRemaining){
            uploadPhotoItem = new CompleteYourProfileMenuListDataRevamp_(context)
                    .titile("Add Photos")
                    .icon(R.drawable.ic_new_gallery)
                    .clickListener(clickListenerFor(12));
        }
        if(isMobileVerifyCompletionPercRemaining) {
            mobileVerifyItem = new CompleteYourProfileMenuListDataRevamp_(context)
                    .titile("Verify Phone number")
                    .icon(R.drawable.ic_new_phone_verification)
                    .clickListener(clickListenerFor(11));
        }
        // Astro is offered only when the flag is set and the member's religion passes the
        // horoscope check.
        if(isAstroNotAdded && (ZalvaraUtils.isThisMemberReligionValidForShowingHoroscope(context))){
            astroItem = new CompleteYourProfileMenuListDataRevamp_(context)
                    .titile("Add Astro details")
                    .icon(R.drawable.ic_new_astro)
                    .clickListener(clickListenerFor(13));
        }
        if(isAadharNotAdded){
            aadharItem = new CompleteYourProfileMenuListDataRevamp_(context)
                    .titile("Verify your Profile")
                    .icon(R.drawable.ic_nri_shield_green)
                    .clickListener(clickListenerFor(14));
        }

        // Logged at construction time, not when the entry is drawn or seen.
        if (isBlueTickIncomplete) {
            trackBlueTickShown();
            blueTickItem = new CompleteYourProfileMenuListDataRevamp_(context)
                    .titile("Complete Verification")
                    .icon(R.drawable.blue_tick_error)
                    .clickListener(clickListenerFor(15));
        }

        // When isBlueTickIncomplete is also set, this replaces the "Complete Verification" item
        // and "shown" is tracked only once. Its title then equals the ID item's, but it opens
        // the blue-tick flow (code 15) rather than code 14.
        if (isBlueTickVisibleV1 || isBlueTickVisibleLegacy || isBlueTickVisibleV2) {
            if (blueTickItem == null) {
                trackBlueTickShown();
            }
            blueTickItem = new CompleteYourProfileMenuListDataRevamp_(context)
                    .titile("Verify your Profile")
                    .icon(R.drawable.ic_new_bluetick)
                    .clickListener(clickListenerFor(15));
        }

        if(legacyItem != null || fallbackItem != null){
            getMenuItems().add(legacyItem);
        }

        // Display order is blue tick, ID, phone, photos, astro. For example, with isAadharNotAdded
        // and isBlueTickIncomplete true and the rest false, the list is [Complete Verification,
        // Verify your Profile (ID)].
        if(blueTickItem != null) {
            getMenuItems().add(blueTickItem);
        }

        if(aadharItem != null){
            getMenuItems().add(aadharItem);
        }
        if(mobileVerifyItem != null){
            getMenuItems().add(mobileVerifyItem);
        }
        if(uploadPhotoItem != null){
            getMenuItems().add(uploadPhotoItem);
        }
        if(astroItem != null){
            getMenuItems().add(astroItem);
        }

        // addModels receives the list only after every entry is in it.
        addModels(getMenuItems());
    }

    /**
     * Each listener keeps its code and switches on it at every click, and an unmatched code is
     * ignored. Fields are read when the click happens, not when the listener is made.
     */
    private View.OnClickListener clickListenerFor(int position) {
        return v -> {
            switch (position) {
                case 11: {
                    // Stored before phone verification opens, so it is already in place when that
                    // call runs; 1002 is passed through unchanged.
                    PreferenceUtil.getInstance(context)
                            .setPreference("isFromMenuFrg", true);
                    fragmentNavigator.openNumberVerification(1002);
                    trackingEvents.trackEvent(MenuScreenTrackingEvents.complete_profile_verify_mobile);
                    break;
                }
                case 12: {
                    fragmentNavigator.openMemberPhoto(false,
                            "my_zalvara_complete_profile", "complete_profile");
                    trackingEvents.trackEvent(MenuScreenTrackingEvents.complete_profile_upload_photo);
                    break;
                }
                case 13: {
                    // Tracking comes first, so the event is sent even if the null check below
                    // skips the sheet.
                    trackingEvents.trackEvent(MenuScreenTrackingEvents.complete_profile_add_astro);
                    Context context = this.context;
                    if (context != null) {
                        // The context must be an AppCompatActivity for this cast, or the click
                        // throws ClassCastException.
                        astroNavigator.showEditBottomsheet(AstroRevampTrackingEvents.COMPLETE_YOUR_PROFILE_ASTRO_NAVIGATION, ((AppCompatActivity) (context)).getSupportFragmentManager(), () -> {
                            return onAstroDismissed();
                        });
                    }
                    break;
                }
                case 14: {
                    fragmentNavigator.openMyZalvaraVerification();
                    trackingEvents.trackEvent(MenuScreenTrackingEvents.complete_profile_upload_aadhar);
                    break;
                }
                // 15 and 16 run the same path: it logs "tapped", then launches
                // BlueTickFlowActivity with the entry-point extra, and the result returns through
                // the launcher the caller supplied.
                case 15:
                case 16: {
                    blueTickTracker.trackEvent(
                        BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection,
                        "tapped",
                        ""
                    );
                    Intent i = new Intent(context, BlueTickFlowActivity.class);
                    i.putExtra("entry_point", BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection);
                    blueTickLauncher.launch(i);
                    break;
                }
            }
        };
    }

    /**
     * Astro sheet dismiss callback; it returns Unit and has no other effect.
     */
    private static Unit onAstroDismissed() {
        return Unit.INSTANCE;
    }

    /**
     * Single place for the "shown" event, so both constructor paths log it the same way.
     */
    private void trackBlueTickShown() {
        blueTickTracker.trackEvent(
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection,
            "shown",
            ""
        );
    }

    /**
     * Hands back the field itself, and no copy is made.
     */
    public List<EpoxyModel<?>> getMenuItems(){

        return menuItems;
    }
}
