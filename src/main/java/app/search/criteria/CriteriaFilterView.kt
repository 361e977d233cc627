/*
 * Display callbacks a presenter uses to set filter summary text and to show or hide the manglik
 * and religion rows.
 */
package app.search.criteria

interface CriteriaFilterView {
    fun setMaritalStatus(truncatedText: String)
    fun setManglikSelected(selected: Boolean)
    fun setManglikVisibility(show: Int)
    fun setReligionSectionVisible(show: Boolean)
    fun setCaste(truncatedText: String)
    fun setManglikText(truncatedText: String)
    fun setReligionDetailVisible(show: Boolean)
}
