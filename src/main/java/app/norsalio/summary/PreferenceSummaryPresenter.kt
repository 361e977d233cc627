/*
 * Turns lists of selected preference options into display text and pushes each result to
 * PreferenceSummaryView through its matching setter. Every update method follows the same rule: an
 * empty list shows "Doesn't Matter", otherwise the entries' displayValue fields are joined with ",
 * ". A null list makes the !! check throw NullPointerException before anything is shown. The one
 * visibility method toggles the professional area row based only on whether its list is empty.
 */
package app.norsalio.summary

import profile.options.EducationAreaEntity
import profile.options.EducationEntity
import profile.options.ProfessionalAreaEntity
import profile.options.WorkingAsEntity
import profile.options.WorkingWithEntity

class PreferenceSummaryPresenter(private val iEducation: PreferenceSummaryView) {

    fun updateMaritalStatus(marital: List<EducationAreaEntity>?) {
        // After the !! check the list is smart-cast to non-null; for entries with displayValue "A"
        // and "B" the text is "A, B".
        val text = if (marital?.isEmpty()!!) {
            "Doesn't Matter"
        } else {
            marital.joinToString { it.displayValue }
        }
        iEducation.setMaritalStatus2(text)
    }

    fun updateReligion(marital: List<EducationEntity>?) {
        // Same rule as above: empty gives "Doesn't Matter", otherwise the joined displayValue of
        // each entry.
        val text = if (marital?.isEmpty()!!) {
            "Doesn't Matter"
        } else {
            marital.joinToString { it.displayValue }
        }
        iEducation.setReligion(text)
    }

    fun updateProfessionalArea(professionalArea: List<ProfessionalAreaEntity>?) {
        val text = if (professionalArea?.isEmpty()!!) {
            "Doesn't Matter"
        } else {
            professionalArea.joinToString { it.displayValue }
        }
        iEducation.setProfessionalArea(text)
    }

    fun updateWorkingAs(workingAs: List<WorkingAsEntity>?) {
        val text = if (workingAs?.isEmpty()!!) {
            "Doesn't Matter"
        } else {
            workingAs.joinToString { it.displayValue }
        }
        iEducation.setWorkingAs(text)
    }

    /**
     * Takes plain strings instead of entities and shows the row only when at least one entry is
     * present.
     */
    fun updateProfessionalAreaVisibility(professionalArea: List<String>) {
        if (professionalArea.isEmpty())
            iEducation.setProfessionalAreaVisible(false)
        else
            iEducation.setProfessionalAreaVisible(true)
    }

    fun updateCommunity(marital: List<WorkingWithEntity>?) {
        val text = if (marital?.isEmpty()!!) {
            "Doesn't Matter"
        } else {
            marital.joinToString { it.displayValue }
        }
        iEducation.setCommunity(text)
    }

    companion object
}
