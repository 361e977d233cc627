/*
 * Runs registration page 2 as one activity whose three sub-pages are views in one layout, switched
 * by the landing that Page2ViewModel's OnReady state carries. Each sub-page is built the first
 * time its landing shows: its view model comes from a provider, its listeners send the member's
 * input to it, and its state is drawn back into the views, with the rendering flag set so those
 * writes are not sent back as input. Each sub-page's navigation effects become Page2Action.Skip
 * (on one landing) or Submit (back one) on the page view model. The continue button is shared, so
 * each sub-page's button widget writes to it only while that sub-page is visible.
 */
package com.zalvara.android.feature.registration.presentation.registration_page2_1.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.auth2.LoginRepository
import app.di5.InjectorHolder
import app.dispatchers.DispatcherProvider
import app.privacy.Selection
import app.registration.binding.WidgetBinder
import app.registration.labels.RegistrationWidgetListeners
import app.registration.page2x1.Page2ViewState
import app.registration.page2x1.RegPage2x1ViewModel
import app.registration.page2x2.Page2Event
import app.registration.page2x2.Page2ViewData
import app.registration.page2x2.Page2x2ViewModel
import app.registration.page2x2.RegistrationEvent
import app.registration.page2x2.ViewUpdate
import app.versioning.VersionChangeTracker
import app.registration.page2x32.Page2x3Action
import app.registration.page2x32.Page2x3Event
import app.registration.page2x32.Page2x3State
import app.registration.page2x32.RegCaseBPage2x3ViewModel
import app.registration.label.ExperimentPreferences
import app.session5.AccessTokenProvider
import auth.AuthSession
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3TextFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1BooleanFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1MultiSelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1SelectionFields
import experiments.di.ExperimentStore
import form.FormHelper
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation.LoginNavigation
import photo.upload.view.RegPhotoUploadIntents
import registration.page2.Page2Action
import registration.page2.Page2Navigation
import registration.page2.Page2UiState
import registration.page2.Page2ViewModel
import registration.profile.RegInputDataHolder
import app.registration.page2x1.Page2Action as LocationAction
import app.registration.page2x1.Page2Navigation as LocationNavigation

/**
 * Registration page 2, opened once the account is created: its view model picks the landing (from the member's draft)
 * that the page starts at; continue goes on one landing. The first landing is page 2_1 (where the member lives and
 * their community, page2x1's view model), the second page 2_2 (education and work, page2x2's view model): their
 * continue validates and saves the draft, then goes on. The last landing is the about-me page (page2x32's view
 * model): its continue saves the answers and updates the profile, and the new member, now logged in, goes on to the
 * photo upload.
 * Back goes back one landing, and from the first asks whether to leave. The component sets the fields
 * RegistrationPage2ActivityMembersInjector sets, and the view models of pages 2_1, 2_2 and of the about-me page.
 */
class RegistrationPage2Activity : AppCompatActivity() {

    lateinit var accessTokenProvider: AccessTokenProvider

    lateinit var loginRepository: LoginRepository

    lateinit var loginNavigation: LoginNavigation

    lateinit var dispatcherProvider: DispatcherProvider

    lateinit var experimentStore: ExperimentStore

    lateinit var preferenceHelper: IPreferenceHelper

    lateinit var authSession: AuthSession

    lateinit var regInputDataHolder: RegInputDataHolder

    lateinit var regPhotoUploadIntents: RegPhotoUploadIntents

    lateinit var experimentPreferences: ExperimentPreferences

    lateinit var formHelper: FormHelper

    /**
     * Each provider is asked once: the page view model's in onCreate, and each sub-page's the
     * first time its landing shows.
     */
    lateinit var page2ViewModelProvider: Provider<Page2ViewModel>

    lateinit var aboutMeViewModelProvider: Provider<RegCaseBPage2x3ViewModel>

    lateinit var locationViewModelProvider: Provider<RegPage2x1ViewModel>

    lateinit var careerViewModelProvider: Provider<Page2x2ViewModel>

    /**
     * Decides which landing shows, the title and when the exit dialog opens; set in onCreate
     * before any listener can read it.
     */
    private lateinit var viewModel: Page2ViewModel

    /**
     * Null until the about-me landing first shows; once set it is kept, so later shows only toggle
     * visibility, and the continue button can route to it.
     */
    private var aboutMe: RegCaseBPage2x3ViewModel? = null

    /**
     * As aboutMe, for page 2_1.
     */
    private var location: RegPage2x1ViewModel? = null

    /**
     * As aboutMe, for page 2_2.
     */
    private var career: Page2x2ViewModel? = null

    // Set while the page writes the view model's text into the field, which is not the member's input.
    private var rendering = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the fields above are lateinit, and reading one before it
        // is set would throw.
        InjectorHolder.injector.injectRegistrationPage2Activity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_page2)
        // Kept for the activity's life; the continue, back and exit paths all send to this
        // instance.
        viewModel = page2ViewModelProvider.get()
        val title = findViewById<TextView>(R.id.tv_reg2_title)
        findViewById<Button>(R.id.btn_reg2_continue).setOnClickListener {
            // A landing with a form continues through its view model (the about-me page's Skip), which moves on once
            // the step is saved.
            val landing = (viewModel.state.value as? Page2UiState.OnReady)?.landing
            // Copied to locals so the null checks below can smart-cast them.
            val about = aboutMe
            val place = location
            val work = career
            // A sub-page handles continue only if it has been built and its landing is the current
            // one; e.g. with the about-me view model built but the landing back at Page1, this
            // test fails and the location branch is tried.
            if (about != null && landing == Reg2Landing.Page3) {
                about.handleAction(Page2x3Action.Skip)
            } else if (place != null && landing == Reg2Landing.Page1) {
                place.handleAction(LocationAction.NextClicked)
            } else if (work != null && landing == Reg2Landing.Page2) {
                work.handleAction(Page2Event.ContinueClicked)
            } else {
                // Any other case moves on one landing directly, such as a state that is not
                // OnReady (landing null) or a landing whose sub-page is not built.
                viewModel.handleAction(Page2Action.Skip)
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back always goes to the page view model as Submit; going back a landing, or the Idle
            // effect that opens the exit dialog, comes from its answer.
            override fun handleOnBackPressed() = viewModel.handleAction(Page2Action.Submit)
        })
        lifecycleScope.launch {
            // Only OnReady states change the screen; others leave it as it was.
            viewModel.state.collect { state ->
                if (state is Page2UiState.OnReady) {
                    // The title's number is the landing's position in Reg2Landing's declaration
                    // plus one, so the first constant shows 1.
                    title.text = getString(R.string.reg2_landing_title, state.landing.ordinal + 1)
                    // All three run on every OnReady state, each hiding its sub-page unless it
                    // matches; showAboutMe comes first and resets the shared button whenever
                    // about-me is hidden.
                    showAboutMe(state.landing == Reg2Landing.Page3)
                    showLocation(state.landing == Reg2Landing.Page1)
                    showCareer(state.landing == Reg2Landing.Page2)
                }
            }
        }
        lifecycleScope.launch {
            // Only the Idle effect is acted on here; it is how the page view model asks for the
            // exit dialog.
            viewModel.getEffects().collect { effect ->
                if (effect == Page2Navigation.Idle) confirmExit()
            }
        }
        // Start is sent only on a fresh creation, not again after recreation with saved state.
        if (savedInstanceState == null) viewModel.handleAction(Page2Action.Start())
    }

    // The about-me page: loaded (its Submit) when first shown; the text and the affiliated choice go to the view model.
    private fun showAboutMe(shown: Boolean) {
        val page = findViewById<View>(R.id.ll_reg2_about)
        page.visibility = if (shown) View.VISIBLE else View.GONE
        val button = findViewById<Button>(R.id.btn_reg2_continue)
        // Hiding about-me hands the shared button back as a plain, enabled Continue, undoing any
        // label or disabled state its widget set.
        if (!shown) {
            button.setText(R.string.reg_continue)
            button.isEnabled = true
        }
        // Built once; a second pass would add a second set of listeners and collectors.
        if (!shown || aboutMe != null) return
        // Stored in aboutMe before the listeners below are set, so continue can route to it.
        val about = aboutMeViewModelProvider.get().also { aboutMe = it }
        val text = findViewById<EditText>(R.id.et_reg2_about)
        val affiliate = findViewById<CheckBox>(R.id.cb_reg2_affiliate)
        // Text written by the binder's firstTextListener arrives while rendering is true, so it is
        // not sent back as input; the checkbox below is guarded the same way.
        text.doAfterTextChanged { if (!rendering) about.handleAction(Page2x3Action.TextInput(Reg2x3TextFields.AboutMe, it.toString())) }
        affiliate.setOnCheckedChangeListener { _, checked ->
            if (!rendering) about.handleAction(Page2x3Action.BooleanSelected(Reg2x3BooleanFields.AffiliatedFlag, checked))
        }
        // The page's binder shows each widget whose version went up.
        val binder = WidgetBinder().apply {
            secondTextListener = { findViewById<TextView>(R.id.tv_reg2_about_heading).text = it.label }
            firstTextListener = { rendering = true; text.hint = it.hint; text.setText(it.value); rendering = false }
            firstToggleListener = { rendering = true; affiliate.text = it.label; affiliate.isChecked = it.value; rendering = false }
            buttonListener = { button.text = it.value; button.isEnabled = it.isEnabled }
        }
        lifecycleScope.launch {
            // Only Update states are bound; any other state leaves the views as drawn.
            about.state.collect { state -> if (state is Page2x3State.Update) binder.bind(state.viewData) }
        }
        lifecycleScope.launch {
            about.getEffects().collect { effect ->
                when (effect) {
                    // The profile is updated: the new member is logged in as a login keeps a member (the session
                    // sign-up made) and goes on to the photo upload.
                    Page2x3Event.Dismissed -> {
                        // The credentials come from the sign-up session: its access token and its
                        // member login, or an empty string when that login is null.
                        loginRepository.saveCredentials(AuthCredentials(authSession.getAccessToken(), authSession.getMemberLogin().orEmpty()))
                        startActivity(regPhotoUploadIntents.createIntent(this@RegistrationPage2Activity))
                        // Finished so that back from the photo upload does not return to this
                        // page.
                        finish()
                    }
                    is Page2x3Event.ErrorEvent -> Toast.makeText(this@RegistrationPage2Activity, effect.message, Toast.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
        }
        // Sent only after the listeners and collectors above are in place.
        about.handleAction(Page2x3Action.Submit)
    }

    // Page 2_1: its view model loads its look-ups when first shown; each widget is drawn by the page's listeners, each
    // choice goes to the view model, and once it has saved the step (Next) the page goes on one landing.
    private fun showLocation(shown: Boolean) {
        val page = findViewById<View>(R.id.ll_reg2_location)
        page.visibility = if (shown) View.VISIBLE else View.GONE
        // As with about-me, built only the first time; hiding it leaves the button alone, since
        // its button listener checks visibility instead.
        if (!shown || location != null) return
        val place = locationViewModelProvider.get().also { location = it }
        val button = findViewById<Button>(R.id.btn_reg2_continue)
        val casteNoBar = findViewById<CheckBox>(R.id.cb_reg2_caste_no_bar)
        casteNoBar.setOnCheckedChangeListener { _, checked ->
            if (!rendering) place.handleAction(LocationAction.BooleanSelected(Reg2x1BooleanFields.CastNoBar, checked))
        }
        // Turns a dropdown pick into a Selected action for the given field.
        fun selected(field: Reg2x1SelectionFields): (Selection) -> Unit = { place.handleAction(LocationAction.Selected(field, it)) }
        // Holds the grew-up-in choices last drawn from the view model; a pick sends this list plus
        // the new one, and the list itself changes only when the view model's widget comes back.
        var grewUpIn = emptyList<Selection>()
        val grewUpInField = dropdown(R.id.til_reg2_grew_up, R.id.actv_reg2_grew_up) {
            // A choice already in the list is not sent: with [A] drawn, picking B sends [A, B],
            // and picking A sends nothing.
            if (it !in grewUpIn) place.handleAction(LocationAction.MultiSelected(Reg2x1MultiSelectionFields.GrewUpIn, grewUpIn + it))
        }
        // RegistrationWidgetListeners decides which widget of the view data reaches each numbered
        // listener; here each one is bound to a single dropdown and its field.
        val listeners = RegistrationWidgetListeners().apply {
            setFirstSelectionListener(dropdown(R.id.til_reg2_state, R.id.actv_reg2_state, selected(Reg2x1SelectionFields.State)))
            setSecondSelectionListener(dropdown(R.id.til_reg2_city, R.id.actv_reg2_city, selected(Reg2x1SelectionFields.City)))
            setThirdSelectionListener(dropdown(R.id.til_reg2_district, R.id.actv_reg2_district, selected(Reg2x1SelectionFields.District)))
            setFourthSelectionListener(dropdown(R.id.til_reg2_living_since, R.id.actv_reg2_living_since, selected(Reg2x1SelectionFields.LivingSince)))
            setFifthSelectionListener(dropdown(R.id.til_reg2_ethnicity, R.id.actv_reg2_ethnicity, selected(Reg2x1SelectionFields.Ethnicity)))
            setSixthSelectionListener(dropdown(R.id.til_reg2_residency, R.id.actv_reg2_residency, selected(Reg2x1SelectionFields.ResidencyStatus)))
            setSeventhSelectionListener(dropdown(R.id.til_reg2_sub_community, R.id.actv_reg2_sub_community, selected(Reg2x1SelectionFields.SubCommunity)))
            setMultiSelectionListener { widget ->
                grewUpIn = widget.value
                // The multi-selection is drawn through a single dropdown: its chosen names, joined
                // with ", ", become the text of a one-argument Selection, which the dropdown shows
                // when that Selection carries no value.
                grewUpInField(SelectionWidgetData(widget.options, widget.isVisible, widget.isEnabled, widget.validationError,
                    Selection(widget.value.joinToString { it.displayValue }), widget.label))
            }
            // Drawn under the rendering flag, so setting isChecked does not send a BooleanSelected
            // back.
            setBooleanListener { rendering = true; casteNoBar.text = it.label; casteNoBar.isChecked = it.value; rendering = false }
            setTextInputListener { findViewById<TextView>(R.id.tv_reg2_location_heading).text = it.label }
            // The button is the page's own only while the page is shown; a label with no text leaves it "Continue".
            setButtonListener { if (page.visibility == View.VISIBLE) { button.text = it.value.ifEmpty { getString(R.string.reg_continue) }; button.isEnabled = it.isEnabled } }
        }
        lifecycleScope.launch {
            // Only Update states reach the listeners.
            place.state.collect { state -> if (state is Page2ViewState.Update) listeners.updateViewData(state.viewData) }
        }
        lifecycleScope.launch {
            place.getEffects().collect { effect ->
                when (effect) {
                    // Next means page 2_1 saved its step; Skip then moves the page on one landing.
                    LocationNavigation.Next -> viewModel.handleAction(Page2Action.Skip)
                    // Back goes through the page view model's Submit, as the system back does.
                    LocationNavigation.Back -> viewModel.handleAction(Page2Action.Submit)
                }
            }
        }
        // ViewLoaded is sent only after both collectors are launched.
        place.handleAction(LocationAction.ViewLoaded)
    }

    // Page 2_2: as page 2_1, its widgets drawn when their version goes up; the college and company fields search as the
    // member types.
    private fun showCareer(shown: Boolean) {
        val page = findViewById<View>(R.id.ll_reg2_career)
        page.visibility = if (shown) View.VISIBLE else View.GONE
        // Built only the first time, like the other sub-pages.
        if (!shown || career != null) return
        val work = careerViewModelProvider.get().also { career = it }
        val button = findViewById<Button>(R.id.btn_reg2_continue)
        fun selected(field: Reg2x2SelectionFields): (Selection) -> Unit = { work.handleAction(Page2Event.Selected(field, it)) }
        // The plain dropdowns send Selected for their field; the typeaheads below also send what
        // is typed.
        val qualification = dropdown(R.id.til_reg2_qualification, R.id.actv_reg2_qualification, selected(Reg2x2SelectionFields.Qualification))
        val workingWith = dropdown(R.id.til_reg2_working_with, R.id.actv_reg2_working_with, selected(Reg2x2SelectionFields.WorkingWith))
        val workingAs = dropdown(R.id.til_reg2_working_as, R.id.actv_reg2_working_as, selected(Reg2x2SelectionFields.WorkingAs))
        val income = dropdown(R.id.til_reg2_income, R.id.actv_reg2_income, selected(Reg2x2SelectionFields.AnnualIncome))
        val college = typeahead(R.id.til_reg2_college, R.id.actv_reg2_college, Reg2x2AutoCompleteFields.HighestCollege, work)
        val otherCollege = typeahead(R.id.til_reg2_college_other, R.id.actv_reg2_college_other, Reg2x2AutoCompleteFields.AnotherCollege, work)
        val company = typeahead(R.id.til_reg2_company, R.id.actv_reg2_company, Reg2x2AutoCompleteFields.CompanyName, work)
        val business = typeahead(R.id.til_reg2_business, R.id.actv_reg2_business, Reg2x2AutoCompleteFields.Business, work)
        // The view data last drawn; it is null until the first Update, so that first Update draws
        // every widget.
        var drawn: Page2ViewData? = null
        lifecycleScope.launch {
            work.state.collect { state ->
                val data = (state as? ViewUpdate.Update)?.viewData ?: return@collect
                val last = drawn
                // View data whose version is not newer than the one drawn is dropped whole: with
                // version 3 drawn, another 3 or an older 2 draws nothing, while a 4 goes on widget
                // by widget.
                if (last != null && last.version >= data.version) return@collect
                fun <W : Versionable> draw(old: W?, new: W, show: (W) -> Unit) {
                    // With no earlier widget it draws at once; otherwise the old and new widget go
                    // to VersionChangeTracker, which decides whether show runs.
                    if (old == null) show(new) else VersionChangeTracker.notifyIfVersionChanged(old, new) { show(new) }
                }
                draw(last?.heading, data.heading) { findViewById<TextView>(R.id.tv_reg2_career_heading).text = it.label }
                draw(last?.qualification, data.qualification, qualification)
                draw(last?.collegeName, data.collegeName, college)
                draw(last?.collegeNameOther, data.collegeNameOther, otherCollege)
                draw(last?.workingWithOption, data.workingWithOption, workingWith)
                draw(last?.workingAsOption, data.workingAsOption, workingAs)
                draw(last?.companyName, data.companyName, company)
                draw(last?.business, data.business, business)
                draw(last?.annualIncome, data.annualIncome, income)
                // Writes the shared button only while page 2_2 is visible; an empty label falls
                // back to Continue.
                draw(last?.continueBtn, data.continueBtn) {
                    if (page.visibility == View.VISIBLE) { button.text = it.value.ifEmpty { getString(R.string.reg_continue) }; button.isEnabled = it.isEnabled }
                }
                // Recorded only after every widget is drawn, so the next state is compared with
                // this one.
                drawn = data
            }
        }
        lifecycleScope.launch {
            work.getEffects().collect { effect ->
                when (effect) {
                    // NavigateNext moves the page on one landing, as page 2_1's Next does.
                    RegistrationEvent.NavigateNext -> viewModel.handleAction(Page2Action.Skip)
                    RegistrationEvent.NavigateBack -> viewModel.handleAction(Page2Action.Submit)
                }
            }
        }
        // ViewCreated is sent only after both collectors are launched.
        work.handleAction(Page2Event.ViewCreated)
    }

    // A field that searches as the member types (its query) and takes a picked suggestion.
    private fun typeahead(layoutId: Int, fieldId: Int, field: Reg2x2AutoCompleteFields, work: Page2x2ViewModel):
        (AutoCompleteSelectionWidgetData<String>) -> Unit {
        val layout = findViewById<TextInputLayout>(layoutId)
        val text = findViewById<AutoCompleteTextView>(fieldId)
        var options = emptyList<String>()
        // Each typed change, unless written by the render below, goes to the view model as a query
        // for this field.
        text.doAfterTextChanged { if (!rendering) work.handleAction(Page2Event.AutoCompleteQuery(field, it.toString())) }
        // A tapped suggestion is read from the adapter at its position and sent as a Selection
        // made from that string; an item that is not a String sends nothing.
        text.setOnItemClickListener { _, _, position, _ ->
            (text.adapter.getItem(position) as? String)?.let { work.handleAction(Page2Event.AutoComplete(field, Selection.createWithValue(it))) }
        }
        // The returned function draws the widget; rendering stays true throughout, so its setText
        // sends no query.
        return { widget ->
            rendering = true
            options = widget.options
            layout.hint = widget.label
            // A new adapter on each draw holds the latest suggestions.
            text.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, options))
            // The text is rewritten only when it differs, so a state that echoes what the member
            // typed leaves the field as typed; false keeps the suggestion list from filtering on
            // the new text.
            if (text.text.toString() != widget.value) text.setText(widget.value, false)
            layout.error = widget.validationError
            layout.visibility = if (widget.isVisible) View.VISIBLE else View.GONE
            rendering = false
        }
    }

    // A drop-down drawn from its widget: label, options, the chosen one (or the text it stands for), message, shown.
    private fun dropdown(layoutId: Int, fieldId: Int, onPicked: (Selection) -> Unit): (SelectionWidgetData<Selection>) -> Unit {
        val layout = findViewById<TextInputLayout>(layoutId)
        val field = findViewById<AutoCompleteTextView>(fieldId)
        var options = emptyList<Selection>()
        // The options are replaced on each draw; a tap at a position picks the option at that
        // index of the latest list, or nothing if the index is out of range.
        field.setOnItemClickListener { _, _, position, _ -> options.getOrNull(position)?.let(onPicked) }
        return { widget ->
            options = widget.options
            layout.hint = widget.label
            field.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, options.map { it.displayValue }))
            // The shown text is the option whose value equals the widget's value; failing that,
            // the widget's own text if its value is null, otherwise nothing. E.g. options Pune
            // ("1") and Mumbai ("2") with value "2" show Mumbai, value "9" shows an empty field,
            // and a value-less Selection reading "Pune, Mumbai" shows that text.
            val chosen = options.firstOrNull { it.value == widget.value.value }?.displayValue ?: widget.value.displayValue.takeIf { widget.value.value == null }
            // No rendering flag is needed here: a dropdown sends only on item taps, and setText
            // does not trigger those.
            field.setText(chosen.orEmpty(), false)
            layout.error = widget.validationError
            layout.visibility = if (widget.isVisible) View.VISIBLE else View.GONE
        }
    }

    // Back from the first landing: the exit confirmation, tracked as shown, exit or no exit.
    private fun confirmExit() {
        // Finish is sent before the dialog shows; exit then sends Back and closes the activity,
        // while stay sends Retry and leaves the current landing.
        viewModel.handleAction(Page2Action.Finish)
        AlertDialog.Builder(this)
            .setTitle(R.string.reg2_exit_title)
            .setPositiveButton(R.string.reg2_exit) { _, _ -> viewModel.handleAction(Page2Action.Back); finish() }
            .setNegativeButton(R.string.reg2_stay) { _, _ -> viewModel.handleAction(Page2Action.Retry) }
            .show()
    }
}
