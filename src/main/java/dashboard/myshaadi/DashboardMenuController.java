/*
 * Menu adapter whose state comes mostly from preferences. bindHeader fills the profile card from
 * the stored name, image path, gender, renewal, premium and shield values. It then calls
 * updateMenuState, which either hides the completion card or sets its flags from the mobile,
 * photo, horoscope and blue tick states. Profile card taps go through createClickListener into
 * handleClick, which switches on the view id to open the photo, profile, payment, badge, blue tick
 * or ID verification flows. Several branches cast the stored context to Activity or
 * AppCompatActivity, so the adapter needs an activity context.
 */
package dashboard.myshaadi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyAdapter;
import com.google.common.reflect.TypeToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.gujaratishaadi.android.R;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceExtentionsKt;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.aadhar_verification.IdVerificationActivity;
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity;
import com.zalvara.android.feature.dashboard.delegate.HomepageBannersEnum;
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.tool_tip.BalloonUtils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;

import com.skydoves.balloon.Balloon;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import date.DateProvider;

import adbanner.AdClickSink;

import app.di.providers3.PromoBannerStore;
import app.idverify.navigation.SelectIdToVerifyLauncher;
import app.member.verification.Condition;
import app.menu.BannerSliderModel;
import app.menu.MenuCompleteYourProfileRevampBaseModel;
import app.menu.MenuCompleteYourProfileRevampModel;
import app.menu.MenuSettingsModel;
import app.menu.MenuSettingsModelBuilder;
import app.menu.PremiumMatchesModel;
import app.menu.RecentVisitorsMatchesModel;
import app.menu.RecentlyJoinedMatchesModel;
import app.menu.SocialMediaModel;
import app.menu.UserProfileEpoxyModel;
import app.myprofile.EditProfileRouter;
import app.navigation3.FragmentNavigator;
import app.profile.state2.ProfileDetailIntentFactory;
import app.tracking.preference.BlueTickTracker;
import astro.profile.ui.AstroBottomsheetNavigator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import lorrimex.CtaTracker;
import di.factories.TrackingParams;
import homepage.banner.HomepageBannerModel;
import liveevent.LiveEventRevampModel;
import payment.launch.PaymentLauncher;
import androidx.activity.result.ActivityResultLauncher;
import tooltip.TooltipBuilder;
import tracking7.MenuScreenTracker;

/**
 * Builds the My Zalvara menu as an Epoxy adapter. The constructor creates the models, and local
 * "batch_update" broadcasts later refresh the profile-completion card and the header.
 */
public class DashboardMenuController extends EpoxyAdapter {

    /**
     * Used to build models, read preferences and resources, and start activities.
     */
    Context context;
    /**
     * Becomes "Version " plus the package version name, and stays empty if the package lookup
     * fails.
     */
    private String versionLabel = "";
    /**
     * Opens the member photo, or the upload flow, when the profile image or its animation is
     * tapped.
     */
    private final FragmentNavigator profileImageHelper;
    /**
     * Member id read once in the constructor and sent in the preview intent both as the profile id
     * and as the only entry of the profile list.
     */
    private String profileId;
    MenuSettingsModelBuilder menuSettingsModel;
    UserProfileEpoxyModel profileCardModel;
    BannerSliderModel statsModel;
    SocialMediaModel promoModel;

    /**
     * Declared with the base type but always created as MenuCompleteYourProfileRevampModel, which
     * is why the receiver and updateMenuState can cast it back to reach its setters.
     */
    private final MenuCompleteYourProfileRevampBaseModel menuView;
    private final PremiumMatchesModel headerModel;
    private final RecentlyJoinedMatchesModel dividerModel;
    private final RecentVisitorsMatchesModel footerModel;

    private IPreferenceHelper preferenceHelper;
    private MenuScreenTracker trackingHelper;
    private final PaymentLauncher paymentNavigator;
    ExperimentBucket shieldBucket;
    /**
     * In bucket B the edit-profile tap opens the self preview. Any other bucket opens edit profile
     * for a result.
     */
    ExperimentBucket profileBucket;
    /**
     * The blue tick badge needs bucket B here; see isBlueTickEligible.
     */
    ExperimentBucket verificationBucket;

    ProfileDetailIntentFactory profilePreviewIntentFactory;

    private DateProvider dateFormatter;
    private BlueTickTracker blueTickTracker;

    /**
     * Starts BlueTickFlowActivity from the badge tap and is also handed to the completion model.
     */
    private final ActivityResultLauncher<Intent> blueTickLauncher;
    /**
     * When this returns true, the ID selection sheet is shown instead of the verification
     * activity.
     */
    private Condition idVerificationGate;
    private EditProfileRouter editProfileIntentFactory;

    public DashboardMenuController(Context context, ExperimentBucket shieldBucket, ExperimentBucket profileCardBucket, PaymentLauncher paymentLauncher, FragmentManager parentFragmentManager, ExperimentBucket profileBucket, ProfileDetailIntentFactory profilePreviewIntentFactory, IPreferenceHelper preferenceHelper, CtaTracker ctaTracker, AdClickSink adClickSink, MenuScreenTracker trackingHelper, PromoBannerStore bannerTypeStore, ExperimentBucket firstPartyBannerBucketVip, AstroBottomsheetNavigator astroBottomsheetNavigator, ExperimentBucket verificationBucket, ActivityResultLauncher<Intent> blueTickLauncher, DateProvider dateFormatter, BlueTickTracker blueTickTracker, ExperimentBucket dynamicPanelBucket, ExperimentBucket serverHomepageExperimentBucket, ExperimentBucket performanceExpBucket, PreferenceUtil preferenceHelperIt, ExperimentBucket vipSelectBucket, Integer position, Condition idVerificationGateCondition, EditProfileRouter editProfileIntentFactory) {
        this.context = context;
        this.shieldBucket = shieldBucket;
        paymentNavigator = paymentLauncher;
        this.profileBucket = profileBucket;
        this.profilePreviewIntentFactory = profilePreviewIntentFactory;
        this.preferenceHelper = preferenceHelper;
        this.trackingHelper = trackingHelper;
        this.verificationBucket = verificationBucket;
        this.dateFormatter = dateFormatter;
        this.blueTickTracker = blueTickTracker;
        this.blueTickLauncher = blueTickLauncher;
        this.idVerificationGate = idVerificationGateCondition;
        this.editProfileIntentFactory = editProfileIntentFactory;

        // Java runs field initializers before the constructor body, so batchUpdateReceiver is
        // already built when it is registered here with the app-local broadcast manager.
        LocalBroadcastManager.getInstance(context).registerReceiver(batchUpdateReceiver, new IntentFilter("batch_update"));

        // Read only once, so a later change to the stored member id does not reach the preview
        // intent.
        profileId = preferenceHelper.getMemberId();


        profileImageHelper = new FragmentNavigator(context);

        // Fetching App version from AndroidManifest.xml
        try {
            // For Version name
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On NameNotFoundException the label stays empty and the exception is sent to
            // Crashlytics.
            versionLabel = "Version " + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // For Logging
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        HomepageBannersEnum defaultBannerType;
        // Only the VIP type maps to the VIP homepage banner. Any other value, including null,
        // falls back to the Select banner.
        MyZalvaraPromoBannerType bType = bannerTypeStore.getBannerType();
        if (bType == MyZalvaraPromoBannerType.VIP) {
            defaultBannerType = HomepageBannersEnum.ZalvaraVip;
        } else {
            defaultBannerType = HomepageBannersEnum.ZalvaraSelect;
        }

        // Given the tracker, the astro navigator and the blue tick launcher so that its own rows
        // can act. Its flags are set later by updateMenuState.
        menuView = new MenuCompleteYourProfileRevampModel(context, trackingHelper, astroBottomsheetNavigator, blueTickLauncher, blueTickTracker);

        headerModel = new PremiumMatchesModel();
        dividerModel = new RecentlyJoinedMatchesModel();
        footerModel = new RecentVisitorsMatchesModel();

        // Profile card
        profileCardModel = new UserProfileEpoxyModel(context).clickListener(createClickListener("my_zalvara", "my_zalvara"));

        statsModel = new BannerSliderModel(position);
        promoModel = new SocialMediaModel(context);

        // The resulting order is: profile card, banner slider, completion card, premium matches,
        // live event, recently joined, default promo banner, recent visitors, astro banner, social
        // media.
        addModels(profileCardModel, statsModel, menuView, headerModel);

        addModel(new LiveEventRevampModel(parentFragmentManager, profileCardBucket));
        addModel(dividerModel);
        addModel(new HomepageBannerModel(context, defaultBannerType));
        addModel(footerModel);

        addModel(new HomepageBannerModel(context, HomepageBannersEnum.ZalvaraAstro));
        addModel(promoModel);
        // Called after every model is added, because updateMenuState may hide the completion model
        // and notifyModelChanged needs the profile card in the adapter.
        bindHeader();
    }

    /**
     * Each known extra updates one flag on its own. An intent carrying several keys applies all of
     * them and then refreshes once. An intent with no extras changes nothing.
     */
    private final BroadcastReceiver batchUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                // The flag is the inverse of the extra. A key whose value is missing or not
                // boolean reads as false, which marks the number as not verified.
                if (intent.getExtras().containsKey("verified")) {
                    ((MenuCompleteYourProfileRevampModel) menuView).setNumberNotVerified(!intent.getBooleanExtra("verified", false));
                }
                if (intent.getExtras().containsKey("photoAdded")) {
                    // The photo extra is ignored until a photograph status preference exists.
                    if (PreferenceUtil.getInstance(context).getPreference("logger_photograph_status") != null) {
                        ((MenuCompleteYourProfileRevampModel) menuView).setPhotoNotAdded(!intent.getBooleanExtra("photoAdded", false));
                        // Any status other than show_photo or password (case ignored) is rewritten
                        // as coming_soon. For example, "none" becomes "coming_soon", and that
                        // status string is then passed to the profile card.
                        if (!"show_photo".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status")) && !"password".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"))) {
                            PreferenceUtil.getInstance(context).setPreference("logger_photograph_status", "coming_soon");
                        }
                        profileCardModel.profileImg(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"));
                    }
                }
                if (intent.getExtras().containsKey("astro_added")) {
                    ((MenuCompleteYourProfileRevampModel) menuView).setHoroscopeNotAdded(!intent.getBooleanExtra("astro_added", false));
                }
                // The count is read from the application-context preferences and applied only once
                // menuSettingsModel has been assigned.
                if (intent.getExtras().containsKey("notification_viewed") && menuSettingsModel != null) {
                    menuSettingsModel.setCount(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));
                }
                if (intent.getExtras().containsKey("aadhar_added")) {
                    // Consent is stored as "Y" whenever the key is present, whatever its boolean
                    // value.
                    preferenceHelper.setAadharConsent("Y");
                    ((MenuCompleteYourProfileRevampModel) menuView).setAadharNotVerified(!intent.getBooleanExtra("aadhar_added", false));
                }
                // Refreshes every model, because the receiver does not record which models
                // changed.
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Captures a separate event ref and location for each listener, so that a single handleClick
     * can serve any model with its own tracking values.
     */
    private View.OnClickListener createClickListener(final String eventRef, final String eventLoc) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v, eventRef, eventLoc);
            }
        };
    }

    /**
     * Routes by view id. Ids that are not listed are ignored and nothing is tracked for them.
     */
    private void handleClick(View v, String eventRef, String eventLoc) {
        new StringBuilder().append("clickCaptured: ").append(v.getId());
        switch (v.getId()) {
            case R.id.fl_img:
            case R.id.profileCardAnimation:
                profileImageHelper.openMemberPhotoOrUpload(false, eventRef, eventLoc, false);
                trackingHelper.trackEvent(MenuScreenTrackingEvents.profile_image);
                break;
            case R.id.editProfileCta: {
                // The preview bundle marks the profile type as self preview, sets static to true,
                // and lists the member's own id as the only profile.
                if (profileBucket == ExperimentBucket.B) {
                    Intent intent = profilePreviewIntentFactory.createIntent();
                    ArrayList<String> profileIds = new ArrayList<>();
                    profileIds.add(profileId);
                    Bundle bundle = new Bundle();
                    bundle.putString("profile_type", ProfileTypeConstants.self_profile_preview.toString());
                    bundle.putString("profile_id", profileId);
                    bundle.putStringArrayList("profiles", profileIds);
                    bundle.putBoolean("static", true);
                    bundle.putString("evt_ref", "my_zalvara_dashboard_profile_preview");
                    intent.putExtras(bundle);
                    ((Activity) context).startActivity(intent);
                    trackingHelper.trackEvent(MenuScreenTrackingEvents.view_profile_preview);
                } else {
                    Intent intent = editProfileIntentFactory.createIntent(context);
                    intent.putExtra("EVENT_REF", "my_zalvara_edit_profile");
                    intent.putExtra("EVENT_LOC", "edit_profile");

                    ((Activity) context).startActivityForResult(intent, 216);
                    trackingHelper.trackEvent(MenuScreenTrackingEvents.edit_profile);
                }
            }

            break;
            case R.id.upgradeNowCta:
            case R.id.ll_upgrade_now:
            case R.id.upgradeNowCta1: {
                TrackingParams trackingParams = new TrackingParams(eventRef, eventLoc, "", "", "", "app_my_zalvara", null, null);
                // Uses source "app_my_zalvara" and a referral model tagged "upgrade_now", built
                // from this listener's event ref and location. All other launch arguments are
                // fixed.
                paymentNavigator.launchPayment(context, "app_my_zalvara", PaymentUtils.Companion.getPaymentReferralModel(trackingParams, "upgrade_now"), null, null, true, false, false, -1, null, null);
                trackingHelper.trackEvent(MenuScreenTrackingEvents.upgrade_now);}
                break;
            case R.id.green_badge_verified:
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>(){}.getType();
                // Proofs are stored as a JSON array of strings. The tooltip appears only when at
                // least one proof is listed, but the tap is tracked either way.
                List<String> aadhardata = gson.fromJson(preferenceHelper.getAadharVerifiedProofs(), listType);
                if (aadhardata.size() > 0)
                    showVerificationTooltip(v, aadhardata);
                trackingHelper.trackEvent(MenuScreenTrackingEvents.profile_verification_icon);
                break;
            case R.id.blue_tick_verified_badge: {
                // Tracked before the state check, so every tap is counted whether it shows the
                // balloon or starts the flow.
                blueTickTracker.trackEvent(BlueTickEntryPoint.MyZalvaraBlueTickRibbon, "blue_tick_icon_tapped", "");
                BlueTickVerificationDetails blueTickVerificationDetails = preferenceHelper.getBlueTickVerificationDetails();

                // The verified states, free or paid, show the validity balloon. Every other state
                // launches BlueTickFlowActivity instead.
                boolean paidNotVerified = blueTickVerificationDetails instanceof BlueTickVerificationDetails.FreeAndVerifiedDetails;
                boolean isVerified = blueTickVerificationDetails instanceof BlueTickVerificationDetails.PaidAndVerifiedDetails;

                if (paidNotVerified || isVerified) {
                    // Filled from whichever verified subtype matched, then formatted as dd-MMM-yy
                    // in the balloon text.
                    long validTill = (long) 0;
                    if (paidNotVerified)
                        validTill = ((BlueTickVerificationDetails.FreeAndVerifiedDetails) blueTickVerificationDetails).getValidTill();
                    else validTill = ((BlueTickVerificationDetails.PaidAndVerifiedDetails) blueTickVerificationDetails).getValidTill();
                    Balloon balloon = BalloonUtils.Companion.getMyZalvaraBlueTickBalloonBlack(context,false);
                    TextView enjoyBlueTickTextView = (TextView) balloon.getContentView().findViewById(R.id.enjoyBlueTickText);
                    TextView validTillTextView = (TextView) balloon.getContentView().findViewById(R.id.validTillText);
                    enjoyBlueTickTextView.setVisibility(View.VISIBLE);
                    validTillTextView.setText("Valid till " + dateFormatter.format(validTill, "dd-MMM-yy"));
                    // Anchored below the badge view found inside the tapped view.
                    balloon.showAlignBottom(v.findViewById(R.id.blue_tick_verified_badge));
                } else {
                    // Started through the result launcher, so the result goes back to whoever
                    // registered that launcher.
                    Intent intent = new Intent(context, BlueTickFlowActivity.class);
                    intent.putExtra("entry_point", BlueTickEntryPoint.MyZalvaraBlueTickRibbon);
                    blueTickLauncher.launch(intent);
                }
            }
            break;
            case R.id.verifyBadgeCta:
                trackingHelper.trackEvent(MenuScreenTrackingEvents.homepage_revamp_get_verified_cta);
                startVerifyFlow();
                break;
        }
    }

    /**
     * Null details also pass, because null is not an instance of NoDataDetails. So bucket B with
     * no stored details counts as eligible.
     */
    private boolean isBlueTickEligible() {
        return (verificationBucket == ExperimentBucket.B && !(preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.NoDataDetails));
    }

    /**
     * Shows a tooltip that cannot be dismissed, anchored on and highlighting the green badge
     * inside v, with the proof list rendered through the verification layout.
     */
    public void showVerificationTooltip(View v, List<String> aadhardata) {
        ImageView badgeView = (ImageView) v.findViewById(R.id.green_badge_verified);
        TooltipBuilder tool = new TooltipBuilder(context)
                .setContent(R.layout.tooltip_verification_revamp, aadhardata)
                .setGravity(1)
                .setAnchor(badgeView)
                .setTextColor(context.getResources().getColor(R.color.white))
                .setBackgroundColor(context.getResources().getColor(R.color.statusbarBlackTransColor))
                .setHighlightView(true, badgeView)
                .setDismissible(false)
                .setScaleAnimation(500, 1f)
                .setFadeAnimation(500, 0f, 1f);
        tool.show();
    }

    /**
     * The sheet is shown on the activity's support fragment manager with source "my_zalvara", so
     * this path needs an AppCompatActivity context.
     */
    public void startVerifyFlow() {
        if (idVerificationGate.invoke()) {
            SelectIdToVerifyLauncher.INSTANCE.showDefault(((AppCompatActivity) context).getSupportFragmentManager(), "my_zalvara", null);
        } else {
            launchIdVerification();
        }
    }

    public void launchIdVerification() {
        // The intent is built from the activity's base context with the MY_ZALVARA source and
        // started from the stored context.
        Intent intent = IdVerificationActivity.buildIntent(((Activity) context).getBaseContext(), IdVerificationActivity.IdVerificationSource.MY_ZALVARA);
        this.context.startActivity(intent);
    }

    public void updateMenuState(){
        BlueTickVerificationDetails blueTickVerificationDetails = preferenceHelper.getBlueTickVerificationDetails();

        // A missing mobile flag counts as verified. Only "N", in any case, marks the number as not
        // verified.
        boolean mobileNotVerified = PreferenceUtil.getInstance(context).getPreference("is_mobile_varified") != null && "N".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("is_mobile_varified"));
        // True when a shield type is stored, it is not GREEN, and blue tick is not eligible. For
        // example, any non-GREEN shield in a bucket other than B gives true.
        boolean aadhardNotVerified = (preferenceHelper.getShieldType() != null && !"GREEN".equalsIgnoreCase(preferenceHelper.getShieldType())) && !isBlueTickEligible();
        String photoStatus = PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        // The photo counts as added for comingsoon, coming_soon, none or show_photo. A status of
        // password, or no status at all, counts as not added.
        boolean photoAdded = (photoStatus != null && (photoStatus.equalsIgnoreCase("comingsoon") || photoStatus.equalsIgnoreCase("coming_soon") || photoStatus.equalsIgnoreCase("none") || photoStatus.equalsIgnoreCase("show_photo")));

        boolean paidNotVerified = blueTickVerificationDetails instanceof BlueTickVerificationDetails.PaidNotVerifiedDetails;
        boolean notPaid = blueTickVerificationDetails instanceof BlueTickVerificationDetails.NotPaidDetails;
        // Each blue tick subtype drives exactly one setter below. NotFoundDetails feeds the
        // free-not-verified flag, and UnknownDetails feeds the registration-only flag.
        boolean paymentProgress = blueTickVerificationDetails instanceof BlueTickVerificationDetails.NotFoundDetails;
        boolean rogueState = blueTickVerificationDetails instanceof BlueTickVerificationDetails.UnknownDetails;

        // Hide the completion card once every step is done
        if (photoAdded && !mobileNotVerified && PreferenceUtil.getInstance(context).hasContainedPreferenceKey("add_horoscope") && !PreferenceUtil.getInstance(context).getPreferenceBoolean("add_horoscope") && !paidNotVerified && !notPaid && !rogueState) {
            hideModel(menuView);
        } else {
            ((MenuCompleteYourProfileRevampModel) menuView).setNumberNotVerified(mobileNotVerified)
                    .setHoroscopeNotAdded(!(PreferenceUtil.getInstance(context).hasContainedPreferenceKey("add_horoscope")) || PreferenceUtil.getInstance(context).getPreferenceBoolean("add_horoscope"))
                    .setPhotoNotAdded(!photoAdded)
                    .setAadharNotVerified(aadhardNotVerified)
                    .setBlueTickPaidNotVerified(paidNotVerified)
                    .setBlueTickFreeNotVerified(paymentProgress)
                    .setBlueTickNotPaidNotVerified(notPaid)
                    .setBlueTickPayableOnlyForRegistration(rogueState);
        }
    }

    /**
     * Reads the header values straight from preferences on each call, so running it again after a
     * preference change refreshes the card. Only the profile card is notified here.
     */
    public void bindHeader() {
        // Applies the same shield rule as updateMenuState, so the header badge and the completion
        // row agree.
        boolean aadhardNotVerified = (preferenceHelper.getShieldType() != null && !"GREEN".equalsIgnoreCase(preferenceHelper.getShieldType())) && !isBlueTickEligible();
        profileCardModel.username(PreferenceUtil.getInstance(context).getPreference("logger_display_name")).profileImg(PreferenceUtil.getInstance(context).getPreference("img_path")).blueTickEnabled(isBlueTickEligible()).gender(PreferenceUtil.getInstance(context).getPreference("logger_gender")).renew(PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership")).premium(AppPreferenceExtentionsKt.isMemberPremium(preferenceHelper)).adharNotVerified(aadhardNotVerified);
        updateMenuState();
        notifyModelChanged(profileCardModel);
    }

}
