/*
 * Decides editability per AstroSections value: only language_of_display and format_of_astro are
 * not editable.
 */
package app.astro

import com.zalvara.android.feature.horoscope.AstroSections

class AstroSectionPolicy {
    fun isEditableSection(astroSections: AstroSections): Boolean {
        return when (astroSections) {
            AstroSections.language_of_display -> false
            AstroSections.format_of_astro -> false
            else -> true
        }
    }
}
