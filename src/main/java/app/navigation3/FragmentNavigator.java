/*
 * Drives one activity's navigation: it swaps the main tab fragment inside frame_container, lays
 * overlays and a bottom sheet on top, and launches other screens, most through
 * startActivityForResult so results return to the hosting activity under fixed request codes. The
 * constructor pulls every @Inject field from the app injector, so those fields are usable only
 * once it returns. Most methods cast the stored context to Activity or AppCompatActivity, so it
 * must be one. openTab is the hub for tabs: it either overlays the notification centre or builds a
 * tab fragment through MainFragmentFactory and replaces the container, recording the result in
 * currentFragment. Several launchers also set the static AppConstants.landingVisible flag.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.aadhar_verification.IdVerificationActivity;
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment;
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity;
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity;
import com.zalvara.android.feature.main.NetworkNotAvailableFragment;
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity;
import com.zalvara.android.feature.matches.revamp.MatchesActivity2;
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity;
import com.zalvara.android.feature.notification.NotificationActivity;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zaltedor.core.webview.WebViewActivity;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer;
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import app.di5.InjectorHolder;

import app.tracking2.TrackerManager;
import accountsettings.AccountSettingsIntentHandler;
import chat.ChatUpgradeStoppageUseCase;
import photo.upload.view.RegPhotoUploadIntents;
import app.member.verification.Condition;
import app.memberphoto.PhotoUploadDataProvider;
import app.personality.tags.DravoTroIntentFactory;
import familydetails.FamilyDetailsIntentFactory;
import missingdetails.nav.MissingDetailsIntentFactory;
import app.norsalio.intent.IxbeNorIntentFactory;
import mobileverification.MobileNumberVerificationIntentFactory;
import app.myprofile.EditProfileRouter;
import app.idverify.navigation.SelectIdToVerifyLauncher;

public class FragmentNavigator {

    @Inject
    AccountSettingsIntentHandler intentFactory;

    @Inject
    TrackerManager analytics;

    @Inject
    ChatUpgradeStoppageUseCase fragmentResolver;

    @Inject
    EditProfileRouter notificationIntents;

    @Inject
    FamilyDetailsIntentFactory familyDetailsIntents;

    /**
     * A Provider, not a value: each createFragment call fetches the bucket current at that moment.
     */
    @Inject
    Provider<ExperimentBucket> experimentBucketProvider;

    @Inject
    MissingDetailsIntentFactory landingIntents;

    @Inject
    MobileNumberVerificationIntentFactory numberVerificationIntents;

    @Inject
    IxbeNorIntentFactory ixbeNorIntents;

    @Inject
    DravoTroIntentFactory addHobbiesIntents;

    @Inject
    Condition premiumCheck;

    @Inject
    PhotoUploadDataProvider uploadChecker;

    @Inject
    RegPhotoUploadIntents chatIntents;

    /**
     * Sent as the extra pair OPENFRAGMENT=VIEW by openPartnerPreferences and openContactFilter.
     */
    public final String fragmentKey = "OPENFRAGMENT";
    public final String viewValue = "VIEW";
    private final Context context;
    /**
     * Last fragment placed by openTab or showNetworkUnavailable; null until one of them runs, and
     * left unchanged when showFragment or addFragment is called directly.
     */
    private Fragment currentFragment;

    public FragmentNavigator(Context context) {
        this.context = context;
        // Injection happens here, so every @Inject field is null until the constructor returns and
        // the injector must be ready before a navigator is built.
        InjectorHolder.getInjector().inject(this);
    }

    private void trackMyZalvaraTap() {
        // Raw Map with only event_type set to myshaadi_tap; dispatched each time openTab takes the
        // MYSHAADI branch.
        Map params = new HashMap<>();
        params.put("event_type", TrackableEvent.myshaadi_tap);
        analytics.dispatch(params);
    }

    private Fragment createFragment(int tab, int selector) {
        // Stoppage state and experiment bucket are read on every call rather than cached, then
        // passed with the tab and selector to MainFragmentFactory.
        return MainFragmentFactory.createTabFragment(tab, selector,
                fragmentResolver.isStoppageActive(), experimentBucketProvider.get());
    }

    private void clearFragments() {
        // Each fragment is removed in its own transaction that allows state loss, so removal
        // proceeds even after state is saved; a bottom sheet added by showImagePicker is removed
        // too.
        List<Fragment> fragments = (((AppCompatActivity) context).getSupportFragmentManager().getFragments());

        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    (((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()).remove(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    private Fragment buildFragment(Bundle data, int tab, int parentSource, int topNavSelected, Bundle args) {
        // The factory may hand back a fragment that already has arguments; an empty Bundle is
        // attached only when it has none, so putAll below never meets null.
        Fragment fragment = createFragment(tab, topNavSelected);

        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        // Merged rather than replaced: keys the factory already set survive unless args uses the
        // same key, e.g. a factory-set "tab" is overwritten by the value from args.
        fragment.getArguments().putAll(args);
        return fragment;
    }

    private void showImagePicker(boolean isIsFirstTimeReg, String evtRef, String evtLoc){
        Bundle bundle = new Bundle();
        bundle.putBoolean("FirstTimeUser", isIsFirstTimeReg);
        bundle.putString("eventReferrer", evtRef);
        bundle.putString("eventLoc", evtLoc);
        // The import flag is true on every call from here.
        bundle.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true);

        Fragment fragment = new ImagePickerBottomSheetFragment();
        fragment.setArguments(bundle);

        // Added with a tag but no container id, so it is not placed in frame_container; the
        // state-loss commit lets it go through after state is saved.
        FragmentTransaction t = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        t.add(fragment, "BottomSheet Fragment");

        t.commitAllowingStateLoss();

    }

    public boolean openDeepLinkedActivity(boolean isDeepLinkedActivity, String entrywith){
        // Built from the activity's base context; shares request code 212 with openDeepLink, which
        // sends the same extras minus entryFrom.
        Intent intent = intentFactory.createIntent(((Activity) context).getBaseContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDeepLinking",isDeepLinkedActivity);
        bundle.putString("entryFrom",entrywith);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 212);
        // Returns false whatever happens; most open* methods here do the same, so the value does
        // not signal success.
        return false;
    }

    public boolean openNotifications() {
        Intent intent = new Intent(context.getApplicationContext(), NotificationActivity.class);
        ((Activity) context).startActivityForResult(intent, 206);
        return false;
    }

    public boolean showNetworkUnavailable() {
        // Goes through showFragment, so every existing fragment is removed first; -1 is passed as
        // the request code.
        Fragment f = new NetworkNotAvailableFragment();
        currentFragment = f;
        showFragment(f, -1);
        return false;
    }

    public boolean openPartnerPreferences(boolean isDeepLinkedActivity){
        // Returns true only when the context and its base context are non-null and the screen is
        // launched with code 210.
        if(context != null && ((Activity) context).getBaseContext() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(fragmentKey, viewValue);
            bundle.putBoolean(AppConstants.IS_CALLER_DL,isDeepLinkedActivity);
            bundle.putString("SCREENNAME", "PARTNERPREFERENCES");
            Intent intent = ixbeNorIntents.createIntent(context);
            // caller carries the enum ordinal, so reordering FRAGMENT_TYPE changes the number
            // sent.
            bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES.ordinal());
            intent.putExtras(bundle);
            ((Activity) context).startActivityForResult(intent, 210);
            return true;
        }
        return false;
    }

    public void openRegDigitalIdVerification(){
        Intent intent = new Intent(context, RegDigitalIdVerificationActivity.class);
        Bundle b = new Bundle();
        // Only extra is isRegFlow=true; the result returns with code 258.
        b.putBoolean("isRegFlow", true);
        intent.putExtras(b);
        ((Activity) context).startActivityForResult(intent, 258);
    }

    /**
     * The context parameter shadows the field and is used for both the intent and the launch; it
     * must be an Activity, and null returns false without launching anything.
     */
    public boolean openRegPartnerPreferences(Context context, boolean isDeepLinkedActivity) {
        if (context != null) {
            Intent intent = ixbeNorIntents.createIntent(context);
            Bundle bundle = new Bundle();
            // Same extras as openPartnerPreferences plus isRegFlow and minus OPENFRAGMENT, with
            // request code 217 instead of 210.
            bundle.putBoolean("isRegFlow", true);
            bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES.ordinal());
            bundle.putBoolean(AppConstants.IS_CALLER_DL,isDeepLinkedActivity);
            bundle.putString("SCREENNAME", "PARTNERPREFERENCES");
            intent.putExtras(bundle);
            ((Activity) context).startActivityForResult(intent, 217);
            return true;
        }
        return false;
    }

    public boolean openSelectedScreen() {
        // The false argument goes straight to the intent factory; the result arrives with code
        // 207.
        Intent intentChat = chatIntents.createIntent(context, false);
        ((Activity) context).startActivityForResult(intentChat, 207);
        return false;
    }

    public boolean openTermsAndConditions() {
        Intent intent = WebViewActivity.Companion.newIntent(context, context.getString(R.string.activity_header_terms_and_condition),
                "https://www.portal.example/registration/user/terms?os=native-android&hidetoolbar=y");
        // Plain startActivity, so nothing is delivered back to the activity.
        context.startActivity(intent);
        return false;
    }

    public void openMyZalvaraVerification() {
        // When premiumCheck returns true a selection sheet opens on this activity's fragment
        // manager with source my_zalvara; otherwise the ID verification activity opens directly.
        if(premiumCheck.invoke()){
            SelectIdToVerifyLauncher.INSTANCE.showDefault(
                    ((AppCompatActivity)context).getSupportFragmentManager(),
                    "my_zalvara",
                    null);
        }else{
            openIdVerification();
        }
    }

    public void openIdVerification() {

        // Source is fixed to MY_ZALVARA for every caller, including the fallback from
        // openMyZalvaraVerification; no result is returned.
        Intent intent = IdVerificationActivity.buildIntent(((Activity) context).getBaseContext(), IdVerificationActivity.IdVerificationSource.MY_ZALVARA);
        context.startActivity(intent);
    }

    public void addFragment(Fragment f, int tab) {
        // Does nothing when the activity is finishing or f is null.
        if (!((Activity) context).isFinishing() && f != null) {

            FragmentManager fragMgr = ((AppCompatActivity) context).getSupportFragmentManager();
            // No transaction once the manager's state has been saved
            if (!fragMgr.isStateSaved()) {
                // Animations are set before add because they apply only to operations added after
                // them; the back-stack entry lets Back pop this overlay and reveal the fragment
                // beneath, and plain commit() relies on the saved-state check above.
                fragMgr.beginTransaction()
                        .addToBackStack(null)
                        .setCustomAnimations(R.anim.slide_in_top_2, R.anim.slide_out_top, R.anim.slide_in_top_2, R.anim.slide_out_top)
                        .add(R.id.frame_container, f, "current_fragment")
                        .commit();
            }
        }
    }

    public boolean openChat(int parentSource, int tab, Bundle data) {
        boolean b = false;
        // Chat opens only when the stored member status equals Active ignoring case (active or
        // ACTIVE pass); a missing preference or any other value shows an informational dialog and
        // returns false.
        String status = PreferenceUtil.getInstance(context.getApplicationContext()).getPreference("logger_memberstatus");
        if (status != null && status.equalsIgnoreCase("Active")) {
            b = true;
            openTab(parentSource, AppConstants.NAV_SELECTOR.CHAT.ordinal(), tab, data, -1);
        } else {
            ZalvaraUtils.showTitleAndMessageDialog(context, null, "You can start using Portal Chat after your profile has been screened by Quality team. We will notify you by email as soon as this is done.");
        }
        return b;
    }

    /**
     * Args nest data under "data" beside tab, parent source and nav selector, and are merged into
     * the new tab fragment's arguments; the notification-centre branch adds its fragment without
     * them.
     */
    public void openTab(int parentSource, int topNavSelected, int tab, Bundle data, int requestCode) {
        Bundle args = new Bundle();
        args.putBundle("data", data);
        args.putInt("tab", tab);
        args.putInt("parent_source", parentSource);
        args.putInt("top_nav_selected", topNavSelected);

        // Example: openInvites called with the MYSHAADI ordinal as parentSource still lands here
        // and shows the notification centre on top of the current screen, not invites.
        if (parentSource == AppConstants.PARENT_SOURCE.MYSHAADI.ordinal()) {
            trackMyZalvaraTap();
            currentFragment = new NotificationCenterFragment();
            addFragment(currentFragment, requestCode);
        } else {
            // Tab fragments replace whatever is showing after all others are cleared, so tabs
            // never pile up on the back stack.
            Fragment fragment = buildFragment(data, tab, parentSource, topNavSelected, args);
            currentFragment = fragment;
            showFragment(fragment, requestCode);
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean openInvites(int parentSource, int tab, Bundle data) {
        openTab(parentSource, AppConstants.NAV_SELECTOR.INVITES.ordinal(), tab, data, -1);
        return false;
    }

    public boolean openMatches(int parentSource, int tab, Bundle data) {
        openTab(parentSource, AppConstants.NAV_SELECTOR.MATCHES.ordinal(), tab, data, -1);
        return false;
    }

    public boolean openMyZalvara(int parentSource, int tab) {
        // Passes null data, so the fragment's args hold a null "data" bundle.
        openTab(parentSource, AppConstants.NAV_SELECTOR.MY_ZALVARA.ordinal(), tab, null, -1);
        return false;
    }

    /**
     * Makes exactly the same openTab call as openMyZalvara.
     */
    public boolean openMyZalvaraSection(int parentSource, int tab){
        openTab(parentSource, AppConstants.NAV_SELECTOR.MY_ZALVARA.ordinal(), tab, null, -1);
        return false;
    }

    public boolean openPremiumAccess(int parentSource, int tab, Bundle data) {
        openTab(parentSource, AppConstants.NAV_SELECTOR.PREMIUM_ACCESS.ordinal(), tab, data, -1);
        return false;
    }

    public void showFragment(Fragment f, int requestCode) {
        if (!((Activity) context).isFinishing() && f != null) {
            // Every fragment, overlays and bottom sheets included, is removed first, so the
            // replace lands in an emptied container.
            clearFragments();
            FragmentManager fragMgr = ((AppCompatActivity) context).getSupportFragmentManager();
            // No transaction once the manager's state has been saved
            if (!fragMgr.isStateSaved()) {
                // Not added to the back stack, so Back does not return to the previous tab
                // fragment.
                fragMgr.beginTransaction()
                        .replace(R.id.frame_container, f, "current_fragment")
                        .commitAllowingStateLoss();
            }
        }
    }

    public void openAddHobbies() {
        // Source fixed to REGISTRATION; the result returns with code 246.
        Intent intent = addHobbiesIntents.createIntent(context, IAddHobbiesViewModel.Source.REGISTRATION);
        ((Activity) context).startActivityForResult(intent, 246);
    }

    public void openMatchesForProfileType(ProfileTypeConstants profileType) {
        Bundle data = new Bundle();
        // profileType must be non-null because toString is called on it; the screen starts without
        // a result.
        data.putString("profile_type", profileType.toString());
        Intent intent = new Intent(context, MatchesActivity2.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    public void openContactFilter(){
        Bundle bundle = new Bundle();
        bundle.putString(fragmentKey, viewValue);
        bundle.putString("SCREENNAME", "CONTACTFILTER");
        Intent intent = new Intent(context, RensaToScreensActivity.class);
        bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal());
        intent.putExtras(bundle);
        // Tracked just before the launch; the result returns with code 211.
        FirebaseTracking.INSTANCE.trackEvent("CONTACT_FILTER_SOA");
        ((Activity) context).startActivityForResult(intent, 211);
    }

    public void openNotificationDetail(Bundle bundle) {
        Intent intent = notificationIntents.createIntent(context);
        // The whole bundle travels as one nested extra under notification_data instead of being
        // merged into the intent's extras.
        intent.putExtra("notification_data", bundle);
        context.startActivity(intent);
    }

    public boolean openFamilyDetails(int reqCode) {
        // Static flag shared across the app; this class only ever sets it to true, here and in
        // openAddHoroscope, openLanding and openNumberVerificationWithIntent.
        AppConstants.landingVisible = true;
        Intent intent = familyDetailsIntents.createIntent(
                context,
                FamilyDetailsReferrer.PostRegScreen
        );

        // The request code comes from the caller, unlike the other launchers here.
        intent.putExtra("isFromMain", true);
        ((Activity) context).startActivityForResult(intent, reqCode);
        return false;
    }

    public boolean openAddHoroscope(Bundle data) {
        AppConstants.landingVisible = true;
        Intent intent = new Intent(context.getApplicationContext(), AddHoroscopeDetailActivity.class);
        // A null bundle just leaves out notification_data; the result returns with code 1210.
        if(data != null){
            intent.putExtra("notification_data", data);
        }
        ((Activity) context).startActivityForResult(intent, 1210);
        return false;
    }

    public boolean openLanding() {
        AppConstants.landingVisible = true;
        Intent intent = landingIntents.createIntent(context);
        intent.putExtra("isFromMain", true);
        ((Activity) context).startActivityForResult(intent, 219);
        return false;
    }

    public void openNumberVerification(int type) {
        Intent intent = numberVerificationIntents.createIntent();
        // Does not set landingVisible, unlike openNumberVerificationWithIntent; the result uses
        // code 2008.
        intent.putExtra("number_verification_reg_type", type);
        ((Activity) context).startActivityForResult(intent, 2008);
    }

    public boolean openNumberVerificationWithIntent(int type, Bundle data, Intent filterIntent) {
        AppConstants.landingVisible = true;
        Intent intent = numberVerificationIntents.createIntent();
        intent.putExtra("number_verification_reg_type", type);
        // Only the action and data URI are copied from filterIntent, not its extras.
        if (filterIntent != null) {
            intent.setAction(filterIntent.getAction());
            intent.setData(filterIntent.getData());
        }
        if (data != null) {
            // Merged after the type extra, so a number_verification_reg_type key inside data
            // overrides the type argument: type 1 with data holding 2 sends 2.
            intent.putExtras(data);
        }
        ((Activity) context).startActivityForResult(intent, 201);
        return false;
    }

    public boolean openMemberPhotoOrUpload(boolean isIsFirstTimeReg, String evtRef, String evtLoc,
                                           boolean isImportSelectedFromPreviousScreen) {
        // The picker path needs the photo unsent and no import chosen on the previous screen;
        // otherwise the member photo screen opens only when online, so photoSent true with no
        // network shows nothing at all.
        if (!AppPreferenceHelper.getInstance(context).getMemberInfo().photoSent() &&
                !isImportSelectedFromPreviousScreen) {

            // A toast replaces the picker only when UploadService is running while the provider
            // reports an upload in progress.
            if (Utility.isServiceRunning(context, UploadService.class) && uploadChecker.isPhotoUploadInProgress()) {
                Toast.makeText(context, context.getString(R.string.photo_uploads_still_in_progress), Toast.LENGTH_SHORT).show();
            } else {
                showImagePicker(isIsFirstTimeReg, evtRef, evtLoc);
            }

        } else if (Utility.checkInternetAvailable(context)) {
            Intent intent = new Intent(context, MemberPhotoActivity.class);
            intent.putExtra("is_first_time_reg", isIsFirstTimeReg);
            // Null or empty evtRef and evtLoc are left off the intent; the result returns with
            // code 200.
            if (!TextUtils.isEmpty(evtRef)) {
                intent.putExtra("evt_ref", evtRef);
            }
            if (!TextUtils.isEmpty(evtLoc)) {
                intent.putExtra("evt_loc", evtLoc);
            }

            ((Activity) context).startActivityForResult(intent, 200);
        }
        return false;
    }

    public boolean openMemberPhoto(boolean isIsFirstTimeReg, String evtRef, String evtLoc) {
        Intent intent;
        // Same screen as the online branch of openMemberPhotoOrUpload but without the photo-sent
        // check and with code 2007; offline it does nothing.
        if (Utility.checkInternetAvailable(context.getApplicationContext())) {
            intent = new Intent(context, MemberPhotoActivity.class);
            intent.putExtra("is_first_time_reg", isIsFirstTimeReg);
            if (!TextUtils.isEmpty(evtRef)) {
                intent.putExtra("evt_ref", evtRef);
            }
            if (!TextUtils.isEmpty(evtLoc)) {
                intent.putExtra("evt_loc", evtLoc);
            }

            ((AppCompatActivity) context).startActivityForResult(intent, 2007);
        }
        return false;
    }

    public boolean openDeepLink(boolean isDeepLinkedActivity){
        // Same launch as openDeepLinkedActivity without the entryFrom extra, also under code 212.
        Intent intent = intentFactory.createIntent(((Activity) context).getBaseContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDeepLinking",isDeepLinkedActivity);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 212);
        return false;
    }
}
