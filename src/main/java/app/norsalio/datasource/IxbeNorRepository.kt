/*
 * Declares suspending storage and lookup for option data: it saves IxbeNor, horoscope and
 * privacy-option objects, and resolves option lists, display texts, income ranges and country
 * currencies by key. Every member suspends, so it must be called from a coroutine.
 */
package app.norsalio.datasource

import app.logout2.SuspendUnitAction
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import peldetor.Article
import peldetor.HoroscopeData
import peldetor.IxbeNor
import peldetor.PrivacyOptions2

/**
 * It also extends SuspendUnitAction, so an implementation must provide that contract's members as
 * well.
 */
interface IxbeNorRepository : SuspendUnitAction {
    suspend fun saveIxbeNor(ixbeNor: IxbeNor)
    suspend fun saveHoroscopeData(horoscopeData: HoroscopeData)
    suspend fun getValueDisplayValues(key: PpUIObjectKey): MutableList<ValueDisplayValueParentWrapper>?
    suspend fun getValueOptions(key: PpUIObjectKey): MutableList<Article>?
    suspend fun getChildValueOptions(key: PpUIObjectKey, parentValue: String): MutableList<Article>?
    suspend fun getDisplayValueForKey(key: PpUIObjectKey, value: String, parentValue: String? = null, grandParentValue: String? = null): String?
    suspend fun getIncomeRangeForKey(baseCurrencyName: String, fromValue: String? = null, toValue: String? = null): Pair<String,String>
    suspend fun getCountryCurrency(country: String): String?
    suspend fun savePrivacyOptions(privacyOptions: PrivacyOptions2)
}
