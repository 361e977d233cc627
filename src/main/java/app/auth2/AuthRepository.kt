/*
 * Keeps the signed-in member's credentials and turns login and batch responses into stored app
 * state. Credentials are held in a field and backed by the preference store under "credentials".
 * When that entry is empty, they fall back to an older pair of preference entries. Saving writes
 * to the store, to the older preferences and helper, and to AuthSession. Each of the three
 * LiveData entry points posts loading, then runs a blocking call on the IO executor: a cached
 * login, a launch batch, or a member-and-app batch. The two apply methods spread a successful
 * batch response over member, draft, banner, experiment, view-config and other stores.
 */
package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.chat.chat.repo.IChatRefreshConfigsRepo
import com.zalvara.android.feature.inbox.received.inbox_request_cleanup.model.toKmmInboxFullConfigData
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.parseBlueTickVerificationData
import com.zalvara.android.feature.profile.profile_view_gating.data.remote.mapToKmmVelviRoConfigData
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.repo.auth.batch.AppLaunchData
import com.zalvara.android.repo.auth.batch.BannerDataHolder
import com.zalvara.android.repo.auth.batch.BatchDataDump
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import experiments.di.CodeLists
import experiments.di.PreferenceStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import pribefen.AlneLixCounter
import pribefen.AlneLixStorage
import ef1.FamilyDetailsInputData
import app.login.api.LoginApi
import app.di4.AppExecutors
import app.dispatchers.DispatcherProvider
import app.memberphoto.MemberPhotoRepository
import auth.AuthSession
import experiment.ExperimentRepository
import app.inbox.belvevan.BelveVanManager
import app.bluetick2.OnboardingStateStore
import snapshot.store.SnapshotStore
import app.matches.swipe.MatchesLocalStorage
import lanralix.InboxRequestCleanupStorage
import app.cache2.ChatConfigSaver
import promotion.PromotionalDataStore
import app.state2.HiddenState
import app.session2.LogoutHandler
import chat.freechat.FreeChatStorage
import app.engagement.profile.VelviRoHelper
import app.network.interceptors.LogoutInterceptor
import di.factories.AppSession
import member.flow.MemberPreferenceMapper
import member.flow.MemberRepository
import viewconfig.toViewConfig
import viewconfig.request.Initialize
import viewconfig.request.RequestHandler

/**
 * Authentication and batch data refresh repository.
 *
 * - Login cache: [cachedRefreshLogin] + [ResourceHolder] holds the login result for reuse.
 * - Batch data: [refreshLogin] fetches member and app data and applies it to preferences and repositories.
 */
class AuthRepository(
    private val memberRepoProvider: Provider<MemberRepository>,
    private val prefSaver: PrefSaverOld,
    private val batchApi: IBatchApi,
    private val loginApi: LoginApi,
    private val executors: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    private val prefStore: PreferenceStore,
    private val bannerRepoProvider: Provider<PromotionalDataStore>,
    private val draftRepoProvider: Provider<IDraftSettings.Repo>,
    private val saveViewConfigProvider: Provider<RequestHandler>,
    private val preferenceUtil: PreferenceUtil,
    private val cacheRenewMemberFlagProvider: Provider<RenewFlagSaver>,
    private val authDataHolder: ResourceHolder,
    private val onDeckRepositoryProvider: Provider<OnDeckRepository>,
    private val memberPhotoRepositoryProvider: Provider<MemberPhotoRepository>,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val authCredentialRepo: AuthSession,
    private val experimentRepository: ExperimentRepository,
    private val alneLixCountRepoProvider: Provider<AlneLixCounter>,
    private val alneLixConfigsRepoProvider: Provider<AlneLixStorage>,
    private val chatRefreshConfigsRepo: IChatRefreshConfigsRepo,
    private val inAppUpdateRepoProvider: Provider<IInAppUpdateRepository>,
    private val inAppUpdateExperimentProvider: Provider<ExperimentBucket>,
    private val screenShotData: HiddenState,
    private val blueTickMasterSwitchProvider: Provider<ExperimentBucket>,
    private val blueTickFreeExperimentProvider: Provider<ExperimentBucket>,
    private val blueTickWelcomeOfferProvider: Provider<ExperimentBucket>,
    private val belveVanRepository: BelveVanManager,
    private val blueTickLocalStorage: OnboardingStateStore,
    private val familyDetailsInputDataHolder: SnapshotStore,
    private val unifyingMatchesLocalStorage: MatchesLocalStorage,
    private val inboxRequestCleanupLocalStorage: InboxRequestCleanupStorage,
    private val chatUiRevampUseCase: ChatConfigSaver,
    private val velviRoUseCase: VelviRoHelper,
    private val freeChatLocalStorage: FreeChatStorage,
) : LoginRepository, LogoutHandler {

    // In-memory copy of the credentials. It is null until a restore or save fills it, and logout
    // resets it to null. Reads go through getCredentials, which retries the restore while it is
    // null.
    private var cachedCredentials: AuthCredentials? = null

    // Sets the store's key before restoreCredentials makes its first read from the store below.
    init {
        prefStore.key = "AuthRepo"
        restoreCredentials()
    }

    // ========== Credentials ==========

    fun getCredentials(): AuthCredentials? {
        // Each call that finds the field null runs restoreCredentials again. It returns null only
        // when neither the store nor the older preference entries yield credentials.
        if (cachedCredentials == null) restoreCredentials()
        return cachedCredentials
    }

    // The field is set first because saveCredentials persists the field, not a parameter.
    private fun setCredentialsAndPersist(creds: AuthCredentials) {
        cachedCredentials = creds
        saveCredentials()
    }

    // The store entry wins. The older preference pair is consulted only when nothing is stored
    // under "credentials".
    fun restoreCredentials() {
        cachedCredentials = prefStore.get<AuthCredentials>("credentials")
        if (cachedCredentials == null) cachedCredentials = loadCredentialsFromPrefs()
    }

    // Builds credentials only when both the token preference and the member login are non-empty.
    // For example, a token with an empty member login gives null. Only two values are passed, so
    // the other AuthCredentials fields take their own defaults.
    private fun loadCredentialsFromPrefs(): AuthCredentials? {
        val token = preferenceUtil.getPreference("abc")
        val memberId = preferenceUtil.memberLogin
        return if (!token.isNullOrEmpty() && !memberId.isNullOrEmpty()) {
            AuthCredentials(token, memberId)
        } else null
    }

    // Mirrors the credentials into the older preference keys and into IPreferenceHelper, including
    // the member login inside memberInfo. It also sets the chat mode preference to "Online" on
    // every save.
    private fun saveCredentialsToPrefs(auth: AuthCredentials) {
        preferenceUtil.setPreference("abc", auth.accessToken)
        preferenceUtil.setPreference("logger_chat_sid", auth.chatSid)
        preferenceUtil.setPreference("UserChatMode", "Online")
        preferenceHelper.abcToken = auth.accessToken
        preferenceHelper.memberId = auth.uid
        preferenceHelper.sessionId = auth.sessionId
        preferenceUtil.setPreference("memberlogin", auth.uid)
        // Read, change and assign back, so the helper's memberInfo setter receives the updated
        // object.
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.memberLogin = auth.uid
        preferenceHelper.memberInfo = memberInfo
    }

    // Writes whatever the field holds, null included, under the same key that restoreCredentials
    // reads.
    fun saveCredentials() = prefStore.saveData("credentials", cachedCredentials)

    // ========== LoginRepository (auth API) ==========

    override fun getSessionState(): LiveData<Resource<Void>> {
        // Posts loading from the calling thread, then the result of cachedRefreshLogin from the IO
        // executor. postValue is used because the second post comes from a background thread. The
        // call passes no argument, so the default declared on LoginRepository applies.
        val liveData = MutableLiveData<Resource<Void>>()
        liveData.postValue(Resource.loading())
        executors.ioExecutor.execute {
            liveData.postValue(cachedRefreshLogin())
        }
        return liveData
    }

    // Same pattern, but runs the launch batch. launchBatchSync is synchronized, so overlapping
    // refresh requests run one after another.
    override fun getRefreshState(): LiveData<Resource<Void>> {
        val liveData = MutableLiveData<Resource<Void>>()
        liveData.postValue(Resource.loading())
        executors.ioExecutor.execute {
            liveData.postValue(launchBatchSync())
        }
        return liveData
    }

    override fun getLoginRefreshState(): LiveData<Resource<Void>> {
        val liveData = MutableLiveData<Resource<Void>>()
        liveData.postValue(Resource.loading())
        executors.ioExecutor.execute {
            // Runs the member-and-app batch for the cached member. Without credentials, no network
            // call is made and the LiveData ends in the error below.
            val result = getCredentials()?.let { refreshLogin(it.uid) }
                ?: Resource.error("Authentication Data is not present")
            liveData.postValue(result)
        }
        return liveData
    }

    // The cached login result is dropped first, so the next cachedRefreshLogin logs in again. Then
    // the credential field and every store entry are cleared.
    override fun logout() {
        clearAuth()
        cachedCredentials = null
        prefStore.clearAll()
    }

    // Synchronized on this instance, like cachedRefreshLogin and loginWithPromoCheck, so all three
    // hold the same lock for the whole network call.
    @Synchronized
    private fun launchBatchSync(): Resource<Void> {
        val creds = getCredentials() ?: return Resource.error("Authentication Data is not present")
        return launchAppBatch(creds).passWithoutData()
    }

    // Sends the member id and the autologin token, or an empty string when the token is absent. On
    // success, credentials from the embedded update-login response are saved before the batch
    // sections are applied. On a failure whose code is in LogoutInterceptor.unauthorizedCodes,
    // loading is returned instead of the failure.
    private fun launchAppBatch(authData: AuthCredentials): Resource<Void> {
        val resource = batchApi.launchBatch(authData.uid, authData.autologinToken ?: "", AppConstants.IS_FROM_REG)
        when (resource.status) {
            // A success whose data or inner data is null saves nothing and falls through to the
            // return below.
            Status.SUCCESS -> resource.data?.data?.let { data ->
                saveAuthData(data.updateLogin.data)
                applyLaunchBatchData(data.batch)
            }
            else -> if (resource.code in LogoutInterceptor.unauthorizedCodes) {
                return Resource.loading()
            }
        }
        return resource.passWithoutData()
    }

    // Only a successful login is cached. A failure is returned without being stored, so the next
    // call tries again. Once cached, every call returns the same resource until clearAuth or
    // logout sets the holder to null. For that reason, canCallPromotionalBanner only matters on
    // the call that actually logs in.
    @Synchronized
    override fun cachedRefreshLogin(canCallPromotionalBanner: Boolean): Resource<Void> {
        if (authDataHolder.resource == null) {
            val loginResult = loginWithPromoCheck(canCallPromotionalBanner)
            if (loginResult.status != Status.SUCCESS) return loginResult
            authDataHolder.resource = loginResult
        }
        return authDataHolder.resource!!
    }

    // With the flag set, it saves campaign analytics and then does the full remote login. Without
    // the flag, it only runs the member-and-app batch.
    @Synchronized
    private fun loginWithPromoCheck(canCallPromotionalBanner: Boolean): Resource<Void> {
        val creds = getCredentials()
            ?: return Resource.error("Authentication Data is not present")
        if (canCallPromotionalBanner) {
            // runBlocking keeps this method synchronous, so the analytics save finishes on the IO
            // dispatcher before the login starts.
            runBlocking(appCoroutineDispatchers.io) {
                experimentRepository.saveCampaignAnalytics(
                    CodeLists.emptyCodes,
                    CodeLists.secondCodes + CodeLists.firstCodes,
                    creds.uid
                )
            }
        }
        val loginDataResponse = if (canCallPromotionalBanner) loginWithCredentials(creds) else refreshMemberOnly(creds)
        return loginDataResponse.passWithoutData()
    }

    override fun clearAuth() {
        authDataHolder.resource = null
    }

    // Maps the API auth data into credentials and runs the full three-way save. Both the launch
    // batch and the remote login call it after success.
    override fun saveAuthData(auth: AuthData) {
        saveCredentials(
            AuthCredentials(auth.accessToken, auth.uid, auth.autologinToken, auth.chatSid, auth.sessionId)
        )
    }

    // On success, the returned auth data, if any, is saved, then the batch refresh runs for the
    // uid of the passed credentials, and its result is not used. Examples: success outside
    // registration loads the promotional layer and returns the login response. Success with
    // IS_FROM_REG set skips the banner. A failure with an unauthorized code returns loading.
    private fun loginWithCredentials(authData: AuthCredentials): Resource<AuthData?> {
        val loginResponse = loginRemote(authData)
        if (loginResponse.status == Status.SUCCESS) {
            loginResponse.data?.let { saveAuthData(it) }
            refreshLogin(authData.uid)
        }
        if (loginResponse.status == Status.SUCCESS && !AppConstants.IS_FROM_REG) {
            bannerRepoProvider.get().loadPromotionalLayer()
        } else if (loginResponse.code in LogoutInterceptor.unauthorizedCodes) {
            return Resource.loading()
        }
        return loginResponse
    }

    // The batch result is discarded, so this path always reports success.
    private fun refreshMemberOnly(authData: AuthCredentials): Resource<AuthData?> {
        refreshLogin(authData.uid)
        return Resource.success()
    }

    // Three writes in order: the field and preference store, then the older preference keys and
    // helper, then AuthSession.
    override fun saveCredentials(auth: AuthCredentials) {
        setCredentialsAndPersist(auth)
        saveCredentialsToPrefs(auth)
        storeAuthTokens(auth)
    }

    private fun storeAuthTokens(authData: AuthCredentials) {
        // AuthSession gets the autologin token when present, otherwise the access token. A missing
        // chat session id becomes an empty string.
        authCredentialRepo.setAccessToken(authData.autologinToken ?: authData.accessToken)
        authCredentialRepo.setChatSessionId(authData.chatSid ?: "")
        authCredentialRepo.setMemberId(authData.uid)
    }

    private fun loginRemote(authData: AuthCredentials): Resource<AuthData?> {
        val result = loginApi.updateLogin(authData.uid, authData.autologinToken ?: "", AppConstants.IS_FROM_REG)
        return result.modifyData(result.data)
    }

    // ========== Batch / app data ==========

    override fun refreshLogin(memberLogin: String) = batchDataRefresh(memberLogin)

    // Suspending form of the analytics save in loginWithPromoCheck, with the same three arguments.
    // Nothing happens without credentials, and no login or batch call follows.
    override suspend fun refreshSuspend() {
        getCredentials()?.let {
            experimentRepository.saveCampaignAnalytics(
                CodeLists.emptyCodes,
                CodeLists.secondCodes + CodeLists.firstCodes,
                it.uid
            )
        }
    }

    // The caller returns at once. The executor thread then blocks on the IO dispatcher until the
    // save finishes, and skips the save entirely without credentials.
    fun refreshExperimentsInBackground() {
        executors.ioExecutor.execute {
            getCredentials()?.let { credentials ->
                runBlocking(appCoroutineDispatchers.io) {
                    experimentRepository.saveCampaignAnalytics(
                        CodeLists.emptyCodes,
                        CodeLists.secondCodes + CodeLists.firstCodes,
                        credentials.uid
                    )
                }
            }
        }
    }

    // Sends thirteen named sub-requests for this member in a single batch call. The app-data
    // request also carries the screen density read from the application context.
    private fun batchDataRefresh(userName: String): Resource<Void> {
        val requestMap = mapOf(
            "memberData" to BatchRequests.SelfProfileData(userName),
            "appData" to BatchRequests.AppData(userName, ZalvaraUtils.getDpi(MyApplication.getAppContext())),
            "draftSettings" to BatchRequests.DraftData(userName),
            "memberContact" to BatchRequests.MemberContact(userName),
            "connectDraftList" to BatchRequests.DraftListData(userName),
            "consents" to BatchRequests.Consents(userName),
            "memberships" to BatchRequests.Memberships(userName),
            "notifications" to BatchRequests.Notifications(userName),
            "screening" to BatchRequests.Screening(userName),
            "viewConfig" to BatchRequests.ViewConfig(userName),
            "screenshot" to BatchRequests.ScreenshotData(userName),
            "countryCheck" to BatchRequests.CountryCheck(userName),
            "inboxRVGating" to BatchRequests.InboxRVGatingData(userName)
        )

        val response = batchApi.fetchMyZalvaraBatchApi1(userName, requestMap)
        // Data is applied only on success with a body. notifyLoggedIn runs after every attempt,
        // failed ones included.
        if (response.status == Status.SUCCESS) {
            response.data?.let { applyMemberAndAppData(it) }
        }
        SessionManager.notifyLoggedIn()
        return response.passWithoutData()
    }

    // Applies the launch batch in this order: first member entry, experiments, app config, renewal
    // flag, memberInfo and settings, then view config, banner, screenshot flag and membership
    // flags. An empty or null member list skips the member, blue tick and photo steps.
    private fun applyLaunchBatchData(apiData: AppLaunchData) {
        // Member
        apiData.memberData.data?.getOrNull(0)?.let { memberData ->
            memberRepoProvider.get().saveMember(memberData)
            // The country check's blueTick flag is passed as the nudge status.
            memberData.blueTickVerificationData?.let {
                saveBlueTickVerification(it, apiData.countryCheck.data.blueTick)
            }
            // Launched on GlobalScope and not awaited, so the count may be written after this
            // method returns. A null count is stored as 0.
            GlobalScope.launch(appCoroutineDispatchers.io) {
                memberPhotoRepositoryProvider.get().setUploadedImageCount(memberData.photoDetails.count ?: 0)
            }
        }

        preferenceHelper.isGaldeRixEligibleForCountry = apiData.countryCheck.data.zaltedor

        // Experiments
        val experimentMap = apiData.experiments.getcampaigns()
            ?.filterValues { it.bucket != null }
            ?.mapValues { it.value.bucket!! }
            ?: emptyMap()
        // Analytical groups are stored next to buckets under the campaign key with "-A" appended.
        // For example, campaign "x" with bucket B and group G2 gives x→B and x-A→G2. A campaign
        // missing a value is left out of that map.
        val analyticalGroupMap = apiData.experiments.getcampaigns()
            ?.filterValues { it.analyticalGroup != null }
            ?.mapKeys { "${it.key}-A" }
            ?.mapValues { it.value.analyticalGroup!! }
            ?: emptyMap()
        // Both maps go to disk in one call. In Kotlin's map plus, the right-hand map would win on
        // a shared key.
        prefSaver.saveExperimentsToDisk(experimentMap + analyticalGroupMap)

        // Blue tick from member
        apiData.memberData.data?.getOrNull(0)?.blueTickVerificationData?.let {
            saveBlueTickVerification(it, apiData.countryCheck.data.blueTick)
        }

        // App data (upgrade, flags, batch)
        apiData.appData.data?.let { upgradeData ->
            prefSaver.save(upgradeData)
            // Three buckets from the app data are also saved under fixed experiment names, besides
            // the campaign map.
            prefSaver.saveExperiments(
                mapOf(
                    "zalvara_meet" to ExperimentItem(upgradeData.zalvaraMeet.experimentBucket),
                    "FenteRioMonetizationBucket" to ExperimentItem(upgradeData.zalvara_live.bucket),
                    "FenteRioCameraOptionBucket" to ExperimentItem(upgradeData.zalvara_live_camera_options.bucket)
                )
            )
            // Update availability and interval come from the app config only in bucket B of the
            // in-app update experiment. Other buckets leave the update repository untouched.
            if (inAppUpdateExperimentProvider.get() == ExperimentBucket.B) {
                inAppUpdateRepoProvider.get().setInAppUpdateAvailable(upgradeData.appConfig.appUpdateAvailable)
                inAppUpdateRepoProvider.get().setInAppUpdateIntervalDuration(upgradeData.appConfig.duration)
            }
            // The counter store and the config store receive the same object.
            upgradeData.alneLix?.let {
                alneLixCountRepoProvider.get().saveCounts(it)
                alneLixConfigsRepoProvider.get().saveAlneLix(it)
            }
            preferenceHelper.setAppRatingConfig(upgradeData.appRatingLayerConfig)
            // Set only when a page is present; otherwise the previous AppSession value stays.
            upgradeData.landingView.page?.let { AppSession.landingScreen = it }
            upgradeData.belveVan?.let { belveVanRepository.setProcessing(it.shouldShowLayer) }
            upgradeData.swipeParadigmConfig?.let { unifyingMatchesLocalStorage.saveSwipeParadigmConfig(it) }
        }

        cacheRenewMemberFlagProvider.get().saveFromAppLaunch(apiData)

        val memberInfo = preferenceHelper.memberInfo
        // memberInfo is filled inside a try and written back even if a step throws. Fields set
        // before the exception keep their new values, and the rest keep their old ones. The
        // exception goes to Crashlytics instead of stopping the batch.
        try {
            // Runs after the saveMember call above, so the copy uses whatever the repository holds
            // after that save.
            memberRepoProvider.get().data?.let { MemberPreferenceMapper.copyToPreferences(it, memberInfo) }
            memberInfo.membershipUpgradeType = apiData.memberships.data.upgradeType
            apiData.memberships.data.quota?.contacts?.let { contacts ->
                memberInfo.totalContactQuota = contacts.total.toInt()
                memberInfo.usedContactQuota = contacts.used.toInt()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        preferenceHelper.memberInfo = memberInfo

        // Same pattern for the unread notification count: on failure the old count stays, and
        // settingsInfo is saved either way.
        val settingsInfo = preferenceHelper.settingsInfo
        try {
            settingsInfo.notificationCount = apiData.notifications.data.unviewedCount.toInt()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        preferenceHelper.setSettingInfo(settingsInfo)

        // View config is converted and handed to the request handler as an Initialize request.
        apiData.viewConfig.data?.let { saveViewConfigProvider.get().handle(Initialize(it.toViewConfig())) }
        apiData.promotionalBanner.data?.let { bannerRepoProvider.get().saveAndStreamData(it) }
        apiData.screenshot.data?.let { screenShotData.setHidden(it.hidden) }

        // Membership flags are applied last.
        apiData.memberships.data?.let { applyMembershipData(it) }
    }

    // Applies the member-and-app batch. Beyond what the launch path does, it updates the family
    // snapshot, payment and GST flags, drafts, contact info, chat and gating configs. It also
    // keeps the whole response in BatchDataDump.
    private fun applyMemberAndAppData(userData: MemberAndAppData) {
        // Stored before the member, whose listeners (the My Zalvara header) read it.
        cacheRenewMemberFlagProvider.get().saveFromMemberAndAppData(userData)
        // Member
        userData.memberData.data?.getOrNull(0)?.let { memberData ->
            memberRepoProvider.get().saveMember(memberData)
            memberData.blueTickVerificationData?.let {
                saveBlueTickVerification(it, userData.countryCheck.data.blueTick)
            }
            GlobalScope.launch(appCoroutineDispatchers.io) {
                memberPhotoRepositoryProvider.get().setUploadedImageCount(memberData.photoDetails.count ?: 0)
            }
            // The family details snapshot is replaced from the member's basic, account and family
            // sections on every refresh that carries a member.
            familyDetailsInputDataHolder.updateSnapshot(
                FamilyDetailsInputData(
                    gender = memberData.basic.gender,
                    postedBy = memberData.account.postedBy,
                    fatherProfession = memberData.family.fatherProfession,
                    motherProfession = memberData.family.motherProfession,
                    noOfBrothers = memberData.family.brothers,
                    noOfSisters = memberData.family.sisters,
                    affluence = memberData.family.affluenceLevelId,
                    nativeCity = memberData.family.city,
                    nativeState = memberData.family.state,
                    nativeCountry = memberData.family.country
                )
            )
        }

        // A missing country check section sets the eligibility flag to false instead of keeping
        // the previous value.
        userData.countryCheck.data?.let {
            preferenceHelper.isGaldeRixEligibleForCountry = it.zaltedor
        } ?: run {
            preferenceHelper.isGaldeRixEligibleForCountry = false
        }
        // RV gating is enabled only for bucket "B", compared after uppercasing. For example, "b"
        // enables it, while "A" disables it.
        userData.inboxRVGating.data?.let { preferenceHelper.setIsRVGatingEnabled(it.inboxRvGating.bucket.uppercase() == "B") }

        // App data (config, flags, banner)
        userData.appData.data?.let { upgradeData ->
            prefSaver.save(upgradeData)
            preferenceHelper.setEnableConsumptionPayment(upgradeData.consumptionPaymentFlowFlag.enableConsumptionPayment)
            preferenceHelper.setConsumptionPaymentPageName(upgradeData.consumptionPaymentFlowFlag.displayPageName)
            preferenceHelper.setIsGstExpApplied(upgradeData.isGstEligible)
            preferenceHelper.setIsAssistedVipApplicable(upgradeData.isAssistedVipApplicable)
            if (inAppUpdateExperimentProvider.get() == ExperimentBucket.B) {
                inAppUpdateRepoProvider.get().setInAppUpdateAvailable(upgradeData.appConfig.appUpdateAvailable)
                inAppUpdateRepoProvider.get().setInAppUpdateIntervalDuration(upgradeData.appConfig.duration)
            }
            // The banner store receives only the upgrade-premium part, wrapped in
            // BannerDataHolder.
            bannerRepoProvider.get().save(BannerDataHolder(upgradeData.upgradePremium))
        }

        userData.appData.data?.astrostarBucket?.let {
            preferenceHelper.setGaldeRixBucket(it.bucket)
            preferenceHelper.setAstroAnchorPointVisible(it.showAnchorPoint)
        }

        // Draft settings and canned messages
        userData.draftSettings.data?.currentConnectState?.currentConnectState?.let {
            // Draft settings and canned messages are each saved only when their nested value is
            // present; otherwise existing drafts stay as they are.
            draftRepoProvider.get().saveDraftSettings(it)
        }
        userData.connectDraftList.data?.message?.let {
            draftRepoProvider.get().saveCannedMessage(it)
        }

        userData.memberContact.data?.details?.let { memberRepoProvider.get().saveContactInfo(it) }
        userData.appData.data?.suggestions?.let { preferenceHelper.saveSuggestionsLimits(it) }
        userData.viewConfig.data?.let { saveViewConfigProvider.get().handle(Initialize(it.toViewConfig())) }
        userData.appData.data?.moEngageConfig?.let { onDeckRepositoryProvider.get().updateMoEngageKey(it) }
        userData.appData.data?.alneLix?.let {
            alneLixCountRepoProvider.get().saveCounts(it)
            alneLixConfigsRepoProvider.get().saveAlneLix(it)
        }
        userData.screenshot.data?.let { screenShotData.setHidden(it.hidden) }
        userData.appData.data?.chatWindowRefresh?.let { chatRefreshConfigsRepo.setConfigs(it) }
        userData.appData.data?.belveVan?.let { belveVanRepository.setProcessing(it.shouldShowLayer) }
        userData.appData.data?.swipeParadigmConfig?.let { config ->
            unifyingMatchesLocalStorage.saveSwipeParadigmConfig(config)
            // Missing trigger limits are saved as 0, not skipped.
            preferenceHelper.setConnectBottomSheetTriggerLimit(config.connectBottomSheetTriggerLimit ?: 0)
            preferenceHelper.setAcceptBottomSheetTriggerLimit(config.acceptBottomSheetTriggerLimit ?: 0)
        }
        userData.appData.data?.inboxFull?.let { inboxRequestCleanupLocalStorage.saveConfigData(it.toKmmInboxFullConfigData()) }
        userData.memberships.data?.let { applyMembershipData(it) }
        // Stores the full response after the membership flags are applied, replacing any earlier
        // one.
        BatchDataDump.response = userData
        userData.appData.data?.chatConfigData?.let {
            // The same chat config goes to both the revamp UI saver and free chat storage.
            chatUiRevampUseCase.saveShouldShowRevampUi(it)
            freeChatLocalStorage.saveChatConfig(it)
        }
        userData.appData.data?.velviRo?.let {
            // The config is submitted first, then the helper is reset.
            velviRoUseCase.submitEvent(it.mapToKmmVelviRoConfigData())
            velviRoUseCase.reset()
        }
        userData.appData.data?.appConfig?.let {
            // The blue tick store's eligibility follows the app config's contact gating flag.
            blueTickLocalStorage.setEligible(it.isContactGating)
        }
    }

    // The add-on flag is true when the product info map has the key "M", and is left unchanged
    // when product info is missing. The renewal flag is true only above 30 days: 31 gives true, 30
    // gives false.
    private fun applyMembershipData(it: MembershipData) {
        it.membershipProductInfo?.let { info ->
            info.productInfo?.let { productInfo ->
                preferenceHelper.setIsPromoteMyProfileAddOnTaken(productInfo.containsKey("M"))
            }
        }
        preferenceHelper.setIsMoreThan30DaysRemainingInMembershipRenewal(it.remainingRenewalDays > 30)
    }

    // Nudge eligibility comes from the country check status and tour eligibility from the member's
    // data, and both are always stored. The detailed verification data is parsed and saved only
    // when the master switch is in bucket B. That parse combines the free and welcome-offer
    // buckets with the status.
    private fun saveBlueTickVerification(blueTickData: BlueTickVerificationData, status: Boolean) {
        val blueTickMasterSwitch = blueTickMasterSwitchProvider.get()
        val blueTickWelcomeOffer = blueTickWelcomeOfferProvider.get()
        val blueTickFreeExperiment = blueTickFreeExperimentProvider.get()
        blueTickLocalStorage.setNudgeEligible(status)
        blueTickLocalStorage.setEligibleForTour(blueTickData.isEligible)
        if (blueTickMasterSwitch == ExperimentBucket.B) {
            preferenceHelper.saveBlueTickVerificationDetails(
                parseBlueTickVerificationData(
                    blueTickData,
                    blueTickFreeExperiment,
                    blueTickWelcomeOffer,
                    status
                )
            )
        }
    }
}
