/*
 * Drives a registration page where the user writes an about-me text, sets an affiliated-sites flag
 * and continues. Every action enters through handleAction, and every screen change goes through
 * publishViewData, which updates the exposed state and the _viewData snapshot that the helpers
 * copy from. Submit builds the page from labels and a fetched or stored about-me template. Skip
 * validates the page, saves final drafts and calls updateAboutMe, then either dismisses the page
 * or re-enables the button. The shared RegInputDataHolder is read throughout and written by
 * fetchAboutMeTemplate and clearWelcomeBackFlag, and experiment bucket B switches every label to
 * the redesign set.
 */
package app.registration.page2x32

import app.actions2.ActionHandler
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.registration.draft.LocalBackupUseCase
import guard.GuardRecaptcha
import app.registration.draft.SaveDraftUseCase
import app.registration2.RegistrationApi
import auth.AuthSession
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider.Label
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3Fields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3TextFields
import com.zalvara.kmm.members.registration_redesign.domain.usecase.label_providers.RegRedesignLabel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import registration.aboutme.AboutMeUpdater
import registration.profile.RegInputDataHolder
import registration.validation5.ValidationInteractor
import tracking6.RegPage1Tracker

/**
 * Starts in Page2x3State.Loading. Nothing reaches Update until a Submit or user action publishes
 * view data.
 */
class RegCaseBPage2x3ViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val regInputDataHolder: RegInputDataHolder,
    private val regRepo: RegistrationApi,
    private val regIAuthCredentialRepo: AuthSession,
    private val draftBackup: SaveDraftUseCase,
    private val localBackup: LocalBackupUseCase,
    private val validator: ValidationInteractor,
    private val regPage1Tracking: RegPage1Tracker,
    private val updateCreatedProfile: AboutMeUpdater,
    private val recaptchaTokenHelper: ActionHandler,
    private val guardRecaptcha: GuardRecaptcha,
    private val experimentBucket: ExperimentBucket
) : StateViewModel<Page2x3State, Page2x3Event, Page2x3Action>(
    Page2x3State.Loading,
    appCoroutineDispatchers
) {

    /**
     * Holds the most recent about-me template, whether fetched or taken from local input. An empty
     * aboutMe means none is known yet, and Back uses that to decide whether to fetch.
     */
    private val aboutMeTemplate = MutableStateFlow(AboutMeTemplate(aboutMe = ""))
    /**
     * Starts at 1 and grows by one on each Reset. While it is 1, the resume heading in
     * updateHeading and the local-first branch in resolveAboutMeText can apply; after the first
     * Reset it is 2 and they no longer do.
     */
    private val version = MutableStateFlow(1)
    /**
     * Is true while refreshAboutMeSection is building the page, so a Reset that arrives in that
     * window is dropped.
     */
    private val isContinueClicked = MutableStateFlow(false)
    /**
     * Keeps the running continue coroutine so that a second Skip cannot start a parallel
     * validation and update.
     */
    private var continueJob: Job? = null

    /**
     * Property initializers and init blocks run in source order, so this runs before _viewData is
     * set; code called from here must not read viewData.
     */
    init {
        showRecaptchToken()
    }

    /**
     * Starts from factory defaults with version 0 until Submit publishes real data. The viewData
     * getter always returns the latest published snapshot.
     */
    private val _viewData: MutableStateFlow<AboutMeViewData> =
        MutableStateFlow(createInitialViewData())
    private val viewData: AboutMeViewData
        get() = _viewData.value

    // Requests a reCAPTCHA token for profile creation when the guard allows it.
    private fun showRecaptchToken() {
        // Runs on the io dispatcher and requests a token only when guardRecaptcha.verify approves
        // the profile-creation action.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            if (guardRecaptcha.verify(RecaptchaAction.PROFILE_CREATION)) {
                recaptchaTokenHelper.handle(
                    RecaptchaAction.PROFILE_CREATION.action
                )
            }
        }
    }

    /**
     * Picks and applies the heading label. Bucket B always gets the redesign heading; otherwise
     * the resume heading is used only while version is still 1 and the landing page is #reg2_5.
     * For example, bucket A with version 2 gets the default heading even on that landing. A
     * missing gender falls back to MALE, and a missing first name is passed as an empty Name
     * extra.
     */
    private fun updateHeading() {
        val source = regInputDataHolder.regInputData
        val relationIs = source.profileFor?.toRelationIs()
        val genderEnum = source.gender?.toGenderEnum() ?: GenderEnum.MALE
        if (experimentBucket == ExperimentBucket.B) {
            applyRedesignHeading(genderEnum, relationIs, source.firstName ?: "")
        } else if (version.value <= 1) {
            if (source.isReg2x5Landing()) {
                applyResumeHeading(genderEnum, relationIs, source.firstName ?: "")
            } else {
                applyDefaultHeading(genderEnum, relationIs, source.firstName ?: "")
            }
        } else {
            applyDefaultHeading(genderEnum, relationIs, source.firstName ?: "")
        }
    }

    /**
     * Needs an exact match with the landing-page text; any other value, including null, counts as
     * not landing there.
     */
    private fun RegInputData.isReg2x5Landing(): Boolean =
        landingPage == "#reg2_5"

    /**
     * Treats the visit as welcome-back only for the #reg2_5 landing with a non-empty state. The
     * resume label is returned only while isWelcomeBackHeaderShown is exactly false, and the flag
     * is flipped in the same step, so it appears once. A null flag never selects it.
     */
    private fun resolveHeadingLabel(): IRegLabelProvider.LabelKey {
        val source = regInputDataHolder.regInputData
        val isWelcomeBack =
            source.landingPage == "#reg2_5" && !source.state.isNullOrEmpty()
        return when {
            experimentBucket == ExperimentBucket.B ->
                RegRedesignLabel.Reg2x5DefaultHeading

            isWelcomeBack && source.isWelcomeBackHeaderShown == false -> {
                clearWelcomeBackFlag()
                Label.Reg2x3ResumeHeading
            }

            else ->
                Label.Reg2x3DefaultHeading
        }
    }

    /**
     * Used for Cancel. Sends the fetched template text, or an empty string when there is no member
     * login or no template; the fetch may also write the text into the holder.
     */
    private fun fetchAndShowAboutMe() {
        viewModelScope.launch(
            appCoroutineDispatchers.main,
        ) {
            val aboutMe = fetchAboutMeTemplate()
            sendEffect(Page2x3Event.ShowAboutMeTemplate(aboutMe?.aboutMe.orEmpty()))
        }
    }

    /**
     * Placeholder widgets used until Submit replaces them with labelled data.
     */
    private fun createInitialViewData(): AboutMeViewData =
        AboutMeViewData(
            heading = TextInputWidgetData.Factory.create(),
            about = TextInputWidgetData.Factory.create(),
            affiliate = BooleanWidgetData.Factory.create(),
            affiliateTooltip = BooleanWidgetData.Factory.create(),
            continueButton = ButtonWidgetData.Factory.create(),
            version = 0
        )

    /**
     * Order matters here. The view data is built with an empty about-me value, the value is then
     * filled from the template or local input, the result is published, and only after that does
     * updateHeading overwrite the heading label, because it copies from the just-published
     * viewData. The flag is cleared at the end so that Reset is accepted again.
     */
    private fun refreshAboutMeSection() {
        isContinueClicked.value = true
        viewModelScope.launch(appCoroutineDispatchers.main) {
            val source = regInputDataHolder.regInputData
            val gender = source.gender?.toGenderEnum() ?: GenderEnum.MALE
            val heading = buildHeadingText(gender, source)
            val aboutMe = resolveLabelText(Label.AboutMe)
            val affiliatedSitesLabel: IRegLabelProvider.LabelKey =
                if (source.country?.lowercase() == "india") {
                    Label.OptOutAffiliatedSites
                } else {
                    Label.OptInAffiliatedSites
                }
            val affiliatedSites = resolveLabelText(affiliatedSitesLabel)
            val affiliatedSitesTooltip = resolveLabelText(Label.ToolTipForAffiliatedSites)
            val continueBtnText = resolveLabelText(Label.ContinueButtonText)
            val viewData =
                buildViewData(
                    headingLabel = heading,
                    gender = gender,
                    regInputData = source,
                    aboutMeLabel = aboutMe,
                    affiliationLabel = affiliatedSites,
                    affiliatedSitesTooltipLabel = affiliatedSitesTooltip,
                    continueButtonText = continueBtnText
                )
            // This refetches the template instead of using the value built above, falling back to
            // the holder's about-me.
            val about = buildAboutMeWidgetWithTemplate(viewData)
            publishViewData(viewData.copy(about = about))
            // Must follow publishViewData, since updateHeading copies from the current snapshot
            // and would otherwise lose the new widgets.
            updateHeading()
            isContinueClicked.value = false
        }
    }

    /**
     * Sets the heading label from Reg2x3DefaultHeading, with the first name as the Name extra, on
     * a copy of the current snapshot, and publishes it.
     */
    private fun applyDefaultHeading(
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        name: String
    ) {
        publishViewData(
            viewData.copy(
                heading = viewData.heading.copy(
                    label = labelProvider.getLabel(
                        Label.Reg2x3DefaultHeading,
                        gender,
                        relationIs,
                        mapOf(IRegLabelProvider.Extras.Name to name)
                    )
                ).markChangesTextWidget()
            ).withComputedVersion()
        )
    }

    /**
     * Same as applyDefaultHeading but uses the resume heading key.
     */
    private fun applyResumeHeading(
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        name: String
    ) {
        publishViewData(
            viewData.copy(
                heading = viewData.heading.copy(
                    label = labelProvider.getLabel(
                        Label.Reg2x3ResumeHeading,
                        gender,
                        relationIs,
                        mapOf(IRegLabelProvider.Extras.Name to name)
                    )
                ).markChangesTextWidget()
            ).withComputedVersion()
        )
    }

    /**
     * Same as applyDefaultHeading but uses the redesign key, for bucket B.
     */
    private fun applyRedesignHeading(
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?,
        name: String
    ) {
        publishViewData(
            viewData.copy(
                heading = viewData.heading.copy(
                    label = labelProvider.getLabel(
                        RegRedesignLabel.Reg2x5DefaultHeading,
                        gender,
                        relationIs,
                        mapOf(IRegLabelProvider.Extras.Name to name)
                    )
                ).markChangesTextWidget()
            ).withComputedVersion()
        )
    }

    /**
     * Unlike the apply*Heading methods, this passes no Name extra. Its result becomes only the
     * heading hint in buildViewData.
     */
    private fun buildHeadingText(gender: GenderEnum, regInputData: RegInputData): String =
        labelProvider.getLabel(
            resolveHeadingLabel(),
            gender,
            regInputData.profileFor?.toRelationIs()
        )

    /**
     * Translates the key into the active label set by looking up its toString text. For example,
     * under bucket B a key whose text is ContinueButtonText is resolved as
     * RegRedesignLabel.ContinueButtonText. A key text with no same-named constant in the chosen
     * set makes valueOf fail.
     */
    private fun resolveLabelText(label: IRegLabelProvider.LabelKey): String {
        val label: IRegLabelProvider.LabelKey = when (experimentBucket) {
            ExperimentBucket.B -> RegRedesignLabel.valueOf(label.toString())
            else -> Label.valueOf(label.toString())
        }
        return labelProvider.getLabel(
            label,
            regInputDataHolder.regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE,
            regInputDataHolder.regInputData.profileFor?.toRelationIs()
        )
    }

    /**
     * Used by Reset. It replaces the about-me value with resolveAboutMeText and clears any
     * validation error left by an earlier Skip.
     */
    private suspend fun buildAboutMeWidget(viewData: AboutMeViewData): TextInputWidgetData {
        val getAbout = viewData.about
        val aboutMeText = resolveAboutMeText(regInputDataHolder.regInputData)
        return getAbout.copy(
            value = aboutMeText,
            validationError = null
        ).markChangesTextWidget()
    }

    /**
     * Snapshots viewData before launching, so validation and the final backup see the page as it
     * was when Skip was pressed, not the loading state published later.
     */
    private fun onContinueClicked() {
        val viewData = viewData
        // A Skip that arrives while the previous continue is still active is ignored.
        if (continueJob?.isActive == true) return
        continueJob = viewModelScope.launch(appCoroutineDispatchers.io) {

            val response = validator.validate(
                request = ValidationInteractor.ValidationRequest(
                    viewData = viewData
                )
            )
            // When validation fails, the returned view data, which carries the field errors, is
            // published and nothing is saved or sent.
            if (response.hasValidationErrors) {
                publishViewData(response.viewData,)
                return@launch
            }
            // Switches the button to its loading text and disables it, so it cannot be pressed
            // again during the update.
            var loadingViewData =
                viewData.applyTextValue(
                    Reg2x3Fields.ContinueButton,
                    resolveLabelText(Label.ContinueButtonLoadingText)
                ).applyContinueButtonState(Reg2x3Fields.ContinueButton, false)
                    .withComputedVersion()

            publishViewData(loadingViewData)
            // Saves the pre-loading snapshot as a final draft, both remotely and locally, before
            // the profile update is attempted.
            backupViewData(viewData)
            val token = regIAuthCredentialRepo.getMemberLogin()
            val authCode = regIAuthCredentialRepo.getAccessToken()
            val updated = updateCreatedProfile.updateAboutMe()
            // A successful update dismisses the page. A failure reports the error message, or an
            // empty string, and then restores the button.
            if (updated.result) {
                emitProceedEvent()
            } else {
                sendEffect(Page2x3Event.ErrorEvent(updated.error?.error?.message.orEmpty()))
                // Despite its name, this puts back the normal continue text and re-enables the
                // button so the user can retry.
                showContinueLoadingState(loadingViewData,)
            }

        }
    }

    /**
     * Every state change goes through here, so the exposed state and the snapshot read by viewData
     * stay the same object.
     */
    private fun publishViewData(viewData: AboutMeViewData,) {
        setState(Page2x3State.Update(viewData = viewData))
        _viewData.value = viewData
    }

    private fun showContinueLoadingState(
        sendLoading: AboutMeViewData,

    ) {
        publishViewData(
           sendLoading.applyTextValue(
                Reg2x3Fields.ContinueButton,
                resolveLabelText(Label.ContinueButtonText)
            )
                .applyContinueButtonState(Reg2x3Fields.ContinueButton, true)
                .withComputedVersion()
        )
    }

    private fun emitProceedEvent() {
        sendEffect(
            Page2x3Event.Dismissed,
        )
    }

    /**
     * Always tries a fresh fetch first. When there is no login or no template, it uses the
     * holder's about-me, and it uses an empty string when that is null too.
     */
    private suspend fun buildAboutMeWidgetWithTemplate(viewData: AboutMeViewData): TextInputWidgetData {
        val localAboutMe = regInputDataHolder.regInputData.aboutMe.orEmpty()
        val getAbout = viewData.about
        val updateAboutMe = fetchAboutMeTemplate()?.aboutMe ?: localAboutMe
        return getAbout.copy(
            value = updateAboutMe,
            validationError = null
        ).markChangesTextWidget()
    }

    /**
     * On the #reg2_5 landing before any Reset, or whenever local text exists, the local about-me
     * wins and is also stored as the template. Only an empty local value with version above 1 off
     * that landing triggers a fetch.
     */
    private suspend fun resolveAboutMeText(regInputData: RegInputData): String {
        val localAboutMe = regInputData.aboutMe
        return when {
            regInputData.isReg2x5Landing() && version.value == 1 -> {
                aboutMeTemplate.value = AboutMeTemplate(aboutMe = regInputData.aboutMe.orEmpty())
                regInputData.aboutMe.orEmpty()
            }

            !localAboutMe.isNullOrEmpty() -> {
                aboutMeTemplate.value = AboutMeTemplate(aboutMe = regInputData.aboutMe.orEmpty())
                regInputData.aboutMe.orEmpty()
            }

            else ->
                fetchAboutMeTemplate()?.aboutMe.orEmpty()
        }
    }

    /**
     * On the #reg2_5 landing, an empty about-me hint shows the stored template, even if the fetch
     * returned null. Every other case uses the about-me tip label.
     */
    private suspend fun resolveAboutMeHint(
        regInputData: RegInputData,
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?
    ): String {
        return when {
            regInputData.isReg2x5Landing() ->
                run {
                val local = regInputData.aboutMe
                when {
                    // Only an empty (not missing) about-me shows the fetched template as an example.
                    local != null && local.isEmpty() -> {
                        // The return value is ignored; the hint reads aboutMeTemplate, which the
                        // fetch updates only when it succeeds.
                        fetchAboutMeTemplate()
                        "Example: ${aboutMeTemplate.value.aboutMe}"
                    }
                    else -> resolveAboutMeTip(gender, relationIs)
                }
            }

            else ->
                resolveAboutMeTip(gender, relationIs)
        }
    }

    /**
     * Builds fully visible, enabled widgets at version 1 with empty or false values. The about-me
     * value is filled in afterwards by the caller.
     */
    private suspend fun buildViewData(
        headingLabel: String,
        gender: GenderEnum,
        regInputData: RegInputData,
        aboutMeLabel: String,
        affiliationLabel: String,
        affiliatedSitesTooltipLabel: String,
        continueButtonText: String
    ): AboutMeViewData {
        // The computed heading goes in as the hint; the heading label is set later by
        // updateHeading.
        val headingField = TextInputWidgetData.Factory.create(hint = headingLabel)
        val relationIs = regInputData.profileFor?.toRelationIs()
        val updateHint = resolveAboutMeHint(regInputData, gender, relationIs)
        return AboutMeViewData(
            heading = headingField,
            about = TextInputWidgetData(
                isVisible = true,
                isEnabled = true,
                validationError = null,
                value = "",
                label = aboutMeLabel,
                hint = updateHint,
                version = 1
            ),
            affiliate = BooleanWidgetData(
                isVisible = true,
                isEnabled = true,
                validationError = null,
                value = false,
                label = affiliationLabel,
                version = 1
            ),
            affiliateTooltip = BooleanWidgetData(
                isVisible = true,
                isEnabled = true,
                validationError = null,
                value = false,
                label = affiliatedSitesTooltipLabel,
                version = 1
            ),
            continueButton = ButtonWidgetData.Factory.create(
                value = continueButtonText
            ),
            version = 1
        )
    }

    /**
     * Replaces the holder's data with a copy so the welcome-back heading is not chosen again.
     */
    private fun clearWelcomeBackFlag() {
        regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(isWelcomeBackHeaderShown = true)
    }

    /**
     * Bucket B uses the redesign tip, and every other bucket uses the default tip.
     */
    private fun resolveAboutMeTip(
        gender: GenderEnum,
        relationIs: IRegLabelProvider.RelationIs?
    ): String = when (experimentBucket == ExperimentBucket.B) {
        true -> labelProvider.getLabel(RegRedesignLabel.AboutMeTip, gender, relationIs)
        else -> labelProvider.getLabel(Label.AboutMeTip, gender, relationIs)
    }

    /**
     * Returns null and changes nothing when there is no member login or the repository has no
     * template.
     */
    private suspend fun fetchAboutMeTemplate(): AboutMeTemplate? {
        val memberId =
            regIAuthCredentialRepo.getMemberLogin() ?: return null
        val template = regRepo.getAboutMeTemplate(memberId) ?: return null
        // Writing the template into the holder when it has no about-me makes regInputData.aboutMe
        // non-empty afterwards. Later resolveAboutMeText calls then take the local branch instead
        // of fetching again.
        if (regInputDataHolder.regInputData.aboutMe.isNullOrEmpty()) {
            regInputDataHolder.regInputData =
                regInputDataHolder.regInputData.copy(aboutMe = template.aboutMe)
        }
        // Stored even when the holder already had text, so the assistance dialog and hint show the
        // server template.
        aboutMeTemplate.value = template
        return template
    }

    /**
     * Applies text accepted in the assistance dialog and clears the about-me validation error.
     * Unlike TextInput, this saves no draft.
     */
    private fun applyAboutMeInput(
        event: Page2x3Action.AboutMeAssistanceSave
    ) {
        val updated =
            viewData.applyTextValue(
                Reg2x3Fields.AboutMe,
                event.message
            ).let { data ->
                data.copy(about = data.about.copy(validationError = null).markChangesTextWidget())
            }.withComputedVersion()

        publishViewData(updated,)
    }

    /**
     * Routes each page action to its handler. All cases are handled on the caller's thread, and
     * the slower work is launched in coroutines.
     */
    override fun handleAction(event: Page2x3Action) {
        when (event) {
            Page2x3Action.Submit -> {
                refreshAboutMeSection()
            }

            // Tracking fires right away, even when the continue call is ignored because one is
            // already running.
            Page2x3Action.Skip -> {
                onContinueClicked()
                trackSubmitClick()
            }

            Page2x3Action.Cancel -> fetchAndShowAboutMe()

            // Fetches the template only when none is stored yet, then opens the assistance dialog
            // with the resolved title and body.
            Page2x3Action.Back -> {
                viewModelScope.launch {
                    if (aboutMeTemplate.value.aboutMe.isEmpty()) {
                        fetchAboutMeTemplate()
                    }
                    sendEffect(
                        Page2x3Event.ShowAboutMeAssistanceDialog(
                            title = resolveLabelText(Label.AboutMeAssistanceTitle),
                            body = resolveLabelText(Label.AboutMeAssistanceBody),
                            message = aboutMeTemplate.value.aboutMe
                        )
                    )
                }
            }

            is Page2x3Action.AboutMeAssistanceSave -> {
                applyAboutMeInput(event)
            }

            is Page2x3Action.TextInput -> {
                applyTextFieldInput(event)
                persistDraft(event.tag)
            }

            is Page2x3Action.BooleanSelected -> {
                // Tagged selections update the widget only. An empty tag also saves a draft and
                // records a tracking event.
                applyAffiliatedFlagInput(event)
                persistDraft(event.tag)
                when(event.tag.isEmpty()){
                    true -> trackBooleanSelection(event)
                    else -> Unit
                }

            }
            is Page2x3Action.TextViewFocusChanged -> {
                // Saves a draft on every focus change, because an empty tag always passes
                // persistDraft.
                persistDraft("")
                trackTextFocusOut(event)
            }

            is Page2x3Action.Reset -> {
                // Ignored while the page data is still being built.
                if (isContinueClicked.value) return
                // Bumping the version moves later headings and about-me resolution off their
                // first-visit behaviour.
                version.value = version.value + 1
                updateHeading()
                // Rebuilds the about-me widget from current input and publishes it on top of the
                // heading that updateHeading just set.
                viewModelScope.launch(appCoroutineDispatchers.main) {
                    if (version.value != 1) {
                        val about = buildAboutMeWidget(viewData)
                        val current = viewData
                        publishViewData(current.copy(about = about))
                    }
                }
            }
        }
    }

    private fun applyTextFieldInput(event: Page2x3Action.TextInput) {
        val getViewData = viewData
        publishViewData(
            when (event.field) {
                // AboutMe is the only text field here, so each keystroke replaces that widget's
                // value.
                Reg2x3TextFields.AboutMe -> getViewData.applyTextValue(Reg2x3Fields.AboutMe, event.inputText)
            }.withComputedVersion()
        )
    }

    private fun applyAffiliatedFlagInput(event: Page2x3Action.BooleanSelected) {
        val currentViewData = viewData
        when (event.field) {
            Reg2x3BooleanFields.AffiliatedFlag -> publishViewData(
                currentViewData.applyBooleanValue(
                    Reg2x3Fields.AffiliatedFlag,
                    event.flag
                ).withComputedVersion()
            )
        }
    }

    /**
     * Saves the remote draft first, then the local copy, both marked as final.
     */
    private suspend fun backupViewData(viewData: AboutMeViewData) {
        draftBackup.saveDraft(data = viewData, isFinal = true)
        localBackup.saveDraft(data = viewData, isFinal = true)
    }

    /**
     * Reports the submit click against page_2_5 for bucket B and against page_2_3 otherwise.
     */
    private fun trackSubmitClick() {
        regPage1Tracking.track(
            RegPage1Tracker.RequestDTO(
                eventName = "click",
                fieldName = "submit",
                fieldValue = if (experimentBucket == ExperimentBucket.B) "page_2_5" else "page_2_3",
                memberlogin = regIAuthCredentialRepo.getMemberLogin()
            )
        )
    }

    /**
     * Tagged inputs skip saving. The snapshot is read inside the coroutine, so it reflects the
     * state when the coroutine runs, and the local draft is saved before the remote one.
     */
    private fun persistDraft(tag: String) {
        if (tag.isNotEmpty()) return
        viewModelScope.launch {
            val currentViewData = viewData
            localBackup.saveDraft(
                data = currentViewData,
                isFinal = false
            )
            draftBackup.saveDraft(
                data = currentViewData,
                isFinal = false
            )
        }
    }

    /**
     * Records the about-me text as it stands when focus leaves the field.
     */
    private fun trackTextFocusOut(event: Page2x3Action.TextViewFocusChanged) {
        val currentViewData = viewData
        when (event.field) {
            Reg2x3TextFields.AboutMe -> {
                regPage1Tracking.track(
                    RegPage1Tracker.RequestDTO(
                        eventName = "text_input_focus_out",
                        fieldName = event.field.name,
                        fieldValue = currentViewData.about.value,
                        memberlogin = regIAuthCredentialRepo.getMemberLogin()
                    )
                )
            }
        }
    }

    /**
     * Sends the flag as lowercase "true" or "false".
     */
    private fun trackBooleanSelection(event: Page2x3Action.BooleanSelected) {
        regPage1Tracking.track(
            RegPage1Tracker.RequestDTO(
                eventName = "boolean_selection",
                fieldName = event.field.name,
                fieldValue = event.flag.toString().lowercase(),
                memberlogin = regIAuthCredentialRepo.getMemberLogin()
            )
        )
    }

    /**
     * Only the continue button is marked as changed here. An about-me value change relies on
     * callers to mark it, and any other key returns the data unchanged.
     */
    private fun AboutMeViewData.applyTextValue(
        key: Reg2x3Fields,
        value: String
    ): AboutMeViewData = when (key) {
        Reg2x3Fields.AboutMe -> copy(about = about.copy(value = value))
        Reg2x3Fields.ContinueButton -> copy(
            continueButton = continueButton.copy(
                value = value
            ).markChangesButtonWidget()
        )

        else -> this
    }

    /**
     * Only the continue button reacts to this; every other key leaves the data as it is.
     */
    private fun AboutMeViewData.applyContinueButtonState(
        key: Reg2x3Fields,
        enabled: Boolean
    ): AboutMeViewData = when (key) {
        Reg2x3Fields.ContinueButton -> copy(
            continueButton = continueButton.copy(
                isEnabled = enabled
            ).markChangesButtonWidget()
        )

        else -> this
    }

    /**
     * Only AffiliatedFlag is applied, and the widget is not marked as changed.
     */
    private fun AboutMeViewData.applyBooleanValue(
        key: Reg2x3Fields,
        value: Boolean
    ): AboutMeViewData = when (key) {
        Reg2x3Fields.AffiliatedFlag -> copy(
            affiliate = affiliate.copy(value = value)
        )

        else -> this
    }
}
