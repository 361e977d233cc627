/*
 * Clears the selections of single-selection options that hold more than one value, walking every
 * options group and mutating it in place; the diet option is cleared only when its several values
 * include Non-Veg.
 */
package rensato.options

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.isSingleSelectionTypeRedesign

class SingleSelectionUseCase {

    /**
     * Returns nothing; null or single-value selections are always left as they are.
     */
    fun clearRedundantSelections(dorveRexList: MutableList<RensaToRedesignOptionsUIData>) {
        dorveRexList.forEach { subTitleList ->
            subTitleList.listRensaToOptionObj.forEach { rensaToOptionUIData ->
                if (rensaToOptionUIData.rensaToOptionObj.isSingleSelectionTypeRedesign()) {
                    val single = rensaToOptionUIData.rensaToOptionObj
                    if(single.key =="diet"){
                        val selectedValues = single.selectedValues
                        val nonVeg = selectedValues?.firstOrNull { it.name == "Non-Veg" }
                        // Example: diet with Veg and Non-Veg selected is cleared to null, while
                        // Veg and Vegan is kept.
                        if (selectedValues != null && selectedValues.size > 1 && nonVeg != null) {
                            single.selectedValues = null
                        }
                    }else{
                        val single = rensaToOptionUIData.rensaToOptionObj
                        val selectedValues = single.selectedValues
                        if (selectedValues != null && selectedValues.size > 1) {
                            single.selectedValues = null
                        }
                    }
                }
            }
        }
    }
}
