/*
 * Builds the My Zalvara menu as an ordered list of Epoxy models. Which models appear, and in what
 * order, depends on experiment buckets, the promo banner store and the cached ad banner. After the
 * list is built, the header, notification count and verification card are filled from stored
 * preferences. The constructor adds the models once and ends with bindDashboardData, which
 * refreshes the header and calls updateVerificationState before redrawing. A local "batch_update"
 * receiver patches single flags on the verification, header and notification models. Header clicks
 * go through one listener into handleMenuClick, which dispatches on the clicked view id.
 */
package com.zalvara.android.feature.dashboard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.common.reflect.TypeToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.gujaratishaadi.android.R;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName;
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity;
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.tool_tip.BalloonUtils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;

import com.skydoves.balloon.Balloon;

import advertisement.banner.AdBannerDelegate;
import adbanner2.AdBannerConfig;
import adbanner.AdClickSink;
import astro.profile.ui.AstroBottomsheetNavigator;
import homepage.banner.SelectBannerModel;
import homepage.banner.SelectNewBannerModel;
import homepage.banner.VipBannerModel;
import homepage.banner.VipNewBannerModel;
import app.syvalia.SyvaLiaEpoxyModel;
import app.tracking.preference.BlueTickTracker;
import app.countdown2.CountdownEpoxyModel;
import lorrimex.CtaTracker;
import date.DateProvider;
import app.myprofile.EditProfileRouter;
import app.navigation3.FragmentNavigator;
import liveevent.LiveEventModel;
import app.menu.MenuAboutUsModel;
import app.menu.MenuCompleteYourProfileModel;
import app.menu.MenuCompleteYourProfileModel_;
import app.menu.MenuEditProfileLinkModel;
import app.menu.MenuSettingsModel;
import app.menu.MenuSettingsModelBuilder;
import app.menu.MultiMoreMatchesModelBuilder;
import app.menu.TermsFooterModel;
import tracking7.MenuScreenTracker;
import payment.launch.PaymentLauncher;
import app.profile.state2.ProfileDetailIntentFactory;
import app.di.providers3.PromoBannerStore;
import di.factories.TrackingParams;
import tooltip.TooltipBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the My Zalvara menu once in the constructor. Later changes arrive only through the
 * "batch_update" receiver and through calls to bindDashboardData or updateVerificationState.
 */
public class DashboardEpoxyController extends EpoxyAdapter {

    /**
     * Used for preferences, starting screens and building models. The edit profile click paths
     * cast it to Activity, so those clicks need an Activity context.
     */
    Context context;

    /**
     * Stays empty when the package lookup fails. Otherwise it holds "Version " plus versionName,
     * and that text is handed to versionModel.
     */
    private String appVersion = "";
    /**
     * Read once in the constructor. The profile preview click uses it as both the profile id and
     * the only entry in the profiles list.
     */
    private String memberId;

    ExperimentBucket dashboardBucket;

    ExperimentBucket profilePreviewBucket;

    private MenuScreenTracker menuScreenTracker;


    private PromoBannerStore promoBannerStore;
    private ExperimentBucket alternateLayoutBucket;
    /**
     * Created in the constructor from context. It opens the member photo or the upload flow when
     * fl_img is clicked.
     */
    private final FragmentNavigator photoHelper;

    private AstroBottomsheetNavigator dashboardRepository;
    /**
     * Starts BlueTickFlowActivity when the badge is tapped by a member who is not verified. The
     * same launcher is also handed to the verification model.
     */
    private final ActivityResultLauncher<Intent> blueTickLauncher;
    private DateProvider dateFormatter;
    private BlueTickTracker blueTickTracker;
    private ExperimentBucket notificationBucket;
    private ExperimentBucket membershipBucket;
    private ExperimentBucket galdeRixBucket;
    private PreferenceUtil preferenceUtil;
    private ExperimentBucket featureBucket;
    private EditProfileRouter photoEditIntentFactory;


    ExperimentBucket blueTickBucket;
    private IPreferenceHelper preferenceHelper;
    /**
     * Carries the only click listener that leads into handleMenuClick. bindDashboardData fills its
     * profile fields, and the receiver updates its photograph status.
     */
    MenuEditProfileLinkModel headerModel;
    /**
     * Added to the list by both card-adding methods. updateVerificationState may later remove it.
     */
    private final MenuCompleteYourProfileModel verificationModel;
    /**
     * Never added directly. addVerificationSection inserts it right after the verification model.
     */
    private final MultiMoreMatchesModelBuilder sectionModel;
    /**
     * Declared as the base type but built as MenuSettingsModelBuilder, so the setCount calls cast
     * it. With the alternate layout it is never added, yet its count is still updated.
     */
    MenuSettingsModel notificationModel;
    /**
     * Only appended on the addAdBannerWithCards path, so the alternate layout has no version row.
     */
    TermsFooterModel versionModel;
    ProfileDetailIntentFactory profileDetailIntentFactory;
    private final PaymentLauncher paymentLauncher;


    /**
     * The order of the add calls is the order on screen. Every model must exist before the list is
     * assembled, and bindDashboardData runs last, because it updates models that are already in
     * the list.
     */
    public DashboardEpoxyController(
            Context context,
            ExperimentBucket dashboardBucket,
            ExperimentBucket homeScreenBucket,
            PaymentLauncher paymentLauncher,
            FragmentManager fragmentManager,
            ExperimentBucket profilePreviewBucket,
            ProfileDetailIntentFactory profileDetailIntentFactory,
            IPreferenceHelper preferenceHelper,
            CtaTracker ctaTracker,
            AdClickSink adClickSink,
            MenuScreenTracker menuScreenTracker,
            PromoBannerStore promoBannerStore,
            ExperimentBucket alternateLayoutBucket,
            AstroBottomsheetNavigator dashboardRepository,
            ExperimentBucket blueTickBucket,
            ActivityResultLauncher<Intent> blueTickLauncher,
            DateProvider dateFormatter,
            BlueTickTracker blueTickTracker,
            ExperimentBucket notificationBucket,
            ExperimentBucket membershipBucket,
            ExperimentBucket galdeRixBucket,
            PreferenceUtil preferenceUtil,
            ExperimentBucket featureBucket,
            EditProfileRouter photoEditIntentFactory
    ) {
        this.context = context;
        this.dashboardBucket = dashboardBucket;
        this.paymentLauncher = paymentLauncher;
        this.profilePreviewBucket = profilePreviewBucket;
        this.profileDetailIntentFactory = profileDetailIntentFactory;
        this.preferenceHelper = preferenceHelper;
        this.menuScreenTracker = menuScreenTracker;
        this.promoBannerStore = promoBannerStore;
        this.alternateLayoutBucket = alternateLayoutBucket;
        this.dashboardRepository = dashboardRepository;
        this.blueTickBucket = blueTickBucket;
        this.blueTickLauncher = blueTickLauncher;
        this.dateFormatter = dateFormatter;
        this.blueTickTracker = blueTickTracker;
        this.notificationBucket = notificationBucket;
        this.membershipBucket = membershipBucket;
        this.galdeRixBucket = galdeRixBucket;
        this.preferenceUtil = preferenceUtil;
        this.featureBucket=featureBucket;
        this.photoEditIntentFactory=photoEditIntentFactory;

        // Field initializers run before the constructor body, so batchUpdateReceiver is already
        // set when it is registered here. The receiver itself touches the models created further
        // down.
        LocalBroadcastManager.getInstance(context).registerReceiver(batchUpdateReceiver, new IntentFilter("batch_update"));

        memberId =  this.preferenceHelper.getMemberId();

        photoHelper = new FragmentNavigator(context);

        try {
            // On NameNotFoundException the error goes to Crashlytics and appVersion keeps its
            // empty value, so versionModel gets an empty string.
            appVersion = "Version " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        headerModel = new MenuEditProfileLinkModel(context).clickListener(createMenuClickListener("my_zalvara", "my_zalvara"));

        // Built as MenuCompleteYourProfileModel_ while declared as the base type. The casts in the
        // receiver and in updateVerificationState depend on this concrete class.
        verificationModel = new MenuCompleteYourProfileModel_(
                context,
                menuScreenTracker,
                dashboardRepository,
                blueTickLauncher,
                blueTickTracker

        );
        // This model serves as the extra row that addVerificationSection places after the
        // verification model.
        sectionModel = new MultiMoreMatchesModelBuilder();
        notificationModel = new MenuSettingsModelBuilder(
                this.context,
                this.menuScreenTracker,
                notificationBucket
        );
        versionModel = new MenuAboutUsModel(menuScreenTracker).setVersion(appVersion);


        // The header is added first, so it is always the top row.
        addModel(headerModel);

        // Bucket B uses the newer VIP and Select cards; any other bucket uses the older ones. A
        // banner type that is neither VIP nor SELECT adds no card in either case.
        if (isMembershipActive()) {
            if (membershipBucket == ExperimentBucket.B) {
                addTopMembershipCard();
            } else {
                addMembershipCard();
            }
        }

        // With featureBucket B, the built-in astro content is used. Otherwise the cached MY_ZALVARA
        // banner is used, and nothing is added when there is none.
        if (isGaldeRixEligible()) {
            if (featureBucket == ExperimentBucket.B) {
                addModels(new AdBannerDelegate(buildAstroBannerContent(), ctaTracker, adClickSink, paymentLauncher, preferenceHelper, true));
            } else {
                addAdBanner(ctaTracker, adClickSink);
            }
        }

        // SyvaLia comes before the countdown or live event model for non-members and after it for
        // members. With the alternate layout it is never added.
        if (!isMembershipActive() && !isAlternateLayoutEnabled()) {
            addModel(new SyvaLiaEpoxyModel(context));
        }

        // Only bucket A gets the countdown. Any other value, including null, gets LiveEventModel.
        if (dashboardBucket == ExperimentBucket.A) {
            addModel(new CountdownEpoxyModel());
        } else {
            addModel(new LiveEventModel(fragmentManager, homeScreenBucket));
        }

        if (isMembershipActive() && !isAlternateLayoutEnabled()) {
            addModel(new SyvaLiaEpoxyModel(context));
        }

        // The alternate layout adds only the verification model and possibly a banner; it leaves
        // out the notification and version rows.
        if (isAlternateLayoutEnabled()) {
            addAdBannerWithTopCard(ctaTracker, adClickSink);
        } else {
            addAdBannerWithCards(ctaTracker, adClickSink);
        }

        // Both card-adding methods add verificationModel, so it is in the list to anchor the
        // insert. Example: membership active, alternate layout off, dashboardBucket A, not
        // eligible for the astro banner and no cached banner gives header, membership card,
        // countdown, SyvaLia, verification, sectionModel, notification, version.
        addVerificationSection(verificationModel);
        // Fills the header and the counts, may remove the verification model, and redraws.
        bindDashboardData();
    }

    /**
     * Adds nothing when there is no cached banner or it has no MY_ZALVARA entry. The delegate gets
     * false as its last argument, while the astro banner passes true.
     */
    private void addAdBanner(CtaTracker ctaTracker, AdClickSink adClickSink) {
        AdvertisementBanner advertisementBanner = AdBannerConfig.Companion.getCachedBanner();
        if (advertisementBanner != null) {
            AdvertisementBannerContent bannerContent = advertisementBanner.getMap().get(ScreenName.MY_ZALVARA);
            if (bannerContent != null) {
                addModels(new AdBannerDelegate(bannerContent, ctaTracker, adClickSink, paymentLauncher, preferenceHelper, false));
            }
        }
    }

    /**
     * Adds the verification model, followed by the MY_ZALVARA banner only when a banner is cached,
     * galdeRixBucket is not B and the map has that screen.
     */
    private void addAdBannerWithTopCard(CtaTracker ctaTracker, AdClickSink adClickSink) {
        AdvertisementBanner advertisementBanner = AdBannerConfig.Companion.getCachedBanner();
        if (advertisementBanner != null) {
            // With galdeRixBucket B, the cached MY_ZALVARA banner is never placed next to the
            // verification model. This holds whether or not the astro banner was added in the
            // constructor.
            if (this.galdeRixBucket == ExperimentBucket.B) {
                addModels(verificationModel);
                return;
            }
            AdvertisementBannerContent bannerContent = advertisementBanner.getMap().get(ScreenName.MY_ZALVARA);
            if (bannerContent != null) {
                addModels(verificationModel, new AdBannerDelegate(bannerContent, ctaTracker, adClickSink, paymentLauncher, preferenceHelper, false));
            } else {
                addModels(verificationModel);
            }
        } else {
            addModels(verificationModel);
        }
    }

    /**
     * EpoxyAdapter's insertModelAfter puts its first argument after the second. This relies on
     * model already being in the list.
     */
    private void addVerificationSection(EpoxyModel<?> model) {
        insertModelAfter(sectionModel, model);
    }

    /**
     * Uses the same decision as addAdBannerWithTopCard, but always ends with the notification and
     * version rows. When a banner is shown, it sits between verification and notification.
     */
    private void addAdBannerWithCards(CtaTracker ctaTracker, AdClickSink adClickSink) {
        AdvertisementBanner advertisementBanner = AdBannerConfig.Companion.getCachedBanner();
        if (advertisementBanner != null) {
            if (this.galdeRixBucket == ExperimentBucket.B) {
                addModels(verificationModel, notificationModel, versionModel);
                return;
            }
            AdvertisementBannerContent bannerContent = advertisementBanner.getMap().get(ScreenName.MY_ZALVARA);
            if (bannerContent != null) {
                addModels(verificationModel, new AdBannerDelegate(bannerContent, ctaTracker, adClickSink, paymentLauncher, preferenceHelper, false), notificationModel, versionModel);
            } else {
                addModels(verificationModel, notificationModel, versionModel);
            }
        } else {
            addModels(verificationModel, notificationModel, versionModel);
        }
    }

    /**
     * Called only when the store has a banner. Only the VIP and SELECT types produce a card.
     */
    private void addTopMembershipCard() {
        switch (promoBannerStore.getBannerType()) {
            case VIP:
                addModel(new VipNewBannerModel(context));
                break;
            case SELECT:
                addModel(new SelectNewBannerModel(context));
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as addTopMembershipCard, but it adds the older banner models.
     */
    private void addMembershipCard() {
        switch (promoBannerStore.getBannerType()) {
            case VIP:
                addModel(new VipBannerModel(context));
                break;
            case SELECT:
                addModel(new SelectBannerModel(context));
                break;
            default:
                break;

        }
    }

    /**
     * eventRef and eventLoc come from createMenuClickListener, which the header passes as
     * "my_zalvara" for both.
     */
    private void handleMenuClick(View view, String eventRef, String eventLoc) {
        // The listener hands over the clicked view itself, so each case matches that view's own
        // id.
        switch (view.getId()) {
            case R.id.blue_tick_verified_badge: {
                blueTickTracker.trackEvent(
                        BlueTickEntryPoint.MyZalvaraBlueTickRibbon,
                        "blue_tick_icon_tapped",
                        ""
                );

                BlueTickVerificationDetails blueTickVerificationDetails = preferenceHelper.getBlueTickVerificationDetails();

                // Only the free-verified and paid-verified states show the expiry tooltip. Every
                // other state, including a null value, for which instanceof is false, starts the
                // blue tick flow.
                if (blueTickVerificationDetails instanceof BlueTickVerificationDetails.FreeAndVerifiedDetails ||
                        blueTickVerificationDetails instanceof BlueTickVerificationDetails.PaidAndVerifiedDetails) {

                    // The expiry is read from whichever verified subtype applies. It is then shown
                    // with the "dd-MMM-yy" pattern.
                    long validTill = blueTickVerificationDetails instanceof BlueTickVerificationDetails.FreeAndVerifiedDetails ?
                            ((BlueTickVerificationDetails.FreeAndVerifiedDetails) blueTickVerificationDetails).getValidTill() :
                            ((BlueTickVerificationDetails.PaidAndVerifiedDetails) blueTickVerificationDetails).getValidTill();

                    Balloon tooltip = BalloonUtils.Companion.getMyZalvaraBlueTickBalloon(context, false);
                    TextView enjoyBlueTickTv = tooltip.getContentView().findViewById(R.id.enjoyBlueTickText);
                    TextView textView = tooltip.getContentView().findViewById(R.id.validTillText);
                    enjoyBlueTickTv.setVisibility(View.VISIBLE);
                    textView.setText("Valid till " + dateFormatter.format(validTill, "dd-MMM-yy"));
                    // View.findViewById returns the view itself when its own id matches, so the
                    // tooltip anchors under the tapped badge.
                    tooltip.showAlignBottom(view.findViewById(R.id.blue_tick_verified_badge));

                } else {

                    Intent ia = new Intent(context, BlueTickFlowActivity.class);
                    // Tells the flow it was opened from the My Zalvara ribbon. The result comes
                    // back through blueTickLauncher.
                    ia.putExtra("entry_point", BlueTickEntryPoint.MyZalvaraBlueTickRibbon);
                    blueTickLauncher.launch(ia);

                }
            }
            break;
            case R.id.tv_edit_profile:
                // Bucket B opens a static preview of the member's own profile. Other buckets open
                // edit profile for a result with request code 216, and each path tracks its own
                // event.
                if (this.profilePreviewBucket == ExperimentBucket.B) {
                    Intent intent = profileDetailIntentFactory.createIntent();
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(memberId);
                    Bundle bundle = new Bundle();
                    bundle.putString("profile_type", ProfileTypeConstants.self_profile_preview.toString());
                    bundle.putString("profile_id", memberId);
                    bundle.putStringArrayList("profiles", arrayList);
                    bundle.putBoolean("static", true);
                    bundle.putString("evt_ref", "my_zalvara_dashboard_profile_preview");
                    intent.putExtras(bundle);
                    ((Activity) context).startActivity(intent);
                    menuScreenTracker.trackEvent(MenuScreenTrackingEvents.view_profile_preview);
                } else {
                    // EDIT PROFILE
                    Intent ia = photoEditIntentFactory.createIntent(context);
                    ia.putExtra("EVENT_REF", "my_zalvara_edit_profile");
                    ia.putExtra("EVENT_LOC", "edit_profile");
                    ((Activity) context).startActivityForResult(ia, 216);
                    menuScreenTracker.trackEvent(MenuScreenTrackingEvents.edit_profile);
                }
                break;
            case R.id.fl_img:
                // Passes the listener's eventRef and eventLoc, which are "my_zalvara" for the
                // header.
                photoHelper.openMemberPhotoOrUpload(false, eventRef, eventLoc, false);
                menuScreenTracker.trackEvent(MenuScreenTrackingEvents.profile_image);
                break;
            // Both upgrade views launch the same payment flow with the platform "app_my_zalvara".
            case R.id.ll_upgrade_now:
            case R.id.tv_upgrade_now:
                String platform = "app_my_zalvara";
                String screenName = "upgrade_now";
                // TrackingParams carries eventRef, eventLoc and the platform. screenName
                // "upgrade_now" is added when the referral model is built.
                TrackingParams trackingParams = new TrackingParams(eventRef, eventLoc, "", "", "", platform, null, null);
                paymentLauncher.launchPayment(
                        context,
                        platform,
                        PaymentUtils.Companion.getPaymentReferralModel(trackingParams, screenName),
                        null,
                        null,
                        true,
                        false,
                        false,
                        -1,
                        null,
                        false
                );
                menuScreenTracker.trackEvent(MenuScreenTrackingEvents.upgrade_now);
                break;
            case R.id.myshaadi_imb_verification:
                Gson gson = new Gson();
                // The stored proofs are a JSON string array, and TypeToken keeps the List<String>
                // element type for Gson.
                Type type = new TypeToken<List<String>>() {}.getType();
                List<String> proofList = gson.fromJson(preferenceHelper.getAadharVerifiedProofs(), type);
                // The tooltip only opens when at least one proof exists, but the click is tracked
                // either way.
                if (proofList.size() > 0) {
                    showVerificationTooltip(view, proofList);
                }
                menuScreenTracker.trackEvent(MenuScreenTrackingEvents.profile_verification_icon);
                break;
            default:
                break;
        }
    }

    /**
     * Fixed content for the astro banner, targeting TELDETRA_LISTING as a NATIVE banner. It is
     * used instead of the cached banner when featureBucket is B.
     */
    private AdvertisementBannerContent buildAstroBannerContent() {

        return new AdvertisementBannerContent(
                "https://images.example/assests/2025/astrostar/20250108/part-time/homepage-galderix-banner.jpg",
                "",
                "",
                ScreenName.TELDETRA_LISTING,
                com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type.NATIVE,
                "",
                "astrostar",
                "",
                "",
                null
        );
    }


    /**
     * Binds the two event strings when the listener is created, so every click through it reports
     * the same ref and location.
     */
    private View.OnClickListener createMenuClickListener(final String viewSource, final String source) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleMenuClick(view, viewSource, source);
            }
        };
    }

    /**
     * All three must hold: galdeRixBucket is B, the member's country is eligible, and the member
     * is active.
     */
    private boolean isGaldeRixEligible() {
        return this.galdeRixBucket == ExperimentBucket.B && preferenceHelper.isGaldeRixEligibleForCountry()
                && preferenceUtil.isMemberActive();
    }

    /**
     * True only in bucket B when blue tick details exist, meaning they are not NoDataDetails. A
     * shown badge hides the shield flag in updateVerificationState.
     */
    private boolean shouldShowBlueTickBadge() {
        return this.blueTickBucket == ExperimentBucket.B &&
                !(preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.NoDataDetails);
    }

    private boolean isAlternateLayoutEnabled() {
        return alternateLayoutBucket == ExperimentBucket.B;
    }

    /**
     * Membership here means only that the promo banner store has a banner. It decides the
     * membership card and where SyvaLia goes.
     */
    private boolean isMembershipActive() {
        return this.promoBannerStore.hasBanner();
    }


    /**
     * Finds the verification button inside view; on the click path view is that button itself. The
     * tooltip cannot be dismissed by tapping outside, and it scales and fades in over 500 ms.
     */
    public void showVerificationTooltip(View view, List<String> verifiedProofsList) {
        ImageButton imb_verification;

        imb_verification = (ImageButton) view.findViewById(R.id.myshaadi_imb_verification);
        new TooltipBuilder(context)
                .setContent(R.layout.tooltip_verification, verifiedProofsList)
                .setGravity(1)
                .setAnchor(imb_verification)
                .setBackgroundColor(context.getResources().getColor(R.color.white))
                .setOverlayColor(context.getResources().getColor(R.color.statusbarBlackTransColor))
                .setHighlightView(true, imb_verification)
                .setDismissible(false)
                .setScaleAnimation(500, 1f)
                .setFadeAnimation(500, 0f, 1f)
                .show();

    }

    final BroadcastReceiver batchUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without extras are ignored and cause no redraw. Each key is handled on its
            // own, so one broadcast can update several flags before a single notifyDataSetChanged.
            if (intent.getExtras() != null) {
                // The model flags are negatives, so each boolean extra is inverted. A missing
                // value reads as false, which sets the flag to true.
                if (intent.getExtras().containsKey("verified")) {
                    ((MenuCompleteYourProfileModel_) verificationModel).numberNotVerified(!intent.getBooleanExtra("verified", false));

                }

                if (intent.getExtras().containsKey("photoAdded")) {
                    // Only acts when a photograph status is already stored. Any status other than
                    // show_photo or password is replaced with coming_soon, and the result is
                    // pushed to the header.
                    if (PreferenceUtil.getInstance(context).getPreference("logger_photograph_status") != null) {
                        ((MenuCompleteYourProfileModel_) verificationModel).photoNotAdded(!intent.getBooleanExtra("photoAdded", false));
                        if (!"show_photo".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status")) &&
                                !"password".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"))) {
                            PreferenceUtil.getInstance(context).setPreference("logger_photograph_status", "coming_soon");
                        }
                        headerModel.loggerPhotographStatus(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"));
                    }
                }

                if (intent.getExtras().containsKey("astro_added")) {
                    ((MenuCompleteYourProfileModel_) verificationModel).horoscopeNotAdded(!intent.getBooleanExtra("astro_added", false));
                }

                // The count is read again from preferences through the application context instead
                // of the broadcast's context.
                if (intent.getExtras().containsKey("notification_viewed")) {
                    ((MenuSettingsModelBuilder) notificationModel).setCount(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));
                }

                if (intent.getExtras().containsKey("aadhar_added")) {
                    // The consent is set to "Y" whenever the key is present, even if its value is
                    // false.
                    preferenceHelper.setAadharConsent("Y");
                    ((MenuCompleteYourProfileModel_) verificationModel).aadharNotVerified(!intent.getBooleanExtra("aadhar_added", false));
                }

                DashboardEpoxyController.this.notifyDataSetChanged();
            }
        }
    };

    /**
     * Rebuilds every flag on the verification card from preferences and the blue tick details. The
     * card is dropped when nothing is left to prompt, and every flag is set otherwise.
     */
    public void updateVerificationState() {
        BlueTickVerificationDetails blueTickVerificationDetails = preferenceHelper.getBlueTickVerificationDetails();
        // True only when is_mobile_varified is stored and equals "N" in any case.
        boolean showNumber = PreferenceUtil.getInstance(context).getPreference("is_mobile_varified") != null
                && "N".equalsIgnoreCase(PreferenceUtil.getInstance(context).getPreference("is_mobile_varified"));

        // The shield prompt needs a stored shield type that is not GREEN and no blue tick badge.
        boolean showShield = preferenceHelper.getShieldType() != null
                && !"GREEN".equalsIgnoreCase(preferenceHelper.getShieldType())
                && !shouldShowBlueTickBadge();

        String photographStatus = PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        // True only for the four listed statuses, in any case. photoNotAdded below gets the
        // inverse, so a null or unlisted status sets it.
        boolean showPhoto = photographStatus != null
                && (photographStatus.equalsIgnoreCase("comingsoon") ||
                photographStatus.equalsIgnoreCase("coming_soon") ||
                photographStatus.equalsIgnoreCase("none") ||
                photographStatus.equalsIgnoreCase("show_photo"));

        boolean showPaid = blueTickVerificationDetails instanceof BlueTickVerificationDetails.PaidNotVerifiedDetails;

        boolean showNotPaid = blueTickVerificationDetails instanceof BlueTickVerificationDetails.NotPaidDetails;

        boolean showFree = blueTickVerificationDetails instanceof BlueTickVerificationDetails.NotFoundDetails;

        boolean showFreeNotPaid = blueTickVerificationDetails instanceof BlueTickVerificationDetails.UnknownDetails;

        // Removal needs all of these: a listed photo status, mobile not "N", an add_horoscope key
        // that is stored as false, and blue tick details that are not paid-not-verified, not-paid
        // or unknown. NotFoundDetails and the shield flag do not block removal.
        if (showPhoto && !showNumber && PreferenceUtil.getInstance(context).hasContainedPreferenceKey("add_horoscope")
                && !PreferenceUtil.getInstance(context).getPreferenceBoolean("add_horoscope") &&
                !showPaid && !showNotPaid && !showFreeNotPaid) {
            removeModel(verificationModel);
        } else {
            ((MenuCompleteYourProfileModel_) verificationModel)
                    .numberNotVerified(showNumber)
                    .horoscopeNotAdded(!PreferenceUtil.getInstance(context).hasContainedPreferenceKey("add_horoscope") ||
                            PreferenceUtil.getInstance(context).getPreferenceBoolean("add_horoscope"))
                    .photoNotAdded(!showPhoto)
                    .aadharNotVerified(showShield)
                    .blueTickPaidNotVerified(showPaid)
                    .blueTickFreeNotVerified(showFree)
                    .blueTickNotPaidNotVerified(showNotPaid)
                    .blueTickPayableOnlyForRegistration(showFreeNotPaid);
        }
    }

    /**
     * Reads the notification count and header fields from preferences, then updates verification
     * and redraws all rows. The constructor calls it, and so can outside callers.
     */
    public void bindDashboardData() {
        ((MenuSettingsModelBuilder) notificationModel).setCount(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreferenceInt("key_notification_count"));

        headerModel
                .userName(PreferenceUtil.getInstance(context).getPreference("logger_username"))
                .displayName(PreferenceUtil.getInstance(context).getPreference("logger_display_name"))
                .gender(PreferenceUtil.getInstance(context).getPreference("logger_gender"))
                .profileImage(PreferenceUtil.getInstance(context).getPreference("img_path"))
                .loggerPhotographStatus(PreferenceUtil.getInstance(context).getPreference("logger_photograph_status"))
                .loggerPremium(PreferenceUtil.getInstance(context).getPreference("logger_premium"));

        updateVerificationState();
        notifyDataSetChanged();
    }

}
