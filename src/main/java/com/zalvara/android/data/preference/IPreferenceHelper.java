/*
 * Declares the contract for the app's persisted settings and session values, which callers read
 * and write through typed getter and setter pairs instead of raw keys. A few values are also
 * offered as a kotlinx Flow built for a given CoroutineContext, as LiveData, or as a StateFlow, so
 * observers can react to later writes instead of polling a snapshot. Some pairs are asymmetric: a
 * getter returns an enum, String or boxed type while its setter takes a String, List or primitive,
 * and implementations must convert between them. It extends IOldPreferenceHelper, so one
 * implementation serves both contracts.
 */
package com.zalvara.android.data.preference;

import app.viewconfig.ViewConfig;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import lordetor.LordeTorPreference;

import com.zalvara.android.data.models.daily_recommendation.DRStats;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia;
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType;
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.feature.profile.detail.data.Gated;
import com.zalvara.android.feature.setting.draft.CannedMessages;
import com.zalvara.android.feature.setting.draft.ConnectStatus;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioChatBottomSheetData;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.CalteBexMetadata;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import kotlinx.coroutines.flow.Flow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import app.onboarding.layer.MatchesOnBoardingLayerPreference;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import app.rating.AppRatingPreference;

/**
 * Implementers must satisfy both this interface and IOldPreferenceHelper. Every method here is
 * implicitly public and abstract, so adding one breaks every implementing class until it is
 * implemented.
 */
public interface IPreferenceHelper extends IOldPreferenceHelper {

    /**
     * Interface fields are implicitly public static final, and these int constants are
     * compile-time constants inlined into callers, so changing their values only takes effect in
     * classes that are recompiled.
     */
    int BINARY_TRUE = 1;
    int BINARY_FALSE = 0;
    @Retention(RetentionPolicy.SOURCE)
    @interface BinaryBoolean {}

    /**
     * The interface does not fix an order among reset, onBeforeReset and onAfterReset; any
     * required sequence is up to the implementation and its callers.
     */
    void reset();

    void onAfterReset();

    void onBeforeReset();

    // Accept
    int getAcceptCount();
    /**
     * The trigger limit is stored separately from the running count in getAcceptCount, so both
     * must be read to compare them.
     */
    int getAcceptBottomSheetTriggerLimit();
    void setAcceptBottomSheetTriggerLimit(int acceptTriggerLimit);
    void setAcceptCount(int count);
    String getAcceptMemberId();
    void setAcceptMemberId(String id);
    String getAcceptMemberImg();
    void setAcceptMemberImg(String url);
    /**
     * Two overloads read the same draft in different ways: this one returns a Flow whose values
     * are seen only once a coroutine collects it, while the no-argument overload below returns a
     * single value at the time of the call.
     */
    Flow<String> getAcceptDraft(CoroutineContext context);
    String getAcceptDraft();
    void setAcceptDraft(String msg);
    long getAcceptSentTimeStamp();
    void setAcceptSentTimeStamp(long time);
    int getAcceptSentCount();
    void setAcceptSentCount(int count);

    // Interest
    int getInterestCount();
    void setInterestCount(int count);
    String getInterestMemberId();
    void setInterestMemberId(String id);
    String getInterestMemberImg();
    void setInterestMemberImg(String url);

    // Connect
    int getConnectBottomSheetTriggerLimit();
    void setConnectBottomSheetTriggerLimit(int connectTriggerLimit);
    int getConnectCount();
    void setConnectCount(int count);
    String getCheckedInterest();
    void setCheckedInterest(String msg);
    String getCheckShortlist();
    void setCheckShortlist(String msg);
    String getCheckPendingInterest();
    void setCheckPendingInterest(String msg);
    String getCheckRecentVisitors();
    void setCheckRecentVisitors(String msg);
    String getCheckAccepts();
    void setCheckAccepts(String msg);
    String getCheckMessage();
    void setCheckMessage(String msg);
    String getCheckNewMatches();
    void setCheckNewMatches(String msg);
    String getCheckRenvaNia();
    void setCheckRenvaNia(String msg);
    String getCheckPremiumMatches();
    void setCheckPremiumMatches(String msg);
    /**
     * The connect draft is read only as a Flow in this interface. Code outside a coroutine cannot
     * take it synchronously and must collect the Flow instead.
     */
    Flow<String> getConnectDraft(CoroutineContext context);
    void setConnectDraft(String msg);
    Flow<String> getEditBeforeConnect(CoroutineContext context);

    // Remind
    int getRemindCount();
    void setRemindCount(int count);
    String getRemindMemberId();
    void setRemindMemberId(String id);
    String getRemindMemberImg();
    void setRemindMemberImg(String url);
    Flow<String> getRemindDraft(CoroutineContext context);
    void setRemindDraft(String email);

    String getGAID();

    void setGAID(String email);

    SettingPreferenceEntry getSettingsInfo();

    void setSettingInfo(SettingPreferenceEntry settings);

    String getLoggerMemberName();

    String getLoggerDisplayName();

    String getLoggerMobile();

    void setLoggerMobile(String mobile);

    String getRegLogger();

    void setRegLogger(String registerLogger);

    String getMobileNumber();

    void setMobileNumber(String mobileNo);

    String getLoginUserMobileNo();
    void setLoginUserMobileNo(String mobileNo);

    String getLoginUserEmailId();

    String getLoginMemberStatus();
    void setLoginMemberStatus(String loginMemberStatus);

    String getVerifyOtpToken();
    void setVerifyOtpToken(String verifyToken);

    String getMobileSTDCode();
    void setMobileSTDCode(String mobileSTDCode);
    String getMobileCountry();
    void setMobileCountry(String mobileCountryCode);

    /**
     * Returning and accepting HashMap rather than Map ties every implementation and caller to that
     * concrete class.
     */
    HashMap<String, String> getNotificationSettingState();

    void saveNotificationSettingState(HashMap<String, String> notificationList);

    boolean getNotificationGlobalSwitch();

    void setNotificationGlobalSwitch(boolean isGlobalSwitchEnable);

    int getNotificationCenterUnreadCount();

    void setNotificationCenterUnreadCount(int count);

    /**
     * Uses kotlin.Pair, so Java callers read the two boxed values with getFirst() and getSecond().
     * The interface does not say what each component means, so check the implementation before
     * relying on their order.
     */
    Pair<Integer, Integer> getTotalContactQuota();

    int getProfileViewCount();

    void setProfileViewCount(int profileViewCount);

    /**
     * Offered alongside the setter, so callers need not read the count and write back the sum
     * themselves. The same holds for incrementDrProfileViewCount below.
     */
    void incrementProfileViewCount();

    String getMemberReligion();
    int getDrProfileViewCount();
    void setDrProfileViewCount(int drProfileViewCount);
    ConnectStatus getConnectStatus();
    void setConnectCountStatus(ConnectStatus status);

    void incrementDrProfileViewCount();
    String getFcmToken();
    void setFcmToken(String fcmToken);
    boolean isTokenSendOnServer();
    void setTokenSendOnServer(boolean isSent);
    long getPushDuration();
    void setPushDuration(long seconds);

    String getMoEngageAppKey();
    void setMoEngageAppKey(String moEngageAppKey);

    String getMobileVerified();
    void setMobileVerified(String mobileVerified);

    /**
     * The getter reads Photos while the setter reads Photo, so a search for one name will not find
     * the other.
     */
    List<String> getPhotosToBeUpload();
    void setPhotoToBeUpload(List<String> uris);

    void setMemberReligion(String religion);

    List<CannedMessages> getCannedMessages();

    void saveCannedMessages(List<CannedMessages> list);


    /**
     * This overload of getCannedMessages emits String values, not List<CannedMessages>. Collectors
     * therefore receive a different representation than the synchronous getter above.
     */
    Flow<String> getCannedMessages(CoroutineContext context);

    void setMemberInfo(MemberPreferenceEntry memberInfo);

    MemberPreferenceEntry getMemberInfo();

    String getMemberId();
    void setMemberId(String id);
    boolean canShowFree2FreeDraftLayer();
    void setCanShowFree2FreeDraftLayer(boolean isVisible);

    String getSessionId();

    void setSessionId(String sessionId);

    String hiddenStatus();

    void setHiddenStatus(String hiddenStatus);

    DialogMessages getDraftedMessages();
    void setDraftedMessages(DialogMessages dialogMessagesModel);
    boolean isPritaRelEnabled();

    void setPritaRelEnabled(boolean isPritaRel);

    ElnoLiaConfigInfo getElnoLiaStoppageInfo();
    void setElnoLiaStoppageInfo(ElnoLiaConfigInfo info);
    void setScreeningInfo(ScreeningPreferenceEntry screeningPreferenceEntry);

    ScreeningPreferenceEntry getScreeningInfo();

    String getPhoneStatus();
    void setPhoneStatus(String phoneStatus);

    boolean isMemberFromGulfCountries();

    boolean enableConsumptionPayment();
    void setEnableConsumptionPayment(boolean enableConsumptionPayment);

    /**
     * The getter returns the ConsumptionPageName enum while setConsumptionPaymentPageName takes a
     * String. The implementation must map the stored text to an enum constant.
     */
    ConsumptionPaymentFlowUseCase.ConsumptionPageName getConsumptionPaymentPageName();

    void setConsumptionPaymentPageName(String consumptionPaymentPageName);

    String getAppsFlyerId();

    void setAppsFlyerId(String appsFlyerId);

    boolean forceTrackPermission();

    void shouldForceTrackPermission(boolean sholudTrack);

    /**
     * Returns a boxed Boolean, so null is a possible value. If it does return null, assigning the
     * result to a primitive boolean throws NullPointerException on unboxing. The same applies to
     * the other Boolean-returning methods, such as isAstroAnchorPointVisible and getHqCtaShown.
     */
    Boolean isMemberIndian();

    void setMemberIndian(Boolean isMemberIndian);
    /**
     * The ID and email dock timestamps are separate long values with their own setters, so writing
     * one never changes the other.
     */
    long getIdVerificationDockShownTimeStamp();

    void setIdVerificationDockShownTimeStamp(long idVerificationDockShownTimeStamp);
    void setEmailVerificationDockShownTimeStamp(long idVerificationDockShownTimeStamp);
    long getEmailVerificationDockShownTimeStamp();

    void setPersonalizedBannerInfo(ProfileListBannerType.PersonalizedBanner.BannerInfo bannerInfo);
    ProfileListBannerType.PersonalizedBanner.BannerInfo getPersonalizedBannerInfo();
    RecentlyJoinedBannerData getNewMatchesBannerData();
    void setNewMatchesBannerData(RecentlyJoinedBannerData bannerData);

    @NonNull
    public matches.swipedemo.GalneRioConfig getGalneRioConfig();
    public void setGalneRioConfig(@NotNull matches.swipedemo.GalneRioConfig value);

    LordeTorPreference getLordeTorConfig();
    void setLordeTorConfig(@NotNull LordeTorPreference value);

    String getSound();
    void setSound(String sound);

    long getTimeStampForLastGoogleInAppRating();
    void  setTimeStampForLastGoogleInAppRating(long lastGoogleRatingTimeStamp);

    boolean getOnBoardingMeetsTab();
    void setOnBoardingMeetsTab(boolean flag);

    boolean canShowNotificationPermissionNudge();
    void setCanShowNotificationPermissionNudge(boolean shouldShowNotificationPermissionNudge);

    LocationCapturePreference getLocationCaptureConfig();
    void setLocationCaptureConfig(@NotNull LocationCapturePreference value);

    /**
     * Uses a boxed Long rather than long, so a caller must allow for null before unboxing the
     * last-asked time.
     */
    Long getAppUpdateAskedLastTime();
    void setAppUpdateAskedLastTime(Long id);

    ViewConfig getViewConfig();
    void setViewConfig(@NotNull ViewConfig value);

    boolean getWhatsappOptInStatus();
    void setWhatsappOptInStatus(boolean status);

    String getAbcToken();
    void setAbcToken(String abcToken);

    String getContactToken();
    void setContactToken(String contactToken);

    String getEnc();

    void setEnc(String enc);

    String getDefaultInboxSort();

    void saveDefaultInboxSort(String defaultInboxSort);

    boolean isTrackSnowplowEnabled();
    
    void setExperimentInfo(ExperimentPreferenceEntry experimentInfo);

    ExperimentPreferenceEntry getExperimentInfo();

    String getGalraVoStatus();

    void setGalraVoStatus(String galraVoStatus);

    boolean canShowAlbumPremiumisationLayer();

    String getBelvoRoLimitedFeatureToastMessage();

    /**
     * Timestamps and the premiumisation flag are stored separately, so showing the layer and
     * spacing its toasts rely on different values.
     */
    long getAlbumPremiumisationToastTimestamps();
    void setAlbumPremiumisationLayer(boolean shouldPremiumise);

    void setBelvoRoLimitedFeatureToastMessage(String toastMessage);
    void setPhotoAlbumGamificationType(String screenId);
    void setAlbumPremiumisationToastTimestamps(long timestamps);

    void setShowPhotoAlbum(boolean value);

    /**
     * The getter returns a PhotoAlbumGamificationType, while setPhotoAlbumGamificationType above
     * takes a String screen id. The implementation must derive the type from that id.
     */
    PhotoAlbumGamificationType getPhotoAlbumGamificationType();

    boolean shouldShowPhotoAlbum();
    void setExpdt(String expdt);
    String getExpdt();
    void setEntpt(String entpt);

    boolean canShowNewContextualLayerNotificationPermission();
    void setNewContextualLayerNotificationPermissionShown(boolean flag);

    String getEntpt();

    MatchesOnBoardingLayerPreference getMatchesOnBoardingLayerPreference();
    void setMatchesOnBoardingLayerPreference(MatchesOnBoardingLayerPreference matchesOnBoardingLayerPreference);
    /** The matches onboarding nudges' remote content (ContextualNudgeBottomSheetDialogFragment reads its value); no file stores it yet. */
    kotlinx.coroutines.flow.StateFlow<com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgesContent> getMatchesOnBoardingNudgePreference();

    String getGuestToken();
    void setGuestToken(String guestToken);

    String getInstalledAppListingHash();
    void setInstalledAppListingHash(String value);

    boolean shouldShowTooltipForSwitcher();
    void setShouldShowTooltipForSwitcher(boolean shouldShow);

    int getMinCharForPlacesHit();

    void setMinCharForPlacesHit(int limit);

    String getPaymentSessionId();
    void setPaymentSessionId(String sessionId);

    boolean isGstExpApplied();
    void setIsGstExpApplied(boolean applied);

    String getShieldType();

    void setShieldType(String shieldType);

    int getSwitchBackToMyLocationBalloonCounter();

    void setSwitchBackToMyLocationBalloonCounter(int counter);

    /**
     * Stats can be removed with clearDRStats below, which is distinct from setting a value, so
     * callers of getDRStats should expect an empty or absent result after a clear.
     */
    DRStats getDRStats();
    void setDRStats(DRStats stats);
    void clearDRStats();

    FenteRioChatBottomSheetData getFenteRioChatBottomSheetShown();

    void setFenteRioChatBottomSheetShown(
            FenteRioChatBottomSheetData shownTimeStamp);

    /**
     * Exposes one tooltip state entry object; callers change tooltip state through that object
     * rather than through a setter here.
     */
    TooltipStateEntry getTooltipStateEntry();

    String getGaldeRixBucket();
    void setGaldeRixBucket(String galdeRixBucket);
    boolean isGaldeRixEligibleForCountry();

    /**
     * Takes a boxed Boolean while isGaldeRixEligibleForCountry returns a primitive boolean. The
     * implementation must decide what a null argument yields when read back.
     */
    void setGaldeRixEligibleForCountry(Boolean eligible);
    Boolean isAstroAnchorPointVisible();

    void setAstroAnchorPointVisible(Boolean isAnchorPointVisible);
    Boolean isChatWindowRefresh();

    void setChatWindowRefresh(Boolean isRefreshed);

    boolean shouldShowEvvaNorLayer();

    boolean shouldShowInboxAnimation();

    void setShouldShowInboxAnimation(boolean shouldShowInboxAnimation);

    boolean isAstroCoachMarkShown();
    void setAstroCoachMarkShown(boolean astroCoachMarkShown);

    /**
     * Read as a boxed Boolean but written through saveNearMeCoachMark with a primitive boolean, so
     * callers can never store null, yet the getter's type still permits it.
     */
    Boolean getNearMeCoachMark();

    void setNearMeManual(Boolean isNearMeManualEnabled);
    Boolean isNearMeManualEnabled();

    void saveNearMeCoachMark(boolean flag);

    void setShouldShowEvvaNorLayer(boolean shouldShowTooltip);

    /**
     * getPreference looks up by a String key, while setPreference takes a single String. How that
     * value relates to any key is decided by the implementation.
     */
    void setPreference(String preference);
    String getPreference(String key);


    // Zalvara call Parameters
    String getZalvaraCallUserId();

    void setZalvaraCallUserId(String userId);

    String getZalvaraCallPassword();

    void setZalvaraCallPassword(String password);

    String getElnoLiaPaymentBanner();
    String getElnoLiaPaymentLayerColor();
    String getElnoLiaPaymentHeader();
    String getElnoLiaPaymentOfferHeader();
    void setElnoLiaOfferHeader(String header);


    void clearElnoLiaCache();

    //Suggestions Limits
    int getSuggestionsLimitForL1Screen();
    /**
     * Emits boxed Integer values, whereas the overload above returns a primitive int snapshot of
     * the same limit.
     */
    Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext context);
    int getSuggestionsLimitForL2Screen();
    Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext context);
    BlueTickVerificationDetails getBlueTickVerificationDetails();
    void saveBlueTickVerificationDetails(BlueTickVerificationDetails blueTickVerificationDetails);
    /**
     * One call stores a whole SuggestionsData object, whereas the limits are read separately for
     * the L1 and L2 screens.
     */
    void saveSuggestionsLimits(SuggestionsData suggestionsLimits);
    CometChatMedia getCometChatMedia();
    void setCometChatMedia(CometChatMedia cometChatMedia);

    boolean isPromoteMyProfileAddOnTaken();

    void setIsPromoteMyProfileAddOnTaken(boolean promoteMyProfile);

    boolean isAssistedVipApplicable();

    void setIsAssistedVipApplicable(boolean assistedVip);

    String getBannerOfferType();

    int getBannerOfferValue();

    void setBannerOfferValue(int bannerOfferValue);

    void setBannerOfferType(String bannerOfferType);

    Boolean isFenteRioInProgress();

    void setFenteRioInProgress(Boolean isFenteRioInProgress);

    /**
     * Read as a Flow but written as a plain String through setFenteRioEventPasses, so collectors
     * see a new value only after that setter stores one.
     */
    Flow<String> getFenteRioEventPasses(CoroutineContext context);

    void setFenteRioEventPasses(String eventPasses);

    CalteBexMetadata getCalteBexMetadata();

    /**
     * The same metadata is readable both as a one-time snapshot and as a Flow. Writes through
     * setCalteBexMetadata are the single entry point for both reads.
     */
    Flow<CalteBexMetadata> getCalteBexMetadataFlow(CoroutineContext context);

    void setCalteBexMetadata(CalteBexMetadata metadata);

    /**
     * getVideoSettingAsFlow and getVideoSettingConfigAsFlow are separate methods with similar
     * names. Check which one the implementation ties to setVideoSettingConfig before choosing one
     * to collect.
     */
    Flow<String> getVideoSettingAsFlow(CoroutineContext context);

    void setVideoSettingConfig(String videoSettingConfig);
    String getVideoSettingConfig();

    Flow<String> getVideoSettingConfigAsFlow(CoroutineContext context);


  //zalvara sefty indication
  boolean getIsBelriTorIndicatorShown();

    void setIsBelriTorIndicatorShown(boolean shown);

    boolean isRenewMembership();

    boolean getHasCalledMeetAPIOnce();

    void setHasCalledMeetAPIOnce(boolean status);

    boolean getFamilyDetailsGamificationStatus();

    void setFamilyDetailsGamificationStatus(boolean status);

    void clearFamilyDetailsGamificationStatus();

    String getLastProfileViewResetDate();

    void setLastProfileViewResetDate(String lastProfileViewResetDate);

    int getUnreadVideoCallProfilesCount();

    void setUnreadVideoCallProfilesCount(int unreadVideoCallsProfileCount);

    int getUnreadVoiceCallProfilesCount();

    void setUnreadVoiceCallProfilesCount(int unreadVoiceCallsProfileCount);

    int getUnreadTotalRecentChatCount();

    void setUnreadTotalRecentChatCount(int unreadTotalChatProfilesCount);

    int getUnreadFilteredRecentChatCount();

    void setUnreadFilteredRecentChatCount(int unreadFilteredChatProfilesCount);


    @NotNull
    String getPaymentTrackingId();

    void setPaymentTrackingId(String value);

    /**
     * Takes an IP address string rather than a country code, so the conversion from address to
     * code happens inside the implementation.
     */
    public void setCountryCodeBasedOnIpAddress(String ipAddress);

    AppRatingPreference  getAppRatingPreference();

    /**
     * The `public` modifier here and on similar declarations is redundant, since interface methods
     * are public already.
     */
    public void setAppRatingPreference(@NotNull AppRatingPreference value);

    Flow<String> getMemberPhotoStatusInfo(CoroutineContext context);

    String getZalvaraMeetSettings();
    void setZalvaraMeetSettings(String meetSettings);

    String getZalvaraMeetCustomSlots();
    void setZalvaraMeetCustomSlots(String meetAvailability);


    /**
     * Phone settings are read as a typed List<PrivacySelection>, while the layer info below is
     * exposed only as a Flow of String.
     */
    List<PrivacySelection> getPhoneSettingsInfo();

    Flow<String> getPhoneSettingLayerInfo(CoroutineContext context);

    void setShouldShowWhatsappOptInLayer(boolean shouldShow);

    void setHasShownOneTouchPremiumIndicator(boolean hasShown);

    boolean getHasShownOneTouchPremiumIndicator();

    String getGcmRegistrationId();

    void setGcmRegistrationId(String registrationId);

    long getPostponedBlueTickDockTimestamp();

    void setPostponedBlueTickDockTimestamp(long timestamp);

    void setShouldReloadMyZalvaraAfterIdVerificationDuringReg(Boolean shouldReload);

    Boolean shouldReloadMyZalvaraAfterIdVerificationDuringReg();

    void setShouldReloadMyZalvaraAfterIdVerificationContextualNudge(Boolean shouldReload);

    Boolean shouldReloadMyZalvaraAfterIdVerificationContextualNudge();

    Boolean getHqCtaShown();

    void setHqCtaShown(boolean hqCtaShown);

    /**
     * This returns LiveData rather than a snapshot, so callers observe changes. Note that the
     * getter name reads ShowPayToStrip while the setter reads ShowElnoLiaStrip.
     */
    LiveData<Boolean> getShowPayToStrip();

    void setShowElnoLiaStrip(boolean value);

    void setRedirectionConsentShown(boolean redirectionConsentShown);

    boolean isRedirectionConsentShown();

    /**
     * Returns LiveData, so lifecycle-aware observers are notified of later writes from
     * setShowPaymentStoppage, and the value is delivered on the main thread.
     */
    LiveData<Boolean> getShowPaymentStoppage();

    void setShowPaymentStoppage(boolean stoppage);

    void setElnoLiaRegFlowStoppageInfo(ElnoLiaConfigInfo info);

    ElnoLiaConfigInfo getElnoLiaRegFlowStoppageInfo();

    boolean getShouldRefreshDRAfterBlueTickVerification();

    void setShouldRefreshDRAfterBlueTickVerification(boolean shouldRefreshDR);

    /**
     * Banner data is stored per String key, so each key needs a matching setGatedBannerData call
     * before this returns that key's data.
     */
    Gated gatedBannerData(String key);

    void setGatedBannerData(String key, Gated data);

    /**
     * Permission status is passed as a String rather than a boolean, so callers must agree with
     * the implementation on the text values used.
     */
    String areAllPermissionGrantedForZalvaraMeet();
    void setAreAllPermissionGranted(String areAllPermissionGranted);
    
    boolean isRVGatingEnabled();

    /**
     * Getter and setter use the boolean primitive, so, unlike the Boolean-typed flags, this value
     * has no null state.
     */
    void setIsRVGatingEnabled(boolean RvGated);

    String getPaymentSupportContactNo();

    void setPaymentSupportContactNo(String phoneNo);

    FenvoVoResponse getFenvoVoResponse();

    void setFenvoVoResponse(FenvoVoResponse fenvoVoResponse);
    /**
     * The getter and setter carry the threshold in their names only; the comparison against the
     * renewal date is not made through this interface.
     */
    boolean isMoreThan30DaysRemainingInMembershipRenewal();

    void setIsMoreThan30DaysRemainingInMembershipRenewal(boolean isMoreThan30DaysRemainingInMembershipRenewal);

    /**
     * The layer config and the layer's shown timestamp are stored separately, so updating the
     * config does not change when the layer was last shown.
     */
    AppRatingLayerConfig getAppRatingConfig();

    void setAppRatingConfig(AppRatingLayerConfig value);

    long getAppRatingLayerShownTimeStamp();

    void setAppRatingLayerShownTimeStamp(long value);

    String getDateOfBirthFormat();

    void setDateOfBirthFormat(String dateOfBirthFormat);

    String getAadharConsent();

    void setAadharConsent(String aadharConsent);

    String getAadharVerifiedProofs();

    /**
     * Takes a raw List, so any element type compiles, while getAadharVerifiedProofs returns a
     * String. The implementation must turn the list into that String.
     */
    void setAadharVerifiedProofs(List proofs);

    /**
     * Nested interfaces are implicitly public and static. With a single abstract method, onChange,
     * it can be implemented by a lambda, with V fixing the type of the changed value.
     */
    interface IOnChangeCallback<V> {
        void onChange(V value);
    }
}
