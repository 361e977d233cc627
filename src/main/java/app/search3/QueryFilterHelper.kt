/*
 * Matches lists of QueryResponseModel entries against each other, or against string values sent by
 * the server, and returns the matching entries in a new list. Value matches are exact string
 * comparisons, and results keep the order of the nested loops rather than being sorted. Only
 * selectByValues changes its inputs: it flags each matched entry as selected.
 */
package app.search3

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions.District

object QueryFilterHelper {

    /**
     * Returns every child whose ref_id equals the id of some parent, grouped by parent order. For
     * example, parent ids [1, 2] with children ref_ids [2, 1] give [child ref 1, child ref 2]. A
     * child is added once per matching parent, and empty lists give an empty result.
     */
    fun linkChildren(parentList: MutableList<QueryResponseModel>, childList: MutableList<QueryResponseModel>): List<QueryResponseModel> {
        var list = mutableListOf<QueryResponseModel>()
        parentList.forEach { parentItem ->
           childList.forEach {
                if (parentItem.id == it.ref_id){
                    list.add(it)
                }
           }
        }
        return list
    }

    /**
     * A null server list gives an empty result. Each DB entry is added once for each equal server
     * string, so a repeated server value adds the entry twice. The !! throws on an entry with a
     * null value, but only when the server list is non-empty.
     */
    fun selectByValues(mMaritalStatusDBList: MutableList<QueryResponseModel>, serverMaritalStatus: List<String>?): MutableList<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        serverMaritalStatus?.let { server ->
            mMaritalStatusDBList.forEach { db ->
                server.forEach {
                    if (db.value!! == it){
                        db.selected = true
                        list.add(db)
                    }
                }
            }
        }
        return list
    }

    /**
     * A null district list gives an empty result. With no states selected, only districts without
     * a state are matched by value. Otherwise, for each state, districts with no state or with
     * that state's value are matched to catalogue entries by value, and the entry's ref_id must
     * equal the state id unless the district has no state. A stateless district is therefore added
     * once per selected state.
     */
    fun filterDistricts(alldistricts: MutableList<QueryResponseModel>, selectedDistrictList: List<District>?, selectedStateForCityList: MutableList<QueryResponseModel>): MutableList<QueryResponseModel> {
        val districtList = mutableListOf<QueryResponseModel>()
        // toMutableList copies the caller's list, so the loop below runs over a snapshot.
        val selectedStateList = selectedStateForCityList.toMutableList()
        selectedDistrictList?.let { selectedDistricts ->
            if (selectedStateList.isEmpty()) {
                selectedDistricts.filter { it.state == null }.forEach { district ->
                    alldistricts.filter {
                        district.state == null && it.value.equals(district.value)
                    }.forEach {
                        districtList.add(it)
                    }
                }
            } else {
                selectedStateList.forEach { state ->
                    selectedDistricts.filter { it.state == null || state.value.equals(it.state) }.forEach { district ->
                        alldistricts.filter {
                            (it.ref_id == state.id || district.state == null) &&
                                    it.value.equals(district.value)
                        }.forEach {
                            districtList.add(it)
                        }
                    }
                }
            }
        }
        return districtList
    }


    /**
     * Matches like selectByValues but leaves selected untouched, then keeps only the first entry
     * for each value. For example, server values ["a", "a"] with DB entries 1 and 2 both of value
     * "a" build [1, 1, 2, 2] and return [1].
     */
    fun distinctByValue(
        mCasteDBList: MutableList<QueryResponseModel>,
        serverMaritalStatus: List<String>?
    ): List<QueryResponseModel> {
        val list = mutableListOf<QueryResponseModel>()
        serverMaritalStatus?.let { server ->
            mCasteDBList.forEach { db ->
                server.forEach {
                    if (db.value!! == it){
                        list.add(db)
                    }
                }
            }
        }

        return list.distinctBy { it.value }
    }
}
