/*
 * Drives the professional-details step of registration through a state-holding view model that
 * turns page events into a new immutable ProfessionalDetailsViewData, which emitViewState
 * publishes both as the base screen state and in the local viewState flow that every handler
 * reads. A reset event builds the first screen from stored registration input, country phone
 * codes, lookup lists and labels; later selection, autocomplete and text events rewrite single
 * widgets, showing, hiding or clearing dependent fields. Autocomplete queries load suggestions in
 * per-field jobs, so a new query cancels the one in flight. Submitting validates, shows a loading
 * button, backs up the draft, saves the mobile number, then posts either a finalized or an error
 * outcome.
 */
package app.mapper2

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevel
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionIsResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.autoCompleteSelectionResetForString
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2Fields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields
import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.Selection
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import app.lookup.repository.LookupApi
import app.registration2.CreateProfileResult
import app.registration2.RegistrationApi
import app.registration.submit.RegistrationSubmitter
import app.actions2.ActionHandler
import app.logout2.SessionLogout
import app.registration.validation2.RegistrationValidator
import app.registration.draft.DraftBackupRepository
import app.network.resource.Resource2
import app.mvi.StateViewModel
import auth.AuthSession
import app.dispatchers.DispatcherProvider
import tracking6.RegPage1Tracker
import countryphonecode.repository.CountryPhoneCodeRepository
import app.phonecode.CountryPhoneCode
import app.widgets.nextChangeId
import registration.inputmapping.RegInputActionMapper
import registration.profile.RegInputDataHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts in Page2ViewState.IdleState. No view data is published until a ResetEvent, because the
 * placeholder built for viewState is never emitted by itself.
 */
internal class Reg2x2ViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val labelProvider: IRegLabelProvider,
    private val lookupRepo: LookupApi,
    private val regInputDataHolder: RegInputDataHolder,
    private val qualificationLevelFinder: IQualificationLevelFinderUsercase,
    private val validator: RegistrationValidator,
    private val localRestore: RegInputActionMapper,
    private val localBackup: Resource2,
    private val draftBackup: DraftBackupRepository,
    private val authCredentialRepo: AuthSession,
    private val regPage1Tracking: RegPage1Tracker,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository,
    private val regRepo: RegistrationApi,
    private val createProfile: RegistrationSubmitter,
    private val recaptchaTokenHelper: ActionHandler,
    private val guardRecaptcha: SessionLogout,
) : StateViewModel<Page2ViewState, Page2Outcome, Page2Event>(Page2ViewState.IdleState, appCoroutineDispatchers) {

  /**
   * Latest published view data. Handlers read it, derive a copy and write it back only through
   * emitViewState, so the base state and this flow stay in step. It starts as the empty
   * placeholder with version 0.
   */
  private val viewState: MutableStateFlow<ProfessionalDetailsViewData> =
    MutableStateFlow(createInitialViewData())

  /**
   * Each of these holds the last coroutine launched for one lookup. They start as a bare Job(),
   * which is active, so the first cancelActiveJob call only cancels that placeholder.
   */
  private val highestCollegeJob: MutableStateFlow<Job> = MutableStateFlow(Job())
  private val anotherCollegeJob: MutableStateFlow<Job> = MutableStateFlow(Job())
  private val companyNameJob: MutableStateFlow<Job> = MutableStateFlow(Job())
  private val businessJob: MutableStateFlow<Job> = MutableStateFlow(Job())
  private val initJob: MutableStateFlow<Job> = MutableStateFlow(Job())
  /**
   * Phone codes from the most recent load. The list is cleared and refilled on the main dispatcher
   * and read there by saveMobileNumber, so all access stays on one thread.
   */
  private val countryCodes: MutableList<CountryPhoneCode> = ArrayList()

  /**
   * Starts at 1 and is raised by each ContinueEvent. refreshHeading shows the default heading
   * whenever it is above 1.
   */
  private val resumeCount: MutableStateFlow<Int> = MutableStateFlow(1)
  /**
   * True while initial or lookup data is loading. ContinueEvent is ignored while it is set.
   */
  private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * Runs once when the view model is created, on the IO dispatcher. handle() is called with the
   * profile-creation action string only when verifyRecaptcha for the same action returns true.
   */
  init {
    viewModelScope.launch(appCoroutineDispatchers.io) {
      if (guardRecaptcha.verifyRecaptcha(RecaptchaAction.PROFILE_CREATION)) {
        recaptchaTokenHelper.handle(RecaptchaAction.PROFILE_CREATION.action)
      }
    }
  }

  /**
   * Routes every page event. Events whose tag is empty are backed up as a draft and, for
   * selections and autocomplete values, tracked. Events with a non-empty tag instead have their
   * widget's changeId bumped inside the handlers. Unmatched events do nothing.
   */
  override fun handleAction(action: Page2Event) {
    when {
      // Rebuilds the whole screen from stored input and lookups. Any field values in the current
      // view data are replaced.
      action == Page2Event.ResetEvent -> loadInitialData()

      // Submission and the click tracking both start here. Submission launches its own coroutine,
      // so tracking is sent without waiting for the result.
      action == Page2Event.BackEvent -> {
        submitCreateProfile()
        trackCreateProfileClick()
      }

      // The handler runs first, so the draft backup coroutine reads view data that already holds
      // the new selection.
      action is Page2Event.SelectedEvent -> {
        handleSelectionChanged(action)
        // Does nothing for tagged events; see backupDraftIfEmpty.
        backupDraftIfEmpty(action.tag)
        if (action.tag.isEmpty()) {
          trackSelectionChange(action)
        }
      }

      action is Page2Event.AutoCompleteValue -> {
        handleAutoCompleteSelection(action)
        backupDraftIfEmpty(action.tag)
        if (action.tag.isEmpty()) {
          trackTextAutoChange(action)
        }
      }

      // Typing only updates the text and fetches suggestions. No draft backup or tracking happens
      // until a value is picked or focus changes.
      action is Page2Event.AutoCompleteQuery -> handleAutoCompleteChanged(action)

      // Focus changes carry no tag, so the draft is always backed up here, and the focus-out value
      // is always tracked.
      action is Page2Event.AutoCompleteFocusChanged -> {
        backupDraftIfEmpty("")
        trackAutoCompleteFocusOut(action)
      }

      // Only the mobile field is handled. The draft is backed up for untagged input, but no
      // tracking event is sent.
      action is Page2Event.TextInputEvent -> {
        handleMobileChanged(action)
        backupDraftIfEmpty(action.tag)
      }

      // return leaves handleAction, so a continue during loading neither counts nor refreshes the
      // heading. Example: resumeCount 1 becomes 2, and refreshHeading then picks the default
      // heading.
      action == Page2Event.ContinueEvent -> {
        if (isLoading.value) return
        resumeCount.value += 1
        refreshHeading()
      }

      // Reloads only the country code, qualification and annual income options; all selected
      // values are kept.
      action == Page2Event.ClearAllEvent -> loadCountryAndLookups()

      else -> Unit
    }
  }

  /**
   * Builds the first real screen. Lookups and labels are gathered on IO, the result is published
   * on main, and then missing stored values are restored, the heading is refreshed, and the
   * about-me template is fetched last. isLoading covers everything up to the heading refresh, but
   * not the template fetch.
   */
  private fun loadInitialData() {
    isLoading.value = true
    viewModelScope.launch(dispatchers.main) {
      val viewData =
        withContext(dispatchers.io) {
          // Read once and used for all labels and the country lookup below.
          val regInputData = regInputDataHolder.getRegInputData()
          // Gender falls back to MALE when it is absent, so labels always get a gender.
          val gender = regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
          val phoneCodes = countryPhoneCodeRepository.getCountryPhoneCodes()
          // countryCodes is only touched on main, so the IO block switches there just to replace
          // its contents.
          withContext(dispatchers.main) {
            countryCodes.clear()
            countryCodes.addAll(phoneCodes)
          }
          // Arguments are positional and follow buildInitialViewData's parameter order. The
          // boolean true makes the country code and mobile fields visible. dropNotApplicableOption
          // removes the annual income entry that only the not-working branch adds back.
          buildInitialViewData(
            defaultHeadingLabel(gender, regInputData),
            phoneCodes,
            findDefaultCountryCode(phoneCodes),
            getLabelFor(IRegLabelProvider.Label.CountryCode),
            true,
            lookupRepo.observeCountries(),
            highestQualificationLabel(gender, regInputData),
            lookupRepo.getWorkingAsOptions(),
            workingAsLabel(gender, regInputData),
            lookupRepo.getWorkingWithOptions(),
            workingWithLabel(gender, regInputData),
            lookupRepo.refreshMasterDataVersion(regInputData.country.orEmpty()),
            annualIncomeLabel(gender, regInputData),
            highestCollegeLabel(gender, regInputData),
            anotherCollegeLabel(gender, regInputData),
            businessLabel(gender, regInputData),
            companyNameLabel(gender, regInputData),
            getLabelFor(IRegLabelProvider.Label.MobileNumber),
            getLabelFor(IRegLabelProvider.Label.CreateProfileButtonText),
          ).dropNotApplicableOption()
        }
      // Published before restoring, because restoreIfMissingFields compares stored input against
      // viewState, which holds this data only after emitViewState.
      emitViewState(viewData)
      // Must run after emitViewState and before refreshHeading; the heading is set on whatever
      // view data the restore left in viewState.
      restoreIfMissingFields()
      refreshHeading()
      isLoading.value = false
      // Runs after loading is cleared. A missing template leaves the screen usable and changes
      // only the stored input.
      withContext(dispatchers.io) {
        fetchAboutMeTemplate()
      }
    }
  }

  /**
   * Stops when there is no member login. A null template leaves the stored about-me text
   * unchanged.
   */
  private suspend fun fetchAboutMeTemplate() {
    val memberLogin = authCredentialRepo.memberLogin ?: return
    val template = regRepo.getAboutMeTemplate(memberLogin)
    if (template != null) {
      applyAboutMe(template)
    }
  }

  /**
   * Reads the current stored input and writes back a copy, so all other fields are kept.
   */
  private fun applyAboutMe(template: AboutMeTemplate) {
    // Both aboutMe and templateAboutMe receive the same template text.
    regInputDataHolder.setRegInputData(
      regInputDataHolder.getRegInputData().copy(
        aboutMe = template.aboutMe,
        templateAboutMe = template.aboutMe,
      ),
    )
  }

  /**
   * Handles ClearAllEvent. The previous load job is cancelled, and a new IO job is stored in
   * initJob, so only the latest reload writes its options.
   */
  private fun loadCountryAndLookups() {
    cancelActiveJob(initJob)
    initJob.value.cancel()
    initJob.value =
      viewModelScope.launch(dispatchers.io) {
        // A null country becomes an empty string before it is passed to the annual income lookup.
        val country = regInputDataHolder.getRegInputData().country ?: ""
        // isLoading is set from the IO coroutine. It stays true only while the three lookups run,
        // and is cleared before the view data is updated on main.
        isLoading.value = true
        val countries = lookupRepo.getCountries()
        val qualifications = lookupRepo.observeCountries()
        val annualIncomes = lookupRepo.refreshMasterDataVersion(country)
        isLoading.value = false
        // Reads viewState on main right before copying, so edits made while the lookups ran are
        // kept. Only the options lists are replaced.
        withContext(dispatchers.main) {
          countryCodes.clear()
          countryCodes.addAll(countries)
          val current = viewState.value
          emitViewState(
            current.copy(
              countryCode = current.countryCode.copy(options = countries.toPickerItems().markTopCountryCodes()),
              qualification = current.qualification.copy(options = qualifications.toLabelledItems()),
              annualIncome = current.annualIncome.copy(options = annualIncomes.toIncomeItems()),
            ),
          )
        }
      }
  }

  /**
   * Empty widgets with version 0. This value only seeds viewState and is replaced when
   * loadInitialData emits built data with version 1.
   */
  private fun createInitialViewData(): ProfessionalDetailsViewData =
    ProfessionalDetailsViewData(
      heading = TextInputWidgetData.Factory.create(),
      countryCode = SelectionWidgetData.Factory.emptyWithSelection(),
      mobile = TextInputWidgetData.Factory.create(),
      qualification = SelectionWidgetData.Factory.emptyWithSelection(),
      workingAs = SelectionWidgetData.Factory.emptyWithSelection(),
      workingWith = SelectionWidgetData.Factory.emptyWithSelection(),
      highestCollege = AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
      anotherCollege = AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
      business = AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
      companyName = AutoCompleteSelectionWidgetData.Factory.createWithString("", emptyList()),
      annualIncome = SelectionWidgetData.Factory.emptyWithSelection(),
      createProfileButton = ButtonWidgetData.Factory.create(),
      version = 0,
    )

  /**
   * Assembles every widget from loaded lists and labels. Selection widgets get the placeholder
   * selection, except the country code, which gets the stored country's code. Autocomplete widgets
   * start with no options and an empty value. All widgets start at changeId 1.
   */
  private fun buildInitialViewData(
    headingLabel: String,
    countryCode: List<CountryPhoneCode>,
    defaultCountryCode: CountryPhoneCode?,
    countryCodeLabel: String,
    showContactFields: Boolean,
    qualification: List<Qualification>,
    qualificationLabel: String,
    workingAsOption: List<WorkingAsOption>,
    workingAsOptionLabel: String,
    workingWith: List<WorkingWithOption>,
    workingWithLabel: String,
    annualIncomes: List<AnnualIncome>,
    annualIncomeLabel: String,
    collegeLabel: String,
    collegeAnotherLabel: String,
    businessLabel: String,
    companyLabel: String,
    mobileNumberLabel: String,
    createProfileButtonText: String,
  ): ProfessionalDetailsViewData {
    val headingWidget = TextInputWidgetData.Factory.create(headingLabel)
    // Example: with 15 codes, indices 0 to 10 get the tag "top" and indices 11 to 14 are
    // unchanged.
    val countryCodeOptions = countryCode.toPickerItems().markTopCountryCodes()
    // The country code is preselected only when the stored country matches a code entry. Otherwise
    // it shows Selection.createPlaceholder().
    val defaultSelection = defaultCountryCode?.toSimpleItems() ?: Selection.createPlaceholder()
    val countryCodeWidget =
      createSelectionWidget(countryCodeOptions, defaultSelection, countryCodeLabel).copy(isVisible = showContactFields)
    // The first argument is the same flag that sets the country code's visibility. The value
    // starts empty.
    val mobileWidget = TextInputWidgetData(showContactFields, true, null, "", mobileNumberLabel, changeId = 1)
    val qualificationWidget =
      createSelectionWidget(qualification.toLabelledItems(), emptyPlaceholderSelection(), qualificationLabel)
    val workingAsWidget =
      createSelectionWidget(workingAsOption.toStatusItems(), emptyPlaceholderSelection(), workingAsOptionLabel)
    val workingWithWidget =
      createSelectionWidget(workingWith.toOptionItems(), emptyPlaceholderSelection(), workingWithLabel)
    val annualIncomeWidget =
      createSelectionWidget(annualIncomes.toIncomeItems(), emptyPlaceholderSelection(), annualIncomeLabel)
    // The four autocomplete widgets share one shape and differ only in their label. Their options
    // stay empty until a query loads suggestions.
    val highestCollegeWidget =
      AutoCompleteSelectionWidgetData<String>(emptyList(), false, true, null, "", collegeLabel, changeId = 1)
    val anotherCollegeWidget =
      AutoCompleteSelectionWidgetData<String>(emptyList(), false, true, null, "", collegeAnotherLabel, changeId = 1)
    val businessWidget =
      AutoCompleteSelectionWidgetData<String>(emptyList(), false, true, null, "", businessLabel, changeId = 1)
    val companyNameWidget =
      AutoCompleteSelectionWidgetData<String>(emptyList(), false, true, null, "", companyLabel, changeId = 1)
    val createProfileButtonWidget = ButtonWidgetData.Factory.create(value = createProfileButtonText)
    // The arguments are named, so business and companyName can appear in a different order from
    // the constructor without being swapped.
    return ProfessionalDetailsViewData(
      heading = headingWidget,
      countryCode = countryCodeWidget,
      mobile = mobileWidget,
      qualification = qualificationWidget,
      workingAs = workingAsWidget,
      workingWith = workingWithWidget,
      highestCollege = highestCollegeWidget,
      anotherCollege = anotherCollegeWidget,
      companyName = companyNameWidget,
      business = businessWidget,
      annualIncome = annualIncomeWidget,
      createProfileButton = createProfileButtonWidget,
      version = 1,
    )
  }

  /**
   * Shared builder for the list-backed widgets. It fixes the two boolean flags to true, the error
   * to null and changeId to 1, so only the options, the selected value and the label differ.
   */
  private fun createSelectionWidget(
    list: List<Selection>,
    value: Selection,
    label: String,
  ): SelectionWidgetData<Selection> =
    SelectionWidgetData(list, true, true, null, value, label, changeId = 1)

  /**
   * Applies a picked autocomplete suggestion. College fields go through their own updaters;
   * business and company name use withFieldSelection. A null picked value becomes an empty string
   * in every branch.
   */
  private fun handleAutoCompleteSelection(action: Page2Event.AutoCompleteValue) {
    // A non-empty tag means the widget's changeId is bumped so the change is marked; an empty tag
    // leaves changeId as it is.
    val markChanges = action.tag.isNotEmpty()
    when (action.field) {
      Reg2x2AutoCompleteFields.HighestCollege -> {
        updateHighestCollegeSelection(action)
      }

      Reg2x2AutoCompleteFields.AnotherCollege -> {
        updateAnotherCollegeSelection(action)
      }

      Reg2x2AutoCompleteFields.Business -> {
        emitViewState(
          viewState.value
            .withFieldSelection(Reg2x2Fields.Business, action.value, markChanges)
            .createButtonIfFlagPresent(),
        )
      }

      Reg2x2AutoCompleteFields.CompanyName -> {
        emitViewState(
          viewState.value
            .withFieldSelection(Reg2x2Fields.CompanyName, action.value, markChanges)
            .createButtonIfFlagPresent(),
        )
      }
      else -> Unit
    }
  }

  /**
   * Applies a dropdown choice. Qualification and working-with also show, hide or clear dependent
   * fields, while the other fields only store the value and clear any validation error.
   */
  private fun handleSelectionChanged(action: Page2Event.SelectedEvent) {
    val markChanges = action.tag.isNotEmpty()
    when (action.field) {
      // The country code used by saveMobileNumber is read from this selection at submit time.
      Reg2x2SelectionFields.CountryCode ->
        emitViewState(
          viewState.value
            .withFieldSelection(Reg2x2Fields.CountryCode, action.value, markChanges)
            .createButtonIfFlagPresent(),
        )

      Reg2x2SelectionFields.Qualification -> handleQualificationSelected(action)

      Reg2x2SelectionFields.WorkingWith -> {
        // Re-selecting the same option without a tag changes nothing
        if (isSelectionUnchanged(action, viewState.value.workingWith) && action.tag.isEmpty()) {
          return
        }
        handleWorkingWithSelected(action)
      }

      Reg2x2SelectionFields.WorkingAs ->
        emitViewState(
          viewState.value
            .withFieldSelection(Reg2x2Fields.WorkingAs, action.value, markChanges)
            .createButtonIfFlagPresent(),
        )

      Reg2x2SelectionFields.AnnualIncome ->
        emitViewState(
          viewState.value
            .withFieldSelection(Reg2x2Fields.AnnualIncome, action.value, markChanges)
            .createButtonIfFlagPresent(),
        )

      else -> Unit
    }
  }

  /**
   * Sets the qualification and adjusts the two college fields by the level the finder returns.
   * School hides and clears both; PhD or Masters shows both and keeps their values; Bachelors
   * shows only the highest college and clears the other; any other level shows the highest college
   * but clears both.
   */
  private fun handleQualificationSelected(action: Page2Event.SelectedEvent) {
    val current = viewState.value
    val markChanges = action.tag.isNotEmpty()
    // A selection with a null value is ignored entirely, so nothing is stored or changed.
    val selected = action.value.value ?: return
    // The level comes from the finder use case, not from this class, so the mapping from option to
    // level lives there.
    val level = qualificationLevelFinder.findLevel(IQualificationLevelFinderUsercase.QualificationLevelRequest(selected))
      .level
    // Each branch starts from the same snapshot and ends with createButtonIfFlagPresent, so the
    // button state reflects the final field set.
    val updated =
      when (level) {
        // A reset is skipped when the widget is already reset, so its changeId is bumped only once
        // here, by the visibility change.
        QualificationLevel.School ->
          current
            .withFieldSelection(Reg2x2Fields.Qualification, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.HighestCollege, false)
            .withFieldVisibility(Reg2x2Fields.AnotherCollege, false)
            .withFieldReset(Reg2x2Fields.HighestCollege, true)
            .withFieldReset(Reg2x2Fields.AnotherCollege, true)
            .createButtonIfFlagPresent()

        // Values entered earlier are kept when switching between these levels, because both reset
        // flags are false.
        QualificationLevel.PHD, QualificationLevel.Masters ->
          current
            .withFieldSelection(Reg2x2Fields.Qualification, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.HighestCollege, true)
            .withFieldVisibility(Reg2x2Fields.AnotherCollege, true)
            .withFieldReset(Reg2x2Fields.HighestCollege, false)
            .withFieldReset(Reg2x2Fields.AnotherCollege, false)
            .createButtonIfFlagPresent()

        // Only the second college is cleared; the highest college keeps its text.
        QualificationLevel.Bachelors ->
          current
            .withFieldSelection(Reg2x2Fields.Qualification, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.HighestCollege, true)
            .withFieldVisibility(Reg2x2Fields.AnotherCollege, false)
            .withFieldReset(Reg2x2Fields.HighestCollege, false)
            .withFieldReset(Reg2x2Fields.AnotherCollege, true)
            .createButtonIfFlagPresent()

        else ->
          current
            .withFieldSelection(Reg2x2Fields.Qualification, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.HighestCollege, true)
            .withFieldVisibility(Reg2x2Fields.AnotherCollege, false)
            .withFieldReset(Reg2x2Fields.HighestCollege, true)
            .withFieldReset(Reg2x2Fields.AnotherCollege, true)
            .createButtonIfFlagPresent()
      }
    emitViewState(updated)
  }

  /**
   * Sets the working-with choice and derives the dependent fields from its text. The checks are
   * case-insensitive and run in order, so a value containing both phrases takes the not-working
   * branch.
   */
  private fun handleWorkingWithSelected(action: Page2Event.SelectedEvent) {
    val markChanges = action.tag.isNotEmpty()
    val current = viewState.value
    // A null value aborts without storing the selection.
    val selectedValue = action.value.value ?: return
    // The hint is computed before branching, but only the business and other branches apply it.
    val hint = getWorkingWithHint(selectedValue)
    val updated =
      when {
        // Example: "Not Working" hides and clears working-as, company and business, adds a Not
        // applicable annual income option if missing, and selects it. That selection is always
        // marked as a change, whatever the event's tag.
        selectedValue.lowercase().contains("not working") ->
          current
            .withFieldSelection(Reg2x2Fields.WorkingWith, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.WorkingAs, false)
            .withFieldVisibility(Reg2x2Fields.CompanyName, false)
            .withFieldVisibility(Reg2x2Fields.Business, false)
            .withFieldReset(Reg2x2Fields.WorkingAs, true)
            .withFieldReset(Reg2x2Fields.CompanyName, true)
            .withFieldReset(Reg2x2Fields.Business, true)
            .ensureNotApplicableOption()
            .withFieldSelection(
              Reg2x2Fields.AnnualIncome,
              notApplicableSelection(),
              true,
            )
            .createButtonIfFlagPresent()

        // The company name is hidden and cleared. The business field is shown but also cleared, so
        // earlier text is dropped even when switching between two business-type options.
        selectedValue.lowercase().contains("business") ->
          current
            .withFieldSelection(Reg2x2Fields.WorkingWith, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.WorkingAs, true)
            .withFieldVisibility(Reg2x2Fields.CompanyName, false)
            .withFieldVisibility(Reg2x2Fields.Business, true)
            .withFieldReset(Reg2x2Fields.WorkingAs, false)
            .withFieldReset(Reg2x2Fields.CompanyName, true)
            .withFieldReset(Reg2x2Fields.Business, true)
            .withTextHint(Reg2x2Fields.Business, hint)
            .removeNotApplicableOption()
            .createButtonIfFlagPresent()

        else ->
          current
            .withFieldSelection(Reg2x2Fields.WorkingWith, action.value, markChanges)
            .withFieldVisibility(Reg2x2Fields.WorkingAs, true)
            .withFieldVisibility(Reg2x2Fields.CompanyName, true)
            .withFieldVisibility(Reg2x2Fields.Business, false)
            .withFieldReset(Reg2x2Fields.WorkingAs, false)
            .withFieldReset(Reg2x2Fields.CompanyName, true)
            .withFieldReset(Reg2x2Fields.Business, true)
            .removeNotApplicableOption()
            .withTextHint(Reg2x2Fields.CompanyName, hint)
            .createButtonIfFlagPresent()
      }
    emitViewState(updated)
  }

  /**
   * Mirrors typed text into the matching autocomplete value at once, then starts a suggestion
   * lookup. The typed value is stored without bumping changeId; only the loaded options bump it.
   */
  private fun handleAutoCompleteChanged(action: Page2Event.AutoCompleteQuery) {
    when (action.field) {
      Reg2x2AutoCompleteFields.HighestCollege -> {
        val current = viewState.value
        emitViewState(
          current.copy(
            highestCollege = current.highestCollege.copy(value = action.value),
          ).createButtonIfFlagPresent(),
        )
        // Launched after the text is emitted. The lookup copies viewState when it completes, so
        // the typed value stays in place.
        loadHighestCollegeOptions(action)
      }

      Reg2x2AutoCompleteFields.AnotherCollege -> {
        val current = viewState.value
        emitViewState(
          current.copy(
            anotherCollege = current.anotherCollege.copy(value = action.value),
          ).createButtonIfFlagPresent(),
        )
        loadAnotherCollegeOptions(action)
      }

      Reg2x2AutoCompleteFields.Business -> {
        val current = viewState.value
        emitViewState(
          current.copy(
            business = current.business.copy(value = action.value),
          ).createButtonIfFlagPresent(),
        )
        loadBusinessOptions(action)
      }

      Reg2x2AutoCompleteFields.CompanyName -> {
        val current = viewState.value
        emitViewState(
          current.copy(
            companyName = current.companyName.copy(value = action.value),
          ).createButtonIfFlagPresent(),
        )
        loadCompanyNameOptions(action)
      }
      else -> Unit
    }
  }

  /**
   * Stores the picked highest college text. A null value becomes an empty string, and changeId is
   * bumped only for tagged events.
   */
  private fun updateHighestCollegeSelection(action: Page2Event.AutoCompleteValue) {
    val markChanges = action.tag.isNotEmpty()
    val current = viewState.value
    // Only the value changes; the options from the last lookup stay.
    val data = current.highestCollege.copy(value = action.value.value ?: "")
    emitViewState(
      current.copy(
        highestCollege = if (!markChanges) data else data.copy(changeId = nextChangeId(data)),
      ).createButtonIfFlagPresent(),
    )
  }

  private fun updateAnotherCollegeSelection(action: Page2Event.AutoCompleteValue) {
    val markChanges = action.tag.isNotEmpty()
    val current = viewState.value
    val data = current.anotherCollege.copy(value = action.value.value ?: "")
    emitViewState(
      current.copy(
        anotherCollege = if (!markChanges) data else data.copy(changeId = nextChangeId(data)),
      ).createButtonIfFlagPresent(),
    )
  }

  /**
   * Applies one field's selected value to a copy of the view data. Selection widgets store the
   * whole Selection and drop any validation error. Autocomplete widgets keep only the Selection's
   * value, with null becoming an empty string. When markChanges is true, changeId is bumped.
   * Fields without a branch return the data unchanged.
   */
  private fun ProfessionalDetailsViewData.withFieldSelection(
    field: Reg2x2Fields,
    selection: Selection,
    markChanges: Boolean,
  ): ProfessionalDetailsViewData =
    when (field) {
      // clearSelectionError is applied after the changeId bump and may bump it again when an error
      // is present.
      Reg2x2Fields.Qualification -> {
        val data = qualification.copy(value = selection)
        copy(
          qualification =
            clearSelectionError(if (markChanges) data.copy(changeId = nextChangeId(data)) else data),
        )
      }

      Reg2x2Fields.HighestCollege -> {
        // Autocomplete widgets hold plain strings, so the Selection's display text is dropped
        // here.
        val data = highestCollege.copy(value = selection.value ?: "")
        copy(highestCollege = if (!markChanges) data else data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.AnotherCollege -> {
        val data = anotherCollege.copy(value = selection.value ?: "")
        copy(anotherCollege = if (!markChanges) data else data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.WorkingWith -> {
        val data = workingWith.copy(value = selection)
        copy(workingWith = if (!markChanges) data else data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.WorkingAs -> {
        val data = workingAs.copy(value = selection)
        copy(workingAs = if (!markChanges) data else data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.Business -> {
        val data = business.copy(value = selection.value ?: "")
        copy(business = if (!markChanges) data else data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.CompanyName -> {
        val data = companyName.copy(value = selection.value ?: "")
        copy(companyName = if (!markChanges) data else data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.AnnualIncome -> {
        val data = annualIncome.copy(value = selection)
        copy(
          annualIncome =
            clearSelectionError(if (markChanges) data.copy(changeId = nextChangeId(data)) else data),
        )
      }

      Reg2x2Fields.CountryCode -> {
        val data = countryCode.copy(value = selection)
        copy(
          countryCode =
            clearSelectionError(if (markChanges) data.copy(changeId = nextChangeId(data)) else data),
        )
      }

      else -> this
    }

  /**
   * Sets the text of the mobile field or the create-profile button. The button is always marked as
   * changed; the mobile field only drops a validation error and ignores markChanges. Other fields
   * are returned unchanged.
   */
  private fun ProfessionalDetailsViewData.withTextValue(
    field: Reg2x2Fields,
    value: String,
    markChanges: Boolean = false,
  ): ProfessionalDetailsViewData =
    when (field) {
      // Used to swap the button between its normal and loading labels during submission.
      Reg2x2Fields.CreateProfileButton ->
        copy(
          createProfileButton =
            createProfileButton
              .copy(value = value)
              .markChangesButtonWidget(),
        )

      // Editing the number clears any validation error left from a failed submit.
      Reg2x2Fields.Mobile ->
        copy(mobile = clearTextError(mobile.copy(value = value)))

      else -> this
    }

  /**
   * Shows or hides one field and always bumps its changeId, even when visibility does not change.
   * Fields without a branch, such as the country code or mobile, are returned unchanged.
   */
  fun ProfessionalDetailsViewData.withFieldVisibility(
    field: Reg2x2Fields,
    visible: Boolean,
  ): ProfessionalDetailsViewData =
    when (field) {
      Reg2x2Fields.Qualification -> {
        val data = qualification.copy(isVisible = visible)
        copy(qualification = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.HighestCollege -> {
        val data = highestCollege.copy(isVisible = visible)
        copy(highestCollege = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.AnotherCollege -> {
        val data = anotherCollege.copy(isVisible = visible)
        copy(anotherCollege = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.WorkingWith -> {
        val data = workingWith.copy(isVisible = visible)
        copy(workingWith = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.WorkingAs -> {
        val data = workingAs.copy(isVisible = visible)
        copy(workingAs = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.Business -> {
        val data = business.copy(isVisible = visible)
        copy(business = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.CompanyName -> {
        val data = companyName.copy(isVisible = visible)
        copy(companyName = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.AnnualIncome -> {
        val data = annualIncome.copy(isVisible = visible)
        copy(annualIncome = data.copy(changeId = nextChangeId(data)))
      }

      else -> this
    }

  /**
   * Clears a field's value only when reset is true. Only the autocomplete fields and working-as
   * can be cleared here; any other field is returned unchanged.
   */
  fun ProfessionalDetailsViewData.withFieldReset(
    field: Reg2x2Fields,
    reset: Boolean,
  ): ProfessionalDetailsViewData {
    // This lets callers pass a computed flag, like the per-level flags in
    // handleQualificationSelected, without branching themselves.
    if (!reset) {
      return this
    }
    return when (field) {
      Reg2x2Fields.HighestCollege -> copy(highestCollege = highestCollege.resetAutoComplete())
      Reg2x2Fields.AnotherCollege -> copy(anotherCollege = anotherCollege.resetAutoComplete())
      Reg2x2Fields.WorkingAs -> copy(workingAs = workingAs.resetSelection())
      Reg2x2Fields.Business -> copy(business = business.resetAutoComplete())
      Reg2x2Fields.CompanyName -> copy(companyName = companyName.resetAutoComplete())
      else -> this
    }
  }

  /**
   * Shows or hides the create-profile button and marks it changed. Any key other than the button
   * is ignored.
   */
  private fun ProfessionalDetailsViewData.withCreateButtonFlag(
    key: Reg2x2Fields,
    flag: Boolean,
  ): ProfessionalDetailsViewData =
    when (key) {
      Reg2x2Fields.CreateProfileButton ->
        copy(
          createProfileButton =
            createProfileButton
              .copy(isVisible = flag)
              .markChangesButtonWidget(),
        )

      else -> this
    }

  /**
   * Sets the placeholder hint of the business or company name field and bumps its changeId. Other
   * fields are returned unchanged.
   */
  fun ProfessionalDetailsViewData.withTextHint(
    field: Reg2x2Fields,
    hint: String,
  ): ProfessionalDetailsViewData =
    when (field) {
      Reg2x2Fields.Business -> {
        val data = business.copy(hint = hint)
        copy(business = data.copy(changeId = nextChangeId(data)))
      }

      Reg2x2Fields.CompanyName -> {
        val data = companyName.copy(hint = hint)
        copy(companyName = data.copy(changeId = nextChangeId(data)))
      }

      else -> this
    }

  /**
   * Returns the same instance when the widget is already reset, so repeated resets do not keep
   * bumping changeId.
   */
  private fun SelectionWidgetData<Selection>.resetSelection(): SelectionWidgetData<Selection> {
    if (isReset()) {
      return this
    }
    val data = reset()
    return data.copy(changeId = nextChangeId(data))
  }

  /**
   * Same rule as resetSelection, for string autocomplete widgets.
   */
  private fun AutoCompleteSelectionWidgetData<String>.resetAutoComplete(): AutoCompleteSelectionWidgetData<String> {
    if (autoCompleteSelectionIsResetForString()) {
      return this
    }
    val data = autoCompleteSelectionResetForString()
    return data.copy(changeId = nextChangeId(data))
  }

  // Adds a "Not applicable" annual income option when none is present
  private fun ProfessionalDetailsViewData.ensureNotApplicableOption(): ProfessionalDetailsViewData {
    // changeId is bumped even when the option was already present and the list is unchanged.
    val data = annualIncome.copy(options = annualIncome.options.withNotApplicable())
    return copy(annualIncome = data.copy(changeId = nextChangeId(data)))
  }

  /**
   * Used by the business and other working-with branches. changeId is bumped even when the option
   * was not present.
   */
  private fun ProfessionalDetailsViewData.removeNotApplicableOption(): ProfessionalDetailsViewData {
    val data = annualIncome.copy(options = annualIncome.options.withoutNotApplicable())
    return copy(annualIncome = data.copy(changeId = nextChangeId(data)))
  }

  /**
   * Used only while building initial data, so it does not bump changeId.
   */
  private fun ProfessionalDetailsViewData.dropNotApplicableOption(): ProfessionalDetailsViewData =
    copy(annualIncome = annualIncome.copy(options = annualIncome.options.withoutNotApplicable()))

  /**
   * Matches by a case-insensitive search for "not applicable" in the display text. It removes just
   * the last matching entry and returns the original list when none matches.
   */
  private fun List<Selection>.withoutNotApplicable(): List<Selection> {
    // Example: options ["Up to 1L", "Not Applicable"] lose the second entry. With two matching
    // entries, only the last is removed.
    val notApplicable =
      lastOrNull { it.displayValue.lowercase().contains("not applicable") } ?: return this
    val list = toMutableList()
    list.remove(notApplicable)
    return list.toList()
  }

  /**
   * Appends the standard Not applicable option only when no entry's display text already contains
   * that phrase, ignoring case, so the option is never added twice.
   */
  private fun List<Selection>.withNotApplicable(): List<Selection> {
    val notApplicable = lastOrNull { it.displayValue.lowercase().contains("not applicable") }
    if (notApplicable == null) {
      val list = toMutableList()
      list.add(notApplicableSelection())
      return list.toList()
    }
    return this
  }

  // The first eleven country codes are tagged to be shown on top
  private fun List<Selection>.markTopCountryCodes(): List<Selection> =
    mapIndexed { index, item ->
      if (index < 11) item.copy(tag = "top") else item
    }

  /**
   * Compares only the value strings, so two Selections with the same value but different display
   * text count as unchanged.
   */
  private fun isSelectionUnchanged(
    action: Page2Event.SelectedEvent,
    selectionWidgetData: SelectionWidgetData<Selection>,
  ): Boolean = action.value.value == selectionWidgetData.value.value

  /**
   * Only the mobile field is handled. The new text is stored and its validation error cleared;
   * tagged input is also marked changed.
   */
  private fun handleMobileChanged(action: Page2Event.TextInputEvent) {
    val current = viewState.value
    when (action.field) {
      Reg2x2TextFields.Mobile -> {
        val updated =
          current.withTextValue(Reg2x2Fields.Mobile, action.inputText).createButtonIfFlagPresent()
        emitViewState(
          if (action.tag.isNotEmpty()) {
            updated.copy(mobile = updated.mobile.markChangesTextWidget())
          } else {
            updated
          },
        )
      }
    }
  }

  private fun trackSelectionChange(action: Page2Event.SelectedEvent) {
    regPage1Tracking.track(
      RegPage1Tracker.TrackingRequest(
        eventName = "selection",
        action = action.field.name,
        value = action.value.value,
        memberlogin = authCredentialRepo.memberLogin,
      ),
    )
  }

  private fun trackCreateProfileClick() {
    regPage1Tracking.track(
      RegPage1Tracker.TrackingRequest(
        eventName = "click",
        action = "create_profile",
        value = "page_2_2",
        memberlogin = authCredentialRepo.memberLogin,
      ),
    )
  }

  /**
   * Backs up the current view data to both stores only for untagged events. Both calls pass false,
   * unlike the submit path, which passes true.
   */
  private fun backupDraftIfEmpty(tag: String) {
    if (tag.isNotEmpty()) {
      return
    }
    // viewState is read inside the IO coroutine, so the snapshot is whatever is current when it
    // runs, not at the call.
    viewModelScope.launch(dispatchers.io) {
      val current = viewState.value
      localBackup.backup(current, false)
      draftBackup.backup(current, false)
    }
  }

  /**
   * Reports the field's current autocomplete text when focus changes. The value may be typed text
   * that was never picked from the suggestions.
   */
  private fun trackAutoCompleteFocusOut(action: Page2Event.AutoCompleteFocusChanged) {
    val state = viewState.value
    val fieldValue =
      when (action.field) {
        Reg2x2AutoCompleteFields.HighestCollege -> state.highestCollege.value
        Reg2x2AutoCompleteFields.AnotherCollege -> state.anotherCollege.value
        Reg2x2AutoCompleteFields.Business -> state.business.value
        Reg2x2AutoCompleteFields.CompanyName -> state.companyName.value
      }
    regPage1Tracking.track(
      RegPage1Tracker.TrackingRequest(
        eventName = "text_auto_focus_out",
        action = action.field.name,
        value = fieldValue,
        memberlogin = authCredentialRepo.memberLogin,
      ),
    )
  }

  private fun trackTextAutoChange(action: Page2Event.AutoCompleteValue) {
    regPage1Tracking.track(
      RegPage1Tracker.TrackingRequest(
        eventName = "text_auto",
        action = action.field.name,
        value = action.value.value,
        memberlogin = authCredentialRepo.memberLogin,
      ),
    )
  }

  /**
   * Cancels any earlier query for this field so stale results cannot overwrite newer ones, then
   * stores the new job. Suggestions become a list of names; viewState is copied only after the
   * lookup returns, so text typed meanwhile is kept.
   */
  private fun loadAnotherCollegeOptions(action: Page2Event.AutoCompleteQuery) {
    cancelActiveJob(anotherCollegeJob)
    anotherCollegeJob.value =
      viewModelScope.launch(dispatchers.main) {
        // The college fields use searchByQuery, while company and business use fetchByCountry.
        val predictions = lookupRepo.searchByQuery(action.value)
        val current = viewState.value
        val data = current.anotherCollege.copy(options = predictions.map { it.name })
        emitViewState(
          current.copy(
            anotherCollege = data.copy(changeId = nextChangeId(data)),
          ).createButtonIfFlagPresent(),
        )
      }
  }

  private fun loadCompanyNameOptions(action: Page2Event.AutoCompleteQuery) {
    cancelActiveJob(companyNameJob)
    companyNameJob.value =
      viewModelScope.launch(dispatchers.main) {
        val predictions = lookupRepo.fetchByCountry(action.value)
        val current = viewState.value
        val data = current.companyName.copy(options = predictions.map { it.name })
        emitViewState(
          current.copy(
            companyName = data.copy(changeId = nextChangeId(data)),
          ).createButtonIfFlagPresent(),
        )
      }
  }

  private fun loadBusinessOptions(action: Page2Event.AutoCompleteQuery) {
    cancelActiveJob(businessJob)
    businessJob.value =
      viewModelScope.launch(dispatchers.main) {
        val predictions = lookupRepo.fetchByCountry(action.value)
        val current = viewState.value
        val data = current.business.copy(options = predictions.map { it.name })
        emitViewState(
          current.copy(
            business = data.copy(changeId = nextChangeId(data)),
          ).createButtonIfFlagPresent(),
        )
      }
  }

  private fun loadHighestCollegeOptions(action: Page2Event.AutoCompleteQuery) {
    cancelActiveJob(highestCollegeJob)
    highestCollegeJob.value =
      viewModelScope.launch(dispatchers.main) {
        val predictions = lookupRepo.searchByQuery(action.value)
        val current = viewState.value
        val data = current.highestCollege.copy(options = predictions.map { it.name })
        emitViewState(
          current.copy(
            highestCollege = data.copy(changeId = nextChangeId(data)),
          ).createButtonIfFlagPresent(),
        )
      }
  }

  /**
   * Cancels only a job that is still active. Finished or already cancelled jobs are left as they
   * are.
   */
  private fun cancelActiveJob(job: StateFlow<Job>) {
    val value = job.value
    if (value.isActive) {
      value.cancel()
    }
  }

  /**
   * Submit flow. The snapshot taken before launch is validated; errors publish the validator's
   * view data and stop. Otherwise the button switches to its loading label and is hidden, the
   * draft is backed up, the mobile number is saved, and registration is submitted. Success posts
   * FinalizedEvent; failure posts ShowError and restores the button.
   */
  private fun submitCreateProfile() {
    // Captured on the calling thread before launch, so edits made after the click are not part of
    // this submission.
    val current = viewState.value
    viewModelScope.launch(dispatchers.io) {
      // Runs on IO. The view data returned on errors replaces the screen, error markers included.
      val validation = validator.validate(RegistrationValidator.Input(current))
      if (validation.hasErrors) {
        emitViewState(validation.viewData)
        return@launch
      }
      // The loading state is built from the snapshot, not from viewState, so it matches what is
      // being submitted.
      val loadingState =
        current
          .withTextValue(
            Reg2x2Fields.CreateProfileButton,
            getLabelFor(IRegLabelProvider.Label.CreateProfileButtonLoadingText),
          )
          .withCreateButtonFlag(Reg2x2Fields.CreateProfileButton, false)
          .createButtonIfFlagPresent()
      emitViewState(loadingState)
      // Both backups pass true here, while draft backups during editing pass false.
      localBackup.backup(current, true)
      draftBackup.backup(current, true)
      // Runs before the submit and is awaited, but its outcome does not affect whether submission
      // goes ahead.
      saveMobileNumber()
      // Uses no arguments from this class; what it sends comes from the submitter itself.
      val result = createProfile.submitRegistration()
      if (result.isSuccess) {
        submitCreateProfileFor(result, authCredentialRepo.memberLogin, authCredentialRepo.accessToken)
      } else {
        // A missing nested error message becomes an empty string, so ShowError is always posted.
        val message = result.error?.error?.message ?: ""
        println("CreateProfileError")
        postEffect(Page2Outcome.ShowError(message))
        showCreateProfileLoading(loadingState)
      }
    }
  }

  /**
   * Forwards the result's fields together with the member login and access token taken at submit
   * time. The third argument receives the access token.
   */
  private fun submitCreateProfileFor(
    createProfileResult: CreateProfileResult,
    memberlogin: String?,
    reglogger: String?,
  ) {
    postEffect(
      Page2Outcome.FinalizedEvent(
        createProfileResult.status,
        createProfileResult.nextPage,
        createProfileResult.isROG,
        createProfileResult.profileId,
        memberlogin,
        reglogger,
      ),
    )
  }

  /**
   * Undoes the loading look after a failed submit: the normal button label comes back and the
   * button is shown again.
   */
  private fun showCreateProfileLoading(sendLoading: ProfessionalDetailsViewData) {
    emitViewState(
      sendLoading
        .withTextValue(
          Reg2x2Fields.CreateProfileButton,
          getLabelFor(IRegLabelProvider.Label.CreateProfileButtonText),
        )
        .withCreateButtonFlag(Reg2x2Fields.CreateProfileButton, true)
        .createButtonIfFlagPresent(),
    )
  }

  /**
   * Saves the mobile number to the profile only when the field is non-empty and the selected
   * country code matches a loaded phone code entry. Otherwise nothing is sent and no error is
   * raised.
   */
  private suspend fun saveMobileNumber() {
    val current = viewState.value
    // Reads viewState rather than the submit snapshot.
    if (current.mobile.value.isNotEmpty()) {
      // The country code option reads like "Country (+code)"; match it by the country part
      val country =
        current.countryCode.value.displayValue
          .split("(")
          .first()
          .trim()
          .lowercase()
      // Example: "Kenya (+254)" splits at "(" to "Kenya ", which trims and lowercases to "kenya".
      // That is compared with each phone code's lowercased country name on main, where
      // countryCodes is kept.
      val countryCode =
        withContext(dispatchers.main) { countryCodes.firstOrNull { it.countryName.lowercase() == country } }
      // The payload prefixes "+" to the stored ISD code and sends the matched entry's own country
      // name.
      if (countryCode != null) {
        val data =
          mapOf(
            "data" to
              mapOf(
                "mob_isd" to "+" + countryCode.isdCode,
                "mobile" to current.mobile.value,
                "mobile_country" to countryCode.countryName,
              ),
          )
        // A missing member login is sent as an empty string.
        regRepo.updateProfile(authCredentialRepo.memberLogin ?: "", authCredentialRepo.accessToken, data)
      }
    }
  }

  /**
   * Runs the local restore only when some stored registration field has a value that the view data
   * does not yet show.
   */
  private suspend fun restoreIfMissingFields() {
    if (hasMissingFields()) {
      restoreLocally()
    }
  }

  /**
   * Hands the whole view model to the restore mapper and returns what it returns.
   */
  private suspend fun restoreLocally(): Reg2x2ViewModel = localRestore.restore(this)

  /**
   * Case-insensitive match of the stored country against code names. A null stored country or no
   * match gives null, which leaves the placeholder selected.
   */
  private suspend fun findDefaultCountryCode(options: List<CountryPhoneCode>): CountryPhoneCode? {
    val country = regInputDataHolder.getRegInputData().country
    return options.firstOrNull { it.countryName.lowercase() == country?.lowercase() }
  }

  /**
   * The single publish point. The base screen state is set before the local flow, and every
   * handler reads viewState.value as the latest data.
   */
  private fun emitViewState(viewData: ProfessionalDetailsViewData) {
    setState(Page2ViewState.ViewDataState(viewData))
    viewState.value = viewData
  }

  /**
   * Placeholder used for every selection widget except the country code in built view data.
   */
  private fun emptyPlaceholderSelection(): Selection =
    Selection(
      displayValue = "Select",
      value = "placeHolder",
    )

  /**
   * Display text and value are the same, so removal by display text also finds this entry.
   */
  private fun notApplicableSelection(): Selection =
    Selection(
      displayValue = "Not applicable",
      value = "Not applicable",
    )

  /**
   * Returns the input untouched when there is no error message. Otherwise it drops the validation
   * error and bumps changeId so the cleared state is shown.
   */
  private fun clearSelectionError(data: SelectionWidgetData<Selection>): SelectionWidgetData<Selection> {
    if (data.validationError.isNullOrEmpty()) return data
    val cleared = data.removeValidation()
    return cleared.copy(changeId = nextChangeId(cleared))
  }

  /**
   * Text counterpart of clearSelectionError; marking the widget changed takes the place of a
   * changeId bump.
   */
  private fun clearTextError(data: TextInputWidgetData): TextInputWidgetData {
    if (data.validationError.isNullOrEmpty()) return data
    return data.removeValidation().markChangesTextWidget()
  }

  /**
   * Picks the heading label from the stored input. After any counted ContinueEvent, the default
   * heading is used. Otherwise the resume heading is used only when the stored landing page
   * matches this page's marker. A missing first name becomes an empty string.
   */
  private fun refreshHeading() {
    val data = regInputDataHolder.getRegInputData()
    val profileFor = data.profileFor?.toRelationIs()
    val gender = data.gender?.toGenderEnum() ?: GenderEnum.MALE
    // Example: landing page matches and resumeCount is 1, so the resume heading shows. After one
    // continue, resumeCount is 2, so the default heading shows.
    if (resumeCount.value > 1) {
      setDefaultHeadingText(gender, profileFor, data.firstName ?: "")
    } else if (isReg2x2LandingPage(data)) {
      setResumeHeadingText(gender, profileFor, data.firstName ?: "")
    } else {
      setDefaultHeadingText(gender, profileFor, data.firstName ?: "")
    }
  }

  private fun setResumeHeadingText(gender: GenderEnum, profileFor: IRegLabelProvider.RelationIs?, firstName: String) {
    val current = viewState.value
    emitViewState(
      current.copy(
        heading =
          current.heading
            .copy(
              label =
                labelProvider.getLabel(
                  IRegLabelProvider.Label.Reg2x2ResumeHeading,
                  gender,
                  profileFor,
                  mapOf(
                    IRegLabelProvider.Extras.Name to firstName,
                  ),
                ),
            ).markChangesTextWidget(),
      ).createButtonIfFlagPresent(),
    )
  }

  private fun setDefaultHeadingText(gender: GenderEnum, profileFor: IRegLabelProvider.RelationIs?, firstName: String) {
    val current = viewState.value
    emitViewState(
      current.copy(
        heading =
          current.heading
            .copy(
              label =
                labelProvider.getLabel(
                  IRegLabelProvider.Label.Reg2x2DefaultHeading,
                  gender,
                  profileFor,
                  mapOf(
                    IRegLabelProvider.Extras.Name to firstName,
                  ),
                ),
            ).markChangesTextWidget(),
      ).createButtonIfFlagPresent(),
    )
  }

  /**
   * Matches the working-with value by prefix, ignoring case. Values starting with neither word get
   * a generic prompt.
   */
  private fun getWorkingWithHint(workingWithValue: String): String =
    when {
      workingWithValue.startsWith("business", true) -> "E.g. Sai Travels, Ayushi Eyewears"
      workingWithValue.startsWith("defense", true) -> "E.g. Indian Army, Indian Air Force"
      else -> "Specify current organization"
    }

  // True when the stored input has a value that the current view data has not picked up yet
  private fun hasMissingFields(): Boolean {
    // Text fields count as missing when empty; selection fields count as missing when they equal
    // Selection.createPlaceholder().
    val inputData = regInputDataHolder.getRegInputData()
    val qualificationMissing =
      !inputData.qualification.isNullOrEmpty() &&
        viewState.value.qualification.value == Selection.createPlaceholder()
    val collegeMissing =
      !inputData.college.isNullOrEmpty() && viewState.value.highestCollege.value == ""
    val workingWithMissing =
      !inputData.workingWith.isNullOrEmpty() &&
        viewState.value.workingWith.value == Selection.createPlaceholder()
    val workingAsMissing =
      !inputData.workingAs.isNullOrEmpty() &&
        viewState.value.workingAs.value == Selection.createPlaceholder()
    val companyNameMissing =
      !inputData.companyName.isNullOrEmpty() && viewState.value.companyName.value == ""
    val annualIncomeMissing =
      !inputData.annualIncome.isNullOrEmpty() &&
        viewState.value.annualIncome.value == Selection.createPlaceholder()
    // Non-short-circuit or; all six checks are already computed, so the result is true if any one
    // is true.
    return qualificationMissing or
      collegeMissing or
      workingWithMissing or
      workingAsMissing or
      companyNameMissing or
      annualIncomeMissing
  }

  /**
   * Exact, case-sensitive comparison with this page's landing marker.
   */
  private fun isReg2x2LandingPage(regInputSnapshot: RegInputData): Boolean =
    regInputSnapshot.landingPage == "#reg2_2"

  /**
   * Each label helper passes the already-resolved gender plus the relation parsed from the
   * snapshot. The parameter named regInputDataHolder is a RegInputData snapshot, not the holder
   * field.
   */
  private fun annualIncomeLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.AnnualIncome, gender, regInputDataHolder.profileFor?.toRelationIs())

  private fun anotherCollegeLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.AnotherCollege, gender, regInputDataHolder.profileFor?.toRelationIs())

  private fun businessLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.Business, gender, regInputDataHolder.profileFor?.toRelationIs())

  private fun highestCollegeLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.HighestCollege, gender, regInputDataHolder.profileFor?.toRelationIs())

  private fun companyNameLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.CompanyName, gender, regInputDataHolder.profileFor?.toRelationIs())

  private fun defaultHeadingLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(
      IRegLabelProvider.Label.Reg2x2DefaultHeading,
      gender,
      regInputDataHolder.profileFor?.toRelationIs(),
    )

  private fun highestQualificationLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(
      IRegLabelProvider.Label.HighestQualification,
      gender,
      regInputDataHolder.profileFor?.toRelationIs(),
    )

  private fun workingAsLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.WorkingAs, gender, regInputDataHolder.profileFor?.toRelationIs())

  private fun workingWithLabel(gender: GenderEnum, regInputDataHolder: RegInputData): String =
    labelProvider.getLabel(IRegLabelProvider.Label.WorkingWith, gender, regInputDataHolder.profileFor?.toRelationIs())

  /**
   * Looks up a label with no extras, using the stored gender (MALE when missing) and relation. It
   * reads the stored input on each call, so it reflects changes made after loading.
   */
  private fun getLabelFor(label: IRegLabelProvider.Label): String {
    val genderEnum =
      regInputDataHolder.getRegInputData().gender?.toGenderEnum() ?: GenderEnum.MALE
    val relation = regInputDataHolder.getRegInputData().profileFor?.toRelationIs()
    return labelProvider.getLabel(label, genderEnum, relation)
  }
}
