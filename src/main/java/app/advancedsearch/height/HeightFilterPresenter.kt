/*
 * Turns a pair of height filter keys into display text and values for a height view, keeping the
 * range consistent. Each bound's model comes from AdvancedSearchRepo and its value is parsed to
 * Int. Both ints then go through SearchParams.computeRange. Any bound the range changes is looked
 * up again before the view gets the from bound, then the to bound.
 */
package app.advancedsearch.height

import app.advancedsearch.AdvancedSearchRepo
import app.search3.FilterKeys
import app.search3.SearchParams
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

class HeightFilterPresenter(
    private val iHeight: HeightView,
    private val iAdvancedSearchRepo: AdvancedSearchRepo,
){
    private val defaultHeightFrom:Int = 53
    private val defaultHeightTo:Int = 84

    fun updateHeightRange(heightFrom:String?,heightTo:String?){
        var fromQueryResponseModel:
            QueryResponseModel = iAdvancedSearchRepo.getDisplayValue(param = FilterKeys.KEY_HEIGHT, key = heightFrom)
        var toQueryResponseModel:
            QueryResponseModel = iAdvancedSearchRepo.getDisplayValue(param =FilterKeys.KEY_HEIGHT , key = heightTo)

        // A value that is not numeric throws NumberFormatException from toInt. The default is then
        // used, and the model is fetched again for the default key so display and value still
        // match.
        var fromInt = try {
            fromQueryResponseModel.value?.toInt() ?: defaultHeightFrom
        } catch (e: Exception){
            fromQueryResponseModel = iAdvancedSearchRepo.getDisplayValue(param = FilterKeys.KEY_HEIGHT, key = "$defaultHeightFrom")
            defaultHeightFrom
        }

        var toInt = try {
            toQueryResponseModel.value?.toInt() ?: defaultHeightTo
        } catch (e: Exception){
            toQueryResponseModel = iAdvancedSearchRepo.getDisplayValue(param = FilterKeys.KEY_HEIGHT, key = "$defaultHeightTo")
            defaultHeightTo
        }

        val updatedRange = SearchParams.computeRange(fromInt, toInt, defaultHeightTo,defaultHeightFrom)
        // Only a bound that computeRange changed costs an extra repository lookup; an unchanged
        // bound keeps the model it already has.
        if (updatedRange.from != fromInt) {
            fromQueryResponseModel = iAdvancedSearchRepo.getDisplayValue(param = FilterKeys.KEY_HEIGHT, key = updatedRange.from.toString())
        }
        iHeight.setHeightFromDisplay(fromQueryResponseModel.display_value, fromQueryResponseModel.value)
        if (updatedRange.to != toInt) {
            toQueryResponseModel = iAdvancedSearchRepo.getDisplayValue(param = FilterKeys.KEY_HEIGHT, key = updatedRange.to.toString())
        }
        iHeight.setHeightToDisplay(toQueryResponseModel.display_value, toQueryResponseModel.value)
    }
}
