/*
 * Turns the user's picks in an onboarding match list into sent interests and reports each step to
 * a RecommendationView. selectAndSubmit filters the profiles marked selected through
 * getSelectedProfiles. That method also notifies the view and, in the bottom flow with at most one
 * pick, sends right away; selectAndSubmit sends the rest. Sending goes through OnboardingRepo when
 * one was injected, then stores the profiles in the connected store and may post a counter event.
 * With no repo it builds a legacy batch request per member login, and the trigger type chooses the
 * metadata labels sent with each interest.
 */
package app.melbelix.onboarding;

import com.google.common.collect.FluentIterable;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.on_boarding.model.OnBoardingSentInterestRequestBodyModel;
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import bravoza.BravoZaRepository;
import malepastatus.GalraVoStatusUsecase;
import malepastatus.ShowCounterEvent;
import matches.prompt.PlainRequest;
import matches.prompt.Proceed;
import matches.prompt.PromptDecider;
import profile.connected.BravoZa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class RecommendationInteractor implements RecommendationActions {
    private final SOARequestHandler requestHandler;
    private final PreferenceUtil preferenceUtil;
    private final RecommendationView view;
    /**
     * May be null; null routes every send through sendLegacyInterest instead of the repo.
     */
    private final OnboardingRepo onboardingRepo;
    /**
     * Compared against weeklyTrigger to choose between the weekly and the default metadata labels.
     */
    private final OnboardingRepo.TriggerType triggerType;
    private final BravoZaRepository matchesStore;
    private final GalraVoStatusUsecase eventBus;
    /**
     * Consulted after each repo send; only a Proceed answer posts the counter event.
     */
    private final PromptDecider featureFlags;

    public RecommendationInteractor(
            RecommendationView view,
            PreferenceUtil preferenceUtil,
            SOARequestHandler requestHandler,
            OnboardingRepo onboardingRepo,
            OnboardingRepo.TriggerType triggerType,
            PromptDecider featureFlags,
            GalraVoStatusUsecase eventBus,
            BravoZaRepository matchesStore) {
        this.requestHandler = requestHandler;
        this.preferenceUtil = preferenceUtil;
        this.view = view;
        this.onboardingRepo = onboardingRepo;
        this.triggerType = triggerType;
        this.eventBus = eventBus;
        this.featureFlags = featureFlags;
        this.matchesStore = matchesStore;
    }

    /**
     * Gets the selected profiles and sends interests to them.
     */
    @Override
    public List<MiniProfileData> selectAndSubmit(List<MiniProfileData> matchList, boolean withBottom) {
        List<MiniProfileData> profiles = getSelectedProfiles(matchList, withBottom);
        // With withBottom false every selection is sent here. With it true only selections above
        // one are sent here, because getSelectedProfiles already sent a single or empty selection,
        // so each selection is sent once.
        if (!withBottom || profiles.size() > 1)
            submitInterests(profiles, false);
        return profiles;
    }

    /**
     * Keeps the profiles whose isSelected is true, in list order, then tells the view. Calling it
     * directly with withBottom true still sends interests when at most one profile is selected; an
     * empty input yields an empty list.
     */
    @Override
    public List<MiniProfileData> getSelectedProfiles(List<MiniProfileData> matchProfiles, boolean withBottom) {
        List<MiniProfileData> profiles = new ArrayList();
        for (int i = 0; i < matchProfiles.size(); i++) {
            MiniProfileData profileData = matchProfiles.get(i);
            if (profileData.isSelected())
                profiles.add(profileData);
        }
        // Example with withBottom true: three selected gives onMelbeLixSent(list, 3) and nothing
        // sent yet; one selected is sent here and reported through onSingleInterestSent. Zero
        // selected also takes the single branch, with an empty list.
        if (withBottom) {
            if (profiles.size() > 1)
                view.onMelbeLixSent(profiles, profiles.size());
            else {
                submitInterests(profiles, false);
                view.onSingleInterestSent(profiles);
            }
        } else {
            view.onSelectionCountChanged(profiles.size());
        }
        return profiles;

    }

    /**
     * Picks the weekly labels only for weeklyTrigger; any other trigger type, including null, gets
     * the default onboarding labels.
     */
    @NotNull
    private Metadata metadataFor(MiniProfileData profile) {
        if (OnboardingRepo.TriggerType.weeklyTrigger == triggerType) {
            return buildWeeklyMetadata(profile);
        }
        return buildMetadata(profile);
    }

    /**
     * Default labels: location Profile and referrer onboardmatches. The se value is copied from
     * the given profile, and entry point, action source and platform match the weekly variant.
     */
    private Metadata buildMetadata(MiniProfileData profile) {
        Metadata metadata = new Metadata();
        metadata.setSe(profile.getSe());
        metadata.setEntryPoint("direct");
        metadata.setEvtLoc("Profile");
        metadata.setEventLoc("Profile");
        metadata.setEvtRef("onboardmatches");
        metadata.setEventReferrer("onboardmatches");
        metadata.setActionSource("searchresult");
        metadata.setPlatform(AppConstants.OS);
        return metadata;
    }

    /**
     * TODO remove duplicates.
     */
    private Metadata buildWeeklyMetadata(MiniProfileData profile) {
        // Differs from buildMetadata only in using bulk_interests_post7 for both location fields
        // and both referrer fields.
        Metadata metadata = new Metadata();
        metadata.setSe(profile.getSe());
        metadata.setEntryPoint("direct");
        metadata.setEvtLoc("bulk_interests_post7");
        metadata.setEventLoc("bulk_interests_post7");
        metadata.setEvtRef("bulk_interests_post7");
        metadata.setEventReferrer("bulk_interests_post7");
        metadata.setActionSource("searchresult");
        metadata.setPlatform(AppConstants.OS);
        return metadata;
    }

    /**
     * Send post request to save interests.
     */
    @Override
    public void submitInterests(List<MiniProfileData> users, boolean forceToast) {
        // onInterestsSent follows the send unconditionally when forceToast is true; both callers
        // in this class pass false.
        sendInterest(users);
        if (forceToast)
            view.onInterestsSent();
    }

    /**
     * Sends interests through the onboarding repo, or as a legacy batch request when no repo is set.
     */
    private void sendInterest(List<MiniProfileData> users) {
        // The repo check comes first, so with no repo even an empty list goes to the legacy
        // request builder.
        if (onboardingRepo == null) {
            sendLegacyInterest(users);
            return;
        }
        // An empty list returns before the repo call, store insert and counter event; users.get(0)
        // below needs at least one element.
        if (users.isEmpty()) {
            return;
        }
        // Only member logins go to the repo, and the metadata, including its se value, is built
        // from the first profile alone and shared by the whole batch.
        FluentIterable<String> matchIds = FluentIterable.from(users).transform((MiniProfileData profileData) -> profileData.getMemberlogin());
        onboardingRepo.sendInterests(matchIds.toList(), metadataFor(users.get(0)));
        saveToMatches(users);
    }

    /**
     * Saves sent interests in the connected profiles store.
     */
    private void saveToMatches(List<MiniProfileData> users) {
        // Each sent profile becomes a BravoZa entry holding its member login and small photo path,
        // inserted as one list.
        FluentIterable<BravoZa> matches = FluentIterable.from(users).transform((MiniProfileData profileData) ->
                new BravoZa(profileData.getMemberlogin(), profileData.getPhotograph_small_img_path()));
        matchesStore.insert(matches.toList());
        // Compared by identity with the Proceed singleton; any other decision skips the counter
        // event.
        if (featureFlags.decide(PlainRequest.INSTANCE) == Proceed.INSTANCE)
            eventBus.updateStatus(new ShowCounterEvent(GalraVoStatus.CAN_SHOW_COUNTER));
    }
    /**
     * Builds one sub-request per profile, each posting a connect save request to /requests/ plus
     * the stored memberlogin preference, and hands the map to the batch sender. Outcomes reach the
     * caller only through the view callbacks.
     */
    @SuppressWarnings("ConstantConditions")
    @Deprecated
    private void sendLegacyInterest(List<MiniProfileData> users) {
        HashMap<String, OnBoardingSentInterestRequestBodyModel> requestBody = new HashMap<>();
        String relativeUrl = "/requests/" + preferenceUtil.getPreference("memberlogin");
        for (int i = 0; i < users.size(); i++) {
            MiniProfileData data = users.get(i);
            OnBoardingSentInterestRequestBodyModel bodyModel = new OnBoardingSentInterestRequestBodyModel();
            bodyModel.setRelativeUrl(relativeUrl);
            bodyModel.setMethod("post");
            bodyModel.setBody(buildSaveRequest(data, "connect"));
            // Keyed by member login, so a login appearing twice keeps only its last body.
            requestBody.put(data.getMemberlogin(), bodyModel);
        }
        // send batch service call.
        try {
            // Transport failures go to onRequestFailed, and unsuccessful HTTP responses go to
            // onInterestError with the parsed error body.
            requestHandler.intRequestHandler("", null, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    view.onRequestFailed(t);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                    } else {
                        SOARecommendationModel.Error errorData = ZalvaraUtils.getErrorResponseData(response);
                        view.onInterestError(errorData);
                    }
                }
            }).sendOnBoardingInterest(requestBody);
        } catch (Exception e) {
            // An exception thrown while setting up or sending is only printed; the view gets no
            // callback for it.
            e.printStackTrace();
        }
    }

    /**
     * Sender comes from the logger_memberlogin preference and receiver from the profile's login.
     * Metadata follows the same weekly-or-default choice as metadataFor.
     */
    private SaveRequestRawReqestModel buildSaveRequest(MiniProfileData data, String type) {
        String currentUserLogin = preferenceUtil.getPreference("logger_memberlogin");
        SaveRequestRawReqestModel requestRawReqestModel = new SaveRequestRawReqestModel();
        SaveReqDataModel reqDataModel = new SaveReqDataModel();
        reqDataModel.setType(type);
        reqDataModel.setFrom(currentUserLogin);
        reqDataModel.setTo(data.getMemberlogin());
        requestRawReqestModel.setData(reqDataModel);
        if (OnboardingRepo.TriggerType.weeklyTrigger == triggerType) {
            requestRawReqestModel.setMetadata(buildWeeklyMetadata(data));
        } else {
            requestRawReqestModel.setMetadata(buildMetadata(data));
        }

        return requestRawReqestModel;
    }

    /**
     * Loads cached matches from the local database.
     *
     * @return the matches, or null if loading failed
     */
    @Override
    public ArrayList<MiniProfileData> loadCachedMatches() {
        ArrayList<MiniProfileData> profiles;
        try {
            MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            // Copies the DAO result into a new ArrayList for the caller.
            profiles = new ArrayList<>(miniProfileDataDao.getMiniPrifleDataINMatchesTableOfType(8));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including opening the database, yields null rather than an empty list,
            // so callers must check for null.
            profiles = null;
        }

        return profiles;
    }
}
