/*
 * Declares a profile and partner-preference view for a member. Most values are nullable strings.
 * Only occupation, workingWith, industry, employer and college have setters, so the rest can only
 * be read through this interface.
 */
package app.member.profile

interface MemberPreferenceEntryPort {
    val nearestCity: String?
    val loggerDisplayName: String?
    val photographStatus: String
    val occupation: String?
    fun setOccupation(occupation: String)
    val workingWith: String?
    fun setWorkingWith(workingWith: String)
    val industry: String?
    fun setIndustry(industry: String)
    val employer: String?
    fun setEmployer(employer: String)
    val college: String?
    fun setCollege(college1: String)
    val isNriPlus: Boolean
    val education: String?
    val age: String?
    val height: String?
    val country: String?
    val religion: String?
    val motherTongue: String?
    val educationPref: String?
    val employerPref: String?
    val collegePref: String?

    val autoMoveSettings: AutoMoveSettings?


}
