/*
 * Drives the partner preference screen (IxbeNorActivity and the fragments it swaps into
 * fl_zensalio_container) under Robolectric, against a MockWebServer that each test starts through
 * openAsMember. That server's dispatcher answers the preferences, validation-rules and
 * lookup-options requests from the PARTNER, RULES and OPTIONS strings, and it records every PATCH
 * body in patches so that a save can be checked. openWithOptions adds a blocking lookup fetch and
 * waits for the first page's rows, and tapRow opens a row's selection page. The tests pick options
 * on those pages and check what Done hands back to the list. closeAndLogOut undoes everything a
 * test set up: the server, the base URL property, both activities and the stored preferences.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.di5.InjectorHolder
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorRangeSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorSingleSelectionFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import ixbenor.selection.PpRangeState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class PartnerPreferencesTest {

    /**
     * Kept so that closeAndLogOut can destroy MainActivity; it stays null in every test but the
     * navigator one, and the ?. chain then does nothing.
     */
    private var main: ActivityController<MainActivity>? = null
    /**
     * Set by both the navigator test and openAsMember, so teardown can move the partner preference
     * screen through pause, stop and destroy.
     */
    private var screen: ActivityController<IxbeNorActivity>? = null
    /**
     * Created per test in openAsMember, not once per class; it stays null in the navigator test,
     * so teardown's shutdown is skipped there.
     */
    private var server: MockWebServer? = null
    /**
     * Filled by the dispatcher on MockWebServer's threads and read by the test thread, which is
     * why a copy-on-write list is used.
     */
    private val patches = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The main screen's navigator opens the partner preference screen on its first page; a save outside registration hands back RESULT_OK. */
    @Test
    fun theNavigatorOpensThePartnerPreferencePage() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        // The false argument is expected to reach the first fragment as isRegFlow false, which is
        // asserted further down.
        assertTrue(FragmentNavigator(main).openPartnerPreferences(false))
        // Robolectric's shadow records the launch instead of running it, so the intent is taken
        // from it and replayed by hand.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(210, started.requestCode)
        assertEquals("PARTNERPREFERENCES", started.intent.getStringExtra("SCREENNAME"))

        // Building the activity from the recorded intent gives it the same SCREENNAME extra the
        // navigator put in.
        val page = Robolectric.buildActivity(IxbeNorActivity::class.java, started.intent).also { screen = it }.setup().get()
        val first = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container)
        assertTrue(first is IxbeNorFragment)
        assertFalse(first!!.requireArguments().getBoolean("isRegFlow"))

        // No server exists in this test, so the check covers only the activity's own result
        // handling outside registration: RESULT_OK, then finish.
        page.onSubmit()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }

    /** The first page lists the member's partner preferences as the preferences API answers them; a tap on the age opens its range page, whose Done returns to the list. */
    @Test
    fun thePageListsTheSavedPreferencesAndATapOpensTheirPage() {
        val page = openAsMember()
        val first = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorFragment
        // The RecyclerView is found as the second child of the fragment's root, so this depends on
        // the layout's child order.
        val rows = ((first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView).adapter as IxbeNorFragment.PreferenceRows
        // The rows arrive after the preferences request returns on a network thread, so the test
        // waits for a non-empty list first.
        await({ rows.items.isNotEmpty() }) { it }
        val titles = rows.items.map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("Age Range", "Marital Status")))

        val age = rows.items.indexOfFirst { it.title == "Age Range" }
        val list = (first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled there and the looper idled before the click.
        list.scrollToPosition(age)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(age)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val range = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorRangeSelectionFragment
        // This polls for up to 10 s, sleeping 50 ms between checks and idling the main looper each
        // time, so that state posted from background work reaches the view model's state.
        val shownBy = System.currentTimeMillis() + 10_000
        while (range.viewModel.state.value !is PpRangeState.UpdateUi && System.currentTimeMillis() < shownBy) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = (range.viewModel.state.value as PpRangeState.UpdateUi).loadedData.type as UIType.RANGE
        // 24 to 30 comes straight from PARTNER's age_from and age_to.
        assertEquals(24 to 30, shown.fromSelectedValue to shown.toSelectedValue)

        // Done hands the edited range back to the first page, which shows again.
        range.doneButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) is IxbeNorFragment)
    }

    /** A tap on a multi-choice preference opens its options, as the lookup answer gave them; a ticked option and Done hand the pick back to the list. */
    @Test
    fun aTickedOptionGoesBackToTheList() {
        val page = openAsMember()
        // The options come in as the app keeps them: the lookup version's fields-options answer.
        runBlocking { InjectorHolder.injector.lookupApi.getPageNumber("1") }
        val first = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorFragment
        val rows = ((first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView).adapter as IxbeNorFragment.PreferenceRows
        await({ rows.items.isNotEmpty() }) { it }
        val marital = rows.items.indexOfFirst { it.title == "Marital Status" }
        val preferences = (first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        preferences.scrollToPosition(marital)
        shadowOf(Looper.getMainLooper()).idle()
        preferences.findViewHolderForAdapterPosition(marital)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorMultiSelectionFragment
        // Two rows, one for each of OPTIONS's marital_status entries; [true, false] follows
        // PARTNER's marital_status of ["Never Married"].
        await({ options.rows.itemCount == 2 }) { it }
        assertEquals(listOf(true, false), options.rows.items.map { it.selected })

        val list = (options.requireView() as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 is "Divorced", and it is ticked in addition to the already ticked "Never Married",
        // which is why two selections are awaited.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        options.doneButton.performClick()
        await({ rows.items.firstOrNull { it.title == "Marital Status" }?.selections }) { it?.size == 2 }
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) is IxbeNorFragment)
        assertEquals(listOf("Never Married", "Divorced"), rows.items.first { it.title == "Marital Status" }.selections)

        // Save, shown once a preference changed, sends the preferences; the saved answer closes the screen with RESULT_OK.
        val save = first.requireView().findViewById<android.view.View>(android.R.id.button1)
        assertEquals(android.view.View.VISIBLE, await({ save.visibility }) { it == android.view.View.VISIBLE })
        save.performClick()
        // The PATCH body captured by the dispatcher must name the newly ticked "Divorced"; the
        // server answers {"data":1}.
        assertTrue(patches.toString(), await({ patches.firstOrNull() }) { it != null }!!.contains("Divorced"))
        assertEquals(Activity.RESULT_OK, await({ shadowOf(page).resultCode }) { it == Activity.RESULT_OK })
    }

    /** Residency Status (under More) opens the single-choice page; a first pick from the open preference asks first (the warning sheet), Confirm picks it, and Done hands it back. */
    @Test
    fun aSingleChoiceAsksBeforeItNarrowsAnOpenPreference() {
        val first = openWithOptions()
        tapRow(first) { it.displayValue == "More" }
        tapRow(first) { it.title == "Residency Status" }
        val options = first.parentFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorSingleSelectionFragment
        // There are three rows against OPTIONS's two residency_status entries. Row 0, selected
        // before any pick, is one the answer does not list.
        await({ options.rows.items.map { it.selected } }) { it.size == 3 }
        assertEquals(listOf(true, false, false), options.rows.items.map { it.selected })

        val list = (options.requireView() as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val sheet = await({ options.childFragmentManager.findFragmentByTag("IxbeNorWarningBottomSheet") }) { it != null }
        // While the warning sheet is up the selection must not move: the pick waits for Confirm.
        assertEquals(listOf(true, false, false), options.rows.items.map { it.selected })
        sheet!!.requireView().findViewById<android.view.View>(R.id.btn_pp_warning_confirm).performClick()
        // After Confirm, row 1 ("Citizen", the first OPTIONS entry) is the only row selected. That
        // is why the list later shows ["Citizen"].
        assertEquals(listOf(false, true, false), await({ options.rows.items.map { it.selected } }) { it[1] })

        options.doneButton.performClick()
        val rows = ((first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView).adapter as IxbeNorFragment.PreferenceRows
        assertEquals(listOf("Citizen"), await({ rows.items.firstOrNull { it.title == "Residency Status" }?.selections }) { it == listOf("Citizen") })
    }

    /** Annual Income (under More) opens the income page on the member's base currency with its From and To ranges; a picked From and Done hand the range back. */
    @Test
    fun anIncomeRangeGoesBackToTheList() {
        val first = openWithOptions()
        tapRow(first) { it.displayValue == "More" }
        tapRow(first) { it.title == "Annual Income" }
        val income = first.parentFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorIncomeSelectionFragment
        await({ income.toRange.items }) { it.isNotEmpty() }
        // INR is preselected; it is the only currency with both From and To groups in OPTIONS.
        assertEquals(listOf("INR"), income.currencies.items.filter { it.selected }.map { it.value })
        // The selected values are "0" in From and "1000000" in To, that is, the lowest From and
        // the highest To in OPTIONS's INR lists.
        assertEquals(listOf("0", "1000000"), (income.fromRange.items + income.toRange.items).filter { it.selected }.map { it.value })

        val from = (income.requireView() as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        // The From list is the root's second child, and row 1 is "100000".
        from.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // To starts where From is: the ranges below the picked From are gone.
        assertEquals(listOf("500000", "1000000"), await({ income.toRange.items.map { it.value } }) { it.size == 2 })

        income.doneButton.performClick()
        val rows = ((first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView).adapter as IxbeNorFragment.PreferenceRows
        // The selected To stays 1000000, so the list shows the picked From followed by that To.
        assertEquals(listOf("100000", "1000000"), await({ rows.items.firstOrNull { it.title == "Annual Income" }?.selections }) { it?.size == 2 })
    }

    /** A currency with To ranges but no From ranges (US Dollar here) keeps all its To ranges when picked. */
    @Test
    fun aCurrencyWithoutFromRangesKeepsItsToRanges() {
        val first = openWithOptions()
        tapRow(first) { it.displayValue == "More" }
        tapRow(first) { it.title == "Annual Income" }
        val income = first.parentFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorIncomeSelectionFragment
        await({ income.toRange.items }) { it.isNotEmpty() }

        // The currency list sits at the root's first child, in its second child; row 1 is USD, the
        // second OPTIONS currency.
        val currencies = ((income.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        currencies.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // USD's income_range_to list is 50000 and 100000. Because OPTIONS has no USD
        // income_range_from group, fromRange is empty, yet every To value is kept.
        assertEquals(listOf("50000", "100000"), await({ income.toRange.items.map { it.value } }) { it.firstOrNull() == "50000" })
        assertTrue(income.fromRange.items.isEmpty())
    }

    /** The partner preference screen opened for the member, the lookup options stored, the preferences listed. */
    private fun openWithOptions(): IxbeNorFragment {
        val page = openAsMember()
        // The lookup is fetched here, before any row is tapped, so the selection pages find their
        // options already loaded.
        runBlocking { InjectorHolder.injector.lookupApi.getPageNumber("1") }
        val first = page.supportFragmentManager.findFragmentById(R.id.fl_zensalio_container) as IxbeNorFragment
        // The wait is on the adapter's item count, the sign that the preferences answer has been
        // bound.
        await({ ((first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount }) { it > 0 }
        return first
    }

    /** Taps the first page's row that matches. */
    private fun tapRow(first: IxbeNorFragment, row: (com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject) -> Boolean) {
        val list = (first.view as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        val rows = list.adapter as IxbeNorFragment.PreferenceRows
        // The row lookup is retried until a matching row exists, since rows such as those under
        // More appear only after an earlier tap.
        val at = await({ rows.items.indexOfFirst(row) }) { it >= 0 }
        list.scrollToPosition(at)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The member logged in, the stand-in answering the preferences, their rules and the lookup options; the partner preference screen opened. */
    private fun openAsMember(): IxbeNorActivity {
        val server = MockWebServer().also { this.server = it }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // The order matters: PATCH is matched first by method and exact path, and
                // validation-rules comes before the plain /api/preferences/SH77 prefix, which
                // would also match it. Any other path gets a 404.
                return when {
                    request.method == "PATCH" && path == "/api/preferences/SH77" -> MockResponse().setBody("{\"data\":1}").also { patches += request.body.readUtf8() }
                    path.startsWith("/api/preferences/SH77/validation-rules") -> MockResponse().setBody(RULES)
                    path.startsWith("/api/preferences/SH77") -> MockResponse().setBody(PARTNER)
                    path.startsWith("/api/lookup/fields-options") -> MockResponse().setBody(OPTIONS)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The base URL property is set before the screen is built, so the screen built below
        // points at this test's server.
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // The token and the member login SH77, under both login keys, are written in a single
        // commit.
        PreferenceUtil(app).getEditor().putString("abc", "token").putString("logger_memberlogin", "SH77").putString("memberlogin", "SH77").commit()
        // The app's one preference helper outlives a test's application: the member is set through it.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH77" })
        // The activity is built from a bare intent with no SCREENNAME extra, unlike the navigator
        // test.
        return Robolectric.buildActivity(IxbeNorActivity::class.java, Intent(app, IxbeNorActivity::class.java)).also { screen = it }.setup().get()
    }

    @After
    fun closeAndLogOut() {
        // The server goes first, so nothing still running after the test reaches a live server,
        // and the property is cleared so the next test sets its own.
        server?.shutdown()
        System.clearProperty("api.base.url")
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}

/**
 * PARTNER feeds the age range check (24 to 30) and the single ticked marital status.
 */
private const val PARTNER = """{"data":[{"partner":{"age_from":24,"age_to":30,"height_from":60,"height_to":70,
    "marital_status":["Never Married"],"smart_income_search":"Y"}}]}"""

/**
 * OPTIONS has income_range_from only for INR, while income_range_to covers INR and USD; the
 * currency test depends on that gap.
 */
private const val OPTIONS = """{"version":"2","ixbeNor":{"options":{"marital_status":[
    {"value":["Never Married"],"displayValue":"Never Married"},{"value":["Divorced"],"displayValue":"Divorced"}],
    "residency_status":[{"value":["Citizen"],"displayValue":"Citizen"},{"value":["Work Permit"],"displayValue":"Work Permit"}],
    "currency":[{"value":["INR"],"displayValue":"Indian Rupee"},{"value":["USD"],"displayValue":"US Dollar"}]},
  "groups":{"income_range_from":[{"value":["INR"],"displayValue":"INR","list":[{"value":["0"],"displayValue":"Rs. 0"},
    {"value":["100000"],"displayValue":"Rs. 1 Lakh"},{"value":["500000"],"displayValue":"Rs. 5 Lakh"}]}],
    "income_range_to":[{"value":["INR"],"displayValue":"INR","list":[{"value":["100000"],"displayValue":"Rs. 1 Lakh"},
    {"value":["500000"],"displayValue":"Rs. 5 Lakh"},{"value":["1000000"],"displayValue":"Rs. 10 Lakh"}]},
    {"value":["USD"],"displayValue":"USD","list":[{"value":["50000"],"displayValue":"$ 50K"},{"value":["100000"],"displayValue":"$ 100K"}]}]}}}"""

/**
 * RULES makes age and marital_status EDITABLE, with age limited to 18 through 70 and a min_range
 * of 2.
 */
private const val RULES = """{"data":{"partner":{"properties":{
    "age":{"display_mode":"EDITABLE","value_constraint":{"range":[18,70],"min_range":2}},
    "marital_status":{"display_mode":"EDITABLE"}}}}}"""
