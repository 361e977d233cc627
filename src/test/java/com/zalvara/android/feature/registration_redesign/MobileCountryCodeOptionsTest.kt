/*
 * Builds the Dagger component and hosts MobileCountryCodeOptionsLayerFragment in a bare
 * FragmentActivity. A fragment result listener is registered before the sheet is shown, so the
 * picked code lands in a local. The rows are read through awaitRows, which polls the main looper
 * and forces a layout until the visible rows equal the expected labels. Queries are then set on
 * the SearchView and each filtered list is checked. A click on the single remaining row must
 * return the code and remove the sheet.
 */
package com.zalvara.android.feature.registration_redesign

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The mobile number's country code picker, shown as the sign-up with mobile shows it (into its fragment manager, whose
// result listener takes the picked code), on the component that DaggerInitializer builds over the bundled codes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileCountryCodeOptionsTest {

    /**
     * Polls for up to ten seconds. Each pass drains the main looper, then measures and lays out
     * the list in a 1000 by 4000 box so children exist without a window, then compares. On
     * timeout, the final assertEquals reports the difference.
     */
    private fun awaitRows(list: RecyclerView, rows: List<String>) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            if (shown(list) == rows) return
            Thread.sleep(20)
        }
        assertEquals(rows, shown(list))
    }

    /**
     * Reads only the children the RecyclerView has laid out, in order, and casts each to TextView.
     */
    private fun shown(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun theCodesAreSearchedByCountryOrCodeAndThePickedCodeGoesBackToTheOpener() {
        // Runs before the sheet is shown, because the sheet works on the component this builds.
        DaggerInitializer(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        var picked: String? = null
        // Registered before show so the result set on a row click is caught. The host activity is
        // the listener's lifecycle owner.
        host.supportFragmentManager.setFragmentResultListener("country_code_layer_request_key", host) { _, result ->
            picked = result.getString("country_code_layer_result_key")
        }
        MobileCountryCodeOptionsLayerFragment.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if showing added no fragment or more than one.
        val sheet = host.supportFragmentManager.fragments.single() as MobileCountryCodeOptionsLayerFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.options_list)
        val search = sheet.requireView().findViewById<SearchView>(R.id.search_view)

        val all = listOf("India (+91)", "USA (+1)", "United Kingdom (+44)", "Australia (+61)", "United Arab Emirates (+971)",
            "Singapore (+65)", "Nepal (+977)", "Bangladesh (+880)", "Pakistan (+92)", "Sri Lanka (+94)")
        awaitRows(list, all)
        // The query matches the shown text in any case: a country's name or its code.
        search.setQuery("unit", true)
        awaitRows(list, listOf("United Kingdom (+44)", "United Arab Emirates (+971)"))
        // "+97" matches both +971 and +977 as substrings, and they come back in the full list's
        // order.
        search.setQuery("+97", true)
        awaitRows(list, listOf("United Arab Emirates (+971)", "Nepal (+977)"))
        // A query that matches nothing shows every code again.
        search.setQuery("zz", true)
        // "zz" matches no label, so the full list of ten returns.
        awaitRows(list, all)

        search.setQuery("Nepal", true)
        awaitRows(list, listOf("Nepal (+977)"))
        // The only child is "Nepal (+977)", and clicking it returns "977", the code without its
        // plus sign.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("977", picked)
        // The sheet's tag being gone shows that the click also dismissed it.
        assertNull(host.supportFragmentManager.findFragmentByTag("MobileCountryCodeOptionsLayerFragment"))
    }
}
