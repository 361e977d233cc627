package app.registration

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import registration.profile.RegInputDataHolder

class MemberInfoSync(
    private val regDataHolder: RegInputDataHolder,
    private val pref: IPreferenceHelper
) : RegistrationSync{
    override fun syncMemberInfo() {
        // Read-modify-write: only the fields set below change and the rest keep their stored
        // values. City goes to nearestCity, profileFor to postedBy, firstName to displayName.
        var memberData: MemberPreferenceEntry = pref.memberInfo
        memberData.country = regDataHolder.getInputData().country
        memberData.state = regDataHolder.getInputData().state
        memberData.nearestCity = regDataHolder.getInputData().city
        memberData.gender = regDataHolder.getInputData().gender
        memberData.postedBy = regDataHolder.getInputData().profileFor
        memberData.income = regDataHolder.getInputData().annualIncome
        memberData.displayName = regDataHolder.getInputData().firstName
        pref.memberInfo = memberData
    }
}
