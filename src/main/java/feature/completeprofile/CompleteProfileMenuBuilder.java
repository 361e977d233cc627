/*
 * Builds the list of complete-your-profile menu entries as Epoxy models and wires up each entry's
 * click action. The constructor reads its boolean flags, creates one
 * CompleteYourProfileMenuListData_ per pending task, adds the entries to menuItems in a fixed
 * order and passes that list to addModels. Each listener comes from clickListenerFor, keyed by an
 * int code. It navigates through FragmentNavigator, the astro bottom sheet or the blue-tick
 * launcher and logs a tracking event. A blue-tick entry also logs a "shown" event while the list
 * is built.
 */
package feature.completeprofile;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.epoxy.EpoxyModel;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.CompleteYourProfileMenuListData;
import com.zalvara.android.data.network.models.CompleteYourProfileMenuListData_;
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

public class CompleteProfileMenuBuilder extends BaseEpoxyModel {
    CompleteYourProfileMenuListData uploadPhotoItem = null;
    CompleteYourProfileMenuListData astroItem = null;
    CompleteYourProfileMenuListData mobileVerifyItem = null;
    CompleteYourProfileMenuListData aadharItem = null;
    CompleteYourProfileMenuListData blueTickItem = null;
    CompleteYourProfileMenuListData fallbackItem = null;
    CompleteYourProfileMenuListData legacyItem = null;
    private MenuScreenTracker trackingEvents;
    private AstroBottomsheetNavigator astroNavigator;
    /**
     * Filled once by the constructor and returned as-is by getMenuItems.
     */
    List<EpoxyModel<?>> menuItems;
    private final Context context;
    FragmentNavigator fragmentNavigator;
    private final ActivityResultLauncher<Intent> blueTickLauncher;
    private final BlueTickTracker blueTickTracker;

    /**
     * Each boolean switches on at most one entry. The exception is blue tick: isBlueTickIncomplete
     * and the three isBlueTickVisible flags together produce a single blue-tick entry. With every
     * flag false the list stays empty and addModels receives an empty list.
     */
    public CompleteProfileMenuBuilder(Context context, boolean isUploadPhotoCompletionPercRemaining,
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
        // Built from the same context, so navigation started from the click handlers begins from
        // that context.
        fragmentNavigator = new FragmentNavigator(context);
        // Each entry passes the code its click should run: 12 photo, 11 mobile, 13 astro, 14 ID,
        // 15 blue tick.
        if(isUploadPhotoCompletionPercRemaining){
            uploadPhotoItem = new CompleteYourProfileMenuListData_(context)
                    .titile(context.getString(R.string.myshaadi_complete_profile_upload_photo))
                    .icon(R.drawable.photo_icon)
                    .details("Upload your photos").clickListener(clickListenerFor(12));
        }
        if(isMobileVerifyCompletionPercRemaining) {
            mobileVerifyItem = new CompleteYourProfileMenuListData_(context)
                    .titile(context.getString(R.string.myshaadi_complete_profile_mobile_verify))
                    .icon(R.drawable.phn_vrfy_icon)
                    .details("Verify your mobile number").clickListener(clickListenerFor(11));
        }
        // The astro entry needs both the flag and the religion check on the context, and is left
        // out if either fails.
        if(isAstroNotAdded && (ZalvaraUtils.isThisMemberReligionValidForShowingHoroscope(context))){
            astroItem = new CompleteYourProfileMenuListData_(context)
                    .titile(context.getString(R.string.myshaadi_complete_profile_add_astro))
                    .icon(R.drawable.astro_icon)
                    .details("Add your astro details").clickListener(clickListenerFor(13));
        }
        if(isAadharNotAdded){
            aadharItem = new CompleteYourProfileMenuListData_(context)
                    .titile("Get 2 times more Matches")
                    .icon(R.drawable.ic_shield_green_34_34)
                    .details("Verify your profile with ID").clickListener(clickListenerFor(14));
        }

        // The "shown" event is logged here, during construction, whether or not the list is ever
        // displayed.
        if (isBlueTickIncomplete) {
            trackBlueTickShown();
            blueTickItem = new CompleteYourProfileMenuListData_(context)
                    .titile("Complete Verification")
                    .icon(R.drawable.blue_tick_error)
                    .details("Verify your profile with Govt. ID").clickListener(clickListenerFor(15));
        }
        
        // If isBlueTickIncomplete is also true, this item replaces the "Complete Verification" one
        // and "shown" is tracked only once.
        if (isBlueTickVisibleV1 || isBlueTickVisibleLegacy || isBlueTickVisibleV2) {
            if (blueTickItem == null) {
                trackBlueTickShown();
            }
            blueTickItem = new CompleteYourProfileMenuListData_(context)
                    .titile("Shine with a Blue Tick")
                    .icon(R.drawable.blue_tick)
                    .details("Verify your profile with Govt. ID").clickListener(clickListenerFor(15));
        }

        if(legacyItem != null || fallbackItem != null){
            getMenuItems().add(legacyItem);
        }

        // Display order is blue tick, ID, mobile, photo, astro. For example, with photo, mobile
        // and isBlueTickVisibleV2 set and the rest false, menuItems becomes [blue tick, mobile,
        // photo].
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

        // The full list goes to addModels, inherited from BaseEpoxyModel, only after every entry
        // has been added.
        addModels(getMenuItems());
    }

    /**
     * Returns a listener that keeps the code and runs the matching branch on each click, and a
     * code with no case does nothing. The switch reads fields at click time, so trackingEvents,
     * astroNavigator and blueTickLauncher must still be usable then.
     */
    private View.OnClickListener clickListenerFor(int position) {
        return v -> {
            switch (position) {
                case 11: {
                    // The preference is written before navigation, so it is already stored when
                    // number verification opens; 1002 is passed to openNumberVerification as is.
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
                    // This branch, like the blue-tick branch, tracks before opening anything.
                    trackingEvents.trackEvent(MenuScreenTrackingEvents.complete_profile_add_astro);
                    Context context = this.context;
                    // The cast needs the context to be an AppCompatActivity, and any other Context
                    // throws ClassCastException on click. A null context skips the sheet, but the
                    // event has already been sent.
                    if (context != null) {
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

                // Codes 15 and 16 share this branch: it logs "tapped", then starts
                // BlueTickFlowActivity with the entry point as an extra through the launcher,
                // which delivers the result to whoever registered it.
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
     * Dismiss callback for the astro sheet; it returns Unit and does nothing else.
     */
    private static Unit onAstroDismissed() {
        return Unit.INSTANCE;
    }

    /**
     * Shared by both blue-tick cases in the constructor, so the "shown" event always uses the same
     * entry point and arguments.
     */
    private void trackBlueTickShown() {
        blueTickTracker.trackEvent(
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection,
            "shown",
            ""
        );
    }

    /**
     * Returns the list field itself, not a copy, so changes made through it change menuItems.
     */
    public List<EpoxyModel<?>> getMenuItems(){

        return menuItems;
    }
}
