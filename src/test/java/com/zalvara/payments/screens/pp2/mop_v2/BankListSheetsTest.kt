/*
 * Drives both bank-list bottom sheets inside a Robolectric activity and checks which rows they
 * render, how the search box narrows them, and what a tap returns. show adds the sheet, then idles
 * the main looper so the transaction runs and the sheet's view exists before requireView. rows
 * forces a measure and layout pass so the RecyclerView has row views to read. searchAndPick types
 * the query, idles, expects only the HDFC row, clicks it and idles again so the pick and the
 * dismissal are processed. The picked list collects every name a sheet hands back; JUnit makes a
 * new instance, and so a new list, for each test.
 */
package com.zalvara.payments.screens.pp2.mop_v2

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList
import com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet.EmiBankListBottomSheet
import com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The payment step's bank lists, opened as its EMI and net-banking sections open them (newInstance with the section's
 * banks and its pick handler, added under "bank_list_bottom_sheet"): the search narrows the list, a tap picks the bank
 * and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankListSheetsTest {

    /**
     * setup() takes the activity through create, start and resume; the Material theme is set on
     * the unstarted activity so it is in place before any view is inflated under it.
     */
    private val page: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }.setup().get()
    private val picked = mutableListOf<String>()

    private fun show(sheet: DialogFragment): View {
        // The tag is the one each test later looks up to check that the sheet is gone;
        // commitAllowingStateLoss commits without the state-saved check that commit() makes.
        page.supportFragmentManager.beginTransaction().add(sheet, "bank_list_bottom_sheet").commitAllowingStateLoss()
        // Runs the queued transaction, so the sheet's view exists when requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet.requireView()
    }

    private fun rows(sheet: View): List<TextView> {
        val list = sheet.findViewById<RecyclerView>(R.id.bank_name_list_recycler_view)
        // A RecyclerView creates no row views until it is measured and laid out: the width is
        // exactly 1080 and the height at most 1920, so every row of these short lists fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // childCount counts only the rows that were laid out, so a list taller than the 1920 limit
        // would come back cut short.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.bank_name_text_view) }
    }

    private fun searchAndPick(sheet: View, search: String) {
        // setText triggers the box's text listeners, and the idle that follows runs whatever
        // filtering they post before the rows are read.
        sheet.findViewById<EditText>(R.id.search_bank_name_edit_text).setText(search)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = rows(sheet)
        // Both tests search for text that only "HDFC Bank" contains, so exactly one row must
        // remain.
        assertEquals(listOf("HDFC Bank"), rows.map { it.text.toString() })
        (rows.single().parent as View).performClick()
        // Lets the click reach the pick handler and the dismissal finish before the test checks
        // picked and the fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theEmiSheetListsTheSectionsBanksAndHandsBackTheOnePicked() {
        // The third constructor argument is left empty for every bank.
        val banks = listOf(EmiBankDetails("State Bank of India", "SBI", ""), EmiBankDetails("HDFC Bank", "HDFC", ""),
            EmiBankDetails("ICICI Bank", "ICICI", ""))
        // The handler appends each bank name it receives, so picked records both how many picks
        // there were and in what order.
        val sheet = show(EmiBankListBottomSheet.newInstance(banks) { picked += it })
        // The rows keep the order of the list that was passed in.
        assertEquals(banks.map { it.bankName }, rows(sheet).map { it.text.toString() })

        // The lowercase "hdfc" still matches "HDFC Bank", so this sheet's search ignores case.
        searchAndPick(sheet, "hdfc")

        assertEquals(listOf("HDFC Bank"), picked)
        // Null means that picking a bank also removed the sheet from the fragment manager.
        assertNull(page.supportFragmentManager.findFragmentByTag("bank_list_bottom_sheet"))
    }

    @Test
    fun theNetBankingSheetListsTheSectionsBanksAndHandsBackTheOnePicked() {
        val banks = SupportBanksList(listOf(SupportBanksList.BankDetails("Axis Bank", "AXIS", ""),
            SupportBanksList.BankDetails("HDFC Bank", "HDFC", "")))
        val sheet = show(NetBankingBankListBottomSheet.newInstance(banks) { picked += it })
        // The net-banking sheet takes its banks wrapped in SupportBanksList, and the rows follow
        // the wrapped list's order.
        assertEquals(listOf("Axis Bank", "HDFC Bank"), rows(sheet).map { it.text.toString() })

        // "HD" appears in "HDFC Bank" but not in "Axis Bank", so only one row is left.
        searchAndPick(sheet, "HD")

        assertEquals(listOf("HDFC Bank"), picked)
        assertNull(page.supportFragmentManager.findFragmentByTag("bank_list_bottom_sheet"))
    }
}
