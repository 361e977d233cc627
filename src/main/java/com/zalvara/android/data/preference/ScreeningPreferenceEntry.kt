/*
 * Holds the screening employer and first college, with their preference key names exposed as
 * static fields for Java callers.
 */
package com.zalvara.android.data.preference

class ScreeningPreferenceEntry : IPreferenceEntry {
    var employer: String? = null
    var college1: String? = null

    companion object {
        @JvmField
        val EMPLOYER = "screening_employer_name"
        @JvmField
        val COLLEGE_1 = "screening_college_1"
    }
}
