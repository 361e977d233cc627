/*
 * Turns search filter selections into display text and visibility calls on the CriteriaFilterView
 * it holds. Each update method takes one field's values and builds comma-joined display text or a
 * "Doesn't Matter" fallback, then pushes it to the view. Religion is handled by three rules run in
 * a fixed order, so later matches override earlier ones. The manglik update also reads
 * SelectedCriteria to set the manglik selected state.
 */
package app.search.criteria

import android.view.View
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import profile.options.CasteEntity
import profile.options.ManglikEntity
import profile.options.ReligionEntity

class CriteriaFilterPresenter(
    private val iReligion: CriteriaFilterView
) {

    companion object

    fun updateMaritalStatus(marital: List<CasteEntity>?) {
        val text = if (marital.isNullOrEmpty()) {
            "Doesn't Matter"
        } else {
            // joinToString uses its default ", " separator, so display values A and B give "A, B".
            marital.joinToString(transform = { it.displayValue })
        }
        iReligion.setMaritalStatus(text)
    }

    fun updateManglik(manglik: List<ManglikEntity>?, mSearchCriteria: SelectedCriteria) {
        // Only an empty, non-null list hides the manglik row; a null list falls to the else
        // branch, keeps the row visible and shows the fallback text.
        val text = if (manglik != null && manglik.isEmpty()) {
            iReligion.setManglikVisibility(View.GONE)
            "Doesn't Matter"
        } else {
            // Values other than "Yes" or "No" are dropped, so entries Yes and Dont Know show only
            // the Yes display value.
            val filtered = manglik?.filter {
                it.value == "Yes" || it.value == "No"
            }
            iReligion.setManglikVisibility(View.VISIBLE)
            filtered?.joinToString(transform = { it.displayValue }) ?: "Doesn\u2019t Matter"
        }

        iReligion.setManglikText(text)
        syncManglik(mSearchCriteria)
    }

    fun updateCaste(marital: List<ReligionEntity>?) {
        val text = if (marital.isNullOrEmpty()) {
            "Doesn't Matter"
        } else {
            marital.joinToString(transform = { it.displayValue })
        }
        iReligion.setCaste(text)
    }

    /**
     * Each rule sets visibility only when it matches, so the last match wins: ["Muslim", "Hindu"]
     * ends with section and detail both visible, and a list matching no rule leaves visibility
     * unchanged.
     */
    fun updateReligion(religion: List<String>) {
        applyDoesntMatterReligion(religion)
        applyOtherReligions(religion)
        applyHinduJainReligion(religion)
    }

    fun syncManglik(mSearchCriteria: SelectedCriteria) {
        val hasManglik = mSearchCriteria.getManglik()?.any {
            it == "Dont Know" || it == "Yes" || it == "No"
        } ?: false

        iReligion.setManglikSelected(hasManglik)

        if (hasManglik) {
            // Runs after setManglikSelected, so "Dont Know" still counts toward the selected flag
            // before it is removed from the list getManglik returns.
            val manglik = mSearchCriteria.getManglik() as ArrayList<String>
            manglik.remove("Dont Know")
        }
    }

    private fun applyDoesntMatterReligion(religion: List<String>) {
        if (religion.isEmpty() || religion.contains("Doesn\u2019t Matter")) {
            iReligion.setReligionSectionVisible(false)
            iReligion.setReligionDetailVisible(false)
        }
    }

    private fun applyOtherReligions(religion: List<String>) {
        val otherReligions = arrayListOf(
            "Muslim", "Christian", "Sikh", "Parsi",
            "Buddhist", "Jewish", "No Religion", "Spiritual", "Other"
        )

        if (religion.any { it in otherReligions }) {
            iReligion.setReligionSectionVisible(true)
            iReligion.setReligionDetailVisible(false)
        }
    }

    private fun applyHinduJainReligion(religion: List<String>) {
        val hasHinduOrJain =
            religion.any { it == "Hindu" || it == "Jain" }

        if (hasHinduOrJain) {
            iReligion.setReligionSectionVisible(true)
            iReligion.setReligionDetailVisible(true)
        }
    }
}
