/*
 * Copies registration input into the stored member preferences. It reads pref.memberInfo,
 * overwrites seven fields from the current registration input data and assigns the entry back
 * through the preference helper.
 */
package app.registration

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import registration.profile.RegInputDataHolder

class MemberInfoSync(
    private val regDataHolder: RegInputDataHolder,
    private val pref: IPreferenceHelper
) : RegistrationSync{
    override fun syncMemberInfo() {
        // getRegInputData is called once per field, so each field takes whatever that call returns
        // at that moment.
        var memberData: MemberPreferenceEntry = pref.memberInfo
        memberData.country = regDataHolder.getRegInputData().country
        memberData.state = regDataHolder.getRegInputData().state
        memberData.nearestCity = regDataHolder.getRegInputData().city
        memberData.gender = regDataHolder.getRegInputData().gender
        // Names differ across the two sides: profileFor feeds postedBy, city feeds nearestCity,
        // annualIncome feeds income and firstName feeds displayName.
        memberData.postedBy = regDataHolder.getRegInputData().profileFor
        memberData.income = regDataHolder.getRegInputData().annualIncome
        memberData.displayName = regDataHolder.getRegInputData().firstName
        pref.memberInfo = memberData
    }
}
